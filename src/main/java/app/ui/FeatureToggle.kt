/*
 * Reports whether a feature is on, as a Single emitting one Boolean.
 */
package app.ui

import io.reactivex.Single

interface FeatureToggle {
    fun observeEnabled(): Single<Boolean>
}
