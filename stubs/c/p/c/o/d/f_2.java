// Stand-in for the Dynamic Links parameter check (not served).
package c.p.c.o.d;

import android.os.Bundle;

public class f_2 {

    /**
     * Checks that the builder parameters name a domain prefix.
     */
    public static void d(Bundle builderParameters) {
        if (builderParameters.getString("domainUriPrefix") == null && builderParameters.getParcelable("dynamicLink") == null) {
            throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
        }
    }
}
