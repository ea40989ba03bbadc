/*
 * Builds one shared OkHttp client and, on demand, the Retrofit JsonApiService bound to the user's
 * base URL. Every request first goes through an interceptor that appends language, date, version,
 * project and platform query parameters and may swap in a signed body. After the response arrives,
 * that interceptor scans the body for a token-expired code. A basic request-line logger runs next,
 * then an interceptor that warns when offline, forces a JSON Content-Type header and logs the last
 * path segment of successful calls. The Retrofit service is cached until cleanService clears it.
 */
package com.norverio.connection.net.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norverio.connection.R;
import com.norverio.connection.common.base.AuthManager;
import com.norverio.connection.common.base.ConnectionSDK;
import com.norverio.connection.common.bean.TokenCheckBean;
import com.norverio.connection.upgrade.SaltEnCodeHelper;
import com.norverio.connection.utils.CommonUtils;
import com.norverio.connection.widget.ViewUtils;
import com.norverio.connection.widget.toast.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端
 */

public class JsonHttpClient {
    private static JsonHttpClient jsonHttpClient;
    /**
     * Evaluated when the class loads, so ConnectionSDK must already hold an application context
     * before this class is first touched.
     */
    private static File httpCacheDirectory = new File(ConnectionSDK.getAppContext().getCacheDir(), "saj_pelvenix");//缓存路径
    /**
     * 30 × 1024 × 1024 = 31,457,280 bytes of disk cache.
     */
    private static int cacheSize = 30 * 1024 * 1024;//缓存大小
    private static Cache cache = new Cache(httpCacheDirectory, cacheSize);
    private static final Charset UTF8 = StandardCharsets.UTF_8;

    /**
     * Added to the builder first, so it runs before the logger and the event interceptor, and
     * those see the rewritten URL and body.
     */
    private static final Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // Parameters are appended to any query the URL already has. getUser() is read on every
            // request, so AuthManager must return a user here or this line throws.
            HttpUrl modifiedUrl = originalRequest.url().newBuilder()
                    .addQueryParameter("language", CommonUtils.getLanguageEnv())
                    .addQueryParameter("lang", CommonUtils.getLanguageEnv())
                    .addQueryParameter("clientDate", CommonUtils.getNowDateShort())
                    .addQueryParameter("appVersion", CommonUtils.getPackageVersionName())
                    .addQueryParameter("appProjectName", AuthManager.getInstance().getUser().getAppProjectName())
                    .addQueryParameter("platform", "Android")
                    .build();
            Request.Builder apiHeadersAndBodyUrlBuilder = originalRequest.newBuilder()
                    .addHeader("contentType", "text/json")
                    .url(modifiedUrl);
            // When addSignature returns null, the original method and body are kept; otherwise the
            // request is sent as a POST with the returned body.
            RequestBody addSignatureRequest = SaltEnCodeHelper.addSignature(originalRequest);
            if (addSignatureRequest != null) {
                apiHeadersAndBodyUrlBuilder.post(addSignatureRequest);
            }
            return rewriteCacheControl(chain.proceed(apiHeadersAndBodyUrlBuilder.build()));
        }

        // 检查响应中的 token 是否过期，过期时弹出提示框
        Response rewriteCacheControl(Response originalResponse) throws IOException {

            try {
                ResponseBody responseBody = originalResponse.body();
                BufferedSource source = responseBody.source();
                // The whole body is buffered and a clone of it is read, which leaves the original
                // bytes unconsumed, so Retrofit's converter can still read the response returned
                // below.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
                // 原生body
                String bodyString = buffer.clone().readString(charset);
                TokenCheckBean bean = new Gson().fromJson(bodyString, new TypeToken<TokenCheckBean>() {
                }.getType());
                // Only error code "10004" triggers the dialog. It is posted to the main looper
                // because interceptors run on OkHttp worker threads, where views can't be touched.
                if (bean != null && "10004".equals(bean.getError_code())) {
                    new Handler(Looper.getMainLooper()).post(() ->
                            ViewUtils.showTokenExpiredDialog(R.string.local_token_expired, R.string.local_token_expired_msg));
                }

            } catch (Exception e) {
                // Parse failures, such as a body that isn't JSON, are swallowed so that the
                // response still reaches the caller unchanged.
                e.printStackTrace();
            }


            return originalResponse;
        }
    };

    public static OkHttpClient.Builder getUnsafeOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR);
        builder.cache(cache);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        // Keeps at most 45 idle connections and evicts each one after 45 seconds without use.
        builder.connectionPool(new ConnectionPool(45, 45, TimeUnit.SECONDS));
        builder.retryOnConnectionFailure(true);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // 只记录请求行，避免密码和 token 等请求体内容写入日志
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(interceptor);

        return builder;
    }

    /**
     * Declared after cache and the interceptor, so those statics are already set when this
     * initializer runs; placed above them, it would hand null to the builder.
     */
    private static OkHttpClient client = getOkClient(true);

    public static OkHttpClient getOkClient(boolean logEvents) {
        OkHttpClient.Builder builder = getUnsafeOkHttpClient();
        if (logEvents) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    // Only shows a toast; the request still proceeds either way.
                    if (ConnectionSDK.getInstance() != null && !CommonUtils.isNetworkConnected(ConnectionSDK.getAppContext())) {
                        ToastUtils.showShort(R.string.local_network_error);
                    }
                    final Request original = chain.request();
                    // header() replaces any existing Content-Type value instead of adding a second
                    // one; the method and body are passed through unchanged.
                    Request request = original.newBuilder()
                            .header("Content-Type", "application/json; charset=utf-8")
                            .method(original.method(), original.body())
                            .build();
                    okhttp3.Response response = chain.proceed(request);
                    final String eventUrl = original.url().toString();
                    if (response.isSuccessful()) {
                        ConnectionSDK.getInstance().runInBackground(new Runnable() {
                            @Override
                            public void run() {
                                // 取接口路径的最后一段作为事件 id
                                String url = eventUrl.split("\\?")[0];
                                String[] split = url.split("/");
                                String eventId = split[split.length - 1];
                                Log.d("", "==>>eventId:" + eventId);
                            }
                        });
                    }

                    return response;
                }
            });
        }
        return builder.build();
    }

    private static void printUrl(Request request) {
        String method = request.method();
        if (method.equalsIgnoreCase("GET")) {
            Log.i("tag", "-url--" + method + "--" + request.url());
        } else if (method.equalsIgnoreCase("POST")) {
            RequestBody body = request.body();
            if (body != null) {
                String url = "-url--" + method + "--" + request.url();
                // Bodies of URLs containing "uploadFile" are replaced by a fixed label, so file
                // contents are not read into the log.
                Log.i("tag", url + "&" + (url.contains("uploadFile") ? "--上传文件内容--" : getParam(body)));
            }
        }
    }

    private static String getParam(RequestBody body) {
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
            // The form body is URL-decoded so that the logged parameters are readable. On
            // IOException it returns "", so the log line is still written.
            return URLDecoder.decode(buffer.readUtf8(), "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Double-checked locking, so that callers racing on first use share a single instance.
     */
    public static JsonHttpClient getInstence() {
        if (null == jsonHttpClient) {
            synchronized (JsonHttpClient.class) {
                if (null == jsonHttpClient) {
                    jsonHttpClient = new JsonHttpClient();
                }
            }
        }

        return jsonHttpClient;
    }

    public JsonHttpClient() {
    }

    /**
     * Volatile, so a service built under the lock is seen fully by threads that read it without
     * locking.
     */
    volatile JsonApiService jsonApiService;

    private final Object ServiceApi = new Object();

    public JsonApiService getJsonApiService() {
        JsonApiService service = jsonApiService;
        if (null == service) {
            synchronized (ServiceApi) {
                service = jsonApiService;
                if (null == service) {
                    // The base URL is read only here, so a changed URL takes effect only after
                    // cleanService forces a rebuild.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AuthManager.getInstance().getUser().getBaseUrl())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    service = retrofit.create(JsonApiService.class);
                    jsonApiService = service;
                }
            }
        }
        return service;
    }

    // 清空服务对象，下次获取时重新创建
    public void cleanService() {
        // The next getJsonApiService call builds a new Retrofit instance that reuses the same
        // shared OkHttp client.
        jsonApiService = null;
    }
}
