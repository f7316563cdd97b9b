/*
 * The address passed to newInstance is stored in the controller's Bundle and read back in
 * onViewBound, where Glide loads it into the image view.
 */
package com.nordanex.thor.screens.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenImageBinding
import com.nordanex.thor.util.GlideApp

/**
 * Shows one image full screen with zoom; the image address travels in the args.
 */
class ImageViewerController(bundle: Bundle) : BaseBindingController<ScreenImageBinding>(bundle) {

    companion object {
        /**
         * newInstance writes and onViewBound reads under this key; both must use it.
         */
        private const val IMAGE_URI_KEY = "image_uri"

        fun newInstance(imageUri: String) =
            ImageViewerController(Bundle().apply { putString(IMAGE_URI_KEY, imageUri) })
    }

    override val layoutRes = R.layout.screen_image

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenImageBinding.inflate(inflater, container, false)!!

    override fun onViewBound(binding: ScreenImageBinding) {
        super.onViewBound(binding)

        // Glide is tied to the view, so the request follows that view's lifecycle; a missing key
        // passes null to load().
        GlideApp.with(binding.pwImage).load(args.getString(IMAGE_URI_KEY)).into(binding.pwImage)
    }
}
