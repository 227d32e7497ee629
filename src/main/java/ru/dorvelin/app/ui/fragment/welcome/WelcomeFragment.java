/*
 * Runs a paged welcome walkthrough: a ViewPager filled by WelcomePagerAdapter, tabs tied to it,
 * and previous, next and skip buttons whose visibility and colour follow the selected page. The
 * click handlers are wired in the matching view binding, which reads skipButton's visibility to
 * decide whether next scrolls on or calls the presenter. The visibility rules set here therefore
 * also steer navigation. router must be set before back is pressed.
 */
package ru.dorvelin.app.ui.fragment.welcome;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import c.g.a.g_2;

import com.google.android.material.tabs.TabLayout;

import app.core.prefs.ScreenRouter;
import app.base.ui.BaseFragment;
import app.events.loading.DataLoadPresenter;
import app.ui.welcome.WelcomePagerAdapter;

import ru.dorvelin.R;

public class WelcomeFragment extends BaseFragment implements g_2 {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.previousButton)
    public AppCompatTextView previousButton;
    @BindView(R.id.nextButton)
    public AppCompatTextView nextButton;
    @BindView(R.id.skipButton)
    public AppCompatTextView skipButton;
    public ScreenRouter router;
    public l.a.a<DataLoadPresenter> presenterProvider;
    public WelcomePagerAdapter pagerAdapter;

    public DataLoadPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built once per fragment instance rather than once per view, so the same adapter is
        // reused when the view is recreated. The child fragment manager ties the page fragments to
        // this fragment instead of the activity.
        pagerAdapter = new WelcomePagerAdapter(this.getChildFragmentManager());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_welcome;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set up the ViewPager with the sections adapter.
        viewPager.setAdapter(pagerAdapter);

        // Added after setAdapter, so it reacts only to later page selections. Until the first page
        // change, the button states come from the layout.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                // The last page turns the next button into the authorization button.
                switch(i) {
                    case 0:
                        previousButton.setVisibility(View.GONE);
                        skipButton.setVisibility(View.VISIBLE);

                        nextButton.setText(R.string.next);
                        nextButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorText));
                        nextButton.setSupportCompoundDrawablesTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorText)));
                        break;
                    // default sits in front of case 1 and shares its body. Any index other than 0
                    // and 2 gets the middle-page look, with both previous and skip shown.
                    default:
                    case 1:
                        previousButton.setVisibility(View.VISIBLE);
                        skipButton.setVisibility(View.VISIBLE);

                        nextButton.setText(R.string.next);
                        nextButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorText));
                        nextButton.setSupportCompoundDrawablesTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorText)));
                        break;
                    case 2:
                        previousButton.setVisibility(View.VISIBLE);
                        // Hiding skip here makes the binding's next-button handler call the
                        // presenter instead of scrolling.
                        skipButton.setVisibility(View.GONE);

                        nextButton.setText(R.string.authorization);
                        nextButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed));
                        nextButton.setSupportCompoundDrawablesTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorRed)));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // connect the tabs and views
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void handleBackPress() {
        router.exit();
    }
}
