/*
 * Builds one shared OkHttpClient and hands out lazily created Retrofit service proxies that all
 * send their calls through it. Every request passes through interceptors in the order they are
 * added: the first appends common query parameters and, on the way back, checks the JSON body for
 * a token-expired error code; then a basic logger runs; then a debug interceptor sets the JSON
 * Content-Type and logs the endpoint name. The client is built once during static initialisation,
 * and each getter on the singleton builds its Retrofit service on first use and caches it.
 * cleanService clears most of those caches, so the next getter call rebuilds them against the
 * current base URL.
 */
package com.pelvenix.operation.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.base.ApiConstants;
import com.pelvenix.operation.model.TokenCheckBean;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.utils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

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

public class JsonHttpClient {
    /**
     * Holds the singleton; it is volatile so the double-checked locking in getInstence publishes a
     * fully constructed object.
     */
    private static volatile JsonHttpClient jsonHttpClient;
    /**
     * Runs at class load, so AppContextB.getInstance() must already return a context before
     * JsonHttpClient is first touched.
     */
    private static File httpCacheDirectory = new File(AppContextB.getInstance()
            .getCacheDir(), "gh_style");
    /**
     * 30 * 1024 * 1024 = 31,457,280 bytes of disk cache.
     */
    private static int cacheSize = 30 * 1024 * 1024; //  30 MiB的缓存
    /**
     * Shared by the single client that getOkClient builds.
     */
    private static Cache cache = new Cache(httpCacheDirectory, cacheSize);
    /**
     * Fallback charset when a response declares no charset of its own.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");
    // 追加公共查询参数，并检查响应中的 token 是否过期
    private static final Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR
            = new Interceptor() {
        // Runs on the OkHttp calling thread, not the UI thread; it returns the original response
        // in every case, so the token check only has side effects.
        @Override public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // addQueryParameter appends rather than replaces, so a request that already carries
            // one of these names ends up with it twice.
            HttpUrl url = originalRequest.url().newBuilder()
                    .addQueryParameter("language", Utils.getLanguageEnv())
                    .addQueryParameter("lang", Utils.getLanguageEnv())
                    .addQueryParameter("clientDate", Utils.getNowDateShort())
                    .addQueryParameter("appVersion", Utils.getPackageVersionName())
                    .addQueryParameter("appProjectName", "oem4SolarProfit")
                    .addQueryParameter("platform", "Android")
                    .build();

            // The header name is the literal "contentType"; the debug interceptor added later sets
            // the standard "Content-Type" separately.
            Response originalResponse = chain.proceed(originalRequest
                    .newBuilder().addHeader("contentType","text/json")
                    .url(url).build());
            try {
                ResponseBody responseBody = originalResponse.body();
                BufferedSource source = responseBody.source();
                // Pulls the whole body into memory so it can be read here; large responses are
                // held in full.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();

                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    // contentType.charset(UTF8) returns UTF8 when the media type names no charset.
                    charset = contentType.charset(UTF8);
                }

                String bodyString = null;
                // Reads from a clone so the original buffer is not consumed and Retrofit's Gson
                // converter can still read the body afterwards.
                bodyString = buffer.clone().readString(charset);

                //这里对特定的api接口处理

                Type type = new TypeToken<TokenCheckBean>() {}.getType();
                // A non-JSON body makes Gson throw, and an empty body yields null so
                // getError_code() throws; both land in the catch below.
                TokenCheckBean tokenCheckBean = new Gson().fromJson(bodyString ,type);
                // Only the exact string "10004" in error_code triggers the expired-token dialog;
                // the response still goes on to the caller unchanged.
                if("10004".equals(tokenCheckBean.getError_code())){
                    // The dialog is posted to the main looper because this code runs on a
                    // background network thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ViewUtils.showTokenExpiredDialog(R.string.token_expired, R.string.token_expired_msg);
                        }
                    });
                }

            } catch (Exception e) {
                // Any parse or read failure is only printed, so a malformed body never breaks the
                // request itself.
                e.printStackTrace();
            }

            return originalResponse;
        }
    };

    /**
     * Must stay below cache and REWRITE_CACHE_CONTROL_INTERCEPTOR: static fields initialise top to
     * bottom, so moving this line up would hand null to the builder.
     */
    private static OkHttpClient client = getOkClient(true);
    public static OkHttpClient.Builder getUnsafeOkHttpClient() {
        // Application interceptors run in the order they are added, so the query rewrite happens
        // before logging and before the debug interceptor added in getOkClient.
        final OkHttpClient.Builder  builder = new OkHttpClient.Builder();
        builder.addInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR);
        builder.cache(cache);
        builder.connectTimeout(15, TimeUnit.SECONDS);//连接超时
        builder.readTimeout(30, TimeUnit.SECONDS);//请求成功前提下返回结果响应的超时
        builder.writeTimeout(30, TimeUnit.SECONDS);//请求发出去，对方接受接受有效期
        //创建 连接池，最多 45 个空闲连接，空闲连接存活 45 秒
        builder.connectionPool(new ConnectionPool(45 , 45 , TimeUnit.SECONDS));
        // Lets OkHttp silently retry a request once a connection fails, on top of the timeouts
        // above.
        builder.retryOnConnectionFailure(true);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs only the request line and the response status line with timing, not headers
        // or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(logging);

        // The verifier is added to this builder, so every client built from it uses it for HTTPS
        // hosts.
        builder.hostnameVerifier(createInsecureHostnameVerifier());
        return builder;
    }

    // 为请求统一设置 JSON 的 Content-Type 头
    public static OkHttpClient getOkClient(boolean isDebug) {
        // Starts from the shared builder, so the debug interceptor below is added after the
        // rewrite and logging interceptors.
        final okhttp3.OkHttpClient.Builder client = getUnsafeOkHttpClient();
        if (isDebug) {
            //客户端拦截器
            Interceptor mInterceptor = new Interceptor() {

                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Only shows a toast; the request still proceeds and will fail at the network
                    // layer if there is no connection.
                    if (AppContextB.getInstance()!=null&&!Utils.isNetworkConnected(AppContextB.getInstance())) {
                        Utils.handleToast(R.string.network_error);
                    }
                    //请求定制：添加请求头
                    Request originalRequest = chain.request();
                    // header() replaces any existing Content-Type value, and method() re-applies
                    // the original verb and body unchanged.
                    final Request request = originalRequest.newBuilder()
                            .header("Content-Type", "application/json; charset=utf-8")
                            .method(originalRequest.method(), originalRequest.body())
                            .build();

                    final Response response = chain.proceed(request);
                    // Only 2xx responses are logged; failures pass through without a log entry.
                    if (response.isSuccessful()) { // 请求成功，打印访问的接口
                        AppContextB.getMy().runInBackground(new Runnable() {
                            @Override
                            public void run() {
                                String methodName = request.url()
                                        .toString().split("\\?")[0];
                                String[] methodArray = methodName.split("/");
                                Log.d("", "==>>eventId:" + methodArray[methodArray.length -1]);
                            }
                        });
                    }

                    return response;

                }

            };

            client.addInterceptor(mInterceptor);
        }
        // Each call builds a new client from a new builder, but only the static field above is
        // used by the services.
        return client.build();
    }

    public static HostnameVerifier createInsecureHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // An empty or null hostname is rejected before the list lookup and the default
                // check.
                if(TextUtils.isEmpty(hostname)){
                    return false;
                }

                // A hostname in VERIFY_HOST_NAME_ARRAY is always rejected; any other name is
                // passed to the platform default verifier, which checks it against the session
                // certificate.
                return !Arrays.asList(VERIFY_HOST_NAME_ARRAY).contains(hostname)
                        && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }

    /**
     * Read only when verify() runs, after static initialisation has finished, so declaring it
     * below the client field still leaves it set. With the array empty, every non-empty hostname
     * goes straight to the default verifier.
     */
    private static String[] VERIFY_HOST_NAME_ARRAY = new String[]{};
    /**
     * 打印请求的 URL 和参数
     * @param request
     */
    private static void printUrl(Request request) {
        // Only GET and POST are logged; other methods produce nothing.
        String method = request.method();
        if (method.equalsIgnoreCase("GET")) {
            Log.i("tag","-url--"+method+"--" +request.url());
        }
        if (method.equalsIgnoreCase("POST")) {
            RequestBody body = request.body();
            if (body != null) {
                String url = "-url--"+method+"--" +request.url();
                // Upload bodies are not read, so file content never goes into the log.
                if (url.contains("uploadFile")) {
                    String params ="--上传文件内容--";
                    Log.i("tag",url+"&"+params);
                } else {
                    // Reading the body here writes it to a separate buffer, which leaves the
                    // request body itself in place.
                    String params =getParam(body);
                    Log.i("tag","-url--"+method+"--" +request.url()+"&"+params);
                }
            }
        }
    }

    private static String getParam(RequestBody body) {
        Buffer buffer = new Buffer();
        try {
            // On a write failure the parameters are logged as an empty string.
            body.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        try {
            // URL decoding also turns "+" into a space and can throw IllegalArgumentException on a
            // malformed "%" sequence, which is not caught here.
            return URLDecoder.decode(buffer.readUtf8(),"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";

        }
    }


    public static JsonHttpClient getInstence() {
        // The unsynchronised first check skips the lock once the instance exists; the second check
        // inside the lock stops two threads from both creating one.
        if(jsonHttpClient == null){
            synchronized (JsonHttpClient.class) {
                if(jsonHttpClient == null){
                    jsonHttpClient = new JsonHttpClient();
                }
            }
        }
        return jsonHttpClient;
    }

    JsonApiService jsonApiService;
    /**
     * Each service has its own lock object, so building one service never blocks a caller waiting
     * for another.
     */
    private Object ServiceApi=new Object();
    public JsonApiService getJsonApiService() {
        // Reads the field once into a local, so the fast path does a single read of the cached
        // value.
        JsonApiService service = jsonApiService;
        if(service== null){
            synchronized (ServiceApi) {
                service = jsonApiService;
                if (service == null){
                    // Reads ApiConstants.getBaseUrl() at build time, so a base URL that changes
                    // later only takes effect after cleanService clears this field.
                    service = new Retrofit.Builder()
                            .baseUrl(ApiConstants.getBaseUrl())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build().create(JsonApiService.class);
                    jsonApiService = service;
                }
            }
        }
        return service;
    }
    JsonApiPayService jsonApiPayService;
    private Object payServiceApi=new Object();
    public JsonApiPayService getJsonApiPayService() {
        JsonApiPayService service = jsonApiPayService;
        if(service== null){
            synchronized (payServiceApi) {
                service = jsonApiPayService;
                if (service == null){
                    // Uses ApiConstants.BasePayUrl instead of getBaseUrl(), so pay calls can go to
                    // a different host over the same client.
                    service = new Retrofit.Builder()
                            .baseUrl(ApiConstants.BasePayUrl)
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build().create(JsonApiPayService.class);
                    jsonApiPayService = service;
                }
            }
        }
        return service;
    }

    JsonApiService verifyService;
    private Object VerifyApi=new Object();
    /**
     * Builds a second, separate JsonApiService proxy on the same base URL, cached in its own field
     * and under its own lock.
     */
    public JsonApiService getVerifyApiService() {
        JsonApiService service = verifyService;
        if(service== null){
            synchronized (VerifyApi) {
                service = verifyService;
                if (service == null){
                    service = new Retrofit.Builder()
                            .baseUrl(ApiConstants.getBaseUrl())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build().create(JsonApiService.class);
                    verifyService = service;
                }
            }
        }
        return service;
    }

    JsonApiChartService eneryApiService;
    private Object eneryServiceApi=new Object();
    /**
     * Despite the getter's name, this builds and caches a JsonApiChartService.
     */
    public JsonApiChartService getJsonStorageApiService() {
        JsonApiChartService service = eneryApiService;
        if(service== null){
            synchronized (eneryServiceApi) {
                service = eneryApiService;
                if (service == null){
                    service = new Retrofit.Builder()
                            .baseUrl(ApiConstants.getBaseUrl())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build().create(JsonApiChartService.class);
                    eneryApiService = service;
                }
            }
        }
        return service;
    }
    JsonApiOperationService jsonApiOperationService;
    private Object operationServiceApi=new Object();
    public JsonApiOperationService getJsonApiOperationService() {
        JsonApiOperationService service = jsonApiOperationService;
        if(service== null){
            synchronized (operationServiceApi) {
                service = jsonApiOperationService;
                if (service == null){
                    service = new Retrofit.Builder()
                            .baseUrl(ApiConstants.getBaseUrl())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build().create(JsonApiOperationService.class);
                    jsonApiOperationService = service;
                }
            }
        }
        return service;
    }
    JsonApiCloudControlService jsonApiCloudControlService;
    private Object cloudControlApi=new Object();
    public JsonApiCloudControlService getJsonApiCloudControlService() {
        JsonApiCloudControlService service = jsonApiCloudControlService;
        if(service== null){
            synchronized (cloudControlApi) {
                service = jsonApiCloudControlService;
                if (service == null){
                    service = new Retrofit.Builder()
                            .baseUrl(ApiConstants.getBaseUrl())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build().create(JsonApiCloudControlService.class);
                    jsonApiCloudControlService = service;
                }
            }
        }
        return service;
    }
    JsonApiOPOrderService jsonApiOPOrderService;
    private Object OPOrderApi=new Object();
    public JsonApiOPOrderService getJsonApiOPOrderService() {
        JsonApiOPOrderService service = jsonApiOPOrderService;
        if(service== null){
            synchronized (OPOrderApi) {
                service = jsonApiOPOrderService;
                if (service == null){
                    service = new Retrofit.Builder()
                            .baseUrl(ApiConstants.getBaseUrl())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build().create(JsonApiOPOrderService.class);
                    jsonApiOPOrderService = service;
                }
            }
        }
        return service;
    }
    JsonApiLoginService jsonApiLoginService;
    private Object LoginApi=new Object();

    /**
     * baseUrl is used only on the first call; later calls return the cached service and ignore the
     * argument, and cleanService does not clear this field.
     */
    public JsonApiLoginService getJsonApiLoginService(String baseUrl) {
        if(jsonApiLoginService== null){
            synchronized (LoginApi) {
                if (jsonApiLoginService == null){
                    jsonApiLoginService = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build().create(JsonApiLoginService.class);
                }
            }
        }
        return jsonApiLoginService;
    }

    JsonApiAcPlantService jsonApAcPlantService;
    private final Object acPlantApi = new Object();
    /**
     * Checks the field directly rather than through a local copy; cleanService also leaves this
     * one cached.
     */
    public JsonApiAcPlantService getJsonApAcPlantService() {
        if (jsonApAcPlantService == null) {
            synchronized (acPlantApi) {
                if (jsonApAcPlantService == null) {
                    jsonApAcPlantService = new Retrofit.Builder()
                            .baseUrl(ApiConstants.getBaseUrl())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build().create(JsonApiAcPlantService.class);
                }
            }
        }
        return jsonApAcPlantService;
    }

    JsonProxyService jsonProxyService;
    private final Object proxyApi = new Object();
    public JsonProxyService getJsonProxyService() {
        JsonProxyService service = jsonProxyService;
        if (service == null) {
            synchronized (proxyApi) {
                service = jsonProxyService;
                if (service == null) {
                    service = new Retrofit.Builder()
                            .baseUrl(ApiConstants.getBaseUrl())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build().create(JsonProxyService.class);
                    jsonProxyService = service;
                }
            }
        }
        return service;
    }

    /**
     * Clears eight of the cached services so their next getter call rebuilds them against the
     * current base URL; the login and AC plant services and the shared client are left as they
     * are.
     */
    public void cleanService() {
        jsonApiService = null;
        jsonApiOperationService = null;
        jsonApiOPOrderService = null;
        jsonApiCloudControlService = null;
        jsonApiPayService = null;
        verifyService = null;
        jsonProxyService = null;
        eneryApiService = null;
    }
}
