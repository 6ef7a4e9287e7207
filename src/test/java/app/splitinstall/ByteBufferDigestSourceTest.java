/*
 * Checks that a second digest request at offset 32 for 16 bytes hashes exactly bytes 32 to 47.
 * Those bytes must be read from that offset, not continued from where the earlier 8-byte read
 * stopped.
 */
package app.splitinstall;

import static org.junit.Assert.assertArrayEquals;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class ByteBufferDigestSourceTest {

    @Test
    public void aLaterChunkPastTheEarlierOneIsHashed() throws Exception {
        byte[] data = new byte[64];
        // Each byte holds its own index, so every chunk differs from the others and a wrong offset
        // changes the hash.
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        ByteBufferDigestSource source = new ByteBufferDigestSource(ByteBuffer.wrap(data));
        MessageDigest[] first = {MessageDigest.getInstance("SHA-256")};
        source.updateDigest(first, 0, 8);
        MessageDigest[] second = {MessageDigest.getInstance("SHA-256")};
        source.updateDigest(second, 32, 16);
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(Arrays.copyOfRange(data, 32, 48)), second[0].digest());
    }
}
