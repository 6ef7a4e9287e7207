/*
 * Callback contract for loads: delivers the loaded data with its position, or an exception.
 */
package com.jalvilia.page.read;

public interface LoadListener {

    void onLoaded(Object data,int position);

    void onError(Exception exception);
}
