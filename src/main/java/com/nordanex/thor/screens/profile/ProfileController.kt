/*
 * Shows an editable profile form built from a row scheme, fills it from a nested data map, and
 * lets the user save it or link and unlink an outside account. Each form emitted by the view
 * model's state stream triggers a token fetch. The form processor then builds field views into
 * root, fields are disabled by their dependency condition and prefilled, and the linking view and
 * a save button are appended. Linking data arrives on its own stream and is cached so it can be
 * applied whenever the linking view exists. Unlinking asks for confirmation in a dialog whose
 * texts are fetched as translations first.
 */
package com.nordanex.thor.screens.profile

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.external_api.ExternalAPIsRepository
import com.nordanex.thor.databinding.ScreenProfileBinding
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.custom_form.FieldMapper
import com.nordanex.thor.util.custom_form.FormField
import com.nordanex.thor.util.custom_form.FormProcessor
import com.nordanex.thor.util.custom_form.LinkUnlinkAccounts
import com.nordanex.thor.util.extensions.hideSoftKeyboard
import com.gojuno.koptional.Some
import com.google.android.material.button.MaterialButton
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

class ProfileController : BaseBindingController<ScreenProfileBinding>() {

    companion object {
        fun newInstance(): ProfileController {
            return ProfileController()
        }
    }

    override val layoutRes = R.layout.screen_profile

    @Inject
    lateinit var formProcessor: FormProcessor

    @Inject
    lateinit var fieldMapper: FieldMapper

    @Inject
    lateinit var presenter: ProfilePresenter

    @Inject
    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var externalAPIsRepository: ExternalAPIsRepository

    /**
     * Replaced on every processForm run; the save button reads it at click time, so it submits the
     * most recently built fields.
     */
    private var formFields = listOf<FormField<*>>()
    /**
     * Assigned in onViewBound; processForm, the button builders and handleBack all depend on it.
     */
    lateinit var root: LinearLayout
    lateinit var scrollView: NestedScrollView
    private lateinit var accLinkingView: LinkUnlinkAccounts
    /**
     * Last linking data received; while null, nothing is applied to the linking view.
     */
    private var accLinkingData: ProfileViewModel.AccountLinkingData? = null

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenProfileBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenProfileBinding) {
        super.onViewBound(binding)
        root = binding.layoutForm
        scrollView = binding.viewRegistrationForm
    }

    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        super.onRestoreViewState(view, savedViewState)
        presenter.checkForLinkedAccounts()
    }

    override fun subscriptions(view: View) = arrayOf(viewModel.state()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                state.form?.let { formRow ->
                    Timber.e("FORM STATE CHANGED")
                    // The !! assumes data is present whenever form is set; a null map throws here.
                    processForm(formRow, state.data!!, state.isGroupPayer, state.contractTypeFilter)
                    // Applies cached link state to the current linking view now; the view built
                    // later by processForm gets it again in addLinkUnlinkButton, because the token
                    // fetch completes asynchronously.
                    accLinkingData?.let { data ->
                        setupLinkUnlinkButton(data.isLinked, data.name)
                    }
                }
            }, ProfileControllerSubscriptionsClosure2),
            viewModel.accountLinkingData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    accLinkingData = data
                    setupLinkUnlinkButton(data.isLinked, data.name)
                    // The linking view exists only after a form was processed with the federation
                    // flag on, so the guard prevents an uninitialised lateinit access.
                    if (!data.isLinked && this::accLinkingView.isInitialized) accLinkingView.clearLinkedAccount()
                }),
            viewModel.unlinkAccountDialog()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showUnlinkAlertDialog() }))

    private fun showUnlinkAlertDialog() {
        disposables.add(Single.zip(localisationService.getTranslation(R.string.unlink_accounts_dialog_description),
                localisationService.getTranslation(R.string.confirm),
                localisationService.getTranslation(R.string.cancel_btn),
                ProfileControllerShowUnlinkAlertDialogClosure
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The three translated strings become the dialog message, the confirm label
                    // and the cancel label.
                    val (a, b, c) = it

                    // Show the alert!
                    AlertDialog.Builder(activity)
                            .setMessage(a)
                            .setPositiveButton(b) { _, _ -> unlinkAccount() }
                            .setNegativeButton(c) { dialog, _ -> dialog.dismiss() }
                            .show()
                }, ProfileControllerShowUnlinkAlertDialogClosure3(Timber.Forest)))
    }

    private fun unlinkAccount() {
        disposables.add(authRepository.unlinkFederationSystem()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // After the server unlink succeeds, publishes not-linked data with an empty
                    // name to the view model.
                    viewModel.accountLinkingDataUpdate().accept(ProfileViewModel.AccountLinkingData(false, ""))
                }, ProfileControllerUnlinkAccountClosure2(Timber.Forest)))
    }

    // Follows the key path through nested maps and returns the value at its end
    private fun traverseObject(map: Map<String, Any?>, fields: List<String>): Any? =
            when {
                // Example: ["address","city"] on {"address": {"city": "Oslo"}} recurses once and
                // returns "Oslo". A missing intermediate key yields null, and a non-map
                // intermediate value throws ClassCastException. Callers pass split strings, which
                // always have at least one element, so first() never sees an empty list.
                fields.size == 1 -> map[fields.first()]
                map[fields.first()] != null -> traverseObject(map[fields.first()] as Map<String, Any>, fields.drop(1))
                else             -> null
            }

    private fun processForm(form: List<RegistrationFormRowScheme>, data: Map<String, Any?>, isGroupPayer: Boolean, contractTypeFilter: Int) {
        disposables.add(authRepository.getToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ token ->
                    formFields = formProcessor.processForm(form, root, token.accessToken, isGroupPayer, contractTypeFilter)
                    formFields.forEach { field ->
                        try {
                            // A blank dependentOn means the field has no condition and keeps its
                            // state.
                            if (field.dependentOn.isNotBlank()) {
                                val key = field.dependentOn.split('.')
                                var conditionValue: Any? = traverseObject(data, key)
                                // A missing or null dependency value is tested as an empty string.
                                if (conditionValue == null) {
                                    conditionValue = ""
                                }
                                val condition = field.checkCondition(conditionValue.toString())
                                // Both false and null disable the field; nothing here re-enables a
                                // field.
                                if (condition != true) {
                                    field.isEnabled = false
                                }
                            }
                            // This runs once per field, and each pass subscribes a combineLatest
                            // over the validity streams of all fields.
                            val validationObservables = formFields.map { i -> i.isValidObservable() }
                            disposables.add(Observable.combineLatest(validationObservables, ProfileControllerProcessFormClosure1x2)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(ProfileControllerProcessFormClosure1x3(this)))

                            // Fields without a key are not prefilled; return@forEach moves on to
                            // the next field.
                            val fieldKey = field.key() ?: return@forEach
                            val key = fieldKey.split('.')
                            val value = traverseObject(data, key)
                            // Only non-null values prefill, and each is passed as its toString
                            // text.
                            if (value != null) {
                                field.setValue(value.toString())
                            }
                        } catch (e: Exception) {
                            // A failure in one field is logged, and the remaining fields are still
                            // processed.
                            Timber.e(e)
                        }
                    }

                    // The linking view is added only when this boolean resource is true.
                    if (context.resources.getBoolean(R.bool.enable_custom_federation)) {
                        addLinkUnlinkButton()
                    }
                    // Appended after the fields and the optional linking view, so the save button
                    // sits last in root.
                    addSubmitButton()
                    scrollView.invalidate()
                }, ProfileControllerProcessFormClosure2))
    }

    private fun addLinkUnlinkButton() {
        val layout = LinkUnlinkAccounts(root.context, null)
        accLinkingView = layout
        layout.setListener(presenter)
        root.addView(layout)
        layout.setTranslations(localisationService, disposables)
        accLinkingData?.let { data ->
            layout.linkedEmail = if (data.isLinked) data.name else null
        }
    }

    private fun setupLinkUnlinkButton(isLinked: Boolean = false, linkedAccount: String?) {
        try {
            // Catches the exception thrown when accLinkingView was never initialised, for example
            // when the federation flag is off.
            accLinkingView.linkedEmail = if (isLinked) linkedAccount else null
        }
        catch (e: Exception) {
            Timber.v("Setting uninitialised view")
        }
    }

    private fun addSubmitButton() {
        // With attachToRoot true, inflate returns root itself, so the lookup below searches all of
        // root for the first view with id btn.
        val view = LayoutInflater.from(root.context).inflate(R.layout.view_form_material_button, root, true)
        val btn = view.findViewById<View>(R.id.btn) as MaterialButton
        bindTranslate(btn, R.string.save_btn)
        btn.setOnClickListener {
            val data = formProcessor.getDataObject(formFields)
            // Only a Some result is submitted, together with whether the fields include a
            // reCAPTCHA; any other result does nothing.
            if (data is Some<*>) presenter.onUpdateProfile(data.value as Map<String, Any>, formProcessor.hasRecaptcha(formFields))
        }
    }

    override fun handleBack(): Boolean {
        // Hides the keyboard before the base controller handles back navigation.
        root.hideSoftKeyboard()
        return super.handleBack()
    }
}
