package com.synorio.maca_android_sdk.util.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A layout whose last child is a panel that slides up over the other children from the bottom.
 * COLLAPSED keeps the panel below the bottom edge, ANCHORED and EXPANDED show it whole, HIDDEN
 * keeps it out of sight. Each change of state moves the panel and tells the listeners the new
 * slide offset (0 collapsed, 1 shown) and the old and new state.
 */
public class SlidingUpPanelLayout extends FrameLayout {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    /**
     * A copy-on-write list lets a listener add or remove listeners from inside a callback.
     */
    private final List<PanelSlideListener> panelSlideListeners = new CopyOnWriteArrayList<>();
    private PanelState panelState = PanelState.COLLAPSED;
    private float slideOffset = 0f;
    private boolean overlayed = false;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        panelSlideListeners.add(listener);
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        panelSlideListeners.remove(listener);
    }

    public boolean isOverlayed() {
        return overlayed;
    }

    /**
     * With overlay the panel is drawn over the other children; without it they end where the
     * shown part of the panel begins.
     */
    public void setOverlayed(boolean overlayed) {
        this.overlayed = overlayed;
        requestLayout();
    }

    public PanelState getPanelState() {
        return panelState;
    }

    /**
     * DRAGGING is a state the panel passes through, not one that can be asked for; asking for it or
     * for the current state changes nothing.
     */
    public void setPanelState(PanelState state) {
        if (state == null || state == PanelState.DRAGGING || state == panelState) {
            return;
        }
        PanelState previousState = panelState;
        panelState = state;
        // The offset is only ever 0 or 1: a change jumps, with no animation. HIDDEN and COLLAPSED
        // both give 0.
        slideOffset = (state == PanelState.EXPANDED || state == PanelState.ANCHORED) ? 1f : 0f;
        // The panel is placed at once with the current sizes, and again by the layout requested
        // here.
        requestLayout();
        placePanel();
        // With fewer than two children there is no panel, and listeners get null.
        View panel = getPanel();
        // Each listener hears the slide before the state change.
        for (PanelSlideListener listener : panelSlideListeners) {
            listener.onPanelSlide(panel, slideOffset);
            listener.onPanelStateChanged(panel, previousState, state);
        }
    }

    private View getPanel() {
        // A single child is content, not a panel: at least two children are needed.
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private void placePanel() {
        View panel = getPanel();
        if (panel == null) {
            return;
        }
        // INVISIBLE, not GONE, so the panel keeps its size while hidden.
        panel.setVisibility(panelState == PanelState.HIDDEN ? View.INVISIBLE : View.VISIBLE);
        // Offset 0 moves the panel down by its full height, below the bottom edge; offset 1 leaves
        // it in place.
        panel.setTranslationY((1f - slideOffset) * panel.getHeight());
        // For a 1000 px layout with a 400 px panel at offset 1 and no overlay, the content ends at
        // 600.
        int contentBottom = getHeight() - getPaddingBottom()
                - (overlayed ? 0 : Math.round(slideOffset * panel.getHeight()));
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            // The bottom is clamped between the child's top and its own bottom, so a child shrinks
            // but never grows here.
            child.layout(child.getLeft(), child.getTop(), child.getRight(),
                    Math.max(child.getTop(), Math.min(child.getBottom(), contentBottom)));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The FrameLayout places the children first; the panel offset and the trimmed content are
        // then applied on top.
        placePanel();
    }
}
