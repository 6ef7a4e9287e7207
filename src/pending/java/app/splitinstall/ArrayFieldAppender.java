/*
 * Grows an object-array field on a reflected target by adding collection items before or after its
 * current elements. Each call reads the field, builds a larger array of the field's component
 * type, copies both parts in, and writes the result back through the inherited set.
 */
package app.splitinstall;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;

public final class ArrayFieldAppender extends ReflectiveField {

    public ArrayFieldAppender(Object object, Field field, Class<?> elementType) {
        // The base gets the array class of elementType as its cast type, so get() rejects any
        // field value that is not such an array.
        super(object, field, Array.newInstance(elementType, 0).getClass());
    }

    public final void prepend(Collection<?> toAdd) {
        Object[] existing = (Object[]) get();
        int existingLength = (existing == null) ? 0 : existing.length;
        Object[] appended = (Object[]) Array.newInstance(getElementType(), existingLength + toAdd.size());
        if (existing != null) {
            // Existing elements shift right by the number of new items. With [a,b] and items [x],
            // the result is [x,a,b].
            System.arraycopy(existing, 0, appended, toAdd.size(), existing.length);
        }
        int index = 0;
        for (Object added : toAdd) {
            appended[index++] = added;
        }
        set(appended);
    }

    public final void append(Collection<?> toAdd) {
        Object[] existing = (Object[]) get();
        int existingLength = (existing == null) ? 0 : existing.length;
        Object[] appended = (Object[]) Array.newInstance(getElementType(), existingLength + toAdd.size());
        if (existing != null) {
            System.arraycopy(existing, 0, appended, 0, existing.length);
        }
        // Copying starts just past the old elements. A null field counts as length 0, so the
        // result holds only the new items.
        int index = existingLength;
        for (Object added : toAdd) {
            appended[index++] = added;
        }
        set(appended);
    }

    public final Class<?> getElementType() {
        return getField().getType().getComponentType();
    }
}
