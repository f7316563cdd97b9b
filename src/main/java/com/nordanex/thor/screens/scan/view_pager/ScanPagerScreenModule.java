/*
 * Wires the scan pager's screen-scoped graph. The page factory is built from the scan type, the
 * pager data and the result listener, and the result action is chosen once per screen from the
 * scan type.
 */
package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanCouponResultAction;
import com.nordanex.thor.screens.scan.ScanEvseResultAction;
import com.nordanex.thor.screens.scan.ScanNullAction;
import com.nordanex.thor.screens.scan.ScanType;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;

/**
 * Bindings of the scan pager: its pages, and the action that handles a scanned code for the scan
 * type.
 */
@Module
public abstract class ScanPagerScreenModule {

    @ScreenScope
    @Provides
    static PageFactory providePageFactory(ScanType scanType, ScannerPagerData scannerPagerData, ScanResultListener listener) {
        return new ScanPageFactory(scanType, scannerPagerData, listener);
    }

    @ScreenScope
    @Provides
    static ScanController.ScanResultAction provideAnAction(Provider<ScanCouponResultAction> couponAction,
                                                           Provider<ScanEvseResultAction> evseAction,
                                                           Provider<ScanNullAction> nullAction,
                                                           ScanType scanType) {
        // Only the chosen provider's get() runs, so the other actions are never built. COUPON
        // gives the coupon action and START_CHARGING the EVSE action; every other type, including
        // any later added to ScanType, falls through to ScanNullAction.
        switch (scanType) {
            case COUPON:
                return couponAction.get();
            case START_CHARGING:
                return evseAction.get();
            default:
                return nullAction.get();
        }
    }
}
