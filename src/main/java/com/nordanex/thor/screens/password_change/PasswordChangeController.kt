/*
 * Builds the password change screen from a bundle that holds the reset email and code. On view
 * creation it fills the toolbar, titles, hints and button with translated strings and sends the
 * toolbar's navigation click home. On confirm it checks that both password fields match, then
 * hands the email, code and new password to the presenter, which makes the request. A mismatch
 * instead shows a translated error under the confirm field.
 */
package com.nordanex.thor.screens.password_change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenPasswordChangeBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.onNavigationClicked
import com.nordanex.thor.util.runOnMainThread
import javax.inject.Inject
import timber.log.Timber

class PasswordChangeController(val bundle : Bundle) :
    BaseBindingController<ScreenPasswordChangeBinding>(bundle) {

    companion object {
        /**
         * Packs the email and code under the keys that the confirm click handler reads back.
         */
        fun newInstance(email : String, code : String) : PasswordChangeController =
            PasswordChangeController(Bundle().apply {
            putString(RESET_EMAIL, email)
            putString(RESET_CODE, code)
        })

        const val RESET_EMAIL = "reset_email"
        const val RESET_CODE = "reset_code"
    }

    @Inject
    lateinit var presenter : PasswordChangePresenter
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override val layoutRes = R.layout.screen_password_change

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedViewState)

        // Each translation subscription is collected in disposables, so its updates stop when
        // those are disposed; each one sets a single view's text, hint or title.
        disposables.addAll(
            localisationService.getTranslation(R.string.password_reset_title).subscribe {
                binding.appbar.appBarLayout.findViewById<Toolbar>(R.id.toolbar).title = it
            },
            localisationService.getTranslation(R.string.reset_password_title).subscribe {
                binding.tvTitle.text = it
            },
            localisationService.getTranslation(R.string.reset_password_desc).subscribe{
                binding.tvSubtitle.text = it
            },
            localisationService.getTranslation(R.string.new_password).subscribe {
                binding.etPassword.hint = it
            },
            localisationService.getTranslation(R.string.confirm_new_password).subscribe {
                binding.etPasswordConfirm.hint = it
            },
            localisationService.getTranslation(R.string.confirm).subscribe {
                binding.btnConfirm.text = it
            }
        )

        binding.appbar.toolbar.onNavigationClicked {
            screenNavigator.goHome()
        }

        binding.btnConfirm.setOnClickListener {
            // Plain string equality: two empty fields count as matching and go on to the
            // presenter.
            if (binding.etPassword.text.toString() == binding.etPasswordConfirm.text.toString()) {
                // Read from the bundle at click time; a null or empty email or code only logs an
                // error and sends nothing.
                val email = bundle.getString(RESET_EMAIL)
                val code = bundle.getString(RESET_CODE)
                if (!email.isNullOrEmpty() && !code.isNullOrEmpty()) {
                    presenter.onResetPassword(
                        email,
                        code,
                        binding.etPassword.text.toString()
                    )
                } else {
                    Timber.e("Password reset code and email cannot be null!")
                }
            } else {
                // The error is set through runOnMainThread so the view is touched on the main
                // thread, whichever thread delivers the translation.
                localisationService.getTranslation(R.string.error_password_not_matching)
                    .subscribe {
                        runOnMainThread {
                            binding.tilPasswordConfirm.error = it
                        }
                    }
            }
        }

        return view
    }

    /**
     * Inflates the binding without attaching it to container, leaving attachment to the caller.
     */
    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ScreenPasswordChangeBinding = ScreenPasswordChangeBinding.inflate(inflater,container,false)
}
