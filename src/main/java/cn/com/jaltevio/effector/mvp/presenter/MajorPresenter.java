/*
 * Drives the screen behind UserContract.View: once its lifecycle reaches ON_CREATE it asks for
 * Bluetooth, location and storage permissions and reports the outcome to the view. It passes byte
 * arrays on to the view in two ways: through a throttled stream fed by dataChangeListener, or
 * paced one per 100 ms from a list. It fetches the OSS settings and uploads or downloads shared
 * effect settings through the model, retrying failed calls and delivering results on the main
 * thread. It also seeds the external "model" folder from the bundled assets before listing it. The
 * throttle subscription and its listener are shared state: sendThrottleData must run before
 * producers call dataChangeListener, and onDestroy ends the subscription.
 */
package cn.com.jaltevio.effector.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.res.AssetManager;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.RxUtil;
import cn.com.jaltevio.effector.app.utils.WriteOrReadJsonUtils;
import cn.com.jaltevio.effector.mvp.contract.UserContract;
import cn.com.jaltevio.effector.mvp.model.entity.ResponseOss;
import cn.com.jaltevio.mk1519.mvp.model.entity.ShareXomConfigEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.User;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

@ActivityScope
public class MajorPresenter extends BasePresenter<UserContract.Model, UserContract.View>{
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

    @Inject
    public MajorPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE, so the permission prompt starts as soon
     * as the screen is created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        requestPermission(true, true);
    }

    /**
     * 请求sdk权限
     */
    public void requestPermission(boolean isRequest, boolean isAlwaysDeniedWarning){
        // Only API 21 and later go through the runtime request; older devices take the else branch
        // and are reported as granted at once.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // All six permissions are requested together through the view's RxPermissions, and
            // errors in the request go to mErrorHandler.
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    Timber.i("权限申请成功");
                    mRootView.getRxPermissionsSuccess();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    Timber.e("onRequestPermissionFailure=%s", permissions.toString());
                    // A plain denial starts the same request again, so the prompt keeps returning
                    // until the user grants everything or picks "never ask again".
                    requestPermission(true, true);
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    Timber.e("onRequestPermissionFailureWithAskNeverAgain=%s", permissions.toString());
                    // After "never ask again" the request is not repeated; the view receives the
                    // list of refused permissions and decides what to do.
                    mRootView.getRxPermissionsFailed(permissions);
                }
            }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }else {
            mRootView.getRxPermissionsSuccess();
        }
    }


    /**
     * 节流发送数据
     */
    public void sendThrottleData() {
        // Ending the earlier subscription keeps only one throttle pipeline alive, because each
        // call swaps in a new listener below.
        if (mThrottleDisposable != null) {
            mThrottleDisposable.dispose();
        }
        // The create lambda only runs when subscribe is called at the end of this method, so
        // dataChangeListener stays null until then; the method reference turns
        // throttleChange(data) into emitter.onNext(data).
        Observable<byte[]> throttle = Observable.create(emitter -> dataChangeListener = emitter::onNext);
        Observer<byte[]> throttleObserver = new Observer<byte[]>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The disposable is kept so that a later call, or onDestroy, can end this
                // pipeline.
                mThrottleDisposable = d;
            }

            @Override
            public void onNext(byte[] data) {
                mRootView.sendThrottleData(data);
            }

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onComplete() {}
        };

        // throttleLast forwards only the newest array in each 200 ms window. For example, arrays
        // pushed at 10, 50 and 180 ms produce one send, the 180 ms one, delivered on the main
        // thread.
        throttle.throttleLast(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(throttleObserver);
    }


    public interface DataChangeListener {
        void throttleChange(byte[] data);
    }
    /**
     * Producers push arrays into the throttled stream here. The field is null until
     * sendThrottleData has subscribed, and it points at the newest emitter after each call.
     */
    public DataChangeListener dataChangeListener;

    /**
     * Holds the live throttle subscription; both sendThrottleData and onDestroy dispose it.
     */
    private Disposable mThrottleDisposable;


    /**
     * 批量发送数据
     * @param data 待发送的数据
     */
    public void sendAsynchronousData(List<byte[]> data) {
        // A null or empty list sends nothing and starts no timer.
        if (data != null && data.size() > 0) {
            Observer<Object> itemObserver = new Observer<Object>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Object item) {
                    // The observer is typed Object, but the zipper only returns elements of the
                    // list, so the cast to byte[] holds.
                    mRootView.sendAsynchronousData((byte[])item);
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            };

            Observable<byte[]> fromIterable = Observable.fromIterable(data);
            Observable<Long> interval = Observable.interval(100, TimeUnit.MILLISECONDS);
            // zip pairs each array with one interval tick and keeps only the array, so the arrays
            // go out in list order, one per 100 ms. For example, three arrays reach the view at
            // about 100, 200 and 300 ms. There is no observeOn here, so the view is called on the
            // interval's computation thread. Once the list is used up, zip completes and the
            // interval stops.
            Observable.zip(interval, fromIterable, (along, item) -> item)
                    .subscribe(itemObserver);
        }
    }

    public void getOssConfigInfo() {
        // The request runs on the io scheduler, its result comes back on the main thread, and it
        // is bound to the view's lifecycle, so a destroyed view gets no callback.
        mModel.getOssConfigInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ResponseOss>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ResponseOss> response) {
                        // The view only gets the settings when both the data and its sts part are
                        // non-null; any other response shows the failure message.
                        if (response.getData() != null && response.getData().sts != null) {
                            mRootView.getOssConfigSuccessful(response.getData().sts);
                        } else {
                            mRootView.showMessage("oss配置获取失败");
                        }
                    }
                });
    }

    public void addShareEffectXom(String str) {
        // The second argument is always sent as an empty string.
        mModel.addShareEffectXom(str, "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareXomConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareXomConfigEntity> response) {
                        ShareXomConfigEntity data = response.getData();
                        if(data != null){
                            String content = data.getContent();
                            // Only non-null, non-empty content counts as a successful upload;
                            // every other path falls through to the failure message below.
                            if(data.getContent() != null && !"".equals(content)){
                                mRootView.addShareEffectXomSuccessful(content);
                                return;
                            }
                        }
                        mRootView.showMessage("效果器配置分享上传失败");
                    }
                });
    }

    public void getShareEffectXom(String id) {
        mModel.getShareEffectXom(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareXomConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareXomConfigEntity> response) {
                        // The result is chosen by isSuccess. On success the view receives the
                        // entity only when it is non-null, and the failure message appears only
                        // when isSuccess is false.
                        if(response.isSuccess()){
                            ShareXomConfigEntity data = response.getData();
                            if(data != null){
                                mRootView.getShareEffectXomSuccessful(data);
                            }
                        }else{
                            mRootView.showMessage("效果器配置分享获取失败");
                        }
                    }
                });
    }

    public void queryPerModel(String modelName) {
        // This lambda runs on a new thread. An IOException thrown by initDefaultModel is routed by
        // Observable.create to onError, where ErrorHandleSubscriber passes it to mErrorHandler.
        Observable.<List<String>>create(emitter -> {
            boolean externalFile = WriteOrReadJsonUtils.isExistExternalFile(mApplication, "model");
            List<String> externalFileNames = WriteOrReadJsonUtils.getExternalFileNames(mApplication, "model");
            // Seeding happens when the external "model" folder is missing or lists no files,
            // whether the list is null or has zero entries.
            if (!externalFile || externalFileNames == null || externalFileNames.size() == 0) {
                initDefaultModel();
            }
            // The folder is read again after any copy, so the emitted list includes the files that
            // were just copied.
            emitter.onNext(WriteOrReadJsonUtils.getExternalFileNames(mApplication, "model"));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> data) {
                        // modelName is passed to the view unchanged along with the file list.
                        mRootView.queryPerModelList(data, modelName);
                    }
                });
    }

    // 将 assets/model 下的默认模型复制到外部存储
    private void initDefaultModel() throws IOException {
        AssetManager assets = mApplication.getAssets();
        // Lists the names in the "model" asset folder. A null or empty result copies nothing, and
        // each name is copied to the external "model" folder under the same name.
        String[] list = assets.list("model");
        if(list != null && list.length > 0){
            for (String text : list) {
                InputStream inputStream = assets.open("model" + File.separator + text);
                WriteOrReadJsonUtils.copyExternalFileUsingFileStreams(mApplication, inputStream, "model", text);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the throttled stream, so any arrays pushed through dataChangeListener
        // after this never reach the view.
        if (mThrottleDisposable != null) {
            mThrottleDisposable.dispose();
        }
        // The injected references are cleared after super.onDestroy, so no code path may use them
        // once the presenter is destroyed.
        this.mAdapter = null;
        this.mUsers = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
