/*
 * Wraps UserService calls as Singles, mapping user data and account status responses to models
 * with toModel and passing the JSON, language and profile calls through as returned.
 */
package com.nordanex.thor.data.user

import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.UiCultureShort
import com.nordanex.thor.model.bodies.user.ChangeLanguageBody
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.model.user.UserData
import io.reactivex.Single
import javax.inject.Inject

class UserRequester @Inject constructor(
    private val service: UserService) {

    fun getUserData(): Single<UserData> = service.userData
        .map { it.toModel() }

    val userData: Single<UserData>
        /**
         * JvmName gives Java callers a userData() getter; each read calls getUserData again.
         */
        @JvmName("userData") get() = getUserData()

    fun userDataJson(): Single<Map<String, Any>> = service.userDataJson

    /**
     * Wraps the culture string in UiCultureShort inside a ChangeLanguageBody before sending.
     */
    fun updateUserLanguage(uiCulture: String): Single<AddResourceResponse> = service.updateUserCulture(ChangeLanguageBody(UiCultureShort(uiCulture)))

    val accountStatus: Single<AccountStatus>
        get() = service.getAccountStatus().map { it.toModel() }

    fun updateProfile(formId: Int, culture: String, body: Map<String, Any?>): Single<Any> = service.updateProfile(formId, culture, body)

}
