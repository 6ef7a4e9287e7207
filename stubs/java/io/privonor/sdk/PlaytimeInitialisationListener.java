// Stand-in for the Playtime offer-wall SDK, renamed io.privonor.sdk in this app, whose public API is not in the tree nor served: init listener.
package io.privonor.sdk;

public interface PlaytimeInitialisationListener {
    void onInitialisationFinished();
    void onInitialisationError(Exception e);
}
