/*
 * Base for struct fields that keeps a description and a byte offset, with the description doubling
 * as the type name.
 */
package app.field;

public abstract class BaseField implements Field2 {

    public String description;
    public int offset;

    @Override
    public final void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public final String getTypeName() {
        return description;
    }

    public final void setDescription(String desc) {
        this.description = desc;
    }

    @Override
    public int getAlignment() {
        // Default alignment is whatever FieldType.sizeOf reports for this field; DelegatingField
        // overrides it.
        return FieldType.sizeOf(this);
    }

    @Override
    public final int getOffset() {
        return offset;
    }
}
