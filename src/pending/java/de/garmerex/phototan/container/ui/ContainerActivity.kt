package de.garmerex.phototan.container.ui

import android.content.Intent
import android.os.Bundle
import android.widget.ScrollView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.flow.MutableStateFlow
import shared.ActivityBinding
import app.ui.BaseActivity
import app.ui.CharCursor
import app.ui.Codec
import shared.KeyTable
import shared.MaskSource
import shared.OffsetSource
import shared.PadSource
import shared.PairKeyDecoder
import shared.SaltSource
import shared.SeedSource
import shared.ShiftSource
import shared.SingleKeyDecoder
import app.ui.UiState

// Accessors and lifecycle callbacks forward their work to dispatchAction by action code.
class ContainerActivity : BaseActivity() {

    companion object {
        // The constants are decoded once, in this order, when the class is initialised.
        @JvmField
        val ZH_HK_LANG_ISO: String = run {
            val seed = SeedSource.value() xor 0xda69bfa8.toInt()
            val mask = MaskSource.value()
            PairKeyDecoder.decode(
                "",
                (mask xor seed).toShort(),
                (MaskSource.value() xor (0x76d377b1 xor 0x76d37385)).toShort()
            )
        }

        @JvmField
        val OPEN_FEATURE_SCHEME: String = run {
            val key = ((0x2e94529d xor 0xd16be27b.toInt()) xor SaltSource.value()).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = Codec.of(current)
                val code = codec.toCode(current)
                codePoints[index] = codec.fromCode((key.toInt() xor index) + code)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val OPEN_FEATURE_HOST: String = SingleKeyDecoder.decode(
            "",
            (MaskSource.value() xor (0x5d07b22a xor 0x5d07de06)).toShort()
        )

        @JvmField
        val NAVIGATION_FROM_TAB_ARGUMENT: String = run {
            val mask = MaskSource.value() xor (0x75183bf4 xor 0xa9a9c9da.toInt())
            val step = (0x554489c xor 0x4355a9e9) xor 0xb9fe7dee.toInt()
            val first = (OffsetSource.value() xor mask).toShort()
            val second = (step xor OffsetSource.value()).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = Codec.of(current)
                val code = codec.toCode(current)
                val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                val shifted = first.toInt() + first.toInt() + index * second.toInt()
                codePoints[index] = codec.fromCode((shifted xor tableKey.toInt()) + code)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val DEV_FLAVOR: String = run {
            val seed = 0x7dd2307b xor 0x124e7d85
            val first = seed xor 0x90639881.toInt()
            val shift = ShiftSource.value() xor 0x5086858
            val low = (OffsetSource.value() xor first).toShort()
            val high = (shift xor OffsetSource.value()).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = Codec.of(current)
                codePoints[index] = codec.fromCode(codec.toCode(current) - (low.toInt() + index) - high.toInt())
                index++
            }
            String(codePoints, 0, index)
        }

        // App2App
        @JvmField
        val APP2APP_SCHEME: String = run {
            val offset = OffsetSource.value() xor (0x7b670700 xor 0x399ca5af)
            val start = (PadSource.value() xor offset).toShort()
            val end = ((0x44ce7392 xor 0x44ce191d) xor PadSource.value()).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = Codec.of(current)
                codePoints[index] = codec.fromCode(start.toInt() + index + codec.toCode(current) + end.toInt())
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val APP2APP_PHOTOTAN_SCHEME: String = run {
            val key = (SeedSource.value() xor (0x4ed67cc7 xor 0xb129bd6c.toInt())).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = Codec.of(current)
                val code = codec.toCode(current)
                codePoints[index] = codec.fromCode(key.toInt() + key.toInt() + index + code)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val APP2APP_ARGS_KEY: String = run {
            val key = (ShiftSource.value() xor (0x5b71e369 xor 0xa48e7ddb.toInt())).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = Codec.of(current)
                val code = codec.toCode(current)
                val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                codePoints[index] = codec.fromCode(code - ((key.toInt() + index) xor tableKey.toInt()))
                index++
            }
            String(codePoints, 0, index)
        }
    }

    @JvmField
    var activityBinding: ActivityBinding? = null

    @JvmField
    var app2AppOnCancelCallback: String? = null

    @JvmField
    var bottomNavigationHeight: Int = 0

    @JvmField
    var caller: String? = null

    @JvmField
    var isAuthorized: Boolean = false

    @JvmField
    val viewModelDelegate: Lazy<*>

    @JvmField
    val pushTanDecisionStateDelegate: Lazy<*>

    @JvmField
    val debugUtilsDelegate: Lazy<*>

    @JvmField
    val app2AppConverterDelegate: Lazy<*>

    @JvmField
    val dynatraceManagerDelegate: Lazy<*>

    @JvmField
    val appAnalyticsDelegate: Lazy<*>

    @JvmField
    val selectedBottomTabIdDelegate: Lazy<*>

    @JvmField
    val isLanguageSwitcherMigratedPrefDelegate: Lazy<*>

    @JvmField
    val deepLinkNavOptionsDelegate: Lazy<*>

    @JvmField
    val containerViewDelegate: Lazy<*>

    @JvmField
    val contentViewDelegate: Lazy<*>

    @JvmField
    val processBarViewDelegate: Lazy<*>

    @JvmField
    val processBarUiState: MutableStateFlow<UiState>

    fun getActivityBinding(): ActivityBinding {
        return dispatchAction(780445) as ActivityBinding
    }

    fun getApp2AppIntentScheme(): String {
        return dispatchAction(249118) as String
    }

    override fun getBottomNavigationHeight(): Int {
        return dispatchAction(190993) as Int
    }

    override fun getContainerView(): ConstraintLayout {
        return dispatchAction(606094) as ConstraintLayout
    }

    override fun getContentView(): ScrollView {
        return dispatchAction(215901) as ScrollView
    }

    fun getDeepLinkScheme(): String {
        return dispatchAction(747239) as String
    }

    @Suppress("UNCHECKED_CAST")
    override fun getProcessBarUiState(): MutableStateFlow<UiState> {
        return dispatchAction(41560) as MutableStateFlow<UiState>
    }

    override fun getProcessBarView(): ComposeView {
        return dispatchAction(639305) as ComposeView
    }

    fun isAuthorized(): Boolean {
        return dispatchAction(58174) as Boolean
    }

    fun loadBottomNavCms() {
        dispatchAction(689127)
    }

    override fun onBackPressed() {
        dispatchAction(216024)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dispatchAction(365461, savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        dispatchAction(373764, intent)
    }
}
