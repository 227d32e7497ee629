/*
 * Supplies objects through javax.inject Provider; each get() call builds a new inner instance of
 * the held PartX, itself nested in ActivitySubcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class SubcomponentNProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent.PartX component;

    public SubcomponentNProvider(AppComponent.ActivitySubcomponent.PartX x) {
        this.component = x;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent.PartX x = this.component;
        return x.new PartA(null);
    }
}
