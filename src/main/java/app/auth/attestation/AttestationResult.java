/*
 * Abstract value type that exposes three attestation tokens; builder() returns a mutable builder
 * whose build() yields the concrete result.
 */
package app.auth.attestation;

public abstract class AttestationResult  {
    public abstract String getRecaptchaEnterpriseToken();

    public abstract String getPlayIntegrityToken();

    public abstract String getRecaptchaV2Token();

    public static AttestationResultBuilder builder() {
        return new AttestationResultBuilderImpl();
    }
}
