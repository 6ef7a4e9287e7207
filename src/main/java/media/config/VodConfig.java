/*
 * Holds video cache settings built through VodConfigBuilder. The builder starts from a
 * Context-derived cache directory, a 300 MB size limit and loader type 0. Its setters chain by
 * returning the builder. build() restores the default directory if the path was cleared, then the
 * constructor copies the three values into final fields.
 */
package media.config;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class VodConfig {
  public final String cacheDirPath;
  public final int maxCacheSize;
  public final int loaderType;

  public int getMaxCacheSize() {
    return maxCacheSize;
  }

  public String getCacheDirPath() {
    return cacheDirPath;
  }

  public int getLoaderType() {
    return loaderType;
  }

  @Override
  public String toString() {
    return "VodConfig{" +
      "cacheDirPath='" + cacheDirPath + '\'' +
      ", maxCacheSize=" + maxCacheSize +
      ", loaderType=" + loaderType +
      '}';
  }

  public static class VodConfigBuilder {
    public final Context context;
    public String cacheDirPath;
    public int maxCacheSize;
    public int loaderType;

    public VodConfigBuilder(Context context) {
      this.context = context;
      this.cacheDirPath = new File(context.getCacheDir(), "video_cache").getAbsolutePath();
      // 300 * 1024 * 1024 = 314572800 bytes, well within int range.
      this.maxCacheSize = 300 * 1024 * 1024;//300mb
      // Changed only by assigning the public field, as no setter covers it.
      this.loaderType = 0;
    }

    public VodConfigBuilder setCacheDirPath(String cacheDirPath) {
      this.cacheDirPath = cacheDirPath;
      return this;
    }

    public VodConfigBuilder setMaxCacheSize(int maxCacheSize) {
      this.maxCacheSize = maxCacheSize;
      return this;
    }

    public VodConfig build() {
      // A null or empty path set through setCacheDirPath falls back to <cacheDir>/video_cache.
      if (TextUtils.isEmpty(cacheDirPath)) {
        cacheDirPath = new File(context.getCacheDir(), "video_cache").getAbsolutePath();
      }

      return new VodConfig(this);
    }


  }

  public VodConfig(VodConfigBuilder builder) {
    this.cacheDirPath = builder.cacheDirPath;
    this.maxCacheSize = builder.maxCacheSize;
    this.loaderType = builder.loaderType;
  }


}
