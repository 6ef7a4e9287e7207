/*
 * Single-method consumer that accepts one untyped object.
 */
package app.callback2;

public interface ValueCallback2 {
    void accept(Object t);
}
