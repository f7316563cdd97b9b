package com.nordanex.thor.host

import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzcc
import com.google.android.gms.maps.internal.zzf
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment

/**
 * Stands in for the maps module of Google Play services, which Robolectric's device lacks: a MapView gets its map at
 * once; the map draws nothing, its camera stays over Zagreb, it keeps the markers added to it and lets a test tap one
 * or let the camera settle (the map made last: each map keeps its own markers).
 */
object MapsStandIn {
    private val CAMERA = CameraPosition(LatLng(45.8150, 15.9819), 10f, 0f, 0f)
    private val AREA = LatLngBounds(LatLng(45.0, 15.0), LatLng(46.5, 17.0))

    /** The module's creator, which the maps library otherwise loads from Google Play services. */
    private val creator = zzcc::class.java.getDeclaredField("zzc").apply { isAccessible = true }

    /** What a map keeps: its markers by position and the listeners the app set on it. */
    private class MapState {
        val markers = mutableMapOf<LatLng, Any>()
        var markerClickListener: Any? = null
        var cameraIdleListener: zzp? = null
    }

    /** The map made last, the shown screen's; each map keeps its own markers. */
    @Volatile
    private var shown = MapState()

    fun install() = creator.set(null, answering(zzf::class.java))

    fun uninstall() = creator.set(null, null)

    /** Where markers stand on the map. */
    fun markers() = shown.markers.let { markers -> synchronized(markers) { markers.keys.toList() } }

    /** The user taps the marker that stands at [position]. */
    fun tap(position: LatLng) {
        val map = shown
        val listener = map.markerClickListener!!
        interfaces(listener).flatMap { it.methods.asSequence() }.first { it.parameterCount == 1 }
            .invoke(listener, synchronized(map.markers) { map.markers.getValue(position) })
    }

    /** The camera comes to rest after a move, as the map reports it to its camera idle listener. */
    fun settleCamera() = shown.cameraIdleListener!!.zzb()

    private fun interfaces(of: Any) = generateSequence(of.javaClass) { it.superclass }.flatMap { it.interfaces.asSequence() }

    /** A part of the module (of [map], if it belongs to one) whose calls answer neutrally; a marker's part answers with its [options]. */
    private fun <T> answering(type: Class<T>, map: MapState? = null, options: MarkerOptions? = null): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            answer(proxy, method, args.orEmpty(), map, options)
        })

    private fun answer(proxy: Any, method: Method, args: Array<out Any?>, map: MapState?, options: MarkerOptions?): Any? {
        if (method.name == "setOnMarkerClickListener") map?.markerClickListener = args[0]
        if (method.name == "setOnCameraIdleListener") map?.cameraIdleListener = args[0] as zzp?
        if (method.name == "clear") map?.markers?.let { markers -> synchronized(markers) { markers.clear() } }
        // the map-ready callback: its one method takes the map, a new one for each map view
        args.filterNotNull().forEach { callback ->
            interfaces(callback).flatMap { it.methods.asSequence() }
                .firstOrNull { it.parameterTypes.contentEquals(arrayOf(IGoogleMapDelegate::class.java)) }
                ?.invoke(callback, answering(IGoogleMapDelegate::class.java, MapState().also { shown = it }))
        }
        val type = method.returnType
        return when {
            method.name == "equals" || (type == Boolean::class.java && args.size == 1 && method.declaringClass.isInstance(args[0])) ->
                proxy === args[0]
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "toString" -> "maps stand-in"
            method.name == "getView" -> ObjectWrapper.wrap(FrameLayout(RuntimeEnvironment.getApplication()))
            method.name == "addMarker" -> (args[0] as MarkerOptions).let { added ->
                answering(type, map, added).also { marker -> map!!.markers.let { synchronized(it) { it[added.position] = marker } } }
            }
            type == CameraPosition::class.java -> CAMERA
            type == LatLng::class.java -> options?.position ?: CAMERA.target
            type == VisibleRegion::class.java -> VisibleRegion(AREA.southwest, AREA.southwest, AREA.northeast, AREA.northeast, AREA)
            type == IObjectWrapper::class.java -> ObjectWrapper.wrap(Unit)
            type.isInterface -> answering(type, map)
            type == Boolean::class.java -> false
            type == Int::class.java -> 0
            type == Long::class.java -> 0L
            type == Float::class.java -> 0f
            type == Double::class.java -> 0.0
            else -> null
        }
    }
}
