/*
 * Shows the settings menu screen. It inflates its view binding, takes the toolbar, loading
 * indicator and list out of it, and backs the list with an adapter over the injected data source,
 * so rows appear as that source is filled. The toolbar's back arrow pops the screen through the
 * navigator. One subscription to the view model's loading stream shows or hides the progress view.
 */
package com.nordanex.thor.screens.settings.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenSettingsSelectionBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.PaddedItemDecoration
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SettingsSelectionController : BaseBindingController<ScreenSettingsSelectionBinding>() {
    override val layoutRes: Int = R.layout.screen_settings_selection


    /**
     * These three are assigned only in onViewBound; reading any of them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    lateinit var progressView: View
    lateinit var settingsList: RecyclerView

    @Inject
    lateinit var presenter: SettingsSelectionPresenter

    @Inject
    lateinit var viewModel: SettingsSelectionViewModel

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun setupViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup
    ): ScreenSettingsSelectionBinding {
        // Passing false leaves attaching the inflated root to the caller instead of adding it to
        // the container here.
        return ScreenSettingsSelectionBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenSettingsSelectionBinding) {
        super.onViewBound(binding)
        with(binding) {
            toolbar = include5.toolbar
            progressView = include5.loadingIndicator
            settingsList = listSettings
        }

        // The adapter reads the injected data source, so the list content comes from whatever is
        // set on that source, not from this controller.
        settingsList.adapter = RecyclerAdapter(dataSource)
        settingsList.addItemDecoration(PaddedItemDecoration(settingsList.context, 2, 0, false, 64f))

        toolbar.bindTranslate(R.string.nav_settings)
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }

    }

    /**
     * This relies on progressView already being assigned in onViewBound. Observing on the main
     * thread keeps the visibility change on the UI thread even if loading values arrive on another
     * thread.
     */
    override fun subscriptions(view: View): Array<Disposable?> = arrayOf(
            viewModel.loading()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { progressView.visibilityFromBoolean(it) }
    )

    companion object {
        fun newInstance(): SettingsSelectionController {
            return SettingsSelectionController()
        }
    }
}
