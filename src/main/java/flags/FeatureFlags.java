package flags;

public abstract class FeatureFlags {
  /**
   * Plain static field with no synchronization, so set it before other threads read it.
   */
  public static boolean enabled;

  /** Returns the current value of {@link #enabled}. */
  public static boolean isEnabled() {
    return enabled;
  }
}
