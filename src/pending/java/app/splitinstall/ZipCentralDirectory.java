/*
 * Immutable holder for a parsed ZIP layout: the central directory bytes with their size and
 * offset, and the end of central directory bytes with their offset. The static accessors return
 * each field unchanged, and the ZipSectionsTag argument is not stored.
 */
package app.splitinstall;

import java.nio.ByteBuffer;

public final class ZipCentralDirectory {
    public final ByteBuffer centralDirectory;
    public final long centralDirectoryOffset;
    public final long centralDirectorySize;
    public final ByteBuffer eocd;
    public final long eocdOffset;

    /**
     * Size comes before offset here, the reverse of the field order, so callers passing two longs
     * must keep that order.
     */
    public ZipCentralDirectory(ByteBuffer byteBuffer, long centralDirectorySize, long centralDirectoryOffset, long eocdOffset, ByteBuffer byteBuffer2, ZipSectionsTag tag) {
        this.centralDirectory = byteBuffer;
        this.centralDirectorySize = centralDirectorySize;
        this.centralDirectoryOffset = centralDirectoryOffset;
        this.eocdOffset = eocdOffset;
        this.eocd = byteBuffer2;
    }

    public static ByteBuffer getCentralDirectory(ZipCentralDirectory zipCentralDirectory) {
        return zipCentralDirectory.centralDirectory;
    }

    public static long getCentralDirectorySize(ZipCentralDirectory zipCentralDirectory) {
        return zipCentralDirectory.centralDirectorySize;
    }

    public static long getCentralDirectoryOffset(ZipCentralDirectory zipCentralDirectory) {
        return zipCentralDirectory.centralDirectoryOffset;
    }

    public static long getEocdOffset(ZipCentralDirectory zipCentralDirectory) {
        return zipCentralDirectory.eocdOffset;
    }

    public static ByteBuffer getEocd(ZipCentralDirectory zipCentralDirectory) {
        return zipCentralDirectory.eocd;
    }
}
