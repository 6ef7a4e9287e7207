/*
 * Runnable that starts the object LibLoaderCore.getLoaderSupport returns for its loader core,
 * ignoring any exception thrown.
 */
package ZenmeRa;

public final class LoaderStartRunnable implements Runnable 
{
    public final LibLoaderCore loaderCore;

    public LoaderStartRunnable(LibLoaderCore loaderCore)
    {
        this.loaderCore = loaderCore;
    }

    @Override
    public void run()
    {
        try 
        {
            LibLoaderCore.getLoaderSupport(loaderCore).start();
        }
        catch (Exception ignored) {}
    }
}
