/*
 * Shows the about screen. Once the binding is inflated, onViewBound sets the toolbar title, the
 * back icon and the app name, and subscriptions keeps the version line in step with the current
 * translation. The back button calls the injected navigator, so screenNavigator must be injected
 * before the view is bound.
 */
package com.nordanex.thor.screens.about

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenAboutBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AboutController : BaseBindingController<ScreenAboutBinding>() {

    companion object {
        fun newInstance() = AboutController()
    }

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override val layoutRes = R.layout.screen_about

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenAboutBinding {
        return ScreenAboutBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenAboutBinding) {
        super.onViewBound(binding)

        with(binding.include5.toolbar) {
            bindTranslate(R.string.nav_about)
            setNavIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                screenNavigator.pop()
            }
        }

        // Uses the application label from the package manager rather than a string resource.
        binding.tvAppName.text =
            context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
            localisationService.bindTranslation(R.string.version) {
                binding.tvVersion.text = "$it: 2025.3.1"
            }
        )
    }

    override fun onDetach(view: View) {
        super.onDetach(view)

        // Drops the listener set in onViewBound so the detached toolbar no longer holds the lambda
        // that captures this controller.
        binding.include5.toolbar.setNavigationOnClickListener(null)
    }

}
