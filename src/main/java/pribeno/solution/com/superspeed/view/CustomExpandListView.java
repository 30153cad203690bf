package pribeno.solution.com.superspeed.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import pribeno.solution.com.superspeed.listener.GroupHeaderCallback;

/**
 * ExpandableListView that pins the header of the expanded group at the top while its children
 * scroll under it; the next group's row pushes it up. Clicks on the pinned header reach its views.
 */
public class CustomExpandListView extends ExpandableListView {
    private View header;
    private GroupHeaderCallback callback;
    private int headerGroup = -1, headerTop;
    private boolean headerVisible, touchHeader;

    public CustomExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDockingHeader(View header, GroupHeaderCallback callback) {
        this.header = header;
        this.callback = callback;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (header != null && getChildCount() > 0) updateHeader(true);
    }

    private void updateHeader(boolean force) {
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        int group = getPackedPositionGroup(packed);
        boolean visible = getPackedPositionType(packed) != PACKED_POSITION_TYPE_NULL && isGroupExpanded(group);
        if (force || group != headerGroup || visible != headerVisible) {
            headerGroup = group;
            headerVisible = visible;
            if (group >= 0) callback.updateHeader(header, group, visible);
            measureChild(header, MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        headerTop = 0;
        int next = getFlatListPosition(getPackedPositionForGroup(group + 1)) - getFirstVisiblePosition();
        if (next >= 0 && next < getChildCount())
            headerTop = Math.min(0, getChildAt(next).getTop() - header.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (header == null || getChildCount() == 0) return;
        updateHeader(false);
        if (!headerVisible) return;
        canvas.save();
        canvas.translate(0, headerTop);
        header.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN)
            touchHeader = header != null && headerVisible && isEnabled() && ev.getY() < headerTop + header.getHeight();
        if (!touchHeader) return super.dispatchTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getY() < headerTop + header.getHeight())
            click(header, ev.getX(), ev.getY() - headerTop);
        return true;
    }

    // The header is not a child of the list, so a tap on it is handed to its innermost clickable view.
    private boolean click(View view, float x, float y) {
        if (view instanceof ViewGroup)
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()
                        && click(child, x - child.getLeft(), y - child.getTop())) return true;
            }
        return view.isClickable() && view.performClick();
    }
}
