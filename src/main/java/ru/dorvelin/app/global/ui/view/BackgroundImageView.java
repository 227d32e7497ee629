/*
 * Image view that paints its background and then, for a bitmap drawable, stretches the bitmap to
 * the width inside the left and right padding. It keeps the bitmap's aspect ratio and aligns it to
 * the top padding; other drawables use the normal drawing.
 */
package ru.dorvelin.app.global.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BackgroundImageView extends AppCompatImageView {

    public RectF bounds = new RectF();

    public BackgroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getBackground() != null) {
            getBackground().draw(canvas);
        }

        if (getDrawable() != null && getDrawable() instanceof BitmapDrawable) {
            Bitmap bmap = ((BitmapDrawable) getDrawable()).getBitmap();

            // Scale the bitmap to the padded width, keeping its aspect ratio.
            int w = getWidth() - getPaddingLeft() - getPaddingRight();
            // Multiplying before dividing keeps integer precision: a width of 360 and a 1200x800
            // bitmap give h = 360*800/1200 = 240.
            int h = w * bmap.getHeight() / bmap.getWidth();

            bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getPaddingTop() + h);

            // bounds is reused across draws; bottom padding and scaleType are not applied.
            canvas.drawBitmap(bmap, null, bounds, null);
        } else {
            super.onDraw(canvas);
        }
    }
}
