/*
 * Binds the certificate screen's three views into a CertificateFragment and clears them again. The
 * binding keeps a reference to the fragment only between construction and unbind.
 */
package ru.dorvelin.app.ui.fragment.certificate;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import h.b.c_2;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.view.Toolbar;

public class CertificateFragment_ViewBinding implements Unbinder {
    public CertificateFragment target;

    public CertificateFragment_ViewBinding(CertificateFragment target, View source) {
        this.target = target;

        target.content = c_2.b(source, R.id.content, "field 'content'");
        target.toolbar = c_2.a(c_2.b(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        target.certificateImageView = c_2.a(
                c_2.b(source, R.id.certificateImageView, "field 'certificateImageView'"), R.id.certificateImageView,
                "field 'certificateImageView'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        CertificateFragment target = this.target;
        // Clearing target before the fields makes a repeated unbind throw here instead of touching
        // the fragment again, so each binding can be unbound once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.toolbar = null;
        target.certificateImageView = null;
    }
}
