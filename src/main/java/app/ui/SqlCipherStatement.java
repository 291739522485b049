/*
 * Adapts a SQLCipher SQLiteStatement to the androidx SupportSQLiteStatement interface. Each
 * execute and simple-query call is forwarded to the wrapped statement, and the same statement is
 * also handed to the SqlcipherProgramAdapter superclass.
 */
package app.ui;

import androidx.sqlite.db.SupportSQLiteStatement;

import net.sqlcipher.database.SQLiteStatement;

public class SqlCipherStatement extends SqlcipherProgramAdapter implements SupportSQLiteStatement {
  public final SQLiteStatement statement;

  public SqlCipherStatement(SQLiteStatement delegate) {
    super(delegate);
    // The field keeps a typed reference so the forwarding methods can reach the statement-specific
    // calls directly.
    statement = delegate;
  }

  @Override
  public void execute() {
    statement.execute();
  }

  @Override
  public int executeUpdateDelete() {
    return statement.executeUpdateDelete();
  }

  @Override
  public long executeInsert() {
    return statement.executeInsert();
  }

  @Override
  public long simpleQueryForLong() {
    return statement.simpleQueryForLong();
  }

  @Override
  public String simpleQueryForString() {
    return statement.simpleQueryForString();
  }
}
