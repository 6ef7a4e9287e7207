package security;

/**
 * Holds the key of the chapter text last received (ChapterBean.secret), for the whole process.
 */
public final class SecretStore {
    private static volatile String secret;

    private SecretStore() {
    }

    public static void put(String value) {
        secret = value;
    }
}
