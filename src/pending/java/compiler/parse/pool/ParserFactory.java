/*
 * Declares two parse operations that turn a char array source into a compiler.ast.ParsedUnit. They
 * also take a length, string arrays, offsets, sizes and int option values.
 */
package compiler.parse.pool;

public interface ParserFactory {
	compiler.ast.ParsedUnit parseSource(final char[] source, final int length, final String[] imports, final String[] names, int offset,
                                  int size, final int modifiers, final int recordComponentsCount, final int compilerOptions);

	compiler.ast.ParsedUnit parseSourceTypes(final char[] source, final int length, final String[] imports, final int i, final String[] strings,
                                       final int offset, final int size, final int fieldsCount, final int methodCount, final int compilerOptions);
}
