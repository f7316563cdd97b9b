/*
 * Declares the Retrofit endpoints for charge locations: area search, one location's details,
 * photos, paged points of interest, connector prices and the user's favourites. Each call returns
 * an RxJava Single of raw scheme objects, which LocationRequester converts to models where needed.
 * The auth_optional and auth_not_supported entries are plain request headers added to those calls.
 * The three favourite calls carry neither header. The favourite POST and DELETE share one path and
 * differ only in HTTP method.
 */
package com.nordanex.thor.data.location

import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.schemes.FavouriteLocationScheme
import com.nordanex.thor.model.schemes.LocationPhotoScheme
import com.nordanex.thor.model.schemes.LocationScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.nordanex.thor.model.schemes.PaginatedContentScheme
import com.nordanex.thor.model.schemes.PoiItemScheme
import com.nordanex.thor.model.schemes.payment.TariffScheme

import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * In getLocations, userLatitude and userLongitude default to the search latitude and longitude. A
 * caller that omits them, as LocationRequester does, therefore reports the search centre as the
 * user position. radiusKm is sent as searchRadius. Retrofit leaves null filters such as poiTypes
 * or minimumPower out of the query. The three Boolean flags are always sent.
 */
interface LocationService {
    /**
     * Return a list of location objects
     */
    @Headers("auth_optional:_")
    @GET("api/locations")
    fun getLocations(
        @Query("searchLatitude") lat: Double,
        @Query("searchLongitude") lon: Double,
        @Query("searchRadius") radiusKm: Float,
        @Query("poiTypes") poiTypes: String? = null,
        @Query("connectorTypes") connectorTypes: String? = null,
        @Query("minimumPower") minPower: Double? = null,
        @Query("showAlsoRoaming") showRoaming: Boolean,
        @Query("onlyCurrentlyAvailable") onlyAvailable: Boolean,
        @Query("onlyFreeOfCharge") onlyFreeOfCharge: Boolean,
        @Query("userLatitude") userLat: Double = lat,
        @Query("userLongitude") userLong: Double = lon
    ): Single<List<LocationScheme>>

    /**
     * Return one location object and its details
     */
    @Headers("auth_optional:_")
    @GET("api/locations/{id}")
    fun getLocation(@Path("id") id: Long, @Query("uiCulture") culture: String? = null): Single<LocationsDetailsScheme>

    /**
     * Return photos for a specific location based on LocationID
     */
    @Headers("auth_not_supported:_")
    @GET("api/locationPhotos/{locationId}")
    fun getLocationPhotos(
        @Path("locationId") locationId: Long
    ): Single<List<LocationPhotoScheme>>

    /**
     * Returns the POIs for a specific charge location
     */
    @Headers("auth_not_supported:_")
    @GET("api/pois")
    fun getLocationPois(
        @Query("locationId") locationId: Long,
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int
    ): Single<PaginatedContentScheme<PoiItemScheme, Poi>>

    /**
     * Tariff for specific connector
     */
    @Headers("auth_optional:_")
    @GET("api/connectors/{id}/price")
    fun getLocationTariffs(
        @Path("id") id: Long,
        @Query("chargePointId") chargePointId: Long,
        @Query("uiCulture") uiCulture: String,
        @Query("locationId") locationId: String,
    ): Single<List<TariffScheme>>

    // FAVOURITES

    /**
     * Get favourite location
     */
    @GET("api/locations/favourites")
    fun getFavourites(): Single<List<FavouriteLocationScheme>>

    /**
     * Add favourite location
     */
    @POST("api/locations/favourites/{locationId}")
    fun setLocationFavourite(@Path("locationId") locationId: Long): Single<AddResourceResponse>

    /**
     * Remove favourite location
     */
    @DELETE("api/locations/favourites/{locationId}")
    fun removeLocationFavourite(@Path("locationId") locationId: Long): Single<AddResourceResponse>
}
