/*
 * Assembles the common Retrofit.Builder settings: the given OkHttpClient, two call adapter
 * factories and a Gson converter. It sets no base URL; RetrofitFactory and RetrofitFactory2 add
 * one.
 */
package app.network.di;

import okhttp3.OkHttpClient;

import app.common.SchedulerProvider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitModule {

    public final Retrofit.Builder createRetrofitBuilder(SchedulerProvider schedulerProvider, OkHttpClient client) {
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        // serializeNulls makes Gson write null fields as JSON null instead of leaving them out of
        // request bodies.
        gsonBuilder.serializeNulls();
        com.google.gson.Gson gson = gsonBuilder.create();

        return new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(schedulerProvider.getIoScheduler()))
                .addCallAdapterFactory(k.c.StandInCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

}
