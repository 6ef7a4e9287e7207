/*
 * Builds path element objects from files and collects any errors into the given list.
 */
package app.splitinstall;

import java.io.File;
import java.util.ArrayList;

public interface ElementsMaker {
    Object[] makePathElements(Object target, ArrayList files, File directory, ArrayList errors);
}
