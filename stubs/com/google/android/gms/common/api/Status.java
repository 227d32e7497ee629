// Stand-in for Play services' Status: a status code with an optional message.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    /** RESULT_SUCCESS. */
    public static final Status f = new Status(0, null);
    /** RESULT_INTERNAL_ERROR. */
    public static final Status h = new Status(8, null);

    /** The status code: 0 success, 7 network error, 8 internal error, 16 canceled, 12501 sign-in canceled. */
    public final int c_4;
    public final String message;

    public Status(int code, String message) {
        this.c_4 = code;
        this.message = message;
    }

    /** isSuccess(). */
    public boolean t() {
        return c_4 <= 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + c_4 + ", message=" + message + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels only the code and the message; the Play services Status also carries a
        // resolution PendingIntent.
        dest.writeInt(c_4);
        dest.writeString(message);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            return new Status(source.readInt(), source.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
