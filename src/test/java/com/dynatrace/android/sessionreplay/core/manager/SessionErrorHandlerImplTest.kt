package com.dynatrace.android.sessionreplay.core.manager

import androidx.test.core.app.ApplicationProvider
import com.dynatrace.android.sessionreplay.core.executor.services.NewSessionStopHandler
import com.dynatrace.android.sessionreplay.core.executor.services.SessionStopHandler
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.BeaconResult
import com.dynatrace.android.sessionreplay.core.usecases.sync.DeleteAllSyncDataUseCase
import com.dynatrace.android.sessionreplay.data.db.DatabaseManager
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository
import com.dynatrace.android.sessionreplay.model.APIError
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Session
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** What a failed beacon does to the session: retry, give up, or stop and drop what waits. */
@RunWith(RobolectricTestRunner::class)
class SessionErrorHandlerImplTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val db = DatabaseManager.getInstanceForTesting(context)
    private val dataJobs = DataJobRepository(db.getDataJobDAO())
    private val handler = SessionErrorHandlerImpl(
        SessionStopper(
            SessionStopHandler(), NewSessionStopHandler(),
            DeleteAllSyncDataUseCase(dataJobs, ScreenshotJobRepository(db.getScreenshotJobDAO()))
        ),
        RetryManagerImpl()
    )

    private fun storeBeacon() {
        db.getSessionDAO().create(Session("v", 1080, 1920))
        db.getDataJobDAO().create(DataJob(1, byteArrayOf(1), "v", Date()))
    }

    @Test
    fun emergencyStopDropsTheWaitingBeacons() {
        storeBeacon()

        assertEquals(BeaconResult.STOP_ERROR, handler.handleBeaconError("beacon", APIError.EmergencyStop))
        assertEquals(0, dataJobs.getAll().size)
    }

    @Test
    fun networkErrorKeepsTheBeaconsAndServerErrorsGiveUpAfterThreeRetries() {
        storeBeacon()

        assertEquals(BeaconResult.NETWORK_ERROR, handler.handleBeaconError("beacon", APIError.NetworkError))
        assertEquals(1, dataJobs.getAll().size)
        repeat(3) { handler.handleBeaconError("beacon", APIError.GenericServerError(503)) }
        assertEquals(1, dataJobs.getAll().size)
        handler.handleBeaconError("beacon", APIError.GenericServerError(503))
        assertEquals(0, dataJobs.getAll().size)
    }
}
