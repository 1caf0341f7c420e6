/*
 * Draws a 3x3 dot pad and turns a touch stroke into an ordered list of cells. ACTION_DOWN resets
 * the list and tells the listener, each move adds the dot under the finger through hitCell and
 * addCell, and lifting the finger hands the list to onPatternComplete. The list and displayMode
 * are shared between touch handling, drawing and the public calls: setPattern can recolour or
 * empty the list, and a posted clearPatternRunnable empties it later unless a new stroke or
 * removePostClearPatternRunnable cancels it.
 */
package com.cyrovan.mmk.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 gesture pattern pad. A stroke over the dots chooses cells in order; when the finger
 * lifts, the listener gets the chosen cells. The drawn pattern stays until a new stroke starts,
 * setPattern(DisplayMode.DEFAULT) or the posted clear.
 */
public class LockPatternView extends View {
    private static final int COLOR_NORMAL = Color.parseColor("#C8C8C8");
    private static final int COLOR_SELECTED = Color.parseColor("#E8507A");
    private static final int COLOR_ERROR = Color.parseColor("#F3323B");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Cell> pattern = new ArrayList<>();
    private DisplayMode displayMode = DisplayMode.DEFAULT;
    private OnPatternListener onPatternListener;
    /**
     * True between ACTION_DOWN and ACTION_UP or CANCEL; while set, onDraw adds a line from the
     * last cell to the finger.
     */
    private boolean drawing;
    private float touchX;
    private float touchY;

    /**
     * A single Runnable instance, so removeCallbacks finds what postDelayed queued.
     */
    private final Runnable clearPatternRunnable = this::clearPattern;

    public enum DisplayMode {
        /**
         * The chosen cells in the normal colour.
         */
        DEFAULT,
        /**
         * The chosen cells in the error colour.
         */
        ERROR
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternComplete(List<Cell> pattern);
    }

    /**
     * A dot of the pad. There is one instance per dot, so equal cells are the same object.
     */
    public static final class Cell {
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int row = 0; row < 3; row++) {
                for (int column = 0; column < 3; column++) {
                    CELLS[row][column] = new Cell(row, column);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /**
         * Only 0 to 2 is valid for row and column; other values throw
         * ArrayIndexOutOfBoundsException.
         */
        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /**
         * 0 to 8, row by row.
         */
        public int getIndex() {
            // Example: row 1, column 2 gives 5.
            return row * 3 + column;
        }

        @Override
        public String toString() {
            return "(" + row + "," + column + ")";
        }
    }

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        onPatternListener = listener;
    }

    /**
     * DEFAULT clears the drawn cells; ERROR shows them in the error colour.
     */
    public void setPattern(DisplayMode mode) {
        displayMode = mode;
        // ERROR keeps the cells so the wrong pattern stays visible in the error colour.
        if (mode == DisplayMode.DEFAULT) {
            pattern.clear();
        }
        invalidate();
    }

    public void postClearPatternRunnable(long delay) {
        // A second call replaces the pending clear rather than queueing another.
        removeCallbacks(clearPatternRunnable);
        postDelayed(clearPatternRunnable, delay);
    }

    public void removePostClearPatternRunnable() {
        removeCallbacks(clearPatternRunnable);
    }

    private void clearPattern() {
        pattern.clear();
        displayMode = DisplayMode.DEFAULT;
        invalidate();
    }

    private float cellSize() {
        // The side of one cell is a third of the shorter padded side; in a 300x600 view without
        // padding it is 100.
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        // The grid is centred on the full width, and centerY does the same on the height: at
        // 300x600, column 0 is at x 50 and row 0 at y 200 (offset 150 plus 50).
        return (getWidth() - cellSize() * 3) / 2 + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        return (getHeight() - cellSize() * 3) / 2 + cellSize() * (row + 0.5f);
    }

    /**
     * The cell whose dot area (a little larger than the drawn dot) holds the point, or null.
     */
    private Cell hitCell(float x, float y) {
        // The hit radius, 0.35 of a cell, is a little wider than the drawn ring at 0.3, so a
        // stroke need not pass the dot's exact centre.
        float radius = cellSize() * 0.35f;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                if (Math.hypot(x - centerX(column), y - centerY(row)) <= radius) {
                    return Cell.of(row, column);
                }
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        // A dot is chosen once; crossing it again adds nothing.
        if (cell == null || pattern.contains(cell)) {
            return;
        }
        // A straight stroke over a middle dot chooses it too, as on a phone's lock screen.
        if (!pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            int dr = cell.getRow() - last.getRow();
            int dc = cell.getColumn() - last.getColumn();
            // Even steps in both row and column mean the jump passes over one dot, which is added
            // first. Example: (0,0) to (2,2) adds (1,1); (0,2) to (0,0) adds (0,1), since -2 % 2
            // is 0 and -2 / 2 is -1; (0,0) to (1,2) has an odd step and adds nothing.
            if (dr % 2 == 0 && dc % 2 == 0) {
                Cell middle = Cell.of(last.getRow() + dr / 2, last.getColumn() + dc / 2);
                if (!pattern.contains(middle)) {
                    pattern.add(middle);
                }
            }
        }
        pattern.add(cell);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled pad consumes nothing.
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke cancels any pending clear and drops the previous pattern and its
                // error colour before the first dot is tested.
                removePostClearPatternRunnable();
                pattern.clear();
                displayMode = DisplayMode.DEFAULT;
                drawing = true;
                if (onPatternListener != null) {
                    onPatternListener.onPatternStart();
                }
                addCell(hitCell(touchX, touchY));
                break;
            case MotionEvent.ACTION_MOVE:
                addCell(hitCell(touchX, touchY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                if (!pattern.isEmpty() && onPatternListener != null) {
                    // The listener receives the view's own list, which the next stroke or a clear
                    // empties; a stroke that touched no dot reports nothing.
                    onPatternListener.onPatternComplete(pattern);
                }
                break;
        }
        // Redraws after every event so the trailing line follows the finger.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = cellSize();
        int color = displayMode == DisplayMode.ERROR ? COLOR_ERROR : COLOR_SELECTED;
        paint.setStrokeWidth(size * 0.04f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1);
            Cell b = pattern.get(i);
            canvas.drawLine(centerX(a.getColumn()), centerY(a.getRow()), centerX(b.getColumn()), centerY(b.getRow()), paint);
        }
        if (drawing && !pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), touchX, touchY, paint);
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                boolean chosen = pattern.contains(Cell.of(row, column));
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(chosen ? color : COLOR_NORMAL);
                canvas.drawCircle(centerX(column), centerY(row), size * 0.3f, paint);
                paint.setStyle(Paint.Style.FILL);
                // Chosen dots get a bigger centre (0.1 against 0.06 of a cell) and the pattern
                // colour; others stay grey.
                canvas.drawCircle(centerX(column), centerY(row), size * (chosen ? 0.1f : 0.06f), paint);
            }
        }
    }
}
