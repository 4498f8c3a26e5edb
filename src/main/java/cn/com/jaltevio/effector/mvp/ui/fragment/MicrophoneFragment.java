/*
 * Hosts the microphone EQ panel: a spectrum chart with sixteen slots, where slot 0 is the
 * high-pass point and slots 1 onward are EQ points whose models sit one index lower in the
 * entity's EQ list. Every edit, whether from a drag, the point dialog or the left control dialog,
 * updates the shared MicrophoneEntity. Each edit then recomputes that slot's curve through the
 * activity's eqCalCoeFf into doubleGroup and redraws the summed line, and most edits also send a
 * protocol frame through the activity. onCreate fills entity defaults, and onActivityCreated must
 * run initView, initEvent and initData before setEntity can draw. A spectrum toggle feeds recorded
 * audio into the chart after a runtime permission check.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.spectrum.AudioRecordDemo;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.effector.mvp.model.entity.EqPoints;
import cn.com.jaltevio.effector.mvp.model.entity.HpfOrLpfPointEntity;
import cn.com.jaltevio.effector.mvp.model.entity.MicrophoneEntity;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.MicrophoneLeftControlDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.DrawLineChart;
import cn.com.jaltevio.effector.mvp.ui.widgets.SpectrumChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

import static cn.com.jaltevio.effector.app.protocol.HexConversionUtils.searchInsert;
import static cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil.audioTransitionCoordinates;
import static cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil.coordinatesTransitionAudio;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.COLOR_COLLECTION;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE;

public class MicrophoneFragment extends Fragment {

    /**
     * TAG_POINT and TAG_LEFT are the fragment-manager tags for the point dialog and the left
     * control dialog; TAG_LOG only tags Timber output.
     */
    private static final String TAG_POINT = "MicrophoneFragment";
    private static final String TAG_LEFT = "MicrophoneLeftFragment";
    private static final String TAG_LOG = "MicrophoneFragment";
    /**
     * Bound by ButterKnife in onCreateView, so it is null before then, which setEntity and
     * clearEqPoints check for.
     */
    @BindView(R.id.m_curve_chart)
    SpectrumChart mCurveChart;
    /**
     * Taken from the activity's global entity in onCreate; dialogs and chart callbacks change it
     * in place and read its send* encodings for protocol frames.
     */
    private MicrophoneEntity entity;
    private MajorActivity activity;
    // 申请权限列表
    private List<String> permissions = new ArrayList<>();
    @BindView(R.id.tv_spectrum)
    TextView tvSpectrum;
    @BindView(R.id.v_mask)
    FrameLayout vMask;
    /**
     * Audio recorder, created on the first spectrum start and reused after a stop.
     */
    private AudioRecordDemo demo;
    @BindView(R.id.tv_coordinates)
    TextView tvCoordinates;

    /**
     * One row per chart slot, each holding that slot's response scaled by the gain multiple; row 0
     * is the high-pass curve, and rows never written stay zero, so they add nothing to the summed
     * line.
     */
    private double[][] doubleGroup;
    /**
     * Frequency axis from EqDefaultConstant.getAudioValue(), passed to eqCalCoeFf so each returned
     * entry lines up with a column of doubleGroup.
     */
    private double[] audioArray;
    private int audioListLength;

    /**
     * The framework needs an empty public constructor to re-create the fragment.
     */
    public MicrophoneFragment() {
    }

    /**
     * Loads an entity into the chart without sending any frame. It fills default EQ points when
     * the list is missing or empty, clamps Q and frequency for display, redraws every slot and the
     * high-pass curve, then applies the bypass mask. Drawing writes into doubleGroup and reads
     * audioArray, so initData must have run first.
     */
    public void setEntity(MicrophoneEntity entity) {
        if (entity == null) return;
        if (entity.getEqUiList() == null) entity.setEqUiList(new ArrayList<>());
        List<EqPoints> points;
        if (entity.getEqUiList() != null && entity.getEqUiList().size() != 0)
            points = entity.getEqUiList();
        else {
            // Defaults: one point per entry of MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE, with flat
            // gain, type 0, Q 1, Lh 0.4 and positions 0..n-1.
            double[] doubles = EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE;
            int length = doubles.length;
            points = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1d);
                eqPoints.setLhValue(0.4d);
                eqPoints.setGain(0.0d);
                eqPoints.setEqType(0);
                eqPoints.setFrequency(doubles[i]);
                eqPoints.setPosition(i);
                points.add(eqPoints);
            }
            entity.setEqUiList(points);
        }
        for (EqPoints point : points) {
            int position = point.getPosition();
            // Before the view is bound there is no chart to draw on; defaults built above are
            // still kept on the entity.
            if (mCurveChart == null) break;
            // With the high-pass point on, slot 0 is taken, so EQ point 0 draws into slot 1.
            if (mCurveChart.isHpfPoint()) position += 1;

            double qValue;
            // Type 0 uses the Q value and other types use the Lh value. A value below 0.4 is reset
            // to 1, not to 0.4, and a value above 128 is capped at 128; the default Lh of 0.4 is
            // not below 0.4, so it is kept.
            if (point.getEqType() == 0) {
                qValue = point.getqValue();
                if (qValue < 0.4d) {
                    point.setqValue(1d);
                } else if (qValue > 128d) {
                    point.setqValue(128d);
                }
            } else {
                qValue = point.getLhValue();
                if (qValue < 0.4d) {
                    point.setLhValue(1d);
                } else if (qValue > 128d) {
                    point.setLhValue(128d);
                }
            }
            // Read again after clamping so the curve uses the corrected value.
            qValue = point.getEqType() == 0 ? point.getqValue() : point.getLhValue();
            // The bounds are table entries 1 and last; the clamped value is not written back, so
            // the point keeps the frequency it was loaded with.
            double frequency = point.getFrequency();
            // The clamped frequency places the dot, and the curve below is computed from it too.
            if (frequency < EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (frequency > EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }
            mCurveChart.setmPointsCircle(position, audioTransitionCoordinates(frequency), point.getGain());
            // isSend is false, so loading redraws without a frame per point.
            eqMoveCoordinates(position, frequency, point.getGain(), point.getEqType(), qValue,false);
        }
        if (mCurveChart != null && mCurveChart.isHpfPoint()) {
            HpfOrLpfPointEntity hpfPointEntity = entity.getHpfPointEntity();
            // 低于下限时高通频率记为0，圆点停在19.7Hz处
            double frequency = 0.0d;
            // frequency is the stored and curve value, and circleFrequency is where the dot is
            // drawn; they differ only below 19.7 Hz.
            double circleFrequency = 19.7d;
            // A missing high-pass entity gets frequency 0 and position 0, drawing the dot at 19.7.
            if (hpfPointEntity == null) {
                hpfPointEntity = new HpfOrLpfPointEntity();
                hpfPointEntity.setFrequency(0.0d);
                hpfPointEntity.setPosition(0);
            } else {
                double hpfFrequency = hpfPointEntity.getFrequency();
                // For example, 10 Hz stores 0 with the dot at 19.7, 500 Hz stores and draws 303,
                // and 150 Hz keeps 150.
                if (!(hpfFrequency < 19.7d)) {
                    if (hpfFrequency > 303d) {
                        circleFrequency = 303d;
                    } else {
                        circleFrequency = hpfFrequency;
                    }
                    frequency = circleFrequency;
                }
                hpfPointEntity.setFrequency(frequency);
            }
            entity.setHpfPointEntity(hpfPointEntity);
            mCurveChart.setmPointsCircle(0, audioTransitionCoordinates(circleFrequency), 0.0d);
            hpfEqMoveCoordinates(frequency,false);
        }
        // Reapplies the stored bypass state without sending a frame.
        eqPassMaskVisible(entity.isPass(),false);
        this.entity = entity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a MajorActivity.
        activity = (MajorActivity) getActivity();
        initMicrophone();
    }

    /**
     * Resets the dynamics values on the shared entity each time the fragment is created: FBE type
     * 0, start level -34, the first table entries for start time, release time and pressure limit,
     * and bypass off. Existing high-pass and EQ points are kept, and only missing ones get
     * defaults. Without an activity or global entity, entity stays null.
     */
    private void initMicrophone() {
        if (activity == null || activity.getGlobalEntity() == null) return;
        entity = activity.getGlobalEntity().getMicrophoneEntity();
        entity.setFbeType(0);
        entity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[0]);
        entity.setStartLevel(-34);
        entity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[0]);
        entity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[0]);
        entity.setPass(false);
        //设置默认高通点
        HpfOrLpfPointEntity hpfPointEntity = entity.getHpfPointEntity();
        if (hpfPointEntity == null) {
            hpfPointEntity = new HpfOrLpfPointEntity();
            // 19.7 Hz is the lowest value that setEntity keeps as a frequency rather than storing
            // 0.
            hpfPointEntity.setFrequency(19.7d);
            entity.setHpfPointEntity(hpfPointEntity);
        }

        //设置默认eq点
        List<EqPoints> points = entity.getEqUiList();
        if (points == null || points.size() == 0) {
            double[] doubles = EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE;
            int length = doubles.length;
            points = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1d);
                eqPoints.setLhValue(0.4d);
                eqPoints.setGain(0.0d);
                eqPoints.setEqType(0);
                eqPoints.setFrequency(doubles[i]);
                eqPoints.setPosition(i);
                points.add(eqPoints);
            }
            entity.setEqUiList(points);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.effect_fragment_spectrum_eq_panel, container, false);
        // Binding here makes the chart and text views non-null from onActivityCreated onward.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: initView sets the point count and gain multiple that setChart and
        // initData read, and initData sizes doubleGroup from that point count.
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.v_mask})
    public void onClickView(View view) {
        int id = view.getId();
        // The mask's handler returns at once; having a click listener makes the mask clickable, so
        // while it is shown it takes taps meant for the chart below.
        if (view.getId() == R.id.v_mask) {
            return;
        }
        Timber.tag(TAG_LOG).i("点击事件,%s", id);
    }

    /**
     * Sums each slot's row column by column into one curve; for example, +3 from one slot and -1
     * from another at a column gives 2 there. The loop runs MAX_AUDIO_VALUE columns, so every row
     * needs at least that many entries.
     */
    private void drawMainLine(double[][] doubles) {
        double curveDateNumber[] = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        for (int j = 0; j < EqDefaultConstant.MAX_AUDIO_VALUE; j++) {
            curveDateNumber[j] = 0d;
            for (int i = 0; i < mCurveChart.getPointNum(); i++) {
                curveDateNumber[j] += doubles[i][j];
            }
        }
        mCurveChart.setValue(curveDateNumber);
    }

    private void initView() {
        tvSpectrum.setSelected(false);
        // Sixteen slots: the high-pass point at 0 plus up to fifteen EQ points; this count sizes
        // doubleGroup.
        mCurveChart.setPointNum(16);
        // Must be set before setChart, which scales the axis limits by it.
        mCurveChart.setGainMultiple(10000);
        setChart(mCurveChart);
        // This is what shifts EQ points to slot position+1 in setEntity.
        mCurveChart.setHpfPoint(true);
    }

    private void initData() {
        // Clears the displayed curve to zeros and allocates doubleGroup with one row per slot over
        // the frequency axis.
        List<Double> audioValue = EqDefaultConstant.getAudioValue();
        audioListLength = audioValue.size();
        double[] audios = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            audios[i] = 0d;
            audioArray[i] = audioValue.get(i);
        }
        mCurveChart.setValue(audios);
        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        mCurveChart.setMoreData(doubleGroup);
    }

    /**
     * 初始化/设置内容
     *
     * @param mDrawLineChart DrawLineChart对象
     */
    private void setChart(DrawLineChart mDrawLineChart) {
        // With a gain multiple of 10000, the axis runs from -240000 to 120000, which is -24 to +12
        // dB in chart units.
        mDrawLineChart.setBrokenLineLTRB(50, 20, 20, 30);
        mDrawLineChart.setRadius(2.5f);
        mDrawLineChart.setCircleWidth(1f);
        mDrawLineChart.setMaxValue(12f * mDrawLineChart.getGainMultiple());
        mDrawLineChart.setMinValue(-24f * mDrawLineChart.getGainMultiple());
        mDrawLineChart.setNumberLine(7f);
        mDrawLineChart.setBorderTextSize(10f);
        mDrawLineChart.setBorderWidth(2f);
        mDrawLineChart.setBrokenLineTextSize(30f);
        mDrawLineChart.setBrokenLineWidth(2f);
        mDrawLineChart.setBorderTransverseLineWidth(0.3f);
    }

    private void initEvent() {
        // EQ positions arrive as chart slots, so the model index is position - 1.
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void onClick(int i) {
            }


            @Override
            public void moveCoordinates(double targetX, double targetY, int position) {
                double y = targetX;
                // The x coordinate is turned into a frequency and snapped to the table entry at
                // the index searchInsert returns.
                int searchInsert = searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, coordinatesTransitionAudio(y));
                double audioValue = EQ_FREQUENCY_CORRESPONDING_VALUE[searchInsert];
                if (entity == null) return;
                // Chart y is in gain × multiple units, so 35000 with a multiple of 10000 is 3.5
                // dB.
                double gain = targetY / mCurveChart.getGainMultiple();
                EqPoints points = entity.getEqUiList().get(position - 1);
                points.setFrequency(audioValue);
                points.setGain(gain);
                // The five-argument overload sends, so each drag step produces a throttled EQ
                // frame.
                eqMoveCoordinates(position, audioValue,
                        gain, points.getEqType(),
                        points.getEqType() == 0 ? points.getqValue() : points.getLhValue());
                showCoordinates(audioValue, gain, position);
            }

            @Override
            public void hpfMoveCoordinates(double y) { //高通移动事件
                // Snapped like EQ points. The stored frequency is 0 below 19.7 Hz and capped at
                // 303: a snapped 400 stores 303 and a snapped 12 stores 0, while the dot stays at
                // the raw y.
                int searchInsert = searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, coordinatesTransitionAudio(y));
                double audioValue = EQ_FREQUENCY_CORRESPONDING_VALUE[searchInsert];
                // 低于下限时高通频率记为0
                double frequency;
                if (audioValue < 19.7d) {
                    audioValue = 19.7d;
                    frequency = 0.0d;
                } else {
                    frequency = audioValue;
                }
                if (audioValue > 303) {
                    frequency = 303d;
                }
                entity.getHpfPointEntity().setFrequency(frequency);
                mCurveChart.setmPointsCircle(0, y, 0.0d);
                // Redraws slot 0 and sends, storing the frequency on the entity again.
                hpfEqMoveCoordinates(frequency);
                // Position 0 picks the high-pass color from COLOR_COLLECTION.
                showCoordinates(frequency, 0.0D, 0);
            }

            @Override
            public void lpfMoveCoordinates(double y) {

            }

            @Override
            public void commonDoubleClick(int position, double targetX, double targetY) {
                commonPointsDialog(position, targetX, targetY);
            }

            @Override
            public void hpfDoubleClick(int position, double targetY) {

            }

            @Override
            public void lpfDoubleClick(int position, double targetY) {

            }

            @Override
            public void moveLeaveEvent() {
                tvCoordinates.setVisibility(View.INVISIBLE);
            }

        });
    }

    /**
     * Opens the point dialog for one chart slot, first snapping the point's frequency to the
     * double-clicked x and storing targetY as its gain. Every listener callback edits that same
     * EqPoints object, redraws its slot and sends a frame.
     */
    private void commonPointsDialog(int position, double targetX, double targetY) {
        if (activity == null) return;
        EqPoints points = entity.getEqUiList().get(position - 1);
        int searchInsert = searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, coordinatesTransitionAudio(targetX));
        points.setFrequency(EQ_FREQUENCY_CORRESPONDING_VALUE[searchInsert]);
        points.setGain(targetY);
        PointsControlNewDialog dialog = PointsControlNewDialog.newInstance(points);
        dialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        dialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double gain) {
                mCurveChart.setmPointsCircle(position, audioTransitionCoordinates(points.getFrequency())
                        , gain);
                points.setGain(gain);
                eqMoveCoordinates(position, points.getFrequency(),
                        gain, points.getEqType(),
                        points.getEqType() == 0 ? points.getqValue() : points.getLhValue());
            }

            @Override
            public void onAudioType(int type) {
                points.setEqType(type);
                // A type change moves no circle and only recomputes the curve.
                eqMoveCoordinates(position, points.getFrequency(),
                        points.getGain(), points.getEqType(),
                        points.getEqType() == 0 ? points.getqValue() : points.getLhValue(),true);
            }

            @Override
            public void onFrequency(int progress) {
                // progress is an index into EQ_FREQUENCY_CORRESPONDING_VALUE, so it must lie
                // within the table.
                double audioValue = EQ_FREQUENCY_CORRESPONDING_VALUE[progress];
                points.setFrequency(audioValue);
                mCurveChart.setmPointsCircle(position, audioTransitionCoordinates(audioValue)
                        , points.getGain());
                eqMoveCoordinates(position, audioValue, points.getGain(), points.getEqType(),
                        points.getEqType() == 0 ? points.getqValue() : points.getLhValue());
            }

            @Override
            public void onqValue(double qValue) {
                // onqValue and onLhValue redraw with the value just set, whatever the point's
                // current type is.
                points.setqValue(qValue);
                eqMoveCoordinates(position, points.getFrequency(), points.getGain(), points.getEqType(), qValue);
            }

            @Override
            public void onLhValue(double lhValue) {
                points.setLhValue(lhValue);
                eqMoveCoordinates(position, points.getFrequency(), points.getGain(), points.getEqType(), lhValue);
            }

            @Override
            public void onDialogDismiss() {
                // Posts a close notice under this tag so subscribers know the dialog closed.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * Opens the dynamics dialog with the entity's current values; each callback writes the entity
     * and then sends. The FBE type goes through sendProtocolToStateMachine, and slider values go
     * through sendAudioByThrottle.
     */
    public void leftDialog() {
        if (activity == null) return;
        MicrophoneLeftControlDialog dialog = MicrophoneLeftControlDialog.newInstance(entity.getFbeType(),
                entity.getHpfPointEntity(), entity.getStartLevel(),
                entity.getStartTime(), entity.getReleaseTime(), entity.getPressureLimitProportion());
        dialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
        dialog.setListener(new MicrophoneLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onFbeType(int fbeType) {
                entity.setFbeType(fbeType);
                byte[] audioData = activity.beforeSending.getDataMicrophoneMicFbe(entity.sendFbeType());
                activity.sendProtocolToStateMachine(audioData);
            }

            @Override
            public void onHighPass(double frequency) {
                // 低于下限时高通频率记为0，圆点停在19.7Hz处
                double hpfFrequency = 303d;
                if (frequency < 19.7d) {
                    hpfFrequency = 0.0d;
                    frequency = 19.7d;
                } else if (frequency > 303) {
                    frequency = 303d;
                } else {
                    hpfFrequency = frequency;
                }
                entity.getHpfPointEntity().setFrequency(frequency);
                mCurveChart.setmPointsCircle(0, audioTransitionCoordinates(frequency), 0.0d);
                hpfEqMoveCoordinates(hpfFrequency);
            }

            @Override
            public void onStartLevel(int progress) {
                entity.setStartLevel(progress);
                byte[] audioData = activity.beforeSending.getDataMicrophoneStartLevel(entity.sendStartLevel());
                activity.sendAudioByThrottle(audioData);
            }

            @Override
            public void onStartTime(double progress) {
                entity.setStartTime(progress);
                byte[] audioData = activity.beforeSending.getDataMicrophoneStartTime(entity.sendStartTime());
                activity.sendAudioByThrottle(audioData);
            }

            @Override
            public void onReleaseTime(double progress) {
                entity.setReleaseTime((int) progress);
                byte[] audioData = activity.beforeSending.getDataMicrophoneReleaseTime(entity.sendReleaseTime());
                activity.sendAudioByThrottle(audioData);
            }

            @Override
            public void onPressureLimitProportion(double progress) {
                entity.setPressureLimitProportion(progress);
                byte[] audioData = activity.beforeSending.getDataMicrophoneCompressionRatio(entity.sendPressureLimitProportion());
                activity.sendAudioByThrottle(audioData);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * Shows the mask while bypass is on and removes it with GONE otherwise, tells the activity,
     * and records the flag; a frame is sent only when isSend is true. Once the view is bound,
     * activity and entity must be non-null.
     */
    public void eqPassMaskVisible(boolean visible, boolean isSend) {
        if (vMask == null) return;
        if (visible) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }
        activity.isEqPass(visible);
        entity.setPass(visible);
        if (!isSend) return;
        byte[] audioData = activity.beforeSending.getDataMicrophoneEqPass(entity.sendSetPass());
        activity.sendProtocolToStateMachine(audioData);
    }

    /**
     * Resets EQ points to defaults. It clears the circles and drops the list so setEntity rebuilds
     * and redraws it without sending, then sends one frame per point as a single asynchronous
     * batch. Before the view is bound it does nothing.
     */
    public void clearEqPoints() {
        if (mCurveChart == null) return;
        mCurveChart.clearPointsCircle();
        entity.setEqUiList(null);
        setEntity(entity);
        List<EqPoints> points = entity.getEqUiList();
        if (points == null || points.size() == 0) return;
        List<byte[]> audios = new ArrayList<>();
        for (EqPoints point : points) {
            byte[] audioData = activity.beforeSending.getDataMicrophoneEq(point.toByteArray());
            audios.add(audioData);
        }
        activity.sendAudioByAsynchronous(audios);
    }

    /**
     * Convenience overload that sends.
     */
    private void eqMoveCoordinates(int position, double audioValue, double gain, int typeNum, double qThValue) {
        eqMoveCoordinates(position, audioValue, gain, typeNum, qThValue,true);
    }

    /**
     * Converts values to the integer form eqCalCoeFf takes: truncated Hz, Q × 1000 (0.707 becomes
     * 707), gain × 10 as a short (-3.5 becomes -35), and type 1 becomes 3 and 2 becomes 4, with
     * others unchanged.
     */
    private void eqMoveCoordinates(int position, double audioValue, double gain, int typeNum, double qThValue,boolean isSend) {
        int targetFrequency = (int) audioValue;
        int targetQ = (int) (qThValue * 1_000);
        short targetGain = (short) (gain * 10);
        byte targetType = typeNum == 1 ? (byte) 3 : typeNum == 2 ? (byte) 4 : (byte) typeNum;
        double[] curveDateNumber = new double[audioListLength];
        // Throws NullPointerException if the fragment is detached.
        MajorActivity act = (MajorActivity) Objects.requireNonNull(getActivity());
        double[] doubles = act.eqCalCoeFf(targetFrequency,
                targetQ, targetGain,
                46875, targetType,
                audioArray);
        for (int i = 0; i < audioListLength; i++) {
            curveDateNumber[i] = doubles[i] * mCurveChart.getGainMultiple();
        }
        // Replaces only this slot's row, marks it with setIndex, then redraws the summed line.
        doubleGroup[position] = curveDateNumber;
        mCurveChart.setIndex(position);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        if (!isSend) return;
        // position - 1 maps the chart slot back to the EQ list index.
        byte[] audioData = activity.beforeSending.getDataMicrophoneEq(entity.sendSetEq(position - 1));
        activity.sendAudioByThrottle(audioData);
    }

    private void hpfEqMoveCoordinates(double audioValue) {
        hpfEqMoveCoordinates(audioValue,true);
    }

    /**
     * Draws the high-pass curve into row 0 with a fixed Q of 400 and gain 0. The type is 0 when
     * the truncated frequency is at most 19.7, as for a stored 0 Hz, and otherwise -1 cast to
     * byte; for example, 150.0 gives 150 and type -1.
     */
    private void hpfEqMoveCoordinates(double audioValue,boolean isSend) {
        int targetFrequency = (int) audioValue;
        int targetType = targetFrequency <= 19.7d ? 0 : -1;
        MajorActivity act = (MajorActivity) Objects.requireNonNull(getActivity());
        double[] doubles = act.eqCalCoeFf(targetFrequency,
                400, (short) 0,
                46875, (byte) targetType,
                audioArray);
        double[] curveDateNumber = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            curveDateNumber[i] = doubles[i] * mCurveChart.getGainMultiple();
        }
        doubleGroup[0] = curveDateNumber;
        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        if (!isSend) return;
        // Only when sending is audioValue stored on the entity before genSetHpf encodes it.
        entity.getHpfPointEntity().setFrequency(audioValue);
        byte[] audioData = activity.beforeSending.getDataMicrophoneHighPass(entity.getHpfPointEntity().genSetHpf());
        activity.sendAudioByThrottle(audioData);
    }

    private void showCoordinates(double audioValue, double gain, int position) {
        // Gain is rounded half up to one decimal through BigDecimal.valueOf, so 3.45 gives 3.5 and
        // -2.04 gives -2.0; the frequency prints as a double, such as "1000.0Hz".
        BigDecimal bigDecimal = BigDecimal.valueOf(gain);
        double gainValue = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String text = "频率 " + audioValue + "Hz" + "  增益 " + gainValue + "dB";
        // From API 23 the theme-aware getColor is used. position indexes COLOR_COLLECTION, so it
        // must be in range.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(COLOR_COLLECTION[position], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(COLOR_COLLECTION[position]));
        }
        tvCoordinates.setText(text);
        tvCoordinates.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_spectrum})
    public void onClickViews(View view) {
        int id = view.getId();
        if (id == R.id.tv_spectrum) {
            if (tvSpectrum.isSelected()) {
                tvSpectrum.setSelected(false);
                stopAudioRecord();
            } else {
                // Selected is set before asking, so onRequestPermissionsResult knows to start
                // recording once access is granted.
                tvSpectrum.setSelected(true);
                boolean isAskPermission = askPermission();
                // When a request was issued, recording waits for onRequestPermissionsResult.
                if (isAskPermission) return;
                startAudioRecord();
            }
        }
    }

    /**
     * 权限获取
     *
     * @return true:已发起权限申请  false:无需申请权限
     */
    private boolean askPermission() {
        boolean b = false;
        // Below API 23 permissions are granted at install, so this returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission
                    .RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission
                    .MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
            }
            if (!permissions.isEmpty()) {//申请权限
                String[] permissionStr = permissions.toArray(new String[permissions.size()]);
                b = true;
                // Request code 1 is matched in onRequestPermissionsResult.
                requestPermissions(permissionStr, 1);
            }
        }
        return b;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == 1) {
            boolean result = true;
            for (int i = 0; i < permissions.length; i++) {
                // Every result must be granted for recording to start.
                result = result && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
            if (!result) {//授权被拒绝，没有授权这个权限
                Timber.e("授权结果（至少有一项没有授权）,result=%s", result);
                // Any denial turns the spectrum off; a later tap asks again.
                tvSpectrum.setSelected(false);
            } else {
                if (tvSpectrum.isSelected())
                    startAudioRecord();   //获取权限之后进行录音
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 开启录制
     */
    private void startAudioRecord() {
        // The recorder is reused; its read callback is attached again on each start.
        if (demo == null) demo = new AudioRecordDemo();
        mCurveChart.setChangeColor(true);
        demo.setAudioRecordReadEvent(buffer -> {
            if (activity == null) return;
            // Each buffer is handed to the chart on the UI thread and dropped if there is no
            // activity.
            activity.runOnUiThread(() -> mCurveChart.setBuffer(buffer));
        });
        demo.getNoiseLevel();
    }

    /**
     * 关闭录制
     */
    private void stopAudioRecord() {
        mCurveChart.setChangeColor(false);
        // The recorder is kept for the next start.
        if (demo != null) demo.setGetVoiceRun(false);
    }

    @Override
    public void onDestroyView() {
        // Stops recording before the view is torn down so the chart is not fed buffers afterwards.
        stopAudioRecord();
        super.onDestroyView();
    }

}
