package vendor.mvp.base;

import c.g.a.g_2;

/**
 * Stands in for Moxy's MvpView under the name vendor.mvp.base; the same marker as c.g.a.g_2.
 */
public interface MvpView extends g_2 {
}
