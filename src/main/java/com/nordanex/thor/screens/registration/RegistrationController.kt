/*
 * Runs a registration screen as a Conductor controller whose bundle carries a form type id and
 * Keycloak data. onViewBound wires the toolbar, progress indicator and form containers, and the
 * two streams from subscriptions() drive the screen: registration state builds the form once,
 * toggles loading and handles the finish page, while the dialog stream shows consent dialogs whose
 * answers go back to the presenter. On submit, the field values are collected and a contract type
 * id is read from the nested form data, falling back to instance data, before everything is handed
 * to the presenter.
 */
package com.nordanex.thor.screens.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.databinding.ScreenRegistrationBinding
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.custom_form.FormField
import com.nordanex.thor.util.custom_form.FormProcessor
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.gojuno.koptional.Some
import com.google.android.material.button.MaterialButton
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class RegistrationController(bundle: Bundle) : BaseBindingController<ScreenRegistrationBinding>(bundle) {

    companion object {

        const val FORM_ID_KEY = "FORM_ID_KEY"
        const val KEYCLOAK_DATA_KEY = "KEYCLOAK_DATA_KEY"

        /**
         * The Keycloak data is stored with putParcelable, so KeycloakData must be Parcelable.
         */
        fun newInstance(formTypeId: Int, keycloakData: KeycloakData) =
            RegistrationController(Bundle().also {
                it.putInt(FORM_ID_KEY, formTypeId)
                it.putParcelable(KEYCLOAK_DATA_KEY, keycloakData)
            })
    }

    override val layoutRes: Int
        get() = R.layout.screen_registration

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenRegistrationBinding {
        return ScreenRegistrationBinding.inflate(inflater, container, false)
    }

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var presenter: RegistrationPresenter

    @Inject
    lateinit var viewModel: RegistrationViewModel

    @Inject
    lateinit var formProcessor: FormProcessor

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository

    /**
     * Stays null until the first form is built; the submit click and repopulateForm skip the
     * fields while it is null.
     */
    private var formFields: List<FormField<*>>? = null
    private var formSpec: List<RegistrationFormRowScheme>? = null
    /**
     * Set at the end of processForm and not cleared in this class, so later state emissions
     * carrying formData do not build the fields a second time.
     */
    private var isFormShown = false
    /**
     * These views are assigned in onViewBound, and the subscriptions and click handlers read them,
     * so those must only run after binding; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressView: View
    lateinit var formScrollView: ScrollView
    lateinit var formLayoutRoot: LinearLayout
    lateinit var formLayout: LinearLayout
    lateinit var errorText: TextView
    lateinit var toolbar: Toolbar

    /**
     * The first stream drives loading, form building and the finish page; the second drops its
     * first emission with skip(1), localises each later dialog and shows it.
     */
    override fun subscriptions(v: View): Array<Disposable> {
        return arrayOf(
            viewModel.registrationState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        progressView.visibilityFromBoolean(it.loading)

                        // Every emission with formData reaches processForm, but only the first one
                        // builds the fields; formSpec is overwritten with the latest form each
                        // time.
                        if (it.formData != null) {
                            preventScreenshots()
                            processForm(it.formData.form, it.contractTypeFilter)
                            formSpec = it.formData.form
                        }

                        // A null formData counts as having no success data: both safe calls give
                        // null, isNullOrBlank is true, and the user goes home.
                        if (it.page == RegistrationFormPage.SUCCESSFUL_FINISH) {
                            if (it.formData?.successTitle.isNullOrBlank() &&
                                it.formData?.successMessage.isNullOrBlank()
                            ) {
                                // There is no success post-screen data => go to home
                                screenNavigator.goHome()
                            } else {
                                // The success post-screen waits for the translated OK label, and
                                // this inner subscription is kept in disposables.
                                disposables.add(
                                    localisationService.getTranslation(R.string.ok_btn)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            RegistrationControllerSubscriptionsClosure1x1(this, it),
                                            RegistrationControllerSubscriptionsClosure1x2
                                        )
                                )
                            }
                        }
                    },
                    RegistrationControllerSubscriptionsClosure2
                ),

            viewModel.dialog()
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { it.getLocalised(localisationService).toObservable() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { showDialog(it) },
                    RegistrationControllerSubscriptionsClosure5(Timber.Forest)
                )
        )
    }

    override fun onViewBound(binding: ScreenRegistrationBinding) {
        super.onViewBound(binding)

        // The loading indicator and the toolbar both come from the included layout include10.
        progressView = binding.include10.loadingIndicator

        formScrollView = binding.viewRegistrationForm
        formLayoutRoot = binding.layoutFormRoot
        formLayout = binding.layoutForm
        errorText = binding.tvError

        toolbar = binding.include10.toolbar

        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            TealiumHelper.trackEvent(context, TealiumHelper.Event.REGISTRATION_CLOSED)
            screenNavigator.pop()
        }

        toolbar.bindTranslate(R.string.register_btn)
    }

    /**
     * Field views are created inside formLayout, while the submit button goes into formLayoutRoot;
     * the scroll view is shown only after both exist.
     */
    private fun processForm(form: List<RegistrationFormRowScheme>, contractTypeFilter: Int) {
        if (isFormShown) return
        formFields = formProcessor.processForm(form, formLayout, "", false, contractTypeFilter)
        addSubmitButton()
        formScrollView.visibility = View.VISIBLE
        isFormShown = true
    }

    /**
     * Reuses the FormField views that already exist instead of building new ones. Each view is
     * detached from its old parent first, because ViewGroup.addView throws IllegalStateException
     * for a child that already has a parent. The focus tracking listener is set again on every
     * call. When formFields is null, only the button and visibility steps run.
     */
    private fun repopulateForm() {
        formFields?.forEach {
            if (it.view().parent != null) {
                (it.view().parent as ViewGroup).removeView(it.view())
            }
            formLayout.addView(it.view())
            it.view().setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) TealiumHelper.trackEvent(context, TealiumHelper.Event.REGISTRATION_FORM_FIELD_CLICK)
            }
        }
        addSubmitButton()
        formScrollView.visibility = View.VISIBLE
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)

        // POP_ENTER means this controller is shown again after the one above it was popped, so the
        // kept field views are put back into formLayout.
        if (changeType == ControllerChangeType.POP_ENTER) { // back transaction
            repopulateForm()
        }
    }

    /**
     * A null ok or cancel label becomes an empty string. setCancelable(false) leaves accept or
     * decline as the only ways to close the dialog, and each choice is tracked and then sent to
     * the presenter as true or false.
     */
    private fun showDialog(data: AlertDialogData.AlertDialogDataLocalised) {
            val dialog = TermsAndConsentsDialog(
                formScrollView.context,
                data.message,
                data.ok ?: "",
                data.cancel ?: "",
                object : TermsAndConsentsDialogListener {
                    override fun onAccept() {
                        TealiumHelper.trackEvent(context, TealiumHelper.Event.TERMS_AND_CONDITIONS_ACCEPTED)
                        presenter.onConsentAnswered(true)
                    }

                    override fun onDecline() {
                        TealiumHelper.trackEvent(context, TealiumHelper.Event.TERMS_AND_CONDITIONS_DECLINED)
                        presenter.onConsentAnswered(false)
                    }
                }
            )
            dialog.setCancelable(false)

            // The dialog is sized to 95% of the screen width and 85% of its height; on a 1080x2400
            // display this gives 1026x2040 pixels.
            val width = (resources!!.displayMetrics.widthPixels * 0.95).toInt()
            val height = (resources!!.displayMetrics.heightPixels * 0.85).toInt()
            dialog.show()
            dialog.window?.setLayout(width, height)
    }


    private fun addSubmitButton() {
        // Both processForm and repopulateForm call this method, so the lookup for R.id.btn keeps
        // the screen to a single submit button.
        if (formLayoutRoot.findViewById<View>(R.id.btn) != null) return

        val layoutInflater = LayoutInflater.from(formLayoutRoot.context)

        // With attachToRoot set to true, the button is appended to formLayoutRoot after the field
        // container.
        layoutInflater.inflate(R.layout.view_form_material_button, formLayoutRoot, true)

        val materialButton = formLayoutRoot.findViewById<MaterialButton>(R.id.btn)
        materialButton.bindTranslate(R.string.create_btn)
        // The button is disabled on every click, even when formFields is null. Each click also
        // adds a new registration-state subscription to disposables, and that subscription updates
        // the button afterwards.
        materialButton.setOnClickListener {
            if (formFields != null) {
                TealiumHelper.trackEvent(context, TealiumHelper.Event.REGISTRATION_CLICK)
                register(formFields!!)
            }
            materialButton.isEnabled = false

            // Track button state after registration
            disposables.add(
                viewModel.registrationState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RegistrationControllerAddSubmitButtonClosure1x1(materialButton))
            )
        }
    }

    private fun register(formFields: List<FormField<*>>) {
        // Only a Some result reaches the presenter; any other result from getDataObject sends
        // nothing.
        when(val data = formProcessor.getDataObject(formFields)) {
            is Some -> {
                try {
                    // Reads User, then Payer, then ContractType, then Id from the map. For
                    // example, "42" becomes 42L and 7 becomes 7L, while any other type, or a
                    // missing Id, gives null. A missing intermediate map makes the cast fail, and
                    // a non-numeric string makes toLong throw; both end in the catch block.
                    @Suppress("UNCHECKED_CAST")
                    val contractType = (
                            (
                                    (
                                            (data.value["User"] as MutableMap<*, *>)["Payer"] as MutableMap<*, *>
                                            )["ContractType"] as MutableMap<*, *>
                            )["Id"]?.let {
                                when(it) {
                                    is String -> it.toLong()
                                    is Int -> it.toLong()
                                    else -> null
                                }
                            })
                    onRegistrationFormComplete(
                        formFields = formFields,
                        dataObjectValue = data.value,
                        contractType = contractType
                    )
                } catch(e: Exception) {
                    Timber.e(e)
                    // Fallback path: the contract type comes from contractTypeIdUsedForAdHocUsers,
                    // or is null if loading the instance data fails. Because of
                    // observeOn(Schedulers.io()), the presenter is called on an io thread here,
                    // unlike in the direct path.
                    instanceDataRepository.getInstanceData().observeOn(Schedulers.io()).subscribe(
                        { instanceData ->
                            onRegistrationFormComplete(
                                formFields = formFields,
                                dataObjectValue = data.value,
                                contractType = instanceData.contractTypeIdUsedForAdHocUsers.toLong()
                            )
                        },
                        { getInstanceDataError ->
                            Timber.e(getInstanceDataError)
                            onRegistrationFormComplete(
                                formFields = formFields,
                                dataObjectValue = data.value,
                                contractType = null
                            )
                        }
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * All three contract-type outcomes from register end here, along with whether the fields
     * include a recaptcha.
     */
    private fun onRegistrationFormComplete(
        formFields: List<FormField<*>>,
        dataObjectValue: Map<String, Any?>,
        contractType: Long?
    ) {
        presenter.onRegistrationFormComplete(
            formProcessor.hasRecaptcha(formFields),
            dataObjectValue,
            contractType
        )
    }
}
