// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: native view registration with creative views.
package com.anythink.nativead.api;

import android.view.View;
import java.util.List;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {
    private List<View> creativeClickViewList;

    public List<View> getCreativeClickViewList() { return creativeClickViewList; }
    public void setCreativeClickViewList(List<View> list) { creativeClickViewList = list; }
}
