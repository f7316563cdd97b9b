/*
 * Shows a modal dialog offering login, register or cancel for linking a federation account, with
 * all six texts supplied by the caller. Each button reports its choice to the listener and then
 * dismisses the dialog. Touches outside are ignored, but the back key still cancels the dialog
 * without calling the listener.
 */
package com.nordanex.thor.screens.login

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.nordanex.thor.R
import com.nordanex.thor.databinding.DialogLinkFederationBinding

class LinkFederationAccountDialog(
    context: Context,
    private val loginBtnText: String,
    private val registerBtnText: String,
    private val cancelBtnText: String,
    private val mainMsg: String,
    private val loginMsg: String,
    private val registerMsg: String,
    private val listener: LinkFederationAccountDialogListener
): Dialog(context) {
    /**
     * Assigned in onCreate, so any access before that throws.
     */
    private lateinit var binding: DialogLinkFederationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Remove the default title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // This must come after requestWindowFeature, because Android rejects feature requests once
        // content has been set.
        setContentView(R.layout.dialog_link_federation)

        // android.R.id.content is the frame that holds the inflated layout, so the binding finds
        // its views there.
        binding = DialogLinkFederationBinding.bind(findViewById(android.R.id.content))

        // Prevent dismiss on touch outside
        setCanceledOnTouchOutside(false)

        // Set texts
        binding.tvMessage.text = mainMsg
        binding.tvLogin.text = loginMsg
        binding.tvRegister.text = registerMsg
        binding.btnLogin.text = loginBtnText
        binding.btnRegister.text = registerBtnText
        binding.btnCancel.text = cancelBtnText

        // Set button listeners
        binding.btnLogin.setOnClickListener {
            listener.onLogin()
            // The listener runs before dismiss, so it still sees the dialog as showing.
            dismiss()
        }

        binding.btnRegister.setOnClickListener {
            listener.onRegister()
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
    }
}
