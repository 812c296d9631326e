/*
 * Gives typed, final references to the views of the bottom_sheet_find_pro_filter layout, plus a
 * bindable FindProFilterViewModel slot, so a filter sheet can reach each control without looking
 * views up by id. Instances come from the static inflate overloads, which inflate the layout, or
 * from bind, which wraps a view tree already inflated from it. Every path ends in ViewDataBinding
 * with the same layout id and a binding component. View references are fixed once the constructor
 * runs, while the view model can be replaced at any time through setVm and read back through
 * getVm.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaCalendar;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class BottomSheetFindProFilterBinding extends ViewDataBinding {
  /**
   * Typed as the SDK's MacaCalendar rather than a plain View, so callers reach that view's own
   * methods without casting.
   */
  @NonNull
  public final MacaCalendar availableDateCalendar;

  @NonNull
  public final LinearLayout availableDateView;

  /**
   * Each option row pairs a container layout with an ImageView used as its check box; an ImageView
   * holds no checked state of its own, so any selected look has to be applied to it from outside.
   */
  @NonNull
  public final ImageView bestCounselorCheckBoxImageView;

  /**
   * The container, check image and title trio repeats for chat, face, group, video, voice, tier1
   * and tier2; the five counsel type rows also carry a description TextView, while male and female
   * carry only a container and a check image.
   */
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
   * A FrameLayout rather than a Button, so click listeners go on this frame; resetBtn below is
   * built the same way.
   */
  @NonNull
  public final FrameLayout closeBtn;

  /**
   * coachingFieldView, mySituationView and mySymptomView are RecyclerViews and show no items until
   * an adapter is attached; nothing in this class attaches one.
   */
  @NonNull
  public final RecyclerView coachingFieldView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout counselTypeView;

  @NonNull
  public final ConstraintLayout counselorGenderView;

  @NonNull
  public final ConstraintLayout counselorTierView;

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
   * A ConstraintLayout Guideline only serves as an anchor for constraints and draws nothing;
   * weekdayWeekendCounselGuideline plays the same role in the layout.
   */
  @NonNull
  public final Guideline genderCounselGuideline;

  @NonNull
  public final ImageView groupCheckBoxImageView;

  @NonNull
  public final TextView groupDescriptionTextView;

  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final TextView groupTextView;

  @NonNull
  public final ImageView maleCheckBoxImageView;

  @NonNull
  public final ConstraintLayout maleLayout;

  @NonNull
  public final RecyclerView mySituationView;

  @NonNull
  public final RecyclerView mySymptomView;

  @NonNull
  public final FrameLayout resetBtn;

  /**
   * A ComposeView, so its content comes from a Compose function passed to setContent rather than
   * from XML children; it stays empty until that is done.
   */
  @NonNull
  public final ComposeView resultBtn;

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
   * Only chips that carry an id in the layout, such as timeSlotEmptyChip, get a field here; chips
   * added to this group at runtime must be reached through the ChipGroup itself.
   */
  @NonNull
  public final ChipGroup timeSlotCg;

  @NonNull
  public final Chip timeSlotEmptyChip;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView videoCheckBoxImageView;

  @NonNull
  public final TextView videoDescriptionTextView;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final TextView videoTextView;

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

  /**
   * Backing field for the bindable view model: null until something stores a model, and protected
   * so the subclass that implements setVm can write it.
   */
  @Bindable
  protected FindProFilterViewModel mVm;

  /**
   * Arguments are positional and, after the three base values, follow the fields in alphabetical
   * order; many share a type, such as the TextViews, so swapping two of them would still compile
   * but bind the wrong view.
   */
  public BottomSheetFindProFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MacaCalendar availableDateCalendar, LinearLayout availableDateView,
      ImageView bestCounselorCheckBoxImageView, ConstraintLayout bestCounselorLayout,
      TextView bestCounselorTextView, ImageView chatCheckBoxImageView,
      TextView chatDescriptionTextView, ConstraintLayout chatLayout, TextView chatTextView,
      FrameLayout closeBtn, RecyclerView coachingFieldView, FrameLayout contentFrame,
      LinearLayout counselTypeView, ConstraintLayout counselorGenderView,
      ConstraintLayout counselorTierView, ImageView faceCheckBoxImageView,
      TextView faceDescriptionTextView, ConstraintLayout faceLayout, TextView faceTextView,
      ImageView femaleCheckBoxImageView, ConstraintLayout femaleLayout,
      Guideline genderCounselGuideline, ImageView groupCheckBoxImageView,
      TextView groupDescriptionTextView, ConstraintLayout groupLayout, TextView groupTextView,
      ImageView maleCheckBoxImageView, ConstraintLayout maleLayout, RecyclerView mySituationView,
      RecyclerView mySymptomView, FrameLayout resetBtn, ComposeView resultBtn,
      ImageView tier1CheckBoxImageView, ConstraintLayout tier1Layout, TextView tier1TextView,
      ImageView tier2CheckBoxImageView, ConstraintLayout tier2Layout, TextView tier2TextView,
      ChipGroup timeSlotCg, Chip timeSlotEmptyChip, TextView titleTv,
      ImageView videoCheckBoxImageView, TextView videoDescriptionTextView,
      ConstraintLayout videoLayout, TextView videoTextView, ImageView voiceCheckBoxImageView,
      TextView voiceDescriptionTextView, ConstraintLayout voiceLayout, TextView voiceTextView,
      Guideline weekdayWeekendCounselGuideline) {
    // The base class records the binding component, the root view and how many observable fields
    // it tracks; Java requires this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableDateCalendar = availableDateCalendar;
    this.availableDateView = availableDateView;
    this.bestCounselorCheckBoxImageView = bestCounselorCheckBoxImageView;
    this.bestCounselorLayout = bestCounselorLayout;
    this.bestCounselorTextView = bestCounselorTextView;
    this.chatCheckBoxImageView = chatCheckBoxImageView;
    this.chatDescriptionTextView = chatDescriptionTextView;
    this.chatLayout = chatLayout;
    this.chatTextView = chatTextView;
    this.closeBtn = closeBtn;
    this.coachingFieldView = coachingFieldView;
    this.contentFrame = contentFrame;
    this.counselTypeView = counselTypeView;
    this.counselorGenderView = counselorGenderView;
    this.counselorTierView = counselorTierView;
    this.faceCheckBoxImageView = faceCheckBoxImageView;
    this.faceDescriptionTextView = faceDescriptionTextView;
    this.faceLayout = faceLayout;
    this.faceTextView = faceTextView;
    this.femaleCheckBoxImageView = femaleCheckBoxImageView;
    this.femaleLayout = femaleLayout;
    this.genderCounselGuideline = genderCounselGuideline;
    this.groupCheckBoxImageView = groupCheckBoxImageView;
    this.groupDescriptionTextView = groupDescriptionTextView;
    this.groupLayout = groupLayout;
    this.groupTextView = groupTextView;
    this.maleCheckBoxImageView = maleCheckBoxImageView;
    this.maleLayout = maleLayout;
    this.mySituationView = mySituationView;
    this.mySymptomView = mySymptomView;
    this.resetBtn = resetBtn;
    this.resultBtn = resultBtn;
    this.tier1CheckBoxImageView = tier1CheckBoxImageView;
    this.tier1Layout = tier1Layout;
    this.tier1TextView = tier1TextView;
    this.tier2CheckBoxImageView = tier2CheckBoxImageView;
    this.tier2Layout = tier2Layout;
    this.tier2TextView = tier2TextView;
    this.timeSlotCg = timeSlotCg;
    this.timeSlotEmptyChip = timeSlotEmptyChip;
    this.titleTv = titleTv;
    this.videoCheckBoxImageView = videoCheckBoxImageView;
    this.videoDescriptionTextView = videoDescriptionTextView;
    this.videoLayout = videoLayout;
    this.videoTextView = videoTextView;
    this.voiceCheckBoxImageView = voiceCheckBoxImageView;
    this.voiceDescriptionTextView = voiceDescriptionTextView;
    this.voiceLayout = voiceLayout;
    this.voiceTextView = voiceTextView;
    this.weekdayWeekendCounselGuideline = weekdayWeekendCounselGuideline;
  }

  /**
   * Left abstract so the concrete binding decides how a new model is stored and whether views
   * refresh; null is allowed by the annotation.
   */
  public abstract void setVm(@Nullable FindProFilterViewModel vm);

  @Nullable
  public FindProFilterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BottomSheetFindProFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which stays null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFindProFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and adds it there only when attachToRoot is true; a non-null
    // root still supplies layout parameters when attachToRoot is false.
    return ViewDataBinding.<BottomSheetFindProFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_find_pro_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFindProFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the view is created detached, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFindProFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFindProFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_find_pro_filter, null, false, component);
  }

  public static BottomSheetFindProFilterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFindProFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout; the base bind looks up the binding for
    // the given layout id.
    return (BottomSheetFindProFilterBinding)bind(component, view, R.layout.bottom_sheet_find_pro_filter);
  }
}
