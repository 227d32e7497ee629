/*
 * Keeps the latest insets from either callback in one field. onApplyWindowInsets returns consumed
 * insets, which stops the normal dispatch to children. On each measure pass, onMeasure then hands
 * the stored insets to every visible child.
 */
package ru.dorvelin.app.global.ui.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import java.util.Objects;

/**
 * A simple frame layout which pass-throughs the system window insets to its children.
 */
public class WindowInsetsFrameLayout extends FrameLayout {

    /**
     * Holds a Rect from fitSystemWindows or a WindowInsets from onApplyWindowInsets; only a
     * WindowInsets is passed on in onMeasure.
     */
    public Object insets;

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean fitSystemWindows(Rect insets) {
        // Layout is requested only when the value changes. A copy is kept so that later changes to
        // the caller's Rect do not alter it.
        if (!Objects.equals(this.insets, insets)) {
            if (this.insets == null) {
                this.insets = new Rect(insets);
            } else {
                ((Rect) this.insets).set(insets);
            }
            requestLayout();
        }
        return true;
    }

    @Override
    @TargetApi(20)
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (!Objects.equals(this.insets, insets)) {
            this.insets = insets;
            requestLayout();
        }

        return insets.consumeSystemWindowInsets();
    }

    @Override
    @SuppressLint({"DrawAllocation", "ObsoleteSdkInt"})
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (this.insets instanceof WindowInsets) {

            WindowInsets windowInsets = (WindowInsets) insets;
            int childCount = getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);

                if (child.getVisibility() == GONE) {
                    continue;
                }

                // GONE children are skipped, and each other child receives the same unconsumed
                // insets.
                child.dispatchApplyWindowInsets(windowInsets);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
