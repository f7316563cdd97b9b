package com.nordanex.thor.base.drawer

/**
 * A no-op callback for translateAndAdd.
 */
object DrawerPresenterPopulateTheMenuTranslateAndAddClosure2 : (String) -> Unit {
    // Ignores the translated text.
    override fun invoke(it: String) {

    }
}
