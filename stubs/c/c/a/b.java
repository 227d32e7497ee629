// Stands in for GestureViews' GestureControllerForPager (not served) under its obfuscated name:
// pinch zooms around the fingers, a drag pans, a double tap zooms in (x3) or back to fit, a single
// tap clicks the view. D is the state, F the state controller, L the ViewPager the view sits in;
// V is the pager's touch listener (it leaves the pager to its own handling, PhotoGalleryViewPager's
// canScroll decides who gets a drag).
package c.c.a;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

public class b {
    public static final View.OnTouchListener V = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return false;
        }
    };

    private static final float DOUBLE_TAP_ZOOM = 3f;

    /** The pager holding the view. */
    public ViewPager L;
    /** The current state. */
    public final d D = new d();
    /** The state controller. */
    public final e F;

    private final ImageView view;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    public int viewWidth;
    public int viewHeight;
    public int imageWidth;
    public int imageHeight;

    public b(ImageView view) {
        this.view = view;
        this.F = new e(this);
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent first, MotionEvent event, float dx, float dy) {
                D.c_4 -= dx;
                D.d -= dy;
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                return b.this.view.performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                F.b.a(D);
                if (D.e > F.b.b + 0.001f) {
                    D.e = F.b.b;
                } else {
                    zoomAround(F.b.b * DOUBLE_TAP_ZOOM / D.e, event.getX(), event.getY());
                }
                apply();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomAround(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    private void zoomAround(float factor, float focusX, float focusY) {
        D.c_4 = focusX - (focusX - D.c_4) * factor;
        D.d = focusY - (focusY - D.d) * factor;
        D.e *= factor;
    }

    /** The view or its image changed size: back to the image fitted and centred. */
    public void resetState(int viewWidth, int viewHeight, int imageWidth, int imageHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        F.b.a(D);
        D.e = F.b.b;
        D.c_4 = (viewWidth - imageWidth * D.e) / 2f;
        D.d = (viewHeight - imageHeight * D.e) / 2f;
        apply();
    }

    public boolean onTouch(MotionEvent event) {
        if (event.getPointerCount() > 1 && L != null) {
            // Two fingers belong to the image, not to the pager.
            L.requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    private void apply() {
        F.restrict(D);
        Matrix matrix = new Matrix();
        matrix.postScale(D.e, D.e);
        matrix.postTranslate(D.c_4, D.d);
        view.setImageMatrix(matrix);
    }
}
