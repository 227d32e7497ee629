/*
 * Supplies objects through javax.inject Provider; each get() call builds a new inner instance of
 * the held PartJ2, itself nested in ActivitySubcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class SubcomponentAProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent.PartJ2 component;

    public SubcomponentAProvider(AppComponent.ActivitySubcomponent.PartJ2 j2) {
        this.component = j2;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent.PartJ2 j2 = this.component;
        return j2.new PartA(null);
    }
}
