/*
 * Frame layout inflated from view_progress that shows a progress bar with optional text over a
 * colored container. Its colors and text are read from XML attributes once in the constructor and
 * can be changed later through the setters.
 */
package ru.dorvelin.app.global.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import ru.dorvelin.R;

import app.navigation.screen.ThemeAttributes;

/**
 * Progress view.
 */
public class ProgressView extends FrameLayout {

    public final View container;
    public final AppCompatTextView textView;
    public final ProgressBar progressBar;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        View.inflate(context, R.layout.view_progress, this);

        container = findViewById(R.id.viewContainer);
        progressBar = findViewById(R.id.progressBar);
        textView = findViewById(R.id.textView);

        // Styled attributes.
        TypedArray attributes = context.obtainStyledAttributes(attrs, ThemeAttributes.shapeAttrs);

        // Attributes.
        String progressText = attributes.getString(2);
        // Indexes follow the positions in ThemeAttributes.shapeAttrs: 2 for text, 1 for progress
        // color, 0 for background and 3 for text color. A color attribute left out defaults to 0,
        // which is fully transparent.
        int progressColor = attributes.getColor(1, 0);
        int progressBackgroundColor = attributes.getColor(0, 0);
        int progressTextColor = attributes.getColor(3, 0);

        // All values are read before recycling, as the TypedArray must not be used afterwards.
        attributes.recycle();

        // Apply.
        setProgressText(progressText);
        setProgressColor(progressColor);
        setProgressBackground(progressBackgroundColor);
        setProgressTextColor(progressTextColor);
    }

    public synchronized void hide() {
        setVisibility(View.GONE);
    }

    public synchronized void show() {
        setVisibility(View.VISIBLE);
    }

    public void setProgressBackground(int color) {
        container.setBackgroundColor(color);
    }

    public void setProgressColor(int color) {
        // Tints only the indeterminate drawable.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void setProgressText(CharSequence text) {
        textView.setText(text);
        // Null or empty text hides the label, so a view with no text attribute shows only the bar.
        textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setProgressTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setProgressText(int resourceId) {
        setProgressText(getContext().getString(resourceId));
    }
}
