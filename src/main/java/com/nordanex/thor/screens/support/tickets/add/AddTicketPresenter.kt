/*
 * Runs the add-ticket screen by wiring form actions to the view model and the support
 * repositories. On construction it subscribes to the view model's ticket stream, posting each
 * validated body to the private repository, and loads support categories from the public
 * repository. A click builds the ticket body from form values plus navigation metadata and hands
 * it to the view model, which validates it before it reaches that stream. After a ticket is
 * created, tryToUploadImage either pops the screen or reads, resizes and uploads the attached
 * image, then links it to the ticket before popping. Every subscription is added to the
 * screen-scoped disposableManager.
 */
package com.nordanex.thor.screens.support.tickets.add

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.wrapIdInObject
import com.nordanex.thor.model.bodies.support.AddTicketBody
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.extensions.resizeImage

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class AddTicketPresenter @Inject constructor(
    private val context: Context,
    val viewModel: AddTicketViewModel,
    private val screenNavigator: ScreenNavigator,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val navigateToTicketBody: NavigateToAddTicketBody,
    @ForScreen private val disposableManager: DisposableManager
) {

    init {

        disposableManager.add(
            viewModel.ticket()
                .flatMap { ticketBody ->
                    duskyPrivateRepository.addSupportTicket(ticketBody)
                        .doOnSubscribe {
                            // Progress shows while the request runs, and doOnEvent clears it
                            // whether the Single succeeds or fails.
                            viewModel.progressUpdated().accept(true)
                        }.doOnEvent { _, _ ->
                            viewModel.progressUpdated().accept(false)
                        }.toObservable()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The created ticket's resourceId becomes the ticket id for the image
                        // step, and the screen is popped only from that step.
                        if (it.isSuccess) {
                            tryToUploadImage(it.data!!.resourceId)
                        } else {
                            // A failed result is reported through onError, and the screen stays
                            // open so the user can retry.
                            viewModel.onError().accept(it.error!!.throwable)
                        }
                    },
                    {
                        viewModel.onError().accept(it)
                    }
                ),
            duskyPublicRepository.supportCategories
                .bindProgressVM(viewModel.progressUpdated())
                .subscribe({
                    // The view model starts with progress set to true, so this clears it once
                    // categories arrive.
                    viewModel.progressUpdated().accept(false)
                    if (it.isSuccess) {
                        viewModel.categoriesLoaded().accept(it.data)
                    } else {
                        viewModel.onError().accept(it.error?.throwable)
                    }
                })
        )
    }

    fun onImageSelected(imageUri: String) {
        viewModel.imageAttachment.set(imageUri)
    }

    fun onCreateTicketClicked(
        categoryId: Long,
        message: String,
        subcategoryId: Long? = null
    ) {
        // Optional ids are wrapped only when present and stay null otherwise, so a ticket opened
        // without metadata carries only message and category.
        val ticketBody = AddTicketBody(
            message = message, categoryId = wrapIdInObject(categoryId),
            subcategoryId = subcategoryId?.let {
                    wrapIdInObject(it)
                },
            locationId = navigateToTicketBody.metadata?.locationId?.let { wrapIdInObject(it) },
            contractId = navigateToTicketBody.metadata?.contractId?.let { wrapIdInObject(it) },
            reservationId = navigateToTicketBody.metadata?.reservationId?.let { wrapIdInObject(it) },
            sessionId = navigateToTicketBody.metadata?.sessionId?.let { wrapIdInObject(it) },
            chargePointId = navigateToTicketBody.metadata?.connectorId?.let { wrapIdInObject(it) }
        )

        // Validation happens in the view model, and an invalid body stops there without any
        // request.
        viewModel.onAddTicket().accept(ticketBody)
    }

    fun tryToUploadImage(ticketId: Long) {
        // A null attachment skips the upload and pops the screen straight away.
        val imageUri = viewModel.imageAttachment.get()
        if (imageUri != null) {
            // If no stream opens, the error is reported and nothing is uploaded.
            val stream = try {
                context.contentResolver.openInputStream(Uri.parse(imageUri))
            } catch (e: FileNotFoundException) {
                viewModel.onError().accept(e)
                return
            }
            // If openInputStream returns null, bytesArray and resized are null, and the failure is
            // reported below as a FileNotFoundException for the URI.
            val bytesArray = stream?.readBytes()
            stream?.close()

            // The value passed to resizeImage is 1200, in the unit the name gives, kilobytes.
            val imagesKB = 1200
            val resized = bytesArray?.resizeImage(imagesKB)
            if (resized == null) {
                viewModel.onError().accept(FileNotFoundException(imageUri))
                return
            }

            disposableManager.add(
                duskyPrivateRepository.addSupportTicketImage(resized)
                    .bindProgressVM(viewModel.progressUpdated())
                    .flatMap { uploadImage ->
                        if (uploadImage.isSuccess) {
                            // An empty message that carries the uploaded image's resourceId
                            // attaches the image to the ticket.
                            duskyPrivateRepository.addSupportTicketMessage("", ticketId = ticketId, resourceId = uploadImage.data!!.resourceId)
                                .bindProgressVM(viewModel.progressUpdated())
                        } else {
                            // A failed upload result passes through unchanged, so the subscriber
                            // below reports its error.
                            Single.just(uploadImage)
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // An error result keeps the screen open. Otherwise the ticket and its
                            // image are saved and the screen is popped.
                            if (it.isError) {
                                viewModel.onError().accept(it.error!!.throwable)
                            } else
                                screenNavigator.pop()
                        },
                        {
                            // Stream failures are only logged here and are not shown to the user.
                            Timber.e("Not working", it)
                        }
                    )
            )
        } else {
            screenNavigator.pop()
        }
    }

    fun onImageClicked() {
        // The non-null assertion throws if no image is attached.
        screenNavigator.goToImageViewer(viewModel.imageAttachment.get()!!)
    }

    fun onRemoveImage() {
        viewModel.imageAttachment.set(null)
    }
}
