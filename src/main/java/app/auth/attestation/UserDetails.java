package app.auth.attestation;

public final class UserDetails {
    public final String uid;
    public final String email;
    public final String phoneNumber;
    public final String displayName;
    public final String photoUrl;

    /**
     * Argument order is uid, email, display name, photo URL, then phone number last; the field
     * order differs, so check call sites.
     */
    public UserDetails(String str, String str2, String str3, String str4, String str5) {
        this.uid = str;
        this.email = str2;
        this.phoneNumber = str5;
        this.displayName = str3;
        this.photoUrl = str4;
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
