/*
 * Declares a Koin module of singletons: one BuildEnvironment instance is reachable as
 * BuildEnvironment, BuildInfo or AppInfo, a VfsConfigFactory gets its inputs as lambdas, and
 * RequestHandler is also resolvable as RequestReader.
 */
package app.ui

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

object AppModules {

    val module = module {
        singleOf(::BuildEnvironment) {
            bind<BuildEnvironment>()
            bind<BuildInfo>()
            bind<AppInfo>()
        }
        // The lambdas run only when the factory invokes them, so session properties, Vfs state and
        // time are read at each call, not at module creation.
        single<VfsConfigFactory> {
            VfsConfigFactory(
                appCurrentVersion = { Session.Instance.properties.appCurrentVersion },
                appVersionKey = { Session.Instance.properties.appVersionKey },
                vfsIsEmpty = { get<Vfs>().valueStorage.isEmpty() },
                isNewUpdate = { get<Vfs>().isNewUpdate(Session.Instance.properties) },
                currentUnixTimeMs = { DateTimeFactory().currentTimeMillis() }
            )
        }
        singleOf(::RequestHandler) bind RequestReader::class
    }
}
