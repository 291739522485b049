package app.ui

import androidx.compose.runtime.Composable

internal object ScreenLambdas {
    //region LoginContent_Function
    	val loginContent: @Composable () -> Unit =
	    { ContentSeven() }
    //endregion

    //region FooterContent_Function
    	val footerContent: @Composable () -> Unit =
	    { ContentSix() }
    //endregion

    //region InfoContent_Function
    	val infoContent: @Composable () -> Unit =
	    { MarketingMessageSource() }
    //endregion

    //region StatusContent_Function
    val statusContent: @Composable () -> Unit =
        { MarketingScreenContent() }
    //endregion
}
