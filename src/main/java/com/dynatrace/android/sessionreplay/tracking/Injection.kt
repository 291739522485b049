/*
 * Process-wide holder that lazily creates one shared instance of each tracking collaborator on
 * first access and returns that same instance afterwards. init must run before maskingValidator is
 * first read, whether directly or through screenshotHandler, because its initializer dereferences
 * maskingConfigProvider with !! and otherwise throws NullPointerException. screenshotHandler
 * passes the same maskingValidator and occlusionHandler to its validator, its masking handler and
 * itself, so all three use one OcclusionHandler.
 */
package com.dynatrace.android.sessionreplay.tracking

import com.dynatrace.android.sessionreplay.tracking.configuration.MaskingConfigurationProvider
import com.dynatrace.android.sessionreplay.tracking.helpers.MaskingHandler
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.ObserverHolder
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.ScreenshotValidator

internal object Injection {

    val observerHolder: ObserverHolder by lazy { ObserverHolder(null) }

    val uiState: UIState by lazy { UIState() }

    val securedViewValidator: SecuredViewValidator by lazy { SecuredViewValidator() }

    /**
     * Read once, when maskingValidator is first built; calling init after that leaves the existing
     * validator unchanged.
     */
    private var maskingConfigProvider: MaskingConfigurationProvider? = null

    val maskingValidator: MaskingValidator by lazy {
        MaskingValidator(
            maskingConfigProvider!!,
            securedViewValidator
        )
    }

    val occlusionHandler: OcclusionHandler by lazy { OcclusionHandler() }

    val screenshotHandler: ScreenshotHandler by lazy {
        ScreenshotHandler(
            screenshotValidator = ScreenshotValidator(
                maskingValidator,
                occlusionHandler
            ),
            maskingHandler = MaskingHandler(maskingValidator, occlusionHandler),
            occlusionHandler = occlusionHandler
        )
    }

    fun init(maskingConfigurationProvider: MaskingConfigurationProvider) {
        this.maskingConfigProvider = maskingConfigurationProvider
    }

}
