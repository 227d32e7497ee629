// Stand-in for Cicerone 5's Back command (not served): goes back one screen.
package t.a.a.f;

public class a implements c_2 {
}
