/*
 * Declares a Koin module that keeps one shared UntrustedCustomTypeData and builds a fresh
 * ShowingActiveDetailsPollData on each request, resolving both from the container.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule4 {
  val module: Module = module {
    single {
      UntrustedCustomTypeData(
        resolutionSubject = get(null, null),
        pollTrigger = get(null, null),
        tanSessionApi = get(null, null),
      )
    }
    factory {
      ShowingActiveDetailsPollData(
        optionOnSelectOptionQualComposite,
        get(ResolutionSubject::class, null, null),
        get(OptionOnSelectOptionListener::class, null, null),
      )
    }
  }
}
