/*
 * Shows one adapter item at a time as its only child and steps to the next or previous item when a
 * horizontal drag is lifted past the paging slop. setAdapter picks a clamped start position and
 * builds the first page; onInterceptTouchEvent takes drags away from page content, onTouchEvent
 * picks the direction on lift, and turnTo moves the position, rebuilds the page through
 * showCurrent and notifies the listener.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * 翻页阅读控件：显示 adapter 当前一项的 View，向左滑翻到下一项，向右滑翻回上一项，每翻一页回调 OnPageTurnListener。
 * 到最后一项时再向左滑不再翻页；读完的左滑由 Activity 盖在本控件上面的 frame 处理。
 */
public class PageWidget extends FrameLayout {

    /**
     * 翻页回调：count 为总项数，currentPosition 为翻到的项（从 0 开始），
     * count == currentPosition + 1 表示已到最后一项。
     */
    public interface OnPageTurnListener {
        void onTurn(int count, int currentPosition);
    }

    private BaseAdapter adapter;
    private int position;
    /**
     * The View now shown; handed to getView for reuse and compared with what it returns to decide
     * whether the children must be swapped.
     */
    private View current;
    private OnPageTurnListener onPageTurnListener;
    /**
     * x of the latest ACTION_DOWN, written by both touch handlers and read when the finger lifts.
     */
    private float downX;
    /**
     * Paging touch slop in pixels; a drag must pass it to be intercepted, and a lift must pass it
     * to turn a page.
     */
    private int turnSlop;

    public PageWidget(Context context) {
        super(context);
        turnSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    public PageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        turnSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    /**
     * @param markIdx 书签（从 0 开始的项号），从这一项开始显示；""、"null"、null 或非数字从第一项开始，超出范围取最后一项
     */
    public void setAdapter(BaseAdapter adapter, Context context, String markIdx) {
        this.adapter = adapter;
        turnSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
        int mark = 0;
        try {
            // trim() throws on null and parseInt throws on "" or "null"; the catch leaves mark at
            // 0 in each case.
            mark = Integer.parseInt(markIdx.trim());
        } catch (Exception e) {
            // 没有书签
        }
        // Clamps into [0, count - 1]: mark 7 with 3 items gives 2; with 0 items the min gives -1,
        // which the max raises to 0.
        position = Math.max(0, Math.min(mark, adapter.getCount() - 1));
        // Cleared so a View from the previous adapter is not passed to the new one as its convert
        // view.
        current = null;
        showCurrent();
    }

    public void setOnPageTurnListener(OnPageTurnListener onPageTurnListener) {
        this.onPageTurnListener = onPageTurnListener;
    }

    private void showCurrent() {
        if (adapter == null || adapter.getCount() == 0) {
            removeAllViews();
            current = null;
            return;
        }
        View view = adapter.getView(position, current, this);
        // When the adapter returns the convert view it has only rebound it in place, so no
        // children are removed or added.
        if (view != current) {
            removeAllViews();
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            current = view;
        }
    }

    /**
     * 翻到 target 项；越界时不动，也不回调
     */
    private void turnTo(int target) {
        if (adapter == null || target < 0 || target >= adapter.getCount()) {
            return;
        }
        // The listener is told only after the new page is built, so it sees the page it is told
        // about already on screen.
        position = target;
        showCurrent();
        if (onPageTurnListener != null) {
            onPageTurnListener.onTurn(adapter.getCount(), position);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 页面内的子 View 先收到按下；一旦横向拖动超过阈值就由本控件接管
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true sends the rest of this gesture to onTouchEvent, and the child
                // that had the down gets ACTION_CANCEL.
                if (Math.abs(ev.getX() - downX) > turnSlop) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down that no child consumes comes here directly, so downX is recorded here as
                // well.
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                // For a swipe from 900 to 300, dx is -600, past the slop, so position + 1 is asked
                // for.
                float dx = ev.getX() - downX;
                if (dx < -turnSlop) {
                    turnTo(position + 1);
                } else if (dx > turnSlop) {
                    turnTo(position - 1);
                }
                break;
        }
        // Consuming every event, the down included, keeps the rest of the gesture coming to this
        // view.
        return true;
    }
}
