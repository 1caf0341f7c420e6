// Stand-in for MPAndroidChart's Legend: switched on/off and styled; the layout settings are
// accepted and not drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * This stub has only three forms; MPAndroidChart's LegendForm also has EMPTY, DEFAULT and
     * LINE.
     */
    public enum LegendForm { NONE, SQUARE, CIRCLE }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public void setForm(LegendForm form) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setFormSize(float size) {
    }

    public void setXEntrySpace(float space) {
    }

    public void setYEntrySpace(float space) {
    }
}
