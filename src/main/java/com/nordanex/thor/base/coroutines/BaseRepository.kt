/*
 * Gives repository subclasses a field-injected Moshi instance and HTTP result parser, which must
 * be injected before any subclass uses them.
 */
package com.nordanex.thor.base.coroutines

import com.nordanex.thor.networking.HttpResultParser
import com.squareup.moshi.Moshi
import javax.inject.Inject

abstract class BaseRepository {
    @Inject lateinit var moshi: Moshi
    @Inject lateinit var httpResultParser: HttpResultParser
}
