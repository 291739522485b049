/*
 * Sets up the application process: onCreate runs instrumentation hooks before the framework's own
 * onCreate, then starts Koin, writes the theme session back to itself, plants the in-memory Timber
 * tree and installs a global RxJava error handler. The log tree and theme holder are lazy,
 * synchronized delegates, so each is built once, on its first read inside onCreate.
 */
package de.garmerex.phototan

import android.app.Application
import android.os.Build
import android.os.StrictMode
import com.dynatrace.android.callback.Callback
import com.dynatrace.android.internal.api.InstrumentorApi
import com.facebook.stetho.Stetho
import io.reactivex.Completable
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import app.ui.AppThemeInjector
import app.ui.DebugLogAction
import app.ui.ErrorCombiner
import app.ui.ErrorLogger
import app.ui.ErrorResumeMapper
import app.ui.FallbackException
import app.ui.InMemoryLogTree
import app.ui.KoinStarter
import app.ui.LifecycleHook
import app.ui.LoggingTreeInjector
import app.ui.SessionHolder

class App : Application() {
    /**
     * Built on first read, at the plant call in onCreate; SYNCHRONIZED makes concurrent first
     * reads share one instance.
     */
    private val loggingTree: InMemoryLogTree by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        LoggingTreeInjector(this, null, null)
    )

    private val appThemeDelegate: SessionHolder by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AppThemeInjector(this, null, null)
    )

    override fun onCreate() {
        LifecycleHook.attachHook(this)
        InstrumentorApi.startReplayProcess(this)
        Callback.onCreate(this)

        super.onCreate()

        // The theme holder is first read only after this call.
        KoinStarter.start(this)
        // Re-apply the stored value
        appThemeDelegate.session = appThemeDelegate.session

        // From here on every Timber call also goes to this tree; earlier log calls never reach it.
        Timber.Forest.plant(loggingTree)

        setRxErrorHandler()
    }

    private fun setupStrictMode() {
        // Reports every detectable thread violation except disk reads and writes, and only logs
        // them.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .permitDiskReads()
                .permitDiskWrites()
                .penaltyLog()
                .build()
        )

        val builder = StrictMode.VmPolicy.Builder()
            .detectActivityLeaks()
            .detectFileUriExposure()
            .detectLeakedClosableObjects()
            .detectLeakedRegistrationObjects()
            .detectLeakedSqlLiteObjects()
        builder.detectCleartextNetwork()
        // Content URI permission detection needs API 26 (O), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.detectContentUriWithoutPermission()
        }
        StrictMode.setVmPolicy(
            builder
                .penaltyLog()
                .build()
        )
    }

    private fun setupStetho() {
        // Stetho starts on the io scheduler so the caller isn't blocked; a failure is remapped and
        // sent to ErrorLogger.
        Completable.fromCallable { Stetho.initializeWithDefaults(this) }
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(ErrorResumeMapper(ErrorCombiner(FallbackException())))
            .subscribe(DebugLogAction(), ErrorLogger)
    }

    private fun setRxErrorHandler() {
        // The handler set before this call, which may be null, is kept so errors still reach it.
        val defaultHandler = RxJavaPlugins.getErrorHandler()
        RxJavaPlugins.setErrorHandler { throwable ->
            acceptRxThrowable(defaultHandler, throwable)
        }
    }

    // Passes the error to the previous Rx handler, or to the thread's uncaught exception handler if there is none
    private fun acceptRxThrowable(handler: Consumer<in Throwable>?, throwable: Throwable) {
        if (handler != null) {
            handler.accept(throwable)
            return
        }
        Thread.currentThread().uncaughtExceptionHandler
            ?.uncaughtException(Thread.currentThread(), throwable)
    }
}
