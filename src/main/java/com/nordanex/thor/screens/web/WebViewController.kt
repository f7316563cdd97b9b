/*
 * Shows a web page in a WebView screen configured by a WebViewInitObject, which newInstance sets
 * before the view is bound. onViewBound wires a client that catches payment success URLs,
 * notifying the listener and popping the screen, and sends PDF, tel: and mailto: links to other
 * apps. It also enables JavaScript and DOM storage and registers ThorJavascriptInterface as
 * "Android". Blob downloads from the init URI's host are routed through that interface's script.
 * The init URI is then loaded, with a user token substituted first when the URL holds the token
 * placeholder; onAttach and onDetach set and clear the toolbar's back navigation.
 */
package com.nordanex.thor.screens.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.payment.util.CardcomPaymentResponse
import com.nordanex.thor.data.payment.util.CardcomPaymentStatus
import com.nordanex.thor.data.payment.util.NetsPaymentResponse
import com.nordanex.thor.data.payment.util.NetsPaymentStatus
import com.nordanex.thor.databinding.ScreenWebViewBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

class WebViewController(bundle: Bundle) : BaseBindingController<ScreenWebViewBinding>(bundle) {

    override val layoutRes: Int = R.layout.screen_web_view

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var privateRepository: DuskyPrivateRepository

    lateinit var toolbar: Toolbar

    lateinit var webView: WebView

    /**
     * Read throughout onViewBound and onAttach; if it is null, initObject?.uri.toString() yields
     * the string "null", and that is what gets loaded.
     */
    var initObject: WebViewInitObject? = null

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenWebViewBinding {
        return ScreenWebViewBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenWebViewBinding) {
        super.onViewBound(binding)

        toolbar = binding.appBar.toolbar
        webView = binding.webView

        webView.webChromeClient = WebChromeClient()
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webView.webViewClient = object: WebViewClient() {

            // Returning true stops the WebView from loading the URL; the checks run in order, and
            // the first match wins.
            override fun shouldOverrideUrlLoading(view: WebView, req: WebResourceRequest): Boolean {

                val url = req.url.toString()

                // Cardcom is checked before Nets, so a URL matching both is reported only to the
                // Cardcom listener.
                if (initObject?.cardcomPaymentListener != null) {

                    // A substring match anywhere in the URL, query included.
                    if (url.contains("CardCom/success.html")) {

                        initObject?.cardcomPaymentListener?.onCardcomPaymentResponse(CardcomPaymentResponse(status = CardcomPaymentStatus.SUCCESS))

                        screenNavigator.pop()
                        return true // true if the host application wants to leave the current WebView and handle the url itself, otherwise return false.
                    }
                }

                if (initObject?.netsPaymentListener != null) {

                    // Any URL containing "success" counts, for example ".../pay/success?id=1".
                    if (url.contains("success")) {

                        initObject?.netsPaymentListener?.onNetsPaymentResponse(NetsPaymentResponse(NetsPaymentStatus.SUCCESS))

                        screenNavigator.pop()
                        return true // true if the host application wants to leave the current WebView and handle the url itself, otherwise return false.
                    }
                }

                // The regex matches ".pdf?", so "doc.pdf?v=2" opens externally as well as URLs
                // ending in ".pdf".
                if (url.endsWith(".pdf") || url.contains("\\.pdf\\?".toRegex())) {

                    startExternalActivity(Intent(Intent.ACTION_VIEW, req.url))
                    return true
                } else if (url.startsWith("tel:")) {

                    startExternalActivity(Intent(Intent.ACTION_DIAL, req.url))
                    return true
                } else if (url.startsWith("mailto:")) {

                    startExternalActivity(Intent(Intent.ACTION_SENDTO, req.url))
                    return true
                }

                // Every other URL loads inside this WebView.
                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Writes the cookies held in memory to persistent storage after each page load.
                CookieManager.getInstance().flush()
                super.onPageFinished(view, url)
            }
        }

        webView.settings.javaScriptEnabled = true
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.settings.domStorageEnabled = true
        // A new instance per bind means a new key, and download scripts must carry this instance's
        // key to be accepted.
        val javascriptInterface = ThorJavascriptInterface(context)
        webView.addJavascriptInterface(javascriptInterface, "Android")
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        // Blob downloads of the page the app opened are read in the page and handed back through the "Android" interface
        webView.setDownloadListener { url, _, _, mimeType, _ ->
            try {
                // Only downloads while the current page's host equals the init URI's host;
                // exceptions from parsing or loading are caught and logged with the URL.
                if (Uri.parse(webView.url).host == initObject?.uri?.host) {
                    // Loading a javascript: URL runs the fetch script inside the current page.
                    webView.loadUrl(ThorJavascriptInterface.getBase64StringFromBlobUrl(url, mimeType, javascriptInterface.key))
                }
            } catch (e: Exception) {
                // todo handle error eg general message
                Timber.e("Failed to download $url")
            }
        }

        val urlString = initObject?.uri.toString()

        if (urlString.contains(USER_TOKEN_LINK)) {
            fetchUserTokenAndLoadUrl(urlString)
        } else {
            loadUrl(urlString)
        }

        // The toolbar is hidden unless showToolbar is explicitly true.
        toolbar.visibilityFromBoolean(initObject?.showToolbar ?: false)
    }

    /**
     * Uses the toolbar assigned in onViewBound, so binding must happen before attach.
     */
    override fun onAttach(view: View) {
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }

        if (initObject?.title != null) {
            toolbar.title = initObject?.title
        }

        // When both title and titleIdRes are set, bindTranslate is called after the plain title is
        // assigned.
        if (initObject?.titleIdRes != null) {
            bindTranslate(toolbar, initObject?.titleIdRes!!)
        }
    }

    /**
     * Removes the listener set in onAttach, so a detached screen's toolbar no longer calls
     * screenNavigator.pop.
     */
    override fun onDetach(view: View) {
        toolbar.setNavigationOnClickListener(null)
    }

    // If no app can handle the link, nothing opens and the failure is logged.
    private fun startExternalActivity(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    internal fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    /**
     * Results are observed on the main thread because the WebView is touched there. On success,
     * every "{userToken}" is replaced with the token; on error, the URL still holding the
     * placeholder is loaded, and the error is logged.
     */
    private fun fetchUserTokenAndLoadUrl(url: String) {
        privateRepository.getUserToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                val urlWithToken = url.replace("{$USER_TOKEN}", it)
                loadUrl(urlWithToken)
            }, {

                // need to handle error here
                // eg show dialog etc.
                loadUrl(url)
                Timber.e(it)
            })
    }

    companion object {
        val USER_TOKEN = "userToken"
        /**
         * "{$USER_TOKEN}" interpolates to "{userToken}", the same text that
         * fetchUserTokenAndLoadUrl replaces.
         */
        val USER_TOKEN_LINK = "token={$USER_TOKEN}"

        /**
         * The controller gets an empty Bundle, and initObject is held only in this instance's
         * field.
         */
        fun newInstance(initObject: WebViewInitObject): WebViewController {
            return WebViewController(Bundle()).apply {
                this.initObject = initObject
            }
        }
    }
}
