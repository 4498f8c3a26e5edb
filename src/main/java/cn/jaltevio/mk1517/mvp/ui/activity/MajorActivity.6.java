package cn.jaltevio.mk1517.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.app.EventBusMessageEventInfo;
import cn.jaltevio.mk1517.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.mk1517.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.mk1517.mvp.model.entity.SystemEntity;
import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter;
import cn.jaltevio.mk1517.mvp.ui.fragment.CenterOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.MainOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.MicrophoneFragment2;
import cn.jaltevio.mk1517.mvp.ui.fragment.RearOutputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.SubwooferFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.MajorControlDialog;
import com.jess.arms.base.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.List;
import me.jessyan.autosize.internal.CustomAdapt;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Main control screen. It keeps mGlobalEntity, the output fragments and the on-screen controls in
 * step, and turns user changes into byte packets for the device.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare , CustomAdapt {

    public PrepareDataBeforeSending beforeSending;

    //麦克风调节界面
    private MicrophoneFragment2 microphoneFragment;
    private MainOutputFragment mainOutputFragment;
    private CenterOutputFragment centerOutputFragment;
    private SubwooferFragment subwooferFragment;
    private RearOutputFragment rearOutputFragment;
    @BindView(R.id.tv_automatic)
    TextView tvAutomatic;
    @BindView(R.id.tv_manual)
    TextView tvManual;
    @BindView(R.id.tv_singing)
    TextView tvSinging;
    @BindView(R.id.tv_dance)
    TextView tvDance;

    @BindView(2708)
    TextView textView01;
    @BindView(2709)
    TextView textView02;
    @BindView(2710)
    TextView textView03;
    @BindView(2711)
    TextView textView04;
    @BindView(2712)
    TextView textView05;
    @BindView(2713)
    TextView textView06;
    @BindView(2714)
    TextView textView07;
    @BindView(2715)
    TextView textView08;
    @BindView(2716)
    TextView textView09;
    @BindView(2717)
    TextView textView10;
    @BindView(2718)
    TextView textView11;
    @BindView(2719)
    TextView textView12;
    @BindView(2720)
    TextView textView13;

    //滑动条
    SeekBar sbMusic;
    @BindView(R.id.tv_music)
    TextView tvMusic;
    SeekBar sbMicrophone;
    @BindView(R.id.tv_microphone)
    TextView tvMicrophone;
    SeekBar sbEffector;
    @BindView(R.id.tv_effector)
    TextView tvEffector;


    private FrameLayout flShareDownload,flShareBg;
    private TextView tvDownloadContent;
    private String mDownloadName;
    private boolean isClipboardState;
    private GlobalEntity mGlobalEntity;

    private String mShareFileName;
    private String mShareContent;

    private List<EqPoints> mCustomMicrophoneEqList;

    /**
     * Applies microphone EQ preset bottomTag to all five EQ points and refreshes the microphone
     * fragment. It sends the preset packet only when send is true. Any bottomTag outside 0 to 4,
     * including negatives, falls through to the last preset and sends tag 5.
     */
    private void clickSetMicrophoneAndSend(int bottomTag, boolean send) {
        MicrophoneEntity microphoneEntity = mGlobalEntity.getMicrophoneEntity();
        List<EqPoints> eqUiList = microphoneEntity.getEqUiList();
        int tag = 0;
        // Indexes 0 to 4 are written below, so this guard only protects them while the default
        // frequency array has at least five entries. A short or null list leaves the entity and
        // the UI untouched.
        if (eqUiList == null || eqUiList.size() < EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length) {
            return;
        }

        // The tag is stored before the EQ points change, so it is stored even if a later read
        // fails.
        microphoneEntity.setBottomTag(bottomTag);
        if (bottomTag == 0) {
            // A saved custom EQ takes precedence over the device-reported EQ. Only null is
            // checked, so a non-null custom list must hold at least five points.
            if (mCustomMicrophoneEqList != null) {
                eqUiList.get(0).setGain(mCustomMicrophoneEqList.get(0).getGain());
                eqUiList.get(1).setGain(mCustomMicrophoneEqList.get(1).getGain());
                eqUiList.get(2).setGain(mCustomMicrophoneEqList.get(2).getGain());
                eqUiList.get(3).setGain(mCustomMicrophoneEqList.get(3).getGain());
                eqUiList.get(4).setGain(mCustomMicrophoneEqList.get(4).getGain());
                eqUiList.get(0).setFrequency(mCustomMicrophoneEqList.get(0).getFrequency());
                eqUiList.get(1).setFrequency(mCustomMicrophoneEqList.get(1).getFrequency());
                eqUiList.get(2).setFrequency(mCustomMicrophoneEqList.get(2).getFrequency());
                eqUiList.get(3).setFrequency(mCustomMicrophoneEqList.get(3).getFrequency());
                eqUiList.get(4).setFrequency(mCustomMicrophoneEqList.get(4).getFrequency());
                eqUiList.get(0).setqValue(mCustomMicrophoneEqList.get(0).getqValue());
                eqUiList.get(1).setqValue(mCustomMicrophoneEqList.get(1).getqValue());
                eqUiList.get(2).setqValue(mCustomMicrophoneEqList.get(2).getqValue());
                eqUiList.get(3).setqValue(mCustomMicrophoneEqList.get(3).getqValue());
                eqUiList.get(4).setqValue(mCustomMicrophoneEqList.get(4).getqValue());
                eqUiList.get(0).setEqType(mCustomMicrophoneEqList.get(0).getEqType());
                eqUiList.get(1).setEqType(mCustomMicrophoneEqList.get(1).getEqType());
                eqUiList.get(2).setEqType(mCustomMicrophoneEqList.get(2).getEqType());
                eqUiList.get(3).setEqType(mCustomMicrophoneEqList.get(3).getEqType());
                eqUiList.get(4).setEqType(mCustomMicrophoneEqList.get(4).getEqType());
            } else {
                // Only emptiness is checked, yet entries 0 to 4 are read, so a non-empty big-data
                // list must hold at least five points.
                if (microphoneEntity.getEqUiListBigData() != null && microphoneEntity.getEqUiListBigData().size() > 0)
                {
                    eqUiList.get(0).setGain(microphoneEntity.getEqUiListBigData().get(0).getGain());
                    eqUiList.get(1).setGain(microphoneEntity.getEqUiListBigData().get(1).getGain());
                    eqUiList.get(2).setGain(microphoneEntity.getEqUiListBigData().get(2).getGain());
                    eqUiList.get(3).setGain(microphoneEntity.getEqUiListBigData().get(3).getGain());
                    eqUiList.get(4).setGain(microphoneEntity.getEqUiListBigData().get(4).getGain());
                    eqUiList.get(0).setFrequency(microphoneEntity.getEqUiListBigData().get(0).getFrequency());
                    eqUiList.get(1).setFrequency(microphoneEntity.getEqUiListBigData().get(1).getFrequency());
                    eqUiList.get(2).setFrequency(microphoneEntity.getEqUiListBigData().get(2).getFrequency());
                    eqUiList.get(3).setFrequency(microphoneEntity.getEqUiListBigData().get(3).getFrequency());
                    eqUiList.get(4).setFrequency(microphoneEntity.getEqUiListBigData().get(4).getFrequency());
                    eqUiList.get(0).setqValue(microphoneEntity.getEqUiListBigData().get(0).getqValue());
                    eqUiList.get(1).setqValue(microphoneEntity.getEqUiListBigData().get(1).getqValue());
                    eqUiList.get(2).setqValue(microphoneEntity.getEqUiListBigData().get(2).getqValue());
                    eqUiList.get(3).setqValue(microphoneEntity.getEqUiListBigData().get(3).getqValue());
                    eqUiList.get(4).setqValue(microphoneEntity.getEqUiListBigData().get(4).getqValue());
                    eqUiList.get(0).setEqType(microphoneEntity.getEqUiListBigData().get(0).getEqType());
                    eqUiList.get(1).setEqType(microphoneEntity.getEqUiListBigData().get(1).getEqType());
                    eqUiList.get(2).setEqType(microphoneEntity.getEqUiListBigData().get(2).getEqType());
                    eqUiList.get(3).setEqType(microphoneEntity.getEqUiListBigData().get(3).getEqType());
                    eqUiList.get(4).setEqType(microphoneEntity.getEqUiListBigData().get(4).getEqType());
                }else {
                    // This fallback resets only gain and frequency. The Q value and EQ type keep
                    // whatever the points already held.
                    eqUiList.get(0).setGain(0.0);
                    eqUiList.get(1).setGain(0.0);
                    eqUiList.get(2).setGain(0.0);
                    eqUiList.get(3).setGain(0.0);
                    eqUiList.get(4).setGain(0.0);
                    eqUiList.get(0).setFrequency((double) 200);
                    eqUiList.get(1).setFrequency((double) 500);
                    eqUiList.get(2).setFrequency((double) 2000);
                    eqUiList.get(3).setFrequency((double) 5000);
                    eqUiList.get(4).setFrequency((double) 10000);
                }

            }
            tag = 0;
        } else if (bottomTag == 1) {
            // Presets 1 to 5 all set the same Q values and EQ type 0. They differ in gains, and
            // preset 1 also differs in the frequencies of points 1 and 2.
            eqUiList.get(0).setGain(0.0);
            eqUiList.get(1).setGain(0.0);
            eqUiList.get(2).setGain(0.0);
            eqUiList.get(3).setGain(0.0);
            eqUiList.get(4).setGain(0.0);
            eqUiList.get(0).setFrequency(new Double(220));
            eqUiList.get(1).setFrequency(new Double(850));
            eqUiList.get(2).setFrequency(new Double(2979));
            eqUiList.get(3).setFrequency(new Double(6793));
            eqUiList.get(4).setFrequency(new Double(10118));
            eqUiList.get(0).setqValue(new Double(1.6));
            eqUiList.get(1).setqValue(new Double(1.5));
            eqUiList.get(2).setqValue(new Double(2.4));
            eqUiList.get(3).setqValue(new Double(2.6));
            eqUiList.get(4).setqValue(new Double(4.8));
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tag = 1;
        } else if (bottomTag == 2) {
            eqUiList.get(0).setGain(2.2d);
            eqUiList.get(1).setGain(2.0);
            eqUiList.get(2).setGain(-9.0);
            eqUiList.get(3).setGain(-4.5);
            eqUiList.get(4).setGain(-4.5);
            eqUiList.get(0).setFrequency(new Double(220));
            eqUiList.get(1).setFrequency(new Double(822));
            eqUiList.get(2).setFrequency(new Double(4643));
            eqUiList.get(3).setFrequency(new Double(6793));
            eqUiList.get(4).setFrequency(new Double(10118));
            eqUiList.get(0).setqValue(new Double(1.6));
            eqUiList.get(1).setqValue(new Double(1.5));
            eqUiList.get(2).setqValue(new Double(2.4));
            eqUiList.get(3).setqValue(new Double(2.6));
            eqUiList.get(4).setqValue(new Double(4.8));
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tag = 2;
        } else if (bottomTag == 3) {
            eqUiList.get(0).setGain(1.8d);
            eqUiList.get(1).setGain(2.3);
            eqUiList.get(2).setGain(-9.0);
            eqUiList.get(3).setGain(0.0);
            eqUiList.get(4).setGain(-4.5);
            eqUiList.get(0).setFrequency(new Double(220));
            eqUiList.get(1).setFrequency(new Double(822));
            eqUiList.get(2).setFrequency(new Double(4643));
            eqUiList.get(3).setFrequency(new Double(6793));
            eqUiList.get(4).setFrequency(new Double(10118));
            eqUiList.get(0).setqValue(new Double(1.6));
            eqUiList.get(1).setqValue(new Double(1.5));
            eqUiList.get(2).setqValue(new Double(2.4));
            eqUiList.get(3).setqValue(new Double(2.6));
            eqUiList.get(4).setqValue(new Double(4.8));
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tag = 3;
        } else if (bottomTag == 4) {
            eqUiList.get(0).setGain(1.8d);
            eqUiList.get(1).setGain(1.5);
            eqUiList.get(2).setGain(-7.0);
            eqUiList.get(3).setGain(-3.0);
            eqUiList.get(4).setGain(-3.0);
            eqUiList.get(0).setFrequency(new Double(220));
            eqUiList.get(1).setFrequency(new Double(822));
            eqUiList.get(2).setFrequency(new Double(4643));
            eqUiList.get(3).setFrequency(new Double(6793));
            eqUiList.get(4).setFrequency(new Double(10118));
            eqUiList.get(0).setqValue(new Double(1.6));
            eqUiList.get(1).setqValue(new Double(1.5));
            eqUiList.get(2).setqValue(new Double(2.4));
            eqUiList.get(3).setqValue(new Double(2.6));
            eqUiList.get(4).setqValue(new Double(4.8));
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tag = 4;
        } else {
            eqUiList.get(0).setGain(1.8d);
            eqUiList.get(1).setGain(1.5);
            eqUiList.get(2).setGain(-7.5);
            eqUiList.get(3).setGain(-3.0);
            eqUiList.get(4).setGain(-3.0);
            eqUiList.get(0).setFrequency(new Double(220));
            eqUiList.get(1).setFrequency(new Double(822));
            eqUiList.get(2).setFrequency(new Double(4643));
            eqUiList.get(3).setFrequency(new Double(6793));
            eqUiList.get(4).setFrequency(new Double(10118));
            eqUiList.get(0).setqValue(new Double(1.6));
            eqUiList.get(1).setqValue(new Double(1.5));
            eqUiList.get(2).setqValue(new Double(2.4));
            eqUiList.get(3).setqValue(new Double(2.6));
            eqUiList.get(4).setqValue(new Double(4.8));
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tag = 5;
        }
        // The fragment is refreshed before the send check, so the UI shows the preset even when
        // nothing is sent.
        microphoneFragment.setEntity(microphoneEntity);
        if (!send) {
            return;
        }
        // The packet is two fixed header bytes, then 0x2a 0x88, the preset tag, and a zero byte.
        // For example, bottomTag 2 gives {0x09, 0x3b, 0x2a, 0x88, 0x02, 0x00}.
        byte[] data = new byte[6];
        data[0] = 0x09;
        data[1] = 0x3b;
        byte[] b_2 = {0x2a, (byte) 0x88, (byte) tag, 0x00};
        System.arraycopy(b_2, 0, data, 2, b_2.length);
        sendAudioToServiceWithConversionNewBytes(data);
    }

    //左侧边栏弹出框
    public void showMajorDialog(int type) {
        // Opens the side control dialog for the given type. Its callbacks clamp each volume,
        // update the label and mGlobalEntity, and send the new value.
        MajorControlDialog majorControlFragment = MajorControlDialog.newInstance(mGlobalEntity, type);
        majorControlFragment.show(getSupportFragmentManager(), "");
        majorControlFragment.setListener(new MajorControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicValue(int value) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                // A value above the device maximum is clamped, and the seek bar is moved back to
                // match. With no SystemEntity the value passes through unclamped.
                if (systemEntity != null && value > systemEntity.getMusicMaxVolume()) {
                    value = systemEntity.getMusicMaxVolume();
                    sbMusic.setProgress(value);
                }
                tvMusic.setText(String.valueOf(value));
                mGlobalEntity.setMusicVolume(value);
                byte[] bytes = new byte[2];
                // Only the low 8 bits go in the first byte, and the second byte stays zero. A
                // value such as 200 is stored as the signed byte -56, which still carries the bit
                // pattern 0xC8.
                bytes[0] = (byte) value;
                byte[] byteMusicWrite = beforeSending.getDataMusicWrite(bytes);
                sendAudioByThrottle(byteMusicWrite);
            }

            @Override
            public void onMicrophoneValue(int value) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if (systemEntity != null && value > systemEntity.getMicrophoneMaxVolume()) {
                    value = systemEntity.getMicrophoneMaxVolume();
                    sbMicrophone.setProgress(value);
                }
                tvMicrophone.setText(String.valueOf(value));
                mGlobalEntity.setMicrophoneVolume(value);
                byte[] bytes = new byte[2];
                bytes[0] = (byte) value;

                byte[] byteDataMicrophoneWrite = beforeSending.getDataMicrophoneWrite(bytes);
                sendAudioByThrottle(byteDataMicrophoneWrite);
            }

            @Override
            public void onEffectValue(int value) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if (systemEntity != null && value > systemEntity.getEffectMaxVolume()) {
                    value = systemEntity.getEffectMaxVolume();
                    sbEffector.setProgress(value);
                }
                tvEffector.setText(String.valueOf(value));
                mGlobalEntity.setEffectVolume(value);
                byte[] bytes = new byte[2];
                bytes[0] = (byte) value;
                byte[] bytesEffector = beforeSending.getDataEffectorWrite(bytes);
                sendAudioByThrottle(bytesEffector);
            }

            @Override
            public void onDialogDismiss() {
                // Subscribers only receive this if they register with exactly this tag string.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    //分享点击事件
    public void shareClickViews(View view) {
        // Clicks on the share panel container are swallowed, so tapping inside the panel does not
        // close it.
        int vId = view.getId();
        if (vId == R.id.fl_share) {
            return;
        } else if (vId == R.id.btn_cancel || vId == R.id.tv_cancel_share) {
            flShareBg.setVisibility(View.GONE);
            Timber.i("点击事件,%s", vId);
            return;
        }
        // With no listener, no file name or no content, the method returns before hiding the
        // panel, so the panel stays open. The file name is only checked here, and the shared text
        // is mShareContent.
        if (shareListener == null) return;
        if (mShareFileName == null || "".equals(mShareFileName)) return;
        Timber.e("分享内容:%s", mShareContent);
        if (mShareContent == null) return;
        SHARE_MEDIA share_media = null;
        if (vId == R.id.ll_friends) {
            share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
            new ShareAction(this).setPlatform(share_media).withText(mShareContent).setCallback(shareListener)
                    .share();
        } else if (vId == R.id.ll_zone) {
            share_media = SHARE_MEDIA.QZONE;
            new ShareAction(this).setPlatform(share_media).withText(mShareContent).setCallback(shareListener)
                    .share();
        } else if (vId == R.id.ll_wx) {
            share_media = SHARE_MEDIA.WEIXIN;
            new ShareAction(this).setPlatform(share_media).withText(mShareContent).setCallback(shareListener)
                    .share();
        } else if (vId == R.id.ll_qq) {
            share_media = SHARE_MEDIA.QQ;
            new ShareAction(this).setPlatform(share_media).withText(mShareContent).setCallback(shareListener)
                    .share();
        }

        // Any other clicked id reaches this point without sharing and still closes the panel.
        flShareBg.setVisibility(View.GONE);
        Timber.i("点击事件,%s", vId);
    }

    /**
     * Handles the download-confirm panel. Clicks on the panel body itself are ignored.
     */
    public void shareDownClickViews(View view) {
        int vId = view.getId();
        if (vId == R.id.fl_share_download) {
            return;
        } else if (vId == R.id.bt_download_ok) {
            // Clipboard watching is turned off on both confirm and cancel, so the same copied text
            // does not reopen this panel.
            isClipboardState = false; //不监听剪贴板变化
            //点击下载
            String dName = tvDownloadContent.getText().toString();
            downLoadFileByOss(mDownloadName, dName);
            flShareDownload.setVisibility(View.GONE);
        } else if (vId == R.id.bt_download_cancel || vId == R.id.fl_share_download_bg) {
            //点击取消
            flShareDownload.setVisibility(View.GONE);
            isClipboardState = false; //不监听剪贴板变化
        }
        Timber.i("点击事件,%s", vId);
    }

    /**
     * Clears the selected state of all thirteen function buttons. A caller can then select just
     * one of them.
     */
    private void cancelFunctionBtnSelected() {
        textView01.setSelected(false);
        textView02.setSelected(false);
        textView03.setSelected(false);
        textView04.setSelected(false);
        textView05.setSelected(false);
        textView06.setSelected(false);
        textView07.setSelected(false);
        textView08.setSelected(false);
        textView09.setSelected(false);
        textView10.setSelected(false);
        textView11.setSelected(false);
        textView12.setSelected(false);
        textView13.setSelected(false);
    }

    //显示底部自动手动歌曲唱歌跳舞
    private void showBottomButton() {
        // These buttons are shown as a group.
        tvAutomatic.setVisibility(View.VISIBLE);
        tvManual.setVisibility(View.VISIBLE);
        tvSinging.setVisibility(View.VISIBLE);
        tvDance.setVisibility(View.VISIBLE);
    }

    //隐藏底部自动手动歌曲唱歌跳舞
    private void hideBottomButton() {
        // INVISIBLE is used rather than GONE, so the hidden buttons still reserve their layout
        // space and the bar does not shift.
        tvAutomatic.setVisibility(View.INVISIBLE);
        tvManual.setVisibility(View.INVISIBLE);
        tvSinging.setVisibility(View.INVISIBLE);
        tvDance.setVisibility(View.INVISIBLE);
    }

    /**
     * Enables both mode buttons and selects exactly one of them, based on isDanceNoSing().
     */
    private void enableSingAndDance() {
        tvSinging.setEnabled(true);
        tvDance.setEnabled(true);
        tvDance.setSelected(isDanceNoSing());
        tvSinging.setSelected(!isDanceNoSing());
    }

    private void unEnableSingAndDance() {
        // Selection is cleared before disabling, so neither button keeps a highlighted state while
        // disabled.
        tvSinging.setSelected(false);
        tvDance.setSelected(false);
        tvSinging.setEnabled(false);
        tvDance.setEnabled(false);
    }

    /*
     * 点击自动或手动模式
     * @param automatic true:自动模式，false:手动模式
     */
    public void setAutomaticNoManual(boolean automatic, boolean send) {
        tvAutomatic.setSelected(automatic);
        tvManual.setSelected(!automatic);
        //自动时不可选择模式，手动时可以选择模式
        if (automatic) {
            unEnableSingAndDance();
        } else {
            enableSingAndDance();
        }
        // The fragment calls below pass no value, so the mode is stored in mGlobalEntity first.
        // All four fragments must already exist when this runs.
        mGlobalEntity.setAutomaticNoManualType(automatic);
        mainOutputFragment.setAutomaticNoManualType();
        centerOutputFragment.setAutomaticNoManualType();
        subwooferFragment.setAutomaticNoManualType();
        rearOutputFragment.setAutomaticNoManualType();
        if (!send) {
            return;
        }
        // The packet holds two little pairs. The first pair is 0 for automatic and 1 for manual,
        // and the second pair is 1 for dance and 0 for sing. For example, manual with sing gives
        // {0x01, 0x00, 0x00, 0x00}.
        byte[] bytes = new byte[4];
        if (automatic) {
            bytes[0] = 0x00;
            bytes[1] = 0x00;
        } else {
            bytes[0] = 0x01;
            bytes[1] = 0x00;
        }
        // The sing or dance choice is sent even in automatic mode, taken from isDanceNoSing(),
        // although the buttons are disabled then.
        if (isDanceNoSing()) {
            bytes[2] = 0x01;
            bytes[3] = 0x00;
        } else {
            bytes[2] = 0x00;
            bytes[3] = 0x00;
        }

        sendProtocolToStateMachine(beforeSending.getDataAutomaticOrManualAndSingOrDance(bytes));
    }
}
