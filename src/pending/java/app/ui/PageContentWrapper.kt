package app.ui

import androidx.compose.runtime.Composable

class PageContentWrapper {
    @Composable
    operator fun invoke() {
        dispatchContent(610064)
    }

    @Composable
    fun dispatch(trigger: Int, vararg cargo: Any?): Any? {
        return dispatchContent(trigger, *cargo)
    }

    @Composable
    private fun dispatchContent(trigger: Int, vararg cargo: Any?): Any? {
        // The branch is chosen by the trigger code modulo a key computed at runtime.
        return when (trigger % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                PreviewHost.AppTheme(content = PageContentSingletons.content)
                Unit
            }
            else -> null
        }
    }
}
