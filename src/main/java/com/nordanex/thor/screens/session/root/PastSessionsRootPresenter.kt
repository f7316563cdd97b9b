/*
 * Screen-scoped injectable presenter with no members, so it holds no state.
 */
package com.nordanex.thor.screens.session.root

import com.nordanex.thor.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class PastSessionsRootPresenter @Inject constructor()
