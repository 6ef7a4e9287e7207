/*
 * Base dialog whose subclasses supply the positive and negative button views and the permissions
 * to request. The constructor passes the theme to Dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class PermissionDialog extends Dialog {
    public abstract View getNegativeButton();

    public abstract List getPermissionsToRequest();

    public abstract View getPositiveButton();

    public PermissionDialog(Context context, int i) {
        super(context, i);
    }
}
