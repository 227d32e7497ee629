/*
 * Supplies objects through javax.inject Provider; each get() call builds a new inner instance of
 * the held PartT2, itself nested in ActivitySubcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class SubcomponentLProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent.PartT2 component;

    public SubcomponentLProvider(AppComponent.ActivitySubcomponent.PartT2 t2) {
        this.component = t2;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent.PartT2 t2 = this.component;
        return t2.new PartA(null);
    }
}
