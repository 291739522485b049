/*
 * Opens a SQLCipher-encrypted database through a delegate, handing it the passphrase array when
 * the writable database is requested and then zeroing that array in place. Readable requests take
 * the same writable path. The name, write-ahead-logging and close calls go straight to the
 * delegate, and most methods hold this object's lock.
 */
package app.ui;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class EncryptedOpenHelper implements SupportSQLiteOpenHelper {

    public final EncryptedHelperDelegate delegate;

    @Override
    public synchronized SupportSQLiteDatabase getWritableDatabase() {
        final var writableDatabase = delegate.getWritableSupportDatabase(password);
        // Wipe the passphrase once the database has been opened
        for (int i = 0; i < password.length; ++i) {
            password[i] = '\0';
        }
        return writableDatabase;
    }

    public final char[] password;

    public EncryptedOpenHelper(
            Context context,
            String databaseName,
            Callback callback,
            char[] password,
            String dbDir
    ) {
        super();

        // Load SQLCipher's native libraries before opening the database
        SQLiteDatabase.loadLibs(context);

        // The hook array has one slot, left null.
        delegate = new EncryptedHelperDelegate(context, databaseName, new DatabaseHook[1], callback, dbDir);
        // Stores the caller's array itself, not a copy, so zeroing it also clears the caller's
        // array.
        this.password = password;
    }

    @Override
    public synchronized String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public synchronized void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return getWritableDatabase();
    }

    @Override
    public synchronized void close() {
        delegate.close();
    }

}
