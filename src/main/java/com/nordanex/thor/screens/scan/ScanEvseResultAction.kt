/*
 * Turns a scanned code into an EVSE id, looks up its connector data, and then opens the charging
 * limits screen or shows an error popup. onResult parses the scan, asks the repository for
 * connector data, and on success builds the start-charging data from the response plus the parsed
 * id. On failure it sends an error popup to the activity view model. The returned Single never
 * fails: it emits true when the lookup succeeded and false otherwise.
 */
package com.nordanex.thor.screens.scan

import android.net.Uri
import android.webkit.URLUtil
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@ScreenScope
class ScanEvseResultAction @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val privateRepository: DuskyPrivateRepository,
    private val rootViewModel: ActivityViewModel
) : ScanController.ScanResultAction {
    override fun onResult(scanResult: String): Single<Boolean> {
        val evseId = parseEvse(scanResult)
        // Switching to the main thread here means the navigation and popup callbacks below both
        // touch the UI on the main thread.
        return privateRepository.getConnectorData(evseId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // evse is the id parsed from the scan, while evseId is the one returned by the
                // repository, so both are kept.
                screenNavigator.goToLimits(
                    ChargingLimitsPresenter.LimitsInitObject(
                        StartChargingDataObj(
                            evse = evseId,
                            chargePointId = it.chargePointId,
                            payable = it.paymentRequired,
                            roamingActorId = it.roamingActorId,
                            roamingPlatformId = it.roamingPlatformId,
                            connectorId = it.connectorId,
                            locationId = it.locationId,
                            evseId = it.evseId
                        ),
                        null
                    )
                )
            }
            .doOnError {
                // The error is shown here and then swallowed by onErrorReturnItem(false), so
                // callers only ever see a boolean.
                rootViewModel.onPopup()
                    .accept(
                        Popup(
                            popupType = PopupType.ERROR,
                            textRes = R.string.error_evse_cannot_be_resolved
                        )
                    )
            }
            .map { true }
            .onErrorReturnItem(false)
    }

    // A scanned URL carries the EVSE id in its query; anything else is taken as the id itself.
    private fun parseEvse(scan: String): String {
        return if (URLUtil.isValidUrl(scan)) {
            // The lowercase key is tried first, so a query holding evseId=X yields X only when
            // evseid is absent. A valid URL with neither key gives an empty string, which is still
            // sent to the repository.
            Uri.parse(scan).getQueryParameter("evseid") ?: Uri.parse(scan).getQueryParameter("evseId") ?: ""
        } else {
            scan
        }
    }
}
