/*
 * Named error codes with fixed numeric values; the single entry KEYCLOAK holds -100.
 */
package com.nordanex.thor.model.schemes.errors

enum class InternalApiErrorCodes(val codeId : Long) {
    KEYCLOAK(-100)
}
