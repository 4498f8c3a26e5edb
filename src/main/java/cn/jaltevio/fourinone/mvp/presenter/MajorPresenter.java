/*
 * Presenter for the main screen that requests Bluetooth, location and storage permissions when
 * created, paces byte arrays out to the view, and runs three network calls and one file task whose
 * results it hands to the view. Byte sending has two modes: a throttled pipeline that callers feed
 * through dataChangeListener, which keeps only the latest array in each 200 ms window, and a timed
 * queue that releases a list one array every 100 ms. The network calls run on the io scheduler,
 * retry through RetryWithDelay, return on the main thread and are bound to the view's lifecycle.
 * sendThrottleData must run before dataChangeListener is used, and onDestroy disposes that
 * pipeline and drops the injected references.
 */
package cn.jaltevio.fourinone.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.res.AssetManager;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.RxUtil;
import cn.jaltevio.fourinone.app.utils.WriteOrReadJsonUtils;
import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.model.entity.ResponseOss;
import cn.jaltevio.fourinone.mvp.model.entity.ShareXomConfigEntity;
import cn.jaltevio.fourinone.mvp.model.entity.User;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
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
 * The injected fields are set after construction, so they are still null while the constructor
 * runs.
 */
@ActivityScope
public class MajorPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    private static final String TAG = "MajorPresenter";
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
    /*节流用的*/
    public DataChangeListener dataChangeListener;
    /**
     * Subscription of the current throttle pipeline; it is replaced on each sendThrottleData call
     * and disposed both there and in onDestroy.
     */
    private Disposable mThrottleDisposable;

    @Inject
    public MajorPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Permissions are requested as soon as the owning lifecycle reaches ON_CREATE, before any user
     * action.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        requestPermission(true, true);
    }

    /**
     * On API 21 and above, all six permissions are requested together; the outcome is reported to
     * the view through the callbacks below. Below API 21, success is reported at once without
     * asking.
     */
    public void requestPermission(boolean isRefresh, boolean showLoading) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                                                 @Override
                                                 public void onRequestPermissionSuccess() {
                                                     Timber.i("权限申请成功");
                                                     mRootView.getRxPermissionsSuccess();
                                                 }

                                                 @Override
                                                 public void onRequestPermissionFailure(List<String> permissions) {
                                                     Timber.e("onRequestPermissionFailure=%s", permissions.toString());
                                                     // After a plain denial the same request is made
                                                     // again, so the loop ends only when every permission
                                                     // is granted or the user picks never ask again.
                                                     requestPermission(true, true);
                                                 }

                                                 @Override
                                                 public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                                     Timber.e("onRequestPermissionFailureWithAskNeverAgain=%s", permissions.toString());
                                                     // Only this path hands the denied list to the view.
                                                     mRootView.getRxPermissionsFailed(permissions);
                                                 }
                                             }, mRootView.getRxPermissions()
                    , mErrorHandler
                    , Manifest.permission.BLUETOOTH
                    , Manifest.permission.BLUETOOTH_ADMIN
                    , Manifest.permission.ACCESS_COARSE_LOCATION
                    , Manifest.permission.ACCESS_FINE_LOCATION
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.READ_EXTERNAL_STORAGE
            );
        } else {
            mRootView.getRxPermissionsSuccess();
        }
    }

    /**
     * Rebuilds the throttle pipeline. The old one is disposed first, then the create lambda stores
     * emitter::onNext in dataChangeListener, so calls to dataChangeListener.throttleChange feed
     * the new stream. throttleLast(200 ms) passes on only the newest array of each 200 ms window:
     * if A, B and C arrive within one window, only C reaches the view, on the main thread.
     * dataChangeListener stays null until this method has run once.
     */
    public void sendThrottleData() {
        if (mThrottleDisposable != null) {
            mThrottleDisposable.dispose();
        }
        Observable.create((ObservableOnSubscribe<byte[]>) emitter -> dataChangeListener = emitter::onNext).throttleLast(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<byte[]>() {
            @Override
            public void onSubscribe(Disposable d) {
                // onSubscribe runs before the create lambda, so the disposable is already stored
                // by the time dataChangeListener is assigned.
                mThrottleDisposable = d;
            }

            @Override
            public void onNext(byte[] t) {
                mRootView.sendThrottleData(t);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * zip pairs each list element with a tick of a 100 ms interval and keeps only the element, so
     * arrays go out one per tick in list order; a list of three is sent at about 100, 200 and 300
     * ms. The stream ends when the list runs out. Observable.interval ticks on RxJava's
     * computation scheduler and nothing here switches threads, so the view receives these arrays
     * off the main thread. A null or empty list sends nothing.
     */
    public void sendAsynchronousData(List<byte[]> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        Observable observable = Observable.fromIterable(list);
        Observable.zip(Observable.interval(100, TimeUnit.MILLISECONDS), observable, (count, byteArray) -> byteArray).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object byteArray) {
                mRootView.sendAsynchronousData((byte[]) byteArray);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Fetches the OSS settings. RetryWithDelay(3, 2) retries a failed request before
     * ErrorHandleSubscriber passes the error to mErrorHandler. A reply with no data or no sts
     * shows a failure message instead of reaching getOssConfigSuccessful.
     */
    public void getOssConfigInfo() {
        mModel.getOssConfigInfo().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ResponseOss>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ResponseOss> response) {
                        if (response.getData() == null || response.getData().sts == null) {
                            mRootView.showMessage("oss配置获取失败");
                        } else {
                            mRootView.getOssConfigSuccessful(response.getData().sts);
                        }
                    }
                });
    }

    /**
     * 智慧影K配置分享上传
     * shareContent
     */
    public void addShareEffectXom(String shareContent) {
        // The second argument is always an empty string. Success is judged only by the reply's
        // content: null data, null content or an empty string shows the failure message, and
        // anything else passes the content string to the view. The response's success flag is not
        // checked here.
        mModel.addShareEffectXom(shareContent, "").subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareXomConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareXomConfigEntity> response) {
                        ShareXomConfigEntity xomBean = response.getData();
                        if (xomBean == null || xomBean.getContent() == null || "".equals(xomBean.getContent())) {
                            mRootView.showMessage("智慧影K配置分享上传失败");
                        } else {
                            mRootView.addShareEffectXomSuccessful(xomBean.getContent());
                        }
                    }
                });
    }


    /**
     * 智慧影K配置分享获取
     * uuid
     */
    public void getShareEffectXom(String uuid) {
        mModel.getShareEffectXom(uuid).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareXomConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareXomConfigEntity> response) {
                        // Here the success flag decides failure; a successful response with null
                        // data is dropped without any message.
                        if (!response.isSuccess()) {
                            mRootView.showMessage("智慧影K配置分享获取失败");
                        } else {
                            ShareXomConfigEntity data = response.getData();
                            if (data != null) {
                                mRootView.getShareEffectXomSuccessful(data);
                            }
                        }
                    }
                });
    }

    /**
     * Runs on a new thread. If the external fourinone_model folder is missing or empty, every file
     * in the assets folder of the same name is copied there first. The external file names are
     * then listed and delivered to the view, with perName passed through unchanged. Exceptions
     * thrown inside create, such as IO errors from the asset calls, go to onError and so to
     * mErrorHandler.
     */
    public void queryPerModel(String perName) {
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
            boolean isHadFile = WriteOrReadJsonUtils.isExistExternalFile(mApplication, "fourinone_model");
            List<String> fileNames = WriteOrReadJsonUtils.getExternalFileNames(mApplication, "fourinone_model");
            if (!isHadFile || fileNames == null || fileNames.size() == 0) {
                AssetManager assetManager = mApplication.getAssets();
                String[] assetsFilename = assetManager.list("fourinone_model");
                if (assetsFilename != null && assetsFilename.length > 0) {
                    for (String fileName : assetsFilename) {
                        InputStream open = assetManager.open("fourinone_model" + File.separator + fileName);
                        WriteOrReadJsonUtils.copyExternalFileUsingFileStreams(mApplication, open, "fourinone_model", fileName);
                    }
                }
            }
            // The folder is listed again after any copy, so the view gets the files actually
            // present whichever branch ran.
            List<String> externalFileNames = WriteOrReadJsonUtils.getExternalFileNames(mApplication, "fourinone_model");
            emitter.onNext(externalFileNames);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
            @Override
            public void onNext(List<String> strings) {
                mRootView.queryPerModelList(strings, perName);
            }
        });

    }

    /**
     * super.onDestroy runs first. The throttle pipeline is then disposed so no more arrays reach
     * the view, and the injected fields are nulled so the presenter stops holding them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mThrottleDisposable != null) {
            mThrottleDisposable.dispose();
        }
        this.mAdapter = null;
        this.mUsers = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    /**
     * Its single method takes a byte[] and returns nothing, which is why emitter::onNext can be
     * assigned to it in sendThrottleData.
     */
    public interface DataChangeListener {
        void throttleChange(byte[] data);
    }
}
