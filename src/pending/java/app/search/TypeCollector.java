/*
 * SearchScope whose subclasses must supply onElement, which takes an llliI_2 element and its
 * modifiers.
 */
package app.search;

import engine.SearchScope;

import org.greenrobot.eclipse.jdt.core.llliI_2;

public abstract class TypeCollector implements SearchScope {

    public abstract void onElement(llliI_2 element, int modifiers);
}
