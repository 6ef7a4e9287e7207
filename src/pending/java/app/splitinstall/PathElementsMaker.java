/*
 * Builds path elements by reflectively calling makePathElements on the given path-list object with
 * only the file list. The optimized directory and suppressed-exception list are not passed on.
 */
package app.splitinstall;

import java.io.File;
import java.util.List;

public final class PathElementsMaker implements PathElementsFactory {

  @Override
  public final Object[] makePathElements(
      Object dexPathList,
      List files,
      File optimizedDirectory,
      List suppressedExceptions) {
    return (Object[]) ReflectionHelper
        .invokeMethod(
            dexPathList,
            "makePathElements",
            Object[].class,
            List.class,
            files);
  }
}
