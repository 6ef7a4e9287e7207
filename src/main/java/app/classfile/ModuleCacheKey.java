/*
 * Holds four char arrays describing where a module descriptor lives, stored as passed without
 * copying. It can check the locator for the '|' separator and print the path text joined to the
 * module reference.
 */
package app.classfile;

import com.google.common.primitives.Chars;

public final class ModuleCacheKey {
    public final char[] binaryPath;
    public final char[] moduleRef;
    public final char[] locator;
    public final char[] pathText;

    public ModuleCacheKey(char[] binaryPath, char[] moduleRef, char[] pathText, char[] locator) {
        this.binaryPath = binaryPath;
        this.moduleRef = moduleRef;
        this.locator = locator;
        this.pathText = pathText;
    }

    public boolean hasDelimiter() {
        return Chars.indexOf(this.locator, '|') != -1;
    }

    @Override
    public String toString() {
        // Example: pathText "a.jar" and moduleRef "m" give "a.jar|m".
        return new StringBuilder().append(this.pathText).append('|').append(this.moduleRef).toString();
    }
}
