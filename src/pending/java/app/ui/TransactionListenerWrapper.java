/*
 * Adapts an Android SQLiteTransactionListener to SQLCipher's listener interface so that SQLCipher
 * transactions can notify it. Each callback forwards unchanged to the wrapped listener, which must
 * be non-null by the time SQLCipher calls it.
 */
package app.ui;

import net.sqlcipher.database.SQLiteTransactionListener;

public class TransactionListenerWrapper implements SQLiteTransactionListener {
    public final DatabaseHook database;
    public final android.database.sqlite.SQLiteTransactionListener listener;

    public TransactionListenerWrapper(DatabaseHook database, android.database.sqlite.SQLiteTransactionListener listener) {
        this.database = database;
        this.listener = listener;
    }

    @Override // net.sqlcipher.database.SQLiteTransactionListener
    public void onCommit() {
        this.listener.onCommit();
    }

    @Override // net.sqlcipher.database.SQLiteTransactionListener
    public void onRollback() {
        this.listener.onRollback();
    }

    @Override // net.sqlcipher.database.SQLiteTransactionListener
    public void onBegin() {
        this.listener.onBegin();
    }
}
