/*
 * Declares three GET calls on api/instanceData, each returning the scheme as an RxJava Single. Two
 * of them add the uiCulture query, so a lang of "en" requests api/instanceData?uiCulture=en, and
 * each call carries one of two marker headers that set the calls apart.
 */
package com.nordanex.thor.data.instance_data

import com.nordanex.thor.model.schemes.InstanceDataScheme
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Retrofit definition of the instance data endpoint. The same path answers the signed-in and the
 * anonymous requests; the anonymous variant is always sent without a token.
 */
interface InstanceDataService {
    @Headers("auth_optional:_")
    @GET("api/instanceData")
    fun getInstanceData(): Single<InstanceDataScheme>

    @Headers("auth_optional:_")
    @GET("api/instanceData")
    fun getInstanceData(@Query("uiCulture") lang: String): Single<InstanceDataScheme>

    @Headers("auth_not_supported:_")
    @GET("api/instanceData")
    fun getInstanceDataAnon(@Query("uiCulture") lang: String): Single<InstanceDataScheme>
}
