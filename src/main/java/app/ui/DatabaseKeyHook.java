/*
 * SQLCipher hook that runs the stored string as raw SQL right after the database is keyed; it does
 * nothing before keying.
 */
package app.ui;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

public class DatabaseKeyHook implements SQLiteDatabaseHook {
    public final String key;

    public DatabaseKeyHook(String key) {
        this.key = key;
    }

    @Override
    public void preKey(SQLiteDatabase database) {
    }

    @Override
    public void postKey(SQLiteDatabase database) {
        String key = this.key;
        // A null string means no statement runs.
        if (key != null)
            database.rawExecSQL(key);
    }
}
