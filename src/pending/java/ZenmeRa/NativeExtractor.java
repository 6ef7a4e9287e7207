/*
 * Callback given an open zip and its library entries.
 */
package ZenmeRa;

import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipFile;

public interface NativeExtractor 
{
    void extract(ZipFile zip, Set<LibraryEntry> entries) throws IOException;
}
