/*
 * Declares an empty abstract base class with no members at all.
 */
package com.jalvilia.widget;

public abstract class AbstractWidgetStub {

}
