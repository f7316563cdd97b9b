/*
 * Shows the terms text, passed in as an HTML string, in a WebView inside a dialog with no title,
 * plus accept and decline buttons whose labels are also passed in. Either button tells the
 * listener first and then dismisses the dialog. Any link tapped in the content is not loaded in
 * the WebView; it goes to an ACTION_VIEW intent so another app can open it.
 */
package com.nordanex.thor.screens.registration

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nordanex.thor.R
import com.nordanex.thor.databinding.DialogTermsAndConsentsBinding
import timber.log.Timber

class TermsAndConsentsDialog(
    context: Context,
    private val msg: String,
    private val accept: String,
    private val decline: String,
    private val listener: TermsAndConsentsDialogListener
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before any content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_terms_and_consents)

        // The views wired below come from this binding, whose root replaces the layout set just
        // above.
        val binding: DialogTermsAndConsentsBinding = DialogTermsAndConsentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val wvConsents = binding.wvConsents

        setupWebView(wvConsents, msg)

        binding.btnAccept.text = accept
        binding.btnDecline.text = decline

        binding.fButtons.rearrangeButtonsIfNeeded(
            binding.btnAccept,
            binding.btnDecline
        )

        // The listener runs before dismiss(), so its callback still sees the dialog as showing.
        binding.btnAccept.setOnClickListener {
            listener.onAccept()
            dismiss()
        }
        binding.btnDecline.setOnClickListener {
            listener.onDecline()
            dismiss()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(webView: WebView, htmlContent: String) {
        // The HTML is rendered with scripts and DOM storage turned on.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Handle links (open in browser)
        webView.webViewClient = object : WebViewClient() {
            // Both overloads return true, so the WebView itself never navigates. Newer platforms
            // call this one with a request, and older ones call the string-URL form below.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                openLinkExternally(request?.url.toString())
                return true
            }
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let { openLinkExternally(it) }
                return true
            }
        }
        // Load HTML content
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
    }

    /**
     * If no app can handle the URL, nothing opens and the failure is logged.
     */
    private fun openLinkExternally(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }
}
