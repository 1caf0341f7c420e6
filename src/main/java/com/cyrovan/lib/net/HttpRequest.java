/*
 * Holds one OkHttpClient and one Retrofit instance for the whole process. getInstance touches the
 * nested Holder class, and JVM class initialisation builds the single HttpRequest on first use.
 * createService returns Retrofit implementations of API interfaces. All of them share the client,
 * the base URL from Config.URL_BASE and Gson conversion.
 */
package com.cyrovan.lib.net;

import com.cyrovan.lib.Config;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HttpRequest
 */

public class HttpRequest {

    private Retrofit mRetrofit;
    private OkHttpClient mHttpClient;

    private HttpRequest() {
        if (mHttpClient == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
            // BODY level logs the headers and bodies of each request and response through
            // HttpLogger.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            // NO_PROXY bypasses any system proxy. Reads and connections each time out after 10
            // seconds.
            mHttpClient = new OkHttpClient.Builder()
                    .proxy(Proxy.NO_PROXY)
                    .addNetworkInterceptor(logging)
                    .readTimeout(10L, TimeUnit.SECONDS)//设置读取超时时间
                    .connectTimeout(10L, TimeUnit.SECONDS)//设置请求超时时间
                    .build();
        }

        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(Config.URL_BASE)
                    .client(mHttpClient)
                    .build();
        }
    }

    static class Holder {
        /**
         * Initialised only when Holder is first accessed from getInstance.
         */
        static HttpRequest httpRequest = new HttpRequest();
    }

    public static HttpRequest getInstance() {
        return Holder.httpRequest;
    }

    public <T> T createService(final Class<T> tClass) {
        // tClass must be an interface whose methods carry Retrofit annotations, or create throws.
        return mRetrofit.create(tClass);
    }
}
