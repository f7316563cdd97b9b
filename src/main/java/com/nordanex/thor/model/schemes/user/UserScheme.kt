/*
 * Holds one user record as read from or written to JSON with Moshi, under the capitalized keys
 * given in the annotations, and turns it into the app's User model. The two numeric type ids
 * default to 2 when the JSON omits them, and only toUser converts them to enum values.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.UiCultureShort
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.user.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class UserScheme(
    @Json(name = "Id") val id: Int,
    @Json(name = "PayerId") val payerId: Int?,
    @Json(name = "Address") val address: Address,
    @Json(name = "Email") val email: String,
    @Json(name = "FirstName") val firstName: String,
    @Json(name = "LastName") val lastName: String,
    @Json(name = "GSMNumber") val gsmNumber: String?,
    @Json(name = "DateOfBirth") val birthDate: ZonedDateTime?,
    @Json(name = "UiCultureShort") val uiCulture: UiCultureShort?,
    @Json(name = "RegistrationFormTypeId") val registrationFormTypeId: Int = 2,
    @Json(name = "PaymentTypeId") val paymentTypeId: Int = 2,
) {
    /**
     * Arguments are passed by position, so their order must match User's constructor; only the two
     * numeric ids are converted, each through its enum's fromId.
     */
    fun toUser(): User = User(
        id,
        payerId,
        address,
        email,
        firstName,
        lastName,
        gsmNumber,
        birthDate,
        uiCulture,
        RegistrationFormTypeEnum.fromId(registrationFormTypeId),
        ContractTypeEnum.fromId(paymentTypeId)
    )

    fun parseTime(time: String): ZonedDateTime? {
        // An empty string returns null, and any text that ZonedDateTime.parse rejects also returns
        // null rather than an exception.
        return if (time.isEmpty()) null else try {
            ZonedDateTime.parse(time)
        } catch (e: Exception) {
            null
        }
    }
}
