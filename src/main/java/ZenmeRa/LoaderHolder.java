/*
 * Holds a LibLoaderCore inside an object that implements SplitInstallListener.
 */
package ZenmeRa;

import app.splitinstall2.SplitInstallListener;

public final class LoaderHolder implements SplitInstallListener
{
    public final LibLoaderCore loader;

    public LoaderHolder(LibLoaderCore loader)
    {
        this.loader = loader;
    }
}
