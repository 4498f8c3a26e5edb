/*
 * Presenter for the main screen. On creation it asks for Bluetooth, location and storage
 * permissions and reports the result to the view. It paces outgoing byte packets to the view in
 * one of two ways: throttled to the newest packet every 400 ms, or spaced 100 ms apart from a
 * list. It calls the model for firmware version updates, OSS configuration and shared effect
 * configurations, handing results back on the main thread. It also fills an external model-file
 * folder from bundled assets before listing it. onDestroy releases the throttle subscription and
 * the injected collaborators.
 */
package cn.com.jaltevio.mk1519.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.RxUtil;

import cn.com.jaltevio.mk1519.app.utils.ToastUtil;
import cn.com.jaltevio.mk1519.app.utils.WriteOrReadJsonUtils;
import cn.com.jaltevio.mk1519.mvp.contract.UserContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.ResponseOss;
import cn.com.jaltevio.mk1519.mvp.model.entity.ShareXomConfigEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.User;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * <p>描述：主界面</p>
 */
@ActivityScope
public class MajorPresenter extends BasePresenter<UserContract.Model, UserContract.View> {

    private static final String TAG = "MajorPresenter";

    /**
     * Set by sendThrottleData to the current emitter's onNext, so throttleChange pushes packets
     * into the throttled stream. It stays null until sendThrottleData has run once, and each later
     * call replaces it with the newer stream's emitter.
     */
    public DataChangeListener dataChangeListener;

    /**
     * Subscription of the stream that sendThrottleData built most recently. It is replaced when
     * that method runs again and disposed in onDestroy.
     */
    private Disposable mThrottleDisposable;

    /**
     * Callback through which callers feed raw packets into the throttled stream.
     */
    public interface DataChangeListener {

        void throttleChange(byte[] data);
    }

    /**
     * This field and the four injected fields below are set by MajorPresenter_MembersInjector
     * after construction and set back to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    List<User> mUsers;
    @Inject
    RecyclerView.Adapter mAdapter;

    @Inject
    public MajorPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fires when the observed lifecycle reaches ON_CREATE, so the permission request starts as
     * soon as the screen is created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        this.requestPermission(true, true);
    }

    /**
     * 申请权限
     */
    public void requestPermission(boolean isRequestPermissionRetry, boolean isRequestPermissionAlways) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The request goes through the view's RxPermissions instance, and errors are routed to
            // mErrorHandler.
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    Timber.i("权限申请成功");
                    mRootView.getRxPermissionsSuccess();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    Timber.e("onRequestPermissionFailure=%s", permissions.toString());
                    // A plain denial repeats the whole request with the same permission set. Only
                    // the never-ask-again path reports failure to the view.
                    requestPermission(true, true);
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    Timber.e("onRequestPermissionFailureWithAskNeverAgain=%s", permissions.toString());
                    mRootView.getRxPermissionsFailed(permissions);
                }
            }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            // Below API 21 no runtime request is made, and the view is told at once that
            // permissions were granted.
            mRootView.getRxPermissionsSuccess();
        }
    }

    @SuppressLint("CheckResult")
    public void sendThrottleData() {
        // The emitter is exposed through dataChangeListener when the stream is subscribed.
        // throttleLast passes only the newest packet in each 400 ms window, so if packets arrive
        // at 0, 100 and 350 ms, only the 350 ms one reaches the view. Delivery happens on the main
        // thread.
        Observable.create((ObservableOnSubscribe<byte[]>) e -> dataChangeListener = e::onNext).throttleLast(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<byte[]>() {

            @Override
            public void onSubscribe(Disposable d) {
                // The earlier throttle stream is disposed before the new subscription is stored,
                // so only the latest stream stays subscribed.
                if (mThrottleDisposable != null) {
                    mThrottleDisposable.dispose();
                }
                mThrottleDisposable = d;
            }

            @Override
            public void onNext(byte[] bytes) {
                mRootView.sendThrottleData(bytes);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @SuppressLint("CheckResult")
    public void sendAsynchronousData(List<byte[]> list) {
        // A null or empty list sends nothing.
        if (list != null && list.size() > 0) {
            Observable<byte[]> map = Observable.fromIterable(list);
            // zip pairs each list item with one tick of a 100 ms timer, so the k-th item (counting
            // from zero) arrives about (k+1)*100 ms after subscription. Three packets arrive near
            // 100, 200 and 300 ms. The stream ends when the list runs out. With no observeOn, the
            // view is called on the timer's computation thread.
            Observable.zip(Observable.interval(100, TimeUnit.MILLISECONDS), map, (aLong, bytes) -> bytes).subscribe(new Observer<Object>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull Object o) {
                    mRootView.sendAsynchronousData((byte[]) o);
                }

                @Override
                public void onError(@NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }


    /**
     * 更新设备固件版本
     *
     * @param aliId
     * @param version
     * @param context
     */
    public void updateDeviceVersion(String aliId, String version, Context context) {
        // Failures are retried through RetryWithDelay(3, 2) before they reach onError. Scheduling
        // and view binding come from RxUtil.applySchedulers.
        mModel.updateDeviceVersion(aliId, version)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("查询被收藏设备查询被收藏设备%s", baseResponse.toString());
                        // A successful response closes MajorActivity through AppManager. Any other
                        // response shows its message as a toast on the given context.
                        if (baseResponse.isSuccess()) {
//                           更新成功，关闭主界面
                            mAppManager.killActivity(MajorActivity.class);
                        } else {
                            ToastUtil.showBy36Sp(context, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override replaces the default handling, so errors go to
                        // WsCommonEvent.showErrMessage instead of mErrorHandler.
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 获取oss配置信息
     */
    public void getOssConfigInfo() {
        // The request runs on the IO scheduler and is observed on the main thread. bindToLifecycle
        // disposes it when the view's lifecycle ends.
        mModel.getOssConfigInfo().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ResponseOss>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<ResponseOss> response) {
                        // A missing body or missing sts block becomes a message, so the view never
                        // receives null.
                        if (response.getData() == null || response.getData().sts == null) {
                            mRootView.showMessage("oss配置获取失败");
                            return;
                        }
                        mRootView.getOssConfigSuccessful(response.getData().sts);
                    }
                });

    }

    /**
     * 分享效果器配置
     *
     * @param map 效果器配置json
     */
    public void addShareEffectXom(String map) {
        // The second model argument is passed as an empty string. Scheduling, retry and lifecycle
        // binding match getOssConfigInfo.
        mModel.addShareEffectXom(map, "").subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareXomConfigEntity>>(mErrorHandler) {


                    @Override
                    public void onNext(BaseResponse<ShareXomConfigEntity> response) {
                        ShareXomConfigEntity data = response.getData();
                        boolean result = false;
                        String url;
                        // Success requires non-null data whose content is neither null nor empty.
                        // That content string is what the view receives.
                        if (data != null) {
                            url = data.getContent();
                            if (data.getContent() != null && !"".equals(url)) {
                                result = true;
                            }
                        }
                        if (result) {
                            mRootView.addShareEffectXomSuccessful(data.getContent());
                        } else {
                            mRootView.showMessage("效果器配置分享上传失败");
                        }
                    }
                });
    }

    /**
     * 分享效果器获取
     *
     * @param shareId 分享记录id
     */
    public void getShareEffectXom(String shareId) {
        mModel.getShareEffectXom(shareId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareXomConfigEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<ShareXomConfigEntity> response) {
                        // A successful response with null data shows nothing. Only an unsuccessful
                        // response produces the failure message.
                        if (response.isSuccess()) {
                            ShareXomConfigEntity data = response.getData();
                            if (data != null) {
                                mRootView.getShareEffectXomSuccessful(data);
                            }
                        } else {
                            mRootView.showMessage("效果器配置分享获取失败");
                        }
                    }
                });
    }

    /**
     * 特定型号的模式文件列表，外部目录为空时先从assets复制
     *
     * @param model model_name
     */
    public void queryPerModel(String model) {
        // Runs on a new thread. If the external mk1519_model folder is absent or lists no files,
        // every file in the assets folder of the same name is copied into it. The folder's file
        // names are then emitted once.
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
            boolean result = WriteOrReadJsonUtils.isExistExternalFile(mApplication, "mk1519_model");
            List<String> path = WriteOrReadJsonUtils.getExternalFileNames(mApplication, "mk1519_model");
            // Copying happens only when the folder is missing or empty, so a folder that already
            // holds some files is left as it is.
            if (!result || path == null || path.size() == 0) {
                AssetManager mAssetManager = mApplication.getAssets();
                String[] files = mAssetManager.list("mk1519_model");
                if (files != null && files.length > 0) {
                    for (String fileName : files) {
                        InputStream inputStream = mAssetManager.open("mk1519_model".concat(File.separator).concat(fileName));
                        WriteOrReadJsonUtils.copyExternalFileUsingFileStreams(mApplication, inputStream, "mk1519_model", fileName);
                    }
                }
            }
            // The names are read again after copying, so the list includes the files just written.
            emitter.onNext(WriteOrReadJsonUtils.getExternalFileNames(mApplication, "mk1519_model"));
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {

                    @Override
                    public void onNext(List<String> list) {
                        // The requested model name is passed back to the view unchanged, together
                        // with the file list.
                        mRootView.queryPerModelList(list, model);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup. It disposes the throttle stream and drops the injected
        // references.
        if (mThrottleDisposable != null) {
            mThrottleDisposable.dispose();
            mThrottleDisposable = null;
        }
        this.mAdapter = null;
        this.mUsers = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Builds a 4-byte packet: '*', 0x88, the low 8 bits of value, and 0. For value 300 the third
     * byte is 300 & 0xFF = 44.
     */
    public byte[] sendValueData(int value) {
        byte[] txBuffer = new byte[4];
        txBuffer[0] = (byte) '*';
        txBuffer[1] = (byte) 0x88;
        txBuffer[2] = (byte) value;
        txBuffer[3] = 0;
        return txBuffer;
    }
}
