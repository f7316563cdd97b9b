/*
 * Hosts a WebView that runs a PayU Russia card page and reports its outcome to a target listener.
 * When the view model's data has prerequisites, the subscription loads the payuru.aspx page built
 * from the base URI. When it has a 3-D Secure URL instead, that URL is loaded. Each finished page
 * load is checked by its URL: the payment page gets the customer and order data put into its
 * localStorage, a URL with a token gives card details, and a URL with STATUS gives the 3-D Secure
 * result. The passedAResult flag makes sure the listener hears at most one result.
 */
package com.nordanex.thor.screens.payment.payurussia

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenPayurussiaBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

class PayuRussiaController(val bundle: Bundle) : BaseBindingController<ScreenPayurussiaBinding>(bundle) {

    override val layoutRes = R.layout.screen_payurussia

    @Inject
    lateinit var presenter: PayuRussiaPresenter

    @Inject
    lateinit var viewModel: PayuRussiaViewModel

    lateinit var webView : WebView

    /**
     * Set just before the first callback from either result branch. Once it is true, later page
     * loads that match token or STATUS URLs report nothing.
     */
    var passedAResult = false

    /**
     * The target must also be a Controller, or this cast throws ClassCastException. onPageFinished
     * later casts it back to PayuRussiaResultListener.
     */
    constructor(bundle: Bundle, target: PayuRussiaResultListener) : this(bundle) {
        targetController = target as Controller
    }

    companion object {
        const val PAYU_RUSSIA_DATA_OBJECT = "payu_russia_data_object"
        const val URI_ENDING = "payuru/payuru.aspx"
        const val SECURE_3D_URI = "secure_3d_uri"

        /**
         * Puts data, which may be null, into the arguments bundle under PAYU_RUSSIA_DATA_OBJECT
         * and sets the listener as the target controller.
         */
        fun newInstance(data: PayuRussiaDataObject?, target: PayuRussiaResultListener) : PayuRussiaController {
            val arguments = Bundle()
            arguments.putParcelable(PAYU_RUSSIA_DATA_OBJECT, data)

            return PayuRussiaController(arguments, target)
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenPayurussiaBinding =
        ScreenPayurussiaBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenPayurussiaBinding) {
        super.onViewBound(binding)

        val webSettings: WebSettings

        webView = binding.webView
        webView.webChromeClient = WebChromeClient()

        webSettings = webView.settings
        // JavaScript and DOM storage are needed because the payment page gets its data through
        // localStorage and a script call after it loads.
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // Branches are tested in order, so a URL containing token counts as a card result
                // even if it also contains STATUS or payuru.aspx. All three are case-sensitive
                // substring checks anywhere in the URL.
                if (url != null && url.contains("token")) {

                    val uri = Uri.parse(url)
                    // Missing parameters become empty strings. For example,
                    // ...?token=abc&cardScheme=VISA gives nonce abc, an empty cardMask and
                    // cardType VISA.
                    val nonce = uri.getQueryParameter("token") ?: ""
                    val cardMask = uri.getQueryParameter("cardMask") ?: ""
                    val cardType = uri.getQueryParameter("cardScheme") ?: ""

                    if (targetController != null) {
                        if (!passedAResult) {
                            passedAResult = true
                            if (targetController != null)
                                (targetController as PayuRussiaResultListener).onPayuRussiaResult(nonce, cardMask, cardType)
                        }
                    }

                } else if (url != null && url.contains("STATUS")) {

                    val uri = Uri.parse(url)

                    // Only an exact RETURN_CODE of AUTHORIZED counts as success. Any other value,
                    // or no value, gives false.
                    val success = uri.getQueryParameter("RETURN_CODE") == "AUTHORIZED"
                    val orderRef = uri.getQueryParameter("ORDER_REF")
                    val refNum = uri.getQueryParameter("REFNO")
                    val response = uri.getQueryParameter("RETURN_MESSAGE")

                    // Without ORDER_REF no callback is made and passedAResult stays false, so a
                    // later token or STATUS page can still report.
                    if (targetController != null && orderRef != null) {
                        if (!passedAResult) {
                            passedAResult = true
                            (targetController as PayuRussiaResultListener).onPayuRussiaSecure3dResult(success, orderRef, refNum ?: "", response ?: "")
                        }
                    }

                }  else if (url != null && url.contains("payuru.aspx")) {
                    // Each time the payment page finishes loading, another subscription is added
                    // to disposables and the data is put into the page again.
                    disposables.add(viewModel.dataObject()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (null != it.prereq) {

                                val prereq = it.prereq

                                val msg = JSONObject()

                                msg.put("Merchant", prereq.merchant)
                                msg.put("MerchantLogo", prereq.merchantLogoUri)
                                msg.put("FirstName", prereq.firstName)
                                msg.put("LastName", prereq.lastName)
                                msg.put("Phone", prereq.phone)
                                msg.put("Email", prereq.email)
                                // Language and currency come from the emitted object itself. Every
                                // other field comes from its prerequisites.
                                msg.put("Language", it.language)
                                msg.put("SourceUrl", prereq.webPaymentUri)
                                msg.put("Currency", it.currency)
                                msg.put("Amount", prereq.amount)
                                msg.put("Secure3DEnabled", prereq.secure3dEnabled)
                                msg.put("IsProduction", prereq.isProduction)
                                msg.put("CountryCode", prereq.countryCode)
                                msg.put("CityName", prereq.cityName)
                                msg.put("PostNumber", prereq.postNumber)
                                msg.put("StreetName", prereq.streetName)
                                msg.put("HouseNumber", prereq.houseNumber)

                                // The JSONObject's text is placed into the script as an object
                                // literal and stringified into localStorage under the key payuru.
                                // Then the page's own storageReady function is called, so that
                                // function must exist in the loaded page.
                                webView.loadUrl("javascript:(function() { localStorage.setItem(\"payuru\", JSON.stringify(${msg}));storageReady();})()")


                            }
                        }, { Timber.e(it) })
                    )

                }


            }

        }
    }

    /**
     * webView is lateinit and is assigned in onViewBound, so it must already be set when this
     * emits. Otherwise the access throws UninitializedPropertyAccessException.
     */
    override fun subscriptions(rootView: View): Array<Disposable> = arrayOf(

        viewModel.dataObject()
            .subscribe(

                {

                    if (null != it.prereq) {

                        val baseUri = context.getString(R.string.base_uri)

                        // Strip the last 12 characters of the base URI before appending the page path
                        val productionUri = baseUri.substring(0, baseUri.length - 12)
                        // The substring needs base_uri to have at least 12 characters, or it
                        // throws. URI_ENDING ends in payuru.aspx, so this page's finished load
                        // reaches the data branch in onPageFinished. The buildUpon round trip adds
                        // no parameters.
                        webView.loadUrl(Uri.parse("$productionUri$URI_ENDING")
                            .buildUpon()
                            .build()
                            .toString())

                    } else if (null != it.secure3d) {
                        // Prerequisites take priority over secure3d when both are present. If
                        // neither is set, nothing is loaded.
                        webView.loadUrl(it.secure3d)
                    }
                }

            )

    )
}
