// Stand-in for DiscreteScrollView (yarolegovich; the app carries it as com.jalvilia.widget.discretescrollview),
// not served: changes an item by its distance from the centre.
package com.jalvilia.widget.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** position: 0 at the centre, -1 one item before it, 1 one item after it. */
    void transformView(View item, float position);
}
