/*
 * Manages the settings presets shown by one fragment: a local folder of binary preset files seeded
 * from bundled assets, a paged list of cloud presets with comments, and sharing by phone number or
 * share link. Local presets are fixed-layout byte files that saveCurrentModel builds from a
 * GlobalEntity and createGlobalEntity parses back, so the two methods must agree on every offset.
 * Uploads start at uploadSelectModel, which reuses a cached STS token or fetches a new one, puts
 * the file into OSS under its MD5 and then records it with the server or asks for a share link.
 * Applying a preset, local or downloaded, posts the parsed entity on EventBus and closes the view.
 * Paging cursors and the sort type are fields shared across calls, and onDestroy nulls the
 * injected lists and adapters, which several callbacks check before touching them.
 */
package cn.jaltevio.fourinone.mvp.presenter;

import android.app.Application;
import android.content.res.AssetManager;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.RxUtil;
import cn.jaltevio.fourinone.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.fourinone.app.protocol.PrepareDataBeforeSendingImp;
import cn.jaltevio.fourinone.app.utils.WriteOrReadJsonUtils;
import cn.jaltevio.fourinone.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.fourinone.mvp.model.entity.OssAliStsEntity;
import cn.jaltevio.fourinone.mvp.model.entity.ResponseOss;
import cn.jaltevio.fourinone.mvp.model.entity.ShareXomConfigEntity;
import cn.jaltevio.fourinone.mvp.ui.adapter.ModelCloudAdapter;
import cn.jaltevio.fourinone.mvp.ui.adapter.ModelCommentsAdapter;
import cn.jaltevio.fourinone.mvp.ui.adapter.ModelPersonAdapter;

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
 * Dagger creates one instance per fragment scope. Each change this class makes to an injected list
 * is followed by a notify call on the adapter paired with it, so the list and adapter pairs must
 * stay matched.
 */
@FragmentScope
public class ModelPresenter extends BasePresenter<ModelContract.Model, ModelContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Adapter for the local preset name list. locationModel refreshes it after rewriting
     * mModelPersonList.
     */
    @Inject
    ModelPersonAdapter mModePersonAdapter;
    /**
     * Names of the local preset files. locationModel clears and refills it, skipping null and
     * empty names.
     */
    @Inject
    List<String> mModelPersonList;

    /**
     * Cloud presets loaded so far, in page order. couldModel appends each page here and scans it
     * for duplicate ids.
     */
    @Inject
    List<ModelCloudBean> mModelCloudBeans;
    @Inject
    ModelCloudAdapter mModelCloudAdapter;

    /**
     * Comments of one cloud preset, filled page by page by couldModelComments.
     */
    @Inject
    List<ModelCommentsBean> mModelCommentsBeans;
    @Inject
    ModelCommentsAdapter mModelCommentsAdapter;

    // 阿里云Token
    private OSSFederationToken mToken;
    /**
     * STS settings from the last successful getOssConfigInfo. uploadSelectModel passes it on while
     * mToken is still fresh, and uploadFileToOss reads only the bucket name from it.
     */
    private OssAliStsEntity mOssAliStsEntity;

    /**
     * Size of the comments list just before the last append, used as the start position for
     * notifyItemRangeInserted.
     */
    private int preCommentsEndIndex;
    /**
     * Same role as preCommentsEndIndex, but for the cloud preset list.
     */
    private int preModelEndIndex;

    // 云模式排序类型
    private volatile int modelCloudSortType = 0;

    /**
     * Paging cursor for cloud presets. A value of 1 means the first page, and after each accepted
     * page it holds the id of that page's last item.
     */
    private long lastModelId = 1;
    /**
     * Paging cursor for comments, with the same rules as lastModelId.
     */
    private long lastCommentsId = 1;

    /**
     * Shown by addCloudModel when a record added with isShare set to true succeeds.
     */
    public final String SHARE_SUCCESS_TITLE = "参数分享成功,请提醒对方到 \"云模式\"—>\"我的\" 下面查看";


    @Inject
    public ModelPresenter(ModelContract.Model model, ModelContract.View rootView) {
        super(model, rootView);
    }

    ///////////////////////////////////     【私有模式Start】       ///////////////////////////////////////////

    public void locationModel() {
        // 1.判断是否存在 assets下存储的配置文件，如果存在，不为空不操作，如果为空赋值到文件夹
        Observable.<List<String>>create(e -> {
            // The folder counts as missing if it does not exist or lists no files. In either case
            // every bundled asset file is copied in. A folder that already holds files is left as
            // it is, so bundled presets never overwrite user presets.
            boolean fileExist = WriteOrReadJsonUtils.isExistExternalFile(mApplication, "fourinone_model");
            List<String> fileNames = WriteOrReadJsonUtils.getExternalFileNames(mApplication, "fourinone_model");
            if (!fileExist || fileNames == null || fileNames.size() == 0) {
                AssetManager assetManager = mApplication.getAssets();
                String[] files = assetManager.list("fourinone_model");
                if (files != null && files.length > 0) {
                    // Each asset keeps its own name in the external folder. An IOException from
                    // list or open fails the whole Observable and reaches mErrorHandler.
                    for (String fileOld : files) {
                        //读取assets资源文件夹内容
                        String inFilePath = "fourinone_model".concat(File.separator).concat(fileOld);
                        InputStream myInput = assetManager.open(inFilePath);
                        WriteOrReadJsonUtils.copyExternalFileUsingFileStreams(mApplication, myInput, "fourinone_model", fileOld);
                    }
                }
            }
            // The names are listed again after seeding, so freshly copied files are included.
            e.onNext(WriteOrReadJsonUtils.getExternalFileNames(mApplication, "fourinone_model"));
            e.onComplete();
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
            @Override
            public void onNext(List<String> o) {
                // After onDestroy this list is null, so a late result is dropped instead of
                // throwing.
                if (mModelPersonList == null) {
                    return;
                }
                mModelPersonList.clear();
                // Only non-empty names are kept. For example, ["a", "", null] becomes ["a"]. The
                // list is cleared first, so an all-empty result still empties the view.
                List<String> filterList = new ArrayList<>();
                for (String val : o) {
                    if (val != null && !val.isEmpty()) {
                        filterList.add(val);
                    }
                }
                if (filterList.isEmpty()) {
                    mModePersonAdapter.notifyDataSetChanged();
                    return;
                }
                mModelPersonList.addAll(filterList);
                mModePersonAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Serialises entity into a buffer of 4227 bytes and writes it to fileName in the preset
     * folder. The 0C block goes at offset 0 and the 0D block at offset 256. Each later block gets
     * its own 256-byte slot at 512, 768, and so on up to 3840. createGlobalEntity reads these same
     * offsets, so moving a block here means changing it there too.
     */
    public void saveCurrentModel(String fileName, GlobalEntity entity) {
        // A null entity is reported as failure right away, without starting the background work.
        if (entity == null) {
            mRootView.doingResultBack(false, false);
            return;
        }
        Observable.<Boolean>create(e -> {
            PrepareDataBeforeSending preData = new PrepareDataBeforeSendingImp();
            // Bytes not written by any block stay zero, so gaps between slots are zero-filled in
            // the saved file.
            byte[] bysTotal = new byte[4227];
            // 1.首先写入0C主指令的数据
            byte[] bysTotalTo0C = new byte[168];
            // The first four bytes of the 0C block are fixed header bytes set before any entity
            // writes its fields.
            bysTotalTo0C[0] = (byte) 0xAB;
            bysTotalTo0C[1] = (byte) 0x0C;
            bysTotalTo0C[2] = (byte) 0xA8;
            bysTotalTo0C[3] = (byte) 0x4A;
            // Each sub-entity takes the array and returns it with its own fields written in. The
            // calls are chained in order, so a later writer wins if two write the same byte.
            bysTotalTo0C = entity.getMusicEntity().CombiningDataTo0C(bysTotalTo0C);
            bysTotalTo0C = entity.getMicrophoneEntity().CombiningDataTo0C(bysTotalTo0C);
            bysTotalTo0C = entity.getEffectorEntity().CombiningDataTo0C(bysTotalTo0C);
            bysTotalTo0C = entity.getMainOutputEntity().CombiningDataTo0C(bysTotalTo0C);
            bysTotalTo0C = entity.getSubwooferOutputEntity().CombiningDataTo0C(bysTotalTo0C);
            // Written after all entity writers so these two flags cannot be overwritten.
            // createGlobalEntity reads them back with getShortFromData at 56 and 58: byte 56 holds
            // 0 for automatic mode, and byte 58 holds 1 for dance mode.
            bysTotalTo0C[56] = (byte) (entity.isAutomaticNoManualType() ? 0 : 1);
            bysTotalTo0C[58] = (byte) (entity.isDanceNoSing() ? 1 : 0);
            // Copies length - 1 bytes, so 167 of the 168 bytes land at offsets 0 to 166 of the
            // file buffer.
            System.arraycopy(bysTotalTo0C, 0, bysTotal, 0, bysTotalTo0C.length - 1);

            // 2.然后写入0D主指令的数据
            byte[] bysTotalTo0D = new byte[176];
            // Fixed header bytes of the 0D block, set before the music, output and system entities
            // fill in the rest.
            bysTotalTo0D[0] = (byte) 0xB3;
            bysTotalTo0D[1] = (byte) 0x0D;
            bysTotalTo0D[2] = (byte) 0x20;
            bysTotalTo0D[3] = (byte) 0xFF;
            bysTotalTo0D = entity.getMusicEntity().CombiningDataTo0D(bysTotalTo0D);
            bysTotalTo0D = entity.getCenterOutputEntity().CombiningDataTo0D(bysTotalTo0D);
            bysTotalTo0D = entity.getRearOutputEntity().CombiningDataTo0D(bysTotalTo0D);
            bysTotalTo0D = entity.getSystemEntity().combiningDataTo0D(bysTotalTo0D);
            // The 0D block starts at 256, so its 175 copied bytes end before the music slot at
            // 512.
            System.arraycopy(bysTotalTo0D, 0, bysTotal, 256, bysTotalTo0D.length - 1);

            // 3.音乐
            byte[] bysTotalTo2C = entity.getMusicEntity().CombiningDataToEq2C();
            // The raw EQ bytes pass through a PrepareDataBeforeSending step before storage, so the
            // file holds the prepared form rather than the raw output of CombiningDataToEq2C.
            bysTotalTo2C = preData.getDataMusicUploadModelToDevice(bysTotalTo2C);
            // Nothing checks that the block fits its 256-byte slot. A prepared block longer than
            // 256 bytes would overwrite the start of the next slot, since the following copy runs
            // afterwards.
            System.arraycopy(bysTotalTo2C, 0, bysTotal, 512, bysTotalTo2C.length);
            // 4.麦克风
            byte[] bysTotalTo3C = entity.getMicrophoneEntity().CombiningDataToEq3C();
            bysTotalTo3C = preData.getDataMicrophoneUploadModelToDevice(bysTotalTo3C);
            System.arraycopy(bysTotalTo3C, 0, bysTotal, 768, bysTotalTo3C.length);
            // 5.效果器
            byte[] bysTotalTo5C = entity.getEffectorEntity().CombiningDataTo5C();
            bysTotalTo5C = preData.getDataEffectorUploadModelToDevice(bysTotalTo5C);
            System.arraycopy(bysTotalTo5C, 0, bysTotal, 1024, bysTotalTo5C.length);
            // 6.总输出
            byte[] bysTotalTo7C = entity.getMainOutputEntity().CombiningDataTo7C();
            bysTotalTo7C = preData.getDataMusicUploadModelToDevice(bysTotalTo7C);
            System.arraycopy(bysTotalTo7C, 0, bysTotal, 1280, bysTotalTo7C.length);
            // 7.主声道
            byte[] bysTotalTo9C = entity.getCenterOutputEntity().CombiningDataTo9C();
            bysTotalTo9C = preData.getDataMainOutputUploadModelToDevice(bysTotalTo9C);
            System.arraycopy(bysTotalTo9C, 0, bysTotal, 1536, bysTotalTo9C.length);
            // 8.副声道
            byte[] bysTotalToBC = entity.getSubwooferOutputEntity().CombiningDataToBC();
            bysTotalToBC = preData.getDataSubwooferUploadModelToDevice(bysTotalToBC);
            System.arraycopy(bysTotalToBC, 0, bysTotal, 1792, bysTotalToBC.length);
            //9.后声道
            byte[] bysTotalToDC = entity.getRearOutputEntity().CombiningDataToDC();
            bysTotalToDC = preData.getDataRearOutputUploadModelToDevice(bysTotalToDC);
            System.arraycopy(bysTotalToDC, 0, bysTotal, 2048, bysTotalToDC.length);

            // 保存F0设置
            byte[] bysTotalToF0 = new byte[50];
            // The 50-byte F0 block also begins with fixed header bytes. Its five writers are
            // chained in the same way as the 0C writers, so their order matters where fields
            // overlap.
            bysTotalToF0[0] = (byte) 0x35;
            bysTotalToF0[1] = (byte) 0xD4;
            bysTotalToF0[2] = (byte) 0x06;
            bysTotalToF0[3] = (byte) 0x00;
            // 1.Input texts
            bysTotalToF0 = entity.getAudioInputEntity().CombiningDataToF0(bysTotalToF0);
            // 2.Audio adjust
            bysTotalToF0 = entity.getVolumeAdjustEntity().CombiningDataToF0(bysTotalToF0);
            // 3.Effect adjust
            bysTotalToF0 = entity.getEffectAdjustEntity().CombiningDataToF0(bysTotalToF0);
            // 4.Function options
            bysTotalToF0 = entity.getFunctionSelectEntity().CombiningDataToF0(bysTotalToF0);
            // 5.Major fx
            bysTotalToF0 = entity.getMajorEntity().CombiningDataToF0(bysTotalToF0);
            // Lands at 2304. createGlobalEntity reads 72 bytes from there, and bytes 50 to 71 of
            // that range are the zero padding left by this buffer.
            System.arraycopy(bysTotalToF0, 0, bysTotal, 2304, bysTotalToF0.length);

            //6. 读取回显 F6
            byte[] bysTotalToF6 = entity.getMajorEntity().CombiningDataToF6();
            // Each of the six blocks from F6 to FB is built by the major entity, prepared, and
            // stored at 2560 + 256 × n. createGlobalEntity parses each one from 4 bytes into its
            // slot.
            bysTotalToF6 = preData.getData4in1ReadF6(bysTotalToF6);
            System.arraycopy(bysTotalToF6, 0, bysTotal, 2560, bysTotalToF6.length);
            //7. 读取回显 F7
            byte[] bysTotalToF7 = entity.getMajorEntity().CombiningDataToF7();
            bysTotalToF7 = preData.getData4in1ReadF7(bysTotalToF7);
            System.arraycopy(bysTotalToF7, 0, bysTotal, 2816, bysTotalToF7.length);
            //8. 读取回显 F8
            byte[] bysTotalToF8 = entity.getMajorEntity().CombiningDataToF8();
            bysTotalToF8 = preData.getData4in1ReadF8(bysTotalToF8);
            System.arraycopy(bysTotalToF8, 0, bysTotal, 3072, bysTotalToF8.length);
            //9. 读取回显 F9
            byte[] bysTotalToF9 = entity.getMajorEntity().CombiningDataToF9();
            bysTotalToF9 = preData.getData4in1ReadF9(bysTotalToF9);
            System.arraycopy(bysTotalToF9, 0, bysTotal, 3328, bysTotalToF9.length);
            //10. 读取回显 FA
            byte[] bysTotalToFA = entity.getMajorEntity().CombiningDataToFA();
            bysTotalToFA = preData.getData4in1ReadFA(bysTotalToFA);
            System.arraycopy(bysTotalToFA, 0, bysTotal, 3584, bysTotalToFA.length);
            //11. 读取回显 FB
            byte[] bysTotalToFB = entity.getMajorEntity().CombiningDataToFB();
            bysTotalToFB = preData.getData4in1ReadFB(bysTotalToFB);
            System.arraycopy(bysTotalToFB, 0, bysTotal, 3840, bysTotalToFB.length);
            // 3.最后，保存配置在文件中
            WriteOrReadJsonUtils.writeBytesInputToExternalFile(mApplication, bysTotal, "fourinone_model", fileName);

            // The write above throws on failure, so true is emitted only once the file has been
            // written. Failures arrive in onError.
            e.onNext(true);
            e.onComplete();
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                compose(RxUtil.applySchedulers(mRootView)).
                subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean o) {
                        // Success reports (true, true). Every error path in this method reports
                        // (false, false).
                        mRootView.doingResultBack(o, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception from the byte building or the file write ends up here.
                        mRootView.doingResultBack(false, false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Deletes one preset file on a background thread and reports deleteSingleFile's boolean
     * result. Only an exception reaches onError.
     */
    public void deleteSelectModel(String fileName) {
        Observable.<Boolean>create(e -> {
            if (WriteOrReadJsonUtils.deleteSingleFile(mApplication, "fourinone_model", fileName)) {
                e.onNext(true);
            } else {
                e.onNext(false);
            }
            e.onComplete();
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                compose(RxUtil.applySchedulers(mRootView)).
                subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean o) {
                        // A failed delete that throws nothing still arrives here, as (false,
                        // true).
                        mRootView.doingResultBack(o, true);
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
     * Loads a local preset file, parses it and, on success, broadcasts it so another screen can
     * apply it. Unlike the other local operations, it does not compose RxUtil.applySchedulers.
     */
    public void useSelectModel(String fileName) {
        Observable.<GlobalEntity>create(e -> {
            // The path is built as folder + separator + name, the same layout that
            // saveCurrentModel writes to.
            byte[] bysTotal = WriteOrReadJsonUtils.externalFileToByteArray(mApplication, "fourinone_model".concat(File.separator).concat(fileName));
            GlobalEntity entity = createGlobalEntity(bysTotal);
            e.onNext(entity);
            e.onComplete();
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<GlobalEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GlobalEntity o) {
                        // createGlobalEntity returns null for a missing or empty byte array, which
                        // is reported here as failure. A file too short for the fixed offsets
                        // throws during parsing instead and reaches onError.
                        if (o == null) {
                            mRootView.doingResultBack(false, false);
                            return;
                        }
                        // 发送全局通知，时当前选择模式进行使用
                        EventBus.getDefault().post(new EventBusMessageEventInfo("model_cloud_used_callback", o), "cn.com.jaltevio.effector.major.audio.tag");
                        // Closes the view only after the post, so subscribers to the tag receive
                        // the entity first.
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
     * Reverses saveCurrentModel using the fixed offsets. Arrays.copyOfRange pads with zeros when a
     * range runs past the end of the input, but throws if a range starts past the end. So a file
     * of at least 3844 bytes parses fully, while a shorter non-empty file throws.
     */
    final GlobalEntity createGlobalEntity(byte[] bysTotal) {
        // Null or empty input gives null, not an exception, and callers treat null as failure.
        if (bysTotal == null || bysTotal.length == 0) {
            return null;
        }
        GlobalEntity entity = new GlobalEntity();
        // 1.音乐
        byte[] bysTotalTo0C = Arrays.copyOfRange(bysTotal, 0, 168);
        // All five entities parse the same 168-byte 0C copy, each reading its own fields from it.
        entity.getMusicEntity().parseFrom0C(bysTotalTo0C);
        // 2.麦克风
        entity.getMicrophoneEntity().parseFrom0C(bysTotalTo0C);
        // 3.效果器
        entity.getEffectorEntity().parseFrom0C(bysTotalTo0C);
        // 4.总输出
        entity.getMainOutputEntity().parseFrom0C(bysTotalTo0C);
        // 5.副声道
        entity.getSubwooferOutputEntity().parseFrom0C(bysTotalTo0C);
        // Reads the flags saveCurrentModel wrote at 58 and 56. Only an exact 1 at 58 sets dance
        // mode, and only an exact 0 at 56 sets automatic mode. Any other value selects the other
        // mode.
        short currDance = HexConversionUtils.getShortFromData(bysTotalTo0C, 58);
        boolean isDanceNoSing = currDance == 1 ? true : false;
        entity.setDanceNoSing(isDanceNoSing);
        short currAutoType = HexConversionUtils.getShortFromData(bysTotalTo0C, 56);
        boolean isAutomaticNoManualType = currAutoType == 0 ? true : false;
        entity.setAutomaticNoManualType(isAutomaticNoManualType);

        // 256 to 432 is the full 176-byte 0D block. saveCurrentModel stored only the first 175
        // bytes, so the last byte read here is zero.
        byte[] bysTotalTo0D = Arrays.copyOfRange(bysTotal, 256, 432);
        // 1、main output 9c
        entity.getCenterOutputEntity().parseFrom0D(bysTotalTo0D);
        // 2、rear output dc
        entity.getRearOutputEntity().parseFrom0D(bysTotalTo0D);
        // 3.音乐EQ数据信息
        entity.getMusicEntity().parseFrom0D(bysTotalTo0D);
        // 4.系统信息
        entity.getSystemEntity().parseFrom0D(bysTotalTo0D);

        // 数据处理
        byte[] bysTotalTo2C = Arrays.copyOfRange(bysTotal, 514, 590);
        entity.getMusicEntity().parseFrom2C(bysTotalTo2C);

        // The end offsets below are the sizes each parser reads. For example, 768 to 926 hands 158
        // bytes of the microphone slot to parseFrom3C.
        byte[] bysTotalTo3C = Arrays.copyOfRange(bysTotal, 768, 926);
        entity.getMicrophoneEntity().parseFrom3C(bysTotalTo3C);

        byte[] bysTotalTo5C = Arrays.copyOfRange(bysTotal, 1024, 1062);
        entity.getEffectorEntity().parseFrom5C(bysTotalTo5C);

        byte[] bysTotalTo7C = Arrays.copyOfRange(bysTotal, 1280, 1392);
        entity.getMainOutputEntity().parseFrom7C(bysTotalTo7C);

        byte[] bysTotalTo9C = Arrays.copyOfRange(bysTotal, 1536, 1608);
        entity.getCenterOutputEntity().parseFrom9C(bysTotalTo9C);

        byte[] bysTotalToBC = Arrays.copyOfRange(bysTotal, 1792, 1864);
        entity.getSubwooferOutputEntity().parseFromBC(bysTotalToBC);

        byte[] bysTotalToDC = Arrays.copyOfRange(bysTotal, 2048, 2120);
        entity.getRearOutputEntity().parseFromDC(bysTotalToDC);

        // 72 bytes, of which saveCurrentModel filled the first 50. All five F0 parsers read the
        // same copy.
        byte[] bysTotalToF0 = Arrays.copyOfRange(bysTotal, 2304, 2376);
        entity.getAudioInputEntity().parseFromF0(bysTotalToF0);
        entity.getVolumeAdjustEntity().parseFromF0(bysTotalToF0);
        entity.getEffectAdjustEntity().parseFromF0(bysTotalToF0);
        entity.getFunctionSelectEntity().parseFromF0(bysTotalToF0);
        entity.getMajorEntity().parseFromF0(bysTotalToF0);

        // 6.F6
        byte[] bysTotalToF6 = Arrays.copyOfRange(bysTotal, 2564, 2718);
        // Starts 4 bytes into the F6 slot (2560 + 4) and reads 154 bytes. The FB range read below
        // ends at 3998, which is why a file must reach 3844 bytes for the last copy not to throw.
        entity.getMajorEntity().parseFromF6(bysTotalToF6);
        // 7.F7
        byte[] bysTotalToF7 = Arrays.copyOfRange(bysTotal, 2820, 2974);
        entity.getMajorEntity().parseFromF7(bysTotalToF7);
        // 8.F8
        byte[] bysTotalToF8 = Arrays.copyOfRange(bysTotal, 3076, 3230);
        entity.getMajorEntity().parseFromF8(bysTotalToF8);
        // 9.F9
        byte[] bysTotalToF9 = Arrays.copyOfRange(bysTotal, 3332, 3486);
        entity.getMajorEntity().parseFromF9(bysTotalToF9);
        // 10.FA
        byte[] bysTotalToFA = Arrays.copyOfRange(bysTotal, 3588, 3742);
        entity.getMajorEntity().parseFromFA(bysTotalToFA);
        // 11.FB
        byte[] bysTotalToFB = Arrays.copyOfRange(bysTotal, 3844, 3998);
        entity.getMajorEntity().parseFromFB(bysTotalToFB);
        // The entity is returned even if individual parsers found zeros in padded ranges. Callers
        // that need a complete entity check getChildrenIsNotNull.
        return entity;
    }


    ///////////////////////////////////     【私有模式End】       ///////////////////////////////////////////


    ///////////////////////////////////     【云端模式Start】       ///////////////////////////////////////////
    public void uploadSelectModel(String fileName, boolean isUpdateModel, String userId, Boolean isShare) {
        // The expiration is treated as epoch seconds and refreshed 5 minutes early. For example,
        // with expiration 10000, current time 9750 is past 10000 - 300 = 9700, so a new token is
        // fetched.
        if (mToken == null || (DateUtil.getFixedSkewedTimeMillis() / 1000) > (mToken.getExpiration() - 5 * 60)) {
            if ((mToken != null)) {
                // Logged only when an old token exists, so the first upload, when the token is
                // still null, logs nothing.
                OSSLog.logDebug("token expired! current time: " + DateUtil.getFixedSkewedTimeMillis() / 1000 + " token expired: " + mToken.getExpiration());
            }
            // 1.先网络请求，接口获取AccessKeyId等信息
            getOssConfigInfo(fileName, isUpdateModel, userId, isShare);
        } else {
            // 2.配置信息存在，直接上传OSS，不用经过服务器
            uploadFileToOss(mOssAliStsEntity, fileName, isUpdateModel, userId, isShare);
        }
    }

    /**
     * Fetches STS settings from the server, retrying up to 3 times with a 2-second delay, then
     * starts the upload with them. Errors that survive the retries go to mErrorHandler.
     */
    public void getOssConfigInfo(String fileName, boolean isUpdateModel, String userId, Boolean isShare) {
        mModel.getOssConfigInfo().subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(3, 2)).
                observeOn(AndroidSchedulers.mainThread()).
                compose(RxUtil.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse<ResponseOss>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ResponseOss> o) {
                        // A response with no data or no sts part shows a message and stops,
                        // leaving the cached token and settings unchanged.
                        if (o.getData() == null || o.getData().sts == null) {
                            mRootView.showMessage("oss配置获取失败");
                            return;
                        }
                        OssAliStsEntity entity = o.getData().sts;
                        // The token and the settings are cached together, so the next
                        // uploadSelectModel can skip the server until the token comes within 5
                        // minutes of expiring.
                        mToken = new OSSFederationToken(entity.getAccessKeyId(),entity.getAccessKeySecret(),entity.getSecurityToken(),entity.getExpiration());
                        mOssAliStsEntity = entity;
                        // 1.获取配置以后，立即发送oss请求，完毕以后，上传云端服务器，记录model信息
                        uploadFileToOss(mOssAliStsEntity, fileName, isUpdateModel, userId, isShare);
                    }
                });
    }


    /**
     * Emits one string, either the file's MD5 key after a successful put or an empty string on any
     * precondition failure or upload failure. The subscriber then sends that result down either
     * the record-keeping path or the share-link path.
     */
    private void uploadFileToOss(OssAliStsEntity osConfig, String fileName, boolean isUpdateModel, String userId, Boolean isShare) {
        // 1.将本地模式文件上传到OSS
        Observable.<String>create(e -> {
            // Each precondition failure emits "" and returns, leaving the subscriber to decide how
            // to report it. The checks are: empty name, missing file, empty settings, and empty
            // path.
            if (fileName == null || "".equals(fileName)) {
                e.onNext("");
                e.onComplete();
                return;
            }
            // 1.1 判断当前文件在本地是否存在
            boolean fileExist = WriteOrReadJsonUtils.isExistSingleFile(mApplication, "fourinone_model", fileName);
            if (!fileExist) {
                e.onNext("");
                e.onComplete();
                return;
            }
            // 1.2 oss配置信息不能为空
            if (ArmsUtils.isEmpty(osConfig)) {
                e.onNext("");
                e.onComplete();
                return;
            }
            // 1.3 获取文件所在本地的唯一绝对路径
            String uploadFilePath = WriteOrReadJsonUtils.getSingleFilePath(mApplication, "fourinone_model", fileName);
            // The absolute path is needed both for the MD5 and as the upload source.
            if (uploadFilePath == null || uploadFilePath.isEmpty()) {
                e.onNext("");
                e.onComplete();
                return;
            }
            // 2.1以文件的MD5作为key值上传到oss服务器，上传成功后返回fileMD5
            OSSAuthCredentialsProvider mCredentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl().concat("yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}"));
            // 配置类如果不设置，会有默认配置
            ClientConfiguration conf = new ClientConfiguration();
            // The client settings are rebuilt on every upload: 15-second connect and socket
            // timeouts, at most 5 concurrent requests and 2 retries. downloadModel and
            // downLoadCacheByOss repeat the same settings.
            conf.setConnectionTimeout(15 * 1000); // 连接超时，默认15秒
            conf.setSocketTimeout(15 * 1000); // socket超时，默认15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数，默认5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数，默认2次
            // 计算Md5
            String key = WriteOrReadJsonUtils.getFileMD5(uploadFilePath);
            // A new client is built for each call. Its credentials come from the provider built
            // from the server URL above, not from mToken.
            OSS oss = new OSSClient(mApplication, Api.getAliOssEndpoint(), mCredentialProvider, conf);
            // The object key is the file's MD5, so two files with identical content map to the
            // same key in the bucket.
            PutObjectRequest put = new PutObjectRequest(osConfig.getBucket(), key, uploadFilePath);
            // Progress is only logged, as currentSize/totalSize, for example "2048/4227".
            put.setProgressCallback((request, currentSize, totalSize) -> Timber.tag("OSS").e(String.valueOf(currentSize).concat("/").concat(String.valueOf(totalSize))));
            // The put is asynchronous, so the emitter is completed later from the OSS callback
            // thread, and observeOn moves the result back to the main thread.
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    if (key == null) {
                        return;
                    }
                    e.onNext(key);
                    e.onComplete();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // Upload failures are collapsed into "", so the subscriber cannot tell them
                    // apart from precondition failures.
                    e.onNext("");
                    e.onComplete();
                }
            });
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(RxUtil.applySchedulers(mRootView)).
                subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable s) {
                    }

                    @Override
                    public void onNext(String o) {
                        // 2.更新云端Model记录
                        if (isUpdateModel) {
                            // On the record-keeping path, an empty key is reported to the view as
                            // failure.
                            if (o == null || o.isEmpty()) {
                                mRootView.doingResultBack(false, false);
                                return;
                            }
                            addCloudModel(o, fileName, userId, isShare);
                        } else {
                            // 2.烟弹分享，获取分享链接
                            if (o == null || o.isEmpty()) {
                                // On the share path, an empty key returns with no message to the
                                // view.
                                return;
                            }
                            // The MD5 key and the local file name are sent to addShareEffectXom to
                            // request a share link.
                            addShareEffectXom(o, fileName);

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
     * Registers an uploaded file with the server by its OSS key, retrying as getOssConfigInfo
     * does. isShare selects which success notice the view gets.
     */
    private void addCloudModel(String ossCode, String fileName, String userId, Boolean isShare) {
        mModel.addCloudModel(ossCode, fileName, userId, isShare).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(3, 2)).
                observeOn(AndroidSchedulers.mainThread()).
                compose(RxUtil.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse o) {
                        // Any failure message from the server is shown as given, and the view's
                        // list is not updated.
                        if (o.isSuccess()) {
                            // isShare is a boxed Boolean, so a null value would throw when unboxed
                            // here.
                            if (isShare) {
                                mRootView.showMessage(SHARE_SUCCESS_TITLE);
                            } else {
                                mRootView.addModelToCloudSuccess();
                            }
                        } else {
                            mRootView.showMessage(o.getMessage());
                        }
                    }
                });

    }

    /**
     * Renames a local preset file on a background thread. Like deleteSelectModel, it reports
     * fixFileName's boolean result as (result, true) and exceptions as (false, false).
     */
    public void updateSelectModelName(String oldName, String newName) {
        Observable.<Boolean>create(e -> {
            if (WriteOrReadJsonUtils.fixFileName(mApplication, "fourinone_model", oldName, newName)) {
                e.onNext(true);
            } else {
                e.onNext(false);
            }
            e.onComplete();
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                compose(RxUtil.applySchedulers(mRootView)).
                subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean o) {
                        mRootView.doingResultBack(o, true);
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
     * Reloads or pages the cloud list using the sort type currently held in the volatile field.
     */
    public void couldModel(boolean isRefresh) {
        couldModel(modelCloudSortType, isRefresh);
    }

    /**
     * synchronized guards the cursor and sort-type updates made before the request starts. The
     * response itself arrives later, outside the lock.
     */
    public synchronized void couldModel(int queryTag, boolean isRefresh) {
        // A refresh restarts from the first page. The list is only cleared once the new page
        // arrives, so on screen the old items stay until it does.
        if (isRefresh) {
            lastModelId = 1;
        }
        // Changing the sort type drops everything loaded so far and resets the cursor, so pages
        // from two orderings are never mixed.
        if (queryTag != modelCloudSortType) {
            if (mModelCommentsBeans != null) {
                modelCloudSortType = queryTag;
                lastModelId = 1;
                mModelCloudBeans.clear();
                mModelCloudAdapter.notifyDataSetChanged();
            }
        }
        // doOnSubscribe tells the view whether the list is empty before the request goes out, and
        // shows the load-more indicator only when paging, not when refreshing.
        mModel.getCouldModelBeansBySortType(lastModelId, queryTag).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            if (mRootView == null) {
                return;
            }
            mRootView.recycleViewIsEmpty(mModelCloudBeans.isEmpty());
            if (!isRefresh) {
                mRootView.startLoadMore();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            // doFinally runs on success, error and disposal, so the load-more indicator is closed
            // even when onNext returns early.
            if (mRootView == null) {
                return;
            }
            Timber.e(String.valueOf(Thread.currentThread()));
            if (!isRefresh) {
                mRootView.endLoadMore();
            }
        }).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ErrorHandleSubscriber<BaseResponse<List<ModelCloudBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ModelCloudBean>> o) {
                        // After onDestroy these fields are null, so late responses are dropped.
                        if (mModelCloudBeans == null || mRootView == null || mModelCloudAdapter == null) {
                            return;
                        }
                        if (o.isSuccess()) {
                            List<ModelCloudBean> data = o.getData();
                            // An empty page changes nothing, and lastModelId stays where it was.
                            if (data == null || data.size() <= 0) {
                                return;
                            }
                            // The id of the page's last item becomes the next cursor value.
                            long currModelId = data.get(data.size() - 1).getModelId();
                            // 2.非首地址加载，判断当前返回数据是否已经重复
                            if (lastModelId != 1) {
                                // When paging, a page whose last id is already in the list counts
                                // as already shown and is skipped. For example, if the list holds
                                // ids up to 20 and the page ends with 20 again, nothing changes.
                                for (ModelCloudBean obj : mModelCloudBeans) {
                                    if (obj.getModelId() == currModelId) {
                                        return;
                                    }
                                }
                            }
                            // 3.放入最后一个的id, 用于分页显示
                            lastModelId = currModelId;
                            // On refresh the old items are cleared only now, just before the first
                            // page is added.
                            if (isRefresh) {
                                // 如果存在缓存，则先清空缓存
                                mModelCloudBeans.clear();
                            }
                            // 4.由插入的方式来做，通过起始位置通知列表更新
                            preModelEndIndex = mModelCloudBeans.size();
                            // preModelEndIndex records the old size, so when paging only the new
                            // range is announced. For example, 10 existing items and 5 new ones
                            // give notifyItemRangeInserted(10, 5).
                            mModelCloudBeans.addAll(data);
                            // 5.设置数据显示
                            mRootView.recycleViewIsEmpty(false);
                            if (isRefresh) {
                                mModelCloudAdapter.notifyDataSetChanged();
                            } else {
                                mModelCloudAdapter.notifyItemRangeInserted(preModelEndIndex, data.size());
                            }
                            // Also called on refresh, where doFinally skips it.
                            mRootView.endLoadMore();
                        }
                    }
                });
    }

    /**
     * Applies a cloud preset from the local cache when possible, and otherwise from OSS. A missing
     * cache file emits an empty GlobalEntity, so the subscriber's checks send it to download.
     */
    public void useCouldModel(String loadName) {
        Observable.<GlobalEntity>create(e -> {
            // The cache is looked up by loadName, which downLoadCacheByOss also uses as the object
            // key and as the cache file name.
            if (WriteOrReadJsonUtils.isExistCacheFile(mApplication, "fourinone_model", loadName)) {
                byte[] bysTotal = WriteOrReadJsonUtils.cacheFileToByteArray(mApplication, "fourinone_model".concat(File.separator).concat(loadName));
                GlobalEntity entity = createGlobalEntity(bysTotal);
                e.onNext(entity);
            } else {
                // A new GlobalEntity stands for "nothing usable". It is expected to fail
                // getChildrenIsNotNull, which triggers the download.
                e.onNext(new GlobalEntity());
            }
            e.onComplete();
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                compose(RxUtil.applySchedulers(mRootView)).
                subscribe(new Observer<GlobalEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GlobalEntity o) {
                        // A missing cache file, or a cached entity that fails
                        // getChildrenIsNotNull, is fetched from OSS.
                        if (o == null || !o.getChildrenIsNotNull()
                                || !WriteOrReadJsonUtils.isExistCacheFile(mApplication, "fourinone_model", loadName)) {
                            // 3. 没有可用的缓存，发送OSS请求，从OSS上获取
                            downLoadCacheByOss(loadName);
                            return;
                        }
                        // 2.文件存在，直接返回
                        // 发送全局通知，时当前选择模式进行使用
                        EventBus.getDefault().post(new EventBusMessageEventInfo("model_cloud_used_callback", o), "cn.com.jaltevio.effector.major.audio.tag");
                        // On a cache hit, the same broadcast and close as useSelectModel.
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
     * Downloads a preset by objectKey into the local preset folder under loadName. On success it
     * increments the server's download count for modelId and tells the view.
     */
    public void downloadModel(long modelId, String loadName, String objectKey) {
        // 1.首先直接从OSS上获取文件，完毕以后再存储到本地
        Observable.<Boolean>create(e -> {
            // Same client settings as uploadFileToOss. The bucket name is fixed here rather than
            // taken from mOssAliStsEntity.
            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl().concat("yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}"));
            ClientConfiguration configuration = new ClientConfiguration();
            configuration.setConnectionTimeout(15 * 1000); // 连接超时，默认15秒
            configuration.setSocketTimeout(15 * 1000); // socket超时，默认15秒
            configuration.setMaxConcurrentRequest(5); // 最大并发请求数，默认5个
            configuration.setMaxErrorRetry(2); // 失败后最大重试次数，默认2次
            OSS oss = new OSSClient(mApplication, Api.getAliOssEndpoint(), credentialProvider, configuration);
            // 构造请求访问您的OSS。
            GetObjectRequest get = new GetObjectRequest("ki2019", objectKey);
            // Asynchronous, like the upload: the emitter is driven from the OSS callback thread.
            oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                @Override
                public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                    byte[] buffered;
                    try {
                        // Reads the whole object into memory, then closes the stream. A bad length
                        // or a short stream counts as failure.
                        buffered = readObjectContent(result);
                    } catch (Exception es) {
                        Timber.e(es.toString());
                        e.onNext(false);
                        e.onComplete();
                        return;
                    }
                    if (buffered.length == 0) {
                        return;
                    }
                    try {
                        // Overwrites any local file of the same name with the downloaded bytes.
                        WriteOrReadJsonUtils.writeBytesInputToExternalFile(mApplication, buffered, "fourinone_model", loadName);
                        e.onNext(true);
                    } catch (IOException exception) {
                        e.onNext(false);
                    }
                    e.onComplete();
                }

                @Override
                public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // Client and service failures are both reported as false.
                    e.onNext(false);
                    e.onComplete();
                }
            });
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                compose(RxUtil.applySchedulers(mRootView)).
                subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean success) {
                        if (mRootView == null) {
                            return;
                        }
                        // The download count is sent only after the file has been written locally.
                        if (success) {
                            // 发送下载成功的模式信息到服务器上，用于累计下载次数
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
     * Fetches a preset by loadName into the cache folder, parses it and applies it. Every failure
     * emits an empty GlobalEntity, which the subscriber rejects through getChildrenIsNotNull.
     */
    private void downLoadCacheByOss(String loadName) {
        // 1.首先直接从OSS上获取文件，完毕以后再存储到本地缓存
        Observable.<GlobalEntity>create(e -> {
            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(Api.getServerHttpUrl().concat("yl?_m=ali_sts&token=%22123%22&args={%22type%22:%22oss_test%22}"));
            ClientConfiguration configuration = new ClientConfiguration();
            configuration.setConnectionTimeout(15 * 1000); // 连接超时，默认15秒
            configuration.setSocketTimeout(15 * 1000); // socket超时，默认15秒
            configuration.setMaxConcurrentRequest(5); // 最大并发请求数，默认5个
            configuration.setMaxErrorRetry(2); // 失败后最大重试次数，默认2次
            OSS oss = new OSSClient(mApplication, Api.getAliOssEndpoint(), credentialProvider, configuration);
            // 构造请求访问您的 OSS。
            GetObjectRequest get = new GetObjectRequest("ki2019", loadName);
            // The callback runs off the main thread, and observeOn brings the entity back to the
            // main thread.
            oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                @Override
                public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                    byte[] buffered;
                    try {
                        buffered = readObjectContent(result);
                    } catch (Exception es) {
                        // Read errors and empty objects become an empty entity instead of an
                        // error, so the view is told through doingResultBack rather than onError.
                        e.onNext(new GlobalEntity());
                        e.onComplete();
                        return;
                    }
                    if (buffered.length == 0) {
                        e.onNext(new GlobalEntity());
                        e.onComplete();
                        return;
                    }
                    try {
                        // The file is cached before parsing, so a later useCouldModel finds it
                        // even if this parse throws.
                        WriteOrReadJsonUtils.writeBytesInputToCacheFile(mApplication, buffered, "fourinone_model", loadName);
                        // Parsing throws for content shorter than the fixed offsets. That
                        // exception is not an IOException, so it escapes the catch below.
                        GlobalEntity entity = createGlobalEntity(buffered);
                        e.onNext(entity);
                    } catch (IOException exception) {
                        e.onNext(new GlobalEntity());
                    }
                    e.onComplete();
                }

                @Override
                public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    e.onNext(new GlobalEntity());
                    e.onComplete();
                }
            });
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                compose(RxUtil.applySchedulers(mRootView)).
                subscribe(new Observer<GlobalEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GlobalEntity o) {
                        // Unusable content is reported as (false, false), and nothing is posted.
                        if (o == null || !o.getChildrenIsNotNull()) {
                            mRootView.doingResultBack(false, false);
                            return;
                        }
                        // 2.文件存在，直接返回
                        // 发送全局通知，时当前选择模式进行使用
                        EventBus.getDefault().post(new EventBusMessageEventInfo("model_cloud_used_callback", o), "cn.com.jaltevio.effector.major.audio.tag");
                        mRootView.doingSuccessAndClose();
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
     * Fire-and-forget call that increments the download count. The result is ignored, errors are
     * only logged, and nothing is tied to the view's lifecycle.
     */
    private void addCloudModelDown(long modelId) {
        mModel.addCloudModelDown(modelId).subscribeOn(Schedulers.io()).subscribe(response -> {
        }, throwable -> Timber.e(throwable));
    }

    /**
     * Copies an OSS object's body into a byte array of exactly its declared length and closes the
     * stream.
     */
    private static byte[] readObjectContent(GetObjectResult result) throws IOException {
        long length = result.getContentLength();
        // Negative lengths (unknown size) and lengths too large for a Java array are rejected
        // before allocating.
        if (length < 0 || length > Integer.MAX_VALUE - 8) {
            throw new IOException("invalid object content length: " + length);
        }
        // A length of 0 gives an empty array with no reads. Callers test for that case separately.
        byte[] buffered = new byte[(int) length];
        try (InputStream in = result.getObjectContent()) {
            int off = 0;
            // read may return fewer bytes than requested, so the loop keeps going until the array
            // is full. For example, 4227 bytes may arrive as 1000 followed by 3227.
            while (off < buffered.length) {
                int read = in.read(buffered, off, buffered.length - off);
                // A stream that ends before the declared length is an error, not a truncated
                // result.
                if (read < 0) {
                    throw new IOException("unexpected end of object content");
                }
                off += read;
            }
        }
        return buffered;
    }


    /**
     * Deletes a cloud record on the server without retries. Success is reported as (true, true),
     * and a failure message from the server is shown to the view.
     */
    public void deleteCloudModel(long modelId) {
        mModel.deleteCloudModel(modelId).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(RxUtil.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse o) {
                        if (o.isSuccess()) {
                            mRootView.doingResultBack(true, true);
                            return;
                        }
                        mRootView.showMessage(o.getMessage());
                    }
                });
    }

    /**
     * Changes the public flag of a cloud record. Success is reported as (true, false), which
     * differs from delete's (true, true).
     */
    public void updateCloudModelPrivate(long modelId, String userId, boolean isPublic) {
        mModel.updateCloudModel(modelId, userId, isPublic).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(RxUtil.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse o) {
                        if (o.isSuccess()) {
                            mRootView.doingResultBack(true, false);
                            return;
                        }
                        mRootView.showMessage(o.getMessage());
                    }
                });
    }


    /**
     * Pages through one preset's comments with lastCommentsId as the cursor. It follows couldModel
     * step for step, without the sort type or the lock.
     */
    public void couldModelComments(long modelId, boolean isRefresh) {
        // A refresh restarts from the first page of comments. The old comments remain until the
        // new page arrives.
        if (isRefresh) {
            lastCommentsId = 1;
        }
        mModel.getCouldModelCommentsBeans(modelId, lastCommentsId).subscribeOn(Schedulers.io()).
                doOnSubscribe(disposable -> {
                    if (mRootView == null) {
                        return;
                    }
                    // Runs before the request, telling the view whether the comment list is
                    // currently empty.
                    mRootView.recycleViewIsEmpty(mModelCommentsBeans.isEmpty());
                    if (!isRefresh) {
                        mRootView.startLoadMore();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).
                doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }
                    if (!isRefresh) {
                        mRootView.endLoadMore();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ErrorHandleSubscriber<BaseResponse<List<ModelCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ModelCommentsBean>> o) {
                        if (mModelCommentsBeans == null || mRootView == null || mModelCommentsAdapter == null) {
                            return;
                        }
                        if (o.isSuccess()) {
                            List<ModelCommentsBean> commentsBeanList = o.getData();
                            if (commentsBeanList == null || commentsBeanList.size() <= 0) {
                                return;
                            }
                            // The next cursor is the last comment id. A repeated last id while
                            // paging drops the page as already shown.
                            long commentId = commentsBeanList.get(commentsBeanList.size() - 1).getCommentId();
                            // 2.非首地址加载，判断当前返回数据是否已经重复
                            if (lastCommentsId != 1) {
                                for (ModelCommentsBean obj : mModelCommentsBeans) {
                                    if (obj.getCommentId() == commentId) {
                                        return;
                                    }
                                }
                            }
                            // 3.放入最后一个的id, 用于分页显示
                            lastCommentsId = commentId;
                            if (isRefresh) {
                                // 如果存在缓存，则先清空缓存
                                mModelCommentsBeans.clear();
                            }
                            // 4.由插入的方式来做，通过起始位置通知列表更新
                            preCommentsEndIndex = mModelCommentsBeans.size();
                            // preCommentsEndIndex keeps the old size for the insertion notice
                            // below, as in couldModel.
                            mModelCommentsBeans.addAll(commentsBeanList);
                            // 5.设置数据显示
                            mRootView.recycleViewIsEmpty(false);
                            if (isRefresh) {
                                mModelCommentsAdapter.notifyDataSetChanged();
                            } else {
                                // Unlike couldModel, success does not call endLoadMore here.
                                // doFinally does it when paging.
                                mModelCommentsAdapter.notifyItemRangeInserted(preCommentsEndIndex, commentsBeanList.size());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * Posts a comment with a score for a cloud preset. On success the view gets (true, true), and
     * on failure it gets the server's message.
     */
    public void confirmModelComments(long modelId, String commentContent, float score) {
        mModel.addCloudComments(modelId, commentContent, score).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(RxUtil.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse o) {
                        if (o.isSuccess()) {
                            String code = o.getCode();
                            // A successful response with code 460 returns with no feedback to the
                            // view.
                            if ("460".equals(code)) {
                                return;
                            }
                            mRootView.doingResultBack(true, true);
                            return;
                        }
                        mRootView.showMessage(o.getMessage());
                    }
                });
    }


    ///////////////////////////////////     【云端模式End】       ///////////////////////////////////////////


    ///////////////////////////////////     【烟弹模式Start】       ///////////////////////////////////////////
    public void addShareEffectXom(String fileMD5, String fileSaveName) {
        // The retry wraps the request itself, so each of the up to 3 retries sends a new share
        // request. The subscription is bound to the view's lifecycle, not composed through RxUtil.
        mModel.addShareEffectXom(fileMD5, fileSaveName).retryWhen(new RetryWithDelay(3, 2)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse<ShareXomConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareXomConfigEntity> entityBaseResponse) {
                        // A missing body or empty content gets the same failure message. Otherwise
                        // the content string is passed to the view as the share result.
                        ShareXomConfigEntity data = entityBaseResponse.getData();
                        if (data == null) {
                            mRootView.showMessage("智慧影K配置分享上传失败");
                            return;
                        }
                        String content = data.getContent();
                        if (data.getContent() == null || "".equals(content)) {
                            mRootView.showMessage("智慧影K配置分享上传失败");
                            return;
                        }
                        mRootView.addShareEffectXomSuccessful(content);
                    }
                });
    }

    public void byPhoneToUserInfo(String shareCode, String phoneNumber) {
        // Looks up a user by phone number. shareCode is passed through untouched so the view can
        // pair the user with the share it belongs to.
        mModel.byPhoneToUserInfo(phoneNumber).retryWhen(new RetryWithDelay(3, 2)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse<ByPhoneToUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ByPhoneToUserInfoBean> byPhoneToUserInfoBeanBaseResponse) {
                        // A success response without data shows the server's message, the same as
                        // an outright failure.
                        if (byPhoneToUserInfoBeanBaseResponse.isSuccess()) {
                            ByPhoneToUserInfoBean data = byPhoneToUserInfoBeanBaseResponse.getData();
                            if (data == null) {
                                mRootView.showMessage(byPhoneToUserInfoBeanBaseResponse.getMessage());
                                return;
                            }
                            mRootView.onSuccessByPhoneToUser(data, shareCode);
                        } else {
                            mRootView.showMessage(byPhoneToUserInfoBeanBaseResponse.getMessage());
                        }
                    }
                });
    }

    public void queryModelPersonList(String useName, long isPrivate, String fileName) {
        // Seeds the preset folder from the bundled assets in the same way as locationModel.
        // Instead of filling the adapter, it hands the raw name list, including any empty names,
        // to the view together with the caller's arguments.
        Observable.<List<String>>create(e -> {
            boolean fileExist = WriteOrReadJsonUtils.isExistExternalFile(mApplication, "fourinone_model");
            List<String> fileNames = WriteOrReadJsonUtils.getExternalFileNames(mApplication, "fourinone_model");
            if (!fileExist || fileNames == null || fileNames.size() == 0) {
                AssetManager assetManager = mApplication.getAssets();
                String[] files = assetManager.list("fourinone_model");
                if (files != null && files.length > 0) {
                    for (String fileOld : files) {
                        //读取assets资源文件夹内容
                        String inFilePath = "fourinone_model".concat(File.separator).concat(fileOld);
                        InputStream myInput = assetManager.open(inFilePath);
                        WriteOrReadJsonUtils.copyExternalFileUsingFileStreams(mApplication, myInput, "fourinone_model", fileOld);
                    }
                }
            }
            e.onNext(WriteOrReadJsonUtils.getExternalFileNames(mApplication, "fourinone_model"));
            e.onComplete();
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.applySchedulers(mRootView)).
                subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> o) {
                        // useName, isPrivate and fileName are passed back to the view unchanged.
                        mRootView.queryPerModelList(o, useName, isPrivate, fileName);
                    }
                });
    }

    ///////////////////////////////////     【烟弹模式End】       ///////////////////////////////////////////

    @Override
    public void onDestroy() {
        // The base class is cleaned up first, then the injected references are dropped. Callbacks
        // that arrive later must check these fields for null, as locationModel and the paging
        // callbacks do.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mApplication = null;
        mModelCloudBeans = null;
        mModelPersonList = null;
        mModelCommentsBeans = null;
        mModelCloudAdapter = null;
        mModePersonAdapter = null;
        mModelCommentsAdapter = null;
    }
}
