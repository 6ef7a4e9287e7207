/*
 * Holds one CSS name and value pair whose equality and hash code both ignore letter case, so
 * differently cased copies match as hash keys.
 */
package css;

public final class CssDeclaration {

	public String name;
	public String value;

	public CssDeclaration(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public boolean equals(Object o) {
		if (!(o instanceof CssDeclaration))
			return false;
		CssDeclaration comp = (CssDeclaration)o;
		return comp.name.equalsIgnoreCase(name) && comp.value.equalsIgnoreCase(value);
	}

	public int hashCode() {
		return 31 * foldHash(name) + foldHash(value);
	}

	private static int foldHash(String s) {
		if (s == null)
			return 0;
		int h = 0;
		for (int i = 0; i < s.length(); i++)
			h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
		return h;
	}

	public String toString() {
		return name + ": " + value;
	}

}
