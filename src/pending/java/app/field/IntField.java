/*
 * Four-byte struct field that builds a description from its offset, class and struct, and a log
 * tag from that description.
 */
package app.field;

import tracing.TagLog;

/** 32位整型字段。 */
public class IntField extends BaseField {

    public final TagLog.Tag sink;

    public IntField(String structName, int offset) {
        // getClass() is the runtime class, so for offset 4 in struct S this reads "field 4, a
        // IntField in struct S".
        setDescription("field " + offset + ", a " + getClass().getSimpleName()
                + " in struct " + structName);
        sink = TagLog.createTag("Writing " + getTypeName());
    }

    @Override
    public int getSize() { return 4; }
}
