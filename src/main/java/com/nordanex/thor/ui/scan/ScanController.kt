/*
 * Turns a scanned code into a charging session setup. The screen asks for camera permission and
 * shows ScanScreen, which reports each decoded string to onResult. onResult pulls an EVSE id out
 * of the scan, shows a loading popup, fetches connector data from the private repository, and then
 * either shows an error popup or opens the limits screen. Attach and detach toggle a Compose state
 * flag that ScanScreen reads to switch the torch off.
 */
package com.nordanex.thor.ui.scan

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.URLUtil

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.charging.ConnectorFromEvse
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.launchMain
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.asFlow

class ScanController : BaseComposeController() {
    @Inject
    lateinit var privateRepository: DuskyPrivateRepository

    @Inject
    lateinit var rootViewModel: ActivityViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Compose state, so each change recomposes ScanScreen. It is true only between detach and the
     * next attach.
     */
    private var disableTorchIfActive by mutableStateOf(false)

    @Suppress("DEPRECATION")
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun ComposeContent(navigateUp: () -> Unit, navigateTo: (Controller) -> Unit) {
        val permissionState = rememberPermissionState(Manifest.permission.CAMERA)

        // Activity launcher for the result
        val activityResultLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { }
        )

        // Request the camera permission whenever the permission state changes
        LaunchedEffect(permissionState) {
            activityResultLauncher.launch(Manifest.permission.CAMERA)
        }

        ScanScreen(permissionState.status.isGranted, localisationService, this::onResult, this::openSettings, disableTorchIfActive)
    }

    /**
     * Opens the system app-details page for this package, where a denied camera permission can be
     * granted by hand.
     */
    private fun openSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = android.net.Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        // The activity is started from the controller's context rather than through an activity
        // result, so it runs as a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    private fun onResult(scanResult: String) {
        val evse = parseEvse(scanResult)
        // The loading popup goes up first. Each outcome then changes it: catch swaps it for an
        // error popup, and collect dismisses it before navigating.
        launchMain {
            rootViewModel.onPopup().accept(Popup.GENERAL_LOADING)
            // The repository result becomes an Observable and then a Flow, so that catch and
            // collect can be used inside the main-thread coroutine.
            val chargeData: Observable<ConnectorFromEvse> = privateRepository.getConnectorData(evse).toObservable()
            chargeData.asFlow()
                .flowOn(Dispatchers.Default)
                .catch {
                    rootViewModel.onPopupChanged().accept(
                        Popup(PopupType.ERROR, textRes = R.string.error_evse_cannot_be_resolved)
                    )
                }
                .collect {
                    rootViewModel.onPopupDismiss().accept(true)
                    val args = StartChargingDataObj(evse, it.chargePointId, it.paymentRequired, it.roamingActorId, it.roamingPlatformId,
                        it.connectorId, it.locationId, it.evseId,
                        connectorType = it.chargingTypeId.toInt())

                    screenNavigator.goToLimits(ChargingLimitsPresenter.LimitsInitObject(args, null))
                }
        }
    }

    /**
     * A scan that is not a valid URL is returned as is. For a URL, the lowercase evseid query key
     * wins over evseId. A URL with neither key yields an empty string, which is still sent to the
     * repository.
     */
    private fun parseEvse(scan: String): String {
        var result = scan
        if (URLUtil.isValidUrl(scan)) {
            val evse = Uri.parse(scan).getQueryParameter("evseid")
            result = if (evse == null) Uri.parse(scan).getQueryParameter("evseId") ?: "" else evse
        }
        return result
    }


    override fun onAttach(view: View) {
        super.onAttach(view)
        // Reattaching clears the flag so the torch can be used again.
        disableTorchIfActive = false
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        disableTorchIfActive = true
    }

}
