/*
 * Supplies the support screen's PageFactory as a @ScreenScope binding, built from the
 * SupportRootInitObj that SupportRootComponent binds.
 */
package com.nordanex.thor.screens.support.root;

import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.di.ScreenScope;

import dagger.Provides;

@dagger.Module
public abstract class SupportRootModule {


    @ScreenScope
    @Provides
    static PageFactory providePageFactory(SupportRootInitObj initObj) {
        return new SupportRootPageFactory(initObj);
    }


}
