/*
 * A RecyclerView that cannot be scrolled by touch. Every constructor turns off nested scrolling,
 * and dispatchTouchEvent drops each move event while other actions go through the normal dispatch.
 */
package com.zenvatro.base.vmobile.widget.recyelerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewNonScroll extends RecyclerView {

    public RecyclerViewNonScroll(Context context) {
        super(context);
        disableNestedScrolling();
    }

    public RecyclerViewNonScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableNestedScrolling();
    }

    public RecyclerViewNonScroll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        disableNestedScrolling();
    }

    private void disableNestedScrolling() {
        setNestedScrollingEnabled(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is compared whole, so only a plain move matches. Down and up still reach the
        // children, so a tap can still land on an item.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                return true; // return True 子视图就不会接受到 Touch 事件了.
            default:
                return super.dispatchTouchEvent(ev);
        }
    }
}
