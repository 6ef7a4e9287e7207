package com.jalvilia.page.read;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.jalvilia.App;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Screens and dialogs of other parts that are still in src/pending are named by class here until they are
 * in the build (as App.HOME_ACTIVITY and LinkJumper do); then the reader's own open/new calls return.
 */
public final class PendingPages {
    public static final String H5 = "com.jalvilia.page.h5.H5Activity";
    public static final String ERROR_REWARDED = "com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity";
    public static final String DOWNLOAD = "com.jalvilia.page.download.DownloadActivity";
    public static final String COMMENT_AND_ERROR = "com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog";
    public static final String CONTINUE_ORDER = "com.jalvilia.widget.dialog.ContinueOrderDialog";
    public static final String PAID_POINTS = "com.jalvilia.widget.dialog.PaidPointsDialog";
    public static final String BUY_POINT = "com.jalvilia.page.pay.dialog.BuyPointDialog";
    public static final String SHARE_HELPER = "com.jalvilia.widget.dialog.ShareHelper";
    public static final String COMMENT_BOOK = "com.jalvilia.widget.dialog.CommentBookDialog";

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

    /** H5Activity.open(context, url[, fromType]): an empty url opens nothing. */
    public static void openH5(Context context, String url, String fromType) {
        if (url == null || url.isEmpty()) return;
        Intent intent = intent(context, H5).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("originalUrl", url);
        if (fromType != null) intent.putExtra("fromType", fromType).putExtra("noParameter", false);
        start(context, intent);
    }

    /** HomeActivity.getIntent(context, fragmentTag). */
    public static Intent homeIntent(Context context, String fragmentTag) {
        return intent(context, App.HOME_ACTIVITY).putExtra("fragmentTag", fragmentTag);
    }

    /** Sets one of HomeActivity's companion fields (novelId, novelChapterId, source). */
    public static void setHome(String field, String value) {
        try {
            java.lang.reflect.Field f = Class.forName(App.HOME_ACTIVITY).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    /** new popup(args) put into builder and shown. */
    public static void popup(XPopup.Builder builder, String popup, Object... args) {
        BasePopupView view = newPopup(popup, args);
        if (view == null) return;
        builder.asCustom(view);
        view.show();
    }

    /** new popup(args); null while it is not in the build. */
    public static BasePopupView newPopup(String popup, Object... args) {
        try {
            for (Constructor<?> c : Class.forName(popup).getConstructors()) {
                if (fits(c.getParameterTypes(), args)) return (BasePopupView) c.newInstance(args);
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** A static method owner.method(args). */
    public static void call(String owner, String method, Object... args) {
        try {
            for (Method m : Class.forName(owner).getMethods()) {
                if (m.getName().equals(method) && fits(m.getParameterTypes(), args)) {
                    m.invoke(null, args);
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
