/*
 * Drives one camera page. It shows instructions for the scan type, checks the camera permission on
 * each attach, and starts or stops the preview around attach and detach. A denied permission shows
 * an error group with a button to the app's system settings. The torch button flips a local flag
 * that is kept in step with the flash and the icon. Decoded values are cast to ScanResultListener
 * and handed on without further checks.
 */
package com.nordanex.thor.screens.scan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenScanBinding
import com.nordanex.thor.screens.scan.view_pager.ScanResultListener
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import javax.inject.Inject

/**
 * Camera page of the scan pager. Each code read by the camera goes to the listener, which is kept
 * as the target controller so that it survives recreation.
 */
class ScanController(bundle: Bundle) : BaseBindingController<ScreenScanBinding>(bundle), ScanCallback {

    /**
     * What is done with a scanned value; the single emits true when the value was handled and
     * scanning can end.
     */
    interface ScanResultAction {
        fun onResult(scanResult: String): Single<Boolean>
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the ScanType.
         */
        const val SCAN_TYPE_KEY = "scan_type"
        /**
         * Request code matched in onRequestPermissionsResult; answers with other codes are
         * ignored.
         */
        private const val CAMERA_PERMISSION_REQUEST = 1

        fun newInstance(scanType: ScanType, listener: ScanResultListener) =
            ScanController(Bundle().apply { putParcelable(SCAN_TYPE_KEY, scanType) }).apply {
                // listener must be a Controller, or this cast throws ClassCastException.
                targetController = listener as Controller
            }
    }

    @Inject lateinit var viewModel: ScanViewModel
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var scanType: ScanType

    private var torchEnabled = false

    override val layoutRes = R.layout.screen_scan

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenScanBinding {
        return ScreenScanBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenScanBinding) {
        super.onViewBound(binding)
        binding.tvScanInstruction.bindTranslate(
            when (scanType) {
                ScanType.COUPON -> R.string.scan_instructions_coupon
                ScanType.START_CHARGING -> R.string.scan_instructions_start_charging
                ScanType.RFID_CONNECTOR_ID -> R.string.scan_instructions_rfid
            }
        )
        bindTranslate(R.string.camera_permission_denied_message) {
            // The translation is a format string whose placeholder receives the app name; for
            // example "%s needs the camera" becomes the app name followed by "needs the camera".
            binding.tvPermissionDetails.text = String.format(it, context.getString(R.string.app_name))
        }
        binding.btnEnablePermission.bindTranslate(R.string.enable_camera_access)
        binding.btnEnablePermission.setOnClickListener { openSettings() }
        binding.fabTorch.setOnClickListener { setTorch(!torchEnabled) }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Checked on every attach, not once, since the permission can change while the screen is
        // away.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            binding.groupScanError.visibility = View.VISIBLE
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Switching the torch off also resets the flag and icon, so the next attach starts dark;
        // then the preview releases the camera.
        setTorch(false)
        binding.firePreview.stop()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // firstOrNull treats an empty result, as from a cancelled request, as denied; isAttached
        // skips an answer that arrives after the view has gone.
        if (requestCode == CAMERA_PERMISSION_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED && isAttached) {
            startCamera()
        }
    }

    override fun onValueScanned(value: String) {
        (targetController as ScanResultListener).onResult(value)
    }

    private fun startCamera() {
        binding.groupScanError.visibility = View.GONE
        binding.firePreview.start(this)
    }

    private fun setTorch(enabled: Boolean) {
        torchEnabled = enabled
        binding.firePreview.setTorchEnabled(enabled)
        binding.fabTorch.setImageResource(if (enabled) R.drawable.ic_torch_enabled else R.drawable.ic_torch_disabled)
    }

    // Opens this app's system details page, where a denied camera permission can be changed.
    private fun openSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        // NEW_TASK allows the start from a context that may not be an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
