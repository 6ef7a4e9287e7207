/*
 * One-byte struct field whose description names its offset, class and owning struct, plus a log
 * tag built from that description.
 */
package app.field;

import tracing.TagLog;

/** 字节字段。 */
public class ByteField extends BaseField {

    public final TagLog.Tag sink;

    public ByteField(String structName, int offset) {
        setDescription("field " + offset + ", a " + getClass().getSimpleName()
                + " in struct " + structName);
        // getTypeName returns the description set just above, so this line must come after
        // setDescription.
        sink = TagLog.createTag("Writing " + getTypeName());
    }

    @Override
    public int getSize() { return 1; }
}
