package ir.dranorix.tehransabt.services;

import ir.dranorix.tehransabt.AppContext;
import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.utility.Global;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one Retrofit of the app, aimed at the base_url setting. Every request carries the saved
 * login's token.
 */
public class RetrofitAdapter {
    private static Retrofit retrofit;

    public static Retrofit getInstance() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header(Global.GlobalPreferences.TOKEN.toString(), Global.getToken())
                            .build()))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppContext.getAppContext().getString(R.string.base_url))
                    .client(client)
                    // Bodies are already JSON text, so Scalars sends them as they are.
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
