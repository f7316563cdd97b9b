/*
 * Shows a translated review prompt with two buttons, then records the time and dismisses.
 * onViewCreated binds the texts and click handlers. The positive button runs the Play in-app
 * review flow, and the negative button stores a negative-selection flag. Both paths end in
 * continueStopChargingFlow. onCreateDialog adds a show listener that makes the sheet container
 * transparent.
 */
package com.nordanex.thor.screens.review

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.databinding.BottomSheetAppReviewBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber

/**
 * Asks for an app review before stopping a charge; the constructor arguments are lost if the
 * system recreates the fragment, so each defaults to null and such a sheet dismisses itself.
 */
class AppReviewBottomSheet(
    val localisationService: LocalisationService? = null,
    val settingsPreferences: SettingsPreferences? = null,
    val screenNavigator: ScreenNavigator? = null,
    val sessionId: Long? = null,
    val isRoaming: Boolean = false
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetAppReviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = BottomSheetAppReviewBinding.inflate(
            inflater, container, false
        )


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This check also lets both properties be used below as non-null without further checks.
        if (localisationService == null || settingsPreferences == null) return dismiss()

        // Each translation arrives through a callback that sets the matching text.
        localisationService.bindTranslation(R.string.in_app_review_message) {
            binding.tvTitle.text = it
        }

        localisationService.bindTranslation(R.string.rate_btn) {
            binding.btnPositive.text = it
        }

        localisationService.bindTranslation(R.string.unsatisfied_btn) {
            binding.btnNegative.text = it
        }

        binding.btnPositive.setOnClickListener {
            // First a ReviewInfo is requested, then the flow is launched with the activity. The
            // sheet continues whatever the outcome, since completing launchReviewFlow does not
            // tell whether a review was written.
            val manager = ReviewManagerFactory.create(requireContext())
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val flow = manager.launchReviewFlow(requireActivity(), task.result)
                    flow.addOnCompleteListener {
                        continueStopChargingFlow()
                    }
                } else {
                    // A failed request is logged, and the stop-charging step still runs.
                    Timber.e(task.exception)
                    continueStopChargingFlow()
                }
            }
        }

        binding.btnNegative.setOnClickListener {
            //Save if the last review was negative
            settingsPreferences.setLastSelectionNegative(true)
            continueStopChargingFlow()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Styling is deferred to the show listener, when the dialog's content holds the sheet
        // container.
        dialog.setOnShowListener { d -> setupBottomSheet(d) }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val view = (dialogInterface as BottomSheetDialog)
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Clears the default sheet background so only the inflated layout's background shows. A
        // missing container is ignored.
        view?.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun continueStopChargingFlow() {
        // Both buttons end here. The current time is stored as the last show date, then the sheet
        // closes. With null preferences, only the dismiss runs.
        settingsPreferences?.setAppReviewShowDate(System.currentTimeMillis())
        dismiss()
    }
}
