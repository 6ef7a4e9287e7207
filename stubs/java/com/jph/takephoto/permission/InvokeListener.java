// Stand-in for TakePhoto (com.jph.takephoto, crazycodeboy; not served): decides whether a TakePhoto call may run.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
