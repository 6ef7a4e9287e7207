/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package com.jalvilia.widget.videodragview;

public abstract class BaseVideoDragListener {

}
