// Stand-in for TakePhoto (com.jph.takephoto, crazycodeboy; not served): how a photo is cropped.
package com.jph.takephoto.model;

import java.io.Serializable;

public class CropOptions implements Serializable {
    private int aspectX, aspectY;
    private boolean withOwnCrop;

    public int getAspectX() { return aspectX; }

    public int getAspectY() { return aspectY; }

    public boolean isWithOwnCrop() { return withOwnCrop; }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) { options.aspectX = aspectX; return this; }

        public Builder setAspectY(int aspectY) { options.aspectY = aspectY; return this; }

        /**
         * TakePhotoImpl's crop here never reads this flag and always tries the system crop screen,
         * while the library uses its own crop screen when the flag is set.
         */
        public Builder setWithOwnCrop(boolean withOwnCrop) { options.withOwnCrop = withOwnCrop; return this; }

        public CropOptions create() { return options; }
    }
}
