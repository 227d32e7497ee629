// Stands in for ButterKnife's DebouncingOnClickListener under its obfuscated name: the real one,
// with a as doClick.
package h.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b extends DebouncingOnClickListener {

    public abstract void a(View v);

    @Override
    public void doClick(View v) {
        a(v);
    }
}
