/*
 * Pager adapter that builds one photoView page per string in pages, loads that string into it and
 * removes the page when the pager discards it. Every page shares the one click listener, which
 * GalleryPopup passes in to dismiss itself.
 */
package app.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import ru.dorvelin.R;

public class GalleryPagerAdapter extends PagerAdapter {

    public final List<String> pages;
    public final Context context;
    public final View.OnClickListener clickListener;

    public GalleryPagerAdapter(GalleryPopup galleryPopup, List<String>pages, Context context, View.OnClickListener dismissListener) {

        this.pages = pages;

        this.context = context;

        this.clickListener = dismissListener;

    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // Identity works here because instantiateItem returns the added view itself as the page
        // key.
        return view == object;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ViewPager viewPager = (ViewPager) container;

        c.c.a.i.b photoView = new c.c.a.i.b(context);

        // The pager goes into the view's controller field L, and the pager's touch listener and
        // disabled event splitting are reapplied on every instantiation.
        photoView.getController().L = viewPager;

        viewPager.setOnTouchListener(c.c.a.b.V);

        viewPager.setMotionEventSplittingEnabled(false);

        // Loads the page's string into photoView, with colorTransparent passed to q before the
        // chain ends in H.
        k.c.d0.a

                .S(photoView)

                .w(pages.get(position))

                .q(R.color.colorTransparent)

                .H(photoView);

        photoView.setOnClickListener(clickListener);

        viewPager.addView(photoView, 0);

        return photoView;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);

    }

}
