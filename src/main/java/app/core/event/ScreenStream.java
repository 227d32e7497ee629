/*
 * Keeps a public stream of marker values and gives per-class views of it, selected by runtime
 * type.
 */
package app.core.event;

import c.r.a.a;

import k.c.l_2;

public class ScreenStream {

    public a<ScreenMarker> screens = new a<>();

    public <T extends ScreenMarker> l_2<T> filterScreens(Class<T> screenClass) {
        return screens.filter(f -> screenClass.isInstance(f)).map(f -> screenClass.cast(f));
    }

}
