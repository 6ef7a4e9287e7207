// Stand-in for panpf's sticky-recycler-item-decoration (me.panpf.recycler.sticky; not served): an adapter
// that says which item types stick to the top.
package me.panpf.recycler.sticky;

public interface StickyRecyclerAdapter {
    boolean isStickyItemByType(int type);
}
