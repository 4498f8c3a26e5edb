/*
 * Shows the microphone's equalizer as a chart of draggable points, keeps a MicrophoneEntity in
 * step with every edit, and sends each change to the device through MajorActivity. onCreate loads
 * and resets the entity, and onCreateView binds the views. onActivityCreated then sets up the
 * chart, the touch callbacks and the frequency axis, in that order. Each point's frequency
 * response is computed by the activity's eqCalCoeFf and stored as one row of doubleGroup. The
 * chart's main line is the sum of those rows. A spectrum button can also feed live recorder
 * buffers into the chart once the audio permissions are granted.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.spectrum.AudioRecordDemo;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.MicrophoneLeftControlDialog;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;
import cn.jaltevio.fourinone.mvp.ui.widgets.DrawLineChart;
import cn.jaltevio.fourinone.mvp.ui.widgets.SpectrumChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Must be attached to a MajorActivity, because onCreate casts getActivity() to it. The entity is
 * shared with the activity's global entity, so edits made here change the activity's copy
 * directly.
 */
public class MicrophoneFragment extends Fragment {
    /**
     * Used as the fragment-manager tag for the point dialog. TAG_LEFT plays the same role for the
     * left control dialog.
     */
    private static final String TAG_POINT = "MicrophoneFragment";
    private static final String TAG_LOG = "MicrophoneFragment";
    private static final String TAG_LEFT = "MicrophoneLeftFragment";

    /**
     * Taken from the activity in initMicrophone. It can be replaced later by setEntity.
     */
    private MicrophoneEntity entity;
    private MajorActivity activity;

    @BindView(R2.id.tv_spectrum)
    TextView tvSpectrum;
    @BindView(R2.id.m_curve_chart)
    SpectrumChart mCurveChart;
    @BindView(R2.id.v_mask)
    FrameLayout vMask;
    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;

    /**
     * One response row per chart point, indexed by point position, each mLength long and already
     * multiplied by the chart's gain multiple. drawMainLine sums these rows into the main curve.
     */
    private double[][] doubleGroup;
    /**
     * The axis frequencies from EqDefaultConstant.getAudioValue. They are passed as input to every
     * eqCalCoeFf call.
     */
    private double[] audioArray;
    private int mLength;
    /**
     * The full custom EQ list that is written back to the entity as its "big data" list after a
     * drag.
     */
    private List<EqPoints> mCustomEqList;
    private AudioRecordDemo demo;
    /**
     * Set by a drag and cleared by a double click or by moveLeaveEvent, so the custom-preset
     * upload runs only once per drag.
     */
    private boolean isMoveEq = false;

    /**
     * Loads an entity into the chart by placing each point's circle and recomputing its response
     * row without sending, then applies the pass mask. It expects initData to have run, because
     * eqMoveCoordinates writes into doubleGroup. A null entity is ignored.
     */
    public void setEntity(MicrophoneEntity entity) {
        if (entity == null) return;
        List<EqPoints> list;
        if (entity.getEqUiList() == null) {
            entity.setEqUiList(new ArrayList<>());
        }
        list = entity.getEqUiList();

        // An empty or missing list is filled with the default microphone points at gain 0, and
        // mCustomEqList starts over with them. Otherwise mCustomEqList is reset to those defaults.
        if (entity.getEqUiList() == null || entity.getEqUiList().size() == 0) {
            double[] audioValue = EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE;
            int eqNum = audioValue.length;
            //默认初始化点位
            list = new ArrayList<>();
            mCustomEqList = new ArrayList<>();
            for (int i = 0; i < eqNum; i++) {
                EqPoints mEqPoints = new EqPoints();
                mEqPoints.setqValue(1);
                mEqPoints.setLhValue(0.4);
                mEqPoints.setGain(0);
                mEqPoints.setEqType(0);
                mEqPoints.setFrequency(audioValue[i]);
                mEqPoints.setPosition(i);
                list.add(mEqPoints);
                mCustomEqList.add(mEqPoints);
            }
            entity.setEqUiList(list);
        }else{
            double[] audioValue = EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE;
            int eqNum = audioValue.length;
            //默认初始化点位
            mCustomEqList = new ArrayList<>();
            for (int i = 0; i < eqNum; i++) {
                EqPoints mEqPoints = new EqPoints();
                mEqPoints.setqValue(1);
                mEqPoints.setLhValue(0.4);
                mEqPoints.setGain(0);
                mEqPoints.setEqType(0);
                mEqPoints.setFrequency(audioValue[i]);
                mEqPoints.setPosition(i);
                mCustomEqList.add(mEqPoints);
            }
        }

        // If the chart has no view yet, the loop exits before touching any point. With a high-pass
        // slot, the EQ points shift up by one so slot 0 stays free for the filter.
        for (EqPoints eqPoints : list) {
            int position = eqPoints.getPosition();
            if (mCurveChart == null) break;
            if (mCurveChart.isHpfPoint()) position++;
            double qValue;
            // Type 0 uses the Q value and other types use the L/H value. Out-of-range values are
            // corrected on the entity: below 0.4 becomes 1 and above 128 becomes 128.
            if (eqPoints.getEqType() == 0) {
                qValue = eqPoints.getqValue();
                if (qValue < 0.4) {
                    eqPoints.setqValue(1);
                } else if (qValue > 128) {
                    eqPoints.setqValue(128);
                }
            } else {
                qValue = eqPoints.getLhValue();
                if (qValue < 0.4) {
                    eqPoints.setLhValue(1);
                } else if (qValue > 128) {
                    eqPoints.setLhValue(128);
                }
            }
            // The 15–20000 Hz clamp places the circle, and the curve below is computed from the
            // clamped frequency too.
            double frequency = eqPoints.getFrequency();
            if (frequency < 15) {
                frequency = 15;
            } else if (frequency > 20000) {
                frequency = 20000;
            }
            mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), eqPoints.getGain());
            eqMoveCoordinates(position, frequency, eqPoints.getGain(), eqPoints.getEqType(), qValue, false);
        }

        // Only when the chart has a high-pass slot. The circle is clamped to 19.7–303. Any
        // frequency below 19.7 is sent as 0 (for example 10 shows at 19.7 and stores 0), while 500
        // shows and stores 303.
        if (mCurveChart != null && mCurveChart.isHpfPoint()) {
            HpfOrLpfPointEntity hpfPointEntity = entity.getHpfPointEntity();
            // 坐标最低显示19.7, 低于19.7时传0
            double frequency = 19.7;
            double sendFrequency = 0;
            if (hpfPointEntity == null) {
                hpfPointEntity = new HpfOrLpfPointEntity();
                hpfPointEntity.setFrequency(0);
                hpfPointEntity.setPosition(0);
            } else {
                double currentFrequency = hpfPointEntity.getFrequency();
                if (!(currentFrequency < 19.7)) {
                    if (currentFrequency > 303) {
                        frequency = 303;
                    } else {
                        frequency = currentFrequency;
                    }
                    sendFrequency = frequency;
                }
                hpfPointEntity.setFrequency(sendFrequency);
            }
            entity.setHpfPointEntity(hpfPointEntity);
            mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), 0);
            hpfEqMoveCoordinates(sendFrequency, false);
        }

        // Passes false so that loading an entity restores the mask without sending a pass command.
        eqPassMaskVisible(entity.isPass(), false);
        // The field is assigned last, so the mask call above still works against the previous
        // entity.
        this.entity = entity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast is unchecked, so any other host activity fails here with a ClassCastException.
        activity = (MajorActivity) getActivity();
        initMicrophone();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the annotated fields to this inflated view, so they stay null until
        // this runs.
        View view = inflater.inflate(R.layout.fourinone_fragment_spectrum_eq_panel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The order matters: initView sets the gain multiple and point count, initEvent needs the
        // bound chart, and initData sizes doubleGroup from getPointNum.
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
     * Overwrites the entity's FBE type, start level, times, compression ratio and pass flag with
     * defaults each time the fragment is created. Existing EQ points and any existing high-pass
     * entry are kept.
     */
    private void initMicrophone() {
        if (activity == null || activity.getGlobalEntity() == null) return;
        entity = activity.getGlobalEntity().getMicrophoneEntity();

        entity.setFbeType(0);

        entity.setStartLevel(-34);

        // Each of these three values takes the first entry of its EqDefaultConstant table. The
        // release time is truncated to int.
        entity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[0]);

        entity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[0]);

        entity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[0]);

        // eq pass开关
        entity.setPass(false);

        // The high-pass entity is guaranteed here, because later handlers call getHpfPointEntity()
        // without a null check.
        if (entity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
            hpfOrLpfPointEntity.setFrequency(19.7);
            entity.setHpfPointEntity(hpfOrLpfPointEntity);
        }
        //EQ数据
        List<EqPoints> list;
        // Fills an empty or missing EQ list with one flat point per default microphone frequency,
        // using Q 1, L/H 0.4, gain 0 and type 0.
        if (entity.getEqUiList() == null || entity.getEqUiList().size() == 0) {
            double[] eqFrequencies = EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE;
            int num = eqFrequencies.length;
            list = new ArrayList<>();
            for (int i = 0; i < num; i++) {
                EqPoints mEqPoints = new EqPoints();
                mEqPoints.setqValue(1);
                mEqPoints.setLhValue(0.4);
                mEqPoints.setGain(0);
                mEqPoints.setEqType(0);
                mEqPoints.setFrequency(eqFrequencies[i]);
                mEqPoints.setPosition(i);
                list.add(mEqPoints);
            }
            entity.setEqUiList(list);
        }
    }

    private void initView() {
        tvSpectrum.setSelected(false);
        // One chart point per default microphone frequency, which also fixes the row count of
        // doubleGroup in initData.
        mCurveChart.setPointNum(EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length);
        // 设置增益倍数, 麦克风为10000
        mCurveChart.setGainMultiple(10000);
        // setChart reads getGainMultiple for the axis limits, so it runs after the multiple is set.
        setChart(mCurveChart);
        // With no high-pass slot, row 0 and circle 0 belong to EQ point 0.
        mCurveChart.setHpfPoint(false);
    }

    /**
     * Configures margins, circle and line styles and the vertical range. The range is +12 to -24
     * dB in chart units, so with a multiple of 10000 the limits are 120000 and -240000.
     */
    private void setChart(DrawLineChart mDrawLineChart) {
        mDrawLineChart.setBrokenLineLTRB(50, 20, 20, 30);
        mDrawLineChart.setRadius(2.5f);
        mDrawLineChart.setCircleWidth(1.0f);
        mDrawLineChart.setMaxValue(mDrawLineChart.getGainMultiple() * 12.0f);
        mDrawLineChart.setMinValue(mDrawLineChart.getGainMultiple() * -24.0f);
        mDrawLineChart.setNumberLine(7);
        mDrawLineChart.setBorderTextSize(10);
        mDrawLineChart.setBorderWidth(2);
        mDrawLineChart.setBrokenLineTextSize(30);
        mDrawLineChart.setBrokenLineWidth(2);
        mDrawLineChart.setBorderTransverseLineWidth(0.3f);
    }

    /**
     * Wires chart touches to the entity: drags update the points and send immediately, lifting a
     * finger after a drag uploads the custom preset, and double clicks open the point dialog.
     */
    private void initEvent() {
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void moveCoordinates(double xAxis, double yAxis, int index) {
                Timber.d("moveCoordinates");
                // The conversion to Hz happens before the entity null check, so a drag without an
                // entity is dropped after that conversion.
                double xAxisF = EqCoordinateTransferUtil.coordinatesTransitionAudio(xAxis);
                if (entity == null) return;

                double yAxisF = yAxis / mCurveChart.getGainMultiple();// 图表里的值乘过增益倍数,这里除回来
                // Index is the chart point index. It is used directly as the position in the
                // entity list and in mCustomEqList.
                EqPoints mEqPoints = entity.getEqUiList().get(index);
                mEqPoints.setFrequency(xAxisF);
                mEqPoints.setGain(yAxisF);

                // The fallback list is built from the music default frequencies. It is indexed by
                // each point's position, so it must have at least as many entries as the positions
                // it receives.
                if (mCustomEqList == null || mCustomEqList.size() == 0) {
                    double[] audioValue = EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE;
                    int mEqNum = audioValue.length;
                    mCustomEqList = new ArrayList<>();

                    for (int i = 0; i < mEqNum; i++) {
                        EqPoints mEqPoint = new EqPoints();
                        mEqPoint.setqValue(1);
                        mEqPoint.setLhValue(0.4);
                        mEqPoint.setGain(0);
                        mEqPoint.setEqType(0);
                        mEqPoint.setFrequency(audioValue[i]);
                        mEqPoint.setPosition(i);
                        mCustomEqList.add(mEqPoint);
                    }
                }
                // Syncs gain and frequency from the previous big-data list if one exists,
                // otherwise from the UI list. The dragged point is then overwritten with the new
                // values.
                if (entity.getEqUiListBigData() != null && entity.getEqUiListBigData().size() > 0) {
                    for (EqPoints points : entity.getEqUiListBigData()) {
                        mCustomEqList.get(points.getPosition()).setGain(points.getGain());
                        mCustomEqList.get(points.getPosition()).setFrequency(points.getFrequency());
                    }
                } else {
                    for (EqPoints points : entity.getEqUiList()) {
                        mCustomEqList.get(points.getPosition()).setGain(points.getGain());
                        mCustomEqList.get(points.getPosition()).setFrequency(points.getFrequency());
                    }
                }
                EqPoints customEqPoint = mCustomEqList.get(index);
                customEqPoint.setFrequency(xAxisF);
                customEqPoint.setGain(yAxisF);
                // The same mCustomEqList object is stored on the entity, so later edits to the
                // list are visible through getEqUiListBigData.
                entity.setEqUiListBigData(mCustomEqList);

                // 拖动时更新均衡
                eqMoveCoordinates(index, xAxisF, yAxisF, mEqPoints.getEqType(), mEqPoints.getEqType() == 0 ? mEqPoints.getqValue() : mEqPoints.getLhValue());
                showCoordinates(xAxisF, yAxisF, index);
                isMoveEq = true;
            }

            @Override
            public void hpfMoveCoordinates(double xAxis) {
                // Snaps the dragged position to an entry of EQ_FREQUENCY_CORRESPONDING_VALUE,
                // using the index that searchInsert returns.
                double xAxisF = EqCoordinateTransferUtil.coordinatesTransitionAudio(xAxis);
                xAxisF = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[
                        HexConversionUtils.searchInsert(
                                EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, xAxisF)];
                double corXAxis = xAxisF;
                // 低于20时传0
                if (xAxisF < 20) {
                    corXAxis = 0;
                    xAxisF = 20;
                }
                if (xAxisF > 303) corXAxis = 303;
                entity.getHpfPointEntity().setFrequency(corXAxis);
                mCurveChart.setmPointsCircle(0, xAxis, 0);
                hpfEqMoveCoordinates(corXAxis);
                // The readout always shows gain 0 and uses colour slot 0, because the high-pass
                // point has no gain.
                showCoordinates(corXAxis, 0, 0);
            }

            @Override
            public void lpfMoveCoordinates(double xAxis) {

            }

            @Override
            public void commonDoubleClick(int index, double xAxis, double yAxis) {
                isMoveEq = false;
                commonPointsDialog(index, xAxis, yAxis);
            }

            @Override
            public void hpfDoubleClick(int index, double xAxis) {

            }

            @Override
            public void lpfDoubleClick(int index, double xAxis) {

            }

            //取消坐标轴
            @Override
            public void moveLeaveEvent() {
                tvCoordinates.setVisibility(View.INVISIBLE);
                if(activity == null) return;
                // Runs only after a drag. It selects custom slot 1, sends a 6-byte command made of
                // the 0x09 0x3b header followed by the four data bytes, and then passes the
                // big-data list to the activity as custom list 1.
                if (isMoveEq) {

                    activity.selectCustom(1);

                    byte[] data = {(byte) 0x2a,(byte) 0x88,0x00,0x00};
                    byte[] eq = new byte[6];
                    eq[0] = 0x09;
                    eq[1] = 0x3b;
                    System.arraycopy(data, 0, eq, 2, data.length);
                    activity.sendAudioToServiceWithConversionNewBytes(eq);
                    activity.customEqUiList(1, entity.getEqUiListBigData());
                    isMoveEq = false;
                }
            }
        });
    }

    /**
     * 双击曲线弹窗
     */
    private void commonPointsDialog(int position, double frequency, double gain) {
        // Opens the point editor on the entity's own EqPoints object, so every dialog callback
        // mutates the stored point directly.
        if (activity == null) {
            return;
        }
        EqPoints mEqPoints = entity.getEqUiList().get(position);
        // The frequency is truncated to whole hertz before the dialog sees it, for example 1000.7
        // becomes 1000.
        mEqPoints.setFrequency((int) (mEqPoints.getFrequency()));
        mEqPoints.setGain(mEqPoints.getGain());
        PointsControlNewDialog dialogFragment = PointsControlNewDialog.newInstance(mEqPoints);
        dialogFragment.show(activity.getSupportFragmentManager(), TAG_POINT);

        dialogFragment.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double yAxis) {
                // The circle is moved before the gain is stored. Both use the same yAxis, so the
                // order has no effect on the values sent.
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(mEqPoints.getFrequency()), yAxis);
                mEqPoints.setGain(yAxis);
                eqMoveCoordinates(position, mEqPoints.getFrequency(), yAxis, mEqPoints.getEqType(), mEqPoints.getEqType() == 0 ? mEqPoints.getqValue() : mEqPoints.getLhValue());
            }

            @Override
            public void onAudioType(int audioType) {
                mEqPoints.setEqType(audioType);
                // Changing the type redraws and sends with the type's current Q or L/H value.
                eqMoveCoordinates(position, mEqPoints.getFrequency(), mEqPoints.getGain(), mEqPoints.getEqType(), mEqPoints.getEqType() == 0 ? mEqPoints.getqValue() : mEqPoints.getLhValue(), true);
            }

            @Override
            public void onFrequency(int frequency) {
                mEqPoints.setFrequency(frequency);
                mCurveChart.setmPointsCircle(position,
                        EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), mEqPoints.getGain());
                eqMoveCoordinates(position, frequency, mEqPoints.getGain(), mEqPoints.getEqType(), mEqPoints.getEqType() == 0 ? mEqPoints.getqValue() : mEqPoints.getLhValue());
            }

            @Override
            public void onqValue(double qValue) {
                mEqPoints.setqValue(qValue);
                eqMoveCoordinates(position, mEqPoints.getFrequency(), mEqPoints.getGain(), mEqPoints.getEqType(), qValue);
            }

            @Override
            public void onLhValue(double lhValue) {
                mEqPoints.setLhValue(lhValue);
                eqMoveCoordinates(position, mEqPoints.getFrequency(), mEqPoints.getGain(), mEqPoints.getEqType(), lhValue);
            }

            @Override
            public void onDialogDismiss() {
                // The same event tag is used by the left dialog's dismiss, and the message string
                // tells the two apart.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * Shows the left control dialog with the entity's current FBE, high-pass, level, timing and
     * ratio values. Each callback stores the new value on the entity and sends it. FBE goes
     * through sendProtocolToStateMachine and the others through sendAudioByThrottle.
     */
    public void leftDialog() {
        if (activity == null) {
            return;
        }
        MicrophoneLeftControlDialog dialogFragment = MicrophoneLeftControlDialog.newInstance(
                entity.getFbeType(),
                entity.getHpfPointEntity(),
                entity.getStartLevel(),
                entity.getStartTime(),
                entity.getReleaseTime(),
                entity.getPressureLimitProportion()
        );
        dialogFragment.show(activity.getSupportFragmentManager(), TAG_LEFT);

        dialogFragment.setListener(new MicrophoneLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onFbeType(int type) {
                entity.setFbeType(type);
                byte[] mic_fbe_type = activity.beforeSending.getDataMicrophoneMicFbe(entity.sendFbeType()
                );
                activity.sendProtocolToStateMachine(mic_fbe_type);
            }

            @Override
            public void onHighPass(double value) {
                // m is the value sent and value is the value stored and shown. Below 19.7, value
                // is stored as 19.7 but m is 0, and hpfEqMoveCoordinates then stores that 0 over
                // it. For example 10 ends as 0, 150 stays 150 and 500 becomes 303.
                double m;
                if (value < 19.7) {
                    m = 0;
                    value = 19.7;
                } else if (value > 303) {
                    value = 303;
                    m = value;
                } else {
                    m = value;
                }
                entity.getHpfPointEntity().setFrequency(value);
                if (mCurveChart.isHpfPoint()) {
                    mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(value), 0);
                }
                hpfEqMoveCoordinates(m);
            }

            @Override
            public void onStartLevel(int value) {
                entity.setStartLevel(value);
                byte[] dataMicrophoneStartLevel = activity.beforeSending.getDataMicrophoneStartLevel(entity.sendStartLevel());
                activity.sendAudioByThrottle(dataMicrophoneStartLevel);
            }

            @Override
            public void onStartTime(double value) {
                entity.setStartTime(value);
                byte[] audio = activity.beforeSending.getDataMicrophoneStartTime(entity.sendStartTime());
                activity.sendAudioByThrottle(audio);
            }

            @Override
            public void onReleaseTime(double value) {
                // The release time is truncated to an int before encoding, for example 12.9
                // becomes 12.
                entity.setReleaseTime((int) value);
                byte[] audio = activity.beforeSending.getDataMicrophoneReleaseTime(entity.sendReleaseTime());
                activity.sendAudioByThrottle(audio);
            }

            @Override
            public void onPressureLimitProportion(double value) {
                entity.setPressureLimitProportion(value);
                byte[] audio = activity.beforeSending.getDataMicrophoneCompressionRatio(entity.sendPressureLimitProportion());
                activity.sendAudioByThrottle(audio);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * The mask sits over the chart while pass is on. The activity and the entity are told in both
     * cases, but the protocol is sent only when mIsSend is true. A missing view skips everything,
     * including the entity update.
     */
    public void eqPassMaskVisible(boolean visible, boolean mIsSend) {
        if (vMask == null) return;
        if (visible) {
            vMask.setVisibility(View.VISIBLE);

        } else {
            vMask.setVisibility(View.GONE);
        }
        activity.isEqPass(visible);
        entity.setPass(visible);
        if (!mIsSend) return;
        byte[] bypass = activity.beforeSending.getDataMicrophoneEqPass(entity.sendSetPass());
        activity.sendProtocolToStateMachine(bypass);
    }

    /**
     * EQ Clear
     */
    public void clearEqPoints() {
        // Needs the chart view. Nulling the list makes setEntity rebuild the default flat points
        // and redraw them without sending. The loop then sends every point as one asynchronous
        // batch.
        if (mCurveChart == null) return;
        mCurveChart.clearPointsCircle();
        entity.setEqUiList(null);
        setEntity(entity);
        // 清除数据
        List<EqPoints> mEqPoints = entity.getEqUiList();
        if (mEqPoints == null || mEqPoints.size() == 0) return;
        List<byte[]> byteList = new ArrayList<>();
        for (EqPoints mEqPoint : mEqPoints) {
            // Each point is encoded by its own toByteArrayByjiahui and wrapped by
            // getDataMicrophoneEq, one packet per point.
            byteList.add(activity.beforeSending.getDataMicrophoneEq(mEqPoint.toByteArrayByjiahui()));
        }
        activity.sendAudioByAsynchronous(byteList);
    }

    /**
     * EQ随着坐标拖动而改变
     * 传值
     */
    private void eqMoveCoordinates(int position, double xAxis, double yAxis, int audioType, double value) {
        eqMoveCoordinates(position, xAxis, yAxis, audioType, value, true);
    }

    /**
     * Converts a point to device units, computes its response curve, stores it in
     * doubleGroup[position], redraws the summed line, and sends it when isSend is true. Example:
     * 1000.6 Hz, Q 1.0 and -3.5 dB become frequency 1000, qValue 1000 and gain -35.
     */
    private void eqMoveCoordinates(int position, double xAxis, double yAxis, int audioType, double value, boolean isSend) {
        int frequency = (int) xAxis;
        int qValue = (int) (value * 1000);

        short gain = (short) ((int) (yAxis * 10));

        int samplingRate = 46875;//采样率写死是46875

        // Types 1 and 2 are renumbered to 3 and 4 for eqCalCoeFf. Type 0 and any other value pass
        // through unchanged.
        if (audioType == 1) audioType = 3;
        else if (audioType == 2) audioType = 4;
        byte calCoeFfAudioType = (byte) audioType;
        double[] doubleArray = new double[mLength];

        // requireNonNull throws if the fragment is detached. The result is indexed up to mLength -
        // 2, so it must be at least that long.
        double[] fftData = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequency, qValue, gain, samplingRate, calCoeFfAudioType, audioArray);
        for (int i = 0; i < mLength - 1; i++) {
            doubleArray[i] = fftData[i] * mCurveChart.getGainMultiple();
        }
        // Position must be below the chart's point count, the row count of doubleGroup.
        doubleGroup[position] = doubleArray;
        mCurveChart.setIndex(position);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);

        if (!isSend) return;

        // The packet is built from the entity's stored point at position, not from the arguments,
        // so callers update the entity before calling.
        byte[] sendSetEq = activity.beforeSending.getDataMicrophoneEq(entity.sendSetEq(position));

        activity.sendAudioByThrottle(sendSetEq);
    }

    private void hpfEqMoveCoordinates(double value) {
        hpfEqMoveCoordinates(value, true);
    }

    /**
     * 高通滤波
     * 移动即传值
     */
    private void hpfEqMoveCoordinates(double value, boolean isSend) {
        // Computes the high-pass curve with a fixed Q of 4, sent as 400 (scaled by 100), and gain
        // 0. Frequencies up to 19 after truncation use type 0, and anything higher passes -1,
        // which the byte cast turns into 0xFF.
        int frequency = (int) value;
        double eq_q = 4;
        int qValue = (int) (eq_q * 100);
        double eq_gain = 0;
        short gain = (short) ((int) (eq_gain * 10));
        int samplingRate = 46875;//采样率写死是46875
        int calCoeFfAudioType = 0;
        if (frequency <= 19.7) calCoeFfAudioType = 0;
        else calCoeFfAudioType = -1;

        double[] fftData = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequency, qValue, gain, samplingRate, (byte) calCoeFfAudioType, audioArray);
        double[] doubleArray = new double[mLength];
        for (int i = 0; i < mLength - 1; i++) {
            doubleArray[i] = fftData[i] * mCurveChart.getGainMultiple();
        }
        // The high-pass filter owns row 0 and circle 0 only when the chart has a high-pass slot;
        // otherwise row 0 is EQ point 0's.
        if (mCurveChart.isHpfPoint()) {
            doubleGroup[0] = doubleArray;
        }
        // The chart index is set to 0 even when the row was not replaced, so the chart is still
        // redrawn from the current doubleGroup.
        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);

        if (!isSend) return;
        // The stored frequency is only updated on the sending path. The isSend false path used by
        // setEntity leaves the entity as it is.
        entity.getHpfPointEntity().setFrequency(value);

        byte[] high_pass = activity.beforeSending.getDataMicrophoneHighPass(entity.getHpfPointEntity().genSetHpf());
        activity.sendAudioByThrottle(high_pass);
    }

    /**
     * Shows the frequency and the gain rounded half-up to one decimal, for example 2.35 becomes
     * 2.4. Index picks the text colour from COLOR_COLLECTION, so it must fall inside that array.
     */
    private void showCoordinates(double xAxis, double yAxis, int index) {
        BigDecimal yAxisBD = BigDecimal.valueOf(yAxis);
        yAxis = yAxisBD.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String coordinates = "频率 " + xAxis + "Hz" + "  增益 " + yAxis + "dB";
        // Android M added the theme-aware getColor overload. Older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(
                    EqDefaultConstant.COLOR_COLLECTION[index], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(
                    EqDefaultConstant.COLOR_COLLECTION[index]));
        }
        tvCoordinates.setText(coordinates);
        tvCoordinates.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the frequency axis and zeroed chart data. It must run before any eqMoveCoordinates or
     * hpfEqMoveCoordinates call, because both read audioArray and mLength and write into
     * doubleGroup.
     */
    private void initData() {
        List<Double> mData = EqDefaultConstant.getAudioValue();

        mLength = mData.size();
        double[] doubleArray = new double[mLength];
        audioArray = new double[mLength];

        for (int i = 0; i < mLength; i++) {
            doubleArray[i] = 0;
            audioArray[i] = mData.get(i);
        }

        mCurveChart.setValue(doubleArray);

        // One zero row per chart point, so drawMainLine produces a flat line until points are
        // loaded.
        doubleGroup = new double[mCurveChart.getPointNum()][mLength];
        mCurveChart.setMoreData(doubleGroup);
    }

    @OnClick({R2.id.tv_spectrum})
    public void onClickViews(View view) {
        if (view.getId() == R.id.tv_spectrum) {
            // Selecting turns the spectrum on. Recording starts here only if askPermission issued
            // no request, either because both permissions are already granted or because the
            // device is below M. Otherwise onRequestPermissionsResult starts it.
            if (tvSpectrum.isSelected()) {
                tvSpectrum.setSelected(false);
                stopAudioRecord();
            } else {
                tvSpectrum.setSelected(true);
                boolean b = askPermission();
                if (!b) {
                    startAudioRecord();
                }
            }
        }
    }

    @OnClick({R2.id.v_mask})
    public void onClickView(View view) {
        int id = view.getId();
        // Binding a click handler makes the mask clickable, so taps on it are consumed by the mask
        // and do nothing while it is visible.
        if (view.getId() == R.id.v_mask) {
            return;
        }
        Timber.tag(TAG_LOG).i("点击事件,%s", id);
    }

    /**
     * 获取麦克风录音的权限
     *
     * @return true: 已发起权限申请
     */
    private boolean askPermission() {
        // Collects RECORD_AUDIO and MODIFY_AUDIO_SETTINGS if they are missing and requests them
        // together with code 1. Below M it always returns false, so the caller records straight
        // away.
        boolean reque = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.MODIFY_AUDIO_SETTINGS)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
            }
            if (!permissions.isEmpty()) {
                reque = true;
                String[] permission = permissions.toArray(new String[permissions.size()]);//将List转为数组
                requestPermissions(permission, 1);
            }
        }
        return reque;
    }

    /**
     * The list is a field and is added to on each call that finds a permission missing.
     */
    private List<String> permissions = new ArrayList<>();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:// 自定义常量
                boolean result = true;
                // result stays true only if every returned permission was granted. An empty result
                // array counts as granted.
                for (int i = 0; i < permissions.length; i++) {
                    result = result && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                }
                if (result) {
                    // Recording starts only if the spectrum button is still selected, since the
                    // user may have toggled it off while the dialog was open.
                    if (tvSpectrum.isSelected()) {
                        startAudioRecord();
                    }
                } else {
                    // 至少有一项没有授权
                    Timber.e("授权结果（至少有一项没有授权）,result=%s", result);
                    // On any denial the permissions are requested again.
                    askPermission();
                }
                break;
            default:
                break;
        }// end switch
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Reuses one recorder instance. Each buffer it reports is posted to the UI thread before
     * reaching the chart, and buffers that arrive after the fragment has no activity are dropped.
     */
    private void startAudioRecord() {
        if (demo == null) {
            demo = new AudioRecordDemo();
        }
        mCurveChart.setChangeColor(true);
        demo.setAudioRecordReadEvent(bytes -> {
            if (activity == null) return;
            activity.runOnUiThread(() -> mCurveChart.setBuffer(bytes));
        });
        demo.getNoiseLevel();
    }

    private void stopAudioRecord() {
        // Resets the colour mode and then tells the recorder to stop its voice loop, if one was
        // ever created.
        mCurveChart.setChangeColor(false);
        if (demo != null)
            demo.setGetVoiceRun(false);
    }

    /**
     * 叠加线
     */
    private void drawMainLine(double[][] valueGroup) {
        // Sums every point's row column by column to make the combined EQ curve, for example rows
        // {1, 2} and {3, -1} give {4, 1}. Every row must have at least MAX_AUDIO_VALUE entries.
        double[] mainValue = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        for (int a = 0; a < EqDefaultConstant.MAX_AUDIO_VALUE; a++) {
            mainValue[a] = 0;
            for (int index = 0; index < mCurveChart.getPointNum(); index++) {
                mainValue[a] += valueGroup[index][a];
            }
        }
        mCurveChart.setValue(mainValue);
    }
}
