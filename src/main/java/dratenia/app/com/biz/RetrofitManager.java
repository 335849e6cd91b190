/*
 * Builds one shared Retrofit ApiService on a lazily created OkHttpClient that has a 100 MB disk
 * cache and three interceptors. A request first has its scheme, host and port replaced when the
 * app.api property holds a URL. Next, the cache interceptor either adds the stored WEB_TOKEN
 * header, when the network is reachable, or forces an answer from the cache, and it rewrites the
 * response's Cache-Control. The logging interceptor then logs the call and buffers the response
 * body. getInstance creates the singleton, whose constructor builds the client; the static getters
 * hand out Cache-Control strings chosen by reachability.
 */
package dratenia.app.com.biz;

import com.baronzhang.retrofit2.converter.FastJsonConverterFactory;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import dratenia.app.com.AppContext;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.SpUtil;
import dratenia.app.com.util.ZwLog;

public class RetrofitManager {

    private static RetrofitManager retrofitManager;
    private ApiService mApiService;
    private static volatile OkHttpClient sOkHttpClient;
    private final SpUtil sp = new SpUtil(AppContext.getAppContext());
    /**
     * 设缓存有效期为两天
     */
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;
    /**
     * 查询缓存的Cache-Control设置，只查找缓存
     */
    private static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;
    /**
     * 查询网络的Cache-Control设置，头部Cache-Control设为max-age=0,不使用缓存，先查询网络数据
     */
    private static final String CACHE_CONTROL_AGE = "max-age=0";


    /**
     * The client registers this as both an application and a network interceptor, so a request
     * that reaches the network passes through it once before the cache and once after.
     */
    private final Interceptor mRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Reachability is read once here and reused for the response branch below, so the
            // request and response halves always take the same path.
            boolean networkReachable = AppUtils.networkFilter(AppContext.getAppContext());
            Request request = chain.request();
            Request modifyRequest;
            if (networkReachable) {
                String token=sp.getStringValue("Token");
                ZwLog.d("http", "token=" + (token == null ? "null" : "***"));
                modifyRequest = request.newBuilder().
                        header("WEB_TOKEN",token).
                        header("WEB_TOKEN", token).build();

            } else {
                // FORCE_CACHE lets OkHttp answer only from the disk cache; with nothing cached it
                // returns a 504 response instead of going to the network.
                modifyRequest = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                ZwLog.d("No Network");
            }

            Response originalResponse = chain.proceed(modifyRequest);
            if (networkReachable) {
                String cacheControl = modifyRequest.cacheControl().toString();
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", cacheControl)
                        .build();
            } else {
                // Offline responses are marked usable while stale for CACHE_STALE_SEC, 60*60*24*2
                // = 172800 seconds, two days.
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_STALE_SEC)
                        .build();
            }
        }
    };


    /**
     * Sends each request to the base in the system property app.api (e.g. http://127.0.0.1:8089,
     * the server replacement in stubs/), keeping path and query. Unset, nothing changes.
     */
    private static final Interceptor mApiBaseInterceptor = chain -> {
        // The property is read on every request, so setting or clearing it takes effect on the
        // next call without rebuilding the client.
        HttpUrl base = HttpUrl.parse(System.getProperty("app.api", ""));
        Request request = chain.request();
        return chain.proceed(base == null ? request : request.newBuilder().url(request.url().newBuilder()
                .scheme(base.scheme()).host(base.host()).port(base.port()).build()).build());
    };

    /**
     * 打印日志的拦截器，出错时抛出原异常
     */
    private final Interceptor mLoggingInterceptor = new Interceptor() {
        // Any exception, network failures included, is caught here and thrown on unchanged, so
        // callers see the real cause.
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = null;
            try {
                Request request = chain.request();

                // The start time is taken before proceed, so the measured time covers the rest of
                // the chain and the network.
                long t1 = System.nanoTime();
                // The token is dropped from a copy of the headers used only for the log line; the
                // request sent keeps it.
                ZwLog.i(String.format("Sending request %s on %s%n%s",
                        request.url(), chain.connection(),
                        request.headers().newBuilder().removeAll("WEB_TOKEN").build()));
                if (request.body() instanceof FormBody) {
                    FormBody formBody = (FormBody) request.body();

                    for (int i = 0; i < formBody.size(); i++) {
                        // Form field values are masked; only the names are logged.
                        ZwLog.e(String.format("Request Body: %s=***", formBody.name(i)));
                    }
                }
                response = chain.proceed(request);
                long t2 = System.nanoTime();
                // Nanoseconds are divided by 1e6 to give milliseconds, so 12,345,678 ns prints as
                // "12.3ms".
                ZwLog.e(String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
                        response.request().url(), (t2 - t1) / 1e6d, response.headers()));
                MediaType mediaType = response.body().contentType();
                // string() reads the whole body into memory and consumes the stream, which is why
                // the response is rebuilt below with the same content and media type before it
                // goes on to the converter.
                String content = response.body().string();
                ZwLog.e(String.format("Response body: %s", content));
                /*解决response body cant be read twice*/
                response = response.newBuilder()
                        .body(ResponseBody.create(mediaType, content))
                        .build();
            } catch (Exception e) {
                throw e;
            }
            return response;
        }
    };

    /**
     * okhttp3配置
     */
    private OkHttpClient getOkHttpClient() {
        // Double-checked locking: the volatile field lets calls skip the lock once the client
        // exists.
        if (sOkHttpClient == null) {
            // 加同步安全
            synchronized (RetrofitManager.class) {

                //okhttp缓存添加
                Cache cache = new Cache(new File(AppContext.getAppContext().getCacheDir(), "HttpCache"), 1024 * 1024 * 100);

                // The second check inside the lock keeps a single client even when two threads
                // both passed the first check.
                if (sOkHttpClient == null) {
                    // Interceptors run in the order added: the app.api base, then the cache and
                    // token rewrite, then logging.
                    sOkHttpClient = new OkHttpClient.Builder()
                            .cache(cache)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(25, TimeUnit.SECONDS)
                            .addInterceptor(mApiBaseInterceptor)
                            .addInterceptor(mRewriteCacheControlInterceptor)
                            .addNetworkInterceptor(mRewriteCacheControlInterceptor)
                            .addInterceptor(mLoggingInterceptor)
                            .build();
                }
            }

        }
        return sOkHttpClient;
    }


    /**
     * 懒汉 获取单例类
     */
    public static RetrofitManager getInstance() {
        // Lazy singleton; the first call runs the constructor, which in turn creates the shared
        // OkHttpClient.
        if (retrofitManager == null) {
            synchronized (RetrofitManager.class) {
                if (retrofitManager == null) {
                    retrofitManager = new RetrofitManager();
                }
            }
        }
        return retrofitManager;
    }

    /**
     * The base URL here is fixed, and mApiBaseInterceptor can redirect it at request time.
     * FastJson converts bodies, and the RxJava adapter lets ApiService methods return RxJava
     * types.
     */
    private RetrofitManager() {
        /**
         * 构建Retrofit
         */
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.course-app.example")
                .client(getOkHttpClient())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        /**
         * 构建ApiService
         */
        mApiService = retrofit.create(ApiService.class);
    }

    /**
     * 获取ApiService
     */
    public ApiService getApiService() {
        return mApiService;
    }

    /**
     * 根据网络状况获取缓存的策略
     */
    public static String getCacheControl() {
        // Returns "max-age=0" when the network is reachable and "only-if-cached, max-stale=172800"
        // when it is not, for callers to use as a Cache-Control value.
        return AppUtils.networkFilter(AppContext.getAppContext()) ? CACHE_CONTROL_AGE : CACHE_CONTROL_CACHE;
    }

    public static String getCacheControlAge() {
        return CACHE_CONTROL_AGE;
    }

    public static String getCacheControlCache() {
        return CACHE_CONTROL_CACHE;
    }
}
