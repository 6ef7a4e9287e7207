// Stand-in for the Playtime offer-wall SDK, renamed io.privonor.sdk in this app, whose public API is not in the tree nor served: init options.
package io.privonor.sdk;

public class PlaytimeOptions {
    private String userId;
    private PlaytimeParams params;

    public PlaytimeOptions setUserId(String userId) { this.userId = userId; return this; }
    public PlaytimeOptions setParams(PlaytimeParams params) { this.params = params; return this; }
    public String getUserId() { return userId; }
    public PlaytimeParams getParams() { return params; }
}
