/*
 * Tests session and event storage through the DatabaseManager test instance and the use cases
 * built on its DAOs. setUp inserts two full session rows through a separate SQLHelper connection.
 * One test sets the partially-sent flag for one visit; the other trims a visit's events and checks
 * the log that the trim writes.
 */
package com.dynatrace.android.sessionreplay.data.db

import android.content.ContentValues
import androidx.test.core.app.ApplicationProvider
import com.dynatrace.android.sessionreplay.core.usecases.event.DeleteEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionPartiallySentUseCase
import com.dynatrace.android.sessionreplay.core.usecases.trim.TrimEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.trim.TrimSessionUseCase
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLSessionDAO
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.data.repositories.LogRepository
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.data.db.sqlite.SQLHelper
import com.dynatrace.android.sessionreplay.model.CustomEvent
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SessionStoreTest {
    private lateinit var manager: DatabaseManager

    @Before
    fun setUp() {
        manager = DatabaseManager.getInstanceForTesting(ApplicationProvider.getApplicationContext())
        // The rows are written through a second SQLHelper connection, and the manager's DAOs read
        // them later, so both reach the same database.
        val db = SQLHelper(ApplicationProvider.getApplicationContext()).writableDatabase
        // One visit id holds a quote and SQL text, which the update and lookups must treat as a
        // plain value. "other" is the control row.
        for (visitId in listOf("v'1; DROP TABLE session", "other")) {
            db.insertOrThrow("session", null, ContentValues().apply {
                // Every listed column is given a value, with state 1 and both flags false.
                put("visit_id", visitId); put("device_width", 1080); put("device_height", 1920)
                put("is_partially_sent", false); put("did_crash", false); put("last_event_timestamp", 0L); put("state", 1)
            })
        }
    }

    @Test
    fun partiallySentFlagIsStoredForItsVisitOnly() {
        val visitId = "v'1; DROP TABLE session"
        // The use case goes through SessionRepository to the session DAO and sets the flag for
        // this visit only.
        UpdateSessionPartiallySentUseCase(SessionRepository(manager.getSessionDAO()))
            .start(UpdateSessionPartiallySentUseCase.Params(visitId, true))

        // The cast gives access to get by column name and value.
        val dao = manager.getSessionDAO() as SQLSessionDAO
        assertTrue(dao.get("visit_id", visitId)!!.isPartiallySent)
        assertEquals(false, dao.get("visit_id", "other")!!.isPartiallySent)
        // Updating a visit that has no row returns NotFound rather than succeeding silently.
        assertEquals(Result.Error(DataError.NotFound), dao.updateIsPartiallySent("unknown", true))
    }

    @Test
    fun trimmingAVisitDeletesItsOldestEventsAndLogsIt() {
        val events = manager.getEventDAO()
        // Same shape as in TrimEventsUseCaseTest: a 200 KiB screenshot for each event, and an id
        // made from its time.
        fun event(time: Long, screenshot: String) =
            CustomEvent("tap", "e$time", Date(time), screenshot, 200 * 1024L)
        // The events are stored newest to oldest under "other". With these numbers the trim keeps
        // the first three and removes the 80000 event, as in TrimEventsUseCaseTest.
        listOf(event(100_000, "a"), event(95_000, "a"), event(89_000, "b"), event(80_000, "c"))
            .forEach { events.create(it, "other") }
        val eventRepository = EventRepository(events)

        // Wired to read the visit's events, pick those to remove, delete them and save a log. The
        // assertions check the remaining events and the log.
        TrimSessionUseCase(
            GetAllEventsByVisitIdUseCase(eventRepository), TrimEventsUseCase(),
            DeleteEventsUseCase(eventRepository), SaveLogUseCase(LogRepository(manager.getLogDAO()))
        ).start("other")

        assertEquals(listOf("e100000", "e95000", "e89000"), events.getByVisitId("other").getOrNull()!!.map { it.id })
        val logs = manager.getLogDAO().getByVisitId("other").getOrNull()!!
        // Exactly one log is written for the visit, and its text names how many events were
        // removed.
        assertTrue(logs.single().value.contains("removed 1 events"))
    }
}
