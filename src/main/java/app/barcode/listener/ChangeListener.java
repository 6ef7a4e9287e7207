/*
 * Declares an empty interface extending EventListener, adding no methods.
 */
package app.barcode.listener;

import java.util.EventListener;

public interface ChangeListener extends EventListener {
}
