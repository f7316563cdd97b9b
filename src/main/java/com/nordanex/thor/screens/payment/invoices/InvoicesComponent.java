/*
 * Everything marked ScreenScope lives as long as one instance of this component, so each invoices
 * screen gets its own repository and data source.
 */
package com.nordanex.thor.screens.payment.invoices;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-screen graph of the invoices list.
 */
@ScreenScope
@Subcomponent(modules = {ScreenModule.class, InvoicesScreenModule.class})
public interface InvoicesComponent extends ScreenComponent<InvoicesController> {

    // Seeded with the InvoicesController being injected, then built and used to inject that same
    // controller.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InvoicesController> {
    }
}
