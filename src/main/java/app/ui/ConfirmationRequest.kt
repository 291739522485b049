/*
 * Holds the data for one confirmation as an immutable value: three flags, a transaction, two
 * strings and four CmsPreviewConfig values.
 */
package app.ui

import de.garmerex.phototan.transaction.common.model.Transaction

/**
 * Every parameter has a default, so ConfirmationRequest() builds a request with all flags false,
 * and copy() changes chosen fields.
 */
data class ConfirmationRequest(val urgent:Boolean=false,val verified:Boolean=false,val cancelled:Boolean=false,val transaction:Transaction=Transaction(),val source: CmsPreviewConfig= CmsPreviewConfig("", ""),val title:String="",val target:CmsPreviewConfig= CmsPreviewConfig("", ""),val recipient:CmsPreviewConfig= CmsPreviewConfig("", ""),val fee:CmsPreviewConfig= CmsPreviewConfig("", ""),val label:String="")
