package app.ads;

/**
 * Callback that overrides {@code a()} and only calls the superclass method.
 */
public final class DefaultAdCallback extends c.c.b.b.b.n.a_2 {
    @Override
    public void a() {
        super.a();
    }
}
