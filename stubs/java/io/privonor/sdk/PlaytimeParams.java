// Stand-in for the Playtime offer-wall SDK, renamed io.privonor.sdk in this app, whose public API is not in the tree nor served: tracking parameters.
package io.privonor.sdk;

public class PlaytimeParams {
    private final String uaChannel;

    private PlaytimeParams(String uaChannel) {
        this.uaChannel = uaChannel;
    }

    public String getUaChannel() { return uaChannel; }

    public static class Builder {
        private String uaChannel;

        public Builder setUaChannel(String uaChannel) { this.uaChannel = uaChannel; return this; }
        public PlaytimeParams build() { return new PlaytimeParams(uaChannel); }
    }
}
