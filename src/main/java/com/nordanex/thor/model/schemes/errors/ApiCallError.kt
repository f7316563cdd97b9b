/*
 * An API failure's message and numeric code, which defaults to -1.
 */
package com.nordanex.thor.model.schemes.errors

interface ApiCallError { fun message(): String; fun apiErrorCode() : Long = -1
}
