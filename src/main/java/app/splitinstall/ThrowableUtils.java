package app.splitinstall;

public abstract class ThrowableUtils
{
    /**
     * Attaches t2 to t as a suppressed exception via reflection. Any failure is silently ignored.
     */
    public static void addSuppressed(final Throwable t, final Throwable t2) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, t2);
        }
        catch (Exception ex) {}
    }
}
