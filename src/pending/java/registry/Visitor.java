package registry;

import androidx.annotation.NonNull;

/**
 * Declares a callback that is handed a non-null registry to act on.
 */
public interface Visitor {
  void visit(@NonNull Registry registry);
}
