// Stand-in for PermissionX (com.guolindev.permissionx), not served: asks the platform for the
// permissions and reports which ones are granted at the time of the call.
package com.permissionx.guolindev;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.List;

public class PermissionX {

    public static PermissionMediator init(FragmentActivity activity) {
        return new PermissionMediator(activity);
    }

    public static class PermissionMediator {
        private final FragmentActivity activity;

        PermissionMediator(FragmentActivity activity) {
            this.activity = activity;
        }

        public PermissionBuilder permissions(List<String> permissions) {
            return new PermissionBuilder(activity, permissions);
        }
    }
}
