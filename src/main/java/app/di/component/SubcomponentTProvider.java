/*
 * Supplies objects through javax.inject Provider; each get() call builds a new inner instance of
 * the held PartH0, itself nested in ActivitySubcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class SubcomponentTProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent.PartH0 component;

    public SubcomponentTProvider(AppComponent.ActivitySubcomponent.PartH0 h0) {
        this.component = h0;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent.PartH0 h0 = this.component;
        return h0.new PartA(null);
    }
}
