/*
 * Draws a 3x3 grid of dots, filling the ones in the list last given to setIndicator and outlining
 * the rest; setDefaultIndicator empties that list.
 */
package com.cyrovan.mmk.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A small 3x3 preview of the pattern being created: the chosen cells are filled.
 */
public class LockPatternIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<LockPatternView.Cell> chosen = new ArrayList<>();

    public LockPatternIndicator(Context context) {
        this(context, null);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicator(List<LockPatternView.Cell> cells) {
        chosen.clear();
        // Copies the cells into the view's own list, so later changes to the caller's list do not
        // show.
        chosen.addAll(cells);
        invalidate();
    }

    public void setDefaultIndicator() {
        chosen.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The grid is a centred square on the shorter side: in a 90x60 view each cell is 20, left
        // is 15 and top is 0.
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        float left = (getWidth() - cell * 3) / 2;
        float top = (getHeight() - cell * 3) / 2;
        paint.setStrokeWidth(cell * 0.06f);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                // contains() matches by identity here, which works because Cell.of returns the one
                // instance per dot.
                boolean on = chosen.contains(LockPatternView.Cell.of(row, column));
                paint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
                paint.setColor(on ? Color.parseColor("#E8507A") : Color.parseColor("#C8C8C8"));
                canvas.drawCircle(left + cell * (column + 0.5f), top + cell * (row + 0.5f), cell * 0.22f, paint);
            }
        }
    }
}
