/*
 * Renders a vertical layout with a scrollable upper part showing a centered logo and header text,
 * and an action button below it. The header and the button label both come from the shared state
 * on each composition, so a change to that state redraws them together. Clicking the button calls
 * the fragment's view model refresh.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.phototan.logininfobottomsheet.ui.LoginInfoFragment

/**
 * Because the class implements the composable function type, an instance can be passed wherever a
 * composable lambda is expected, and invoke just calls Content.
 */
class LoginInfoContent(
    val fragment: LoginInfoFragment,
    val state: State<TypeKey>
) : @Composable () -> Unit {

    @Composable
    @Suppress("FunctionNaming")
    fun Content() {
        val viewModel = fragment.viewModel
        Column(
            Modifier,
            Arrangement.Top,
            Alignment.Start,
        ) {
            // Scrollable body takes the remaining height above the action button
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(bottom = DimenTokens.dimen10)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val painter = painterResource(id = app.R.drawable.ic_ko_logo_schwarz)
                // A null content description makes accessibility services treat the logo as
                // decorative.
                Image(painter = painter, contentDescription = null, modifier = Modifier
                    .padding(bottom = DimenTokens.dimen10)
                    .align(Alignment.CenterHorizontally)
                )
                // Reading state.value during composition subscribes to the state, so a new value
                // recomposes the header.
                val bannerText = state.value.type.header
                CocoText(
                    modifier = Modifier
                        .padding(top = DimenTokens.dimen08)
                        .align(Alignment.CenterHorizontally),
                    text = bannerText
                )
            }
            // The label reads the same state as the header, and the click handler is bound to the
            // view model fetched at the top of Content.
            LottieActionButton(
                modifier = Modifier.padding(bottom = DimenTokens.dimen08),
                label = state.value.name,
                onClicked = viewModel::refresh,
            )
        }
    }

    @Composable
    override fun invoke() {
        Content()
    }
}
