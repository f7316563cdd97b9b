/*
 * Full-screen dialog shown when there is no network, with localized texts and a retry button.
 * onCreateView inflates the layout, and onViewCreated then binds it, fills each text through the
 * localisation service and forwards retry taps to the network callback. If either dependency is
 * missing, the dialog dismisses itself instead of binding anything.
 */
package com.nordanex.thor.screens.no_network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.nordanex.thor.R
import com.nordanex.thor.databinding.FragmentNoNetworkBinding
import com.nordanex.thor.localisation.LocalisationService

/**
 * Dependencies arrive through the constructor, not arguments, so a fragment the system recreates
 * from saved state gets the defaults and dismisses itself.
 */
class NoNetworkFragment(val localisationService: LocalisationService? = null,
                        val networkInterface: NetworkInterface? = null): DialogFragment() {
    /**
     * Stays null until onViewCreated binds the view. It also stays null when the dialog dismisses
     * early.
     */
    private var binding : FragmentNoNetworkBinding? = null

    override fun getTheme(): Int {
        return R.style.FullScreenDialog;
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_no_network, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both dependencies are required, and dismiss() returns Unit, so this line exits before
        // any binding happens.
        if (localisationService == null || networkInterface == null) return dismiss()

        binding = FragmentNoNetworkBinding.bind(view)
        binding?.let {
            // Makes the navigation icon fully transparent. The icon is hidden but keeps its place
            // in the toolbar.
            it.noNetworkToolbar.toolbar.navigationIcon?.alpha = 0

            // Each text is set by a callback from the service rather than taken from string
            // resources directly.
            localisationService.bindTranslation(R.string.no_connection_title) { text ->
                it.noNetworkToolbar.toolbar.title = text
            }

            localisationService.bindTranslation(R.string.no_connection_subtitle) { text ->
                it.tvTitle.text = text
            }

            localisationService.bindTranslation(R.string.no_connection_message) { text ->
                it.tvText.text = text
            }

            localisationService.bindTranslation(R.string.retry_btn) { text ->
                it.btnTryAgain.text = text
            }

            // Tapping retry only notifies the callback. Nothing here closes the dialog.
            it.btnTryAgain.setOnClickListener {
                networkInterface.onTryAgainClicked()
            }
        }
    }
}
