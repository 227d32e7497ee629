// Stand-in for AHBottomNavigation: a row of tabs (icon over title) built from its items, the
// selected one in the accent colour; tapping a tab selects it and tells the listener.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

public class AHBottomNavigation extends FrameLayout {

    public enum TitleState {
        SHOW_WHEN_ACTIVE,
        ALWAYS_SHOW,
        ALWAYS_HIDE
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    /** The tab listener. */
    public OnTabSelectedListener b;
    /** The resources. */
    public final Resources e;
    /** The items. */
    public final ArrayList<AHBottomNavigationItem> f = new ArrayList<>();
    /** The hide/show behavior, when translation is enabled inside a CoordinatorLayout. */
    public AHBottomNavigationBehavior<AHBottomNavigation> h;
    /** The title size of the selected tab, in pixels. */
    public float H;
    /** The title size of the other tabs, in pixels. */
    public float I;

    private final LinearLayout row;
    private int currentItem = -1;
    private int accentColor = 0xFF000000;
    private int inactiveColor = 0xFF757575;
    private int defaultBackgroundColor = 0xFFFFFFFF;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private boolean behaviorTranslationEnabled = true;
    private boolean selectedBackgroundVisible;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        e = context.getResources();
        H = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, e.getDisplayMetrics());
        I = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, e.getDisplayMetrics());
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** createItems(): rebuilds the tabs from the items. */
    public void a() {
        row.removeAllViews();
        setBackgroundColor(defaultBackgroundColor);
        if (currentItem >= f.size()) {
            currentItem = f.isEmpty() ? -1 : 0;
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, e.getDisplayMetrics());
        for (int i = 0; i < f.size(); i++) {
            final int position = i;
            AHBottomNavigationItem item = f.get(i);
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setSelected(selected);
            if (selected && selectedBackgroundVisible) {
                tab.setBackgroundColor(color & 0x1FFFFFFF);
            }
            ImageView icon = new ImageView(getContext());
            if (item.drawable != null) {
                icon.setImageDrawable(item.drawable.mutate());
                icon.setImageTintList(ColorStateList.valueOf(color));
            }
            tab.addView(icon);
            TextView title = new TextView(getContext());
            title.setText(item.title);
            title.setTextColor(color);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? H : I);
            title.setVisibility(titleState == TitleState.ALWAYS_HIDE || titleState == TitleState.SHOW_WHEN_ACTIVE && !selected
                    ? View.GONE : View.VISIBLE);
            tab.addView(title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCurrentItem(position, true);
                }
            });
            row.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects a tab; with useCallback the listener is told (and may refuse by returning false). */
    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= f.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        if (useCallback && b != null && !b.onTabSelected(position, wasSelected)) {
            return;
        }
        currentItem = position;
        a();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        b = listener;
    }

    public void setBehaviorTranslationEnabled(boolean enabled) {
        behaviorTranslationEnabled = enabled;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            // As the library does, its own behavior either way (enabled or not only says whether
            // it may slide the navigation); the behavior keeps snackbars above the navigation.
            if (h == null) {
                h = new AHBottomNavigationBehavior<>();
            }
            ((CoordinatorLayout.LayoutParams) params).setBehavior(h);
        }
    }

    public boolean isBehaviorTranslationEnabled() {
        return behaviorTranslationEnabled;
    }

    /** Translucent navigation (under the system bar) is not drawn by the stand-in. */
    public void setTranslucentNavigationEnabled(boolean enabled) {
    }

    public void setDefaultBackgroundColor(int color) {
        defaultBackgroundColor = color;
        a();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        a();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        a();
    }

    public void setTitleState(TitleState state) {
        titleState = state;
        a();
    }

    public void setUseElevation(boolean useElevation) {
        if (!useElevation) {
            setElevation(0);
        }
    }

    public void setSelectedBackgroundVisible(boolean visible) {
        selectedBackgroundVisible = visible;
        a();
    }
}
