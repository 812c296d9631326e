/*
 * Turns an inflated view and its layout resource id into the matching typed binding object for the
 * 92 layouts listed here, and answers the reverse lookups the data binding library asks of a
 * mapper. getDataBinder maps the resource id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the exact string expected for that
 * layout, and only then builds the binding. getLayoutId goes the other way, from a tag string to a
 * resource id, through InnerLayoutIdLookup, while convertBrIdToString turns a numeric variable id
 * into its name through InnerBrLookup. Every table is static, filled once when its class loads and
 * never changed by the methods here, so the tag strings, local numbers and resource ids must stay
 * consistent across the three tables and the switch.
 */
package com.synorio.maca_android_sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.databinding.ActivityChatInfoBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityEventPageBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityFindProInterpretBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityFragmentContainerBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityInicisWebViewBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityInstantProBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityIntroProductWebBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityMainViewBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityMeditationBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityMyCouponBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityMyCouponSelectBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityMyHistoryBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityMyReviewBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityNewChatBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityPaymentCompleteBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityPaymentErrorBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityPaymentMethodTermsWebViewBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityProductPaymentBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityProfileBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityQuestionnaireCoachBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityQuestionnaireCounselBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityQuestionnaireSelectBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityReserveCounsellingBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityReviewBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivitySelectProductBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivitySendbirdDirectCallBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivitySendbirdDirectVideoCallBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityTempChatBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityTermsAndPolicyBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityVoucherBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetCameraPermissionBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetPaymentMethodTermsBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetPermissionBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetReservationCheckBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetReservationCompleteBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetSelectCouponBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetSortCriteriaFilterBindingImpl;
import com.synorio.maca_android_sdk.databinding.ComponentSelectProductPartnerBindingImpl;
import com.synorio.maca_android_sdk.databinding.CounselStatusLayoutViewBindingImpl;
import com.synorio.maca_android_sdk.databinding.CounselingItemBindingImpl;
import com.synorio.maca_android_sdk.databinding.DialogDefaultBindingImpl;
import com.synorio.maca_android_sdk.databinding.EapLineBannerBindingImpl;
import com.synorio.maca_android_sdk.databinding.FilterSelectionChipBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentCounselingBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentCounselingPagingBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentDownloadImageBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentMainViewBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentSelectReservationProductBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentTermsAndPolicyBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentVoucherBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentWebViewBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemCardProListBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemEapSelectProductBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemEapSelectProductCenterBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemFindProTagChipBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemInstantProListBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemInstantProductBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemInterpretGroupedChildBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemInterpretGroupedListBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemInterpretHeaderBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemMessageFileBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemMessageImageBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemMyCouponBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemMyHistoryBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemPaymentMethodListBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemProInterpretListBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemProListBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemProSearchHeaderBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireCheckboxBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireChoiceBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireEdittextBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireInfoBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireMultiChoiceBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireOpenBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemSelectCouponBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemSelectProductBindingImpl;
import com.synorio.maca_android_sdk.databinding.NewMessageCenterGeneralBindingImpl;
import com.synorio.maca_android_sdk.databinding.NewMessageCenterMeBindingImpl;
import com.synorio.maca_android_sdk.databinding.NewMessageGeneralBindingImpl;
import com.synorio.maca_android_sdk.databinding.NewMessageMeBindingImpl;
import com.synorio.maca_android_sdk.databinding.NewMessageSystemBindingImpl;
import com.synorio.maca_android_sdk.databinding.NewMessageSystemCenterGeneralBindingImpl;
import com.synorio.maca_android_sdk.databinding.NewMessageSystemCenterMeBindingImpl;
import com.synorio.maca_android_sdk.databinding.NewMessageSystemGeneralBindingImpl;
import com.synorio.maca_android_sdk.databinding.NewMessageSystemMeBindingImpl;
import com.synorio.maca_android_sdk.databinding.NewMessageUploadedFileBindingImpl;
import com.synorio.maca_android_sdk.databinding.NewMessageUploadedFileMeBindingImpl;
import com.synorio.maca_android_sdk.databinding.SimpleBottomSheetBaseBindingImpl;
import com.synorio.maca_android_sdk.databinding.TempMessageAdminBindingImpl;
import com.synorio.maca_android_sdk.databinding.TempMessageUserMeBindingImpl;
import com.synorio.maca_android_sdk.databinding.TempMessageUserOtherBindingImpl;
import com.synorio.maca_android_sdk.databinding.ViewCalendarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every instance reads the same static tables, so creating several
 * mappers costs nothing beyond the object itself and they all answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as an unknown layout, so a constant set to 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYCHATINFO = 1;

  /**
   * Each constant must be unique; two layouts sharing a number would make the second put in the
   * static block overwrite nothing, but both would land on the same switch case and build the
   * wrong binding for one of them.
   */
  private static final int LAYOUT_ACTIVITYEVENTPAGE = 2;

  private static final int LAYOUT_ACTIVITYFINDPROINTERPRET = 3;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 4;

  private static final int LAYOUT_ACTIVITYINICISWEBVIEW = 5;

  /**
   * The numbers run consecutively in alphabetical order of the layout names, which keeps the
   * constants, the static block and the switch cases in the same sequence for easy side-by-side
   * checking.
   */
  private static final int LAYOUT_ACTIVITYINSTANTPRO = 6;

  private static final int LAYOUT_ACTIVITYINTROPRODUCTWEB = 7;

  private static final int LAYOUT_ACTIVITYMAINVIEW = 8;

  private static final int LAYOUT_ACTIVITYMEDITATION = 9;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 10;

  private static final int LAYOUT_ACTIVITYMYCOUPONSELECT = 11;

  private static final int LAYOUT_ACTIVITYMYHISTORY = 12;

  private static final int LAYOUT_ACTIVITYMYREVIEW = 13;

  private static final int LAYOUT_ACTIVITYNEWCHAT = 14;

  private static final int LAYOUT_ACTIVITYPAYMENTCOMPLETE = 15;

  private static final int LAYOUT_ACTIVITYPAYMENTERROR = 16;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODTERMSWEBVIEW = 17;

  private static final int LAYOUT_ACTIVITYPRODUCTPAYMENT = 18;

  private static final int LAYOUT_ACTIVITYPROFILE = 19;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRECOACH = 20;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRECOUNSEL = 21;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRESELECT = 22;

  private static final int LAYOUT_ACTIVITYRESERVECOUNSELLING = 23;

  private static final int LAYOUT_ACTIVITYREVIEW = 24;

  private static final int LAYOUT_ACTIVITYSELECTPRODUCT = 25;

  private static final int LAYOUT_ACTIVITYSENDBIRDDIRECTCALL = 26;

  private static final int LAYOUT_ACTIVITYSENDBIRDDIRECTVIDEOCALL = 27;

  private static final int LAYOUT_ACTIVITYTEMPCHAT = 28;

  private static final int LAYOUT_ACTIVITYTERMSANDPOLICY = 29;

  private static final int LAYOUT_ACTIVITYVOUCHER = 30;

  /**
   * From here the numbering continues past the activity layouts without a gap: 30 ends one group
   * and 31 starts the next, so the order is alphabetical, not grouped by any range.
   */
  private static final int LAYOUT_BOTTOMSHEETCAMERAPERMISSION = 31;

  private static final int LAYOUT_BOTTOMSHEETPAYMENTMETHODTERMS = 32;

  private static final int LAYOUT_BOTTOMSHEETPERMISSION = 33;

  private static final int LAYOUT_BOTTOMSHEETRESERVATIONCHECK = 34;

  private static final int LAYOUT_BOTTOMSHEETRESERVATIONCOMPLETE = 35;

  private static final int LAYOUT_BOTTOMSHEETSELECTCOUPON = 36;

  private static final int LAYOUT_BOTTOMSHEETSORTCRITERIAFILTER = 37;

  private static final int LAYOUT_COMPONENTSELECTPRODUCTPARTNER = 38;

  private static final int LAYOUT_COUNSELSTATUSLAYOUTVIEW = 39;

  private static final int LAYOUT_COUNSELINGITEM = 40;

  /**
   * Used for dialog_default; the worked trace at its switch case shows how R.layout.dialog_default
   * reaches this 41 and then the binding constructor.
   */
  private static final int LAYOUT_DIALOGDEFAULT = 41;

  private static final int LAYOUT_EAPLINEBANNER = 42;

  private static final int LAYOUT_FILTERSELECTIONCHIP = 43;

  private static final int LAYOUT_FRAGMENTCOUNSELING = 44;

  private static final int LAYOUT_FRAGMENTCOUNSELINGPAGING = 45;

  private static final int LAYOUT_FRAGMENTDOWNLOADIMAGE = 46;

  private static final int LAYOUT_FRAGMENTMAINVIEW = 47;

  private static final int LAYOUT_FRAGMENTSELECTRESERVATIONPRODUCT = 48;

  private static final int LAYOUT_FRAGMENTTERMSANDPOLICY = 49;

  private static final int LAYOUT_FRAGMENTVOUCHER = 50;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 51;

  private static final int LAYOUT_ITEMCARDPROLIST = 52;

  private static final int LAYOUT_ITEMEAPSELECTPRODUCT = 53;

  private static final int LAYOUT_ITEMEAPSELECTPRODUCTCENTER = 54;

  private static final int LAYOUT_ITEMFINDPROTAGCHIP = 55;

  private static final int LAYOUT_ITEMINSTANTPROLIST = 56;

  private static final int LAYOUT_ITEMINSTANTPRODUCT = 57;

  private static final int LAYOUT_ITEMINTERPRETGROUPEDCHILD = 58;

  private static final int LAYOUT_ITEMINTERPRETGROUPEDLIST = 59;

  private static final int LAYOUT_ITEMINTERPRETHEADER = 60;

  /**
   * These numbers exist only inside this class; nothing outside sees them, so renumbering is
   * possible as long as the constants, puts and cases change together.
   */
  private static final int LAYOUT_ITEMMESSAGEFILE = 61;

  private static final int LAYOUT_ITEMMESSAGEIMAGE = 62;

  private static final int LAYOUT_ITEMMYCOUPON = 63;

  private static final int LAYOUT_ITEMMYHISTORY = 64;

  private static final int LAYOUT_ITEMPAYMENTMETHODLIST = 65;

  private static final int LAYOUT_ITEMPROINTERPRETLIST = 66;

  private static final int LAYOUT_ITEMPROLIST = 67;

  private static final int LAYOUT_ITEMPROSEARCHHEADER = 68;

  private static final int LAYOUT_ITEMQUESTIONNAIRECHECKBOX = 69;

  private static final int LAYOUT_ITEMQUESTIONNAIRECHOICE = 70;

  private static final int LAYOUT_ITEMQUESTIONNAIREEDITTEXT = 71;

  private static final int LAYOUT_ITEMQUESTIONNAIREINFO = 72;

  private static final int LAYOUT_ITEMQUESTIONNAIREMULTICHOICE = 73;

  private static final int LAYOUT_ITEMQUESTIONNAIREOPEN = 74;

  private static final int LAYOUT_ITEMSELECTCOUPON = 75;

  private static final int LAYOUT_ITEMSELECTPRODUCT = 76;

  private static final int LAYOUT_NEWMESSAGECENTERGENERAL = 77;

  private static final int LAYOUT_NEWMESSAGECENTERME = 78;

  private static final int LAYOUT_NEWMESSAGEGENERAL = 79;

  private static final int LAYOUT_NEWMESSAGEME = 80;

  private static final int LAYOUT_NEWMESSAGESYSTEM = 81;

  private static final int LAYOUT_NEWMESSAGESYSTEMCENTERGENERAL = 82;

  private static final int LAYOUT_NEWMESSAGESYSTEMCENTERME = 83;

  private static final int LAYOUT_NEWMESSAGESYSTEMGENERAL = 84;

  private static final int LAYOUT_NEWMESSAGESYSTEMME = 85;

  private static final int LAYOUT_NEWMESSAGEUPLOADEDFILE = 86;

  private static final int LAYOUT_NEWMESSAGEUPLOADEDFILEME = 87;

  private static final int LAYOUT_SIMPLEBOTTOMSHEETBASE = 88;

  private static final int LAYOUT_TEMPMESSAGEADMIN = 89;

  private static final int LAYOUT_TEMPMESSAGEUSERME = 90;

  private static final int LAYOUT_TEMPMESSAGEUSEROTHER = 91;

  /**
   * The last number, 92, equals the table capacity below and the count of puts; a new layout would
   * take 93 and needs a matching put in both lookups and a new switch case.
   */
  private static final int LAYOUT_VIEWCALENDAR = 92;

  /**
   * Keyed by resource id and valued by local number; with 92 entries the sorted binary search
   * takes about 7 comparisons, and the initial size of 92 means the static block fills it without
   * any growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);

  static {
    // Switch labels must be compile-time constants, so each resource id is translated to one of
    // the fixed local numbers above before the switch; this first put sends
    // R.layout.activity_chat_info to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_info, LAYOUT_ACTIVITYCHATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_page, LAYOUT_ACTIVITYEVENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pro_interpret, LAYOUT_ACTIVITYFINDPROINTERPRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inicis_web_view, LAYOUT_ACTIVITYINICISWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instant_pro, LAYOUT_ACTIVITYINSTANTPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_product_web, LAYOUT_ACTIVITYINTROPRODUCTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_view, LAYOUT_ACTIVITYMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meditation, LAYOUT_ACTIVITYMEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon_select, LAYOUT_ACTIVITYMYCOUPONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_history, LAYOUT_ACTIVITYMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_review, LAYOUT_ACTIVITYMYREVIEW);
    // Entries are put in ascending local order, but SparseIntArray sorts by key itself, so the
    // order of these lines does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_chat, LAYOUT_ACTIVITYNEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_complete, LAYOUT_ACTIVITYPAYMENTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_error, LAYOUT_ACTIVITYPAYMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method_terms_web_view, LAYOUT_ACTIVITYPAYMENTMETHODTERMSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_payment, LAYOUT_ACTIVITYPRODUCTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire_coach, LAYOUT_ACTIVITYQUESTIONNAIRECOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire_counsel, LAYOUT_ACTIVITYQUESTIONNAIRECOUNSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire_select, LAYOUT_ACTIVITYQUESTIONNAIRESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reserve_counselling, LAYOUT_ACTIVITYRESERVECOUNSELLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_product, LAYOUT_ACTIVITYSELECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sendbird_direct_call, LAYOUT_ACTIVITYSENDBIRDDIRECTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sendbird_direct_video_call, LAYOUT_ACTIVITYSENDBIRDDIRECTVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_chat, LAYOUT_ACTIVITYTEMPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_policy, LAYOUT_ACTIVITYTERMSANDPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher, LAYOUT_ACTIVITYVOUCHER);
    // R.layout.bottom_sheet_camera_permission goes to 31; a layout id missing from this block
    // would make getDataBinder return null for it even though a case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_camera_permission, LAYOUT_BOTTOMSHEETCAMERAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_payment_method_terms, LAYOUT_BOTTOMSHEETPAYMENTMETHODTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_permission, LAYOUT_BOTTOMSHEETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_reservation_check, LAYOUT_BOTTOMSHEETRESERVATIONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_reservation_complete, LAYOUT_BOTTOMSHEETRESERVATIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_coupon, LAYOUT_BOTTOMSHEETSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_sort_criteria_filter, LAYOUT_BOTTOMSHEETSORTCRITERIAFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_select_product_partner, LAYOUT_COMPONENTSELECTPRODUCTPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counsel_status_layout_view, LAYOUT_COUNSELSTATUSLAYOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_item, LAYOUT_COUNSELINGITEM);
    // Worked example: R.layout.dialog_default is stored against 41, which the switch later matches
    // to LAYOUT_DIALOGDEFAULT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default, LAYOUT_DIALOGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eap_line_banner, LAYOUT_EAPLINEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_selection_chip, LAYOUT_FILTERSELECTIONCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_counseling, LAYOUT_FRAGMENTCOUNSELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_counseling_paging, LAYOUT_FRAGMENTCOUNSELINGPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_image, LAYOUT_FRAGMENTDOWNLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_view, LAYOUT_FRAGMENTMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_reservation_product, LAYOUT_FRAGMENTSELECTRESERVATIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_policy, LAYOUT_FRAGMENTTERMSANDPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher, LAYOUT_FRAGMENTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_pro_list, LAYOUT_ITEMCARDPROLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eap_select_product, LAYOUT_ITEMEAPSELECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eap_select_product_center, LAYOUT_ITEMEAPSELECTPRODUCTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_pro_tag_chip, LAYOUT_ITEMFINDPROTAGCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_pro_list, LAYOUT_ITEMINSTANTPROLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_product, LAYOUT_ITEMINSTANTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interpret_grouped_child, LAYOUT_ITEMINTERPRETGROUPEDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interpret_grouped_list, LAYOUT_ITEMINTERPRETGROUPEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interpret_header, LAYOUT_ITEMINTERPRETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_file, LAYOUT_ITEMMESSAGEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_image, LAYOUT_ITEMMESSAGEIMAGE);
    // Putting the same resource id twice would keep only the later local number, so each R.layout
    // entry appears exactly once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_coupon, LAYOUT_ITEMMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_history, LAYOUT_ITEMMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method_list, LAYOUT_ITEMPAYMENTMETHODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro_interpret_list, LAYOUT_ITEMPROINTERPRETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro_list, LAYOUT_ITEMPROLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro_search_header, LAYOUT_ITEMPROSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_checkbox, LAYOUT_ITEMQUESTIONNAIRECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_choice, LAYOUT_ITEMQUESTIONNAIRECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_edittext, LAYOUT_ITEMQUESTIONNAIREEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_info, LAYOUT_ITEMQUESTIONNAIREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_multi_choice, LAYOUT_ITEMQUESTIONNAIREMULTICHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_open, LAYOUT_ITEMQUESTIONNAIREOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_coupon, LAYOUT_ITEMSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_product, LAYOUT_ITEMSELECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_message_center_general, LAYOUT_NEWMESSAGECENTERGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_message_center_me, LAYOUT_NEWMESSAGECENTERME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_message_general, LAYOUT_NEWMESSAGEGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_message_me, LAYOUT_NEWMESSAGEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_message_system, LAYOUT_NEWMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_message_system_center_general, LAYOUT_NEWMESSAGESYSTEMCENTERGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_message_system_center_me, LAYOUT_NEWMESSAGESYSTEMCENTERME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_message_system_general, LAYOUT_NEWMESSAGESYSTEMGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_message_system_me, LAYOUT_NEWMESSAGESYSTEMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_message_uploaded_file, LAYOUT_NEWMESSAGEUPLOADEDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_message_uploaded_file_me, LAYOUT_NEWMESSAGEUPLOADEDFILEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_bottom_sheet_base, LAYOUT_SIMPLEBOTTOMSHEETBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_message_admin, LAYOUT_TEMPMESSAGEADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_message_user_me, LAYOUT_TEMPMESSAGEUSERME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_message_user_other, LAYOUT_TEMPMESSAGEUSEROTHER);
    // Final put; after this block the table holds all 92 entries and is only read by the two
    // getDataBinder methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar, LAYOUT_VIEWCALENDAR);
  }

  /**
   * Resolves a single-rooted layout: resource id to local number, then tag check, then
   * constructor; it returns null only when layoutId is not in the table, since every known layout
   * either returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so R.layout.activity_voucher gives 30 while a
    // resource id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any id outside this table skips the tag check entirely and falls to the null at the end, so
    // an untagged view of an unknown layout does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object; the cases compare it with String.equals called on the
      // literal, so a non-String or mismatched tag simply fails the comparison instead of raising
      // a cast error.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be verified, so this stops with a
      // RuntimeException before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 92 has a case, and each case either returns or throws, so there is
      // no fall-through and no need for a default branch.
      switch(localizedLayoutId) {
        // Each case accepts only the one tag string for its layout with the suffix _0; any other
        // tag, including one from a different layout, throws rather than building a binding over
        // the wrong view tree.
        case  LAYOUT_ACTIVITYCHATINFO: {
          if ("layout/activity_chat_info_0".equals(tag)) {
            return new ActivityChatInfoBindingImpl(component, view);
          }
          // The message embeds the received tag, so a view tagged layout/activity_chat_info_1
          // produces The tag for activity_chat_info is invalid. Received:
          // layout/activity_chat_info_1.
          throw new IllegalArgumentException("The tag for activity_chat_info is invalid. Received: " + tag);
        }
        // Local number 2 lands here; the tag comparison is exact and case-sensitive, so
        // Layout/activity_event_page_0 would be rejected.
        case  LAYOUT_ACTIVITYEVENTPAGE: {
          if ("layout/activity_event_page_0".equals(tag)) {
            return new ActivityEventPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPROINTERPRET: {
          if ("layout/activity_find_pro_interpret_0".equals(tag)) {
            return new ActivityFindProInterpretBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pro_interpret is invalid. Received: " + tag);
        }
        // The component argument is passed to the constructor unchanged in every case; this method
        // neither inspects nor replaces it.
        case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
          if ("layout/activity_fragment_container_0".equals(tag)) {
            return new ActivityFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINICISWEBVIEW: {
          if ("layout/activity_inicis_web_view_0".equals(tag)) {
            return new ActivityInicisWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inicis_web_view is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(c, v, R.layout.activity_instant_pro) finds 6, reads v's tag, and
        // returns an ActivityInstantProBindingImpl only when the tag is exactly
        // layout/activity_instant_pro_0.
        case  LAYOUT_ACTIVITYINSTANTPRO: {
          if ("layout/activity_instant_pro_0".equals(tag)) {
            return new ActivityInstantProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instant_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTROPRODUCTWEB: {
          if ("layout/activity_intro_product_web_0".equals(tag)) {
            return new ActivityIntroProductWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro_product_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINVIEW: {
          if ("layout/activity_main_view_0".equals(tag)) {
            return new ActivityMainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDITATION: {
          if ("layout/activity_meditation_0".equals(tag)) {
            return new ActivityMeditationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meditation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOUPON: {
          if ("layout/activity_my_coupon_0".equals(tag)) {
            return new ActivityMyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
        }
        // activity_my_coupon_select and activity_my_coupon have separate numbers 11 and 10 and
        // separate tags, so a view inflated from one cannot be bound as the other even though the
        // names overlap.
        case  LAYOUT_ACTIVITYMYCOUPONSELECT: {
          if ("layout/activity_my_coupon_select_0".equals(tag)) {
            return new ActivityMyCouponSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupon_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHISTORY: {
          if ("layout/activity_my_history_0".equals(tag)) {
            return new ActivityMyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_history is invalid. Received: " + tag);
        }
        // A new binding object is constructed on each call; this mapper keeps no cache, so
        // repeated calls for the same view yield distinct instances.
        case  LAYOUT_ACTIVITYMYREVIEW: {
          if ("layout/activity_my_review_0".equals(tag)) {
            return new ActivityMyReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCHAT: {
          if ("layout/activity_new_chat_0".equals(tag)) {
            return new ActivityNewChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTCOMPLETE: {
          if ("layout/activity_payment_complete_0".equals(tag)) {
            return new ActivityPaymentCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTERROR: {
          if ("layout/activity_payment_error_0".equals(tag)) {
            return new ActivityPaymentErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_error is invalid. Received: " + tag);
        }
        // The tag string is the layout file name wrapped in layout/ and _0; renaming the layout
        // file means changing this literal, the message below and the matching key in
        // InnerLayoutIdLookup together.
        case  LAYOUT_ACTIVITYPAYMENTMETHODTERMSWEBVIEW: {
          if ("layout/activity_payment_method_terms_web_view_0".equals(tag)) {
            return new ActivityPaymentMethodTermsWebViewBindingImpl(component, view);
          }
          // When the tag is not a String, the concatenation uses its toString value, so the
          // message still shows what was found on the view.
          throw new IllegalArgumentException("The tag for activity_payment_method_terms_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTPAYMENT: {
          if ("layout/activity_product_payment_0".equals(tag)) {
            return new ActivityProductPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONNAIRECOACH: {
          if ("layout/activity_questionnaire_coach_0".equals(tag)) {
            return new ActivityQuestionnaireCoachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire_coach is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONNAIRECOUNSEL: {
          if ("layout/activity_questionnaire_counsel_0".equals(tag)) {
            return new ActivityQuestionnaireCounselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire_counsel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONNAIRESELECT: {
          if ("layout/activity_questionnaire_select_0".equals(tag)) {
            return new ActivityQuestionnaireSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire_select is invalid. Received: " + tag);
        }
        // Local number 23; the spelling counselling in this tag must match the layout name
        // exactly, so it differs from the counseling spelling used by other layouts below.
        case  LAYOUT_ACTIVITYRESERVECOUNSELLING: {
          if ("layout/activity_reserve_counselling_0".equals(tag)) {
            return new ActivityReserveCounsellingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reserve_counselling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEW: {
          if ("layout/activity_review_0".equals(tag)) {
            return new ActivityReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPRODUCT: {
          if ("layout/activity_select_product_0".equals(tag)) {
            return new ActivitySelectProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDBIRDDIRECTCALL: {
          if ("layout/activity_sendbird_direct_call_0".equals(tag)) {
            return new ActivitySendbirdDirectCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sendbird_direct_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDBIRDDIRECTVIDEOCALL: {
          if ("layout/activity_sendbird_direct_video_call_0".equals(tag)) {
            return new ActivitySendbirdDirectVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sendbird_direct_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPCHAT: {
          if ("layout/activity_temp_chat_0".equals(tag)) {
            return new ActivityTempChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDPOLICY: {
          if ("layout/activity_terms_and_policy_0".equals(tag)) {
            return new ActivityTermsAndPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOUCHER: {
          if ("layout/activity_voucher_0".equals(tag)) {
            return new ActivityVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher is invalid. Received: " + tag);
        }
        // First of the bottom-sheet layouts at number 31; its checks follow the same
        // accept-or-throw rule as the activity layouts above.
        case  LAYOUT_BOTTOMSHEETCAMERAPERMISSION: {
          if ("layout/bottom_sheet_camera_permission_0".equals(tag)) {
            return new BottomSheetCameraPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_camera_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPAYMENTMETHODTERMS: {
          if ("layout/bottom_sheet_payment_method_terms_0".equals(tag)) {
            return new BottomSheetPaymentMethodTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_payment_method_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPERMISSION: {
          if ("layout/bottom_sheet_permission_0".equals(tag)) {
            return new BottomSheetPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRESERVATIONCHECK: {
          if ("layout/bottom_sheet_reservation_check_0".equals(tag)) {
            return new BottomSheetReservationCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_reservation_check is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRESERVATIONCOMPLETE: {
          if ("layout/bottom_sheet_reservation_complete_0".equals(tag)) {
            return new BottomSheetReservationCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_reservation_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTCOUPON: {
          if ("layout/bottom_sheet_select_coupon_0".equals(tag)) {
            return new BottomSheetSelectCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSORTCRITERIAFILTER: {
          if ("layout/bottom_sheet_sort_criteria_filter_0".equals(tag)) {
            return new BottomSheetSortCriteriaFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_sort_criteria_filter is invalid. Received: " + tag);
        }
        // Number 38 leads to ComponentSelectProductPartnerBindingImpl when the root tag is
        // layout/component_select_product_partner_0.
        case  LAYOUT_COMPONENTSELECTPRODUCTPARTNER: {
          if ("layout/component_select_product_partner_0".equals(tag)) {
            return new ComponentSelectProductPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_select_product_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNSELSTATUSLAYOUTVIEW: {
          if ("layout/counsel_status_layout_view_0".equals(tag)) {
            return new CounselStatusLayoutViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for counsel_status_layout_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNSELINGITEM: {
          if ("layout/counseling_item_0".equals(tag)) {
            return new CounselingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for counseling_item is invalid. Received: " + tag);
        }
        // Worked trace: layoutId R.layout.dialog_default yields 41 from the table, the tag
        // layout/dialog_default_0 passes equals, and a DialogDefaultBindingImpl over that view is
        // returned.
        case  LAYOUT_DIALOGDEFAULT: {
          if ("layout/dialog_default_0".equals(tag)) {
            return new DialogDefaultBindingImpl(component, view);
          }
          // If the same dialog view carried layout/dialog_default_1 instead, equals fails and this
          // line throws, naming dialog_default and the received tag.
          throw new IllegalArgumentException("The tag for dialog_default is invalid. Received: " + tag);
        }
        case  LAYOUT_EAPLINEBANNER: {
          if ("layout/eap_line_banner_0".equals(tag)) {
            return new EapLineBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eap_line_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERSELECTIONCHIP: {
          if ("layout/filter_selection_chip_0".equals(tag)) {
            return new FilterSelectionChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_selection_chip is invalid. Received: " + tag);
        }
        // fragment_counseling at 44 and fragment_counseling_paging at 45 are separate entries; the
        // tag test tells them apart because their full strings differ, not just their prefixes.
        case  LAYOUT_FRAGMENTCOUNSELING: {
          if ("layout/fragment_counseling_0".equals(tag)) {
            return new FragmentCounselingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_counseling is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNSELINGPAGING: {
          if ("layout/fragment_counseling_paging_0".equals(tag)) {
            return new FragmentCounselingPagingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_counseling_paging is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADIMAGE: {
          if ("layout/fragment_download_image_0".equals(tag)) {
            return new FragmentDownloadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINVIEW: {
          if ("layout/fragment_main_view_0".equals(tag)) {
            return new FragmentMainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTRESERVATIONPRODUCT: {
          if ("layout/fragment_select_reservation_product_0".equals(tag)) {
            return new FragmentSelectReservationProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_reservation_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSANDPOLICY: {
          if ("layout/fragment_terms_and_policy_0".equals(tag)) {
            return new FragmentTermsAndPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_and_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHER: {
          if ("layout/fragment_voucher_0".equals(tag)) {
            return new FragmentVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher is invalid. Received: " + tag);
        }
        // Number 51; a view tagged for any other layout, such as layout/activity_main_view_0,
        // reaching this case throws instead of being accepted.
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDPROLIST: {
          if ("layout/item_card_pro_list_0".equals(tag)) {
            return new ItemCardProListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_pro_list is invalid. Received: " + tag);
        }
        // item_eap_select_product at 53 and item_eap_select_product_center at 54 need distinct
        // tags; equals compares the whole string, so the shorter name does not match the longer
        // tag.
        case  LAYOUT_ITEMEAPSELECTPRODUCT: {
          if ("layout/item_eap_select_product_0".equals(tag)) {
            return new ItemEapSelectProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eap_select_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEAPSELECTPRODUCTCENTER: {
          if ("layout/item_eap_select_product_center_0".equals(tag)) {
            return new ItemEapSelectProductCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eap_select_product_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDPROTAGCHIP: {
          if ("layout/item_find_pro_tag_chip_0".equals(tag)) {
            return new ItemFindProTagChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_pro_tag_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTANTPROLIST: {
          if ("layout/item_instant_pro_list_0".equals(tag)) {
            return new ItemInstantProListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instant_pro_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTANTPRODUCT: {
          if ("layout/item_instant_product_0".equals(tag)) {
            return new ItemInstantProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instant_product is invalid. Received: " + tag);
        }
        // Number 58 builds ItemInterpretGroupedChildBindingImpl only; its sibling list and header
        // layouts have their own cases at 59 and 60.
        case  LAYOUT_ITEMINTERPRETGROUPEDCHILD: {
          if ("layout/item_interpret_grouped_child_0".equals(tag)) {
            return new ItemInterpretGroupedChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interpret_grouped_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERPRETGROUPEDLIST: {
          if ("layout/item_interpret_grouped_list_0".equals(tag)) {
            return new ItemInterpretGroupedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interpret_grouped_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERPRETHEADER: {
          if ("layout/item_interpret_header_0".equals(tag)) {
            return new ItemInterpretHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interpret_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEFILE: {
          if ("layout/item_message_file_0".equals(tag)) {
            return new ItemMessageFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEIMAGE: {
          if ("layout/item_message_image_0".equals(tag)) {
            return new ItemMessageImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCOUPON: {
          if ("layout/item_my_coupon_0".equals(tag)) {
            return new ItemMyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYHISTORY: {
          if ("layout/item_my_history_0".equals(tag)) {
            return new ItemMyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHODLIST: {
          if ("layout/item_payment_method_list_0".equals(tag)) {
            return new ItemPaymentMethodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROINTERPRETLIST: {
          if ("layout/item_pro_interpret_list_0".equals(tag)) {
            return new ItemProInterpretListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pro_interpret_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROLIST: {
          if ("layout/item_pro_list_0".equals(tag)) {
            return new ItemProListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pro_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROSEARCHHEADER: {
          if ("layout/item_pro_search_header_0".equals(tag)) {
            return new ItemProSearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pro_search_header is invalid. Received: " + tag);
        }
        // Six questionnaire item layouts follow with numbers 69 through 74, each guarded by its
        // own tag in the same way.
        case  LAYOUT_ITEMQUESTIONNAIRECHECKBOX: {
          if ("layout/item_questionnaire_checkbox_0".equals(tag)) {
            return new ItemQuestionnaireCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONNAIRECHOICE: {
          if ("layout/item_questionnaire_choice_0".equals(tag)) {
            return new ItemQuestionnaireChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_choice is invalid. Received: " + tag);
        }
        // The tag literal keeps the layout's spelling edittext in lower case; any change in case
        // on the view side fails the check.
        case  LAYOUT_ITEMQUESTIONNAIREEDITTEXT: {
          if ("layout/item_questionnaire_edittext_0".equals(tag)) {
            return new ItemQuestionnaireEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONNAIREINFO: {
          if ("layout/item_questionnaire_info_0".equals(tag)) {
            return new ItemQuestionnaireInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONNAIREMULTICHOICE: {
          if ("layout/item_questionnaire_multi_choice_0".equals(tag)) {
            return new ItemQuestionnaireMultiChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_multi_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONNAIREOPEN: {
          if ("layout/item_questionnaire_open_0".equals(tag)) {
            return new ItemQuestionnaireOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_open is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOUPON: {
          if ("layout/item_select_coupon_0".equals(tag)) {
            return new ItemSelectCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPRODUCT: {
          if ("layout/item_select_product_0".equals(tag)) {
            return new ItemSelectProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_product is invalid. Received: " + tag);
        }
        // Message layouts begin at 77; each variant has a separate tag, so a view inflated from
        // new_message_center_me arriving with the new_message_center_general layout id is refused.
        case  LAYOUT_NEWMESSAGECENTERGENERAL: {
          if ("layout/new_message_center_general_0".equals(tag)) {
            return new NewMessageCenterGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_message_center_general is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMESSAGECENTERME: {
          if ("layout/new_message_center_me_0".equals(tag)) {
            return new NewMessageCenterMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_message_center_me is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMESSAGEGENERAL: {
          if ("layout/new_message_general_0".equals(tag)) {
            return new NewMessageGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_message_general is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMESSAGEME: {
          if ("layout/new_message_me_0".equals(tag)) {
            return new NewMessageMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_message_me is invalid. Received: " + tag);
        }
        // new_message_system at 81 is a prefix of four longer names at 82 to 85, but only its
        // exact tag layout/new_message_system_0 is accepted here.
        case  LAYOUT_NEWMESSAGESYSTEM: {
          if ("layout/new_message_system_0".equals(tag)) {
            return new NewMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMESSAGESYSTEMCENTERGENERAL: {
          if ("layout/new_message_system_center_general_0".equals(tag)) {
            return new NewMessageSystemCenterGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_message_system_center_general is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMESSAGESYSTEMCENTERME: {
          if ("layout/new_message_system_center_me_0".equals(tag)) {
            return new NewMessageSystemCenterMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_message_system_center_me is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMESSAGESYSTEMGENERAL: {
          if ("layout/new_message_system_general_0".equals(tag)) {
            return new NewMessageSystemGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_message_system_general is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMESSAGESYSTEMME: {
          if ("layout/new_message_system_me_0".equals(tag)) {
            return new NewMessageSystemMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_message_system_me is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMESSAGEUPLOADEDFILE: {
          if ("layout/new_message_uploaded_file_0".equals(tag)) {
            return new NewMessageUploadedFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_message_uploaded_file is invalid. Received: " + tag);
        }
        // Number 87 differs from 86 only by the trailing _me in the tag, and the exact comparison
        // keeps the two bindings apart.
        case  LAYOUT_NEWMESSAGEUPLOADEDFILEME: {
          if ("layout/new_message_uploaded_file_me_0".equals(tag)) {
            return new NewMessageUploadedFileMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_message_uploaded_file_me is invalid. Received: " + tag);
        }
        // Number 88 builds SimpleBottomSheetBaseBindingImpl after the same exact-tag check.
        case  LAYOUT_SIMPLEBOTTOMSHEETBASE: {
          if ("layout/simple_bottom_sheet_base_0".equals(tag)) {
            return new SimpleBottomSheetBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_bottom_sheet_base is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPMESSAGEADMIN: {
          if ("layout/temp_message_admin_0".equals(tag)) {
            return new TempMessageAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_message_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPMESSAGEUSERME: {
          if ("layout/temp_message_user_me_0".equals(tag)) {
            return new TempMessageUserMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_message_user_me is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPMESSAGEUSEROTHER: {
          if ("layout/temp_message_user_other_0".equals(tag)) {
            return new TempMessageUserOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_message_user_other is invalid. Received: " + tag);
        }
        // Last case, number 92, matching the final constant; every local number from the table has
        // now been handled.
        case  LAYOUT_VIEWCALENDAR: {
          if ("layout/view_calendar_0".equals(tag)) {
            return new ViewCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is when layoutId is not one of the 92 resource ids
    // in this mapper.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views, identified by the tag of the first
   * one; for the layouts in this table it ends in null or an exception, as traced below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; an unknown resource id gives 0 and leads
    // straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout with an untagged first view throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch holds no cases, so for any local number, including one of the 92 known layouts
      // with a tagged first view, control continues to the null below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for empty input, for unknown layouts, and for every known layout that passed the
    // tag check above.
    return null;
  }

  /**
   * Gives the resource id for a root tag string, the reverse of the tag checks in getDataBinder,
   * with 0 meaning the tag is not known here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, matching the 0 returned for unknown tags.
    if (tag == null) {
      return 0;
    }
    // Exact-key HashMap lookup; layout/view_calendar_0 returns R.layout.view_calendar, while
    // view_calendar without the prefix and suffix returns null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a missing Integer would throw a
    // NullPointerException; a found value feeds straight back into getDataBinder as layoutId.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a numeric id from InnerBrLookup; SparseArray.get returns null for
   * a missing key, so any id other than 0 to 10 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Worked example: 10 gives vm, 6 gives pro, 0 gives _all, and 11 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on; a new list and a new mapper instance are built on every
   * call, so callers may keep or change the returned list freely.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base adapters mapper is the only dependency; layouts and variables it knows are
    // answered by that mapper, not by the tables here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from numeric variable id to variable name, used only by convertBrIdToString; its key set
   * and names must agree with the numeric ids the binding classes use.
   */
  public static class InnerBrLookup {
    /**
     * Initial size 11 equals the number of puts below, so filling the table needs no growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Key 0 is _all; keys 1 to 10 follow in alphabetical order of the names, so adding a name in
      // the middle shifts the numbers after it.
      sKeys.put(0, "_all");
      // cm is kept exactly as spelled; convertBrIdToString returns it for id 1.
      sKeys.put(1, "cm");
      sKeys.put(2, "counselingLink");
      sKeys.put(3, "counselingSession");
      sKeys.put(4, "coupon");
      sKeys.put(5, "issuedCoupon");
      sKeys.put(6, "pro");
      // The longest name, sellerSaleTemplateAssociations, maps to 7; names are returned exactly as
      // stored, with their capitalisation.
      sKeys.put(7, "sellerSaleTemplateAssociations");
      sKeys.put(8, "type");
      sKeys.put(9, "view");
      // vm at 10 is the highest key; any id above it has no entry.
      sKeys.put(10, "vm");
    }

    /**
     * The private constructor keeps the class from being instantiated; it is used only through its
     * static table.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Table from root tag string to resource id, used only by getLayoutId; every key here must equal
   * the literal a switch case in getDataBinder accepts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap sized 92 rounds its table up to 128 slots with a resize threshold of 96, so the 92
     * puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

    static {
      // The first key, layout/activity_chat_info_0, is the same string the first switch case
      // compares against, which lets getLayoutId and getDataBinder round-trip.
      sKeys.put("layout/activity_chat_info_0", com.synorio.maca_android_sdk.R.layout.activity_chat_info);
      sKeys.put("layout/activity_event_page_0", com.synorio.maca_android_sdk.R.layout.activity_event_page);
      sKeys.put("layout/activity_find_pro_interpret_0", com.synorio.maca_android_sdk.R.layout.activity_find_pro_interpret);
      sKeys.put("layout/activity_fragment_container_0", com.synorio.maca_android_sdk.R.layout.activity_fragment_container);
      sKeys.put("layout/activity_inicis_web_view_0", com.synorio.maca_android_sdk.R.layout.activity_inicis_web_view);
      sKeys.put("layout/activity_instant_pro_0", com.synorio.maca_android_sdk.R.layout.activity_instant_pro);
      sKeys.put("layout/activity_intro_product_web_0", com.synorio.maca_android_sdk.R.layout.activity_intro_product_web);
      sKeys.put("layout/activity_main_view_0", com.synorio.maca_android_sdk.R.layout.activity_main_view);
      sKeys.put("layout/activity_meditation_0", com.synorio.maca_android_sdk.R.layout.activity_meditation);
      sKeys.put("layout/activity_my_coupon_0", com.synorio.maca_android_sdk.R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_coupon_select_0", com.synorio.maca_android_sdk.R.layout.activity_my_coupon_select);
      sKeys.put("layout/activity_my_history_0", com.synorio.maca_android_sdk.R.layout.activity_my_history);
      sKeys.put("layout/activity_my_review_0", com.synorio.maca_android_sdk.R.layout.activity_my_review);
      sKeys.put("layout/activity_new_chat_0", com.synorio.maca_android_sdk.R.layout.activity_new_chat);
      sKeys.put("layout/activity_payment_complete_0", com.synorio.maca_android_sdk.R.layout.activity_payment_complete);
      sKeys.put("layout/activity_payment_error_0", com.synorio.maca_android_sdk.R.layout.activity_payment_error);
      sKeys.put("layout/activity_payment_method_terms_web_view_0", com.synorio.maca_android_sdk.R.layout.activity_payment_method_terms_web_view);
      sKeys.put("layout/activity_product_payment_0", com.synorio.maca_android_sdk.R.layout.activity_product_payment);
      // Each key appears once; putting a duplicate tag would replace the earlier resource id and
      // break the round trip for that layout.
      sKeys.put("layout/activity_profile_0", com.synorio.maca_android_sdk.R.layout.activity_profile);
      sKeys.put("layout/activity_questionnaire_coach_0", com.synorio.maca_android_sdk.R.layout.activity_questionnaire_coach);
      sKeys.put("layout/activity_questionnaire_counsel_0", com.synorio.maca_android_sdk.R.layout.activity_questionnaire_counsel);
      sKeys.put("layout/activity_questionnaire_select_0", com.synorio.maca_android_sdk.R.layout.activity_questionnaire_select);
      sKeys.put("layout/activity_reserve_counselling_0", com.synorio.maca_android_sdk.R.layout.activity_reserve_counselling);
      sKeys.put("layout/activity_review_0", com.synorio.maca_android_sdk.R.layout.activity_review);
      sKeys.put("layout/activity_select_product_0", com.synorio.maca_android_sdk.R.layout.activity_select_product);
      sKeys.put("layout/activity_sendbird_direct_call_0", com.synorio.maca_android_sdk.R.layout.activity_sendbird_direct_call);
      sKeys.put("layout/activity_sendbird_direct_video_call_0", com.synorio.maca_android_sdk.R.layout.activity_sendbird_direct_video_call);
      sKeys.put("layout/activity_temp_chat_0", com.synorio.maca_android_sdk.R.layout.activity_temp_chat);
      sKeys.put("layout/activity_terms_and_policy_0", com.synorio.maca_android_sdk.R.layout.activity_terms_and_policy);
      sKeys.put("layout/activity_voucher_0", com.synorio.maca_android_sdk.R.layout.activity_voucher);
      sKeys.put("layout/bottom_sheet_camera_permission_0", com.synorio.maca_android_sdk.R.layout.bottom_sheet_camera_permission);
      sKeys.put("layout/bottom_sheet_payment_method_terms_0", com.synorio.maca_android_sdk.R.layout.bottom_sheet_payment_method_terms);
      sKeys.put("layout/bottom_sheet_permission_0", com.synorio.maca_android_sdk.R.layout.bottom_sheet_permission);
      sKeys.put("layout/bottom_sheet_reservation_check_0", com.synorio.maca_android_sdk.R.layout.bottom_sheet_reservation_check);
      sKeys.put("layout/bottom_sheet_reservation_complete_0", com.synorio.maca_android_sdk.R.layout.bottom_sheet_reservation_complete);
      sKeys.put("layout/bottom_sheet_select_coupon_0", com.synorio.maca_android_sdk.R.layout.bottom_sheet_select_coupon);
      sKeys.put("layout/bottom_sheet_sort_criteria_filter_0", com.synorio.maca_android_sdk.R.layout.bottom_sheet_sort_criteria_filter);
      sKeys.put("layout/component_select_product_partner_0", com.synorio.maca_android_sdk.R.layout.component_select_product_partner);
      sKeys.put("layout/counsel_status_layout_view_0", com.synorio.maca_android_sdk.R.layout.counsel_status_layout_view);
      sKeys.put("layout/counseling_item_0", com.synorio.maca_android_sdk.R.layout.counseling_item);
      // Worked example: layout/dialog_default_0 maps to R.layout.dialog_default, which
      // getDataBinder then turns into local number 41 and a DialogDefaultBindingImpl.
      sKeys.put("layout/dialog_default_0", com.synorio.maca_android_sdk.R.layout.dialog_default);
      sKeys.put("layout/eap_line_banner_0", com.synorio.maca_android_sdk.R.layout.eap_line_banner);
      sKeys.put("layout/filter_selection_chip_0", com.synorio.maca_android_sdk.R.layout.filter_selection_chip);
      sKeys.put("layout/fragment_counseling_0", com.synorio.maca_android_sdk.R.layout.fragment_counseling);
      sKeys.put("layout/fragment_counseling_paging_0", com.synorio.maca_android_sdk.R.layout.fragment_counseling_paging);
      sKeys.put("layout/fragment_download_image_0", com.synorio.maca_android_sdk.R.layout.fragment_download_image);
      sKeys.put("layout/fragment_main_view_0", com.synorio.maca_android_sdk.R.layout.fragment_main_view);
      sKeys.put("layout/fragment_select_reservation_product_0", com.synorio.maca_android_sdk.R.layout.fragment_select_reservation_product);
      sKeys.put("layout/fragment_terms_and_policy_0", com.synorio.maca_android_sdk.R.layout.fragment_terms_and_policy);
      sKeys.put("layout/fragment_voucher_0", com.synorio.maca_android_sdk.R.layout.fragment_voucher);
      sKeys.put("layout/fragment_web_view_0", com.synorio.maca_android_sdk.R.layout.fragment_web_view);
      sKeys.put("layout/item_card_pro_list_0", com.synorio.maca_android_sdk.R.layout.item_card_pro_list);
      sKeys.put("layout/item_eap_select_product_0", com.synorio.maca_android_sdk.R.layout.item_eap_select_product);
      sKeys.put("layout/item_eap_select_product_center_0", com.synorio.maca_android_sdk.R.layout.item_eap_select_product_center);
      sKeys.put("layout/item_find_pro_tag_chip_0", com.synorio.maca_android_sdk.R.layout.item_find_pro_tag_chip);
      sKeys.put("layout/item_instant_pro_list_0", com.synorio.maca_android_sdk.R.layout.item_instant_pro_list);
      sKeys.put("layout/item_instant_product_0", com.synorio.maca_android_sdk.R.layout.item_instant_product);
      sKeys.put("layout/item_interpret_grouped_child_0", com.synorio.maca_android_sdk.R.layout.item_interpret_grouped_child);
      sKeys.put("layout/item_interpret_grouped_list_0", com.synorio.maca_android_sdk.R.layout.item_interpret_grouped_list);
      sKeys.put("layout/item_interpret_header_0", com.synorio.maca_android_sdk.R.layout.item_interpret_header);
      sKeys.put("layout/item_message_file_0", com.synorio.maca_android_sdk.R.layout.item_message_file);
      sKeys.put("layout/item_message_image_0", com.synorio.maca_android_sdk.R.layout.item_message_image);
      sKeys.put("layout/item_my_coupon_0", com.synorio.maca_android_sdk.R.layout.item_my_coupon);
      sKeys.put("layout/item_my_history_0", com.synorio.maca_android_sdk.R.layout.item_my_history);
      sKeys.put("layout/item_payment_method_list_0", com.synorio.maca_android_sdk.R.layout.item_payment_method_list);
      // item_pro_interpret_list and item_pro_list are separate keys; the HashMap matches whole
      // strings, so neither can stand in for the other.
      sKeys.put("layout/item_pro_interpret_list_0", com.synorio.maca_android_sdk.R.layout.item_pro_interpret_list);
      sKeys.put("layout/item_pro_list_0", com.synorio.maca_android_sdk.R.layout.item_pro_list);
      sKeys.put("layout/item_pro_search_header_0", com.synorio.maca_android_sdk.R.layout.item_pro_search_header);
      sKeys.put("layout/item_questionnaire_checkbox_0", com.synorio.maca_android_sdk.R.layout.item_questionnaire_checkbox);
      sKeys.put("layout/item_questionnaire_choice_0", com.synorio.maca_android_sdk.R.layout.item_questionnaire_choice);
      sKeys.put("layout/item_questionnaire_edittext_0", com.synorio.maca_android_sdk.R.layout.item_questionnaire_edittext);
      sKeys.put("layout/item_questionnaire_info_0", com.synorio.maca_android_sdk.R.layout.item_questionnaire_info);
      sKeys.put("layout/item_questionnaire_multi_choice_0", com.synorio.maca_android_sdk.R.layout.item_questionnaire_multi_choice);
      sKeys.put("layout/item_questionnaire_open_0", com.synorio.maca_android_sdk.R.layout.item_questionnaire_open);
      sKeys.put("layout/item_select_coupon_0", com.synorio.maca_android_sdk.R.layout.item_select_coupon);
      sKeys.put("layout/item_select_product_0", com.synorio.maca_android_sdk.R.layout.item_select_product);
      sKeys.put("layout/new_message_center_general_0", com.synorio.maca_android_sdk.R.layout.new_message_center_general);
      sKeys.put("layout/new_message_center_me_0", com.synorio.maca_android_sdk.R.layout.new_message_center_me);
      sKeys.put("layout/new_message_general_0", com.synorio.maca_android_sdk.R.layout.new_message_general);
      sKeys.put("layout/new_message_me_0", com.synorio.maca_android_sdk.R.layout.new_message_me);
      // The five new_message_system tags from here to 1106 share a prefix but are distinct keys,
      // each giving its own resource id.
      sKeys.put("layout/new_message_system_0", com.synorio.maca_android_sdk.R.layout.new_message_system);
      sKeys.put("layout/new_message_system_center_general_0", com.synorio.maca_android_sdk.R.layout.new_message_system_center_general);
      sKeys.put("layout/new_message_system_center_me_0", com.synorio.maca_android_sdk.R.layout.new_message_system_center_me);
      sKeys.put("layout/new_message_system_general_0", com.synorio.maca_android_sdk.R.layout.new_message_system_general);
      sKeys.put("layout/new_message_system_me_0", com.synorio.maca_android_sdk.R.layout.new_message_system_me);
      sKeys.put("layout/new_message_uploaded_file_0", com.synorio.maca_android_sdk.R.layout.new_message_uploaded_file);
      sKeys.put("layout/new_message_uploaded_file_me_0", com.synorio.maca_android_sdk.R.layout.new_message_uploaded_file_me);
      sKeys.put("layout/simple_bottom_sheet_base_0", com.synorio.maca_android_sdk.R.layout.simple_bottom_sheet_base);
      sKeys.put("layout/temp_message_admin_0", com.synorio.maca_android_sdk.R.layout.temp_message_admin);
      sKeys.put("layout/temp_message_user_me_0", com.synorio.maca_android_sdk.R.layout.temp_message_user_me);
      sKeys.put("layout/temp_message_user_other_0", com.synorio.maca_android_sdk.R.layout.temp_message_user_other);
      // Final entry; the map now holds 92 keys, one for each put in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_calendar_0", com.synorio.maca_android_sdk.R.layout.view_calendar);
    }

    /**
     * Private constructor for the same reason as in InnerBrLookup: the class is used only through
     * its static map.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
