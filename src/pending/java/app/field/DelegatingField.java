/*
 * Struct field whose size comes from a wrapped record type and whose alignment is fixed at 8, with
 * a factory that builds one from two struct definitions and links it to them.
 */
package app.field;

import org.greenrobot.eclipse.jdt.internal.core.nd.field.StructDef;

import record.RecordType;

/**
 * 委托字段。
 */
public final class DelegatingField extends BaseField implements ArrayMarker {

    public final RecordType delegate;

    public DelegatingField(RecordType delegate, String structName, int offset) {
        setDescription("field " + offset + ", a "
                + DelegatingField.class.getSimpleName()
                + " in struct " + structName);
        this.delegate = delegate;
    }

    /**
     * 工厂方法：创建 DelegatingField 并链接到 StructDef。
     */
    public static DelegatingField createLinked(StructDef src, StructDef parent) {
        // By parameter position, the delegate comes from parent, while the struct name and offset
        // come from src.
        DelegatingField field = new DelegatingField(parent.丨l丨(),
                src.lI丨II(), src.丨丨丨1丨());
        // Linking runs only after the field exists: the field is handed to src twice, then src is
        // handed to parent.
        src.IL1Iii(field);
        src.Ilil(field);
        parent.I丨L(src);
        return field;
    }

    /**
     * Size is whatever the delegate reports, so it follows the wrapped record type.
     */
    @Override
    public int getSize() { return delegate.getSize(); }

    /**
     * Always 8, whatever the size, replacing the FieldType-based default.
     */
    @Override
    public int getAlignment() { return 8; }
}
