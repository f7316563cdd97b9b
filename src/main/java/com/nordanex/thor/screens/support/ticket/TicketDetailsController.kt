/*
 * Shows one support ticket's message thread and lets the user reply with text and an optional
 * image picked from the gallery or taken with the camera. onViewBound copies views out of the
 * binding, subscriptions turns the view model's error, progress, send-result and ticket-data
 * streams into UI state, and onAttach wires the toolbar and the message editor's listener. Sends
 * and reloads go to the presenter, and their results come back only through the view model
 * streams. A camera capture stores its target URI in cameraImageUri before launching, and
 * onActivityResult reads and clears it.
 */
package com.nordanex.thor.screens.support.ticket

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenSupportTicketDetailsBinding
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.hideKeyboard
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.views.EditMessageView
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.format.FormatStyle
import unnamed.requestPermission

class TicketDetailsController(bundle: Bundle) : BaseBindingController<ScreenSupportTicketDetailsBinding>(bundle) {

	companion object {
		const val TICKET_ID_KEY = "support_ticket_id"

		/**
		 * Request codes let onActivityResult tell a gallery pick from a camera capture.
		 */
		private const val GALLERY_ACTIVITY_RESULT_KEY = 1
		private const val CAMERA_ACTIVITY_RESULT_KEY = 2

		/**
		 * The ticket id travels in the controller's argument bundle under TICKET_ID_KEY.
		 */
		fun newInstance(ticketId: Long): TicketDetailsController {
			return TicketDetailsController(Bundle().apply { putLong(TICKET_ID_KEY, ticketId) })
		}
	}

	override val layoutRes = R.layout.screen_support_ticket_details

	override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenSupportTicketDetailsBinding {
		return ScreenSupportTicketDetailsBinding.inflate(inflater, container, false)
	}

	@Inject
	lateinit var presenter: TicketDetailsPresenter

	@Inject
	lateinit var settings: Settings

	@Inject
	lateinit var viewModel: TicketDetailsViewModel

	@Inject
	lateinit var dataSource: RecyclerDataSource

	@Inject
	lateinit var navigator: ScreenNavigator

	/**
	 * Set just before the camera app is launched, then read and reset to null when its result
	 * arrives; if it is null on return, no image is attached.
	 */
	private var cameraImageUri: Uri? = null

	/**
	 * These views are assigned in onViewBound, and reading any of them before that throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var root: ViewGroup
	lateinit var toolbar: Toolbar
	lateinit var errorText: TextView
	lateinit var loadingView: View

	lateinit var messagesList: RecyclerView
	lateinit var editMessageView: EditMessageView
	lateinit var refreshLayout: SwipeRefreshLayout
	lateinit var additionalDataText: TextView

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
		return super.onCreateView(inflater, container, savedViewState)
	}

	override fun onViewBound(binding: ScreenSupportTicketDetailsBinding) {
		super.onViewBound(binding)
		// Inside with(binding) a bare name such as messagesList resolves to the binding's
		// property, so the controller's fields need the this@ qualifier.
		with(binding) {
			this@TicketDetailsController.root = root
			toolbar = appBar.toolbar
			errorText = tvError
			loadingView = appBar.loadingIndicator
			this@TicketDetailsController.messagesList = messagesList
			this@TicketDetailsController.refreshLayout = refreshLayout
			this@TicketDetailsController.editMessageView = editMessageView
			additionalDataText = appBar.tvAdditionalData
		}

		messagesList.adapter = RecyclerAdapter(dataSource)
		// Pull-to-refresh reloads through the presenter, and the spinner is stopped only when
		// progress later emits false.
		refreshLayout.setOnRefreshListener {
			presenter.loadMessages()
		}

		localisationService.bindTranslation(R.string.view_btn) {
			editMessageView.setViewButtonText(it)
		}
		localisationService.bindTranslation(R.string.remove_btn) {
			editMessageView.setRemoveButtonText(it)
		}
		editMessageView.setCharsLimit(settings.maxNumberOfCharactersInSupportComment)
	}

	override fun subscriptions(view: View): Array<Disposable> {
		// An error value of -1 means no error. Any other value shows the error text, hides the
		// list and enables pull-to-refresh as the way to retry, while -1 reverses all three.
		return arrayOf(viewModel.error()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { error ->
				if (error != -1) {
					errorText.visibility = View.VISIBLE
					bindTranslate(errorText, R.string.error_loading_ticket_messages)
					messagesList.visibility = View.GONE
					refreshLayout.isEnabled = true
				} else {
					errorText.visibility = View.GONE
					messagesList.visibility = View.VISIBLE
					refreshLayout.isEnabled = false
				}
			},
			viewModel.progress()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe { visible ->
					loadingView.visibilityFromBoolean(visible)
					// The editor is locked while loading. When loading ends, the refresh spinner
					// stops and the list scrolls toward the newest message.
					editMessageView.isEnabled = visible.not()
					if (!visible) {
						refreshLayout.isRefreshing = false
						scrollToEndOfMessages()
					}
				},
			viewModel.errorSendingMessage()
				.skip(1)
				.observeOn(AndroidSchedulers.mainThread())
				.filter { it == -1 }
				.subscribe {
					// skip(1) ignores the first value emitted on subscription, so only a later -1,
					// meaning a send succeeded, clears the typed message and image.
					editMessageView.clear()
				},
			viewModel.errorSendingMessage()
				.observeOn(AndroidSchedulers.mainThread())
				.filter { it != -1 }
				.flatMap { localisationService.getTranslation(R.string.error_sending_ticket_message).toObservable() }
				.subscribe {
					// Each failed send shows the translated error as a popup; flatMap fetches the
					// translation per failure.
					activityViewModel.onPopup().accept(Popup(PopupType.ERROR, it))
				},
			Observables.combineLatest(viewModel.ticketData(), localisationService.getTranslation(R.string.session_started).toObservable())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe { (data, translation) ->
					var additionData = data.address?.simplified ?: ""
					// For example, an address "Main St 5" plus a start time gives "Main St 5", a
					// newline, then the translation and the short date. With neither, the text
					// view is left as it was.
					if (data.chargingFrom != null) {
						if (additionData.isNotBlank()) {
							additionData += "\n"
						}
						additionData += "${translation} ${data.chargingFrom.toZonedLocalizedDateTime(FormatStyle.SHORT, localisationService.getCurrentLocale())}"
					}
					if (additionData.isNotBlank()) {
						additionalDataText.text = additionData
						additionalDataText.visibility = View.VISIBLE
					}
					// The title follows the category name on every emission.
					toolbar.title = data.categoryName
				}
		)
	}

	private fun scrollToEndOfMessages() {
		// The emitted string is unused; the 200 ms delay gives the list time to receive new items
		// before scrolling on the main thread, and the disposable is tracked with the controller's
		// others.
		disposables.add(Single.just("thisisugly")
			.delay(200, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
					val adapter = messagesList.adapter
					messagesList.smoothScrollToPosition(adapter?.itemCount ?: 0)
			},
			{
				// scrolling errors are ignored
			}))
	}

	override fun onAttach(view: View) {
		toolbar.setNavIcon(R.drawable.ic_back)
		toolbar.setNavigationOnClickListener {
			// Navigating back also hides the keyboard so it doesn't linger over the previous
			// screen.
			navigator.pop()
			view.context.hideKeyboard(view)
		}

		editMessageView.setListener(object : EditMessageView.EditMessageViewListener {
			override fun onCameraClicked() {
				// The capture runs only if the permission is granted and some app handles
				// ACTION_IMAGE_CAPTURE; otherwise the tap does nothing.
				requestPermission(this@TicketDetailsController, Manifest.permission.CAMERA) { granted ->
					if (granted) {
						val context = activity!!
						val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
						if (intent.resolveActivity(context.packageManager) != null) {
							val pair: Pair<File, String> = createImageFile()
							// FileProvider resolves the file through this authority, which must
							// match a provider declared for the app's package.
							val localProviderURI = "${context.packageName}.fileprovider"
							val imageFile = pair.first
							val photoURI: Uri = FileProvider.getUriForFile(context, localProviderURI, imageFile)
							intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
							// Stored before launching so that onActivityResult knows where the
							// camera wrote the photo.
							cameraImageUri = photoURI
							startActivityForResult(intent, CAMERA_ACTIVITY_RESULT_KEY)
						}
					}
				}
			}

			override fun onSendClicked(message: String, image: Uri?) {
				// A send with neither text nor image only shows an error popup and never reaches
				// the presenter.
				if (message.isEmpty() && image == null) {
					localisationService.bindTranslation(R.string.error_sending_ticket_message) {
						activityViewModel.onPopup().accept(Popup(PopupType.ERROR, it))
					}
					return
				}
				presenter.onSendClicked(message, image)
			}

			override fun onGalleryClicked() {
				val galleryIntent = Intent().apply {
					type = "image/*"
					action = Intent.ACTION_GET_CONTENT
				}
				startActivityForResult(Intent.createChooser(galleryIntent, "Select picture"), GALLERY_ACTIVITY_RESULT_KEY)
			}

			// Only a present image opens the viewer, which receives the URI as a string.
			override fun onViewClicked(image: Uri?) {
				image?.let {
					navigator.goToImageViewer(it.toString())
				}
			}
		})
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// A gallery pick is applied only on RESULT_OK, and data?.data is passed even when it is
		// null.
		if (requestCode == GALLERY_ACTIVITY_RESULT_KEY && resultCode == Activity.RESULT_OK) {
			editMessageView.setImage(data?.data)
		}
		// Every camera result, cancelled or not, clears cameraImageUri so a stale URI is never
		// attached later.
		if (requestCode == CAMERA_ACTIVITY_RESULT_KEY) {
			if (resultCode == Activity.RESULT_OK && cameraImageUri != null) {
				editMessageView.setImage(cameraImageUri!!)
			}
			cameraImageUri = null
		}
	}

	/**
	 * Creates an empty .jpg in the app's external Pictures directory, and createTempFile adds
	 * random characters between prefix and suffix so names don't collide. If that directory is
	 * null, Java's default temp directory is used. The caller uses only the File from the returned
	 * pair.
	 */
	@Throws(IOException::class)
	private fun createImageFile(): Pair<File, String> {
		// Create an image file name
		val storageDir: File? = activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
		val file = File.createTempFile(
			"somename", /* prefix */
			".jpg", /* suffix */
			storageDir /* directory */
		)
		return file to file.absolutePath
	}
}
