/*
 * Builds the three home tabs (map, list and favourites) as fresh Conductor controllers by
 * position, and supplies each tab's title string resource.
 */
package com.nordanex.thor.screens.home;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.R;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.home.favourite.FavouriteController;
import com.nordanex.thor.screens.home.locations_list.LocationsListController;
import com.nordanex.thor.screens.home.map.MapController;

@ScreenScope
public class HomePageFactory implements PageFactory {

    /**
     * These positions serve as the switch labels in get and getTitleResourceId, so they must stay
     * within 0 to NUMBER_OF_TABS minus one.
     */
    public static final int INDEX_MAP = 0;
    public static final int INDEX_LIST = 1;
    public static final int INDEX_FAV = 2;

    private static final int NUMBER_OF_TABS = 3;

    /**
     * Passed to each new MapController; HomeScreenModule supplies the HomeController here.
     */
    private MapController.BottomSheetListener bottomSheetListener;

    public HomePageFactory(MapController.BottomSheetListener bottomSheetListener) {
        this.bottomSheetListener = bottomSheetListener;
    }

    @Override
    public Controller get(int position) {
        // Only the upper bound is checked: position 3 throws, while a negative position falls to
        // the default branch and returns a FavouriteController.
        if (position >= NUMBER_OF_TABS) {
            throw new IllegalArgumentException("Index too high. Cannot get page on index: " + position);
        }
        switch (position) {
            case INDEX_MAP:
                // Each call builds a new controller, so asking twice for position 0 yields two
                // separate MapControllers.
                return new MapController(bottomSheetListener);
            case INDEX_LIST:
                return new LocationsListController();
            default:
            case INDEX_FAV:
                return new FavouriteController();
        }
    }

    @Override
    public int getTitleResourceId(int position) {
        switch (position) {
            case INDEX_MAP:
                return R.string.map_tab_title;
            case INDEX_LIST:
                return R.string.nav_list;
            // With no bounds check, any position other than 0 or 1, such as 5, falls through
            // default into INDEX_FAV and returns the favourites title.
            default:
            case INDEX_FAV:
                return R.string.favorites_tab_title;
        }
    }

    @Override
    public int getSize() {
        return NUMBER_OF_TABS;
    }
}
