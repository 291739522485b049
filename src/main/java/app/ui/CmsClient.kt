package app.ui

import org.koin.core.context.GlobalContext

/** The app's CMS repository from the started Koin, for the composables that resolve CMS texts. */
object CmsClient {
    val instance: Any get() = GlobalContext.get().get<CmsRepository>()
}
