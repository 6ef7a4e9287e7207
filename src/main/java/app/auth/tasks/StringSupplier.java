/*
 * Declares one method that returns a label string marked non-null.
 */
package app.auth.tasks;

import androidx.annotation.NonNull;

public interface StringSupplier {
    @NonNull
    String getLabel();
}
