/*
 * Shows and edits the rear-output equalizer: a curve chart with one high-pass point and several EQ
 * points, plus dialogs for those points and for the output's volume, delay, compressor and mute
 * settings. The data is the host activity's global rear-output entity, which keeps separate sing
 * and dance sub-entities; each read and write picks one by the activity's dance flag at that
 * moment. Each chart point owns one row of doubleGroup, filled from the response the activity's
 * eqCalCoeFf returns for that point's filter, and drawMainLine sums the rows into the drawn curve.
 * Touch callbacks snap frequencies to the EQ table; they and the point dialog listeners update the
 * entity, redraw, and hand protocol bytes built by the activity's beforeSending to its throttled
 * or state-machine sender. onCreate must run before setEntity or any dialog method, and
 * onActivityCreated must have bound the views and allocated doubleGroup before any redraw.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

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

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.EventBusMessageEventInfo;
import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.mk1517.app.utils.EqDefaultConstant;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.mk1517.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.mk1517.mvp.model.entity.RearOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.RearSingOrDanceEntity;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.OtherPointsControlDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.RearOutputLeftControlDialog;
import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;
import cn.jaltevio.fourinone.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Chart id 0 is the HPF point and ids from 1 up are EQ points; an EQ point's list index is its
 * chart id minus 1 in every method below.
 */
public class RearOutputFragment extends Fragment {

    /**
     * Fragment-manager tags under which the EQ point, HPF point and left-panel dialogs are shown.
     */
    private static final String TAG_POINT = "RearOutputPointFragment";
    private static final String TAG_HPF_POINT = "RearOutputHpfPointFragment";
    private static final String TAG_LEFT = "RearOutputLeftFragment";

    /**
     * Curve chart; its point rows are allocated in initData and its touch callbacks registered in
     * initEvent.
     */
    @BindView(R2.id.chart_eq_panel_curve)
    CurveChart mCurveChart;
    /**
     * Frequency and gain readout shown while a point is dragged; moveLeaveEvent hides it again.
     */
    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;

    /** mask */
    @BindView(R2.id.v_mask)
    FrameLayout vMask;

    /**
     * Number of sample frequencies on the curve's x axis, taken from
     * EqDefaultConstant.getAudioValue() in initData; every response row has this length.
     */
    private int audioListLength;

    /**
     * One response row per chart point, indexed by chart id and already multiplied by the gain
     * multiple; drawMainLine sums the rows column by column.
     */
    private double[][] doubleGroup;
    /**
     * Frequencies at which eqCalCoeFf evaluates each filter, in the same order as the chart's x
     * samples.
     */
    private double[]  audioArray;

    /**
     * Host activity, cast in onCreate; it supplies the sing/dance and automatic flags, the
     * coefficient calculation and the protocol senders.
     */
    private MajorActivity activity;
    /**
     * Rear-output settings held by the activity's global entity; the callbacks read its
     * sub-entities and their lists without null checks, so initEntity must have filled them.
     */
    private RearOutputEntity entity;


    /**
     * Turns point sliding on when the activity is in automatic mode and off otherwise.
     */
    public void setAutomaticNoManualType() {
        if (activity.isAutomaticNoManualType()) {
            mCurveChart.setSlidingPoint(true);
        } else {
            mCurveChart.setSlidingPoint(false);
        }
    }

    /**
     * Loads the given entity into the chart for the current sing or dance mode: clamps and places
     * the HPF point, restores the EQ pass mask, creates default EQ points when the list is
     * missing, then places every point and recomputes its curve without sending any command.
     */
    public void setEntity(RearOutputEntity entity){
        RearSingOrDanceEntity rearEntity;
        if (activity.isDanceNoSing()) {
            rearEntity = entity.getRearDanceEntity();
        } else {
            rearEntity = entity.getRearSingEntity();

        }
        // A missing sub-entity is replaced by an empty one so the steps below never read null.
        if(rearEntity == null){
            rearEntity = new RearSingOrDanceEntity();
        }


        double frequency;
        if (mCurveChart.isHpfPoint()) {

            // 判断 HPF 是否有数据
            if (rearEntity.getHpfPointEntity() != null) {
                // HPF frequency is kept within 19.7 to 303 Hz and the clamped value is written
                // back: 15 becomes 19.7, 400 becomes 303.
                double frequency1 = rearEntity.getHpfPointEntity().getFrequency();
                if (frequency1 < 19.7) {
                    rearEntity.getHpfPointEntity().setFrequency(19.7);
                    frequency = 19.7;
                } else if (frequency1 > 303) {
                    rearEntity.getHpfPointEntity().setFrequency(303);
                    frequency = 303;
                } else {
                    frequency = rearEntity.getHpfPointEntity().getFrequency();
                }
            } else {
                // No HPF data yet: create it at the lowest frequency, 19.7 Hz, in position 0.
                HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
                hpfPointEntity.setPosition(0);
                hpfPointEntity.setFrequency(19.7);
                rearEntity.setHpfPointEntity(hpfPointEntity);
                frequency = 19.7;
            }

            // Store the sub-entity back so a newly created one becomes part of the entity.
            if (activity.isDanceNoSing()) {
                entity.setRearDanceEntity(rearEntity);
            } else {
                entity.setRearSingEntity(rearEntity);
            }
            // 移动第一个点的圆点坐标
            this.mCurveChart.setmPointsCircle(0,
                    EqCoordinateTransferUtil.audioTransitionCoordinates(Double.valueOf(frequency)),
                    0);

            // 设置数据
            hpfEqMoveCoordinates(frequency,false);
        }

        // Restores the mask and the activity's pass flag from the stored state without sending a
        // command.
        eqPassMaskVisible(rearEntity.isPass(),false);

        List<EqPoints> eqUiList = rearEntity.getEqUiList();
        // A null or empty list is rebuilt from the default frequencies, one point per table entry,
        // with Q 1, LH 0.4, gain 0 and type 0; clearEqPoints relies on this to reset the points.
        if (eqUiList == null || eqUiList.size() == 0 ){
            double[] ds = EqPoints.REAR_POINT_FREQUENCY_DEFAULT_VALUE;
            int length = ds.length;
            eqUiList = new ArrayList<>();
            for (int i = 0; i <length; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0);
                eqPoints.setEqType(0);
                eqPoints.setFrequency(ds[i]);
                eqPoints.setPosition(i);
                eqUiList.add(eqPoints);
            }
            rearEntity.setEqUiList(eqUiList);
        }

        // 设置点
        for (EqPoints eqPoints : eqUiList) {
            // List positions start at 0 but chart id 0 is the HPF point, so EQ points move up by
            // one: position 2 draws on row 3.
            int id = eqPoints.getPosition();
            if (mCurveChart.isHpfPoint()) {
                id += 1;
            }
            double qValue;
            // Type 0 keeps its width in qValue, other types in lhValue. A value below 0.4 is reset
            // to 1 and one above 128 is capped: 0.2 becomes 1, 200 becomes 128.
            if (eqPoints.getEqType() == 0) {
                qValue = eqPoints.getqValue();
                // 判断 q 值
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
            // Read again so the curve uses the corrected value rather than the one checked above.
            qValue = eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue();

            // 移动圆点坐标
            double frequency1 = eqPoints.getFrequency();

            // The circle position and curve are clamped to the table range, and the lower bound is
            // index 1, not 0. The stored frequency is left as it is.
            if (frequency1 < EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                frequency1 = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (frequency1 > EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                frequency1 = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }

            // The circle goes to the clamped frequency's x position at the stored gain; the curve
            // row is recomputed without sending a protocol command.
            this.mCurveChart.setmPointsCircle(id,
                    EqCoordinateTransferUtil.audioTransitionCoordinates(Double.valueOf(frequency1)),
                    eqPoints.getGain());
            // 移动调节曲线
            eqMoveCoordinates(id, frequency1, eqPoints.getGain(), eqPoints.getEqType(), qValue, false);
        }
        this.entity = entity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast once here; initEntity and every later method reach the activity through this field.
        activity = (MajorActivity)getActivity();
        initEntity();
    }

    /**
     * Takes the rear-output entity from the activity's global entity and makes sure both the sing
     * and dance sub-entities exist, each with an HPF point at 19.7 Hz and a default EQ point list.
     * Nothing happens when no activity is attached.
     */
    private void initEntity() {
        if(activity == null){
            return;
        }
        entity = activity.getGlobalEntity().getRearOutputEntity();
        // The start level is reset to -20 each time the fragment is created, whatever value was
        // stored.
        entity.setStartLevel(-20);



        // sing
        RearSingOrDanceEntity rearSingEntity = entity.getRearSingEntity();
        if (rearSingEntity == null) {
            rearSingEntity = new RearSingOrDanceEntity();
        }

        // A missing HPF point starts at 19.7 Hz in position 0, the same default setEntity uses.
        if (rearSingEntity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setPosition(0);
            hpfPointEntity.setFrequency(19.7);
            rearSingEntity.setHpfPointEntity(hpfPointEntity);
        }

        double[] ds = EqPoints.REAR_POINT_FREQUENCY_DEFAULT_VALUE;
        int length = ds.length;
        List<EqPoints> eqUiList = rearSingEntity.getEqUiList();
        // Same defaults setEntity builds: one point per default frequency, Q 1, LH 0.4, gain 0,
        // type 0.
        if (eqUiList == null || eqUiList.size() == 0){
            eqUiList = new ArrayList<>();
            for (int i = 0; i <length; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0);
                eqPoints.setEqType(0);
                eqPoints.setPosition(i);
                eqPoints.setFrequency(ds[i]);
                eqUiList.add(eqPoints);
            }
            rearSingEntity.setEqUiList(eqUiList);
        }

        // Store back so a newly created sub-entity replaces a null one.
        entity.setRearSingEntity(rearSingEntity);






        // dance
        RearSingOrDanceEntity rearDanceEntity = entity.getRearDanceEntity();
        if (rearDanceEntity == null) {
            rearDanceEntity = new RearSingOrDanceEntity();
        }

        // Dance gets the same defaults as sing, reusing the default table read above.
        if (rearDanceEntity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setPosition(0);
            hpfPointEntity.setFrequency(19.7);
            rearDanceEntity.setHpfPointEntity(hpfPointEntity);
        }

        List<EqPoints> eqUiList1 = rearDanceEntity.getEqUiList();
        if (eqUiList1 == null || eqUiList1.size() == 0){
            eqUiList1 = new ArrayList<>();
            for (int i = 0; i <length; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0);
                eqPoints.setEqType(0);
                eqPoints.setPosition(i);
                eqPoints.setFrequency(ds[i]);
                eqUiList1.add(eqPoints);
            }
            rearDanceEntity.setEqUiList(eqUiList1);
        }
        entity.setRearDanceEntity(rearDanceEntity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.mk1517_fragment_eq_panel, container, false);
        // Binds the chart, text and mask fields; they stay null until this runs, which is why
        // clearEqPoints checks the chart first.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Order matters: initView sets the point count that initData uses to size doubleGroup, and
        // the chart is configured before its callbacks are set.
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
     * The click listener makes the mask clickable, so it consumes taps that land on it; the
     * handler returns at once for the mask.
     */
    @OnClick(R2.id.v_mask)
    protected void onClickView(View view) {
        int id = view.getId();
        if (view.getId() == R.id.v_mask) {
            return;
        }
        Timber.i("点击事件,%s", id);
    }

    private void initView() {
        // Four points: the HPF point and three EQ points. Gains live on the chart multiplied by
        // 10000, so 1 dB is 10000 chart units; setChart reads this multiple, so it must come after
        // it.
        mCurveChart.setPointNum(4);
        mCurveChart.setGainMultiple(10000);
        setChart(mCurveChart);
        mCurveChart.setHpfPoint(true);
    }

    private void initData() {
        // The x samples come from the default audio value list, and the first line drawn is flat
        // at 0.
        List<Double> audioValue = EqDefaultConstant.getAudioValue();
        this.audioListLength = audioValue.size();


        double[] array = new double[audioListLength];
        audioArray = new double[audioListLength];

        for (int b = 0; b < audioListLength; b++) {
            array[b] = 0;
            audioArray[b] = audioValue.get(b);
        }
        
        mCurveChart.setValue(array);

        // One zero-filled row per chart point; eqMoveCoordinates and hpfEqMoveCoordinates replace
        // rows as points move.
        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        mCurveChart.setMoreData(doubleGroup);
    }

    /**
     * The axis runs from 12 dB above to 24 dB below zero in chart units: 120000 down to -240000
     * with the multiple of 10000.
     */
    private void setChart(DrawLineChart chart) {
        chart.setBrokenLineLTRB(50, 20, 20, 30);
        chart.setRadius(2.5f);
        chart.setCircleWidth(1f);
        chart.setMaxValue(12 * chart.getGainMultiple());
        chart.setMinValue(-24 * chart.getGainMultiple());
        chart.setNumberLine(7);
        chart.setBorderTextSize(10);
        chart.setBorderWidth(2f);
        chart.setBrokenLineTextSize(30f);
        chart.setBrokenLineWidth(2f);
        chart.setBorderTransverseLineWidth(0.3f);
    }

    private void initEvent() {
        // All chart gestures come back through this callback, and the ids it passes match
        // doubleGroup rows.
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void moveCoordinates(double x, double y, int id) {


                // 滑动坐标获取频率
                double audioFrequency = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                // 根据频率获取音频数值
                int num = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, audioFrequency);

                // The frequency is replaced by the table entry at the index searchInsert returns,
                // so dragged points store table values.
                audioFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[num];
                // 滑动坐标获取增益
                double audioGain = y / mCurveChart.getGainMultiple();

                // Chart y divided by the gain multiple gives dB: y 60000 gives 6 dB. Chart id 2
                // edits list index 1 of the current mode.
                EqPoints eqUiListBean;
                if (activity.isDanceNoSing()) {
                    eqUiListBean = entity.getRearDanceEntity().getEqUiList().get(id - 1);
                } else {
                    eqUiListBean = entity.getRearSingEntity().getEqUiList().get(id - 1);
                }

                // The entity is updated first because eqMoveCoordinates builds the command from
                // the entity, not from its arguments.
                eqUiListBean.setFrequency(audioFrequency);
                eqUiListBean.setGain(audioGain);
                eqMoveCoordinates(id, audioFrequency, audioGain, eqUiListBean.getEqType(),eqUiListBean.getEqType() == 0 ? eqUiListBean.getqValue() : eqUiListBean.getLhValue(), true);

                showCoordinates(audioFrequency, audioGain, id);
            }

            @Override
            public void hpfMoveCoordinates(double x) {


                // 滑动坐标获取频率
                double audioFrequency = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                // 根据频率获取音频数值
                int num = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, audioFrequency);
                // Snapped like EQ points, then floored: any snapped value below 20 Hz becomes 20.
                audioFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[num];

                // 判断值
                if (audioFrequency < 20) {
                    audioFrequency = 20;
                }

                // 设置值
                if (activity.isDanceNoSing()) {
                    entity.getRearDanceEntity().getHpfPointEntity().setFrequency(audioFrequency);
                } else {
                    entity.getRearSingEntity().getHpfPointEntity().setFrequency(audioFrequency);
                }
                // The circle follows the raw x with gain 0, as the HPF point has no gain; the
                // curve is then recomputed and the HPF command sent.
                mCurveChart.setmPointsCircle(0, x, 0);
                hpfEqMoveCoordinates(audioFrequency, true);

                // The readout uses id 0, the HPF point's color.
                showCoordinates(audioFrequency, 0, 0);
            }

            @Override
            public void lpfMoveCoordinates(double x) {

            }

            @Override
            public void commonDoubleClick(final int id, double x, double y) {
                // A double tap on an EQ point opens its edit dialog with the tap position.
                commonPointsDialog(id, x, y);
            }

            @Override
            public void hpfDoubleClick(int id, double x) {
                // 滑动坐标获取频率
                double audioFrequency = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);

                // 根据频率获取音频数值
                int num = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, audioFrequency);
                // The frequency is snapped to the table before the dialog sees it; it arrives
                // there as the x argument.
                audioFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[num];
                hpfAndLpfPointDialog(id, audioFrequency);
            }

            @Override
            public void lpfDoubleClick(int id, double x) {
            }

            @Override
            public void onClick(int id) { }

            @Override
            public void moveLeaveEvent() {
                // Hide the readout once the finger leaves the chart.
                tvCoordinates.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Recomputes one EQ point's response and redraws the summed curve; with isSendProtocol it also
     * sends that point's settings from the entity. The arguments are converted to the integers
     * eqCalCoeFf takes.
     */
    private void eqMoveCoordinates(int id, double frequency, double gain, int autoType, double lh, boolean isSendProtocol) {
        // The casts truncate: 1000.7 Hz gives 1000, Q 1.5 gives 1500, and gain -3.25 dB gives -32
        // because -32.5 is cut toward zero.
        int freq = (int) frequency;//频率
        int qValue = (int) (lh * 1000);//Q 数值
        short gainVal = (short) (int) (gain * 10);//增益
        int sampleVal = 46875; //采样率 默认 46875

        // 类型 1 和 2 分别换成 3 和 4 发送
        byte filterTypeVal = (byte) autoType;
        // Any type other than 1 or 2 passes through unchanged.
        if (autoType == 1) {
            filterTypeVal = (byte) 0x03;
        } else if (autoType == 2) {
            filterTypeVal = (byte) 0x04;
        }

        double[] doubles = new double[audioListLength];

        // requireNonNull throws when the fragment is detached, before any row is touched.
        MajorActivity majorActivity = (MajorActivity) Objects.requireNonNull(getActivity());
        double[] pairs = majorActivity.eqCalCoeFf(freq, qValue, gainVal, sampleVal, filterTypeVal, audioArray);
        for (int b = 0; b < audioListLength; b++) {
            // Response values are multiplied by the gain multiple so they share the chart's units:
            // 1.5 becomes 15000.
            doubles[b] = pairs[b] * mCurveChart.getGainMultiple();
        }
        // Only this point's row is replaced; the other rows keep their last curves and are summed
        // with it.
        doubleGroup[id] = doubles;

        mCurveChart.setIndex(id);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        // Drags and dialogs send; setEntity only redraws.
        if (!isSendProtocol) {
            return;
        }

        byte[] data;
        if (activity.isDanceNoSing()) {
            // The command is built from list index id - 1 of the current mode's sub-entity.
            data = activity.beforeSending.getDataRearOutputEq(entity.getRearDanceEntity().sendSetEq(id - 1));
        } else {
            data = activity.beforeSending.getDataRearOutputEq(entity.getRearSingEntity().sendSetEq(id - 1));
        }
        activity.sendAudioByThrottle(data);
    }

    /**
     * Same steps as eqMoveCoordinates for HPF row 0, with Q fixed at 400 (0.4 under the same
     * factor of 1000) and zero gain.
     */
    private void hpfEqMoveCoordinates(double frequency, boolean isSendProtocol) {
        int freq = (int) frequency;//频率
        int qValue = 400;//Q 数值
        short gainVal = 0;//增益
        int sampleVal = 46875; //采样率 默认 46875

        byte fil = (byte) -1;
        // The int cast makes this true only for frequencies below 20: 19.7 truncates to 19 and
        // gives type byte 0, while 20 or more keeps -1.
        if (freq <= 19.7) {
            fil = (byte) 0;
        }
        double[] doubles = new double[audioListLength];
        MajorActivity majorActivity = (MajorActivity) Objects.requireNonNull(getActivity());
        double[] pairs = majorActivity.eqCalCoeFf( freq,  qValue, gainVal, sampleVal, fil, audioArray);
        for (int b = 0; b < audioListLength; b++) {
            doubles[b] = pairs[b] * mCurveChart.getGainMultiple();
        }
        // The HPF curve owns row 0, so it is summed with the EQ rows.
        doubleGroup[0] = doubles;

        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);

        drawMainLine(doubleGroup);
        if (!isSendProtocol) {
            return;
        }
        // sendHpfData also stores the frequency on the current mode's HPF entity before sending.
        sendHpfData(frequency);
    }

    /**
     * Opens the EQ point dialog for a chart id; the point first takes the snapped tap frequency
     * and y as its gain, and dialog changes are stored, redrawn and sent at once.
     */
    private void commonPointsDialog(final int id, double x, double y) {
        if (activity == null) {
            return;
        }

        final EqPoints eqPoints;
        if (activity.isDanceNoSing()) {
            eqPoints = entity.getRearDanceEntity().getEqUiList().get(id - 1);
        }else {
            eqPoints = entity.getRearSingEntity().getEqUiList().get(id - 1);
        }


        double coordinatesFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(x))];
        eqPoints.setFrequency(coordinatesFrequency);
        eqPoints.setGain(y);


        // The dialog is created from the same EqPoints object the listeners below edit.
        PointsControlNewDialog newInstance = PointsControlNewDialog.newInstance(eqPoints);
        newInstance.show(activity.getSupportFragmentManager(), TAG_POINT);
        final EqPoints finalEqPoints = eqPoints;
        newInstance.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onqValue(double qValue) {

            }

            @Override
            public void onFrequency(int frequencyBits) {

            }

            @Override
            public void onSeekBarProgress(double gain) {
                // A gain change moves the circle, stores the gain on the point and resends the
                // point.
                mCurveChart.setmPointsCircle(id, EqCoordinateTransferUtil.audioTransitionCoordinates(finalEqPoints.getFrequency()),
                        gain);
                finalEqPoints.setGain(gain);
                eqMoveCoordinates(id, finalEqPoints.getFrequency(), gain, finalEqPoints.getEqType(),
                        finalEqPoints.getqValue(), true);
            }

            @Override
            public void onAudioType(int autoType) {
                // The new type is stored first and then read back from the point for the
                // recalculation.
                finalEqPoints.setEqType(autoType);
                eqMoveCoordinates(id, finalEqPoints.getFrequency(),
                        finalEqPoints.getGain(),
                        finalEqPoints.getEqType(),
                        finalEqPoints.getqValue(), true);
            }

            @Override
            public void onLhValue(double lh) {

            }

            @Override
            public void onDialogDismiss() {
                // Dismissal is posted on the EventBus under this fixed tag so subscribers
                // registered for it can react.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * Opens the HPF dialog with the given frequency already stored on the current mode's HPF
     * entity; slider changes are clamped, drawn and sent.
     */
    private void hpfAndLpfPointDialog(int id, double x) {
        if (activity == null) {
            return;
        }

        HpfOrLpfPointEntity hpfPointEntity;
        if (activity.isDanceNoSing()) {
            hpfPointEntity = entity.getRearDanceEntity().getHpfPointEntity();
        } else {
            hpfPointEntity = entity.getRearSingEntity().getHpfPointEntity();
        }
        hpfPointEntity.setFrequency(x);

        hpfPointEntity.setPosition(id);
        OtherPointsControlDialog newInstance = OtherPointsControlDialog.newInstance("HPF", hpfPointEntity, 1);
        newInstance.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);
        final HpfOrLpfPointEntity finalHpfPointEntity = hpfPointEntity;
        newInstance.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onqValue(int qValue) {

            }

            @Override
            public void onqType(int type) {

            }

            @Override
            public void onWaveRateOfSlope(int slope) {

            }

            @Override
            public void onSeekBarProgress(double progress) {

                double frequency = progress;
                // The slider value is clamped to 19.7 through 303 Hz: 10 becomes 19.7, 500 becomes
                // 303.
                if (progress <= 19.7) {
                    frequency = 19.7;
                } else if (progress > 303) {
                    frequency = 303;
                }


                finalHpfPointEntity.setFrequency(frequency);
                Timber.tag("hpfOrLpf").e(String.valueOf(frequency));
                // The circle moves to the clamped frequency with gain 0, then row 0 is recomputed
                // and sent.
                mCurveChart.setmPointsCircle(id, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), 0);
                hpfEqMoveCoordinates(frequency, true);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * Opens the rear-output settings dialog; each listener stores a value in the entity and sends
     * its command. Volumes go to the current mode's sub-entity, while limiter ratio, channel
     * delays, start level, start time, release time and mutes go to the shared entity.
     */
    public void leftDialog() {
        if (activity == null) {
            return;
        }
        final RearOutputLeftControlDialog newInstance = RearOutputLeftControlDialog.newInstance(entity,
                activity.isDanceNoSing(),
                activity.isAutomaticNoManualType());
        newInstance.show(activity.getSupportFragmentManager(), TAG_LEFT);
        newInstance.setListener(new RearOutputLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicVolume(int musicVolume, boolean isSymbolPositive) {
                // The mode is read at each event, so a mode change while the dialog is open
                // targets the other sub-entity.
                RearSingOrDanceEntity entity1;
                if (activity.isDanceNoSing()) {
                    entity1 = entity.getRearDanceEntity();
                } else {
                    entity1 = entity.getRearSingEntity();
                }

                entity1.setMusicVolume(musicVolume);
                entity1.setMusicVolumeSymbol(isSymbolPositive);

                // Value and sign are both stored before the command is built and sent through the
                // throttled sender.
                activity.sendAudioByThrottle(activity.beforeSending.getDataRearOutputVolume(entity1.sendMusicVolume()));
            }

            @Override
            public void onReachesVolumeOfSound(int reachesVolumeOfSound, boolean isSymbolNegative) {
                RearSingOrDanceEntity entity1;
                if (activity.isDanceNoSing()) {
                    entity1 = entity.getRearDanceEntity();
                } else {
                    entity1 = entity.getRearSingEntity();
                }

                entity1.setReachesVolumeOfSound(reachesVolumeOfSound);
                entity1.setReachesVolumeOfSoundSymbol(isSymbolNegative);


                activity.sendAudioByThrottle(activity.beforeSending.getDataRearOutputVolumeReached(entity1.sendReachesVolumeOfSound()));
            }

            @Override
            public void onEchoEffectVolume(int echoEffectVolume, boolean isSymbolNegative) {
                RearSingOrDanceEntity entity1;
                if (activity.isDanceNoSing()) {
                    entity1 = entity.getRearDanceEntity();
                } else {
                    entity1 = entity.getRearSingEntity();
                }

                entity1.setEchoEffectVolume(echoEffectVolume);
                entity1.setEchoEffectVolumeSymbol(isSymbolNegative);


                activity.sendAudioByThrottle(activity.beforeSending.getDataRearOutputVolumeOfEcho(entity1.sendEchoEffectVolume()));
            }

            @Override
            public void onReverberationEffectVolume(int reverberationEffectVolume, boolean isSymbolNegative) {
                RearSingOrDanceEntity entity1;
                if (activity.isDanceNoSing()) {
                    entity1 = entity.getRearDanceEntity();
                } else {
                    entity1 = entity.getRearSingEntity();
                }

                entity1.setReverberationEffectVolume(reverberationEffectVolume);
                entity1.setReverberationEffectVolumeSymbol(isSymbolNegative);

                activity.sendAudioByThrottle(activity.beforeSending.getDataRearOutputReverberationVolume(entity1.sendReverberationEffectVolume()));
            }

            @Override
            public void onPressureLimitProportion(double pressureLimitProportion) {
                // Compression ratio, delays and timing belong to the whole rear output, not to
                // sing or dance.
                entity.setPressureLimitProportion(pressureLimitProportion);
                activity.sendAudioByThrottle(activity.beforeSending.getDataRearOutputCompressionRatio(entity.sendPressureLimitProportion()));
            }

            @Override
            public void onRightChannelDelay(double rightChannelDelay) {
                entity.setRightChannelDelay(rightChannelDelay);
                activity.sendAudioByThrottle(activity.beforeSending.getDataRearOutputRightChannelDelay(entity.sendRightChannelDelay()));
            }

            @Override
            public void onLeftChannelDelay(double leftChannelDelay) {
                entity.setLeftChannelDelay(leftChannelDelay);
                activity.sendAudioByThrottle(activity.beforeSending.getDataRearOutputLeftChannelDelay(entity.sendLeftChannelDelay()));
            }

            @Override
            public void onStartLevel(int startLevel) {
                entity.setStartLevel(startLevel);
                activity.sendAudioByThrottle(activity.beforeSending.getDataRearOutputStartLevel(entity.sendStartLevel()));

            }

            @Override
            public void onStartTime(double startTime) {
                entity.setStartTime(startTime);
                activity.sendAudioByThrottle(activity.beforeSending.getDataRearOutputStartTime(entity.sendStartTime()));
            }

            @Override
            public void onReleaseTime(double waveValue) {
                // The release time is stored as an int: 120.8 becomes 120.
                entity.setReleaseTime((int) waveValue);
                activity.sendAudioByThrottle(activity.beforeSending.getDataRearOutputReleaseTime(entity.sendReleaseTime()));

            }

            @Override
            public void onLeftChanel(boolean isLeftChanelOn) {
                // Mute changes go through sendProtocolToStateMachine instead of the throttled
                // sender used for the values above.
                entity.setLeftChanelMute(isLeftChanelOn);
                activity.sendProtocolToStateMachine(activity.beforeSending.getDataRearOutputLeftChannelMute(entity.sendLeftChanelMute()));
            }

            @Override
            public void onRightChanel(boolean isRightChanelOn) {
                entity.setRightChanelMute(isRightChanelOn);
                activity.sendProtocolToStateMachine(activity.beforeSending.getDataRearOutputRightChannelMute(entity.sendRightChanelMute()));
            }

            @Override
            public void onDialogDismiss() {
                // Posted under the same tag as the point dialogs, with its own message.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });


    }

    /**
     * Stores the frequency on the current mode's HPF entity, then sends the high-pass command that
     * entity builds.
     */
    private void sendHpfData(double frequency) {
        HpfOrLpfPointEntity entity1;

        if (activity.isDanceNoSing()) {
            entity1 = entity.getRearDanceEntity().getHpfPointEntity();
        } else {
            entity1 = entity.getRearSingEntity().getHpfPointEntity();
        }
        entity1.setFrequency(frequency);


        activity.sendAudioByThrottle(activity.beforeSending.getDataRearOutputHighPass(entity1.genSetHpf()));
    }

    /**
     * Adds all point rows column by column into the main curve: rows holding 2000, -1000, 0 and
     * 500 at one column give 1500, i.e. 0.15 dB. Each row must be at least MAX_AUDIO_VALUE long.
     */
    private void drawMainLine(double[][] doubleGroup) {
        double[] out = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        for (int i1 = 0; i1 < EqDefaultConstant.MAX_AUDIO_VALUE; i1++) {
            out[i1] = 0;
            for (int i2 = 0; i2 < mCurveChart.getPointNum(); i2++) {
                out[i1] += doubleGroup[i2][i1];
            }
        }
        mCurveChart.setValue(out);
    }

    /**
     * Resets the current mode's EQ points: clears the circles, drops the list and calls setEntity,
     * which rebuilds the default points and redraws them. It returns early until the views are
     * bound.
     */
    public void clearEqPoints() {
        if (mCurveChart == null) {
            return;
        }
        mCurveChart.clearPointsCircle();

        if (activity.isDanceNoSing()) {
            entity.getRearDanceEntity().setEqUiList(null);
        } else {
            entity.getRearSingEntity().setEqUiList(null);
        }
        setEntity(entity);
    }

    /**
     * Shows the mask while EQ pass is on, tells the activity, and stores the flag on the current
     * mode's sub-entity; the command is sent only when isSendProtocol is true, through the
     * state-machine sender.
     */
    public void eqPassMaskVisible(boolean isEqPassOpen,boolean isSendProtocol) {
        if (isEqPassOpen) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }
        activity.isEqPass(isEqPassOpen);
        RearSingOrDanceEntity entity1;

        if (activity.isDanceNoSing()) {
            entity1 = entity.getRearDanceEntity();
        } else {
            entity1 = entity.getRearSingEntity();
        }
        entity1.setPass(isEqPassOpen);

        if (!isSendProtocol){
            return;
        }
        activity.sendProtocolToStateMachine(activity.beforeSending.getDataRearOutputEqPass(entity1.sendSetPass()));
    }

    /**
     * Shows a point's frequency and gain, with the gain rounded to one decimal and the text
     * colored by chart id.
     */
    private void showCoordinates(double frequency, double gain, int id) {
        BigDecimal bigDecimal = BigDecimal.valueOf(gain);
        // HALF_UP rounds the shortest decimal form of the double away from zero: 1.25 becomes 1.3
        // and -1.25 becomes -1.3.
        double change = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String coordinates = "频率 ".concat(String.valueOf(frequency)).concat("Hz").concat("  增益 ").concat(String.valueOf(change)).concat("dB");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23 and up use the getColor overload that takes a theme; older versions use the
            // single-argument form.
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[id], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[id]));
        }
        tvCoordinates.setText(coordinates);
        tvCoordinates.setVisibility(View.VISIBLE);
    }

}
