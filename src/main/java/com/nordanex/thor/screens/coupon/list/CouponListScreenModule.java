/*
 * Dagger module for the coupons list screen. It supplies a screen-scoped paged coupon repository
 * whose page loader chooses its endpoint from the init object's connector id, a screen-scoped
 * paged recycler source fed by the renderer map, and the labels for the scanner pager.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.R;
import com.nordanex.thor.base.PagedCrudRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.PaginatedContent;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.util.CrudRepository;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Module;
import dagger.Provides;

import java.util.Map;

import javax.inject.Provider;

/**
 * Bindings of the coupons list: the user's coupons, or only those usable on the given connector.
 */
@Module
public abstract class CouponListScreenModule {

    @ScreenScope
    @Provides
    static CrudRepository<Coupon> provideCouponRepo(Provider<DuskyPrivateRequester> requester, CouponListInitObject initObject) {
        // Read once when the repository is built; every later page request reuses this value, so
        // the list mode stays fixed for the screen's life.
        Long connectorId = initObject.getConnectorId();
        // Each page call resolves the requester through its provider and unwraps the paginated
        // response to its content list; for example a null connector id with pageSize 20 and page
        // 2 calls getUsersCoupons(20, 2).
        return new PagedCrudRepository<Coupon>((pageSize, page) -> (connectorId == null
                ? requester.get().getUsersCoupons(pageSize, page)
                : requester.get().getConnectorCompatibleCoupons(connectorId, pageSize, page))
                .map(PaginatedContent::getContent));
    }

    @ScreenScope
    @Provides
    static RecyclerPagedDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerPagedDataSource(renderer);
    }

    /**
     * Not scoped, so every injection gets a new ScannerPagerData built from the coupon strings.
     */
    @Provides
    static ScannerPagerData provideScannerPagerData() {
        return new ScannerPagerData(R.string.tab_scanner_camera_coupon, R.string.tab_scanner_form_coupon,
                R.string.btn_add_coupon, R.string.hint_scanner_coupon_code);
    }
}
