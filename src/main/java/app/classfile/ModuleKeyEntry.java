/*
 * Key for locating a module-info.class: ModuleInfoLoader.buildKey fills binaryPath, moduleRef,
 * pathText and a '|'-joined locator. readModuleInfoFromJar opens the archive named by pathText and
 * passes the locator to the class reader.
 */
package app.classfile;

import com.google.common.primitives.Chars;

public class ModuleKeyEntry {
    public final char[] binaryPath;
    public final char[] moduleRef;
    public final char[] locator;
    public final char[] pathText;

    public ModuleKeyEntry(char[] binaryPath, char[] moduleRef, char[] pathText, char[] locator) {
        this.binaryPath = binaryPath;
        this.moduleRef = moduleRef;
        this.locator = locator;
        this.pathText = pathText;
    }

    public boolean hasDelimiter() {
        // Chars.indexOf returns -1 when '|' is absent, so only a locator containing the separator
        // passes the loader's check.
        return Chars.indexOf(this.locator, '|') != -1;
    }

    @Override
    public String toString() {
        return new StringBuilder().append(this.pathText).append('|').append(this.moduleRef).toString();
    }
}
