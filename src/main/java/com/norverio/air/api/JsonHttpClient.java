/*
 * Builds one shared OkHttpClient and lazily creates Retrofit service proxies over it, each with
 * RxJava call adapters and Gson conversion. Every request passes through an interceptor that
 * appends language, date, app version, project and platform query parameters and adds a
 * contentType header. That interceptor also buffers the response body and, when its JSON
 * error_code is "10004", posts a token-expired dialog to the main thread. Static fields are
 * initialised in declaration order, so the cache exists before client is built through
 * getOkClient(true). Service getters use double-checked locking, each on its own lock object, and
 * cleanService drops the proxies so that later calls rebuild them.
 */
package com.norverio.air.api;

import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.base.ApiConstants;
import com.norverio.air.model.TokenCheckBean;
import com.norverio.air.utils.Utils;
import com.norverio.air.utils.ViewUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class JsonHttpClient {
    /**
     * Static initialisers run when the class loads, so AppContextC.getInstance() must already
     * return a context at that point.
     */
    private static File httpCacheDirectory = new File(AppContextC.getInstance().getCacheDir(), "gh_style");
    /**
     * 30 * 1024 * 1024 = 31,457,280 bytes, the most the disk cache under httpCacheDirectory may
     * hold.
     */
    private static int cacheSize = 30 * 1024 * 1024;
    private static Cache cache = new Cache(httpCacheDirectory, cacheSize);
    /**
     * volatile lets the double-checked null test in getInstence see a fully constructed instance
     * created by another thread.
     */
    private static volatile JsonHttpClient jsonHttpClient;
    /**
     * Default charset for decoding a response whose Content-Type is missing or names no charset.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");
    //设置拦截器
    private static final Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Runs for every request of every client built from getUnsafeOkHttpClient, since that
            // builder adds this interceptor first.
            Request originalRequest = chain.request();
            // addQueryParameter appends rather than replaces, so a URL that already has lang=de
            // gains a second lang value. language and lang both get the value of
            // Utils.getLanguageEnv().
            HttpUrl authorizedUrl = originalRequest.url().newBuilder()
                    .addQueryParameter("language", Utils.getLanguageEnv())
                    .addQueryParameter("lang", Utils.getLanguageEnv())//增加lang
                    .addQueryParameter("clientDate", Utils.getNowDateShort())//增加date
                    .addQueryParameter("appVersion", Utils.getPackageVersionName())//增加app 版本号
                    .addQueryParameter("appProjectName", "oem4SolarProfit")//增加项目名称
                    .addQueryParameter("platform", "Android")

                    .build();
            // addHeader adds a header literally named contentType. It is separate from the
            // standard Content-Type header that the debug interceptor sets.
            Request request = originalRequest.newBuilder()
                    .addHeader("contentType", "text/json") //统一设置 接口内容格式
                    .url(authorizedUrl)//设置 自定义请求url
                    .build();

            Response response = chain.proceed(request);
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Asking for Long.MAX_VALUE bytes pulls the whole body into the source's buffer, so
            // the read below sees all of it.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                // Uses the charset the server declared, falling back to UTF8 when the media type
                // carries none.
                charset = contentType.charset(UTF8);
            }
            // Reading a clone leaves the original buffer untouched, so the body handed back to
            // Retrofit is still complete for the Gson converter.
            String responseBodyString = buffer.clone().readString(charset);
            //token失效拦截器 添加
            TokenCheckBean tokenCheckBean = null;
            try {
                // A body that is not a JSON object, such as an array or plain text, throws
                // JsonParseException and leaves tokenCheckBean null. An empty body makes fromJson
                // return null.
                tokenCheckBean = new Gson().fromJson(responseBodyString, new TypeToken<TokenCheckBean>(){}.getType());
            } catch (JsonParseException e) {
                // Body is not a JSON object; no token check applies.
            }
            // A null bean or a missing error_code gives null, and "10004".equals(null) is false,
            // so such responses pass through without a dialog.
            String error_code = tokenCheckBean != null ? tokenCheckBean.getError_code() : null;
            if("10004".equals(error_code)){
                // intercept runs on an OkHttp worker thread, so the dialog is posted to the main
                // looper. One runnable is posted per matching response, so three requests rejected
                // together post three.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ViewUtils.showTokenExpiredDialog(R.string.air_token_expired,R.string.air_token_expired_msg);
                    }
                });
            }

            // The response is returned unchanged, whatever the token check found.
            return response;
        }

    };

    /**
     * 构建 OkHttpClient，debug 为 true 时额外添加网络检查与统一请求头的拦截器
     */
    public static OkHttpClient getOkClient(boolean debug) {
        // Application interceptors run in the order they are added: the query rewrite, then HTTP
        // logging, then the debug interceptor below. The debug interceptor therefore sees the
        // rewritten URL.
        OkHttpClient.Builder okClient = JsonHttpClient.getUnsafeOkHttpClient();
        if (debug) {
            final Interceptor LOGGING_INTERCEPTOR = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Being offline only triggers a toast; the request is still passed on to
                    // chain.proceed.
                    if (AppContextC.getInstance() != null && !Utils.isNetworkConnected(AppContextC.getInstance())) {
                        Utils.handleToast(R.string.air_network_error);
                    }
                    final Request request = chain.request();
                    // header() replaces any Content-Type already set, while method(...) re-applies
                    // the original method and body unchanged.
                    Request newRequest = request.newBuilder().header("Content-Type", "application/json; charset=utf-8")
                            .method(request.method(), request.body()).build();
                    Response response = chain.proceed(newRequest);

                    // isSuccessful covers codes 200 to 299; other responses skip the background
                    // logging.
                    if (response.isSuccessful()) {
                        AppContextC.getMy().runInBackground(new Runnable() {
                            @Override
                            public void run() {
                                final String urlLong = request.url().toString();
                                // Takes the last path segment. For example, a/b/getPlant?x=1
                                // becomes a/b/getPlant and then getPlant. A trailing slash leaves
                                // an empty last piece that split drops, so a/list/ yields list.
                                String urlWithoutparam = urlLong.split("\\?")[0];
                                String[] split = urlWithoutparam.split("/");
                                String eventId = split[split.length - 1];
                                Log.d("", "==>>eventId:" + eventId);
                            }
                        });
                    }
                    return response;
                }
            };


            okClient.addInterceptor(LOGGING_INTERCEPTOR);
        }
        return okClient.build();
    }

    /**
     * Built once at class load with debug true, so every service proxy below shares this client,
     * its cache, its connection pool and all its interceptors.
     */
    private static OkHttpClient client = JsonHttpClient.getOkClient(true);

    /**
     * Returns an unbuilt builder so callers can add more interceptors. Every builder it creates
     * points at the same static cache.
     */
    public static OkHttpClient.Builder getUnsafeOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR);
        builder.cache(cache);
        // A connection attempt times out after 15 seconds, and reads and writes each time out
        // after 30 seconds of inactivity.
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        // Keeps up to 45 idle connections, each evicted after 45 seconds idle.
        builder.connectionPool(new ConnectionPool(45, 45L, TimeUnit.SECONDS));
        builder.retryOnConnectionFailure(true);
        // BODY level logs full request and response bodies, including headers, in debuggable builds only.
        boolean debuggable = (AppContextC.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        builder.addInterceptor(new HttpLoggingInterceptor().setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE));
        return builder;
    }


    /**
     * Double-checked locking on the class: the unsynchronised first test avoids taking the lock
     * once the instance exists.
     */
    public static JsonHttpClient getInstence() {
        if (jsonHttpClient == null) {

            synchronized (JsonHttpClient.class) {
                if (jsonHttpClient == null) {
                    jsonHttpClient = new JsonHttpClient();
                }
            }
        }
        return jsonHttpClient;
    }

    EditInverterApi editInverterApi;
    /**
     * Each service has its own lock object, so building one proxy never waits on another's
     * construction.
     */
    private Object editInverter = new Object();


    public EditInverterApi getEditInverterApi() {
        // The field is read once into a local, so the null test and the return use the same value
        // even if cleanService clears the field meanwhile.
        EditInverterApi service = editInverterApi;
        if (service == null) {
            synchronized (editInverter) {
                service = editInverterApi;
                if (service == null) {
                    // The base URL is read only when the proxy is created, and Retrofit rejects a
                    // base URL that does not end in a slash. Later base URL changes reach this
                    // proxy only after cleanService.
                    service = (new Retrofit.Builder()
                            .baseUrl(ApiConstants.getBaseUrl())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()).create(EditInverterApi.class);
                    editInverterApi = service;
                }
            }
        }
        return service;
    }

    JsonApiService jsonApiService;
    private Object ServiceApi = new Object();

    public JsonApiService getJsonApiService() {
        JsonApiService service = jsonApiService;
        if (service == null) {
            synchronized (ServiceApi) {
                service = jsonApiService;
                if (service == null) {
                    service = (new Retrofit.Builder()
                            .baseUrl(ApiConstants.getBaseUrl())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()).create(JsonApiService.class);
                    jsonApiService = service;
                }
            }
        }
        return service;
    }

    JsonApiPayService jsonApiPayService;
    private Object payServiceApi = new Object();

    public JsonApiPayService getJsonApiPayService() {
        JsonApiPayService service = jsonApiPayService;
        if (service == null) {
            synchronized (payServiceApi) {
                service = jsonApiPayService;
                if (service == null) {
                    // Unlike the other proxies, the pay service takes its base URL from the
                    // BasePayUrl field instead of getBaseUrl().
                    service = (new Retrofit.Builder()
                            .baseUrl(ApiConstants.BasePayUrl)
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()).create(JsonApiPayService.class);
                    jsonApiPayService = service;
                }
            }
        }
        return service;
    }


    JsonApiService verifyService;
    private Object VerifyApi = new Object();

    /**
     * A second JsonApiService proxy on the same base URL, cached in its own field, so it is a
     * different object from the one getJsonApiService returns.
     */
    public JsonApiService getVerifyApiService() {
        JsonApiService service = verifyService;
        if (service == null) {
            synchronized (VerifyApi) {
                service = verifyService;
                if (service == null) {
                    service = (new Retrofit.Builder()
                            .baseUrl(ApiConstants.getBaseUrl())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()).create(JsonApiService.class);
                    verifyService = service;
                }
            }
        }
        return service;
    }


    JsonApiEneryStorageService eneryApiService;
    private Object eneryServiceApi = new Object();

    public JsonApiEneryStorageService getJsonStorageApiService() {
        JsonApiEneryStorageService service = eneryApiService;
        if (service == null) {
            synchronized (eneryServiceApi) {
                service = eneryApiService;
                if (service == null) {
                    service = (new Retrofit.Builder()
                            .baseUrl(ApiConstants.getBaseUrl())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()).create(JsonApiEneryStorageService.class);
                    eneryApiService = service;
                }
            }
        }
        return service;
    }


    JsonApiOperationService jsonApiOperationService;
    private Object operationServiceApi = new Object();

    public JsonApiOperationService getJsonApiOperationService() {
        JsonApiOperationService service = jsonApiOperationService;
        if (service == null) {
            synchronized (operationServiceApi) {
                service = jsonApiOperationService;
                if (service == null) {
                    service = (new Retrofit.Builder()
                            .baseUrl(ApiConstants.getBaseUrl())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()).create(JsonApiOperationService.class);
                    jsonApiOperationService = service;
                }
            }
        }
        return service;
    }

    JsonApiCloudControlService jsonApiCloudControlService;
    private Object cloudControlApi = new Object();

    public JsonApiCloudControlService getJsonApiCloudControlService() {
        JsonApiCloudControlService service = jsonApiCloudControlService;
        if (service == null) {
            synchronized (cloudControlApi) {
                service = jsonApiCloudControlService;
                if (service == null) {
                    service = (new Retrofit.Builder()
                            .baseUrl(ApiConstants.getBaseUrl())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()).create(JsonApiCloudControlService.class);
                    jsonApiCloudControlService = service;
                }
            }
        }
        return service;
    }

    JsonApiOPOrderService jsonApiOPOrderService;
    private Object OPOrderApi = new Object();

    public JsonApiOPOrderService getJsonApiOPOrderService() {
        JsonApiOPOrderService service = jsonApiOPOrderService;
        if (service == null) {
            synchronized (OPOrderApi) {
                service = jsonApiOPOrderService;
                if (service == null) {
                    service = (new Retrofit.Builder()
                            .baseUrl(ApiConstants.getBaseUrl())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()).create(JsonApiOPOrderService.class);
                    jsonApiOPOrderService = service;
                }
            }
        }
        return service;
    }
    JsonApiLoginService jsonApiLoginService;
    private Object LoginApi = new Object();
    /**
     * url is used only when the proxy is built. After getJsonApiLoginService(a), a later call with
     * b still returns the proxy bound to a until cleanService clears it.
     */
    public JsonApiLoginService getJsonApiLoginService(String url) {
        JsonApiLoginService service = jsonApiLoginService;
        if (service == null) {
            synchronized (LoginApi) {
                service = jsonApiLoginService;
                if (service == null) {
                service = (new Retrofit.Builder()
                        .baseUrl(url)
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()).create(JsonApiLoginService.class);
                jsonApiLoginService = service;
                }
            }
        }
        return service;
    }

    /**
     * The next getter call rebuilds these with the current getBaseUrl(), or with the url it is
     * given for jsonApiLoginService.
     */
    public void cleanService() {
        // These are plain writes that take none of the lock objects, so a getter that has already
        // copied a proxy into its local still returns that old proxy. The shared client and its
        // cache are left as they are.
        jsonApiService = null;
        editInverterApi = null;
        eneryApiService = null;
        jsonApiOperationService = null;
        jsonApiOPOrderService = null;
        jsonApiCloudControlService = null;
        jsonApiPayService = null;
        verifyService = null;
        jsonApiLoginService = null;
    }
}
