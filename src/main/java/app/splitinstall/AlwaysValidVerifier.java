/*
 * An extraction verifier whose verify returns true for any arguments.
 */
package app.splitinstall;

import java.io.File;

public final class AlwaysValidVerifier implements ExtractionVerifier
{
    @Override
    public final boolean verify(final Object o, final File file, final File file2) {
        return true;
    }
}
