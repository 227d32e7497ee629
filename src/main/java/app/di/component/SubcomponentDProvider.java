/*
 * Supplies objects through javax.inject Provider; each get() call builds a new inner instance of
 * the held PartP2, itself nested in ActivitySubcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class SubcomponentDProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent.PartP2 component;

    public SubcomponentDProvider(AppComponent.ActivitySubcomponent.PartP2 p2) {
        this.component = p2;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent.PartP2 p2 = this.component;
        return p2.new PartA(null);
    }
}
