package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.flow.MutableStateFlow

class StateUpdater(@JvmField val model: SecondDigitalActivationViewModel) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = execute(527043, p1)
    fun call(methodId: Int, vararg args: Any?): Any? = execute(methodId, *args)

    // Selects the member to run from the id, reduced by the runtime key
    private fun execute(methodId: Int, vararg args: Any?): Any? {
        return when (methodId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                @Suppress("UNCHECKED_CAST")
                val p1 = args[0] as List<ArticleSection>?
                val flow: MutableStateFlow<EntryGroup> = model.mutableState
                val currentState = model.mutableState.value
                // keeps name and header, replaces only the list
                flow.value = EntryGroup(currentState.name, currentState.header, p1!!)
                Unit
            }

            else -> null
        }
    }
}
