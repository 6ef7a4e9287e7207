// Stand-in for PermissionX's result callback (com.guolindev.permissionx), not served.
package com.permissionx.guolindev.callback;

import java.util.List;

public interface RequestCallback {
    void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
}
