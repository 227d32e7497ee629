/*
 * Supplies objects through javax.inject Provider; each get() call builds a new inner instance of
 * the held PartF0, itself nested in ActivitySubcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class SubcomponentRProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent.PartF0 component;

    public SubcomponentRProvider(AppComponent.ActivitySubcomponent.PartF0 f0) {
        this.component = f0;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent.PartF0 f0 = this.component;
        return f0.new PartA(null);
    }
}
