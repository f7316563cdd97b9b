/*
 * Runs the password reset screen. It wires the inflated binding's views into fields, shows
 * translated texts, and checks the typed email before passing it to the presenter. The keyboard's
 * send action and the send button both go through onSendEmailClicked, so both paths get the same
 * validation. The loading stream from the view model drives the progress indicator and the
 * button's enabled state.
 */
package com.nordanex.thor.screens.password_reset

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenPasswordResetBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.hideSoftKeyboard
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.validation.ValidationUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class PasswordResetController : BaseBindingController<ScreenPasswordResetBinding>() {

    override val layoutRes = R.layout.screen_password_reset

    companion object {
        fun newInstance() = PasswordResetController()
    }

    @Inject
    lateinit var viewModel: PasswordResetViewModel
    @Inject
    lateinit var presenter: PasswordResetPresenter
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    lateinit var progessView: View
    lateinit var emailTil: TextInputLayout

    lateinit var introductionText: TextView
    lateinit var emailText: EditText
    lateinit var sendEmailButton: MaterialButton
    lateinit var toolbar: Toolbar

    /**
     * Passing false for attachToRoot leaves the inflated view unattached to container.
     */
    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ScreenPasswordResetBinding {
        return ScreenPasswordResetBinding.inflate(inflater, container, false)
    }

    /**
     * The lateinit view fields are only assigned here, so reading them before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun onViewBound(binding: ScreenPasswordResetBinding) {
        super.onViewBound(binding)
        introductionText = binding.tvEnterEmail
        emailTil = binding.tilEmail
        emailText = binding.etEmail
        sendEmailButton = binding.btnSendEmail
        // The toolbar and the loading indicator both come from the included layout include7, not
        // from the screen's own views.
        toolbar = binding.include7.toolbar
        progessView = binding.include7.loadingIndicator
        bindTranslate(toolbar, R.string.password_reset_title)
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }

        bindTranslate(introductionText, R.string.password_reset_instructions)
        bindTranslate(sendEmailButton, R.string.send_btn)

        // The email hint is set inside a bindTranslation callback instead of through
        // bindTranslate, and the returned disposable is kept in disposables.
        disposables.add(localisationService
            .bindTranslation(R.string.email) {
                emailTil.hint = it
            })

        // Only IME_ACTION_SEND is consumed by returning true, which also hides the keyboard; any
        // other action returns false so the default editor handling still runs.
        emailText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    onSendEmailClicked()
                    emailText.hideSoftKeyboard()
                    true
                }
                else -> false
            }
        }

        sendEmailButton.setOnClickListener {
            onSendEmailClicked()
        }
    }

    /**
     * For input such as "abc" that fails ValidationUtils.isValidEmail, a translated error is shown
     * on the field and the presenter is never called.
     */
    fun onSendEmailClicked() {
        val email = emailText.text.toString()
        if (ValidationUtils.isValidEmail(email)) {
            presenter.onSendEmailClicked(email)
        } else {
            emailText.bindTranslateError(R.string.invalid_email_error)
        }
    }

    /**
     * While loading is true the progress view is visible and the send button is disabled, so a
     * second request can't be started from the button until loading turns false.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { loading ->
                progessView.visibilityFromBoolean(loading)
                sendEmailButton.isEnabled = !loading
            }
    )
}
