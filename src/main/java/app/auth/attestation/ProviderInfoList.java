/*
 * Wraps a list of providers, keeping the given reference as-is.
 */
package app.auth.attestation;

import java.util.List;

public final class ProviderInfoList {
  public final List providers;

  public ProviderInfoList(List list) {
    providers = list;
  }
}
