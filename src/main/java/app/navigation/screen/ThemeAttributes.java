/*
 * Holds static arrays of theme attribute resource ids, grouped as zero-prefixed, toolbar and
 * progress attributes, plus one empty array. The order of ids inside each array is fixed by
 * declaration.
 */
package app.navigation.screen;

import ru.dorvelin.R;

public final class ThemeAttributes {
    public static final int[] LevelB = {R.attr.zeroAction, R.attr.zeroActionBackground, R.attr.zeroActionTextColor, R.attr.zeroBackground, R.attr.zeroDescription, R.attr.zeroDescriptionTextColor,
            R.attr.zeroTitle, R.attr.zeroTitleTextColor};
    public static final int[] attrs = {
            R.attr.toolbarLeftMainIcon,
            R.attr.toolbarRightMainIcon,
            R.attr.toolbarRightSecondIcon,
            R.attr.toolbarTitle,
            R.attr.toolbarColorTint
    };
    /**
     * Zero-length array for callers that need an attribute set with no entries.
     */
    public static final int[] emptyAttrs = {};
    public static final int[] shapeAttrs = {
            R.attr.progressBackground,
            R.attr.progressColor,
            R.attr.progressText,
            R.attr.progressTextColor
    };
}
