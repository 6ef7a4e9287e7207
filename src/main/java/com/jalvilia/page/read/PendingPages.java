package com.jalvilia.page.read;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.lang.reflect.Constructor;

/**
 * Screens and dialogs of other parts that are still in src/pending are named by class here until they are
 * in the build (as LinkJumper does); then the reader's own open/new calls return.
 */
public final class PendingPages {

    private PendingPages() {
    }

    public static Intent intent(Context context, String screen) {
        return new Intent().setClassName(context, screen);
    }

    public static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** new popup(args) put into builder and shown; nothing while it is not in the build. */
    public static void popup(XPopup.Builder builder, String popup, Object... args) {
        try {
            for (Constructor<?> c : Class.forName(popup).getConstructors()) {
                if (fits(c.getParameterTypes(), args)) {
                    BasePopupView view = (BasePopupView) c.newInstance(args);
                    builder.asCustom(view);
                    view.show();
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (t == int.class) t = Integer.class;
            else if (t == boolean.class) t = Boolean.class;
            if (args[i] != null && !t.isInstance(args[i])) return false;
        }
        return true;
    }
}
