/*
 * Empty-state frame layout inflated from view_zero with a title, a description and an action
 * button. These are styled from XML attributes in the constructor and can be changed afterwards
 * through setters. Each text setter hides its view when the text is null or empty, so leaving out
 * an attribute removes that part. Clicks on the action button go to a ZeroClickListener built with
 * this view, and actionCallback holds the Runnable set through setActionCallback.
 */
package ru.dorvelin.app.global.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import ru.dorvelin.R;

import app.navigation.screen.ThemeAttributes;
import app.ui.view.listener.ZeroClickListener;

/**
 * Zero view.
 */
public class ZeroView extends FrameLayout {
    public final View container;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView actionView;

    public Runnable actionCallback;

    public ZeroView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        View.inflate(context, R.layout.view_zero, this);

        container = findViewById(R.id.viewContainer);
        titleView = findViewById(R.id.titleTextView);
        descriptionView = findViewById(R.id.descriptionTextView);
        actionView = findViewById(R.id.actionButton);

        actionView.setOnClickListener(new ZeroClickListener(this));

        // Styled attributes.
        TypedArray attributes = context.obtainStyledAttributes(attrs, ThemeAttributes.LevelB);

        // Attributes.
        String title = attributes.getString(6);
        String description = attributes.getString(4);
        String action = attributes.getString(0);
        // Indexes are positions in ThemeAttributes.LevelB. The container and action backgrounds
        // are read as resource ids, falling back to colorBackground and colorAccent. The text
        // colors are read as color values, with fallbacks derived from the system black and white
        // resources.
        int containerBackground = attributes.getResourceId(3, R.color.colorBackground);
        int titleTextColor = attributes.getColor(7,
                    g.i.d.a.b(getContext(), android.R.color.black));
        int descriptionTextColor = attributes.getColor(5,
                    g.i.d.a.b(getContext(), android.R.color.black));
        int actionBackgroundColor = attributes.getResourceId(1, R.color.colorAccent);
        int actionTextColor = attributes.getColor(2,
                    g.i.d.a.b(getContext(), android.R.color.white));

        // Every attribute is read before recycling, and the setters below use only the local
        // values.
        attributes.recycle();

        // Apply.
        setTitle(title);
        setDescription(description);
        setAction(action);
        setTitleColor(titleTextColor);
        setDescriptionColor(descriptionTextColor);
        setActionColor(actionBackgroundColor);
        setActionTextColor(actionTextColor);
        setContainerBackground(containerBackground);
    }

    public void setTitle(CharSequence text) {
        titleView.setText(text);
        titleView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setTitle(int resourceId) {
        // The int overloads load the string resource and reuse the CharSequence setter, so the
        // same hide-on-empty rule applies.
        setTitle(getContext().getString(resourceId));
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setDescription(CharSequence text) {
        descriptionView.setText(text);
        descriptionView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setDescription(int resourceId) {
        setDescription(getContext().getString(resourceId));
    }

    public void setDescriptionColor(int color) {
        descriptionView.setTextColor(color);
    }

    public void setAction(CharSequence text) {
        actionView.setText(text);
        actionView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setAction(int resourceId) {
        setAction(getContext().getString(resourceId));
    }

    private void setActionTextColor(int color) {
        actionView.setTextColor(color);
    }

    /**
     * Takes a color or drawable resource id, not a color value, because setBackgroundResource
     * resolves it.
     */
    public void setActionColor(int color) {
        actionView.setBackgroundResource(color);
    }

    /**
     * Same rule as setActionColor: the argument is a resource id, resolved by
     * setBackgroundResource.
     */
    public void setContainerBackground(int drawableId) {
        container.setBackgroundResource(drawableId);
    }

    public void setActionCallback(Runnable actionCallback) {
        this.actionCallback = actionCallback;
    }
}
