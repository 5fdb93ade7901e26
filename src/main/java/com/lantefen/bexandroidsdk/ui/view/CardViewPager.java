/*
 * A ViewPager whose swiping can be switched off and whose height follows its first child instead
 * of filling the given height.
 */
package com.lantefen.bexandroidsdk.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CardViewPager extends ViewPager {

    private boolean pagingEnabled;

    public CardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When paging is disabled, the short-circuit returns false before super runs, so touch and
        // intercept events are dropped and no swipe starts. When enabled, both defer to ViewPager.
        return this.pagingEnabled && super.onTouchEvent(event);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size the pager to the height of its first child
        View view = getChildAt(0);
        if (view != null) {
            // The child is measured with an unspecified height to get its natural height, and the
            // pager's height spec is replaced by exactly that value. For example, a first child
            // 300px tall makes the pager 300px tall. With no children, the incoming spec is kept.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
