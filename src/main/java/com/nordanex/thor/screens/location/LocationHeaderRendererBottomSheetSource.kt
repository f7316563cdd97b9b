/*
 * Supplies a stream telling whether the bottom sheet is open.
 */
package com.nordanex.thor.screens.location

import io.reactivex.Observable

interface LocationHeaderRendererBottomSheetSource {
    fun bottomSheetOpen(): Observable<Boolean>
}
