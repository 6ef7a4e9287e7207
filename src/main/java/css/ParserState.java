/*
 * Lists the positions a CSS scanner can be in while reading text.
 */
package css;

public enum ParserState {
	INSIDE_SELECTOR, INSIDE_COMMENT, INSIDE_PROPERTY_NAME, INSIDE_VALUE,
	INSIDE_VALUE_ROUND_BRACKET
}
