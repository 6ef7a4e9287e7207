/*
 * Declares two callbacks, dismiss and nothing, that take no arguments.
 */
package app.callback;

public interface DismissListener {
    void dismiss();

    void nothing();
}
