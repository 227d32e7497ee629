/*
 * Supplies objects through javax.inject Provider; each get() call builds a new inner instance of
 * the held PartF2, itself nested in ActivitySubcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class SubcomponentYProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent.PartF2 component;

    public SubcomponentYProvider(AppComponent.ActivitySubcomponent.PartF2 f2) {
        this.component = f2;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent.PartF2 f2 = this.component;
        return f2.new PartA(null);
    }
}
