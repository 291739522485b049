package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The ObservableState store definitions that ModuleInitializer3 registers: each is a PreferenceStore entry under its
// hidden key, as the other stores (ServiceResolver2, TokenServiceDefinition, ...). Hidden keys decode to "". Each
// keeps text. (ScopeFactory3, the first of the list, is a flag store.)
abstract class PreferenceStateDefinition : (Scope, ParametersHolder) -> ObservableState<String> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObservableState<String> =
        scope.get<PreferenceStore>().getString("")
}

object SettingsResolver : PreferenceStateDefinition()

object StateDefinition16 : PreferenceStateDefinition()
object StateDefinition17 : PreferenceStateDefinition()
object StateDefinition18 : PreferenceStateDefinition()
object StateDefinition19 : PreferenceStateDefinition()
object StateDefinition20 : PreferenceStateDefinition()
object StateDefinition21 : PreferenceStateDefinition()
object StateDefinition22 : PreferenceStateDefinition()
object StateDefinition23 : PreferenceStateDefinition()
object StateDefinition24 : PreferenceStateDefinition()
object StateDefinition25 : PreferenceStateDefinition()
object StateDefinition26 : PreferenceStateDefinition()
object StateDefinition27 : PreferenceStateDefinition()
object StateDefinition28 : PreferenceStateDefinition()
object StateDefinition29 : PreferenceStateDefinition()
object StateDefinition30 : PreferenceStateDefinition()
object StateDefinition31 : PreferenceStateDefinition()
object StateDefinition32 : PreferenceStateDefinition()
object StateDefinition33 : PreferenceStateDefinition()
object StateDefinition34 : PreferenceStateDefinition()
object StateDefinition35 : PreferenceStateDefinition()
