// Stand-in for the cache SDK's name registry (package cache, not in the tree): keeps the enabled
// switch App.onCreate sets; nothing is cached on the host.
package cache;

public class CacheNames {
    private static final CacheNames INSTANCE = new CacheNames();
    private final Config config = new Config();

    public static CacheNames getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        private boolean enabled = true;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
