/*
 * Supplies objects through javax.inject Provider; each get() call builds a new inner instance of
 * the held PartR2, itself nested in ActivitySubcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class SubcomponentEProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent.PartR2 component;

    public SubcomponentEProvider(AppComponent.ActivitySubcomponent.PartR2 r2) {
        this.component = r2;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent.PartR2 r2 = this.component;
        return r2.new PartA(null);
    }
}
