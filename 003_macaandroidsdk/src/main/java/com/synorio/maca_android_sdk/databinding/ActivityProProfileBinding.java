/*
 * Exposes the views of the activity_pro_profile layout as public final fields and carries the
 * ProProfileViewModel the layout reads from. Instances come from the static inflate or bind
 * methods. Each of them settles on a binding component, defaulting to
 * DataBindingUtil.getDefaultComponent(), and hands the layout resource to ViewDataBinding, which
 * builds the binding. The constructor receives each view already resolved and stores it, so
 * callers reach views through these fields rather than through findViewById. setVm is abstract, so
 * storing the view model and pushing it into the layout falls to a concrete subclass; getVm only
 * reads the stored field.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ProProfileViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Abstract because setVm has no body here. The fields, getVm and the factory methods are shared by
 * every subclass. The root view is held by ViewDataBinding, while the views below it are reachable
 * only through the fields, each assigned once in the constructor.
 */
public abstract class ActivityProProfileBinding extends ViewDataBinding {
  /**
   * appBarLayout and appBarLayout2 are separate fields filled from separate constructor arguments.
   * Code that changes expansion, elevation or scroll flags has to pick the intended one
   * explicitly.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final TextView closedSessionCntTv;

  /**
   * Collapsing behaviour depends on how this view sits inside an AppBarLayout in the XML. This
   * field only exposes the view for runtime changes such as its title.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView counselingMethodTv;

  @NonNull
  public final TextView counselingTimesTitleTv;

  @NonNull
  public final TextView counsellingSituationTitleTv;

  @NonNull
  public final TextView counsellingSituationTv;

  @NonNull
  public final TextView counsellingSymptomTitleTv;

  @NonNull
  public final TextView counsellingSymptomTv;

  /**
   * A GridLayout places added children in row and column cells rather than stacking them. Code
   * that refills it on each data change must clear the old children first, or the items
   * accumulate.
   */
  @NonNull
  public final GridLayout counselorAchievementGl;

  @NonNull
  public final TextView counselorAchievementTitleTv;

  @NonNull
  public final LinearLayout counselorCareerLayout;

  @NonNull
  public final TextView counselorCareerTextView;

  @NonNull
  public final TextView counselorCareerTitleTextView;

  @NonNull
  public final TextView counselorContent1TextView;

  @NonNull
  public final LinearLayout counselorEducationLayout;

  @NonNull
  public final TextView counselorEducationTextView;

  @NonNull
  public final TextView counselorEducationTitleTextView;

  /**
   * counselorInfoCard and proStatusMcv are MaterialCardView, so card styling such as stroke,
   * corner radius and elevation can be changed through the card API at runtime.
   */
  @NonNull
  public final MaterialCardView counselorInfoCard;

  @NonNull
  public final LinearLayout counselorInstantLayout;

  @NonNull
  public final ImageView counselorInterviewProfileIv;

  @NonNull
  public final TextView counselorInterviewTitleTv;

  @NonNull
  public final ConstraintLayout counselorIntroduceCl;

  @NonNull
  public final ConstraintLayout counselorListItemLayout;

  @NonNull
  public final LinearLayout counselorLocationLayout;

  /**
   * The location, message, review and schedule prefixes each come with a RelativeLayout, an
   * ImageView and a TextView named ...Tab..., plus a LinearLayout named ...Layout. Code that
   * switches between these groups can handle every prefix the same way.
   */
  @NonNull
  public final ImageView counselorLocationTabImageView;

  @NonNull
  public final RelativeLayout counselorLocationTabLayout;

  @NonNull
  public final TextView counselorLocationTabTextView;

  @NonNull
  public final LinearLayout counselorMessageLayout;

  /**
   * counselorMessageListLayout and counselorReviewListLayout are LinearLayouts. Any rows added to
   * them at runtime are laid out in sequence and stay until removed, so a refresh has to clear
   * them before adding again.
   */
  @NonNull
  public final LinearLayout counselorMessageListLayout;

  @NonNull
  public final ImageView counselorMessageTabImageView;

  @NonNull
  public final RelativeLayout counselorMessageTabLayout;

  @NonNull
  public final TextView counselorMessageTabTextView;

  @NonNull
  public final ImageView counselorProfileIv;

  @NonNull
  public final LinearLayout counselorReviewLayout;

  @NonNull
  public final LinearLayout counselorReviewListLayout;

  @NonNull
  public final ImageView counselorReviewTabImageView;

  @NonNull
  public final RelativeLayout counselorReviewTabLayout;

  @NonNull
  public final TextView counselorReviewTabTextView;

  @NonNull
  public final TextView counselorReviewTotalCountTv;

  @NonNull
  public final LinearLayout counselorScheduleLayout;

  @NonNull
  public final ImageView counselorScheduleTabImageView;

  @NonNull
  public final RelativeLayout counselorScheduleTabLayout;

  @NonNull
  public final TextView counselorScheduleTabTextView;

  @NonNull
  public final TextView counselorScheduleTitleTextView;

  /**
   * A TableLayout. Its rows size their columns together, so text width in one row can shift the
   * columns of the others.
   */
  @NonNull
  public final TableLayout counselorSpecialityTl;

  @NonNull
  public final LinearLayout counselorTabLayout;

  @NonNull
  public final TextView counselorTitleTextView;

  /**
   * Typed as TableRow, like fastestReserveTimeRow, minPriceRow, situationLayout and symptomLayout.
   * Each such row can be hidden or shown as a unit through setVisibility without touching the
   * TextViews inside it.
   */
  @NonNull
  public final TableRow counselorType;

  @NonNull
  public final TextView dateTv;

  /**
   * Typed as TextView, as is footBoundary. Code that reads or casts these two fields has to use
   * TextView, not a plain View.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final TableRow fastestReserveTimeRow;

  @NonNull
  public final TextView fastestReserveTimeTv;

  @NonNull
  public final TextView footBoundary;

  @NonNull
  public final LinearLayout footLayout;

  @NonNull
  public final RelativeLayout fragmentBodyLayout;

  @NonNull
  public final LinearLayout greatBadgeLl;

  @NonNull
  public final TextView instantBadgeTv;

  @NonNull
  public final TextView instantContent1TextView;

  @NonNull
  public final TextView instantContent2TextView;

  @NonNull
  public final RelativeLayout instantCounselLayout;

  /**
   * Typed as RecyclerView, so it takes a RecyclerView.Adapter and a LayoutManager. Nothing scrolls
   * or shows items until both are set.
   */
  @NonNull
  public final RecyclerView instantProductViewPager;

  @NonNull
  public final TextView instantTitleTextView;

  @NonNull
  public final ImageView loadMoreReviewImageView;

  @NonNull
  public final RelativeLayout loadMoreReviewLayout;

  @NonNull
  public final TextView loadMoreReviewTextView;

  /**
   * loadingBarLayout is a RelativeLayout. Toggling its visibility shows or hides its whole subtree
   * at once.
   */
  @NonNull
  public final RelativeLayout loadingBarLayout;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TableRow minPriceRow;

  @NonNull
  public final TextView minPriceTv;

  @NonNull
  public final LinearLayout monthlyBadgeLl;

  /**
   * The scrolling container for the page. Scroll position and listeners for loading more content
   * would be read or attached here.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView newBadgeTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final RelativeLayout proProfileTitleLayout;

  @NonNull
  public final TextView proProfileTitleTextView;

  @NonNull
  public final TextView proStatusContent;

  @NonNull
  public final MaterialCardView proStatusMcv;

  @NonNull
  public final TextView proStatusTitle;

  @NonNull
  public final LinearLayout reviewAvgProgressLl;

  @NonNull
  public final ConstraintLayout reviewLayout;

  /**
   * Another RecyclerView that shows nothing until a LayoutManager and an adapter are assigned.
   * reviewAvgProgressLl is a separate LinearLayout, not this list.
   */
  @NonNull
  public final RecyclerView reviewScoreProgressRv;

  /**
   * reviewStar and reviewStar2, like reviewsStarTextView and reviewsStarTextView2, are separate
   * views. Updating a rating means setting both members of a pair wherever both are meant to show
   * it.
   */
  @NonNull
  public final ImageView reviewStar;

  @NonNull
  public final ImageView reviewStar2;

  @NonNull
  public final ImageView reviewsStarArrowIv;

  @NonNull
  public final TextView reviewsStarMaxTextView;

  @NonNull
  public final TextView reviewsStarTextView;

  @NonNull
  public final TextView reviewsStarTextView2;

  @NonNull
  public final LinearLayout scheduleDateLl;

  @NonNull
  public final ImageView scheduleIv;

  @NonNull
  public final RelativeLayout selectCounselorLayout;

  @NonNull
  public final TextView selectCounselorTextView;

  @NonNull
  public final RelativeLayout selectRl;

  @NonNull
  public final TableRow situationLayout;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TableRow symptomLayout;

  /**
   * A ChipGroup. Chip children added to it can use its single-selection and checked-id support
   * when it is configured that way, and removeAllViews clears old slots before new ones are added.
   */
  @NonNull
  public final ChipGroup timeSlotCg;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView typeTitleTv;

  @NonNull
  public final TextView waitBadgeTv;

  @NonNull
  public final LinearLayout youtubeLayout;

  /**
   * Player view from the androidyoutubeplayer library. This binding only exposes it: loading a
   * video and releasing the player are up to whoever holds the binding.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @NonNull
  public final TextView youtubeTitleTextView;

  @Bindable
  protected ProProfileViewModel mVm;

  public ActivityProProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppBarLayout appBarLayout2, ImageView backButtonImageView,
      RelativeLayout backButtonLayout, TextView closedSessionCntTv,
      CollapsingToolbarLayout collapsingToolbar, TextView counselingMethodTv,
      TextView counselingTimesTitleTv, TextView counsellingSituationTitleTv,
      TextView counsellingSituationTv, TextView counsellingSymptomTitleTv,
      TextView counsellingSymptomTv, GridLayout counselorAchievementGl,
      TextView counselorAchievementTitleTv, LinearLayout counselorCareerLayout,
      TextView counselorCareerTextView, TextView counselorCareerTitleTextView,
      TextView counselorContent1TextView, LinearLayout counselorEducationLayout,
      TextView counselorEducationTextView, TextView counselorEducationTitleTextView,
      MaterialCardView counselorInfoCard, LinearLayout counselorInstantLayout,
      ImageView counselorInterviewProfileIv, TextView counselorInterviewTitleTv,
      ConstraintLayout counselorIntroduceCl, ConstraintLayout counselorListItemLayout,
      LinearLayout counselorLocationLayout, ImageView counselorLocationTabImageView,
      RelativeLayout counselorLocationTabLayout, TextView counselorLocationTabTextView,
      LinearLayout counselorMessageLayout, LinearLayout counselorMessageListLayout,
      ImageView counselorMessageTabImageView, RelativeLayout counselorMessageTabLayout,
      TextView counselorMessageTabTextView, ImageView counselorProfileIv,
      LinearLayout counselorReviewLayout, LinearLayout counselorReviewListLayout,
      ImageView counselorReviewTabImageView, RelativeLayout counselorReviewTabLayout,
      TextView counselorReviewTabTextView, TextView counselorReviewTotalCountTv,
      LinearLayout counselorScheduleLayout, ImageView counselorScheduleTabImageView,
      RelativeLayout counselorScheduleTabLayout, TextView counselorScheduleTabTextView,
      TextView counselorScheduleTitleTextView, TableLayout counselorSpecialityTl,
      LinearLayout counselorTabLayout, TextView counselorTitleTextView, TableRow counselorType,
      TextView dateTv, TextView divider, TableRow fastestReserveTimeRow,
      TextView fastestReserveTimeTv, TextView footBoundary, LinearLayout footLayout,
      RelativeLayout fragmentBodyLayout, LinearLayout greatBadgeLl, TextView instantBadgeTv,
      TextView instantContent1TextView, TextView instantContent2TextView,
      RelativeLayout instantCounselLayout, RecyclerView instantProductViewPager,
      TextView instantTitleTextView, ImageView loadMoreReviewImageView,
      RelativeLayout loadMoreReviewLayout, TextView loadMoreReviewTextView,
      RelativeLayout loadingBarLayout, TextView messageTv, TableRow minPriceRow,
      TextView minPriceTv, LinearLayout monthlyBadgeLl, NestedScrollView nestedScrollView,
      TextView newBadgeTv, TextView nicknameTv, RelativeLayout proProfileTitleLayout,
      TextView proProfileTitleTextView, TextView proStatusContent,
      MaterialCardView proStatusMcv, TextView proStatusTitle, LinearLayout reviewAvgProgressLl,
      ConstraintLayout reviewLayout, RecyclerView reviewScoreProgressRv, ImageView reviewStar,
      ImageView reviewStar2, ImageView reviewsStarArrowIv, TextView reviewsStarMaxTextView,
      TextView reviewsStarTextView, TextView reviewsStarTextView2, LinearLayout scheduleDateLl,
      ImageView scheduleIv, RelativeLayout selectCounselorLayout, TextView selectCounselorTextView,
      RelativeLayout selectRl, TableRow situationLayout, ConstraintLayout statusLayout,
      TableRow symptomLayout, ChipGroup timeSlotCg, ConstraintLayout toolbarLayout,
      TextView typeTitleTv, TextView waitBadgeTv, LinearLayout youtubeLayout,
      YouTubePlayerView youtubePlayerView, TextView youtubeTitleTextView) {
    // Hands the component, the root view and _localFieldCount to ViewDataBinding, which keeps the
    // root for getRoot() and uses the count to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the argument of the same name, in declaration order. Many arguments share a
    // type, such as TextView or LinearLayout, so two swapped positions would still compile and
    // silently wire a field to the wrong view.
    this.appBarLayout = appBarLayout;
    this.appBarLayout2 = appBarLayout2;
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.closedSessionCntTv = closedSessionCntTv;
    this.collapsingToolbar = collapsingToolbar;
    this.counselingMethodTv = counselingMethodTv;
    this.counselingTimesTitleTv = counselingTimesTitleTv;
    this.counsellingSituationTitleTv = counsellingSituationTitleTv;
    this.counsellingSituationTv = counsellingSituationTv;
    this.counsellingSymptomTitleTv = counsellingSymptomTitleTv;
    this.counsellingSymptomTv = counsellingSymptomTv;
    this.counselorAchievementGl = counselorAchievementGl;
    this.counselorAchievementTitleTv = counselorAchievementTitleTv;
    this.counselorCareerLayout = counselorCareerLayout;
    this.counselorCareerTextView = counselorCareerTextView;
    this.counselorCareerTitleTextView = counselorCareerTitleTextView;
    this.counselorContent1TextView = counselorContent1TextView;
    this.counselorEducationLayout = counselorEducationLayout;
    this.counselorEducationTextView = counselorEducationTextView;
    this.counselorEducationTitleTextView = counselorEducationTitleTextView;
    this.counselorInfoCard = counselorInfoCard;
    this.counselorInstantLayout = counselorInstantLayout;
    this.counselorInterviewProfileIv = counselorInterviewProfileIv;
    this.counselorInterviewTitleTv = counselorInterviewTitleTv;
    this.counselorIntroduceCl = counselorIntroduceCl;
    this.counselorListItemLayout = counselorListItemLayout;
    this.counselorLocationLayout = counselorLocationLayout;
    this.counselorLocationTabImageView = counselorLocationTabImageView;
    this.counselorLocationTabLayout = counselorLocationTabLayout;
    this.counselorLocationTabTextView = counselorLocationTabTextView;
    this.counselorMessageLayout = counselorMessageLayout;
    this.counselorMessageListLayout = counselorMessageListLayout;
    this.counselorMessageTabImageView = counselorMessageTabImageView;
    this.counselorMessageTabLayout = counselorMessageTabLayout;
    this.counselorMessageTabTextView = counselorMessageTabTextView;
    this.counselorProfileIv = counselorProfileIv;
    this.counselorReviewLayout = counselorReviewLayout;
    this.counselorReviewListLayout = counselorReviewListLayout;
    this.counselorReviewTabImageView = counselorReviewTabImageView;
    this.counselorReviewTabLayout = counselorReviewTabLayout;
    this.counselorReviewTabTextView = counselorReviewTabTextView;
    this.counselorReviewTotalCountTv = counselorReviewTotalCountTv;
    this.counselorScheduleLayout = counselorScheduleLayout;
    this.counselorScheduleTabImageView = counselorScheduleTabImageView;
    this.counselorScheduleTabLayout = counselorScheduleTabLayout;
    this.counselorScheduleTabTextView = counselorScheduleTabTextView;
    this.counselorScheduleTitleTextView = counselorScheduleTitleTextView;
    this.counselorSpecialityTl = counselorSpecialityTl;
    this.counselorTabLayout = counselorTabLayout;
    this.counselorTitleTextView = counselorTitleTextView;
    this.counselorType = counselorType;
    this.dateTv = dateTv;
    this.divider = divider;
    this.fastestReserveTimeRow = fastestReserveTimeRow;
    this.fastestReserveTimeTv = fastestReserveTimeTv;
    this.footBoundary = footBoundary;
    this.footLayout = footLayout;
    this.fragmentBodyLayout = fragmentBodyLayout;
    this.greatBadgeLl = greatBadgeLl;
    this.instantBadgeTv = instantBadgeTv;
    this.instantContent1TextView = instantContent1TextView;
    this.instantContent2TextView = instantContent2TextView;
    this.instantCounselLayout = instantCounselLayout;
    this.instantProductViewPager = instantProductViewPager;
    this.instantTitleTextView = instantTitleTextView;
    this.loadMoreReviewImageView = loadMoreReviewImageView;
    this.loadMoreReviewLayout = loadMoreReviewLayout;
    this.loadMoreReviewTextView = loadMoreReviewTextView;
    this.loadingBarLayout = loadingBarLayout;
    this.messageTv = messageTv;
    this.minPriceRow = minPriceRow;
    this.minPriceTv = minPriceTv;
    this.monthlyBadgeLl = monthlyBadgeLl;
    this.nestedScrollView = nestedScrollView;
    this.newBadgeTv = newBadgeTv;
    this.nicknameTv = nicknameTv;
    this.proProfileTitleLayout = proProfileTitleLayout;
    this.proProfileTitleTextView = proProfileTitleTextView;
    this.proStatusContent = proStatusContent;
    this.proStatusMcv = proStatusMcv;
    this.proStatusTitle = proStatusTitle;
    this.reviewAvgProgressLl = reviewAvgProgressLl;
    this.reviewLayout = reviewLayout;
    this.reviewScoreProgressRv = reviewScoreProgressRv;
    this.reviewStar = reviewStar;
    this.reviewStar2 = reviewStar2;
    this.reviewsStarArrowIv = reviewsStarArrowIv;
    this.reviewsStarMaxTextView = reviewsStarMaxTextView;
    this.reviewsStarTextView = reviewsStarTextView;
    this.reviewsStarTextView2 = reviewsStarTextView2;
    this.scheduleDateLl = scheduleDateLl;
    this.scheduleIv = scheduleIv;
    this.selectCounselorLayout = selectCounselorLayout;
    this.selectCounselorTextView = selectCounselorTextView;
    this.selectRl = selectRl;
    this.situationLayout = situationLayout;
    this.statusLayout = statusLayout;
    this.symptomLayout = symptomLayout;
    this.timeSlotCg = timeSlotCg;
    this.toolbarLayout = toolbarLayout;
    this.typeTitleTv = typeTitleTv;
    this.waitBadgeTv = waitBadgeTv;
    this.youtubeLayout = youtubeLayout;
    this.youtubePlayerView = youtubePlayerView;
    this.youtubeTitleTextView = youtubeTitleTextView;
  }

  /**
   * The subclass implementation is expected to store vm in mVm and schedule the layout to rebind.
   * Null is allowed, and passing it leaves getVm returning null.
   */
  public abstract void setVm(@Nullable ProProfileViewModel vm);

  /**
   * Returns whatever the last setVm stored. It is null before the first setVm and after
   * setVm(null), so callers must check it before use.
   */
  @Nullable
  public ProProfileViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates activity_pro_profile with the default component. For example, inflate(inflater,
   * parent, false) sizes the root using parent's layout params without adding it; passing true
   * also attaches the root to parent.
   */
  @NonNull
  public static ActivityProProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component. The component-free overloads still
   * route through this path, filling in DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityProProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding for it. The type
    // argument fixes the result to this class.
    return ViewDataBinding.<ActivityProProfileBinding>inflateInternal(inflater, R.layout.activity_pro_profile, root, attachToRoot, component);
  }

  /**
   * Root-less inflation, which delegates with the default component. Because there is no parent,
   * the XML root's layout_ attributes have nothing to resolve against until the caller adds the
   * view somewhere.
   */
  @NonNull
  public static ActivityProProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as root and false for attachToRoot. A view inflated this way is detached and must
   * be placed in a window, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  @Deprecated
  public static ActivityProProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProProfileBinding>inflateInternal(inflater, R.layout.activity_pro_profile, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_pro_profile instead of inflating a new one,
   * using the default component.
   */
  public static ActivityProProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component variant that the one-argument bind calls.
   */
  @Deprecated
  public static ActivityProProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against R.layout.activity_pro_profile and casts it to this
    // class, so view must come from that layout.
    return (ActivityProProfileBinding)bind(component, view, R.layout.activity_pro_profile);
  }
}
