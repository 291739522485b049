/*
 * Defines a Koin module that hands its definitions to FeatureModuleAgent.declareFeatureModules.
 */
package app.ui

import org.koin.dsl.module

object PhotoTanModule {
    val photoTanModule = module {
        FeatureModuleAgent.declareFeatureModules(this)
    }
}
