/*
 * Shows the charging locations list, styled for the home screen or for a pushed screen depending
 * on onHomeScreen. Once the view is bound it sets the gradient, the translated title and the back
 * action, attaches an adapter over the injected data source, and passes pull-to-refresh to the
 * presenter. The refresh spinner is started by the swipe but stopped only by the view model's
 * locations state.
 */
package com.nordanex.thor.screens.home.locations_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenLocationListBinding
import com.nordanex.thor.screens.home.LocationsViewModel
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
 * With onHomeScreen false you get gradient A, a visible app bar with a back action and the primary
 * background colour. With true you get gradient B and the logo instead.
 */
class LocationsListController(
    val onHomeScreen: Boolean = false
) : BaseBindingController<ScreenLocationListBinding>() {

    override val layoutRes = R.layout.screen_location_list

    @Inject
    lateinit var viewModel: LocationsViewModel

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var presenter: LocationsListPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    lateinit var locationsList: RecyclerView

    lateinit var refreshLayout: SwipeRefreshLayout

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ScreenLocationListBinding {
        return ScreenLocationListBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenLocationListBinding) {
        super.onViewBound(binding)
        binding.root.setNordanexGradientBackground(
            true,
            topColor = if (onHomeScreen) AppColor.brandingGradientBTop else AppColor.brandingGradientATop,
            bottomColor = if (onHomeScreen) AppColor.brandingGradientBBottom else AppColor.brandingGradientABottom,
        )

        disposables.add(
            localisationService.getTranslation(R.string.nav_list)
                .subscribe {
                    binding.appBarLayout.toolbar.title = it
                }
        )

        binding.ivLogo.isVisible = onHomeScreen
        // The logo and the app bar are never shown together: on the home screen only the logo is
        // visible.
        binding.appBarLayout.root.isGone = onHomeScreen

        binding.appBarLayout.apply {
            if (!onHomeScreen) {
                toolbar.onNavigationClicked {
                    // The back action only pops the navigator. On the home screen the toolbar is
                    // hidden, so no listener is set.
                    screenNavigator.pop()
                }

                binding.refreshLayout.setBackgroundColor(context.getColor(R.color.primaryBackground))
            }
        }

        locationsList = binding.locationsList
        refreshLayout = binding.refreshLayout

        // The controller builds no rows itself. LocationsListPresenter pushes rows with setData on
        // a RecyclerDataSource.
        locationsList.adapter = RecyclerAdapter(dataSource)

        refreshLayout.setOnRefreshListener {
            // A refresh only asks for new data. The spinner keeps turning until subscriptions sees
            // a state that is not loading.
            presenter.onRefresh()
        }
    }

    override fun onDestroyView(view: View) {
        // This is cleared before super, so a swipe on the torn-down view can no longer reach the
        // presenter.
        refreshLayout.setOnRefreshListener(null)
        super.onDestroyView(view)
    }

    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
            viewModel.locationsState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Loading states are ignored, so this stream only ever switches the spinner
                    // off. It observes on the main thread because it touches a view.
                    if (!it.loading) {
                        refreshLayout.isRefreshing = false
                    }
                }
        )
    }
}
