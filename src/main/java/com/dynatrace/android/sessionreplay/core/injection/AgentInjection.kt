/*
 * Builds the agent's object graph once and exposes it through a process-wide companion singleton.
 * On its first call, init wires database DAOs into repositories, and those repositories plus the
 * API service into DataAccessUseCaseFactory. That factory, together with serialization, network,
 * retry, time and both stop handlers, feeds ComplexUseCaseFactory, and both factories back
 * TaskExecutorImpl. get throws until init has run, so callers such as the job service call init
 * first. Later init calls keep the first instance and ignore their Context.
 */
package com.dynatrace.android.sessionreplay.core.injection

import android.content.Context

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.connection.NetworkStatusProvider
import com.dynatrace.android.sessionreplay.core.connection.NetworkStatusProviderImpl
import com.dynatrace.android.sessionreplay.core.connection.SyncDynatraceAPIService
import com.dynatrace.android.sessionreplay.core.connection.restclient.SyncRestClient
import com.dynatrace.android.sessionreplay.core.executor.TaskExecutor
import com.dynatrace.android.sessionreplay.core.executor.TaskExecutorImpl
import com.dynatrace.android.sessionreplay.core.executor.services.NewSessionStopHandler
import com.dynatrace.android.sessionreplay.core.executor.services.SessionStopHandler
import com.dynatrace.android.sessionreplay.core.manager.RetryManagerImpl
import com.dynatrace.android.sessionreplay.core.utils.SystemTimeProvider
import com.dynatrace.android.sessionreplay.data.daos.localstorage.LocalStorageImageDAO
import com.dynatrace.android.sessionreplay.data.db.DatabaseManager
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository
import com.dynatrace.android.sessionreplay.data.repositories.LogRepository
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository
import com.dynatrace.android.sessionreplay.data.repositories.SelfMonitoringRepository
import com.dynatrace.android.sessionreplay.data.repositories.SessionImageRepository
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository

/**
 * Holder for all the dependencies of the agent.
 */
internal class AgentInjection(
    val networkStatusProvider: NetworkStatusProvider,
    val taskExecutor: TaskExecutor,
    val dataAccessUseCaseFactory: DataAccessUseCaseFactory,
    val sessionStopHandler: SessionStopHandler,
    val newSessionStopHandler: NewSessionStopHandler,
) {
    companion object {
        /**
         * The property is public and mutable, so code can replace or clear it directly. init only
         * fills it while it is null.
         */
        var INSTANCE: AgentInjection? = null

        fun get(): AgentInjection {
            INSTANCE?.let {
                return it
            } ?: run {
                // Reached only when INSTANCE is still null, meaning init has not run or the
                // instance was cleared.
                throw IllegalStateException("You should initialize injection before using it!")
            }
        }

        fun init(appContext: Context) {
            if (INSTANCE == null) {
                INSTANCE = buildInstance(appContext)
            }
        }

        private fun buildInstance(context: Context): AgentInjection {
            // One ConfigurationController is shared by the API service, the serialization factory
            // and both use-case factories, so they all read the same configuration.
            val sharedPreferencesHandler = ConfigurationController(context)

            // Every repository's DAO comes from this single DatabaseManager obtained for the given
            // context.
            val databaseManager = DatabaseManager.getInstance(context)
            val dataJobRepository = DataJobRepository(databaseManager.getDataJobDAO())

            val screenshotJobRepository = ScreenshotJobRepository(databaseManager.getScreenshotJobDAO())

            val sessionImageRepository = SessionImageRepository(databaseManager.getSessionImageDAO())

            val sessionRepository = SessionRepository(databaseManager.getSessionDAO())

            val eventRepository = EventRepository(databaseManager.getEventDAO())

            val logRepository = LogRepository(databaseManager.getLogDAO())

            // Two image repositories over separate local stores, Final and Tmp, both handed to
            // DataAccessUseCaseFactory.
            val finalImagesRepo = ImageRepository(LocalStorageImageDAO.Final(context))
            val tmpImagesRepo = ImageRepository(LocalStorageImageDAO.Tmp(context))

            val selfMonitoringRepository = SelfMonitoringRepository(databaseManager.getSelfMonitoringDAO())

            val dynatraceAPIService = SyncDynatraceAPIService(SyncRestClient(), sharedPreferencesHandler)

            val networkStatusProvider = NetworkStatusProviderImpl()

            // This same instance goes into ComplexUseCaseFactory and into AgentInjection. The job
            // service registers itself with it via get(), which makes that service the queue the
            // use cases can stop.
            val sessionStopHandler = SessionStopHandler()

            val sessionStopCoordinator = NewSessionStopHandler()

            // A single RetryManagerImpl is shared by DataAccessUseCaseFactory and
            // ComplexUseCaseFactory.
            val retryManager = RetryManagerImpl()

            val complexSerializationFactory = SerializationUseCaseFactory(sharedPreferencesHandler)

            val dataAccessUseCaseFactory = DataAccessUseCaseFactory(dataJobRepository, screenshotJobRepository, sessionImageRepository, sessionRepository, eventRepository, logRepository, finalImagesRepo, tmpImagesRepo, selfMonitoringRepository, dynatraceAPIService, sharedPreferencesHandler, retryManager)

            val complexUseCaseFactory = ComplexUseCaseFactory(dataAccessUseCaseFactory, complexSerializationFactory, sharedPreferencesHandler, networkStatusProvider, sessionStopHandler, sessionStopCoordinator, retryManager, SystemTimeProvider())

            // The executor gets the same DataAccessUseCaseFactory that ComplexUseCaseFactory
            // wraps, so simple and composite use cases work on the same repositories.
            val taskExecutor = TaskExecutorImpl(dataAccessUseCaseFactory, complexUseCaseFactory)
            return AgentInjection(networkStatusProvider, taskExecutor, dataAccessUseCaseFactory, sessionStopHandler, sessionStopCoordinator)
        }
    }
}
