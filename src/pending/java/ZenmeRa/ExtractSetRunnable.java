/*
 * Runnable that passes its loader core and file set to LibLoaderCore.extractFiles, discarding any
 * exception so a failed extraction ends silently.
 */
package ZenmeRa;

import java.io.File;
import java.util.Set;

public final class ExtractSetRunnable implements Runnable 
{
    public final LibLoaderCore loaderCore;
    public final Set<File> files;

    public ExtractSetRunnable(LibLoaderCore loaderCore, Set<File> files)
    {
        this.loaderCore = loaderCore;
        this.files = files;
    }

    @Override
    public void run()
    {
        try 
        {
            LibLoaderCore.extractFiles(loaderCore, files);
        }
        catch (Exception ignored) {}
    }
}
