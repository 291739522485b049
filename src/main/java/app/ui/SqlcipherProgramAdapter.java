/*
 * Lets androidx SupportSQLite callers bind arguments to a SQLCipher SQLiteProgram by passing each
 * call unchanged to the wrapped program, with the index as given.
 */
package app.ui;

import androidx.sqlite.db.SupportSQLiteProgram;

import net.sqlcipher.database.SQLiteProgram;

public class SqlcipherProgramAdapter implements SupportSQLiteProgram {

    public final SQLiteProgram program;

    public SqlcipherProgramAdapter(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        // Clears every bound argument on the wrapped program, which can then be bound again.
        program.clearBindings();
    }

    @Override
    public void close() {
        // Closing releases the wrapped program, so the adapter should not be used afterwards.
        program.close();
    }
}
