/*
 * Keeps the support screen's unread count. Each load asks the repository and pushes the result
 * straight into the view model's relay, with the subscription held by the screen's disposable
 * manager.
 */
package com.nordanex.thor.screens.support.root

import android.content.Context
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class SupportRootPresenter @Inject constructor(
    private val privateRepository: DuskyPrivateRepository,
    @ForScreen private val disposableManager: DisposableManager,
    private val viewmodel: SupportRootViewModel,
    screenNavigator: ScreenNavigator,
    settings: Settings,
    context: Context
) {

    /**
     * The first count is requested as soon as the screen graph builds the presenter, before any
     * view exists; the relay holds it until the view subscribes.
     */
    init {
        loadUnreadMessagesCount()
    }

    /**
     * A failed request is only logged, so the last count stays shown.
     */
    fun loadUnreadMessagesCount() {
        disposableManager.add(
            privateRepository.getSupportUnreadMessagesCount()
                .subscribe(viewmodel.unreadMessagesCountUpdated(), { Timber.e(it) })
        )
    }
}
