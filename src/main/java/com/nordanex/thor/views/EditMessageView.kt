/*
 * Message composer with a text field, an optional attached image preview and a media picker row
 * for camera or gallery. Button clicks go to one EditMessageViewListener, which receives the typed
 * text and the current image Uri. The view itself tracks only imageUri, whether the picker is
 * open, and the character limit. setImage drives the preview and its buttons and closes the picker
 * once an image is set. The image Uri is the only extra state kept across saved and restored
 * instance state.
 */
package com.nordanex.thor.views

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nordanex.thor.databinding.ViewEditChatMessageBinding
import com.nordanex.thor.util.extensions.hideSoftKeyboard
import com.nordanex.thor.util.extensions.visibilityFromBoolean

class EditMessageView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding = ViewEditChatMessageBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: EditMessageViewListener? = null
    private var mediaSelectionOpen: Boolean = false
    private var imageUri: Uri? = null
    /**
     * -1 means no limit has been set, and the counter then stays hidden.
     */
    private var charsLimit = -1

    init {
        binding.btnGallery.setOnClickListener { listener?.onGalleryClicked() }
        binding.btnCamera.setOnClickListener { listener?.onCameraClicked() }
        binding.btnMore.setOnClickListener { toggleMediaSelection() }
        binding.tvCharsLeft.visibility = View.GONE
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // start + count is the offset where the inserted run ends, and it is used here as
                // the character count. Typing a fifth character at offset 4 gives 5, and with a
                // limit of 100 the label reads 5/100.
                val nChars = start + count
                binding.tvCharsLeft.visibilityFromBoolean(nChars > 0 && charsLimit != -1)
                binding.tvCharsLeft.text = String.format("%d/%d", nChars, charsLimit)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Adds a trailing space after multi-character insertions; it is registered only while the view
     * is attached.
     */
    private val textChangeListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A diff over 1 means at least two characters were added in one change, so the text is
            // non-empty and last() cannot throw. The setText below replaces msg with msg plus a
            // space. That change arrives here with diff 1, so it does not re-enter this branch.
            val diff = count - before
            if (diff > 1) {
                val msg = binding.etMessage.text.toString()

                if (msg.last() != ' ') {
                    binding.etMessage.setText("$msg ")
                    // msg.length places the cursor just before the added space.
                    binding.etMessage.setSelection(msg.length)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.btnRemove.setOnClickListener { removeImage() }
        binding.btnSend.setOnClickListener {
            listener?.onSendClicked(binding.etMessage.text.toString(), imageUri)
        }
        binding.btnDeposit.setOnClickListener { listener?.onViewClicked(imageUri) }

        // Registered here and removed in onDetachedFromWindow, so a reattached view holds this
        // watcher only once.
        binding.etMessage.addTextChangedListener(textChangeListener)
    }

    override fun onDetachedFromWindow() {
        binding.btnRemove.setOnClickListener(null)
        binding.etMessage.removeTextChangedListener(textChangeListener)
        super.onDetachedFromWindow()
    }

    fun clear() {
        setImage(null)
        binding.etMessage.setText("")
    }

    /**
     * Assigning the filters array replaces any filters already on the field, so the limit both
     * caps input and feeds the counter.
     */
    fun setCharsLimit(limit: Int) {
        charsLimit = limit
        binding.etMessage.filters = arrayOf(InputFilter.LengthFilter(limit))
    }

    /**
     * Only the send button and the message field change state; the other buttons are not touched.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.btnSend.isEnabled = enabled
        binding.etMessage.isEnabled = enabled
    }

    fun setViewButtonText(text: String) {
        binding.btnDeposit.text = text
    }

    fun setRemoveButtonText(text: String) {
        binding.btnRemove.text = text
    }

    fun setErrorTicketMessage(text: String) {
        binding.etMessage.error = text
    }

    /**
     * Only the image Uri is added to the superclass state. On restore it goes through setImage, so
     * the preview and button visibility come back with it.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val parent = super.onSaveInstanceState()
        val savedState = SavedState(parent)
        savedState.imgUri = imageUri
        return savedState
    }

    override fun onRestoreInstanceState(inState: Parcelable?) {
        if (inState !is SavedState) {
            super.onRestoreInstanceState(inState)
            return
        }

        super.onRestoreInstanceState(inState.superState)
        setImage(inState.imgUri)
    }

    class SavedState : BaseSavedState {

        var imgUri: Uri? = null

        constructor(superState: Parcelable?) : super(superState)

        /**
         * A null or blank string, as written when there was no image, leaves imgUri null.
         */
        constructor(source: Parcel) : super(source) {
            source.readString()?.let {
                if (it.isNotBlank()) imgUri = Uri.parse(it)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(imgUri?.toString())
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> = object : Parcelable.Creator<SavedState?> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    fun toggleMediaSelection() {
        if (mediaSelectionOpen) {
            hideMediaSelection()
        } else {
            showMediaSelection()
        }
    }

    fun setListener(listener: EditMessageViewListener) {
        this.listener = listener
    }

    fun removeImage() {
        setImage(null)
    }

    /**
     * A null Uri hides the preview, the view and remove buttons and both dividers. A non-null Uri
     * shows them, loads the image with Glide scaled to fit inside, and closes the picker.
     */
    fun setImage(uri: Uri?) {
        imageUri = uri
        if (uri == null) {
            hideImageAndButtons()
        } else {
            showImageAndButtons()
            val options = RequestOptions().centerInside()
            Glide.with(binding.ivUploadImage)
                .load(uri)
                .apply(options)
                .into(binding.ivUploadImage)

            hideMediaSelection()
        }
    }

    private fun showImageAndButtons() {
        binding.ivUploadImage.visibility = View.VISIBLE
        binding.btnDeposit.visibility = View.VISIBLE
        binding.btnRemove.visibility = View.VISIBLE
        binding.ivDividerImageTop.visibility = View.VISIBLE
        binding.ivDividerImageBottom.visibility = View.VISIBLE
    }

    private fun hideImageAndButtons() {
        binding.ivUploadImage.visibility = View.GONE
        binding.btnDeposit.visibility = View.GONE
        binding.btnRemove.visibility = View.GONE
        binding.ivDividerImageTop.visibility = View.GONE
        binding.ivDividerImageBottom.visibility = View.GONE
    }

    private fun showMediaSelection() {
        binding.ivDivider.visibility = View.VISIBLE
        binding.btnCamera.visibility = View.VISIBLE
        binding.btnGallery.visibility = View.VISIBLE
        mediaSelectionOpen = true
        binding.etMessage.clearFocus()
        hideSoftKeyboard()
    }

    private fun hideMediaSelection() {
        binding.ivDivider.visibility = View.GONE
        binding.btnCamera.visibility = View.GONE
        binding.btnGallery.visibility = View.GONE
        mediaSelectionOpen = false
    }

    /**
     * onSendClicked and onViewClicked receive imageUri as it is at click time, which is null when
     * no image is attached.
     */
    interface EditMessageViewListener {
        fun onGalleryClicked()
        fun onCameraClicked()
        fun onSendClicked(message: String, image: Uri?)
        fun onViewClicked(image: Uri?)
    }
}
