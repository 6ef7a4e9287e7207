/*
 * Search document that serves contents from its sourceBytes or sourceChars fields and falls back
 * to loadContents when these are null. The zip-entry constructor names the document after the
 * archive and the entry and passes the bytes on to the path constructor.
 */
package app.search;

import common.Util;
import engine.SearchDocument;
import engine.SearchParticipant;
import indexing.IndexManager;
import loader.LoadResult;
import loader.Loader;
import runtime.ResourcePath;

import java.util.zip.ZipEntry;

import org.greenrobot.eclipse.jdt.core.JavaModelException;

public class SourceDocument extends SearchDocument {

	public char[] sourceChars;
	public byte[] sourceBytes;

	public SourceDocument(ZipEntry zipEntry, ResourcePath document, byte[] contents, SearchParticipant participant) {
		// The path joins the document and the entry name with a bar, as in doc|entry.
		this(document + "|" + zipEntry.getName(), //$NON-NLS-1$
			contents,
			participant);
	}

    /**
     * Returns the cached chars if present, otherwise loads them.
     */
	@Override
	public char[] getCharContents() {
        // Neither constructor sets sourceChars, so here the chars come from Util.readChars over
        // loadContents. That result is returned without being stored.
        if (this.sourceChars != null) return this.sourceChars;
        try {
			return Util.readChars(loadContents());
		} catch (JavaModelException e) {
            // A JavaModelException yields null; the stack trace is printed only when either debug
            // flag is on.
            if (SecondaryTypeSearcher.debugEnabled || IndexManager.VERBOSE)
                e.printStackTrace();
			return null;
		}
	}

    /**
     * Returns the cached bytes if present, otherwise loads them.
     */
	@Override
	public byte[] getByteContents() {
        // Bytes given at construction are returned directly; only null bytes lead to a load
        // through Util.readBytes, and that result is not cached.
        if (this.sourceBytes != null) return this.sourceBytes;
        try {
			return Util.readBytes(loadContents());
		} catch (JavaModelException e) {
            if (SecondaryTypeSearcher.debugEnabled || IndexManager.VERBOSE)
                e.printStackTrace();
			return null;
		}
	}

    @Override
    public String toString() {
        return "SearchDocument for " + getPath(); //$NON-NLS-1$
    }

    public final LoadResult loadContents() {
		Loader.prepare();
		throw null;
    }

    public SourceDocument(String filePath, byte[] bytes, SearchParticipant participant) {
		super(filePath, participant);
		this.sourceBytes = bytes;
    }
}
