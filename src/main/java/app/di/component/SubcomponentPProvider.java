/*
 * Supplies objects through javax.inject Provider; each get() call builds a new inner instance of
 * the held PartB0, itself nested in ActivitySubcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class SubcomponentPProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent.PartB0 component;

    public SubcomponentPProvider(AppComponent.ActivitySubcomponent.PartB0 b0) {
        this.component = b0;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent.PartB0 b0 = this.component;
        return b0.new PartA(null);
    }
}
