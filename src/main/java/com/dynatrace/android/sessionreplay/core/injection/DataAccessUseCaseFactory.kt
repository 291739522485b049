/*
 * Creates the single-store use cases from the repositories, the beacon service and the
 * configuration controller it receives. It exposes both the inputs and the use cases, so
 * ComplexUseCaseFactory can build its flows from them. Every use case except one is created
 * eagerly, once, when the factory is constructed, so they live as long as the factory. The
 * temporary screenshot saver is instead made new on each call.
 */
package com.dynatrace.android.sessionreplay.core.injection

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.connection.SyncDynatraceAPIService
import com.dynatrace.android.sessionreplay.core.manager.RetryManager
import com.dynatrace.android.sessionreplay.core.usecases.beacon.SendBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveAgentConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveTransmissionModeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.DeleteDataJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshots.SaveTmpScreenshotUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionStateUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.DeleteAllSyncDataUseCase
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository
import com.dynatrace.android.sessionreplay.data.repositories.LogRepository
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository
import com.dynatrace.android.sessionreplay.data.repositories.SelfMonitoringRepository
import com.dynatrace.android.sessionreplay.data.repositories.SessionImageRepository
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository

/** The use cases that each read or write one store. */
internal class DataAccessUseCaseFactory(
    val dataJobRepository: DataJobRepository,
    val screenshotJobRepository: ScreenshotJobRepository,
    val sessionImageRepository: SessionImageRepository,
    val sessionRepository: SessionRepository,
    val eventRepository: EventRepository,
    val logRepository: LogRepository,
    val finalImagesRepository: ImageRepository,
    val tmpImagesRepository: ImageRepository,
    val selfMonitoringRepository: SelfMonitoringRepository,
    val dynatraceAPIService: SyncDynatraceAPIService,
    val configurationController: ConfigurationController,
    val retryManager: RetryManager,
) {
    /**
     * Writes to logRepository only.
     */
    val saveLogUseCase = SaveLogUseCase(logRepository)
    /**
     * This and the next use case share sessionRepository, the same object the flows in
     * ComplexUseCaseFactory read and write.
     */
    val updateSessionStateUseCase = UpdateSessionStateUseCase(sessionRepository)
    val updateSessionVisitIdUseCase = UpdateSessionVisitIdUseCase(sessionRepository)
    /**
     * This and the three after it all go through the one configurationController passed to this
     * factory.
     */
    val saveServerConfigurationUseCase = SaveServerConfigurationUseCase(configurationController)
    val saveAgentConfigurationUseCase = SaveAgentConfigurationUseCase(configurationController)
    val saveTransmissionModeUseCase = SaveTransmissionModeUseCase(configurationController)
    val saveServerIdUseCase = SaveServerIdUseCase(configurationController)
    /**
     * Wraps the beacon service. Its sendBeacon returns an Error when no URL is stored, on a 4xx or
     * 5xx code and on an IOException, so callers see a Result rather than an exception.
     */
    val sendBeaconUseCase = SendBeaconUseCase(dynatraceAPIService)
    /**
     * Removes one data job. ComplexUseCaseFactory hands it to the sync job along with the
     * send-beacon use case.
     */
    val deleteDataJobUseCase = DeleteDataJobUseCase(dataJobRepository)
    /**
     * Clears both the data job and the screenshot job stores. ComplexUseCaseFactory gives it to
     * SessionStopper.
     */
    val deleteAllSyncDataUseCase = DeleteAllSyncDataUseCase(dataJobRepository, screenshotJobRepository)

    /**
     * Returns a fresh instance on each call, bound to tmpImagesRepository rather than
     * finalImagesRepository.
     */
    fun getSaveTmpScreenshotUseCase() = SaveTmpScreenshotUseCase(tmpImagesRepository)
}
