/*
 * A Koin definition lambda that builds a OneSpanLoginViewModel from one call-site parameter and
 * twelve dependencies resolved from the scope. The arguments object must be the first parameter
 * passed when the view model is requested. Every other dependency must be registered in the scope,
 * or resolution fails when the lambda runs.
 */
package app.ui

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ScopeFactory4 = { scope: Scope, parametersHolder: ParametersHolder ->
	                val args = parametersHolder.elementAt<OneSpanLoginArgs>(
		                  0,
		                  OneSpanLoginArgs::class
	                )
	                val context: Context = scope.get()
	                val errorMapper: PhotoTanErrorMapper = scope.get()
	                val oneSpanClient: OneSpanClient = scope.get()
	                val provider: Provider<ContentRepository3> = scope.get()
	                val oneSpanStorage: OneSpanStorage = scope.get()
	                val activationHandler: OneSpanActivationHandler = scope.get()
	                val deviceInfoProvider: DeviceInfoProvider = scope.get()
	                val appSettings: AppSettings = scope.get()
	                val sessionManager: SessionManager = scope.get()
	                val trackingService: TrackingService = scope.get()
	                val notificationHandler: OneSpanNotificationHandler = scope.get()
	                val notificationManager: NotificationManagerCompat = scope.get()
	                OneSpanLoginViewModel(
		                  provider,
		                  args,
		                  errorMapper,
		                  oneSpanClient,
		                  oneSpanStorage,
		                  activationHandler,
		                  context,
		                  deviceInfoProvider,
		                  appSettings,
		                  sessionManager,
		                  trackingService,
		                  notificationHandler,
		                  notificationManager,
	                  )
}
