// Stand-in for Cicerone 5's Command (not served): a navigation step for a Navigator.
package t.a.a.f;

public interface c_2 {
}
