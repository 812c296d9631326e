/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: a plain
 * stand-in written from this SDK's calls; it keeps what it is given and draws nothing. The chart's
 * description, shown or not.
 */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
