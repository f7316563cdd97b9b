/*
 * Shows a notification as a bottom sheet that the user cannot cancel. The title is plain text and
 * the body is HTML rendered in a WebView. There is a dismiss button and, for coupon notifications,
 * a button that reports the click through NotificationInterface. When the dialog shows, it records
 * the sheet's first height and the sheet container view. When the page finishes loading, it
 * injects a font style, polls until the content height is known, then caps the sheet at a share of
 * the screen height; links in the body open in outside activities.
 */
package com.nordanex.thor.screens.bottomsheet

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nordanex.thor.R
import com.nordanex.thor.databinding.BottomSheetNotificationBinding
import com.nordanex.thor.localisation.LocalisationService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetNotificationDialog(
    private val title: String,
    private val body: String,
    private val couponsNotification: Boolean,
    private val notificationInterface: NotificationInterface,
    private val localisationService: LocalisationService
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView before initUi runs, so initUi and every later callback rely on it.
     */
    private lateinit var binding: BottomSheetNotificationBinding
    /**
     * Height of the root view when the dialog first shows, before the HTML is measured; 0 means
     * not yet recorded, and resizing waits for it.
     */
    private var preLoadedSize = 0
    /**
     * The Material sheet container, found when the dialog shows; resizing leaves it alone while
     * null.
     */
    private var parentLayout: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetNotificationBinding.inflate(inflater)
        initUi()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.setOnShowListener { setupBottomSheet(it) }
        // Back presses and outside taps do not close the sheet, so only the two buttons call
        // dismiss.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener {
            preLoadedSize = binding.root.height
            // Kept so resizeNotificationLayoutIfNeeded can change the container's height and peek
            // height.
            parentLayout = (it as BottomSheetDialog).findViewById(com.google.android.material.R.id.design_bottom_sheet)
        }
        return dialog
    }

    private fun initUi() {
        binding.tvTitle.text = title
        binding.btnDismiss.setOnClickListener { dismiss() }
        localisationService.bindTranslation(R.string.dismiss_btn) { dismissBtnText -> binding.btnDismiss.text = dismissBtnText }

        if (couponsNotification) {
            binding.btnSeeCoupons.visibility = View.VISIBLE
            binding.btnSeeCoupons.setOnClickListener {
                notificationInterface.showCouponsClicked()
                dismiss()
            }
            localisationService.bindTranslation(R.string.see_coupons) { seeCouponsBtn ->
                binding.btnSeeCoupons.text = seeCouponsBtn
            }
        }

        // evaluateJavascript in injectCSS needs JavaScript enabled.
        binding.wvBody.settings.javaScriptEnabled = true
        binding.wvBody.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                view?.let { view ->
                    injectCSS()
                    resizeWhenContentLoaded(view)
                }
            }

            // Every link opens outside the app and the WebView never navigates; a link that no
            // activity handles is ignored.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                val intent = Intent(Intent.ACTION_VIEW, url)
                try {
                    view.context.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()
                }
                return true
            }
        }

        loadHtmlContent("<html>$body</html>")
    }

    private fun resizeWhenContentLoaded(view: WebView, callNumber:Int = 0) {
        // Waits for three things: a measured page, a recorded root height and a context that is
        // still attached.
        if (view.contentHeight == 0 || preLoadedSize == 0 || context?.resources?.displayMetrics == null) {
            // Once callNumber passes 1000, about ten seconds of 10 ms retries, it gives up and
            // leaves the layout as it is.
            if(callNumber > 1000) return // infinite check stopper
            val handler = Handler(Looper.myLooper()!!)
            handler.postDelayed({ resizeWhenContentLoaded(view,callNumber + 1) }, 10)
        } else {
            resizeNotificationLayoutIfNeeded(view)
        }
    }

    private fun loadHtmlContent(htmlContent: String) {
        binding.wvBody.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
    }

    private fun resizeNotificationLayoutIfNeeded(view: WebView) {
        // contentHeight is in CSS pixels; multiplying by density gives device pixels, e.g. 500 at
        // density 3 is 1500.
        val contentHeight = view.contentHeight.times(Resources.getSystem().displayMetrics.density)
        // Limit the height to a share of the screen height
        val screenHeight = context?.resources?.displayMetrics?.heightPixels?.times(
            NOTIFICATION_SCREEN_SIZE
        )
        // Example: heightPixels 2000 gives a cap of 1600. With preLoadedSize 400 and content 1500,
        // 1600 - 400 - 1500 is negative, so the WebView gets 1200 and the sheet and its peek
        // height become 1600. Content of 900 leaves room and nothing changes.
        if (screenHeight!!.toInt() - preLoadedSize - contentHeight < 0.0f) {
            val webViewHeight = screenHeight.toInt() - preLoadedSize
            binding.wvBody.layoutParams.height = webViewHeight
            parentLayout?.let {
                it.layoutParams.height = screenHeight.toInt()
                it.requestLayout()
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                val behavior2 = BottomSheetBehavior.from(it)
                val maxScreenHeight = context?.resources?.displayMetrics?.heightPixels?.times(
                    NOTIFICATION_SCREEN_SIZE
                )
                val maxHeight = maxScreenHeight!!.toInt()
                it.layoutParams.height = maxHeight
                behavior2.peekHeight = maxHeight
            }
        }
    }

    private fun injectCSS() {
        try {
            // Forces sans-serif and one font size on every element, overriding the body's own
            // styles; it runs from onPageFinished, so document.head exists.
            val css = "var style = document.createElement('style'); style.innerHTML = " +
                    "'* { font-family: sans-serif !important; font-size: 1em !important; }'; document.head.appendChild(style);"
            binding.wvBody.evaluateJavascript(css, null)
        } catch (ex:Exception) {
            ex.printStackTrace()
        }
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val sheetContainer = bottomSheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
        // Clears the container's own background color so only the inflated layout paints behind
        // the content.
        sheetContainer?.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        /**
         * Share of the screen height the sheet may take.
         */
        private const val NOTIFICATION_SCREEN_SIZE = 0.8
    }
}
