/*
 * Shows the privacy policy screen. onViewBound assigns the view fields and wires the toolbar, the
 * scroll listener and the buttons. The subscription array then fills the text views from the view
 * model's loading and policy streams on the main thread. Tapping disagree builds a translated
 * confirmation dialog, and confirming passes the current policy id to the presenter. A
 * scroll-to-top button is shown or hidden by scaling it between 0 and 1, depending on whether the
 * scroll view sits at its top.
 */
package com.nordanex.thor.screens.settings.privacypolicy

import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenPrivacyPolicyBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import javax.inject.Inject
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

class SettingsPrivacyPolicyController() : BaseBindingController<ScreenPrivacyPolicyBinding>() {
    override val layoutRes = R.layout.screen_privacy_policy
    lateinit var toolbar: Toolbar
    lateinit var progressView: View
    lateinit var contentText: TextView
    lateinit var acceptedText: TextView

    lateinit var scrollView: ScrollView
    lateinit var fabScrollToTop: FloatingActionButton
    lateinit var btnDisagree: MaterialButton

    @Inject
    lateinit var viewModel: SettingsPrivacyPolicyViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var presenter: SettingsPrivacyPolicyPresenter

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenPrivacyPolicyBinding = ScreenPrivacyPolicyBinding.inflate(inflater, container, false)

    /**
     * Assigns every lateinit view field from the binding. The subscribers below write into these
     * fields, and reading a lateinit field before it is assigned throws.
     */
    override fun onViewBound(binding: ScreenPrivacyPolicyBinding) {
        super.onViewBound(binding)
        toolbar = binding.appBar.toolbar
        progressView = binding.appBar.loadingIndicator
        scrollView = binding.scrollViewPpolicy
        contentText = binding.tvContent
        acceptedText = binding.tvAcceptedOn
        fabScrollToTop = binding.fabScrollTop
        btnDisagree = binding.btnDisagreePrivacy

        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.bindTranslate(R.string.privacy_policy_title)
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }

        // This fires on every scroll change. A scrollY of 0 hides the button and any other value,
        // such as 250, shows it. Exceptions here are swallowed, so a failure leaves the button as
        // it was.
        scrollView.viewTreeObserver.addOnScrollChangedListener {
            try {
                if (scrollView?.scrollY == 0) {
                    animateScrollToTopFab(false)
                } else {
                    animateScrollToTopFab(true)
                }
            } catch (e: Exception) {
                //ignore
            }
        }

        // The button text is set inside the callback, so it takes whatever text the service
        // delivers rather than a value read once.
        localisationService.bindTranslation(R.string.disagree_and_logout) {
            btnDisagree.text = it
        }

        fabScrollToTop.setOnClickListener {
            onScrollTopFabClicked()
        }
    }

    /**
     * Both streams switch to the main thread before their subscribers run, because the subscribers
     * touch views.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
            viewModel.loading()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        progressView.visibilityFromBoolean(it)
                    },
            viewModel.privacyPolicy()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { ppolicy ->
                        disposables.add(localisationService.bindTranslation(R.string.date_accepted_pS) {
                            // Each policy emission adds another translation binding to
                            // disposables. If the date or the template fails to format, the error
                            // is only logged and the accepted-on text keeps its previous value.
                            try {
                                // The translation is a format template with one placeholder, for
                                // example "Accepted on %s". It is filled with the confirmation
                                // date in MEDIUM style for the service's current locale.
                                acceptedText.text = String.format(it, ppolicy.dateConfirmed.toZonedLocalizedDate(FormatStyle.MEDIUM, localisationService.currentLocale))
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        })
                        // The policy content is HTML. It is converted to styled text before
                        // display.
                        contentText.text = ppolicy.content.fromHtml()
                        // Without a LinkMovementMethod, the links rendered from the HTML would
                        // show but would not respond to taps.
                        contentText.movementMethod = LinkMovementMethod.getInstance()
                        contentText.linksClickable = true

                        // The listener is replaced on every emission, so the dialog always carries
                        // the id of the most recently received policy.
                        btnDisagree.setOnClickListener {
                            showDisagreeDialog(ppolicy.id)
                        }
                    }
    )

    /**
     * Zips three translations, so the dialog appears only after all of them emit. If any lookup
     * fails, the error is logged and no dialog is shown.
     */
    private fun showDisagreeDialog(privacyPolicyId: Int) {
        val subscriptions = CompositeDisposable()

        var dialogTexts = Single.zip(
                localisationService.getTranslation(R.string.terms_disagree_and_stop_using_app_message_dialog),
                localisationService.getTranslation(R.string.disagree_and_logout),
                localisationService.getTranslation(R.string.cancel_btn),
                Function3<String, String, String, Triple<String, String, String>>() { t1, t2, t3 ->
                    Triple(t1, t2, t3)
                }
        ).observeOn(AndroidSchedulers.mainThread())

        subscriptions.add(dialogTexts.subscribe({
            // The context is taken from the button, which lives in this controller's inflated
            // view.
            val alertBuilder = AlertDialog.Builder(btnDisagree.context)
                    .setMessage(it.component1())
            // The positive action hands the policy id to the presenter. The negative action only
            // dismisses the dialog.
            alertBuilder.setPositiveButton(it.component2()) { _, _ ->
                presenter.onDisagree(privacyPolicyId)
            }.setNegativeButton(it.component3()) { dialog: DialogInterface, _ ->
                dialog.dismiss()
            }
            alertBuilder.create().show()
        }, {
            Timber.e(it)
        }))
    }

    fun onScrollTopFabClicked() {
        // Jumping to the top moves scrollY to 0, which makes the scroll listener hide the button.
        scrollView.fullScroll(ScrollView.FOCUS_UP)
    }

    /**
     * The guards accept only the settled scales 0 and 1. A call made mid-animation, for example at
     * scale 0.4, does nothing, so repeated scroll events cannot restart an animation that is
     * already running.
     */
    private fun animateScrollToTopFab(show: Boolean) {
        // The duration comes from an integer resource and is shared by the show and hide
        // animations.
        val duration = fabScrollToTop.resources.getInteger(R.integer.medium_animation_duration).toLong()
        if (show) {
            if (fabScrollToTop.scaleX == 0f) {
                fabScrollToTop.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(duration)
                        .setInterpolator(OvershootInterpolator(1f))
                        .start()
            }
        } else {
            if (fabScrollToTop.scaleX == 1f) {
                fabScrollToTop.animate()
                        .scaleX(0f)
                        .scaleY(0f)
                        .setDuration(duration)
                        .setInterpolator(LinearOutSlowInInterpolator())
                        .start()
            }
        }
    }

    companion object {
        /**
         * Takes no arguments. All dependencies are injected fields, and the views are assigned
         * later in onViewBound.
         */
        fun newInstance(): SettingsPrivacyPolicyController {
            return SettingsPrivacyPolicyController()
        }
    }
}
