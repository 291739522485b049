/*
 * Opens the session-replay SQLite file, creates the schema from Contract on first use, and turns
 * on foreign-key checks for every connection.
 */
package com.dynatrace.android.sessionreplay.data.db.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.dynatrace.android.sessionreplay.data.db.sqlite.contracts.Contract

open class SQLHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        const val DATABASE_NAME = "dynatrace-sessionreplay.db"
        /**
         * Raising this number makes existing installs run onUpgrade, which wipes all stored data.
         */
        const val DATABASE_VERSION = 18
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        // SQLite keeps foreign-key checks off per connection, so this runs on every open rather
        // than once at creation.
        db.execSQL("PRAGMA foreign_keys = ON;")
    }

    override fun onCreate(db: SQLiteDatabase) {
        Contract.createTables(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version increase drops every table and rebuilds the current schema, so stored data
        // is discarded rather than migrated.
        Contract.dropTables(db)
        onCreate(db)
    }

    /**
     * Overriding replaces SQLiteOpenHelper's default, which throws on downgrade, so an older build
     * opens the newer schema as it is.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Downgrades are ignored
    }

}
