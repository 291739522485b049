/*
 * Defines the SQLite schema for stored session replay data, where each nested object names one
 * table, its columns, and the statements that create and drop it. The session table is the root,
 * keyed by visit_id. Session images, events, logs, data jobs and screenshot jobs each point at it
 * through a visit_id foreign key, and checkpoints point at events. createTables runs the CREATE
 * statements with parents first, and dropTables removes the tables with children first. Callers
 * take column names from these constants, so renaming one changes both the schema and every query
 * that uses the constant.
 */
package com.dynatrace.android.sessionreplay.data.db.sqlite.contracts

import android.database.sqlite.SQLiteDatabase
import android.provider.BaseColumns

/**
 * Holds only compile-time constants plus two functions that receive the database as a parameter,
 * so it keeps no state of its own.
 */
internal object Contract {

    /**
     * Root table: visit_id is a text primary key, so each visit has at most one session row, and
     * every cascading visit_id foreign key below refers to this column.
     */
    object SessionEntry : BaseColumns {
        const val TABLE_NAME = "session"
        const val COLUMN_VISIT_ID = "visit_id"
        const val COLUMN_DEVICE_HEIGHT = "device_height"
        const val COLUMN_DEVICE_WIDTH = "device_width"
        const val COLUMN_IS_PARTIALLY_SENT = "is_partially_sent"
        const val COLUMN_DID_CRASH = "did_crash"
        const val COLUMN_LAST_EVENT_TIMESTAMP = "last_event_timestamp"
        const val COLUMN_STATE = "state"


        /**
         * Assembled from the constants at compile time. There is no IF NOT EXISTS, so running it
         * on a database that already has the table makes execSQL throw an SQLException. BOOLEAN
         * columns get numeric affinity in SQLite, so the two flags read back as integers.
         */
        const val SQL_CREATE_TABLE = "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_VISIT_ID TEXT PRIMARY KEY," + "$COLUMN_DEVICE_HEIGHT INTEGER," +
                "$COLUMN_DEVICE_WIDTH INTEGER," + "$COLUMN_IS_PARTIALLY_SENT BOOLEAN," +
                "$COLUMN_DID_CRASH BOOLEAN," + "$COLUMN_LAST_EVENT_TIMESTAMP INTEGER," + "$COLUMN_STATE INTEGER" +
                ")"

        const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }

    /**
     * Maps a visit to screenshot ids under its own text id, so one visit can own many rows here.
     */
    object SessionImageEntry : BaseColumns {
        const val TABLE_NAME = "sessionimage"
        const val COLUMN_ID = "id"
        const val COLUMN_VISIT_ID = "visit_id"
        const val COLUMN_SCREENSHOT_ID = "screenshot_id"

        /**
         * ON DELETE CASCADE removes these rows when their session row is deleted, and ON UPDATE
         * CASCADE rewrites their visit_id if the session key changes. SQLite applies both only
         * when the connection has foreign key enforcement turned on.
         */
        const val SQL_CREATE_TABLE = "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_ID TEXT PRIMARY KEY," +
                "$COLUMN_VISIT_ID TEXT," +
                "$COLUMN_SCREENSHOT_ID TEXT," +
                "FOREIGN KEY($COLUMN_VISIT_ID) references ${SessionEntry.TABLE_NAME}" +
                "(${SessionEntry.COLUMN_VISIT_ID}) ON DELETE CASCADE ON UPDATE CASCADE" +
                ")"

        const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }

    /**
     * One wide row layout carries every event field, from input and resolution data to view
     * geometry, keyboard bounds and the rage tap value, and each row points at its session through
     * visit_id.
     */
    object EventEntry : BaseColumns {
        const val TABLE_NAME = "event"
        /**
         * Resolves to the BaseColumns "_id" name. It is declared TEXT below, so unlike an INTEGER
         * PRIMARY KEY it does not alias SQLite's rowid and is not filled in by SQLite.
         */
        const val COLUMN_EVENT_ID = BaseColumns._ID
        const val COLUMN_VISIT_ID = "visit_id"
        const val COLUMN_TYPE = "type"
        const val COLUMN_START_TIME = "start_time"
        const val COLUMN_SCREENSHOT_ID = "screenshot_id"
        const val COLUMN_SCREENSHOT_SIZE = "screenshot_size"
        const val COLUMN_INPUT_FIELD = "input_field"
        const val COLUMN_INPUT_VALUE = "input_value"
        const val COLUMN_INPUT_MODIFICATION = "input_modification"
        const val COLUMN_EVENT_SUBTYPE = "event_subtype"
        const val COLUMN_RESOLUTION_ORIENTATION = "orientation"
        const val COLUMN_RESOLUTION_HEIGHT = "height"
        const val COLUMN_RESOLUTION_WIDTH = "width"
        const val COLUMN_X = "x"
        const val COLUMN_Y = "y"
        const val COLUMN_DURATION = "duration"
        const val COLUMN_WEBVIEW_URL = "url"
        const val COLUMN_VIEW_HEIGHT = "view_height"
        const val COLUMN_VIEW_WIDTH = "view_width"
        const val COLUMN_VIEW_POSITION_X = "view_position_x"
        const val COLUMN_VIEW_POSITION_Y = "view_position_y"
        const val COLUMN_VIEW_MASKED = "view_is_masked"
        const val COLUMN_NAME = "name"
        const val COLUMN_KEYBOARD_POSITION_X = "keyboard_position_x"
        const val COLUMN_KEYBOARD_POSITION_Y = "keyboard_position_y"
        const val COLUMN_KEYBOARD_WIDTH = "keyboard_width"
        const val COLUMN_KEYBOARD_HEIGHT = "keyboard_height"
        const val COLUMN_SYSTEM_TIMESTAMP = "system_time"
        const val COLUMN_RAGE_TAP = "rage_tap"

        /**
         * Deleting a session cascades to its events and, through the checkpoint foreign key, on to
         * those events' checkpoints, as long as enforcement is on.
         */
        const val SQL_CREATE_TABLE = "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_EVENT_ID TEXT PRIMARY KEY," +
                "$COLUMN_VISIT_ID TEXT," +
                "$COLUMN_TYPE TEXT," +
                "$COLUMN_START_TIME INTEGER," +
                "$COLUMN_SCREENSHOT_ID TEXT," +
                "$COLUMN_SCREENSHOT_SIZE INTEGER," +
                "$COLUMN_INPUT_FIELD TEXT," +
                "$COLUMN_INPUT_VALUE TEXT," +
                "$COLUMN_INPUT_MODIFICATION TEXT," +
                "$COLUMN_EVENT_SUBTYPE TEXT," +
                "$COLUMN_RESOLUTION_ORIENTATION INTEGER," +
                "$COLUMN_RESOLUTION_HEIGHT INTEGER," +
                "$COLUMN_RESOLUTION_WIDTH INTEGER," +
                "$COLUMN_X INTEGER," +
                "$COLUMN_Y INTEGER," +
                "$COLUMN_DURATION INTEGER," +
                "$COLUMN_WEBVIEW_URL TEXT," +
                "$COLUMN_VIEW_HEIGHT INTEGER," +
                "$COLUMN_VIEW_WIDTH INTEGER," +
                "$COLUMN_VIEW_POSITION_X INTEGER," +
                "$COLUMN_VIEW_POSITION_Y INTEGER," +
                "$COLUMN_VIEW_MASKED BOOLEAN," +
                "$COLUMN_NAME TEXT," +
                "$COLUMN_KEYBOARD_POSITION_X INTEGER," +
                "$COLUMN_KEYBOARD_POSITION_Y INTEGER," +
                "$COLUMN_KEYBOARD_WIDTH INTEGER," +
                "$COLUMN_KEYBOARD_HEIGHT INTEGER," +
                "$COLUMN_SYSTEM_TIMESTAMP INTEGER," +
                "$COLUMN_RAGE_TAP INTEGER," +
                "FOREIGN KEY($COLUMN_VISIT_ID) references ${SessionEntry.TABLE_NAME}" +
                "(${SessionEntry.COLUMN_VISIT_ID}) ON DELETE CASCADE ON UPDATE CASCADE" +
                ")"

        const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }

    /**
     * Checkpoints attach to a single event rather than to a session, so a session reaches them
     * only through the event table.
     */
    object CheckpointEntry : BaseColumns {
        const val TABLE_NAME = "checkpoint"
        /**
         * Uses the same "_id" name as the event key, but INTEGER PRIMARY KEY makes it an alias of
         * the rowid, so SQLite assigns a value when an insert leaves it null.
         */
        const val COLUMN_CHECKPOINT_ID = BaseColumns._ID
        const val COLUMN_ELAPSED_TIME = "elapsed_time"
        const val COLUMN_X = "x"
        const val COLUMN_Y = "y"
        const val COLUMN_EVENT_ID = "event_id"

        /**
         * event_id is TEXT to match the event key it references. Only deletes cascade here: with
         * no ON UPDATE clause, a change to an event's _id is not carried over to its checkpoints.
         */
        const val SQL_CREATE_TABLE = "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_CHECKPOINT_ID INTEGER PRIMARY KEY," +
                "$COLUMN_ELAPSED_TIME INTEGER," +
                "$COLUMN_X INTEGER," +
                "$COLUMN_Y INTEGER," +
                "$COLUMN_EVENT_ID TEXT," +
                "FOREIGN KEY($COLUMN_EVENT_ID) references ${EventEntry.TABLE_NAME}" +
                "(${EventEntry.COLUMN_EVENT_ID}) ON DELETE CASCADE" +
                ")"

        const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }

    /**
     * Stores per-visit rows, each holding an integer time and a text value.
     */
    object LogEntry : BaseColumns {
        const val TABLE_NAME = "log"
        const val COLUMN_LOG_ID = BaseColumns._ID
        const val COLUMN_VISIT_ID = "visit_id"
        const val COLUMN_TIME: String = "time"
        const val COLUMN_VALUE: String = "value"

        /**
         * The INTEGER PRIMARY KEY gives each log row a rowid-backed id, and the visit_id key
         * cascades deletes and key updates from the session like the other child tables.
         */
        const val SQL_CREATE_TABLE = "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_LOG_ID INTEGER PRIMARY KEY," +
                "$COLUMN_VISIT_ID TEXT," +
                "$COLUMN_TIME INTEGER," +
                "$COLUMN_VALUE TEXT," +
                "FOREIGN KEY($COLUMN_VISIT_ID) references ${SessionEntry.TABLE_NAME}" +
                "(${SessionEntry.COLUMN_VISIT_ID}) ON DELETE CASCADE ON UPDATE CASCADE" +
                ")"

        const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"

    }

    /**
     * Stores a per-visit BLOB in data, alongside a protocol version and a start time.
     */
    object DataJobEntry : BaseColumns {
        const val TABLE_NAME = "datajob"
        const val COLUMN_ID = "id"
        const val COLUMN_PROTOCOL_VERSION = "protocol_version"
        const val COLUMN_DATA = "data"
        const val COLUMN_VISIT_ID = "visit_id"
        const val COLUMN_START_TIME = "start_time"

        /**
         * The id is a text key that SQLite does not generate, and deleting the owning session
         * removes its rows when foreign keys are enforced.
         */
        const val SQL_CREATE_TABLE = "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_ID TEXT PRIMARY KEY," +
                "$COLUMN_PROTOCOL_VERSION INTEGER," +
                "$COLUMN_DATA BLOB," +
                "$COLUMN_VISIT_ID TEXT," +
                "$COLUMN_START_TIME INTEGER," +
                "FOREIGN KEY($COLUMN_VISIT_ID) references ${SessionEntry.TABLE_NAME}" +
                "(${SessionEntry.COLUMN_VISIT_ID}) ON DELETE CASCADE ON UPDATE CASCADE" +
                ")"

        const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }

    /**
     * Per-visit rows with a time, a visitor_id and a screenshot_id; visitor_id is plain text with
     * no foreign key.
     */
    object ScreenshotJobEntry : BaseColumns {
        const val TABLE_NAME = "screenshotjob"
        const val COLUMN_ID = "id"
        const val COLUMN_VISIT_ID = "visit_id"
        const val COLUMN_TIME = "time"
        const val COLUMN_VISITOR_ID = "visitor_id"
        const val COLUMN_SCREENSHOT_ID = "screenshot_id"

        /**
         * Uses the same session cascade as the other visit tables, so a visit's rows here go away
         * together with its session row.
         */
        const val SQL_CREATE_TABLE = "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_ID TEXT PRIMARY KEY," +
                "$COLUMN_VISIT_ID TEXT," +
                "$COLUMN_TIME INTEGER," + "$COLUMN_VISITOR_ID TEXT," +
                "$COLUMN_SCREENSHOT_ID TEXT," +
                "FOREIGN KEY($COLUMN_VISIT_ID) references ${SessionEntry.TABLE_NAME}" +
                "(${SessionEntry.COLUMN_VISIT_ID}) ON DELETE CASCADE ON UPDATE CASCADE" +
                ")"

        const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }

    /**
     * The only table with no foreign key: its visit_id is plain text, so no cascade removes these
     * rows when the matching session is deleted.
     */
    object SelfMonitoringEntry : BaseColumns {
        const val TABLE_NAME = "selfmonitoring"
        const val COLUMN_ID = "id"
        const val COLUMN_VISIT_ID = "visit_id"
        const val COLUMN_CREATION_TIME = "creation_time"
        const val COLUMN_SERIALIZATION = "serialization"
        const val COLUMN_TYPE = "type"

        /**
         * AUTOINCREMENT makes SQLite hand out ids that only grow and are not reused after deletes,
         * tracked through the sqlite_sequence table.
         */
        const val SQL_CREATE_TABLE = "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "$COLUMN_VISIT_ID TEXT," +
                "$COLUMN_CREATION_TIME INTEGER," +
                "$COLUMN_SERIALIZATION TEXT," +
                "$COLUMN_TYPE INTEGER" +
                ")"

        const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }

    /**
     * Runs one CREATE per table in a fixed order, with session first and checkpoint after event,
     * so every referenced table exists before any table that points at it. A failure part way
     * leaves the earlier tables in place unless the caller wraps the call in a transaction.
     */
    fun createTables(db: SQLiteDatabase) {
        db.execSQL(SessionEntry.SQL_CREATE_TABLE)
        db.execSQL(SessionImageEntry.SQL_CREATE_TABLE)
        db.execSQL(EventEntry.SQL_CREATE_TABLE)
        db.execSQL(CheckpointEntry.SQL_CREATE_TABLE)
        db.execSQL(LogEntry.SQL_CREATE_TABLE)
        db.execSQL(DataJobEntry.SQL_CREATE_TABLE)
        db.execSQL(ScreenshotJobEntry.SQL_CREATE_TABLE)
        db.execSQL(SelfMonitoringEntry.SQL_CREATE_TABLE)
    }

    /**
     * Drops every table in the schema. IF EXISTS lets this run on a database where some or none of
     * the tables exist, so it can precede createTables to rebuild the schema from scratch.
     */
    fun dropTables(db: SQLiteDatabase) {
        // The direct children of session go first, so session is dropped only after no remaining
        // table refers to it.
        db.execSQL(ScreenshotJobEntry.SQL_DROP_TABLE)
        db.execSQL(SessionImageEntry.SQL_DROP_TABLE)
        db.execSQL(DataJobEntry.SQL_DROP_TABLE)
        db.execSQL(LogEntry.SQL_DROP_TABLE)
        // checkpoint has a foreign key on event, so it is dropped before event
        db.execSQL(CheckpointEntry.SQL_DROP_TABLE)
        db.execSQL(EventEntry.SQL_DROP_TABLE)
        db.execSQL(SessionEntry.SQL_DROP_TABLE)
        // selfmonitoring has no keys, order doesn't matter here
        db.execSQL(SelfMonitoringEntry.SQL_DROP_TABLE)
    }
}
