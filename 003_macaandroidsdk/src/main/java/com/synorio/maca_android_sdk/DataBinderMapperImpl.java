/*
 * Pairs each inflated root view with the binding class built for its layout, and translates
 * between layout resource ids, the tag strings carried by root views, and bindable property names.
 * A static table turns every R.layout id into a local id from 1 to 146. getDataBinder looks that
 * local id up, reads the view's tag, and passes both to one of three helpers picked by blocks of
 * 50; the helper checks the tag against the one string expected for that layout and constructs the
 * binding. getLayoutId runs the other way, from a tag string back to an R.layout id, and
 * convertBrIdToString names the 13 property ids. collectDependencies supplies one further mapper
 * from the library's base adapters.
 */
package com.synorio.maca_android_sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.databinding.ActivityBasicInfoInputBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityChatInfoBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityCounselingBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityCounsellingReportBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityEventPageBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityFindExpertBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityFindProInterpretBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityFindProSearchBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityFragmentContainerBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityGroupProfileBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityGroupScheduleSelectBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityInicisWebViewBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityInstantIntroBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityInstantProBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityInterpretPaperBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityInterpretProfileBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityInterpretResultBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityInterpretShareBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityIntroProductWebBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityMainViewBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityMeditationBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityMyCouponBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityMyCouponSelectBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityMyHistoryBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityMyProductBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityMyReserveBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityMyReviewBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityNewChatBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityPaymentCompleteBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityPaymentErrorBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityPaymentMethodTermsWebViewBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityProProfileBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityProductPaymentBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityProfileBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityPsyCheckBindingImpl;
import com.synorio.maca_android_sdk.databinding.ActivityPsyCheckResultBindingImpl;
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
import com.synorio.maca_android_sdk.databinding.ActivityWriteReviewWebBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetAvailableCalenderBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetCameraPermissionBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetFindGroupFilterBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetFindProFilterBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetIntroProductWebBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetMyProductBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetPaymentMethodTermsBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetPermissionBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetReservationCheckBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetReservationCompleteBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetReviewSortBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetSearchMapBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetSelectCouponBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetSelectReserveBindingImpl;
import com.synorio.maca_android_sdk.databinding.BottomSheetSortCriteriaFilterBindingImpl;
import com.synorio.maca_android_sdk.databinding.ComponentSelectProductPartnerBindingImpl;
import com.synorio.maca_android_sdk.databinding.CounselStatusLayoutViewBindingImpl;
import com.synorio.maca_android_sdk.databinding.CounselingItemBindingImpl;
import com.synorio.maca_android_sdk.databinding.CounselorProfileReviewListItemBindingImpl;
import com.synorio.maca_android_sdk.databinding.DialogDefaultBindingImpl;
import com.synorio.maca_android_sdk.databinding.EapLineBannerBindingImpl;
import com.synorio.maca_android_sdk.databinding.EtmsMyReserveHeaderBindingImpl;
import com.synorio.maca_android_sdk.databinding.FilterSelectionChipBindingImpl;
import com.synorio.maca_android_sdk.databinding.FindGroupFilterBindingImpl;
import com.synorio.maca_android_sdk.databinding.FindProFilterBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentCounselingBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentCounselingPagingBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentDownloadImageBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentFindCoachBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentFindCounselorBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentFindGroupBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentFindInterpretBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentFindProBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentMainViewBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentMyProductBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentMyProductContainerBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentMyReserveBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentSelectReservationProductBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentTermsAndPolicyBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentVoucherBindingImpl;
import com.synorio.maca_android_sdk.databinding.FragmentWebViewBindingImpl;
import com.synorio.maca_android_sdk.databinding.GroupListItemBindingImpl;
import com.synorio.maca_android_sdk.databinding.InterpretListItemBindingImpl;
import com.synorio.maca_android_sdk.databinding.InterpretProfileReviewSectionBindingImpl;
import com.synorio.maca_android_sdk.databinding.InterpretReviewListItemBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemAvgReviewSurveyProgressBarBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemCardProListBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemEapSelectProductBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemEapSelectProductCenterBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemFindProTagChipBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemGroupScheduleSelectBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemHomeSectionBannerBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemInstantProListBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemInstantProductBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemInterpretGroupedChildBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemInterpretGroupedListBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemInterpretHeaderBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemMessageFileBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemMessageImageBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemMyCancelBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemMyCouponBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemMyHistoryBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemMyPreviousReserveBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemMyProductBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemMyReserveBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemMyReviewBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemMyReviewHeaderBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemPaymentMethodListBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemPreviousSessionStatusBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemProInterpretListBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemProListBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemProSearchHeaderBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireCheckboxBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireChoiceBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireEdittextBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireInfoBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireMultiChoiceBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemQuestionnaireOpenBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemReservationStatusBindingImpl;
import com.synorio.maca_android_sdk.databinding.ItemReviewScoreProgressBarBindingImpl;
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
 * Subclass of DataBinderMapper whose lookups are all static. The three tables are filled once
 * during class or nested-class initialisation and are only read afterwards, so an instance holds
 * no state of its own and any number of instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any result above 0 as a registered layout, so a constant of 0 could not
   * be told apart from an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBASICINFOINPUT = 1;

  /**
   * The constants run without gaps from 1 to 146, in the same order as the imports, the table puts
   * and the switch cases. Which helper handles a layout depends only on its value, so renumbering
   * one constant can move its case into a different helper.
   */
  private static final int LAYOUT_ACTIVITYCHATINFO = 2;

  private static final int LAYOUT_ACTIVITYCOUNSELING = 3;

  private static final int LAYOUT_ACTIVITYCOUNSELLINGREPORT = 4;

  private static final int LAYOUT_ACTIVITYEVENTPAGE = 5;

  private static final int LAYOUT_ACTIVITYFINDEXPERT = 6;

  private static final int LAYOUT_ACTIVITYFINDPROINTERPRET = 7;

  private static final int LAYOUT_ACTIVITYFINDPROSEARCH = 8;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 9;

  private static final int LAYOUT_ACTIVITYGROUPPROFILE = 10;

  private static final int LAYOUT_ACTIVITYGROUPSCHEDULESELECT = 11;

  private static final int LAYOUT_ACTIVITYINICISWEBVIEW = 12;

  private static final int LAYOUT_ACTIVITYINSTANTINTRO = 13;

  private static final int LAYOUT_ACTIVITYINSTANTPRO = 14;

  private static final int LAYOUT_ACTIVITYINTERPRETPAPER = 15;

  private static final int LAYOUT_ACTIVITYINTERPRETPROFILE = 16;

  private static final int LAYOUT_ACTIVITYINTERPRETRESULT = 17;

  private static final int LAYOUT_ACTIVITYINTERPRETSHARE = 18;

  /**
   * Value 19 gives (19 - 1) / 50 = 0 in getDataBinder, so this layout is handled by
   * internalGetViewDataBinding0, as is every constant from 1 through 50.
   */
  private static final int LAYOUT_ACTIVITYINTROPRODUCTWEB = 19;

  private static final int LAYOUT_ACTIVITYMAINVIEW = 20;

  private static final int LAYOUT_ACTIVITYMEDITATION = 21;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 22;

  private static final int LAYOUT_ACTIVITYMYCOUPONSELECT = 23;

  private static final int LAYOUT_ACTIVITYMYHISTORY = 24;

  private static final int LAYOUT_ACTIVITYMYPRODUCT = 25;

  private static final int LAYOUT_ACTIVITYMYRESERVE = 26;

  private static final int LAYOUT_ACTIVITYMYREVIEW = 27;

  private static final int LAYOUT_ACTIVITYNEWCHAT = 28;

  private static final int LAYOUT_ACTIVITYPAYMENTCOMPLETE = 29;

  private static final int LAYOUT_ACTIVITYPAYMENTERROR = 30;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODTERMSWEBVIEW = 31;

  private static final int LAYOUT_ACTIVITYPROPROFILE = 32;

  private static final int LAYOUT_ACTIVITYPRODUCTPAYMENT = 33;

  /**
   * ACTIVITYPROFILE is 34, two above ACTIVITYPROPROFILE at 32. The two names differ only by the
   * "PRO" prefix but are separate layouts with separate tags and binding classes.
   */
  private static final int LAYOUT_ACTIVITYPROFILE = 34;

  private static final int LAYOUT_ACTIVITYPSYCHECK = 35;

  private static final int LAYOUT_ACTIVITYPSYCHECKRESULT = 36;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRECOACH = 37;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRECOUNSEL = 38;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRESELECT = 39;

  private static final int LAYOUT_ACTIVITYRESERVECOUNSELLING = 40;

  private static final int LAYOUT_ACTIVITYREVIEW = 41;

  private static final int LAYOUT_ACTIVITYSELECTPRODUCT = 42;

  private static final int LAYOUT_ACTIVITYSENDBIRDDIRECTCALL = 43;

  private static final int LAYOUT_ACTIVITYSENDBIRDDIRECTVIDEOCALL = 44;

  private static final int LAYOUT_ACTIVITYTEMPCHAT = 45;

  private static final int LAYOUT_ACTIVITYTERMSANDPOLICY = 46;

  private static final int LAYOUT_ACTIVITYVOUCHER = 47;

  private static final int LAYOUT_ACTIVITYWRITEREVIEWWEB = 48;

  /**
   * Value 49 gives 48 / 50 = 0, so it is the second-to-last layout served by the first helper.
   */
  private static final int LAYOUT_BOTTOMSHEETAVAILABLECALENDER = 49;

  /**
   * 50 is the last value in the first block, since (50 - 1) / 50 = 0. That makes
   * BOTTOMSHEETCAMERAPERMISSION the final case of internalGetViewDataBinding0. Changing it to 51
   * would mean moving its case into the second helper.
   */
  private static final int LAYOUT_BOTTOMSHEETCAMERAPERMISSION = 50;

  /**
   * 51 opens the second block, since (51 - 1) / 50 = 1. This constant and every one up to 100 must
   * have its case in internalGetViewDataBinding1. A case left in another helper would never be
   * reached, and the call would return null.
   */
  private static final int LAYOUT_BOTTOMSHEETFINDGROUPFILTER = 51;

  private static final int LAYOUT_BOTTOMSHEETFINDPROFILTER = 52;

  private static final int LAYOUT_BOTTOMSHEETINTROPRODUCTWEB = 53;

  private static final int LAYOUT_BOTTOMSHEETMYPRODUCT = 54;

  private static final int LAYOUT_BOTTOMSHEETPAYMENTMETHODTERMS = 55;

  private static final int LAYOUT_BOTTOMSHEETPERMISSION = 56;

  private static final int LAYOUT_BOTTOMSHEETRESERVATIONCHECK = 57;

  private static final int LAYOUT_BOTTOMSHEETRESERVATIONCOMPLETE = 58;

  private static final int LAYOUT_BOTTOMSHEETREVIEWSORT = 59;

  private static final int LAYOUT_BOTTOMSHEETSEARCHMAP = 60;

  private static final int LAYOUT_BOTTOMSHEETSELECTCOUPON = 61;

  private static final int LAYOUT_BOTTOMSHEETSELECTRESERVE = 62;

  private static final int LAYOUT_BOTTOMSHEETSORTCRITERIAFILTER = 63;

  private static final int LAYOUT_COMPONENTSELECTPRODUCTPARTNER = 64;

  private static final int LAYOUT_COUNSELSTATUSLAYOUTVIEW = 65;

  private static final int LAYOUT_COUNSELINGITEM = 66;

  private static final int LAYOUT_COUNSELORPROFILEREVIEWLISTITEM = 67;

  /**
   * Value 68; the worked trace at getLayoutId ends here, turning the dialog_default tag into this
   * local id and then, through helper index 67 / 50 = 1, into DialogDefaultBindingImpl.
   */
  private static final int LAYOUT_DIALOGDEFAULT = 68;

  private static final int LAYOUT_EAPLINEBANNER = 69;

  private static final int LAYOUT_ETMSMYRESERVEHEADER = 70;

  private static final int LAYOUT_FILTERSELECTIONCHIP = 71;

  private static final int LAYOUT_FINDGROUPFILTER = 72;

  private static final int LAYOUT_FINDPROFILTER = 73;

  /**
   * Value 74 gives 73 / 50 = 1, so FRAGMENTCOUNSELING is dispatched to the second helper, next to
   * FRAGMENTCOUNSELINGPAGING at 75.
   */
  private static final int LAYOUT_FRAGMENTCOUNSELING = 74;

  private static final int LAYOUT_FRAGMENTCOUNSELINGPAGING = 75;

  private static final int LAYOUT_FRAGMENTDOWNLOADIMAGE = 76;

  private static final int LAYOUT_FRAGMENTFINDCOACH = 77;

  private static final int LAYOUT_FRAGMENTFINDCOUNSELOR = 78;

  private static final int LAYOUT_FRAGMENTFINDGROUP = 79;

  private static final int LAYOUT_FRAGMENTFINDINTERPRET = 80;

  private static final int LAYOUT_FRAGMENTFINDPRO = 81;

  private static final int LAYOUT_FRAGMENTMAINVIEW = 82;

  private static final int LAYOUT_FRAGMENTMYPRODUCT = 83;

  private static final int LAYOUT_FRAGMENTMYPRODUCTCONTAINER = 84;

  private static final int LAYOUT_FRAGMENTMYRESERVE = 85;

  private static final int LAYOUT_FRAGMENTSELECTRESERVATIONPRODUCT = 86;

  private static final int LAYOUT_FRAGMENTTERMSANDPOLICY = 87;

  private static final int LAYOUT_FRAGMENTVOUCHER = 88;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 89;

  private static final int LAYOUT_GROUPLISTITEM = 90;

  private static final int LAYOUT_INTERPRETLISTITEM = 91;

  private static final int LAYOUT_INTERPRETPROFILEREVIEWSECTION = 92;

  private static final int LAYOUT_INTERPRETREVIEWLISTITEM = 93;

  private static final int LAYOUT_ITEMAVGREVIEWSURVEYPROGRESSBAR = 94;

  private static final int LAYOUT_ITEMCARDPROLIST = 95;

  private static final int LAYOUT_ITEMEAPSELECTPRODUCT = 96;

  private static final int LAYOUT_ITEMEAPSELECTPRODUCTCENTER = 97;

  private static final int LAYOUT_ITEMFINDPROTAGCHIP = 98;

  private static final int LAYOUT_ITEMGROUPSCHEDULESELECT = 99;

  /**
   * 100 closes the second block, since (100 - 1) / 50 is still 1. ITEMHOMESECTIONBANNER is
   * therefore the last case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMHOMESECTIONBANNER = 100;

  /**
   * 101 starts the third block: (101 - 1) / 50 = 2 sends it to internalGetViewDataBinding2, which
   * holds the cases for 101 through 146.
   */
  private static final int LAYOUT_ITEMINSTANTPROLIST = 101;

  private static final int LAYOUT_ITEMINSTANTPRODUCT = 102;

  private static final int LAYOUT_ITEMINTERPRETGROUPEDCHILD = 103;

  private static final int LAYOUT_ITEMINTERPRETGROUPEDLIST = 104;

  private static final int LAYOUT_ITEMINTERPRETHEADER = 105;

  private static final int LAYOUT_ITEMMESSAGEFILE = 106;

  private static final int LAYOUT_ITEMMESSAGEIMAGE = 107;

  private static final int LAYOUT_ITEMMYCANCEL = 108;

  private static final int LAYOUT_ITEMMYCOUPON = 109;

  private static final int LAYOUT_ITEMMYHISTORY = 110;

  private static final int LAYOUT_ITEMMYPREVIOUSRESERVE = 111;

  private static final int LAYOUT_ITEMMYPRODUCT = 112;

  private static final int LAYOUT_ITEMMYRESERVE = 113;

  private static final int LAYOUT_ITEMMYREVIEW = 114;

  private static final int LAYOUT_ITEMMYREVIEWHEADER = 115;

  private static final int LAYOUT_ITEMPAYMENTMETHODLIST = 116;

  private static final int LAYOUT_ITEMPREVIOUSSESSIONSTATUS = 117;

  private static final int LAYOUT_ITEMPROINTERPRETLIST = 118;

  /**
   * Value 119: a view whose tag is "layout/item_pro_list_0" maps through getLayoutId to
   * R.layout.item_pro_list, through the table to 119, through (119 - 1) / 50 = 2 to the third
   * helper, and there to ItemProListBindingImpl.
   */
  private static final int LAYOUT_ITEMPROLIST = 119;

  private static final int LAYOUT_ITEMPROSEARCHHEADER = 120;

  private static final int LAYOUT_ITEMQUESTIONNAIRECHECKBOX = 121;

  private static final int LAYOUT_ITEMQUESTIONNAIRECHOICE = 122;

  private static final int LAYOUT_ITEMQUESTIONNAIREEDITTEXT = 123;

  private static final int LAYOUT_ITEMQUESTIONNAIREINFO = 124;

  private static final int LAYOUT_ITEMQUESTIONNAIREMULTICHOICE = 125;

  private static final int LAYOUT_ITEMQUESTIONNAIREOPEN = 126;

  private static final int LAYOUT_ITEMRESERVATIONSTATUS = 127;

  private static final int LAYOUT_ITEMREVIEWSCOREPROGRESSBAR = 128;

  private static final int LAYOUT_ITEMSELECTCOUPON = 129;

  private static final int LAYOUT_ITEMSELECTPRODUCT = 130;

  private static final int LAYOUT_NEWMESSAGECENTERGENERAL = 131;

  private static final int LAYOUT_NEWMESSAGECENTERME = 132;

  private static final int LAYOUT_NEWMESSAGEGENERAL = 133;

  /**
   * NEWMESSAGEME (134) and NEWMESSAGECENTERME (132) are distinct entries. Their tags differ by the
   * "center_" segment, and equals compares whole strings, so neither tag satisfies the other's
   * case.
   */
  private static final int LAYOUT_NEWMESSAGEME = 134;

  private static final int LAYOUT_NEWMESSAGESYSTEM = 135;

  private static final int LAYOUT_NEWMESSAGESYSTEMCENTERGENERAL = 136;

  private static final int LAYOUT_NEWMESSAGESYSTEMCENTERME = 137;

  private static final int LAYOUT_NEWMESSAGESYSTEMGENERAL = 138;

  private static final int LAYOUT_NEWMESSAGESYSTEMME = 139;

  private static final int LAYOUT_NEWMESSAGEUPLOADEDFILE = 140;

  private static final int LAYOUT_NEWMESSAGEUPLOADEDFILEME = 141;

  private static final int LAYOUT_SIMPLEBOTTOMSHEETBASE = 142;

  private static final int LAYOUT_TEMPMESSAGEADMIN = 143;

  private static final int LAYOUT_TEMPMESSAGEUSERME = 144;

  private static final int LAYOUT_TEMPMESSAGEUSEROTHER = 145;

  /**
   * 146 is the highest local id and equals the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. (146 - 1) / 50 = 2 keeps it in the
   * third helper. A layout numbered 151 or higher would compute index 3, for which the switch in
   * getDataBinder has no case, so that call would return null.
   */
  private static final int LAYOUT_VIEWCALENDAR = 146;

  /**
   * Maps each R.layout resource id to its small local constant. SparseIntArray stores int keys and
   * values without boxing, and the capacity of 146 matches the number of puts in the static block
   * below, so the arrays are sized for every entry from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(146);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each put pairs one resource id with one local constant. A layout left out here makes
    // getDataBinder return null for it even if a matching case exists in a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_info_input, LAYOUT_ACTIVITYBASICINFOINPUT);
    // SparseIntArray keeps its keys sorted and inserts by binary search. The order of these puts
    // therefore has no effect on lookup results; it only affects how much shifting each insert
    // does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_info, LAYOUT_ACTIVITYCHATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_counseling, LAYOUT_ACTIVITYCOUNSELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_counselling_report, LAYOUT_ACTIVITYCOUNSELLINGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_page, LAYOUT_ACTIVITYEVENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_expert, LAYOUT_ACTIVITYFINDEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pro_interpret, LAYOUT_ACTIVITYFINDPROINTERPRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pro_search, LAYOUT_ACTIVITYFINDPROSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_profile, LAYOUT_ACTIVITYGROUPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_schedule_select, LAYOUT_ACTIVITYGROUPSCHEDULESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inicis_web_view, LAYOUT_ACTIVITYINICISWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instant_intro, LAYOUT_ACTIVITYINSTANTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instant_pro, LAYOUT_ACTIVITYINSTANTPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interpret_paper, LAYOUT_ACTIVITYINTERPRETPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interpret_profile, LAYOUT_ACTIVITYINTERPRETPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interpret_result, LAYOUT_ACTIVITYINTERPRETRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interpret_share, LAYOUT_ACTIVITYINTERPRETSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_product_web, LAYOUT_ACTIVITYINTROPRODUCTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_view, LAYOUT_ACTIVITYMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meditation, LAYOUT_ACTIVITYMEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon_select, LAYOUT_ACTIVITYMYCOUPONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_history, LAYOUT_ACTIVITYMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_product, LAYOUT_ACTIVITYMYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_reserve, LAYOUT_ACTIVITYMYRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_review, LAYOUT_ACTIVITYMYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_chat, LAYOUT_ACTIVITYNEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_complete, LAYOUT_ACTIVITYPAYMENTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_error, LAYOUT_ACTIVITYPAYMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method_terms_web_view, LAYOUT_ACTIVITYPAYMENTMETHODTERMSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_profile, LAYOUT_ACTIVITYPROPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_payment, LAYOUT_ACTIVITYPRODUCTPAYMENT);
    // activity_profile and activity_pro_profile are registered separately, at 34 and 32. Their
    // resource ids are different keys, so neither put overwrites the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_psy_check, LAYOUT_ACTIVITYPSYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_psy_check_result, LAYOUT_ACTIVITYPSYCHECKRESULT);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_review_web, LAYOUT_ACTIVITYWRITEREVIEWWEB);
    // bottom_sheet_available_calender keeps this exact spelling in three places: the R.layout
    // field here, the tag string in the first helper, and the key in InnerLayoutIdLookup. All
    // three must agree, or the chain from tag to binding breaks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_available_calender, LAYOUT_BOTTOMSHEETAVAILABLECALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_camera_permission, LAYOUT_BOTTOMSHEETCAMERAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_find_group_filter, LAYOUT_BOTTOMSHEETFINDGROUPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_find_pro_filter, LAYOUT_BOTTOMSHEETFINDPROFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_intro_product_web, LAYOUT_BOTTOMSHEETINTROPRODUCTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_my_product, LAYOUT_BOTTOMSHEETMYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_payment_method_terms, LAYOUT_BOTTOMSHEETPAYMENTMETHODTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_permission, LAYOUT_BOTTOMSHEETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_reservation_check, LAYOUT_BOTTOMSHEETRESERVATIONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_reservation_complete, LAYOUT_BOTTOMSHEETRESERVATIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_review_sort, LAYOUT_BOTTOMSHEETREVIEWSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_search_map, LAYOUT_BOTTOMSHEETSEARCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_coupon, LAYOUT_BOTTOMSHEETSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_reserve, LAYOUT_BOTTOMSHEETSELECTRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_sort_criteria_filter, LAYOUT_BOTTOMSHEETSORTCRITERIAFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_select_product_partner, LAYOUT_COMPONENTSELECTPRODUCTPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counsel_status_layout_view, LAYOUT_COUNSELSTATUSLAYOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counseling_item, LAYOUT_COUNSELINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counselor_profile_review_list_item, LAYOUT_COUNSELORPROFILEREVIEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default, LAYOUT_DIALOGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eap_line_banner, LAYOUT_EAPLINEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.etms_my_reserve_header, LAYOUT_ETMSMYRESERVEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_selection_chip, LAYOUT_FILTERSELECTIONCHIP);
    // If two puts used the same R.layout id, SparseIntArray would keep only the later value. The
    // earlier local constant would then be unreachable from getDataBinder, even though its case
    // still exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_group_filter, LAYOUT_FINDGROUPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_pro_filter, LAYOUT_FINDPROFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_counseling, LAYOUT_FRAGMENTCOUNSELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_counseling_paging, LAYOUT_FRAGMENTCOUNSELINGPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_image, LAYOUT_FRAGMENTDOWNLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_coach, LAYOUT_FRAGMENTFINDCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_counselor, LAYOUT_FRAGMENTFINDCOUNSELOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_group, LAYOUT_FRAGMENTFINDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_interpret, LAYOUT_FRAGMENTFINDINTERPRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_pro, LAYOUT_FRAGMENTFINDPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_view, LAYOUT_FRAGMENTMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_product, LAYOUT_FRAGMENTMYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_product_container, LAYOUT_FRAGMENTMYPRODUCTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_reserve, LAYOUT_FRAGMENTMYRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_reservation_product, LAYOUT_FRAGMENTSELECTRESERVATIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_policy, LAYOUT_FRAGMENTTERMSANDPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher, LAYOUT_FRAGMENTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    // From here on, the resource names no longer share an activity_, bottom_sheet_ or fragment_
    // prefix. The local values still increase by one per line, 90 for this put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_list_item, LAYOUT_GROUPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interpret_list_item, LAYOUT_INTERPRETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interpret_profile_review_section, LAYOUT_INTERPRETPROFILEREVIEWSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interpret_review_list_item, LAYOUT_INTERPRETREVIEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avg_review_survey_progress_bar, LAYOUT_ITEMAVGREVIEWSURVEYPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_pro_list, LAYOUT_ITEMCARDPROLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eap_select_product, LAYOUT_ITEMEAPSELECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eap_select_product_center, LAYOUT_ITEMEAPSELECTPRODUCTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_pro_tag_chip, LAYOUT_ITEMFINDPROTAGCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_schedule_select, LAYOUT_ITEMGROUPSCHEDULESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_section_banner, LAYOUT_ITEMHOMESECTIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_pro_list, LAYOUT_ITEMINSTANTPROLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_product, LAYOUT_ITEMINSTANTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interpret_grouped_child, LAYOUT_ITEMINTERPRETGROUPEDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interpret_grouped_list, LAYOUT_ITEMINTERPRETGROUPEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interpret_header, LAYOUT_ITEMINTERPRETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_file, LAYOUT_ITEMMESSAGEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_image, LAYOUT_ITEMMESSAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_cancel, LAYOUT_ITEMMYCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_coupon, LAYOUT_ITEMMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_history, LAYOUT_ITEMMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_previous_reserve, LAYOUT_ITEMMYPREVIOUSRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_product, LAYOUT_ITEMMYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_reserve, LAYOUT_ITEMMYRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_review, LAYOUT_ITEMMYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_review_header, LAYOUT_ITEMMYREVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method_list, LAYOUT_ITEMPAYMENTMETHODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_previous_session_status, LAYOUT_ITEMPREVIOUSSESSIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro_interpret_list, LAYOUT_ITEMPROINTERPRETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro_list, LAYOUT_ITEMPROLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro_search_header, LAYOUT_ITEMPROSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_checkbox, LAYOUT_ITEMQUESTIONNAIRECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_choice, LAYOUT_ITEMQUESTIONNAIRECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_edittext, LAYOUT_ITEMQUESTIONNAIREEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_info, LAYOUT_ITEMQUESTIONNAIREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_multi_choice, LAYOUT_ITEMQUESTIONNAIREMULTICHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_open, LAYOUT_ITEMQUESTIONNAIREOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reservation_status, LAYOUT_ITEMRESERVATIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_score_progress_bar, LAYOUT_ITEMREVIEWSCOREPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_coupon, LAYOUT_ITEMSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_product, LAYOUT_ITEMSELECTPRODUCT);
    // The eleven new_message_ layouts take local ids 131 to 141, all within the third helper's
    // range of 101 to 146.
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
    // Last put, for local id 146. After this line the table holds 146 entries, one per constant
    // declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar, LAYOUT_VIEWCALENDAR);
  }

  /**
   * Builds the binding for a single root view. layoutId is an R.layout id. It is first narrowed to
   * a local id; then the view's tag is read and passed to a helper that both checks it and
   * constructs the binding. The method returns null for layouts missing from the table, throws
   * RuntimeException for a null tag, and lets the helper throw IllegalArgumentException when the
   * tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that was never put into the table, the lookup returns SparseIntArray's
    // default of 0, which the next test rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are registered, so this one comparison filters out unknown layouts. Those
    // skip the tag check entirely and reach the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views from
      // unregistered layouts are never required to carry one. It is passed on as an Object; a tag
      // that is not a String fails the equals test in the helper.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be checked against its expected
      // string. The method stops here with a RuntimeException instead of building a binding for an
      // unchecked view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // the layouts are split across helper methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked through: local id 21 gives (21 - 1) / 50 = 0, id 64 gives 63 / 50 = 1, and id 146
      // gives 145 / 50 = 2. Integer division maps 1 to 50, 51 to 100 and 101 to 146 onto indices
      // 0, 1 and 2, matching the case ranges in the three helpers.
      switch(methodIndex) {
        // Index 0 covers local ids 1 to 50, from ACTIVITYBASICINFOINPUT through
        // BOTTOMSHEETCAMERAPERMISSION.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Index 1 covers local ids 51 to 100, from BOTTOMSHEETFINDGROUPFILTER through
        // ITEMHOMESECTIONBANNER.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Index 2 covers local ids 101 to 146, from ITEMINSTANTPROLIST through VIEWCALENDAR.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts, and for any methodIndex outside 0 to 2, because the switch
    // has no default branch and falls through to here.
    return null;
  }

  /**
   * Variant that receives several root views for one layout. A null or empty array returns null
   * before any lookup. For a registered layout, only the tag of views[0] is checked, and a null
   * tag throws RuntimeException. Otherwise the method returns null, as it also does for
   * unregistered layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes first so that views[0] below cannot throw
    // ArrayIndexOutOfBoundsException on an empty array. The null test before it keeps views.length
    // from throwing NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-missing rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the tags of later views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. A null tag, or any string not
   * registered in InnerLayoutIdLookup, yields 0. The result is the kind of id getDataBinder
   * expects. For example, "layout/dialog_default_0" gives R.layout.dialog_default, which
   * INTERNAL_LAYOUT_ID_LOOKUP turns into 68.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null first returns before InnerLayoutIdLookup is touched, so a null tag never
    // triggers that nested class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that nested class. Its 146-entry
    // map is therefore built on the first call with a non-null tag, not when DataBinderMapperImpl
    // itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is held as an Integer so a missing key shows up as null. Unboxing happens only on
    // a hit, which avoids a NullPointerException for unknown tags. A miss returns 0, and since
    // resource ids are never 0, passing that 0 to getDataBinder matches no entry in the table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a bindable property id. InnerBrLookup holds ids 0 to 12: for example, 12
   * gives "vm" and 0 gives "_all". Any other id, including 13 or a negative number, gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initialises InnerBrLookup, so its 13-entry table is
    // built only when a property id is first converted.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on, as the DataBinderMapper contract requires. The list
   * holds exactly one element, a new instance of the base-adapters mapper from
   * androidx.databinding.library. A fresh list is built on every call, so no list is shared
   * between callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added on the next line, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency is created anew on each call rather than stored in a field, so every returned
    // list holds its own mapper instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50. Each case compares the tag with the one string its layout's root
   * view must carry, then builds that layout's binding from component and view. On a mismatch it
   * throws IllegalArgumentException, naming the layout and echoing the tag it received. Ids
   * outside this range match no case and fall through to null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch is keyed by the local constants, which are compile-time values and so usable as
    // case labels. getDataBinder has already translated the R.layout id into one of them.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYBASICINFOINPUT: {
        // The literal is on the left of equals, so a non-String tag simply compares false instead
        // of throwing. Control then reaches the IllegalArgumentException below, whose message
        // includes the tag's string form.
        if ("layout/activity_basic_info_input_0".equals(tag)) {
          return new ActivityBasicInfoInputBindingImpl(component, view);
        }
        // Thrown when the view belongs to a registered layout but carries another tag. For
        // example, a view tagged "layout/activity_chat_info_0" passed with
        // R.layout.activity_basic_info_input lands here rather than receiving
        // ActivityChatInfoBindingImpl.
        throw new IllegalArgumentException("The tag for activity_basic_info_input is invalid. Received: " + tag);
      }
      // Local id 2. Each case has the same shape: exact tag match, new binding, or exception. No
      // case returns null, so a null result from this helper can only come from an id with no
      // case.
      case  LAYOUT_ACTIVITYCHATINFO: {
        if ("layout/activity_chat_info_0".equals(tag)) {
          return new ActivityChatInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNSELING: {
        if ("layout/activity_counseling_0".equals(tag)) {
          return new ActivityCounselingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_counseling is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNSELLINGREPORT: {
        if ("layout/activity_counselling_report_0".equals(tag)) {
          return new ActivityCounsellingReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_counselling_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTPAGE: {
        if ("layout/activity_event_page_0".equals(tag)) {
          return new ActivityEventPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_page is invalid. Received: " + tag);
      }
      // Local id 6. The string compared is the same key registered for activity_find_expert in
      // InnerLayoutIdLookup, so getLayoutId on that tag and this case agree on the layout.
      case  LAYOUT_ACTIVITYFINDEXPERT: {
        if ("layout/activity_find_expert_0".equals(tag)) {
          return new ActivityFindExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_expert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPROINTERPRET: {
        if ("layout/activity_find_pro_interpret_0".equals(tag)) {
          return new ActivityFindProInterpretBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_pro_interpret is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPROSEARCH: {
        if ("layout/activity_find_pro_search_0".equals(tag)) {
          return new ActivityFindProSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_pro_search is invalid. Received: " + tag);
      }
      // Local id 9. The binding is constructed with the component passed into getDataBinder,
      // unchanged, so every binding built in one call shares that component.
      case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
        if ("layout/activity_fragment_container_0".equals(tag)) {
          return new ActivityFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPPROFILE: {
        if ("layout/activity_group_profile_0".equals(tag)) {
          return new ActivityGroupProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSCHEDULESELECT: {
        if ("layout/activity_group_schedule_select_0".equals(tag)) {
          return new ActivityGroupScheduleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_schedule_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINICISWEBVIEW: {
        if ("layout/activity_inicis_web_view_0".equals(tag)) {
          return new ActivityInicisWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inicis_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTANTINTRO: {
        if ("layout/activity_instant_intro_0".equals(tag)) {
          return new ActivityInstantIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instant_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTANTPRO: {
        if ("layout/activity_instant_pro_0".equals(tag)) {
          return new ActivityInstantProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instant_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERPRETPAPER: {
        if ("layout/activity_interpret_paper_0".equals(tag)) {
          return new ActivityInterpretPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interpret_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERPRETPROFILE: {
        if ("layout/activity_interpret_profile_0".equals(tag)) {
          return new ActivityInterpretProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interpret_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERPRETRESULT: {
        if ("layout/activity_interpret_result_0".equals(tag)) {
          return new ActivityInterpretResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interpret_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERPRETSHARE: {
        if ("layout/activity_interpret_share_0".equals(tag)) {
          return new ActivityInterpretShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interpret_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTROPRODUCTWEB: {
        if ("layout/activity_intro_product_web_0".equals(tag)) {
          return new ActivityIntroProductWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro_product_web is invalid. Received: " + tag);
      }
      // Local id 20, reached through (20 - 1) / 50 = 0. The suffix "_0" is part of the exact
      // string, so a tag such as "layout/activity_main_view" without it fails the check.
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
      // ACTIVITYMYCOUPON (22) and ACTIVITYMYCOUPONSELECT (23) have tags where one name is a prefix
      // of the other. equals needs the whole string to match, so
      // "layout/activity_my_coupon_select_0" never satisfies the case for 22.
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
      case  LAYOUT_ACTIVITYMYPRODUCT: {
        if ("layout/activity_my_product_0".equals(tag)) {
          return new ActivityMyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYRESERVE: {
        if ("layout/activity_my_reserve_0".equals(tag)) {
          return new ActivityMyReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_reserve is invalid. Received: " + tag);
      }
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
      case  LAYOUT_ACTIVITYPAYMENTMETHODTERMSWEBVIEW: {
        if ("layout/activity_payment_method_terms_web_view_0".equals(tag)) {
          return new ActivityPaymentMethodTermsWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_method_terms_web_view is invalid. Received: " + tag);
      }
      // Local id 32 for activity_pro_profile. The case for activity_profile at 34 uses a different
      // full string, so the two bindings cannot be confused even though both names end in
      // "profile".
      case  LAYOUT_ACTIVITYPROPROFILE: {
        if ("layout/activity_pro_profile_0".equals(tag)) {
          return new ActivityProProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_profile is invalid. Received: " + tag);
      }
      // Local id 33. This sits between 32 and 34 because "pro_" sorts before "prod" here, and the
      // constants follow the same order as the table puts.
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
      case  LAYOUT_ACTIVITYPSYCHECK: {
        if ("layout/activity_psy_check_0".equals(tag)) {
          return new ActivityPsyCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_psy_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPSYCHECKRESULT: {
        if ("layout/activity_psy_check_result_0".equals(tag)) {
          return new ActivityPsyCheckResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_psy_check_result is invalid. Received: " + tag);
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
      // Local id 39, the third of the three activity_questionnaire_ layouts (37, 38, 39). Each one
      // checks only its own tag.
      case  LAYOUT_ACTIVITYQUESTIONNAIRESELECT: {
        if ("layout/activity_questionnaire_select_0".equals(tag)) {
          return new ActivityQuestionnaireSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_select is invalid. Received: " + tag);
      }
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
      // Local id 45. Building the binding consumes the view as given; this helper does not inflate
      // anything, it only wraps a root view that already exists.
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
      // Local id 48, the last activity_ layout. The two bottom-sheet entries that follow, 49 and
      // 50, complete the first block.
      case  LAYOUT_ACTIVITYWRITEREVIEWWEB: {
        if ("layout/activity_write_review_web_0".equals(tag)) {
          return new ActivityWriteReviewWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_review_web is invalid. Received: " + tag);
      }
      // Local id 49, second to last in this block. (49 - 1) / 50 = 0 keeps it here.
      case  LAYOUT_BOTTOMSHEETAVAILABLECALENDER: {
        if ("layout/bottom_sheet_available_calender_0".equals(tag)) {
          return new BottomSheetAvailableCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_available_calender is invalid. Received: " + tag);
      }
      // Local id 50, the last case of the first block. The next layout in order is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_BOTTOMSHEETCAMERAPERMISSION: {
        if ("layout/bottom_sheet_camera_permission_0".equals(tag)) {
          return new BottomSheetCameraPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_camera_permission is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id with no case in this helper. getDataBinder sends this helper
    // only ids 1 to 50, and each of those has a case that either returns or throws.
    return null;
  }

  /**
   * Handles local ids 51 to 100 with the same compare-then-construct pattern. Every case either
   * returns a new binding or throws IllegalArgumentException; none returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51, sent here because (51 - 1) / 50 = 1.
      case  LAYOUT_BOTTOMSHEETFINDGROUPFILTER: {
        if ("layout/bottom_sheet_find_group_filter_0".equals(tag)) {
          return new BottomSheetFindGroupFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_find_group_filter is invalid. Received: " + tag);
      }
      // Local id 52. Its tag and the one for find_pro_filter at 73 are different strings, so the
      // bottom-sheet and non-bottom-sheet filter layouts each get their own binding.
      case  LAYOUT_BOTTOMSHEETFINDPROFILTER: {
        if ("layout/bottom_sheet_find_pro_filter_0".equals(tag)) {
          return new BottomSheetFindProFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_find_pro_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETINTROPRODUCTWEB: {
        if ("layout/bottom_sheet_intro_product_web_0".equals(tag)) {
          return new BottomSheetIntroProductWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_intro_product_web is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMYPRODUCT: {
        if ("layout/bottom_sheet_my_product_0".equals(tag)) {
          return new BottomSheetMyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_my_product is invalid. Received: " + tag);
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
      // Local id 58. BOTTOMSHEETRESERVATIONCHECK (57) and this case differ only in the last word
      // of the tag, and exact equality keeps them apart.
      case  LAYOUT_BOTTOMSHEETRESERVATIONCOMPLETE: {
        if ("layout/bottom_sheet_reservation_complete_0".equals(tag)) {
          return new BottomSheetReservationCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_reservation_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETREVIEWSORT: {
        if ("layout/bottom_sheet_review_sort_0".equals(tag)) {
          return new BottomSheetReviewSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_review_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSEARCHMAP: {
        if ("layout/bottom_sheet_search_map_0".equals(tag)) {
          return new BottomSheetSearchMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_search_map is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELECTCOUPON: {
        if ("layout/bottom_sheet_select_coupon_0".equals(tag)) {
          return new BottomSheetSelectCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELECTRESERVE: {
        if ("layout/bottom_sheet_select_reserve_0".equals(tag)) {
          return new BottomSheetSelectReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_reserve is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSORTCRITERIAFILTER: {
        if ("layout/bottom_sheet_sort_criteria_filter_0".equals(tag)) {
          return new BottomSheetSortCriteriaFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sort_criteria_filter is invalid. Received: " + tag);
      }
      // Local id 64, computed to index 63 / 50 = 1.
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
      case  LAYOUT_COUNSELORPROFILEREVIEWLISTITEM: {
        if ("layout/counselor_profile_review_list_item_0".equals(tag)) {
          return new CounselorProfileReviewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counselor_profile_review_list_item is invalid. Received: " + tag);
      }
      // Local id 68. Traced end to end: getLayoutId("layout/dialog_default_0") returns
      // R.layout.dialog_default; the table maps that to 68; 67 / 50 = 1 picks this helper; and
      // this case returns DialogDefaultBindingImpl.
      case  LAYOUT_DIALOGDEFAULT: {
        if ("layout/dialog_default_0".equals(tag)) {
          return new DialogDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_default is invalid. Received: " + tag);
      }
      case  LAYOUT_EAPLINEBANNER: {
        if ("layout/eap_line_banner_0".equals(tag)) {
          return new EapLineBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eap_line_banner is invalid. Received: " + tag);
      }
      // Local id 70. The etms_ prefix is used unchanged in the constant, the tag and the binding
      // class name.
      case  LAYOUT_ETMSMYRESERVEHEADER: {
        if ("layout/etms_my_reserve_header_0".equals(tag)) {
          return new EtmsMyReserveHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for etms_my_reserve_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERSELECTIONCHIP: {
        if ("layout/filter_selection_chip_0".equals(tag)) {
          return new FilterSelectionChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_selection_chip is invalid. Received: " + tag);
      }
      // Local id 72 for find_group_filter, separate from bottom_sheet_find_group_filter at 51.
      // Each layout checks only its own tag.
      case  LAYOUT_FINDGROUPFILTER: {
        if ("layout/find_group_filter_0".equals(tag)) {
          return new FindGroupFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_group_filter is invalid. Received: " + tag);
      }
      // Local id 73. The tag is matched in full, including the "layout/" prefix.
      case  LAYOUT_FINDPROFILTER: {
        if ("layout/find_pro_filter_0".equals(tag)) {
          return new FindProFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_pro_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNSELING: {
        if ("layout/fragment_counseling_0".equals(tag)) {
          return new FragmentCounselingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_counseling is invalid. Received: " + tag);
      }
      // Local id 75. FRAGMENTCOUNSELING (74) has a tag that is a prefix of this one, but equals
      // compares whole strings, so each layout still gets only its own binding.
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
      case  LAYOUT_FRAGMENTFINDCOACH: {
        if ("layout/fragment_find_coach_0".equals(tag)) {
          return new FragmentFindCoachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_coach is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDCOUNSELOR: {
        if ("layout/fragment_find_counselor_0".equals(tag)) {
          return new FragmentFindCounselorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_counselor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDGROUP: {
        if ("layout/fragment_find_group_0".equals(tag)) {
          return new FragmentFindGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDINTERPRET: {
        if ("layout/fragment_find_interpret_0".equals(tag)) {
          return new FragmentFindInterpretBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_interpret is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDPRO: {
        if ("layout/fragment_find_pro_0".equals(tag)) {
          return new FragmentFindProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_pro is invalid. Received: " + tag);
      }
      // Local id 82, for fragment_main_view. This is a separate layout from activity_main_view at
      // 20; the two tags differ and are handled by different helpers.
      case  LAYOUT_FRAGMENTMAINVIEW: {
        if ("layout/fragment_main_view_0".equals(tag)) {
          return new FragmentMainViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPRODUCT: {
        if ("layout/fragment_my_product_0".equals(tag)) {
          return new FragmentMyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPRODUCTCONTAINER: {
        if ("layout/fragment_my_product_container_0".equals(tag)) {
          return new FragmentMyProductContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_product_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYRESERVE: {
        if ("layout/fragment_my_reserve_0".equals(tag)) {
          return new FragmentMyReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_reserve is invalid. Received: " + tag);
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
      // Local id 89, the last of the fragment_ layouts, which occupy 74 to 89.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPLISTITEM: {
        if ("layout/group_list_item_0".equals(tag)) {
          return new GroupListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERPRETLISTITEM: {
        if ("layout/interpret_list_item_0".equals(tag)) {
          return new InterpretListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interpret_list_item is invalid. Received: " + tag);
      }
      // Local id 92. The exception message repeats the layout name and then appends the tag as
      // received, which may be any object's string form.
      case  LAYOUT_INTERPRETPROFILEREVIEWSECTION: {
        if ("layout/interpret_profile_review_section_0".equals(tag)) {
          return new InterpretProfileReviewSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interpret_profile_review_section is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERPRETREVIEWLISTITEM: {
        if ("layout/interpret_review_list_item_0".equals(tag)) {
          return new InterpretReviewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interpret_review_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAVGREVIEWSURVEYPROGRESSBAR: {
        if ("layout/item_avg_review_survey_progress_bar_0".equals(tag)) {
          return new ItemAvgReviewSurveyProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_avg_review_survey_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDPROLIST: {
        if ("layout/item_card_pro_list_0".equals(tag)) {
          return new ItemCardProListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_pro_list is invalid. Received: " + tag);
      }
      // Local id 96. ITEMEAPSELECTPRODUCTCENTER at 97 extends this name, and exact string
      // comparison keeps the two cases from matching each other's tags.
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
      case  LAYOUT_ITEMGROUPSCHEDULESELECT: {
        if ("layout/item_group_schedule_select_0".equals(tag)) {
          return new ItemGroupScheduleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_schedule_select is invalid. Received: " + tag);
      }
      // Local id 100, the last case of the second block, since (100 - 1) / 50 = 1.
      case  LAYOUT_ITEMHOMESECTIONBANNER: {
        if ("layout/item_home_section_banner_0".equals(tag)) {
          return new ItemHomeSectionBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_section_banner is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case here. getDataBinder passes this helper only ids 51 to 100,
    // and each has a case.
    return null;
  }

  /**
   * Handles local ids 101 to 146, the last and shortest block at 46 entries. The pattern is the
   * same as in the other helpers: match the tag exactly, construct the binding, or throw.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 101, sent here because (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMINSTANTPROLIST: {
        if ("layout/item_instant_pro_list_0".equals(tag)) {
          return new ItemInstantProListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_pro_list is invalid. Received: " + tag);
      }
      // Local id 102. ITEMINSTANTPROLIST (101) and this case share the item_instant_pro prefix but
      // have different full tags.
      case  LAYOUT_ITEMINSTANTPRODUCT: {
        if ("layout/item_instant_product_0".equals(tag)) {
          return new ItemInstantProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_product is invalid. Received: " + tag);
      }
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
      // Local id 106. ITEMMESSAGEFILE and ITEMMESSAGEIMAGE (107) have tags that differ only in
      // their last word, and each builds its own binding class.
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
      case  LAYOUT_ITEMMYCANCEL: {
        if ("layout/item_my_cancel_0".equals(tag)) {
          return new ItemMyCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_cancel is invalid. Received: " + tag);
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
      case  LAYOUT_ITEMMYPREVIOUSRESERVE: {
        if ("layout/item_my_previous_reserve_0".equals(tag)) {
          return new ItemMyPreviousReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_previous_reserve is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPRODUCT: {
        if ("layout/item_my_product_0".equals(tag)) {
          return new ItemMyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYRESERVE: {
        if ("layout/item_my_reserve_0".equals(tag)) {
          return new ItemMyReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_reserve is invalid. Received: " + tag);
      }
      // Local id 114. item_my_review_header at 115 extends this tag, but this case accepts only
      // the exact string ending in "item_my_review_0".
      case  LAYOUT_ITEMMYREVIEW: {
        if ("layout/item_my_review_0".equals(tag)) {
          return new ItemMyReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYREVIEWHEADER: {
        if ("layout/item_my_review_header_0".equals(tag)) {
          return new ItemMyReviewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_review_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHODLIST: {
        if ("layout/item_payment_method_list_0".equals(tag)) {
          return new ItemPaymentMethodListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREVIOUSSESSIONSTATUS: {
        if ("layout/item_previous_session_status_0".equals(tag)) {
          return new ItemPreviousSessionStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_previous_session_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROINTERPRETLIST: {
        if ("layout/item_pro_interpret_list_0".equals(tag)) {
          return new ItemProInterpretListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pro_interpret_list is invalid. Received: " + tag);
      }
      // Local id 119, the end point of the trace shown at the constant. Any tag other than
      // "layout/item_pro_list_0" throws, including the similar "layout/item_pro_interpret_list_0"
      // for 118.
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
      // Local id 121. The six item_questionnaire_ layouts take ids 121 to 126, each with its own
      // tag and binding class.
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
      case  LAYOUT_ITEMRESERVATIONSTATUS: {
        if ("layout/item_reservation_status_0".equals(tag)) {
          return new ItemReservationStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservation_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEWSCOREPROGRESSBAR: {
        if ("layout/item_review_score_progress_bar_0".equals(tag)) {
          return new ItemReviewScoreProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_score_progress_bar is invalid. Received: " + tag);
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
      // Local id 131, the first of the new_message_ layouts, which run through 141.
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
      // Local id 135. new_message_system is a prefix of the tags for 136 to 139, and the exact
      // comparison sends each of those only to its own case.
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
      case  LAYOUT_NEWMESSAGEUPLOADEDFILEME: {
        if ("layout/new_message_uploaded_file_me_0".equals(tag)) {
          return new NewMessageUploadedFileMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_message_uploaded_file_me is invalid. Received: " + tag);
      }
      // Local id 142, which sits between the message layouts and the temp_message_ layouts at 143
      // to 145.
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
      // Local id 146, the last case. Adding a layout after it with value 151 or more would need a
      // fourth helper and a matching case in getDataBinder.
      case  LAYOUT_VIEWCALENDAR: {
        if ("layout/view_calendar_0".equals(tag)) {
          return new ViewCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case here. getDataBinder passes this helper only ids 101 to
    // 146, and each has a case.
    return null;
  }

  /**
   * Holds the 13 property names, ids 0 to 12, read by convertBrIdToString. Because it is a nested
   * class, its static block runs on the first access to sKeys, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * SparseArray keyed by the int id; the capacity of 13 fits exactly the 13 puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is reserved for "_all", which the data binding library uses to mean every property at
      // once. The real property names follow from id 1 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "cm");
      sKeys.put(2, "counselingLink");
      sKeys.put(3, "counselingSession");
      sKeys.put(4, "coupon");
      sKeys.put(5, "group");
      sKeys.put(6, "interpret");
      sKeys.put(7, "issuedCoupon");
      sKeys.put(8, "pro");
      sKeys.put(9, "sellerSaleTemplateAssociations");
      sKeys.put(10, "type");
      sKeys.put(11, "view");
      // Id 12 is the highest registered, so convertBrIdToString(13) returns null.
      sKeys.put(12, "vm");
    }

    /**
     * The private constructor leaves the class as a holder for its static table only; nothing
     * outside can create an instance.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id, the reverse of the check each helper case
   * makes. getLayoutId reads it; it is built on first access to sKeys.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 146 up to a table of 256 buckets. With the default
     * load factor of 0.75, the resize threshold is 192, so the 146 entries below fit without any
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(146);

    static {
      // Each key must equal, character for character, the string tested in the matching helper
      // case. A key that differs in any way means a tag resolved here would then fail that case
      // with IllegalArgumentException.
      sKeys.put("layout/activity_basic_info_input_0", R.layout.activity_basic_info_input);
      sKeys.put("layout/activity_chat_info_0", R.layout.activity_chat_info);
      sKeys.put("layout/activity_counseling_0", R.layout.activity_counseling);
      sKeys.put("layout/activity_counselling_report_0", R.layout.activity_counselling_report);
      sKeys.put("layout/activity_event_page_0", R.layout.activity_event_page);
      sKeys.put("layout/activity_find_expert_0", R.layout.activity_find_expert);
      sKeys.put("layout/activity_find_pro_interpret_0", R.layout.activity_find_pro_interpret);
      sKeys.put("layout/activity_find_pro_search_0", R.layout.activity_find_pro_search);
      sKeys.put("layout/activity_fragment_container_0", R.layout.activity_fragment_container);
      sKeys.put("layout/activity_group_profile_0", R.layout.activity_group_profile);
      sKeys.put("layout/activity_group_schedule_select_0", R.layout.activity_group_schedule_select);
      sKeys.put("layout/activity_inicis_web_view_0", R.layout.activity_inicis_web_view);
      sKeys.put("layout/activity_instant_intro_0", R.layout.activity_instant_intro);
      sKeys.put("layout/activity_instant_pro_0", R.layout.activity_instant_pro);
      sKeys.put("layout/activity_interpret_paper_0", R.layout.activity_interpret_paper);
      sKeys.put("layout/activity_interpret_profile_0", R.layout.activity_interpret_profile);
      sKeys.put("layout/activity_interpret_result_0", R.layout.activity_interpret_result);
      sKeys.put("layout/activity_interpret_share_0", R.layout.activity_interpret_share);
      sKeys.put("layout/activity_intro_product_web_0", R.layout.activity_intro_product_web);
      sKeys.put("layout/activity_main_view_0", R.layout.activity_main_view);
      sKeys.put("layout/activity_meditation_0", R.layout.activity_meditation);
      sKeys.put("layout/activity_my_coupon_0", R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_coupon_select_0", R.layout.activity_my_coupon_select);
      sKeys.put("layout/activity_my_history_0", R.layout.activity_my_history);
      sKeys.put("layout/activity_my_product_0", R.layout.activity_my_product);
      sKeys.put("layout/activity_my_reserve_0", R.layout.activity_my_reserve);
      sKeys.put("layout/activity_my_review_0", R.layout.activity_my_review);
      sKeys.put("layout/activity_new_chat_0", R.layout.activity_new_chat);
      sKeys.put("layout/activity_payment_complete_0", R.layout.activity_payment_complete);
      sKeys.put("layout/activity_payment_error_0", R.layout.activity_payment_error);
      sKeys.put("layout/activity_payment_method_terms_web_view_0", R.layout.activity_payment_method_terms_web_view);
      sKeys.put("layout/activity_pro_profile_0", R.layout.activity_pro_profile);
      sKeys.put("layout/activity_product_payment_0", R.layout.activity_product_payment);
      // "layout/activity_profile_0" and "layout/activity_pro_profile_0" are separate keys with
      // separate values. A HashMap lookup matches whole strings, so neither resolves to the
      // other's layout.
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_psy_check_0", R.layout.activity_psy_check);
      sKeys.put("layout/activity_psy_check_result_0", R.layout.activity_psy_check_result);
      sKeys.put("layout/activity_questionnaire_coach_0", R.layout.activity_questionnaire_coach);
      sKeys.put("layout/activity_questionnaire_counsel_0", R.layout.activity_questionnaire_counsel);
      sKeys.put("layout/activity_questionnaire_select_0", R.layout.activity_questionnaire_select);
      sKeys.put("layout/activity_reserve_counselling_0", R.layout.activity_reserve_counselling);
      sKeys.put("layout/activity_review_0", R.layout.activity_review);
      sKeys.put("layout/activity_select_product_0", R.layout.activity_select_product);
      sKeys.put("layout/activity_sendbird_direct_call_0", R.layout.activity_sendbird_direct_call);
      sKeys.put("layout/activity_sendbird_direct_video_call_0", R.layout.activity_sendbird_direct_video_call);
      sKeys.put("layout/activity_temp_chat_0", R.layout.activity_temp_chat);
      sKeys.put("layout/activity_terms_and_policy_0", R.layout.activity_terms_and_policy);
      sKeys.put("layout/activity_voucher_0", R.layout.activity_voucher);
      sKeys.put("layout/activity_write_review_web_0", R.layout.activity_write_review_web);
      sKeys.put("layout/bottom_sheet_available_calender_0", R.layout.bottom_sheet_available_calender);
      sKeys.put("layout/bottom_sheet_camera_permission_0", R.layout.bottom_sheet_camera_permission);
      sKeys.put("layout/bottom_sheet_find_group_filter_0", R.layout.bottom_sheet_find_group_filter);
      sKeys.put("layout/bottom_sheet_find_pro_filter_0", R.layout.bottom_sheet_find_pro_filter);
      sKeys.put("layout/bottom_sheet_intro_product_web_0", R.layout.bottom_sheet_intro_product_web);
      sKeys.put("layout/bottom_sheet_my_product_0", R.layout.bottom_sheet_my_product);
      sKeys.put("layout/bottom_sheet_payment_method_terms_0", R.layout.bottom_sheet_payment_method_terms);
      sKeys.put("layout/bottom_sheet_permission_0", R.layout.bottom_sheet_permission);
      sKeys.put("layout/bottom_sheet_reservation_check_0", R.layout.bottom_sheet_reservation_check);
      sKeys.put("layout/bottom_sheet_reservation_complete_0", R.layout.bottom_sheet_reservation_complete);
      sKeys.put("layout/bottom_sheet_review_sort_0", R.layout.bottom_sheet_review_sort);
      sKeys.put("layout/bottom_sheet_search_map_0", R.layout.bottom_sheet_search_map);
      sKeys.put("layout/bottom_sheet_select_coupon_0", R.layout.bottom_sheet_select_coupon);
      sKeys.put("layout/bottom_sheet_select_reserve_0", R.layout.bottom_sheet_select_reserve);
      sKeys.put("layout/bottom_sheet_sort_criteria_filter_0", R.layout.bottom_sheet_sort_criteria_filter);
      sKeys.put("layout/component_select_product_partner_0", R.layout.component_select_product_partner);
      sKeys.put("layout/counsel_status_layout_view_0", R.layout.counsel_status_layout_view);
      sKeys.put("layout/counseling_item_0", R.layout.counseling_item);
      sKeys.put("layout/counselor_profile_review_list_item_0", R.layout.counselor_profile_review_list_item);
      sKeys.put("layout/dialog_default_0", R.layout.dialog_default);
      sKeys.put("layout/eap_line_banner_0", R.layout.eap_line_banner);
      sKeys.put("layout/etms_my_reserve_header_0", R.layout.etms_my_reserve_header);
      sKeys.put("layout/filter_selection_chip_0", R.layout.filter_selection_chip);
      sKeys.put("layout/find_group_filter_0", R.layout.find_group_filter);
      sKeys.put("layout/find_pro_filter_0", R.layout.find_pro_filter);
      sKeys.put("layout/fragment_counseling_0", R.layout.fragment_counseling);
      sKeys.put("layout/fragment_counseling_paging_0", R.layout.fragment_counseling_paging);
      sKeys.put("layout/fragment_download_image_0", R.layout.fragment_download_image);
      sKeys.put("layout/fragment_find_coach_0", R.layout.fragment_find_coach);
      sKeys.put("layout/fragment_find_counselor_0", R.layout.fragment_find_counselor);
      sKeys.put("layout/fragment_find_group_0", R.layout.fragment_find_group);
      sKeys.put("layout/fragment_find_interpret_0", R.layout.fragment_find_interpret);
      sKeys.put("layout/fragment_find_pro_0", R.layout.fragment_find_pro);
      sKeys.put("layout/fragment_main_view_0", R.layout.fragment_main_view);
      sKeys.put("layout/fragment_my_product_0", R.layout.fragment_my_product);
      sKeys.put("layout/fragment_my_product_container_0", R.layout.fragment_my_product_container);
      sKeys.put("layout/fragment_my_reserve_0", R.layout.fragment_my_reserve);
      sKeys.put("layout/fragment_select_reservation_product_0", R.layout.fragment_select_reservation_product);
      sKeys.put("layout/fragment_terms_and_policy_0", R.layout.fragment_terms_and_policy);
      sKeys.put("layout/fragment_voucher_0", R.layout.fragment_voucher);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      // Keys are unique strings. A repeated key would silently replace the earlier value, leaving
      // one tag resolving to the wrong layout.
      sKeys.put("layout/group_list_item_0", R.layout.group_list_item);
      sKeys.put("layout/interpret_list_item_0", R.layout.interpret_list_item);
      sKeys.put("layout/interpret_profile_review_section_0", R.layout.interpret_profile_review_section);
      sKeys.put("layout/interpret_review_list_item_0", R.layout.interpret_review_list_item);
      sKeys.put("layout/item_avg_review_survey_progress_bar_0", R.layout.item_avg_review_survey_progress_bar);
      sKeys.put("layout/item_card_pro_list_0", R.layout.item_card_pro_list);
      sKeys.put("layout/item_eap_select_product_0", R.layout.item_eap_select_product);
      sKeys.put("layout/item_eap_select_product_center_0", R.layout.item_eap_select_product_center);
      sKeys.put("layout/item_find_pro_tag_chip_0", R.layout.item_find_pro_tag_chip);
      sKeys.put("layout/item_group_schedule_select_0", R.layout.item_group_schedule_select);
      sKeys.put("layout/item_home_section_banner_0", R.layout.item_home_section_banner);
      sKeys.put("layout/item_instant_pro_list_0", R.layout.item_instant_pro_list);
      sKeys.put("layout/item_instant_product_0", R.layout.item_instant_product);
      sKeys.put("layout/item_interpret_grouped_child_0", R.layout.item_interpret_grouped_child);
      sKeys.put("layout/item_interpret_grouped_list_0", R.layout.item_interpret_grouped_list);
      sKeys.put("layout/item_interpret_header_0", R.layout.item_interpret_header);
      sKeys.put("layout/item_message_file_0", R.layout.item_message_file);
      sKeys.put("layout/item_message_image_0", R.layout.item_message_image);
      sKeys.put("layout/item_my_cancel_0", R.layout.item_my_cancel);
      sKeys.put("layout/item_my_coupon_0", R.layout.item_my_coupon);
      sKeys.put("layout/item_my_history_0", R.layout.item_my_history);
      sKeys.put("layout/item_my_previous_reserve_0", R.layout.item_my_previous_reserve);
      sKeys.put("layout/item_my_product_0", R.layout.item_my_product);
      sKeys.put("layout/item_my_reserve_0", R.layout.item_my_reserve);
      sKeys.put("layout/item_my_review_0", R.layout.item_my_review);
      sKeys.put("layout/item_my_review_header_0", R.layout.item_my_review_header);
      sKeys.put("layout/item_payment_method_list_0", R.layout.item_payment_method_list);
      sKeys.put("layout/item_previous_session_status_0", R.layout.item_previous_session_status);
      sKeys.put("layout/item_pro_interpret_list_0", R.layout.item_pro_interpret_list);
      sKeys.put("layout/item_pro_list_0", R.layout.item_pro_list);
      sKeys.put("layout/item_pro_search_header_0", R.layout.item_pro_search_header);
      sKeys.put("layout/item_questionnaire_checkbox_0", R.layout.item_questionnaire_checkbox);
      sKeys.put("layout/item_questionnaire_choice_0", R.layout.item_questionnaire_choice);
      sKeys.put("layout/item_questionnaire_edittext_0", R.layout.item_questionnaire_edittext);
      sKeys.put("layout/item_questionnaire_info_0", R.layout.item_questionnaire_info);
      sKeys.put("layout/item_questionnaire_multi_choice_0", R.layout.item_questionnaire_multi_choice);
      sKeys.put("layout/item_questionnaire_open_0", R.layout.item_questionnaire_open);
      sKeys.put("layout/item_reservation_status_0", R.layout.item_reservation_status);
      sKeys.put("layout/item_review_score_progress_bar_0", R.layout.item_review_score_progress_bar);
      sKeys.put("layout/item_select_coupon_0", R.layout.item_select_coupon);
      sKeys.put("layout/item_select_product_0", R.layout.item_select_product);
      sKeys.put("layout/new_message_center_general_0", R.layout.new_message_center_general);
      sKeys.put("layout/new_message_center_me_0", R.layout.new_message_center_me);
      sKeys.put("layout/new_message_general_0", R.layout.new_message_general);
      sKeys.put("layout/new_message_me_0", R.layout.new_message_me);
      sKeys.put("layout/new_message_system_0", R.layout.new_message_system);
      sKeys.put("layout/new_message_system_center_general_0", R.layout.new_message_system_center_general);
      sKeys.put("layout/new_message_system_center_me_0", R.layout.new_message_system_center_me);
      sKeys.put("layout/new_message_system_general_0", R.layout.new_message_system_general);
      sKeys.put("layout/new_message_system_me_0", R.layout.new_message_system_me);
      sKeys.put("layout/new_message_uploaded_file_0", R.layout.new_message_uploaded_file);
      sKeys.put("layout/new_message_uploaded_file_me_0", R.layout.new_message_uploaded_file_me);
      sKeys.put("layout/simple_bottom_sheet_base_0", R.layout.simple_bottom_sheet_base);
      sKeys.put("layout/temp_message_admin_0", R.layout.temp_message_admin);
      sKeys.put("layout/temp_message_user_me_0", R.layout.temp_message_user_me);
      sKeys.put("layout/temp_message_user_other_0", R.layout.temp_message_user_other);
      // Last of the 146 keys; it resolves to R.layout.view_calendar, which the main table maps to
      // local id 146.
      sKeys.put("layout/view_calendar_0", R.layout.view_calendar);
    }

    /**
     * The private constructor leaves the class as a holder for its static map only; nothing
     * outside can create an instance.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
