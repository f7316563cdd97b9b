/*
 * Conductor screen that shows bookings in a RecyclerView under a toolbar, with a text label for
 * errors. The injected fields have to be set before onViewBound, which connects the adapter to the
 * same data source the presenter fills. The presenter starts a load when it is created, and this
 * screen asks for another load each time it is revealed by popping the screen above it. The view
 * model's error stream decides whether the error label is visible and what it says.
 */
package com.nordanex.thor.screens.booking.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenRecyclerViewBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.PaddedItemDecoration
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class BookingsListController : BaseBindingController<ScreenRecyclerViewBinding>() {


    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var presenter: BookingsListPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModel: BookingsListViewModel

    lateinit var toolbar: Toolbar
    lateinit var errorText: TextView
    lateinit var bookingsList: RecyclerView

    companion object {
        fun newInstance(): BookingsListController = BookingsListController()
    }

    override val layoutRes = R.layout.screen_recycler_view

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenRecyclerViewBinding {
        return ScreenRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenRecyclerViewBinding) {
        super.onViewBound(binding)
        toolbar = binding.include.toolbar
        errorText = binding.tvError

        bookingsList = binding.recyclerView
        // The adapter only reads the injected data source, so rows appear once the presenter calls
        // setData on it.
        bookingsList.adapter = RecyclerAdapter(dataSource)

        toolbar.setNavIcon(R.drawable.ic_back)
        // The back arrow removes this screen from the navigator's stack.
        toolbar.setNavigationOnClickListener{ screenNavigator.pop() }
        bindTranslate(toolbar, R.string.nav_bookings)

        bookingsList.addItemDecoration(PaddedItemDecoration(bookingsList.context, 1, 1))
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // POP_ENTER means the screen above was popped and this one re-entered, for example on
        // returning from booking details, so the list is refreshed then.
        if (changeType == ControllerChangeType.POP_ENTER) {
            presenter.loadBookings()
        }
    }

    /**
     * The returned disposable is handed to the base controller, which owns its lifetime.
     */
    override fun subscriptions(view: View): Array<Disposable?> =
        arrayOf(viewModel.error().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // -1 is the view model's no-error value and hides the label; any other value is a
            // string resource id that is shown translated.
            errorText.visibilityFromBoolean(it != -1)
            if (it != -1) {
                bindTranslate(errorText, it)
            }
        })
}
