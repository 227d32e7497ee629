/*
 * Supplies objects through javax.inject Provider by constructing a new inner instance of the held
 * AppComponent on each get() call.
 */
package app.di.component;

import javax.inject.Provider;

public class ComponentAProvider
implements Provider<Object> {
    public final AppComponent component;

    public ComponentAProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        return appComponent.new PartA(null);
    }
}
