/*
 * Shared action whose run does nothing; callers use INSTANCE.
 */
package app.presentation.subscription;

public final class NoOpAction implements k.c.z.a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override public final void run() {
    }
}
