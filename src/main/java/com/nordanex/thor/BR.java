/*
 * Maps each bindable property name to a fixed int id, numbered from 0 in alphabetical order with
 * _all first. The ids are compile-time constants, so callers compare them directly. Case matters:
 * viewModel is 20 and viewmodel is 21, which are two separate ids.
 */
package com.nordanex.thor;

public class BR {
    public static final int _all = 0;
    public static final int chargingState = 1;
    public static final int controller = 2;
    public static final int eventHandlers = 3;
    public static final int icon = 4;
    public static final int iconEnd = 5;
    public static final int iconStart = 6;
    public static final int isExpanded = 7;
    public static final int label = 8;
    public static final int listener = 9;
    public static final int listeners = 10;
    public static final int loading = 11;
    public static final int maxPower = 12;
    public static final int minPower = 13;
    public static final int onClickListener = 14;
    public static final int onNavClickListener = 15;
    public static final int presenter = 16;
    public static final int tabsTranslations = 17;
    public static final int titleKey = 18;
    public static final int value = 19;
    public static final int viewModel = 20;
    public static final int viewmodel = 21;
}
