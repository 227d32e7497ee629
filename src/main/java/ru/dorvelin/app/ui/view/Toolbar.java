/*
 * A custom toolbar with a title, a left button, a right slot that shows either an icon or a
 * one-letter avatar, and a second right button. The constructor inflates the layout, finds the
 * children inside toolbarContainer, then reads the title, three icon resource ids and a tint from
 * ThemeAttributes.attrs. It applies them through the same public setters callers use later. A
 * resource id of 0 hides the matching icon, either as INVISIBLE, which keeps the slot's space, or
 * as GONE, which removes it.
 */
package ru.dorvelin.app.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import ru.dorvelin.R;
import ru.dorvelin.domain.model.User;

import app.navigation.screen.ThemeAttributes;

/**
 * @see ThemeAttributes
 */
public class Toolbar extends FrameLayout {

    public final AppCompatTextView textViewTitle;

    public final AppCompatTextView textViewRightMain;

    public final AppCompatImageView buttonLeftMain;

    public final AppCompatImageView imageViewRightMain;

    public final AppCompatImageView buttonRightSecond;

    /**
     * Only the click listener is set on this view. The image and letter views of the right slot
     * are shown and hidden separately.
     */
    public final View buttonRightMain;

    /**
     * Shown exactly when the second right icon is set, because setRightSecondIcon switches it
     * together with buttonRightSecond.
     */
    public final View viewStubLeftSecond;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        inflate(context, R.layout.view_toolbar, this);
        final View toolbarContainer = findViewById(R.id.toolbarContainer);

        textViewTitle = toolbarContainer.findViewById(R.id.textViewTitle);
        buttonLeftMain = toolbarContainer.findViewById(R.id.buttonLeftMain);
        buttonRightMain = toolbarContainer.findViewById(R.id.buttonRightMain);
        imageViewRightMain = toolbarContainer.findViewById(R.id.imageViewRightMain);
        buttonRightSecond = toolbarContainer.findViewById(R.id.buttonRightSecond);
        textViewRightMain = toolbarContainer.findViewById(R.id.textViewRightMain);
        viewStubLeftSecond = toolbarContainer.findViewById(R.id.viewStubLeftSecond);

        // Indices of the toolbar attributes within ThemeAttributes.attrs
        final TypedArray stubAttrs = context.obtainStyledAttributes(attrs, ThemeAttributes.attrs);
        // With no title attribute this is null, and setTitle(null) leaves the title empty.
        final String title = stubAttrs.getString(3);
        // Missing icon attributes default to 0, which the setters treat as no icon.
        final int leftMainResId = stubAttrs.getResourceId(0, 0);
        final int rightMainResId = stubAttrs.getResourceId(1, 0);
        final int rightSecondResId = stubAttrs.getResourceId(2, 0);
        // The tint falls back to colorText when the attribute is absent.
        final int colorTint = stubAttrs.getColor(4, ContextCompat.getColor(context, R.color.colorText));
        // All reads must come before recycle, since a recycled TypedArray may not be used again.
        stubAttrs.recycle();

        setTitle(title);
        setLeftMainIcon(leftMainResId);
        // setRightMainIcon also hides textViewRightMain, so the letter avatar starts hidden.
        setRightMainIcon(rightMainResId);
        setRightSecondIcon(rightSecondResId);
        setColorTint(colorTint);

        // Clips each image to its view's outline, so the icons follow the shape of their
        // backgrounds.
        buttonLeftMain.setClipToOutline(true);
        imageViewRightMain.setClipToOutline(true);
        buttonRightSecond.setClipToOutline(true);
    }

    public AppCompatImageView getButtonLeftMain() {
        return buttonLeftMain;
    }

    public View getButtonRightMain() {
        return buttonRightMain;
    }

    public AppCompatImageView getButtonRightSecond() {
        return buttonRightSecond;
    }

    public AppCompatImageView getImageViewRightMain() {
        return imageViewRightMain;
    }

    public AppCompatTextView getTextViewRightMain() {
        return textViewRightMain;
    }

    public AppCompatTextView getTextViewTitle() {
        return textViewTitle;
    }

    public View getViewStubLeftSecond() {
        return viewStubLeftSecond;
    }

    /**
     * Only the title text is tinted; the icons keep their own colors.
     */
    public void setColorTint(int color) {
        textViewTitle.setTextColor(color);
    }

    public void setLeftMainIcon(int resId) {
        // INVISIBLE rather than GONE, so an empty left slot keeps its space in the layout.
        buttonLeftMain.setVisibility(resId == 0 ? INVISIBLE : VISIBLE);
        buttonLeftMain.setImageResource(resId);
    }

    public void setOnLeftMainIconClickListener(View.OnClickListener onClickListener) {
        buttonLeftMain.setOnClickListener(onClickListener);
    }

    public void setOnRightMainIconClickListener(View.OnClickListener onClickListener) {
        buttonRightMain.setOnClickListener(onClickListener);
    }

    public void setOnRightSecondIconClickListener(View.OnClickListener onClickListener) {
        buttonRightSecond.setOnClickListener(onClickListener);
    }

    public void setOnTitleClickListener(View.OnClickListener onClickListener) {
        textViewTitle.setOnClickListener(onClickListener);
    }

    /**
     * With no preview bitmap, the image is hidden and a letter on a tinted background is shown
     * instead. With a preview bitmap, the image is shown and the letter is hidden.
     */
    public void setRightMainAvatar(User user) {
        if (user.getAvatarPreview() == null) {
            imageViewRightMain.setVisibility(GONE);

            textViewRightMain.setVisibility(VISIBLE);
            textViewRightMain.setBackgroundTintList(ColorStateList.valueOf(user.getAvatarStubColor()));
            // The trailing space keeps substring(0, 1) valid when all the name parts are empty.
            // For example, "Anna" + "Ivanova" + "" gives "AnnaIvanova ", which shows "A", while
            // three empty strings give " ".
            final String firstLetter = (user.getName() + user.getSurname() + user.getLastName()).trim() + " ";
            textViewRightMain.setText(firstLetter.substring(0, 1));
        } else {
            imageViewRightMain.setImageBitmap(user.getAvatarPreview());
            imageViewRightMain.setVisibility(VISIBLE);

            textViewRightMain.setVisibility(GONE);
        }
    }

    /**
     * This always hides the letter view, so calling it after setRightMainAvatar switches the slot
     * back to icon mode.
     */
    public void setRightMainIcon(int resId) {
        imageViewRightMain.setVisibility(resId == 0 ? INVISIBLE : VISIBLE);
        imageViewRightMain.setImageResource(resId);

        textViewRightMain.setVisibility(GONE);
    }

    public void setRightSecondIcon(int resId) {
        buttonRightSecond.setImageResource(resId);
        // With id 0 the button and viewStubLeftSecond both become GONE, so they appear and vanish
        // together.
        buttonRightSecond.setVisibility(resId == 0 ? GONE : VISIBLE);
        viewStubLeftSecond.setVisibility(resId == 0 ? GONE : VISIBLE);
    }

    /**
     * The id must name a string resource, or getString throws Resources.NotFoundException.
     */
    public void setTitle(int resId) {
        setTitle(getResources().getString(resId));
    }

    public void setTitle(String title) {
        textViewTitle.setText(title);
    }
}
