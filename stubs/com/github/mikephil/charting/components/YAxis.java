/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: a plain
 * stand-in written from this SDK's calls; it keeps what it is given and draws nothing. The value
 * axis of a radar chart: its range, its number of labels and whether they show.
 */
package com.github.mikephil.charting.components;

public class YAxis {
    private boolean drawLabels = true;
    private float axisMinimum;
    private float axisMaximum;
    private int labelCount;

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float axisMaximum) {
        this.axisMaximum = axisMaximum;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /**
     * Kept as given here, unlike MPAndroidChart, which clamps it to 2 to 25.
     */
    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }
}
