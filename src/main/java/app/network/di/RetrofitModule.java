package app.network.di;

import p.e0;

import app.common.SchedulerProvider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitModule {

    /**
     * Returns a builder without a base URL; RetrofitFactory and RetrofitFactory2 add it before
     * build().
     */
    public final Retrofit.Builder createRetrofitBuilder(SchedulerProvider schedulerProvider, e0 client) {
        c.p.d.l_2 gsonBuilder = new c.p.d.l_2();
        gsonBuilder.g = true;
        c.p.d.k_2 gson = gsonBuilder.a();

        return new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(schedulerProvider.getMainScheduler()))
                .addCallAdapterFactory(k.c.StandInCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

}
