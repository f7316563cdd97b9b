/*
 * Resolves an Android layout resource id and its inflated root view to the matching data-binding
 * class for 110 layouts. It also translates in the other directions: from a layout tag to a layout
 * id, and from a binding-variable id to its name. A static SparseIntArray first turns the resource
 * id into a dense local id from 1 to 110. getDataBinder then reads the root view's tag, compares
 * it with the layout's expected "layout/<name>_0" string and constructs the binding, handing local
 * ids 49 to 110 on to two helper methods. A second getDataBinder overload accepts an array of root
 * views for three form layouts. Two lazily initialised nested classes hold the reverse tables for
 * getLayoutId and convertBrIdToString, and collectDependencies contributes one library mapper.
 */
package com.nordanex.thor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.databinding.AppBarPlainBindingImpl;
import com.nordanex.thor.databinding.AppBarPlainTabsBindingImpl;
import com.nordanex.thor.databinding.BannerViewBindingImpl;
import com.nordanex.thor.databinding.BottomSheetAccountLinkBindingImpl;
import com.nordanex.thor.databinding.BottomSheetAppReviewBindingImpl;
import com.nordanex.thor.databinding.BottomSheetDialogBindingImpl;
import com.nordanex.thor.databinding.BottomSheetGeneralDialogBindingImpl;
import com.nordanex.thor.databinding.BottomSheetNotificationBindingImpl;
import com.nordanex.thor.databinding.BottomSheetPaymentBlockedBindingImpl;
import com.nordanex.thor.databinding.BottomSheetRfidPrimaryActivateBindingImpl;
import com.nordanex.thor.databinding.BottomSheetRfidThirdPartyActivateBindingImpl;
import com.nordanex.thor.databinding.DialogLinkFederationBindingImpl;
import com.nordanex.thor.databinding.DialogTermsAndConsentsBindingImpl;
import com.nordanex.thor.databinding.DrawerBindingImpl;
import com.nordanex.thor.databinding.FragmentNoNetworkBindingImpl;
import com.nordanex.thor.databinding.LabeledTextViewBindingImpl;
import com.nordanex.thor.databinding.ListItemAuthorizationTypeBindingImpl;
import com.nordanex.thor.databinding.ListItemConnectorBindingImpl;
import com.nordanex.thor.databinding.ListItemDrawerChildBindingImpl;
import com.nordanex.thor.databinding.ListItemInvoiceBindingImpl;
import com.nordanex.thor.databinding.ListItemLabelPriceBindingImpl;
import com.nordanex.thor.databinding.ListItemLocationHeader2BindingImpl;
import com.nordanex.thor.databinding.ListItemNavigationMenuBindingImpl;
import com.nordanex.thor.databinding.ListItemPastSessionBindingImpl;
import com.nordanex.thor.databinding.ListItemPaymentCardBindingImpl;
import com.nordanex.thor.databinding.ListItemPoiV2BindingImpl;
import com.nordanex.thor.databinding.ListItemTariffBreakdownBindingImpl;
import com.nordanex.thor.databinding.ListItemTicketMessageBindingImpl;
import com.nordanex.thor.databinding.RecyclerViewBindingImpl;
import com.nordanex.thor.databinding.ScreenAboutBindingImpl;
import com.nordanex.thor.databinding.ScreenAddACardBindingImpl;
import com.nordanex.thor.databinding.ScreenBookingCreateBindingImpl;
import com.nordanex.thor.databinding.ScreenBookingDetailsBindingImpl;
import com.nordanex.thor.databinding.ScreenCouponDetailsBindingImpl;
import com.nordanex.thor.databinding.ScreenCouponsListBindingImpl;
import com.nordanex.thor.databinding.ScreenCurrentChargingV3BindingImpl;
import com.nordanex.thor.databinding.ScreenCurrentChargingV3LocationBindingImpl;
import com.nordanex.thor.databinding.ScreenCurrentChargingV3TimingsBindingImpl;
import com.nordanex.thor.databinding.ScreenFiltersBindingImpl;
import com.nordanex.thor.databinding.ScreenHomeBindingImpl;
import com.nordanex.thor.databinding.ScreenImageBindingImpl;
import com.nordanex.thor.databinding.ScreenInitBindingImpl;
import com.nordanex.thor.databinding.ScreenLimitsBindingImpl;
import com.nordanex.thor.databinding.ScreenLimitsPartialBindingImpl;
import com.nordanex.thor.databinding.ScreenLocationBindingImpl;
import com.nordanex.thor.databinding.ScreenLocationFavouriteListBindingImpl;
import com.nordanex.thor.databinding.ScreenLocationListBindingImpl;
import com.nordanex.thor.databinding.ScreenLoginBindingImpl;
import com.nordanex.thor.databinding.ScreenMapBindingImpl;
import com.nordanex.thor.databinding.ScreenMessageBindingImpl;
import com.nordanex.thor.databinding.ScreenOnboardingBindingImpl;
import com.nordanex.thor.databinding.ScreenPasswordChangeBindingImpl;
import com.nordanex.thor.databinding.ScreenPasswordResetBindingImpl;
import com.nordanex.thor.databinding.ScreenPastSessionDetailsBindingImpl;
import com.nordanex.thor.databinding.ScreenPastSessionsRootBindingImpl;
import com.nordanex.thor.databinding.ScreenPaymentCardDetailsBindingImpl;
import com.nordanex.thor.databinding.ScreenPaymentCardsBindingImpl;
import com.nordanex.thor.databinding.ScreenPayurussiaBindingImpl;
import com.nordanex.thor.databinding.ScreenPoiDetailsBindingImpl;
import com.nordanex.thor.databinding.ScreenPrivacyPolicyBindingImpl;
import com.nordanex.thor.databinding.ScreenProfileBindingImpl;
import com.nordanex.thor.databinding.ScreenRecyclerViewBindingImpl;
import com.nordanex.thor.databinding.ScreenRecyclerViewNoAppbarBindingImpl;
import com.nordanex.thor.databinding.ScreenRegistrationBindingImpl;
import com.nordanex.thor.databinding.ScreenRegistrationSelectionBindingImpl;
import com.nordanex.thor.databinding.ScreenRfidActivationBindingImpl;
import com.nordanex.thor.databinding.ScreenRfidBindingImpl;
import com.nordanex.thor.databinding.ScreenRfidEditBindingImpl;
import com.nordanex.thor.databinding.ScreenScanBindingImpl;
import com.nordanex.thor.databinding.ScreenScanFormBindingImpl;
import com.nordanex.thor.databinding.ScreenScanViewpagerBindingImpl;
import com.nordanex.thor.databinding.ScreenSearchBindingImpl;
import com.nordanex.thor.databinding.ScreenSettingsNotificationsBindingImpl;
import com.nordanex.thor.databinding.ScreenSettingsSelectionBindingImpl;
import com.nordanex.thor.databinding.ScreenSimpleMenuBindingImpl;
import com.nordanex.thor.databinding.ScreenStartChargingBindingImpl;
import com.nordanex.thor.databinding.ScreenStopChargingBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportRootBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportTicketAddBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportTicketDetailsBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportTicketsBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportWelcomeBindingImpl;
import com.nordanex.thor.databinding.ScreenTermsAndConditionsBindingImpl;
import com.nordanex.thor.databinding.ScreenVehicleAddBindingImpl;
import com.nordanex.thor.databinding.ScreenVehicleEditBindingImpl;
import com.nordanex.thor.databinding.ScreenWalletBindingImpl;
import com.nordanex.thor.databinding.ScreenWalletDepositBindingImpl;
import com.nordanex.thor.databinding.ScreenWalletManageSubscriptionsBindingImpl;
import com.nordanex.thor.databinding.ScreenWebViewBindingImpl;
import com.nordanex.thor.databinding.ScreenZohoBindingImpl;
import com.nordanex.thor.databinding.ViewChargingStatusAndPowerBindingImpl;
import com.nordanex.thor.databinding.ViewConsumedEnergyBindingImpl;
import com.nordanex.thor.databinding.ViewCurrentChargingAdvancedBindingImpl;
import com.nordanex.thor.databinding.ViewCurrentChargingRoamingBindingImpl;
import com.nordanex.thor.databinding.ViewCurrentChargingSimpleBindingImpl;
import com.nordanex.thor.databinding.ViewCurrentChargingWaitingForDataBindingImpl;
import com.nordanex.thor.databinding.ViewExtendedTimePickerBindingImpl;
import com.nordanex.thor.databinding.ViewFilterButtonBindingImpl;
import com.nordanex.thor.databinding.ViewFormInputLayoutBindingImpl;
import com.nordanex.thor.databinding.ViewFormPasswordBindingImpl;
import com.nordanex.thor.databinding.ViewFormSelectBoxBindingImpl;
import com.nordanex.thor.databinding.ViewFormTitleBindingImpl;
import com.nordanex.thor.databinding.ViewIconLabelDataBindingImpl;
import com.nordanex.thor.databinding.ViewInitialsWithMarkBindingImpl;
import com.nordanex.thor.databinding.ViewLabelIconBindingImpl;
import com.nordanex.thor.databinding.ViewMaterialSpinnerBindingImpl;
import com.nordanex.thor.databinding.ViewRangeAddedBindingImpl;
import com.nordanex.thor.databinding.ViewSimplePricingItemBindingImpl;
import com.nordanex.thor.databinding.ViewTicketMessageBindingImpl;
import com.nordanex.thor.databinding.ViewTitleSummarySwitchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper. All of its fields are static and final,
 * and it declares no instance fields, so instances carry no state of their own. Every lookup goes
 * through tables built once during class initialisation, and every binding returned is a new
 * object created per call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are dense, start at 1 and follow the alphabetical order of the layout names. Zero is
   * left unused because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * treats any value that is not above zero as a layout this mapper does not know. A new layout
   * needs a constant here, a put in the static block, a case in the right switch and a key in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_APPBARPLAIN = 1;

  private static final int LAYOUT_APPBARPLAINTABS = 2;

  private static final int LAYOUT_BANNERVIEW = 3;

  private static final int LAYOUT_BOTTOMSHEETACCOUNTLINK = 4;

  private static final int LAYOUT_BOTTOMSHEETAPPREVIEW = 5;

  private static final int LAYOUT_BOTTOMSHEETDIALOG = 6;

  private static final int LAYOUT_BOTTOMSHEETGENERALDIALOG = 7;

  private static final int LAYOUT_BOTTOMSHEETNOTIFICATION = 8;

  private static final int LAYOUT_BOTTOMSHEETPAYMENTBLOCKED = 9;

  private static final int LAYOUT_BOTTOMSHEETRFIDPRIMARYACTIVATE = 10;

  private static final int LAYOUT_BOTTOMSHEETRFIDTHIRDPARTYACTIVATE = 11;

  private static final int LAYOUT_DIALOGLINKFEDERATION = 12;

  private static final int LAYOUT_DIALOGTERMSANDCONSENTS = 13;

  private static final int LAYOUT_DRAWER = 14;

  private static final int LAYOUT_FRAGMENTNONETWORK = 15;

  private static final int LAYOUT_LABELEDTEXTVIEW = 16;

  private static final int LAYOUT_LISTITEMAUTHORIZATIONTYPE = 17;

  private static final int LAYOUT_LISTITEMCONNECTOR = 18;

  private static final int LAYOUT_LISTITEMDRAWERCHILD = 19;

  private static final int LAYOUT_LISTITEMINVOICE = 20;

  private static final int LAYOUT_LISTITEMLABELPRICE = 21;

  private static final int LAYOUT_LISTITEMLOCATIONHEADER2 = 22;

  private static final int LAYOUT_LISTITEMNAVIGATIONMENU = 23;

  private static final int LAYOUT_LISTITEMPASTSESSION = 24;

  private static final int LAYOUT_LISTITEMPAYMENTCARD = 25;

  private static final int LAYOUT_LISTITEMPOIV2 = 26;

  private static final int LAYOUT_LISTITEMTARIFFBREAKDOWN = 27;

  private static final int LAYOUT_LISTITEMTICKETMESSAGE = 28;

  /**
   * recycler_view (29) and screen_recycler_view (62) are separate layouts. The first is dispatched
   * inside getDataBinder's own switch; the second reaches internalGetViewDataBinding0 because its
   * id is above 48.
   */
  private static final int LAYOUT_RECYCLERVIEW = 29;

  private static final int LAYOUT_SCREENABOUT = 30;

  private static final int LAYOUT_SCREENADDACARD = 31;

  private static final int LAYOUT_SCREENBOOKINGCREATE = 32;

  private static final int LAYOUT_SCREENBOOKINGDETAILS = 33;

  private static final int LAYOUT_SCREENCOUPONDETAILS = 34;

  private static final int LAYOUT_SCREENCOUPONSLIST = 35;

  /**
   * The three screen_current_charging_v3 layouts take consecutive ids 36, 37 and 38. They share a
   * name prefix but each has its own tag, case and binding class.
   */
  private static final int LAYOUT_SCREENCURRENTCHARGINGV3 = 36;

  private static final int LAYOUT_SCREENCURRENTCHARGINGV3LOCATION = 37;

  private static final int LAYOUT_SCREENCURRENTCHARGINGV3TIMINGS = 38;

  private static final int LAYOUT_SCREENFILTERS = 39;

  private static final int LAYOUT_SCREENHOME = 40;

  private static final int LAYOUT_SCREENIMAGE = 41;

  private static final int LAYOUT_SCREENINIT = 42;

  private static final int LAYOUT_SCREENLIMITS = 43;

  private static final int LAYOUT_SCREENLIMITSPARTIAL = 44;

  private static final int LAYOUT_SCREENLOCATION = 45;

  private static final int LAYOUT_SCREENLOCATIONFAVOURITELIST = 46;

  private static final int LAYOUT_SCREENLOCATIONLIST = 47;

  /**
   * Highest id resolved directly in getDataBinder's own switch. Ids 1 through 48 never reach the
   * helper methods.
   */
  private static final int LAYOUT_SCREENLOGIN = 48;

  /**
   * First id handled by internalGetViewDataBinding0, which covers ids 49 through 100.
   */
  private static final int LAYOUT_SCREENMAP = 49;

  private static final int LAYOUT_SCREENMESSAGE = 50;

  private static final int LAYOUT_SCREENONBOARDING = 51;

  private static final int LAYOUT_SCREENPASSWORDCHANGE = 52;

  private static final int LAYOUT_SCREENPASSWORDRESET = 53;

  private static final int LAYOUT_SCREENPASTSESSIONDETAILS = 54;

  private static final int LAYOUT_SCREENPASTSESSIONSROOT = 55;

  private static final int LAYOUT_SCREENPAYMENTCARDDETAILS = 56;

  private static final int LAYOUT_SCREENPAYMENTCARDS = 57;

  private static final int LAYOUT_SCREENPAYURUSSIA = 58;

  private static final int LAYOUT_SCREENPOIDETAILS = 59;

  private static final int LAYOUT_SCREENPRIVACYPOLICY = 60;

  private static final int LAYOUT_SCREENPROFILE = 61;

  private static final int LAYOUT_SCREENRECYCLERVIEW = 62;

  private static final int LAYOUT_SCREENRECYCLERVIEWNOAPPBAR = 63;

  private static final int LAYOUT_SCREENREGISTRATION = 64;

  private static final int LAYOUT_SCREENREGISTRATIONSELECTION = 65;

  private static final int LAYOUT_SCREENRFID = 66;

  private static final int LAYOUT_SCREENRFIDACTIVATION = 67;

  private static final int LAYOUT_SCREENRFIDEDIT = 68;

  private static final int LAYOUT_SCREENSCAN = 69;

  private static final int LAYOUT_SCREENSCANFORM = 70;

  private static final int LAYOUT_SCREENSCANVIEWPAGER = 71;

  private static final int LAYOUT_SCREENSEARCH = 72;

  private static final int LAYOUT_SCREENSETTINGSNOTIFICATIONS = 73;

  private static final int LAYOUT_SCREENSETTINGSSELECTION = 74;

  private static final int LAYOUT_SCREENSIMPLEMENU = 75;

  private static final int LAYOUT_SCREENSTARTCHARGING = 76;

  private static final int LAYOUT_SCREENSTOPCHARGING = 77;

  private static final int LAYOUT_SCREENSUPPORTROOT = 78;

  private static final int LAYOUT_SCREENSUPPORTTICKETADD = 79;

  private static final int LAYOUT_SCREENSUPPORTTICKETDETAILS = 80;

  private static final int LAYOUT_SCREENSUPPORTTICKETS = 81;

  private static final int LAYOUT_SCREENSUPPORTWELCOME = 82;

  private static final int LAYOUT_SCREENTERMSANDCONDITIONS = 83;

  private static final int LAYOUT_SCREENVEHICLEADD = 84;

  private static final int LAYOUT_SCREENVEHICLEEDIT = 85;

  private static final int LAYOUT_SCREENWALLET = 86;

  private static final int LAYOUT_SCREENWALLETDEPOSIT = 87;

  private static final int LAYOUT_SCREENWALLETMANAGESUBSCRIPTIONS = 88;

  private static final int LAYOUT_SCREENWEBVIEW = 89;

  /**
   * Last of the screen_ layouts. Ids 91 to 110 that follow are the view_ layouts, split across the
   * two helpers at 100.
   */
  private static final int LAYOUT_SCREENZOHO = 90;

  /**
   * First view_ layout. It still falls within internalGetViewDataBinding0 because 91 is not above
   * the split point of 100.
   */
  private static final int LAYOUT_VIEWCHARGINGSTATUSANDPOWER = 91;

  private static final int LAYOUT_VIEWCONSUMEDENERGY = 92;

  private static final int LAYOUT_VIEWCURRENTCHARGINGADVANCED = 93;

  private static final int LAYOUT_VIEWCURRENTCHARGINGROAMING = 94;

  private static final int LAYOUT_VIEWCURRENTCHARGINGSIMPLE = 95;

  private static final int LAYOUT_VIEWCURRENTCHARGINGWAITINGFORDATA = 96;

  private static final int LAYOUT_VIEWEXTENDEDTIMEPICKER = 97;

  private static final int LAYOUT_VIEWFILTERBUTTON = 98;

  /**
   * One of three layouts, together with ids 100 and 101, whose binding class is built from a View
   * array. The single-view path wraps its root into a one-element array for these three. Only
   * these three have cases in the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_VIEWFORMINPUTLAYOUT = 99;

  /**
   * This constant's value is also the split point. getDataBinder sends local ids up to and
   * including 100 to internalGetViewDataBinding0 and everything above 100 to
   * internalGetViewDataBinding1. Renumbering around it therefore moves layouts from one helper to
   * the other, and each moved layout's case must move too.
   */
  private static final int LAYOUT_VIEWFORMPASSWORD = 100;

  /**
   * First id of internalGetViewDataBinding1. It uses the same array-based constructor as ids 99
   * and 100, but because 101 is above the split point it is resolved by the second helper.
   */
  private static final int LAYOUT_VIEWFORMSELECTBOX = 101;

  private static final int LAYOUT_VIEWFORMTITLE = 102;

  private static final int LAYOUT_VIEWICONLABELDATA = 103;

  private static final int LAYOUT_VIEWINITIALSWITHMARK = 104;

  private static final int LAYOUT_VIEWLABELICON = 105;

  private static final int LAYOUT_VIEWMATERIALSPINNER = 106;

  private static final int LAYOUT_VIEWRANGEADDED = 107;

  private static final int LAYOUT_VIEWSIMPLEPRICINGITEM = 108;

  private static final int LAYOUT_VIEWTICKETMESSAGE = 109;

  /**
   * Highest local id. The count 110 matches the initial capacities given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup's map.
   */
  private static final int LAYOUT_VIEWTITLESUMMARYSWITCH = 110;

  /**
   * Maps each R.layout resource id to its dense local id. Resource ids are large, scattered
   * integers, so keying a SparseIntArray by them keeps the lookup compact and lets the switches
   * work on small consecutive values. The array is filled once in the static initialiser below and
   * only read afterwards. Asking for a layout id that was never put returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // One entry per LAYOUT_ constant. A layout left out here makes getDataBinder return null for
    // it even when a switch case exists, because the lookup yields 0 and the whole dispatch is
    // skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_plain, LAYOUT_APPBARPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_plain_tabs, LAYOUT_APPBARPLAINTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_view, LAYOUT_BANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_account_link, LAYOUT_BOTTOMSHEETACCOUNTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_app_review, LAYOUT_BOTTOMSHEETAPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog, LAYOUT_BOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_general_dialog, LAYOUT_BOTTOMSHEETGENERALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_notification, LAYOUT_BOTTOMSHEETNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_payment_blocked, LAYOUT_BOTTOMSHEETPAYMENTBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rfid_primary_activate, LAYOUT_BOTTOMSHEETRFIDPRIMARYACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rfid_third_party_activate, LAYOUT_BOTTOMSHEETRFIDTHIRDPARTYACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_federation, LAYOUT_DIALOGLINKFEDERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_terms_and_consents, LAYOUT_DIALOGTERMSANDCONSENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer, LAYOUT_DRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_network, LAYOUT_FRAGMENTNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labeled_text_view, LAYOUT_LABELEDTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_authorization_type, LAYOUT_LISTITEMAUTHORIZATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_connector, LAYOUT_LISTITEMCONNECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_drawer_child, LAYOUT_LISTITEMDRAWERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_invoice, LAYOUT_LISTITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_label_price, LAYOUT_LISTITEMLABELPRICE);
    // The resource name already ends in a digit (header_2). The expected tag appends the separate
    // _0 suffix after it, giving list_item_location_header_2_0, so the two numbers must be kept
    // apart when writing tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_location_header_2, LAYOUT_LISTITEMLOCATIONHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_navigation_menu, LAYOUT_LISTITEMNAVIGATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_past_session, LAYOUT_LISTITEMPASTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_card, LAYOUT_LISTITEMPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_poi_v2, LAYOUT_LISTITEMPOIV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tariff_breakdown, LAYOUT_LISTITEMTARIFFBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_message, LAYOUT_LISTITEMTICKETMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view, LAYOUT_RECYCLERVIEW);
    // The screen_ layouts, ids 30 to 90, start here and are put in the same order as their
    // constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_about, LAYOUT_SCREENABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_add_a_card, LAYOUT_SCREENADDACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_booking_create, LAYOUT_SCREENBOOKINGCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_booking_details, LAYOUT_SCREENBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_coupon_details, LAYOUT_SCREENCOUPONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_coupons_list, LAYOUT_SCREENCOUPONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_current_charging_v3, LAYOUT_SCREENCURRENTCHARGINGV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_current_charging_v3_location, LAYOUT_SCREENCURRENTCHARGINGV3LOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_current_charging_v3_timings, LAYOUT_SCREENCURRENTCHARGINGV3TIMINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_filters, LAYOUT_SCREENFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_home, LAYOUT_SCREENHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_image, LAYOUT_SCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_init, LAYOUT_SCREENINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_limits, LAYOUT_SCREENLIMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_limits_partial, LAYOUT_SCREENLIMITSPARTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_location, LAYOUT_SCREENLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_location_favourite_list, LAYOUT_SCREENLOCATIONFAVOURITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_location_list, LAYOUT_SCREENLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_login, LAYOUT_SCREENLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_map, LAYOUT_SCREENMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_message, LAYOUT_SCREENMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_onboarding, LAYOUT_SCREENONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_password_change, LAYOUT_SCREENPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_password_reset, LAYOUT_SCREENPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_past_session_details, LAYOUT_SCREENPASTSESSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_past_sessions_root, LAYOUT_SCREENPASTSESSIONSROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_payment_card_details, LAYOUT_SCREENPAYMENTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_payment_cards, LAYOUT_SCREENPAYMENTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_payurussia, LAYOUT_SCREENPAYURUSSIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_poi_details, LAYOUT_SCREENPOIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_privacy_policy, LAYOUT_SCREENPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_profile, LAYOUT_SCREENPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_recycler_view, LAYOUT_SCREENRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_recycler_view_no_appbar, LAYOUT_SCREENRECYCLERVIEWNOAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_registration, LAYOUT_SCREENREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_registration_selection, LAYOUT_SCREENREGISTRATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_rfid, LAYOUT_SCREENRFID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_rfid_activation, LAYOUT_SCREENRFIDACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_rfid_edit, LAYOUT_SCREENRFIDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_scan, LAYOUT_SCREENSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_scan_form, LAYOUT_SCREENSCANFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_scan_viewpager, LAYOUT_SCREENSCANVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_search, LAYOUT_SCREENSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_settings_notifications, LAYOUT_SCREENSETTINGSNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_settings_selection, LAYOUT_SCREENSETTINGSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_simple_menu, LAYOUT_SCREENSIMPLEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_start_charging, LAYOUT_SCREENSTARTCHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_stop_charging, LAYOUT_SCREENSTOPCHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_support_root, LAYOUT_SCREENSUPPORTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_support_ticket_add, LAYOUT_SCREENSUPPORTTICKETADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_support_ticket_details, LAYOUT_SCREENSUPPORTTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_support_tickets, LAYOUT_SCREENSUPPORTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_support_welcome, LAYOUT_SCREENSUPPORTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_terms_and_conditions, LAYOUT_SCREENTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_vehicle_add, LAYOUT_SCREENVEHICLEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_vehicle_edit, LAYOUT_SCREENVEHICLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_wallet, LAYOUT_SCREENWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_wallet_deposit, LAYOUT_SCREENWALLETDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_wallet_manage_subscriptions, LAYOUT_SCREENWALLETMANAGESUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_web_view, LAYOUT_SCREENWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_zoho, LAYOUT_SCREENZOHO);
    // The view_ layouts, ids 91 to 110, start here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_charging_status_and_power, LAYOUT_VIEWCHARGINGSTATUSANDPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_consumed_energy, LAYOUT_VIEWCONSUMEDENERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_current_charging_advanced, LAYOUT_VIEWCURRENTCHARGINGADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_current_charging_roaming, LAYOUT_VIEWCURRENTCHARGINGROAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_current_charging_simple, LAYOUT_VIEWCURRENTCHARGINGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_current_charging_waiting_for_data, LAYOUT_VIEWCURRENTCHARGINGWAITINGFORDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_extended_time_picker, LAYOUT_VIEWEXTENDEDTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_button, LAYOUT_VIEWFILTERBUTTON);
    // This entry and the next two are the only layouts that the View[] overload of getDataBinder
    // can resolve.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_form_input_layout, LAYOUT_VIEWFORMINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_form_password, LAYOUT_VIEWFORMPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_form_select_box, LAYOUT_VIEWFORMSELECTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_form_title, LAYOUT_VIEWFORMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_label_data, LAYOUT_VIEWICONLABELDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_initials_with_mark, LAYOUT_VIEWINITIALSWITHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_label_icon, LAYOUT_VIEWLABELICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_material_spinner, LAYOUT_VIEWMATERIALSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_range_added, LAYOUT_VIEWRANGEADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_pricing_item, LAYOUT_VIEWSIMPLEPRICINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_message, LAYOUT_VIEWTICKETMESSAGE);
    // Last entry. After the block has run, the array holds 110 keys, one per constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_summary_switch, LAYOUT_VIEWTITLESUMMARYSWITCH);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local id and returns
   * null at once if the id is unknown. Otherwise it requires a non-null tag and dispatches: ids 1
   * to 48 are resolved in this method's switch, 49 to 100 in internalGetViewDataBinding0 and 101
   * to 110 in internalGetViewDataBinding1. Every case either returns a new binding or throws, so a
   * recognised layout never produces null from this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId must be an R.layout value; any other value misses and gives 0. Example:
    // R.layout.drawer maps to 14 and R.layout.screen_map to 49.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids above zero belong to this mapper. For any other value the method skips all tag
    // handling and returns null at the end, signalling that the layout is not one of its own.
    if(localizedLayoutId > 0) {
      // The root view's tag is what identifies which layout was inflated. It is read once here and
      // reused by both helpers.
      final Object tag = view.getTag();
      // A recognised layout whose root has no tag fails here with a RuntimeException before any
      // case runs. Such a layout is not treated as unknown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Handles ids 1 to 48, app_bar_plain through screen_login. Because every case returns or
      // throws, control passes this switch only for ids 49 to 110.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: compare the tag with the layout's expected string,
        // construct the binding on a match, and otherwise throw.
        case  LAYOUT_APPBARPLAIN: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // comparison and ends in the exception below. The match is exact, including case and the
          // _0 suffix.
          if ("layout/app_bar_plain_0".equals(tag)) {
            // The binding receives the caller's DataBindingComponent and the root view. Nothing is
            // cached, so each call creates a new instance.
            return new AppBarPlainBindingImpl(component, view);
          }
          // Reached when a tagged root belongs to a different layout, and the message includes the
          // tag that was received. Example: inflating drawer but passing R.layout.app_bar_plain
          // lands here with tag layout/drawer_0.
          throw new IllegalArgumentException("The tag for app_bar_plain is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARPLAINTABS: {
          if ("layout/app_bar_plain_tabs_0".equals(tag)) {
            return new AppBarPlainTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_plain_tabs is invalid. Received: " + tag);
        }
        // Example trace: R.layout.banner_view gives local id 3 and reaches this case. A root
        // tagged layout/banner_view_0 returns a BannerViewBindingImpl.
        case  LAYOUT_BANNERVIEW: {
          if ("layout/banner_view_0".equals(tag)) {
            return new BannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETACCOUNTLINK: {
          if ("layout/bottom_sheet_account_link_0".equals(tag)) {
            return new BottomSheetAccountLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_account_link is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETAPPREVIEW: {
          if ("layout/bottom_sheet_app_review_0".equals(tag)) {
            return new BottomSheetAppReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_app_review is invalid. Received: " + tag);
        }
        // bottom_sheet_dialog (6) and bottom_sheet_general_dialog (7) are distinct layouts with
        // distinct tags. A root from one passed with the other's layout id throws rather than
        // being bound.
        case  LAYOUT_BOTTOMSHEETDIALOG: {
          if ("layout/bottom_sheet_dialog_0".equals(tag)) {
            return new BottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGENERALDIALOG: {
          if ("layout/bottom_sheet_general_dialog_0".equals(tag)) {
            return new BottomSheetGeneralDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_general_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNOTIFICATION: {
          if ("layout/bottom_sheet_notification_0".equals(tag)) {
            return new BottomSheetNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPAYMENTBLOCKED: {
          if ("layout/bottom_sheet_payment_blocked_0".equals(tag)) {
            return new BottomSheetPaymentBlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_payment_blocked is invalid. Received: " + tag);
        }
        // The two RFID activation sheets, ids 10 and 11, differ only in the middle of their names.
        // Each is checked against its own full tag string.
        case  LAYOUT_BOTTOMSHEETRFIDPRIMARYACTIVATE: {
          if ("layout/bottom_sheet_rfid_primary_activate_0".equals(tag)) {
            return new BottomSheetRfidPrimaryActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_rfid_primary_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRFIDTHIRDPARTYACTIVATE: {
          if ("layout/bottom_sheet_rfid_third_party_activate_0".equals(tag)) {
            return new BottomSheetRfidThirdPartyActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_rfid_third_party_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLINKFEDERATION: {
          if ("layout/dialog_link_federation_0".equals(tag)) {
            return new DialogLinkFederationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_link_federation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTERMSANDCONSENTS: {
          if ("layout/dialog_terms_and_consents_0".equals(tag)) {
            return new DialogTermsAndConsentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_terms_and_consents is invalid. Received: " + tag);
        }
        // Example trace: R.layout.drawer gives local id 14. A root tagged layout/drawer_0 returns
        // a DrawerBindingImpl; any other tag throws.
        case  LAYOUT_DRAWER: {
          if ("layout/drawer_0".equals(tag)) {
            return new DrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNONETWORK: {
          if ("layout/fragment_no_network_0".equals(tag)) {
            return new FragmentNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_network is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELEDTEXTVIEW: {
          if ("layout/labeled_text_view_0".equals(tag)) {
            return new LabeledTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for labeled_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAUTHORIZATIONTYPE: {
          if ("layout/list_item_authorization_type_0".equals(tag)) {
            return new ListItemAuthorizationTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_authorization_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONNECTOR: {
          if ("layout/list_item_connector_0".equals(tag)) {
            return new ListItemConnectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_connector is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDRAWERCHILD: {
          if ("layout/list_item_drawer_child_0".equals(tag)) {
            return new ListItemDrawerChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_drawer_child is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINVOICE: {
          if ("layout/list_item_invoice_0".equals(tag)) {
            return new ListItemInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLABELPRICE: {
          if ("layout/list_item_label_price_0".equals(tag)) {
            return new ListItemLabelPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_label_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOCATIONHEADER2: {
          if ("layout/list_item_location_header_2_0".equals(tag)) {
            return new ListItemLocationHeader2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_location_header_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNAVIGATIONMENU: {
          if ("layout/list_item_navigation_menu_0".equals(tag)) {
            return new ListItemNavigationMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_navigation_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPASTSESSION: {
          if ("layout/list_item_past_session_0".equals(tag)) {
            return new ListItemPastSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_past_session is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYMENTCARD: {
          if ("layout/list_item_payment_card_0".equals(tag)) {
            return new ListItemPaymentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payment_card is invalid. Received: " + tag);
        }
        // The expected tag keeps the v2 from the layout name and adds _0 after it:
        // layout/list_item_poi_v2_0.
        case  LAYOUT_LISTITEMPOIV2: {
          if ("layout/list_item_poi_v2_0".equals(tag)) {
            return new ListItemPoiV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_poi_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTARIFFBREAKDOWN: {
          if ("layout/list_item_tariff_breakdown_0".equals(tag)) {
            return new ListItemTariffBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tariff_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETMESSAGE: {
          if ("layout/list_item_ticket_message_0".equals(tag)) {
            return new ListItemTicketMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_message is invalid. Received: " + tag);
        }
        // This is the plain recycler_view layout, id 29. screen_recycler_view, id 62, is resolved
        // in internalGetViewDataBinding0.
        case  LAYOUT_RECYCLERVIEW: {
          if ("layout/recycler_view_0".equals(tag)) {
            return new RecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENABOUT: {
          if ("layout/screen_about_0".equals(tag)) {
            return new ScreenAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_about is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENADDACARD: {
          if ("layout/screen_add_a_card_0".equals(tag)) {
            return new ScreenAddACardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_add_a_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENBOOKINGCREATE: {
          if ("layout/screen_booking_create_0".equals(tag)) {
            return new ScreenBookingCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_booking_create is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENBOOKINGDETAILS: {
          if ("layout/screen_booking_details_0".equals(tag)) {
            return new ScreenBookingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_booking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCOUPONDETAILS: {
          if ("layout/screen_coupon_details_0".equals(tag)) {
            return new ScreenCouponDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_coupon_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCOUPONSLIST: {
          if ("layout/screen_coupons_list_0".equals(tag)) {
            return new ScreenCouponsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_coupons_list is invalid. Received: " + tag);
        }
        // First of the three screen_current_charging_v3 layouts. Their tags differ only after the
        // v3 part, so an exact equals is what keeps them apart.
        case  LAYOUT_SCREENCURRENTCHARGINGV3: {
          if ("layout/screen_current_charging_v3_0".equals(tag)) {
            return new ScreenCurrentChargingV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_current_charging_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCURRENTCHARGINGV3LOCATION: {
          if ("layout/screen_current_charging_v3_location_0".equals(tag)) {
            return new ScreenCurrentChargingV3LocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_current_charging_v3_location is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCURRENTCHARGINGV3TIMINGS: {
          if ("layout/screen_current_charging_v3_timings_0".equals(tag)) {
            return new ScreenCurrentChargingV3TimingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_current_charging_v3_timings is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENFILTERS: {
          if ("layout/screen_filters_0".equals(tag)) {
            return new ScreenFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENHOME: {
          if ("layout/screen_home_0".equals(tag)) {
            return new ScreenHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENIMAGE: {
          if ("layout/screen_image_0".equals(tag)) {
            return new ScreenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENINIT: {
          if ("layout/screen_init_0".equals(tag)) {
            return new ScreenInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_init is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENLIMITS: {
          if ("layout/screen_limits_0".equals(tag)) {
            return new ScreenLimitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_limits is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENLIMITSPARTIAL: {
          if ("layout/screen_limits_partial_0".equals(tag)) {
            return new ScreenLimitsPartialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_limits_partial is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENLOCATION: {
          if ("layout/screen_location_0".equals(tag)) {
            return new ScreenLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_location is invalid. Received: " + tag);
        }
        // screen_location_favourite_list (46) and screen_location_list (47) share a prefix, but
        // each checks its own complete tag.
        case  LAYOUT_SCREENLOCATIONFAVOURITELIST: {
          if ("layout/screen_location_favourite_list_0".equals(tag)) {
            return new ScreenLocationFavouriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_location_favourite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENLOCATIONLIST: {
          if ("layout/screen_location_list_0".equals(tag)) {
            return new ScreenLocationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_location_list is invalid. Received: " + tag);
        }
        // Last case in this switch, id 48. Id 49 and everything above it fall through to the
        // helper dispatch below.
        case  LAYOUT_SCREENLOGIN: {
          if ("layout/screen_login_0".equals(tag)) {
            return new ScreenLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_login is invalid. Received: " + tag);
        }
      }
      // The remaining layouts are resolved by the split-off helpers.
      if (localizedLayoutId <= LAYOUT_VIEWFORMPASSWORD) {
        // Reached for local ids 49 to 100, screen_map through view_form_password. The tag already
        // read and null-checked above is passed along, so the helper does not read the view again.
        // Example: R.layout.screen_map gives 49, and since 49 ≤ 100 it comes here.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Reached for local ids 101 to 110, view_form_select_box through view_title_summary_switch.
      // Example: R.layout.view_title_summary_switch gives 110, and since 110 > 100 it comes here.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when the layout id is not in the lookup table. The view and its tag are never
    // touched, so an untagged view of another layout does not cause an exception here.
    return null;
  }

  /**
   * Second part of the single-view dispatch, covering local ids 49 to 100 with the same
   * check-then-construct rule as getDataBinder. It does no id lookup or null-tag check of its own.
   * It therefore must be handed a local id that has already been range-filtered, not an R.layout
   * value, together with a non-null tag.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this helper. screen_map's local id 49 directly follows screen_login's 48,
      // the last id handled in getDataBinder.
      case  LAYOUT_SCREENMAP: {
        if ("layout/screen_map_0".equals(tag)) {
          return new ScreenMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_map is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENMESSAGE: {
        if ("layout/screen_message_0".equals(tag)) {
          return new ScreenMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_message is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENONBOARDING: {
        if ("layout/screen_onboarding_0".equals(tag)) {
          return new ScreenOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPASSWORDCHANGE: {
        if ("layout/screen_password_change_0".equals(tag)) {
          return new ScreenPasswordChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_password_change is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPASSWORDRESET: {
        if ("layout/screen_password_reset_0".equals(tag)) {
          return new ScreenPasswordResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_password_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPASTSESSIONDETAILS: {
        if ("layout/screen_past_session_details_0".equals(tag)) {
          return new ScreenPastSessionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_past_session_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPASTSESSIONSROOT: {
        if ("layout/screen_past_sessions_root_0".equals(tag)) {
          return new ScreenPastSessionsRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_past_sessions_root is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPAYMENTCARDDETAILS: {
        if ("layout/screen_payment_card_details_0".equals(tag)) {
          return new ScreenPaymentCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_payment_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPAYMENTCARDS: {
        if ("layout/screen_payment_cards_0".equals(tag)) {
          return new ScreenPaymentCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_payment_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPAYURUSSIA: {
        if ("layout/screen_payurussia_0".equals(tag)) {
          return new ScreenPayurussiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_payurussia is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPOIDETAILS: {
        if ("layout/screen_poi_details_0".equals(tag)) {
          return new ScreenPoiDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_poi_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPRIVACYPOLICY: {
        if ("layout/screen_privacy_policy_0".equals(tag)) {
          return new ScreenPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPROFILE: {
        if ("layout/screen_profile_0".equals(tag)) {
          return new ScreenProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_profile is invalid. Received: " + tag);
      }
      // screen_recycler_view (62) and screen_recycler_view_no_appbar (63) are distinct layouts.
      // The first's tag stem is a prefix of the second's, but equals compares whole strings, so
      // layout/screen_recycler_view_0 never matches case 63.
      case  LAYOUT_SCREENRECYCLERVIEW: {
        if ("layout/screen_recycler_view_0".equals(tag)) {
          return new ScreenRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENRECYCLERVIEWNOAPPBAR: {
        if ("layout/screen_recycler_view_no_appbar_0".equals(tag)) {
          return new ScreenRecyclerViewNoAppbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_recycler_view_no_appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENREGISTRATION: {
        if ("layout/screen_registration_0".equals(tag)) {
          return new ScreenRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENREGISTRATIONSELECTION: {
        if ("layout/screen_registration_selection_0".equals(tag)) {
          return new ScreenRegistrationSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_registration_selection is invalid. Received: " + tag);
      }
      // The RFID screens take ids 66, 67 and 68. Each is matched by its full tag, so a root from
      // screen_rfid_edit passed as screen_rfid throws.
      case  LAYOUT_SCREENRFID: {
        if ("layout/screen_rfid_0".equals(tag)) {
          return new ScreenRfidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_rfid is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENRFIDACTIVATION: {
        if ("layout/screen_rfid_activation_0".equals(tag)) {
          return new ScreenRfidActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_rfid_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENRFIDEDIT: {
        if ("layout/screen_rfid_edit_0".equals(tag)) {
          return new ScreenRfidEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_rfid_edit is invalid. Received: " + tag);
      }
      // The three scan screens, ids 69 to 71, follow the same pattern. Their tags differ only in
      // the part after screen_scan.
      case  LAYOUT_SCREENSCAN: {
        if ("layout/screen_scan_0".equals(tag)) {
          return new ScreenScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSCANFORM: {
        if ("layout/screen_scan_form_0".equals(tag)) {
          return new ScreenScanFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_scan_form is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSCANVIEWPAGER: {
        if ("layout/screen_scan_viewpager_0".equals(tag)) {
          return new ScreenScanViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_scan_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSEARCH: {
        if ("layout/screen_search_0".equals(tag)) {
          return new ScreenSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_search is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSETTINGSNOTIFICATIONS: {
        if ("layout/screen_settings_notifications_0".equals(tag)) {
          return new ScreenSettingsNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_settings_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSETTINGSSELECTION: {
        if ("layout/screen_settings_selection_0".equals(tag)) {
          return new ScreenSettingsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_settings_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSIMPLEMENU: {
        if ("layout/screen_simple_menu_0".equals(tag)) {
          return new ScreenSimpleMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_simple_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSTARTCHARGING: {
        if ("layout/screen_start_charging_0".equals(tag)) {
          return new ScreenStartChargingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_start_charging is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSTOPCHARGING: {
        if ("layout/screen_stop_charging_0".equals(tag)) {
          return new ScreenStopChargingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_stop_charging is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSUPPORTROOT: {
        if ("layout/screen_support_root_0".equals(tag)) {
          return new ScreenSupportRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_support_root is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSUPPORTTICKETADD: {
        if ("layout/screen_support_ticket_add_0".equals(tag)) {
          return new ScreenSupportTicketAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_support_ticket_add is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSUPPORTTICKETDETAILS: {
        if ("layout/screen_support_ticket_details_0".equals(tag)) {
          return new ScreenSupportTicketDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_support_ticket_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSUPPORTTICKETS: {
        if ("layout/screen_support_tickets_0".equals(tag)) {
          return new ScreenSupportTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_support_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSUPPORTWELCOME: {
        if ("layout/screen_support_welcome_0".equals(tag)) {
          return new ScreenSupportWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_support_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENTERMSANDCONDITIONS: {
        if ("layout/screen_terms_and_conditions_0".equals(tag)) {
          return new ScreenTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENVEHICLEADD: {
        if ("layout/screen_vehicle_add_0".equals(tag)) {
          return new ScreenVehicleAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_vehicle_add is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENVEHICLEEDIT: {
        if ("layout/screen_vehicle_edit_0".equals(tag)) {
          return new ScreenVehicleEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_vehicle_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENWALLET: {
        if ("layout/screen_wallet_0".equals(tag)) {
          return new ScreenWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENWALLETDEPOSIT: {
        if ("layout/screen_wallet_deposit_0".equals(tag)) {
          return new ScreenWalletDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_wallet_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENWALLETMANAGESUBSCRIPTIONS: {
        if ("layout/screen_wallet_manage_subscriptions_0".equals(tag)) {
          return new ScreenWalletManageSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_wallet_manage_subscriptions is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENWEBVIEW: {
        if ("layout/screen_web_view_0".equals(tag)) {
          return new ScreenWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENZOHO: {
        if ("layout/screen_zoho_0".equals(tag)) {
          return new ScreenZohoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_zoho is invalid. Received: " + tag);
      }
      // From here to the end of this helper come the view_ layouts with ids 91 to 100. The last
      // two of them use array-based constructors.
      case  LAYOUT_VIEWCHARGINGSTATUSANDPOWER: {
        if ("layout/view_charging_status_and_power_0".equals(tag)) {
          return new ViewChargingStatusAndPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_charging_status_and_power is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONSUMEDENERGY: {
        if ("layout/view_consumed_energy_0".equals(tag)) {
          return new ViewConsumedEnergyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_consumed_energy is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCURRENTCHARGINGADVANCED: {
        if ("layout/view_current_charging_advanced_0".equals(tag)) {
          return new ViewCurrentChargingAdvancedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_current_charging_advanced is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCURRENTCHARGINGROAMING: {
        if ("layout/view_current_charging_roaming_0".equals(tag)) {
          return new ViewCurrentChargingRoamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_current_charging_roaming is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCURRENTCHARGINGSIMPLE: {
        if ("layout/view_current_charging_simple_0".equals(tag)) {
          return new ViewCurrentChargingSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_current_charging_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCURRENTCHARGINGWAITINGFORDATA: {
        if ("layout/view_current_charging_waiting_for_data_0".equals(tag)) {
          return new ViewCurrentChargingWaitingForDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_current_charging_waiting_for_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXTENDEDTIMEPICKER: {
        if ("layout/view_extended_time_picker_0".equals(tag)) {
          return new ViewExtendedTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_extended_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERBUTTON: {
        if ("layout/view_filter_button_0".equals(tag)) {
          return new ViewFilterButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_button is invalid. Received: " + tag);
      }
      // This binding class is built from a View array, so the single root is wrapped in a new
      // one-element array. The multi-view overload of getDataBinder passes its own array through
      // instead, and the tag check is the same on both paths.
      case  LAYOUT_VIEWFORMINPUTLAYOUT: {
        if ("layout/view_form_input_layout_0".equals(tag)) {
          return new ViewFormInputLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_form_input_layout is invalid. Received: " + tag);
      }
      // Last case of this helper, id 100. It matches the <= LAYOUT_VIEWFORMPASSWORD split in
      // getDataBinder, and it is wrapped into a one-element array like the case above.
      case  LAYOUT_VIEWFORMPASSWORD: {
        if ("layout/view_form_password_0".equals(tag)) {
          return new ViewFormPasswordBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_form_password is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Last part of the single-view dispatch, covering ids 101 to 110. It has the same preconditions
   * as internalGetViewDataBinding0: a non-null tag, and a local id that getDataBinder has already
   * range-filtered.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The only layout in this helper whose binding is built from a View array. The single root
      // is wrapped in a one-element array, as for ids 99 and 100.
      case  LAYOUT_VIEWFORMSELECTBOX: {
        if ("layout/view_form_select_box_0".equals(tag)) {
          return new ViewFormSelectBoxBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_form_select_box is invalid. Received: " + tag);
      }
      // From this case on, every layout uses the single-View constructor.
      case  LAYOUT_VIEWFORMTITLE: {
        if ("layout/view_form_title_0".equals(tag)) {
          return new ViewFormTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_form_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWICONLABELDATA: {
        if ("layout/view_icon_label_data_0".equals(tag)) {
          return new ViewIconLabelDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_icon_label_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINITIALSWITHMARK: {
        if ("layout/view_initials_with_mark_0".equals(tag)) {
          return new ViewInitialsWithMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_initials_with_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLABELICON: {
        if ("layout/view_label_icon_0".equals(tag)) {
          return new ViewLabelIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_label_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMATERIALSPINNER: {
        if ("layout/view_material_spinner_0".equals(tag)) {
          return new ViewMaterialSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_material_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRANGEADDED: {
        if ("layout/view_range_added_0".equals(tag)) {
          return new ViewRangeAddedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_range_added is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIMPLEPRICINGITEM: {
        if ("layout/view_simple_pricing_item_0".equals(tag)) {
          return new ViewSimplePricingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_simple_pricing_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTICKETMESSAGE: {
        if ("layout/view_ticket_message_0".equals(tag)) {
          return new ViewTicketMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ticket_message is invalid. Received: " + tag);
      }
      // Final case, id 110, the highest local id. Its tag is also the last key in
      // InnerLayoutIdLookup.
      case  LAYOUT_VIEWTITLESUMMARYSWITCH: {
        if ("layout/view_title_summary_switch_0".equals(tag)) {
          return new ViewTitleSummarySwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_summary_switch is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Overload for bindings that take several root views. It knows only ids 99, 100 and 101:
   * view_form_input_layout, view_form_password and view_form_select_box. It returns null for an
   * unknown layout, for a null or empty array, and for a recognised layout without a case here.
   * Only the first view's tag is checked; the remaining views go to the binding unchecked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guard before views[0] is indexed. A null or zero-length array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as in the single-view overload, with 0 meaning the layout
    // is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined. With a one-element array this path behaves like
      // the single-view path for the three layouts below.
      final Object tag = views[0].getTag();
      // The null check comes before the switch, so it also fires for layouts that have no case
      // below. Example: R.layout.screen_home with an untagged views[0] throws here. The same call
      // with a tagged views[0] falls past the switch and returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWFORMINPUTLAYOUT: {
          if ("layout/view_form_input_layout_0".equals(tag)) {
            // The whole array is handed to the binding as received. It is not wrapped or copied
            // here.
            return new ViewFormInputLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_form_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMPASSWORD: {
          if ("layout/view_form_password_0".equals(tag)) {
            return new ViewFormPasswordBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_form_password is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMSELECTBOX: {
          if ("layout/view_form_select_box_0".equals(tag)) {
            return new ViewFormSelectBoxBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_form_select_box is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an empty input, for an unknown layout, or for a known layout that has no
    // multi-view case.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag such as layout/screen_home_0 into R.layout.screen_home
   * by looking it up in InnerLayoutIdLookup. A null tag and an unknown tag both return 0, the same
   * not-found value the SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early here means that a null tag never accesses InnerLayoutIdLookup, so that class
    // is not initialised by this call.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers InnerLayoutIdLookup's static initialiser, which fills all
    // 110 entries once. Later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, so a missing tag yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name through InnerBrLookup. Ids 0 to 21 are known,
   * and any other id returns null because SparseArray.get gives null for an absent key. Example:
   * 20 gives viewModel and 21 gives viewmodel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of sKeys initialises InnerBrLookup, which builds its table once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Every call returns a new one-element list holding a new instance of the baseAdapters
   * DataBinderMapperImpl from androidx. This class declares no other dependency mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single entry added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table mapping binding-variable ids to names. As a nested static class it is
   * initialised only when sKeys is first read, so the table is built by the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 22 covers keys 0 through 21, all of which are put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Key 0 is _all. Keys 1 to 21 are the variable names in case-sensitive alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "chargingState");
      sKeys.put(2, "controller");
      sKeys.put(3, "eventHandlers");
      sKeys.put(4, "icon");
      sKeys.put(5, "iconEnd");
      sKeys.put(6, "iconStart");
      sKeys.put(7, "isExpanded");
      sKeys.put(8, "label");
      sKeys.put(9, "listener");
      sKeys.put(10, "listeners");
      sKeys.put(11, "loading");
      sKeys.put(12, "maxPower");
      sKeys.put(13, "minPower");
      sKeys.put(14, "onClickListener");
      sKeys.put(15, "onNavClickListener");
      sKeys.put(16, "presenter");
      sKeys.put(17, "tabsTranslations");
      sKeys.put(18, "titleKey");
      sKeys.put(19, "value");
      // viewModel (20) and viewmodel (21) differ only in letter case and are separate entries. A
      // lookup by id returns the exact spelling for that id.
      sKeys.put(20, "viewModel");
      sKeys.put(21, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-layout-id map read by getLayoutId, built lazily on first access just
   * like InnerBrLookup. Its keys are the same tag strings that the getDataBinder cases accept, so
   * a tag found here names a layout that getDataBinder also resolves.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized from the layout count of 110, with one entry per LAYOUT_ constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // The values are the same R.layout ids that key INTERNAL_LAYOUT_ID_LOOKUP, so a result from
      // getLayoutId can be fed straight back into getDataBinder. Example: layout/banner_view_0
      // gives R.layout.banner_view, then local id 3, then BannerViewBindingImpl.
      sKeys.put("layout/app_bar_plain_0", com.nordanex.thor.R.layout.app_bar_plain);
      sKeys.put("layout/app_bar_plain_tabs_0", com.nordanex.thor.R.layout.app_bar_plain_tabs);
      sKeys.put("layout/banner_view_0", com.nordanex.thor.R.layout.banner_view);
      sKeys.put("layout/bottom_sheet_account_link_0", com.nordanex.thor.R.layout.bottom_sheet_account_link);
      sKeys.put("layout/bottom_sheet_app_review_0", com.nordanex.thor.R.layout.bottom_sheet_app_review);
      sKeys.put("layout/bottom_sheet_dialog_0", com.nordanex.thor.R.layout.bottom_sheet_dialog);
      sKeys.put("layout/bottom_sheet_general_dialog_0", com.nordanex.thor.R.layout.bottom_sheet_general_dialog);
      sKeys.put("layout/bottom_sheet_notification_0", com.nordanex.thor.R.layout.bottom_sheet_notification);
      sKeys.put("layout/bottom_sheet_payment_blocked_0", com.nordanex.thor.R.layout.bottom_sheet_payment_blocked);
      sKeys.put("layout/bottom_sheet_rfid_primary_activate_0", com.nordanex.thor.R.layout.bottom_sheet_rfid_primary_activate);
      sKeys.put("layout/bottom_sheet_rfid_third_party_activate_0", com.nordanex.thor.R.layout.bottom_sheet_rfid_third_party_activate);
      sKeys.put("layout/dialog_link_federation_0", com.nordanex.thor.R.layout.dialog_link_federation);
      sKeys.put("layout/dialog_terms_and_consents_0", com.nordanex.thor.R.layout.dialog_terms_and_consents);
      sKeys.put("layout/drawer_0", com.nordanex.thor.R.layout.drawer);
      sKeys.put("layout/fragment_no_network_0", com.nordanex.thor.R.layout.fragment_no_network);
      sKeys.put("layout/labeled_text_view_0", com.nordanex.thor.R.layout.labeled_text_view);
      sKeys.put("layout/list_item_authorization_type_0", com.nordanex.thor.R.layout.list_item_authorization_type);
      sKeys.put("layout/list_item_connector_0", com.nordanex.thor.R.layout.list_item_connector);
      sKeys.put("layout/list_item_drawer_child_0", com.nordanex.thor.R.layout.list_item_drawer_child);
      sKeys.put("layout/list_item_invoice_0", com.nordanex.thor.R.layout.list_item_invoice);
      sKeys.put("layout/list_item_label_price_0", com.nordanex.thor.R.layout.list_item_label_price);
      sKeys.put("layout/list_item_location_header_2_0", com.nordanex.thor.R.layout.list_item_location_header_2);
      sKeys.put("layout/list_item_navigation_menu_0", com.nordanex.thor.R.layout.list_item_navigation_menu);
      sKeys.put("layout/list_item_past_session_0", com.nordanex.thor.R.layout.list_item_past_session);
      sKeys.put("layout/list_item_payment_card_0", com.nordanex.thor.R.layout.list_item_payment_card);
      sKeys.put("layout/list_item_poi_v2_0", com.nordanex.thor.R.layout.list_item_poi_v2);
      sKeys.put("layout/list_item_tariff_breakdown_0", com.nordanex.thor.R.layout.list_item_tariff_breakdown);
      sKeys.put("layout/list_item_ticket_message_0", com.nordanex.thor.R.layout.list_item_ticket_message);
      sKeys.put("layout/recycler_view_0", com.nordanex.thor.R.layout.recycler_view);
      sKeys.put("layout/screen_about_0", com.nordanex.thor.R.layout.screen_about);
      sKeys.put("layout/screen_add_a_card_0", com.nordanex.thor.R.layout.screen_add_a_card);
      sKeys.put("layout/screen_booking_create_0", com.nordanex.thor.R.layout.screen_booking_create);
      sKeys.put("layout/screen_booking_details_0", com.nordanex.thor.R.layout.screen_booking_details);
      sKeys.put("layout/screen_coupon_details_0", com.nordanex.thor.R.layout.screen_coupon_details);
      sKeys.put("layout/screen_coupons_list_0", com.nordanex.thor.R.layout.screen_coupons_list);
      sKeys.put("layout/screen_current_charging_v3_0", com.nordanex.thor.R.layout.screen_current_charging_v3);
      sKeys.put("layout/screen_current_charging_v3_location_0", com.nordanex.thor.R.layout.screen_current_charging_v3_location);
      sKeys.put("layout/screen_current_charging_v3_timings_0", com.nordanex.thor.R.layout.screen_current_charging_v3_timings);
      sKeys.put("layout/screen_filters_0", com.nordanex.thor.R.layout.screen_filters);
      sKeys.put("layout/screen_home_0", com.nordanex.thor.R.layout.screen_home);
      sKeys.put("layout/screen_image_0", com.nordanex.thor.R.layout.screen_image);
      sKeys.put("layout/screen_init_0", com.nordanex.thor.R.layout.screen_init);
      sKeys.put("layout/screen_limits_0", com.nordanex.thor.R.layout.screen_limits);
      sKeys.put("layout/screen_limits_partial_0", com.nordanex.thor.R.layout.screen_limits_partial);
      sKeys.put("layout/screen_location_0", com.nordanex.thor.R.layout.screen_location);
      sKeys.put("layout/screen_location_favourite_list_0", com.nordanex.thor.R.layout.screen_location_favourite_list);
      sKeys.put("layout/screen_location_list_0", com.nordanex.thor.R.layout.screen_location_list);
      sKeys.put("layout/screen_login_0", com.nordanex.thor.R.layout.screen_login);
      sKeys.put("layout/screen_map_0", com.nordanex.thor.R.layout.screen_map);
      sKeys.put("layout/screen_message_0", com.nordanex.thor.R.layout.screen_message);
      sKeys.put("layout/screen_onboarding_0", com.nordanex.thor.R.layout.screen_onboarding);
      sKeys.put("layout/screen_password_change_0", com.nordanex.thor.R.layout.screen_password_change);
      sKeys.put("layout/screen_password_reset_0", com.nordanex.thor.R.layout.screen_password_reset);
      sKeys.put("layout/screen_past_session_details_0", com.nordanex.thor.R.layout.screen_past_session_details);
      sKeys.put("layout/screen_past_sessions_root_0", com.nordanex.thor.R.layout.screen_past_sessions_root);
      sKeys.put("layout/screen_payment_card_details_0", com.nordanex.thor.R.layout.screen_payment_card_details);
      sKeys.put("layout/screen_payment_cards_0", com.nordanex.thor.R.layout.screen_payment_cards);
      sKeys.put("layout/screen_payurussia_0", com.nordanex.thor.R.layout.screen_payurussia);
      sKeys.put("layout/screen_poi_details_0", com.nordanex.thor.R.layout.screen_poi_details);
      sKeys.put("layout/screen_privacy_policy_0", com.nordanex.thor.R.layout.screen_privacy_policy);
      sKeys.put("layout/screen_profile_0", com.nordanex.thor.R.layout.screen_profile);
      sKeys.put("layout/screen_recycler_view_0", com.nordanex.thor.R.layout.screen_recycler_view);
      sKeys.put("layout/screen_recycler_view_no_appbar_0", com.nordanex.thor.R.layout.screen_recycler_view_no_appbar);
      sKeys.put("layout/screen_registration_0", com.nordanex.thor.R.layout.screen_registration);
      sKeys.put("layout/screen_registration_selection_0", com.nordanex.thor.R.layout.screen_registration_selection);
      sKeys.put("layout/screen_rfid_0", com.nordanex.thor.R.layout.screen_rfid);
      sKeys.put("layout/screen_rfid_activation_0", com.nordanex.thor.R.layout.screen_rfid_activation);
      sKeys.put("layout/screen_rfid_edit_0", com.nordanex.thor.R.layout.screen_rfid_edit);
      sKeys.put("layout/screen_scan_0", com.nordanex.thor.R.layout.screen_scan);
      sKeys.put("layout/screen_scan_form_0", com.nordanex.thor.R.layout.screen_scan_form);
      sKeys.put("layout/screen_scan_viewpager_0", com.nordanex.thor.R.layout.screen_scan_viewpager);
      sKeys.put("layout/screen_search_0", com.nordanex.thor.R.layout.screen_search);
      sKeys.put("layout/screen_settings_notifications_0", com.nordanex.thor.R.layout.screen_settings_notifications);
      sKeys.put("layout/screen_settings_selection_0", com.nordanex.thor.R.layout.screen_settings_selection);
      sKeys.put("layout/screen_simple_menu_0", com.nordanex.thor.R.layout.screen_simple_menu);
      sKeys.put("layout/screen_start_charging_0", com.nordanex.thor.R.layout.screen_start_charging);
      sKeys.put("layout/screen_stop_charging_0", com.nordanex.thor.R.layout.screen_stop_charging);
      sKeys.put("layout/screen_support_root_0", com.nordanex.thor.R.layout.screen_support_root);
      sKeys.put("layout/screen_support_ticket_add_0", com.nordanex.thor.R.layout.screen_support_ticket_add);
      sKeys.put("layout/screen_support_ticket_details_0", com.nordanex.thor.R.layout.screen_support_ticket_details);
      sKeys.put("layout/screen_support_tickets_0", com.nordanex.thor.R.layout.screen_support_tickets);
      sKeys.put("layout/screen_support_welcome_0", com.nordanex.thor.R.layout.screen_support_welcome);
      sKeys.put("layout/screen_terms_and_conditions_0", com.nordanex.thor.R.layout.screen_terms_and_conditions);
      sKeys.put("layout/screen_vehicle_add_0", com.nordanex.thor.R.layout.screen_vehicle_add);
      sKeys.put("layout/screen_vehicle_edit_0", com.nordanex.thor.R.layout.screen_vehicle_edit);
      sKeys.put("layout/screen_wallet_0", com.nordanex.thor.R.layout.screen_wallet);
      sKeys.put("layout/screen_wallet_deposit_0", com.nordanex.thor.R.layout.screen_wallet_deposit);
      sKeys.put("layout/screen_wallet_manage_subscriptions_0", com.nordanex.thor.R.layout.screen_wallet_manage_subscriptions);
      sKeys.put("layout/screen_web_view_0", com.nordanex.thor.R.layout.screen_web_view);
      sKeys.put("layout/screen_zoho_0", com.nordanex.thor.R.layout.screen_zoho);
      sKeys.put("layout/view_charging_status_and_power_0", com.nordanex.thor.R.layout.view_charging_status_and_power);
      sKeys.put("layout/view_consumed_energy_0", com.nordanex.thor.R.layout.view_consumed_energy);
      sKeys.put("layout/view_current_charging_advanced_0", com.nordanex.thor.R.layout.view_current_charging_advanced);
      sKeys.put("layout/view_current_charging_roaming_0", com.nordanex.thor.R.layout.view_current_charging_roaming);
      sKeys.put("layout/view_current_charging_simple_0", com.nordanex.thor.R.layout.view_current_charging_simple);
      sKeys.put("layout/view_current_charging_waiting_for_data_0", com.nordanex.thor.R.layout.view_current_charging_waiting_for_data);
      sKeys.put("layout/view_extended_time_picker_0", com.nordanex.thor.R.layout.view_extended_time_picker);
      sKeys.put("layout/view_filter_button_0", com.nordanex.thor.R.layout.view_filter_button);
      // This entry and the next two are the form layouts that both getDataBinder overloads can
      // resolve.
      sKeys.put("layout/view_form_input_layout_0", com.nordanex.thor.R.layout.view_form_input_layout);
      sKeys.put("layout/view_form_password_0", com.nordanex.thor.R.layout.view_form_password);
      sKeys.put("layout/view_form_select_box_0", com.nordanex.thor.R.layout.view_form_select_box);
      sKeys.put("layout/view_form_title_0", com.nordanex.thor.R.layout.view_form_title);
      sKeys.put("layout/view_icon_label_data_0", com.nordanex.thor.R.layout.view_icon_label_data);
      sKeys.put("layout/view_initials_with_mark_0", com.nordanex.thor.R.layout.view_initials_with_mark);
      sKeys.put("layout/view_label_icon_0", com.nordanex.thor.R.layout.view_label_icon);
      sKeys.put("layout/view_material_spinner_0", com.nordanex.thor.R.layout.view_material_spinner);
      sKeys.put("layout/view_range_added_0", com.nordanex.thor.R.layout.view_range_added);
      sKeys.put("layout/view_simple_pricing_item_0", com.nordanex.thor.R.layout.view_simple_pricing_item);
      sKeys.put("layout/view_ticket_message_0", com.nordanex.thor.R.layout.view_ticket_message);
      // Last of the 110 entries. It matches the final case of internalGetViewDataBinding1 and the
      // highest local id.
      sKeys.put("layout/view_title_summary_switch_0", com.nordanex.thor.R.layout.view_title_summary_switch);
    }
  }
}
