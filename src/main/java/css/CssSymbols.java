/*
 * Names the single-character CSS delimiters as boxed Character constants, so parsing code can
 * refer to braces, colons, semicolons, commas, parentheses and comment marks by name.
 */
package css;

public abstract class CssSymbols {

	public static final Character asterisk = '*';
	public static final Character slash = '/';
	public static final Character comma = ',';
	public static final Character openBrace = '{';
	public static final Character closeBrace = '}';
	public static final Character colon = ':';
	public static final Character semicolon = ';';
	public static final Character openParen = '(';
	public static final Character closeParen = ')';

}
