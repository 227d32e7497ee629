/*
 * Supplies objects through javax.inject Provider; each get() call builds a new inner instance of
 * the held PartV, itself nested in ActivitySubcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class SubcomponentMProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent.PartV component;

    public SubcomponentMProvider(AppComponent.ActivitySubcomponent.PartV partV) {
        this.component = partV;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent.PartV partV = this.component;
        return partV.new PartA(null);
    }
}
