// Stand-in for TakePhoto (com.jph.takephoto, crazycodeboy; not served): how picked images are compressed.
package com.jph.takephoto.compress;

import java.io.Serializable;

public class CompressConfig implements Serializable {
    private int maxSize = 100 * 1024, maxPixel = 1200;

    public int getMaxSize() { return maxSize; }

    public int getMaxPixel() { return maxPixel; }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        /** Largest file size in bytes. */
        public Builder setMaxSize(int maxSize) { config.maxSize = maxSize; return this; }

        /** Largest length of the longer side in pixels. */
        public Builder setMaxPixel(int maxPixel) { config.maxPixel = maxPixel; return this; }

        public CompressConfig create() { return config; }
    }
}
