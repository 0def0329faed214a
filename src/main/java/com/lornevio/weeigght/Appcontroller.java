/*
 * Application class that stores itself in a static field in onCreate, so any code can reach it
 * through getInstance. getApiService builds the Retrofit ApiService once and caches it for the
 * rest of the process. The service uses an OkHttp client with ResponseCodeInterceptor, Gson
 * conversion, and MainThreadExecutor, so every enqueue callback runs on the UI thread.
 */
package com.lornevio.weeigght;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.ads.ApiConfig;
import app.ads.ResponseCodeInterceptor;
import app.api.ApiService;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application. It keeps the one ApiService, built on first use from ApiConfig.baseUrl as it
 * stands then.
 */
public class Appcontroller extends Application {

    private static Appcontroller instance;
    private ApiService apiService;

    /**
     * Returns null until the Application's onCreate has run.
     */
    public static Appcontroller getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public ApiService getApiService() {
        // Lazy creation on the first call; later calls return the same instance.
        if (apiService == null) {
            // Retrofit's callbackExecutor decides where enqueue callbacks run, and
            // MainThreadExecutor sends them to the UI thread, so the callbacks can touch views
            // directly.
            apiService = new Retrofit.Builder()
                    .baseUrl(ApiConfig.baseUrl)
                    .client(new OkHttpClient.Builder().addInterceptor(new ResponseCodeInterceptor(this)).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new MainThreadExecutor())
                    .build().create(ApiService.class);
        }
        return apiService;
    }

    /**
     * Runs the replies' callbacks on the main thread, where the screens expect them.
     */
    public static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main Looper, so posted work runs on the UI thread whatever thread calls
         * execute.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // post queues the command rather than running it inline, even when execute is already
            // called on the main thread.
            handler.post(command);
        }
    }
}
