/*
 * Signal handler whose handle method does nothing, so any signal it is registered for is
 * discarded.
 */
package app.signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalHandlerStub implements SignalHandler {

    // signals are ignored
    @Override
    public void handle(Signal signal) {
    }
}
