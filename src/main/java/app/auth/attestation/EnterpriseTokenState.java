/*
 * Holds two flags that start false and a site key and token that start null, all read through
 * plain getters.
 */
package app.auth.attestation;

import app.auth.tasks.BaseAuthOptions;

public final class EnterpriseTokenState extends BaseAuthOptions {
  public boolean enterpriseEnabled = false;
  public boolean fallbackEnabled = false;
  public String siteKey;
  public String token;

  public final boolean getFallbackEnabled() {
    return fallbackEnabled;
  }

  public final String getSiteKey() {
    return siteKey;
  }

  public final String getToken() {
    return token;
  }

  public final boolean isEnterpriseEnabled() {
    return enterpriseEnabled;
  }

  /**
   * True only once both siteKey and token are non-null; an empty string still counts as set.
   */
  public final boolean isComplete() {
    return siteKey != null && token != null;
  }
}
