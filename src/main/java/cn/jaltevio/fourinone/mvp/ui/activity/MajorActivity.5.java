package cn.jaltevio.fourinone.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.app.protocol.PrepareDataBeforeSending;
import cn.jaltevio.fourinone.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.fourinone.mvp.model.entity.SystemEntity;
import cn.jaltevio.fourinone.mvp.presenter.MajorPresenter;
import cn.jaltevio.fourinone.mvp.ui.fragment.MicrophoneFragment2;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.MajorControlDialog;
import com.jess.arms.base.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.List;
import me.jessyan.autosize.internal.CustomAdapt;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Main control screen. It binds function and mode buttons, sends volume and microphone EQ commands
 * through beforeSending, and hosts the share and download panels.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {

    private MicrophoneFragment2 microphoneFragment;
    @BindView(R2.id.textView01)
    TextView textView01;
    @BindView(R2.id.textView02)
    TextView textView02;
    @BindView(R2.id.textView03)
    TextView textView03;
    @BindView(R2.id.textView04)
    TextView textView04;
    @BindView(R2.id.textView05)
    TextView textView05;
    @BindView(R2.id.textView06)
    TextView textView06;
    @BindView(R2.id.textView07)
    TextView textView07;
    @BindView(R2.id.textView08)
    TextView textView08;
    @BindView(R2.id.textView09)
    TextView textView09;
    @BindView(R2.id.textView10)
    TextView textView10;
    @BindView(R2.id.textView11)
    TextView textView11;
    @BindView(R2.id.textView12)
    TextView textView12;
    @BindView(R2.id.textView13)
    TextView textView13;

    SeekBar sbMusic;
    SeekBar sbMicrophone;
    SeekBar sbEffector;

    @BindView(R2.id.tv_automatic)
    TextView tvAutomatic;
    @BindView(R2.id.tv_manual)
    TextView tvManual;
    @BindView(R2.id.tv_sing)
    TextView tvSinging;
    @BindView(R2.id.tv_dance)
    TextView tvDance;

    @BindView(R2.id.tv_effector)
    TextView tvEffector;
    @BindView(R2.id.tv_music)
    TextView tvMusic;
    @BindView(R2.id.tv_microphone)
    TextView tvMicrophone;

    private GlobalEntity mGlobalEntity;

    public PrepareDataBeforeSending beforeSending;

    /**
     * When this list is null, preset 0 falls back to the entity's big-data list or to flat
     * defaults.
     */
    private List<EqPoints> mCustomMicrophoneEqList;

    private FrameLayout flShareBg;
    private FrameLayout flShareDownload;
    private boolean isClipboardState;
    private String mDownloadName;
    private String mShareContent;
    private String mShareFileName;
    private TextView tvDownloadContent;

    /**
     * Applies microphone EQ preset `position` to the shared entity, pushes it to the fragment and,
     * when isSend is true, sends the preset command. Indices 0 to 4 of each list are written, so
     * every list read here needs at least five entries.
     */
    private void clickSetMicrophoneAndSend(int position, boolean isSend) {
        MicrophoneEntity microphoneEntity = mGlobalEntity.getMicrophoneEntity();
        List<EqPoints> eqUiList = microphoneEntity.getEqUiList();
        // Returns before anything changes, including the bottom tag, when the UI list is missing
        // or shorter than the default frequency table.
        if (eqUiList == null || eqUiList.size() < EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length) {
            return;
        }
        microphoneEntity.setBottomTag(position);
        int businessType = 0;
        if (position == 0) {
            // Position 0 prefers the custom list. When that is null it falls back to the big-data
            // list, and then to flat defaults.
            if (mCustomMicrophoneEqList == null) {
                if (microphoneEntity.getEqUiListBigData() != null && microphoneEntity.getEqUiListBigData().size() > 0) {

                    // Copies gain, frequency, Q and type from the first five big-data entries,
                    // replacing the whole curve.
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

                } else {
                    // This fallback resets only gain and frequency. Q and EQ type keep whatever
                    // the list already held.
                    eqUiList.get(0).setGain(0);
                    eqUiList.get(1).setGain(0);
                    eqUiList.get(2).setGain(0);
                    eqUiList.get(3).setGain(0);
                    eqUiList.get(4).setGain(0);

                    eqUiList.get(0).setFrequency(200);
                    eqUiList.get(1).setFrequency(500);
                    eqUiList.get(2).setFrequency(2000);
                    eqUiList.get(3).setFrequency(5000);
                    eqUiList.get(4).setFrequency(10000);
                }

                businessType = 0;
            } else {
                // Restores all four fields of each band from the custom list kept in this
                // activity.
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
            }
        } else if (position == 1) {
            eqUiList.get(0).setGain(0);
            eqUiList.get(1).setGain(0);
            eqUiList.get(2).setGain(0);
            eqUiList.get(3).setGain(0);
            eqUiList.get(4).setGain(0);

            eqUiList.get(0).setFrequency(220);
            eqUiList.get(1).setFrequency(850);
            eqUiList.get(2).setFrequency(2979);
            eqUiList.get(3).setFrequency(6793);
            eqUiList.get(4).setFrequency(10118);

            eqUiList.get(0).setqValue(1.6);
            eqUiList.get(1).setqValue(1.5);
            eqUiList.get(2).setqValue(2.4);
            eqUiList.get(3).setqValue(2.6);
            eqUiList.get(4).setqValue(4.8);

            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);

            businessType = 1;
        } else if (position == 2) {
            eqUiList.get(0).setGain(2.2);
            eqUiList.get(1).setGain(2);
            eqUiList.get(2).setGain(-9);
            eqUiList.get(3).setGain(-4.5);
            eqUiList.get(4).setGain(-4.5);

            eqUiList.get(0).setFrequency(220);
            eqUiList.get(1).setFrequency(822);
            eqUiList.get(2).setFrequency(4643);
            eqUiList.get(3).setFrequency(6793);
            eqUiList.get(4).setFrequency(10118);

            eqUiList.get(0).setqValue(1.6);
            eqUiList.get(1).setqValue(1.5);
            eqUiList.get(2).setqValue(2.4);
            eqUiList.get(3).setqValue(2.6);
            eqUiList.get(4).setqValue(4.8);

            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);

            businessType = 2;
        } else if (position == 3) {
            eqUiList.get(0).setGain(1.8);
            eqUiList.get(1).setGain(2.3);
            eqUiList.get(2).setGain(-9);
            eqUiList.get(3).setGain(0);
            eqUiList.get(4).setGain(-4.5);

            eqUiList.get(0).setFrequency(220);
            eqUiList.get(1).setFrequency(822);
            eqUiList.get(2).setFrequency(4643);
            eqUiList.get(3).setFrequency(6793);
            eqUiList.get(4).setFrequency(10118);

            eqUiList.get(0).setqValue(1.6);
            eqUiList.get(1).setqValue(1.5);
            eqUiList.get(2).setqValue(2.4);
            eqUiList.get(3).setqValue(2.6);
            eqUiList.get(4).setqValue(4.8);

            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);

            businessType = 3;
        } else if (position == 4) {
            eqUiList.get(0).setGain(1.8);
            eqUiList.get(1).setGain(1.5);
            eqUiList.get(2).setGain(-7);
            eqUiList.get(3).setGain(-3);
            eqUiList.get(4).setGain(-3);

            eqUiList.get(0).setFrequency(220);
            eqUiList.get(1).setFrequency(822);
            eqUiList.get(2).setFrequency(4643);
            eqUiList.get(3).setFrequency(6793);
            eqUiList.get(4).setFrequency(10118);

            eqUiList.get(0).setqValue(1.6);
            eqUiList.get(1).setqValue(1.5);
            eqUiList.get(2).setqValue(2.4);
            eqUiList.get(3).setqValue(2.6);
            eqUiList.get(4).setqValue(4.8);

            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);

            businessType = 4;
        } else {
            eqUiList.get(0).setGain(1.8);
            eqUiList.get(1).setGain(1.5);
            eqUiList.get(2).setGain(-7.5);
            eqUiList.get(3).setGain(-3);
            eqUiList.get(4).setGain(-3);

            eqUiList.get(0).setFrequency(220);
            eqUiList.get(1).setFrequency(822);
            eqUiList.get(2).setFrequency(4643);
            eqUiList.get(3).setFrequency(6793);
            eqUiList.get(4).setFrequency(10118);

            eqUiList.get(0).setqValue(1.6);
            eqUiList.get(1).setqValue(1.5);
            eqUiList.get(2).setqValue(2.4);
            eqUiList.get(3).setqValue(2.6);
            eqUiList.get(4).setqValue(4.8);

            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);

            businessType = 5;
        }

        // The fragment is refreshed even when nothing is sent, so a restore-only call with isSend
        // false still redraws the EQ.
        microphoneFragment.setEntity(microphoneEntity);
        if (!isSend) {
            return;
        }
        // two header bytes followed by the preset command carrying the selected preset index
        byte[] businessBytes = new byte[]{(byte) 0x2A, (byte) 0x88, (byte) businessType, (byte) 0x00};
        // Two leading bytes come before the four-byte preset body. For position 2 the frame is
        // {0x09, 0x3B, 0x2A, 0x88, 0x02, 0x00}, six bytes long.
        byte[] allData = new byte[businessBytes.length + 2];
        allData[0] = (byte) 0x09;
        allData[1] = (byte) 0x3B;
        System.arraycopy(businessBytes, 0, allData, 2, businessBytes.length);
        sendAudioToServiceWithConversionNewBytes(allData);
    }

    /**
     * Opens the control dialog for section i. The listener is attached after show, so each value
     * callback writes the volume to the global entity and sends it.
     */
    public void showMajorDialog(int i) {
        final MajorControlDialog majorControlDialog = MajorControlDialog.newInstance(mGlobalEntity, i);
        majorControlDialog.show(getSupportFragmentManager(), "");
        majorControlDialog.setListener(new MajorControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicValue(int e) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                // With no system entity the value passes through unclamped. Only the upper limit
                // is enforced, never a lower one.
                if (systemEntity == null) {

                } else {
                    if (e > systemEntity.getMusicMaxVolume()) {
                        e = systemEntity.getMusicMaxVolume();
                        // The seek bar is moved back only when the value was clamped, so it cannot
                        // show more than the device maximum.
                        sbMusic.setProgress(e);
                    }
                }
                tvMusic.setText(String.valueOf(e));
                mGlobalEntity.setMusicVolume(e);
                // The cast keeps the low 8 bits. A value of 200 becomes the byte 0xC8, which Java
                // reads as -56; the receiver gets the raw bits.
                byte music = (byte) e;
                byte[] musicValueWriteBytes = beforeSending.getDataMusicWrite(new byte[]{music, 0});
                sendAudioByThrottle(musicValueWriteBytes);
            }

            @Override
            public void onMicrophoneValue(int e) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if (systemEntity == null) {

                } else {
                    if (e > systemEntity.getMicrophoneMaxVolume()) {
                        e = systemEntity.getMicrophoneMaxVolume();
                        sbMicrophone.setProgress(e);
                    }
                }
                tvMicrophone.setText(String.valueOf(e));
                mGlobalEntity.setMicrophoneVolume(e);
                byte microphone = (byte) e;
                byte[] microphoneValueWriteBytes = beforeSending.getDataMicrophoneWrite(new byte[]{microphone, 0});
                sendAudioByThrottle(microphoneValueWriteBytes);
            }

            @Override
            public void onEffectValue(int e) {
                SystemEntity systemEntity = mGlobalEntity.getSystemEntity();
                if (systemEntity == null) {

                } else {
                    if (e > systemEntity.getEffectMaxVolume()) {
                        e = systemEntity.getEffectMaxVolume();
                        sbEffector.setProgress(e);
                    }
                }
                tvEffector.setText(String.valueOf(e));
                mGlobalEntity.setEffectVolume(e);
                byte effector = (byte) e;
                byte[] effectorValueWriteBytes = beforeSending.getDataEffectorWrite(new byte[]{effector, 0});
                sendAudioByThrottle(effectorValueWriteBytes);
            }

            @Override
            public void onDialogDismiss() {
                // Subscribers must register with this exact tag string to receive the close event.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * Handles clicks in the share panel. A tap on the panel container is consumed so it does not
     * fall through and close the panel.
     */
    public void shareClickViews(View view) {
        int i = view.getId();

        if (i == R.id.fl_share) {
            return;
        } else if (i == R.id.btn_cancel || i == R.id.tv_cancel_share) {
            flShareBg.setVisibility(View.GONE);
        } else {
            // Sharing needs a listener, a non-empty file name and non-null content. If any is
            // missing the panel stays open and nothing is logged.
            if (shareListener == null) {
                return;
            }
            // The file name only gates the share here. Every platform receives mShareContent as
            // plain text.
            if (mShareFileName == null || "".equals(mShareFileName)) {
                return;
            }
            Timber.e("分享内容:%s", mShareContent);
            if (mShareContent == null) {
                return;
            }
            if (i == R.id.ll_friends) {
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withText(mShareContent)
                        .setCallback(shareListener).share();
            } else if (i == R.id.ll_zone) {
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withText(mShareContent)
                        .setCallback(shareListener).share();
            } else if (i == R.id.ll_wx) {
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withText(mShareContent)
                        .setCallback(shareListener).share();
            } else if (i == R.id.ll_qq) {
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withText(mShareContent)
                        .setCallback(shareListener).share();
            }
            // Reached for any other id that passes the checks, so an unmatched view still closes
            // the panel without sharing.
            flShareBg.setVisibility(View.GONE);
        }
        Timber.i("点击事件,%s", i);
    }

    /**
     * Handles clicks in the download confirm panel. Both confirm and cancel clear the clipboard
     * flag and hide the panel.
     */
    public void shareDownClickViews(View view) {
        int i = view.getId();
        // A tap on the panel itself is swallowed so it does not count as a cancel.
        if (i == R.id.fl_share_download) {
            return;
        } else if (i == R.id.bt_download_ok) {
            isClipboardState = false;
            // The title is read from the visible prompt before the panel is hidden and handed to
            // the download.
            String title = tvDownloadContent.getText().toString();
            downLoadFileByOss(mDownloadName, title);
            flShareDownload.setVisibility(View.GONE);

        } else if (i == R.id.bt_download_cancel || i == R.id.fl_share_download_bg) {
            flShareDownload.setVisibility(View.GONE);
            isClipboardState = false;
        }
        Timber.i("点击事件,%s", i);
    }

    /**
     * Clears the selected state of all thirteen function buttons, so the caller can then select
     * exactly one.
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

    private void showBottomButton() {
        tvAutomatic.setVisibility(View.VISIBLE);
        tvManual.setVisibility(View.VISIBLE);
        tvSinging.setVisibility(View.VISIBLE);
        tvDance.setVisibility(View.VISIBLE);
    }

    private void hideBottomButton() {
        // INVISIBLE rather than GONE keeps the buttons' space, so the surrounding layout does not
        // shift when they are hidden.
        tvAutomatic.setVisibility(View.INVISIBLE);
        tvManual.setVisibility(View.INVISIBLE);
        tvSinging.setVisibility(View.INVISIBLE);
        tvDance.setVisibility(View.INVISIBLE);
    }

    private void enableSingAndDance() {
        tvSinging.setEnabled(true);
        tvDance.setEnabled(true);
        // Exactly one of sing and dance ends up selected, and isDanceNoSing decides which.
        tvDance.setSelected(isDanceNoSing());
        tvSinging.setSelected(!isDanceNoSing());
    }

    private void unEnableSingAndDance() {
        // Selection is cleared before disabling, so neither button keeps a highlighted state while
        // inactive.
        tvSinging.setSelected(false);
        tvDance.setSelected(false);
        tvSinging.setEnabled(false);
        tvDance.setEnabled(false);
    }

}
