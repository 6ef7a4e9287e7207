package registry;

import androidx.annotation.NonNull;

import factories.EventFactory;

/**
 * Declares registering an event factory under a class key, returning a non-null registry.
 */
public interface Registry {
  @NonNull
  <U> Registry register(@NonNull Class<U> key, @NonNull EventFactory value);
}
