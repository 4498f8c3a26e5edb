/*
 * Drives the mode screen. It manages local mode files in an app "model" folder, which are seeded
 * from assets, saved from the current GlobalEntity, renamed, deleted and applied. It also handles
 * the paged cloud-mode and comment lists backed by injected lists and adapters, and the OSS upload
 * and download of mode files. Work runs in Observable chains on background schedulers, and results
 * reach the main thread through the ModelContract.View or, when a mode is applied, an EventBus
 * post. saveCurrentModel writes a fixed-offset byte layout that createGlobalEntity reads back, so
 * the two must change together. Uploads use STS data cached by getOssConfigInfo.
 */
package cn.com.jaltevio.effector.mvp.presenter;

import android.app.Application;
import android.content.res.AssetManager;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.RxUtil;
import cn.com.jaltevio.effector.app.EventBusMessageEventInfo;
import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.effector.app.protocol.PrepareDataBeforeSending;
import cn.com.jaltevio.effector.app.protocol.PrepareDataBeforeSendingImp;
import cn.com.jaltevio.effector.app.utils.WriteOrReadJsonUtils;
import cn.com.jaltevio.effector.mvp.contract.ModelContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.effector.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.effector.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.effector.mvp.model.entity.OssAliStsEntity;
import cn.com.jaltevio.effector.mvp.model.entity.ResponseOss;
import cn.com.jaltevio.mk1519.mvp.model.entity.ShareXomConfigEntity;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelCloudAdapter;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelCommentsAdapter;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelPersonAdapter;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 云模式 - 操作表数据
 */
@FragmentScope
public class ModelPresenter extends BasePresenter<ModelContract.Model, ModelContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber here. It is cleared in onDestroy with the other
     * injected references.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ModelCloudAdapter mModelCloudAdapter;
    /**
     * Backing list of mModelCloudAdapter. couldModel changes it and then notifies the adapter with
     * matching positions.
     */
    @Inject
    List<ModelCloudBean> mModelCloudBeans;
    /**
     * Backing list of mModePersonAdapter, refilled by locationModel with local mode file names.
     */
    @Inject
    List<String> mModelPersonList;

    /**
     * Backing list of mModelCommentsAdapter, paged by couldModelComments.
     */
    @Inject
    List<ModelCommentsBean> mModelCommentsBeans;
    @Inject
    ModelCommentsAdapter mModelCommentsAdapter;
    @Inject
    ModelPersonAdapter mModePersonAdapter;

    /**
     * Sort type used by the one-argument couldModel. A different value passed to couldModel(int,
     * boolean) replaces it and restarts paging.
     */
    private volatile int modelCloudSortType = 0;
    /**
     * Paging cursor for cloud modes: the id of the last item received, sent as the start of the
     * next page. A value of 1 means the first page and also turns off the duplicate-page check.
     */
    private long lastModelId = 1;
    /**
     * Paging cursor for comments, with the same first-page meaning of 1 as lastModelId.
     */
    private long lastCommentsId = 1;

    /**
     * STS data from getOssConfigInfo. mToken is used only for the expiry check in
     * uploadSelectModel, and mOssAliStsEntity supplies the upload bucket.
     */
    private OssAliStsEntity mOssAliStsEntity;
    private OSSFederationToken mToken;
    /**
     * List size before the latest append, used as the start position for notifyItemRangeInserted.
     */
    private int preModelEndIndex;
    private int preCommentsEndIndex;
    public final String SHARE_SUCCESS_TITLE = "参数分享成功,请提醒对方到 \"云模式\"—>\"我的\" 下面查看";

    @Inject
    public ModelPresenter(ModelContract.Model model, ModelContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取所有本地化模式数据
     */
    public void locationModel() {
        // Runs on a new thread because of file and asset I/O. It ends by emitting whatever file
        // names the folder then holds.
        Observable
                .create((ObservableOnSubscribe<List<String>>) emitter -> {
                    boolean existExternalFile = WriteOrReadJsonUtils.isExistExternalFile(mApplication, "model");
                    List<String> externalFileNames = WriteOrReadJsonUtils.getExternalFileNames(mApplication, "model");
                    // Defaults are copied from assets only when the external folder is missing or
                    // has no files. A folder with even one file is left as it is.
                    if (!existExternalFile || externalFileNames == null || externalFileNames.size() == 0) {
                        //读取assets 把默认模式 子文件保存到外部
                        AssetManager assetManager = mApplication.getAssets();
                        String[] models = assetManager.list("model");
                        if (models != null && models.length > 0) {
                            for (String model : models) {
                                // Each asset is copied under its own name into the external
                                // "model" folder.
                                InputStream inputStream = assetManager.open("model" + File.separator + model);
                                WriteOrReadJsonUtils.copyExternalFileUsingFileStreams(mApplication, inputStream, "model", model);
                            }
                        }
                    }
                    emitter.onNext(WriteOrReadJsonUtils.getExternalFileNames(mApplication, "model"));
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> strings) {
                        // mModelPersonList is nulled in onDestroy, so a result arriving after
                        // destruction is dropped here.
                        if (mModelPersonList == null) {
                            return;
                        }
                        // The list is cleared first, and null or empty names are skipped. A result
                        // with no usable names still refreshes the adapter so it shows an empty
                        // list.
                        mModelPersonList.clear();
                        List<String> personList = new ArrayList<>();
                        for (String string : strings) {
                            if (string == null || string.isEmpty()) {
                                continue;
                            }
                            personList.add(string);
                        }
                        if (personList.isEmpty()) {
                            mModePersonAdapter.notifyDataSetChanged();
                            return;
                        }
                        mModelPersonList.addAll(personList);
                        mModePersonAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * 保存当前参数为模式
     */
    public void saveCurrentModel(final String fileName, GlobalEntity entity) {
        // A null entity is reported at once as doingResultBack(false, false), without starting any
        // background work.
        if (entity == null) {
            mRootView.doingResultBack(false, false);
            return;
        }
        Observable
                .create((ObservableOnSubscribe<Boolean>) emitter -> {
                    PrepareDataBeforeSending prepareDataBeforeSending = new PrepareDataBeforeSendingImp();
                    // The buffer is 2179 bytes. Sections start on 256-byte boundaries (0x000,
                    // 0x100, then 0x200 to 0x800), matching the ranges createGlobalEntity reads.
                    // Bytes no section writes stay zero.
                    int maxLen = 2179;
                    int portionLen = 0x100;
                    byte[] modelDatas = new byte[maxLen];
                    //0x0C
                    byte[] zebra0C = new byte[168];

                    // The block header is set first. The same array is then threaded through each
                    // sub-entity's CombiningDataTo0C, and each call's return value feeds the next.
                    zebra0C[0] = (byte) 0xab;
                    zebra0C[1] = (byte) 0x0c;
                    zebra0C[2] = (byte) 0xa8;
                    zebra0C[3] = 0x4a;
                    byte[] values = entity.getMusicEntity().CombiningDataTo0C(zebra0C);
                    values = entity.getMicrophoneEntity().CombiningDataTo0C(values);
                    values = entity.getEffectorEntity().CombiningDataTo0C(values);
                    values = entity.getMainOutputEntity().CombiningDataTo0C(values);
                    values = entity.getSubwooferOutputEntity().CombiningDataTo0C(values);
                    // Offsets 56 (0x38) and 58 (0x3a) are where createGlobalEntity reads the flags
                    // back. Automatic writes 0 and is read as automatic when the value is 0; dance
                    // writes 1 and is read as dance when the value is 1.
                    values[56] = (byte) (entity.isAutomaticNoManualType() ? 0 : 1);
                    values[58] = (byte) (entity.isDanceNoSing() ? 1 : 0);
                    // All but the last byte of the combined block are copied. createGlobalEntity
                    // reads this block as 0 to 0xa8, 168 bytes.
                    System.arraycopy(values, 0, modelDatas, 0, values.length - 1);
                    //0x0D
                    byte[] zebra0D = new byte[176];

                    // The 0x0D block is 176 bytes, copied to 0x100 minus its last byte. It is read
                    // back as 0x100 to 0x1B0.
                    zebra0D[0] = (byte) 0xb3;
                    zebra0D[1] = (byte) 0x0d;
                    zebra0D[2] = (byte) 0x20;
                    zebra0D[3] = (byte) 0xff;

                    byte[] zebraByte0D = entity.getMusicEntity().CombiningDataTo0D(zebra0D);
                    zebraByte0D = entity.getCenterOutputEntity().CombiningDataTo0D(zebraByte0D);
                    zebraByte0D = entity.getRearOutputEntity().CombiningDataTo0D(zebraByte0D);
                    zebraByte0D = entity.getSystemEntity().combiningDataTo0D(zebraByte0D);
                    System.arraycopy(zebraByte0D, 0, modelDatas, portionLen, zebraByte0D.length - 1);
                    //0x2C
                    byte[] eq0cbytes = prepareDataBeforeSending.getDataMusicUploadModelToDevice(entity.getMusicEntity().CombiningDataToEq2C());
                    System.arraycopy(eq0cbytes, 0, modelDatas, 0x200, eq0cbytes.length);
                    //0x3C
                    byte[] eq3cbytes = prepareDataBeforeSending.getDataMicrophoneUploadModelToDevice(entity.getMicrophoneEntity().CombiningDataToEq3C());
                    System.arraycopy(eq3cbytes, 0, modelDatas, 0x300, eq3cbytes.length);
                    //0x5C
                    byte[] effectorBytes = prepareDataBeforeSending.getDataEffectorUploadModelToDevice(entity.getEffectorEntity().CombiningDataTo5C());
                    System.arraycopy(effectorBytes, 0, modelDatas, 0x400, effectorBytes.length);
                    //0x7C
                    byte[] main7CBytes = prepareDataBeforeSending.getDataMusicUploadModelToDevice(entity.getMainOutputEntity().CombiningDataTo7C());
                    System.arraycopy(main7CBytes, 0, modelDatas, 0x500, main7CBytes.length);
                    //0x9C
                    byte[] center9CBytes = prepareDataBeforeSending.getDataMainOutputUploadModelToDevice(entity.getCenterOutputEntity().CombiningDataTo9C());
                    System.arraycopy(center9CBytes, 0, modelDatas, 0x600, center9CBytes.length);
                    //0xBC
                    byte[] subwooferBytes = prepareDataBeforeSending.getDataSubwooferUploadModelToDevice(entity.getSubwooferOutputEntity().CombiningDataToBC());
                    // A section longer than its 256-byte slot would overlap the next one. The last
                    // slot at 0x800 has only 131 bytes before the end of the buffer, and copying
                    // more throws.
                    System.arraycopy(subwooferBytes, 0, modelDatas, 0x700, subwooferBytes.length);
                    //0xDC
                    byte[] rearDCBytes = prepareDataBeforeSending.getDataRearOutputUploadModelToDevice(entity.getRearOutputEntity().CombiningDataToDC());
                    System.arraycopy(rearDCBytes, 0, modelDatas, 0x800, rearDCBytes.length);

                    // An exception here or in any step above is routed by Observable.create to
                    // onError, which reports doingResultBack(false, false).
                    WriteOrReadJsonUtils.writeBytesInputToExternalFile(mApplication, modelDatas, "model", fileName);
                    emitter.onNext(true);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        // A completed save passes true as the second argument; the error path
                        // passes false for both.
                        mRootView.doingResultBack(aBoolean, true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRootView.doingResultBack(false, false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 删除指定模式
     */
    public void deleteSelectModel(final String selectModen) {
        Observable
                .create((ObservableOnSubscribe<Boolean>) emitter -> {
                    // The result of deleteSingleFile becomes the first argument of
                    // doingResultBack. Only an exception produces (false, false).
                    if (WriteOrReadJsonUtils.deleteSingleFile(mApplication, "model", selectModen)) {
                        emitter.onNext(true);
                    } else {
                        emitter.onNext(false);
                    }
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        mRootView.doingResultBack(aBoolean, true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRootView.doingResultBack(false, false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 使用指定模式
     */
    public void useSelectModel(String selectModen) {
        Observable
                .create((ObservableOnSubscribe<GlobalEntity>) emitter -> {
                    // Reads the local file at "model/<name>" and parses it with the same layout
                    // used by saveCurrentModel.
                    byte[] modelDatas = WriteOrReadJsonUtils.externalFileToByteArray(mApplication, "model" +
                            File.separator + selectModen);
                    GlobalEntity globalEntity = createGlobalEntity(modelDatas);
                    emitter.onNext(globalEntity);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GlobalEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull GlobalEntity entity) {
                        // When createGlobalEntity has no entity to give (missing or empty file),
                        // the view ends up with doingResultBack(false, false) through this branch
                        // or onError.
                        if (entity == null) {
                            mRootView.doingResultBack(false, false);
                            return;
                        }
                        // The entity is handed to other components through EventBus under a fixed
                        // tag. This presenter then only closes the view.
                        EventBus.getDefault().post(new EventBusMessageEventInfo("model_cloud_used_callback", entity), "cn.com.jaltevio.effector.major.audio.tag");
                        mRootView.doingSuccessAndClose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRootView.doingResultBack(false, false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Rebuilds a GlobalEntity from a mode file and returns null for null or empty input.
     * Arrays.copyOfRange zero-pads when a range end passes the array length, so a short file gives
     * zero-filled sections. If the file is shorter than a section's start offset, for example
     * under 0x800 bytes, it throws ArrayIndexOutOfBoundsException.
     */
    final GlobalEntity createGlobalEntity(byte[] modelDatas) {
        if (modelDatas == null || modelDatas.length == 0) {
            return null;
        }
        GlobalEntity globalEntity = new GlobalEntity();
        byte[] dataChapter;
        //0x0C
        dataChapter = Arrays.copyOfRange(modelDatas, 0, 0xa8);
        // Every 0x0C consumer reads its own fields from the same 168-byte copy.
        globalEntity.getMusicEntity().parseFrom0C(dataChapter);
        globalEntity.getMicrophoneEntity().parseFrom0C(dataChapter);
        globalEntity.getEffectorEntity().parseFrom0C(dataChapter);
        globalEntity.getMainOutputEntity().parseFrom0C(dataChapter);
        globalEntity.getSubwooferOutputEntity().parseFrom0C(dataChapter);
        // Both flags are read as shorts at 0x3a and 0x38, the offsets saveCurrentModel writes to.
        boolean singMode = (HexConversionUtils.getShortFromData(dataChapter, 0x3a) == 1);
        globalEntity.setDanceNoSing(singMode);
        boolean autoMode = (HexConversionUtils.getShortFromData(dataChapter, 0x38) == 0);
        globalEntity.setAutomaticNoManualType(autoMode);
        //0x0D
        dataChapter = Arrays.copyOfRange(modelDatas, 0x100, 0x1B0);
        // 0x100 to 0x1B0 is 176 bytes, the size of the block saveCurrentModel builds.
        globalEntity.getCenterOutputEntity().parseFrom0D(dataChapter);
        globalEntity.getRearOutputEntity().parseFrom0D(dataChapter);
        globalEntity.getMusicEntity().parseFrom0D(dataChapter);
        globalEntity.getSystemEntity().parseFrom0D(dataChapter);
        //EQ 0x2C
        dataChapter = Arrays.copyOfRange(modelDatas, 0x202, 0x24e);
        // Each range end fixes how many bytes a parser sees. For example, 0x202 to 0x24e is 76
        // bytes and 0x300 to 0x39e is 158.
        globalEntity.getMusicEntity().parseFrom2C(dataChapter);
        //EQ 0x3C
        dataChapter = Arrays.copyOfRange(modelDatas, 0x300, 0x39e);
        globalEntity.getMicrophoneEntity().parseFrom3C(dataChapter);
        //0x5C
        dataChapter = Arrays.copyOfRange(modelDatas, 0x400, 0x426);
        globalEntity.getEffectorEntity().parseFrom5C(dataChapter);
        //0x7C
        dataChapter = Arrays.copyOfRange(modelDatas, 0x500, 0x570);
        globalEntity.getMainOutputEntity().parseFrom7C(dataChapter);
        //0x9C
        dataChapter = Arrays.copyOfRange(modelDatas, 0x600, 0x648);
        globalEntity.getCenterOutputEntity().parseFrom9C(dataChapter);
        //0xBC
        dataChapter = Arrays.copyOfRange(modelDatas, 0x700, 0x748);
        globalEntity.getSubwooferOutputEntity().parseFromBC(dataChapter);
        //0xDC
        dataChapter = Arrays.copyOfRange(modelDatas, 0x800, 0x848);
        globalEntity.getRearOutputEntity().parseFromDC(dataChapter);
        return globalEntity;
    }


    /**
     * 上传指定模式到云端
     */
    public void uploadSelectModel(String fileName, boolean isAddCloud, String userId, Boolean isShare) {
        // The cached STS data is reused unless there is no token or it expires within 300 seconds.
        // The skewed clock is converted to seconds for the comparison. Example: expiration 10000
        // and now 9701 gives 9701 > 9700, so new config is fetched before uploading.
        if (mToken == null || DateUtil.getFixedSkewedTimeMillis() / 1000 > mToken.getExpiration() - 300) {
            if (mToken != null) {
                OSSLog.logDebug("token expired! current time: "
                        + DateUtil.getFixedSkewedTimeMillis() / 1000 + " token expired: " + mToken.getExpiration());
            }
            // getOssConfigInfo stores the new data and then calls uploadFileToOss itself, so the
            // two branches end in the same upload.
            getOssConfigInfo(fileName, isAddCloud, userId, isShare);
        } else {
            uploadFileToOss(mOssAliStsEntity, fileName, isAddCloud, userId, isShare);
        }
    }

    /**
     * 获取上传文件的配置信息
     */
    public void getOssConfigInfo(String fileName, boolean isAddCloud, String userId, Boolean isShare) {
        // RetryWithDelay(3, 2) retries a failed request up to 3 times, 2 seconds apart.
        mModel.getOssConfigInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ResponseOss>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ResponseOss> data) {
                        if (data.getData() != null && data.getData().sts != null) {
                            OssAliStsEntity sts = data.getData().sts;
                            // The token is used only for the expiry check, and the entity only for
                            // the bucket. Both are stored before uploading, so a later
                            // uploadSelectModel within the validity window skips this request.
                            mToken = new OSSFederationToken(sts.getAccessKeyId(), sts.getAccessKeySecret(), sts.getSecurityToken(), sts.getExpiration());
                            mOssAliStsEntity = sts;
                            uploadFileToOss(mOssAliStsEntity, fileName, isAddCloud, userId, isShare);
                        } else {
                            // The view gets only a message here, with no doingResultBack.
                            mRootView.showMessage("oss配置获取失败");
                        }
                    }
                });
    }

    /**
     * The parameter shadows the field of the same name; its callers pass the field.
     */
    private void uploadFileToOss(OssAliStsEntity mOssAliStsEntity, String fileName, boolean isAddCloud, String userId, Boolean isShare) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Each failed precondition emits an empty string instead of an error. The observer
                // treats it as failure when isAddCloud is true and ignores it otherwise.
                if (fileName == null || "".equals(fileName)) {
                    emitter.onNext("");
                    emitter.onComplete();
                    return;
                }
                if (!WriteOrReadJsonUtils.isExistSingleFile(mApplication, "model", fileName)) {
                    emitter.onNext("");
                    emitter.onComplete();
                    return;
                }
                if (ArmsUtils.isEmpty(mOssAliStsEntity)) {
                    emitter.onNext("");
                    emitter.onComplete();
                    return;
                }
                String filePath = WriteOrReadJsonUtils.getSingleFilePath(mApplication, "model", fileName);
                if (filePath == null || filePath.isEmpty()) {
                    emitter.onNext("");
                    emitter.onComplete();
                    return;
                }
                // The client gets its credentials from this provider URL, not from the cached STS
                // entity.
                OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl() + "yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}");
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                conf.setSocketTimeout(15 * 1000); // socket超时15秒
                conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
                // The file's MD5 becomes the object key, so the same bytes map to the same key.
                // The same string is later sent to the server by addCloudModel or
                // addShareEffectXom.
                String fileMd5 = WriteOrReadJsonUtils.getFileMD5(filePath);
                String endpoint = Api.getAliOssEndpoint();
                OSS oss = new OSSClient(mApplication, endpoint, credentialProvider, conf);
                PutObjectRequest put = new PutObjectRequest(mOssAliStsEntity.getBucket(), fileMd5, filePath);
                put.setProgressCallback((request1, currentSize, totalSize) ->
                        Timber.tag("OSS").e(String.valueOf(currentSize).concat("/").concat(String.valueOf(totalSize)))
                );
                // asyncPutObject returns at once; the stream stays open until UploadFileCallback
                // emits.
                oss.asyncPutObject(put, new UploadFileCallback(ModelPresenter.this, fileMd5, emitter));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String fileMd5) {
                        // isAddCloud chooses between registering a cloud mode and the share-sync
                        // request; only the first reports failure to the view.
                        if (isAddCloud) {
                            if (fileMd5 == null || fileMd5.isEmpty()) {
                                mRootView.doingResultBack(false, false);
                                return;
                            }
                            addCloudModel(fileMd5, fileName, userId, isShare);
                        } else {
                            if (fileMd5 == null || fileMd5.isEmpty()) {
                                return;
                            }
                            addShareEffectXom(fileMd5, fileName);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRootView.doingResultBack(false, false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 上传模式到服务器
     */
    private void addCloudModel(String fileMd5, String fileName, String userId, Boolean isShare) {
        // Retries like the config request. On success it shows SHARE_SUCCESS_TITLE when sharing,
        // otherwise addModelToCloudSuccess; on failure it shows the server message.
        mModel.addCloudModel(fileMd5, fileName, userId, isShare)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            if (isShare) {
                                mRootView.showMessage(SHARE_SUCCESS_TITLE);
                            } else {
                                mRootView.addModelToCloudSuccess();
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 修改指定模式名称
     */
    public void updateSelectModelName(final String selectModen, final String updateName) {
        Observable
                .create((ObservableOnSubscribe<Boolean>) emitter -> {
                    // The result of fixFileName becomes the first argument of doingResultBack, and
                    // exceptions become (false, false).
                    if (WriteOrReadJsonUtils.fixFileName(mApplication, "model", selectModen, updateName)) {
                        emitter.onNext(true);
                    } else {
                        emitter.onNext(false);
                    }
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        mRootView.doingResultBack(aBoolean, true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRootView.doingResultBack(false, false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 从服务器拉去数据 云模式
     *
     * @param pullToRefresh 是否是下拉刷新
     */
    public void couldModel(boolean pullToRefresh) {
        // Keeps the current sort type, so only paging or a refresh takes effect.
        couldModel(modelCloudSortType, pullToRefresh);
    }

    /**
     * synchronized covers the cursor and sort-type reset only. The response is handled later on
     * the main thread, outside the lock.
     */
    public synchronized void couldModel(int newSortType, boolean pullToRefresh) {
        //下拉刷新默认只请求第一页
        if (pullToRefresh) {
            lastModelId = 1;
        }
        //新的排序方式
        if (newSortType != modelCloudSortType && mModelCommentsBeans != null) {
            // A new sort type restarts from the first page and empties the list before the request
            // is sent.
            modelCloudSortType = newSortType;
            lastModelId = 1;
            mModelCloudBeans.clear();
            mModelCloudAdapter.notifyDataSetChanged();
        }
        // lastModelId is read here when the request is built, and it is 1 on a refresh.
        mModel.getCouldModelBeansBySortType(lastModelId, newSortType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.recycleViewIsEmpty(mModelCloudBeans.isEmpty());
                    if (!pullToRefresh) {
                        mRootView.startLoadMore();//显示上拉加载更多的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    Timber.e(String.valueOf(Thread.currentThread()));
                    if (!pullToRefresh) {
                        mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<ModelCloudBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<ModelCloudBean>> response) {
                // Any missing reference or an unsuccessful response ends handling silently.
                if (mModelCloudBeans == null || mRootView == null || mModelCloudAdapter == null || !response.isSuccess()) {
                    return;
                }
                List<ModelCloudBean> newData = response.getData();
                if (newData == null || newData.size() <= 0) {
                    return;
                }
                //服务器返回的最后那条last ID
                long lastId = newData.get(newData.size() - 1).getModelId();
                if (lastModelId != 1) {
                    //列表中已包含该ID 视为重复数据
                    for (ModelCloudBean item : mModelCloudBeans) {
                        if (item.getModelId() == lastId) {
                            return;
                        }
                    }
                }
                lastModelId = lastId;
                //服务器数据返回成功后 再清空 后再填充
                if (pullToRefresh) {
                    // An empty or failed response returns earlier, so the old items survive it.
                    mModelCloudBeans.clear();
                }
                // Captured before addAll. For example, 20 items plus 10 new gives an insert at 20
                // with count 10.
                preModelEndIndex = mModelCloudBeans.size();
                mModelCloudBeans.addAll(newData);
                mRootView.recycleViewIsEmpty(mModelCloudBeans.isEmpty());
                //下拉刷新
                if (pullToRefresh) {
                    mModelCloudAdapter.notifyDataSetChanged();
                } else {
                    mModelCloudAdapter.notifyItemRangeInserted(preModelEndIndex, newData.size());
                }
                // Also called after a refresh, in addition to the doFinally hide for load-more.
                mRootView.endLoadMore();
            }
        });
    }

    /**
     * 使用云模式数据
     */
    public void useCouldModel(final String outFileName) {
        // Uses the cached copy when it exists; otherwise it emits a new GlobalEntity, and onNext
        // downloads instead.
        Observable
                .create((ObservableOnSubscribe<GlobalEntity>) emitter -> {
                    // The cache path is "model/<outFileName>", the same name DownloadCacheCallback
                    // writes.
                    if (WriteOrReadJsonUtils.isExistCacheFile(mApplication, "model", outFileName)) {
                        byte[] modelDatas = WriteOrReadJsonUtils.cacheFileToByteArray(mApplication, "model" +
                                File.separator + outFileName);
                        GlobalEntity globalEntity = createGlobalEntity(modelDatas);
                        emitter.onNext(globalEntity);
                    } else {
                        // The placeholder entity carries no parsed data, and onNext treats it as
                        // "download needed".
                        emitter.onNext(new GlobalEntity());
                    }
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<GlobalEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull GlobalEntity entity) {
                        // No cache file, a null entity, or getChildrenIsNotNull() returning false
                        // triggers a download from OSS instead of applying the entity.
                        if (entity == null || !entity.getChildrenIsNotNull()
                                || !WriteOrReadJsonUtils.isExistCacheFile(mApplication, "model", outFileName)) {
                            // The download reports its own result to the view.
                            downLoadCacheByOss(outFileName);
                            return;
                        }
                        // Same delivery as useSelectModel: an EventBus post with the fixed tag,
                        // then the view closes.
                        EventBus.getDefault().post(new EventBusMessageEventInfo("model_cloud_used_callback", entity), "cn.com.jaltevio.effector.major.audio.tag");
                        mRootView.doingSuccessAndClose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRootView.doingResultBack(false, false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 从OSS下载本地数据 成功后增加该模式的下载次数
     *
     * @param modelId      数据ID
     * @param defaultName  上传之前手机默认存储名称
     * @param uploadedName 上传之后的唯一标识
     */
    public void downloadModel(final long modelId, final String defaultName, final String uploadedName) {
        Observable
                .create((ObservableOnSubscribe<Boolean>) emitter -> {
                    // A new OSS client is built on every call; its credentials come from the
                    // provider URL.
                    OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl() + "yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}");
                    ClientConfiguration conf = new ClientConfiguration();
                    conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                    conf.setSocketTimeout(15 * 1000); // socket超时15秒
                    conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                    conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
                    String endpoint = Api.getAliOssEndpoint();

                    OSS oss = new OSSClient(mApplication, endpoint, credentialProvider, conf);
                    // uploadedName is the object key in the fixed bucket. defaultName is only the
                    // local file name DownloadModelCallback writes.
                    GetObjectRequest get = new GetObjectRequest("ki2019", uploadedName);

                    // asyncGetObject returns at once, and DownloadModelCallback completes the
                    // stream later.
                    oss.asyncGetObject(get, new DownloadModelCallback(ModelPresenter.this, defaultName, emitter));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Boolean success) {
                        if (mRootView == null) {
                            return;
                        }
                        // addCloudModelDown is started without waiting, and its outcome does not
                        // change what the view is told.
                        if (success) {
                            addCloudModelDown(modelId);
                            mRootView.downloadModelToLocationSuccess();
                            return;
                        }
                        mRootView.doingResultBack(false, false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mRootView != null) {
                            mRootView.doingResultBack(false, false);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uses the same client setup as downloadModel, but outFileName is both the object key and the
     * cache file name. DownloadCacheCallback emits the parsed entity.
     */
    private void downLoadCacheByOss(final String outFileName) {
        Observable
                .create((ObservableOnSubscribe<GlobalEntity>) emitter -> {
                    OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl() + "yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}");
                    ClientConfiguration conf = new ClientConfiguration();
                    conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                    conf.setSocketTimeout(15 * 1000); // socket超时15秒
                    conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                    conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
                    String endpoint = Api.getAliOssEndpoint();

                    OSS oss = new OSSClient(mApplication, endpoint, credentialProvider, conf);
                    GetObjectRequest get = new GetObjectRequest("ki2019", outFileName);
                    oss.asyncGetObject(get, new DownloadCacheCallback(ModelPresenter.this, emitter, outFileName));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<GlobalEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull GlobalEntity entity) {
                        // This requires getChildrenIsNotNull() to be true, the same as the
                        // test in useCouldModel.
                        if (entity == null || !entity.getChildrenIsNotNull()) {
                            mRootView.doingResultBack(false, false);
                            return;
                        }
                        EventBus.getDefault().post(new EventBusMessageEventInfo("model_cloud_used_callback", entity), "cn.com.jaltevio.effector.major.audio.tag");
                        mRootView.doingSuccessAndClose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mRootView != null) {
                            mRootView.doingResultBack(false, false);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 设置云模式文件下载次数
     */
    private void addCloudModelDown(long modelId) {
        // Fire-and-forget: it has no observeOn or view callbacks, ignores the response and only
        // logs errors.
        mModel.addCloudModelDown(modelId)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                }, throwable -> Timber.e(throwable));
    }

    /**
     * 删除指定云模式
     */
    public void deleteCloudModel(long modelId) {
        mModel.deleteCloudModel(modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A deletion reports (true, true); a failure shows the server message.
                        if (baseResponse.isSuccess()) {
                            mRootView.doingResultBack(true, true);
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }


    /**
     * 更改云模式私密性
     */
    public void updateCloudModelPrivate(long modelId, String userId, boolean isPublic) {
        mModel.updateCloudModel(modelId, userId, isPublic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // A privacy change reports (true, false), unlike the (true, true) of
                            // deletion.
                            mRootView.doingResultBack(true, false);
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取模式评论
     */
    public void couldModelComments(long modelId, boolean pullToRefresh) {
        //下拉刷新默认只请求第一页
        if (pullToRefresh) {
            // Same cursor scheme as couldModel, but without sort types; the view shows no loading
            // state on refresh.
            lastCommentsId = 1;
        }
        mModel.getCouldModelCommentsBeans(modelId, lastCommentsId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.recycleViewIsEmpty(mModelCommentsBeans.isEmpty());
                    if (!pullToRefresh) {
                        mRootView.startLoadMore();//显示上拉加载更多的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    if (!pullToRefresh) {
                        mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<ModelCommentsBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<ModelCommentsBean>> response) {
                if (mModelCommentsBeans == null || mRootView == null || mModelCommentsAdapter == null || !response.isSuccess()) {
                    return;
                }
                List<ModelCommentsBean> newData = response.getData();
                if (newData == null || newData.size() <= 0) {
                    return;
                }
                //服务器返回的最后那条last ID
                long lastId = newData.get(newData.size() - 1).getCommentId();
                if (lastCommentsId != 1) {
                    //列表中已包含该ID 视为重复数据
                    for (ModelCommentsBean item : mModelCommentsBeans) {
                        if (item.getCommentId() == lastId) {
                            return;
                        }
                    }
                }
                lastCommentsId = lastId;
                //服务器数据返回成功后 再清空 后再填充
                if (pullToRefresh) {
                    mModelCommentsBeans.clear();
                }
                // The start position for notifyItemRangeInserted, taken before the append.
                preCommentsEndIndex = mModelCommentsBeans.size();
                mModelCommentsBeans.addAll(newData);
                // Always false here, since at least one comment was just added.
                mRootView.recycleViewIsEmpty(false);
                //下拉刷新
                if (pullToRefresh) {
                    mModelCommentsAdapter.notifyDataSetChanged();
                } else {
                    mModelCommentsAdapter.notifyItemRangeInserted(preCommentsEndIndex, newData.size());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Only delegates to the shared error handler; the list is left unchanged.
                super.onError(t);
            }
        });
    }

    /**
     * 添加模式评论
     */
    public void confirmModelComments(long modelId, String content, float rating) {
        mModel.addCloudComments(modelId, content, rating)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            String code = baseResponse.getCode();
                            // A successful response with code "460" is swallowed: no result and no
                            // message reach the view.
                            if ("460".equals(code)) {
                                return;
                            }
                            mRootView.doingResultBack(true, true);
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 参数分享同步服务器
     */
    public void addShareEffectXom(String fileMd5, String fileName) {
        // Bound to the view lifecycle with RxLifecycleUtils instead of RxUtil.applySchedulers.
        mModel.addShareEffectXom(fileMd5, fileName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareXomConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareXomConfigEntity> mBaseResponse) {
                        ShareXomConfigEntity data = mBaseResponse.getData();
                        if (data != null) {
                            String content = data.getContent();
                            // Success is judged by non-empty content alone, not by isSuccess().
                            // Anything else shows the failure message.
                            if (data.getContent() != null && !"".equals(content)) {
                                mRootView.addShareEffectXomSuccessful(content);
                                return;
                            }
                        }
                        mRootView.showMessage("效果器配置分享上传失败");
                    }
                });
    }

    /**
     * 根据手机号查询用户信息
     */
    public void byPhoneToUserInfo(String content, String phone) {
        // retryWhen sits before subscribeOn, and subscribeOn still moves the whole chain, retries
        // included, onto io.
        mModel.byPhoneToUserInfo(phone)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ByPhoneToUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ByPhoneToUserInfoBean> mBaseResponse) {
                        if (mBaseResponse.isSuccess()) {
                            ByPhoneToUserInfoBean data = mBaseResponse.getData();
                            if (data != null) {
                                // content is not used by the request; it is passed back to the
                                // view unchanged with the user info.
                                mRootView.onSuccessByPhoneToUser(data, content);
                            } else {
                                mRootView.showMessage(mBaseResponse.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Seeds defaults exactly as locationModel does, but hands the unfiltered names to
     * queryPerModelList with the caller's modelName, modelId and loadName instead of updating the
     * person adapter.
     */
    public void queryModelPersonList(String modelName, long modelId, String loadName) {
        Observable
                .create((ObservableOnSubscribe<List<String>>) emitter -> {
                    boolean existExternalFile = WriteOrReadJsonUtils.isExistExternalFile(mApplication, "model");
                    List<String> externalFileNames = WriteOrReadJsonUtils.getExternalFileNames(mApplication, "model");
                    if (!existExternalFile || externalFileNames == null || externalFileNames.size() == 0) {
                        //读取assets 把默认模式 子文件保存到外部
                        AssetManager assetManager = mApplication.getAssets();
                        String[] models = assetManager.list("model");
                        if (models != null && models.length > 0) {
                            for (String model : models) {
                                InputStream inputStream = assetManager.open("model" + File.separator + model);
                                WriteOrReadJsonUtils.copyExternalFileUsingFileStreams(mApplication, inputStream, "model", model);
                            }
                        }
                    }
                    emitter.onNext(WriteOrReadJsonUtils.getExternalFileNames(mApplication, "model"));
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> strings) {
                        mRootView.queryPerModelList(strings, modelName, modelId, loadName);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // super.onDestroy runs first. The list callbacks check for the nulled lists and adapters
        // before touching them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.mModelCloudBeans = null;
        this.mModelPersonList = null;
        this.mModelCommentsBeans = null;
        this.mModelCloudAdapter = null;
        this.mModePersonAdapter = null;
        this.mModelCommentsAdapter = null;
    }


}
