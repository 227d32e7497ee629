package t.b.a.p0.q.lessons;

import android.os.Bundle;

import app.navigation.screen.LessonsScreen2;
import app.core.prefs.BaseScreenFragment;

public class LessonsStartupFragment extends BaseScreenFragment {
    public static final int DEFAULT_TAB = 0;
    // The Kotlin companion that CourseScreen2 reads before it builds this fragment.
    public static final int Companion = DEFAULT_TAB;

    @Override
    public void onCreate(Bundle bundle) {
        // The super call stays first, so the child-fragment check below sees the restored state.
        super.onCreate(bundle);
        // Open the first screen only when no child fragment exists yet
        if (getChildFragmentManager().getFragments().isEmpty()) {
            // Without the guard, every recreation with restored children would push this screen
            // again on top.
            getRouter().e(new LessonsScreen2());
        }
    }
}
