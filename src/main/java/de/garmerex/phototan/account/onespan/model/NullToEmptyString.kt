/*
 * Declares a Moshi JSON qualifier kept at runtime so Moshi can match it reflectively.
 */
package de.garmerex.phototan.account.onespan.model

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class NullToEmptyString
