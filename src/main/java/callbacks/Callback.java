/*
 * Declares a one-method listener that receives a value of the nested, member-less Result type.
 */
package callbacks;

public interface Callback {
    void onResult(Result result);

    interface Result {}
}
