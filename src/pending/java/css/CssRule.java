/*
 * Collects a CSS rule's selectors and declarations in two lists and renders them as text, with
 * selectors joined by commas and then each declaration tab-indented, ending in a semicolon, inside
 * braces.
 */
package css;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CssRule {

	public List selectors;
	public List declarations;

	public CssRule() {
		selectors = new ArrayList();
		declarations = new ArrayList();
	}

	public List getDeclarations() {
		return declarations;
	}

	public void addDeclaration(CssDeclaration declaration) {
		declarations.add(declaration);
	}

	public void addSelector(Selector selector) {
		selectors.add(selector);
	}

	/**
	 * Casts each element to Selector, so the list must hold only Selector objects; an empty list
	 * gives an empty string.
	 */
	public final String join(List values) {
		StringBuilder result = new StringBuilder();
		for (Iterator it = values.iterator(); it.hasNext(); ) {
			  result.append(((Selector) it.next()).toString());
			  if(it.hasNext()) result.append(", ");
		}
		return result.toString();
	}

	public List getSelectors() {
		return selectors;
	}

	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append(join(selectors) + " {\n");
		for (Iterator it = declarations.iterator(); it.hasNext(); ) {
			result.append("\t" + ((CssDeclaration) it.next())+";\n");
		}
		result.append("}\n");
		return result.toString();
	}

	/**
	 * Keeps the given list itself rather than a copy, so later addSelector calls also change the
	 * caller's list.
	 */
	public CssRule(List selectors) {
		this.selectors = selectors;
		declarations = new ArrayList<>();
	}
}
