/*
 * Immutable holder of a user's uid, email, phone number, display name and photo URL, each exposed
 * by a getter; no value is checked, so any of them may be null.
 */
package app.auth.attestation;

public final class UserDetails {
    public final String uid;
    public final String email;
    public final String phoneNumber;
    public final String displayName;
    public final String photoUrl;

    /**
     * Argument order differs from field order: displayName and photoUrl come third and fourth, and
     * phoneNumber comes last.
     */
    public UserDetails(String uid, String email, String displayName, String photoUrl, String phoneNumber) {
        this.uid = uid;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }
}
