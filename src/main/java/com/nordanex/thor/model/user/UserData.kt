/*
 * Pairs a User with its own id and an RFID-card sending flag.
 */
package com.nordanex.thor.model.user

data class UserData(
    val id: Long,
    val user: User,
    val sendRFIDCard: Boolean,
)
