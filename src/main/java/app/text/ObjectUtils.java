/*
 * Provides a null fallback and a builder for text of the form ClassName{name=value, ...}.
 * ToStringHelper keeps entries in a singly linked list of ValueHolders, appended in call order;
 * toString walks it and prints each entry the omit flags let through. Entries from addBoolean,
 * addInt, addLong and addDouble are UnconditionalHolders and always print; add and addValue make
 * plain holders that can be filtered.
 */
package app.text;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

public abstract class ObjectUtils {
    public static Object firstNonNull(Object obj, Object fallback) {
        // Returns obj when non-null, else fallback; when both are null, requireNonNull throws
        // NullPointerException with this message.
        return obj != null ? obj : Objects.requireNonNull(fallback, "Both parameters are null");
    }

    public static ToStringHelper toStringHelper(Object obj) {
        // obj must be non-null since getClass is called on it; the simple name omits the package.
        return new ToStringHelper(obj.getClass().getSimpleName());
    }

    public static final class ToStringHelper {
        public final String className;
        /**
         * head is a dummy node holding no entry; real entries start at head.next, and tail points
         * at the last node so appends take constant time.
         */
        public final ValueHolder head = new ValueHolder();
        public ValueHolder tail = head;
        public boolean omitNullValues = false;
        public boolean omitEmptyValues = false;

        public static class ValueHolder {
            public ValueHolder next;
            public String name;
            public Object value;

            public ValueHolder() {
            }
        }

        /**
         * Treats empty char sequences, collections, maps, absent Guava Optionals and zero-length
         * arrays as empty, and any other value as not empty; toString calls it only for non-null
         * values, since getClass would throw on null.
         */
        public static boolean isEmptyValue(Object obj) {
            if (obj instanceof CharSequence) {
                return ((CharSequence) obj).length() == 0;
            }
            if (obj instanceof Collection) {
                return ((Collection) obj).isEmpty();
            }
            if (obj instanceof Map) {
                return ((Map) obj).isEmpty();
            }
            if (obj instanceof Optional) {
                return !((Optional) obj).isPresent();
            }
            if (obj.getClass().isArray()) {
                return Array.getLength(obj) == 0;
            }
            return false;
        }

        // Holder that is always printed, whatever the omit flags say.
        public static final class UnconditionalHolder extends ValueHolder {
            public UnconditionalHolder() {
                super();
            }
        }

        public ToStringHelper add(String name, Object value) {
            return addNamed(name, value);
        }

        public ToStringHelper addBoolean(String name, boolean value) {
            // Primitives are stored as their String form and always printed, e.g. addInt("n", 3)
            // prints n=3.
            return addInternal(name, String.valueOf(value));
        }

        public ToStringHelper addInt(String name, int value) {
            return addInternal(name, String.valueOf(value));
        }

        public ToStringHelper addLong(String name, long value) {
            return addInternal(name, String.valueOf(value));
        }

        public ToStringHelper addDouble(String name, double value) {
            return addInternal(name, String.valueOf(value));
        }

        public ToStringHelper addValue(Object value) {
            return addInternal(value);
        }

        @Override
        public String toString() {
            boolean omitNulls = this.omitNullValues;
            boolean omitEmpties = this.omitEmptyValues;
            StringBuilder builder = new StringBuilder(32);
            builder.append(this.className);
            builder.append('{');
            String separator = "";
            for (ValueHolder valueHolder = this.head.next; valueHolder != null; valueHolder = valueHolder.next) {
                Object obj = valueHolder.value;
                boolean unconditional = valueHolder instanceof UnconditionalHolder;
                // With omitNullValues true, a plain holder holding null is skipped, but an empty
                // list still prints unless omitEmptyValues is also true.
                if (unconditional || (obj == null ? !omitNulls : !omitEmpties || !isEmptyValue(obj))) {
                    // separator is empty until the first printed entry, so there is no leading
                    // separator.
                    builder.append(separator);
                    String name = valueHolder.name;
                    if (name != null) {
                        builder.append(name);
                        builder.append('=');
                    }
                    if (obj != null && obj.getClass().isArray()) {
                        // Wrapping the array and stripping the outer brackets prints primitive and
                        // nested arrays by content, e.g. an int array of 1 and 2 gives [1, 2].
                        String deepToString = Arrays.deepToString(new Object[]{obj});
                        builder.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        builder.append(obj);
                    }
                    separator = ", ";
                }
            }
            builder.append('}');
            return builder.toString();
        }

        public final ToStringHelper addNamed(String name, Object value) {
            // The name is required here; addValue is the path for unnamed entries, which print
            // without "name=".
            ValueHolder newHolder = newHolder();
            newHolder.value = value;
            newHolder.name = Preconditions.checkNotNull(name);
            return this;
        }

        public final UnconditionalHolder addHolder() {
            UnconditionalHolder unconditionalHolder = new UnconditionalHolder();
            this.tail.next = unconditionalHolder;
            this.tail = unconditionalHolder;
            return unconditionalHolder;
        }

        public final ToStringHelper addInternal(Object value) {
            newHolder().value = value;
            return this;
        }

        public final ToStringHelper addInternal(String name, Object value) {
            UnconditionalHolder addHolder = addHolder();
            addHolder.value = value;
            addHolder.name = Preconditions.checkNotNull(name);
            return this;
        }

        /**
         * Appends a filterable plain holder after tail and advances tail; addHolder does the same
         * with an UnconditionalHolder.
         */
        public final ValueHolder newHolder() {
            ValueHolder valueHolder = new ValueHolder();
            this.tail.next = valueHolder;
            this.tail = valueHolder;
            return valueHolder;
        }

        public ToStringHelper(String className) {
            this.className = Preconditions.checkNotNull(className);
        }
    }
}
