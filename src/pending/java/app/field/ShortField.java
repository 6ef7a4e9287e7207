/*
 * Two-byte struct field that builds a description from its offset, class and struct, and a log tag
 * from that description.
 */
package app.field;

import tracing.TagLog;

/** 短整型字段。 */
public class ShortField extends BaseField {

    public final TagLog.Tag sink;

    public ShortField(String structName, int offset) {
        setDescription("field " + offset + ", a " + getClass().getSimpleName()
                + " in struct " + structName);
        // Must run after setDescription, because getTypeName returns the description built on the
        // line above.
        sink = TagLog.createTag("Writing " + getTypeName());
    }

    @Override
    public int getSize() { return 2; }
}
