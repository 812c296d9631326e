/*
 * Gives typed access to the views of the find_pro_filter layout and to the FindProFilterViewModel
 * bound to it. Callers get an instance from one of the static inflate methods, which build the
 * view tree from R.layout.find_pro_filter, or from bind, which wraps a tree that already exists.
 * Both paths end in the data binding library, which constructs a concrete subclass and passes
 * every view reference to the constructor. After that the view fields stay fixed for the life of
 * the binding, while the view model can be replaced through setVm and read back through getVm.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaCalendar;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Abstract because setVm has no body here. Any instance returned by the static factories below is
 * of a concrete subclass that supplies it.
 */
public abstract class FindProFilterBinding extends ViewDataBinding {
  @NonNull
  public final MacaCalendar availableDateCalendar;

  @NonNull
  public final LinearLayout availableDateLayout;

  @NonNull
  public final TextView availableDateTextView;

  /**
   * Several filter rows share one shape: a ConstraintLayout row, an ImageView named as its check
   * box and a TextView label. bestCounselor, female, male, tier1 and tier2 follow exactly this
   * shape. chat, face, group, video and voice each add a description TextView.
   */
  @NonNull
  public final ImageView bestCounselorCheckBoxImageView;

  @NonNull
  public final ConstraintLayout bestCounselorLayout;

  @NonNull
  public final TextView bestCounselorTextView;

  @NonNull
  public final ImageView chatCheckBoxImageView;

  @NonNull
  public final TextView chatDescriptionTextView;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final TextView chatTextView;

  /**
   * closeBtn and resetBtn are FrameLayouts rather than Button widgets, so any click handling has
   * to be attached to the frame itself.
   */
  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final LinearLayout coachingLayout;

  /**
   * The coaching, situation and symptom sections each pair a LinearLayout and a TextView heading
   * with a RecyclerView. Each RecyclerView shows nothing until an adapter and layout manager are
   * set on it from outside this class.
   */
  @NonNull
  public final RecyclerView coachingRecyclerview;

  @NonNull
  public final TextView coachingTextView;

  @NonNull
  public final ImageView faceCheckBoxImageView;

  @NonNull
  public final TextView faceDescriptionTextView;

  @NonNull
  public final ConstraintLayout faceLayout;

  @NonNull
  public final TextView faceTextView;

  @NonNull
  public final ImageView femaleCheckBoxImageView;

  @NonNull
  public final ConstraintLayout femaleLayout;

  /**
   * A Guideline draws nothing; it is a ConstraintLayout positioning reference. Moving it, for
   * example by changing its guide percent, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline genderCounselGuideline;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final ImageView groupCheckBoxImageView;

  @NonNull
  public final TextView groupDescriptionTextView;

  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final TextView groupTextView;

  /**
   * lineTextView1 to lineTextView7 are plain TextViews that differ only by number. Which place in
   * the layout each one occupies is known only from R.layout.find_pro_filter.
   */
  @NonNull
  public final TextView lineTextView1;

  @NonNull
  public final TextView lineTextView2;

  @NonNull
  public final TextView lineTextView3;

  @NonNull
  public final TextView lineTextView4;

  @NonNull
  public final TextView lineTextView5;

  @NonNull
  public final TextView lineTextView6;

  @NonNull
  public final TextView lineTextView7;

  /**
   * loadingBar is not shown or hidden anywhere in this class, so its visibility is controlled by
   * whoever holds the binding.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView maleCheckBoxImageView;

  @NonNull
  public final ConstraintLayout maleLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView questionImageView;

  @NonNull
  public final FrameLayout resetBtn;

  @NonNull
  public final ConstraintLayout resultButtonLayout;

  @NonNull
  public final TextView scheduleTextView;

  @NonNull
  public final LinearLayout situationLayout;

  @NonNull
  public final RecyclerView situationRecyclerView;

  @NonNull
  public final TextView situationTextView;

  @NonNull
  public final LinearLayout symptomLayout;

  @NonNull
  public final RecyclerView symptomRecyclerView;

  @NonNull
  public final TextView symptomTextView;

  @NonNull
  public final ImageView tier1CheckBoxImageView;

  @NonNull
  public final ConstraintLayout tier1Layout;

  @NonNull
  public final TextView tier1TextView;

  @NonNull
  public final ImageView tier2CheckBoxImageView;

  @NonNull
  public final ConstraintLayout tier2Layout;

  @NonNull
  public final TextView tier2TextView;

  /**
   * timeSlotCg is a Material ChipGroup, and timeSlotEmptyChip is a Chip declared in the layout
   * itself rather than created at runtime.
   */
  @NonNull
  public final ChipGroup timeSlotCg;

  @NonNull
  public final Chip timeSlotEmptyChip;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final ImageView videoCheckBoxImageView;

  @NonNull
  public final TextView videoDescriptionTextView;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final TextView videoTextView;

  /**
   * view3 is typed only as View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final ImageView voiceCheckBoxImageView;

  @NonNull
  public final TextView voiceDescriptionTextView;

  @NonNull
  public final ConstraintLayout voiceLayout;

  @NonNull
  public final TextView voiceTextView;

  @NonNull
  public final Guideline weekdayWeekendCounselGuideline;

  @NonNull
  public final ConstraintLayout weekdayWeekendCounselLayout;

  @Bindable
  protected FindProFilterViewModel mVm;

  /**
   * The parameters are positional and many share a type, so a caller that passes them in a
   * different order silently swaps views with no compile error. The seven lineTextView TextViews
   * are one example. Adding a view therefore means adding a field, a parameter and an assignment
   * at matching positions.
   */
  public FindProFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MacaCalendar availableDateCalendar, LinearLayout availableDateLayout,
      TextView availableDateTextView, ImageView bestCounselorCheckBoxImageView,
      ConstraintLayout bestCounselorLayout, TextView bestCounselorTextView,
      ImageView chatCheckBoxImageView, TextView chatDescriptionTextView,
      ConstraintLayout chatLayout, TextView chatTextView, FrameLayout closeBtn,
      LinearLayout coachingLayout, RecyclerView coachingRecyclerview, TextView coachingTextView,
      ImageView faceCheckBoxImageView, TextView faceDescriptionTextView,
      ConstraintLayout faceLayout, TextView faceTextView, ImageView femaleCheckBoxImageView,
      ConstraintLayout femaleLayout, Guideline genderCounselGuideline, TextView genderTextView,
      ImageView groupCheckBoxImageView, TextView groupDescriptionTextView,
      ConstraintLayout groupLayout, TextView groupTextView, TextView lineTextView1,
      TextView lineTextView2, TextView lineTextView3, TextView lineTextView4,
      TextView lineTextView5, TextView lineTextView6, TextView lineTextView7,
      ProgressBar loadingBar, ImageView maleCheckBoxImageView, ConstraintLayout maleLayout,
      NestedScrollView nestedScrollView, ImageView questionImageView, FrameLayout resetBtn,
      ConstraintLayout resultButtonLayout, TextView scheduleTextView, LinearLayout situationLayout,
      RecyclerView situationRecyclerView, TextView situationTextView, LinearLayout symptomLayout,
      RecyclerView symptomRecyclerView, TextView symptomTextView,
      ImageView tier1CheckBoxImageView, ConstraintLayout tier1Layout, TextView tier1TextView,
      ImageView tier2CheckBoxImageView, ConstraintLayout tier2Layout, TextView tier2TextView,
      ChipGroup timeSlotCg, Chip timeSlotEmptyChip, TextView titleTv, FrameLayout toolbarLayout,
      TextView typeTextView, ImageView videoCheckBoxImageView, TextView videoDescriptionTextView,
      ConstraintLayout videoLayout, TextView videoTextView, View view3,
      ImageView voiceCheckBoxImageView, TextView voiceDescriptionTextView,
      ConstraintLayout voiceLayout, TextView voiceTextView,
      Guideline weekdayWeekendCounselGuideline,
      ConstraintLayout weekdayWeekendCounselLayout) {
    // _root is the top view of the inflated tree, and _bindingComponent is the component chosen by
    // the factory methods. _localFieldCount tells the base ViewDataBinding how many observable
    // fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableDateCalendar = availableDateCalendar;
    this.availableDateLayout = availableDateLayout;
    this.availableDateTextView = availableDateTextView;
    this.bestCounselorCheckBoxImageView = bestCounselorCheckBoxImageView;
    this.bestCounselorLayout = bestCounselorLayout;
    this.bestCounselorTextView = bestCounselorTextView;
    this.chatCheckBoxImageView = chatCheckBoxImageView;
    this.chatDescriptionTextView = chatDescriptionTextView;
    this.chatLayout = chatLayout;
    this.chatTextView = chatTextView;
    this.closeBtn = closeBtn;
    this.coachingLayout = coachingLayout;
    this.coachingRecyclerview = coachingRecyclerview;
    this.coachingTextView = coachingTextView;
    this.faceCheckBoxImageView = faceCheckBoxImageView;
    this.faceDescriptionTextView = faceDescriptionTextView;
    this.faceLayout = faceLayout;
    this.faceTextView = faceTextView;
    this.femaleCheckBoxImageView = femaleCheckBoxImageView;
    this.femaleLayout = femaleLayout;
    this.genderCounselGuideline = genderCounselGuideline;
    this.genderTextView = genderTextView;
    this.groupCheckBoxImageView = groupCheckBoxImageView;
    this.groupDescriptionTextView = groupDescriptionTextView;
    this.groupLayout = groupLayout;
    this.groupTextView = groupTextView;
    this.lineTextView1 = lineTextView1;
    this.lineTextView2 = lineTextView2;
    this.lineTextView3 = lineTextView3;
    this.lineTextView4 = lineTextView4;
    this.lineTextView5 = lineTextView5;
    this.lineTextView6 = lineTextView6;
    this.lineTextView7 = lineTextView7;
    this.loadingBar = loadingBar;
    this.maleCheckBoxImageView = maleCheckBoxImageView;
    this.maleLayout = maleLayout;
    this.nestedScrollView = nestedScrollView;
    this.questionImageView = questionImageView;
    this.resetBtn = resetBtn;
    this.resultButtonLayout = resultButtonLayout;
    this.scheduleTextView = scheduleTextView;
    this.situationLayout = situationLayout;
    this.situationRecyclerView = situationRecyclerView;
    this.situationTextView = situationTextView;
    this.symptomLayout = symptomLayout;
    this.symptomRecyclerView = symptomRecyclerView;
    this.symptomTextView = symptomTextView;
    this.tier1CheckBoxImageView = tier1CheckBoxImageView;
    this.tier1Layout = tier1Layout;
    this.tier1TextView = tier1TextView;
    this.tier2CheckBoxImageView = tier2CheckBoxImageView;
    this.tier2Layout = tier2Layout;
    this.tier2TextView = tier2TextView;
    this.timeSlotCg = timeSlotCg;
    this.timeSlotEmptyChip = timeSlotEmptyChip;
    this.titleTv = titleTv;
    this.toolbarLayout = toolbarLayout;
    this.typeTextView = typeTextView;
    this.videoCheckBoxImageView = videoCheckBoxImageView;
    this.videoDescriptionTextView = videoDescriptionTextView;
    this.videoLayout = videoLayout;
    this.videoTextView = videoTextView;
    this.view3 = view3;
    this.voiceCheckBoxImageView = voiceCheckBoxImageView;
    this.voiceDescriptionTextView = voiceDescriptionTextView;
    this.voiceLayout = voiceLayout;
    this.voiceTextView = voiceTextView;
    this.weekdayWeekendCounselGuideline = weekdayWeekendCounselGuideline;
    this.weekdayWeekendCounselLayout = weekdayWeekendCounselLayout;
  }

  /**
   * Declared without a body, so storing the view model, and any view update that follows, is the
   * concrete subclass's job.
   */
  public abstract void setVm(@Nullable FindProFilterViewModel vm);

  /**
   * Returns whatever mVm currently holds, or null if nothing has been stored yet. It does not
   * create or look up a view model.
   */
  @Nullable
  public FindProFilterViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component. When root is non-null it supplies
   * layout parameters for the inflated tree, and when attachToRoot is also true the tree is added
   * to it.
   */
  @NonNull
  public static FindProFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts a caller-chosen binding component instead of the default. It
   * reaches inflateInternal with R.layout.find_pro_filter, the same layout id every inflate
   * overload uses.
   */
  @Deprecated
  @NonNull
  public static FindProFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindProFilterBinding>inflateInternal(inflater, R.layout.find_pro_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is returned detached and without layout parameters
   * from a container. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FindProFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FindProFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the parentless inflate above, differing only in the
    // component it takes.
    return ViewDataBinding.<FindProFilterBinding>inflateInternal(inflater, R.layout.find_pro_filter, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from R.layout.find_pro_filter, using the default
   * component.
   */
  public static FindProFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindProFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type. The
    // layout id tells the library which binding the view is expected to belong to.
    return (FindProFilterBinding)bind(component, view, R.layout.find_pro_filter);
  }
}
