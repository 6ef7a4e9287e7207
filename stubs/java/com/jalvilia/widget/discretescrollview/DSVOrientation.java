// Stand-in for DiscreteScrollView (yarolegovich; the app carries it as com.jalvilia.widget.discretescrollview),
// not served: which way the items scroll.
package com.jalvilia.widget.discretescrollview;

import androidx.recyclerview.widget.RecyclerView;

public enum DSVOrientation {
    HORIZONTAL(RecyclerView.HORIZONTAL), VERTICAL(RecyclerView.VERTICAL);

    final int recyclerOrientation;

    DSVOrientation(int recyclerOrientation) {
        this.recyclerOrientation = recyclerOrientation;
    }
}
