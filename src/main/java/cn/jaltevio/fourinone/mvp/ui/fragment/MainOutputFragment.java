/*
 * Displays the main-output equaliser as a curve chart and forwards every edit to the hosting
 * MajorActivity. The activity computes each filter's response and sends the protocol bytes.
 * onCreate takes the activity and makes sure both the sing and dance sub-entities have a default
 * point list. onCreateView binds the views. onActivityCreated then configures the chart, hooks up
 * the touch callbacks and sizes the per-point response arrays that eqMoveCoordinates and setEntity
 * rely on, so those arrays must exist before either is called. On every call,
 * activity.isDanceNoSing() picks which sub-entity (dance or sing) is read or changed. The two
 * dialogs report values back through listeners that update the entity and send them.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.MAX_AUDIO_VALUE;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.model.entity.MainOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MainSingOrDanceEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.MainOutputLeftControlDialog;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;
import cn.jaltevio.fourinone.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class MainOutputFragment extends Fragment {
    /**
     * Fragment-manager tags for the left-panel dialog and the point dialog.
     */
    private static final String TAG_LEFT = "MainOutputLeftFragment";
    private static final String TAG_POINT = "MainOutputPointFragment";

    /**
     * Shown by eqPassMaskVisible when EQ pass is on; its click goes to onClickView, which returns
     * at once for this id.
     */
    @BindView(R.id.v_mask)
    FrameLayout vMask;
    @BindView(R.id.cc)
    CurveChart mCurveChart;
    @BindView(R.id.tv_coordinates)
    TextView tvCoordinates;
    /**
     * The activity's global main-output entity, taken in initEntity and replaced by setEntity;
     * every handler reads the sing or dance part of it.
     */
    private MainOutputEntity entity;

    /**
     * Number of frequency sample points from EqDefaultConstant.getAudioValue, and the length of
     * every response row.
     */
    private int audioListLength;
    /**
     * Sample frequencies passed to eqCalCoeFf so each filter's response is evaluated at the same
     * points as the chart.
     */
    private double[] audioArray;
    private MajorActivity activity;
    /**
     * One row per EQ point (pointNum rows), each holding that point's response already multiplied
     * by the chart's gain multiple; drawMainLine sums the rows into the main curve.
     */
    private double[][] doubleGroup;

    /**
     * Lets the chart circles be dragged only while the activity reports automatic mode.
     */
    public void setAutomaticNoManualType() {
        if (activity.isAutomaticNoManualType()) {
            mCurveChart.setSlidingPoint(true);
        } else {
            mCurveChart.setSlidingPoint(false);
        }
    }

    /**
     * Swaps in a new entity and redraws it. Picks the sing or dance part for the current mode and
     * creates that part or its default point list if missing. Clamps each point's width, then
     * places its circle and recomputes its curve with handle false, so nothing is sent to the
     * device.
     */
    public void setEntity(MainOutputEntity mainOutputEntity) {

        MainSingOrDanceEntity mainSingOrDanceEntity;
        if (activity.isDanceNoSing()) {
            mainSingOrDanceEntity = mainOutputEntity.getMainDanceEntity();
        } else {
            mainSingOrDanceEntity = mainOutputEntity.getMainSingEntity();
        }
        if (mainSingOrDanceEntity == null) {
            mainSingOrDanceEntity = new MainSingOrDanceEntity();
            if (activity.isDanceNoSing()) {
                mainOutputEntity.setMainDanceEntity(mainSingOrDanceEntity);
            } else {
                mainOutputEntity.setMainSingEntity(mainSingOrDanceEntity);
            }
        }
        List<EqPoints> uiList = mainSingOrDanceEntity.getEqUiList();
        if (uiList == null || uiList.size() == 0) {
            // Default point: width 1, LhValue 0.4, gain 0, type 0, frequency from the default
            // table, position equal to its index.
            double[] values = EqPoints.MAIN_POINT_FREQUENCY_DEFAULT_VALUE;
            int length = values.length;
            uiList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1D);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0D);
                eqPoints.setEqType(0);
                eqPoints.setFrequency(values[i]);
                eqPoints.setPosition(i);
                uiList.add(eqPoints);
            }
            mainSingOrDanceEntity.setEqUiList(uiList);
        }
        for (EqPoints points : uiList) {
            int position = points.getPosition();
            double qValue;
            // Type 0 keeps its width in qValue and every other type in LhValue. A value below 0.4
            // is reset to 1 and a value above 128 is capped at 128.
            if (points.getEqType() == 0) {
                qValue = points.getqValue();
                if (qValue < 0.4) {
                    points.setqValue(1D);
                } else if (qValue > 128.0) {
                    points.setqValue(128D);
                }
            } else {
                qValue = points.getLhValue();
                if (qValue < 0.4) {
                    points.setLhValue(1D);
                } else if (qValue > 128.0) {
                    points.setLhValue(128D);
                }
            }
            // Read again after clamping so the corrected value is drawn; for example, a stored Q
            // of 0.2 is reset and drawn as 1.
            qValue = points.getEqType() == 0 ? points.getqValue() : points.getLhValue();
            double frequency = points.getFrequency();
            // The lower bound is the second table entry, not the first. The clamped frequency
            // places the circle on the chart and draws its curve.
            if (frequency < EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (frequency > EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }
            // Converts the frequency to a chart x-coordinate and puts circle `position` there at
            // the point's gain.
            mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), points.getGain());
            // handle false: only the chart is updated; no bytes are sent.
            eqMoveCoordinates(position, frequency, points.getGain(), points.getEqType(), qValue, false);
            eqPassMaskVisible(mainSingOrDanceEntity.isPass(), false);
            entity = mainOutputEntity;
        }
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A host that is not a MajorActivity fails here with ClassCastException.
        activity = (MajorActivity) getActivity();
        initEntity();
    }

    /**
     * Runs before any view exists, so it only fills data. Both the sing and dance parts get a
     * default five-field point list whenever theirs is null or empty, whatever the current mode.
     * The start level is reset to -20 each time the fragment is created.
     */
    private void initEntity() {
        if (activity == null) {
            return;
        }
        entity = activity.getGlobalEntity().getMainOutputEntity();
        entity.setStartLevel(-20);
        MainSingOrDanceEntity mainSingOrDanceEntity = entity.getMainSingEntity();
        if (mainSingOrDanceEntity == null) {
            mainSingOrDanceEntity = new MainSingOrDanceEntity();
        }
        double[] values = EqPoints.MAIN_POINT_FREQUENCY_DEFAULT_VALUE;
        int length = values.length;
        List<EqPoints> pointsList = mainSingOrDanceEntity.getEqUiList();
        if (pointsList == null || pointsList.size() == 0) {
            pointsList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1D);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0D);
                eqPoints.setEqType(0);
                eqPoints.setPosition(i);
                eqPoints.setFrequency(values[i]);
                pointsList.add(eqPoints);
            }
            mainSingOrDanceEntity.setEqUiList(pointsList);
        }
        // Stores the part back so that a newly built sub-entity can be reached from entity.
        entity.setMainSingEntity(mainSingOrDanceEntity);


        MainSingOrDanceEntity mainDanceEntity = entity.getMainDanceEntity();
        if (mainDanceEntity == null) {
            mainDanceEntity = new MainSingOrDanceEntity();
        }

        List<EqPoints> eqUiList = mainDanceEntity.getEqUiList();
        if (eqUiList == null || eqUiList.size() == 0) {
            eqUiList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1D);
                eqPoints.setLhValue(0.4D);
                eqPoints.setGain(0D);
                eqPoints.setEqType(0);
                eqPoints.setPosition(i);
                eqPoints.setFrequency(values[i]);
                eqUiList.add(eqPoints);
            }
            mainDanceEntity.setEqUiList(eqUiList);
        }
        entity.setMainDanceEntity(mainDanceEntity);

    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fourinone_fragment_eq_panel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // Order matters: initView sets the point count and gain multiple that setChart's Y range
        // and initData's doubleGroup size read.
        super.onActivityCreated(savedInstanceState);
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.v_mask})
    protected void onClickView(View v) {
        // Taps on the mask are swallowed; any other bound id is only logged.
        int vId = v.getId();
        if (vId == R.id.v_mask) {
            return;
        }
        Timber.i("点击事件,%s", vId);
    }

    private void initView() {
        // Five EQ points; gains are stored on the chart multiplied by 10000, so 3.5 dB becomes
        // 35000.
        mCurveChart.setPointNum(5);
        mCurveChart.setGainMultiple(10000);
        setChart(mCurveChart);
    }

    private void initData() {
        // Starts with a flat zero main line and an all-zero row for every point until points are
        // drawn.
        List<Double> audioValue = EqDefaultConstant.getAudioValue();
        audioListLength = audioValue.size();

        double[] doubles = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            doubles[i] = 0D;
            audioArray[i] = audioValue.get(i);
        }

        // The chart starts with a flat zero main line.
        mCurveChart.setValue(doubles);

        int pointNum = mCurveChart.getPointNum();
        // Sized from the chart's point count, so rows are addressed by EQ point position.
        doubleGroup = new double[pointNum][audioListLength];
        mCurveChart.setMoreData(doubleGroup);
    }

    /**
     * 设置图表属性
     */
    private void setChart(DrawLineChart mLineChart) {
        //折线图边距
        mLineChart.setBrokenLineLTRB(50, 20, 20, 30);
        mLineChart.setRadius(2.5f);
        mLineChart.setCircleWidth(1F);
        //设置Y轴最大最小值
        mLineChart.setMaxValue(12 * mLineChart.getGainMultiple());
        mLineChart.setMinValue(-24 * mLineChart.getGainMultiple());
        mLineChart.setNumberLine(7);
        mLineChart.setBorderTextSize(10);
        mLineChart.setBorderWidth(2F);
        mLineChart.setBrokenLineTextSize(30);
        mLineChart.setBrokenLineWidth(2.0f);
        mLineChart.setBorderTransverseLineWidth(0.3f);
    }

    private void initEvent() {

        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void commonDoubleClick(int index, double xl, double yl) {
                // Double-tapping a normal point opens its edit dialog.
                commonPointsDialog(index, xl, yl);
            }

            @Override
            public void lpfDoubleClick(int index, double xl) {

            }

            @Override
            public void hpfDoubleClick(int index, double xl) {

            }

            @Override
            public void moveCoordinates(double xl, double yl, int index) {
                // Snaps the dragged x to a table frequency: x is turned into Hz, and searchInsert
                // gives the table index whose entry is used. The y value is divided back by the
                // gain multiple to get dB.
                double selectAudioFrequency = EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(xl))];
                double gain = yl / mCurveChart.getGainMultiple();
                EqPoints eqPoints;
                if (activity.isDanceNoSing()) {
                    eqPoints = entity.getMainDanceEntity().getEqUiList().get(index);
                } else {
                    eqPoints = entity.getMainSingEntity().getEqUiList().get(index);
                }
                eqPoints.setFrequency(selectAudioFrequency);
                eqPoints.setGain(gain);
                // Five-argument overload, so the change is also sent to the device.
                eqMoveCoordinates(index, selectAudioFrequency, gain, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
                showCoordinates(selectAudioFrequency, gain, index);
            }

            @Override
            public void hpfMoveCoordinates(double xl) {

            }

            @Override
            public void lpfMoveCoordinates(double xl) {

            }

            @Override
            public void moveLeaveEvent() {
                // Hides the coordinate readout once a drag ends.
                tvCoordinates.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Each entry of the main curve is the sum of every point's response at that sample. The loop
     * runs MAX_AUDIO_VALUE samples, so each row must have at least that many entries.
     */
    private void drawMainLine(double[][] days) {
        double[] currentValues = new double[MAX_AUDIO_VALUE];
        for (int j = 0; j < MAX_AUDIO_VALUE; j++) {
            currentValues[j] = 0D;
            for (int i = 0; i < mCurveChart.getPointNum(); i++) {
                currentValues[j] += days[i][j];
            }
        }
        mCurveChart.setValue(currentValues);
    }

    /**
     * Convenience overload that always sends the change to the device.
     */
    private void eqMoveCoordinates(int position, double xl, double yl, int filterNumber, double qValue) {
        eqMoveCoordinates(position, xl, yl, filterNumber, qValue, true);
    }

    /**
     * Encodes the point as integers for eqCalCoeFf. The frequency is truncated to whole Hz, the
     * width is multiplied by 1000 and the gain by 10 (as a short). For example, 1000.7 Hz, Q 1.41
     * and -3.25 dB give 1000, 1410 and -32, because the int cast truncates toward zero. Filter
     * type 1 is sent as 3, type 2 as 4, and any other value unchanged.
     */
    private void eqMoveCoordinates(int position, double xl, double yl, int filterNumber, double qValue, boolean handle) {
        int cs = (int) xl;
        int qu = (int) (qValue * 1000);
        short zy = (short) ((int) (yl * 10));
        byte ty = (byte) filterNumber;
        if (filterNumber == 1) {
            ty = 3;
        } else if (filterNumber == 2) {
            ty = 4;
        }
        double[] targetArray = new double[audioListLength];

        double[] doubles = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(cs, qu, zy, 46875, ty, audioArray);
        for (int i = 0; i < audioListLength; i++) {
            // Scales the returned response into chart units to match the gain multiple used by the
            // chart's Y range.
            targetArray[i] = doubles[i] * mCurveChart.getGainMultiple();
        }
        // Replaces only this point's row, then redraws the point curves and their sum.
        doubleGroup[position] = targetArray;
        mCurveChart.setIndex(position);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        // Only when handle is true is the current-mode point encoded and sent through the
        // throttled path.
        if (handle) {
            MainSingOrDanceEntity points;
            if (activity.isDanceNoSing()) {
                points = entity.getMainDanceEntity();
            } else {
                points = entity.getMainSingEntity();
            }
            byte[] array = activity.beforeSending.getDataMainOutputEq(points.sendSetEq(position));
            activity.sendAudioByThrottle(array);
        }
    }

    /**
     * Snaps the tapped x to a table frequency and writes it, with the tapped gain, into the stored
     * point before the dialog opens, so the dialog starts from those values.
     */
    private void commonPointsDialog(int position, double xl, double yl) {
        if (activity == null) {
            return;
        }
        EqPoints mainEntity;
        if (activity.isDanceNoSing()) {
            mainEntity = entity.getMainDanceEntity().getEqUiList().get(position);
        } else {
            mainEntity = entity.getMainSingEntity().getEqUiList().get(position);
        }
        double selectAudioFrequency = EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(xl))];
        mainEntity.setFrequency(selectAudioFrequency);
        mainEntity.setGain(yl);
        PointsControlNewDialog mFragment = PointsControlNewDialog.newInstance(mainEntity);
        mFragment.show(activity.getSupportFragmentManager(), TAG_POINT);
        // The listener changes this stored point directly, so dialog edits go into the entity with
        // no copy.
        EqPoints lastPoint = mainEntity;
        mFragment.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onFrequency(int progress) {

            }

            @Override
            public void onqValue(double qValue) {

            }

            @Override
            public void onLhValue(double qValue) {

            }

            // Gain slider: moves the circle, stores the gain, and recomputes and sends the point
            // at its current frequency and width.
            @Override
            public void onSeekBarProgress(double value) {
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(lastPoint.getFrequency()), value);
                lastPoint.setGain(value);
                eqMoveCoordinates(position, lastPoint.getFrequency(), value, lastPoint.getEqType(), lastPoint.getEqType() == 0 ? lastPoint.getqValue() : lastPoint.getLhValue());
            }

            @Override
            public void onAudioType(int type) {
                // Type change; the width passed afterwards comes from qValue for type 0 and
                // LhValue otherwise.
                lastPoint.setEqType(type);
                eqMoveCoordinates(position, lastPoint.getFrequency(), lastPoint.getGain(), lastPoint.getEqType(), lastPoint.getEqType() == 0 ? lastPoint.getqValue() : lastPoint.getLhValue());
            }

            @Override
            public void onDialogDismiss() {
                // Broadcasts on the event bus with this tag that the point dialog has closed.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }

        });
    }

    /**
     * Opens the left control panel with the entity and the current sing/dance and auto/manual
     * flags. Each callback stores the new value in the entity, then sends its encoding. The four
     * volume settings go into the current-mode part and the compressor, delay and mute settings
     * into the shared entity.
     */
    public void leftDialog() {
        if (activity == null) {
            return;
        }
        MainOutputLeftControlDialog leftFragment = MainOutputLeftControlDialog.newInstance(entity, activity.isDanceNoSing(), activity.isAutomaticNoManualType());
        leftFragment.show(activity.getSupportFragmentManager(), TAG_LEFT);
        leftFragment.setListener(new MainOutputLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicVolume(int value, boolean symbol) {
                MainSingOrDanceEntity singOrDanceEntity;
                if (activity.isDanceNoSing()) {
                    singOrDanceEntity = entity.getMainDanceEntity();
                } else {
                    singOrDanceEntity = entity.getMainSingEntity();
                }
                // Value and sign flag are stored together, and sendMusicVolume encodes them.
                singOrDanceEntity.setMusicVolume(value);
                singOrDanceEntity.setMusicVolumeSymbol(symbol);
                byte[] musicVolume = activity.beforeSending.getDataMainOutputVolume(singOrDanceEntity.sendMusicVolume());
                activity.sendAudioByThrottle(musicVolume);
            }

            @Override
            public void onReachesVolumeOfSound(int value, boolean symbol) {
                MainSingOrDanceEntity singOrDanceEntity;
                if (activity.isDanceNoSing()) {
                    singOrDanceEntity = entity.getMainDanceEntity();
                } else {
                    singOrDanceEntity = entity.getMainSingEntity();
                }
                singOrDanceEntity.setReachesVolumeOfSound(value);
                singOrDanceEntity.setReachesVolumeOfSoundSymbol(symbol);
                byte[] reachesVolumeOfSound = activity.beforeSending.getDataMainOutputUpToVolume(singOrDanceEntity.sendReachesVolumeOfSound());
                activity.sendAudioByThrottle(reachesVolumeOfSound);
            }

            @Override
            public void onEchoEffectVolume(int value, boolean symbol) {
                MainSingOrDanceEntity singOrDanceEntity;
                if (activity.isDanceNoSing()) {
                    singOrDanceEntity = entity.getMainDanceEntity();
                } else {
                    singOrDanceEntity = entity.getMainSingEntity();
                }
                singOrDanceEntity.setEchoEffectVolume(value);
                singOrDanceEntity.setEchoEffectVolumeSymbol(symbol);
                byte[] echoEffectVolume = activity.beforeSending.getDataMainOutputVolumeOfEcho(singOrDanceEntity.sendEchoEffectVolume());
                activity.sendAudioByThrottle(echoEffectVolume);
            }

            @Override
            public void onReverberationEffectVolume(int value, boolean symbol) {
                MainSingOrDanceEntity singOrDanceEntity;
                if (activity.isDanceNoSing()) {
                    singOrDanceEntity = entity.getMainDanceEntity();
                } else {
                    singOrDanceEntity = entity.getMainSingEntity();
                }
                singOrDanceEntity.setReverberationEffectVolume(value);
                singOrDanceEntity.setReverberationEffectVolumeSymbol(symbol);
                byte[] echoEffectVolume = activity.beforeSending.getDataMainOutputReverberationVolume(singOrDanceEntity.sendReverberationEffectVolume());
                activity.sendAudioByThrottle(echoEffectVolume);
            }

            @Override
            public void onPressureLimitProportion(double value) {
                // Shared by both modes, so it is written to the top-level entity.
                entity.setPressureLimitProportion(value);
                byte[] pressureLimitProportion = activity.beforeSending.getDataMainOutputCompressionRatio(entity.sendPressureLimitProportion());
                activity.sendAudioByThrottle(pressureLimitProportion);
            }

            @Override
            public void onRightChannelDelay(double value) {
                entity.setRightChannelDelay(value);
                byte[] rightChannelDelay = activity.beforeSending.getDataMainOutputRightChannelDelay(entity.sendRightChannelDelay());
                activity.sendAudioByThrottle(rightChannelDelay);
            }

            @Override
            public void onLeftChannelDelay(double value) {
                entity.setLeftChannelDelay(value);
                byte[] leftChannelDelay = activity.beforeSending.getDataMainOutputLeftChannelDelay(entity.sendLeftChannelDelay());
                activity.sendAudioByThrottle(leftChannelDelay);
            }

            @Override
            public void onStartLevel(int value) {
                entity.setStartLevel(value);
                byte[] startLevel = activity.beforeSending.getDataMainOutputStartLevel(entity.sendStartLevel());
                activity.sendAudioByThrottle(startLevel);
            }

            @Override
            public void onStartTime(double value) {
                entity.setStartTime(value);
                byte[] startTime = activity.beforeSending.getDataMainOutputStartTime(entity.sendStartTime());
                activity.sendAudioByThrottle(startTime);
            }

            @Override
            public void onReleaseTime(double value) {
                // Stored as an int, so a fractional value such as 12.9 becomes 12.
                entity.setReleaseTime((int) value);
                byte[] releaseTime = activity.beforeSending.getDataMainOutputReleaseTime(entity.sendReleaseTime());
                activity.sendAudioByThrottle(releaseTime);
            }

            @Override
            public void onLeftChanel(boolean value) {
                entity.setLeftChanelMute(value);
                byte[] leftChanel = activity.beforeSending.getDataMainOutputLeftChannelMute(entity.sendLeftChanelMute());
                // Mute changes go through sendProtocolToStateMachine instead of the throttled path
                // the sliders use.
                activity.sendProtocolToStateMachine(leftChanel);
            }

            @Override
            public void onRightChanel(boolean value) {
                entity.setRightChanelMute(value);
                byte[] rightChanel = activity.beforeSending.getDataMainOutputRightChannelMute(entity.sendRightChanelMute());
                activity.sendProtocolToStateMachine(rightChanel);
            }

            @Override
            public void onDialogDismiss() {
                // Broadcasts on the event bus with this tag that the left panel has closed.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }


    /**
     * Shows the mask while EQ pass is on and tells the activity. Stores the flag in the
     * current-mode part; sends the pass command only when handle is true.
     */
    public void eqPassMaskVisible(boolean pass, boolean handle) {
        if (pass) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }
        activity.isEqPass(pass);
        MainSingOrDanceEntity singOrDanceEntity;
        if (activity.isDanceNoSing()) {
            singOrDanceEntity = entity.getMainDanceEntity();
        } else {
            singOrDanceEntity = entity.getMainSingEntity();
        }
        singOrDanceEntity.setPass(pass);

        if (handle) {
            byte[] eqPass = activity.beforeSending.getDataMainOutputEqPass(singOrDanceEntity.sendSetPass());
            activity.sendProtocolToStateMachine(eqPass);
        }
    }

    /**
     * Resets the current mode's points to defaults. Returns early if the chart view isn't bound.
     * Nulling the list makes setEntity rebuild and redraw the default points without sending, and
     * every rebuilt point is then sent together through the asynchronous batch path.
     */
    public void clearEqPoints() {
        if (mCurveChart == null) {
            return;
        }
        mCurveChart.clearPointsCircle();
        MainSingOrDanceEntity singOrDanceEntity;
        if (activity.isDanceNoSing()) {
            singOrDanceEntity = entity.getMainDanceEntity();
        } else {
            singOrDanceEntity = entity.getMainSingEntity();
        }
        singOrDanceEntity.setEqUiList(null);
        setEntity(entity);
        // Read after setEntity, so this is the freshly built default list.
        List<EqPoints> pointsList = singOrDanceEntity.getEqUiList();
        if (pointsList != null && pointsList.size() != 0) {
            List<byte[]> arrays = new ArrayList<>();
            for (EqPoints points : pointsList) {
                arrays.add(activity.beforeSending.getDataMainOutputEq(points.toByteArray()));
            }
            activity.sendAudioByAsynchronous(arrays);
        }
    }

    /**
     * Shows the dragged point's frequency and gain in that point's colour; position must be within
     * COLOR_COLLECTION.
     */
    private void showCoordinates(double xl, double yl, int position) {
        BigDecimal bigDecimal = BigDecimal.valueOf(yl);
        // Rounds the gain to one decimal, halves away from zero: -3.25 is shown as -3.3.
        yl = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String strPrompt = "频率 ".concat(String.valueOf(xl)).concat("Hz").concat("  增益 ").concat(String.valueOf(yl)).concat("dB");
        // From API 23, the two-argument getColor is used and resolves against the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position]));
        }
        tvCoordinates.setText(strPrompt);
        tvCoordinates.setVisibility(View.VISIBLE);
    }

}
