// Stand-in for the unserved androidx data-binding runtime (androidx.databinding:viewbinding):
// the interface every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    /** The outermost view of the layout this binding holds. */
    @NonNull
    View getRoot();
}
