package app.splitinstall;

public abstract class ThrowableUtils
{
    /**
     * Adds suppressed to the suppressed exceptions of t via reflection. Any failure is silently ignored.
     */
    public static void addSuppressed(final Throwable t, final Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, suppressed);
        }
        catch (Exception ex) {}
    }
}
