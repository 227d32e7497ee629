// Stand-in for Gandalf's GateKeeper (not served): applies the version checker and the history to
// the parts of the version file.
package k.a.a.a.d;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import io.github.btkelly.gandalf.models.Bootstrap;

public class c_2 {

    public final Context context;
    public final b versionChecker;
    public final a historyChecker;

    public c_2(Context context, b versionChecker, a historyChecker) {
        this.context = context;
        this.versionChecker = versionChecker;
        this.historyChecker = historyChecker;
    }

    public boolean a(Bootstrap bootstrap) {
        return bootstrap.requiredUpdate != null
                && versionChecker.a(bootstrap.requiredUpdate, versionCode());
    }

    public boolean b(Bootstrap bootstrap) {
        return bootstrap.optionalUpdate != null
                && versionChecker.a(bootstrap.optionalUpdate, versionCode())
                && !historyChecker.a(bootstrap.optionalUpdate);
    }

    public boolean c(Bootstrap bootstrap) {
        return bootstrap.alert != null
                && (bootstrap.alert.isBlocking() || !historyChecker.a(bootstrap.alert));
    }

    @SuppressWarnings("deprecation")
    public long versionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException exception) {
            return 0;
        }
    }
}
