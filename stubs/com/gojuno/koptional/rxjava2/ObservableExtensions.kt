/*
 * Stand-in for com.gojuno.koptional.rxjava2 (koptional-rxjava2-extensions, not served): filterSome
 * on an Observable of Optionals.
 */
package com.gojuno.koptional.rxjava2

import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.Observable

/** Drops the Nones and unwraps the Somes. */
fun <T : Any> Observable<out Optional<T>>.filterSome(): Observable<T> =
    filter { it is Some }.map { (it as Some).value }
