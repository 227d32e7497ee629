/*
 * Holds a Resources instance passed in at construction.
 */
package app.billing;

import android.content.res.Resources;

public class ResourceProvider {

    public final Resources resources;

    public ResourceProvider(Resources resources) {
        this.resources = resources;
    }
}
