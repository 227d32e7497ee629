package app.navigation.screen;

public final class ThemeAttributes {
    public static final int[] LevelB = {2130904078, 2130904079, 2130904080, 2130904081, 2130904082, 2130904083,
            2130904084, 2130904085};
    public static final int[] emptyAttrs = {};
    public static final int[] shapeAttrs = {
            2130903793,
            2130903794,
            2130903795,
            2130903796
    };
}
