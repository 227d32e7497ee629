// Stand-in for DynamicLink.Builder (not served): a holds the builder parameters, b the link
// parameters (kept in a under "parameters").
package c.p.c.o;

import android.os.Bundle;

public class a {

    public final Bundle a = new Bundle();
    public final Bundle b = new Bundle();

    public a() {
        a.putBundle("parameters", b);
    }

    /**
     * setDomainUriPrefix: "https://" is added when the prefix has no scheme, a trailing slash is
     * dropped.
     */
    public a a(String domainUriPrefix) {
        String prefix = domainUriPrefix;
        if (!prefix.contains("://")) {
            prefix = "https://" + prefix;
        }
        if (prefix.endsWith("/")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        a.putString("domainUriPrefix", prefix);
        return this;
    }
}
