package com.nordanex.thor.model.schemes

/**
 * Scheme-specific classes should implement this interface so that an easy, unified conversion to
 * the parsed model class is possible.
 */
interface SchemeConverter<T> {
    /**
     * Returns the app model built from this parsed scheme.
     */
    fun toModel(): T
}
