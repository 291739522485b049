/*
 * Koin module that registers one shared PushManager built from the Android context.
 */
package app.ui

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object ModuleHolder {
    val module = module {
        single<PushManager> {
            PushManager(
                context = androidContext()
            )
        }
    }
}
