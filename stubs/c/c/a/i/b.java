// Stands in for GestureViews' GestureImageView (not served) under its obfuscated name: an
// ImageView drawn through its controller's matrix, which its touches drive.
package c.c.a.i;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class b extends ImageView {
    private c.c.a.b controller;

    public b(Context context) {
        this(context, null);
    }

    public b(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new c.c.a.b(this);
        setScaleType(ScaleType.MATRIX);
    }

    public c.c.a.b getController() {
        return controller;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return controller.onTouch(event);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        reset();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    private void reset() {
        // setImageDrawable runs inside ImageView's constructor, before the controller exists.
        if (controller == null) {
            return;
        }
        Drawable drawable = getDrawable();
        int imageWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
        int imageHeight = drawable != null ? drawable.getIntrinsicHeight() : 0;
        controller.resetState(getWidth(), getHeight(), imageWidth, imageHeight);
    }
}
