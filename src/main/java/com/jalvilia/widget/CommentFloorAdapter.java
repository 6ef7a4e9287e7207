package com.jalvilia.widget;

/**
 * The list of a comment's floors (replies); FloorView takes its click listener.
 */
public class CommentFloorAdapter {

    /** Told when a reply in a floor is tapped. */
    public interface CommentItemClickListener {
    }
}
