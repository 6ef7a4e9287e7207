/*
 * Runnable that enables the SplitInstallManager obtained for its stored context when run; a
 * SecurityException from that call is swallowed, so run never propagates it.
 */
package ZenmeRa;

import android.content.Context;

import app.splitinstall2.SplitInstallManager;

import java.util.concurrent.atomic.AtomicReference;

public final class ContextReloadRunnable implements Runnable 
{
    public final Context context;

    public ContextReloadRunnable(Context context)
    {
        this.context = context;
    }

    @Override
    public void run() 
    {
        Context context = this.context;
        AtomicReference reference = LibLoaderCore.instanceRef;
        try 
        {
            SplitInstallManager.getInstance(context).setEnabled(true);
        }
        catch (SecurityException ignored) {}
    }
}
