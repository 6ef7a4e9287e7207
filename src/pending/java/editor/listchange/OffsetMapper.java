package editor.listchange;

import text.Document;

import org.greenrobot.eclipse.jface.text.BadLocationException;

/**
 * Two-way lookup between offsets and lines. Each implementation decides how out-of-range input is
 * reported.
 */
public abstract class OffsetMapper{
	/**
	 * Returns the line of the character at the given offset.
	 */
	public abstract int getLineOfOffset(int offset);
	/**
	 * Returns the offset of the first character of the given line.
	 */
	public abstract int getLineOffset(int line);
	
	/**
	 * Wraps a document; a BadLocationException from the document yields -1.
	 */
	public static OffsetMapper wrap(final Document document){
		// No exception escapes, so callers must treat a result of -1 as an out-of-range offset or
		// line.
		return new OffsetMapper(){
			@Override
			public int getLineOfOffset(int offset) {
				try {
					return document.getLineOfOffset(offset);
				} catch (BadLocationException e) {
					return -1;
				}
			}
			@Override
			public int getLineOffset(int line) {
				try {
					return document.getLineOffset(line);
				} catch (BadLocationException e) {
					return -1;
				}
			}
		};
	}
}
