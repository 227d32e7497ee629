// Stands in for Glide's RequestBuilder under its obfuscated name: it gathers the model, the
// listeners and the options (c.i.a.p.a), and on H/F builds the real RequestBuilder from its
// request manager, which is a real RequestManager, and loads into the view or target.
package c.i.a;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.ArrayList;
import java.util.List;

import c.i.a.p.e;

public class g_2<TranscodeType> extends c.i.a.p.a<g_2<TranscodeType>> implements Cloneable {
    public final c_2 glide;
    public final h_2 requestManager;
    public final Class<TranscodeType> transcodeClass;
    public final Context context;
    /** The model. */
    public Object G;
    /** The request listeners. */
    public List<e<TranscodeType>> H;
    /** Whether a model was set. */
    public boolean J;

    public g_2(c_2 glide, h_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
        if (requestManager.options != null) {
            requestOptions = requestOptions.apply(requestManager.options.requestOptions);
        }
    }

    /** addListener. */
    public g_2<TranscodeType> B(e<TranscodeType> listener) {
        if (listener != null) {
            if (H == null) {
                H = new ArrayList<>();
            }
            H.add(listener);
        }
        return this;
    }

    /** apply. */
    public g_2<TranscodeType> C_2(c.i.a.p.a<?> options) {
        requestOptions = requestOptions.apply(options.requestOptions);
        return this;
    }

    /** load(Uri). */
    public g_2<TranscodeType> I(Uri uri) {
        return K(uri);
    }

    /** load(Integer): a resource id. */
    public g_2<TranscodeType> J(Integer resourceId) {
        return K(resourceId);
    }

    /** load(Object). */
    public g_2<TranscodeType> K(Object model) {
        G = model;
        J = true;
        return this;
    }

    /** load(String). */
    public g_2<TranscodeType> L(String string) {
        return K(string);
    }

    public g_2<TranscodeType> load(Uri uri) {
        return I(uri);
    }

    @SuppressWarnings("unchecked")
    public g_2<TranscodeType> override(int width, int height) {
        return (g_2<TranscodeType>) p(width, height);
    }

    /** A copy whose later changes do not touch this one (d_5 of a builder comes here). */
    @Override
    @SuppressWarnings("unchecked")
    public g_2<TranscodeType> clone() {
        try {
            g_2<TranscodeType> copy = (g_2<TranscodeType>) super.clone();
            copy.requestOptions = requestOptions.clone();
            copy.u = false;
            if (H != null) {
                copy.H = new ArrayList<>(H);
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public c.i.a.p.a d_5() {
        return clone();
    }

    /** into(ImageView). */
    public ViewTarget<ImageView, TranscodeType> H(ImageView view) {
        return build().into(view);
    }

    /** into(Target). */
    public <Y extends Target<TranscodeType>> Y F(Y target) {
        return build().into(target);
    }

    /** The real request with everything gathered so far. */
    public RequestBuilder<TranscodeType> build() {
        RequestBuilder<TranscodeType> builder = requestManager.as(transcodeClass).apply(requestOptions);
        if (H != null) {
            for (e<TranscodeType> listener : H) {
                builder = builder.addListener(listener);
            }
        }
        if (J) {
            // A resource id goes through load(Integer), which also keys the cache on the
            // resources' configuration.
            builder = G instanceof Integer ? builder.load((Integer) G) : builder.load(G);
        }
        return builder;
    }
}
