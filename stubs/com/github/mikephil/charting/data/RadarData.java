/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: a plain
 * stand-in written from this SDK's calls; it keeps what it is given and draws nothing. The data
 * sets a radar chart shows.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RadarData {
    private final List<RadarDataSet> dataSets;

    public RadarData(RadarDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }
}
