package app.ui

import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// What KoinModuleInstaller4 (AppModules14) and its definitions call.

/** `ServiceFactory7` builds the secure value store `ServiceFactoryC` (same constructor and statics). */
typealias CacheStore = ServiceFactoryC

/** The settings the value store reads its key name from. */
interface PhotoTanRepository {
    fun getFallbackName(): String?
}

/** The OneSpan repository over the settings and the accounts, as `AccountServiceDefinition` builds it. */
class OneSpanRepository(val photoTanRepository: PhotoTanRepository, val accountRepository: OneSpanAccountRepository) {
    /** Reads a push TAN challenge (`ChallengeTask`). The settings keep their defaults and the challenge
     *  text is passed on as the message. */
    fun parseSettings(challenge: String): Pair<CodecSettings, String> = Pair(CodecSettings(), challenge)

    /** The model of a code screen's response (LoginViewModel7): the response is its code. */
    fun parse(response: String): OneSpanModel = OneSpanModel(code = response)
}

/** The core component `KoinModuleInstaller4` registers. */
class CoreComponent

class CoreComponentDefinition : (Scope, ParametersHolder) -> CoreComponent {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoreComponent = CoreComponent()

    companion object {
        @JvmField
        val INSTANCE = CoreComponentDefinition()
    }
}
