/*
 * Screen-scoped loading view model for pricing, with no members of its own.
 */
package com.nordanex.thor.screens.pricing

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class PricingViewModel @Inject constructor() : LoadingViewModelImpl()
