/*
 * Supplies objects through the javax.inject Provider interface, each built as an inner instance of
 * the held activity subcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class ActivityRProvider
implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent component;

    public ActivityRProvider(AppComponent.ActivitySubcomponent activitySubcomponent) {
        this.component = activitySubcomponent;
    }

    @Override
    public Object get() {
        AppComponent.ActivitySubcomponent activitySubcomponent = this.component;
        // A new object on every get() call; nothing is cached.
        return activitySubcomponent.new PartY(null);
    }
}
