/*
 * Locates a ZIP end of central directory record near the end of a file and reads or rewrites the
 * central directory fields inside it. searchEocd reads the file's tail into a little-endian
 * buffer, scans backwards for the record and returns a slice starting there, paired with its
 * absolute file offset. The field accessors read relative to a buffer position at the record
 * start, as in such a slice.
 */
package app.splitinstall;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ZipFooterParser
{
    public static Pair findEocd(final RandomAccessFile randomAccessFile) throws IOException {
        // 22 bytes is the smallest record, so a shorter file cannot hold one.
        if (randomAccessFile.length() < 22L) {
            return null;
        }
        // The first window leaves no room for a comment. Only if it yields nothing is the
        // 65535-byte comment window read.
        final Pair withoutComment = searchEocd(randomAccessFile, 0);
        if (withoutComment != null) {
            return withoutComment;
        }
        return searchEocd(randomAccessFile, 65535);
    }
    
    public static long getCentralDirectoryOffset(final ByteBuffer buffer) {
        checkLittleEndian(buffer);
        return readUint32(buffer, buffer.position() + 16);
    }
    
    public static long getCentralDirectorySize(final ByteBuffer buffer) {
        checkLittleEndian(buffer);
        return readUint32(buffer, buffer.position() + 12);
    }
    
    public static long readUint32(final ByteBuffer byteBuffer, final int offset) {
        return byteBuffer.getInt(offset) & 0xFFFFFFFFL;
    }
    
    public static void setCentralDirectoryOffset(final ByteBuffer buffer, final long offset) {
        checkLittleEndian(buffer);
        final int fieldPosition = buffer.position() + 16;
        if (offset >= 0L && offset <= 4294967295L) {
            buffer.putInt(fieldPosition, (int)offset);
            return;
        }
        throw new IllegalArgumentException("uint32 value of out range: " + offset);
    }
    
    public static void checkLittleEndian(final ByteBuffer byteBuffer) {
        if (byteBuffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }
    
    public static Pair searchEocd(final RandomAccessFile randomAccessFile, final int maxCommentSize) throws IOException {
        final long length = randomAccessFile.length();
        if (length < 22L) {
            return null;
        }
        // The window is the 22-byte record plus as much comment room as the file allows. A
        // 100-byte file with max 65535 reads all 100 bytes, and a 1,000,000-byte file reads 65557.
        final ByteBuffer buffer = ByteBuffer.allocate((int)Math.min(maxCommentSize, length - 22L) + 22);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        final long bufferStart = length - buffer.capacity();
        randomAccessFile.seek(bufferStart);
        randomAccessFile.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
        checkLittleEndian(buffer);
        int eocdIndex;
        final int notFound = eocdIndex = -1;
        int position = buffer.capacity();
        if (position >= 22) {
            position -= 22;
            final int min = Math.min(position, 65535);
            int commentLength = 0;
            // commentLength counts the bytes between a candidate's end and the file's end. A
            // candidate counts only when its signature matches and its unsigned 16-bit value at
            // offset 20 equals that distance. For a 100-byte file, candidates run 78, 77 and
            // downward while commentLength stays below 78.
            while (true) {
                eocdIndex = notFound;
                if (commentLength >= min) {
                    break;
                }
                final int candidate = position - commentLength;
                // 101010256 is the end of central directory signature 0x06054b50
                if (buffer.getInt(candidate) == 101010256 && (char) buffer.getShort(candidate + 20) == commentLength) {
                    eocdIndex = candidate;
                    break;
                }
                ++commentLength;
            }
        }
        if (eocdIndex == -1) {
            return null;
        }
        ((Buffer) buffer).position(eocdIndex);
        final ByteBuffer slice = buffer.slice();
        // slice() starts with big-endian order, so little endian is set again for the field
        // readers.
        slice.order(ByteOrder.LITTLE_ENDIAN);
        return Pair.create(slice, bufferStart + eocdIndex);
    }
}
