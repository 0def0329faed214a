package app.ads;

import com.lornevio.weeigght.Appcontroller;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * OkHttp Interceptor that passes each request on and reads the response code.
 */
public class ResponseCodeInterceptor implements Interceptor {
    public final Appcontroller appController;

    public ResponseCodeInterceptor(Appcontroller appController) {
        this.appController = appController;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Passes the request on unchanged and returns the response as is; an IOException from
        // proceed propagates to the caller.
        Response response = chain.proceed(chain.request());
        response.code();
        return response;
    }

}
