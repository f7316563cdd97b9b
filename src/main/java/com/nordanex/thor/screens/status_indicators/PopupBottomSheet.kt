/*
 * Shows a status popup as a bottom sheet that re-renders its message, title, icon and spinner for
 * each Popup in a LiveData, starting with the initial status from PopupStatus. A status with a
 * progress bar makes the sheet non-cancelable and switches to the optional error status after 12
 * seconds. Any other status makes the sheet cancelable and dismisses it after 4 seconds.
 */
package com.nordanex.thor.screens.status_indicators

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.nordanex.thor.databinding.BottomSheetProgressIndicatorsBinding
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ScreenScope
class PopupBottomSheet(
    val localisationService: LocalisationService,
    private val popupStatus: PopupStatus
) : BottomSheetDialogFragment() {

    /**
     * Seeded with the initial status, so the observer renders it as soon as the view is created.
     * Later values come only through newStatus.
     */
    private var statusLiveData = MutableLiveData(popupStatus.initialStatus)

    /**
     * Holds only the timeout job started for a spinner status. Any later cancelable status cancels
     * it, so a resolved loading popup is not overwritten by the error status.
     */
    private var showErrorJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetProgressIndicatorsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for the initial value and for each posted one. It is bound to the view lifecycle,
        // so updates posted before the view exists are rendered once it is created.
        statusLiveData.observe(viewLifecycleOwner) { popup ->
            popup.textRes?.let {
                CompositeDisposable().add(localisationService.translate(binding.tvBottomSheetMessage, it))
            }
            popup.textString?.let {
                binding.tvBottomSheetMessage.text = it
            }

            // The message view is hidden only when the popup has neither a resource nor a literal
            // text.
            binding.tvBottomSheetMessage.isVisible = !(popup.textRes == null && popup.textString == null)

            val popupType = popup.popupType
            CompositeDisposable().add(
                localisationService.translate(
                    binding.tvBottomSheetTitle, when (popupType) {
                        PopupType.ERROR -> com.nordanex.thor.R.string.error_title
                        PopupType.SUCCESS -> com.nordanex.thor.R.string.success_title
                        PopupType.LOADING -> com.nordanex.thor.R.string.processing_title
                    }
                )
            )

            binding.ivBottomSheetIcon.apply {
                visibilityFromBoolean(visible = !popupType.progressBarVisible)
                // LOADING has no icon resource, so the image is left as it was. It stays hidden
                // anyway because that type shows the spinner.
                popupType.iconRes?.let {
                    this.setImageResource(it)
                }
            }

            binding.pbBottomSheetProgress.visibilityFromBoolean(visible = popupType.progressBarVisible)
            // Example: an initial LOADING popup is non-cancelable. After 12000 ms, an ERROR
            // errorStatus is posted, becomes cancelable and dismisses after another 4000 ms, 16
            // seconds in all.
            isCancelable = !popupType.progressBarVisible
            if (isCancelable) {
                showErrorJob?.cancel()
                lifecycleScope.launch {
                    delay(AUTO_CLOSE_AFTER_MS)
                    dismissAllowingStateLoss()
                }
            } else {
                showErrorJob = lifecycleScope.launch {
                    delay(ERROR_TIMEOUT_AFTER_MS)
                    popupStatus.errorStatus?.let(::newStatus)
                }
            }
        }
    }

    fun newStatus(popup: Popup) {
        // postValue delivers on the main thread, so callers may use any thread. If several values
        // are posted before delivery, only the last is rendered.
        statusLiveData.postValue(popup)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's internal container is looked up once the dialog is shown.
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }
        return dialog
    }

    // Clears the background of the dialog's internal sheet container.
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val sheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        sheetInternal?.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        private const val AUTO_CLOSE_AFTER_MS = 4000L
        private const val ERROR_TIMEOUT_AFTER_MS = 12000L
    }

    /**
     * Assigned in onCreateView, which must run before the observer touches any view.
     */
    private lateinit var binding: BottomSheetProgressIndicatorsBinding
}
