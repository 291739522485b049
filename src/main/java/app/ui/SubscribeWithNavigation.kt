package app.ui

import androidx.navigation.NavDirections
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/** Hands the directions that [directions] yields to the screen's [navigation] through the success lambda
 *  [SuccessCallback], which posts them (postValue): some sources answer on io/computation. */
fun subscribeWithNavigation(directions: Single<NavDirections>, navigation: OneShotLiveData<NavDirections>): Disposable =
    directions.subscribe({ SuccessCallback(navigation)(it) }, {})

/** The chained form of [subscribeWithNavigation] its callers use. */
fun Single<NavDirections>.subscribeSingle(navigation: OneShotLiveData<NavDirections>): Disposable = subscribeWithNavigation(this, navigation)
