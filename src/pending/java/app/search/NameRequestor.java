package app.search;

/**
 * SecondaryTypeSearcher passes null as the last argument when a record has no binary document or
 * the built name is empty.
 */
public interface NameRequestor {
	/**
	 * Reports a type found by the search.
	 *
	 * @param modifiers the modifiers of the type
	 * @param packageName the package name of the type
	 * @param simpleTypeName the simple name of the type
	 * @param enclosingTypeNames the names of the enclosing types
	 * @param path the path of the document containing the type
	 * @param binaryDocument the access restriction found for the type, or null
	 */
	public void acceptMatch(int modifiers, char[] packageName, char[] simpleTypeName, char[][] enclosingTypeNames, String path, org.greenrobot.eclipse.jdt.internal.compiler.env.IL1Iii_2 binaryDocument);
}
