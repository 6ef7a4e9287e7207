/*
 * Decides whether an extraction involving an object and two files passes.
 */
package app.splitinstall;

import java.io.File;

public interface ExtractionVerifier {
    boolean verify(Object obj, File file, File file2);
}
