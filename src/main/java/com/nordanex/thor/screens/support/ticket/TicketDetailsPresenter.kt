/*
 * Runs the support ticket details screen: as soon as it is built it fetches the ticket's messages
 * and marks the ticket as seen, and later it sends new messages, with or without an image. Loaded
 * messages go into the recycler data source, while ticket data, progress and error signals go to
 * the view model. Every subscription is added to the screen-scoped disposable manager. A message
 * with an image takes two requests: upload the image, then post the message with the returned
 * resourceId. Each successful send reloads the message list.
 */
package com.nordanex.thor.screens.support.ticket

import android.content.Context
import android.net.Uri

import java.io.FileNotFoundException

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.extensions.resizeImage
import com.kokaba.poweradapter.adapter.RecyclerDataSource

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class TicketDetailsPresenter @Inject constructor(
        private val ticketId: Long,
        private val viewModel: TicketDetailsViewModel,
        private val privateRepository: DuskyPrivateRepository,
        @ForScreen private val disposableManager: DisposableManager,
        private val dataSource: RecyclerDataSource,
        private val context: Context,
        private val screenNavigator: ScreenNavigator
) {

    /**
     * Both requests start from the constructor, so the screen needs no separate start call.
     */
    init {
        loadMessages()
        setSeenByUser()
    }

    fun loadMessages() {
        disposableManager.add(
                privateRepository.getSupportTicket(ticketId)
                        .bindProgressVM(viewModel.progressUpdated())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // A result is read as holding data on success and an error otherwise,
                            // which the !! calls rely on.
                            if (it.isSuccess) {
                                dataSource.setData(it.data!!.messages)
                                viewModel.ticketDataUpdated().accept(it.data)
                                // Runs after the data is set, so it clears any earlier load error
                                // only once fresh messages are shown.
                                viewModel.messagesLoaded().run()
                            } else {
                                viewModel.onError().accept(it.error!!.throwable)
                            }
                        }, {
                            // Only stream failures land here, and they are just logged, so the
                            // error relay keeps its old value.
                            Timber.e(it)
                        })
        )
    }

    fun setSeenByUser() {
        disposableManager.add(
                privateRepository.setSeenByUser(ticketId)
                        .subscribe({}) {
                            Timber.e("Error setting ticket as seen.")
                        }
        )
    }

    fun onSendClicked(message: String, imageUri: Uri?) {
        if (imageUri != null) {
            // A missing file is reported through the sending-error consumer and the method returns
            // before any upload.
            val inputStream = try {
                context.contentResolver.openInputStream(imageUri)
            } catch (e: FileNotFoundException) {
                viewModel.onSendingMessageError().accept(e)
                return
            }
            // If openInputStream returns null, imageBa stays null and the check below reports the
            // error.
            val imageBa = inputStream?.readBytes()
            inputStream?.close()
            // Decoded bytes are scaled by resizeImage with 1200 before upload. If no stream opens,
            // the sending error is reported and nothing is sent.
            val resizedImageBa = imageBa?.resizeImage(1200)
            if (resizedImageBa == null) {
                viewModel.onSendingMessageError().accept(FileNotFoundException(imageUri.toString()))
                return
            }
            disposableManager.add(
                    privateRepository.addSupportTicketImage(resizedImageBa)
                            .bindProgressVM(viewModel.progressUpdated())
                            .flatMap {
                                if (it.isSuccess) {
                                    // Passing the upload's resourceId links the image to the new
                                    // message.
                                    privateRepository.addSupportTicketMessage(message, ticketId, it.data!!.resourceId)
                                            .bindProgressVM(viewModel.progressUpdated())
                                } else {
                                    Single.just(it)
                                }
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // A failure from either the upload or the message post arrives
                                // here and is shown as a sending error.
                                if (it.isError) {
                                    viewModel.onSendingMessageError().accept(it.error!!.throwable)
                                } else {
                                    viewModel.messageSent().run()
                                    // Reloading shows the new message and runs the progress
                                    // indicator again.
                                    loadMessages()
                                }
                            }, {
                                Timber.e("Not working", it)
                            })
            )
        } else {
            // A text-only message is posted with a null resource id.
            disposableManager.add(
                    privateRepository.addSupportTicketMessage(message, ticketId, null)
                            .bindProgressVM(viewModel.progressUpdated())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                if (it.isError) {
                                    viewModel.onSendingMessageError().accept(it.error!!.throwable)
                                } else {
                                    viewModel.messageSent().run()
                                    loadMessages()
                                }
                            }, {
                                Timber.e(it)
                            })
            )
        }

    }

    fun onImageClicked(imageUri: String) {
        screenNavigator.goToImageViewer(imageUri)
    }

}
