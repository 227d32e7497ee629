/*
 * Supplies objects through javax.inject Provider; each get() call builds a new inner instance of
 * the held PartN2, itself nested in ActivitySubcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class SubcomponentCProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent.PartN2 component;

    public SubcomponentCProvider(AppComponent.ActivitySubcomponent.PartN2 n2) {
        this.component = n2;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent.PartN2 n2 = this.component;
        return n2.new PartA(null);
    }
}
