/*
 * Supplies objects through javax.inject Provider; each get() call builds a new inner instance of
 * the held PartD, itself nested in ActivitySubcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class SubcomponentXProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent.PartD component;

    public SubcomponentXProvider(AppComponent.ActivitySubcomponent.PartD partD) {
        this.component = partD;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent.PartD partD = this.component;
        return partD.new PartA(null);
    }
}
