/*
 * Drives TaskExecutorImpl directly with session-replay tasks against a test SQLite database, then
 * reads the rows back through the session and log DAOs. The executor is assembled from real
 * repositories over that database, a REST client, and configuration and retry helpers. Each
 * execute() call is followed straight away by assertions on the database, which relies on the task
 * having finished by the time execute() returns. The tests cover creating a session, saving a log,
 * renaming a visit id, marking a crash, and stopping with and without deletion.
 */
package com.dynatrace.android.sessionreplay.core.executor

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.connection.NetworkStatusProviderImpl
import com.dynatrace.android.sessionreplay.core.connection.SyncDynatraceAPIService
import com.dynatrace.android.sessionreplay.core.connection.restclient.SyncRestClient
import com.dynatrace.android.sessionreplay.core.executor.services.NewSessionStopHandler
import com.dynatrace.android.sessionreplay.core.executor.services.SessionStopHandler
import com.dynatrace.android.sessionreplay.core.injection.ComplexUseCaseFactory
import com.dynatrace.android.sessionreplay.core.injection.DataAccessUseCaseFactory
import com.dynatrace.android.sessionreplay.core.injection.SerializationUseCaseFactory
import com.dynatrace.android.sessionreplay.core.manager.RetryManagerImpl
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.utils.SystemTimeProvider
import com.dynatrace.android.sessionreplay.data.daos.localstorage.LocalStorageImageDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLSessionDAO
import com.dynatrace.android.sessionreplay.data.db.DatabaseManager
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository
import com.dynatrace.android.sessionreplay.data.repositories.LogRepository
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository
import com.dynatrace.android.sessionreplay.data.repositories.SelfMonitoringRepository
import com.dynatrace.android.sessionreplay.data.repositories.SessionImageRepository
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The manager's tasks as the queue service runs them, against the replay's SQLite store. */
@RunWith(RobolectricTestRunner::class)
class TaskExecutorImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A test instance of the database, shared by every DAO used below.
     */
    private val db = DatabaseManager.getInstanceForTesting(context)
    /**
     * The concrete SQL DAO is needed for get(column, value) lookups by visit_id.
     */
    private val sessions = db.getSessionDAO() as SQLSessionDAO
    private val executor = run {
        val controller = ConfigurationController(context)
        // Two ImageRepository instances are passed, one over final and one over temporary local
        // image storage, in that order.
        val data = DataAccessUseCaseFactory(
            DataJobRepository(db.getDataJobDAO()), ScreenshotJobRepository(db.getScreenshotJobDAO()),
            SessionImageRepository(db.getSessionImageDAO()), SessionRepository(sessions), EventRepository(db.getEventDAO()),
            LogRepository(db.getLogDAO()), ImageRepository(LocalStorageImageDAO.Final(context)),
            ImageRepository(LocalStorageImageDAO.Tmp(context)), SelfMonitoringRepository(db.getSelfMonitoringDAO()),
            SyncDynatraceAPIService(SyncRestClient(), controller), controller, RetryManagerImpl()
        )
        TaskExecutorImpl(
            data,
            ComplexUseCaseFactory(
                data, SerializationUseCaseFactory(controller), controller, NetworkStatusProviderImpl(),
                SessionStopHandler(), NewSessionStopHandler(), RetryManagerImpl(), SystemTimeProvider()
            )
        )
    }

    @Test
    fun newSessionIsStoredAndItsLogsFollowARenamedVisit() {
        // The order matters: the log and the rename both refer to visit "7_1", which must already
        // exist.
        executor.execute(newSessionFlowTask(Session("7_1", 1080, 1920)))
        executor.execute(saveLogTask(SaveLogUseCase.Params(Log("7_1", "started"))))
        executor.execute(updateVisitIdTask(UpdateSessionVisitIdUseCase.Params("7_1", "7_1-2")))

        // After the rename the old visit id no longer finds a row.
        assertNull(sessions.get("visit_id", "7_1"))
        // The renamed session keeps its 1080 by 1920 size.
        assertEquals(Session("7_1-2", 1080, 1920), sessions.get("visit_id", "7_1-2"))
        // The log saved under "7_1" is now found under "7_1-2", so the rename carries logs along.
        assertEquals(listOf("started"), db.getLogDAO().getByVisitId("7_1-2").getOrNull()!!.map { it.value })
    }

    @Test
    fun crashMarksTheVisitAndADeletingStopRemovesIt() {
        executor.execute(newSessionFlowTask(Session("7_1", 1080, 1920)))

        // The crash flow sets didCrash on the stored session without removing it.
        executor.execute(crashFlowTask("7_1"))
        assertTrue(sessions.get("visit_id", "7_1")!!.didCrash)

        // A stop with shouldDeleteSessions false leaves the session in place; only the deleting
        // stop removes it.
        executor.execute(stopFlowTask("7_1", shouldDeleteSessions = false))
        assertTrue(sessions.get("visit_id", "7_1") != null)
        executor.execute(stopFlowTask("7_1", shouldDeleteSessions = true))
        assertNull(sessions.get("visit_id", "7_1"))
    }
}
