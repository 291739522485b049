/*
 * Gives access to one SQLite table, where subclasses supply the table name and map(cursor). Every
 * read goes through getResults, which runs a query and turns each row into a T. The lookup helpers
 * build a selection with ? placeholders and bind the values, while update and delete pass their
 * where clauses to SQLiteDatabase. Column names are put into the SQL text as given, and only the
 * values are bound.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

internal abstract class BaseSqlDAO<T>(
    val db: SQLiteDatabase,
    private val tableName: String,
) {
    /**
     * Returns the first row whose column equals id, or null when none match. No order is given, so
     * if several rows match, SQLite decides which one comes first.
     */
    fun get(
        idColumn: String,
        id: String,
    ): T? {
        return getByAttribute(idColumn, id).let { results ->
            if (results.isEmpty()) {
                null
            } else {
                results[0]
            }
        }
    }

    /**
     * Both bounds are inclusive: start 10 and end 20 match 10, 15 and 20.
     */
    fun getByRange(
        attributeKey: String,
        attributeRangeStartValue: String,
        attributeRangeEndValue: String,
        orderBy: String? = null,
    ): List<T> =
        getResults(
            selection = "$attributeKey >= ? AND $attributeKey <= ?",
            selectionArgs = arrayOf(attributeRangeStartValue, attributeRangeEndValue),
            orderBy = orderBy,
        )

    fun getByAttribute(
        attributeKey: String,
        attributeValue: String,
        orderBy: String? = null,
    ): List<T> =
        getResults(
            selection = "$attributeKey = ?",
            selectionArgs = arrayOf(attributeValue),
            orderBy = orderBy,
        )

    fun getAllRecords(): List<T> = getResults(selection = null, selectionArgs = null)

    fun update(
        attributeKey: String,
        attributeValue: String,
        values: ContentValues,
    ) {
        db.update(tableName, values, "$attributeKey = ?", arrayOf(attributeValue))
    }

    fun delete(
        attributeKey: String,
        attributeValue: String,
    ) {
        db.delete(tableName, "$attributeKey = ?", arrayOf(attributeValue))
    }

    fun deleteAllRecords(
        whereClause: String? = null,
        whereArgs: Array<String>? = null,
    ) {
        db.delete(tableName, whereClause, whereArgs)
    }

    abstract fun map(cursor: Cursor): T

    /**
     * Null columns select every column, and no grouping is applied. map is called while the cursor
     * sits on each row, so it must read only the current row. The cursor is closed once the loop
     * has read every row.
     */
    fun getResults(
        selection: String?,
        selectionArgs: Array<String>?,
        orderBy: String? = null,
    ): List<T> {
        val cursor =
            db.query(
                tableName,
                null,
                selection,
                selectionArgs,
                null,
                null,
                orderBy,
            )

        val results = mutableListOf<T>()
        while (cursor.moveToNext()) {
            results.add(map(cursor))
        }
        cursor.close()
        return results
    }
}
