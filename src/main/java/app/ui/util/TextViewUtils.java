/*
 * Null-tolerant helpers for reading and styling TextViews: each method returns a default or does
 * nothing when the view is null instead of throwing. Drawables and colors are looked up through
 * the view's own context, so callers pass only resource ids.
 */
package app.ui.util;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public abstract class TextViewUtils {



    public static void setRightDrawable(TextView tv, int iconRes) {
        if (tv != null) {
            // Only the right compound drawable is set; left, top and bottom are cleared to null,
            // and the icon is sized by its intrinsic bounds.
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, tv.getContext().getResources().getDrawable(iconRes), null);
        }
    }
    public static String getTrimmedText(TextView tv) {
        // Starting from an empty string means a null view reads as "", never null.
        String text = "";
        if (tv != null) {
            text = tv.getText().toString().trim();
        }

        return text;
    }
    public static void setBackgroundFromResource(TextView tv, int resourceId) {
        if (tv != null) {
            tv.setBackground(
                    ContextCompat.getDrawable(
                            tv.getContext(),
                            resourceId
                    )
            );
        }
    }

    public static void setTextColorFromResource(TextView tv, int colorRes) {
        if (tv != null) {
            tv.setTextColor(tv.getContext().getResources().getColor(colorRes));
        }
    }

    public static void setTextIfNotEmpty(TextView tv, String text) {

        // TextUtils.isEmpty treats both null and "" as empty, so this can never clear existing
        // text.
        if (tv != null && !TextUtils.isEmpty(text)) {
            tv.setText(text);
        }
    }


    /**
     * Set TextView text color from a color int
     * @param tv TextView
     * @param colorInt Color int
     */
    public static void setTextColorInt(TextView tv, int colorInt) {
        if (tv != null) {
            tv.setTextColor(colorInt);
        }
    }

}
