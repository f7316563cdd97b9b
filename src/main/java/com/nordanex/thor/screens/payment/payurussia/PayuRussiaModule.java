/*
 * Empty Dagger module with no bindings, listed by PayuRussiaComponent beside ScreenModule.
 */
package com.nordanex.thor.screens.payment.payurussia;

@dagger.Module
public abstract class PayuRussiaModule {
}
