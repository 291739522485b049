/*
 * SQLCipher corruption handler that passes corruption to a SupportSQLiteOpenHelper callback. It
 * forwards the DatabaseHook held in slot 0 of the array instead of the database it is handed.
 */
package app.ui;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import net.sqlcipher.DatabaseErrorHandler;
import net.sqlcipher.database.SQLiteDatabase;

public class CorruptionHandler
  implements DatabaseErrorHandler
{
  public final DatabaseHook[] tables;
  public final SupportSQLiteOpenHelper.Callback callback;
  
  public CorruptionHandler(DatabaseHook[] databases, SupportSQLiteOpenHelper.Callback callback)
  {
    this.tables = databases;
    this.callback = callback;
  }
  
  @Override
  public void onCorruption(SQLiteDatabase database)
  {
    // Only slot 0 is read, so the array must be non-empty. If that slot is null, the corruption is
    // not passed to the callback.
    DatabaseHook databaseHook = this.tables[0];
    if (databaseHook != null) {
      this.callback.onCorruption(databaseHook);
    }
  }
}
