/*
 * Describes a split by its name and native-library directory.
 */
package ZenmeRa;

import java.io.File;

public abstract class SplitInfo
{
    public abstract File getNativeDir();

    public abstract String getSplitName();
}
