/*
 * Drives the main screen. On creation it asks for Bluetooth, location and storage permissions and
 * reports the outcome to the view. It also paces outgoing byte packets to the view, fetches cloud
 * configuration and shared data, and lists locally stored mode files. Packets go either through a
 * 200 ms throttle fed via the dataChangeListener field or out at a fixed 100 ms spacing from a
 * prepared list. Network calls run on an IO thread, retry on failure, deliver on the main thread
 * and stop with the view's lifecycle, while onDestroy disposes the throttle stream and drops the
 * injected references.
 */
package cn.jaltevio.mk1517.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.res.AssetManager;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.RxUtil;
import cn.jaltevio.mk1517.app.utils.WriteOrReadJsonUtils;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.entity.ResponseOss;
import cn.jaltevio.fourinone.mvp.model.entity.ShareXomConfigEntity;
import cn.jaltevio.fourinone.mvp.model.entity.User;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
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

@ActivityScope
public class MajorPresenter extends BasePresenter<UserContract.Model, UserContract.View> {

    private static final String TAG = "MajorPresenter";

    /**
     * MajorPresenter_MembersInjector sets these fields after the constructor has run, so they are
     * still null inside the constructor; onDestroy sets them back to null.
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
     * Invoked on the ON_CREATE lifecycle event, so the permission request starts when the screen
     * is created without the view having to ask for it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        //请求蓝牙、定位及存储权限
        requestPermission(true, true);
    }

    /**
     * Before Lollipop the permission request is skipped and success is reported directly. isAll
     * and isFirst are not read in this method.
     */
    public void requestPermission(boolean isAll, boolean isFirst) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    //请求权限成功
                    Timber.i("权限申请成功");
                    mRootView.getRxPermissionsSuccess();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    //请求权限失败，重新请求
                    Timber.e("onRequestPermissionFailure=%s", permissions.toString());
                    // A plain denial asks again with the same arguments. The request therefore
                    // repeats until the user grants everything or chooses "never ask again", which
                    // ends in getRxPermissionsFailed instead.
                    requestPermission(true, true);
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    //请求权限失败,并且不再询问
                    Timber.e("onRequestPermissionFailureWithAskNeverAgain=%s", permissions.toString());
                    mRootView.getRxPermissionsFailed(permissions);
                }
            }, mRootView.getRxPermissions(), mErrorHandler,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            mRootView.getRxPermissionsSuccess();
        }
    }

    /**
     * 节流操作，让数据处理匀速
     */
    public void sendThrottleData() {
        // The create lambda runs at subscription time and stores the emitter's onNext as
        // dataChangeListener. That field stays null until sendThrottleData has run, so callers
        // must run it before calling throttleChange.
        Observable.create((ObservableEmitter<byte[]> emitter) -> {
            dataChangeListener = emitter::onNext;
        })
                .throttleLast(200L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<byte[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Calling sendThrottleData again installs a new emitter as the listener.
                        // Disposing the previous subscription here stops the old stream, so only
                        // one throttle runs at a time.
                        if (mThrottleDisposable != null) {
                            mThrottleDisposable.dispose();
                        }
                        mThrottleDisposable = d;
                    }

                    @Override
                    public void onNext(byte[] bytes) {
                        // throttleLast passes on only the newest packet of each 200 ms window,
                        // delivered on the main thread. For example, packets pushed at 0, 50 and
                        // 150 ms yield just the 150 ms packet, around the 200 ms mark; a window
                        // with no packets yields nothing.
                        mRootView.sendThrottleData(bytes);
                    }

                    // Errors and completion are ignored; the emitter never completes, so the
                    // stream ends only through disposal.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 外部通过此监听来通知数据有更改
     */
    public MajorPresenter.DataChangeListener dataChangeListener;

    /**
     * Holds the current throttle subscription so that a repeated sendThrottleData or onDestroy can
     * dispose it.
     */
    private Disposable mThrottleDisposable;

    public interface DataChangeListener {
        void throttleChange(byte[] data);
    }

    /**
     * 异步发送数据，每100毫秒发送一条
     */
    public void sendAsynchronousData(List<byte[]> array) {
        // A null or empty list sends nothing.
        if (array != null && array.size() > 0) {
            Observable<byte[]> observable = Observable.fromIterable(array);
            // zip pairs each packet with one interval tick and drops the tick value, so packets go
            // out one per 100 ms, the first after 100 ms. Three packets arrive near 100, 200 and
            // 300 ms, and the stream completes once the list runs out. The interval ticks on
            // RxJava's computation scheduler and there is no observeOn, so
            // mRootView.sendAsynchronousData is called on that thread. The subscription is neither
            // stored nor bound to the lifecycle, and nothing here cancels it.
            Observable.zip(Observable.interval(100, TimeUnit.MILLISECONDS), observable, (aLong, bytes) -> bytes)
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Object o) {
                            mRootView.sendAsynchronousData((byte[]) o);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 获取Oss的配置文件
     */
    public void getOssConfigInfo() {
        // Runs on an IO thread and retries a failed request through RetryWithDelay(3, 2) before
        // the error reaches mErrorHandler. Delivery stops once the view's lifecycle ends. The sts
        // field is passed on only when both the data and sts are present; otherwise a failure
        // message is shown.
        mModel.getOssConfigInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ResponseOss>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ResponseOss> response) {
                        if (response.getData() != null && response.getData().sts != null) {
                            mRootView.getOssConfigSuccessful(response.getData().sts);
                        } else {
                            mRootView.showMessage("oss配置获取失败");
                        }
                    }
                });
    }

    /**
     * 智慧影K配置分享上传
     */
    public void addShareEffectXom(String fileName) {
        // The second argument is always an empty string. A share counts as successful only when
        // the response carries a non-null, non-empty content string, which is handed to the view;
        // any other response shows the failure message.
        mModel.addShareEffectXom(fileName, "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareXomConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareXomConfigEntity> response) {
                        ShareXomConfigEntity shareXomConfigEntity = response.getData();
                        if (shareXomConfigEntity != null) {
                            String id = shareXomConfigEntity.getContent();
                            if (shareXomConfigEntity.getContent() != null && !"".equals(id)) {
                                mRootView.addShareEffectXomSuccessful(id);
                                return;
                            }
                        }
                        mRootView.showMessage("智慧影K配置分享上传失败");
                    }
                });
    }

    /**
     * 获取智慧影K配置分享
     */
    public void getShareEffectXom(String id) {
        mModel.getShareEffectXom(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareXomConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareXomConfigEntity> response) {
                        // A successful response with null data reaches neither view callback, so
                        // the view hears nothing; only an unsuccessful response shows the message.
                        if (response.isSuccess()) {
                            ShareXomConfigEntity xomConfigEntity = response.getData();
                            if (xomConfigEntity != null) {
                                mRootView.getShareEffectXomSuccessful(xomConfigEntity);
                            }
                        } else {
                            mRootView.showMessage("智慧影K配置分享获取失败");
                        }
                    }
                });
    }

    /**
     * 查询智慧影K支持的模式
     */
    public void queryPerModel(String modelName) {
        // Runs on a new thread. If the external mk1517_model folder is missing or lists no files,
        // every file under assets/mk1517_model is copied there first; the external names are then
        // read again and emitted. An IOException from the asset manager ends the stream in
        // mErrorHandler, and a null listing makes RxJava turn the null emission into an error.
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
            boolean existExternalFile = WriteOrReadJsonUtils.isExistExternalFile(mApplication, "mk1517_model");
            List<String> externalFileNames = WriteOrReadJsonUtils.getExternalFileNames(mApplication, "mk1517_model");
            if (!existExternalFile
                    || externalFileNames == null
                    || externalFileNames.size() == 0) {
                AssetManager assetManager = mApplication.getAssets();
                String[] files = assetManager.list("mk1517_model");//模式数据存放在assets的mk1517_model目录
                if (files != null && files.length > 0) {
                    for (String fileName : files) {//简单的流拷贝到外部存储
                        InputStream sourceStream = assetManager.open("mk1517_model"
                                + File.separator + fileName);
                        WriteOrReadJsonUtils
                                .copyExternalFileUsingFileStreams(mApplication, sourceStream, "mk1517_model", fileName);
                    }
                }
            }
            List<String> models = WriteOrReadJsonUtils.getExternalFileNames(mApplication, "mk1517_model");
            emitter.onNext(models);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> fileName) {
                        // modelName is passed through unchanged alongside the listed file names.
                        mRootView.queryPerModelList(fileName, modelName);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the throttle subscription makes later dataChangeListener pushes go nowhere,
        // because a disposed emitter ignores onNext.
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
}
