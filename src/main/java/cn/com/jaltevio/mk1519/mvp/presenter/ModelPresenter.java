/*
 * Manages stored device parameter sets, called models, across three places: local files in the
 * mk1519_model external folder, a paged cloud list with comments, and OSS upload and download.
 * Each model is one 6144-byte blob of 24 slots of 256 bytes. saveCurrentModel builds the blob and
 * createGlobalEntity parses it back. Work runs on background threads, and results come back on the
 * main thread, mostly through doingResultBack on the view. Applying a model instead posts the
 * rebuilt GlobalEntity on EventBus. The callbacks share the injected lists and adapters, the
 * paging cursors and the cached OSS token, and onDestroy nulls the injected fields.
 */
package cn.com.jaltevio.mk1519.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.res.AssetManager;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.RxUtil;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.protocol.PrepareDataBeforeSendingImp;
import cn.com.jaltevio.mk1519.app.utils.WriteOrReadJsonUtils;
import cn.com.jaltevio.mk1519.mvp.contract.ModelContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.EffectorEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.MainOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.MicrophoneEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.MusicEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.OssAliStsEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.RearOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.ResponseOss;
import cn.com.jaltevio.mk1519.mvp.model.entity.ShareXomConfigEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.WirelessEffectEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.WirelessMicrophoneEntity;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelCloudAdapter;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelCommentsAdapter;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelPersonAdapter;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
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

/**
 * The fragment scope ties one instance of this presenter to the fragment's Dagger component. That
 * instance holds the injected lists, adapters and cursors for that whole lifetime.
 */
@FragmentScope
public class ModelPresenter extends BasePresenter<ModelContract.Model, ModelContract.View> {

    /**
     * Receives errors from the streams subscribed with ErrorHandleSubscriber. The streams that use
     * a plain Observer handle their errors in their own onError and never reach this handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Injected along with the other fields; onDestroy sets it to null.
     */
    @Inject
    AppManager mAppManager;
    /**
     * Used for asset access, for the external and cache folders, and as the context of each OSS
     * client created below.
     */
    @Inject
    Application mApplication;
    /**
     * Displays mModelPersonList, so that list is changed in place and this adapter is then
     * notified. Assigning a new list would leave the adapter showing the old one.
     */
    @Inject
    ModelPersonAdapter mModePersonAdapter;
    /**
     * Local model file names, filled by locationModel. It is cleared and refilled, never replaced,
     * so the adapter keeps the same reference.
     */
    @Inject
    List<String> mModelPersonList;

    /**
     * Displays mModelCloudBeans, and couldModel notifies it either for a whole refresh or for one
     * inserted range.
     */
    @Inject
    ModelCloudAdapter mModelCloudAdapter;
    /**
     * Items of the cloud list across all loaded pages. Its size before each append is used as the
     * insert position for the adapter.
     */
    @Inject
    List<ModelCloudBean> mModelCloudBeans;
    //排序类型
    private volatile int modelCloudSortType = 0;
    /**
     * Paging cursor for the cloud list. The value 1 means start from the first page; otherwise it
     * holds the id of the last item of the last accepted page and is sent with the next request.
     */
    private long lastModelId = 1;

    //评论相关容器------var
    @Inject
    ModelCommentsAdapter mModelCommentsAdapter;
    /**
     * Comments of the model being viewed, grown page by page by couldModelComments in the same way
     * as the cloud list.
     */
    @Inject
    List<ModelCommentsBean> mModelCommentsBeans;
    /**
     * Cursor for comment paging, with the same meaning as lastModelId: 1 for the first page,
     * otherwise the id of the last accepted comment. It is reset only by a refresh.
     */
    private long lastCommentsId = 1;
    private int preCommentsEndIndex; //每次更新前list 数量
    //评论相关容器------var


    private int preModelEndIndex; //每次更新前list 数量

    /**
     * Built from the last STS response. uploadSelectModel compares its expiration with the current
     * time to decide whether a new one must be fetched first.
     */
    private OSSFederationToken mToken;
    /**
     * Stored together with mToken from the same response. uploadFileToOss reads the bucket name
     * from it, so the two must stay in step.
     */
    private OssAliStsEntity mOssAliStsEntity;

    //模式文件数据长度
    private static final int MODEL_DATA_LENGTH = 6144;

    /**
     * Shown by addCloudModel when the upload was a share. It replaces the addModelToCloudSuccess
     * callback that a normal upload gets.
     */
    public final String SHARE_SUCCESS_TITLE = "参数分享成功,请提醒对方到 \"云模式\"—>\"我的\" 下面查看";

    /**
     * Dagger creates this presenter and passes in the model and view. BasePresenter keeps them as
     * mModel and mRootView.
     */
    @Inject
    public ModelPresenter(ModelContract.Model model, ModelContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 定位到本地模式
     */
    public void locationModel() {
        // Runs on a new thread. If the external mk1519_model folder is missing or has no files,
        // every asset under mk1519_model is copied there first. A fresh install, or a user who
        // deleted every local model, therefore gets the bundled ones back on the next call.
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
            boolean externalFile = WriteOrReadJsonUtils.isExistExternalFile(mApplication, "mk1519_model");
            List<String> externalFileNames = WriteOrReadJsonUtils.getExternalFileNames(mApplication, "mk1519_model");
            if (!externalFile || externalFileNames == null || externalFileNames.size() == 0) {
                //复制assets里面的mk1519_model文件
                //获取assets资源管理器
                AssetManager assetManager = mApplication.getAssets();
                // AssetManager.list returns only the names inside the asset folder, not paths. The
                // full asset path is rebuilt for open by joining the folder name, the separator
                // and the name.
                String[] list = assetManager.list("mk1519_model");
                if (list != null && list.length > 0) {
                    for (String s : list) {
                        //assets文件夹下的文件,通过assets资源管理器拿到InputStream
                        InputStream open = assetManager.open("mk1519_model".concat(File.separator).concat(s));
                        //文件写入外部存储目录
                        WriteOrReadJsonUtils.copyExternalFileUsingFileStreams(mApplication, open, "mk1519_model", s);
                    }
                }
            }

            // The names are read again after the copy, so the emitted list includes the seeded
            // files. An IOException from list, open or the copy ends the stream in onError, which
            // goes to mErrorHandler.
            emitter.onNext(WriteOrReadJsonUtils.getExternalFileNames(mApplication, "mk1519_model"));
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> list) {
                        // onDestroy sets the list to null, so a result that arrives later is
                        // dropped here.
                        if (mModelPersonList == null) {
                            return;
                        }
                        mModelPersonList.clear();
                        List<String> strings = new ArrayList<>();
                        //先本地名数据，过滤不必要数据
                        for (String s :
                                list) {
                            // Null and empty names are skipped. For example, ["a", "", null, "b"]
                            // becomes ["a", "b"].
                            if (s == null || s.isEmpty()) {
                                continue;
                            }
                            strings.add(s);
                        }
                        //对数据处理
                        if (strings.isEmpty()) {
                            // The backing list was already cleared above, so this notification
                            // shows an empty list rather than stale names.
                            mModePersonAdapter.notifyDataSetChanged();
                            return;
                        }
                        mModelPersonList.addAll(strings);
                        mModePersonAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 保存当前模式
     */
    public void saveCurrentModel(String modelName, GlobalEntity globalEntity) {

        // Without an entity nothing is written, and the view is told of the failure at once with
        // (false, false).
        if (globalEntity == null) {
            mRootView.doingResultBack(false, false);
            return;
        }
        // The blob is built on a new thread. An exception from an entity encoder, from arraycopy
        // or from the file write ends in onError, which reports (false, false).
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            //拼装数据
            PrepareDataBeforeSendingImp prepareDataBeforeSendingImp = new PrepareDataBeforeSendingImp();
            // The blob starts as all zeros, and each block is copied to the start of its own
            // 256-byte slot, so the bytes a block does not fill stay zero. A block must be at most
            // 256 bytes. A longer one runs into the next slot, and in the last slot arraycopy
            // throws.
            byte[] bytes = new byte[MODEL_DATA_LENGTH];
            byte[] bytesF0 = globalEntity.getSimpleEntity().CombiningDataToF0();
            // The F0 block goes in slot 0, bytes 0 to 255.
            System.arraycopy(bytesF0, 0, bytes, 0, bytesF0.length);

            MusicEntity musicEntity = globalEntity.getMusicEntity();
            byte[] bytesF6 = musicEntity.CombiningDataToF6();
            // Slot n starts at n times 256. The three music blocks take slots 1 to 3, at offsets
            // 256, 512 and 768.
            System.arraycopy(bytesF6, 0, bytes, 256, bytesF6.length);
            byte[] bytesF7 = musicEntity.CombiningDataToF7();
            System.arraycopy(bytesF7, 0, bytes, 512, bytesF7.length);
            byte[] bytesF8 = musicEntity.CombiningDataToF8();
            System.arraycopy(bytesF8, 0, bytes, 768, bytesF8.length);

            MicrophoneEntity microphoneEntity = globalEntity.getMicrophoneEntity();
            byte[] bytesF9 = microphoneEntity.CombiningDataToF9();
            // The microphone blocks take slots 4 to 6, starting at 1024 = 4 × 256.
            System.arraycopy(bytesF9, 0, bytes, 1024, bytesF9.length);
            byte[] bytesFA = microphoneEntity.CombiningDataToFA();
            System.arraycopy(bytesFA, 0, bytes, 1280, bytesFA.length);
            byte[] bytesFB = microphoneEntity.CombiningDataToFB();
            System.arraycopy(bytesFB, 0, bytes, 1536, bytesFB.length);

            EffectorEntity effectorEntity = globalEntity.getEffectorEntity();
            byte[] bytesA7 = effectorEntity.CombiningDataToA7();
            // The effector blocks take slots 7 to 9, starting at 1792 = 7 × 256.
            System.arraycopy(bytesA7, 0, bytes, 1792, bytesA7.length);
            byte[] bytesA8 = effectorEntity.CombiningDataToA8();
            System.arraycopy(bytesA8, 0, bytes, 2048, bytesA8.length);
            byte[] bytesA9 = effectorEntity.CombiningDataToA9();
            System.arraycopy(bytesA9, 0, bytes, 2304, bytesA9.length);

            WirelessMicrophoneEntity wirelessMicrophoneEntity = globalEntity.getWirelessMicrophoneEntity();
            byte[] bytes1E = wirelessMicrophoneEntity.CombiningDataTo1E();
            // The wireless microphone blocks take slots 10 to 12, starting at 2560.
            System.arraycopy(bytes1E, 0, bytes, 2560, bytes1E.length);
            byte[] bytes1A = wirelessMicrophoneEntity.CombiningDataTo1A();
            System.arraycopy(bytes1A, 0, bytes, 2816, bytes1A.length);
            byte[] bytes1B = wirelessMicrophoneEntity.CombiningDataTo1B();
            System.arraycopy(bytes1B, 0, bytes, 3072, bytes1B.length);

            WirelessEffectEntity wirelessEffectEntity = globalEntity.getWirelessEffectEntity();
            byte[] bytesAA = wirelessEffectEntity.CombiningDataToAA();
            // The wireless effect blocks take slots 13 to 15, starting at 3328.
            System.arraycopy(bytesAA, 0, bytes, 3328, bytesAA.length);
            byte[] bytesAB = wirelessEffectEntity.CombiningDataToAB();
            System.arraycopy(bytesAB, 0, bytes, 3584, bytesAB.length);
            byte[] bytesAC = wirelessEffectEntity.CombiningDataToAC();
            System.arraycopy(bytesAC, 0, bytes, 3840, bytesAC.length);

            MainOutputEntity mainOutputEntity = globalEntity.getMainOutputEntity();
            byte[] bytesAD = mainOutputEntity.CombiningDataToAD();
            // The main output blocks take slots 16 to 18, starting at 4096.
            System.arraycopy(bytesAD, 0, bytes, 4096, bytesAD.length);
            byte[] bytesAE = mainOutputEntity.CombiningDataToAE();
            System.arraycopy(bytesAE, 0, bytes, 4352, bytesAE.length);
            byte[] bytesAF = mainOutputEntity.CombiningDataToAF();
            System.arraycopy(bytesAF, 0, bytes, 4608, bytesAF.length);

            RearOutputEntity rearOutputEntity = globalEntity.getRearOutputEntity();
            byte[] bytes16 = rearOutputEntity.CombiningDataTo16();
            // The rear output blocks take slots 19 to 21, starting at 4864.
            System.arraycopy(bytes16, 0, bytes, 4864, bytes16.length);
            byte[] bytes17 = rearOutputEntity.CombiningDataTo17();
            System.arraycopy(bytes17, 0, bytes, 5120, bytes17.length);
            byte[] bytes18 = rearOutputEntity.CombiningDataTo18();
            System.arraycopy(bytes18, 0, bytes, 5376, bytes18.length);

            //各模块共用的1D数据
            byte[] fuckYouModel1D31 = new byte[72];
            // The 1D block is filled by four entities. A 72-byte buffer gets four fixed leading
            // bytes here. It is then passed through the music, microphone, effector and wireless
            // microphone encoders in turn, and each call receives the array returned by the one
            // before.
            fuckYouModel1D31[0] = (byte) 0x4C;
            fuckYouModel1D31[1] = (byte) 0x1D;
            fuckYouModel1D31[2] = (byte) 0x06;
            fuckYouModel1D31[3] = (byte) 0x00;
            fuckYouModel1D31 = musicEntity.CombiningDataTo1D(fuckYouModel1D31);
            fuckYouModel1D31 = microphoneEntity.CombiningDataTo1D(fuckYouModel1D31);
            fuckYouModel1D31 = effectorEntity.CombiningDataTo1D(fuckYouModel1D31);
            fuckYouModel1D31 = wirelessMicrophoneEntity.CombiningDataTo1D(fuckYouModel1D31);
            byte[] bytes1D = fuckYouModel1D31;
            // The 72-byte result fills bytes 5632 to 5703 of slot 22. The rest of that slot stays
            // zero.
            System.arraycopy(bytes1D, 0, bytes, 5632, bytes1D.length);

            // The 1F block is chained the same way: a 92-byte buffer with four fixed leading bytes
            // goes through the wireless effect, main output and rear output encoders.
            byte[] fuckYouModel1F21 = new byte[92];
            fuckYouModel1F21[0] = (byte) 0x60;
            fuckYouModel1F21[1] = (byte) 0x1F;
            fuckYouModel1F21[2] = (byte) 0x06;
            fuckYouModel1F21[3] = (byte) 0x00;
            fuckYouModel1F21 = wirelessEffectEntity.CombiningDataTo1F(fuckYouModel1F21);
            fuckYouModel1F21 = mainOutputEntity.CombiningDataTo1F(fuckYouModel1F21);
            fuckYouModel1F21 = rearOutputEntity.CombiningDataTo1F(fuckYouModel1F21);
            byte[] bytes1F = fuckYouModel1F21;
            // Slot 23 starts at 5888, so the blob ends at exactly 5888 + 256 = 6144, which is
            // MODEL_DATA_LENGTH.
            System.arraycopy(bytes1F, 0, bytes, 5888, bytes1F.length);

            // Logs the whole blob in hex at error level before the write.
            Timber.e("wjhh 保存当前模式 ->>>>>".concat(HexConversionUtils.bytesToHex(bytes)));
            // Written under modelName in the mk1519_model external folder, the same folder that
            // locationModel lists. An IOException here reaches onError.
            WriteOrReadJsonUtils.writeBytesInputToExternalFile(mApplication, bytes, "mk1519_model", modelName);
            emitter.onNext(true);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean b) {
                        // A completed write reports (true, true). Failures in this chain report
                        // (false, false).
                        mRootView.doingResultBack(b, true);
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
     * 删除选中的模式
     */
    public void deleteSelectModel(String modelName) {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // The helper's boolean is passed on unchanged. A false result still goes through
            // onNext, while an exception goes through onError.
            boolean b = WriteOrReadJsonUtils.deleteSingleFile(mApplication, "mk1519_model", modelName);
            if (b) {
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
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean b) {
                        // A delete that returns false arrives here as (false, true). An exception
                        // instead gives (false, false) below.
                        mRootView.doingResultBack(b, true);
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
     * 使用选中的模式
     */
    public void useSelectModel(String modelName) {
        //读取模式文件
        Observable.create((ObservableOnSubscribe<GlobalEntity>) emitter -> {
            //读取本地模式文件
            byte[] modelBytes = WriteOrReadJsonUtils.externalFileToByteArray(mApplication, "mk1519_model".concat(File.separator).concat(modelName));
            // An empty array makes createGlobalEntity return null. RxJava 2's create emitter turns
            // a null onNext into a NullPointerException, so that case is reported through onError
            // as (false, false).
            GlobalEntity globalEntity = createGlobalEntity(modelBytes);
            emitter.onNext(globalEntity);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GlobalEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GlobalEntity globalEntity) {
                        if (globalEntity == null) {
                            //文件有问题
                            mRootView.doingResultBack(false, false);
                            return;
                        }
                        //发送全局数据给首页使用模式
                        EventBusMessageEventInfo messageEvent = new EventBusMessageEventInfo("model_cloud_used_callback", globalEntity);
                        // The rebuilt entity is posted with a fixed tag for other subscribers to
                        // apply, and then this screen is closed. useCouldModel and
                        // downLoadCacheByOss end the same way.
                        EventBus.getDefault().post(messageEvent, "cn.com.jaltevio.effector.major.audio.tag");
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
     * Reverses saveCurrentModel: each slot is copied out from the same offset and given to the
     * matching parser. It is static so that cached and downloaded bytes can be parsed too. A null
     * or empty array returns null. Arrays.copyOfRange pads with zeros past the end but throws when
     * the start is beyond the array, so any array of at least 5888 bytes parses. For example, a
     * 1000-byte array zero-pads the slot at 768 and then throws at 1024.
     */
    public static GlobalEntity createGlobalEntity(byte[] modelBytes) {

        if (modelBytes == null || modelBytes.length == 0) {
            return null;
        }
        GlobalEntity globalEntity = new GlobalEntity();
        // Logs the input in hex before parsing, whatever its length.
        Timber.e("wjhh 云模式还原数组:" + HexConversionUtils.bytesToHex(modelBytes));
        byte[] bytesF0 = Arrays.copyOfRange(modelBytes, 0, 256);
        // getSimpleEntity and the other child getters are used right after construction, so
        // GlobalEntity must create its children itself.
        globalEntity.getSimpleEntity().parseFromF0(bytesF0);

        MusicEntity musicEntity = globalEntity.getMusicEntity();
        byte[] bytesF6 = Arrays.copyOfRange(modelBytes, 256, 512);
        musicEntity.parseFromF6(bytesF6);
        byte[] bytesF7 = Arrays.copyOfRange(modelBytes, 512, 768);
        musicEntity.parseFromF7(bytesF7);
        byte[] bytesF8 = Arrays.copyOfRange(modelBytes, 768, 1024);
        musicEntity.parseFromF8(bytesF8);

        MicrophoneEntity microphoneEntity = globalEntity.getMicrophoneEntity();
        byte[] bytesF9 = Arrays.copyOfRange(modelBytes, 1024, 1280);
        microphoneEntity.parseFromF9(bytesF9);
        byte[] bytesFA = Arrays.copyOfRange(modelBytes, 1280, 1536);
        microphoneEntity.parseFromFA(bytesFA);
        byte[] bytesFB = Arrays.copyOfRange(modelBytes, 1536, 1792);
        microphoneEntity.parseFromFB(bytesFB);

        EffectorEntity effectorEntity = globalEntity.getEffectorEntity();
        byte[] bytesA7 = Arrays.copyOfRange(modelBytes, 1792, 2048);
        effectorEntity.parseFromA7(bytesA7);
        byte[] bytesA8 = Arrays.copyOfRange(modelBytes, 2048, 2304);
        effectorEntity.parseFromA8(bytesA8);
        byte[] bytesA9 = Arrays.copyOfRange(modelBytes, 2304, 2560);
        effectorEntity.parseFromA9(bytesA9);

        WirelessMicrophoneEntity wirelessMicrophoneEntity = globalEntity.getWirelessMicrophoneEntity();
        byte[] bytes1E = Arrays.copyOfRange(modelBytes, 2560, 2816);
        wirelessMicrophoneEntity.parseFrom1E(bytes1E);
        byte[] bytes1A = Arrays.copyOfRange(modelBytes, 2816, 3072);
        wirelessMicrophoneEntity.parseFrom1A(bytes1A);
        byte[] bytes1B = Arrays.copyOfRange(modelBytes, 3072, 3328);
        wirelessMicrophoneEntity.parseFrom1B(bytes1B);

        WirelessEffectEntity wirelessEffectEntity = globalEntity.getWirelessEffectEntity();
        byte[] bytesAA = Arrays.copyOfRange(modelBytes, 3328, 3584);
        wirelessEffectEntity.parseFromAA(bytesAA);
        byte[] bytesAB = Arrays.copyOfRange(modelBytes, 3584, 3840);
        wirelessEffectEntity.parseFromAB(bytesAB);
        byte[] bytesAC = Arrays.copyOfRange(modelBytes, 3840, 4096);
        wirelessEffectEntity.parseFromAC(bytesAC);

        MainOutputEntity mainOutputEntity = globalEntity.getMainOutputEntity();
        byte[] bytesAD = Arrays.copyOfRange(modelBytes, 4096, 4352);
        mainOutputEntity.parseFromAD(bytesAD);
        byte[] bytesAE = Arrays.copyOfRange(modelBytes, 4352, 4608);
        mainOutputEntity.parseFromAE(bytesAE);
        byte[] bytesAF = Arrays.copyOfRange(modelBytes, 4608, 4864);
        mainOutputEntity.parseFromAF(bytesAF);

        RearOutputEntity rearOutputEntity = globalEntity.getRearOutputEntity();
        byte[] bytes16 = Arrays.copyOfRange(modelBytes, 4864, 5120);
        rearOutputEntity.parseFrom16(bytes16);
        byte[] bytes17 = Arrays.copyOfRange(modelBytes, 5120, 5376);
        rearOutputEntity.parseFrom17(bytes17);
        byte[] bytes18 = Arrays.copyOfRange(modelBytes, 5376, 5632);
        rearOutputEntity.parseFrom18(bytes18);


        // Slot 22 goes to all four entities that wrote the 1D block. Each reads its own part of
        // the same copied array.
        byte[] bytes1D = Arrays.copyOfRange(modelBytes, 5632, 5888);
        musicEntity.parseFrom1D(bytes1D);
        microphoneEntity.parseFrom1D(bytes1D);
        effectorEntity.parseFrom1D(bytes1D);
        wirelessMicrophoneEntity.parseFrom1D(bytes1D);

        // Slot 23 goes in the same way to the three entities that built the 1F block.
        byte[] bytes1F = Arrays.copyOfRange(modelBytes, 5888, 6144);
        wirelessEffectEntity.parseFrom1F(bytes1F);
        mainOutputEntity.parseFrom1F(bytes1F);
        rearOutputEntity.parseFrom1F(bytes1F);

        return globalEntity;
    }


    /*
     * 上传模式到云端
     *
     * */

    public void uploadSelectModel(String modelName, boolean newCloudModel, String userId, Boolean isShare) {

        // The clock and the token expiration are both in seconds. A new token is fetched when none
        // is cached or fewer than five minutes (300 s) remain. For example, with expiration 10000
        // the cached token is used at 9700, but at 9701 a new one is fetched.
        if (mToken == null || DateUtil.getFixedSkewedTimeMillis() / 1000 > mToken.getExpiration() - 5 * 60) {
            // Logs only when an existing token has expired, not when none was fetched yet.
            if (mToken != null) {
                OSSLog.logDebug("token expired! current time: " + DateUtil.getFixedSkewedTimeMillis() / 1000 +
                        " token expired: " + mToken.getExpiration());
            }

            // The fetch path stores the new token and then calls uploadFileToOss, so both branches
            // end in the same upload.
            getOssConfigInfo(modelName, newCloudModel, userId, isShare);
        } else {
            uploadFileToOss(mOssAliStsEntity, modelName, newCloudModel, userId, isShare);
        }
    }

    /**
     * 获取Oss配置信息
     */
    public void getOssConfigInfo(String modelName, boolean newCloudModel, String userId, Boolean isShare) {
        // The request is retried up to three times, two seconds apart, before mErrorHandler sees
        // the failure.
        mModel.getOssConfigInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ResponseOss>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ResponseOss> result) {
                        // Missing data or missing STS details stop here with a message. No upload
                        // starts and doingResultBack is not called.
                        if (result.getData() == null || result.getData().sts == null) {
                            mRootView.showMessage("oss配置获取失败");
                            return;
                        }
                        OssAliStsEntity h5 = result.getData().sts;
                        // The token takes the key id, secret, security token and expiration from
                        // the response. Only its expiration is read elsewhere in this class.
                        OSSFederationToken token = new OSSFederationToken(h5.getAccessKeyId(), h5.getAccessKeySecret(), h5.getSecurityToken(), h5.getExpiration());
                        mToken = token;
                        mOssAliStsEntity = h5;
                        // Both fields are set before the upload, so another upload within the
                        // expiry window skips the fetch and reuses them.
                        uploadFileToOss(h5, modelName, newCloudModel, userId, isShare);
                    }
                });

    }

    /**
     * Uploads the named local model file to OSS and emits its MD5, which is both the object key
     * and the id passed to the next step. The empty string marks every failure, so the subscriber
     * has a single value to test.
     */
    @SuppressLint("CheckResult")
    private void uploadFileToOss(OssAliStsEntity oss, String modelName, boolean newCloudModel, String userId, Boolean isShare) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Each guard below emits "" and completes: when there is no name, no such file, no STS
            // entity, or no file path.
            if (modelName == null || "".equals(modelName)) {
                emitter.onNext("");
                emitter.onComplete();
                return;
            }
            if (!WriteOrReadJsonUtils.isExistSingleFile(mApplication, "mk1519_model", modelName)) {
                emitter.onNext("");
                emitter.onComplete();
                return;
            }
            // The entity is checked only for emptiness and then used for the bucket name. The
            // client below gets its credentials from the provider URL, not from mToken.
            if (ArmsUtils.isEmpty(oss)) {
                emitter.onNext("");
                emitter.onComplete();
                return;
            }

            String selectModelPath = WriteOrReadJsonUtils.getSingleFilePath(mApplication, "mk1519_model", modelName);

            if (selectModelPath == null || selectModelPath.isEmpty()) {
                emitter.onNext("");
                emitter.onComplete();
                return;
            }

            // The SDK provider requests STS credentials from this server address itself whenever
            // the client needs them.
            OSSAuthCredentialsProvider ossAuthCredentialsProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl().
                    concat("yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}"));

            // Same client settings as the two download paths: 15-second connect and socket
            // timeouts, five concurrent requests and two retries.
            ClientConfiguration configuration = new ClientConfiguration();
            configuration.setConnectionTimeout(15 * 1000); // 连接超时15秒
            configuration.setSocketTimeout(15 * 1000); // socket超时15秒
            configuration.setMaxConcurrentRequest(5); // 最大并发请求数5个
            configuration.setMaxErrorRetry(2); // 失败后最大重试次数2次
            // The object key is the file's MD5, so uploading identical content again writes to the
            // same key.
            String fileMD5 = WriteOrReadJsonUtils.getFileMD5(selectModelPath);
            String endpoint = Api.getAliOssEndpoint();
            OSS oss1 = new OSSClient(mApplication, endpoint, ossAuthCredentialsProvider, configuration);
            PutObjectRequest put = new PutObjectRequest(oss.getBucket(), fileMD5, selectModelPath);

            // 异步上传时可以设置进度回调
            put.setProgressCallback((request, currentSize, totalSize) -> {
                Timber.tag("OSS").e(String.valueOf(currentSize).concat("/").concat(String.valueOf(totalSize)));
            });


            // The upload is asynchronous. The emitter is completed from the SDK callback, not from
            // this lambda, so the stream stays open until OSS answers.
            oss1.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // With a null MD5 nothing is emitted, so neither addCloudModel nor
                    // addShareEffectXom runs.
                    if (fileMD5 == null) {
                        return;
                    }
                    emitter.onNext(fileMD5);
                    emitter.onComplete();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // Client and service errors are not passed on. The subscriber only sees "" and
                    // cannot tell the cause.
                    emitter.onNext("");
                    emitter.onComplete();
                }
            });
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.applySchedulers(mRootView)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String fileMd5) {
                Timber.d("wjhh onNext update model:" + newCloudModel);
                // When newCloudModel is true, the upload is registered as a cloud model. When it
                // is false, a share configuration is created from the MD5 instead.
                if (newCloudModel) {
                    //新增模式到云端
                    if (fileMd5 == null || fileMd5.isEmpty()) {
                        mRootView.doingResultBack(false, false);
                    } else {
                        addCloudModel(fileMd5, modelName, userId, isShare);
                    }
                } else {
                    //生成模式配置到服务器
                    if (fileMd5 != null && !fileMd5.isEmpty()) {
                        addShareEffectXom(fileMd5, modelName);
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
     * 添加模式到云端
     */
    @SuppressLint("CheckResult")
    private void addCloudModel(String fileMd5, String modelName, String userId, Boolean isShare) {
        // Retries up to three times with a two-second delay. isShare is unboxed in the success
        // branch, so it must not be null.
        mModel.addCloudModel(fileMd5, modelName, userId, isShare)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("wjhh addCloudModel update model:" + baseResponse);
                        // isShare decides whether the user sees the share message or the
                        // add-to-cloud success callback.
                        if (baseResponse.isSuccess()) {
                            if (isShare) {
                                mRootView.showMessage(SHARE_SUCCESS_TITLE);
                            } else {
                                mRootView.addModelToCloudSuccess();
                            }
                        } else {
                            // A server-side failure shows the server's own message.
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 更新选中的模式
     */
    public void updateSelectModelName(String oldFileFullName, String newFileFullName) {
        // Renames the file inside the mk1519_model folder. The result is handled as in
        // deleteSelectModel: a helper false gives (false, true), and an exception gives (false,
        // false).
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            boolean b = WriteOrReadJsonUtils.fixFileName(mApplication, "mk1519_model", oldFileFullName, newFileFullName);
            if (b) {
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
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean b) {
                        mRootView.doingResultBack(b, true);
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
     * 加载更多
     */
    public void couldModel(boolean isRefresh) {
        // Reuses the stored sort type, so a load-more continues in the same order as the last
        // request.
        couldModel(modelCloudSortType, isRefresh);
    }

    /**
     * synchronized keeps the cursor reset and the sort-type switch of two callers from
     * interleaving. The response itself is handled later on the main thread.
     */
    public synchronized void couldModel(int type, boolean isRefresh) {
        // A refresh resets the cursor here, but the list is cleared only when the response
        // arrives. Until then the old items stay on screen.
        if (isRefresh) {
            lastModelId = 1L;
        }
        //排序类型有变更的，要清理
        if (type != modelCloudSortType && mModelCommentsBeans != null) {
            modelCloudSortType = type;
            mModelCloudBeans.clear();
            mModelCloudAdapter.notifyDataSetChanged();
        }
        // Requests the next page for this sort type, with lastModelId as the cursor.
        mModel.getCouldModelBeansBySortType(lastModelId, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    //当界面没有数据时才显示加载数据提示
                    if(mRootView==null){
                        return;
                    }
                    mRootView.recycleViewIsEmpty(mModelCloudBeans.isEmpty());
                    if (!isRefresh) {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after completion or error, so the load-more indicator is also ended
                    // when the request fails.
                    if(mRootView==null){
                        return;
                    }
                    Timber.e(String.valueOf(Thread.currentThread()));
                    if (!isRefresh) {
                        mRootView.endLoadMore();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ModelCloudBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ModelCloudBean>> vipListBaseResponse) {
                        // Guards against a response that arrives after onDestroy has nulled the
                        // list and adapter.
                        if (mModelCloudBeans == null || mRootView == null || mModelCloudAdapter == null) {
                            return;
                        }
                        if (vipListBaseResponse.isSuccess()) {
                            List<ModelCloudBean> voucherBeanList = vipListBaseResponse.getData();
                            if (voucherBeanList != null && voucherBeanList.size() > 0) {
                                // The id of the last item becomes the next cursor.
                                long id = voucherBeanList.get(voucherBeanList.size() - 1).getModelId();
                                //如果不是刷新，需要判断是否重复
                                if (lastModelId != 1) {
                                    //判断是否与之前数据有重复
                                    for (ModelCloudBean voucherBean : mModelCloudBeans) {
                                        if (voucherBean.getModelId() == id) {
                                            return;
                                        }
                                    }
                                }
                                lastModelId = id;
                                if (isRefresh) {
                                    mModelCloudBeans.clear();
                                }
                                // The size before appending is the insert position. For example,
                                // 20 items plus a page of 10 notifies 10 items inserted at
                                // position 20, which covers positions 20 to 29.
                                preModelEndIndex = mModelCloudBeans.size();
                                mModelCloudBeans.addAll(voucherBeanList);
                                mRootView.recycleViewIsEmpty(false);
                                if (isRefresh) {
                                    mModelCloudAdapter.notifyDataSetChanged();
                                } else {
                                    mModelCloudAdapter.notifyItemRangeInserted(preModelEndIndex, voucherBeanList.size());
                                }
                                // Ends load-more here as well as in doFinally, including after a
                                // refresh.
                                mRootView.endLoadMore();
                            }
                        }
                    }
                });
    }

    /**
     * 使用模式
     */
    public void useCouldModel(String loadName) {
        //判断本地是否有缓存
        Observable.create((ObservableOnSubscribe<GlobalEntity>) emitter -> {
            // A cached copy is parsed when one exists. Without a cache, an empty GlobalEntity is
            // emitted, and onNext then downloads because the cache file is still missing.
            if (WriteOrReadJsonUtils.isExistCacheFile(mApplication, "mk1519_model", loadName)) {
                //有缓存，读取本地模式文件
                byte[] modelBytes = WriteOrReadJsonUtils.cacheFileToByteArray(mApplication, "mk1519_model".concat(File.separator).concat(loadName));
                GlobalEntity globalEntity = createGlobalEntity(modelBytes);
                emitter.onNext(globalEntity);
            } else {
                //没有缓存
                GlobalEntity globalEntity = new GlobalEntity();
                emitter.onNext(globalEntity);
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<GlobalEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GlobalEntity globalEntity) {

                        // Downloads when parsing gave nothing usable or the cache file is absent.
                        // Only a complete cached entity is applied directly.
                        if (globalEntity == null || !globalEntity.getChildrenIsNotNull()
                                || !WriteOrReadJsonUtils.isExistCacheFile(mApplication, "mk1519_model", loadName)) {
                            //从云端下载模式
                            downLoadCacheByOss(loadName);
                        } else {
                            //发送全局数据给首页使用模式
                            EventBusMessageEventInfo messageEvent = new EventBusMessageEventInfo("model_cloud_used_callback", globalEntity);
                            EventBus.getDefault().post(messageEvent, "cn.com.jaltevio.effector.major.audio.tag");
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
     * 下载模式到本地
     */
    public void downloadModel(long modelId, String modifyName, String objectKey) {
        // Saves a cloud model into the local model folder under modifyName. The request uses a
        // fixed bucket name and objectKey, not the bucket from the STS entity.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            OSSAuthCredentialsProvider ossAuthCredentialsProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl().
                    concat("yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}"));

            ClientConfiguration configuration = new ClientConfiguration();
            configuration.setConnectionTimeout(15 * 1000); // 连接超时15秒
            configuration.setSocketTimeout(15 * 1000); // socket超时15秒
            configuration.setMaxConcurrentRequest(5); // 最大并发请求数5个
            configuration.setMaxErrorRetry(2); // 失败后最大重试次数2次
            String endpoint = Api.getAliOssEndpoint();
            OSS oss = new OSSClient(mApplication, endpoint, ossAuthCredentialsProvider, configuration);

            GetObjectRequest get = new GetObjectRequest("ki2019", objectKey);
            oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                @Override
                public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                    // 请求成功
                    // 获取文件流。
                    long length = result.getContentLength();
                    // Rejects an unknown length (negative) or a body larger than one model blob,
                    // closing the stream before reporting failure.
                    if (length < 0 || length > MODEL_DATA_LENGTH) {
                        closeObjectContent(result);
                        emitter.onNext(false);
                        emitter.onComplete();
                        return;
                    }
                    // The cast cannot overflow, because length is at most 6144 at this point.
                    int l = (int) length;
                    byte[] buffer = new byte[l];
                    int c = 0;
                    // read may return fewer bytes than requested, so the loop advances c until the
                    // buffer is full. For example, 6144 bytes may arrive as 4096 and then 2048. A
                    // -1 or an exception stops early and leaves c short.
                    while (c < length) {
                        try {
                            int n = result.getObjectContent().read(buffer, c, l - c);
                            if (n < 0) {
                                break;
                            }
                            c += n;
                        } catch (Exception e) {
                            Timber.e(e.toString());
                            break;
                        }
                    }
                    closeObjectContent(result);
                    // A zero-length object counts as a failure and is not written.
                    if (l == 0) {
                        emitter.onNext(false);
                        emitter.onComplete();
                        return;
                    }
                    // A short read leaves a truncated body, which is discarded instead of written.
                    if (c < l) {
                        emitter.onNext(false);
                        emitter.onComplete();
                        return;
                    }
                    // 将文件写入指定路径
                    try {
                        // Written to the external model folder, so it appears in the list from
                        // locationModel.
                        WriteOrReadJsonUtils.writeBytesInputToExternalFile(mApplication, buffer, "mk1519_model", modifyName);
                        emitter.onNext(true);
                    } catch (IOException e) {
                        emitter.onNext(false);
                    }
                    emitter.onComplete();
                }

                @Override
                public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    emitter.onNext(false);
                    emitter.onComplete();
                }
            });
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean globalEntity) {
                        if (mRootView == null) {
                            return;
                        }
                        // The download count is recorded only after a successful write, and then
                        // the view is told.
                        if (globalEntity) {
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
     * 从云端下载模式到缓存并使用
     */
    private void downLoadCacheByOss(String loadName) {
        // Fetches the object keyed by loadName into the cache folder and applies it. Every failure
        // emits an empty GlobalEntity rather than an error, and onNext tells the cases apart with
        // getChildrenIsNotNull.
        Observable.create((ObservableOnSubscribe<GlobalEntity>) emitter -> {
            OSSAuthCredentialsProvider ossAuthCredentialsProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl().
                    concat("yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}"));

            ClientConfiguration configuration = new ClientConfiguration();
            configuration.setConnectionTimeout(15 * 1000); // 连接超时15秒
            configuration.setSocketTimeout(15 * 1000); // socket超时15秒
            configuration.setMaxConcurrentRequest(5); // 最大并发请求数5个
            configuration.setMaxErrorRetry(2); // 失败后最大重试次数2次
            String endpoint = Api.getAliOssEndpoint();
            OSS oss = new OSSClient(mApplication, endpoint, ossAuthCredentialsProvider, configuration);

            GetObjectRequest get = new GetObjectRequest("ki2019", loadName);
            oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                @Override
                public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                    // 请求成功
                    // 获取文件流。
                    long length = result.getContentLength();
                    // Same size limits as downloadModel: a negative length or more than 6144 bytes
                    // is rejected.
                    if (length < 0 || length > MODEL_DATA_LENGTH) {
                        closeObjectContent(result);
                        emitter.onNext(new GlobalEntity());
                        emitter.onComplete();
                        return;
                    }
                    int l = (int) length;
                    byte[] buffer = new byte[l];
                    int c = 0;
                    while (c < length) {
                        try {
                            int n = result.getObjectContent().read(buffer, c, l - c);
                            if (n < 0) {
                                break;
                            }
                            c += n;
                        } catch (Exception e) {
                            // Here a read error ends the attempt at once, while downloadModel
                            // breaks out of the loop and then checks the count.
                            closeObjectContent(result);
                            emitter.onNext(new GlobalEntity());
                            emitter.onComplete();
                            return;
                        }
                    }
                    closeObjectContent(result);
                    // Both a zero-length object and a short read fail.
                    if (l == 0 || c < l) {
                        emitter.onNext(new GlobalEntity());
                        emitter.onComplete();
                        return;
                    }
                    // 将文件写入指定路径
                    try {
                        // The cache copy is written before parsing, so a later useCouldModel reads
                        // it locally instead of downloading again.
                        WriteOrReadJsonUtils.writeBytesInputToCacheFile(mApplication, buffer, "mk1519_model", loadName);
                        emitter.onNext(createGlobalEntity(buffer));
                    } catch (IOException e) {
                        emitter.onNext(new GlobalEntity());
                    }
                    emitter.onComplete();
                }

                @Override
                public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    emitter.onNext(new GlobalEntity());
                    emitter.onComplete();
                }
            });
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<GlobalEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GlobalEntity globalEntity) {

                        // Only an entity whose children are all present is posted and applied.
                        // Anything else reports (false, false).
                        if (globalEntity != null && globalEntity.getChildrenIsNotNull()) {
                            //发送全局数据给首页使用模式
                            EventBusMessageEventInfo messageEvent = new EventBusMessageEventInfo("model_cloud_used_callback", globalEntity);
                            EventBus.getDefault().post(messageEvent, "cn.com.jaltevio.effector.major.audio.tag");
                            mRootView.doingSuccessAndClose();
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
     * 记录模式下载量
     */
    @SuppressLint("CheckResult")
    private void addCloudModelDown(long modelId) {
        // The response is ignored and any error is only logged.
        mModel.addCloudModelDown(modelId)
                .subscribeOn(Schedulers.io())
                .subscribe(r -> {
                }, e -> Timber.e(e.toString()));
    }

    /**
     * Closes the object stream of a GetObjectResult. A close error is only logged, so callers
     * still emit their result afterwards.
     */
    private static void closeObjectContent(GetObjectResult result) {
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
     * 删除云端的模式
     */
    @SuppressLint("CheckResult")
    public void deleteCloudModel(long modelId) {
        // Unlike the upload calls, this request is not retried. Success reports (true, true), and
        // a server failure shows the server message.
        mModel.deleteCloudModel(modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.doingResultBack(true, true);
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 更新云端模式的标题和私有状态
     */
    @SuppressLint("CheckResult")
    public void updateCloudModelPrivate(long modelId, String userId, boolean isPublic) {
        // Success reports (true, false), where deleteCloudModel reports (true, true).
        mModel.updateCloudModel(modelId, userId, isPublic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.doingResultBack(true, false);
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 加载更多
     */
    @SuppressLint("CheckResult")
    public void couldModelComments(long modelId, boolean isRefresh) {
        // Uses the same cursor, duplicate check and insert-position scheme as couldModel, for the
        // comments of one model. There is no sort type, and onNext does not call endLoadMore,
        // which is left to doFinally.
        if (isRefresh) {
            lastCommentsId = 1;
        }
        mModel.getCouldModelCommentsBeans(modelId, lastCommentsId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Like couldModel, this block runs on the main thread because of the later
                    // subscribeOn(mainThread).
                    if(mRootView==null){
                        return;
                    }
                    //当界面没有数据时才显示加载数据提示
                    mRootView.recycleViewIsEmpty(mModelCommentsBeans.isEmpty());
                    if (!isRefresh) {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(mRootView==null){
                        return;
                    }
                    if (!isRefresh) {
                        mRootView.endLoadMore();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ModelCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ModelCommentsBean>> vipListBaseResponse) {
                        if (mModelCommentsBeans == null || mRootView == null || mModelCommentsAdapter == null) {
                            return;
                        }

                        if (vipListBaseResponse.isSuccess()) {
                            List<ModelCommentsBean> voucherBeanList = vipListBaseResponse.getData();
                            if (voucherBeanList != null && voucherBeanList.size() > 0) {
                                // The id of the last comment becomes the next cursor once the page
                                // is accepted.
                                long id = voucherBeanList.get(voucherBeanList.size() - 1).getCommentId();
                                //如果不是刷新，需要判断是否重复
                                if (lastCommentsId != 1) {
                                    //判断是否与之前数据有重复
                                    for (ModelCommentsBean voucherBean : mModelCommentsBeans) {
                                        if (voucherBean.getCommentId() == id) {
                                            return;
                                        }
                                    }
                                }
                                lastCommentsId = id;
                                if (isRefresh) {
                                    mModelCommentsBeans.clear();
                                }
                                // The list size before appending is the start of the inserted
                                // range. For example, 8 comments plus a page of 5 notifies 5 items
                                // inserted at position 8.
                                preCommentsEndIndex = mModelCommentsBeans.size();
                                mModelCommentsBeans.addAll(voucherBeanList);
                                mRootView.recycleViewIsEmpty(false);
                                if (isRefresh) {
                                    mModelCommentsAdapter.notifyDataSetChanged();
                                } else {

                                    mModelCommentsAdapter.notifyItemRangeInserted(preCommentsEndIndex, voucherBeanList.size());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Passes the error straight to ErrorHandleSubscriber, which hands it to
                        // mErrorHandler.
                        super.onError(t);
                    }
                });
    }

    /**
     * 提交评论内容
     *
     * @param modelId
     * @param content
     * @param score
     */
    @SuppressLint("CheckResult")
    public void confirmModelComments(long modelId, String content, float score) {
        // No retry here. A failure goes to mErrorHandler, and a non-success response shows the
        // server message.
        mModel.addCloudComments(modelId, content, score)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // A successful response with code "460" ends with no view callback.
                            // Other successes report (true, true).
                            if ("460".equals(baseResponse.getCode())) {
                                return;
                            } else {
                                mRootView.doingResultBack(true, true);
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /*
     * 生成模式配置到服务器
     * */
    @SuppressLint("CheckResult")
    public void addShareEffectXom(String fileMd5, String modelName) {
        // Bound to the view's lifecycle instead of RxUtil.applySchedulers, and retried up to three
        // times, two seconds apart.
        mModel.addShareEffectXom(fileMd5, modelName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareXomConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareXomConfigEntity> result) {
                        ShareXomConfigEntity data = result.getData();
                        // Missing data and an empty share id show the same failure message.
                        if (data == null) {
                            mRootView.showMessage("效果器配置分享上传失败");
                            return;
                        } else {
                            // The returned content is the share id handed to the view.
                            String id = data.getContent();
                            if (data.getContent() != null && !"".equals(id)) {
                                mRootView.addShareEffectXomSuccessful(id);
                            } else {
                                mRootView.showMessage("效果器配置分享上传失败");
                            }

                        }
                    }
                });
    }

    /**
     * 通过手机号获取用户信息
     */
    @SuppressLint("CheckResult")
    public void byPhoneToUserInfo(String fileMd5, String phone) {
        // Only the phone number is sent. fileMd5 is handed back to the view unchanged, together
        // with the user data.
        mModel.byPhoneToUserInfo(phone)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ByPhoneToUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ByPhoneToUserInfoBean> result) {
                        // Both a failed response and a successful one without data show the server
                        // message.
                        if (result.isSuccess()) {
                            ByPhoneToUserInfoBean data = result.getData();
                            if (data != null) {
                                mRootView.onSuccessByPhoneToUser(data, fileMd5);
                            } else {
                                mRootView.showMessage(result.getMessage());
                            }
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }

                    }
                });
    }


    /**
     * Seeds and lists the local folder exactly as locationModel does. It then passes the
     * unfiltered names, with the three arguments, to the view instead of updating the adapter.
     */
    public void queryModelPersonList(String loadName, long modelId, String useName) {
        //加载本地模式数据
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
            boolean externalFile = WriteOrReadJsonUtils.isExistExternalFile(mApplication, "mk1519_model");
            List<String> externalFileNames = WriteOrReadJsonUtils.getExternalFileNames(mApplication, "mk1519_model");
            if (!externalFile || externalFileNames == null || externalFileNames.size() == 0) {
                //复制assets里面的mk1519_model文件
                //获取assets资源管理器
                AssetManager assetManager = mApplication.getAssets();
                String[] list = assetManager.list("mk1519_model");
                if (list != null && list.length > 0) {
                    for (String s : list) {
                        //assets文件夹下的文件,通过assets资源管理器拿到InputStream
                        InputStream open = assetManager.open("mk1519_model".concat(File.separator).concat(s));
                        //文件写入外部存储目录
                        WriteOrReadJsonUtils.copyExternalFileUsingFileStreams(mApplication, open, "mk1519_model", s);
                    }
                }
            }

            emitter.onNext(WriteOrReadJsonUtils.getExternalFileNames(mApplication, "mk1519_model"));
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> list) {
                        // Unlike locationModel, this performs no null or empty-name filtering and
                        // no adapter update.
                        mRootView.queryPerModelList(list, loadName, modelId, useName);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Nulls the injected application, error handler, lists and adapters after the base
        // cleanup. The null checks in locationModel and in the paging callbacks cover results that
        // arrive after this.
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
