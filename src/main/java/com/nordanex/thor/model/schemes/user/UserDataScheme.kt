/*
 * Holds user data whose JSON keys Id, User and SendRFIDCard map to camelCase properties; toModel
 * builds UserData and converts the nested user with toUser.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.user.UserData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDataScheme(
  @Json(name = "Id") val id: Long,
  @Json(name = "User") val user: UserScheme,
  @Json(name = "SendRFIDCard") val sendRFIDCard: Boolean
) {
  fun toModel() = UserData(
    id = id,
    user = user.toUser(),
    sendRFIDCard = sendRFIDCard)
}
