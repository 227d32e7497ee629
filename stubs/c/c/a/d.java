// Stands in for GestureViews' State (not served) under its obfuscated name: the image's position
// in the view (c_4 = x, d = y, of its top-left corner) and its zoom (e).
package c.c.a;

public class d {
    /** x. */
    public float c_4;
    /** y. */
    public float d;
    /** zoom. */
    public float e = 1f;
}
