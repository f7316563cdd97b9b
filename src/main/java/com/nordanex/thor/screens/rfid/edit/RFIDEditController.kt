/*
 * Shows one RFID card and a single action button. newInstance puts the card into the arguments
 * Bundle. onViewBound stores the views from the binding, sends button clicks to the presenter and
 * sends the toolbar's back icon to the navigator. Three view model streams then update the screen:
 * card details, loading state and which action the button offers. Clicking disables the button
 * until the loading stream emits false.
 */
package com.nordanex.thor.screens.rfid.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenRfidEditBinding
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.threeten.bp.format.FormatStyle

class RFIDEditController : BaseBindingController<ScreenRfidEditBinding> {

    companion object {

        const val RFID_EDIT_DATA_OBJ_KEY = "RFID_EDIT_DATA_OBJ_KEY"

        /**
         * Stores the card as a Parcelable under RFID_EDIT_DATA_OBJ_KEY in the controller's
         * arguments Bundle.
         */
        fun newInstance(rfidCard: RFID): RFIDEditController {
            val bundle = Bundle()
                .apply {
                    putParcelable(RFID_EDIT_DATA_OBJ_KEY, rfidCard)
                }
            return RFIDEditController(bundle)
        }
    }

    @Inject
    lateinit var presenter: RFIDEditPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModel: RFIDEditViewModel

    override val layoutRes: Int = R.layout.screen_rfid_edit

    /**
     * These view fields are lateinit and set only in onViewBound, so any stream handler that runs
     * before then would throw UninitializedPropertyAccessException.
     */
    lateinit var actionButton: Button

    lateinit var titleText: TextView
    lateinit var numberText: TextView
    lateinit var issuedText: TextView

    lateinit var toolbar: Toolbar

    lateinit var expiredMessageText: TextView

    constructor() : super() {
    }

    constructor(bundle: Bundle) : super(bundle) {
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenRfidEditBinding {
        return ScreenRfidEditBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenRfidEditBinding) {
        super.onViewBound(binding)

        actionButton = binding.btnAction
        titleText = binding.tvTitle
        numberText = binding.tvNumber
        issuedText = binding.tvDateIssued

        toolbar = binding.appBar.toolbar

        expiredMessageText = binding.tvExpiredMessage

        // The button is disabled right after it asks the presenter to act. It stays off until the
        // loading stream emits false.
        actionButton.setOnClickListener {
            presenter.onActionButtonClicked()
            actionButton.isEnabled = false
        }

        bindTranslate(toolbar, R.string.title_rfid_card)
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
    }

    /**
     * Returns one Disposable for each of the three view model subscriptions.
     */
    override fun subscriptions(view: View): Array<Disposable> {

        return arrayOf(
            viewModel.rfid().subscribe { rfid ->
                bindTranslate(titleText, R.string.title_rfid_card)
                numberText.text = rfid.number
                localisationService.apply {
                    // The issued line is the translated label, then validFrom in short localized
                    // form for the current locale, with the first letter capitalized. It is
                    // rebuilt each time the translation is delivered.
                    bindTranslation(R.string.issued) { trans ->
                        issuedText.text = "$trans ${rfid.validFrom?.toZonedLocalizedDate(
                            FormatStyle.SHORT,
                            localisationService.currentLocale
                        )}".capitalize()
                    }
                }
            },
            viewModel.loading().subscribe { loading ->
                if (!loading)
                    // Only a false value matters here. A true value leaves the button as it is.
                    actionButton.isEnabled = true
            },
            viewModel.rfidAction().subscribe { action ->
                expiredMessageText.visibility = View.GONE
                when (action) {
                    RFIDEditActionEnum.BLOCK -> bindTranslate(actionButton, R.string.btn_block)
                    RFIDEditActionEnum.UNBLOCK -> bindTranslate(actionButton, R.string.btn_unblock)
                    else -> {
                        // HELPDESK, the only value left after BLOCK and UNBLOCK, switches the
                        // button to the helpdesk label and shows the message asking the user to
                        // contact support about an expired card.
                        bindTranslate(actionButton, R.string.btn_helpdesk)
                        bindTranslate(expiredMessageText, R.string.rfid_expired_contact_support_msg)
                        expiredMessageText.visibility = View.VISIBLE
                    }
                }
            }
        )
    }
}
