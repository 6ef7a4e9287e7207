/*
 * sizeOf ignores its argument and returns 1 for every field.
 */
package app.field;

public abstract class FieldType {
    public static int sizeOf(Field2 dummy) {
        return 1;
    }
}
