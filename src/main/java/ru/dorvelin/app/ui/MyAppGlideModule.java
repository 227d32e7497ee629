/*
 * Configures Glide for the app: a sets builder.e to an h_2 built with 50 MB, b sends GlideUrl
 * loads through an OkHttp client carrying ServerUrlInterceptor, and c returns true.
 */
package ru.dorvelin.app.ui;

import android.content.Context;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import app.network.ServerUrlInterceptor;

import c.i.a.c_2;
import c.i.a.d;
import c.i.a.l.u.c0.h_2;
import c.i.a.n.a;

import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.annotation.GlideModule;

/**
 * Glide's annotation processor picks up the module through this annotation.
 */
@GlideModule
public class MyAppGlideModule extends a {

    @Override
    public void a(Context context, d builder) {
        // disk cache of 50 MB
        int diskCacheSizeBytes = 1024 * 1024 * 50;
        // 1024 × 1024 × 50 = 52,428,800 bytes.
        builder.e = new h_2(diskCacheSizeBytes);
    }


    @Override
    public void b(Context context, c_2 glide, Registry registry) {
        // Images load through OkHttp, so the server setting (ServerUrlInterceptor) applies to them.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ServerUrlInterceptor()).build();
        // Replaces Glide's default GlideUrl-to-InputStream loader with one backed by this client,
        // so every GlideUrl load passes through the interceptor.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    @Override
    public boolean c() {
        return true;
    }
}
