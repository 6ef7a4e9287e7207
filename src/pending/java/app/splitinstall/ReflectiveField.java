/*
 * Pairs a reflected field with a target object and an expected type. It reads and writes the field
 * and turns any reflection or cast failure into a zzbl that carries a formatted message and the
 * original cause.
 */
package app.splitinstall;

import com.google.android.play.core.splitinstall.internal.zzbl;

import java.lang.reflect.Field;

public class ReflectiveField {

    public final Field field;
    public final Class type;
    public final Object target;

    public ReflectiveField(Object target, Field field, Class type) {
        this.target = target;
        this.field = field;
        this.type = type;
    }

    public final void set(Object value) {
        try {
            // Any exception from Field.set, such as an access or argument failure, is caught below
            // and rethrown wrapped.
            field.set(target, value);
        } catch (Exception e) {
            String message =
                    String.format(
                            "Failed to set value of field %s of type %s on object of type %s",
                            field.getName(), target.getClass().getName(), type.getName());
            throw new zzbl(message, e);
        }
    }

    public final Object get() {
        try {
            // type.cast throws ClassCastException for a value of another type, and the catch below
            // wraps it like an access failure. A null field value passes through unchanged.
            return type.cast(field.get(target));
        } catch (Exception e) {
            String message =
                    String.format(
                            "Failed to get value of field %s of type %s on object of type %s",
                            field.getName(), target.getClass().getName(), type.getName());
            throw new zzbl(message, e);
        }
    }

    public final Field getField() {
        return field;
    }
}
