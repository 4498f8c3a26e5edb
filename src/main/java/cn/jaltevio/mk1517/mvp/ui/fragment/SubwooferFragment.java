/*
 * Drives an equalizer chart for a subwoofer output and keeps a settings entity in step with it.
 * The entity holds separate sing and dance sub-entities, and the host activity's mode decides
 * which one each action reads or writes. Touches, double-clicks and dialog callbacks snap the
 * chosen value to a frequency table and store it in the sub-entity. Each action then computes that
 * point's response curve through the activity's eqCalCoeFf, sums all the curves into the drawn
 * line, and usually sends a command through activity.beforeSending and the activity's send
 * methods. The order of calls matters: the lifecycle must allocate the arrays in initData before
 * setEntity or any redraw runs.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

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

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.app.EventBusMessageEventInfo;
import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.mk1517.app.utils.EqDefaultConstant;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.mk1517.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.mk1517.mvp.model.entity.SubwooferOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.SubwooferSingOrDanceEntity;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.OtherPointsControlDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.SubWooferLeftControlDialog;
import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;
import cn.jaltevio.fourinone.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH;
import static cn.jaltevio.mk1517.mvp.model.entity.EqPoints.SUBWOOFER_POINT_FREQUENCY_DEFAULT_VALUE;

/**
 * Chart circle indices follow a fixed layout: index 0 is the high-pass point, index 1 is the
 * low-pass point, and index 2 onward are EQ points, where circle index pos maps to eqUiList index
 * pos - 2. Each curve-drawing method stores its curve in the matching row of doubleGroup.
 */
public class SubwooferFragment extends Fragment {

    private static final String TAG_LOG = "SubwooferFragment";
    /**
     * These tags are passed to the support fragment manager when the dialogs are shown. TAG_LOG
     * above is only the Timber tag.
     */
    private static final String TAG_POINT = "SubwooferOutputPointFragment";
    private static final String TAG_HPF_POINT = "SubwooferOutputHpfPointFragment";
    private static final String TAG_LEFT = "SubwooferOutputLeftFragment";


    /**
     * The mask is shown while the EQ is in pass mode (see eqPassMaskVisible). Clicks on it end in
     * onClickView without any further action.
     */
    @BindView(R.id.v_mask)
    FrameLayout vMask;
    @BindView(R.id.tvCoordinates)
    TextView tvCoordinates;
    @BindView(R.id.mCurveChart)
    CurveChart mCurveChart;

    /**
     * Set in onCreate from getActivity(). Most methods dereference it without a null check, so
     * they may only run while the fragment is attached.
     */
    private MajorActivity activity;
    //均衡器实体类
    private  SubwooferOutputEntity entity;

    /**
     * Frequencies from EqDefaultConstant.getAudioValue(), filled in initData. Every eqCalCoeFf
     * call evaluates the filter response at these frequencies, one output value per entry.
     */
    private  double[] audioArray;

    /**
     * One row per chart point (pointNum rows) and one column per audio frequency. Each row holds
     * one filter's response curve, already multiplied by the chart's gain multiple. drawMainLine
     * adds the rows together to get the visible line.
     */
    private  double[][] doubleGroup;

    /**
     * Size of audioArray. Every curve row and every eqCalCoeFf result is read over this many
     * entries.
     */
    private int audioListLength;


    /**
     * EQ circles can be dragged only when the activity reports automatic mode. In manual mode
     * sliding is turned off.
     */
    public void setAutomaticNoManualType() {
        if (activity.isAutomaticNoManualType()) {
            mCurveChart.setSlidingPoint(true);
        } else {
            mCurveChart.setSlidingPoint(false);
        }
    }

    /**
     * Redraws every chart point from the given entity, using the sing or dance sub-entity that the
     * activity's current mode selects. Missing parts are created with default values. All curve
     * redraws here pass sendProtocol false, so nothing goes to the device. initData must already
     * have run, because the redraws write into doubleGroup and read audioArray.
     */
    public void setEntity(SubwooferOutputEntity entity) {
        SubwooferSingOrDanceEntity dataSubwooferFragment;
        if (activity.isDanceNoSing()) {
            dataSubwooferFragment = entity.getSubwooferDanceEntity();
        } else {
            dataSubwooferFragment = entity.getSubwooferSingEntity();
        }
        // A missing sub-entity is created and attached, so the rest of the method and later
        // callbacks can rely on it being non-null.
        if (dataSubwooferFragment == null) {
            dataSubwooferFragment = new SubwooferSingOrDanceEntity();
            if (activity.isDanceNoSing()) {
                entity.setSubwooferDanceEntity(dataSubwooferFragment);
            } else {
                entity.setSubwooferSingEntity(dataSubwooferFragment);
            }
        }
        if (mCurveChart.isHpfPoint()) {
            HpfOrLpfPointEntity hpfPointEntity = dataSubwooferFragment.getHpfPointEntity();
            double frequency;
            if (hpfPointEntity != null) {
                frequency = hpfPointEntity.getFrequency();
                // The 20..303 clamp affects only the local value used to place circle 0 and draw
                // its curve. The HPF entity keeps the frequency it already had. Example: a stored
                // 10 is drawn at 20 but stays 10 in the entity.
                if (frequency < 20) {
                    frequency = 20;
                }
                if (frequency > 303) {
                    frequency = 303;
                }
            } else {
                // A missing HPF point defaults to position 0 and 19.7. The Q used for drawing
                // comes from EQ_SUBWOOFER_Q_CORRESPONDING_VALUE at the entity's qValue index.
                hpfPointEntity = new HpfOrLpfPointEntity();
                hpfPointEntity.setPosition(0);
                hpfPointEntity.setFrequency(19.7);
                frequency = 19.7;
            }
            dataSubwooferFragment.setHpfPointEntity(hpfPointEntity);
            // Circle 0 is always placed at gain 0, because the pass filters have no gain setting.
            mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), 0);
            hpfEqMoveCoordinates(
                    frequency,
                    EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[hpfPointEntity.getqValue()], false);
        }
        // Unlike the HPF branch, the LPF branch writes the clamped frequency back into the entity.
        // The lower limit here is 19.7 rather than 20.
        if (mCurveChart.isLpfPoint()) {
            HpfOrLpfPointEntity lpfPointEntity = dataSubwooferFragment.getLpfPointEntity();
            if (lpfPointEntity != null) {
                double frequency = lpfPointEntity.getFrequency();
                if (frequency < 19.7) {
                    frequency = 19.7;
                }
                if (frequency > 303) {
                    frequency = 303;
                }
                lpfPointEntity.setFrequency(frequency);
            } else {
                lpfPointEntity = new HpfOrLpfPointEntity();
                lpfPointEntity.setPosition(1);
                lpfPointEntity.setFrequency(19.7);
            }
            double audioFrequency = lpfPointEntity.getFrequency();
            dataSubwooferFragment.setLpfPointEntity(lpfPointEntity);
            mCurveChart.setmPointsCircle(1, EqCoordinateTransferUtil.audioTransitionCoordinates(audioFrequency), 0);
            lpfEqMoveCoordinates(
                    audioFrequency,
                    EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[lpfPointEntity.getqValue()], false);
        }
        // sendProtocol is false here, as for the curve redraws above, so loading an entity sends
        // nothing. The entity is stored first, since eqPassMaskVisible sets the flag on it.
        this.entity = entity;
        eqPassMaskVisible(dataSubwooferFragment.isPass(), false);
        List<EqPoints> eqUiList = dataSubwooferFragment.getEqUiList();
        // An empty or null list is rebuilt with one point per default subwoofer frequency. Each
        // point has Q 1, LH 0.4, gain 0 and type 0, and its position equals its index.
        if (eqUiList == null || eqUiList.size() == 0) {
            double[] pointsEqFrequency = SUBWOOFER_POINT_FREQUENCY_DEFAULT_VALUE;
            int audioPointSize = pointsEqFrequency.length;
            eqUiList = new ArrayList<>();
            for (int i = 0; i < audioPointSize; i++) {
                EqPoints points = new EqPoints();
                points.setqValue(1);
                points.setLhValue(0.4);
                points.setGain(0);
                points.setEqType(0);
                points.setFrequency(pointsEqFrequency[i]);
                points.setPosition(i);
                eqUiList.add(points);
            }
            dataSubwooferFragment.setEqUiList(eqUiList);
        }
        for (EqPoints points : eqUiList) {
            // Adding 2 skips the HPF (0) and LPF (1) circles. For example, the EQ point at
            // position 0 is drawn as circle 2.
            int circlePos = points.getPosition() + 2;
            double q;
            if (points.getEqType() == 0) {
                q = points.getqValue();
                // The Q of a type-0 point, or the LH value of other types, is repaired in the
                // entity. A value below 0.4 resets to 1, not to 0.4, and a value above 128 drops
                // to 128. Example: 0.2 becomes 1 and 200 becomes 128.
                if (q < 0.4) {
                    points.setqValue(1);
                } else if (q > 128) {
                    points.setqValue(128);
                }
            } else {
                q = points.getLhValue();
                if (q < 0.4) {
                    points.setLhValue(1);
                } else if (q > 128) {
                    points.setLhValue(128);
                }
            }
            // Read again after the repair above, so the curve uses the corrected value.
            q = points.getEqType() == 0 ? points.getqValue() : points.getLhValue();
            double frequency = points.getFrequency();
            // Entry 0 of EQ_FREQUENCY_CORRESPONDING_VALUE is excluded, so the lowest accepted
            // frequency is entry 1. The clamped value positions the circle and draws the curve.
            if (frequency < EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (frequency > EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }
            // The circle goes to the clamped frequency and the stored gain. The entity's own
            // frequency is left unchanged by that clamp.
            mCurveChart.setmPointsCircle(circlePos, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), points.getGain());
            eqMoveCoordinates(circlePos, frequency, points.getGain(), points.getEqType(), q, false);
        }
    }

    /**
     * The activity must be a MajorActivity, or the cast throws. initEntity runs here, before any
     * view exists, so both sub-entities are complete by the time setEntity or a callback reads
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MajorActivity) getActivity();
        initEntity();
    }

    //初始化左侧方法调节数据
    private void initEntity() {
        // Without a host there is no global entity to read, so initialisation is skipped and
        // entity stays null.
        if (activity == null) {
            return;
        }
        //获取初始数据
        entity = activity.getGlobalEntity().getSubwooferOutputEntity();

        // The sing and dance sub-entities are filled the same way: add any missing HPF/LPF points
        // at 19.7, build default EQ points if the list is empty, then store the sub-entity back.
        SubwooferSingOrDanceEntity dataSubwooferFragment = entity.getSubwooferSingEntity();

        if (dataSubwooferFragment == null) {

            dataSubwooferFragment = new SubwooferSingOrDanceEntity();
        }

        if (dataSubwooferFragment.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
            hpfOrLpfPointEntity.setPosition(0);
            hpfOrLpfPointEntity.setFrequency(19.7);
            dataSubwooferFragment.setHpfPointEntity(hpfOrLpfPointEntity);
        }

        if (dataSubwooferFragment.getLpfPointEntity() == null) {

            HpfOrLpfPointEntity hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
            // This default LPF point is given position 0, while setEntity creates its default LPF
            // with position 1.
            hpfOrLpfPointEntity.setPosition(0);
            hpfOrLpfPointEntity.setFrequency(19.7);
            dataSubwooferFragment.setLpfPointEntity(hpfOrLpfPointEntity);
        }

        //获取均衡器曲线点数量
        double[] pointsEqFrequency = SUBWOOFER_POINT_FREQUENCY_DEFAULT_VALUE;
        int audioPointSize = pointsEqFrequency.length;

        List<EqPoints> eqUiList = dataSubwooferFragment.getEqUiList();

        // The default list is built from SUBWOOFER_POINT_FREQUENCY_DEFAULT_VALUE, so the number of
        // EQ points equals that table's length.
        if (eqUiList == null || eqUiList.size() == 0) {

            eqUiList = new ArrayList<>();

            for (int i = 0; i < audioPointSize; i++) {

                EqPoints points = new EqPoints();
                points.setqValue(1);
                points.setLhValue(0.4);
                points.setGain(0);
                points.setEqType(0);

                points.setPosition(i);
                points.setFrequency(pointsEqFrequency[i]);

                eqUiList.add(points);
            }
            dataSubwooferFragment.setEqUiList(eqUiList);
        }

        entity.setSubwooferSingEntity(dataSubwooferFragment);

        // The same defaults are applied to the dance sub-entity, reusing pointsEqFrequency and
        // audioPointSize from the sing pass.
        dataSubwooferFragment = entity.getSubwooferDanceEntity();

        if (dataSubwooferFragment == null) {

            dataSubwooferFragment = new SubwooferSingOrDanceEntity();

        }


        if (dataSubwooferFragment.getHpfPointEntity() == null) {

            HpfOrLpfPointEntity hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
            hpfOrLpfPointEntity.setPosition(0);
            hpfOrLpfPointEntity.setFrequency(19.7);
            dataSubwooferFragment.setHpfPointEntity(hpfOrLpfPointEntity);
        }

        if (dataSubwooferFragment.getLpfPointEntity() == null) {

            HpfOrLpfPointEntity hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
            hpfOrLpfPointEntity.setPosition(0);
            hpfOrLpfPointEntity.setFrequency(19.7);
            dataSubwooferFragment.setLpfPointEntity(hpfOrLpfPointEntity);
        }

        eqUiList = dataSubwooferFragment.getEqUiList();

        if (eqUiList == null || eqUiList.size() == 0) {
            eqUiList = new ArrayList<>();
            for (int i = 0; i < audioPointSize; i++) {
                EqPoints points = new EqPoints();
                points.setqValue(1);
                points.setLhValue(0.4);
                points.setGain(0);
                points.setEqType(0);

                points.setPosition(i);
                points.setFrequency(pointsEqFrequency[i]);

                eqUiList.add(points);
            }
            dataSubwooferFragment.setEqUiList(eqUiList);
        }

        entity.setSubwooferDanceEntity(dataSubwooferFragment);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds vMask, tvCoordinates and mCurveChart here, so these fields are null
        // until onCreateView runs.
        View view = inflater.inflate(R.layout.mk1517_fragment_eq_panel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The order is required. initView sets pointNum, which initData uses to size doubleGroup.
        // initEvent registers the chart callbacks, which need doubleGroup and audioArray once the
        // user touches the chart.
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
     * 页面点击事件，使用注解式
     */
    @OnClick({R.id.v_mask})
    public void onClickView(View v) {

        // A click on the mask returns at once. Only ids not handled by the switch reach the log
        // line.
        switch (v.getId()) {
            case R.id.v_mask:
                return;
            default:
                break;

        }

        Timber.tag(TAG_LOG).i("点击事件,%s", v.getId());
    }


    private void initView() {

        // Five chart points give doubleGroup five rows, indices 0..4: HPF, LPF, and three EQ
        // circle slots.
        mCurveChart.setPointNum(5);
        mCurveChart.setGainMultiple(10000);
        setChart(mCurveChart);
        mCurveChart.setHpfPoint(true);
        mCurveChart.setLpfPoint(true);
    }

    /**
     * 初始化当前采集频率集合
     */
    private void initData() {

        // Builds the frequency axis and starts the chart with a flat zero line. doubleGroup starts
        // all zeros, so the curves that are not drawn yet add nothing to the sum.
        List<Double> audioValue = EqDefaultConstant.getAudioValue();

        audioListLength = audioValue.size();

        double [] circleEqTestValue = new double[audioListLength];

        audioArray = new double[audioListLength];

        for (int i = 0; i < audioListLength; i++) {

            circleEqTestValue[i] = 0;

            audioArray[i] = audioValue.get(i);

        }

        mCurveChart.setValue(circleEqTestValue);

        int pointNum = mCurveChart.getPointNum();

        // Rows are indexed by circle position. A position at or above pointNum would fail in
        // eqMoveCoordinates.
        doubleGroup = new double[pointNum][audioListLength];

        mCurveChart.setMoreData(doubleGroup);
    }


    /**
     * 通过自定义的参数，设置chart的样式
     */
    private void setChart(DrawLineChart chart) {
        // Chart values are stored as dB times the gain multiple. With a multiple of 10000 the
        // range is 120000 (12 dB) down to -240000 (-24 dB).
        chart.setBrokenLineLTRB(50, 20, 20, 30);
        chart.setRadius(2.5f);
        chart.setCircleWidth(1f);
        chart.setMaxValue(12 * chart.getGainMultiple());
        chart.setMinValue(-24 * chart.getGainMultiple());
        chart.setNumberLine(7);
        chart.setBorderTextSize(10f);
        chart.setBorderWidth(2f);
        chart.setBrokenLineTextSize(30f);
        chart.setBrokenLineWidth(2f);
        chart.setBorderTransverseLineWidth(0.3f);

    }

    /**
     * 初始化监听控件及事件
     */
    private void initEvent() {

        // Each chart gesture is routed to the matching action. A drag on a circle stores the new
        // value and redraws and sends. A double-click opens the dialog for that point. Lifting the
        // finger hides the coordinate label.
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void moveCoordinates(double x, double y, int pos) {

                // The pixel x becomes a frequency and is snapped to the EQ frequency table entry
                // at the index searchInsert returns. The pixel y is divided by the gain multiple
                // to give dB. Example: y 35000 becomes 3.5 dB.
                x = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);

                int searchInsert = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, x);

                x = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[searchInsert];

                y = y / mCurveChart.getGainMultiple();

                EqPoints points = null;

                if (activity.isDanceNoSing()) {

                    // pos is a circle index, so subtracting 2 gives the EQ list index for the
                    // current mode's sub-entity.
                    points = entity.getSubwooferDanceEntity().getEqUiList().get(pos - 2);

                } else {
                    points = entity.getSubwooferSingEntity().getEqUiList().get(pos - 2);

                }

                points.setFrequency(x);
                points.setGain(y);

                // The type decides the width value: Q for type 0, the LH value otherwise.
                // sendProtocol is true, so every drag step sends a throttled command.
                eqMoveCoordinates(pos, x, y, points.getEqType(), points.getEqType() == 0 ? points.getqValue() : points.getLhValue(), true);

                showCoordinates(x, y, pos);

            }

            @Override
            public void hpfMoveCoordinates(double x) {

                // The HPF drag snaps the frequency to the HPF/LPF table and clamps it to 20..303
                // before storing it. The circle itself is placed at the raw pixel x, not at the
                // snapped frequency.
                double frequency = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);

                int searchInsert = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, frequency);

                frequency = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[searchInsert];

                if (frequency < 20){
                    frequency = 20;
                }

                if (frequency > 303){
                    frequency = 303;
                }

                HpfOrLpfPointEntity dataDisplayLeft;

                if (activity.isDanceNoSing()) {

                    dataDisplayLeft = entity.getSubwooferDanceEntity().getHpfPointEntity();

                } else {
                    dataDisplayLeft = entity.getSubwooferSingEntity().getHpfPointEntity();

                }

                dataDisplayLeft.setFrequency(frequency);

                mCurveChart.setmPointsCircle(0, x, 0);

                // The two-argument overload sends the command. The entity is updated first because
                // the command is built from the stored HPF entity.
                hpfEqMoveCoordinates(frequency, EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[dataDisplayLeft.getqValue()]);


                // The HPF label shows gain 0 and uses colour index 0, matching circle 0.
                showCoordinates(frequency, 0, 0);

            }

            @Override
            public void lpfMoveCoordinates(double x) {

                double frequency = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);

                int searchInsert = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, frequency);

                frequency = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[searchInsert];

                if (frequency < 20){
                    frequency = 20;
                }

                if (frequency > 303){
                    frequency = 303;
                }

                HpfOrLpfPointEntity dataDisplayLeft;

                if (activity.isDanceNoSing()) {

                    dataDisplayLeft = entity.getSubwooferDanceEntity().getLpfPointEntity();

                } else {
                    dataDisplayLeft = entity.getSubwooferSingEntity().getLpfPointEntity();

                }

                dataDisplayLeft.setFrequency(frequency);

                mCurveChart.setmPointsCircle(1, x, 0);

                lpfEqMoveCoordinates(frequency, EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[dataDisplayLeft.getqValue()]);


                showCoordinates(frequency, 0, 1);

            }

            @Override
            public void onClick(int position) {

            }

            @Override
            public void commonDoubleClick(int position, double DoubleClickX, double DoubleClickY) {

                //常规点均衡
                commonPointsDialog(position, DoubleClickX, DoubleClickY);

            }

            @Override
            public void hpfDoubleClick(int position, double frequency) {

                // Double-clicks on the pass points snap to the EQ frequency table, not the HPF/LPF
                // table that drags use.
                double audioFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE
                        [HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE,
                                EqCoordinateTransferUtil.coordinatesTransitionAudio(frequency))];

                hpfPointDialog(position, audioFrequency);

            }

            @Override
            public void lpfDoubleClick(int position, double frequency) {

                double audioFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE
                        [HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE,
                                EqCoordinateTransferUtil.coordinatesTransitionAudio(frequency))];

                lpfPointDialog(position, audioFrequency);

            }

            @Override
            public void moveLeaveEvent() {
                // Hides the coordinate label when the touch ends.
                tvCoordinates.setVisibility(View.INVISIBLE);
            }

        });

    }

    /**
     * x,y传局部变量，减少 new 对象
     */
    private void eqMoveCoordinates(int pos, double x, double y, int filterType, double q, boolean sendProtocol) {

        // Converts the point to the integer units eqCalCoeFf takes. The frequency is truncated, Q
        // is times 1000 and gain is times 10 as a short. Example: 63.7 Hz, Q 1.414, 3.5 dB gives
        // 63, 1414 and 35.
        int frequency = (int) x;
        int qNum = (int) (q * 1000);
        short gain = (short) (y * 10);
        byte startFilterType;

        // UI type 1 maps to filter code 3 and type 2 to code 4. Every other type is passed through
        // unchanged, so type 0 stays 0.
        if (filterType == 1) {

            startFilterType = (byte) 3;

        } else if (filterType == 2) {

            startFilterType = (byte) 4;

        } else {
            startFilterType = (byte) filterType;
        }

        double[] lineCircleEqY = new double[audioListLength];
        //通过计算系数，返回折线图中当前圆圈点和频率集合点对应的增益值
        double[] curlaudioLineCircleEqY = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequency, qNum, gain, 46875, startFilterType, audioArray);

        for (int i = 0; i < audioListLength; i++) {

            lineCircleEqY[i] = curlaudioLineCircleEqY[i] * mCurveChart.getGainMultiple();

        }

        // The new curve replaces this point's row. The chart is told which index changed, and the
        // whole group is summed again.
        doubleGroup[pos] = lineCircleEqY;

        mCurveChart.setIndex(pos);
        mCurveChart.setMoreData(doubleGroup);

        //折线图更新
        drawMainLine(doubleGroup);

        // Loading and clearing call this with false, so only the chart changes. User actions pass
        // true to also send the command.
        if (!sendProtocol) {
            return;

        }

        byte[] command;

        // The command carries the point at list index pos - 2 from the current mode's sub-entity,
        // so the entity must already hold the new values.
        if (activity.isDanceNoSing()) {

            command = activity.beforeSending.getDataSubwooferEq(entity.getSubwooferDanceEntity().sendSetEq(pos - 2));

        } else {

            command = activity.beforeSending.getDataSubwooferEq(entity.getSubwooferSingEntity().sendSetEq(pos - 2));

        }

        activity.sendAudioByThrottle(command);
    }


    /**
     * 常规点控制弹框
     *
     * @param position 点在控件中的位置
     */
    private void commonPointsDialog(int position, double x, double y) {

        // Before the dialog opens, the double-clicked point's frequency is snapped to the EQ table
        // and stored in the entity with the clicked gain. The dialog therefore starts from the
        // double-click position.
        MajorActivity activity = this.activity;

        if (activity == null) {
            return;
        }

        EqPoints point;

        if (activity.isDanceNoSing()) {
            point = entity.getSubwooferDanceEntity().getEqUiList().get(position - 2);
        } else {

            point = entity.getSubwooferSingEntity().getEqUiList().get(position - 2);
        }

        double searchValue = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
        int searchInsert = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, searchValue);
        x = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[searchInsert];

        point.setFrequency(x);
        point.setGain(y);

        PointsControlNewDialog pointsControlDialog = PointsControlNewDialog.newInstance(point);

        pointsControlDialog.show(activity.getSupportFragmentManager(), TAG_POINT);

        // The listener below captures this point and changes it directly. Each change redraws and
        // sends through eqMoveCoordinates with sendProtocol true.
        EqPoints finalPoint = point;

        pointsControlDialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onqValue(double q) {

            }

            @Override
            public void onLhValue(double lh) {

            }

            @Override
            public void onFrequency(int value) {

            }

            @Override
            public void onSeekBarProgress(double gain) {
                // A gain change from the dialog moves the circle vertically at the point's current
                // frequency before the curve is recomputed.
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(finalPoint.getFrequency()), gain);
                finalPoint.setGain(gain);

                eqMoveCoordinates(position, finalPoint.getFrequency(), gain,finalPoint.getEqType(), finalPoint.getEqType() == 0 ? finalPoint.getqValue() : finalPoint.getLhValue(), true);

            }

            @Override
            public void onAudioType(int audioType) {

                // A filter type change keeps the frequency and gain. The width passed on switches
                // between Q and LH according to the new type.
                finalPoint.setEqType(audioType);

                eqMoveCoordinates(position, finalPoint.getFrequency(), finalPoint.getGain(), finalPoint.getEqType(), finalPoint.getEqType() == 0 ? finalPoint.getqValue() : finalPoint.getLhValue(), true);
            }

            @Override
            public void onDialogDismiss() {

                // On dismiss, an EventBus event is posted with the string "close_point_dialog"
                // under the audio tag. The left dialog posts "close_left_dialog" the same way.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");

            }

        });

    }

    /**
     * 重置当前线段对应的提交协议
     *
     */
    private void hpfEqMoveCoordinates(double x, double y) {

        // The two-argument form always sends. Use the three-argument form with false to redraw
        // without a device command.
        hpfEqMoveCoordinates(x, y, true);

    }


    /**
     * Draws the high-pass curve into row 0. Only the frequency and Q are used, and gain is fixed
     * at 0. y is a Q value, clamped to the first and last entries of
     * EQ_SUBWOOFER_Q_CORRESPONDING_VALUE.
     */
    private void hpfEqMoveCoordinates(double x, double y, boolean sendProtocol) {

        if (y <= EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[0]) {
            y = EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[0];
        }

        if (y >= EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1]) {
            y = EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1];
        }

        int frequency = (int) x;
        int qNum = (int) (y * 1000);
        int gain = 0;

        byte startFilterType;

        // Filter code -1 marks the high-pass curve. The low-pass curve uses -4.
        startFilterType = (byte)-1;

        double[] lineCircleEqY = new double[audioListLength];

        //通过计算系数，返回折线图中当前圆圈点和频率集合点对应的增益值
        double[] curlaudioLineCircleEqY = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequency, qNum, (short) gain, 46875, startFilterType, audioArray);

        for (int i = 0; i < audioListLength; i++) {

            lineCircleEqY[i] = curlaudioLineCircleEqY[i] * mCurveChart.getGainMultiple();

        }

        doubleGroup[0] = lineCircleEqY;

        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);

        //折线图更新
        drawMainLine(doubleGroup);

        if (!sendProtocol) {
            return;

        }

        SubwooferSingOrDanceEntity dataSubwooferLeftFragment;

        if (activity.isDanceNoSing()) {
            dataSubwooferLeftFragment = entity.getSubwooferDanceEntity();
        } else {
            dataSubwooferLeftFragment = entity.getSubwooferSingEntity();
        }

        // The sent bytes come from the stored HPF entity through genSetSubwoofer, not from x and
        // y. Callers must store the frequency and Q in the entity before calling.
        byte[] hpf = dataSubwooferLeftFragment.getHpfPointEntity().genSetSubwoofer();

        byte[] dataSubwooferHpf = activity.beforeSending.getDataSubwooferHighPass(hpf);

        activity.sendAudioByThrottle(dataSubwooferHpf);

    }

    /**
     * 重置当前线段对应的提交协议
     *
     */
    private void lpfEqMoveCoordinates(double x, double y) {

        lpfEqMoveCoordinates(x, y, true);

    }


    private void lpfEqMoveCoordinates(double x, double y, boolean sendProtocol) {

        // The low-pass version also clamps the frequency to 19.7..303 before drawing. The HPF
        // version leaves x unclamped and relies on its callers.
        if (x < 19.7){
            x = 19.7;
        }

        if (x > 303){
            x = 303;
        }

        if (y < EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[0]) {
            y = EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[0];
        }

        if (y >= EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1]) {
            y = EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1];
        }

        int frequency = (int) x;
        int qNum = (int) (y * 1000);
        int gain = 0;

        byte startFilterType;

        startFilterType = (byte)-4;

        double[] lineCircleEqY = new double[audioListLength];

        //通过计算系数，返回折线图中当前圆圈点和频率集合点对应的增益值
        double[] curlaudioLineCircleEqY = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequency, qNum, (short) gain, 46875, startFilterType, audioArray);

        for (int i = 0; i < audioListLength; i++) {

            lineCircleEqY[i] = curlaudioLineCircleEqY[i] * mCurveChart.getGainMultiple();

        }

        // Row 1 and chart index 1 belong to the LPF circle.
        doubleGroup[1] = lineCircleEqY;

        mCurveChart.setIndex(1);
        mCurveChart.setMoreData(doubleGroup);

        //折线图更新
        drawMainLine(doubleGroup);

        if (!sendProtocol) {
            return;

        }

        SubwooferSingOrDanceEntity dataSubwooferLeftFragment;

        if (activity.isDanceNoSing()) {
            dataSubwooferLeftFragment = entity.getSubwooferDanceEntity();
        } else {
            dataSubwooferLeftFragment = entity.getSubwooferSingEntity();
        }

        // As with the HPF, the command is built from the stored LPF entity after the curve is
        // drawn.
        byte[] lpf = dataSubwooferLeftFragment.getLpfPointEntity().genSetSubwoofer();

        byte[] dataSubwooferLpf = activity.beforeSending.getDataSubwooferLowPass(lpf);

        activity.sendAudioByThrottle(dataSubwooferLpf);

    }


    /**
     * 高通点控制弹框
     *
     * @param position 点在控件中的位置
     */
    private void hpfPointDialog(int position, double frequency) {

        // The HPF entity takes the double-click frequency and the circle position before the
        // dialog opens, so the dialog shows that frequency.
        MajorActivity activity = this.activity;

        if (activity == null) {
            return;
        }

        SubwooferSingOrDanceEntity dataSubwooferLeftFragment;

        if (activity.isDanceNoSing()) {
            dataSubwooferLeftFragment = entity.getSubwooferDanceEntity();
        } else {
            dataSubwooferLeftFragment = entity.getSubwooferSingEntity();
        }

        HpfOrLpfPointEntity hpfPointEntity = dataSubwooferLeftFragment.getHpfPointEntity();

        hpfPointEntity.setFrequency(frequency);
        hpfPointEntity.setPosition(position);

        OtherPointsControlDialog pointsControlDialog = OtherPointsControlDialog.newInstance("SUBWOOFER_HPF", hpfPointEntity, 2);

        pointsControlDialog.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);

        pointsControlDialog.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double progress) {
                double audioFrequency = 0;
                // Values at or below HPF/LPF table entry 1 store 0 as the frequency but place the
                // circle at entry 1. Values above the last entry are limited to it. Other values
                // pass through unchanged.
                if (progress <= EQ_HPF_LPF_CORRESPONDING_VALUE[1]) {
                    progress = 0;
                    audioFrequency = EQ_HPF_LPF_CORRESPONDING_VALUE[1];
                } else if (progress > EQ_HPF_LPF_CORRESPONDING_VALUE[EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1]) {
                    progress = EQ_HPF_LPF_CORRESPONDING_VALUE[EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1];
                    audioFrequency = progress;
                } else {
                    audioFrequency = progress;
                }

                hpfPointEntity.setFrequency(progress);

                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(audioFrequency), 0);

                hpfEqMoveCoordinates(progress, EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[hpfPointEntity.getqValue()]);

            }

            @Override
            public void onWaveRateOfSlope(int rate) {

            }

            @Override
            public void onqType(int qType) {

                // The dialog's Q type is stored as the gain type. The curve is then redrawn using
                // the Q that the entity's qValue index selects.
                hpfPointEntity.setGainType(qType);

                hpfEqMoveCoordinates(hpfPointEntity.getFrequency(), EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[hpfPointEntity.getqValue()]);

            }


            @Override
            public void onqValue(int q) {

            }


            @Override
            public void onDialogDismiss() {

                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");

            }

        });

    }


    /**
     * 低通点控制弹框
     *
     * @param position 点在控件中的位置
     */
    private void lpfPointDialog(int position, double frequency) {

        MajorActivity activity = this.activity;

        if (activity == null) {
            return;
        }

        SubwooferSingOrDanceEntity dataSubwooferLeftFragment;

        if (activity.isDanceNoSing()) {
            dataSubwooferLeftFragment = entity.getSubwooferDanceEntity();
        } else {
            dataSubwooferLeftFragment = entity.getSubwooferSingEntity();
        }

        HpfOrLpfPointEntity lpfPointEntity = dataSubwooferLeftFragment.getLpfPointEntity();

        lpfPointEntity.setFrequency(frequency);
        lpfPointEntity.setPosition(position);

        OtherPointsControlDialog pointsControlDialog = OtherPointsControlDialog.newInstance("SUBWOOFER_LPF", lpfPointEntity, 2);

        pointsControlDialog.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);

        pointsControlDialog.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double progress) {

                double audioFrequency;

                // Unlike the HPF dialog, the raw progress is stored in the entity without change.
                // Only the circle uses the limited audioFrequency, and lpfEqMoveCoordinates limits
                // the drawn curve to 19.7..303.
                if (progress <= EQ_HPF_LPF_CORRESPONDING_VALUE[1]) {
                    audioFrequency = EQ_HPF_LPF_CORRESPONDING_VALUE[1];
                } else if (progress > EQ_HPF_LPF_CORRESPONDING_VALUE[EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1]) {
                    audioFrequency = EQ_HPF_LPF_CORRESPONDING_VALUE[EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1];
                } else {
                    audioFrequency = progress;
                }

                lpfPointEntity.setFrequency(progress);

                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(audioFrequency), 0);

                lpfEqMoveCoordinates(progress, EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[lpfPointEntity.getqValue()]);

            }

            @Override
            public void onWaveRateOfSlope(int rate) {

            }

            @Override
            public void onqType(int qType) {

                lpfPointEntity.setGainType(qType);

                lpfEqMoveCoordinates(lpfPointEntity.getFrequency(), EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[lpfPointEntity.getqValue()]);

            }


            @Override
            public void onqValue(int q) {

            }


            @Override
            public void onDialogDismiss() {

                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");

            }

        });

    }

    /**
     * 显示左侧共通调节
     */
    public void leftDialog() {
        MajorActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        // The dialog gets the whole entity and the current mode flags. Each callback below stores
        // one value and sends one command.
        SubWooferLeftControlDialog leftControlDialog = SubWooferLeftControlDialog.newInstance(entity, activity.isDanceNoSing(), activity.isAutomaticNoManualType());
        leftControlDialog.show(this.activity.getSupportFragmentManager(), TAG_LEFT);
        leftControlDialog.setListener(new SubWooferLeftControlDialog.OnFragmentInteractionListener() {


            @Override
            public void onMusicVolume(int musicVolume, boolean plusOrReduce) {

                SubwooferSingOrDanceEntity dataSubwooferLeftFragment;

                // Music volume and the "reaches" volume are stored per mode, in the sing or dance
                // sub-entity. Each is stored with its sign flag before its send method builds the
                // payload.
                if (SubwooferFragment.this.activity.isDanceNoSing()) {
                    dataSubwooferLeftFragment = entity.getSubwooferDanceEntity();
                } else {
                    dataSubwooferLeftFragment = entity.getSubwooferSingEntity();
                }


                dataSubwooferLeftFragment.setMusicVolume(musicVolume);
                dataSubwooferLeftFragment.setMusicVolumeSymbol(plusOrReduce);

                byte[] dataSubwooferVolume = SubwooferFragment.this.activity.beforeSending.getDataSubwooferVolume(dataSubwooferLeftFragment.sendMusicVolume());

                SubwooferFragment.this.activity.sendAudioByThrottle(dataSubwooferVolume);

            }

            @Override
            public void onReachesVolumeOfSound(int reachesVolumeOfSound, boolean plusOrReduce) {

                SubwooferSingOrDanceEntity dataSubwooferLeftFragment;

                if (SubwooferFragment.this.activity.isDanceNoSing()) {
                    dataSubwooferLeftFragment = entity.getSubwooferDanceEntity();
                } else {
                    dataSubwooferLeftFragment = entity.getSubwooferSingEntity();
                }

                dataSubwooferLeftFragment.setReachesVolumeOfSound(reachesVolumeOfSound);
                dataSubwooferLeftFragment.setReachesVolumeOfSoundSymbol(plusOrReduce);

                byte[] dataSubwooferReachesVolumeOfSound = SubwooferFragment.this.activity.beforeSending.getDataSubwooferVolumeReached(dataSubwooferLeftFragment.sendReachesVolumeOfSound());

                SubwooferFragment.this.activity.sendAudioByThrottle(dataSubwooferReachesVolumeOfSound);

            }

            @Override
            public void onPressureLimitProportion(double proportion) {

                // Pressure-limit ratio, delay, start level and the start and release times belong
                // to the whole subwoofer entity and are shared by both modes.
                entity.setPressureLimitProportion(proportion);

                byte[] dataSubwooferPressureLimitProportion = SubwooferFragment.this.activity.beforeSending.getDataSubwooferCompressionRatio(entity.sendPressureLimitProportion());

                SubwooferFragment.this.activity.sendAudioByThrottle(dataSubwooferPressureLimitProportion);

            }

            @Override
            public void onDelay(double delay) {

                entity.setDelay(delay);

                byte[] dataSubwooferDelay = SubwooferFragment.this.activity.beforeSending.getDataSubwooferTimeDelay(entity.sendDelay());

                SubwooferFragment.this.activity.sendAudioByThrottle(dataSubwooferDelay);

            }

            @Override
            public void onStartLevel(int startLevel) {

                entity.setStartLevel(startLevel);

                byte[] dataSubwooferStartLevel = SubwooferFragment.this.activity.beforeSending.getDataSubwooferStartLevel(entity.sendStartLevel());

                SubwooferFragment.this.activity.sendAudioByThrottle(dataSubwooferStartLevel);

            }

            @Override
            public void onStartTime(double startTime) {
                entity.setStartTime(startTime);

                byte[] dataSubwooferStartTime = SubwooferFragment.this.activity.beforeSending.getDataSubwooferStartTime(entity.sendStartTime());

                SubwooferFragment.this.activity.sendAudioByThrottle(dataSubwooferStartTime);
            }

            @Override
            public void onReleaseTime(double releaseTime) {

                // The release time is stored as an int, so fractions are dropped. Example: 12.7 is
                // stored as 12.
                entity.setReleaseTime((int) releaseTime);

                byte[] dataSubwooferReleaseTime = SubwooferFragment.this.activity.beforeSending.getDataSubwooferReleaseTime(entity.sendReleaseTime());

                SubwooferFragment.this.activity.sendAudioByThrottle(dataSubwooferReleaseTime);

            }

            @Override
            public void onMute(boolean mute) {

                entity.setMute(mute);

                byte[] dataSubwooferOpenOrClose = SubwooferFragment.this.activity.beforeSending.getDataSubwooferMute(entity.sendMute());

                // Mute goes through sendProtocolToStateMachine, as the EQ pass switch does. The
                // other left-panel values go through sendAudioByThrottle.
                SubwooferFragment.this.activity.sendProtocolToStateMachine(dataSubwooferOpenOrClose);

            }

            @Override
            public void onDialogDismiss() {

                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");

            }
        });
    }

    /**
     * Resets the current mode's EQ points to their defaults without sending anything. Clearing the
     * list makes setEntity rebuild it and redraw every point with sendProtocol false. The null
     * check lets this be called before the view is bound.
     */
    public void clearEqPoints() {
        if (mCurveChart == null){
            return;
        }
        mCurveChart.clearPointsCircle();

        if (activity.isDanceNoSing()){

            SubwooferSingOrDanceEntity dataSubwooferFragment = entity.getSubwooferDanceEntity();

            dataSubwooferFragment.setEqUiList(null);

        }else{

            SubwooferSingOrDanceEntity dataSubwooferFragment = entity.getSubwooferSingEntity();

            dataSubwooferFragment.setEqUiList(null);
        }

        setEntity(entity);

    }


    /**
     * The mask is visible only in pass mode. The activity is told the new state, and the flag is
     * written to the current mode's sub-entity. The entity must be set before this runs. A command
     * is sent only when sendProtocol is true.
     */
    public void eqPassMaskVisible(boolean isPass, boolean sendProtocol) {
        if (isPass) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }

        activity.isEqPass(isPass);

        SubwooferSingOrDanceEntity sendProtocolTo;
        if (activity.isDanceNoSing()) {
            sendProtocolTo = entity.getSubwooferDanceEntity();
        } else {
            sendProtocolTo = entity.getSubwooferSingEntity();
        }
        sendProtocolTo.setPass(isPass);

        if (!sendProtocol) {
            return;
        }

        // The pass flag is sent from the sub-entity's stored state, so setPass must come before
        // this.
        byte[] passFix = sendProtocolTo.sendSetPass();

        byte[] dataEqPassFix = activity.beforeSending.getDataSubwooferEqPass(passFix);

        activity.sendProtocolToStateMachine(dataEqPassFix);

    }

    /**
     * 绘制折线图，叠加各点的增益曲线
     */
    private void drawMainLine(double[][] lineCircleEqVals) {

        // Each drawn value is the sum of all point rows at that frequency index. Example: -30000
        // from the HPF row plus 20000 from an EQ row draws -10000, which is -1 dB at a multiple of
        // 10000.
        double drawLineYValue[] = new double[EqDefaultConstant.MAX_AUDIO_VALUE];

        for (int j = 0; j < EqDefaultConstant.MAX_AUDIO_VALUE; j++) {

            drawLineYValue[j] = 0;

            for (int i = 0; i < mCurveChart.getPointNum(); i++) {
                drawLineYValue[j] = drawLineYValue[j] + lineCircleEqVals[i][j];

            }

        }

        mCurveChart.setValue(drawLineYValue);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 动态显示当前坐标位置
     *
     */
    private void showCoordinates(double x, double y, int p) {
        BigDecimal bigDecimal = BigDecimal.valueOf(y);
        // BigDecimal.valueOf takes the shortest decimal form, and HALF_UP rounds ties away from zero
        // to one decimal. So -3.25 shows as -3.3 and 2.349 as 2.3.
        double setScale = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String coordinates = "频率 " + x + "Hz" + "  增益 " + setScale + "dB";
        // The label colour comes from COLOR_COLLECTION at index p, which is the circle index (0
        // HPF, 1 LPF, 2 and up for EQ points). The theme-aware getColor overload exists from API
        // 23 (M), so older versions use the deprecated one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[p], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[p]));
        }
        tvCoordinates.setText(coordinates);
        tvCoordinates.setVisibility(View.VISIBLE);
    }

}
