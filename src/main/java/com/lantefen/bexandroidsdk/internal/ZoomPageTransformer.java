/*
 * Zooms and fades ViewPager pages according to their offset from the center.
 */
package com.lantefen.bexandroidsdk.internal;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        // Scale is 1 at the center and shrinks linearly down to a floor of 0.9, which is reached
        // at |position| 0.1. For example, position 0.05 gives 0.95.
        final float scale = Math.max(0.9f, 1 - Math.abs(position));
        ViewCompat.setScaleX(view, scale);
        ViewCompat.setScaleY(view, scale);
        float alpha = 0.7f;
        // Alpha rises from 0.7 to 1.0 as scale goes from 0.9 to 1, so scale 0.95 gives 0.85. Pages
        // further than one page away stay at 0.7.
        if(position >= -1 && position <= 1)
            alpha += ((scale - 0.9f) / (1 - 0.9f)) * 0.3f;
        ViewCompat.setAlpha(view, alpha);
    }

}
