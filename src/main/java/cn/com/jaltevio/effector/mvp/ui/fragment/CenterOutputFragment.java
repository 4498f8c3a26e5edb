/*
 * Runs the EQ panel for the center output. It keeps the center output settings, which hold
 * separate sing and dance sub-settings chosen by the activity's mode flag, and mirrors them onto a
 * curve chart with one HPF handle and several EQ handles. onCreate fills in default sub-settings,
 * and onActivityCreated sets up the chart, its touch callbacks and the per-point response rows;
 * setEntity can redraw from saved data only after that. Chart drags and dialog callbacks write
 * into the shared entity, recompute that point's response row through the activity's coefficient
 * routine, redraw the summed curve and pass a protocol frame to the activity to send. Chart
 * position 0 is the HPF handle, and chart position n is EQ list index n - 1.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment;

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

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.app.EventBusMessageEventInfo;
import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.effector.mvp.model.entity.CenterOutputEntity;
import cn.com.jaltevio.effector.mvp.model.entity.CenterSingOrDanceEntity;
import cn.com.jaltevio.effector.mvp.model.entity.EqPoints;
import cn.com.jaltevio.effector.mvp.model.entity.HpfOrLpfPointEntity;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.CenterOutputLeftControlDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.OtherPointsControlDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 中置音效加工
 */
public class CenterOutputFragment extends Fragment {

    /**
     * Shows the frequency and gain of the handle being dragged; moveLeaveEvent hides it again.
     */
    @BindView(R.id.tv_coordinates)
    TextView tvCoordinates;
    /**
     * Covers the chart while EQ pass is on; eqPassMaskVisible switches it between VISIBLE and
     * GONE.
     */
    @BindView(R.id.v_mask)
    FrameLayout vMask;
    /**
     * Chart with draggable handles; initView configures it, and the fragment reads getGainMultiple
     * from it for every scaling step.
     */
    @BindView(R.id.curve_chart)
    CurveChart mCurveChart;

    private static final String TAG_LOG = "CenterOutputFragment";
    /**
     * Fragment-manager tags for the dialogs this panel opens, one for each dialog kind.
     */
    private static final String TAG_POINT = "CenterOutputPointFragment";
    private static final String TAG_HPF_POINT = "CenterOutputHpfPointFragment";
    private static final String TAG_LEFT = "CenterOutputLeftFragment";
    /**
     * Taken from getActivity in onCreate; most methods dereference it, so they assume the fragment
     * is attached.
     */
    private MajorActivity activity;
    /**
     * Shared center output settings; dialogs and chart callbacks mutate it in place before
     * building device frames from it.
     */
    private CenterOutputEntity entity;
    /**
     * Number of frequency samples on the chart's x axis, set in initData and used as the width of
     * every response row.
     */
    private int audioListLength;
    /**
     * One response row per chart position, sized getPointNum by audioListLength; row 0 is the HPF
     * curve and the chart keeps a reference through setMoreData.
     */
    private double[][] doubleGroup;
    /**
     * Frequency for each x sample, copied from EqDefaultConstant.getAudioValue and passed to every
     * eqCalCoeFf call.
     */
    private double[] audioArray;

    /**
     * 开启自动取消手动
     */
    public void setAutomaticNoManualType() {
        // Handles can be slid only while the activity reports automatic mode; in manual mode
        // sliding is turned off.
        if (activity.isAutomaticNoManualType()) {
            mCurveChart.setSlidingPoint(true);
        } else {
            mCurveChart.setSlidingPoint(false);
        }
    }

    /**
     * EQ数据
     *
     * @param info 中置输出数据
     */
    public void setEntity(CenterOutputEntity info) {
        // Picks the dance or sing sub-settings by the activity's current mode; a missing one is
        // replaced by a fresh default object.
        CenterSingOrDanceEntity danceEntity;
        if (activity.isDanceNoSing()) {
            danceEntity = info.getCenterDanceEntity();
        } else {
            danceEntity = info.getCenterSingEntity();
        }
        if (danceEntity == null) {
            danceEntity = new CenterSingOrDanceEntity();
        }

        /* HPF */
        if (mCurveChart.isHpfPoint()) {
            // The HPF handle is kept between 19.7 and 303 Hz; for example, a stored 500 becomes
            // 303 both on the chart and in the entity.
            double hpfFrequencyDefaultValue = 19.7;
            double hpfFrequency;
            HpfOrLpfPointEntity hpfPointEntity = danceEntity.getHpfPointEntity();
            if (null != hpfPointEntity) {
                hpfFrequency = hpfPointEntity.getFrequency();
                if (hpfFrequency < hpfFrequencyDefaultValue) {
                    hpfFrequency = hpfFrequencyDefaultValue;
                    hpfFrequencyDefaultValue = 0D;
                } else if (hpfFrequency > 303) {
                    hpfFrequencyDefaultValue = 303;
                    hpfFrequency = 303;
                } else {
                    hpfFrequencyDefaultValue = hpfFrequency;
                }
                hpfPointEntity.setFrequency(hpfFrequencyDefaultValue);
            } else {
                // No saved HPF point: a default at chart position 0 and 19.7 Hz is created so the
                // handle and curve can still be drawn.
                hpfPointEntity = new HpfOrLpfPointEntity();
                hpfPointEntity.setPosition(0);
                hpfFrequencyDefaultValue = 19.7;
                hpfPointEntity.setFrequency(hpfFrequencyDefaultValue);
                hpfFrequency = hpfFrequencyDefaultValue;
            }
            danceEntity.setHpfPointEntity(hpfPointEntity);
            // Writes the possibly new sub-settings back into the same mode slot they were read
            // from, so later callbacks find them.
            if (activity.isDanceNoSing()) {
                info.setCenterDanceEntity(danceEntity);
            } else {
                info.setCenterSingEntity(danceEntity);
            }

            // The handle's x comes from the frequency, and its gain is fixed at 0 because the HPF
            // handle only moves horizontally.
            mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(hpfFrequency), 0);
            // Redraws row 0 without sending anything to the device, since this only restores the
            // display.
            hpfEqMoveCoordinates(hpfFrequencyDefaultValue, hpfPointEntity.getHpfSlope(), false);
        }
        // Restores the pass mask from the saved flag, again without sending.
        eqPassMaskVisible(danceEntity.isPass(), false);

        List<EqPoints> eqUiList = danceEntity.getEqUiList();
        /* EQ默认值 */
        if (null == eqUiList || eqUiList.size() == 0) {
            // An empty or missing EQ list is rebuilt with one peaking point (type 0, Q 1.0, gain
            // 0) per default frequency, with positions 0, 1, 2 and so on.
            double[] eqDefaultFrequency = EqPoints.CENTER_POINT_FREQUENCY_DEFAULT_VALUE;
            int eqDefaultLength = eqDefaultFrequency.length;
            eqUiList = new ArrayList<>();
            for (int i = 0; i < eqDefaultLength; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1.0);
                eqPoints.setLhValue(0.4D);
                eqPoints.setGain(0D);
                eqPoints.setEqType(0);
                eqPoints.setFrequency(eqDefaultFrequency[i]);
                eqPoints.setPosition(i);
                eqUiList.add(eqPoints);
            }
            danceEntity.setEqUiList(eqUiList);
        }

        // Each EQ point redraws its own row; positions shift up by one when an HPF handle holds
        // position 0.
        for (EqPoints eqPoint : eqUiList) {
            int position = eqPoint.getPosition();
            if (mCurveChart.isHpfPoint()) {
                ++position;
            }
            /* EQ数据处理 */
            double q;
            // Type 0 reads its width from qValue and every other type from lhValue. Values under
            // 0.4 reset to 1.0 and values over 128 clamp to 128, so q 0.2 becomes 1.0 and q 200
            // becomes 128.
            if (eqPoint.getEqType() == 0) {
                q = eqPoint.getqValue();
                if (q < 0.4) {
                    eqPoint.setqValue(1.0D);
                } else if (q > 128) {
                    eqPoint.setqValue(128D);
                }
                q = eqPoint.getqValue();
            } else {
                q = eqPoint.getLhValue();
                if (q < 0.4D) {
                    eqPoint.setLhValue(1.0D);
                } else if (q > 128D) {
                    eqPoint.setLhValue(128D);
                }
                q = eqPoint.getLhValue();
            }
            double frequency = eqPoint.getFrequency();
            // The lower bound is element 1 of the frequency table, not element 0. The clamped
            // value places the circle and draws its curve.
            if (frequency < EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (frequency > EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }
            mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), eqPoint.getGain());
            // Recomputes and draws this point's row; false means the device is not sent the
            // restored values.
            eqMoveCoordinates(position, frequency, eqPoint.getGain(), eqPoint.getEqType(), q, false);
        }
        // The entity is replaced only after drawing, so the callbacks act on the info just shown.
        this.entity = info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is always MajorActivity; initEntity needs it straight away.
        activity = (MajorActivity) getActivity();
        initEntity();
    }

    /**
     * 初始化状态数据
     */
    private void initEntity() {
        // Without an activity there is no global settings object to fill in, so the defaults step
        // is skipped.
        if (null == activity) {
            return;
        }
        entity = activity.getGlobalEntity().getCenterOutputEntity();
        // The start level is reset to -20 each time the fragment is created, whatever value was
        // stored.
        entity.setStartLevel(-20);

        /* 人声数据 */
        CenterSingOrDanceEntity singEntity = entity.getCenterSingEntity();
        // Both the sing and dance sub-settings get the same defaults: an HPF at position 0 and
        // 19.7 Hz, and an EQ list built from CENTER_POINT_FREQUENCY_DEFAULT_VALUE. This lets later
        // code dereference them without null checks.
        if (null == singEntity) {
            singEntity = new CenterSingOrDanceEntity();
        }
        /* HPF */
        HpfOrLpfPointEntity hpfPoint = singEntity.getHpfPointEntity();
        if (null == hpfPoint) {
            hpfPoint = new HpfOrLpfPointEntity();
            hpfPoint.setPosition(0);
            hpfPoint.setFrequency(19.7);
            singEntity.setHpfPointEntity(hpfPoint);
        }
        /* EQ */
        double[] eqDefaultFrequency = EqPoints.CENTER_POINT_FREQUENCY_DEFAULT_VALUE;
        int eqDefaultLength = eqDefaultFrequency.length;
        List<EqPoints> eqPoints = singEntity.getEqUiList();
        if (null == eqPoints || eqPoints.size() == 0) {
            eqPoints = new ArrayList<>();
            for (int i = 0; i < eqDefaultLength; i++) {
                EqPoints eqPoint = new EqPoints();
                eqPoint.setqValue(1.0D);
                eqPoint.setLhValue(0.4D);
                eqPoint.setGain(0D);
                eqPoint.setEqType(0);
                eqPoint.setPosition(i);
                eqPoint.setFrequency(eqDefaultFrequency[i]);
                eqPoints.add(eqPoint);
            }
            singEntity.setEqUiList(eqPoints);
        }
        // Stores the sub-settings back, since a new object may have been created above.
        entity.setCenterSingEntity(singEntity);

        /* 伴奏数据 */
        CenterSingOrDanceEntity danceEntity = entity.getCenterDanceEntity();
        if (null == danceEntity) {
            danceEntity = new CenterSingOrDanceEntity();
        }
        /* HPF */
        HpfOrLpfPointEntity dHpfPoint = danceEntity.getHpfPointEntity();
        if (null == dHpfPoint) {
            dHpfPoint = new HpfOrLpfPointEntity();
            dHpfPoint.setPosition(0);
            dHpfPoint.setFrequency(19.7);
            danceEntity.setHpfPointEntity(dHpfPoint);
        }
        /* EQ */
        List<EqPoints> dEqPoints = danceEntity.getEqUiList();
        if (null == dEqPoints || dEqPoints.size() == 0) {
            dEqPoints = new ArrayList<>();
            for (int i = 0; i < eqDefaultLength; i++) {
                EqPoints eqPoint = new EqPoints();
                eqPoint.setqValue(1.0D);
                eqPoint.setLhValue(0.4D);
                eqPoint.setGain(0D);
                eqPoint.setEqType(0);
                eqPoint.setPosition(i);
                eqPoint.setFrequency(eqDefaultFrequency[i]);
                dEqPoints.add(eqPoint);
            }
            danceEntity.setEqUiList(dEqPoints);
        }
        // After this both sub-settings hold an HPF point and a non-empty EQ list, which the chart
        // callbacks depend on.
        entity.setCenterDanceEntity(danceEntity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared EQ panel layout; ButterKnife then fills the @BindView fields from
        // it.
        View view = inflater.inflate(R.layout.effect_fragment_eq_panel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Order matters: initView configures the chart, initEvent attaches touch callbacks, and
        // initData allocates doubleGroup, which the draw methods write into.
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
     * 点击事件
     *
     * @param view view
     */
    @OnClick({R.id.v_mask})
    public void onClickView(View view) {
        // The mask is the only bound id, and the handler returns for it at once, so the log line
        // is reached only for other ids.
        int viewId = view.getId();
        if (view.getId() == R.id.v_mask) {
            return;
        }
        Timber.tag(TAG_LOG).i("点击事件,%s", viewId);
    }

    private void initView() {
        // Four chart positions give four rows in doubleGroup: row 0 for the HPF and the rest for
        // EQ points.
        mCurveChart.setPointNum(4);
        // Gains are stored on the chart multiplied by 10000; callbacks divide y by this value to
        // get dB back.
        mCurveChart.setGainMultiple(10000);
        // setChart reads getGainMultiple() for the axis range, so at 10000 the limits are 120000
        // and -240000, that is +12 and -24 dB.
        setChart(mCurveChart);
        // Enables the HPF handle, which makes setEntity shift each EQ position up by one.
        mCurveChart.setHpfPoint(true);
    }

    private void initData() {
        List<Double> audioValue = EqDefaultConstant.getAudioValue();
        audioListLength = audioValue.size();
        // audioArray2 stays all zero, so the main line starts flat before any point is drawn.
        double[] audioArray2 = new double[audioListLength];
        audioArray = new double[audioListLength];

        for (int i = 0; i < audioListLength; i++) {
            audioArray2[i] = 0.0D;
            double audio = audioValue.get(i);
            audioArray[i] = audio;
        }
        mCurveChart.setValue(audioArray2);

        // Rows start as zeros; eqMoveCoordinates and hpfEqMoveCoordinates later replace whole
        // rows.
        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        mCurveChart.setMoreData(doubleGroup);
    }


    /**
     * 设置chart参数
     *
     * @param chart 图表
     */
    private void setChart(DrawLineChart chart) {
        // Applies the fixed layout, stroke and text sizes for the broken-line chart.
        chart.setBrokenLineLTRB(50, 20, 20, 30);
        chart.setRadius(2.5F);
        chart.setCircleWidth(1.0F);
        chart.setMaxValue(chart.getGainMultiple() * 12.0F);
        chart.setMinValue(chart.getGainMultiple() * -24.0F);
        chart.setNumberLine(7.0F);
        chart.setBorderTextSize(10.0F);
        chart.setBorderWidth(2.0F);
        chart.setBrokenLineTextSize(30.0F);
        chart.setBrokenLineWidth(2.0F);
        chart.setBorderTransverseLineWidth(0.3F);
    }


    private void initEvent() {
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void onClick(int i) {
            }

            @Override
            public void moveCoordinates(double x, double y, int position) {
                // Turns the chart x back into a frequency, then snaps it to the table entry that
                // searchInsert returns, so stored frequencies always come from
                // EQ_FREQUENCY_CORRESPONDING_VALUE. y divided by the gain multiple gives dB; for
                // example, y 30000 gives 3.0.
                double eqFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(x))];
                double gain = y / mCurveChart.getGainMultiple();
                EqPoints eqPoints;
                // position - 1 because chart position 0 is the HPF handle and EQ list index 0 sits
                // at chart position 1.
                if (activity.isDanceNoSing()) {
                    eqPoints = entity.getCenterDanceEntity().getEqUiList().get(position - 1);
                } else {
                    eqPoints = entity.getCenterSingEntity().getEqUiList().get(position - 1);
                }
                eqPoints.setFrequency(eqFrequency);
                eqPoints.setGain(gain);
                // Uses qValue for type 0 and lhValue otherwise, the same choice setEntity makes,
                // and sends the change to the device.
                eqMoveCoordinates(position, eqFrequency, gain, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue(), true);

                showCoordinates(eqFrequency, gain, position);
            }

            @Override
            public void hpfMoveCoordinates(double x) {
                // The HPF frequency is snapped the same way and then floored at 19.7 Hz, while the
                // handle itself stays at the raw x.
                double eqFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(x))];
                if (eqFrequency < 19.7) {
                    eqFrequency = 19.7;
                }
                HpfOrLpfPointEntity hpfPoint;
                if (activity.isDanceNoSing()) {
                    hpfPoint = entity.getCenterDanceEntity().getHpfPointEntity();
                } else {
                    hpfPoint = entity.getCenterSingEntity().getHpfPointEntity();
                }
                hpfPoint.setFrequency(eqFrequency);

                mCurveChart.setmPointsCircle(0, x, 0);
                hpfEqMoveCoordinates(eqFrequency, hpfPoint.getHpfSlope(), true);

                // The label shows 0 dB and uses colour index 0, the HPF colour.
                showCoordinates(eqFrequency, 0, 0);
            }

            @Override
            public void lpfMoveCoordinates(double x) {

            }

            @Override
            public void commonDoubleClick(int position, double x, double y) {
                commonPointsDialog(position, x, y);
            }

            @Override
            public void hpfDoubleClick(int position, double x) {
                // Snaps the tapped x to a table frequency before the dialog opens with it.
                double hpfFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(x))];
                hpfAndLpfPointDialog(position, hpfFrequency);
            }

            @Override
            public void lpfDoubleClick(int position, double x) {

            }

            @Override
            public void moveLeaveEvent() {
                // Hides the coordinate label once a drag ends.
                tvCoordinates.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 触摸产生的事件
     *
     * @param position       线的索引
     * @param eqFrequency    频率
     * @param eqGain         增益
     * @param type           类型
     * @param q              q值
     * @param needSendDevice 需要发给设备
     */
    private void eqMoveCoordinates(int position, double eqFrequency, double eqGain, int type, double q, boolean needSendDevice) {
        // Converts to the integer units the coefficient routine takes: frequency truncated to Hz,
        // q times 1000 (1.0 gives 1000) and gain times 10 as a short (-3.5 dB gives -35).
        int gainMultiple = mCurveChart.getGainMultiple();
        int eqFrequency_int = (int) eqFrequency;
        int qValue = (int) (q * 1000);
        short gain = (short) (int) (eqGain * 10);
        byte eqType;
        // The chart's type codes 1 and 2 map to 0x03 and 0x04; any other type is passed through
        // unchanged.
        if (type == 1) {
            eqType = (byte) 0x03;
        } else if (type == 2) {
            eqType = (byte) 0x04;
        } else {
            eqType = (byte) type;
        }
        double[] audioGain = new double[audioListLength];
        // Asks the activity for this filter's gain at each audioArray frequency with a fixed rate
        // of 46875, then scales it by the gain multiple to chart units.
        double[] gainValue = ((MajorActivity) Objects.requireNonNull(getActivity()))
                .eqCalCoeFf(eqFrequency_int, qValue, gain, 46875, eqType, audioArray);
        for (int i = 0; i < audioListLength; i++) {
            audioGain[i] = gainValue[i] * gainMultiple;
        }
        // Replaces only this point's row, marks it as the selected index, and recomputes the
        // summed main line from all rows.
        doubleGroup[position] = audioGain;
        mCurveChart.setIndex(position);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);

        if (!needSendDevice) {
            return;
        }
        byte[] data;
        if (activity.isDanceNoSing()) {
            // The entity encodes the point at list index position - 1, which has already been
            // updated by the caller; the activity then frames it and sends it throttled.
            data = activity.beforeSending.getDataCenterOutputEq(entity.getCenterDanceEntity().sendSetEq(position - 1));
        } else {
            data = activity.beforeSending.getDataCenterOutputEq(entity.getCenterSingEntity().sendSetEq(position - 1));
        }
        activity.sendAudioByThrottle(data);
    }

    /**
     * HPF触摸产生的事件
     *
     * @param eqFrequency    频率
     * @param hpfLpfSlope    斜率
     * @param needSendDevice 需要发给设备
     */
    private void hpfEqMoveCoordinates(double eqFrequency, int hpfLpfSlope, boolean needSendDevice) {
        int gainMultiple = mCurveChart.getGainMultiple();
        // The frequency is truncated to int before the test, so 19.7 becomes 19 and selects cutoff
        // type 0. Above that, slope 24 selects -2 and any other slope selects -1.
        int hpf_lpf_freq_value = (int) eqFrequency;
        int hpf_lpf_cutoff_type = 0;

        if (hpf_lpf_freq_value <= 19.7) {
            hpf_lpf_cutoff_type = 0;
        } else {
            if (hpfLpfSlope == 24) {
                hpf_lpf_cutoff_type = -2;
            } else {
                hpf_lpf_cutoff_type = -1;
            }
        }

        double[] audioGain = new double[audioListLength];
        // Q is fixed at 400 and gain at 0, since the HPF handle has no gain; the result fills row
        // 0.
        double[] gainValue = ((MajorActivity) Objects.requireNonNull(getActivity()))
                .eqCalCoeFf(hpf_lpf_freq_value, 400,
                        (short) 0x0000, 46875, (byte) hpf_lpf_cutoff_type, audioArray);

        for (int i = 0; i < audioListLength; i++) {
            audioGain[i] = gainValue[i] * gainMultiple;
        }
        doubleGroup[0] = audioGain;
        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);

        if (!needSendDevice) {
            return;
        }
        // Sending also stores the frequency and slope in the HPF entity, in sendHpfData.
        sendHpfData(eqFrequency, hpfLpfSlope);
    }

    /**
     * EQ点位弹窗
     *
     * @param position 点位
     * @param x        x坐标
     * @param y        y坐标
     */
    private void commonPointsDialog(int position, double x, double y) {
        if (null == activity) {
            return;
        }
        EqPoints eqPoints;
        if (activity.isDanceNoSing()) {
            // finalEqPoints is the list element itself, so every dialog change below updates the
            // entity directly.
            eqPoints = entity.getCenterDanceEntity().getEqUiList().get(position - 1);
        } else {
            eqPoints = entity.getCenterSingEntity().getEqUiList().get(position - 1);
        }
        // Seeds the point with the snapped frequency and the tapped y before the dialog reads it.
        eqPoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(x))]);
        eqPoints.setGain(y);
        PointsControlNewDialog dialog = PointsControlNewDialog.newInstance(eqPoints);
        dialog.show(activity.getSupportFragmentManager(), TAG_POINT);

        EqPoints finalEqPoints = eqPoints;
        dialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double gain) {
                // A gain change moves the handle vertically at the unchanged frequency, then
                // recomputes and sends that row.
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(finalEqPoints.getFrequency()), gain);
                finalEqPoints.setGain(gain);
                eqMoveCoordinates(position, finalEqPoints.getFrequency(), gain, finalEqPoints.getEqType(), finalEqPoints.getEqType() == 0 ? finalEqPoints.getqValue() : finalEqPoints.getLhValue(), true);
            }

            @Override
            public void onqValue(double qValue) {
                finalEqPoints.setqValue(qValue);
                eqMoveCoordinates(position, finalEqPoints.getFrequency(), finalEqPoints.getGain(), finalEqPoints.getEqType(), qValue, true);
            }

            @Override
            public void onFrequency(int frequency) {
                // The dialog reports a table index, not Hz; it is looked up in
                // EQ_FREQUENCY_CORRESPONDING_VALUE, and the handle moves to that frequency.
                double freValue = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[frequency];
                finalEqPoints.setFrequency(freValue);
                mCurveChart.setmPointsCircle(position,
                        EqCoordinateTransferUtil.audioTransitionCoordinates(freValue), finalEqPoints.getGain());
                eqMoveCoordinates(position, freValue, finalEqPoints.getGain(), finalEqPoints.getEqType(), finalEqPoints.getEqType() == 0 ? finalEqPoints.getqValue() : finalEqPoints.getLhValue(), true);
            }

            @Override
            public void onAudioType(int type) {
                // Changing the type also changes which width field applies on the next draw:
                // qValue for type 0, lhValue otherwise.
                finalEqPoints.setEqType(type);
                eqMoveCoordinates(position, finalEqPoints.getFrequency(), finalEqPoints.getGain(), finalEqPoints.getEqType(), finalEqPoints.getEqType() == 0 ? finalEqPoints.getqValue() : finalEqPoints.getLhValue(), true);
            }

            @Override
            public void onLhValue(double value) {
                finalEqPoints.setLhValue(value);
                eqMoveCoordinates(position, finalEqPoints.getFrequency(), finalEqPoints.getGain(), finalEqPoints.getEqType(), value, true);
            }

            @Override
            public void onDialogDismiss() {
                // Posts a dismissal event on the major audio tag so that subscribers elsewhere can
                // react.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * HPF点位弹窗
     *
     * @param position     点位
     * @param eqFrequency1 频率
     */
    private void hpfAndLpfPointDialog(int position, double eqFrequency1) {
        if (null == activity) {
            return;
        }
        /* 人声和伴奏的hpf数据 */
        HpfOrLpfPointEntity hpfPoint;
        if (activity.isDanceNoSing()) {
            hpfPoint = entity.getCenterDanceEntity().getHpfPointEntity();
        } else {
            hpfPoint = entity.getCenterSingEntity().getHpfPointEntity();

        }
        // Stores the snapped frequency and the tapped position on the HPF entity of the current
        // mode before the dialog displays it.
        hpfPoint.setFrequency(eqFrequency1);
        hpfPoint.setPosition(position);

        OtherPointsControlDialog dialog = OtherPointsControlDialog.newInstance("HPF", hpfPoint, 1);
        dialog.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);

        HpfOrLpfPointEntity finalHpfPoint = hpfPoint;
        dialog.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double progress) {
                double frequency;
                // The stored frequency and the handle are kept in 19.7 to 303 Hz; for example,
                // progress 10 stores 19.7.
                if (progress <= 19.7) {
                    frequency = 19.7;
                } else if (progress > 303) {
                    frequency = 303;
                } else {
                    frequency = progress;
                }
                finalHpfPoint.setFrequency(frequency);
                Timber.tag("hpfOrLpf").e(String.valueOf(frequency));
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), 0);
                hpfEqMoveCoordinates(progress, finalHpfPoint.getHpfSlope(), true);
            }

            @Override
            public void onqValue(int qValue) {

            }

            @Override
            public void onqType(int type) {

            }

            @Override
            public void onWaveRateOfSlope(int value) {
                // A new slope is stored, then the curve is redrawn and sent using the stored
                // frequency clamped to 19.7 to 303 Hz.
                finalHpfPoint.setHpfSlope(value);

                double eqFrequency = finalHpfPoint.getFrequency();
                if (eqFrequency < 19.7) {
                    eqFrequency = 19.7;
                } else if (eqFrequency > 303) {
                    eqFrequency = 303;
                }
                hpfEqMoveCoordinates(eqFrequency, value, true);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 中置输出左侧按钮通用弹窗
     */
    public void leftDialog() {
        if (null == activity) {
            return;
        }
        // The dialog receives the whole entity and both mode flags, so it can show the current
        // values for the active mode.
        CenterOutputLeftControlDialog dialog = CenterOutputLeftControlDialog.newInstance(entity, activity.isDanceNoSing(), activity.isAutomaticNoManualType());
        dialog.show(activity.getSupportFragmentManager(), TAG_LEFT);

        dialog.setListener(new CenterOutputLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicVolume(int musicVolume, boolean musicVolumeSymbol) {
                CenterSingOrDanceEntity centerSingOrDance;
                // Volume settings are stored per mode, each on the sing or dance sub-settings
                // selected at the time of the callback.
                if (activity.isDanceNoSing()) {
                    centerSingOrDance = entity.getCenterDanceEntity();
                } else {
                    centerSingOrDance = entity.getCenterSingEntity();
                }
                centerSingOrDance.setMusicVolume(musicVolume);
                centerSingOrDance.setMusicVolumeSymbol(musicVolumeSymbol);
                // Each change is stored first and then encoded from the entity, so the frame
                // carries the updated value; it goes out through the throttled send.
                byte[] data = activity.beforeSending.getDataCenterOutputVolume(centerSingOrDance.sendMusicVolume());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onReachesVolumeOfSound(int volume, boolean sign) {
                CenterSingOrDanceEntity centerSingOrDance;
                if (activity.isDanceNoSing()) {
                    centerSingOrDance = entity.getCenterDanceEntity();
                } else {
                    centerSingOrDance = entity.getCenterSingEntity();
                }
                centerSingOrDance.setReachesVolumeOfSound(volume);
                centerSingOrDance.setReachesVolumeOfSoundSymbol(sign);
                byte[] data = activity.beforeSending.getDataCenterOutputVolumeReached(centerSingOrDance.sendReachesVolumeOfSound());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onEchoEffectVolume(int echoEffectVolume, boolean echoEffectVolumeSymbol) {
                CenterSingOrDanceEntity centerSingOrDance;
                if (activity.isDanceNoSing()) {
                    centerSingOrDance = entity.getCenterDanceEntity();
                } else {
                    centerSingOrDance = entity.getCenterSingEntity();
                }
                centerSingOrDance.setEchoEffectVolume(echoEffectVolume);
                centerSingOrDance.setEchoEffectVolumeSymbol(echoEffectVolumeSymbol);
                byte[] data =
                        activity.beforeSending.getDataCenterOutputVolumeOfEcho(centerSingOrDance.sendEchoEffectVolume());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onReverberationEffectVolume(int reverberationEffectVolume,
                                                    boolean reverberationEffectVolumeSymbol) {

                CenterSingOrDanceEntity centerSingOrDance;
                if (activity.isDanceNoSing()) {
                    centerSingOrDance = entity.getCenterDanceEntity();
                } else {
                    centerSingOrDance = entity.getCenterSingEntity();
                }
                centerSingOrDance.setReverberationEffectVolume(reverberationEffectVolume);
                centerSingOrDance.setReverberationEffectVolumeSymbol(reverberationEffectVolumeSymbol);
                byte[] data = activity.beforeSending.getDataCenterOutputReverberationVolume(centerSingOrDance.sendReverberationEffectVolume());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onPressureLimitProportion(double proportion) {
                // Compression ratio, delay, start level and time, and release time are stored on
                // the whole entity, not per mode.
                entity.setPressureLimitProportion(proportion);
                byte[] data = activity.beforeSending.getDataCenterOutputCompressionRatio(entity.sendPressureLimitProportion());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onDelay(double delay) {
                entity.setDelay(delay);
                byte[] data = activity.beforeSending.getDataCenterOutputTimeDelay(entity.sendDelay());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onStartLevel(int level) {
                entity.setStartLevel(level);
                byte[] data = activity.beforeSending.getDataCenterOutputStartLevel(entity.sendStartLevel());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onStartTime(double time) {
                entity.setStartTime(time);
                byte[] data = activity.beforeSending.getDataCenterOutputStartTime(entity.sendStartTime());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onReleaseTime(double progress) {
                // The release time is truncated to int before storing; for example, 12.9 becomes
                // 12.
                int releaseTime = (int) progress;
                entity.setReleaseTime(releaseTime);
                byte[] data = activity.beforeSending.getDataCenterOutputReleaseTime(entity.sendReleaseTime());
                activity.sendAudioByThrottle(data);
            }

            @Override
            public void onMute(boolean b) {
                entity.setMute(b);
                byte[] data = activity.beforeSending.getDataCenterOutputMute(entity.sendMute());
                // Mute is sent through the state machine path instead of the throttled send used
                // for the other controls.
                activity.sendProtocolToStateMachine(data);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 发送hpf命令
     *
     * @param freIndex HPF频率值
     * @param wave     斜率
     */
    private void sendHpfData(double freIndex, int wave) {
        HpfOrLpfPointEntity hpfPoint;
        if (activity.isDanceNoSing()) {
            hpfPoint = entity.getCenterDanceEntity().getHpfPointEntity();
        } else {
            hpfPoint = entity.getCenterSingEntity().getHpfPointEntity();
        }
        // Stores the frequency and slope on the current mode's HPF entity so that
        // genSetHpfAndSlope encodes the values just drawn.
        hpfPoint.setFrequency(freIndex);
        hpfPoint.setHpfSlope(wave);

        byte[] data = activity.beforeSending.getDataCenterOutputHighPassAndFilterSlop(hpfPoint.genSetHpfAndSlope());
        activity.sendAudioByThrottle(data);
    }

    /**
     * 清除所有点
     */
    public void clearEqPoints() {
        // Returns when the chart has not been bound yet, meaning the view does not exist.
        if (null == mCurveChart) {
            return;
        }
        mCurveChart.clearPointsCircle();
        // Clearing only the current mode's EQ list makes setEntity rebuild it from the default
        // frequencies and redraw every handle.
        if (activity.isDanceNoSing()) {
            CenterSingOrDanceEntity danceEntity = entity.getCenterDanceEntity();
            danceEntity.setEqUiList(null);
        } else {
            CenterSingOrDanceEntity singEntity = entity.getCenterSingEntity();
            singEntity.setEqUiList(null);
        }
        setEntity(entity);
    }

    /**
     * 设置EQ遮罩
     *
     * @param passMask       是否pass
     * @param needSendDevice 需要发送至设备
     */
    public void eqPassMaskVisible(boolean passMask, boolean needSendDevice) {
        // Shows the mask while pass is on, tells the activity, and records the flag on the current
        // mode's sub-settings.
        if (passMask) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }
        activity.isEqPass(passMask);

        CenterSingOrDanceEntity centerSingOrDance;
        if (activity.isDanceNoSing()) {
            centerSingOrDance = entity.getCenterDanceEntity();
        } else {
            centerSingOrDance = entity.getCenterSingEntity();
        }
        centerSingOrDance.setPass(passMask);
        if (!needSendDevice) {
            return;
        }
        // The pass flag is sent through the state machine path, not the throttled send.
        byte[] data = activity.beforeSending.getDataCenterOutputEqPass(centerSingOrDance.sendSetPass());
        activity.sendProtocolToStateMachine(data);
    }

    /**
     * 绘制主线
     *
     * @param doubleGroup 各点位的曲线数据
     */
    private void drawMainLine(double[][] doubleGroup) {
        // For each sample, adds the values of all point rows; for example, rows holding 20000 and
        // -5000 at one x give a main line value of 15000.
        double[] audioArray = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        for (int j = 0; j < EqDefaultConstant.MAX_AUDIO_VALUE; j++) {
            audioArray[j] = 0.0D;
            for (int i = 0; i < mCurveChart.getPointNum(); i++) {
                audioArray[j] += doubleGroup[i][j];
            }
        }
        mCurveChart.setValue(audioArray);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 展示触摸频率与增益
     *
     * @param frequency 频率
     * @param gain      增益dB
     * @param position  线的索引
     */
    private void showCoordinates(double frequency, double gain, int position) {
        BigDecimal b = BigDecimal.valueOf(gain);
        // Rounds the gain half up to one decimal, so -3.456 shows as -3.5; the frequency is
        // printed as a raw double, such as 1000.0.
        double gainMultiple = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String builder = "" +
                "频率 " +
                frequency +
                "Hz" +
                "  增益 " +
                gainMultiple +
                "dB";
        // From API 23 the two-argument getColor is used; older devices use the single-argument
        // form. The colour index is the chart position, so it must fall within COLOR_COLLECTION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position]));
        }
        tvCoordinates.setText(builder);
        tvCoordinates.setVisibility(View.VISIBLE);
    }
}
