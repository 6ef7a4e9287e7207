/*
 * Abstracts a byte source of known size whose ranges feed message digests.
 */
package app.splitinstall;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestSource {
    long size();

    void updateDigest(MessageDigest[] digests, long offset, int length) throws IOException;
}
