/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: a plain
 * stand-in written from this SDK's calls; it keeps what it is given and draws nothing. The chart's
 * legend, shown or not.
 */
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
