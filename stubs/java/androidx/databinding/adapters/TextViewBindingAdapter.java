// Stand-in for the unserved androidx data-binding runtime (androidx.databinding:databinding-adapters):
// the android:text setter that generated bindings call.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets text on view unless it already shows the same characters, so an unchanged value does not
     * reset the cursor or relayout the view. Styled text is compared with equals, plain text by its
     * characters; null counts as equal to an empty text.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current || (text == null && current.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(current)) {
                return;
            }
        } else if (text != null && current != null && text.toString().contentEquals(current)) {
            return;
        }
        view.setText(text);
    }
}
