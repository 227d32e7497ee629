/*
 * Full-screen popup that pages through photos, starting at a given index. The constructor
 * configures and shows it at once and tints the status bar through the hosting Activity when one
 * is found. It also registers StatusBarResetListener, so dismissal sets a transparent status bar
 * again. findActivity is shared with that listener.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.List;
import java.util.Objects;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.PhotoGalleryViewPager;

public class GalleryPopup extends PopupWindow {

    public GalleryPopup(Context context, View root, List<String> photos, int position) {

        // Both sizes of MATCH_PARENT make the popup fill the screen; the constructor already shows
        // the popup.
        super(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_gallery, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setElevation(5.0f);

        GalleryPopup.this.getContentView();

        setOutsideTouchable(true);

        setFocusable(true);

        PhotoGalleryViewPager viewPager = getContentView().findViewById(R.id.pager);

        View.OnClickListener dismissListener = new DismissOnClickListener(this);

        viewPager.setAdapter(new GalleryPagerAdapter(this, photos, context, dismissListener));

        // Called after setAdapter, since a ViewPager without an adapter ignores setCurrentItem; an
        // out-of-range position is clamped to the first or last page.
        viewPager.setCurrentItem(position);

        GalleryPopup.this.showAtLocation(root, Gravity.CENTER, 0, 0);

        try {

            Activity activity = findActivity(context);

            Objects.requireNonNull(activity);

            // The context may be a wrapper, so the Activity is looked up rather than cast; if none
            // is found requireNonNull throws and the catch below skips the tint.
            activity.getWindow().setStatusBarColor(g.i.d.a.b(context, R.color.colorGalleryPopupBackground));

        }

        catch (NullPointerException e) {

            // no activity behind the context: status bar stays as is

        }

        setOnDismissListener(new StatusBarResetListener(this, context));

    }

    public final Activity findActivity(Context context) {

        // Unwraps nested ContextWrappers through getBaseContext until an Activity appears; a chain
        // that ends in a context that is not a wrapper returns null.
        while (context instanceof ContextWrapper) {

            if (context instanceof Activity) {

                return (Activity) context;

            }

            context = ((ContextWrapper) context).getBaseContext();

        }

        return null;

    }

}
