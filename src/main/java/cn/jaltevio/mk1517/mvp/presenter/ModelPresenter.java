/*
 * Drives the model screen, which covers local model files in an external "mk1517_model" folder,
 * cloud models stored in OSS and listed through the server API, and comments on cloud models. Each
 * public method starts one RxJava chain that does file, parsing or network work off the main
 * thread and reports back on the main thread. It does so through the view, mostly with
 * doingResultBack(success, flag), or by posting a parsed GlobalEntity on the EventBus. Local files
 * hold a fixed binary image that saveCurrentModel writes and createGlobalEntity reads, so both
 * must agree on the block offsets. Uploads run uploadSelectModel, then getOssConfigInfo when
 * needed, then uploadFileToOss, and end in addCloudModel or addShareEffectXom. Cloud models and
 * comments are paged by the id of the last item received.
 */
package cn.jaltevio.mk1517.mvp.presenter;

import android.app.Application;
import android.content.res.AssetManager;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.RxUtil;
import cn.jaltevio.mk1517.app.EventBusMessageEventInfo;
import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.mk1517.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.mk1517.app.protocol.PrepareDataBeforeSendingImp;
import cn.jaltevio.mk1517.app.utils.WriteOrReadJsonUtils;
import cn.jaltevio.mk1517.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.mk1517.mvp.model.entity.OssAliStsEntity;
import cn.jaltevio.mk1517.mvp.model.entity.ResponseOss;
import cn.jaltevio.fourinone.mvp.model.entity.ShareXomConfigEntity;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelCloudAdapter;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelCommentsAdapter;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelPersonAdapter;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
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

@FragmentScope
public class ModelPresenter extends BasePresenter<ModelContract.Model, ModelContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    /**
     * Backing list of mModelCloudAdapter; couldModel clears it or appends pages to it and then
     * notifies the adapter.
     */
    @Inject
    List<ModelCloudBean> mModelCloudBeans;
    /**
     * Backing list of mModePersonAdapter, refilled by locationModel.
     */
    @Inject
    List<String> mModelPersonList;
    /**
     * Backing list of mModelCommentsAdapter, filled page by page by couldModelComments.
     */
    @Inject
    List<ModelCommentsBean> mModelCommentsBeans;
    @Inject
    AppManager mAppManager;
    @Inject
    ModelCloudAdapter mModelCloudAdapter;
    @Inject
    ModelPersonAdapter mModePersonAdapter;
    @Inject
    ModelCommentsAdapter mModelCommentsAdapter;

    /**
     * Cached STS token; uploadSelectModel compares its expiration with the clock to decide whether
     * getOssConfigInfo must run before uploading.
     */
    private OSSFederationToken mToken;
    /**
     * STS details from the last config fetch; uploadFileToOss uses them only for an emptiness
     * check and for the bucket name.
     */
    private OssAliStsEntity mOssAliStsEntity;
    /**
     * Size of the cloud list before the last appended page, used as the start position for
     * notifyItemRangeInserted.
     */
    private int preModelEndIndex;
    /**
     * Size of the comment list before the last appended page, used as the start position for
     * notifyItemRangeInserted.
     */
    private int preCommentsEndIndex;
    /**
     * Sort type of the cloud list currently shown. It is volatile because couldModel(boolean)
     * reads it without the lock that couldModel(int, boolean) holds.
     */
    private volatile int modelCloudSortType = 0;
    /**
     * Message that addCloudModel shows when an upload with isShare true succeeds.
     */
    public final String SHARE_SUCCESS_TITLE = "参数分享成功,请提醒对方到 \"云模式\"—>\"我的\" 下面查看";

    @Inject
    public ModelPresenter(ModelContract.Model model, ModelContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Lists local model files for the person list. When the folder is missing or empty, every
     * asset under the same folder name is first copied into it, so bundled models appear on first
     * use. The folder is listed again after that, so the emitted list includes the copies. The
     * work runs on a new thread and the result is delivered on the main thread.
     */
    public void locationModel() {
        Observable.create((ObservableOnSubscribe<List<String>>) e -> {
                    boolean isExist = WriteOrReadJsonUtils.isExistExternalFile(mApplication, "mk1517_model");
                    List<String> externalFileNames = WriteOrReadJsonUtils.getExternalFileNames(mApplication, "mk1517_model");
                    if (!isExist || externalFileNames == null || externalFileNames.size() == 0) {
                        AssetManager am = mApplication.getAssets();
                        String[] fileList = am.list("mk1517_model");
                        if (fileList != null && fileList.length > 0) {
                            // Each asset is opened from the same folder name inside the assets and
                            // copied under its own file name.
                            for (String f : fileList) {
                                InputStream is = am.open("mk1517_model".concat(File.separator).concat(f));
                                WriteOrReadJsonUtils.copyExternalFileUsingFileStreams(mApplication, is, "mk1517_model", f);
                            }
                        }
                    }
                    e.onNext(WriteOrReadJsonUtils.getExternalFileNames(mApplication, "mk1517_model"));
                    e.onComplete();
                }
        ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> list) {
                        // onDestroy sets this list to null, so a result that arrives after
                        // destruction is dropped.
                        if (mModelPersonList == null) return;
                        mModelPersonList.clear();
                        List<String> listName = new ArrayList<>();
                        // Null and empty names are skipped. The adapter is still notified when
                        // none remain, so the view shows the cleared list.
                        for (String x : list) {
                            if (x != null && !x.isEmpty()) {
                                listName.add(x);
                            }
                        }
                        if (listName.isEmpty()) {
                            mModePersonAdapter.notifyDataSetChanged();
                            return;
                        }
                        mModelPersonList.addAll(listName);
                        mModePersonAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Serializes the entity into a 4227-byte image and writes it as a local model file. Each block
     * takes a slot of 0x100 bytes: 0x000 holds the 0C block, 0x100 the 0D block, 0x200 to 0x800
     * the EQ and output blocks, 0x900 the F0 block, and 0xA00 to 0xF00 the F6 to FB blocks.
     * createGlobalEntity reads these back at the same offsets. The view gets doingResultBack(true,
     * true) after the write, and (false, false) for a null entity or any thrown error.
     */
    public void saveCurrentModel(String fileName, GlobalEntity globalEntity) {
        // Checked before the chain starts because every step below dereferences the entity.
        if (globalEntity == null) {
            mRootView.doingResultBack(false, false);
            return;
        }
        Observable.create((ObservableOnSubscribe<Boolean>) e -> {
                    PrepareDataBeforeSending prepareDataBeforeSending = new PrepareDataBeforeSendingImp();
                    byte[] globalBytes = new byte[4227];
                    // The 0xA8-byte block gets four fixed leading bytes before the entity
                    // combiners write into it. Each combiner returns an array, which is reassigned
                    // so that the next combiner works on its result.
                    byte[] bytes = new byte[0xA8];
                    bytes[0] = (byte) 0xAB;
                    bytes[1] = 0x0C;
                    bytes[2] = (byte) 0xA8;
                    bytes[3] = 0x4A;
                    bytes = globalEntity.getMusicEntity().CombiningDataTo0C(bytes);
                    bytes = globalEntity.getMicrophoneEntity().CombiningDataTo0C(bytes);
                    bytes = globalEntity.getEffectorEntity().CombiningDataTo0C(bytes);
                    bytes = globalEntity.getMainOutputEntity().CombiningDataTo0C(bytes);
                    bytes = globalEntity.getSubwooferOutputEntity().CombiningDataTo0C(bytes);
                    // The mode flags are single bytes: 0 at 0x38 means automatic and 1 at 0x3A
                    // means dance. createGlobalEntity reads the same offsets with the same
                    // meanings.
                    bytes[0x38] = (byte) (globalEntity.isAutomaticNoManualType() ? 0 : 1);
                    bytes[0x3A] = (byte) (globalEntity.isDanceNoSing() ? 1 : 0);
                    System.arraycopy(bytes, 0, globalBytes, 0, bytes.length - 1);

                    // The 0D block is 0xB0 bytes long, which matches the range from 0x100 to 0x1B0
                    // that createGlobalEntity copies out.
                    bytes = new byte[0xB0];
                    bytes[0] = (byte) 0xB3;
                    bytes[1] = 0x0D;
                    bytes[2] = (byte) 0x20;
                    bytes[3] = (byte) 0xFF;
                    bytes = globalEntity.getMusicEntity().CombiningDataTo0D(bytes);
                    bytes = globalEntity.getCenterOutputEntity().CombiningDataTo0D(bytes);
                    bytes = globalEntity.getRearOutputEntity().CombiningDataTo0D(bytes);
                    bytes = globalEntity.getSystemEntity().combiningDataTo0D(bytes);
                    System.arraycopy(bytes, 0, globalBytes, 0x100, bytes.length - 1);

                    // From here on, each block comes from a combiner and passes through a
                    // PrepareDataBeforeSending step before it is copied whole into its slot. Each
                    // block must stay within 0x100 bytes so that it does not overlap the next
                    // slot.
                    bytes = globalEntity.getMusicEntity().CombiningDataToEq2C();
                    bytes = prepareDataBeforeSending.getDataMusicUploadModelToDevice(bytes);
                    System.arraycopy(bytes, 0, globalBytes, 0x200, bytes.length);

                    bytes = globalEntity.getMicrophoneEntity().CombiningDataToEq3C();
                    bytes = prepareDataBeforeSending.getDataMicrophoneUploadModelToDevice(bytes);
                    System.arraycopy(bytes, 0, globalBytes, 0x300, bytes.length);

                    bytes = globalEntity.getEffectorEntity().CombiningDataTo5C();
                    bytes = prepareDataBeforeSending.getDataEffectorUploadModelToDevice(bytes);
                    System.arraycopy(bytes, 0, globalBytes, 0x400, bytes.length);

                    bytes = globalEntity.getMainOutputEntity().CombiningDataTo7C();
                    bytes = prepareDataBeforeSending.getDataMusicUploadModelToDevice(bytes);
                    System.arraycopy(bytes, 0, globalBytes, 0x500, bytes.length);

                    bytes = globalEntity.getCenterOutputEntity().CombiningDataTo9C();
                    bytes = prepareDataBeforeSending.getDataMainOutputUploadModelToDevice(bytes);
                    System.arraycopy(bytes, 0, globalBytes, 0x600, bytes.length);

                    bytes = globalEntity.getSubwooferOutputEntity().CombiningDataToBC();
                    bytes = prepareDataBeforeSending.getDataSubwooferUploadModelToDevice(bytes);
                    System.arraycopy(bytes, 0, globalBytes, 0x700, bytes.length);

                    bytes = globalEntity.getRearOutputEntity().CombiningDataToDC();
                    bytes = prepareDataBeforeSending.getDataRearOutputUploadModelToDevice(bytes);
                    System.arraycopy(bytes, 0, globalBytes, 0x800, bytes.length);

                    // The F0 block starts as a 0x32-byte buffer with four fixed leading bytes and
                    // is filled by five entities in turn.
                    bytes = new byte[0x32];
                    bytes[0] = (byte) 0x35;
                    bytes[1] = (byte) 0xD4;
                    bytes[2] = (byte) 0x06;
                    bytes[3] = (byte) 0x00;
                    bytes = globalEntity.getAudioInputEntity().CombiningDataToF0(bytes);
                    bytes = globalEntity.getVolumeAdjustEntity().CombiningDataToF0(bytes);
                    bytes = globalEntity.getEffectAdjustEntity().CombiningDataToF0(bytes);
                    bytes = globalEntity.getFunctionSelectEntity().CombiningDataToF0(bytes);
                    bytes = globalEntity.getMajorEntity().CombiningDataToF0(bytes);
                    System.arraycopy(bytes, 0, globalBytes, 0x900, bytes.length);

                    // The six major-entity blocks F6 to FB go to 0xA00 to 0xF00;
                    // createGlobalEntity reads each of them starting four bytes into its slot.
                    bytes = globalEntity.getMajorEntity().CombiningDataToF6();
                    bytes = prepareDataBeforeSending.getData4in1ReadF6(bytes);
                    System.arraycopy(bytes, 0, globalBytes, 0xA00, bytes.length);

                    bytes = globalEntity.getMajorEntity().CombiningDataToF7();
                    bytes = prepareDataBeforeSending.getData4in1ReadF7(bytes);
                    System.arraycopy(bytes, 0, globalBytes, 0xB00, bytes.length);

                    bytes = globalEntity.getMajorEntity().CombiningDataToF8();
                    bytes = prepareDataBeforeSending.getData4in1ReadF8(bytes);
                    System.arraycopy(bytes, 0, globalBytes, 0xC00, bytes.length);

                    bytes = globalEntity.getMajorEntity().CombiningDataToF9();
                    bytes = prepareDataBeforeSending.getData4in1ReadF9(bytes);
                    System.arraycopy(bytes, 0, globalBytes, 0xD00, bytes.length);

                    bytes = globalEntity.getMajorEntity().CombiningDataToFA();
                    bytes = prepareDataBeforeSending.getData4in1ReadFA(bytes);
                    System.arraycopy(bytes, 0, globalBytes, 0xE00, bytes.length);

                    bytes = globalEntity.getMajorEntity().CombiningDataToFB();
                    bytes = prepareDataBeforeSending.getData4in1ReadFB(bytes);
                    System.arraycopy(bytes, 0, globalBytes, 0xF00, bytes.length);

                    // The write happens in one call after the whole image is built, so an error
                    // while building leaves any existing file with this name untouched.
                    WriteOrReadJsonUtils.writeBytesInputToExternalFile(mApplication, globalBytes, "mk1517_model", fileName);
                    e.onNext(true);
                    e.onComplete();
                }
        ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean success) {
                        mRootView.doingResultBack(success, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.doingResultBack(false, false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes one local model file on a new thread and reports the boolean result with
     * doingResultBack(result, true); a thrown error reports (false, false).
     */
    public void deleteSelectModel(String fileName) {
        Observable.create((ObservableOnSubscribe<Boolean>) e -> {
                    if (WriteOrReadJsonUtils.deleteSingleFile(mApplication, "mk1517_model", fileName)) {
                        e.onNext(true);
                    } else {
                        e.onNext(false);
                    }
                    e.onComplete();
                }
        ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean success) {
                        mRootView.doingResultBack(success, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.doingResultBack(false, false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads a local model file and parses it with createGlobalEntity. On success it posts the
     * entity on the EventBus under the audio tag and asks the view to close. Unlike the other
     * local operations, this chain is not composed with RxUtil.applySchedulers.
     */
    public void useSelectModel(String fileName, int ktvAudioInput, int videoAudioInput, int metAudioInput) {
        Observable.create((ObservableOnSubscribe<GlobalEntity>) e -> {
                    // An empty file makes createGlobalEntity return null. An RxJava 2 emitter
                    // turns a null onNext into a NullPointerException, so that case arrives in
                    // onError, which reports the same failure as the null check in onNext.
                    e.onNext(createGlobalEntity(WriteOrReadJsonUtils.externalFileToByteArray(mApplication, "mk1517_model".concat(File.separator).concat(fileName)), ktvAudioInput, videoAudioInput, metAudioInput));
                    e.onComplete();
                }
        ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GlobalEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GlobalEntity result) {
                        if (result == null) {
                            mRootView.doingResultBack(false, false);
                            return;
                        }
                        EventBus.getDefault().post(new EventBusMessageEventInfo("model_cloud_used_callback", result), "cn.com.jaltevio.effector.major.audio.tag");
                        mRootView.doingSuccessAndClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.doingResultBack(false, false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Rebuilds a GlobalEntity from an image laid out as saveCurrentModel writes it. Each block is
     * copied out at fixed offsets and handed to the matching parsers, and several parsers can
     * share one block; for example, five entities read the 0xA8 bytes at 0x000. Returns null for
     * null or empty input. Arrays.copyOfRange pads with zeros when a range runs past the end but
     * throws when a range starts past it, so non-empty input shorter than 0xF04 bytes ends in an
     * exception.
     */
    final GlobalEntity createGlobalEntity(byte[] bytes, int ktvAudioInput, int videoAudioInput, int metAudioInput) {
        if (bytes == null || bytes.length == 0) return null;
        byte[] copyOfRange;
        GlobalEntity entity = new GlobalEntity();
        copyOfRange = Arrays.copyOfRange(bytes, 0, 0xA8);
        entity.getMusicEntity().parseFrom0C(copyOfRange);
        entity.getMicrophoneEntity().parseFrom0C(copyOfRange);
        entity.getEffectorEntity().parseFrom0C(copyOfRange);
        entity.getMainOutputEntity().parseFrom0C(copyOfRange);
        entity.getSubwooferOutputEntity().parseFrom0C(copyOfRange);
        // saveCurrentModel stores these flags as single bytes. Here the value getShortFromData
        // returns at each offset is compared instead: 1 at 0x3A means dance and 0 at 0x38 means
        // automatic.
        entity.setDanceNoSing(HexConversionUtils.getShortFromData(copyOfRange, 0x3A) == 1);
        entity.setAutomaticNoManualType(HexConversionUtils.getShortFromData(copyOfRange, 0x38) == 0);

        copyOfRange = Arrays.copyOfRange(bytes, 0x100, 0x1B0);
        entity.getCenterOutputEntity().parseFrom0D(copyOfRange);
        entity.getRearOutputEntity().parseFrom0D(copyOfRange);
        entity.getMusicEntity().parseFrom0D(copyOfRange);
        entity.getSystemEntity().parseFrom0D(copyOfRange);

        // Only this block is read from two bytes into its slot: 0x202 to 0x24E, which is 0x4C
        // bytes. The following blocks start at their slot boundaries.
        copyOfRange = Arrays.copyOfRange(bytes, 0x202, 0x24E);
        entity.getMusicEntity().parseFrom2C(copyOfRange);

        copyOfRange = Arrays.copyOfRange(bytes, 0x300, 0x39E);
        entity.getMicrophoneEntity().parseFrom3C(copyOfRange);

        copyOfRange = Arrays.copyOfRange(bytes, 0x400, 0x426);
        entity.getEffectorEntity().parseFrom5C(copyOfRange);

        copyOfRange = Arrays.copyOfRange(bytes, 0x500, 0x570);
        entity.getMainOutputEntity().parseFrom7C(copyOfRange);

        copyOfRange = Arrays.copyOfRange(bytes, 0x600, 0x648);
        entity.getCenterOutputEntity().parseFrom9C(copyOfRange);

        copyOfRange = Arrays.copyOfRange(bytes, 0x700, 0x748);
        entity.getSubwooferOutputEntity().parseFromBC(copyOfRange);

        copyOfRange = Arrays.copyOfRange(bytes, 0x800, 0x848);
        entity.getRearOutputEntity().parseFromDC(copyOfRange);

        copyOfRange = Arrays.copyOfRange(bytes, 0x900, 0x948);
        entity.getAudioInputEntity().parseFromF0(copyOfRange);
        entity.getVolumeAdjustEntity().parseFromF0(copyOfRange);
        entity.getEffectAdjustEntity().parseFromF0(copyOfRange);
        entity.getFunctionSelectEntity().parseFromF0(copyOfRange);
        entity.getMajorEntity().parseFromF0(copyOfRange, ktvAudioInput, videoAudioInput, metAudioInput);

        // Each F6 to FB block is read from four bytes into its slot for 0x9A bytes; for example,
        // 0xA04 to 0xA9E.
        copyOfRange = Arrays.copyOfRange(bytes, 0xA04, 0xA9E);
        entity.getMajorEntity().parseFromF6(copyOfRange);

        copyOfRange = Arrays.copyOfRange(bytes, 0xB04, 0xB9E);
        entity.getMajorEntity().parseFromF7(copyOfRange);

        copyOfRange = Arrays.copyOfRange(bytes, 0xC04, 0xC9E);
        entity.getMajorEntity().parseFromF8(copyOfRange);

        copyOfRange = Arrays.copyOfRange(bytes, 0xD04, 0xD9E);
        entity.getMajorEntity().parseFromF9(copyOfRange);

        copyOfRange = Arrays.copyOfRange(bytes, 0xE04, 0xE9E);
        entity.getMajorEntity().parseFromFA(copyOfRange);

        copyOfRange = Arrays.copyOfRange(bytes, 0xF04, 0xF9E);
        entity.getMajorEntity().parseFromFB(copyOfRange);

        return entity;
    }

    /**
     * Entry point for uploading a local model. The cached STS details are reused while the current
     * time in seconds is no later than five minutes before the token's expiration; otherwise
     * getOssConfigInfo fetches new ones and then uploads. With an expiration of 10000, a time of
     * 9700 reuses the cache and a time of 9701 triggers a fetch. isAdd chooses between adding a
     * cloud model and sharing through addShareEffectXom.
     */
    public void uploadSelectModel(String fileName, boolean isAdd, String userId, Boolean isShare) {
        // 如果 token 没有过期
        if (mToken != null && (DateUtil.getFixedSkewedTimeMillis() / 1000) <= (mToken.getExpiration() - 5 * 60)) {
            uploadFileToOss(mOssAliStsEntity, fileName, isAdd, userId, isShare);
        } else {
            if (mToken != null) {
                OSSLog.logDebug("token expired! current time: " + (DateUtil.getFixedSkewedTimeMillis() / 1000) + " token expired: " + mToken.getExpiration());
            }
            getOssConfigInfo(fileName, isAdd, userId, isShare);
        }
    }

    /**
     * Fetches the OSS config, retrying up to three times two seconds apart. It caches the STS part
     * in mToken and mOssAliStsEntity and then starts the upload.
     */
    public void getOssConfigInfo(String fileName, boolean isAdd, String userId, Boolean isShare) {
        mModel.getOssConfigInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread()) //在主线程中运行
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ResponseOss>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ResponseOss> baseResponse) {
                        // Without STS details there is no bucket to upload to, so only a message
                        // is shown and nothing is uploaded.
                        if (baseResponse.getData() == null || baseResponse.getData().sts == null) {
                            mRootView.showMessage("oss配置获取失败");
                            return;
                        }
                        OssAliStsEntity ossAliStsEntity = baseResponse.getData().sts;
                        // Within this class, mToken is read only by the expiry check in
                        // uploadSelectModel; the OSS client gets its credentials through its own
                        // provider.
                        mToken = new OSSFederationToken(ossAliStsEntity.getAccessKeyId(), ossAliStsEntity.getAccessKeySecret(), ossAliStsEntity.getSecurityToken(), ossAliStsEntity.getExpiration());
                        mOssAliStsEntity = ossAliStsEntity;
                        uploadFileToOss(mOssAliStsEntity, fileName, isAdd, userId, isShare);
                    }
                });
    }

    /**
     * Uploads one local model file to OSS and passes the object key downstream through
     * ModelUploadCallback. A missing name, a missing file, empty STS details or an empty path each
     * emit an empty key instead. When isAdd is true, the subscriber registers a non-empty key with
     * addCloudModel and reports failure for an empty one. When isAdd is false, it shares a
     * non-empty key through addShareEffectXom and does nothing for an empty one.
     */
    private void uploadFileToOss(OssAliStsEntity bean, String fileName, boolean isAdd, String userId, Boolean isShare) {
        Observable.create((ObservableOnSubscribe<String>) e -> {
            if (fileName == null || "".equals(fileName)) {
                e.onNext("");
                e.onComplete();
                return;
            }
            // The file must exist in the local model folder; its full path is resolved next
            // because the OSS put takes a path.
            if (!WriteOrReadJsonUtils.isExistSingleFile(mApplication, "mk1517_model", fileName)) {
                e.onNext("");
                e.onComplete();
                return;
            }
            if (ArmsUtils.isEmpty(bean)) {
                e.onNext("");
                e.onComplete();
                return;
            }
            String filePath = WriteOrReadJsonUtils.getSingleFilePath(mApplication, "mk1517_model", fileName);
            if (filePath == null || filePath.isEmpty()) {
                e.onNext("");
                e.onComplete();
                return;
            }

            // The client gets credentials from the server through this provider. It is configured
            // with 15-second connection and socket timeouts, at most five concurrent requests and
            // two retries per request.
            OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl().concat("yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}"));
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            // The object key is the value getFileMD5 returns for the path; ModelUploadCallback
            // emits that same value, and addCloudModel later sends it as fileKey.
            String fileMd5 = WriteOrReadJsonUtils.getFileMD5(filePath);
            OSS oss = new OSSClient(mApplication, Api.getAliOssEndpoint(), credentialProvider, conf);

            PutObjectRequest put = new PutObjectRequest(bean.getBucket(), fileMd5, filePath);
            put.setProgressCallback((request, currentSize, totalSize) -> {
                Timber.tag("OSS").e(String.valueOf(currentSize).concat("/").concat(String.valueOf(totalSize)));
            });
            // The emitter stays open until the asynchronous put finishes and the callback emits
            // the key or an empty string.
            oss.asyncPutObject(put, new ModelUploadCallback(this, fileMd5, e));
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //在主线程中运行
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String fileKey) {
                        // fileKey is the key emitted by ModelUploadCallback, or an empty string
                        // from a failed precondition or a failed upload.
                        if (isAdd) {
                            if (fileKey != null && !fileKey.isEmpty()) {
                                addCloudModel(fileKey, fileName, userId, isShare);
                            } else {
                                mRootView.doingResultBack(false, false);
                            }
                        } else {
                            if (fileKey != null && !fileKey.isEmpty()) {
                                addShareEffectXom(fileKey, fileName);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.doingResultBack(false, false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Registers the uploaded key on the server under the file name and user, retrying up to three
     * times. On success it shows SHARE_SUCCESS_TITLE when isShare is true and otherwise tells the
     * view the model was added. A failed response shows the server's message.
     */
    private void addCloudModel(String fileKey, String fileName, String userId, Boolean isShare) {
        mModel.addCloudModel(fileKey, fileName, userId, isShare)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread()) //在主线程中运行
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            if (isShare) {
                                mRootView.showMessage(SHARE_SUCCESS_TITLE);
                            } else {
                                mRootView.addModelToCloudSuccess();
                            }
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Renames a local model file through fixFileName and reports the boolean result the same way
     * deleteSelectModel does.
     */
    public void updateSelectModelName(String oldFileName, String newFileName) {
        Observable.create((ObservableOnSubscribe<Boolean>) e -> {
                    if (WriteOrReadJsonUtils.fixFileName(mApplication, "mk1517_model", oldFileName, newFileName)) {
                        e.onNext(true);
                    } else {
                        e.onNext(false);
                    }
                    e.onComplete();
                }
        ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean success) {
                        mRootView.doingResultBack(success, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.doingResultBack(false, false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reloads using the sort type currently shown.
     */
    public void couldModel(boolean isFirstRequest) {
        couldModel(modelCloudSortType, isFirstRequest);
    }

    /**
     * Paging cursor for cloud models: the id of the last model received, with 1 meaning the first
     * page. Each request sends it.
     */
    private long lastModelId = 1;

    /**
     * Loads one page of cloud models. A first request resets the cursor to 1. A sort type
     * different from the stored one replaces the stored type and empties the list before loading;
     * this happens only while the comments list is non-null, which holds until onDestroy.
     */
    public synchronized void couldModel(int sortType, boolean isFirstRequest) {
        if (isFirstRequest) {
            lastModelId = 1;
        }
        if (sortType != modelCloudSortType && mModelCommentsBeans != null) {
            this.modelCloudSortType = sortType;
            mModelCloudBeans.clear();
            mModelCloudAdapter.notifyDataSetChanged();
        }
        // The first subscribeOn puts the request on the io scheduler. The later
        // subscribeOn(mainThread) makes the doOnSubscribe block, which touches the view, run on
        // the main thread.
        mModel.getCouldModelBeansBySortType(lastModelId, sortType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // 显示进度条
                    if (mRootView == null) return;
                    // Before loading, the view learns whether the list is empty and, for a
                    // load-more request, starts its load-more indicator.
                    mRootView.recycleViewIsEmpty(mModelCloudBeans.isEmpty());
                    if (!isFirstRequest) mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // 隐藏进度条
                    if (mRootView == null) return;
                    Timber.e(String.valueOf(Thread.currentThread()));
                    if (!isFirstRequest) mRootView.endLoadMore();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ModelCloudBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ModelCloudBean>> response) {
                        // onDestroy nulls these fields, so a response that arrives afterwards is
                        // ignored.
                        if (mModelCloudBeans == null || mRootView == null || mModelCloudAdapter == null)
                            return;
                        if (response.isSuccess()) {
                            List<ModelCloudBean> newDatas = response.getData();
                            if (newDatas != null && newDatas.size() > 0) {
                                //如果和上次“上拉”的是同一页,就不刷新界面了
                                long currentLastModelId = newDatas.get(newDatas.size() - 1).getModelId();
                                // The check is skipped when the cursor is 1. For example, with ids
                                // 5 to 8 already shown, a response ending in id 8 makes the method
                                // return, leaving the list and the cursor unchanged.
                                if (lastModelId != 1) {
                                    for (ModelCloudBean bean : mModelCloudBeans) {
                                        if (bean.getModelId() == currentLastModelId) {
                                            return;
                                        }
                                    }
                                }
                                // The cursor moves to the last id of the new page before the list
                                // is changed.
                                lastModelId = currentLastModelId;

                                if (isFirstRequest) mModelCloudBeans.clear();//如果是下拉刷新则清空列表
                                preModelEndIndex = mModelCloudBeans.size();//更新之前列表总长度,用于确定加载更多的起始位置
                                mModelCloudBeans.addAll(newDatas);
                                mRootView.recycleViewIsEmpty(false);
                                // A refresh redraws everything, while a load-more inserts only the
                                // new range. For example, 20 existing items and 10 new ones insert
                                // positions 20 to 29.
                                if (isFirstRequest) {
                                    mModelCloudAdapter.notifyDataSetChanged();
                                } else {
                                    mModelCloudAdapter.notifyItemRangeInserted(preModelEndIndex, newDatas.size());
                                }
                                // Called for both kinds of request; doFinally also calls
                                // endLoadMore for load-more requests.
                                mRootView.endLoadMore();
                            }
                        }
                    }
                });
    }

    /**
     * Applies a cloud model. If a cached copy exists under a bare file name, it is parsed. When
     * there is no cached copy, or the parsed entity fails getChildrenIsNotNull, downLoadCacheByOss
     * fetches the model into the cache instead. A usable entity is posted on the EventBus and the
     * view is closed.
     */
    public void useCouldModel(String fileName, int ktvAudioInput, int videoAudioInput, int metAudioInput) {
        Observable.create((ObservableOnSubscribe<GlobalEntity>) e -> {
                    // Same bare-name test as the download callbacks. A name with a directory part,
                    // or "." or "..", yields an unfilled GlobalEntity instead of a cache read.
                    if (fileName != null && !fileName.isEmpty() && !".".equals(fileName) && !"..".equals(fileName)
                            && fileName.equals(new File(fileName).getName())
                            && WriteOrReadJsonUtils.isExistCacheFile(mApplication, "mk1517_model", fileName)) {
                        e.onNext(createGlobalEntity(WriteOrReadJsonUtils.cacheFileToByteArray(mApplication, "mk1517_model".concat(File.separator).concat(fileName)), ktvAudioInput, videoAudioInput, metAudioInput));
                    } else {
                        e.onNext(new GlobalEntity());
                    }
                    e.onComplete();
                }
        ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<GlobalEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GlobalEntity value) {
                        // Falls back to the OSS download when nothing usable was parsed or no
                        // cache file exists for the name. A null from an empty cache file does not
                        // reach here, because the emitter turns it into onError.
                        if (value == null || !value.getChildrenIsNotNull()
                                || !WriteOrReadJsonUtils.isExistCacheFile(mApplication, "mk1517_model", fileName)) {
                            downLoadCacheByOss(fileName, ktvAudioInput, videoAudioInput, metAudioInput);
                        } else {
                            EventBus.getDefault().post(new EventBusMessageEventInfo("model_cloud_used_callback", value), "cn.com.jaltevio.effector.major.audio.tag");
                            mRootView.doingSuccessAndClose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.doingResultBack(false, false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Downloads a cloud model from a fixed bucket by its object key and saves it in the local
     * folder as fileName. On true, it calls addCloudModelDown with the model id and tells the view
     * the download succeeded. On false or an error, it reports doingResultBack(false, false).
     */
    public void downloadModel(long modelId, String fileName, String key) {
        Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl().concat("yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}"));
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            OSS oss = new OSSClient(mApplication, Api.getAliOssEndpoint(), credentialProvider, conf);
            GetObjectRequest get = new GetObjectRequest("ki2019", key);
            // The emitter is handed to ModelDownloadCallback, which emits the outcome and
            // completes when the asynchronous get finishes.
            oss.asyncGetObject(get, new ModelDownloadCallback(this, fileName, e));
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //在主线程中运行
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The view may be gone by the time the asynchronous download ends.
                        if (mRootView == null) return;
                        if (aBoolean) {
                            addCloudModelDown(modelId);
                            mRootView.downloadModelToLocationSuccess();
                        } else {
                            mRootView.doingResultBack(false, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * Fetches a cloud model whose object key equals fileName into the cache folder and parses it
     * in CacheDownloadCallback with the given audio-input values.
     */
    private void downLoadCacheByOss(String fileName, int ktvAudioInput, int videoAudioInput, int metAudioInput) {
        Observable.create((ObservableOnSubscribe<GlobalEntity>) e -> {
            OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl().concat("yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}"));
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            OSS oss = new OSSClient(mApplication, Api.getAliOssEndpoint(), credentialProvider, conf);
            GetObjectRequest get = new GetObjectRequest("ki2019", fileName);
            oss.asyncGetObject(get, new CacheDownloadCallback(this, e, fileName, ktvAudioInput, videoAudioInput, metAudioInput));
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //在主线程中运行
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<GlobalEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GlobalEntity value) {
                        // The unfilled entities that the callback emits on failure are judged by
                        // the same getChildrenIsNotNull test as a parsed one.
                        if (value == null || !value.getChildrenIsNotNull()) {
                            mRootView.doingResultBack(false, false);
                        } else {
                            EventBus.getDefault().post(new EventBusMessageEventInfo("model_cloud_used_callback", value), "cn.com.jaltevio.effector.major.audio.tag");
                            mRootView.doingSuccessAndClose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * A fire-and-forget call: the response is ignored and an error is only logged, so it does not
     * change the download result already shown.
     */
    private void addCloudModelDown(long modelId) {
        mModel.addCloudModelDown(modelId)
                .subscribeOn(Schedulers.io())
                .subscribe(r -> {
                }, e -> Timber.e(e.toString()));
    }

    /**
     * Closes the object's content stream if there is one. An IOException from close is logged, not
     * thrown, so the callers' failure paths still go on to emit their result.
     */
    public static void closeObjectContent(GetObjectResult result) {
        try {
            InputStream in = result.getObjectContent();
            if (in != null) {
                in.close();
            }
        } catch (IOException e) {
            Timber.e(e.toString());
        }
    }

    /**
     * Deletes a cloud model by id. Success reports doingResultBack(true, true); a failed response
     * shows the server's message.
     */
    public void deleteCloudModel(long modelId) {
        mModel.deleteCloudModel(modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //在主线程中运行
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.doingResultBack(true, true);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Changes a cloud model's public flag. Success reports doingResultBack(true, false); a failed
     * response shows the server's message.
     */
    public void updateCloudModelPrivate(long modelId, String userId, boolean isPublic) {
        mModel.updateCloudModel(modelId, userId, isPublic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //在主线程中运行
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.doingResultBack(true, false);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Paging cursor for comments: the id of the last comment received, with 1 meaning the first
     * page. It works like lastModelId.
     */
    private long lastCommentsId = 1;

    /**
     * Loads one page of comments for a model. It uses the same threading and same-page check as
     * couldModel, keyed on comment ids, but leaves endLoadMore to doFinally alone.
     */
    public void couldModelComments(long modelId, boolean isFirstRequest) {
        if (isFirstRequest) {
            lastCommentsId = 1;
        }
        mModel.getCouldModelCommentsBeans(modelId, lastCommentsId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // 显示进度条
                    if (mRootView == null) return;
                    mRootView.recycleViewIsEmpty(mModelCommentsBeans.isEmpty());
                    if (!isFirstRequest) mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // 隐藏进度条
                    if (mRootView == null) return;
                    if (!isFirstRequest) mRootView.endLoadMore();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ModelCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ModelCommentsBean>> response) {
                        if (mModelCommentsBeans == null || mRootView == null || mModelCommentsAdapter == null)
                            return;
                        if (response.isSuccess()) {
                            List<ModelCommentsBean> newDatas = response.getData();
                            if (newDatas != null && newDatas.size() > 0) {
                                //如果和上次“上拉”的是同一页,就不刷新界面了
                                long currentLastId = newDatas.get(newDatas.size() - 1).getCommentId();
                                // For example, comments up to id 40 are shown and a page ending in
                                // id 40 arrives again. The loop finds 40 and returns, leaving the
                                // list and the cursor unchanged.
                                if (lastCommentsId != 1) {
                                    for (ModelCommentsBean bean : mModelCommentsBeans) {
                                        if (bean.getCommentId() == currentLastId) {
                                            return;
                                        }
                                    }
                                }
                                lastCommentsId = currentLastId;

                                if (isFirstRequest) mModelCommentsBeans.clear();//如果是下拉刷新则清空列表
                                preCommentsEndIndex = mModelCommentsBeans.size();//更新之前列表总长度,用于确定加载更多的起始位置
                                mModelCommentsBeans.addAll(newDatas);
                                mRootView.recycleViewIsEmpty(false);
                                if (isFirstRequest) {
                                    mModelCommentsAdapter.notifyDataSetChanged();
                                } else {
                                    // New comments are inserted from the old list size, for
                                    // example positions 15 to 24 when 10 arrive after 15.
                                    mModelCommentsAdapter.notifyItemRangeInserted(preCommentsEndIndex, newDatas.size());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Posts a comment with a rating. A successful response with code "460" is accepted silently,
     * any other success reports doingResultBack(true, true), and a failed response shows the
     * server's message.
     */
    public void confirmModelComments(long modelId, String content, float rate) {
        mModel.addCloudComments(modelId, content, rate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //在主线程中运行
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            if ("460".equals(response.getCode())) {
                                return;
                            }
                            mRootView.doingResultBack(true, true);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Registers an uploaded key for sharing under the model name, retrying up to three times two
     * seconds apart, with the subscription bound to the view's lifecycle. Only non-empty content
     * in the response counts as success and is passed to the view; anything else shows a fixed
     * failure message.
     */
    public void addShareEffectXom(String fileKey, String modelName) {
        mModel.addShareEffectXom(fileKey, modelName)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //在主线程中运行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareXomConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareXomConfigEntity> baseResponse) {
                        ShareXomConfigEntity data = baseResponse.getData();
                        if (data != null) {
                            String content = data.getContent();
                            if (data.getContent() != null && !"".equals(content)) {
                                mRootView.addShareEffectXomSuccessful(content);
                                return;
                            }
                        }
                        mRootView.showMessage("智慧影K配置分享上传失败");
                    }
                });
    }

    /**
     * Looks up a user by phone number with the same retry and lifecycle binding. On success with
     * data, the view gets the user together with the file name passed in; otherwise the response
     * message is shown.
     */
    public void byPhoneToUserInfo(String fileName, String phone) {
        mModel.byPhoneToUserInfo(phone)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //在主线程中运行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ByPhoneToUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ByPhoneToUserInfoBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            ByPhoneToUserInfoBean data = baseResponse.getData();
                            if (data != null) {
                                mRootView.onSuccessByPhoneToUser(data, fileName);
                                return;
                            }
                        }
                        mRootView.showMessage(baseResponse.getMessage());
                    }
                });
    }

    /**
     * Seeds and lists the folder the same way locationModel does. The raw list, including any null
     * or empty names, goes to the view together with the model name, id and load name, and the
     * person list is not refilled.
     */
    public void queryModelPersonList(String modelName, long modelId, String loadName) {
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
                    boolean isExist = WriteOrReadJsonUtils.isExistExternalFile(mApplication, "mk1517_model");
                    List<String> externalFileNames = WriteOrReadJsonUtils.getExternalFileNames(mApplication, "mk1517_model");
                    if (!isExist || externalFileNames == null || externalFileNames.size() == 0) {
                        AssetManager am = mApplication.getAssets();
                        String[] fileList = am.list("mk1517_model");
                        if (fileList != null && fileList.length > 0) {
                            for (String f : fileList) {
                                InputStream is = am.open("mk1517_model".concat(File.separator).concat(f));
                                WriteOrReadJsonUtils.copyExternalFileUsingFileStreams(mApplication, is, "mk1517_model", f);
                            }
                        }
                    }
                    emitter.onNext(WriteOrReadJsonUtils.getExternalFileNames(mApplication, "mk1517_model"));
                    emitter.onComplete();
                }
        ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> list) {
                        mRootView.queryPerModelList(list, modelName, modelId, loadName);
                    }
                });
    }

    /**
     * Drops the injected references after the base cleanup. Callbacks in this class that test
     * these fields for null, such as those in locationModel and couldModel, then return early.
     */
    @Override
    public void onDestroy() {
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
