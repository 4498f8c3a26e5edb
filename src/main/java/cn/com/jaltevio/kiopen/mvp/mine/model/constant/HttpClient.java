/*
 * Sends HTTP requests through one shared OkHttp client and hands each response body, as a string,
 * to an HttpRequestBack. The GET, JSON POST and multipart image upload methods each sign their
 * target URL with Utils.getSignHeaders and add a Cookie built from the stored token and house id.
 * They then enqueue the call asynchronously, so callbacks run on OkHttp worker threads rather than
 * the caller's thread. A separately built Retrofit service exposes TestbenchService to RxJava
 * callers.
 */
package cn.com.jaltevio.kiopen.mvp.mine.model.constant;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.com.jaltevio.kiopen.mvp.mine.model.api.service.TestbenchService;
import cn.jaltevio.smarthome.mvp.http.entity.ImageFile;
import cn.jaltevio.smarthome.mvp.utils.UpImageFileUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * 发送网络请求
 */

public class HttpClient {

    /**
     * Filled by getInstance on its first call and returned unchanged on every later call.
     */
    private static HttpClient instance;

    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public Gson gosn = new GsonBuilder().disableHtmlEscaping().create();
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Shared by the GET, POST and upload methods, so cancleAll reaches all of their calls;
     * connecting and writing may each take 10 seconds and reading 30 before the call ends in
     * onFailure.
     */
    public OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * The base URL is read once, when this HttpClient is constructed, and no OkHttp client is
     * given to the builder, so these calls do not go through okHttpClient and cancleAll does not
     * touch them.
     */
    public TestbenchService mTestbenchService = new Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(Api.getServerHttpUrl())
            .build()
            .create(TestbenchService.class);

    public HttpClient() {
    }


    /**
     * 取消所有的请求
     */
    public void cancleAll() {
        // Cancels both queued and running calls of okHttpClient; a cancelled call ends in
        // onFailure, which runs showNetworkTips.
        okHttpClient.dispatcher().cancelAll();
    }


    /**
     * 发送get请求
     *
     * @param url  url
     * @param back 回调
     */
    public void getHttpRequestGet(String url, HttpRequestBack back) {

        Map signHeaders = Utils.getSignHeaders(url);
        // Without a stored house id the literal text "1L" is sent; a token "abc" with house id "7"
        // yields the Cookie "abc;current-house=7".
        String houseId = SpUtils.getString("houseId", "1L");
        signHeaders.put("Cookie", SpUtils.getString("token", "") + ";current-house=" + houseId);


        Request request = new Request.Builder()
                .url(url)
                .headers(Headers.of(signHeaders))
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {

            // On an IOException back is never called; only showNetworkTips runs, on the OkHttp
            // thread.
            @Override
            public void onFailure(Call call, IOException e) {
                showNetworkTips();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp reaches onResponse for every HTTP status, so error bodies such as a 500
                // page are passed to back too; string() reads the whole body into memory and
                // closes it.
                back.back(response.body().string());

            }
        });
    }


    /**
     * 发送post请求
     *
     * @param url  url
     * @param back 回调
     */
    public void getHttpRequestPost(String url, Map<String, Object> map, HttpRequestBack back) {

        // A null map serializes to "null" and an empty one to "{}", and that text is still sent as
        // the body.
        String json = gosn.toJson(map);
        RequestBody body = RequestBody.create(JSON, json);

        // Only the URL goes into the signature input; the JSON body does not.
        Map signHeaders = Utils.getSignHeaders(url);
        String houseId = SpUtils.getString("houseId", "1L");
        signHeaders.put("Cookie", SpUtils.getString("token", "") + ";current-house=" + houseId);

        Request request = new Request.Builder()
                .url(url)
                .headers(Headers.of(signHeaders))
                .post(body)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                showNetworkTips();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                back.back(response.body().string());

            }
        });
    }


    /**
     * 上传图片文件至服务器
     *
     * @param context    上下文对象
     * @param imgList    图片资源
     * @param uploadType 类型，标志
     * @param id         主键
     * @param back       请求回调
     */
    public void upMorePost(Context context, List<String> imgList, String uploadType, String id, HttpRequestBack back) {
        // A null or empty list returns before anything is sent, so back is never invoked.
        if (Utils.isNullOrEmpty(imgList)) {
            return;
        }
        Timber.d("list-----" + imgList);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uploadType", uploadType)
                .addFormDataPart("id", "" + id);

        for (int i = 0; i < imgList.size(); i++) {
            String s = imgList.get(i);
            // Strips directory and extension to get a bare name: "/sdcard/DCIM/photo.jpg" gives
            // change "/sdcard/DCIM/", then "photo.jpg", then "photo"; a path with no slash gives
            // an empty change and keeps its whole text.
            String change = s.substring(0, s.lastIndexOf("/") + 1);
            String imgFileName = s.replace(change, "");
            if (imgFileName.contains(".")) {
                // replace removes every occurrence of the final extension text, not only the
                // trailing one, so "a.png.png" becomes "a".
                imgFileName = imgFileName.replace(imgFileName.substring(imgFileName.lastIndexOf("."), imgFileName.length()), "");
            }
            ImageFile img = UpImageFileUtils.decodeFile(Uri.parse(imgList.get(i)), context, imgFileName, 0);
            // Images that cannot be decoded are skipped; if all are skipped the request still goes
            // out with only uploadType and id.
            if (img == null) {
                continue;
            }
            File f = new File(img.path);
            Timber.d("f---" + f + "------img.path" + img.path);
            // Each image is its own part under the shared field name "file", named after the
            // decoded file rather than imgFileName.
            builder.addFormDataPart("file", f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
        }
        MultipartBody build = builder.build();
        // The upload URL is fixed to sh/upload/put on the server from Api.getServerHttpUrl, and
        // the signature is computed over that exact URL.
        Map signHeaders = Utils.getSignHeaders(Api.getServerHttpUrl() + "sh/upload/put");
        signHeaders.put("Cookie", SpUtils.getString("token", "") + ";current-house=" + SpUtils.getString("houseId", "1L"));
        Request request = new Request.Builder()
                .headers(Headers.of(signHeaders))
                .url(Api.getServerHttpUrl() + "sh/upload/put")
                .post(build)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showNetworkTips();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                back.back(response.body().string());
            }
        });
    }


    /**
     * Runs on the OkHttp callback thread, which has no Looper by default, so one is prepared
     * first; quit is requested before loop starts, so loop returns instead of blocking the thread.
     */
    private void showNetworkTips() {
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        Looper.myLooper().quit();
        Looper.loop();
    }
}
