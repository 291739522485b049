package de.garmerex.phototan.container.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.ui.ActivationStepHandler
import app.ui.ActivityFileLoader
import app.ui.BaseActivity
import app.ui.CharCursor
import app.ui.Codec
import app.ui.ConfigKeys
import app.ui.DeepLinkParams
import app.ui.MessagingSubjects
import app.NavigationTarget
import app.ui.ObservableState
import app.ui.OverlayScreenBinding
import app.ProcessBarButtonData
import app.StringSeed
import app.ui.TanViewModel2
import app.ui.UiState
import de.garmerex.phototan.R
import kotlin.Pair
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ContainerActivity : BaseActivity() {
    private val deepLinkNavOptions: NavOptions by lazy {
        NavOptions.Builder().build()
    }

    private val containerView: View by lazy { findViewById<View>(R.id.container) }
    private val contentView: View by lazy { findViewById<View>(android.R.id.content) }
    private val processBarView: View by lazy { findViewById<View>(R.id.processBar) }

    val processBarUiState = MutableStateFlow(UiState())

    override fun onStop() {
        dispatchAction(182820)
    }

    fun setOneSpanCode(text: String) {
        dispatchAction(539695, text)
    }

    fun setActivityBinding(binding: OverlayScreenBinding) {
        dispatchAction(813659, binding)
    }

    fun selectMainBottomTabBar() {
        dispatchAction(83082)
    }

    private fun logStartAnalytics(intent: Intent) {
        dispatchAction(556397, intent)
    }

    fun setAuthorized(authorized: Boolean) {
        dispatchAction(415164, authorized)
    }

    fun setSystemBarsColor(systemBarColor: Int) {
        dispatchAction(149502, systemBarColor)
    }

    override fun setBottomNavigationHeight(height: Int) {
        dispatchAction(730629, height)
    }

    private fun disableScreenMirroring() {
        dispatchAction(465062)
    }

    private fun migrateToPerAppLanguageSelection() {
        dispatchAction(199412)
    }

    override fun setupProcessBar(
        onStartFirstClickListener: () -> Unit,
        onStartSecondClickListener: () -> Unit,
        onEndClickListener: () -> Unit
    ) {
        dispatchAction(705724, onStartFirstClickListener, onStartSecondClickListener, onEndClickListener)
    }

    override fun dispatchMember(i: Int, vararg os: Any?): Any? = dispatchAction(i, *os)

    private fun ProcessBarButton(
        button: ProcessBarButtonData,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        dispatchAction(215995, button, onClick, composer, changed)
    }

    private fun addBundleParamsInCaseApp2AppProcess(bundle: Bundle) {
        dispatchAction(822047, bundle)
    }

    private fun forceNormalValueAnimations() {
        dispatchAction(747331)
    }

    private val navHostFragment: NavHostFragment
        get() = dispatchAction(365445) as NavHostFragment

    private fun handleNextDestination() {
        dispatchAction(523187)
    }

    private fun navigateTo(data: Pair<NavigationTarget, Boolean>) {
        dispatchAction(265829, data)
    }

    private fun observeStartDestination() {
        dispatchAction(589608)
    }

    private fun setupBottomNavigation() {
        dispatchAction(274135)
    }

    private fun useCaller(): String = dispatchAction(191117) as String

    private val viewModel: TanViewModel2 by viewModel()

    private fun setSafeInsets() {
        dispatchAction(589609)
    }

    private val selectedBottomTabId: MutableState<String> by lazy {
        mutableStateOf("")
    }

    // The qualifier name is decoded at runtime
    private val isLanguageSwitcherMigratedPref by inject<ObservableState<Boolean>>(
        named(
            run {
                val key = 0x6cb49d09 xor 0x34cfaee4 xor 0x587b4911
                val shift = (key xor StringSeed.get()).toShort().toInt()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val cursor = CharCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val current = cursor.next()
                    val codec = Codec.forChar(current)
                    codes[index] = codec.encode(codec.decode(current) - (shift + shift + shift + index))
                    index++
                }
                String(codes, 0, index)
            }
        )
    )

    private val appAnalytics: ActivationStepHandler by inject()

    private val debugUtils: ActivityFileLoader by inject()

    private val pushTanDecisionState: MessagingSubjects by inject()

    private val dynatraceManager: ConfigKeys by inject()

    private val app2AppConverter: DeepLinkParams by inject()
}
