package com.example.jingw.jingweirecyle.data.api;

import com.example.jingw.jingweirecyle.data.constants.BaseInfo;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for RecylerServices. Every request, including the absolute URLs
 * that RecylerServices names, goes to the server set by the system property "recyle.server"
 * (BaseInfo.URL when it is not set): scheme, host and port are rewritten, the path stays.
 */
public class RetrofitUtil {
    private static Retrofit sRecyleRetrofit;

    public static synchronized Retrofit getRecyleRetrofit() {
        if (sRecyleRetrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            HttpUrl server = HttpUrl.parse(System.getProperty("recyle.server", BaseInfo.URL));
                            HttpUrl url = request.url().newBuilder()
                                    .scheme(server.scheme())
                                    .host(server.host())
                                    .port(server.port())
                                    .build();
                            return chain.proceed(request.newBuilder().url(url).build());
                        }
                    })
                    .build();
            sRecyleRetrofit = new Retrofit.Builder()
                    .baseUrl(BaseInfo.URL + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return sRecyleRetrofit;
    }
}
