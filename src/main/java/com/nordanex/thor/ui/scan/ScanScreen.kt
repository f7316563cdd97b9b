/*
 * Builds the charger scan screen in Jetpack Compose: a gradient backdrop with a logo sits above a
 * rounded panel, and that panel shows either a live QR scanner or a prompt to grant camera access,
 * chosen by cameraPermissionEnabled. ScanScreen owns the flag for the manual-entry bottom sheet.
 * CameraOpenLayout owns the torch flag, which flows down to ScannerPreview to drive the flash and
 * to BottomLayout to toggle it. Codes decoded by the camera go straight to onScanSuccess, and the
 * manual-entry sheet's confirm handler is built from that same callback.
 */
package com.nordanex.thor.ui.scan

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.nordanex.thor.R
import com.nordanex.thor.base.MyApplication
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexTextField
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTheme
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.ui.shared.theme.PreviewSurface
import com.nordanex.thor.ui.shared.theme.PreviewThemes
import com.nordanex.thor.util.extensions.setTagAndId
import com.nordanex.thor.util.extensions.delayedSingle

@Composable
fun ScanScreen(
    cameraPermissionEnabled: Boolean,
    localisationService: LocalisationService,
    onScanSuccess: (String) -> Unit,
    onEnableCamera: () -> Unit,
    disableTorchIfActive: Boolean,
) {
    // The state object itself, not just its value, is kept so it can be handed to the remembered
    // callbacks below; bottomSheetShown only reads it for this composable.
    val bottomSheetShownState = remember { mutableStateOf(false) }
    val bottomSheetShown: Boolean by bottomSheetShownState
    AppTheme {
        // The gradient reaches its bottom colour after the first 10% of the height and stays solid
        // from there to the end.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = arrayOf(
                            0.0f to AppColor.brandingGradientBTop,
                            0.1f to AppColor.brandingGradientBBottom,
                            1f to AppColor.brandingGradientBBottom,
                        )
                    )
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.logo_header),
                contentDescription = "App Logo",
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .padding(top = 20.dp)
                    .height(60.dp),
                contentScale = ContentScale.Fit,
            )

            // weight(1f) makes this panel take whatever height the logo leaves, so the scanner or
            // the error prompt fills the rest of the screen.
            Column(
                Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .clip(
                        RoundedCornerShape(
                            topStart = 30.dp,
                            topEnd = 30.dp
                        )
                    )
                    .background(color = AppColor.backgroundSecondary),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (cameraPermissionEnabled) {
                    // The manual-entry callback is remembered without keys, so one instance tied
                    // to bottomSheetShownState lives for as long as ScanScreen stays in
                    // composition.
                    CameraOpenLayout(
                        localisationService = localisationService,
                        onScanSuccess = onScanSuccess,
                        onEnterCodeManually = remember { ScanScreenScanScreenClosure1x1x1x1x1(bottomSheetShownState) },
                        disableTorchIfActive = disableTorchIfActive,
                    )
                } else {
                    CameraClosedLayout(
                        localisationService = localisationService,
                        onEnableCamera = onEnableCamera,
                    )
                }

                // The sheet is composed only while the flag is true, so its contents, including
                // the typed ID, leave composition whenever the flag turns false.
                if (bottomSheetShown) {
                    EnterIdBottomSheet(
                        localisationService = localisationService,
                        onScanSuccess = remember(onScanSuccess) {
                            // Keyed on onScanSuccess so a new caller callback rebuilds this
                            // handler instead of keeping the first one captured.
                            ScanScreenScanScreenClosure1x1x1x2x1(onScanSuccess, bottomSheetShownState)
                        },
                        onDismiss = remember { ScanScreenScanScreenClosure1x1x1x3x1(bottomSheetShownState) },
                    )
                }
            }
        }
    }
}

@Composable
private fun CameraOpenLayout(
    localisationService: LocalisationService,
    onScanSuccess: (String) -> Unit,
    onEnterCodeManually: () -> Unit,
    disableTorchIfActive: Boolean,
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // Torch on/off lives here, above both the scanner and the button, so one value drives the
        // flash and the icon together.
        var torchState by remember { mutableStateOf(false) }
        // Switch the torch off whenever the caller asks for it
        if (disableTorchIfActive) {
            // This runs on every recomposition while the flag is true, so a tap that sets the
            // torch on is overwritten with false on the next pass, and the torch stays off until
            // the caller clears the flag.
            torchState = false
        }
        ScannerPreview(
            localisationService = localisationService,
            onScanSuccess = onScanSuccess,
            torchState = torchState,
        )

        // The offset scales with screen height, e.g. an 800dp-tall screen places the heading 160dp
        // below the top of the Box.
        NordanexText(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = (LocalConfiguration.current.screenHeightDp * 0.2).dp),
            text = localisationService.getLocalizedText(R.string.scan_charger_qr_code),
            style = AppTypography.roboto_heading_1_regular,
            color = AppColor.textAltPrimary,
            textAlign = TextAlign.Center
        )

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The toggle lambda flips torchState here, which recomposes both ScannerPreview
            // (flash) and BottomLayout (icon and tint).
            BottomLayout(
                localisationService = localisationService,
                onEnterCodeManually = onEnterCodeManually,
                torchState = torchState,
                onTorchClicked = { torchState = !torchState },
            )
        }
    }
}

@Composable
private fun BottomLayout(
    localisationService: LocalisationService,
    onEnterCodeManually: () -> Unit,
    torchState: Boolean,
    onTorchClicked: () -> Unit,
) {
    // The context is used only to turn the string resource id into its entry name for the button's
    // tag.
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp)
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.Start,
        ) {
            NordanexText(
                text = localisationService.getLocalizedText(R.string.or),
                style = AppTypography.roboto_heading_1_regular,
                color = AppColor.textAltPrimary,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .align(Alignment.CenterHorizontally),
            )
            NordanexButton(
                text = localisationService
                    .getLocalizedText(R.string.enter_code_manually)
                    .uppercase(),
                onClick = { onEnterCodeManually() },
                modifier = Modifier
                    .fillMaxWidth()
                    .setTagAndId(context.resources.getResourceEntryName(R.string.enter_code_manually)),
            )
        }

        // The negative offset lifts the torch button 60dp above the bottom-end corner, clear of
        // the manual-entry button in the same Box.
        FloatingActionButton(
            onClick = { onTorchClicked() },
            containerColor = AppColor.backgroundPrimary,
            shape = CircleShape,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(y = (-60).dp)
                .size(52.dp)
        ) {
            // The drawable and tint both follow torchState, so the icon always reflects the flag
            // the scanner receives.
            Icon(
                painter = painterResource(
                    id = if (torchState) {
                        R.drawable.ic_torch_enabled
                    } else {
                        R.drawable.ic_torch_disabled
                    }
                ),
                contentDescription = "Torch",
                modifier = Modifier.size(23.dp),
                tint = if (torchState) AppColor.brandingSecondary else AppColor.textMainSecondary,
            )
        }
    }
}

@Composable
private fun ScannerPreview(
    localisationService: LocalisationService,
    onScanSuccess: (String) -> Unit,
    torchState: Boolean,
) {
    NordanexText(
        text = localisationService.getLocalizedText(R.string.scan_charger_qr_code),
        style = AppTypography.roboto_heading_1_regular,
        color = AppColor.textAltPrimary,
        modifier = Modifier.padding(bottom = 10.dp),
    )
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // The scanner is created inside the AndroidView factory, so it is kept in state for the
    // dispose hook and for later update passes to reach.
    var codeScanner by remember { mutableStateOf<CodeScanner?>(null) }
    // Keyed on Unit, this registers once; releaseResources runs when the preview leaves
    // composition, for example when permission is lost or the screen closes.
    DisposableEffect(Unit) {
        onDispose { codeScanner?.releaseResources() }
    }
    AndroidView(
        factory = { context ->
            CodeScannerView(context).apply {
                // Assignment happens in the factory, which runs before the first update, so update
                // normally finds a non-null scanner.
                codeScanner = CodeScanner(
                    context,
                    this,
                ).apply {
                    // The decoded text is reported first, then this scanner instance is passed
                    // with 1L to delayedSingle.
                    setDecodeCallback { result ->
                        val code = result.text

                        onScanSuccess(code)

                        delayedSingle(1L, action = ScanScreenScannerPreviewClosure1x1x1x1x1(this))
                    }
                    // The preview starts as soon as the view is built, without waiting for the
                    // view to be attached.
                    startPreview()
                }
                // The current screen width in dp is passed straight through as the corner size.
                setFrameCornersSize(screenWidthDp)
                setFrameColor(AppColor.textAltPrimary.toArgb())
                setFrameCornersRadius(30)
                // The library's own flash and autofocus buttons are hidden because the flash is
                // driven by torchState from the Compose button instead.
                setFlashButtonVisible(false)
                setAutoFocusButtonVisible(false)
                // The frame is given as a fraction of the view, here 60%.
                setFrameSize(0.60f)
            }
        },
        update = { scannerView ->
            codeScanner?.let {
                // update runs on recomposition, so every torchState change is pushed to the camera
                // flash here.
                it.setFlashEnabled(torchState)
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}

@Composable
private fun CameraClosedLayout(
    localisationService: LocalisationService,
    onEnableCamera: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id  = R.drawable.background_scan_error),
                contentDescription = "No permission",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentScale = ContentScale.FillWidth,
            )
            // The app name is read through MyApplication.context, not the composition's context,
            // and is inserted into the formatted permission message.
            NordanexText(
                text = localisationService.getFormattedLocalizedText(
                    R.string.camera_permission_denied_message,
                    MyApplication.context.getString(R.string.app_name),
                ),
                style = AppTypography.roboto_text_1_regular,
                color = AppColor.textMainPrimary,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 20.dp),
            )
        }

        // Aligned to the bottom of the outer Box, the button sits over the centred column rather
        // than in its flow.
        NordanexButton(
            text = localisationService.getLocalizedText(R.string.enable_camera_access),
            onClick = { onEnableCamera() },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EnterIdBottomSheet(
    localisationService: LocalisationService,
    onScanSuccess: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    val shape = RoundedCornerShape(
        topStart = 8.dp,
        topEnd = 8.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        shape = shape,
        containerColor = AppColor.backgroundSecondary
    ) {
        // Remembered inside the sheet content, so the field starts empty each time the sheet is
        // opened again.
        val evseIdState = remember { mutableStateOf("") }
        val evseId: String by evseIdState
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            NordanexText(
                text = localisationService.getLocalizedText(R.string.enter_evse_id),
                style = AppTypography.roboto_heading_1_regular,
                color = AppColor.textMainPrimary,
            )
            NordanexTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding( top = 20.dp)
                    .setTagAndId(MyApplication.context.resources.getResourceEntryName(R.string.evse_id)),
                value = evseId,
                onValueChanged = remember { ScanScreenEnterIdBottomSheetClosure1x1x1x1(evseIdState) },
                localisationService = localisationService,
                hintRes = R.string.evse_id,
            )
            NordanexButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp)
                    .setTagAndId(MyApplication.context.resources.getResourceEntryName(R.string.confirm)),
                text = localisationService.getLocalizedText(R.string.confirm).uppercase(),
                onClick = remember(onScanSuccess) { ScanScreenEnterIdBottomSheetClosure1x1x2x1(onScanSuccess, evseIdState) },
            )
        }
    }
}

@PreviewThemes
@Composable
fun ScanScreenPreview() {
    // Permission is set to true, so the preview renders the camera layout, with a fake
    // localisation service supplying the texts.
    PreviewSurface(
        content = {
            ScanScreen(
                cameraPermissionEnabled = true,
                localisationService = LocalisationServiceFake(enabled = true),
                onScanSuccess = { },
                onEnableCamera = { },
                disableTorchIfActive = false
            )
        },
    )
}
