/*
 * Shows a non-cancelable bottom sheet that warns about a payment preauthorization and shows the
 * amount, formatted as currency, inside a translated message. Confirm and cancel each pass true or
 * false to a suspend callback, together with the payment prerequisites and the "do not ask again"
 * checkbox state, and then close the sheet. The callback is not a constructor argument:
 * registerConfirmCallback puts an attach listener on a FragmentManager, and the listener stores
 * the callback once the fragment reaches STARTED. The pricing button calls onPricingClick and
 * closes the sheet without reporting to the callback.
 */
package com.nordanex.thor.screens.charging.start

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.databinding.BottomSheetPaymentPreauthorizationBinding
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import timber.log.Timber

@ScreenScope
class PreauthorizationBottomSheetFragment(
    val localisationService: LocalisationService,
    val currencyFormatter: CurrencyFormatter,
    val settingsPreferences: SettingsPreferences,
    val authorize: Authorize,
    val prerequisites: PaymentPrerequisites,
    val connectorType: ChargingTypeEnum,
    val onPricingClick: () -> Unit = {}
) : BottomSheetDialogFragment() {

    // Arguments are the confirmed flag, the prerequisites and the checkbox state. The field stays
    // null until the coroutine in setConfirmCallback runs, and a button tapped before then reports
    // nothing because the call is null-safe.
    private var onConfirmCallback: (suspend (Boolean, PaymentPrerequisites, Boolean) -> Unit)? =
        null
    private lateinit var binding: BottomSheetPaymentPreauthorizationBinding

    // Mirrors the checkbox and is sent with both confirm and cancel, so the choice is kept
    // whichever button is pressed.
    private var doNotShowAgain = false

    // region Fragment lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val themedInflater = LayoutInflater.from(context)
        binding = BottomSheetPaymentPreauthorizationBinding.inflate(
            themedInflater,
            container,
            false
        )

        // A back press or a tap outside cannot close the sheet, so only the confirm, cancel and
        // pricing buttons dismiss it.
        isCancelable = false
        setupTranslations()
        binding.btnConfirm.setOnClickListener {
            // The callback runs in lifecycleScope before dismiss() is called.
            lifecycleScope.launch {
                onConfirmCallback?.invoke(true, prerequisites, doNotShowAgain)
            }
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            lifecycleScope.launch {
                onConfirmCallback?.invoke(false, prerequisites, doNotShowAgain)
            }
            dismiss()
        }
        binding.cbDoNotAskAgain.setOnCheckedChangeListener { buttonView, isChecked ->
            doNotShowAgain = isChecked
        }
        // The pricing row appears only for a positive amount. For example, an amount of 0 hides
        // it.
        binding.groupShowPricing.isVisible = prerequisites.amount > 0
        binding.btnShowPricing.setOnClickListener {
            onPricingClick()
            dismiss()
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The super call returns a BottomSheetDialog, so the show listener can reach its internal
        // sheet view.
        val modalBottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // region Dialog setup

        modalBottomSheetDialog.setOnShowListener { dialogInterface ->
            setupBottomSheet(dialogInterface)
        }

        // endregion

        return modalBottomSheetDialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val modalBottomSheetDialog = dialogInterface as BottomSheetDialog

        // The sheet container is looked up only once the dialog is shown. If the lookup finds
        // nothing, the method returns without styling.
        val bottomSheetInternal = modalBottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return

        // We customize the design bottom sheet here
        bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT)
    }

    // endregion

    // region Class methods

    private fun setupTranslations() {
        // Each translate call binds a string resource to a view and returns a Disposable, which is
        // collected here.
        CompositeDisposable().addAll(
            localisationService.translate(
                binding.tvBottomSheetTitle,
                R.string.preauthorization_warning_title
            ),
            localisationService.translate(
                binding.cbDoNotAskAgain,
                R.string.preauthorization_warning_show_again
            ),
            localisationService.translate(
                binding.btnShowPricing,
                R.string.show_pricing_btn
            ),
            localisationService.translate(
                binding.btnCancel,
                R.string.cancel_btn
            ).apply {
                // apply runs as soon as translate returns. The buttons are rearranged here after
                // the cancel text is bound, and again below with the arguments swapped.
                binding.fButtons.rearrangeButtonsIfNeeded(
                    binding.btnCancel,
                    binding.btnConfirm
                )
            },
            localisationService.translate(
                binding.btnConfirm,
                R.string.confirm
            ).apply {
                binding.fButtons.rearrangeButtonsIfNeeded(
                    binding.btnConfirm,
                    binding.btnCancel
                )
            },
            localisationService.getTranslation(R.string.preauthorization_warning_message).subscribe(
                {
                    // The amount is AC or DC specific, falling back to prerequisites.amount when
                    // that value is null. For example, a DC connector with a null preauthFundsDC
                    // and a prerequisites amount of 50 shows 50. Other connector types always use
                    // prerequisites.amount.
                    val amount = when (connectorType) {
                        ChargingTypeEnum.AC -> authorize.userData.preauthFundsAC
                            ?: prerequisites.amount
                        ChargingTypeEnum.DC -> authorize.userData.preauthFundsDC
                            ?: prerequisites.amount
                        else -> prerequisites.amount
                    }
                    // The translated text is used as a format string, and the formatted currency
                    // is its argument.
                    binding.tvMessage.text = it.format(currencyFormatter.format(amount))
                },
                { Timber.e(it) }
            )
        )
    }

    // endregion

    // region Public methods

    fun setConfirmCallback(confirmCallback: suspend (Boolean, PaymentPrerequisites, Boolean) -> Unit) {
        // The assignment waits until the fragment is at least STARTED.
        lifecycleScope.launchWhenStarted {
            onConfirmCallback = confirmCallback
        }
    }

    // endregion

    // region Public companion object

    companion object {
        fun registerConfirmCallback(
            manager: FragmentManager,
            callback: suspend (
                Boolean,
                PaymentPrerequisites,
                Boolean
            ) -> Unit
        ) {
            // The listener stays on the manager, so every PreauthorizationBottomSheetFragment
            // attached to it later receives this callback.
            manager.addFragmentOnAttachListener { _, fragment ->
                if (fragment is PreauthorizationBottomSheetFragment) {
                    fragment.setConfirmCallback(callback)
                }
            }
        }
    }

    // endregion

}
