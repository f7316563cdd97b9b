/*
 * Holds banner requests for one screen in a BehaviorRelay, so a late subscriber still receives the
 * most recent request.
 */
package com.nordanex.thor.ui.banners

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class BannerViewModel @Inject constructor() {

  private val bannerRelay = BehaviorRelay.create<BannerDataShort>()

  fun banner(): Observable<BannerDataShort> = bannerRelay

  fun bannerUpdate(): Consumer<BannerDataShort> = bannerRelay
}
