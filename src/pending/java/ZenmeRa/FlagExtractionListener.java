/*
 * Extraction callback that records each reported file in its SplitExtractor's loadedFiles and
 * clears the shared success flag whenever a file isn't executable.
 */
package ZenmeRa;

import java.io.File;

public final class FlagExtractionListener implements ExtractListener 
{
    public final SplitExtractor owner;

    public FlagExtractionListener(SplitExtractor owner)
    {
        this.owner = owner;
    }

    @Override
    public void extractNative(LibraryEntry entry, File file, boolean executable)
    {
        owner.loadedFiles.add(file);

        if (!executable) owner.success.set(false);
    }
}
