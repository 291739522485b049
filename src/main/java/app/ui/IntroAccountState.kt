package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.account.common.model.AccountPurpose
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

// The intro's states and helpers.

/** The intro's header is the CMS notice: a title over a text. */
typealias IntroHeader = NoticeBanner

/** The intro's account screen by a single account is the parcelled account wrapper. */
typealias OneSpanAccountParcel = AccountWrapper

/** Where a login-number purpose comes from. */
typealias PurposeSource = AccountPurpose

fun BaseViewModel.resolveStyledText(section: String, key: String): String = resolveText(section, key)

val BaseViewModel.navigation: OneShotLiveData<NavDirections>
    get() = navigationDirections

fun OneShotLiveData<NavDirections>.navigate(directions: NavDirections) = postData(directions)

val AccountDetails2.hasBiometricsOption: Boolean
    get() = active

@Suppress("UNUSED_PARAMETER")
fun LoginNumberPurpose(source: PurposeSource, loginNumber: String) = LoginNumberPurpose(loginNumber)

/** An intro state of an account whose PIN reset is onboarded or not. */
abstract class IntroAccountState(val account: OneSpanAccount) : ImageResource(ResourceKind.ACCOUNT)

class AccountItem2(
    val header: IntroHeader,
    val title: String,
    val text: String,
    val button: String,
    account: OneSpanAccount,
) : IntroAccountState(account)

class PaymentOrder2(
    val header: IntroHeader,
    val title: String,
    val text: String,
    val first: String,
    val second: String,
    val third: String,
    val button: String,
    account: OneSpanAccount,
) : IntroAccountState(account)
