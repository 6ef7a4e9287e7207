/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.jalvilia.widget;

public abstract class AbstractWidgetMarker {

}
