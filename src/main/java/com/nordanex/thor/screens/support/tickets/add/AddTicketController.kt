/*
 * Builds the screen for creating a support ticket: category and subcategory spinners, a message
 * field, and an image taken with the camera or picked from the gallery. Spinner contents,
 * validation errors and the busy state come from view-model streams, which are subscribed on the
 * main thread. User actions are passed to the presenter. The camera photo's content URI is kept in
 * a field and saved in instance state, so the result can still be matched to the file if the
 * controller is recreated while the camera app is open.
 */
package com.nordanex.thor.screens.support.tickets.add

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenSupportTicketAddBinding
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.support.SupportCategory
import com.nordanex.thor.model.support.SupportSubCategory
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.SpinnerArrayAdapter
import com.nordanex.thor.util.SpinnerArrayAdapterItem
import com.nordanex.thor.util.extensions.hideSoftKeyboard
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.MaterialSpinner
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber
import unnamed.requestPermission

class AddTicketController(bundle: Bundle) : BaseBindingController<ScreenSupportTicketAddBinding>(bundle) {

    companion object {
        /**
         * Bundle key for the parcelable body written by newInstance; the controller receives the
         * bundle through its constructor.
         */
        const val ADD_TICKET_DATA_KEY = "add_ticket_body"
        fun newInstance(body: NavigateToAddTicketBody): AddTicketController {
            val bundle = Bundle()
            bundle.putParcelable(ADD_TICKET_DATA_KEY, body)
            return AddTicketController(bundle)
        }

        /**
         * Request codes for startActivityForResult; onActivityResult uses them to tell a gallery
         * result from a camera result.
         */
        private const val GALLERY_ACTIVITY_RESULT_KEY = 1
        private const val CAMERA_ACTIVITY_RESULT_KEY = 2
        private const val CAMERA_URI_STATE_KEY = "camera_uri"
    }

    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var presenter: AddTicketPresenter
    @Inject lateinit var viewModel: AddTicketViewModel
    /**
     * Its category topic is used only to preselect a category once the category list arrives.
     */
    @Inject lateinit var initialTicketBody: NavigateToAddTicketBody

    override val layoutRes = R.layout.screen_support_ticket_add

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenSupportTicketAddBinding =
        ScreenSupportTicketAddBinding.inflate(inflater, container, false)

    lateinit var toolbar: Toolbar
    lateinit var messageText: TextView
    lateinit var messageTIL: TextInputLayout

    lateinit var progressView: View

    lateinit var addTicketButton: MaterialButton
    lateinit var categoriesSpinner: MaterialSpinner<SupportCategory>
    lateinit var subcategoriesSpinner: MaterialSpinner<SupportSubCategory>

    /**
     * Set just before the camera is launched and cleared when the camera result is handled,
     * whatever the outcome.
     */
    private var cameraUri: Uri? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without this, recreating the controller during the camera round trip would lose the only
        // reference to where the photo was written.
        outState.putParcelable(CAMERA_URI_STATE_KEY, cameraUri)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        cameraUri = savedInstanceState.getParcelable(CAMERA_URI_STATE_KEY)
    }

    override fun onViewBound(binding: ScreenSupportTicketAddBinding) {
        super.onViewBound(binding)
        toolbar = binding.appBar.toolbar
        messageText = binding.tvMessage
        messageTIL = binding.tilMessage

        progressView = binding.appBar.loadingIndicator
        addTicketButton = binding.btnSend
        // Unchecked casts: the bound views are assumed to be spinners of these item types.
        categoriesSpinner = binding.spinnerCategories as MaterialSpinner<SupportCategory>
        subcategoriesSpinner = binding.spinnerSubCategories as MaterialSpinner<SupportSubCategory>

        localisationService.bindTranslation(R.string.support_ticket_category) {
            categoriesSpinner.setLabel(it)
        }

        localisationService.bindTranslation(R.string.support_ticket_subcategory) {
            subcategoriesSpinner.setLabel(it)
        }

        bindTranslate(addTicketButton, R.string.send_btn)
        bindTranslate(toolbar, R.string.nav_add_ticket)
        toolbar.setNavIcon(R.drawable.ic_back)
        bindTranslate(R.string.message, { messageTIL.hint = it })

        // A non-null category enables the subcategory spinner, drops any earlier subcategory
        // choice and rebuilds its items from that category's subcategories, so a subcategory from
        // the old category cannot stay selected. A null selection changes nothing.
        categoriesSpinner.setOnSelectionListener(object : MaterialSpinner.MaterialSpinnerListener<SupportCategory> {
            override fun itemSelected(item: SpinnerArrayAdapterItem<SupportCategory>?) {
                if (item != null) {
                    subcategoriesSpinner.setEnabled(true)
                    subcategoriesSpinner.clearSelection()
                    subcategoriesSpinner.setAdapter(
                        SpinnerArrayAdapter(subcategoriesSpinner.getContext(), item.value.subcategories.map {
                            SpinnerArrayAdapterItem(it, it.title, AddTicketControllerOnViewBoundItemSelectedClosure4x1x1(it))
                        })
                    )
                    categoriesSpinner.clearError()
                }
            }
        })

        binding.controller = this
        binding.viewModel = viewModel

        binding.btnSend.setOnClickListener { onCreateTicketClicked() }
        binding.tvMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any edit clears the message error at once, before the next validation runs.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onMessageChanged(s)
            }
        })
    }

    override fun handleBack(): Boolean {
        // Hides the keyboard before leaving, so it does not stay open over the previous screen.
        binding?.root?.hideSoftKeyboard()
        return super.handleBack()
    }

    /**
     * Holds the category list from the latest emission.
     */
    private var categories: List<SupportCategory>? = null

    override fun onAttach(view: View) {
        // Set on attach and removed on detach, so the listener is only active while the view is
        // attached.
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }
    }

    override fun onDetach(view: View) {
        toolbar.setNavigationOnClickListener(null)
    }

    /**
     * The four streams are switched to the main thread because every handler touches views.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.categories()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { categories ->
                this.categories = categories
                categoriesSpinner.setAdapter(
                    SpinnerArrayAdapter(categoriesSpinner.context, categories.map {
                        SpinnerArrayAdapterItem(it, it.title, AddTicketControllerSubscriptionsClosure1x1x1(it))
                    })
                )

                // Topics are compared case-insensitively, so "Billing" matches "billing". If the
                // initial body has no category, the right side is null and no category is
                // preselected.
                val currentCategory = categories.find {
                    it.topic.lowercase() == initialTicketBody.category?.topic?.lowercase()
                }

                currentCategory?.let {
                    categoriesSpinner.selectObjectById(it.id)
                }
            },
        viewModel.categoryValid()
            .filter { AddTicketControllerSubscriptionsClosure2(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                localisationService.bindTranslation(R.string.error_select_category, AddTicketControllerSubscriptionsClosure3x1(this))
            },
        viewModel.messagevalid()
            .filter { AddTicketControllerSubscriptionsClosure4(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                messageText.bindTranslateError(R.string.error_ticket_message)
            },
        viewModel.progress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { show ->
                progressView.visibilityFromBoolean(show)
                // The send button is disabled while progress is shown, which blocks a second
                // submit during a request.
                addTicketButton.isEnabled = !show
            }
    )

    /**
     * No category selected is sent as -1. No subcategory selected is sent as null; otherwise its
     * id is widened to Long.
     */
    fun onCreateTicketClicked() {
        presenter.onCreateTicketClicked(
            categoriesSpinner.selectedObject?.value?.id ?: -1,
            messageText.text.toString(),
            subcategoriesSpinner.selectedObject?.value?.id?.toLong()
        )
    }

    fun onMessageChanged(text: CharSequence?) {
        messageText.setError(null)
    }

    @Throws(IOException::class)
    private fun createImageFile(): Pair<File, String> {
        val photoFile = File.createTempFile(
            "somename",  /* prefix */
            ".jpg",         /* suffix */
            activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        )

        val photoPath: String = photoFile.absolutePath
        return Pair(photoFile, photoPath)
    }

    /**
     * The camera opens only after the permission is granted; a denial does nothing.
     */
    fun onCameraClicked() = requestPermission(this, Manifest.permission.CAMERA) { granted ->
        if (granted) {
            var photoFile: File? = null
            try {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                photoFile = createImageFile().first
                // Continue only if the File was successfully created
                cameraUri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    photoFile
                )
                // The camera app writes the full photo to this URI, so the camera result does not
                // need the returned Intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                // If creating the file fails, the IOException is only logged and the camera is not
                // started.
                startActivityForResult(intent, CAMERA_ACTIVITY_RESULT_KEY)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Timber.e(ex)
            }
        }
    }

    fun onGalleryClicked() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // The chooser lets the user pick which app supplies an image of any image MIME type.
        startActivityForResult(Intent.createChooser(intent,"Select picture"), GALLERY_ACTIVITY_RESULT_KEY)
    }

    fun onImageClicked() {
        presenter.onImageClicked()
    }

    fun onRemoveImage() {
        presenter.onRemoveImage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a successful result that carries a non-null data URI is passed on. A cancelled
            // pick is ignored.
            GALLERY_ACTIVITY_RESULT_KEY ->
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.data?.let {
                        presenter.onImageSelected(it.toString())
                    }
                }
            // The image location comes from the saved cameraUri rather than the returned Intent.
            // The URI is cleared on success and on cancel alike, so a stale one is never reused.
            CAMERA_ACTIVITY_RESULT_KEY -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onImageSelected(cameraUri.toString())
                }
                cameraUri = null
            }
        }
    }
}
