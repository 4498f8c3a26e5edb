/*
 * Uploads image files to the server as a multipart form through a shared OkHttpClient, and also
 * holds the Retrofit TestbenchService. upMorePost decodes each local path into an uploadable file,
 * signs the request, adds the stored token and house as a Cookie and enqueues it. The raw response
 * body goes to the HttpRequestBack on OkHttp's worker thread, while a network failure only shows a
 * Toast on the main thread.
 */
package cn.jaltevio.smarthome.mvp.http.constant;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.app.config.AppLifecyclesImpl;
import cn.jaltevio.smarthome.mvp.http.api.service.TestbenchService;
import cn.jaltevio.smarthome.mvp.http.entity.ImageFile;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.UpImageFileUtils;
import cn.jaltevio.smarthome.mvp.utils.Utils;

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

public class HttpClient {

    private static HttpClient instance;
    /**
     * Created lazily on the first call and reused afterwards, so the OkHttpClient and the Retrofit
     * service below are built only once.
     */
    public static HttpClient getInstance(){
        if (instance == null){
            instance = new HttpClient();
        }
        return instance;
    }
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");//数据类型为json格式，
    /**
     * Connect and write time out after 10 seconds and reads after 30; these limits apply to every
     * upload enqueued by upMorePost.
     */
    public OkHttpClient okHttpClient = new OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build();

    /**
     * The base URL is read from Api once, when the singleton is built, so a later change of server
     * address does not reach this service.
     */
    public TestbenchService mTestbenchService = new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).baseUrl(Api.getServerHttpUrl()).build().create(TestbenchService.class);

    public void upMorePost(List<String> list, String uploadType, String id, final HttpRequestBack back) {
        if (Utils.isNullOrEmpty(list)) {
            return;
        }
        Timber.d("list-----" + list);
        //创建Builder对象
        MultipartBody.Builder builder = new MultipartBody.Builder()
                //设置请求类型为混合：区分普通表单和多文件表单
                .setType(MultipartBody.FORM)
                //添加普通表单数据
                .addFormDataPart("uploadType", uploadType)
                .addFormDataPart("id", "" + id);
        //循环添加文件表单
        //如果没有规定文件后缀，就需要指定文件名的后缀，否则上传的的文件类型就不是文件类型。
        //如：imageView.jpg / imageView.png / imageView.jpeg 等等
        String itemPhoto = null;
        for (int i = 0; i < list.size(); i++) {
            String testPhoto = list.get(i);
            Timber.tag("itemPhoto111").d("itemPhoto1111=====" + testPhoto);
            // Strips the directory and then the last extension to get a base name; for example,
            // /storage/pics/cat.jpg becomes cat.jpg and then cat.
            itemPhoto = testPhoto.replace(testPhoto.substring(0, testPhoto.lastIndexOf("/") + 1), "");
            if (itemPhoto.contains(".")) {
                itemPhoto = itemPhoto.replace(itemPhoto.substring(itemPhoto.lastIndexOf("."), itemPhoto.length()), "");
            }
            Timber.tag("itemPhoto").d("itemPhoto=====" + itemPhoto);
            // Paths that cannot be decoded are skipped, so the form can end up with no file parts
            // at all.
            ImageFile img = UpImageFileUtils.decodeFile(Uri.parse(list.get(i)), AppLifecyclesImpl.getInstance().getApplicationContext(), itemPhoto, 0);
            String file_path = null;
            if (img == null) {
                continue;
            } else {
                file_path = img.path;
            }
            File f = new File(file_path);
            Timber.d("f---" + f + "------img.path" + img.path);
            // Every file uses the same part name "file", so the server receives them as repeated
            // fields in list order.
            builder.addFormDataPart("file", f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
        }
        //创建RequestBody
        RequestBody body = builder.build();

        //创建Request
        Map<String, String> headerMap = Utils.getSignHeaders(Api.getServerHttpUrl() + "sh/upload/put");
        // The signature headers are derived from the exact upload URL used in the request below,
        // so the two must stay the same string.
        headerMap.put("Cookie", SpUtils.getString("token", "") + ";current-house=" + SpUtils.getString("houseId", ""));
        final Request request = new Request.Builder()
                .headers(Headers.of(headerMap)).url(Api.getServerHttpUrl() + "sh/upload/put").post(body).build();
        //new call
        Call call = okHttpClient.newCall(request);
        //请求加入调度
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showNetworkTips();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read as a string whatever the HTTP status, and back runs on OkHttp's
                // thread; on failure back is never called.
                String json = response.body().string();
                back.back(json);
            }
        });
    }

    /**
     * 显示网络错误Toast
     */
    private void showNetworkTips() {
        // This callback thread has no Looper, so the Toast is shown from the main thread's.
        new Handler(Looper.getMainLooper()).post(() -> ToastUtil.shortToast(AppLifecyclesImpl.getInstance().getApplicationContext(), "您的网络不太给力，请稍后再试"));
    }
}
