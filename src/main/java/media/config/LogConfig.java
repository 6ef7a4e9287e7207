/*
 * Holds logging settings. A builder starts from defaults, including a log directory derived from
 * the Context, and takes caller overrides. build() then resolves an empty directory and copies
 * every builder field into a LogConfig.
 */
package media.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

public class LogConfig {
  public String prefix = "";


  public int maxFileCount = 100;
  public String logDirPath;

  public int logLevel = Log.VERBOSE;

  //日志保留的时间，默认保留一周
  public int retentionSeconds = 7 * 24 * 60 * 60;
  public boolean consoleEnabled = true;
  public boolean fileEnabled = true;
  public int bufferSize=2;
  public boolean compressOnRotate;

  /**
   * Copies every builder field, so the initial values declared above are always replaced by the
   * builder's.
   */
  public LogConfig(LogConfigBuilder builder) {
    this.prefix = builder.prefix;
    this.compressOnRotate = builder.compressOnRotate;
    this.bufferSize=builder.bufferSize;
    this.fileEnabled=builder.fileEnabled;
    this.maxFileCount = builder.maxFileCount;
    this.logDirPath = builder.logDirPath;
    this.logLevel = builder.logLevel;
    this.retentionSeconds = builder.retentionSeconds;
    this.consoleEnabled = builder.consoleEnabled;
  }

  public static class LogConfigBuilder {
    public String prefix = "";
    public int maxFileCount = 100;
    public String logDirPath;
    public int logLevel = Log.VERBOSE;
    public int retentionSeconds = 7 * 24 * 60 * 60;
    public boolean consoleEnabled = true;
    public boolean fileEnabled = true;
    public final String tag = "Log";
    public boolean compressOnRotate=false;
    public final Context context;
    public int bufferSize=2;

    public LogConfigBuilder(Context context) {
      this.context = context;
      // The default path is <filesDir>/Log, because tag is fixed to "Log".
      this.logDirPath = context.getFilesDir().getAbsolutePath() + File.separator + tag;
    }

    public LogConfig build() {
      // Covers a caller setting logDirPath to null or an empty string. The fallback is
      // <cacheDir>/Log rather than the files directory.
      if (TextUtils.isEmpty(logDirPath)) {
        logDirPath = new File(context.getCacheDir(), tag).getAbsolutePath();
      }
      return new LogConfig(this);
    }

  }

}
