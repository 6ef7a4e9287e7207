/*
 * Reads an InputStream fully into one byte array, and supplies an OutputStream that discards
 * writes. toByteArray starts readChunks with an empty queue. readChunks fills ever larger chunks
 * and queues each one. At end of stream it passes the queue and the byte count to concatChunks,
 * which copies exactly that many bytes.
 */
package streams;

import com.google.common.base.Preconditions;

import com.google.common.math.IntMath;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

public abstract class ByteStreams {
    public static final OutputStream nullOutputStream;

    static {
        // Writes are dropped, but array arguments are still checked for null, and the ranged form
        // is also checked for bounds.
        nullOutputStream = new OutputStream() { 
            @Override
            public void write(byte[] bytes) {
                Preconditions.checkNotNull(bytes);
            }

            @Override
            public void write(byte[] bytes, int off, int len) {
                Preconditions.checkNotNull(bytes);
                Preconditions.checkPositionIndexes(off, off + len, bytes.length);
            }

            @Override 
            public String toString() {
                return "ByteStreams.nullOutputStream()";
            }

            @Override 
            public void write(int b) {
            }
        };
    }

    // Joins the queued chunks into one array of the given total length.
    public static byte[] concatChunks(Queue queue, int totalLength) {
        // An empty queue gives an empty array, whatever totalLength is.
        if (queue.isEmpty()) {
            return new byte[0];
        }
        byte[] buf = (byte[]) queue.remove();
        // A first chunk of exactly the right size is returned without copying.
        if (buf.length == totalLength) {
            return buf;
        }
        // copyOf holds the first chunk padded or truncated to totalLength. If that chunk is
        // longer, remaining goes negative and the loop is skipped.
        byte[] copyOf = Arrays.copyOf(buf, totalLength);
        int remaining = totalLength - buf.length;
        while (remaining > 0) {
            buf = (byte[]) queue.remove();
            int min = Math.min(remaining, buf.length);
            System.arraycopy(buf, 0, copyOf, totalLength - remaining, min);
            remaining -= min;
        }
        return copyOf;
    }

    // Reads the stream into growing chunks until end of stream or the maximum array size.
    public static byte[] readChunks(InputStream inputStream, Queue queue, int totalLength) throws IOException {
        // First chunk size is the highest set bit of totalLength doubled, clamped to 128..8192, so
        // 0 gives 128 and 1000 gives 1024.
        int min = Math.min(8192, Math.max(128, Integer.highestOneBit(totalLength) * 2));
        int total = totalLength;
        int bufSize = min;
        // Integer.MAX_VALUE - 8 is the cap on total bytes.
        while (total < Integer.MAX_VALUE - 8) {
            // The last chunk is shortened so total never passes the cap.
            int chunkSize = Math.min(bufSize, Integer.MAX_VALUE - 8 - total);
            byte[] chunk = new byte[chunkSize];
            queue.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    // total counts only bytes actually read, so unfilled space in the last chunk
                    // is left out.
                    return concatChunks(queue, total);
                }
                total += read;
                offset += read;
            }
            // Chunks grow fourfold below 4096, then double: 128, 512, 2048, 8192, 16384.
            // Saturation keeps the size from overflowing.
            bufSize = IntMath.saturatedMultiply(bufSize, bufSize < 4096 ? 4 : 2);
        }
        // At the cap, one extra read tells a stream that ended exactly there from a longer one.
        if (inputStream.read() == -1) {
            return concatChunks(queue, Integer.MAX_VALUE - 8);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }

    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        Preconditions.checkNotNull(inputStream);
        return readChunks(inputStream, new ArrayDeque(20), 0);
    }
}
