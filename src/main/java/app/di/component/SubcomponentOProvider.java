/*
 * Supplies objects through javax.inject Provider; each get() call builds a new inner instance of
 * the held PartZ, itself nested in ActivitySubcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class SubcomponentOProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent.PartZ component;

    public SubcomponentOProvider(AppComponent.ActivitySubcomponent.PartZ z) {
        this.component = z;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent.PartZ z = this.component;
        return z.new PartA(null);
    }
}
