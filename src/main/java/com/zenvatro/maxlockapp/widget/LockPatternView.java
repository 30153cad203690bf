package com.zenvatro.maxlockapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 grid the user draws a pattern on; the touched cells reach the listener when the finger lifts.
 */
public class LockPatternView extends View {

    public enum DisplayMode {Correct, Wrong}

    public interface OnPatternListener {
        void onPatternDetected(List<Cell> pattern);
    }

    public static final class Cell {
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int r = 0; r < 3; r++)
                for (int c = 0; c < 3; c++) CELLS[r][c] = new Cell(r, c);
        }

        private final int row, column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    private static final int COLOR_WRONG = 0xFFFF5252;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final ArrayList<Cell> pattern = new ArrayList<>(9);
    private final boolean[][] selected = new boolean[3][3];
    private OnPatternListener listener;
    private DisplayMode displayMode = DisplayMode.Correct;
    private boolean inputEnabled = true, tactileFeedback, drawing;
    private int lineColorRight = Color.WHITE;
    private float touchX, touchY;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedback = enabled;
    }

    public void setLineColorRight(int color) {
        lineColorRight = color;
        invalidate();
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected) java.util.Arrays.fill(row, false);
        displayMode = DisplayMode.Correct;
        invalidate();
    }

    public void enableInput() {
        inputEnabled = true;
    }

    public void disableInput() {
        inputEnabled = false;
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        return getPaddingLeft() + (column + 0.5f) * cellWidth();
    }

    private float centerY(int row) {
        return getPaddingTop() + (row + 0.5f) * cellHeight();
    }

    private void touch(float x, float y) {
        int column = (int) Math.floor((x - getPaddingLeft()) / cellWidth());
        int row = (int) Math.floor((y - getPaddingTop()) / cellHeight());
        if (row < 0 || row > 2 || column < 0 || column > 2 || selected[row][column]) return;
        float dx = x - centerX(column), dy = y - centerY(row), radius = Math.min(cellWidth(), cellHeight()) * 0.35f;
        if (dx * dx + dy * dy > radius * radius) return;
        if (!pattern.isEmpty()) {
            // a cell the line passes straight over joins the pattern too
            Cell last = pattern.get(pattern.size() - 1);
            int dr = row - last.row, dc = column - last.column;
            int midRow = Math.abs(dr) == 2 && Math.abs(dc) != 1 ? last.row + dr / 2 : last.row;
            int midColumn = Math.abs(dc) == 2 && Math.abs(dr) != 1 ? last.column + dc / 2 : last.column;
            if ((midRow != last.row || midColumn != last.column) && !selected[midRow][midColumn]) add(midRow, midColumn);
        }
        add(row, column);
    }

    private void add(int row, int column) {
        selected[row][column] = true;
        pattern.add(Cell.of(row, column));
        if (tactileFeedback)
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                drawing = true;
            case MotionEvent.ACTION_MOVE:
                if (!drawing) return false;
                for (int i = 0; i < event.getHistorySize(); i++)
                    touch(event.getHistoricalX(i), event.getHistoricalY(i));
                touch(touchX = event.getX(), touchY = event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (!drawing) return false;
                drawing = false;
                if (!pattern.isEmpty() && listener != null) listener.onPatternDetected(new ArrayList<>(pattern));
                break;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                clearPattern();
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dot = Math.min(cellWidth(), cellHeight()) * 0.08f;
        int color = displayMode == DisplayMode.Wrong ? COLOR_WRONG : lineColorRight;
        if (!pattern.isEmpty()) {
            path.reset();
            for (int i = 0; i < pattern.size(); i++) {
                Cell c = pattern.get(i);
                if (i == 0) path.moveTo(centerX(c.column), centerY(c.row));
                else path.lineTo(centerX(c.column), centerY(c.row));
            }
            if (drawing) path.lineTo(touchX, touchY);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dot);
            paint.setColor(color);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (int r = 0; r < 3; r++)
            for (int c = 0; c < 3; c++) {
                if (selected[r][c]) {
                    paint.setColor(color);
                    canvas.drawCircle(centerX(c), centerY(r), dot * 3, paint);
                }
                paint.setColor(selected[r][c] && displayMode == DisplayMode.Wrong ? COLOR_WRONG : Color.WHITE);
                canvas.drawCircle(centerX(c), centerY(r), dot, paint);
            }
    }
}
