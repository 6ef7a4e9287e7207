/*
 * Callback type that adds nothing to StatusCallback beyond its own name.
 */
package app.auth.attestation;

public interface RecaptchaCallback extends StatusCallback {
}
