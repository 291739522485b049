/*
 * Registers a single factory definition for AccountPresenter2 in a Koin module by building Koin's
 * internal definition objects directly; the suppressed visibility checks let this file reach those
 * internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import kotlin.jvm.internal.Reflection

object KoinModuleInitializer : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    // @formatter:off
    module.indexPrimaryType(
      FactoryInstanceFactory(
        BeanDefinition(
          ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(
            AccountPresenter2::class.java
          ), null, ActionEventHolder, Kind.Factory, emptyList()
        )
      )
    )
    // @formatter:on
  }
}
