/*
 * Drives a main-output equaliser screen: a chart with draggable points, where each point's filter
 * response is computed by the host activity and redrawn, plus two dialogs that edit the points and
 * the output settings. Each edit is written into an EqPoints entry or a settings entity, and then
 * turned into a protocol frame that the activity sends. Edits go to the dance or the sing set, as
 * chosen by activity.isDanceNoSing() at the moment of the call. onCreate must run first, to
 * resolve the activity and seed the defaults. onActivityCreated then sets the point count before
 * initData sizes doubleGroup, and everything that redraws the chart depends on that array.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.EventBusMessageEventInfo;
import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.effector.mvp.model.entity.EqPoints;
import cn.com.jaltevio.effector.mvp.model.entity.MainOutputEntity;
import cn.com.jaltevio.effector.mvp.model.entity.MainSingOrDanceEntity;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.MainOutputLeftControlDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

import static cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil.audioTransitionCoordinates;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.COLOR_COLLECTION;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE;

/**
 * 主输出
 */
public class MainOutputFragment extends Fragment {

    /**
     * Fragment-manager tags under which the left settings dialog and the point dialog are shown.
     */
    private static final String TAG_LEFT = "MainOutputLeftFragment";
    private static final String TAG_POINT = "MainOutputPointFragment";

    /**
     * Bound by ButterKnife in onCreateView, so this is null until the view exists; clearEqPoints
     * checks for that.
     */
    @BindView(R2.id.chart)
    CurveChart mCurveChart;
    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;
    @BindView(R2.id.v_mask)
    FrameLayout vMask;

    private MajorActivity activity;
    private MainOutputEntity entity;

    /**
     * Length of the frequency axis, taken from EqDefaultConstant.getAudioValue() in initData; the
     * response arrays and drawMainLine's summing use this length.
     */
    private int audioListLength; // 音频长度
    /**
     * Frequency list, passed unchanged to eqCalCoeFf so that each point's response is evaluated at
     * these frequencies.
     */
    private double[] audioArray; // 音频集合
    /**
     * One row per chart point, holding that point's response curve already multiplied by the gain
     * multiple; the rows are summed into the main line.
     */
    private double[][] doubleGroup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be MajorActivity; any other host throws ClassCastException
        // here.
        activity = (MajorActivity) getActivity();
        initEntity();
    }

    /**
     * Runs once per creation and overwrites the stored start level with -20. Each of the sing and
     * dance sets gets a default point list only when its list is null or empty, so a list that is
     * already filled is kept.
     */
    private void initEntity() {
        if (activity == null) return;
        entity = activity.getGlobalEntity().getMainOutputEntity();
        entity.setStartLevel(-20); // level 默认为-20

        MainSingOrDanceEntity sing = entity.getMainSingEntity();
        if (sing == null) sing = new MainSingOrDanceEntity();
        // One default point for each entry in MAIN_POINT_FREQUENCY_DEFAULT_VALUE; the position i
        // later serves as the index into the chart and into doubleGroup.
        double[] mainArray = EqPoints.MAIN_POINT_FREQUENCY_DEFAULT_VALUE;
        int length = mainArray.length;
        List<EqPoints> uiList = sing.getEqUiList();
        if (uiList == null || uiList.size() == 0) {
            uiList = new ArrayList<>(); // 初始化UI对象集合
            for (int i = 0; i < length; i++) {
                EqPoints eqPoints = new EqPoints();
                // Peak points (type 0) take their width from qValue and other types from lhValue,
                // so both get a default; gain 0 gives a flat curve.
                eqPoints.setqValue(1.0);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0.0);
                eqPoints.setEqType(0);
                eqPoints.setPosition(i);
                eqPoints.setFrequency(mainArray[i]);
                uiList.add(eqPoints);
            }
            sing.setEqUiList(uiList);
        }
        entity.setMainSingEntity(sing);

        MainSingOrDanceEntity dance = entity.getMainDanceEntity();
        if (dance == null) dance = new MainSingOrDanceEntity();
        List<EqPoints> uiListDance = dance.getEqUiList();
        if (uiListDance == null || uiListDance.size() == 0) {
            uiListDance = new ArrayList<>(); // 初始化UI对象集合
            for (int i = 0; i < length; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1.0);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0.0);
                eqPoints.setEqType(0);
                eqPoints.setPosition(i);
                eqPoints.setFrequency(mainArray[i]);
                uiListDance.add(eqPoints);
            }
            dance.setEqUiList(uiListDance);
        }
        entity.setMainDanceEntity(dance);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen here, before onActivityCreated calls initView, which uses the bound
        // chart.
        View view = inflater.inflate(R.layout.effect_fragment_eq_panel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Order matters: initView sets the point count, initEvent attaches the touch callback, and
        // initData then sizes doubleGroup from that point count.
        super.onActivityCreated(savedInstanceState);
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Because a click listener is attached to the mask, the mask takes taps while it is visible
     * instead of letting them reach the chart; for the mask id the handler returns at once.
     */
    @OnClick({R2.id.v_mask})
    protected void onClickView(View view) {
        int id = view.getId();
        if (view.getId() == R.id.v_mask) return;
        Timber.i("点击事件,%s", id);
    }

    private void initView() {
        // Five points means five rows in doubleGroup. The multiple of 10000 turns dB into chart
        // units, so 3 dB is drawn as 30000.
        mCurveChart.setPointNum(5);
        mCurveChart.setGainMultiple(10000);
        // setChart reads getGainMultiple, so the multiple must already be set when it runs.
        setChart(mCurveChart);
    }

    /**
     * 置零
     */
    private void initData() {
        // Copies the frequency axis into audioArray and draws a flat zero line. The new
        // doubleGroup rows start as all zeros, which is Java's default, so no point contributes
        // anything yet.
        List<Double> audioValue = EqDefaultConstant.getAudioValue();
        audioListLength = audioValue.size();
        double[] audioArray2 = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            audioArray2[i] = 0;
            audioArray[i] = audioValue.get(i);
        }
        mCurveChart.setValue(audioArray2);
        // Rows = getPointNum() (5 after initView); columns = audioListLength.
        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        mCurveChart.setMoreData(doubleGroup);
    }

    private void setChart(DrawLineChart mLineChart) {
        mLineChart.setBrokenLineLTRB(50, 20, 20, 30);
        mLineChart.setRadius(2.5f);
        mLineChart.setCircleWidth(1f);
        // The limits are in chart units: 12 * 10000 = 120000 and -24 * 10000 = -240000, which
        // gives a +12 dB to -24 dB range.
        mLineChart.setMaxValue(12f * mLineChart.getGainMultiple()); //12
        mLineChart.setMinValue(-24f * mLineChart.getGainMultiple()); // -24
        mLineChart.setNumberLine(7);
        mLineChart.setBorderTextSize(10f);
        mLineChart.setBorderWidth(2f);
        mLineChart.setBrokenLineTextSize(30);
        mLineChart.setBrokenLineWidth(2);
        mLineChart.setBorderTransverseLineWidth(0.3f);
    }

    private void initEvent() {
        // Only point drags, point double-clicks and the leave event do work in this fragment; the
        // hpf/lpf callbacks are left empty.
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void onClick(int i) {
            }

            @Override
            public void moveCoordinates(double x, double y, int index) {
                // The x coordinate is converted to a frequency, and searchInsert's index then
                // selects an entry of EQ_FREQUENCY_CORRESPONDING_VALUE, so the stored frequency is
                // always a value from the table.
                double audioPeak = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                int frequencyIndex = HexConversionUtils.searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, audioPeak);
                double audioFrequency = EQ_FREQUENCY_CORRESPONDING_VALUE[frequencyIndex];
                // The chart reports y in scaled units; for example, y = -45000 divided by 10000
                // gives -4.5 dB.
                double gain = y / mCurveChart.getGainMultiple();
                EqPoints eqPoints;
                if (activity.isDanceNoSing()) {
                    eqPoints = entity.getMainDanceEntity().getEqUiList().get(index);
                } else {
                    eqPoints = entity.getMainSingEntity().getEqUiList().get(index);
                }
                // The point is updated before eqMoveCoordinates runs, because that method's send
                // step builds its frame from the entity's stored list.
                eqPoints.setFrequency(audioFrequency);
                eqPoints.setGain(gain);
                // The width argument is qValue for type 0 and lhValue for every other type; the
                // same rule is used everywhere this method is called.
                eqMoveCoordinates(index, audioFrequency, gain, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
                showCoordinates(audioFrequency, gain, index);
            }

            @Override
            public void commonDoubleClick(int index, double x, double y) {
                // x and y are passed on unchanged; commonPointsDialog snaps x to the table but
                // stores y as the gain as it stands.
                commonPointsDialog(index, x, y);
            }

            @Override
            public void hpfMoveCoordinates(double x) {
            }

            @Override
            public void lpfMoveCoordinates(double x) {
            }

            @Override
            public void moveLeaveEvent() {
                tvCoordinates.setVisibility(View.INVISIBLE);
            }

            @Override
            public void hpfDoubleClick(int position, double x) {
            }

            @Override
            public void lpfDoubleClick(int position, double x) {
            }
        });
    }

    /**
     * Builds the combined curve by adding every point's row at each sample; for example, rows
     * holding 20000 and -5000 at sample i give 15000. The inner index runs over the first
     * MAX_AUDIO_VALUE entries, so each row must be at least that long.
     */
    private void drawMainLine(double[][] yValue) {
        double[] lineArray =  new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        for (int i = 0; i < EqDefaultConstant.MAX_AUDIO_VALUE; i++) {
            lineArray[i] = 0;
            for(int p = 0; p < mCurveChart.getPointNum(); p++)
            {
                lineArray[i] += yValue[p][i];
            }
        }
        mCurveChart.setValue(lineArray);
    }

    private void eqMoveCoordinates(int index, double frequency, double gain, int eqType, double qValue) {
        // The default path both redraws and transmits; setEntity uses the six-argument form with
        // false so that a restore does not transmit.
        eqMoveCoordinates(index, frequency, gain, eqType, qValue, true);
    }

    private void eqMoveCoordinates(int index, double frequency, double gain, int eqType, double qValue, boolean sendCommand) {
        // Quantises the values for eqCalCoeFf. The frequency is truncated, so 1000.7 becomes 1000.
        // Q is multiplied by 1000, so 1.4 becomes 1400. Gain is multiplied by 10 and cast to
        // short, so -4.5 becomes -45.
        int fp0Value = (int) frequency;
        int fq0Value = (int) (qValue * 1000);
        short fG0Value = (short) (gain * 10);
        // 类型映射: 1 -> 3, 2 -> 4, 其余原样
        byte fTypesValue;
        if (eqType == 1) {
            fTypesValue = 3;
        } else if (eqType == 2) {
            fTypesValue = 4;
        } else {
            fTypesValue = (byte) eqType;
        }
        // A new array is used on each call, so the row stored in doubleGroup never shares storage
        // with an earlier one.
        double[] lineArray =  new double[audioListLength];

        // The activity computes this point's response at each frequency in audioArray; the result
        // is scaled into chart units the same way y coordinates are.
        double[] tempArray = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf
                (fp0Value, fq0Value, fG0Value, 46875, fTypesValue, audioArray);

        for(int i = 0; i < audioListLength; i++)
        {
            lineArray[i] = tempArray[i] * mCurveChart.getGainMultiple();
        }
        // Only this point's row is replaced; the rows of the other points stay as they were, and
        // the main line is rebuilt from all of them.
        doubleGroup[index] = lineArray;
        mCurveChart.setIndex(index);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);

        // When no send is wanted, the method stops here after redrawing, so the device is never
        // told about the change.
        if (!sendCommand) {
            return;
        }

        // The frame comes from the entity selected by the current mode, so changing mode between
        // two edits sends data from a different list.
        MainSingOrDanceEntity iLieAndDance;
        if (activity.isDanceNoSing()) {
            iLieAndDance = entity.getMainDanceEntity();
        } else {
            iLieAndDance = entity.getMainSingEntity();
        }
        // sendSetEq reads the stored point at index, which is why callers update the EqPoints
        // fields before calling this method.
        byte[] data = activity.beforeSending.getDataMainOutputEq(iLieAndDance.sendSetEq(index));
        activity.sendAudioByThrottle(data);
    }

    /**
     * Does nothing without an activity. The point is taken from the list of the current mode, and
     * its snapped frequency and raw y value are stored before the dialog is built, so the dialog
     * opens showing them.
     */
    private void commonPointsDialog(int index, double x, double y) {
        if (activity == null) return;
        EqPoints eqPoints;
        if (activity.isDanceNoSing()) {
            eqPoints = entity.getMainDanceEntity().getEqUiList().get(index);
        } else {
            eqPoints = entity.getMainSingEntity().getEqUiList().get(index);
        }

        // Snaps to the table exactly as a drag does, so a double-click also lands on a frequency
        // from the table.
        double audioPeak = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
        int frequencyIndex = HexConversionUtils.searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, audioPeak);
        double audioFrequency = EQ_FREQUENCY_CORRESPONDING_VALUE[frequencyIndex];

        eqPoints.setFrequency(audioFrequency);
        eqPoints.setGain(y);

        PointsControlNewDialog dialog = PointsControlNewDialog.newInstance(eqPoints);
        dialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        EqPoints finalEq = eqPoints;
        dialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double gain) {
                // Moves the circle to the point's current frequency and the new gain, stores the
                // gain, then recomputes and transmits.
                mCurveChart.setmPointsCircle(index, audioTransitionCoordinates(finalEq.getFrequency()), gain);
                finalEq.setGain(gain); // 赋值 存储
                eqMoveCoordinates(index, finalEq.getFrequency(), gain, finalEq.getEqType(), finalEq.getEqType() == 0 ? finalEq.getqValue() : finalEq.getLhValue());
            }

            @Override
            public void onAudioType(int audioType) {
                // Changing the type can also change which width value is sent, qValue for type 0
                // or lhValue for other types.
                finalEq.setEqType(audioType);
                eqMoveCoordinates(index, finalEq.getFrequency(), finalEq.getGain(), finalEq.getEqType(), finalEq.getEqType() == 0 ? finalEq.getqValue() : finalEq.getLhValue());
            }

            @Override
            public void onFrequency(int audioFrequencyIndex) {
                // The dialog returns an index into the table rather than a frequency, so the
                // result is always a value from the table.
                double audioFrequency = EQ_FREQUENCY_CORRESPONDING_VALUE[audioFrequencyIndex];
                finalEq.setFrequency(audioFrequency);
                mCurveChart.setmPointsCircle(index, audioTransitionCoordinates(audioFrequency), finalEq.getGain());
                eqMoveCoordinates(index, audioFrequency, finalEq.getGain(), finalEq.getEqType(), finalEq.getEqType() == 0 ? finalEq.getqValue() : finalEq.getLhValue());
            }

            @Override
            public void onqValue(double qValue) {
                // qValue and lhValue are stored separately; the value just edited is passed on
                // directly, whatever the current type.
                finalEq.setqValue(qValue);
                eqMoveCoordinates(index, finalEq.getFrequency(), finalEq.getGain(), finalEq.getEqType(), qValue);
            }

            @Override
            public void onLhValue(double lhValue) {
                finalEq.setLhValue(lhValue);
                eqMoveCoordinates(index, finalEq.getFrequency(), finalEq.getGain(), finalEq.getEqType(), lhValue);
            }

            @Override
            public void onDialogDismiss() {
                // The string and tag let subscribers on the default EventBus react when the point
                // dialog closes.
                EventBus.getDefault().post( new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }


    /**
     * Opens the settings dialog with the whole entity and the two mode flags. The four volume
     * callbacks write to the sing or dance set of the current mode. The limiter, delay, level and
     * timing callbacks write to the shared entity. Each edit is stored first and then converted
     * with beforeSending, so the frame carries the new value.
     */
    public void leftDialog() {
        if (activity == null) return;
        MainOutputLeftControlDialog dialog = MainOutputLeftControlDialog.newInstance(entity, activity.isDanceNoSing(), activity.isAutomaticNoManualType());
        dialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
        dialog.setListener(new MainOutputLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicVolume(int volume, boolean op) {
                MainSingOrDanceEntity iLieAndDance;
                if (activity.isDanceNoSing()) {
                    iLieAndDance = entity.getMainDanceEntity();
                } else {
                    iLieAndDance = entity.getMainSingEntity();
                }
                // The value and its symbol flag are both stored before sendMusicVolume builds the
                // frame from them.
                iLieAndDance.setMusicVolume(volume); // 赋值存储 以及 协议转换，发送
                iLieAndDance.setMusicVolumeSymbol(op);
                byte[] data = activity.beforeSending.getDataMainOutputVolume(iLieAndDance.sendMusicVolume());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onReachesVolumeOfSound(int volume, boolean op) {
                MainSingOrDanceEntity iLieAndDance;
                if (activity.isDanceNoSing()) {
                    iLieAndDance = entity.getMainDanceEntity();
                } else {
                    iLieAndDance = entity.getMainSingEntity();
                }
                iLieAndDance.setReachesVolumeOfSound(volume);
                iLieAndDance.setReachesVolumeOfSoundSymbol(op);
                byte[] data = activity.beforeSending.getDataMainOutputUpToVolume(iLieAndDance.sendReachesVolumeOfSound());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onEchoEffectVolume(int volume, boolean op) {
                MainSingOrDanceEntity iLieAndDance;
                if (activity.isDanceNoSing()) {
                    iLieAndDance = entity.getMainDanceEntity();
                } else {
                    iLieAndDance = entity.getMainSingEntity();
                }
                iLieAndDance.setEchoEffectVolume(volume);
                iLieAndDance.setEchoEffectVolumeSymbol(op);
                byte[] data = activity.beforeSending.getDataMainOutputVolumeOfEcho(iLieAndDance.sendEchoEffectVolume());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onReverberationEffectVolume(int volume, boolean op) {
                MainSingOrDanceEntity iLieAndDance;
                if (activity.isDanceNoSing()) {
                    iLieAndDance = entity.getMainDanceEntity();
                } else {
                    iLieAndDance = entity.getMainSingEntity();
                }
                iLieAndDance.setReverberationEffectVolume(volume);
                iLieAndDance.setReverberationEffectVolumeSymbol(op);
                byte[] data = activity.beforeSending.getDataMainOutputReverberationVolume(iLieAndDance.sendReverberationEffectVolume());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onPressureLimitProportion(double proportion) {
                entity.setPressureLimitProportion(proportion);
                byte[] data = activity.beforeSending.getDataMainOutputCompressionRatio(entity.sendPressureLimitProportion());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onRightChannelDelay(double delay) {
                entity.setRightChannelDelay(delay);
                byte[] data = activity.beforeSending.getDataMainOutputRightChannelDelay(entity.sendRightChannelDelay());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onLeftChannelDelay(double delay) {
                entity.setLeftChannelDelay(delay);
                byte[] data = activity.beforeSending.getDataMainOutputLeftChannelDelay(entity.sendLeftChannelDelay());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onStartLevel(int level) {
                entity.setStartLevel(level);
                byte[] data = activity.beforeSending.getDataMainOutputStartLevel(entity.sendStartLevel());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onStartTime(double time) {
                entity.setStartTime(time);
                byte[] data = activity.beforeSending.getDataMainOutputStartTime(entity.sendStartTime());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onReleaseTime(double time) {
                // The entity keeps release time as an int, so 12.7 is stored and sent as 12.
                entity.setReleaseTime((int) time);
                byte[] data = activity.beforeSending.getDataMainOutputReleaseTime(entity.sendReleaseTime());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onLeftChanel(boolean isChecked) {
                entity.setLeftChanelMute(isChecked);
                byte[] data = activity.beforeSending.getDataMainOutputLeftChannelMute(entity.sendLeftChanelMute());
                // Mute frames go through sendProtocolToStateMachine instead of
                // sendAudioByThrottle, as the pass frame does.
                activity.sendProtocolToStateMachine(data);
            }

            @Override
            public void onRightChanel(boolean isChecked) {
                entity.setRightChanelMute(isChecked);
                byte[] data = activity.beforeSending.getDataMainOutputRightChannelMute(entity.sendRightChanelMute());
                activity.sendProtocolToStateMachine(data);
            }

            @Override
            public void onDialogDismiss() {
                // Posted under the same EventBus tag as the point dialog's close event, with its
                // own message string.
                EventBus.getDefault().post( new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /** 遮罩 */
    public void eqPassMaskVisible(boolean isVisible, boolean sendCommand) {
        // The mask covers the chart while pass is on. The activity and the entity of the current
        // mode are both updated even when sendCommand is false, so a restore keeps state in line
        // without transmitting.
        if (isVisible) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }
        activity.isEqPass(isVisible);

        MainSingOrDanceEntity iLieAndDance;
        if (activity.isDanceNoSing()) {
            iLieAndDance = entity.getMainDanceEntity();
        } else {
            iLieAndDance = entity.getMainSingEntity();
        }
        iLieAndDance.setPass(isVisible);
        if (!sendCommand) {
            return;
        }
        byte[] data = activity.beforeSending.getDataMainOutputEqPass(iLieAndDance.sendSetPass());
        activity.sendProtocolToStateMachine(data);
    }

    /** 清除所有 */
    public void clearEqPoints() {
        // Does nothing until the view is bound. The current mode's list is set to null so that
        // setEntity rebuilds the default points and redraws them without sending.
        if (mCurveChart == null) return;
        mCurveChart.clearPointsCircle();

        MainSingOrDanceEntity iLieAndDance;
        if (activity.isDanceNoSing()) {
            iLieAndDance = entity.getMainDanceEntity();
        } else {
            iLieAndDance = entity.getMainSingEntity();
        }
        iLieAndDance.setEqUiList(null);
        // Must run before the list is read back: the list is null until setEntity fills it with
        // defaults.
        setEntity(entity);

        List<EqPoints> uiList = iLieAndDance.getEqUiList();
        if (uiList == null || uiList.size() == 0) {
            return;
        }
        // Every reset point is sent, collected as a batch for sendAudioByAsynchronous instead of
        // one frame per call.
        List<byte[]> byteArrayList = new ArrayList<>();
        for (EqPoints points : uiList) {
            byte[] data = activity.beforeSending.getDataMainOutputEq(points.toByteArray());
            byteArrayList.add(data);
        }
        activity.sendAudioByAsynchronous(byteArrayList);
    }


    /** 手动 or 自动 */
    public void setAutomaticNoManualType() {
        // The chart allows points to slide only when the activity reports automatic mode.
        if (activity.isAutomaticNoManualType()) {
            mCurveChart.setSlidingPoint(true);
        } else {
            mCurveChart.setSlidingPoint(false);
        }
    }

    /** 设置数据 */
    public void setEntity(MainOutputEntity entity) {
        // Redraws the chart from the stored data for the current mode. An empty or null point list
        // is first filled with defaults. Each point's width and frequency are then brought into
        // range, and the point is drawn and computed with sending turned off.
        MainSingOrDanceEntity iLieAndDance;
        if (activity.isDanceNoSing()) {
            iLieAndDance = entity.getMainDanceEntity();
        } else {
            iLieAndDance = entity.getMainSingEntity();
        }
        // A replacement created here is used only inside this method; it is not set back onto the
        // entity.
        if (iLieAndDance == null) iLieAndDance = new MainSingOrDanceEntity();

        List<EqPoints> uiList = iLieAndDance.getEqUiList();
        if (uiList == null || uiList.size() == 0) {
            double[] mainArray = EqPoints.MAIN_POINT_FREQUENCY_DEFAULT_VALUE;
            int length = mainArray.length;
            uiList = new ArrayList<>(); // 初始化UI对象集合
            for (int i = 0; i < length; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1.0);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0.0);
                eqPoints.setEqType(0);
                eqPoints.setPosition(i);
                eqPoints.setFrequency(mainArray[i]);
                uiList.add(eqPoints);
            }
            // 初始化实体类
            iLieAndDance.setEqUiList(uiList);
        }

        // Width values out of range are written back into the point. A value below 0.4 becomes 1,
        // not 0.4, so 0.2 becomes 1; a value above 128 becomes 128.
        for (EqPoints points : uiList) {
            int index = points.getPosition();
            double value;
            if (points.getEqType() == 0) {
                value = points.getqValue();
                if (value < 0.4) {
                    points.setqValue(1);
                } else if (value > 128) {
                    points.setqValue(128);
                }
            } else {
                value = points.getLhValue();
                if (value < 0.4) {
                    points.setLhValue(1);
                } else if (value > 128) {
                    points.setLhValue(128);
                }
            }

            // The frequency is clamped only in this local copy, from table entry 1 up to the last
            // table entry; the stored point keeps its original value.
            double frequency = points.getFrequency();
            if (frequency < EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (frequency > EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }

            // Every redraw here passes false, so loading stored data never sends a frame to the
            // device.
            mCurveChart.setmPointsCircle(index, audioTransitionCoordinates(frequency), points.getGain());
            eqMoveCoordinates(index, frequency, points.getGain(), points.getEqType(), points.getEqType() == 0 ? points.getqValue() : points.getLhValue(), false);
            eqPassMaskVisible(iLieAndDance.isPass(), false);
            this.entity = entity;
        }
    }

    /** 目标曲线坐标 */
    private void showCoordinates(double tagX, double tagY, int index) {
        // Rounds the gain half-up to one decimal, so -4.46 is shown as -4.5; the frequency is
        // shown as it is.
        BigDecimal bigDecimal=BigDecimal.valueOf(tagY);
        tagY = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        StringBuilder builder = new StringBuilder();
        builder.append("频率 ").append(tagX).append("Hz");
        builder.append("  ").append("增益 ").append(tagY).append("dB");
        String showStr = builder.toString();
        // On API 23 and above, the theme-aware getColor overload is used with a null theme; older
        // versions use the one-argument form. The index must be within COLOR_COLLECTION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(COLOR_COLLECTION[index], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(COLOR_COLLECTION[index]));
        }
        tvCoordinates.setText(showStr);
        tvCoordinates.setVisibility(View.VISIBLE);
    }

}
