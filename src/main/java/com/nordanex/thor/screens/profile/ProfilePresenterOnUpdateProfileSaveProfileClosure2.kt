/*
 * Error callback that logs any throwable it receives through Timber.
 */
package com.nordanex.thor.screens.profile

import timber.log.Timber

internal object ProfilePresenterOnUpdateProfileSaveProfileClosure2 : (Throwable) -> Unit {
  override fun invoke(e: Throwable) = Timber.e(e)
}
