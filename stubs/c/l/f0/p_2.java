// Stand-in for the Facebook SDK's LoginClient (obfuscated c.l.f0.p_2): its login request and
// result codes.
package c.l.f0;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class p_2 {
    private p_2() {
    }

    /** getLoginRequestCode(). */
    public static int m() {
        // d.b also names a field of d, so the enum is reached through its class literal
        return Enum.valueOf(c.l.e0.d.b.class, "Login").d();
    }

    /** LoginClient.Request. */
    public static final class d implements Parcelable {
        /** The login behavior. */
        public final o_2 b;
        /** The permissions. */
        public final Set<String> c_4;
        /** The default audience. */
        public final c_2 d;
        public final String authType;
        public final String applicationId;
        /** The auth id. */
        public final String f;
        /** isRerequest. */
        public boolean g;

        public d(o_2 loginBehavior, Set<String> permissions, c_2 defaultAudience, String authType, String applicationId, String authId) {
            this.b = loginBehavior;
            this.c_4 = permissions != null ? permissions : new HashSet<String>();
            this.d = defaultAudience;
            this.authType = authType;
            this.applicationId = applicationId;
            this.f = authId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The SDK writes null for a missing behavior or audience; here name() needs both to be
            // set, so a request with either one null cannot be written.
            dest.writeString(b.name());
            dest.writeStringList(new ArrayList<>(c_4));
            dest.writeString(d.name());
            dest.writeString(authType);
            dest.writeString(applicationId);
            dest.writeString(f);
            dest.writeByte((byte) (g ? 1 : 0));
        }

        public static final Creator<d> CREATOR = new Creator<d>() {
            @Override
            public d createFromParcel(Parcel source) {
                o_2 behavior = o_2.valueOf(source.readString());
                ArrayList<String> permissions = new ArrayList<>();
                source.readStringList(permissions);
                d request = new d(behavior, Collections.unmodifiableSet(new HashSet<>(permissions)), c_2.valueOf(source.readString()),
                        source.readString(), source.readString(), source.readString());
                request.g = source.readByte() != 0;
                return request;
            }

            @Override
            public d[] newArray(int size) {
                return new d[size];
            }
        };
    }

    /** LoginClient.Result. */
    public static final class e {
        private e() {
        }

        /** LoginClient.Result.Code. */
        public enum b {
            SUCCESS,
            CANCEL,
            ERROR
        }
    }
}
