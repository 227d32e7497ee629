/*
 * Supplies objects through javax.inject Provider; each get() call builds a new inner instance of
 * the held PartH2, itself nested in ActivitySubcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class SubcomponentZProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent.PartH2 component;

    public SubcomponentZProvider(AppComponent.ActivitySubcomponent.PartH2 h2) {
        this.component = h2;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent.PartH2 h2 = this.component;
        return h2.new PartA(null);
    }
}
