/*
 * Marks String properties whose JSON value may be a string or a number.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StringOrInt
