/*
 * Supplies objects through javax.inject Provider; each get() call builds a new inner instance of
 * the held PartL2, itself nested in ActivitySubcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class SubcomponentBProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent.PartL2 component;

    public SubcomponentBProvider(AppComponent.ActivitySubcomponent.PartL2 l2) {
        this.component = l2;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent.PartL2 l2 = this.component;
        return l2.new PartA(null);
    }
}
