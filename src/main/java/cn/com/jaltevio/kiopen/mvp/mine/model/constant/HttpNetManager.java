/*
 * Wraps HttpClient requests for scenes, floors, devices, a single photo upload and the test-bench
 * login, and reports each result to a caller-supplied Handler as a Message. The constants below
 * become Message.what, so one Handler can tell the replies apart. obj carries the raw JSON text,
 * or, for the test-bench login, a message string. Callers reach it through the singleton from
 * getInstance, and results arrive asynchronously after each method has returned.
 */
package cn.com.jaltevio.kiopen.mvp.mine.model.constant;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.http.BaseResponse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Describe: 网络请求的管理类
 */
public class HttpNetManager {
    private String TAG = getClass().getSimpleName();
    public static HttpNetManager httpNetManager;

    //根据id删除场景
    public static final int DELSCENCEBYID = 4097;//删除场景
    //根据id修改场景
    public static final int MODIFYSCENCENAME = 4098;//修改场景

    //上传一张图片至服务器
    public static final int PHOTO_ONE = 4099;

    //根据id获取楼层列表
    public static final int GETFLOORLIST = 4100;

    /**
     * 登录测试台
     */
    public static final int LOGINTESTBENCH = 4102;

    /**
     * 根据houseid获取设备
     */
    public static final int GETDEVICEBYHOUSEID = 4103;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private HttpNetManager() {

    }

    /**
     * 获取实例.
     */
    public static HttpNetManager getInstance() {
        // Double-checked: the first test skips locking once the instance exists, and the second
        // test inside the lock stops two threads that both saw null from creating two instances.
        if (httpNetManager == null) {
            synchronized (HttpNetManager.class) {
                if (httpNetManager == null) {
                    httpNetManager = new HttpNetManager();
                }
            }
        }
        return httpNetManager;
    }

    /**
     * 根据id删除场景
     */
    public synchronized void delSceneById(Long id, Handler handler) {
        // The id is appended to the path: id 5 requests .../sh/scene/del/5 and a null id requests
        // .../sh/scene/del/null. The method lock only covers starting the request, because the
        // callback runs later on an OkHttp thread and sendMessage moves the reply onto the
        // Handler's own thread.
        HttpClient.getInstance().getHttpRequestGet(Api.getServerHttpUrl() + "sh/scene/del/" + id, new HttpRequestBack() {

            @Override
            public void back(String json) {
                // A fresh Message per reply; a failed request sends nothing, so the Handler then
                // receives no DELSCENCEBYID at all.
                Message message = new Message();
                message.obj = json;
                message.what = DELSCENCEBYID;
                handler.sendMessage(message);

            }
        });
    }

    /**
     * 根据场景id修改场景名称
     */
    public synchronized void modifySceneName(Long id, String name, Handler handler) {
        //参数
        Map<String, Object> map = new HashMap<>();
        // HttpClient turns this into a JSON body with keys sceneId and sceneName, for example
        // {"sceneId":3,"sceneName":"Hall"}.
        map.put("sceneId", id);
        map.put("sceneName", name);

        HttpClient.getInstance().getHttpRequestPost(Api.getServerHttpUrl() + "sh/scene/update", map, new HttpRequestBack() {

            @Override
            public void back(String json) {
                Message message = new Message();
                message.obj = json;
                message.what = MODIFYSCENCENAME;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 上传一张照片至服务器
     *
     * @param context
     * @param imgUrl
     * @param uploadType
     * @param id
     * @param handler
     */
    public synchronized void upAPhoto(Context context, String imgUrl, String uploadType, String id, Handler handler) {
        //参数
        List<String> listImg = new ArrayList<>();
        // Reuses the multi-image upload with a one-element list.
        listImg.add(imgUrl);
        // Created before the request and filled in only when a response arrives; each call has its
        // own Message.
        Message message = new Message();
        HttpClient.getInstance().upMorePost(context, listImg, uploadType, id, new HttpRequestBack() {
            @Override
            public void back(String json) {
                message.obj = json;
                message.what = PHOTO_ONE;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 根据id获取楼层列表
     *
     * @param id
     * @param handler
     */
    public synchronized void getFloorList(Long id, Handler handler) {
        // The id goes into the path, as in delSceneById; the reply arrives as GETFLOORLIST
        // carrying the raw JSON.
        HttpClient.getInstance().getHttpRequestGet(Api.getServerHttpUrl() + "sh/floor/getByHouseId/" + id, new HttpRequestBack() {

            @Override
            public void back(String json) {
                Message message = new Message();
                message.obj = json;
                message.what = GETFLOORLIST;
                handler.sendMessage(message);

            }
        });
    }

    /**
     * 登录测试台
     *
     * @param uuid
     * @param terminal_id
     * @param devices_json
     * @param handler
     */
    public synchronized void loginTestBench(String uuid, Long terminal_id, String devices_json, Handler handler) {
        Gson gson = new Gson();
        RequestArgs requestArgs = new RequestArgs();
        requestArgs.uuid = uuid;
        requestArgs.dataType = "json";
        // With the raw DeviceBean2 type, setting holds whatever Gson builds for Object: JSON
        // objects become maps and numbers become Double. Malformed devices_json throws here before
        // any request is made, and a null string yields null devices.
        List<DeviceBean2> devices = gson.fromJson(devices_json, new TypeToken<List<DeviceBean2>>() {
        }.getType());
        // terminal_id is sent as text: 42 becomes "42" and a null Long becomes "null".
        requestArgs.tid = new RequestArgs.Tid("" + terminal_id, devices);

        // This JSON is only logged; Retrofit's Gson converter serializes requestArgs again to
        // build the request body.
        String s = gson.toJson(requestArgs);

        Timber.tag(TAG).d("hr send %s", s);

        // The call runs on an IO thread, and onNext and onError are delivered on the main thread,
        // where the Handler message is sent.
        HttpClient.getInstance().mTestbenchService.postTid(requestArgs).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        Timber.d("hr: onNext " + response);
                        Message message = new Message();
                        // Success and failure both send LOGINTESTBENCH, so the Handler can tell
                        // them apart only by the text in obj: the server message here, the
                        // exception message in onError, which may be null.
                        message.obj = response.getMessage();
                        message.what = LOGINTESTBENCH;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("hr: onError " + e.getMessage());
                        Message message = new Message();
                        message.obj = e.getMessage();
                        message.what = LOGINTESTBENCH;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 根据houseid获取设备
     *
     * @param id
     * @param handler
     */
    public synchronized void getDevicebyhouseid(Long id, Handler handler) {
        HttpClient.getInstance().getHttpRequestGet(Api.getServerHttpUrl() + "sh/device/getByHouseId/" + id, new HttpRequestBack() {

            @Override
            public void back(String json) {
                Timber.tag(TAG).d("%s", json);
                Message message = new Message();
                message.obj = json;
                message.what = GETDEVICEBYHOUSEID;
                handler.sendMessage(message);

            }
        });
    }

    /**
     * Gson serializes this field by field into the postTid body: tid with terminal_id and devices,
     * then dataType and uuid, whose default "1234" is overwritten in loginTestBench.
     */
    public static class RequestArgs implements Serializable {
        Tid tid;
        String dataType = "json";
        String uuid = "1234";

        static class Tid {
            String terminal_id;
            List<DeviceBean2> devices;

            public Tid(String terminal_id, List<DeviceBean2> devices) {
                this.terminal_id = terminal_id;
                this.devices = devices;
            }
        }
    }

    //临时存放设备信息 与其他地方的不同
    private static class DeviceBean2<T> {
        /**
         * Gson reads only these three fields from each device object in devices_json and ignores
         * other keys.
         */
        private String id;
        private String name;
        private T setting;
    }
}
