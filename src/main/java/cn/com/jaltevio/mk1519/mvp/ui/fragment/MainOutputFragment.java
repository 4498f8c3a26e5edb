/*
 * Shows and edits the main-output EQ as a five-point curve chart and turns each edit into device
 * packets through the hosting MajorActivity. Its data lives in a MainOutputEntity taken from the
 * activity's GlobalEntity, and mSelectBottomTag picks which of three EqPoints lists (0, 1, else 2)
 * is in use. A drag, a dialog change or setEntity goes through eqMoveCoordinates. That method asks
 * the activity for one point's response curve, scales it by the chart's gain multiple, stores it
 * as that point's row in doubleGroup and sums all rows into the main line. Setup must run
 * onCreate, then onCreateView, then onActivityCreated, because eqMoveCoordinates and setEntity
 * need the chart bound and audioArray and doubleGroup allocated by initData.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.mk1519.mvp.model.entity.EqPoints;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.MainOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SimpleEntity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.MainOutputLeftControlDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Each callback reads or writes the same entity object, so changes made here are visible to
 * anything else holding the activity's GlobalEntity.
 */
public class MainOutputFragment extends Fragment {

    /**
     * Cached in onCreate and cast without a check, so the fragment may only be attached to a
     * MajorActivity; it is null-checked before the dialogs and entity setup.
     */
    private MajorActivity activity;

    /**
     * Fragment-manager tag under which the per-point dialog is shown.
     */
    private static final String TAG_POINT = "MainOutputPointFragment";
    /**
     * Fragment-manager tag for the main-output volume, delay and limiter dialog.
     */
    private static final String TAG_LEFT = "MainOutputLeftFragment";

    @BindView(R2.id.v_mask)
    FrameLayout vMask;

    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;

    @BindView(R2.id.mCurveChart)
    CurveChart mCurveChart;

    /**
     * Selects the EQ list: 0 and 1 pick the first two lists, any other value falls through to the
     * meeting list in the lookup helpers.
     */
    private int mSelectBottomTag;
    private MainOutputEntity entity;

    /**
     * Number of chart samples; it sizes audioArray, every doubleGroup row and every response array
     * built in eqMoveCoordinates.
     */
    private int audioListLength;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken here rather than in onCreateView so initEntity can read the global entity before
        // any view exists.
        activity = (MajorActivity) getActivity();
        initEntity();
    }

    /**
     * 初始化Entity
     */
    private void initEntity() {
        if (activity == null) {
            return;
        }
        // The entity is the shared instance from the global holder, not a copy, so the start level
        // and parsed EQ lists set below replace whatever it held.
        GlobalEntity globalEntity = activity.getGlobalEntity();
        entity = globalEntity.getMainOutputEntity();
        entity.setStartLevel(-20); // 启动电平默认-20db
        //初始化EQ
        entity.parseFromAD(null);
        // All three lists are parsed from null so each scene has point data before the chart asks
        // for a point by position.
        entity.parseFromAE(null);
        entity.parseFromAF(null);

        SimpleEntity simpleEntity = globalEntity.getSimpleEntity();
        // Starts on whichever scene the simple entity last recorded; setEntity can change it
        // later.
        mSelectBottomTag = simpleEntity.getBottomTagSelect();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk1519_fragment_eq_panel, container, false);
        // Binds vMask, tvCoordinates and mCurveChart; the callbacks below rely on these fields, so
        // nothing may touch them before this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initView sets the gain multiple that the chart limits use, and initData
        // allocates the arrays that any later eqMoveCoordinates call writes into.
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /***
     * 初始化View
     */
    private void initView() {
        //设置点的数量和增益倍数
        mCurveChart.setPointNum(5);
        // Every gain on the chart is stored multiplied by 10000, so 3 dB becomes 30000; the drag
        // and draw code divide or multiply by getGainMultiple to convert.
        mCurveChart.setGainMultiple(10000);
        //初始化折线图的相关属性
        setChart(mCurveChart);

    }

    /***
     * 初始化数据
     */
    private void initData() {
        //将可变集合转为double数组
        List<Double> audioValue = EqDefaultConstant.getAudioValue();
        // The sample values are copied into audioArray for the response calculation, while the
        // chart starts from an all-zero flat line.
        audioListLength = audioValue.size();
        double[] newAudioArray = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            //音频值
            newAudioArray[i] = 0;
            //用来计算传递函数用的值
            audioArray[i] = audioValue.get(i);
        }
        //绘制折线图
        mCurveChart.setValue(newAudioArray);

        int pointNum = mCurveChart.getPointNum();
        // One row per point, each as long as the sample list; a point's row stays all zeros until
        // eqMoveCoordinates fills it.
        doubleGroup = new double[pointNum][audioListLength];

        // The chart keeps the same array reference, so later writes to doubleGroup rows are
        // followed by another setMoreData call to refresh it.
        mCurveChart.setMoreData(doubleGroup);
    }

    /***
     * 设置折线图的样式属性
     */
    private void setChart(DrawLineChart chart) {
        // Margins of the plot area within the view, in left, top, right, bottom order.
        chart.setBrokenLineLTRB(50, 20, 20, 30);
        chart.setRadius(2.5f);
        chart.setCircleWidth(1);
        /*设置最大最小值 */
        chart.setMaxValue(12 * chart.getGainMultiple());
        // With the 10000 multiple the vertical range is -240000 to 120000, that is -24 dB to +12
        // dB.
        chart.setMinValue(-24 * chart.getGainMultiple());
        chart.setNumberLine(7);
        chart.setBorderTextSize(10);
        chart.setBorderWidth(2);
        chart.setBrokenLineTextSize(30);
        chart.setBrokenLineWidth(2);
        chart.setBorderTransverseLineWidth(0.3f);
    }

    private void initEvent() {
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void moveCoordinates(double x, double y, int position) {
                // The dragged x is converted to a frequency and snapped to an entry of the
                // frequency table through searchInsert, so only table frequencies reach the
                // entity.
                int i = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE,
                        EqCoordinateTransferUtil.coordinatesTransitionAudio(x));
                double finalAudioX = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[i];

                // The gain is cut to whole dB by truncation toward zero: y = 35000 gives 3, and y
                // = -35000 gives -3.
                int intAudioY = (int) (y / mCurveChart.getGainMultiple());
                EqPoints eqPoints = byBottomTagToEqPoints(position);
                eqPoints.setFrequency(finalAudioX);
                eqPoints.setGain(intAudioY);

                // Filter type 0 uses the point's Q value as the width argument; other types pass
                // the Lh value instead.
                eqMoveCoordinates(position, finalAudioX, intAudioY, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());

                showCoordinates(finalAudioX, intAudioY, position);
            }

            @Override
            public void moveLeaveEvent() {

            }

            @Override
            public void commonDoubleClick(int position, double rawX, double rawY) {
                // A double tap opens the settings dialog for that point, seeded with the tapped
                // position.
                commonPointsDialog(position, rawX, rawY);
            }

            @Override
            public void onClick(int position) {
                EqPoints eqPoints = byBottomTagToEqPoints(position);
                // A plain tap only shows the stored frequency and gain; nothing is recalculated or
                // sent.
                showCoordinates(eqPoints.getFrequency(), eqPoints.getGain(), position);
            }

            @Override
            public void hpfMoveCoordinates(double x) {

            }

            @Override
            public void hpfDoubleClick(int position, double frequency) {

            }

            @Override
            public void lpfMoveCoordinates(double x) {

            }

            @Override
            public void lpfDoubleClick(int position, double frequency) {

            }
        });
    }

    /*** 叠加折线图
     *
     * @param doubles
     */
    private void drawMainLine(double[][] doubles) {
        // Builds the main curve by adding, at each sample index, the values of all point rows,
        // e.g. 20000, -10000, 0, 0, 30000 sum to 40000. Each row must hold at least
        // MAX_AUDIO_VALUE entries.
        double[] upDoubleGroup = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        for (int k = 0; k < EqDefaultConstant.MAX_AUDIO_VALUE; k++) {
            upDoubleGroup[k] = 0;
            for (int j = 0; j < mCurveChart.getPointNum(); j++) {
                upDoubleGroup[k] += doubles[j][k];
            }
        }
        mCurveChart.setValue(upDoubleGroup);
    }

    /***
     * EQ滑动坐标，刷数据，和刷发送数据到UI
     *
     * @param position  ui坐标点位
     * @param finalAudioX audioX 值
     * @param gain      gain 增益
     * @param eqType    滤波器类型
     * @param qValue    q值
     */
    private void eqMoveCoordinates(int position, double finalAudioX, double gain, int eqType, double qValue) {
        // Sends to the device and then updates the coordinate label; the six-argument form does
        // the work.
        eqMoveCoordinates(position, finalAudioX, gain, eqType, qValue, true);
        showCoordinates(finalAudioX, gain, position);
    }

    /***
     * EQ滑动坐标，刷数据，和刷发送数据到UI
     *
     * @param position  ui坐标点位
     * @param finalAudioX audioX 值
     * @param gain      gain 增益
     * @param eqType    滤波器类型
     * @param qValue    q值
     * @param isSend    是否发送数据
     */
    private void eqMoveCoordinates(int position, double finalAudioX, double gain, int eqType, double qValue, boolean isSend) {
        // Frequency and parameters are cut to integers for the coefficient call: Q 1.414 becomes
        // 1414 and gain -3.5 dB becomes -35 in the short.
        finalAudioX = (int) finalAudioX;
        int q = (int) (qValue * 1000);

        short g = (short) (gain * 10);

        byte type;
        // Types 1 and 2 are remapped to the codes 3 and 4 before the call; every other type value
        // is passed through unchanged as a byte.
        if (eqType == 1) type = 0x03;// 低搁
        else if (eqType == 2) type = 0x04;// 高搁
        else type = (byte) eqType;

        double[] eqCalcResultArray = new double[audioListLength];
        // The activity returns one value per entry of audioArray; each is scaled by the gain
        // multiple so 0.5 becomes 5000 in chart units.
        double[] coeffArray = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf((int) finalAudioX, q, g, 46875, type, audioArray);
        for (int i = 0; i < audioListLength; i++) {
            eqCalcResultArray[i] = coeffArray[i] * mCurveChart.getGainMultiple();
        }
        // Replaces only this point's row, so the other points' curves stay as they were; position
        // must be below the point count.
        doubleGroup[position] = eqCalcResultArray;
        mCurveChart.setIndex(position);
        mCurveChart.setMoreData(doubleGroup);

        // The summed main line is redrawn before any sending, so setEntity's non-sending path
        // still refreshes the chart.
        drawMainLine(doubleGroup);

        // With isSend false the packet is neither built nor sent, which keeps bulk redraws from
        // flooding the device.
        if (!isSend) return;

        EqPoints eqPoints = byBottomTagToEqPoints(position);
        // The packet is built from the point object in the entity list, not from the arguments, so
        // callers update the EqPoints first.
        byte[] eqUiBean = entity.sendSetEq(eqPoints);
        byte[] data = activity.beforeSending.getDataMainOutputEq(eqUiBean);
        Timber.d("wjhh 主输出 EQ滑动:" + HexConversionUtils.bytesToHex(data));
        // Sent through the throttled path because drags can call this many times per second.
        activity.sendAudioByThrottle(data);
    }

    /***
     * 普通点设置弹框对话框
     *
     * @param positionUi 当前操作的序号
     */
    private void commonPointsDialog(int positionUi, double rawX, double rawY) {
        // The dialog needs the activity's fragment manager, so it does nothing while detached.
        if (activity == null) {
            return;
        }
        //开始设置点
        EqPoints eqPoints = byBottomTagToEqPoints(positionUi);
        // Like a drag, the tapped x is snapped to a table frequency and stored on the point before
        // the dialog reads it.
        int i = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE,
                EqCoordinateTransferUtil.coordinatesTransitionAudio(rawX));
        double finalRaw = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[i];
        eqPoints.setFrequency(finalRaw);
        // The raw y is stored as the gain without dividing by the gain multiple.
        eqPoints.setGain(rawY);

        // The listeners below all edit the same eqPoints object that was passed to the dialog and
        // then recompute and send through eqMoveCoordinates.
        PointsControlNewDialog dialog = PointsControlNewDialog.newInstance(eqPoints);
        dialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        dialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double currentGainValue) {
                // The chart circle is moved first so its position matches the new gain before the
                // curve is redrawn.
                mCurveChart.setmPointsCircle(positionUi, EqCoordinateTransferUtil.audioTransitionCoordinates(eqPoints.getFrequency()), currentGainValue);

                eqPoints.setGain(currentGainValue);
                eqMoveCoordinates(positionUi, eqPoints.getFrequency(), currentGainValue, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
            }

            @Override
            public void onAudioType(int audioType) {
                eqPoints.setEqType(audioType);
                // Changing the type also changes which width value is sent: Q for type 0, Lh
                // otherwise.
                eqMoveCoordinates(positionUi, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue(), true);
            }

            @Override
            public void onFrequency(int audioX) {
                // The dialog reports a table index rather than a frequency, so it must lie within
                // the bounds of the frequency table.
                double frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[audioX];
                eqPoints.setFrequency(frequency);

                mCurveChart.setmPointsCircle(positionUi, EqCoordinateTransferUtil.audioTransitionCoordinates(eqPoints.getFrequency()), eqPoints.getGain());

                eqMoveCoordinates(positionUi, frequency, eqPoints.getGain(), eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
            }

            @Override
            public void onqValue(double qValue) {
                eqPoints.setqValue(qValue);

                // This call always passes the Q value, whatever the current type is.
                eqMoveCoordinates(positionUi, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), eqPoints.getqValue());
            }

            @Override
            public void onLhValue(double lh) {
                eqPoints.setLhValue(lh);
                // This call always passes the Lh value, whatever the current type is.
                eqMoveCoordinates(positionUi, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), lh);
            }

            @Override
            public void onDialogDismiss() {
                // Posted on the shared audio tag so subscribers know the point dialog closed.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /***
     * 主输出左边的对话框
     */
    public void leftDialog() {
        if (activity == null) {
            return;
        }
        SimpleEntity simpleEntity = activity.getSimpleEntity();
        // The dialog gets the entity itself plus the front left and right volumes from the simple
        // entity.
        final MainOutputLeftControlDialog dialog = MainOutputLeftControlDialog.newInstance(entity, simpleEntity.getFrontLeftVolume(), simpleEntity.getFrontRightVolume());
        dialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
        dialog.setListener(new MainOutputLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicVolume(int value, boolean flag) {
                // Each main-output setting follows the same steps: update the entity, let it
                // encode its value, wrap that in a main-output packet, log the hex and send it
                // through the throttle.
                entity.setMusicVolume(value);
                entity.setMusicVolumeSymbol(flag);
                byte[] data = activity.beforeSending.getDataMainOutputVolume(entity.sendMusicVolume());
                Timber.d("wjhh 主输出 音乐音量:" + HexConversionUtils.bytesToHex(data));
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onMicrophoneVolume(int value, boolean flag) {
                entity.setMicrophoneVolume(value);
                entity.setMicrophoneVolumeSymbol(flag);
                byte[] data = activity.beforeSending.getDataMainOutputUpToVolume(entity.sendMicrophoneVolume());
                Timber.d("wjhh 主输出 麦克风音量:" + HexConversionUtils.bytesToHex(data));
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onLeftChannelVolume(int value) {
                // The channel volumes are not sent directly; an event carrying the command number
                // and the encoded volume is posted for a subscriber to send.
                simpleEntity.setFrontLeftVolume(value);

                EventBusMessageEventInfo eventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
                eventInfo.setSendCmd(224);
                eventInfo.setSendData(simpleEntity.sendVolumeData(value));
                EventBus.getDefault().post(eventInfo, "cn.com.jaltevio.effector.major.audio.tag");
            }

            @Override
            public void onRightChannelVolume(int value) {
                simpleEntity.setFrontRightVolume(value);

                EventBusMessageEventInfo eventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
                // Command 225 is used for the right channel and 224 for the left.
                eventInfo.setSendCmd(225);
                eventInfo.setSendData(simpleEntity.sendVolumeData(value));
                EventBus.getDefault().post(eventInfo, "cn.com.jaltevio.effector.major.audio.tag");
            }

            @Override
            public void onPressureLimitProportion(double value) {
                entity.setPressureLimitProportion(value);
                byte[] data = activity.beforeSending.getDataMainOutputCompressionRatio(entity.sendPressureLimitProportion());
                Timber.d("wjhh 主输出 压限比例:" + HexConversionUtils.bytesToHex(data));
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onRightChannelDelay(double value) {
                entity.setRightChannelDelay(value);

                byte[] data = activity.beforeSending.getDataMainOutputRightChannelDelay(entity.sendRightChannelDelay());
                Timber.d("wjhh 主输出 右通道延时:" + HexConversionUtils.bytesToHex(data));
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onLeftChannelDelay(double value) {
                entity.setLeftChannelDelay(value);

                byte[] data = activity.beforeSending.getDataMainOutputLeftChannelDelay(entity.sendLeftChannelDelay());
                Timber.d("wjhh 主输出 左通道延时:" + HexConversionUtils.bytesToHex(data));
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onStartLevel(int value) {
                entity.setStartLevel(value);

                byte[] data = activity.beforeSending.getDataMainOutputStartLevel(entity.sendStartLevel());
                Timber.d("wjhh 主输出 启动电平:" + HexConversionUtils.bytesToHex(data));
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onStartTime(double value) {
                entity.setStartTime(value);
                byte[] data = activity.beforeSending.getDataMainOutputStartTime(entity.sendStartTime());
                Timber.d("wjhh 主输出 启动时间:" + HexConversionUtils.bytesToHex(data));
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onReleaseTime(double value) {
                // The release time is truncated to an int before it is stored, so 12.9 becomes 12.
                entity.setReleaseTime((int) value);
                byte[] data = activity.beforeSending.getDataMainOutputReleaseTime(entity.sendReleaseTime());
                Timber.d("wjhh 主输出 释放时间:" + HexConversionUtils.bytesToHex(data));
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onLeftChanel(boolean flag) {
                entity.setLeftChanelMute(flag);
                byte[] data = activity.beforeSending.getDataMainOutputLeftChannelMute(entity.sendLeftChanelMute());
                Timber.d("wjhh 主输出 左通道静音:" + HexConversionUtils.bytesToHex(data));
                // Mute changes go through the activity's state-machine sender instead of the
                // throttled path.
                activity.sendProtocolToStateMachine(data);
            }

            @Override
            public void onRightChanel(boolean flag) {
                entity.setRightChanelMute(flag);
                byte[] data = activity.beforeSending.getDataMainOutputRightChannelMute(entity.sendRightChanelMute());
                Timber.d("wjhh 主输出 右通道静音:" + HexConversionUtils.bytesToHex(data));
                activity.sendProtocolToStateMachine(data);
            }

            @Override
            public void onDialogDismiss() {
                // Posted on the shared audio tag so subscribers know the left dialog closed.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    @OnClick({R2.id.v_mask})
    protected void onClickView(View view) {
        int id = view.getId();
        // Clicks on the mask return here without further handling.
        if (id == R.id.v_mask) {
            return;
        }

        Timber.i("点击事件,%s", id);
    }

    /***
     * 清除滤波器
     */
    public void clearEqPoints() {
        // A null chart means the view is not bound yet, so nothing is reset.
        if (mCurveChart == null) {
            return;
        }
        // Only the current scene's list is set to null and parsed again; the other two scenes keep
        // their points.
        if (mSelectBottomTag == 0) {
            entity.setEqUiListKtv(null);
            entity.parseFromAD(null);
        } else if (mSelectBottomTag == 1) {
            entity.setEqUiListVideo(null);
            entity.parseFromAE(null);
        } else if (mSelectBottomTag == 2) {
            entity.setEqUiListMeeting(null);
            entity.parseFromAF(null);
        }

        // Circles are cleared first; setEntity then places them again from the reset list and
        // redraws without sending.
        mCurveChart.clearPointsCircle();
        setEntity(entity, this.mSelectBottomTag);

        List<EqPoints> list = byBottomTagToEqPointsList(this.mSelectBottomTag);
        // If parsing left no points, nothing is sent.
        if (list == null || list.size() == 0) return;

        List<byte[]> sendData = new ArrayList<>();
        for (EqPoints eqPoints : list) {
            byte[] data = activity.beforeSending.getDataMainOutputEq(eqPoints.toByteArray());
            sendData.add(data);
        }
        // Every point of the scene is sent as one batch through the asynchronous sender rather
        // than the throttle.
        activity.sendAudioByAsynchronous(sendData);
    }

    /***
     * 显示坐标文字
     *
     * @param finalAudioX 频率
     * @param gainValue   增益
     */
    private void showCoordinates(double finalAudioX, double gainValue, int position) {
        // The gain is rounded half up to one decimal, so 2.45 shows as 2.5 and -2.45 as -2.5.
        BigDecimal currentGainY = BigDecimal.valueOf(gainValue).setScale(1, BigDecimal.ROUND_HALF_UP);
        double m = currentGainY.doubleValue();
        String freq = "频率 ".concat(String.valueOf(finalAudioX)).concat("Hz").concat("  增益 ").concat(String.valueOf(m)).concat("dB");
        // Android 6.0 and later use the getColor overload that takes a theme, here null; earlier
        // versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The label takes the color of the point at that index, so position must be within the
            // color table.
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position]));
        }
        tvCoordinates.setText(freq);
        tvCoordinates.setVisibility(View.VISIBLE);
    }

    /**
     * Redraws every point of the chosen scene without sending anything and makes that scene the
     * current one.
     */
    public void setEntity(MainOutputEntity entity, int mSelectBottomTag) {
        this.entity = entity;
        List<EqPoints> list = byBottomTagToEqPointsList(mSelectBottomTag);
        // An empty or missing list is filled by parsing null for that scene, and the list is read
        // again afterwards.
        if (list == null || list.size() <= 0) {
            if (mSelectBottomTag == 0) {
                entity.parseFromAD(null);
            } else if (mSelectBottomTag == 1) {
                entity.parseFromAE(null);
            } else {
                entity.parseFromAF(null);
            }
            list = byBottomTagToEqPointsList(mSelectBottomTag);
        }

        // Set before the loop because eqMoveCoordinates and byBottomTagToEqPoints read the field,
        // not the argument.
        this.mSelectBottomTag = mSelectBottomTag;
        for (EqPoints eqPoints : list) {
            // The point's stored position picks its chart circle, its doubleGroup row and its
            // label color.
            int position = eqPoints.getPosition();

            // 超出范围时修正保存的值，本次计算使用修正后的值
            double q;
            if (eqPoints.getEqType() == 0) {
                q = eqPoints.getqValue();
                // Out-of-range widths are written back to the point: a stored 0.2 becomes 1, and
                // 200 becomes 128.
                if (q < 0.4) {
                    eqPoints.setqValue(1);
                } else if (q > 128) {
                    eqPoints.setqValue(128);
                }
            } else {
                q = eqPoints.getLhValue();
                if (q < 0.4) {
                    eqPoints.setLhValue(1);
                } else if (q > 128) {
                    eqPoints.setLhValue(128);
                }
            }

            double frequency = eqPoints.getFrequency();
            // The frequency is bounded by index 1 and the last entry of the table; the bounded
            // value is used only for drawing and the stored value stays as it was.
            if (frequency < EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (frequency > EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }


            // The circle is placed from the bounded frequency and the stored gain before the curve
            // is recomputed.
            mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), eqPoints.getGain());

            // The clamped value: for type 0 the Q value, for other types the Lh value.
            eqMoveCoordinates(position, frequency, eqPoints.getGain(),
                    eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue(), false);
            // The label shows the stored frequency, which can differ from the bounded one used to
            // draw.
            showCoordinates(eqPoints.getFrequency(), eqPoints.getGain(), position);

            this.entity = entity;
        }
    }

    public EqPoints byBottomTagToEqPoints(int position) {
        // Throws if the current scene's list is null or shorter than position.
        if (mSelectBottomTag == 0) {
            return entity.getEqUiListKtv().get(position);
        } else if (mSelectBottomTag == 1) {
            return entity.getEqUiListVideo().get(position);
        } else {
            return entity.getEqUiListMeeting().get(position);
        }
    }

    /**
     * Uses the argument rather than the field, so setEntity can look up a scene before making it
     * current.
     */
    public List<EqPoints> byBottomTagToEqPointsList(int mSelectBottomTag) {
        if (mSelectBottomTag == 0) {
            return entity.getEqUiListKtv();
        } else if (mSelectBottomTag == 1) {
            return entity.getEqUiListVideo();
        } else {
            return entity.getEqUiListMeeting();
        }
    }

    //传递函数用到的音频坐标数组
    private double[] audioArray;
    //EQ点位实体数据
    private double[][] doubleGroup;
}
