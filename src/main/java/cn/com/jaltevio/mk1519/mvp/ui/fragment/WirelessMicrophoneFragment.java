/*
 * Shows a wireless-microphone EQ curve on a spectrum chart and sends each change to the device
 * through the host MajorActivity. Chart slot 0 is the high-pass point, and slot k is entry k-1 of
 * the EQ list picked by the current bottom tag. A drag, a double-click dialog or setEntity updates
 * an EqPoints entry. The eqMoveCoordinates methods then turn it into a gain row in doubleGroup,
 * redraw the summed main line, and can build a packet with activity.beforeSending and send it.
 * Call order matters: onCreate loads the entity, onCreateView binds views, and onActivityCreated
 * allocates the arrays that every redraw needs. A separate toggle asks for recording permissions
 * and streams live audio buffers onto the chart.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.spectrum.AudioRecordDemo;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.mk1519.mvp.model.entity.EqPoints;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.HpfOrLpfPointEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SimpleEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.WirelessMicrophoneEntity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.WirelessMicrophoneLeftControlDialog;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.DrawLineChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SpectrumChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * State is shared by every callback: entity holds the point lists, and doubleGroup and audioArray
 * hold the drawn curves. All of it is read and written on the UI thread, except the recorder
 * callback, which passes buffers back through runOnUiThread.
 */
public class WirelessMicrophoneFragment extends Fragment {


    private static final String TAG_LOG = "MicrophoneFragment";
    /**
     * Fragment-manager tag for the point dialog opened on double-click.
     */
    private static final String TAG_POINT = "MicrophoneFragment";
    /**
     * Fragment-manager tag for the dialog that edits FBE, high-pass, dynamics and volume.
     */
    private static final String TAG_LEFT = "MicrophoneLeftFragment";
    //频谱图
    @BindView(4942)
    SpectrumChart mCurveChart;
    /**
     * Readout of the last touched point, coloured by its chart slot in showCoordinates.
     */
    @BindView(6372)
    TextView tvCoordinates;
    @BindView(R2.id.tv_spectrum)
    TextView tvSpectrum;

    /**
     * Shared model taken from GlobalEntity: three EQ lists selected by bottom tag, the high-pass
     * point and the dynamics settings.
     */
    private WirelessMicrophoneEntity entity;
    private MajorActivity activity;
    /**
     * 0 selects the Ktv list and 1 the Video list; any other value selects the Meeting list in the
     * lookup methods, but clearEqPoints only resets for 0, 1 and 2.
     */
    private int mSelectBottomTag; //当前选中的模式
    private SimpleEntity mSimpleEntity;


    //绘制主线条数组
    private double[][] doubleGroup;
    //音频数组
    private double[] audioArray;
    //音频数组长度
    private int audioListLength;



    /**
     * Loads one tag's points onto the chart without sending anything, since every redraw passes
     * false. An empty or null list is first refilled with defaults by the matching parseFrom call.
     * Each point goes into chart slot position+1 when the high-pass point is enabled, because slot
     * 0 belongs to the high-pass filter. Q or LH values below 0.4 are reset to 1.0 and values
     * above 128 are reset to 128, and the clamped value is then drawn. Frequency is clamped for
     * drawing only, between entry 1 and the last entry of the frequency table.
     */
    public void setEntity(WirelessMicrophoneEntity entity,int currentBottomTag) {
        this.entity = entity;
        List<EqPoints> byBottomTagToEqPointsList = byBottomTagToEqPointsList(currentBottomTag);
        if (byBottomTagToEqPointsList == null || byBottomTagToEqPointsList.size() <= 0) {
            if (currentBottomTag == 0) {
                entity.parseFrom1E(null);
            } else if (currentBottomTag == 1) {
                entity.parseFrom1A(null);
            } else {
                entity.parseFrom1B(null);
            }
            byBottomTagToEqPointsList = byBottomTagToEqPointsList(currentBottomTag);
        }
        mSelectBottomTag = currentBottomTag;
        for (int i = 0, eqItemSize = byBottomTagToEqPointsList.size(); i < eqItemSize; i++) {
            EqPoints curEqPoints = byBottomTagToEqPointsList.get(i);
            int index = curEqPoints.getPosition();
            // Before onCreateView binds the chart this is null, so no point is drawn and nothing
            // after the loop touches the chart.
            if (mCurveChart == null) {
                break;
            }
            if (mCurveChart.isHpfPoint()){
                index++;
            }
            double curQValue = 0;
            if (curEqPoints.getEqType() == 0) {
                curQValue = curEqPoints.getqValue();
                if (curQValue < 0.4) {
                    curEqPoints.setqValue(1.0);
                } else if (curQValue > 128.0) {
                    curEqPoints.setqValue(128.0);
                }
            } else {
                curQValue = curEqPoints.getLhValue();
                if (curQValue < 0.4) {
                    curEqPoints.setLhValue(1.0);
                } else if (curQValue > 128.0) {
                    curEqPoints.setLhValue(128.0);
                }
            }
            // Re-read after clamping, because the values read above may be the unclamped ones.
            curQValue = curEqPoints.getEqType() == 0 ? curEqPoints.getqValue() : curEqPoints.getLhValue();
            double curFrequency = curEqPoints.getFrequency();
            if (curFrequency < EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1]){
                curFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (curFrequency > EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]){
                curFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }
            mCurveChart.setmPointsCircle(index, EqCoordinateTransferUtil.audioTransitionCoordinates(curFrequency),
                    curEqPoints.getGain());
            eqMoveCoordinates(index, curFrequency, curEqPoints.getGain(), curEqPoints.getEqType(), curQValue,false);
        }

        // A stored high-pass frequency below 19.7 is saved as 0.0, while its circle is drawn at
        // 19.7. For example, 10.0 becomes 0.0 and the curve is computed for 0. Values above 303
        // are capped at 303 in both places.
        if (mCurveChart != null && mCurveChart.isHpfPoint()){
            HpfOrLpfPointEntity hpfOrLpfPointEntity = entity.getHpfPointEntity();
            double frequency = 0.0;
            double curFrequency = 19.7;
            if (hpfOrLpfPointEntity == null){
                hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
                hpfOrLpfPointEntity.setFrequency(0.0);
                hpfOrLpfPointEntity.setPosition(0);
            } else {
                frequency = hpfOrLpfPointEntity.getFrequency();
                curFrequency = frequency;
                if (frequency < 19.7){
                    frequency = 0.0;
                    curFrequency = 19.7;
                } else if (frequency > 303.0){
                    frequency = 303.0;
                    curFrequency = 303.0;
                }
                hpfOrLpfPointEntity.setFrequency(frequency);
            }
            entity.setHpfPointEntity(hpfOrLpfPointEntity);
            mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(curFrequency),
                    0);
            hpfEqMoveCoordinates(frequency,false);
        }
        // Readout shows the high-pass frequency in slot 0's colour with 0 dB gain.
        showCoordinates(entity.getHpfPointEntity().getFrequency(), 0, 0);
        this.entity = entity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initMicrophone needs this reference, so the cast has to come first; a host that is not a
        // MajorActivity fails here with a ClassCastException.
        activity = (MajorActivity) getActivity();
        initMicrophone();
    }

    /**
     * Runs on every fragment creation. It resets FBE type, start level, start time, release time
     * and compression ratio to the first table entries or fixed defaults, and sets pass-through
     * off. A missing high-pass point is created at 19.7, and all three EQ lists are parsed from
     * null. If there is no activity or global entity, entity stays null, and callbacks that read
     * it fail later.
     */
    private void initMicrophone() {
        if (activity == null || activity.getGlobalEntity() == null){
            return;
        }
        GlobalEntity globalEntity = activity.getGlobalEntity();
        entity = globalEntity.getWirelessMicrophoneEntity();
        //默认FBE模式
        entity.setFbeType(0);
        entity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[0]);
        //默认-34db;
        entity.setStartLevel(-34);
        entity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[0]);
        entity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[0]);
        //不直通
        entity.setPass(false);
        if (entity.getHpfPointEntity() == null){
            HpfOrLpfPointEntity hpfPoint = new HpfOrLpfPointEntity();
            hpfPoint.setFrequency(19.7);
            entity.setHpfPointEntity(hpfPoint);
        }
        //初始化默认EQ
        entity.parseFrom1E(null);
        entity.parseFrom1A(null);
        entity.parseFrom1B(null);

        mSelectBottomTag = globalEntity.getSimpleEntity().getBottomTagSelect();
        mSimpleEntity = activity.getSimpleEntity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate the layout for this fragment
        View view = inflater.inflate(R.layout.mk1519_fragment_spectrum_eq_panel, container, false);
        // Fills the @BindView fields; any view access before this sees null fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Order matters: initView sets the point count that initData uses to size doubleGroup, and
        // the touch callback from initEvent only runs after both have finished.
        super.onActivityCreated(savedInstanceState);
        initView();
        initEvent();
        initData();
    }


    private void initView() {
        tvSpectrum.setSelected(false);
        // Sets how many rows doubleGroup gets and how many rows drawMainLine adds together.
        mCurveChart.setPointNum(16);
        // Gains are stored on the chart as dB times this factor, so 3 dB is drawn as 30000. Touch
        // y values are divided by it again in the callbacks.
        mCurveChart.setGainMultiple(10000);
        setChart(mCurveChart);
        // With this on, setEntity shifts each EQ point up by one slot and draws the high-pass
        // point in slot 0.
        mCurveChart.setHpfPoint(true);
    }

    private void setChart(DrawLineChart chart) {
        chart.setBrokenLineLTRB(50, 20, 20, 30);
        chart.setRadius(2.5f);
        chart.setCircleWidth(1f);
        // Gives a range of 120000 to -240000 chart units, that is +12 dB to -24 dB.
        chart.setMaxValue((float) (chart.getGainMultiple() * 12));
        chart.setMinValue((float) (chart.getGainMultiple() * -24));
        chart.setNumberLine(7);
        chart.setBorderTextSize(10);
        chart.setBorderWidth(2);
        chart.setBrokenLineTextSize(30);
        chart.setBrokenLineWidth(2);
        chart.setBorderTransverseLineWidth(0.3f);

    }

    /**
     * Copies the frequency axis into audioArray, which eqCalCoeFf evaluates at, and starts the
     * main line flat at zero. drawMainLine reads EqDefaultConstant.MAX_AUDIO_VALUE columns, so
     * each row here must have at least that many entries.
     */
    private void initData() {
        List<Double> audioValue = EqDefaultConstant.getAudioValue();
        audioListLength = audioValue.size();
        double[] doubles = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            doubles[i] = 0;
            audioArray[i] = audioValue.get(i);
        }
        mCurveChart.setValue(doubles); // 设置值
        // One zeroed row per chart slot, each holding audioListLength scaled gains. Row 0 is the
        // high-pass curve and row k is the curve of EQ entry k-1.
        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        mCurveChart.setMoreData(doubleGroup);
    }


    /**
     * Connects chart gestures to the model. tag and index are chart slots, so EQ lookups use slot
     * minus one, and slot 0 is treated as the high-pass point.
     */
    private void initEvent() {
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void moveCoordinates(double x, double y, int tag) {
                // The x pixel is turned into a frequency, then snapped to the table entry returned
                // by searchInsert, so stored frequencies are always table values.
                double coordinatesTransitionFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(
                        EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(x))];
                if (entity == null) { return; }
                // Truncates to whole dB: a y of 35000 becomes 3 with a multiple of 10000. The
                // chart value and the sent gain are both this integer.
                y = (int) (y / mCurveChart.getGainMultiple());
                EqPoints eqPoints = byBottomTagToEqPoints(tag - 1);
                eqPoints.setFrequency(coordinatesTransitionFrequency);
                eqPoints.setGain(y);
                // The five-argument overload sends the point's new values and refreshes the
                // readout.
                eqMoveCoordinates(tag, coordinatesTransitionFrequency, y, eqPoints.getEqType(),
                        eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
                showCoordinates(coordinatesTransitionFrequency, y, tag);
            }

            @Override
            public void lpfMoveCoordinates(double x) {

            }

            @Override
            public void hpfMoveCoordinates(double x) {
                // Snapped values below 19.7 are stored as 0, and values above 303 are stored as
                // 303. For example, a snapped 15.0 is stored, drawn and sent as 0, while the
                // circle stays at the touched x.
                double coordinatesTransitionFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(
                        EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(x))];
                double curFrequency = coordinatesTransitionFrequency;
                if (coordinatesTransitionFrequency < 19.7) {
                    coordinatesTransitionFrequency = 19.7;
                    curFrequency = 0;
                }
                if (coordinatesTransitionFrequency > 303) {
                    curFrequency = 303;
                }
                entity.getHpfPointEntity().setFrequency(curFrequency);
                mCurveChart.setmPointsCircle(0, x, 0);
                hpfEqMoveCoordinates(curFrequency);
                showCoordinates(curFrequency, 0, 0);
            }

            @Override
            public void moveLeaveEvent() {

            }

            @Override
            public void hpfDoubleClick(int index, double y) {

            }

            @Override
            public void commonDoubleClick(int index, double x, double y) {
                commonPointsDialog(index, x, y);
            }

            @Override
            public void lpfDoubleClick(int index, double y) {

            }

            // A tap only updates the readout: slot 0 shows the high-pass frequency, and other
            // slots show their list entry's frequency and gain.
            @Override
            public void onClick(int index) {
                if (index == 0) {
                    showCoordinates(entity.getHpfPointEntity().getFrequency(), 0, 0);
                } else {
                    EqPoints eqPoints = byBottomTagToEqPoints(index - 1);
                    showCoordinates(eqPoints.getFrequency(), eqPoints.getGain(), index);
                }
            }
        });
    }

    /**
     * The dialog gets the same EqPoints object held in the entity list, so each listener callback
     * changes the model directly. Each callback then redraws slot position and sends the point.
     * Before the dialog opens, the point's frequency is snapped from x as in a drag, and its gain
     * is set to y rounded to the nearest whole number.
     */
    private void commonPointsDialog(final int position, double x, double y) {
        if (activity == null) {
            return;
        }

        EqPoints point = byBottomTagToEqPoints(position - 1);
        point.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(
                EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(x))]);
        point.setGain(Math.round(y));
        PointsControlNewDialog dialog = PointsControlNewDialog.newInstance(point);
        dialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        //弹窗调节监听
        dialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double progress) {
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(point.getFrequency()), progress);
                point.setGain(progress);
                eqMoveCoordinates(position, point.getFrequency(), progress, point.getEqType(), point.getEqType() == 0 ? point.getqValue() : point.getLhValue());
            }

            @Override
            public void onAudioType(int audioType) {
                point.setEqType(audioType);
                // Sends and redraws like the other callbacks but does not update the readout,
                // because it passes true to the six-argument overload directly.
                eqMoveCoordinates(position, point.getFrequency(), point.getGain(), point.getEqType(), point.getEqType() == 0 ? point.getqValue() : point.getLhValue(),true);
            }

            @Override
            public void onFrequency(int frequency) {
                // frequency is an index into the frequency table, not a value in Hz.
                double value = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[frequency];
                point.setFrequency(value);
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(value), point.getGain());
                eqMoveCoordinates(position, value, point.getGain(), point.getEqType(), point.getEqType() == 0 ? point.getqValue() : point.getLhValue());
            }

            @Override
            public void onqValue(double qValue) {
                point.setqValue(qValue);
                eqMoveCoordinates(position, point.getFrequency(), point.getGain(), point.getEqType(), qValue);

            }

            @Override
            public void onLhValue(double lhValue) {
                point.setLhValue(lhValue);
                eqMoveCoordinates(position, point.getFrequency(), point.getGain(), point.getEqType(), lhValue);
            }

            @Override
            public void onDialogDismiss() {
                // Announces the dialog's closing to EventBus subscribers registered under this
                // tag.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }

        });

    }

    /**
     * Opens the settings dialog with the entity's current values. Each callback writes the new
     * value into entity, builds the matching packet from it, logs the bytes and sends them. FBE
     * type goes through the state machine; the other settings use the throttled sender.
     * mSimpleEntity must already be set by initMicrophone.
     */
    public void leftDialog() {
        if (activity == null) {
            return;
        }

        WirelessMicrophoneLeftControlDialog dialog = WirelessMicrophoneLeftControlDialog.newInstance(
                entity.getFbeType(), entity.getHpfPointEntity(), entity.getStartLevel(), entity.getStartTime(),
                entity.getReleaseTime(), entity.getPressureLimitProportion(),mSimpleEntity.getWirelessMicrophoneVolume());
        dialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
        dialog.setListener(new WirelessMicrophoneLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onFbeType(int data) {
                entity.setFbeType(data);
                byte[] dataWirelessMicrophoneMicFbe = activity.beforeSending.getDataWirelessMicrophoneMicFbe(entity.sendFbeType());
                Timber.d("wjhh 发送无线麦克风 MIC FBE 模式:" + HexConversionUtils.bytesToHex(dataWirelessMicrophoneMicFbe));
                activity.sendProtocolToStateMachine(dataWirelessMicrophoneMicFbe);
            }

            // Applies the same clamping as a drag. The entity first gets the clamped value, then
            // hpfEqMoveCoordinates overwrites it with the corresponding value. For example, 10.0
            // puts the circle at 19.7, but the stored and sent frequency ends as 0.
            @Override
            public void onHighPass(double data) {
                double highPassFrequencyCorresponding = data;
                if (data < 19.7) {
                    data = 19.7;
                    highPassFrequencyCorresponding = 0;
                } else if (data > 303) {
                    data = 303;
                    highPassFrequencyCorresponding = 303;
                }
                entity.getHpfPointEntity().setFrequency(data);
                mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(data), 0);
                hpfEqMoveCoordinates(highPassFrequencyCorresponding);
            }

            @Override
            public void onStartLevel(int data) {
                entity.setStartLevel(data);
                byte[] dataWirelessMicrophoneStartLevel = activity.beforeSending.getDataWirelessMicrophoneStartLevel(entity.sendStartLevel());
                Timber.d("wjhh 发送无线麦克风 启动电平:" + HexConversionUtils.bytesToHex(dataWirelessMicrophoneStartLevel));
                activity.sendAudioByThrottle(dataWirelessMicrophoneStartLevel);
            }

            @Override
            public void onStartTime(double data) {
                entity.setStartTime(data);
                byte[] dataWirelessMicrophoneStartTime = activity.beforeSending.getDataWirelessMicrophoneStartTime(entity.sendStartTime());
                Timber.d("wjhh 发送无线麦克风 启动时间:" + HexConversionUtils.bytesToHex(dataWirelessMicrophoneStartTime));
                activity.sendAudioByThrottle(dataWirelessMicrophoneStartTime);
            }

            @Override
            public void onReleaseTime(double data) {
                entity.setReleaseTime((int) data);
                byte[] dataWirelessMicrophoneReleaseTime = activity.beforeSending.getDataWirelessMicrophoneReleaseTime(entity.sendReleaseTime());
                Timber.d("wjhh 发送无线麦克风 释放时间:" + HexConversionUtils.bytesToHex(dataWirelessMicrophoneReleaseTime));
                activity.sendAudioByThrottle(dataWirelessMicrophoneReleaseTime);
            }

            @Override
            public void onPressureLimitProportion(double data) {
                entity.setPressureLimitProportion(data);
                byte[] dataWirelessMicrophoneCompressionRatio = activity.beforeSending.getDataWirelessMicrophoneCompressionRatio(entity.sendPressureLimitProportion());
                Timber.d("wjhh 发送无线麦克风 压线比例:" + HexConversionUtils.bytesToHex(dataWirelessMicrophoneCompressionRatio));
                activity.sendAudioByThrottle(dataWirelessMicrophoneCompressionRatio);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }

            // Volume goes out as an EventBus message with a command code and data from
            // mSimpleEntity, not through activity.beforeSending.
            @Override
            public void onMicrophoneVolume(int data) {
                mSimpleEntity.setWirelessMicrophoneVolume(data);
                EventBusMessageEventInfo eventBusMessageEventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
                eventBusMessageEventInfo.setSendCmd(237);
                eventBusMessageEventInfo.setSendData(mSimpleEntity.sendVolumeData(data));
                EventBus.getDefault().post(eventBusMessageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
            }


        });
    }

    /**
     * Resets only the currently selected tag's list to defaults, clears the circles and redraws
     * through setEntity without sending. It then sends every default point as one asynchronous
     * batch. A tag other than 0, 1 or 2 resets no list but still redraws and resends the existing
     * points.
     */
    public void clearEqPoints() {
        if (mCurveChart == null) {
            return;
        }
        if (mSelectBottomTag == 0) {
            entity.setEqUiListKtv(null);
            entity.parseFrom1E(null);
        } else if (mSelectBottomTag == 1) {
            entity.setEqUiListVideo(null);
            entity.parseFrom1A(null);
        } else if (mSelectBottomTag == 2) {
            entity.setEqUiListMeeting(null);
            entity.parseFrom1B(null);
        }
        mCurveChart.clearPointsCircle();
        setEntity(entity,mSelectBottomTag);
        List<EqPoints> byBottomTagToEqPointsList = byBottomTagToEqPointsList(mSelectBottomTag);
        if (byBottomTagToEqPointsList != null && byBottomTagToEqPointsList.size() != 0) {
            List<byte[]> list = new ArrayList<>();
            for (EqPoints point : byBottomTagToEqPointsList) {
                byte[] dataWirelessMicrophoneEq = activity.beforeSending.getDataWirelessMicrophoneEq(point.toByteArray());
                list.add(dataWirelessMicrophoneEq);
            }
            activity.sendAudioByAsynchronous(list);
        }
    }


    /**
     * 点位移时计算
     */
    private void eqMoveCoordinates(int index, double EQFrequency, double gain, int EQType, double qValue) {
        // Sends the point and then updates the readout with the given frequency and gain.
        eqMoveCoordinates(index, EQFrequency, gain, EQType, qValue, true);
        showCoordinates(EQFrequency, gain, index);
    }

    /**
     * 点位移时计算
     *
     * @param index     点的序号
     * @param b         是否在点位移动后发送通讯数据
     */
    private void eqMoveCoordinates(int index, double EQFrequency, double gain, int EQType,double qValue, boolean b) {
        // Converts to the arguments eqCalCoeFf takes. Frequency is truncated to an int, Q is
        // multiplied by 1000 (1.41 becomes 1410), and gain is multiplied by 10 into a short (-3.5
        // becomes -35). EQ type 1 maps to filter type 3 and type 2 to 4; other types pass through
        // unchanged.
        int value = (int) EQFrequency;
        int ql_value = (int) (qValue * 1000);
        short int_gain = (short) (gain * 10);
        byte fil_type = (byte) EQType;
        if (EQType == 1) {
            fil_type = 3;
        } else if (EQType == 2) {
            fil_type = 4;
        }
        double g_aVal[] = new double[audioListLength];
        // Throws NullPointerException when the fragment is no longer attached to an activity.
        double[] eq_g_after = ((MajorActivity) Objects.requireNonNull(getActivity()))
                .eqCalCoeFf(value, ql_value, int_gain, 46875, fil_type, audioArray);
        for (int i = 0; i < audioListLength; i++) {
            g_aVal[i] = eq_g_after[i] * mCurveChart.getGainMultiple();
        }
        // Replaces only this slot's row, so the other points' curves stay in the sum.
        doubleGroup[index] = g_aVal;
        mCurveChart.setIndex(index);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        if (!b) {
            return;
        }
        // The packet is built from list entry index-1, not from the arguments, so callers must
        // update the EqPoints first and pass index of 1 or more when sending.
        byte[] dataWirelessMicrophoneEq = activity.beforeSending.getDataWirelessMicrophoneEq(entity.sendSetEq(byBottomTagToEqPoints(index - 1)));
        Timber.d("wjhh 发送无线麦克风EQ:" + HexConversionUtils.bytesToHex(dataWirelessMicrophoneEq));
        activity.sendAudioByThrottle(dataWirelessMicrophoneEq);
    }


    /**
     * Sends and redraws the high-pass curve, then updates the readout with 0 dB gain.
     */
    private void hpfEqMoveCoordinates(double data) {
        hpfEqMoveCoordinates(data, true);
        showCoordinates(data, 0, 0);

    }

    /**
     * 高通时计算
     */
    private void hpfEqMoveCoordinates(double data, boolean b) {
        // Frequencies whose integer part is 19 or less, including the stored 0, give filter type
        // 0, and every other frequency gives -1. For example, 120.5 is computed as f0 120 with
        // type -1. Q is fixed at 400, which is 0.4 on the ×1000 scale used by eqMoveCoordinates,
        // and gain at 0.
        int data_int = (int) data;
        byte fil_type = -1;
        if (data_int <= 19.7) {
            fil_type = 0;
        }
        int f0 = data_int;
        int ql_value = 400;
        short int_gain = 0;
        double[] eq_g_after = ((MajorActivity) Objects.requireNonNull(getActivity()))
                .eqCalCoeFf(f0, ql_value, int_gain, 46875, fil_type, audioArray);
        double[] g_aVal = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            g_aVal[i] = eq_g_after[i] * mCurveChart.getGainMultiple();
        }
        doubleGroup[0] = g_aVal;
        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);

        if (!b) {
            return;
        }
        // Writes the value being sent back into the model, so callers that clamp it for display
        // still send the corresponding value.
        entity.getHpfPointEntity().setFrequency(data);
        byte[] dataWirelessMicrophoneHighPass = activity.beforeSending.getDataWirelessMicrophoneHighPass(entity.getHpfPointEntity().genSetHpf());
        Timber.d("wjhh 发送无线麦克风高通:" + HexConversionUtils.bytesToHex(dataWirelessMicrophoneHighPass));
        activity.sendAudioByThrottle(dataWirelessMicrophoneHighPass);
    }


    //绘制主线条---根据多列动态数值
    private void drawMainLine(double[][] data) {
        // Adds the rows for each frequency column into one curve. For example, rows of 30000 and
        // -10000 give 20000, drawn as +2 dB.
        double[] sonLine = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        double mainValue;
        for (int i = 0; i < EqDefaultConstant.MAX_AUDIO_VALUE; i++) {
            mainValue = 0;
            for (int j = 0; j < mCurveChart.getPointNum(); j++) {
                mainValue += data[j][i];
            }
            sonLine[i] = mainValue;
        }
        mCurveChart.setValue(sonLine);
    }


    private void showCoordinates(double frequency, double gain, int index) {
        // Rounds gain half-up to one decimal, so 2.45 is shown as 2.5; frequency is shown
        // unrounded.
        gain = BigDecimal.valueOf(gain).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        StringBuilder builder = new StringBuilder();
        builder.append("频率 ")
                .append(frequency).append("Hz").append("  增益 ")
                .append(gain).append("dB");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // index selects the colour, so it must be a valid index into COLOR_COLLECTION. On M
            // and later the theme-aware overload is used.
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[index], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[index]));
        }
        tvCoordinates.setText(builder.toString());
        tvCoordinates.setVisibility(View.VISIBLE);
    }

    @OnClick(R2.id.tv_spectrum)
    public void onClickViews(View view) {
        if (view.getId() == R.id.tv_spectrum) {
            // Selecting the toggle starts recording at once only when no permission request was
            // issued. Otherwise onRequestPermissionsResult starts it after the grant.
            if (tvSpectrum.isSelected()) {
                tvSpectrum.setSelected(false);
                stopAudioRecord();//停止线程
            } else {
                tvSpectrum.setSelected(true);
                //开始之前申请权限
                boolean permissions = askPermission();
                if (!permissions) {
                    startAudioRecord();
                }
            }
        }
    }


    /**
     * Collects the permissions that are missing, which askPermission then requests in one call.
     */
    private List<String> permissions = new ArrayList<>();

    /**
     * 申请所需权限
     */
    private boolean askPermission() {
        // Returns true only when a request was issued and recording has to wait. Below M it
        // returns false, because those permissions are granted at install.
        boolean permission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkRecordPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
            if (checkRecordPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            int checkSatePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.MODIFY_AUDIO_SETTINGS);
            if (checkSatePermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
            }
            if (!permissions.isEmpty()) {
                String[] params = permissions.toArray(new String[permissions.size()]);
                requestPermissions(params, 1);
                permission = true;
            }
        }
        return permission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches askPermission. When everything is granted, recording starts only
        // if the toggle is still selected; any denial turns the toggle off.
        if (requestCode == 1) {
            boolean result = true;
            // A cancelled request gives empty arrays, so result stays true and recording starts if
            // the toggle is still selected.
            for (int i = 0; i < permissions.length; i++) {
                result = result && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
            if (!result) {
                Timber.e("授权结果（至少有一项没有授权）,result=%s", result);
                //有权限不允许的操作
                tvSpectrum.setSelected(false);
            } else {
                if (tvSpectrum.isSelected()) {
                    startAudioRecord();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }



    /**
     * 实时频谱操作
     **/

    private AudioRecordDemo demo;

    private void startAudioRecord() {
        // One recorder is created once and reused on each start; each start registers a new buffer
        // callback.
        if (demo == null) {
            demo = new AudioRecordDemo();
        }
        mCurveChart.setChangeColor(true);
        demo.setAudioRecordReadEvent(buffer -> {
            if (activity == null){
                return;
            }
            // The chart is a view, so each buffer is handed to it on the UI thread; callbacks that
            // arrive with no activity are dropped.
            activity.runOnUiThread(() -> mCurveChart.setBuffer(buffer));
        });
        demo.getNoiseLevel();
    }

    private void stopAudioRecord() {
        // Sets the chart's colour mode back before stopping; if recording never started, only the
        // chart mode changes.
        mCurveChart.setChangeColor(false);
        if (demo != null) {
            demo.setGetVoiceRun(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the recorder before the bound views are released.
        stopAudioRecord();
        super.onDestroyView();
    }

    /**
     * 获取坐标数组
     **/
    public EqPoints byBottomTagToEqPoints(int position) {
        // position is a list index, so chart slot minus one. List.get throws
        // IndexOutOfBoundsException for a position outside the list, and a null list causes a
        // NullPointerException.
        return mSelectBottomTag == 0 ? entity.getEqUiListKtv().get(position) : mSelectBottomTag == 1 ? entity.getEqUiListVideo().get(position) : entity.getEqUiListMeeting().get(position);
    }

    public List<EqPoints> byBottomTagToEqPointsList(int currentBottomTag) {
        // Tag 0 gives the Ktv list and 1 the Video list; any other value gives the Meeting list.
        // The result can be null or empty, which setEntity handles.
        return currentBottomTag == 0 ? entity.getEqUiListKtv() : currentBottomTag == 1 ? entity.getEqUiListVideo() : entity.getEqUiListMeeting();
    }

}
