/*
 * Calls updateToolbar on the CoursesPresenter's e for any received value, which it never reads.
 */
package app.feed.presenter;

public final class ToolbarUpdateConsumer2 implements k.c.z.g_2 {
    public final CoursesPresenter presenter;

    @Override
    public final void b(Object t) {
        presenter.e.updateToolbar();
    }

    public ToolbarUpdateConsumer2(CoursesPresenter presenter) {
        this.presenter = presenter;
    }
}
