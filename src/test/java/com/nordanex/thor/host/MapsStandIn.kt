/*
 * Makes the maps library run without Google Play services by putting a reflective proxy creator
 * into zzcc's static zzc field, so every delegate the library asks for is a proxy whose calls all
 * go to answer. Each map view delegate gets its own MapState. When a callback that takes an
 * IGoogleMapDelegate is passed to a proxy, it is called at once with a map proxy, and that map's
 * state becomes `shown`. Marker, listener and camera calls on a map proxy update its MapState.
 * Camera updates are closures built by update and applied by move, which posts the listener calls
 * to the main looper. tap and markers read `shown`, and every access to a map's markers locks on
 * that map.
 */
package com.nordanex.thor.host

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzaj
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IMapViewDelegate
import com.google.android.gms.maps.internal.zzcc
import com.google.android.gms.maps.internal.zzd
import com.google.android.gms.maps.internal.zzf
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.internal.zzt
import com.google.android.gms.maps.internal.zzv
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sinh
import kotlin.math.tan
import org.robolectric.RuntimeEnvironment

/**
 * Stands in for the maps module of Google Play services, which Robolectric's device lacks: a MapView gets its map at
 * once; the map draws nothing; its camera is where the app moves it, the move reported to the camera listeners as a
 * map reports it, and it shows the part of the world that the map view's size covers at the camera's zoom; it keeps
 * the markers added to it and lets the user tap one (on the map made last: each map keeps its own markers).
 */
object MapsStandIn {
    /** The module's creator, which the maps library otherwise loads from Google Play services. */
    private val creator = zzcc::class.java.getDeclaredField("zzc").apply { isAccessible = true }

    /**
     * What a map keeps: its view, its camera, its markers (by position, with their options), the listeners the app set on
     * it and the clustering library's manager that the app set as the marker listener (before the library's marker
     * manager took its place), which knows the items its markers show.
     */
    private class MapState {
        /**
         * Set each time a delegate's getView is answered. fit and visibleRegion read it with !!,
         * so getView must have been answered before a bounds update or a visible-region query.
         */
        var view: View? = null
        /** A new map's camera, before the app moves it. */
        var camera = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
        /**
         * Keyed by position, so a marker added at the same LatLng as an earlier one replaces it.
         * The value pairs the marker proxy with its options. Every read and write locks on this
         * map.
         */
        val markers = mutableMapOf<LatLng, Pair<Any, MarkerOptions>>()
        /**
         * The object passed to setOnMarkerClickListener; tap invokes its one-parameter interface
         * method with the marker proxy.
         */
        var markerClickListener: Any? = null
        /**
         * Found by scanning the click listener's declared fields. Its renderer gives the cluster
         * item, and with it the title, of a marker that has no title of its own.
         */
        var clusterManager: ClusterManager<*>? = null
        /**
         * These three are set through the map's setOn…Listener calls, and a null argument clears
         * them. move calls them in the order started, moved, idle.
         */
        var cameraMoveStartedListener: zzv? = null
        var cameraMoveListener: zzt? = null
        var cameraIdleListener: zzp? = null
    }

    /** The map made last, the shown screen's; each map keeps its own markers. */
    @Volatile
    private var shown = MapState()

    fun install() = creator.set(null, answering(zzf::class.java))

    /**
     * Sets the static creator field back to null.
     */
    fun uninstall() = creator.set(null, null)

    /** Where markers stand on the map. */
    fun markers() = shown.markers.let { markers -> synchronized(markers) { markers.keys.toList() } }

    /**
     * The user taps the marker that shows [title]: its own title, or the name of the item that a clustering renderer
     * (the app's pins) shows on it; answers what was tapped.
     */
    fun tap(title: String): String {
        // Reads shown once, so the listener, the renderer and the markers all come from the same
        // map even if another map becomes shown meanwhile.
        val map = shown
        // Problems come back as answer text rather than exceptions, so the caller can show them.
        val listener = map.markerClickListener ?: return "the map takes no taps"
        // Null when no cluster manager was found or its renderer is not a DefaultClusterRenderer;
        // then only markers with their own title can be tapped.
        val renderer = map.clusterManager?.renderer as? DefaultClusterRenderer<*>
        // Copies the markers under the lock, then maps title to marker proxy. A marker's own title
        // wins over its cluster item's title, and markers with neither are left out. If two
        // markers share a title, toMap keeps the later one.
        val titles = synchronized(map.markers) { map.markers.values.toList() }.mapNotNull { (marker, options) ->
            (options.title ?: renderer?.getClusterItem(Marker(marker as zzaj))?.title)?.let { it to marker }
        }.toMap()
        // The miss message lists every tappable title, which helps a caller see what the map
        // shows.
        val marker = titles[title] ?: return "no marker shows \"$title\"; the markers show ${titles.keys}"
        // The first method with one parameter among the interfaces of the listener's class chain
        // is taken as the click method. It gets the raw marker proxy, not a Marker.
        interfaces(listener).flatMap { it.methods.asSequence() }.first { it.parameterCount == 1 }.invoke(listener, marker)
        return "tapped the marker of $title"
    }

    /**
     * Only interfaces declared directly by the class or one of its superclasses; interfaces that
     * those interfaces extend are not included.
     */
    private fun interfaces(of: Any) = generateSequence(of.javaClass) { it.superclass }.flatMap { it.interfaces.asSequence() }

    /** A part of the module (of [map], if it belongs to one) whose calls answer neutrally; a marker's part answers with its [options]. */
    private fun <T> answering(type: Class<T>, map: MapState? = null, options: MarkerOptions? = null): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            answer(proxy, method, args.orEmpty(), map, options)
        })

    /**
     * Handles every call on every proxy. It first applies side effects chosen by method name, then
     * runs any map-ready callbacks among the arguments, and finally picks a return value by name,
     * declaring class and return type.
     */
    private fun answer(proxy: Any, method: Method, args: Array<out Any?>, map: MapState?, options: MarkerOptions?): Any? {
        // map is null only for the creator proxy. Proxies made for a map view or a map carry its
        // MapState, so the side effects below act only on those.
        when (method.name) {
            "setOnMarkerClickListener" -> map?.run {
                // A null listener clears the click listener but keeps the last cluster manager. A
                // listener without a ClusterManager field also keeps the previous one.
                markerClickListener = args[0]
                args[0]?.javaClass?.declaredFields?.firstNotNullOfOrNull { it.apply { isAccessible = true }.get(args[0]) as? ClusterManager<*> }
                    ?.let { clusterManager = it }
            }
            "setOnCameraMoveStartedListener" -> map?.cameraMoveStartedListener = args[0] as zzv?
            "setOnCameraMoveListener" -> map?.cameraMoveListener = args[0] as zzt?
            "setOnCameraIdleListener" -> map?.cameraIdleListener = args[0] as zzp?
            "clear" -> map?.markers?.let { markers -> synchronized(markers) { markers.clear() } }
            "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" ->
                move(map!!, args[0] as IObjectWrapper, args.last() as? zzd)
        }
        // the map-ready callback: its one method takes the map, the map of the map view it was asked of
        args.filterNotNull().forEach { callback ->
            interfaces(callback).flatMap { it.methods.asSequence() }
                .firstOrNull { it.parameterTypes.contentEquals(arrayOf(IGoogleMapDelegate::class.java)) }
                ?.invoke(callback, answering(IGoogleMapDelegate::class.java, (map ?: MapState()).also { shown = it }))
        }
        // The return value is chosen in this order: Object's methods, calls recognised by name,
        // the camera-update factory, then the return type, falling back to false, zero or null.
        val type = method.returnType
        return when {
            // Besides equals, any one-argument Boolean method whose argument is an instance of its
            // declaring interface is answered by identity, so two of these proxies compare equal
            // only when they are the same proxy.
            method.name == "equals" || (type == Boolean::class.java && args.size == 1 && method.declaringClass.isInstance(args[0])) ->
                proxy === args[0]
            // An identity hash, which agrees with the identity equality above.
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "toString" -> "maps stand-in"
            // Each call makes a new FrameLayout and records it as the map's view, so fit and
            // visibleRegion measure the last view handed out.
            method.name == "getView" -> ObjectWrapper.wrap(FrameLayout(RuntimeEnvironment.getApplication()).also { map?.view = it })
            // The marker proxy gets this map and the added options, so its LatLng getters answer
            // options.position. It is then stored under that position. map!! requires the call to
            // come from a map proxy.
            method.name == "addMarker" -> (args[0] as MarkerOptions).let { added ->
                answering(type, map, added).also { marker -> map!!.markers.let { synchronized(it) { it[added.position] = marker to added } } }
            }
            // Every factory method returns a wrapped closure from update. move applies it later,
            // to the camera the map has at that time.
            method.declaringClass == ICameraUpdateFactoryDelegate::class.java -> ObjectWrapper.wrap(update(method.name, args))
            // A map proxy answers its current camera; the creator answers null.
            type == CameraPosition::class.java -> map?.camera
            // A marker proxy answers its options' position and a map proxy its camera target. For
            // example, a marker added at (45, 16) answers (45, 16).
            type == LatLng::class.java -> options?.position ?: map?.camera?.target
            // Computed from the current view and camera, so the view must exist (see
            // visibleRegion).
            type == VisibleRegion::class.java -> map?.let(::visibleRegion)
            // Any other wrapped object the library asks for is a wrapped Unit.
            type == IObjectWrapper::class.java -> ObjectWrapper.wrap(Unit)
            // A fresh MapState per map view delegate gives each map its own markers. That state
            // becomes shown when the view's map is asked for.
            type == IMapViewDelegate::class.java -> answering(type, MapState())
            // Every other interface is a proxy sharing the caller's map, so delegates obtained
            // from a map act on the same state.
            type.isInterface -> answering(type, map)
            // Primitive returns get zero values, because a null returned for a primitive would
            // fail when the proxy unboxes it.
            type == Boolean::class.java -> false
            type == Int::class.java -> 0
            type == Long::class.java -> 0L
            type == Float::class.java -> 0f
            type == Double::class.java -> 0.0
            else -> null
        }
    }

    /**
     * The camera goes where [update] takes it at once; as a map does, the map then tells its listeners that the camera
     * started to move, moved and came to rest, and an animation's [callback] that it finished.
     */
    private fun move(map: MapState, update: IObjectWrapper, callback: zzd?) {
        // Applies the update closure now, so a bounds update is fitted to the view and camera the
        // map has at the time of the move.
        map.camera = ObjectWrapper.unwrap<(MapState) -> CameraPosition>(update)(map)
        // The listener calls are posted to the main looper. They run only when the test idles that
        // looper, after the move call has returned.
        Handler(Looper.getMainLooper()).post {
            // The move is always reported as the app's own animation.
            map.cameraMoveStartedListener?.zzb(GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION)
            map.cameraMoveListener?.zzb()
            // The animation callback's zzc runs before the idle listener, and only when the call
            // passed a zzd as its last argument.
            callback?.zzc()
            map.cameraIdleListener?.zzb()
        }
    }

    /** What the camera update that the factory's [method] makes of [args] does to a map's camera (the app makes no other updates). */
    private fun update(method: String, args: Array<out Any?>): (MapState) -> CameraPosition = { map ->
        val camera = map.camera
        when (method) {
            "newCameraPosition" -> args[0] as CameraPosition
            "newLatLngZoom" -> CameraPosition(args[0] as LatLng, args[1] as Float, camera.tilt, camera.bearing)
            "newLatLngBounds" -> fit(args[0] as LatLngBounds, args[1] as Int, map.view!!, camera)
            else -> camera
        }
    }

    /** Where a point lies on the Mercator map of the world at zoom 0, which is 256 dp wide and high, and back. */
    private fun x(longitude: Double) = (longitude + 180) / 360 * 256
    /**
     * Latitude 0 gives ln(tan(π/4)) = 0, so y = 128, the middle. Northern latitudes give y below
     * 128, because y grows southward.
     */
    private fun y(latitude: Double) = (1 - ln(tan(PI / 4 + Math.toRadians(latitude) / 2)) / PI) * 128
    /**
     * The inverse of x: for example, x = 64 gives 64 / 256 × 360 − 180 = −90.
     */
    private fun longitude(x: Double) = x / 256 * 360 - 180
    /**
     * The inverse of y: y = 128 gives atan(sinh 0) = 0.
     */
    private fun latitude(y: Double) = Math.toDegrees(atan(sinh(PI * (1 - y / 128))))

    /** The camera that shows [bounds] whole in [view], [padding] px inside its edges (at most at the map's highest zoom, 21). */
    private fun fit(bounds: LatLngBounds, padding: Int, view: View, camera: CameraPosition): CameraPosition {
        // Divides pixel sizes by density to get dp; at xhdpi the density is 2.
        val density = view.resources.displayMetrics.density
        val west = x(bounds.southwest.longitude)
        // A negative difference means the bounds cross the antimeridian, so one world width of 256
        // is added. For example, west 170° and east −170° give x 248.89 and 7.11, a difference of
        // −241.78 and a width of 14.22.
        val width = (x(bounds.northeast.longitude) - west).let { if (it < 0) it + 256 else it }
        // north gets the smaller y, so south − north is the positive height.
        val north = y(bounds.northeast.latitude)
        val south = y(bounds.southwest.latitude)
        // Each zoom level doubles the 256 dp world, so the zoom is log2 of the view-to-bounds
        // ratio, taking the tighter of width and height. For example, a 720 px wide view at
        // density 2 with no padding is 360 dp, and bounds 14.22 dp wide give 360 / 14.22 ≈ 25.3,
        // which is zoom 4.66. A single point gives an infinite ratio, which is capped at 21.
        val zoom = min(log2(min((view.width - 2 * padding) / density / width, (view.height - 2 * padding) / density / (south - north))), 21.0)
        // The centre is taken in projected space, so its latitude is the Mercator midpoint, not
        // the mean of the two latitudes. Tilt and bearing are kept.
        return CameraPosition(LatLng(latitude((north + south) / 2), longitude(west + width / 2)), zoom.toFloat(), camera.tilt, camera.bearing)
    }

    /** The part of the world that the map's view shows around its camera's target at its camera's zoom. */
    private fun visibleRegion(map: MapState): VisibleRegion {
        // Needs the view recorded by getView.
        val view = map.view!!
        // Pixels per zoom-0 dp. For example, zoom 2 at density 2 gives 4 × 2 = 8.
        val scale = 2.0.pow(map.camera.zoom.toDouble()) * view.resources.displayMetrics.density
        val x = x(map.camera.target.longitude)
        val y = y(map.camera.target.latitude)
        // Half the view's size divided by scale is the half-extent in zoom-0 dp. For example, a
        // 720 px wide view at scale 8 reaches 45 dp, which is 63.3°, either side of the target.
        // Larger y lies south, so the south-west corner uses y plus the half height.
        val southwest = LatLng(latitude(y + view.height / 2.0 / scale), longitude(x - view.width / 2.0 / scale))
        val northeast = LatLng(latitude(y - view.height / 2.0 / scale), longitude(x + view.width / 2.0 / scale))
        // With no tilt or bearing the region is an axis-aligned rectangle. So its near-left,
        // near-right, far-left and far-right corners are built from the two extreme corners'
        // coordinates.
        return VisibleRegion(southwest, LatLng(southwest.latitude, northeast.longitude), LatLng(northeast.latitude, southwest.longitude),
            northeast, LatLngBounds(southwest, northeast))
    }
}
