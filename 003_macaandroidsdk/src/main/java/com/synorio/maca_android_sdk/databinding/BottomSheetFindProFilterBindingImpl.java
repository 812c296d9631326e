/*
 * Keeps the views of a find-pro filter bottom sheet in step with a FindProFilterViewModel, whose
 * sixteen LiveData values control section visibility, check marks, option texts and three lists. A
 * change arrives either through setVm or through an observed LiveData. Either way it sets a bit in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits, then reloads and applies only the values whose bits are set. Clicks on ten
 * option rows go the other way: each row's listener carries a number, and _internalCallbackOnClick
 * turns that number into a toggle call on the current view model. The constructor must map every
 * view and call invalidateAll before the first binding pass, so that pass reads every value and
 * attaches the click listeners.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.common.CommonCode;
import com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt;
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel;
import com.synorio.maca_android_sdk.util.ViewBindingAdapter;

import java.util.List;

/**
 * Serves as the target of its own numbered click listeners, so a single dispatch method handles
 * all ten option rows and picks the action from the listener's number.
 */
public class BottomSheetFindProFilterBindingImpl extends BottomSheetFindProFilterBinding implements com.synorio.maca_android_sdk.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings and left null in the static block, so no included layouts are merged
     * into this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no binding expression to their slots in
     * the bindings array, so mapBindings can place those views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 37 to 51 are filled here by id. Slots 0 to 36 hold the views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        // reset_btn goes to slot 37, which the superclass constructor receives as one of its view
        // arguments.
        sViewsWithIds.put(R.id.reset_btn, 37);
        sViewsWithIds.put(R.id.title_tv, 38);
        sViewsWithIds.put(R.id.close_btn, 39);
        sViewsWithIds.put(R.id.content_frame, 40);
        // available_date_calendar lands in slot 41, and the constructor casts that slot to the
        // calendar type for the superclass's first view argument.
        sViewsWithIds.put(R.id.available_date_calendar, 41);
        sViewsWithIds.put(R.id.time_slot_cg, 42);
        sViewsWithIds.put(R.id.face_text_view, 43);
        sViewsWithIds.put(R.id.group_text_view, 44);
        sViewsWithIds.put(R.id.group_description_text_view, 45);
        sViewsWithIds.put(R.id.gender_counsel_guideline, 46);
        sViewsWithIds.put(R.id.tier1_text_view, 47);
        sViewsWithIds.put(R.id.tier2_text_view, 48);
        sViewsWithIds.put(R.id.weekday_weekend_counsel_guideline, 49);
        sViewsWithIds.put(R.id.best_counselor_text_view, 50);
        // result_btn in slot 51 is the highest slot, which is why mapBindings is asked for an
        // array of 52.
        sViewsWithIds.put(R.id.result_btn, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The horizontal scroll view in slot 2 is marked visible only while a date is selected, the
     * opposite of the empty time-slot chip.
     */
    @NonNull
    private final android.widget.HorizontalScrollView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Ten click listeners, each built with a fixed source id from 1 to 10. The number in a field
     * name is not its id: mCallback8 carries id 1 and mCallback17 carries id 10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Public entry point. mapBindings walks the root's view tree and fills a 52-slot array, and
     * the private constructor then unpacks that array into typed fields.
     */
    public BottomSheetFindProFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index is fixed by the layout and decides which cast applies, so the order of the
     * superclass arguments must match the layout's slots exactly. A mismatch fails at the cast.
     */
    private BottomSheetFindProFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 reserves one observer slot for each localFieldId from 0 to 15, the same numbers
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 16
            , (com.synorio.maca_android_sdk.ui.view.findpro.view.MacaCalendar) bindings[41]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.compose.ui.platform.ComposeView) bindings[51]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[48]
            , (com.google.android.material.chip.ChipGroup) bindings[42]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            );
        // Clears the binding markers that mapBindings used to find these views. Views reached only
        // by resource id are not in this list.
        this.availableDateView.setTag(null);
        this.bestCounselorCheckBoxImageView.setTag(null);
        this.bestCounselorLayout.setTag(null);
        this.chatCheckBoxImageView.setTag(null);
        this.chatDescriptionTextView.setTag(null);
        this.chatLayout.setTag(null);
        this.chatTextView.setTag(null);
        this.coachingFieldView.setTag(null);
        this.counselTypeView.setTag(null);
        this.counselorGenderView.setTag(null);
        this.counselorTierView.setTag(null);
        this.faceCheckBoxImageView.setTag(null);
        this.faceDescriptionTextView.setTag(null);
        this.faceLayout.setTag(null);
        this.femaleCheckBoxImageView.setTag(null);
        this.femaleLayout.setTag(null);
        this.groupCheckBoxImageView.setTag(null);
        this.groupLayout.setTag(null);
        this.maleCheckBoxImageView.setTag(null);
        this.maleLayout.setTag(null);
        // The root and the scroll view are taken from slots 0 and 2 only here, because the
        // superclass constructor receives none of the views this class keeps for itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.HorizontalScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mySituationView.setTag(null);
        this.mySymptomView.setTag(null);
        this.tier1CheckBoxImageView.setTag(null);
        this.tier1Layout.setTag(null);
        this.tier2CheckBoxImageView.setTag(null);
        this.tier2Layout.setTag(null);
        this.timeSlotEmptyChip.setTag(null);
        this.videoCheckBoxImageView.setTag(null);
        this.videoDescriptionTextView.setTag(null);
        this.videoLayout.setTag(null);
        this.videoTextView.setTag(null);
        this.voiceCheckBoxImageView.setTag(null);
        this.voiceDescriptionTextView.setTag(null);
        this.voiceLayout.setTag(null);
        this.voiceTextView.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 8);
        // The ids given here must match the case labels in _internalCallbackOnClick. For example,
        // id 9 reaches tier2CheckBox, and executeBindings attaches this same listener to
        // tier2Layout.
        mCallback16 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 9);
        mCallback9 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 6);
        // Id 1 is attached to voiceLayout, so a tap there ends in voiceCheckBox.
        mCallback8 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 5);
        // Id 10 is the highest id and is attached to bestCounselorLayout.
        mCallback17 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 10);
        mCallback10 = new com.synorio.maca_android_sdk.generated.callback.OnClickListener(this, 3);
        // Sets only bit 0x20000, which every value mask includes. The first pass therefore reads
        // all sixteen values and also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them. Bit 0x20000 alone already passes every check
     * in executeBindings, since each mask either contains it or equals it.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which observers, setVm and executeBindings all touch,
        // possibly from different threads.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings, which clears all bits
     * at its start.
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
     * Only BR.vm is accepted. Any other id returns false and leaves the binding unchanged, and an
     * object of the wrong type for vm fails at the cast.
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
     * A null view model is allowed. On the next pass every LiveData registration is dropped, every
     * Boolean unboxes to false, type and filter index unbox to 0, and the lists and the date
     * become null.
     */
    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 16 is in every value mask, so one new view model refreshes all sixteen values.
            // For example, flags 0x10000 AND 0x30008 is nonzero, so type is read again. The click
            // listeners, which test only 0x20000, are not reattached.
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding's vm property that it now holds a different view model.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration: slot 5 means the
     * filter index and maps to bit 0x20. A true return asks for a rebind; an unknown slot returns
     * false and changes nothing.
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
                return onChangeVmFilterIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmChat((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmMan((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmCoaches((androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>>) object, fieldId);
            case 9 :
                return onChangeVmSelectedDate((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 10 :
                return onChangeVmBestCounselor((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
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
     * Each handler below follows one pattern. A BR._all notification sets the bit for its slot,
     * bit n for slot n (here 0x1 for slot 0), and returns true; any other field id is ignored.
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
     * Slot 1, bit 0x2: a new symptoms list is handed again to mySymptomView.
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
    /**
     * Slot 2, bit 0x4 drives the female check mark.
     */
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
     * Slot 3, bit 0x8: a type change rewrites all seven option texts at once.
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
    /**
     * Slot 5, bit 0x20: a new filter index changes which of the eight sections is marked visible.
     */
    private boolean onChangeVmFilterIndex(androidx.lifecycle.LiveData<java.lang.Integer> VmFilterIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChat(androidx.lifecycle.LiveData<java.lang.Boolean> VmChat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMan(androidx.lifecycle.LiveData<java.lang.Boolean> VmMan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: the coaches list feeds coachingFieldView.
     */
    private boolean onChangeVmCoaches(androidx.lifecycle.LiveData<java.util.List<com.synorio.maca_android_sdk.common.CommonCode>> VmCoaches, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: here the date only matters as present or absent.
     */
    private boolean onChangeVmSelectedDate(androidx.lifecycle.LiveData<java.lang.Long> VmSelectedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBestCounselor(androidx.lifecycle.LiveData<java.lang.Boolean> VmBestCounselor, int fieldId) {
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
     * Slot 15, bit 0x8000, is the highest value bit. Bit 16 belongs to the view model and bit 17
     * to invalidateAll.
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
     * Copies and clears the dirty bits under the lock, then reads and applies values outside it. A
     * change that arrives during the pass sets a fresh bit and is handled by the next pass rather
     * than lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses one instance even if setVm runs at
        // the same time.
        FindProFilterViewModel vm = mVm;
        // Every local starts at null or false. A value whose bit is clear keeps that default, but
        // the default is never applied, because each view update is guarded by the same mask as
        // the matching read.
        LiveData<Boolean> vmTier1 = null;
        Boolean vmTier1GetValue = null;
        boolean tier1Checked = false;
        LiveData<List<CommonCode>> vmSymptoms = null;
        List<CommonCode> symptomsList = null;
        LiveData<Boolean> vmWoman = null;
        Boolean vmWomanGetValue = null;
        boolean womanChecked = false;
        LiveData<Integer> vmType = null;
        Integer vmTypeGetValue = null;
        String videoDescription = null;
        String chatText = null;
        String voiceDescription = null;
        String voiceText = null;
        String faceDescription = null;
        String chatDescription = null;
        String videoText = null;
        LiveData<Boolean> vmVideo = null;
        Boolean vmVideoGetValue = null;
        boolean videoChecked = false;
        LiveData<Integer> vmFilterIndex = null;
        Integer vmFilterIndexGetValue = null;
        boolean filterIndexEq0 = false;
        boolean filterIndexEq1 = false;
        boolean filterIndexEq2 = false;
        boolean filterIndexEq3 = false;
        boolean filterIndexEq4 = false;
        boolean filterIndexEq5 = false;
        boolean filterIndexEq6 = false;
        boolean filterIndexEq7 = false;
        LiveData<Boolean> vmChat = null;
        Boolean vmChatGetValue = null;
        boolean chatChecked = false;
        LiveData<Boolean> vmMan = null;
        Boolean vmManGetValue = null;
        boolean manChecked = false;
        LiveData<List<CommonCode>> vmCoaches = null;
        List<CommonCode> coachesList = null;
        LiveData<Long> vmSelectedDate = null;
        Long vmSelectedDateGetValue = null;
        boolean hasSelectedDate = false;
        boolean noSelectedDate = false;
        LiveData<Boolean> vmBestCounselor = null;
        Boolean vmBestCounselorGetValue = null;
        boolean bestCounselorChecked = false;
        LiveData<Boolean> vmVoice = null;
        Boolean vmVoiceGetValue = null;
        boolean voiceChecked = false;
        LiveData<Boolean> vmGroup = null;
        Boolean vmGroupGetValue = null;
        boolean groupChecked = false;
        LiveData<Boolean> vmFace = null;
        Boolean vmFaceGetValue = null;
        boolean faceChecked = false;
        LiveData<Boolean> vmTier2 = null;
        Boolean vmTier2GetValue = null;
        boolean tier2Checked = false;
        LiveData<List<CommonCode>> vmSituations = null;
        List<CommonCode> situationsList = null;

        // 0x3FFFF covers all eighteen bits; if none is set there is nothing to read.
        if ((dirtyFlags & 0x3FFFFL) != 0) {

            // Mask 0x30001 is slot 0's bit plus the view-model and invalidate bits. A change to
            // only tier2, flags 0x4000, skips this block because 0x4000 AND 0x30001 is 0.
            if ((dirtyFlags & 0x30001L) != 0) {
                if (vm != null) {
                    vmTier1 = vm.getTier1();
                }
                // Re-registering slot 0 moves the observer to whatever LiveData the current view
                // model returns, or drops it when that is null. Changes from a replaced view model
                // then no longer mark this binding dirty.
                updateLiveDataRegistration(0, vmTier1);
                if (vmTier1 != null) {
                    vmTier1GetValue = vmTier1.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a tier1 without a value shows as
                // unchecked.
                tier1Checked = ViewDataBinding.safeUnbox(vmTier1GetValue);
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                if (vm != null) {
                    vmSymptoms = vm.getSymptoms();
                }
                updateLiveDataRegistration(1, vmSymptoms);
                if (vmSymptoms != null) {
                    // The list is kept as is, possibly null, and handed to bindProFilterList
                    // below.
                    symptomsList = vmSymptoms.getValue();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                if (vm != null) {
                    vmWoman = vm.getWoman();
                }
                updateLiveDataRegistration(2, vmWoman);
                if (vmWoman != null) {
                    vmWomanGetValue = vmWoman.getValue();
                }
                womanChecked = ViewDataBinding.safeUnbox(vmWomanGetValue);
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                if (vm != null) {
                    vmType = vm.getType();
                }
                updateLiveDataRegistration(3, vmType);
                if (vmType != null) {
                    vmTypeGetValue = vmType.getValue();
                }
                // type 0 shows the counselor texts, any other type the coaching texts
                boolean isCounselorType = ViewDataBinding.safeUnbox(vmTypeGetValue) == 0;
                if ((dirtyFlags & 0x30008L) != 0) {
                    if (isCounselorType) {
                        dirtyFlags |= 0xaaa80000L;
                    } else {
                        dirtyFlags |= 0x55540000L;
                    }
                }
                // A null type unboxes to 0 and so also gets the counselor strings. Each string is
                // read from the resources of the view that will show it.
                videoDescription = isCounselorType
                        ? videoDescriptionTextView.getResources().getString(R.string.maca_counselor_video_content)
                        : videoDescriptionTextView.getResources().getString(R.string.maca_coaching_video_content);
                chatText = isCounselorType
                        ? chatTextView.getResources().getString(R.string.maca_counselor_chat)
                        : chatTextView.getResources().getString(R.string.maca_coaching_filter_chat);
                voiceDescription = isCounselorType
                        ? voiceDescriptionTextView.getResources().getString(R.string.maca_counselor_voice_content)
                        : voiceDescriptionTextView.getResources().getString(R.string.maca_coaching_voice_content);
                voiceText = isCounselorType
                        ? voiceTextView.getResources().getString(R.string.maca_counselor_voice)
                        : voiceTextView.getResources().getString(R.string.maca_coaching_filter_voice);
                faceDescription = isCounselorType
                        ? faceDescriptionTextView.getResources().getString(R.string.maca_counselor_face_content)
                        : faceDescriptionTextView.getResources().getString(R.string.maca_coaching_face_content);
                chatDescription = isCounselorType
                        ? chatDescriptionTextView.getResources().getString(R.string.maca_counselor_chat_content)
                        : chatDescriptionTextView.getResources().getString(R.string.maca_coaching_chat_content);
                videoText = isCounselorType
                        ? videoTextView.getResources().getString(R.string.maca_counselor_video)
                        : videoTextView.getResources().getString(R.string.maca_coaching_filter_video);
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                if (vm != null) {
                    vmVideo = vm.getVideo();
                }
                updateLiveDataRegistration(4, vmVideo);
                if (vmVideo != null) {
                    vmVideoGetValue = vmVideo.getValue();
                }
                videoChecked = ViewDataBinding.safeUnbox(vmVideoGetValue);
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                if (vm != null) {
                    vmFilterIndex = vm.getFilterIndex();
                }
                updateLiveDataRegistration(5, vmFilterIndex);
                if (vmFilterIndex != null) {
                    vmFilterIndexGetValue = vmFilterIndex.getValue();
                }
                // A null index unboxes to 0, so the available-date section is the one marked
                // visible. An index outside 0 to 7 leaves all eight flags false.
                int filterIndex = ViewDataBinding.safeUnbox(vmFilterIndexGetValue);
                // At most one flag can be true. For index 3 only filterIndexEq3 is true, which
                // later marks coachingFieldView visible and the other seven sections not visible.
                filterIndexEq2 = filterIndex == 2;
                filterIndexEq7 = filterIndex == 7;
                filterIndexEq0 = filterIndex == 0;
                filterIndexEq5 = filterIndex == 5;
                filterIndexEq6 = filterIndex == 6;
                filterIndexEq3 = filterIndex == 3;
                filterIndexEq4 = filterIndex == 4;
                filterIndexEq1 = filterIndex == 1;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                if (vm != null) {
                    vmChat = vm.getChat();
                }
                updateLiveDataRegistration(6, vmChat);
                if (vmChat != null) {
                    vmChatGetValue = vmChat.getValue();
                }
                chatChecked = ViewDataBinding.safeUnbox(vmChatGetValue);
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                if (vm != null) {
                    vmMan = vm.getMan();
                }
                updateLiveDataRegistration(7, vmMan);
                if (vmMan != null) {
                    vmManGetValue = vmMan.getValue();
                }
                manChecked = ViewDataBinding.safeUnbox(vmManGetValue);
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                if (vm != null) {
                    vmCoaches = vm.getCoaches();
                }
                updateLiveDataRegistration(8, vmCoaches);
                if (vmCoaches != null) {
                    coachesList = vmCoaches.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                if (vm != null) {
                    vmSelectedDate = vm.getSelectedDate();
                }
                updateLiveDataRegistration(9, vmSelectedDate);
                if (vmSelectedDate != null) {
                    vmSelectedDateGetValue = vmSelectedDate.getValue();
                }
                // Only presence matters: any non-null date, including 0L, counts as selected, and
                // the two flags are always opposite.
                hasSelectedDate = vmSelectedDateGetValue != null;
                noSelectedDate = vmSelectedDateGetValue == null;
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                if (vm != null) {
                    vmBestCounselor = vm.getBestCounselor();
                }
                updateLiveDataRegistration(10, vmBestCounselor);
                if (vmBestCounselor != null) {
                    vmBestCounselorGetValue = vmBestCounselor.getValue();
                }
                // A null best-counselor value unboxes to false, the same as an explicit false.
                bestCounselorChecked = ViewDataBinding.safeUnbox(vmBestCounselorGetValue);
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                if (vm != null) {
                    vmVoice = vm.getVoice();
                }
                updateLiveDataRegistration(11, vmVoice);
                if (vmVoice != null) {
                    vmVoiceGetValue = vmVoice.getValue();
                }
                voiceChecked = ViewDataBinding.safeUnbox(vmVoiceGetValue);
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                if (vm != null) {
                    vmGroup = vm.getGroup();
                }
                updateLiveDataRegistration(12, vmGroup);
                if (vmGroup != null) {
                    vmGroupGetValue = vmGroup.getValue();
                }
                groupChecked = ViewDataBinding.safeUnbox(vmGroupGetValue);
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                if (vm != null) {
                    vmFace = vm.getFace();
                }
                updateLiveDataRegistration(13, vmFace);
                if (vmFace != null) {
                    vmFaceGetValue = vmFace.getValue();
                }
                faceChecked = ViewDataBinding.safeUnbox(vmFaceGetValue);
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                if (vm != null) {
                    vmTier2 = vm.getTier2();
                }
                updateLiveDataRegistration(14, vmTier2);
                if (vmTier2 != null) {
                    vmTier2GetValue = vmTier2.getValue();
                }
                tier2Checked = ViewDataBinding.safeUnbox(vmTier2GetValue);
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                if (vm != null) {
                    vmSituations = vm.getSituations();
                }
                updateLiveDataRegistration(15, vmSituations);
                if (vmSituations != null) {
                    situationsList = vmSituations.getValue();
                }
            }
        }
        // All eight sections receive their flag on every filter-index change. Switching from 3 to
        // 5 therefore hides coachingFieldView and shows counselorGenderView in the same pass.
        if ((dirtyFlags & 0x30020L) != 0) {
            FindProBindingAdapterKt.isVisibility(this.availableDateView, filterIndexEq0);
            FindProBindingAdapterKt.isVisibility(this.bestCounselorLayout, filterIndexEq7);
            FindProBindingAdapterKt.isVisibility(this.coachingFieldView, filterIndexEq3);
            FindProBindingAdapterKt.isVisibility(this.counselTypeView, filterIndexEq4);
            FindProBindingAdapterKt.isVisibility(this.counselorGenderView, filterIndexEq5);
            FindProBindingAdapterKt.isVisibility(this.counselorTierView, filterIndexEq6);
            FindProBindingAdapterKt.isVisibility(this.mySituationView, filterIndexEq1);
            FindProBindingAdapterKt.isVisibility(this.mySymptomView, filterIndexEq2);
        }
        // Each check mark is pushed only when its own value, the view model or a full invalidation
        // changed.
        if ((dirtyFlags & 0x30400L) != 0) {
            FindProBindingAdapterKt.isChecked(this.bestCounselorCheckBoxImageView, bestCounselorChecked);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers.
        // setVm does not need to refresh them, because each click reads mVm at the moment of the
        // tap.
        if ((dirtyFlags & 0x20000L) != 0) {
            // bestCounselorLayout gets the listener with id 10, which calls bestCounselorCheckBox.
            ViewBindingAdapter.onDoubleClickBlock(this.bestCounselorLayout, mCallback17);
            ViewBindingAdapter.onDoubleClickBlock(this.chatLayout, mCallback10);
            ViewBindingAdapter.onDoubleClickBlock(this.faceLayout, mCallback11);
            ViewBindingAdapter.onDoubleClickBlock(this.femaleLayout, mCallback14);
            ViewBindingAdapter.onDoubleClickBlock(this.groupLayout, mCallback12);
            ViewBindingAdapter.onDoubleClickBlock(this.maleLayout, mCallback13);
            ViewBindingAdapter.onDoubleClickBlock(this.tier1Layout, mCallback15);
            ViewBindingAdapter.onDoubleClickBlock(this.tier2Layout, mCallback16);
            ViewBindingAdapter.onDoubleClickBlock(this.videoLayout, mCallback9);
            // voiceLayout gets id 1. The field names do not line up with the ids, so follow the
            // constructor's assignments when adding a row.
            ViewBindingAdapter.onDoubleClickBlock(this.voiceLayout, mCallback8);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            FindProBindingAdapterKt.isChecked(this.chatCheckBoxImageView, chatChecked);
        }
        // The seven texts change together because they all depend on the single type value.
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.chatDescriptionTextView, chatDescription);
            TextViewBindingAdapter.setText(this.chatTextView, chatText);
            TextViewBindingAdapter.setText(this.faceDescriptionTextView, faceDescription);
            TextViewBindingAdapter.setText(this.videoDescriptionTextView, videoDescription);
            TextViewBindingAdapter.setText(this.videoTextView, videoText);
            TextViewBindingAdapter.setText(this.voiceDescriptionTextView, voiceDescription);
            TextViewBindingAdapter.setText(this.voiceTextView, voiceText);
        }
        // Coaching fields, situations and symptoms are shown through bindProFilterList. A null
        // list is passed on unchanged when the LiveData, its value or the view model is missing.
        if ((dirtyFlags & 0x30100L) != 0) {
            FindProBindingAdapterKt.bindProFilterList(this.coachingFieldView, coachesList);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            FindProBindingAdapterKt.isChecked(this.faceCheckBoxImageView, faceChecked);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            FindProBindingAdapterKt.isChecked(this.femaleCheckBoxImageView, womanChecked);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            FindProBindingAdapterKt.isChecked(this.groupCheckBoxImageView, groupChecked);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            FindProBindingAdapterKt.isChecked(this.maleCheckBoxImageView, manChecked);
        }
        // The scroll view and the empty chip receive opposite flags, so with no date only the
        // empty chip is marked visible.
        if ((dirtyFlags & 0x30200L) != 0) {
            FindProBindingAdapterKt.isVisibility(this.mboundView2, hasSelectedDate);
            FindProBindingAdapterKt.isVisibility(this.timeSlotEmptyChip, noSelectedDate);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            FindProBindingAdapterKt.bindProFilterList(this.mySituationView, situationsList);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            FindProBindingAdapterKt.bindProFilterList(this.mySymptomView, symptomsList);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            FindProBindingAdapterKt.isChecked(this.tier1CheckBoxImageView, tier1Checked);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            FindProBindingAdapterKt.isChecked(this.tier2CheckBoxImageView, tier2Checked);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            FindProBindingAdapterKt.isChecked(this.videoCheckBoxImageView, videoChecked);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            FindProBindingAdapterKt.isChecked(this.voiceCheckBoxImageView, voiceChecked);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. Ids 1 to 10 each call
        // one toggle on the view model, and any other id does nothing.
        switch(sourceId) {
            // Id 1 comes from voiceLayout.
            case 1: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // With no view model set, the click is dropped without any call.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.voiceCheckBox();
                }
                break;
            }
            // Id 2 comes from videoLayout.
            case 2: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.videoCheckBox();
                }
                break;
            }
            // Id 3 comes from chatLayout.
            case 3: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.chatCheckBox();
                }
                break;
            }
            // Id 4 comes from faceLayout.
            case 4: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.faceCheckBox();
                }
                break;
            }
            // Id 5 comes from groupLayout.
            case 5: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.groupCheckBox();
                }
                break;
            }
            // Id 6 comes from maleLayout.
            case 6: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.maleCheckBox();
                }
                break;
            }
            // Id 7 comes from femaleLayout.
            case 7: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.femaleCheckBox();
                }
                break;
            }
            // Id 8 comes from tier1Layout.
            case 8: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.tier1CheckBox();
                }
                break;
            }
            // Id 9 comes from tier2Layout.
            case 9: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.tier2CheckBox();
                }
                break;
            }
            // Id 10 comes from bestCounselorLayout, the last id handled.
            case 10: {
                // localize variables for thread safety
                // vm
                com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.bestCounselorCheckBox();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tier1
        flag 1 (0x2L): vm.symptoms
        flag 2 (0x4L): vm.woman
        flag 3 (0x8L): vm.type
        flag 4 (0x10L): vm.video
        flag 5 (0x20L): vm.filterIndex
        flag 6 (0x40L): vm.chat
        flag 7 (0x80L): vm.man
        flag 8 (0x100L): vm.coaches
        flag 9 (0x200L): vm.selectedDate
        flag 10 (0x400L): vm.bestCounselor
        flag 11 (0x800L): vm.voice
        flag 12 (0x1000L): vm.group
        flag 13 (0x2000L): vm.face
        flag 14 (0x4000L): vm.tier2
        flag 15 (0x8000L): vm.situations
        flag 16 (0x10000L): vm
        flag 17 (0x20000L): null
    flag mapping end*/
}
