/*
 * Event identifiers, each paired with its lowercase string key.
 */
package com.nordanex.thor.model.enums

enum class FirebaseEventEnum(val key: String) {
    LOGOUT_403("logout_403")
}
