/*
 * Null-tolerant helpers for EditText fields that set text, colors and backgrounds and read text.
 * Most delegate to TextViewUtils, so an EditText gets the same null checks, trimming and
 * empty-text rules as any TextView.
 */
package app.ui.util;

import android.widget.EditText;

public abstract class EditTextUtils {

    public static void setBackgroundFromResource(EditText et, int iconRes) {
        TextViewUtils.setBackgroundFromResource(et, iconRes);
    }

    public static void clearText(EditText et) {
        if (et != null) {
            et.setText("");
        }
    }

    public static String getText(EditText et) {
        return TextViewUtils.getTrimmedText(et);
    }

    public static void setTextColorFromResource(EditText et, int colorRes) {
        if (et != null) {
            et.setTextColor(et.getContext().getResources().getColor(colorRes));
        }
    }

    /**
     * Null or empty text is ignored, so this never clears the field; clearText does that.
     */
    public static void setText(EditText editText, String text) {
        TextViewUtils.setTextIfNotEmpty(editText, text);
    }

    /**
     * The cursor goes to text's length, not the field's. Null text leaves the cursor where it is.
     */
    public static void moveCursorToEnd(EditText editText, String text) {
        if (editText != null && text != null) {
            editText.setSelection(text.length());
        }
    }

    /**
     * With null or empty text the field keeps its old content, but empty text still moves the
     * cursor to position 0.
     */
    public static void setTextAndMoveCursor(EditText editText, String text) {
        setText(editText, text);
        moveCursorToEnd(editText, text);
    }

}
