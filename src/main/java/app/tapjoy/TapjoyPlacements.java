/*
 * Holds a static placement-request entry point taking a listener and a placement; its body is
 * empty.
 */
package app.tapjoy;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

/** TJPlacement: Tapjoy 放置单元加载 */
public abstract class TapjoyPlacements {
    public static void requestPlacement(TJPlacementListener l, TJPlacement p) {}
}
