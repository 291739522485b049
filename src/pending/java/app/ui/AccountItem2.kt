/*
 * Abstract account entry, tagged as an account image resource, with display texts and an optional
 * account.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

abstract class AccountItem2(
    val type: ImageSourceRef,
    val name: String,
    val description: String?,
    val code: String?,
    val account: OneSpanAccount?
) : ImageResource(ImageResourceType.ACCOUNT)
