/*
 * Holds the app id, user id and security token for requests, built either directly or from a
 * Builder. userId is the only field not declared final.
 */
package app.request;

import strings.StringUtils;

public class Credentials  {

    public final String appId;
    public final String securityToken;
    public String userId;

    /**
     * Shared placeholder with empty app and user ids and a null token.
     */
    public static Credentials EMPTY = new Credentials("", "", null);

    /**
     * Arguments come in the order appId, userId, securityToken, which differs from the order the
     * fields are declared in.
     */
    public Credentials(String appId, String userId, String securityToken) {
        this.appId = appId;
        this.userId = userId;
        this.securityToken = securityToken;
    }

    @Override
    public String toString() {
        // A null or empty userId or token prints as N/A, while appId is printed as it is.
        return String.format("AppId - %s\nUserId - %s\nSecurityToken - %s", this.appId,
                StringUtils.isNotEmpty(this.userId) ? this.userId : "N/A",
                StringUtils.isNotEmpty(this.securityToken) ? this.securityToken : "N/A");
    }


    /**
     * Builder has no setter for securityToken, so the token is null here unless the builder's
     * public field was assigned.
     */
    public Credentials(Builder builder) {
        this.appId = Builder.getAppId(builder);
        this.userId = Builder.getUserId(builder);
        this.securityToken = Builder.getSecurityToken(builder);
    }

    public static class Builder {
        public String appId;
        public String userId;
        public String securityToken;

        public Builder(String appId) {
            this.appId = StringUtils.trimToNull(appId);
        }

        public static String getUserId(Builder builder) {
            return builder.userId;
        }

        public static String getAppId(Builder builder) {
            return builder.appId;
        }

        public static String getSecurityToken(Builder builder) {
            return builder.securityToken;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
