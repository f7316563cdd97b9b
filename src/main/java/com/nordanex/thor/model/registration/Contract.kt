/*
 * Holds one contract's id, code, title, publication flag and payment type id.
 */
package com.nordanex.thor.model.registration

data class Contract(
    val id: Int,
    val code: String,
    val isPublished: Boolean,
    val title: String,
    val paymentTypeId: Int
)
