package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.dynatrace.android.sessionreplay.data.db.sqlite.SQLHelper
import com.dynatrace.android.sessionreplay.data.mappers.CheckpointMapper
import com.dynatrace.android.sessionreplay.data.mappers.FromEventMapper
import com.dynatrace.android.sessionreplay.data.mappers.LogMapper
import com.dynatrace.android.sessionreplay.data.mappers.ToEventMapper
import com.dynatrace.android.sessionreplay.model.Checkpoint
import com.dynatrace.android.sessionreplay.model.CustomEvent
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.GestureEvent
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SqlDaoTest {
    private lateinit var helper: SQLHelper
    private lateinit var db: SQLiteDatabase

    @Before
    fun setUp() {
        helper = SQLHelper(ApplicationProvider.getApplicationContext())
        db = helper.writableDatabase
    }

    @After
    fun tearDown() = helper.close()

    private fun addSession(visitId: String) {
        db.insertOrThrow("session", null, ContentValues().apply { put("visit_id", visitId) })
    }

    @Test
    fun logIsStoredPerVisitAndGoesWithItsSession() {
        val visitId = "v'1; DROP TABLE log"
        addSession(visitId)
        addSession("other")
        val dao = SQLLogDAO(db, LogMapper())

        val created = dao.create(Log(visitId, "started", 42L))
        dao.create(Log("other", "elsewhere", 43L))

        val stored = (created as Result.Success).data
        assertEquals(Log(visitId, "started", 42L, stored.id), stored)
        assertEquals(listOf(stored), dao.getByVisitId(visitId).getOrNull())

        db.delete("session", "visit_id = ?", arrayOf(visitId))
        assertEquals(emptyList<Log>(), dao.getByVisitId(visitId).getOrNull())
        assertEquals(1, dao.getByVisitId("other").getOrNull()!!.size)
    }

    @Test
    fun logOfUnknownVisitIsASaveError() {
        val result = SQLLogDAO(db, LogMapper()).create(Log("no-session", "x"))
        assertTrue((result as Result.Error).error is DataError.SaveError)
    }

    @Test
    fun gestureEventsComeBackWithTheirCheckpointsAndAreDeletedByIdList() {
        addSession("v")
        val dao = SQLEventDAO(db, ToEventMapper(), FromEventMapper(), SQLCheckpointDAO(db, CheckpointMapper()))
        val gesture = GestureEvent("g'1", Date(100L)).apply {
            addCheckpoint(Checkpoint(0L, 1, 2))
            addCheckpoint(Checkpoint(40L, 3, 4))
        }
        val custom = CustomEvent("tap", "c1", Date(200L))
        val other = CustomEvent("tap", "c2", Date(300L))
        listOf(gesture, custom, other).forEach { dao.create(it, "v") }

        val stored = dao.getByVisitId("v").getOrNull()!!
        assertEquals(listOf(other, custom, gesture), stored)
        assertEquals(Date(140L), (stored[2] as GestureEvent).endTime)
        assertEquals(listOf(0L to 1, 40L to 3), (stored[2] as GestureEvent).checkpoints.map { it.elapsedTime to it.x })

        dao.deleteAll(listOf("g'1", "c2"))
        assertEquals(listOf<Any>(custom), dao.getAll().getOrNull())
        assertEquals(emptyList<Any>(), SQLCheckpointDAO(db, CheckpointMapper()).getByEventId("g'1").getOrNull())
    }
}
