/*
 * Wraps HttpClient calls for a single photo upload and a test bench login, and reports each result
 * to an Android Handler as a Message tagged with one of the constants below. upAPhoto forwards the
 * raw JSON reply, while loginTestBench parses a device list into a RequestArgs body and posts it
 * through TestbenchService.
 */
package cn.jaltevio.smarthome.mvp.http.constant;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jaltevio.smarthome.mvp.http.entity.HttpResponse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class HttpNetManager {

    /**
     * Used as Message.what so the receiving Handler can tell which request a result belongs to.
     */
    public static final int PHOTO_ONE = 0x1003; //上传一张图片
    public static final int LOGINTESTBENCH = 0x1006; // 测试台上线
    public static final int GETDEVICEBYHOUSEID = 0x1007;// 获取房子下的设备

    private String TAG = getClass().getSimpleName();

    private HttpNetManager(){}

    public static HttpNetManager httpNetManager;
    public static HttpNetManager getInstance(){
        if (httpNetManager == null){
            synchronized (HttpNetManager.class){
                if (httpNetManager == null){
                    httpNetManager = new HttpNetManager();
                }
            }
        }
        return httpNetManager;
    }

    /**
     * synchronized covers only building and enqueuing the request. The reply arrives later on
     * OkHttp's thread, and no Message is sent if the network call fails.
     */
    public synchronized void upAPhoto(String path, String uploadType, String id, final Handler handler) {
        List<String> list = new ArrayList<>();
        list.add(path);
        final Message m = new Message();
        HttpClient.getInstance().upMorePost(list, uploadType, id, new HttpRequestBack() {
            @Override
            public void back(String obj) {
                Log.d(TAG, obj);
                m.obj = obj;
                m.what = HttpNetManager.PHOTO_ONE;
                handler.sendMessage(m);
            }
        });
    }

    /**
     * Success and failure both send what LOGINTESTBENCH, with the server message or the exception
     * message in obj, so the Handler must tell them apart from the text.
     */
    public synchronized void loginTestBench(String uuid, String tid, String list, final Handler handler) {
        Gson gson = new Gson();

        RequestArgs requestArgs = new RequestArgs();
        requestArgs.uuid = uuid;
        requestArgs.dataType = "json";
        Type type = new TypeToken<List<DeviceBean2>>(){}.getType();
        // The list argument must be a JSON array of device objects; Gson fills the DeviceBean2
        // fields by name.
        List<DeviceBean2> deviceBeans = gson.fromJson(list, type);
        requestArgs.tid = new RequestArgs.Tid(tid + "", deviceBeans);
        // This JSON string is only logged; Retrofit serializes requestArgs again through its own
        // Gson converter.
        String jsonString = gson.toJson(requestArgs);
        Timber.tag(TAG).d("hr send " + jsonString);


        Observable<HttpResponse> responseCall = HttpClient.getInstance().mTestbenchService.postTid(requestArgs);
        // The request runs on the IO scheduler, and results are delivered on the main thread
        // before being handed to the Handler.
        responseCall.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        Timber.d("hr: onNext "+httpResponse);
                        Message m = new Message();
                        m.obj = httpResponse.getMsg();
                        m.what = HttpNetManager.LOGINTESTBENCH;
                        handler.sendMessage(m);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("hr: onError "+e.getMessage());
                        Message m = new Message();
                        m.obj = e.getMessage();
                        m.what = HttpNetManager.LOGINTESTBENCH;
                        handler.sendMessage(m);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Gson writes these field names as JSON keys, giving a body of the form {uuid, dataType, tid:
     * {terminal_id, devices}}.
     */
    public static class RequestArgs implements Serializable {
        String uuid = "1234";
        String dataType = "json";
        Tid tid;

        static class Tid {
            String terminal_id;
            List<DeviceBean2> devices;

            public Tid(String terminal_id, List<DeviceBean2> deviceBeans) {
                this.terminal_id = terminal_id;
                this.devices = deviceBeans;
            }
        }
    }

    /**
     * Gson fills these private fields by reflection. Since the list type gives no type argument,
     * setting holds Gson's generic form, such as a map for an object.
     */
    private static class DeviceBean2<T> {


        private String id;
        private String name;
        private String deviceId;
        private boolean isOnline;
        private T setting;

    }
}
