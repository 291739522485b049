/*
 * Creates SQLCipher cursors for a SupportSQLiteQuery. When the database asks for a cursor, the
 * query's arguments are bound onto the compiled SQLiteQuery through an adapter, and a standard
 * SQLiteCursor is returned.
 */
package app.ui;

import androidx.sqlite.db.SupportSQLiteQuery;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteCursor;
import net.sqlcipher.database.SQLiteCursorDriver;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQuery;

public class BoundCursorFactory implements SQLiteDatabase.CursorFactory {
    public final DatabaseHook database;
    public final SupportSQLiteQuery query;

    public BoundCursorFactory(DatabaseHook database, SupportSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override // net.sqlcipher.database.SQLiteDatabase.CursorFactory
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        // Binding must happen before the cursor is built, so that the cursor runs the statement
        // with its arguments already set.
        this.query.bindTo(new SqlcipherProgramAdapter(query));
        return new SQLiteCursor(db, masterQuery, editTable, query);
    }
}
