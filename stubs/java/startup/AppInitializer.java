// Stand-in for the SDK start-up initializer (startup.AppInitializer, not in the tree): its
// components start from content providers, which do not run here; initialize is a no-op.
package startup;

public class AppInitializer {
    public static void initialize() {
    }
}
