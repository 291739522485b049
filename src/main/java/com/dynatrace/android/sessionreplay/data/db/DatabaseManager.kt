/*
 * Hands out one shared data-access object per table family, all backed by a single writable SQLite
 * database opened through SQLHelper. A process-wide manager is built on the first getInstance call
 * and reused afterwards. Each DAO getter builds its SQL DAO on first use under the manager's lock
 * and caches it, so later calls return the same object. The database opens lazily, when the first
 * DAO is built, not when the manager is constructed.
 */
package com.dynatrace.android.sessionreplay.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.CheckpointDAO
import com.dynatrace.android.sessionreplay.data.daos.DataJobDAO
import com.dynatrace.android.sessionreplay.data.daos.EventDAO
import com.dynatrace.android.sessionreplay.data.daos.LogDAO
import com.dynatrace.android.sessionreplay.data.daos.ScreenshotJobDAO
import com.dynatrace.android.sessionreplay.data.daos.SelfMonitoringDAO
import com.dynatrace.android.sessionreplay.data.daos.SessionDAO
import com.dynatrace.android.sessionreplay.data.daos.SessionImageDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLCheckpointDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLDataJobDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLEventDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLLogDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLScreenshotJobDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLSelfMonitoringDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLSessionDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLSessionImageDAO
import com.dynatrace.android.sessionreplay.data.db.sqlite.SQLHelper
import com.dynatrace.android.sessionreplay.data.mappers.CheckpointMapper
import com.dynatrace.android.sessionreplay.data.mappers.DataJobMapper
import com.dynatrace.android.sessionreplay.data.mappers.FromEventMapper
import com.dynatrace.android.sessionreplay.data.mappers.LogMapper
import com.dynatrace.android.sessionreplay.data.mappers.ScreenshotJobMapper
import com.dynatrace.android.sessionreplay.data.mappers.SelfMonitoringMapper
import com.dynatrace.android.sessionreplay.data.mappers.SessionImageMapper
import com.dynatrace.android.sessionreplay.data.mappers.SessionMapper
import com.dynatrace.android.sessionreplay.data.mappers.ToEventMapper

import kotlin.jvm.JvmStatic

class DatabaseManager(context: Context) {

    /**
     * Opening waits until a getter first builds a DAO. `by lazy` runs this block once even when
     * several threads race. Reading writableDatabase is what makes SQLHelper create or upgrade the
     * schema.
     */
    private val db: SQLiteDatabase by lazy {
        SQLHelper(context).writableDatabase
    }

    /**
     * Each cache stays null until its getter runs. Once set it is never replaced, so every caller
     * of that getter shares the same DAO instance.
     */
    private var sessionDAO: SessionDAO? = null
    private var eventDAO: EventDAO? = null
    private var checkpointDAO: CheckpointDAO? = null
    private var logDAO: LogDAO? = null
    private var dataJobDAO: DataJobDAO? = null
    private var screenshotJobDAO: ScreenshotJobDAO? = null
    private var sessionImageDAO: SessionImageDAO? = null

    private var selfMonitoringDAO: SelfMonitoringDAO? = null

    companion object {
        /**
         * Volatile, so a thread taking the unlocked fast path in getInstance sees an instance that
         * another thread has fully published.
         */
        @Volatile
        private var INSTANCE: DatabaseManager? = null

        /**
         * Uses double-checked locking: the second null test inside the lock stops two threads that
         * both saw null from each building a manager. The application context is kept so the
         * singleton does not hold on to a short-lived caller context.
         */
        @JvmStatic
        fun getInstance(context: Context): DatabaseManager = INSTANCE
            ?: synchronized(this) {
                INSTANCE ?: DatabaseManager(context.applicationContext).also { INSTANCE = it }
            }

        /**
         * Builds a fresh manager on every call and leaves INSTANCE untouched, so it shares no
         * cached DAOs with the singleton. It still opens the same database file name.
         */
        @JvmStatic
        fun getInstanceForTesting(context: Context): DatabaseManager = DatabaseManager(context.applicationContext)
    }

    fun getSessionDAO(): SessionDAO {
        // Follows the same check, lock and recheck pattern as getInstance, but locks this manager.
        // All DAO getters share that one monitor, so only one DAO is built at a time.
        return sessionDAO ?: synchronized(this) {
            sessionDAO ?: SQLSessionDAO(
                db = db,
                sessionMapper = SessionMapper()
            ).
            also { sessionDAO = it }
        }
    }

    fun getEventDAO(): EventDAO {
        return eventDAO ?: synchronized(this) {
            // Calls getCheckpointDAO while already holding this monitor. JVM locks are reentrant,
            // so this does not deadlock, and the event DAO receives the cached checkpoint DAO.
            eventDAO ?: SQLEventDAO(
                db = db,
                toEventMapper = ToEventMapper(),
                fromEventMapper = FromEventMapper(),
                checkpointDAO = getCheckpointDAO()
            ).
            also { eventDAO = it }
        }
    }

    /**
     * Private, so the checkpoint DAO is reached only through the event DAO.
     */
    private fun getCheckpointDAO(): CheckpointDAO {
        return checkpointDAO ?: synchronized(this) {
            checkpointDAO ?: SQLCheckpointDAO(
                db = db,
                mapper = CheckpointMapper()
            ).
            also { checkpointDAO = it }
        }
    }

    fun getLogDAO(): LogDAO {
        return logDAO ?: synchronized(this) {
            logDAO ?: SQLLogDAO(db, LogMapper()).also { logDAO = it }
        }
    }

    fun getDataJobDAO(): DataJobDAO {
        return dataJobDAO ?: synchronized(this) {
            dataJobDAO ?: SQLDataJobDAO(
                db = db,
                mapper = DataJobMapper()
            ).
            also { dataJobDAO = it }
        }
    }

    fun getScreenshotJobDAO(): ScreenshotJobDAO {
        return screenshotJobDAO ?: synchronized(this) {
            screenshotJobDAO ?: SQLScreenshotJobDAO(
                db = db,
                mapper = ScreenshotJobMapper()
            ).
            also { screenshotJobDAO = it }
        }
    }

    fun getSessionImageDAO(): SessionImageDAO {
        return sessionImageDAO ?: synchronized(this) {
            sessionImageDAO ?: SQLSessionImageDAO(
                db = db,
                sessionImageMapper = SessionImageMapper()
            ).
            also { sessionImageDAO = it }
        }
    }

    fun getSelfMonitoringDAO(): SelfMonitoringDAO {
        return selfMonitoringDAO ?: synchronized(this) {
            selfMonitoringDAO ?: SQLSelfMonitoringDAO(
                db = db,
                selfMonitoringMapper = SelfMonitoringMapper()
            ).
            also { selfMonitoringDAO = it }
        }
    }

}
