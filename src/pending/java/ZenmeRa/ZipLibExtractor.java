/*
 * Extraction callback that copies a split's native library out of a zip when it isn't already
 * present as executable. Every reported file is added to the extracted set first; only
 * non-executable ones are rewritten by deleting any existing file and streaming the zip entry's
 * bytes into it.
 */
package ZenmeRa;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.zip.ZipFile;

public final class ZipLibExtractor implements ExtractListener
{
    public final Set<File> extracted;
    public final SplitInfo split;
    public final ZipFile zipFile;

    public ZipLibExtractor(NativeLibLoader libLoader, Set<File> extracted, SplitInfo split, ZipFile zipFile)
    {
        this.extracted = extracted;
        this.split = split;
        this.zipFile = zipFile;
    }

    @Override
    public void extractNative(LibraryEntry entry, File file, boolean executable) throws IOException
    {
        extracted.add(file);

        if (executable)
        {
            // Already there
            return;
        }
        
        // The message is built but not logged
        String.format("NativeLibraryExtractor: split '%s' has native library '%s' " +
                "that does not exist; extracting from '%s!%s' to '%s'",
                split.getSplitName(), entry.name,
                split.getNativeDir().getAbsolutePath(), entry.entry.getName(),
                file.getAbsolutePath());

        byte[] buffer = new byte[4096];

        if (file.exists())
        {
            // Removes the stale file before the output stream recreates it.
            file.delete();
        }

        // Both streams close when the block exits, even if reading or writing throws; the
        // IOException then reaches the caller.
        try (InputStream input = zipFile.getInputStream(entry.entry);
             FileOutputStream output = new FileOutputStream(file))
        {
            FileUtils.prepareOutputFile(file);

            int read;
            // Ends once read returns -1 at the end of the entry.
            while ((read = input.read(buffer)) > 0)
            {
                output.write(buffer, 0, read);
            }
        }
    }
}
