package cn.com.jaltevio.mk1519.mvp.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.protocol.ReviewDataAfterCompare;
import cn.com.jaltevio.mk1519.app.utils.SendProtocolStateMachine;
import cn.com.jaltevio.mk1519.mvp.contract.UserContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SimpleEntity;
import cn.com.jaltevio.mk1519.mvp.presenter.MajorPresenter;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.PowerOffDialogFragment;
import com.jess.arms.base.BaseActivity;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * Main screen that reads the device's whole state as a chain. Each review…Response handler parses
 * one reply into mGlobalEntity and queues the read for the next block, in this order: FA, FB, A7,
 * A8, A9, 1E, 1A, 1B, AA, AB, AC, AD, AE, AF, 16, 17, 18. The 18 reply ends the chain and closes
 * the loading mask.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View
        , SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {

    /**
     * Read requests are handed to this pool instead of being sent inline from the reply callbacks.
     */
    private ScheduledExecutorService timingTaskThreadPool;
    /**
     * Holds the parsed device state. Each reply fills one sub-entity: microphone, effector,
     * wireless microphone, wireless effect, main output or rear output.
     */
    private GlobalEntity mGlobalEntity;
    private SendProtocolStateMachine stateMachine;
    @BindView(R2.id.fl_message_dialog)
    View flMessageDialog;
    @BindView(R2.id.mask_connecting)
    View maskConnecting;
    @BindView(R2.id.tv_loading_mask_string)
    TextView maskStr;


    @Override
    public void reviewFEResponse(byte[] reviewer) {
        Timber.tag(TAG).e("reviewerBytesByService,FE:" + HexConversionUtils.bytesToHex(reviewer));
        SimpleEntity simpleEntity = mGlobalEntity.getSimpleEntity();
        // Bytes 6 and 7 of the FE reply hold the on/off word. Only the value 1 sets the shutdown
        // flag, and any other value clears it. The reply must be non-null and at least 6 bytes
        // long, or copyOfRange throws. A 6- or 7-byte reply is zero-padded to two bytes.
        short wordFromData = HexConversionUtils.getShortFromData(Arrays.copyOfRange(reviewer, 6, 8), 0);
        simpleEntity.setShutdown(wordFromData == 1);
        // When the device reports it is on, the power-off dialog is closed in both places it may
        // be shown, this activity and the simple fragment.
        if (!simpleEntity.isShutdown()) {
            if (powerOffDialogFragment != null) {
                powerOffDialogFragment.dismiss();
            }
            if (simpleFragment != null) {
                simpleFragment.dismissPowerOffDialogFragment();
            }
        }
    }

    @Override
    public void reviewFAResponse(byte[] reviewer) {
        // Loading progress rises by 4 per reply in this chain, from 36 for FA to 100 for 18 (32 +
        // 68). If a read is added or removed, every later offset has to shift so that 18 still
        // lands on 100.
        int value = 32 + 4;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        // The next read is queued before this reply is parsed, so the chain moves on even when the
        // reply is null or empty. Only the parse is skipped in that case.
        timingTaskThreadPool.execute(new RequestFBData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewFAResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getMicrophoneEntity().parseFromFA(reviewer);
        }
    }

    @Override
    public void reviewFBResponse(byte[] reviewer) {
        int value = 32 + 8;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestA7Data());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewFBResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getMicrophoneEntity().parseFromFB(reviewer);
        }
    }

    @Override
    public void reviewA7Response(byte[] reviewer) {
        int value = 32 + 12;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestA8Data());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewA7Response:" + HexConversionUtils.bytesToHex(reviewer));
            // A7 to A9 fill the effector entity, 1E to 1B the wireless microphone, AA to AC the
            // wireless effect, AD to AF the main output, and 16 to 18 the rear output.
            mGlobalEntity.getEffectorEntity().parseFromA7(reviewer);
        }
    }

    @Override
    public void reviewA8Response(byte[] reviewer) {
        int value = 32 + 16;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestA9Data());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewA8Response:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getEffectorEntity().parseFromA8(reviewer);
        }
    }

    @Override
    public void reviewA9Response(byte[] reviewer) {
        int value = 32 + 20;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new Request1EData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewA9Response:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getEffectorEntity().parseFromA9(reviewer);
        }
    }

    @Override
    public void review1EResponse(byte[] reviewer) {
        int value = 32 + 24;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new Request1AData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("review1EResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getWirelessMicrophoneEntity().parseFrom1E(reviewer);
        }
    }

    @Override
    public void review1AResponse(byte[] reviewer) {
        int value = 32 + 28;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new Request1BData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("review1AResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getWirelessMicrophoneEntity().parseFrom1A(reviewer);
        }
    }

    @Override
    public void review1BResponse(byte[] reviewer) {
        int value = 32 + 32;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        // After the last wireless microphone reply, the chain moves on to the wireless effect
        // reads starting with AA.
        timingTaskThreadPool.execute(new RequestAAData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("review1BResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getWirelessMicrophoneEntity().parseFrom1B(reviewer);
        }
    }

    @Override
    public void reviewAAResponse(byte[] reviewer) {
        int value = 32 + 36;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestABData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewAAResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getWirelessEffectEntity().parseFromAA(reviewer);
        }
    }

    @Override
    public void reviewABResponse(byte[] reviewer) {
        int value = 32 + 40;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestACData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewABResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getWirelessEffectEntity().parseFromAB(reviewer);
        }
    }

    @Override
    public void reviewACResponse(byte[] reviewer) {
        int value = 32 + 44;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestADData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewACResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getWirelessEffectEntity().parseFromAC(reviewer);
        }
    }

    @Override
    public void reviewADResponse(byte[] reviewer) {
        int value = 32 + 48;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestAEData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewADResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getMainOutputEntity().parseFromAD(reviewer);
        }
    }

    @Override
    public void reviewAEResponse(byte[] reviewer) {
        int value = 32 + 52;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new RequestAFData());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewAEResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getMainOutputEntity().parseFromAE(reviewer);
        }
    }

    @Override
    public void reviewAFResponse(byte[] reviewer) {
        int value = 32 + 56;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        // After the main output block, the chain continues with the rear output reads 16, 17 and
        // 18.
        timingTaskThreadPool.execute(new Request16Data());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("reviewAFResponse:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getMainOutputEntity().parseFromAF(reviewer);
        }
    }

    @Override
    public void review16Response(byte[] reviewer) {
        int value = 32 + 60;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new Request17Data());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("review16Response:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getRearOutputEntity().parseFrom16(reviewer);
        }
    }

    @Override
    public void review17Response(byte[] reviewer) {
        int value = 32 + 64;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        timingTaskThreadPool.execute(new Request18Data());
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("review17Response:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getRearOutputEntity().parseFrom17(reviewer);
        }
    }

    @Override
    public void review18Response(byte[] reviewer) {
        int value = 32 + 68;
        String format = String.format(getString(R.string.mk1519_big_data_loading), value);
        maskStr.setText(format);
        // 18 queues no further read, so this is the last reply of the chain.
        if (reviewer != null && reviewer.length > 0) {
            Timber.tag(TAG).d("review18Response:" + HexConversionUtils.bytesToHex(reviewer));
            mGlobalEntity.getRearOutputEntity().parseFrom18(reviewer);
        }

        // All entities are filled by this point, so every page is refreshed before the state
        // machine gets 3008 and the screen leaves the loading state.
        refreshAllPage();


        stateMachine.sendMessage(3008);
        // After loading, the screen switches to the simple view unless isCurrentMain is set.
        if (!isCurrentMain) {
            changeToSimple();
        }

        // The power-off dialog is opened only here, from the flag set by the last FE reply.
        // reviewFEResponse never opens it, it only dismisses it.
        if (mGlobalEntity.getSimpleEntity().isShutdown()) {
            powerOffDialogFragment = PowerOffDialogFragment.newInstance();
            powerOffDialogFragment.show(getSupportFragmentManager(), "");
        }
        // The message dialog is hidden at once, while the mask waits for the posted task below.
        flMessageDialog.setVisibility(View.GONE);
        // Hiding the mask is posted to the view's queue instead of done inline, so it runs after
        // the current UI work. The null check covers maskConnecting being null by the time the
        // post runs.
        maskConnecting.postDelayed(()->{
            if (maskConnecting != null) {
                maskConnecting.setVisibility(View.GONE);
            }
        }, 0);
    }

    /**
     * The replies below belong to ReviewDataAfterCompare, but this screen does not act on them.
     */
    @Override
    public void reviewOtaPrepareBeforeStartUpgrade(byte[] reviewer) {

    }

    @Override
    public void reviewOtaUpgradeDataTransResult(byte[] reviewer) {

    }

    @Override
    public void reviewCenterOutputEqResponse(byte[] reviewer) {

    }

    @Override
    public void reviewCenterOutputResponse(byte[] reviewer) {

    }

    @Override
    public void reviewMainEqResponse(byte[] reviewer) {

    }

    @Override
    public void reviewMicrophoneEqResponse(byte[] reviewer) {

    }

    @Override
    public void reviewMainOutputResponse(byte[] reviewer) {

    }

    @Override
    public void reviewMicrophoneHighPassResponse(byte[] reviewer) {

    }

    @Override
    public void reviewMicrophoneMicFbeResponse(byte[] reviewer) {

    }

    @Override
    public void reviewEffectorEqResponse(byte[] reviewer) {

    }

    @Override
    public void reviewSubwooferEqResponse(byte[] reviewer) {

    }

    @Override
    public void reviewRead(byte[] reviewer) {

    }

    @Override
    public void reviewCurrentDeviceModelRead(byte[] reviewer) {

    }

    @Override
    public void reviewRearOutputEq(byte[] reviewer) {

    }

    @Override
    public void reviewMainUploadResponse(byte[] reviewer) {

    }

    @Override
    public void reviewMusicUploadResponse(byte[] reviewer) {

    }

    @Override
    public void reviewDeviceModelX3(byte[] reviewer) {

    }

    @Override
    public void reviewDeviceModelX5(byte[] reviewer) {

    }

    @Override
    public void reviewEffectorUploadResponse(byte[] reviewer) {

    }

    @Override
    public void reviewCenterOutputUploadResponse(byte[] reviewer) {

    }

    @Override
    public void reviewSubwooferUploadResponse(byte[] reviewer) {

    }

    @Override
    public void reviewRearOutputUploadResponse(byte[] reviewer) {

    }

    @Override
    public void reviewMicrophoneUploadResponse(byte[] reviewer) {

    }

    @Override
    public void reviewMusicEqResponse(byte[] reviewer) {

    }

    public void sendReadOnOffState() {
        // Builds the 4-byte read frame 0x07, 0xFE, 0x0D, 0x30. The last two bytes are copied in
        // from bytes1 at offset 2.
        byte[] bytes1 = {0x0D, 0x30};
        byte[] newBytes = new byte[1 + 1 + 2];
        newBytes[0] = 0x07;
        newBytes[1] = (byte) 0xFE;
        System.arraycopy(bytes1, 0, newBytes, 2, 2);
        sendAudioToServiceWithConversionNewBytes(newBytes);
    }

    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * JNI method. Calling it throws UnsatisfiedLinkError unless a native library exporting it has
     * been loaded.
     */
    public native double[] eqCalCoeFf(int channelNumber, int sampleRate, short dcType, int channel, byte eqTypeNumber, double[] eqPara);

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void startLoadMore() {

    }


    /**
     * Each Request…Data task builds one read frame from beforeSending and hands it to the state
     * machine as message 3007. An exception is only logged, so a failed read sends nothing. No
     * later request is queued from here, because the chain advances only inside the
     * review…Response handlers.
     */
    private class Request1FData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getData1FRead(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request1DData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getData1DRead(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request16Data implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getData16Read(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request17Data implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getData17Read(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request18Data implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getData18Read(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    private class RequestAFData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataAFRead(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestAEData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataAERead(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestADData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataADRead(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestACData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataACRead(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestABData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataABRead(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestAAData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataAARead(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request1BData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getData1BRead(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request1AData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getData1ARead(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class Request1EData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getData1ERead(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestA9Data implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataA9Read(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestA8Data implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataA8Read(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestA7Data implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataA7Read(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    //reviewer FB
    private class RequestFBData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataFBRead(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    private class RequestFAData implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataFARead(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestF9Data implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataF9Read(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    private class RequestF8Data implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataF8Read(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }


    //reviewer F7
    private class RequestF7Data implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataF7Read(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    //reviewer F6
    private class RequestF6Data implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataF6Read(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    //reviewer F1
    private class RequestF1Data implements Runnable {
        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataF1Read(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }

    //reviewer F0
    private class RequestF0Data implements Runnable {

        @Override
        public void run() {
            try {
                byte[] bytes = beforeSending.getDataF0Read(null);
                stateMachine.sendMessage(3007, bytes);
            } catch (Exception e) {
                Timber.tag(TAG).e(e.toString());
            }
        }
    }
}
