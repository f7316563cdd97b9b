/*
 * Draws the home map screen: a branded header over a map of charging locations, with a floating
 * layer of buttons, an optional live charging-session bar, an optional dismissible banner and a
 * card for a selected location. HomeScreen keeps only local UI state, such as map settings and the
 * selected location, and reports every user action back to the caller through its lambda
 * parameters. Work on the map itself is handed to effect objects created inside the map content,
 * which receive a ClusterManager holder, a readiness flag and the selected-location state, and
 * restart when their keys change. CurrentChargingOverlay recomposes every second to tick an
 * elapsed time built by formatDuration, and picks one of three layouts depending on which session
 * values are present.
 */
package com.nordanex.thor.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.nordanex.thor.R
import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.ui.shared.theme.PreviewSurface
import com.nordanex.thor.ui.shared.theme.PreviewThemes
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.delay
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

/**
 * Stacks two full-size layers in a Box: the header-plus-map column underneath, and a transparent
 * column of controls drawn on top of it. The caller owns the camera state, the location list and
 * every action, so this function only lays things out and wires callbacks. The session and
 * bannerShown flags decide which optional bar appears above the bottom card.
 */
@Composable
fun HomeScreen(
    session: CurrentChargingSession?,
    clusteringThreshold: Int,
    onFiltersClick: () -> Unit,
    onSearchClick: () -> Unit,
    onCustomFabClick: () -> Unit,
    onMyLocationClick: () -> Unit,
    onCurrentSessionClick: () -> Unit,
    cameraPositionState: CameraPositionState,
    locations: List<Location>,
    onLocationClick: (Location) -> Unit,
    isLocationPermissionGranted: Boolean,
    onMapMoved: (LatLng, VisibleRegion) -> Unit,
    bannerShown: Boolean,
    onBannerClick: () -> Unit,
    onBannerClosedClick: () -> Unit
) {
    // Turns off the map's built-in my-location button and zoom controls, because the overlay
    // column supplies its own my-location button, which calls onMyLocationClick instead.
    var mapUiSettings by remember {
        mutableStateOf(
            MapUiSettings(
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false,
            )
        )
    }
    // The blue-dot setting is copied from isLocationPermissionGranted when this state is first
    // remembered, because remember has no key here.
    var mapProperties by remember {
        mutableStateOf(
            MapProperties(
                isMyLocationEnabled = isLocationPermissionGranted,
                mapType = MapType.NORMAL,
            )
        )
    }
    // Holds the location shown in the bottom card; null hides the card. Within this function it is
    // only read, and it is also passed into the MapEffect block object below.
    val selectedLocation = remember { mutableStateOf<Location?>(null) }
    Box(modifier = Modifier.fillMaxSize()) {
    // The gradient moves from the top to the bottom branding colour over the first 10% of the
    // height, and the bottom colour then fills the remaining 90%.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colorStops = arrayOf(
                        0.000f to AppColor.brandingGradientBTop,
                        0.100f to AppColor.brandingGradientBBottom,
                        1.000f to AppColor.brandingGradientBBottom
                    )
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The logo takes 60% of the screen width and a fixed 60dp height, with 20dp above it; the
        // map then gets whatever height is left.
        Image(
            painter = painterResource(id = R.drawable.logo_header),
            contentDescription = "App Logo",
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .padding(top = 20.dp)
                .height(60.dp),
            contentScale = ContentScale.Fit
        )
        // weight(1f) lets the map fill the column below the logo, and only its top two corners are
        // rounded by 30dp, so it looks like a sheet under the header.
        GoogleMap(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                .background(AppColor.backgroundPrimary),
            cameraPositionState = cameraPositionState,
            uiSettings = mapUiSettings,
            properties = mapProperties,
        ) {
            val context = LocalContext.current
            // These remember calls live inside the map's content scope, so the ClusterManager
            // holder starts as null and the ready flag starts as false each time the map content
            // is first composed.
            val clusterManager = remember { mutableStateOf<ClusterManager<Location>?>(null) }
            val isMapReady = remember { mutableStateOf(false) }
            // Seeded from the parameter when first composed; a later threshold change reaches the
            // effect through its key and the constructor argument, while this state keeps its
            // first value unless the effect object changes it.
            val clusteringThresholdState = remember { mutableIntStateOf(clusteringThreshold) }
            // Keyed on locations and clusteringThreshold, so a new list or threshold cancels the
            // running block and starts it again with the current parameters and shared states.
            MapEffect(
                locations, clusteringThreshold,
                HomeScreenHomeScreenClosure1x1x1(
                    context, clusteringThreshold, session, clusterManager,
                    onCurrentSessionClick, selectedLocation, clusteringThresholdState, locations,
                    onMapMoved, isMapReady
                )
            )
            // Keyed on cameraPositionState.isMoving, so this effect restarts each time the camera
            // starts or stops moving, with access to the camera state and the ClusterManager
            // holder.
            LaunchedEffect(
                cameraPositionState.isMoving,
                HomeScreenHomeScreenClosure1x1x2(cameraPositionState, clusterManager)
            )
            // Runs once for the map content's lifetime; the block object is remembered so that it
            // is not rebuilt on every recomposition.
            LaunchedEffect(Unit, remember { HomeScreenHomeScreenClosure1x1x3x1(isMapReady) })
        }
    }
        // Overlay layer drawn over the map. The 100dp top padding keeps it clear of the header, so
        // the button row sits just below the logo area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 100.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End
        ) {
            // The weighted spacer pushes the search and filter buttons to the right edge, 16dp
            // apart, inside 20dp side padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.weight(1f))
                FloatingActionButton(
                    modifier = Modifier.size(52.dp),
                    onClick = onSearchClick,
                    shape = CircleShape,
                    containerColor = AppColor.backgroundPrimary,
                    contentColor = AppColor.backgroundPrimary
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_map_pin_search),
                        contentDescription = "Map Pin Search",
                        modifier = Modifier.size(25.dp),
                        tint = AppColor.textMainPrimary
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                FloatingActionButton(
                    modifier = Modifier.size(52.dp),
                    onClick = onFiltersClick,
                    shape = CircleShape,
                    containerColor = AppColor.backgroundPrimary,
                    contentColor = AppColor.backgroundPrimary
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_filters),
                        contentDescription = "Filters",
                        modifier = Modifier.size(25.dp),
                        tint = AppColor.textMainPrimary
                    )
                }
            }
            // Takes all free height, so the row above stays at the top and every control below is
            // pushed to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // The -20dp x offset moves this end-aligned button in from the right edge to line up
            // with the 20dp padding of the row above.
            FloatingActionButton(
                modifier = Modifier
                    .size(52.dp)
                    .offset(x = (-20).dp, y = 0.dp),
                onClick = onCustomFabClick,
                shape = CircleShape,
                containerColor = AppColor.backgroundPrimary,
                contentColor = AppColor.backgroundPrimary
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_your_local),
                    contentDescription = "Favourites",
                    modifier = Modifier.size(25.dp),
                    tint = AppColor.textMainPrimary
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            FloatingActionButton(
                modifier = Modifier
                    .size(52.dp)
                    .offset(x = (-20).dp, y = 0.dp),
                onClick = onMyLocationClick,
                shape = CircleShape,
                containerColor = AppColor.backgroundPrimary,
                contentColor = AppColor.backgroundPrimary
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_my_location),
                    contentDescription = "My Location",
                    modifier = Modifier.size(25.dp),
                    tint = AppColor.textMainPrimary
                )
            }
            // A non-null session shows the live charging bar as the content of a floating button,
            // so tapping anywhere on the bar calls onCurrentSessionClick.
            if (session != null) {
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier
                        .padding(horizontal = 15.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    FloatingActionButton(
                        onClick = onCurrentSessionClick,
                        content = {
                            CurrentChargingOverlay(session)
                        }
                    )
                }
            }
            // The banner and the session bar never appear together, because the banner needs both
            // no session and bannerShown.
            if(session == null && bannerShown) {
                Spacer(modifier = Modifier.height(16.dp))
                Banner(onBannerClick, onBannerClosedClick)
            }
            // The 42dp gap, larger than the usual 16dp, leaves room for the card's action button,
            // which CurrentLocation raises above the card's top edge.
            if (selectedLocation.value != null) {
                Spacer(modifier = Modifier.height(42.dp))
                CurrentLocation(selectedLocation.value!!, onLocationClick)
            } else {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Live charging-session bar. A per-second clock drives recomposition, so the elapsed time keeps
 * counting without any new session data.
 */
@Composable
fun CurrentChargingOverlay(session: CurrentChargingSession) {
    // Holds "now" as state, so writing it every second recomposes this composable and recomputes
    // duration.
    val currentTime = remember { mutableStateOf(ZonedDateTime.now()) }

    // Update the time every second
    LaunchedEffect(Unit) {
        // The loop runs until the composable leaves composition, which cancels the LaunchedEffect
        // coroutine together with its delay.
        while (true) {
            currentTime.value = ZonedDateTime.now()
            delay(1000L) // Update every second
        }
    }
    // Elapsed time since connectedFrom, for example 2 h 5 min 7 s gives "2:05:07"; without a start
    // time it falls back to "-", which the branches below test for.
    val duration = if (session.connectedFrom != null) {
        formatDuration(
            Duration.between(
                session.connectedFrom,
                currentTime.value
            )
        )
    } else {
        "-"
    }
    // The animation loads once and is shared by the two waiting layouts; until loading finishes,
    // the delegate yields null.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.charging_loading_animation))
    // Fixed 68dp bar: the pin icon on the left, up to three value columns spaced by weighted
    // spacers, and an arrow on the right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColor.backgroundPrimary)
            .height(68.dp)
            .clip(RoundedCornerShape(30.dp))
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_map_pin_current_charging),
            contentDescription = null,
            alignment = Alignment.Center,
            modifier = Modifier.size(48.dp),
        )
        Spacer(modifier = Modifier.weight(1f))
        // The "-" check works because formatDuration always returns digits and colons, so "-"
        // means connectedFrom was null. Both missing values together with missing energy or power
        // give the animation alone.
        if (duration == "-" && (session.energyConsumed == null || session.power == null)) {
            // Waiting for data, show loading animation
            LottieAnimation(
                composition,
                iterations = LottieConstants.IterateForever,
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .width(100.dp),
            )
        } else if (session.energyConsumed == null || session.power == null) {
            // Partial data, show duration and loading animation
            Column(
                modifier = Modifier.padding(horizontal = 15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This branch is reached only when the duration is known but energy or power is
                // still missing, so the elapsed time is shown next to the animation.
                NordanexText(
                    text = duration,
                    style = AppTypography.roboto_text_2_bold,
                )
                NordanexText(
                    text = "Duration",
                    style = AppTypography.roboto_text_3_regular,
                    color = AppColor.textMainSecondary
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            LottieAnimation(
                composition,
                iterations = LottieConstants.IterateForever,
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .width(100.dp),
            )
        } else {
            // Full data available, show all details
            Column(
                modifier = Modifier.padding(horizontal = 15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                NordanexText(
                    text = duration,
                    style = AppTypography.roboto_text_2_bold,
                )
                NordanexText(
                    text = "Duration",
                    style = AppTypography.roboto_text_3_regular,
                    color = AppColor.textMainSecondary
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.padding(horizontal = 15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Reached only when both energy and power are non-null. Values use two decimals in
                // the default locale, so 25.5 becomes "25.50 kWh", or "25,50 kWh" with a comma
                // locale.
                NordanexText(
                    text = String.format("%.2f kWh", session.energyConsumed),
                    style = AppTypography.roboto_text_2_bold,
                )
                NordanexText(
                    text = "Consumed",
                    style = AppTypography.roboto_text_3_regular,
                    color = AppColor.textMainSecondary
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.padding(horizontal = 15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                NordanexText(
                    text = String.format("%.2f kW", session.power),
                    style = AppTypography.roboto_text_2_bold,
                )
                NordanexText(
                    text = "Power",
                    style = AppTypography.roboto_text_3_regular,
                    color = AppColor.textMainSecondary
                )
            }
        }
        // The trailing spacer and arrow appear in every branch, so the arrow stays at the right
        // end whatever data is shown.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = "Arrow Right",
            tint = AppColor.textMainPrimary,
            modifier = Modifier.size(20.dp)
        )
    }
}

/**
 * Bottom card for the selected location, with its name, a short address of at most two lines, and
 * a round button that passes the location back through onLocationClick.
 */
@Composable
fun CurrentLocation(location: Location, onLocationClick: (Location) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .background(AppColor.backgroundPrimary),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 16.dp, top = 10.dp),
            horizontalAlignment = Alignment.Start
        )
        {
            // Both texts are limited to 79% of the width available to the column, which keeps them
            // to the left of the action button.
            NordanexText(
                text = location.name,
                style = AppTypography.roboto_text_2_bold,
                modifier = Modifier
                    .fillMaxWidth(0.79f)
                    .wrapContentHeight()
            )
            NordanexText(
                text = location.address.simplified,
                style = AppTypography.roboto_text_2_regular,
                color = AppColor.textMainSecondary,
                modifier = Modifier
                    .fillMaxWidth(0.79f)
                    .wrapContentHeight(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
        // The row centres this 52dp button at 45dp from the card's top. Moving it up 43.5dp puts
        // its centre at 1.5dp, so about half of it sits above the card's top edge.
        FloatingActionButton(
            modifier = Modifier
                .size(52.dp)
                .aspectRatio(1f)
                .offset(x = 0.dp, y = (-43.5).dp),
            onClick = { onLocationClick(location) },
            shape = CircleShape,
            containerColor = AppColor.brandingPrimary,
            contentColor = Color.Black
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "Arrow Right",
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

/**
 * Dismissible banner row. Tapping the body calls onBannerClick, and tapping the close icon calls
 * onBannerClosedClick.
 */
@Composable
fun Banner(
    onBannerClick: () -> Unit = HomeScreenBannerClosure,
    onBannerClosedClick: () -> Unit = HomeScreenBannerClosure2
) {
    // The shadow and rounded background come before clickable, so the ripple covers the rounded
    // card; the inner 10dp padding then leaves 27dp of content height inside the 47dp row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .shadow(elevation = 8.dp, shape = RoundedCornerShape(15.dp))
            .background(
                AppColor.backgroundPrimary,
                shape = RoundedCornerShape(15.dp)
            )
            .clickable(onClick = onBannerClick)
            .height(47.dp)
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted inner row takes all the width the close icon leaves free, and
        // wrapContentWidth centres the icon and text within that space.
        Row(
            modifier = Modifier.weight(1f).wrapContentWidth(align = Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.banner_icon),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            NordanexText(
                text = stringResource(R.string.banner_name),
                style = AppTypography.roboto_large_3_regular,
                color = AppColor.textMainSecondary
            )
        }
        // This icon has its own clickable, so a tap on it goes to the close handler rather than to
        // the banner's body handler.
        Image(
            painter = painterResource(id = R.drawable.ic_close_banner),
            modifier = Modifier
                .clickable(onClick = onBannerClosedClick),
            colorFilter = ColorFilter.tint(AppColor.textMainSecondary),
            contentDescription = null,
        )
    }
}

/**
 * Preview with no session and bannerShown true, so the banner is visible; the location list is
 * empty and the threshold is 0.
 */
@PreviewThemes
@Composable
fun HomeScreenPreview() {
    PreviewSurface {
        HomeScreen(
            session = null,
            clusteringThreshold = 0,
            onSearchClick = {},
            onFiltersClick = {},
            onCustomFabClick = {},
            onMyLocationClick = {},
            onCurrentSessionClick = {},
            locations = emptyList(),
            cameraPositionState = rememberCameraPositionState(),
            onLocationClick = {},
            isLocationPermissionGranted = true,
            onMapMoved = { _, _ -> },
            bannerShown = true,
            onBannerClick = {},
            onBannerClosedClick = {})
    }
}

@PreviewThemes
@Composable
fun CurrentChargingOverlayPreview() {
    // Create a sample CurrentChargingSession for preview
    PreviewSurface {
        // Energy and power are both set, so the preview shows the full three-column layout, with a
        // duration starting near "2:30:00" and ticking up every second.
        CurrentChargingOverlay(
            session = CurrentChargingSession(
                energyConsumed = 25.5f,
                power = 7.3f,
                stateOfCharge = null,
                locationId = 101,
                locationName = "Sample Charging Point",
                sessionId = null,
                evse = "",
                chargePointId = 1,
                connectorId = 1,
                connectorStatusId = null,
                maxPower = 22f,
                departureTime = ZonedDateTime.now(),
                chargingFrom = null,
                connectedFrom = ZonedDateTime.now().minusHours(2).minusMinutes(30),
                chargingType = ChargingTypeEnum.AC,
                communication = true,
                roamingPlatformId = null
            )
        )
    }
}

@PreviewThemes
@Composable
fun CurrentLocationPreview() {
    PreviewSurface {
        // Sample location built with positional arguments, showing the simplified address line in
        // the card.
        CurrentLocation(
            Location(
                0,
                "Sample Charging Point",
                "",
                Address(
                    locality = "Sample City",
                    state = "XX-01",
                    simplified = "Sample Street, 1000, Sample City",
                    street = "Sample Street",
                    number = "",
                    postalCode = "1000",
                    classifications = listOf("Sample Classification")
                ),
                Access(67.52975041434217, 67.92385423524876),
                LocationStatus.AVAILABLE,
                0,
                ChargerType.LOCAL
            ), {}
        )
    }
}

/**
 * Uses Banner's default callbacks, so no handlers need to be passed.
 */
@PreviewThemes
@Composable
fun BannerPreview() {
    PreviewSurface {
        Banner()
    }
}

/**
 * Formats as hours:minutes:seconds. Hours are never wrapped at 24, so 90061 seconds gives toHours
 * 25, 1501 % 60 = 1 minute and 90061 % 60 = 1 second, which is "25:01:01".
 */
fun formatDuration(duration: Duration): String {
    val hours = duration.toHours()
    val minutes = duration.toMinutes() % 60
    val seconds = duration.seconds % 60
    // Hours have no padding, while minutes and seconds are zero-padded to two digits, so 65
    // seconds becomes "0:01:05".
    return String.format("%d:%02d:%02d", hours, minutes, seconds)
}
