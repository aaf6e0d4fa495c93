/*
 * Wraps ViewPager with one flag; once it is cleared, both touch hooks return false without calling
 * the superclass, so the pager neither intercepts nor drags.
 */
package com.ixlerio.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The reader's pager: swiping can be turned off, so that its pages change only through the
 * controls of the screen.
 */
public class CustomViewPager extends ViewPager
{
    /**
     * Starts true and can only be cleared; no method here turns swiping back on.
     */
    private boolean swipeEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Turns swiping off.
     */
    public final void disableSwipe()
    {
        this.swipeEnabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        return this.swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return this.swipeEnabled && super.onTouchEvent(event);
    }
}
