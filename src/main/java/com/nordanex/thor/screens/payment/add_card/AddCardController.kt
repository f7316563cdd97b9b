/*
 * Runs the add-card screen. It binds the form fields, gives them translated hints and input masks,
 * and wires the toolbar and buttons. It shows validation errors, the loading state and a prefilled
 * name from the view model's streams. Adding a card builds an AddCardForm, passes it to the
 * presenter, and then checks the first validation status. Scanning launches card.io and copies a
 * non-blank scanned card number back into the number field.
 */
package com.nordanex.thor.screens.payment.add_card

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenAddACardBinding
import com.nordanex.thor.screens.payment.CardActivity
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.watchers.MaskWatcher
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class AddCardController : BaseBindingController<ScreenAddACardBinding>() {

    companion object {
        /**
         * Request code passed to startActivityForResult in onScanCard; onActivityResult acts only
         * on results carrying this code.
         */
        const val SCAN_CARD_INTENT = 1141
        fun newInstance() = AddCardController()
    }

    override val layoutRes: Int = R.layout.screen_add_a_card

    /**
     * The binding is inflated without attaching it to the container.
     */
    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenAddACardBinding.inflate(inflater, container, false)

    @Inject
    internal lateinit var viewModel: AddCardViewModel

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    @Inject
    internal lateinit var presenter: AddCardPresenter

    /**
     * The view fields are lateinit and are assigned in onViewBound; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    lateinit var addCardBtn: MaterialButton
    lateinit var scanCardBtn: MaterialButton
    lateinit var ccvText: TextInputEditText
    lateinit var ccvTil: TextInputLayout
    lateinit var nameText: TextInputEditText
    lateinit var nameTil: TextInputLayout
    lateinit var lastnameText: TextInputEditText
    lateinit var lastnameTil: TextInputLayout
    lateinit var cardNumberText: TextInputEditText
    lateinit var cardNumberTil: TextInputLayout
    lateinit var expiryDateText: TextInputEditText
    lateinit var expiryDateTil: TextInputLayout
    lateinit var progressView: View

    /**
     * Caches the binding's views in fields so that the click handlers, subscriptions and
     * onActivityResult can reach them later.
     */
    override fun onViewBound(binding: ScreenAddACardBinding) {
        super.onViewBound(binding)
        toolbar = binding.appBar.toolbar
        ccvTil = binding.tilCcv
        nameTil = binding.tilName
        ccvText = binding.tvCcv
        nameText = binding.tvName
        addCardBtn = binding.btnAddCard
        scanCardBtn = binding.btnScanCard
        lastnameTil = binding.tilLastName
        lastnameText = binding.tvLastName
        cardNumberTil = binding.tilCardNumber
        cardNumberText = binding.tvCardNumber
        expiryDateText = binding.tvExpiryDate
        expiryDateTil = binding.tilExpiryDate
        progressView = binding.appBar.loadingIndicator

        nameTil.bindTranslateHint(R.string.name)
        ccvTil.bindTranslateHint(R.string.ccv)
        lastnameTil.bindTranslateHint(R.string.surname)
        addCardBtn.bindTranslate(R.string.add_card_btn)
        scanCardBtn.bindTranslate(R.string.scan_card_btn)
        cardNumberTil.bindTranslateHint(R.string.card_number)
        expiryDateTil.bindTranslateHint(R.string.card_expiry_date_mm_yy)

        // Each # is a character slot in the mask; onAddCard strips the dashes again, so
        // "1234-5678-9012-3456" is sent as 16 digits.
        cardNumberText.addTextChangedListener(MaskWatcher("####-####-####-####"))
        expiryDateText.addTextChangedListener(
            MaskWatcher(
                "##/##",
                true
            )
        )

        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        toolbar.bindTranslate(R.string.title_add_card)

        addCardBtn.setOnClickListener { onAddCard() }
        scanCardBtn.setOnClickListener { onScanCard() }
    }

    /**
     * Each stream is moved to the main thread before it touches views.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.inputStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // For a valid field the extension does nothing, so an error shown earlier is not
                // cleared here.
                ccvText.validateError(
                    isValid = it.isCcvValid,
                    translationRes = R.string.error_ccv
                )
                nameText.validateError(
                    isValid = it.isNameValid,
                    translationRes = R.string.error_empty
                )
                lastnameText.validateError(
                    isValid = it.isLastNameValid,
                    translationRes = R.string.error_empty
                )
                cardNumberText.validateError(
                    isValid = it.isCardNumberValid,
                    translationRes = R.string.error_card_number
                )
                expiryDateText.validateError(
                    isValid = it.isExpirationDateValid,
                    translationRes = R.string.error_card_expiry_date
                )
            },
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { progressView.visibilityFromBoolean(it) },
        // The user name is split into first and last name
        viewModel.username()
            .map { it.split(" ") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The index guards cover short splits. "A B C" yields three parts, so the first
                // name is A, the last name is B and C is dropped. An empty username splits into
                // one empty part, which leaves both fields empty.
                nameText.setText(if (0 < it.size) it[0] else "")
                lastnameText.setText(if (1 < it.size) it[1] else "")
            }
    )

    /**
     * Sets a translated error on the field only when isValid is false.
     */
    private fun TextInputEditText.validateError(
        isValid: Boolean,
        @StringRes translationRes: Int
    ) {
        if (!isValid) bindTranslateError(translationRes)
    }

    /**
     * Reads all five fields as plain strings; apart from the card number, the text is passed on
     * unchanged.
     */
    fun onAddCard() {
        val firstName = nameText.text.toString()
        val lastName = lastnameText.text.toString()
        // Removes the mask separators and any other non-digit characters.
        val cardNumber = cardNumberText.text.toString().filter { it.isDigit() }
        val ccv = ccvText.text.toString()
        val expirationDate = expiryDateText.text.toString()

        presenter.onAddCardClicked(
            AddCardForm(
                firstName,
                lastName,
                cardNumber,
                ccv,
                expirationDate
            )
        )
        // The presenter's call validates the form at once; CardActivity is started only when every
        // field passed.
        if (viewModel.inputStatus().blockingFirst() == AddCardFormValidationStatus(true, true, true, true, true))
            startActivity(Intent(activity, CardActivity::class.java))
    }

    fun onScanCard() {
        // The extras below configure card.io. It requires a cardholder name and expiry, returns no
        // card image, and hides its logo. It keeps the app theme, skips its confirmation and
        // manual-entry screens, and uses colorPrimaryDark for the guide.
        val scanIntent = Intent(activity, CardIOActivity::class.java)

        scanIntent.putExtra("io.card.payment.requireCardholderName", true)
        scanIntent.putExtra("io.card.payment.requireExpiry", true)
        scanIntent.putExtra("io.card.payment.capturedCardImage", false)
        scanIntent.putExtra("io.card.payment.hideLogo", true)

        // activity!! throws if the controller has no activity attached when the scan button is
        // pressed.
        scanIntent.putExtra("io.card.payment.guideColor", ContextCompat.getColor(activity!!, R.color.colorPrimaryDark))

        scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false)
        scanIntent.putExtra("io.card.payment.keepApplicationTheme", true)
        scanIntent.putExtra("io.card.payment.suppressConfirmation", true)
        scanIntent.putExtra("io.card.payment.suppressManual", true)

        startActivityForResult(scanIntent, SCAN_CARD_INTENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes and results without data are ignored.
        if (requestCode == SCAN_CARD_INTENT && data!=null) {
            if(data.hasExtra("io.card.payment.scanResult")){
                val result = data.getParcelableExtra<CreditCard>("io.card.payment.scanResult")
                // Only a non-blank number overwrites the field; the name and expiry in the scan
                // result are not copied into the form.
                if(result?.cardNumber.isNullOrBlank().not())
                    cardNumberText.setText(result?.cardNumber)
            }
        }
    }
}
