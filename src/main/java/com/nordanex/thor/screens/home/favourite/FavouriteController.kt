/*
 * Shows the favourite locations screen. It binds the layout, sets the toolbar title from a
 * translated string, picks the background gradient by context, and fills a RecyclerView through an
 * adapter over the injected data source. Pulling to refresh calls the presenter. The view model's
 * error and loading streams, observed on the main thread, hide the list on error and stop the
 * refresh spinner when loading ends. Both streams use locationsList and refreshLayout, so
 * onViewBound must assign these lateinit fields first.
 */
package com.nordanex.thor.screens.home.favourite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenLocationFavouriteListBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.setNordanexGradientBackground
import com.nordanex.thor.util.extensions.onNavigationClicked
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * When onHomeScreen is true, the screen uses the B gradient, shows the logo and hides the app bar.
 * Otherwise it uses the A gradient and shows the app bar with back navigation.
 */
class FavouriteController(val onHomeScreen: Boolean = false) : BaseBindingController<ScreenLocationFavouriteListBinding>() {

    override val layoutRes: Int = R.layout.screen_location_favourite_list

    @Inject
    lateinit var viewModel: FavouriteViewModel

    @Inject
    lateinit var presenter: FavouritePresenter

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    lateinit var locationsList: RecyclerView
    lateinit var refreshLayout: SwipeRefreshLayout
    lateinit var progressView: View

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenLocationFavouriteListBinding = ScreenLocationFavouriteListBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenLocationFavouriteListBinding) {
        super.onViewBound(binding)
        // The translation arrives as a stream, so the title is set on the main thread. The
        // subscription is added to disposables.
        disposables.add(localisationService.getTranslation(R.string.btn_open_favourites).observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.appBarLayout.toolbar.title = it
        })

        binding.root.setNordanexGradientBackground(true,
                if (onHomeScreen) AppColor.brandingGradientBTop else AppColor.brandingGradientATop,
                if (onHomeScreen) AppColor.brandingGradientBBottom else AppColor.brandingGradientABottom)

        binding.appBarLayout.toolbar.apply {
            // Back navigation pops this screen through the navigator.
            onNavigationClicked {
                screenNavigator.pop()
            }
        }
        binding.ivLogo.isVisible = onHomeScreen
        binding.appBarLayout.root.isVisible = !onHomeScreen
        locationsList = binding.locationsList
        refreshLayout = binding.refreshLayout
        locationsList.adapter = RecyclerAdapter(dataSource)
        refreshLayout.setOnRefreshListener { presenter.onRefresh() }
    }

    override fun subscriptions(view: View): Array<Disposable?> =
            arrayOf(
                    viewModel.error()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                // Every value other than -1, including null, hides the list. Only
                                // -1 shows it: for example, 0 hides the list, while -1 makes it
                                // visible again.
                                if (it == null || it != -1)
                                    locationsList.isVisible = false
                                else
                                    locationsList.isVisible = true
                            },
                    viewModel.loading()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                // Only the end of loading is handled: false stops the spinner, and
                                // true leaves it alone. This code never sets isRefreshing to true
                                // itself.
                                if (!it) refreshLayout.isRefreshing = false
                            }
            )

    override fun onDestroyView(view: View) {
        // The refresh listener is cleared before the base teardown, so the layout stops holding
        // the lambda that calls the presenter.
        refreshLayout.setOnRefreshListener(null)
        super.onDestroyView(view)
    }
}
