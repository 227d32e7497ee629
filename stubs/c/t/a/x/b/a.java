// Stands in for FastAdapter's ProgressItem (extensions-ui, not in the build) under its obfuscated
// name: a row with an indeterminate progress bar, its view built in code.
package c.t.a.x.b;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public class a extends c.t.a.u.a<a.ViewHolder> {
    private static final int TYPE = a.class.getName().hashCode();

    /** No layout resource: createView builds the row. */
    @Override
    public int b() {
        return 0;
    }

    @Override
    public int j() {
        return TYPE;
    }

    @Override
    public ViewHolder p(View view) {
        return new ViewHolder(view);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
