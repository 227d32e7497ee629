/*
 * Supplies objects through javax.inject Provider; each get() call builds a new inner instance of
 * the held PartB2, which is nested two levels inside ActivitySubcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class SubcomponentIProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent.PartR2.PartB2 component;

    public SubcomponentIProvider(AppComponent.ActivitySubcomponent.PartR2.PartB2 b2) {
        this.component = b2;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent.PartR2.PartB2 b2 = this.component;
        return b2.new PartK2(null);
    }
}
