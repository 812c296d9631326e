/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: a plain
 * stand-in written from this SDK's calls; it keeps what it is given and draws nothing. Labels an
 * axis value with the label at that index (rounded), or "" where there is none.
 */
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = new ArrayList<>(values);
    }

    @Override
    public String getFormattedValue(float value) {
        // Here 0.6 gives label 1, unlike MPAndroidChart, which gives "".
        int index = Math.round(value);
        return index >= 0 && index < values.size() ? values.get(index) : "";
    }
}
