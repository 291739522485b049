/*
 * Adapts an Android SQLiteTransactionListener to SQLCipher's listener interface. It forwards
 * begin, commit and rollback unchanged to the delegate, and it keeps an owner reference that it
 * never reads.
 */
package app.ui;

import net.sqlcipher.database.SQLiteTransactionListener;

public class SqlCipherTransactionListener implements SQLiteTransactionListener {
    public final DatabaseHook owner;
    public final android.database.sqlite.SQLiteTransactionListener delegate;

    public SqlCipherTransactionListener(DatabaseHook database, android.database.sqlite.SQLiteTransactionListener delegate) {
        this.owner = database;
        this.delegate = delegate;
    }

    @Override
    public void onBegin() {
        delegate.onBegin();
    }

    @Override
    public void onCommit() {
        delegate.onCommit();
    }

    @Override
    public void onRollback() {
        delegate.onRollback();
    }
}
