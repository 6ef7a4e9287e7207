// Stand-in for the Playtime offer-wall SDK, renamed io.privonor.sdk in this app, whose public API is not in the tree nor served: catalog listener.
package io.privonor.sdk;

public interface PlaytimeCatalogListener {
    void onCatalogOpened(String adId);
    void onCatalogClosed(String adId);
}
