package app.splitinstall;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ByteBufferDigestSource implements DigestSource {
    public final ByteBuffer buffer;

    public ByteBufferDigestSource(ByteBuffer byteBuffer) {
        // Slicing puts index 0 at the caller's current position. Later position and limit changes
        // here leave the caller's buffer alone.
        this.buffer = byteBuffer.slice();
    }

    @Override
    public final long size() {
        return this.buffer.capacity();
    }

    @Override
    public final void updateDigest(MessageDigest[] digests, long offset, int length) {
        ByteBuffer slice;
        // Position and limit are shared state, so they are set and sliced under one lock. For
        // example, offset 100 and length 20 give bytes 100 through 119. The limit is set first, so
        // an offset past the limit an earlier call left is accepted.
        synchronized (this.buffer) {
            ((Buffer) this.buffer).limit(((int) offset) + length);
            ((Buffer) this.buffer).position((int) offset);
            slice = this.buffer.slice();
        }
        for (MessageDigest messageDigest : digests) {
            ((Buffer) slice).position(0);
            messageDigest.update(slice);
        }
    }
}
