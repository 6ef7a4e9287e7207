/*
 * Holds a static hook taking a Room auto-migration callback and a database connection.
 */
package db.migration;

import androidx.room.migration.AutoMigrationCallback;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class MigrationUtils {

  public static void onAutoMigrate(AutoMigrationCallback callback, SupportSQLiteDatabase connection) {
  }


}
