/*
 * Keeps one floating drag view alive across screens and moves it between root layouts. show
 * creates the view on demand, detaches it from any current parent, then adds it to the given root
 * and makes it visible. hide makes it gone and detaches it, but keeps the instance so the next
 * show reuses it.
 */
package com.jalvilia.widget.floatVideoAward

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jalvilia.widget.videodragview.DragControlView

/**
 * Holds one DragControlView for the whole process, built from the application context of the first context passed in.
 */
object FloatVideoAwardViewManager {
    /**
     * Null until init or show first runs; it is never set back to null.
     */
    internal var dragVideoControlView: DragControlView? = null
    fun init(context: Context) {
        // Later calls with other contexts do nothing once the view exists.
        if (dragVideoControlView == null) {
            dragVideoControlView = DragControlView(context.applicationContext)
        }

    }

    fun hide() {
        // The view is hidden before it is removed, so it comes back GONE until show makes it
        // visible again.
        dragVideoControlView?.visibility = View.GONE
        dragVideoControlView?.let {
            val parent = it.parent;
            if (parent != null) {
                val parent = it.parent as ViewGroup
                parent.removeView(it)
            }

        }
    }

    fun show(context: Context, rootView: ViewGroup) {
        if (dragVideoControlView == null) {
            init(context)
        }
        // A view can have only one parent, and addView throws if it is still attached elsewhere,
        // so it is detached first.
        dragVideoControlView?.let {
            val parent = it.parent;
            if (parent != null) {
                val parent = it.parent as ViewGroup
                parent.removeView(it)
            }

        }
        // It is added last in the root with default layout params, so it draws above the existing
        // children.
        rootView.addView(dragVideoControlView)
        dragVideoControlView?.visibility = View.VISIBLE
    }

}
