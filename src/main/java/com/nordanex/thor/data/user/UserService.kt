/*
 * Declares the current user's HTTP calls for Retrofit, each as a Single that emits the decoded
 * body once or fails.
 */
package com.nordanex.thor.data.user

import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.bodies.user.ChangeLanguageBody
import com.nordanex.thor.model.schemes.user.AccountStatusScheme
import com.nordanex.thor.model.schemes.user.UserDataScheme
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit definition of the signed-in user's endpoints. userData and userDataJson read the same
 * resource, once typed and once as a plain map.
 */
interface UserService {
    @get:GET("api/users/me")
    val userData: Single<UserDataScheme>

    @get:GET("api/users/me")
    val userDataJson: Single<Map<String, Any>>

    @POST("api/users/me/uiCulture")
    fun updateUserCulture(@Body body: ChangeLanguageBody): Single<AddResourceResponse>

    @GET("api/users/me/accountStatus")
    fun getAccountStatus(): Single<AccountStatusScheme>

    @POST("api/users/me/customForm")
    fun updateProfile(
        @Query("registrationFormTypeId") formId: Int,
        @Query("uiCulture") culture: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Single<Any>
}
