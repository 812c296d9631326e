/*
 * Holds typed references to every identified view of the activity_group_profile layout, plus the
 * view model bound to it, so an activity can reach the group profile screen's views without
 * calling findViewById. The static inflate and bind factories route through ViewDataBinding and
 * DataBindingUtil, which build the concrete binding object and hand its matched views to the
 * constructor. The constructor stores each view in a final public field once, and the fields never
 * change after that. The bound GroupProfileViewModel is kept in the protected mVm field. setVm is
 * abstract, so storing it and refreshing the views is left to the concrete subclass, and getVm
 * only reads the field back.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.GroupProfileViewModel;
import com.synorio.maca_android_sdk.util.CustomRadarChart;
import com.synorio.maca_android_sdk.util.DetectStateAppBarLayout;
import com.synorio.maca_android_sdk.util.DetectStateNestedScrollView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract base for the binding of the group profile layout. Callers get an instance through
 * inflate or bind and never construct it directly. The concrete subclass supplies setVm and the
 * logic that pushes view-model values into the views. Every view field is public and final, so
 * code outside this class reads them freely but cannot swap them.
 */
public abstract class ActivityGroupProfileBinding extends ViewDataBinding {
  @NonNull
  public final DetectStateAppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final TextView badgeBestTv;

  @NonNull
  public final TextView badgeEventTv;

  @NonNull
  public final LinearLayout badgeLl;

  @NonNull
  public final TextView badgeNewTv;

  @NonNull
  public final TextView badgePopularTv;

  @NonNull
  public final TextView blogTv;

  @NonNull
  public final TextView chartTitleTextView;

  /**
   * The collapsing toolbar sits inside appBarLayout. Together with toolbarLayout and titleRl it
   * forms the header that the back button fields belong to.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * contentLayout1 to contentLayout4 line up by number with contentTextView1 to contentTextView4
   * and openImageView1 to openImageView4. Code that toggles one numbered section should use the
   * matching index across all three sets of fields.
   */
  @NonNull
  public final LinearLayout contentLayout1;

  @NonNull
  public final LinearLayout contentLayout2;

  @NonNull
  public final LinearLayout contentLayout3;

  @NonNull
  public final LinearLayout contentLayout4;

  @NonNull
  public final TextView contentTextView1;

  @NonNull
  public final TextView contentTextView2;

  @NonNull
  public final TextView contentTextView3;

  @NonNull
  public final TextView contentTextView4;

  @NonNull
  public final ImageView counselorIv;

  @NonNull
  public final LinearLayout counselorMessageListLayout;

  @NonNull
  public final TextView counselorNamePlaceTv;

  @NonNull
  public final LinearLayout counselorProfileLayout;

  @NonNull
  public final ConstraintLayout counselorReviewLayout;

  @NonNull
  public final ConstraintLayout educationContainerCv;

  @NonNull
  public final CardView educationCv;

  @NonNull
  public final TextView educationDetailTv;

  @NonNull
  public final TextView educationNicknameTv;

  @NonNull
  public final ImageView educationProfileIv;

  @NonNull
  public final TextView footBoundary;

  @NonNull
  public final RelativeLayout footLayout;

  @NonNull
  public final ConstraintLayout fragmentBodyLayout;

  @NonNull
  public final TextView groupCloseTextView;

  @NonNull
  public final LinearLayout groupCountFloatingLl;

  @NonNull
  public final TextView groupCountFloatingTv;

  @NonNull
  public final TextView groupDetailTextView;

  @NonNull
  public final TextView groupDetailTitleTextView;

  @NonNull
  public final TextView groupDiscountPriceTv;

  /**
   * Each tab (FAQ, host, location, product introductions, review) is exposed as a layout, icon and
   * label triple. A click or selection handler can therefore restyle both the image and the text
   * of one tab from fields that share a prefix.
   */
  @NonNull
  public final ImageView groupFaqTabImageView;

  @NonNull
  public final RelativeLayout groupFaqTabLayout;

  @NonNull
  public final TextView groupFaqTabTextView;

  @NonNull
  public final TextView groupFaqTitleTextView;

  @NonNull
  public final LinearLayout groupHostLayout;

  @NonNull
  public final ImageView groupHostTabImageView;

  @NonNull
  public final RelativeLayout groupHostTabLayout;

  @NonNull
  public final TextView groupHostTabTextView;

  @NonNull
  public final ConstraintLayout groupImageLayout;

  @NonNull
  public final ImageView groupImageView;

  @NonNull
  public final ConstraintLayout groupLineCl;

  @NonNull
  public final ConstraintLayout groupListItemLayout;

  @NonNull
  public final LinearLayout groupLocation;

  @NonNull
  public final TextView groupLocationCopyInClipTextView;

  @NonNull
  public final TextView groupLocationDetailTextView;

  @NonNull
  public final LinearLayout groupLocationLayout;

  @NonNull
  public final TextView groupLocationMainTextView;

  @NonNull
  public final ImageView groupLocationTabImageView;

  @NonNull
  public final RelativeLayout groupLocationTabLayout;

  @NonNull
  public final TextView groupLocationTabTextView;

  @NonNull
  public final ConstraintLayout groupPeopleCl;

  @NonNull
  public final TextView groupPeopleContentTv;

  @NonNull
  public final ImageView groupPeopleIv;

  @NonNull
  public final TextView groupPeopleTitleTv;

  @NonNull
  public final ConstraintLayout groupPriceInfoCl;

  @NonNull
  public final TextView groupPriceSimpleTv;

  @NonNull
  public final TextView groupPriceTitleTv;

  @NonNull
  public final TextView groupPriceTv;

  @NonNull
  public final LinearLayout groupProductIntroductions;

  @NonNull
  public final LinearLayout groupProductIntroductionsLayout;

  @NonNull
  public final ImageView groupProductIntroductionsTabImageView;

  @NonNull
  public final RelativeLayout groupProductIntroductionsTabLayout;

  @NonNull
  public final TextView groupProductIntroductionsTabTextView;

  /**
   * The CoordinatorLayout that hosts the app bar and the scrolling body. Collapsing behaviour
   * between appBarLayout and nestedScrollView depends on both being children of a coordinator like
   * this one.
   */
  @NonNull
  public final CoordinatorLayout groupProfileBodyCl;

  @NonNull
  public final LinearLayout groupProfileFooterLayout;

  @NonNull
  public final ConstraintLayout groupReaderDetailCl;

  @NonNull
  public final ImageView groupReaderLogoIv;

  @NonNull
  public final ConstraintLayout groupReviewCl;

  @NonNull
  public final LinearLayout groupReviewLayout;

  @NonNull
  public final LinearLayout groupReviewListLayout;

  @NonNull
  public final ImageView groupReviewTabImageView;

  @NonNull
  public final RelativeLayout groupReviewTabLayout;

  @NonNull
  public final TextView groupReviewTabTextView;

  @NonNull
  public final TextView groupReviewTotalCountTv;

  @NonNull
  public final ConstraintLayout groupScheduleCl;

  @NonNull
  public final TextView groupScheduleContentSimpleTv;

  @NonNull
  public final RelativeLayout groupScheduleCountBadgeRl;

  @NonNull
  public final TextView groupScheduleCountBadgeTv;

  @NonNull
  public final ImageView groupScheduleIv;

  @NonNull
  public final ImageView groupScheduleOpenImageView;

  @NonNull
  public final ConstraintLayout groupScheduleSimpleCl;

  @NonNull
  public final TextView groupScheduleTitleTv;

  @NonNull
  public final ConstraintLayout groupSimpleInfoCl;

  @NonNull
  public final TextView groupSplitPriceTv;

  @NonNull
  public final ConstraintLayout groupTimeCl;

  @NonNull
  public final TextView groupTimeContentTv;

  @NonNull
  public final ImageView groupTimeIv;

  @NonNull
  public final TextView groupTimeTitleTv;

  @NonNull
  public final ConstraintLayout groupTitleCl;

  @NonNull
  public final TextView groupTitleTv;

  @NonNull
  public final TextView groupTypeSimpleTv;

  @NonNull
  public final ImageView loadMoreReviewImageView;

  @NonNull
  public final RelativeLayout loadMoreReviewLayout;

  @NonNull
  public final TextView loadMoreReviewTextView;

  @NonNull
  public final RelativeLayout loadingBarLayout;

  /**
   * The scroll container is the project's DetectStateNestedScrollView type, so listeners that this
   * type offers are reachable here without casting. It is the view that scrolls the tab sections
   * under the collapsing header.
   */
  @NonNull
  public final DetectStateNestedScrollView nestedScrollView;

  @NonNull
  public final ImageView openImageView1;

  @NonNull
  public final ImageView openImageView2;

  @NonNull
  public final ImageView openImageView3;

  @NonNull
  public final ImageView openImageView4;

  @NonNull
  public final ImageView proCallIv;

  @NonNull
  public final ImageView proChatIv;

  @NonNull
  public final ImageView proFaceIv;

  @NonNull
  public final ImageView proGroupIv;

  @NonNull
  public final LinearLayout proProfileLayout;

  @NonNull
  public final ImageView proVideoIv;

  /**
   * The radar chart is the project's CustomRadarChart type. Its data is not set anywhere in this
   * class, so whatever fills it must reach it through this field or through the subclass's binding
   * logic.
   */
  @NonNull
  public final CustomRadarChart reviewRadarChart;

  @NonNull
  public final ImageView reviewStarIv;

  @NonNull
  public final TextView reviewsCountTv;

  @NonNull
  public final TextView reviewsStarTv;

  @NonNull
  public final ConstraintLayout selectGroupLayout;

  @NonNull
  public final TextView selectGroupTextView;

  /**
   * textView9 keeps its layout id as its name. Its role is defined only by the layout, so check
   * the XML before repurposing it.
   */
  @NonNull
  public final TextView textView9;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @Bindable
  protected GroupProfileViewModel mVm;

  /**
   * Receives the views that the concrete binding pulled out of the inflated hierarchy, in the same
   * order as the field declarations. Because all fields are final, this is the only place they can
   * be set. A view added to or removed from the layout means changing this parameter list, the
   * field list and the caller that supplies the arguments, all together.
   */
  public ActivityGroupProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetectStateAppBarLayout appBarLayout, ImageView backButtonImageView,
      RelativeLayout backButtonLayout, TextView badgeBestTv, TextView badgeEventTv,
      LinearLayout badgeLl, TextView badgeNewTv, TextView badgePopularTv, TextView blogTv,
      TextView chartTitleTextView, CollapsingToolbarLayout collapsingToolbar,
      LinearLayout contentLayout1, LinearLayout contentLayout2, LinearLayout contentLayout3,
      LinearLayout contentLayout4, TextView contentTextView1, TextView contentTextView2,
      TextView contentTextView3, TextView contentTextView4, ImageView counselorIv,
      LinearLayout counselorMessageListLayout, TextView counselorNamePlaceTv,
      LinearLayout counselorProfileLayout, ConstraintLayout counselorReviewLayout,
      ConstraintLayout educationContainerCv, CardView educationCv, TextView educationDetailTv,
      TextView educationNicknameTv, ImageView educationProfileIv, TextView footBoundary,
      RelativeLayout footLayout, ConstraintLayout fragmentBodyLayout,
      TextView groupCloseTextView, LinearLayout groupCountFloatingLl,
      TextView groupCountFloatingTv, TextView groupDetailTextView,
      TextView groupDetailTitleTextView, TextView groupDiscountPriceTv,
      ImageView groupFaqTabImageView, RelativeLayout groupFaqTabLayout,
      TextView groupFaqTabTextView, TextView groupFaqTitleTextView,
      LinearLayout groupHostLayout, ImageView groupHostTabImageView,
      RelativeLayout groupHostTabLayout, TextView groupHostTabTextView,
      ConstraintLayout groupImageLayout, ImageView groupImageView, ConstraintLayout groupLineCl,
      ConstraintLayout groupListItemLayout, LinearLayout groupLocation,
      TextView groupLocationCopyInClipTextView, TextView groupLocationDetailTextView,
      LinearLayout groupLocationLayout, TextView groupLocationMainTextView,
      ImageView groupLocationTabImageView, RelativeLayout groupLocationTabLayout,
      TextView groupLocationTabTextView, ConstraintLayout groupPeopleCl,
      TextView groupPeopleContentTv, ImageView groupPeopleIv, TextView groupPeopleTitleTv,
      ConstraintLayout groupPriceInfoCl, TextView groupPriceSimpleTv, TextView groupPriceTitleTv,
      TextView groupPriceTv, LinearLayout groupProductIntroductions,
      LinearLayout groupProductIntroductionsLayout,
      ImageView groupProductIntroductionsTabImageView,
      RelativeLayout groupProductIntroductionsTabLayout,
      TextView groupProductIntroductionsTabTextView, CoordinatorLayout groupProfileBodyCl,
      LinearLayout groupProfileFooterLayout, ConstraintLayout groupReaderDetailCl,
      ImageView groupReaderLogoIv, ConstraintLayout groupReviewCl,
      LinearLayout groupReviewLayout, LinearLayout groupReviewListLayout,
      ImageView groupReviewTabImageView, RelativeLayout groupReviewTabLayout,
      TextView groupReviewTabTextView, TextView groupReviewTotalCountTv,
      ConstraintLayout groupScheduleCl, TextView groupScheduleContentSimpleTv,
      RelativeLayout groupScheduleCountBadgeRl, TextView groupScheduleCountBadgeTv,
      ImageView groupScheduleIv, ImageView groupScheduleOpenImageView,
      ConstraintLayout groupScheduleSimpleCl, TextView groupScheduleTitleTv,
      ConstraintLayout groupSimpleInfoCl, TextView groupSplitPriceTv, ConstraintLayout groupTimeCl,
      TextView groupTimeContentTv, ImageView groupTimeIv, TextView groupTimeTitleTv,
      ConstraintLayout groupTitleCl, TextView groupTitleTv, TextView groupTypeSimpleTv,
      ImageView loadMoreReviewImageView, RelativeLayout loadMoreReviewLayout,
      TextView loadMoreReviewTextView, RelativeLayout loadingBarLayout,
      DetectStateNestedScrollView nestedScrollView, ImageView openImageView1,
      ImageView openImageView2, ImageView openImageView3, ImageView openImageView4,
      ImageView proCallIv, ImageView proChatIv, ImageView proFaceIv, ImageView proGroupIv,
      LinearLayout proProfileLayout, ImageView proVideoIv, CustomRadarChart reviewRadarChart,
      ImageView reviewStarIv, TextView reviewsCountTv, TextView reviewsStarTv,
      ConstraintLayout selectGroupLayout, TextView selectGroupTextView, TextView textView9,
      RelativeLayout titleRl, RelativeLayout toolbarLayout) {
    // The superclass must be initialised first. It records the binding component and the root
    // view, and reserves one slot for each observable local field the binding tracks. Those slots
    // are what later lets changes in observed values schedule a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain field copies. No view is wrapped or checked here, so a null argument would silently
    // break the @NonNull promise on the matching field.
    this.appBarLayout = appBarLayout;
    this.backButtonImageView = backButtonImageView;
    this.backButtonLayout = backButtonLayout;
    this.badgeBestTv = badgeBestTv;
    this.badgeEventTv = badgeEventTv;
    this.badgeLl = badgeLl;
    this.badgeNewTv = badgeNewTv;
    this.badgePopularTv = badgePopularTv;
    this.blogTv = blogTv;
    this.chartTitleTextView = chartTitleTextView;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout1 = contentLayout1;
    this.contentLayout2 = contentLayout2;
    this.contentLayout3 = contentLayout3;
    this.contentLayout4 = contentLayout4;
    this.contentTextView1 = contentTextView1;
    this.contentTextView2 = contentTextView2;
    this.contentTextView3 = contentTextView3;
    this.contentTextView4 = contentTextView4;
    this.counselorIv = counselorIv;
    this.counselorMessageListLayout = counselorMessageListLayout;
    this.counselorNamePlaceTv = counselorNamePlaceTv;
    this.counselorProfileLayout = counselorProfileLayout;
    this.counselorReviewLayout = counselorReviewLayout;
    this.educationContainerCv = educationContainerCv;
    this.educationCv = educationCv;
    this.educationDetailTv = educationDetailTv;
    this.educationNicknameTv = educationNicknameTv;
    this.educationProfileIv = educationProfileIv;
    this.footBoundary = footBoundary;
    this.footLayout = footLayout;
    this.fragmentBodyLayout = fragmentBodyLayout;
    this.groupCloseTextView = groupCloseTextView;
    this.groupCountFloatingLl = groupCountFloatingLl;
    this.groupCountFloatingTv = groupCountFloatingTv;
    this.groupDetailTextView = groupDetailTextView;
    this.groupDetailTitleTextView = groupDetailTitleTextView;
    this.groupDiscountPriceTv = groupDiscountPriceTv;
    this.groupFaqTabImageView = groupFaqTabImageView;
    this.groupFaqTabLayout = groupFaqTabLayout;
    this.groupFaqTabTextView = groupFaqTabTextView;
    this.groupFaqTitleTextView = groupFaqTitleTextView;
    this.groupHostLayout = groupHostLayout;
    this.groupHostTabImageView = groupHostTabImageView;
    this.groupHostTabLayout = groupHostTabLayout;
    this.groupHostTabTextView = groupHostTabTextView;
    this.groupImageLayout = groupImageLayout;
    this.groupImageView = groupImageView;
    this.groupLineCl = groupLineCl;
    this.groupListItemLayout = groupListItemLayout;
    this.groupLocation = groupLocation;
    this.groupLocationCopyInClipTextView = groupLocationCopyInClipTextView;
    this.groupLocationDetailTextView = groupLocationDetailTextView;
    this.groupLocationLayout = groupLocationLayout;
    this.groupLocationMainTextView = groupLocationMainTextView;
    this.groupLocationTabImageView = groupLocationTabImageView;
    this.groupLocationTabLayout = groupLocationTabLayout;
    this.groupLocationTabTextView = groupLocationTabTextView;
    this.groupPeopleCl = groupPeopleCl;
    this.groupPeopleContentTv = groupPeopleContentTv;
    this.groupPeopleIv = groupPeopleIv;
    this.groupPeopleTitleTv = groupPeopleTitleTv;
    this.groupPriceInfoCl = groupPriceInfoCl;
    this.groupPriceSimpleTv = groupPriceSimpleTv;
    this.groupPriceTitleTv = groupPriceTitleTv;
    this.groupPriceTv = groupPriceTv;
    this.groupProductIntroductions = groupProductIntroductions;
    this.groupProductIntroductionsLayout = groupProductIntroductionsLayout;
    this.groupProductIntroductionsTabImageView = groupProductIntroductionsTabImageView;
    this.groupProductIntroductionsTabLayout = groupProductIntroductionsTabLayout;
    this.groupProductIntroductionsTabTextView = groupProductIntroductionsTabTextView;
    this.groupProfileBodyCl = groupProfileBodyCl;
    this.groupProfileFooterLayout = groupProfileFooterLayout;
    this.groupReaderDetailCl = groupReaderDetailCl;
    this.groupReaderLogoIv = groupReaderLogoIv;
    this.groupReviewCl = groupReviewCl;
    this.groupReviewLayout = groupReviewLayout;
    this.groupReviewListLayout = groupReviewListLayout;
    this.groupReviewTabImageView = groupReviewTabImageView;
    this.groupReviewTabLayout = groupReviewTabLayout;
    this.groupReviewTabTextView = groupReviewTabTextView;
    this.groupReviewTotalCountTv = groupReviewTotalCountTv;
    this.groupScheduleCl = groupScheduleCl;
    this.groupScheduleContentSimpleTv = groupScheduleContentSimpleTv;
    this.groupScheduleCountBadgeRl = groupScheduleCountBadgeRl;
    this.groupScheduleCountBadgeTv = groupScheduleCountBadgeTv;
    this.groupScheduleIv = groupScheduleIv;
    this.groupScheduleOpenImageView = groupScheduleOpenImageView;
    this.groupScheduleSimpleCl = groupScheduleSimpleCl;
    this.groupScheduleTitleTv = groupScheduleTitleTv;
    this.groupSimpleInfoCl = groupSimpleInfoCl;
    this.groupSplitPriceTv = groupSplitPriceTv;
    this.groupTimeCl = groupTimeCl;
    this.groupTimeContentTv = groupTimeContentTv;
    this.groupTimeIv = groupTimeIv;
    this.groupTimeTitleTv = groupTimeTitleTv;
    this.groupTitleCl = groupTitleCl;
    this.groupTitleTv = groupTitleTv;
    this.groupTypeSimpleTv = groupTypeSimpleTv;
    this.loadMoreReviewImageView = loadMoreReviewImageView;
    this.loadMoreReviewLayout = loadMoreReviewLayout;
    this.loadMoreReviewTextView = loadMoreReviewTextView;
    this.loadingBarLayout = loadingBarLayout;
    this.nestedScrollView = nestedScrollView;
    this.openImageView1 = openImageView1;
    this.openImageView2 = openImageView2;
    this.openImageView3 = openImageView3;
    this.openImageView4 = openImageView4;
    this.proCallIv = proCallIv;
    this.proChatIv = proChatIv;
    this.proFaceIv = proFaceIv;
    this.proGroupIv = proGroupIv;
    this.proProfileLayout = proProfileLayout;
    this.proVideoIv = proVideoIv;
    this.reviewRadarChart = reviewRadarChart;
    this.reviewStarIv = reviewStarIv;
    this.reviewsCountTv = reviewsCountTv;
    this.reviewsStarTv = reviewsStarTv;
    this.selectGroupLayout = selectGroupLayout;
    this.selectGroupTextView = selectGroupTextView;
    this.textView9 = textView9;
    this.titleRl = titleRl;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Left abstract so that the concrete binding both stores the model into mVm and requests a
   * refresh of the dependent views. Passing null is allowed by the annotation and unbinds the
   * model.
   */
  public abstract void setVm(@Nullable GroupProfileViewModel vm);

  /**
   * Returns the last model stored in mVm, or null if none has been set yet. It reads the field
   * without any synchronisation or copying.
   */
  @Nullable
  public GroupProfileViewModel getVm() {
    return mVm;
  }

  /**
   * Main entry point for inflating into a parent. It uses whatever component DataBindingUtil has
   * as the default, which is null unless the application registered one. When attachToRoot is true
   * and root is non-null, DataBindingUtil binds the newly added child rather than the parent, so
   * getRoot() is the layout's own top view either way.
   */
  @NonNull
  public static ActivityGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal delegates to DataBindingUtil, which inflates the layout and looks up the
    // binding class registered for that layout id. The generic type argument only fixes the return
    // type. If the mapped binding were of another class, the mismatch would surface as a
    // ClassCastException at the call site.
    return ViewDataBinding.<ActivityGroupProfileBinding>inflateInternal(inflater, R.layout.activity_group_profile, root, attachToRoot, component);
  }

  /**
   * Convenience for callers that have no parent, such as an activity calling setContentView with
   * the returned root. The default component is used.
   */
  @NonNull
  public static ActivityGroupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload instead of repeating the inflateInternal call, so both
    // parent-less paths end up in the same place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's layout_ size attributes until
    // the view is added to a container. A host that needs those sizes should use the overload that
    // takes a parent.
    return ViewDataBinding.<ActivityGroupProfileBinding>inflateInternal(inflater, R.layout.activity_group_profile, null, false, component);
  }

  /**
   * Wraps a view hierarchy that has already been inflated, for example one set with
   * setContentView(R.layout.activity_group_profile). The default component is used. The view
   * passed in must be the root of that layout for the lookup to yield this binding type.
   */
  public static ActivityGroupProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the binding mapper pick the class mapped to
    // activity_group_profile for this view. If the view came from a different layout, the lookup
    // does not produce this binding, and the outcome surfaces either in the mapper or as a failed
    // cast here.
    return (ActivityGroupProfileBinding)bind(component, view, R.layout.activity_group_profile);
  }
}
