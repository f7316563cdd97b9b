/*
 * Shows the terms-and-conditions screen and lets the user open its external link or disagree and
 * log out. onViewBound takes views from the generated binding, binds translated labels and sets
 * click handlers. subscriptions() then fills the screen from the view model's termsPolicy stream
 * and stores the external link in externalUri for the read-more handler. A link containing the
 * user-token marker goes to the presenter instead of opening directly, and the URL it yields
 * arrives through the view model's openWebsite stream. Disagreeing shows a confirmation dialog
 * that calls presenter.onDisagree on confirm.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions

import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenTermsAndConditionsBinding
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow
import com.google.android.material.button.MaterialButton
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import javax.inject.Inject
import kotlin.Triple
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

/**
 * Injected members are used from onViewBound onward, and the lateinit view fields are assigned in
 * onViewBound.
 */
class TermsAndConditionsController: BaseBindingController<ScreenTermsAndConditionsBinding>() {

    @Inject
    lateinit var viewModel: TermsAndConditionsViewModel
    @Inject
    lateinit var presenter: TermsAndConditionsPresenter
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    lateinit var toolbar: Toolbar
    lateinit var progressView: View

    lateinit var contentText: TextView
    lateinit var acceptedText: TextView
    lateinit var readMoreBtn: MaterialButton
    lateinit var disagreeBtn: MaterialButton
    lateinit var flowButtons: WrappedHorizontalVerticalButtonsFlow


    /**
     * Assigned only inside the termsPolicy subscription, so it must have received an emission
     * before onReadMoreClicked reads it.
     */
    private lateinit var externalUri: String

    companion object {
        fun newInstance() = TermsAndConditionsController()
    }

    override val layoutRes = R.layout.screen_terms_and_conditions

    /**
     * Passing false leaves attaching the inflated view to the container to the caller.
     */
    override fun setupViewBinding(inflater: LayoutInflater,
                                  container: ViewGroup): ScreenTermsAndConditionsBinding {
        return ScreenTermsAndConditionsBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenTermsAndConditionsBinding) {
        super.onViewBound(binding)
        toolbar = binding.appBar.toolbar
        progressView = binding.appBar.loadingIndicator
        contentText = binding.tvContent
        acceptedText = binding.tvAcceptedOn
        readMoreBtn = binding.btnReadMore
        disagreeBtn = binding.btnDisagree
        flowButtons = binding.fButtons

        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        bindTranslate(toolbar, R.string.terms_and_conditions)

        // Each callback may run again when the translation changes, so it re-sets the label and
        // asks the flow to rearrange, passing the button whose text just changed first.
        localisationService.bindTranslation(R.string.read_more_btn) {
            readMoreBtn.text = it
            flowButtons.rearrangeButtonsIfNeeded(readMoreBtn, disagreeBtn)
        }
        localisationService.bindTranslation(R.string.disagree_and_logout) {
            disagreeBtn.text  = it
            flowButtons.rearrangeButtonsIfNeeded(disagreeBtn, readMoreBtn)
        }

        // The content is HTML converted with fromHtml, and this movement method lets taps on its
        // links open them.
        contentText.movementMethod = LinkMovementMethod.getInstance()
        contentText.setLinksClickable(true)
        readMoreBtn.setOnClickListener { onReadMoreClicked() }
        disagreeBtn.setOnClickListener { onDisagreeClicked() }

    }

    /**
     * Both streams update views, so both are observed on the main thread.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.termsPolicy()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                externalUri = it.externalUri
                // The button is shown only when URLUtil accepts the link, which matches the check
                // in onReadMoreClicked.
                readMoreBtn.visibilityFromBoolean(URLUtil.isValidUrl(externalUri))
                // The translated template receives the confirmation date formatted in MEDIUM style
                // for the current locale, and the binding goes into disposables so it is released
                // with the others.
                disposables.add(localisationService.bindTranslation(R.string.date_last_updated_pS) { template ->
                    acceptedText.text = template.format(it.dateConfirmed.toZonedLocalizedDate(FormatStyle.MEDIUM, localisationService.getCurrentLocale()))
                })
                contentText.text =  it.content.fromHtml()
            },
        viewModel.openWebsite()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { openWebsite(it) }
    )

    /**
     * A link that fails URLUtil.isValidUrl is only logged, and nothing is opened.
     */
    fun onReadMoreClicked() {
        if (URLUtil.isValidUrl(externalUri)) {
            // Links that need the user token are resolved by the presenter first
            if (externalUri.contains(WebViewController.USER_TOKEN_LINK)) {
                presenter.fetchUserToken(externalUri)
            } else {
                openWebsite(externalUri)
            }
        } else {
            Timber.e(externalUri)
        }

    }
    /**
     * ACTION_VIEW leaves the choice of the app that shows the URL to the system.
     */
    private fun openWebsite(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * zip emits once, after all three translations arrive, as (message, confirm label, cancel
     * label); if any fails the error is logged and no dialog appears.
     */
    fun onDisagreeClicked() {
        CompositeDisposable().add(Single.zip(
            localisationService.getTranslation(R.string.terms_disagree_and_stop_using_app_message_dialog),
            localisationService.getTranslation(R.string.disagree_and_logout),
            localisationService.getTranslation(R.string.cancel_btn),
            Function3<String, String, String, Triple<String, String, String>> {
                    message, accept, reject -> Triple(message, accept, reject)})
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only the positive button triggers the disagree flow; the negative button
                    // just dismisses the dialog.
                    AlertDialog.Builder(contentText.context)
                        .setMessage(it.first)
                        .setPositiveButton(it.second) { _, _ -> presenter.onDisagree() }
                        .setNegativeButton(it.third) { d, _ -> d.dismiss() }
                        .create()
                        .show()
                }, { Timber.e(it) }
            ))
    }
}
