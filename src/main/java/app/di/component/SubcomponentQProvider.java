/*
 * Supplies objects through javax.inject Provider; each get() call builds a new inner instance of
 * the held PartD0, itself nested in ActivitySubcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class SubcomponentQProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent.PartD0 component;

    public SubcomponentQProvider(AppComponent.ActivitySubcomponent.PartD0 d0) {
        this.component = d0;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent.PartD0 d0 = this.component;
        return d0.new PartA(null);
    }
}
