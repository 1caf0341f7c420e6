// Stand-in for MPAndroidChart's BarDataSet: the entries of a bar series; bar border and shadow
// styles are accepted and not drawn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setBarBorderWidth(float width) {
    }

    public void setBarShadowColor(int color) {
    }
}
