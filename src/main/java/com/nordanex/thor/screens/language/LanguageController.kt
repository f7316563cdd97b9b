/*
 * Shows a language list in a RecyclerView backed by the injected data source, with a back-arrow
 * toolbar and an error label. onViewBound looks up the views and attaches the adapter.
 * subscriptions reacts to the view model's load-error and save-error streams. onAttach and
 * onDetach add and remove the back-navigation listener.
 */
package com.nordanex.thor.screens.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenRecyclerViewBinding
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.views.PaddedItemDecoration
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class LanguageController : BaseBindingController<ScreenRecyclerViewBinding>() {

    @Inject
    lateinit var dataSource: RecyclerDataSource

    /**
     * Set in onViewBound, like recyclerView and toolbar, so none of the three may be read before
     * the view is bound.
     */
    lateinit var errorText: TextView

    @Inject
    lateinit var presenter: LanguagePresenter

    lateinit var recyclerView: RecyclerView

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    lateinit var toolbar: Toolbar

    @Inject
    lateinit var viewModel: LanguageViewModel

    @LayoutRes
    override val layoutRes = R.layout.screen_recycler_view

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
            ScreenRecyclerViewBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenRecyclerViewBinding) {
        super.onViewBound(binding)

        toolbar = binding.include.toolbar
        errorText = binding.tvError

        // The adapter reads its items from the injected dataSource, so list contents change
        // through that source rather than through this controller.
        recyclerView = binding.recyclerView.apply {
            adapter = RecyclerAdapter(dataSource)
            addItemDecoration(PaddedItemDecoration(context, 1, 1))
        }

        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.bindTranslate(R.string.nav_language)
    }

    override fun subscriptions(view: View) = arrayOf(
            viewModel.error()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // -1 means no error. Any other value shows the same fixed translated
                        // message, and the value itself is not used.
                        if (it == -1) {
                            // no error
                            errorText.visibility = View.GONE
                            // Clears the text as well as hiding the label, so no stale message
                            // remains if it becomes visible again.
                            errorText.text = ""
                        } else {

                            errorText.visibility = View.VISIBLE
                            errorText bindTranslate R.string.error_loading_languages
                        }
                    },

            viewModel.saveError()
                    .filter { it != -1 }
                    .flatMap { localisationService.getTranslation(it).toObservable() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Save errors other than -1 are passed to getTranslation as string ids.
                        // Each resulting text is raised as an ERROR popup through the activity
                        // view model on the main thread.
                        activityViewModel.onPopup()
                                .accept(Popup(PopupType.ERROR, it))
                    })

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Set on attach and cleared on detach, so the back arrow pops this screen only while it is
        // attached.
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)

        toolbar.setNavigationOnClickListener(null)
    }

    companion object {
        fun newInstance() = LanguageController()
    }
}
