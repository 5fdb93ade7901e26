package com.scrollablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the ScrollableLayout library, which only jitpack serves: a vertical layout whose
 * first child is the header, above the scrollable container that its helper is given.
 */
public class ScrollableLayout extends LinearLayout {
    private final ScrollableHelper helper = new ScrollableHelper();

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    public static class ScrollableHelper {
        private View scrollableContainer;

        public void setCurrentScrollableContainer(View scrollableContainer) {
            this.scrollableContainer = scrollableContainer;
        }
    }
}
