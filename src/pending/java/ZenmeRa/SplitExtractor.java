/*
 * NativeExtractor for one split that delegates to NativeLibLoader.extractSplit with a
 * FlagExtractionListener bound to itself. That listener writes into the loadedFiles set and
 * success flag passed to the constructor, so callers read results from those objects after extract
 * returns.
 */
package ZenmeRa;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipFile;

public final class SplitExtractor implements NativeExtractor 
{
    public final NativeLibLoader libLoader;
    public final SplitInfo splitInfo;
    public final Set<File> loadedFiles;
    /**
     * Stays true only if every reported file was executable.
     */
    public final AtomicBoolean success;

    public SplitExtractor(NativeLibLoader libLoader, SplitInfo splitInfo, Set<File> loadedFiles, AtomicBoolean success) 
    {
        this.libLoader = libLoader;
        this.splitInfo = splitInfo;
        this.loadedFiles = loadedFiles;
        this.success = success;
    }

    @Override
    public void extract(ZipFile zip, Set<LibraryEntry> libs) throws IOException 
    {
        NativeLibLoader.extractSplit(libLoader, splitInfo, libs, new FlagExtractionListener(this));
    }
}
