/*
 * Binds a filter screen's views to a FindProFilterViewModel: sixteen LiveData values drive ten
 * checkbox images, three recycler lists, a loading bar, a date-dependent pair of views and one
 * text label, and thirteen click listeners send taps back to view-model methods. All pending work
 * is kept in one long bitmask, mDirtyFlags, with one bit per observed LiveData (0x1 to 0x8000),
 * one for replacing the view model (0x10000) and one for a full invalidation (0x20000). Change
 * callbacks and setters only set bits and request a rebind. executeBindings later takes and clears
 * the mask, re-reads only the LiveData whose bits are set and pushes their values into the
 * matching views. Click handling reads the current view model when the tap happens, so the
 * listeners are created once and are re-attached only on a full invalidation.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

/**
 * Also acts as the Listener for every click: each OnClickListener built in the constructor gets
 * this instance and a source id from 1 to 13, and _internalCallbackOnClick switches on that id.
 */
public class FindProFilterBindingImpl extends FindProFilterBinding implements com.synorio.maca_android_sdk.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here and hasPendingBindings has
     * no child bindings to consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     * Slots 30 through 71 come from this table, while slots 0 through 29 hold the bound views
     * whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put fixes the array index the constructor casts from; for example R.id.close_btn
        // lands at 32 and reaches the superclass as a FrameLayout.
        sViewsWithIds.put(R.id.toolbar_layout, 30);
        sViewsWithIds.put(R.id.title_tv, 31);
        sViewsWithIds.put(R.id.close_btn, 32);
        sViewsWithIds.put(R.id.nested_scroll_view, 33);
        sViewsWithIds.put(R.id.available_date_layout, 34);
        sViewsWithIds.put(R.id.available_date_text_view, 35);
        sViewsWithIds.put(R.id.available_date_calendar, 36);
        sViewsWithIds.put(R.id.view3, 37);
        sViewsWithIds.put(R.id.time_slot_cg, 38);
        sViewsWithIds.put(R.id.line_text_view7, 39);
        sViewsWithIds.put(R.id.situation_layout, 40);
        sViewsWithIds.put(R.id.situation_text_view, 41);
        sViewsWithIds.put(R.id.line_text_view3, 42);
        sViewsWithIds.put(R.id.symptom_layout, 43);
        sViewsWithIds.put(R.id.symptom_text_view, 44);
        sViewsWithIds.put(R.id.line_text_view1, 45);
        sViewsWithIds.put(R.id.coaching_layout, 46);
        sViewsWithIds.put(R.id.coaching_text_view, 47);
        sViewsWithIds.put(R.id.line_text_view6, 48);
        sViewsWithIds.put(R.id.type_text_view, 49);
        sViewsWithIds.put(R.id.voice_text_view, 50);
        sViewsWithIds.put(R.id.voice_description_text_view, 51);
        sViewsWithIds.put(R.id.video_text_view, 52);
        sViewsWithIds.put(R.id.video_description_text_view, 53);
        sViewsWithIds.put(R.id.chat_text_view, 54);
        sViewsWithIds.put(R.id.chat_description_text_view, 55);
        sViewsWithIds.put(R.id.face_text_view, 56);
        sViewsWithIds.put(R.id.face_description_text_view, 57);
        sViewsWithIds.put(R.id.group_text_view, 58);
        sViewsWithIds.put(R.id.group_description_text_view, 59);
        sViewsWithIds.put(R.id.line_text_view2, 60);
        sViewsWithIds.put(R.id.gender_text_view, 61);
        sViewsWithIds.put(R.id.gender_counsel_guideline, 62);
        sViewsWithIds.put(R.id.line_text_view4, 63);
        sViewsWithIds.put(R.id.schedule_text_view, 64);
        sViewsWithIds.put(R.id.weekday_weekend_counsel_layout, 65);
        sViewsWithIds.put(R.id.tier1_text_view, 66);
        sViewsWithIds.put(R.id.tier2_text_view, 67);
        sViewsWithIds.put(R.id.weekday_weekend_counsel_guideline, 68);
        sViewsWithIds.put(R.id.line_text_view5, 69);
        sViewsWithIds.put(R.id.best_counselor_text_view, 70);
        // 71 is the highest index in the table, which is why mapBindings is asked for 72 slots.
        sViewsWithIds.put(R.id.result_button_layout, 71);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 is the scroll view that receives true from isVisibility only while a date is
     * selected. Like mboundView0 and mboundView28, it is stored here because the superclass does
     * not take it.
     */
    @NonNull
    private final android.widget.HorizontalScrollView mboundView2;
    /**
     * Slot 28 is a text view whose label follows vm.type and whose tap calls filterTypeResult.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Listener field names are 41 above their source id: mCallback42 carries id 1, and mCallback54
     * carries id 13.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Id 11, attached to tier2Layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the inflated root once and fills a 72-slot array. That array is handed to
     * the private constructor, which does all the casting.
     */
    public FindProFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 given to super is the number of observable slots, matching ids 0 to 15 used by
     * updateLiveDataRegistration and onFieldChange. Every cast is positional, so a bindings index
     * whose view does not match its cast type throws ClassCastException during construction.
     */
    private FindProFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (com.synorio.maca_android_sdk.ui.view.findpro.view.MacaCalendar) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[70]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[54]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.TextView) bindings[64]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[67]
            , (com.google.android.material.chip.ChipGroup) bindings[38]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            );
        // Resets the tag of each bound view in slots 0 to 29 once mapBindings has placed it in the
        // array.
        this.bestCounselorCheckBoxImageView.setTag(null);
        this.bestCounselorLayout.setTag(null);
        this.chatCheckBoxImageView.setTag(null);
        this.chatLayout.setTag(null);
        this.coachingRecyclerview.setTag(null);
        this.faceCheckBoxImageView.setTag(null);
        this.faceLayout.setTag(null);
        this.femaleCheckBoxImageView.setTag(null);
        this.femaleLayout.setTag(null);
        this.groupCheckBoxImageView.setTag(null);
        this.groupLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.maleCheckBoxImageView.setTag(null);
        this.maleLayout.setTag(null);
        // Slots 0, 2 and 28 are not handed to the superclass, so they are cast and kept in this
        // class's own fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.HorizontalScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.questionImageView.setTag(null);
        this.resetBtn.setTag(null);
        this.situationRecyclerView.setTag(null);
        this.symptomRecyclerView.setTag(null);
        this.tier1CheckBoxImageView.setTag(null);
        this.tier1Layout.setTag(null);
        this.tier2CheckBoxImageView.setTag(null);
        this.tier2Layout.setTag(null);
        this.timeSlotEmptyChip.setTag(null);
        this.videoCheckBoxImageView.setTag(null);
        this.videoLayout.setTag(null);
        this.voiceCheckBoxImageView.setTag(null);
        this.voiceLayout.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback43 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 2);
        // Ids 1 to 13 are the cases _internalCallbackOnClick switches on. The order of creation
        // here has no effect; only the id given to each listener matters.
        mCallback42 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 3);
        mCallback49 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 8);
        mCallback52 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 11);
        mCallback54 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 13);
        mCallback53 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 12);
        mCallback47 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 6);
        mCallback50 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 9);
        mCallback48 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 7);
        mCallback51 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 10);
        mCallback45 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 4);
        mCallback46 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 5);
        // Must come last, after every view field and listener exists, because it sets the
        // full-rebind bit and requests the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Assigns 0x20000 instead of OR-ing it, which drops any other pending bits. That is enough
     * because every read and apply mask in executeBindings includes 0x20000, so the next pass
     * re-reads all sixteen LiveData and re-attaches all thirteen click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including a pending listener-only pass after
     * invalidateAll. With no included layouts, this binding's own flags are the whole answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.vm; any other id returns false and changes nothing. A non-null value that is
     * not a FindProFilterViewModel throws ClassCastException at the cast, while null is passed on
     * to setVm.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting 0x10000, so the pass that follows reads the new
     * instance. That bit is in all sixteen read masks, so every LiveData is fetched from the new
     * vm and re-registered. Click listeners are not re-attached because they read mVm at click
     * time. A null vm is allowed and results in each LiveData slot being registered with null.
     */
    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // notifyPropertyChanged tells observers of this binding's vm property about the swap, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration, and the switch maps it to one dirty bit. It returns true only
     * when a bit was set, which asks for a rebind; an unknown slot returns false. For example,
     * slot 6 (vm.man) reaches onChangeVmMan, which sets 0x40, that is 1 << 6.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTier1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSymptoms((androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>>) object, fieldId);
            case 2 :
                return onChangeVmWoman((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmChat((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmMan((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmCoaches((androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>>) object, fieldId);
            case 8 :
                return onChangeVmSelectedDate((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 9 :
                return onChangeVmBestCounselor((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmVoice((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmGroup((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmFace((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmTier2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmSituations((androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole value changed, sets bit 0x1; any other
     * fieldId is ignored and returns false. The fifteen helpers below follow the same pattern with
     * bit 1 << slot, so slot 15 (situations) sets 0x8000.
     */
    private boolean onChangeVmTier1(androidx.lifecycle.LiveData<java.lang.Boolean> VmTier1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads only to symptomRecyclerView being handed the new list.
     */
    private boolean onChangeVmSymptoms(androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>> VmSymptoms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWoman(androidx.lifecycle.LiveData<java.lang.Boolean> VmWoman, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 (slot 3) affects only the label text of mboundView28.
     */
    private boolean onChangeVmType(androidx.lifecycle.LiveData<java.lang.Integer> VmType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVideo(androidx.lifecycle.LiveData<java.lang.Boolean> VmVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChat(androidx.lifecycle.LiveData<java.lang.Boolean> VmChat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMan(androidx.lifecycle.LiveData<java.lang.Boolean> VmMan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoaches(androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>> VmCoaches, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 (slot 8) updates two views at once, mboundView2 and timeSlotEmptyChip.
     */
    private boolean onChangeVmSelectedDate(androidx.lifecycle.LiveData<java.lang.Long> VmSelectedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBestCounselor(androidx.lifecycle.LiveData<java.lang.Boolean> VmBestCounselor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 (slot 10) feeds only loadingBar's visibility.
     */
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVoice(androidx.lifecycle.LiveData<java.lang.Boolean> VmVoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroup(androidx.lifecycle.LiveData<java.lang.Boolean> VmGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFace(androidx.lifecycle.LiveData<java.lang.Boolean> VmFace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTier2(androidx.lifecycle.LiveData<java.lang.Boolean> VmTier2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 uses 0x8000, the last LiveData bit. The vm bit and full-rebind bit sit just above it
     * at 0x10000 and 0x20000.
     */
    private boolean onChangeVmSituations(androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>> VmSituations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, then works only from the local copy. A
     * LiveData change that arrives mid-pass therefore sets a fresh bit and triggers another pass
     * instead of being lost. Each read block and its apply block share one mask, so a view
     * receives a default value (false, 0 or null) only when the view model, the LiveData or its
     * value is null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmTier1 = null;
        // mVm is read into a local once, so every read in this pass uses the same view model even
        // if setVm runs meanwhile.
        com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
        java.lang.Boolean vmTier1Get = null;
        java.util.List<com.synorio.maca_android_sdk.common.CommonCode> vmSymptomsGet = null;
        androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>> vmSymptoms = null;
        java.lang.Boolean vmWomanGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmWoman = null;
        boolean vmTier1BooleanValue = false;
        boolean vmWomanBooleanValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmType = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmVideo = null;
        java.lang.Boolean vmVideoGet = null;
        java.lang.Boolean vmChatGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmChat = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMan = null;
        java.lang.Boolean vmManGet = null;
        androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>> vmCoaches = null;
        androidx.lifecycle.LiveData<java.lang.Long> vmSelectedDate = null;
        java.lang.Long vmSelectedDateGet = null;
        boolean vmSelectedDateGetNull = false;
        boolean vmBestCounselorBooleanValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmBestCounselor = null;
        boolean vmIsLoadingBooleanValue = false;
        boolean vmSelectedDateGetNotNull = false;
        java.lang.Boolean vmIsLoadingGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>> vmSituations = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmVoice = null;
        java.util.List<com.synorio.maca_android_sdk.common.CommonCode> vmSituationsGet = null;
        boolean vmTypeJavaLangIntegerZero = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmGroup = null;
        java.lang.Boolean vmGroupGet = null;
        java.lang.Boolean vmVoiceGet = null;
        boolean vmVoiceBooleanValue = false;
        boolean vmTier2BooleanValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmFace = null;
        java.lang.Boolean vmFaceGet = null;
        java.lang.Boolean vmBestCounselorGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmTier2 = null;
        java.lang.Boolean vmTier2Get = null;
        boolean vmVideoBooleanValue = false;
        java.lang.Integer vmTypeGet = null;
        java.util.List<com.synorio.maca_android_sdk.common.CommonCode> vmCoachesGet = null;
        boolean vmChatBooleanValue = false;
        boolean vmManBooleanValue = false;
        boolean vmFaceBooleanValue = false;
        boolean vmGroupBooleanValue = false;
        java.lang.String mboundView28Text = null;

        // 0x3ffff covers bits 0 to 17: the sixteen LiveData bits, the vm bit 0x10000 and the
        // full-rebind bit 0x20000. When none of these is set, every read is skipped.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Mask 0x30001 is the vm bit, the full-rebind bit and the tier1 bit. Tier1 is
            // therefore re-read when it changes, when vm is replaced or after invalidateAll. Every
            // block below uses the same 0x30000 | (1 << slot) form.
            if ((dirtyFlags & 0x30001L) != 0) {
                    if (vm != null) {
                        // read vm.tier1
                        vmTier1 = vm.getTier1();
                    }
                    // Keeps slot 0 observing whichever LiveData the current vm returns, or null
                    // when there is no vm, so onFieldChange case 0 follows the new instance after
                    // a vm swap. The slot number here must equal the case number in onFieldChange
                    // and the bit set by onChangeVmTier1.
                    updateLiveDataRegistration(0, vmTier1);


                    // If the LiveData is missing, vmTier1Get stays null and safeUnbox turns it
                    // into false, so the tier1 image is bound as unchecked.
                    if (vmTier1 != null) {
                        // read vm.tier1.value
                        vmTier1Get = vmTier1.getValue();
                    }


                        // read ViewDataBinding.safeUnbox(vm.tier1.value)
                        vmTier1BooleanValue = ViewDataBinding.safeUnbox(vmTier1Get);
            }
            // Lists are passed on unchanged, null included, so no unboxing step is needed in this
            // block.
            if ((dirtyFlags & 0x30002L) != 0) {
                    if (vm != null) {
                        // read vm.symptoms
                        vmSymptoms = vm.getSymptoms();
                    }
                    updateLiveDataRegistration(1, vmSymptoms);


                    if (vmSymptoms != null) {
                        // read vm.symptoms.value
                        vmSymptomsGet = vmSymptoms.getValue();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    if (vm != null) {
                        // read vm.woman
                        vmWoman = vm.getWoman();
                    }
                    updateLiveDataRegistration(2, vmWoman);


                    if (vmWoman != null) {
                        // read vm.woman.value
                        vmWomanGet = vmWoman.getValue();
                    }


                        // read ViewDataBinding.safeUnbox(vm.woman.value)
                        vmWomanBooleanValue = ViewDataBinding.safeUnbox(vmWomanGet);
            }
            // The type block is the only one that computes a derived value, the label string,
            // during the read phase.
            if ((dirtyFlags & 0x30008L) != 0) {
                    if (vm != null) {
                        // read vm.type
                        vmType = vm.getType();
                    }
                    updateLiveDataRegistration(3, vmType);


                    // A null type unboxes to 0, so until the view model supplies a type the
                    // maca_find_counselor string is used; a value of 1 or any other non-zero
                    // number selects maca_find_coach.
                    if (vmType != null) {
                        // read vm.type.value
                        vmTypeGet = vmType.getValue();
                    }


                        // read ViewDataBinding.safeUnbox(vm.type.value) == 0
                        vmTypeJavaLangIntegerZero = ViewDataBinding.safeUnbox(vmTypeGet) == 0;
                    if ((dirtyFlags & 0x30008L) != 0) {
                        if(vmTypeJavaLangIntegerZero) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // type 0 is counselor search, anything else coach search
                        mboundView28Text = ((vmTypeJavaLangIntegerZero) ? (mboundView28.getResources().getString(com.synorio.maca_android_sdk.R.string.maca_find_counselor)) : (mboundView28.getResources().getString(com.synorio.maca_android_sdk.R.string.maca_find_coach)));
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    if (vm != null) {
                        // read vm.video
                        vmVideo = vm.getVideo();
                    }
                    updateLiveDataRegistration(4, vmVideo);


                    if (vmVideo != null) {
                        // read vm.video.value
                        vmVideoGet = vmVideo.getValue();
                    }


                        // read ViewDataBinding.safeUnbox(vm.video.value)
                        vmVideoBooleanValue = ViewDataBinding.safeUnbox(vmVideoGet);
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                    if (vm != null) {
                        // read vm.chat
                        vmChat = vm.getChat();
                    }
                    updateLiveDataRegistration(5, vmChat);


                    if (vmChat != null) {
                        // read vm.chat.value
                        vmChatGet = vmChat.getValue();
                    }


                        // read ViewDataBinding.safeUnbox(vm.chat.value)
                        vmChatBooleanValue = ViewDataBinding.safeUnbox(vmChatGet);
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    if (vm != null) {
                        // read vm.man
                        vmMan = vm.getMan();
                    }
                    updateLiveDataRegistration(6, vmMan);


                    if (vmMan != null) {
                        // read vm.man.value
                        vmManGet = vmMan.getValue();
                    }


                        // read ViewDataBinding.safeUnbox(vm.man.value)
                        vmManBooleanValue = ViewDataBinding.safeUnbox(vmManGet);
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    if (vm != null) {
                        // read vm.coaches
                        vmCoaches = vm.getCoaches();
                    }
                    updateLiveDataRegistration(7, vmCoaches);


                    if (vmCoaches != null) {
                        // read vm.coaches.value
                        vmCoachesGet = vmCoaches.getValue();
                    }
            }
            // vm.selectedDate yields two complementary flags from a single read.
            if ((dirtyFlags & 0x30100L) != 0) {
                    if (vm != null) {
                        // read vm.selectedDate
                        vmSelectedDate = vm.getSelectedDate();
                    }
                    updateLiveDataRegistration(8, vmSelectedDate);


                    // Both flags come from this one value, so they are always opposites: any
                    // non-null Long gives notNull true and null false, while a missing value gives
                    // the reverse.
                    if (vmSelectedDate != null) {
                        // read vm.selectedDate.value
                        vmSelectedDateGet = vmSelectedDate.getValue();
                    }


                        // read vm.selectedDate.value != null
                        vmSelectedDateGetNotNull = (vmSelectedDateGet) != (null);
                        // read vm.selectedDate.value == null
                        vmSelectedDateGetNull = (vmSelectedDateGet) == (null);
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    if (vm != null) {
                        // read vm.bestCounselor
                        vmBestCounselor = vm.getBestCounselor();
                    }
                    updateLiveDataRegistration(9, vmBestCounselor);


                    if (vmBestCounselor != null) {
                        // read vm.bestCounselor.value
                        vmBestCounselorGet = vmBestCounselor.getValue();
                    }


                        // read ViewDataBinding.safeUnbox(vm.bestCounselor.value)
                        vmBestCounselorBooleanValue = ViewDataBinding.safeUnbox(vmBestCounselorGet);
            }
            // isLoading is read through a cast to BaseViewModel and is called as isLoading()
            // rather than through a get-prefixed getter.
            if ((dirtyFlags & 0x30400L) != 0) {
                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = ((com.synorio.maca_android_sdk.ui.view.BaseViewModel)vm).isLoading();
                    }
                    updateLiveDataRegistration(10, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read vm.isLoading.value
                        vmIsLoadingGet = vmIsLoading.getValue();
                    }


                        // read ViewDataBinding.safeUnbox(vm.isLoading.value)
                        vmIsLoadingBooleanValue = ViewDataBinding.safeUnbox(vmIsLoadingGet);
            }
            // Bit 0x800 drives voiceCheckBoxImageView, whose layout's tap is id 3.
            if ((dirtyFlags & 0x30800L) != 0) {
                    if (vm != null) {
                        // read vm.voice
                        vmVoice = vm.getVoice();
                    }
                    updateLiveDataRegistration(11, vmVoice);


                    if (vmVoice != null) {
                        // read vm.voice.value
                        vmVoiceGet = vmVoice.getValue();
                    }


                        // read ViewDataBinding.safeUnbox(vm.voice.value)
                        vmVoiceBooleanValue = ViewDataBinding.safeUnbox(vmVoiceGet);
            }
            // Bit 0x1000 drives groupCheckBoxImageView, whose layout's tap is id 7.
            if ((dirtyFlags & 0x31000L) != 0) {
                    if (vm != null) {
                        // read vm.group
                        vmGroup = vm.getGroup();
                    }
                    updateLiveDataRegistration(12, vmGroup);


                    if (vmGroup != null) {
                        // read vm.group.value
                        vmGroupGet = vmGroup.getValue();
                    }


                        // read ViewDataBinding.safeUnbox(vm.group.value)
                        vmGroupBooleanValue = ViewDataBinding.safeUnbox(vmGroupGet);
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    if (vm != null) {
                        // read vm.face
                        vmFace = vm.getFace();
                    }
                    updateLiveDataRegistration(13, vmFace);


                    if (vmFace != null) {
                        // read vm.face.value
                        vmFaceGet = vmFace.getValue();
                    }


                        // read ViewDataBinding.safeUnbox(vm.face.value)
                        vmFaceBooleanValue = ViewDataBinding.safeUnbox(vmFaceGet);
            }
            // Bit 0x4000 drives tier2CheckBoxImageView, whose layout's tap is id 11.
            if ((dirtyFlags & 0x34000L) != 0) {
                    if (vm != null) {
                        // read vm.tier2
                        vmTier2 = vm.getTier2();
                    }
                    updateLiveDataRegistration(14, vmTier2);


                    if (vmTier2 != null) {
                        // read vm.tier2.value
                        vmTier2Get = vmTier2.getValue();
                    }


                        // read ViewDataBinding.safeUnbox(vm.tier2.value)
                        vmTier2BooleanValue = ViewDataBinding.safeUnbox(vmTier2Get);
            }
            // Situations is the third list, bound to situationRecyclerView in the apply phase.
            if ((dirtyFlags & 0x38000L) != 0) {
                    if (vm != null) {
                        // read vm.situations
                        vmSituations = vm.getSituations();
                    }
                    updateLiveDataRegistration(15, vmSituations);


                    if (vmSituations != null) {
                        // read vm.situations.value
                        vmSituationsGet = vmSituations.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30200L) != 0) {
            // Apply blocks repeat each read mask, so bestCounselorCheckBoxImageView is updated
            // only in a pass that also read vm.bestCounselor.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.bestCounselorCheckBoxImageView, vmBestCounselorBooleanValue);
        }
        // Listeners are attached only on a full invalidation, not on a vm swap; the same listener
        // objects keep working after setVm because each callback reads mVm when tapped. resetBtn
        // gets id 1, questionImageView id 2, mboundView28 id 13, and each remaining layout gets
        // the id whose case calls its own checkbox method.
        if ((dirtyFlags & 0x20000L) != 0) {
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.bestCounselorLayout, mCallback53);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.chatLayout, mCallback46);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.faceLayout, mCallback47);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.femaleLayout, mCallback50);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.groupLayout, mCallback48);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.maleLayout, mCallback49);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.mboundView28, mCallback54);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.questionImageView, mCallback43);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.resetBtn, mCallback42);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.tier1Layout, mCallback51);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.tier2Layout, mCallback52);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.videoLayout, mCallback45);
            com.synorio.maca_android_sdk.util.ViewBindingAdapter.onDoubleClickBlock(this.voiceLayout, mCallback44);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // The chat image follows vm.chat and is bound as false when the value is null.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.chatCheckBoxImageView, vmChatBooleanValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // coachingRecyclerview is given vm.coaches; a null list is passed straight to
            // bindProFilterList.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.bindProFilterList(this.coachingRecyclerview, vmCoachesGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.faceCheckBoxImageView, vmFaceBooleanValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // The female image is bound to vm.woman, while femaleLayout's tap calls
            // femaleCheckBox.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.femaleCheckBoxImageView, vmWomanBooleanValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.groupCheckBoxImageView, vmGroupBooleanValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // The loading bar receives false whenever the view model, the LiveData or its value is
            // missing.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.loadingBar, vmIsLoadingBooleanValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // The male image follows vm.man, while maleLayout's tap calls maleCheckBox.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.maleCheckBoxImageView, vmManBooleanValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // With a date selected, mboundView2 receives true and timeSlotEmptyChip receives
            // false; with none, the values are reversed, so exactly one of the two gets true.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.mboundView2, vmSelectedDateGetNotNull);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.timeSlotEmptyChip, vmSelectedDateGetNull);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // Writes the label chosen in the read phase, only in passes where the type bit, the vm
            // bit or the full-rebind bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, mboundView28Text);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // situationRecyclerView and symptomRecyclerView below go through the same
            // bindProFilterList adapter as coachingRecyclerview, each with its own list.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.bindProFilterList(this.situationRecyclerView, vmSituationsGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.bindProFilterList(this.symptomRecyclerView, vmSymptomsGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // The tier1 and tier2 images follow separate LiveData and separate bits, 0x1 and
            // 0x4000.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.tier1CheckBoxImageView, vmTier1BooleanValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.tier2CheckBoxImageView, vmTier2BooleanValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // The video and voice images below follow bits 0x10 and 0x800.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.videoCheckBoxImageView, vmVideoBooleanValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isChecked(this.voiceCheckBoxImageView, vmVoiceBooleanValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed when the listener was created, from 1 to 13. Any other id
        // matches no case and the tap does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // When no view model has been set, the tap is dropped; every case below repeats
                // this check.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 2, from questionImageView, calls showSomaticInfoDialog.
                    vm.showSomaticInfoDialog();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 1, from resetBtn, calls refreshFilter.
                    vm.refreshFilter();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 3, from voiceLayout, calls voiceCheckBox. The image reflects the change
                    // only once vm.voice is updated and a rebind pass runs.
                    vm.voiceCheckBox();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 8, from maleLayout.
                    vm.maleCheckBox();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 11, from tier2Layout.
                    vm.tier2CheckBox();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 13, from mboundView28, the same text view whose label tracks vm.type.
                    vm.filterTypeResult();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 12, from bestCounselorLayout.
                    vm.bestCounselorCheckBox();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 6, from faceLayout.
                    vm.faceCheckBox();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 9, from femaleLayout; its image is bound to vm.woman.
                    vm.femaleCheckBox();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 7, from groupLayout.
                    vm.groupCheckBox();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 10, from tier1Layout.
                    vm.tier1CheckBox();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 4, from videoLayout.
                    vm.videoCheckBox();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 5, from chatLayout, the last of the thirteen cases.
                    vm.chatCheckBox();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
