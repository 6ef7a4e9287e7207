/*
 * Keeps onElement abstract, with parameters named handle and modifiers, for subclasses.
 */
package app.search;

import org.greenrobot.eclipse.jdt.core.llliI_2;

public abstract class ElementCollector extends BaseTypeCollector {

    @Override
    public abstract void onElement(llliI_2 handle, int modifiers);
}
