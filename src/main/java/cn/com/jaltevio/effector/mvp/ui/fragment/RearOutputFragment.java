/*
 * Drives the rear-output EQ screen: a curve chart whose slot 0 holds a high-pass marker and whose
 * later slots hold EQ points, backed by the dance or the sing sub-entity of the activity's shared
 * RearOutputEntity, picked by the activity's current mode. Dragging or double-clicking a marker,
 * or moving a dialog control, writes the value into that sub-entity, recomputes that slot's row in
 * doubleGroup through the activity's eqCalCoeFf, sums all rows into the drawn curve, and, when
 * sending is asked for, encodes the value with activity.beforeSending and sends it. onCreate fills
 * defaults into both sub-entities, and onActivityCreated must run initView before initData because
 * the arrays are sized from the chart's point count. setEntity and clearEqPoints repaint from
 * stored values without sending, so they need the views bound and initData done first.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment;

import android.annotation.SuppressLint;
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

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.EventBusMessageEventInfo;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.effector.mvp.model.entity.EqPoints;
import cn.com.jaltevio.effector.mvp.model.entity.HpfOrLpfPointEntity;
import cn.com.jaltevio.effector.mvp.model.entity.RearOutputEntity;
import cn.com.jaltevio.effector.mvp.model.entity.RearSingOrDanceEntity;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.OtherPointsControlDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.RearOutputLeftControlDialog;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.DrawLineChart;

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
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.MAX_AUDIO_VALUE;

// 后置输出
public class RearOutputFragment extends Fragment {

    @BindView(R2.id.curveChart)
    CurveChart mCurveChart;

    @BindView(R2.id.tvCoordinates)
    TextView tvCoordinates;

    @BindView(R2.id.v_mask)
    FrameLayout vMask;

    private MajorActivity activity;
    /**
     * Rear-output state taken from the activity's global entity; handlers pick its dance or sing
     * sub-entity by activity.isDanceNoSing() at the moment they run.
     */
    private RearOutputEntity entity;

    /**
     * Frequency-axis values from EqDefaultConstant.getAudioValue(), passed to every eqCalCoeFf
     * call so each returned row lines up with the chart columns.
     */
    private double[] audioArray;
    /**
     * One response row per chart slot, in chart units (dB times the gain multiple): row 0 is the
     * high-pass curve and row n (n ≥ 1) is the EQ point at list index n-1; drawMainLine sums them.
     */
    private double[][] doubleGroup;
    /**
     * Length of audioArray and of every doubleGroup row; stays zero until initData runs.
     */
    private int audioListLength;
    /**
     * Fragment-manager tags for the EQ point, high-pass and left-side dialogs.
     */
    private static final String TAG_POINT = "RearOutputPointFragment";
    private static final String TAG_HPF_POINT = "RearOutputHpfPointFragment";
    private static final String TAG_LEFT = "RearOutputLeftFragment";

    /**
     * Markers can be dragged only while the activity reports automatic mode; needs the chart to be
     * bound.
     */
    public void setAutomaticNoManualType() {
        if (activity.isAutomaticNoManualType()){
            mCurveChart.setSlidingPoint(true);
        } else {
            mCurveChart.setSlidingPoint(false);
        }
    }

    /**
     * Redraws the chart from the active sub-entity's stored values without sending, then keeps the
     * given entity; a missing sub-entity or empty EQ list is replaced by defaults, and the redraw
     * writes doubleGroup rows, so initData must have run.
     */
    public void setEntity(RearOutputEntity entity) {
        RearSingOrDanceEntity rearSingOrDanceEntity = activity.isDanceNoSing()?entity.getRearDanceEntity():entity.getRearSingEntity();
        if (rearSingOrDanceEntity == null) {
            rearSingOrDanceEntity = new RearSingOrDanceEntity();
        }

        // High-pass range is 19.7 to 303 Hz; min ends up as the value stored and drawn, frequency
        // as the spot where the marker is placed.
        double min = 19.7;
        double max = 303;
        if (mCurveChart.isHpfPoint()){
            HpfOrLpfPointEntity hpfPointEntity = rearSingOrDanceEntity.getHpfPointEntity();
            double frequency = 19.7;
            if (hpfPointEntity != null) {
                frequency = hpfPointEntity.getFrequency();
                // Example: a stored 10 Hz is saved and drawn as 0 while the marker sits at 19.7;
                // 500 Hz becomes 303 for both; 120 Hz is kept as is.
                if (frequency < min){
                    min = 0;
                    frequency = 19.7;
                } else if (frequency > max){
                    min = 303;
                    frequency = 303;
                } else {
                    min = frequency;
                }
                hpfPointEntity.setFrequency(min);
            } else {
                // No high-pass point yet: it defaults to 19.7 Hz in slot 0, and min stays 19.7 so
                // the curve matches.
                hpfPointEntity = new HpfOrLpfPointEntity();
                hpfPointEntity.setPosition(0);
                hpfPointEntity.setFrequency(19.7);
            }
            rearSingOrDanceEntity.setHpfPointEntity(hpfPointEntity);
            // Writes the sub-entity back, which matters when it was newly created above.
            if (activity.isDanceNoSing()){
                entity.setRearDanceEntity(rearSingOrDanceEntity);
            } else {
                entity.setRearSingEntity(rearSingOrDanceEntity);
            }
            // High-pass marker always sits at gain 0.
            mCurveChart.setmPointsCircle(0, audioTransitionCoordinates(frequency), 0);
            hpfEqMoveCoordinates(min,false);
        }

        boolean pass = rearSingOrDanceEntity.isPass();
        // isSend is false so restoring the screen does not resend the pass flag; eqPassMaskVisible
        // reads the entity field, which is replaced only at the end of this method.
        eqPassMaskVisible(pass,false);

        List<EqPoints> eqUiList = rearSingOrDanceEntity.getEqUiList();

        // Default points use REAR_POINT_FREQUENCY_DEFAULT_VALUE with gain 0, Q 1 and type 0;
        // clearEqPoints relies on this branch to reset the points.
        if (eqUiList == null || eqUiList.size() == 0) {
            double[] frequency = EqPoints.REAR_POINT_FREQUENCY_DEFAULT_VALUE;
            int frequencysize = frequency.length;
            eqUiList = new ArrayList<>();
            for (int i = 0; i < frequencysize; i++) {
                EqPoints points = new EqPoints();
                points.setqValue(1);
                points.setLhValue(0.4);
                points.setGain(0);
                points.setEqType(0);

                points.setFrequency(frequency[i]);
                points.setPosition(i);
                eqUiList.add(points);
            }
            rearSingOrDanceEntity.setEqUiList(eqUiList);
        }

        for (EqPoints eq : eqUiList){
            int position = eq.getPosition();
            // Slot 0 belongs to the high-pass marker, so list position 0 is drawn in chart slot 1.
            if (mCurveChart.isHpfPoint()){
                position +=1;
            }

            double qValue;
            // Type 0 keeps its width in qValue, other types in lhValue; a value below 0.4 resets
            // to 1 and one above 128 is cut to 128, e.g. 0.2 becomes 1 and 200 becomes 128.
            if (eq.getEqType() == 0){
                qValue = eq.getqValue();
                if (qValue < 0.4){
                    eq.setqValue(1);
                }else if (qValue > 128){
                    eq.setqValue(128);
                }
            } else {
                qValue = eq.getLhValue();
                if (qValue < 0.4){
                    eq.setLhValue(1);
                }else if (qValue > 128){
                    eq.setLhValue(128);
                }
            }
            // Re-read after clamping so the curve uses the corrected width.
            qValue = eq.getEqType() == 0 ? eq.getqValue() : eq.getLhValue();

            double frequency = eq.getFrequency();
            // Clamps from table index 1 up to its last entry; only the local copy changes, the
            // stored frequency is left as it was.
            if (frequency < EQ_FREQUENCY_CORRESPONDING_VALUE[1]){
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[1];

            } else if (frequency > EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]){
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }

            mCurveChart.setmPointsCircle(position,
                    audioTransitionCoordinates(frequency), eq.getGain());
            // Computes and draws this slot's curve without sending.
            eqMoveCoordinates(position, frequency, eq.getGain(), eq.getEqType(),
                    qValue,false);
        }

        // Replaced only after the redraw; the gesture callbacks and dialogs read this field.
        this.entity = entity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the fragment's life; initEntity and most handlers go through it.
        activity = (MajorActivity) getActivity();
        initEntity();
    }

    /**
     * Makes sure both the sing and dance sub-entities exist with a 19.7 Hz high-pass point and a
     * default EQ list, so later handlers can index them without null checks; does nothing when not
     * attached to an activity.
     */
    private void initEntity() {
        if (activity == null)
            return;

        entity = activity.getGlobalEntity().getRearOutputEntity();
        // Start level is set to -20 on every creation, overwriting any stored value.
        entity.setStartLevel(-20);

        RearSingOrDanceEntity rearSingEntity = entity.getRearSingEntity();
        if (rearSingEntity == null)
            rearSingEntity = new RearSingOrDanceEntity();
        if (rearSingEntity.getHpfPointEntity() == null){
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setPosition(0);
            hpfPointEntity.setFrequency(19.7);
            rearSingEntity.setHpfPointEntity(hpfPointEntity);
        }

        List<EqPoints> eqUiList;
        double[] frequency = EqPoints.REAR_POINT_FREQUENCY_DEFAULT_VALUE;
        int frequencysize = frequency.length;
        eqUiList = rearSingEntity.getEqUiList();
        if (eqUiList == null || eqUiList.size() == 0) {
            eqUiList = new ArrayList<>();
            for (int i = 0; i < frequencysize; i++) {
                EqPoints points = new EqPoints();

                points.setqValue(1);
                points.setLhValue(0.4);
                points.setGain(0);
                points.setEqType(0);

                points.setPosition(i);
                points.setFrequency(frequency[i]);
                eqUiList.add(points);
            }
            rearSingEntity.setEqUiList(eqUiList);
        }
        // Stored back in case the sub-entity was created above.
        entity.setRearSingEntity(rearSingEntity);

        RearSingOrDanceEntity rearDanceEntity = entity.getRearDanceEntity();
        if (rearDanceEntity == null)
            rearDanceEntity = new RearSingOrDanceEntity();
        if (rearDanceEntity.getHpfPointEntity() == null){
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setPosition(0);
            hpfPointEntity.setFrequency(19.7);
            rearDanceEntity.setHpfPointEntity(hpfPointEntity);
        }
        eqUiList = rearDanceEntity.getEqUiList();
        if (eqUiList == null || eqUiList.size() == 0){
            eqUiList = new ArrayList<>();
            for (int i = 0; i < frequencysize; i++){
                EqPoints points = new EqPoints();

                points.setqValue(1);
                points.setLhValue(0.4);
                points.setGain(0);
                points.setEqType(0);

                points.setPosition(i);
                points.setFrequency(frequency[i]);
                eqUiList.add(points);
            }
            rearDanceEntity.setEqUiList(eqUiList);
        }
        entity.setRearDanceEntity(rearDanceEntity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared EQ panel layout supplies the chart, coordinate label and pass mask bound
        // above.
        View view = inflater.inflate(R.layout.effect_fragment_eq_panel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initView sets the point count initData uses to size doubleGroup, and the
        // initEvent callbacks use the arrays from initData.
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R2.id.v_mask})
    protected void onClickView(View view) {
        final int backItemId = view.getId();
        // Binding a click handler makes the mask clickable, so while it is visible it takes the
        // taps meant for the chart beneath; the handler does nothing for it.
        if (backItemId == R.id.v_mask) {
            return;
        }
        Timber.i("点击事件,%s", backItemId);
    }

    private void initView() {
        // Four slots: high-pass in 0, EQ points in 1 to 3.
        mCurveChart.setPointNum(4);
        // Chart values are dB times 10000; setChart reads this multiple, so it must be set first.
        mCurveChart.setGainMultiple(10000);
        setChart(mCurveChart);
        mCurveChart.setHpfPoint(true);
    }

    /**
     * Starts with a flat zero curve and an all-zero row per chart slot; eqMoveCoordinates and
     * hpfEqMoveCoordinates replace rows later.
     */
    private void initData() {
        List<Double> valueList = EqDefaultConstant.getAudioValue();
        audioListLength = valueList.size();
        double[] value = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++){
            value[i] = 0;
            audioArray[i] = valueList.get(i);
        }
        mCurveChart.setValue(value);
        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        mCurveChart.setMoreData(doubleGroup);
    }

    /**
     * Value range is +12 dB to -24 dB in chart units, i.e. 120000 to -240000 with the multiple of
     * 10000.
     */
    private void setChart(DrawLineChart mDrawLineChart) {
        //设置折线图左上右下间距
        mDrawLineChart.setBrokenLineLTRB(50, 20, 20, 30);
        //设置点的半径
        mDrawLineChart.setRadius(2.5f);
        //设置点的线的宽度
        mDrawLineChart.setCircleWidth(1f);

        //最大值
        mDrawLineChart.setMaxValue(12f * mDrawLineChart.getGainMultiple());
        //最小值
        mDrawLineChart.setMinValue(-24f * mDrawLineChart.getGainMultiple());
        //大刻线条数
        mDrawLineChart.setNumberLine(7);
        //刻度字体大小
        mDrawLineChart.setBorderTextSize(10);
        //页面边框线条宽度
        mDrawLineChart.setBorderWidth(2);
        //折线图背景表格文字大小
        mDrawLineChart.setBrokenLineTextSize(30);
        //折线图背景表格线的宽度
        mDrawLineChart.setBrokenLineWidth(2f);
        //横线表格线的宽度
        mDrawLineChart.setBorderTransverseLineWidth(0.3f);
    }

    /**
     * Drags update the stored point and send at once, double-clicks open the editing dialogs, and
     * releasing hides the coordinate label; the single-click and LPF callbacks do nothing.
     */
    private void initEvent(){
        // 设置点点击事件
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void onClick(int i) {
            }

            @Override
            public void commonDoubleClick(int position, double xCoordinate, double yCoordinate) {
                commonPointsDialog(position, xCoordinate, yCoordinate);
            }

            @Override
            public void hpfDoubleClick(int position, double xCoordinate) {
                // Snaps the touch x to an entry of EQ_FREQUENCY_CORRESPONDING_VALUE through the
                // index searchInsert returns.
                double v = searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, coordinatesTransitionAudio(xCoordinate));
                int i = (int) v;
                double frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[i];
                hpfAndLpfPointDialog(position,frequency);
            }

            @Override
            public void lpfDoubleClick(int position, double xCoordinate) {

            }

            @Override
            public void moveCoordinates(double xCoordinate, double yCoordinate, int position) {
                // x becomes a snapped table frequency; y is divided by the gain multiple, e.g. y
                // 35000 gives 3.5 dB.
                int i = searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, coordinatesTransitionAudio(xCoordinate));
                double frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[i];
                double gain = yCoordinate/mCurveChart.getGainMultiple();

                EqPoints eq;
                // Chart slot n maps to list index n-1 because slot 0 is the high-pass marker.
                if (activity.isDanceNoSing()) {
                    eq = entity.getRearDanceEntity().getEqUiList().get(position - 1);
                } else {
                    eq = entity.getRearSingEntity().getEqUiList().get(position - 1);
                }
                eq.setFrequency(frequency);
                eq.setGain(gain);
                // Sends on every move event through sendAudioByThrottle.
                eqMoveCoordinates(position,frequency,gain,eq.getEqType(),
                        eq.getEqType() == 0 ? eq.getqValue() : eq.getLhValue(),true);
                showCoordinates(frequency,gain,position);
            }

            @Override
            public void hpfMoveCoordinates(double xCoordinate) {
                int i = searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, coordinatesTransitionAudio(xCoordinate));
                double frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[i];
                // Floors the frequency at 19.7 Hz; a drag sets no upper limit, unlike the 303 Hz
                // cap in setEntity and the high-pass dialog.
                if (frequency < 19.7)
                    frequency = 19.7;

                if (activity.isDanceNoSing()) {
                    entity.getRearDanceEntity().getHpfPointEntity().setFrequency(frequency);
                } else {
                    entity.getRearSingEntity().getHpfPointEntity().setFrequency(frequency);
                }
                // The marker follows the raw touch x, not the snapped frequency.
                mCurveChart.setmPointsCircle(0, xCoordinate, 0);
                hpfEqMoveCoordinates(frequency,true);
                // Label shows gain 0 in the colour of slot 0.
                showCoordinates(frequency,0,0);
            }

            @Override
            public void lpfMoveCoordinates(double xCoordinate) {
            }

            @Override
            public void moveLeaveEvent() {
                tvCoordinates.setVisibility(View.INVISIBLE);
            }

        });
    }

    /**
     * eq移动
     *
     * @param position 点位
     * @param frequency 频率
     * @param gain 增益
     * @param index eq类型
     * @param q qvalue or lhvalue
     * @param isSend 是否发送
     */
    private void eqMoveCoordinates(final int position, double frequency, double gain,
                                   int index, double q, boolean isSend) {
        // Converts to the integer forms eqCalCoeFf takes: frequency truncated, Q times 1000, gain
        // times 10 as a short; e.g. 1000.5 Hz, Q 1.4, -3.5 dB give 1000, 1400, -35.
        int fc = (int) frequency;
        int qValue = (int)(q*1000);
        short gain1 = (short) (gain * 10);
        // Type 1 becomes filter code 3 and type 2 becomes 4; any other type passes through
        // unchanged, so 0 stays 0.
        byte aFilter = index == 1?(byte) 3 : index == 2? (byte) 4 : (byte) index;

        double[] c = new double[audioListLength];

        // 46875 is passed as a fixed argument; the returned array must hold at least
        // audioListLength values.
        double[] doubles = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(fc, qValue, gain1, 46875, aFilter, audioArray);

        for (int i = 0;i < audioListLength;i++){
            c[i] = doubles[i] * mCurveChart.getGainMultiple();
        }
        // Replaces only this slot's row; the other slots keep their last curves for the sum in
        // drawMainLine.
        doubleGroup[position] = c;

        mCurveChart.setIndex(position);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);

        // Redraw-only callers stop here.
        if (!isSend)
            return;

        byte[] dataRearOutputEq;
        if (activity.isDanceNoSing()) {
            // The entity encodes the point at list index position-1, matching the slot offset.
            dataRearOutputEq = activity.beforeSending.getDataRearOutputEq(entity.getRearDanceEntity().sendSetEq(position - 1));
        } else {
            dataRearOutputEq = activity.beforeSending.getDataRearOutputEq(entity.getRearSingEntity().sendSetEq(position - 1));
        }
        activity.sendAudioByThrottle(dataRearOutputEq);
    }

    /**
     * hpf移动
     * @param coordinates 频率
     * @param isSend 是否发送
     */
    private void hpfEqMoveCoordinates(double coordinates, boolean isSend) {
        // Truncates the frequency; a whole part of 19 or less selects filter code 0 and anything
        // higher code -1, e.g. 19.7 gives 0 and 20 gives -1; Q is fixed at 400 (0.4 under the
        // times-1000 scaling above) and gain at 0.
        int i = (int) coordinates;
        int index = i <= 19.7 ? 0:-1;
        double[] doubles = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(i, 400, (short) 0, 46875, (byte) index, audioArray);

        double[] d = new double[audioListLength];
        for (int ii = 0;ii < audioListLength;ii++){
            d[ii] = doubles[ii] * mCurveChart.getGainMultiple();
        }
        // Row 0 is reserved for the high-pass curve.
        doubleGroup[0] = d;

        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);

        if (!isSend)
            return;
        // sendHpfData stores the frequency in the active sub-entity before encoding it.
        sendHpfData(coordinates);
    }

    /**
     * 显示点事件
     * @param position 点击的点
     * @param xCoordinate x坐标
     * @param yCoordinate y坐标
     */
    private void commonPointsDialog(int position, double xCoordinate, double yCoordinate) {
        // No dialog when not attached.
        if (activity == null) return;

        EqPoints eq;
        if (activity.isDanceNoSing()) { // 舞曲
            eq = entity.getRearDanceEntity().getEqUiList().get(position - 1);
        } else { // 歌曲
            eq = entity.getRearSingEntity().getEqUiList().get(position - 1);
        }
        // Stores the snapped tap frequency in the point before the dialog opens, so the dialog
        // starts from it.
        int i = searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, coordinatesTransitionAudio(xCoordinate));
        double frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[i];
        eq.setFrequency(frequency);
        eq.setGain(yCoordinate);

        // Every callback below edits this same point, redraws its slot and sends at once; the mode
        // is read when the dialog opens, so a later mode switch does not redirect the edits.
        final EqPoints finalEq = eq;
        PointsControlNewDialog dialog = PointsControlNewDialog.newInstance(eq);
        dialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        dialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double gain) { // 增益变化
                mCurveChart.setmPointsCircle(position, audioTransitionCoordinates(finalEq.getFrequency()), gain);
                finalEq.setGain(gain);
                eqMoveCoordinates(position, finalEq.getFrequency(),gain, finalEq.getEqType(),
                        finalEq.getEqType() == 0 ? finalEq.getqValue() : finalEq.getLhValue(),true);
            }

            @Override
            public void onDialogDismiss() {
                // Tells listeners on the audio tag that the point dialog closed.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }

            @Override
            public void onAudioType(int audioType) { // 峰值 搁架 通道
                // Redraws with the width stored for the new type: qValue for type 0, lhValue
                // otherwise.
                finalEq.setEqType(audioType);
                eqMoveCoordinates(position, finalEq.getFrequency(),finalEq.getGain(),
                        finalEq.getEqType(),finalEq.getEqType() == 0 ? finalEq.getqValue() : finalEq.getLhValue(),true);
            }

            @Override
            public void onFrequency(int frequencyIndex) { // 频率变化
                // The dialog reports an index into EQ_FREQUENCY_CORRESPONDING_VALUE, not a
                // frequency.
                double frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[frequencyIndex];
                finalEq.setFrequency(frequency);
                mCurveChart.setmPointsCircle(position, audioTransitionCoordinates(frequency),finalEq.getGain());
                eqMoveCoordinates(position,frequency,finalEq.getGain(),finalEq.getEqType(),
                        finalEq.getEqType() == 0 ? finalEq.getqValue() : finalEq.getLhValue(),true);
            }

            @Override
            public void onqValue(double value) { // q值
                finalEq.setqValue(value);
                eqMoveCoordinates(position,finalEq.getFrequency(),finalEq.getGain(),
                        finalEq.getEqType(),value,true);
            }

            @Override
            public void onLhValue(double value) { // 陡度
                finalEq.setLhValue(value);
                eqMoveCoordinates(position,finalEq.getFrequency(),finalEq.getGain(),
                        finalEq.getEqType(),value,true);
            }
        });
    }

    /**
     *
     * @param position 点击的点
     * @param x 频率
     */
    private void hpfAndLpfPointDialog(int position, double x) {
        // Stores the double-clicked frequency and slot in the active high-pass point, then opens
        // its dialog; only the slider and dismiss callbacks act.
        if (activity == null) return;
        HpfOrLpfPointEntity hpfOrLpfEntity;
        if (activity.isDanceNoSing()) { // 舞曲
            hpfOrLpfEntity = entity.getRearDanceEntity().getHpfPointEntity();
        } else {
            hpfOrLpfEntity = entity.getRearSingEntity().getHpfPointEntity();
        }
        hpfOrLpfEntity.setFrequency(x);
        hpfOrLpfEntity.setPosition(position);
        OtherPointsControlDialog dialog = OtherPointsControlDialog.newInstance("HPF",hpfOrLpfEntity,1);
        dialog.show(activity.getSupportFragmentManager(),TAG_HPF_POINT);

        dialog.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onWaveRateOfSlope(int waveRateOfSlope) {

            }

            @Override
            public void onqType(int qType) {

            }

            @Override
            public void onqValue(int qValue) {

            }

            @Override
            public void onSeekBarProgress(double frequency) {
                // Stored value and marker are held to 19.7 to 303 Hz, e.g. 500 becomes 303 and 10
                // becomes 19.7.
                double min = 19.7;
                double max = 303;
                double value = frequency;
                if (value <= min){
                    value = min;
                } else if (value > max){
                    value = max;
                }
                hpfOrLpfEntity.setFrequency(value);
                Timber.tag("hpfOrLpf").e(String.valueOf(value));
                mCurveChart.setmPointsCircle(position, audioTransitionCoordinates(value), 0);
                hpfEqMoveCoordinates(frequency,true);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 后置输出左侧弹框
     */
    public void leftDialog() {
        // Volume callbacks edit the active sub-entity, picked each time a callback runs;
        // compression, delays, start and release settings and channel mutes edit the shared
        // entity; each encodes through activity.beforeSending and sends through
        // sendAudioByThrottle, except the mutes.
        if (activity == null) return;

        RearOutputLeftControlDialog dialog = RearOutputLeftControlDialog.newInstance(entity, activity.isDanceNoSing(), activity.isAutomaticNoManualType());
        dialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
        dialog.setListener(new RearOutputLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicVolume(int musicVolume, boolean charge) { // 音乐音量
                RearSingOrDanceEntity dit = activity.isDanceNoSing() ? entity.getRearDanceEntity() : entity.getRearSingEntity();
                dit.setMusicVolume(musicVolume);
                dit.setMusicVolumeSymbol(charge);

                byte[] bytes = activity.beforeSending.getDataRearOutputVolume(dit.sendMusicVolume());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onReachesVolumeOfSound(int reachesVolumeOfSound,boolean charge) { // 直达声音量
                RearSingOrDanceEntity dit = activity.isDanceNoSing() ? entity.getRearDanceEntity() : entity.getRearSingEntity();
                dit.setReachesVolumeOfSound(reachesVolumeOfSound);
                dit.setReachesVolumeOfSoundSymbol(charge);
            }

            @Override
            public void onEchoEffectVolume(int echoEffectVolume,boolean charge) { // 回声效果量
                RearSingOrDanceEntity dit = activity.isDanceNoSing() ? entity.getRearDanceEntity() : entity.getRearSingEntity();
                dit.setEchoEffectVolume(echoEffectVolume);
                dit.setEchoEffectVolumeSymbol(charge);

                byte[] bytes = activity.beforeSending.getDataRearOutputVolumeOfEcho(dit.sendEchoEffectVolume());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onReverberationEffectVolume(int reverberationEffectVolume,boolean charge) { // 混响效果量
                RearSingOrDanceEntity dit = activity.isDanceNoSing() ? entity.getRearDanceEntity() : entity.getRearSingEntity();
                dit.setReverberationEffectVolume(reverberationEffectVolume);
                dit.setReverberationEffectVolumeSymbol(charge);

                byte[] bytes = activity.beforeSending.getDataRearOutputReverberationVolume(dit.sendReverberationEffectVolume());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onPressureLimitProportion(double pressureLimitProportion) { // 压限比例
                entity.setPressureLimitProportion(pressureLimitProportion);

                byte[] bytes = activity.beforeSending.getDataRearOutputCompressionRatio(entity.sendPressureLimitProportion());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onRightChannelDelay(double rightChannelDelay) { // 右声道延时
                entity.setRightChannelDelay(rightChannelDelay);

                byte[] bytes = activity.beforeSending.getDataRearOutputRightChannelDelay(entity.sendRightChannelDelay());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onLeftChannelDelay(double leftChannelDelay)  { // 左声道延时
                entity.setLeftChannelDelay(leftChannelDelay);

                byte[] bytes = activity.beforeSending.getDataRearOutputLeftChannelDelay(entity.sendLeftChannelDelay());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onStartLevel(int startLevel) { // 启动电平
                entity.setStartLevel(startLevel);

                byte[] bytes = activity.beforeSending.getDataRearOutputStartLevel(entity.sendStartLevel());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onStartTime(double startTime) { // 启动时间
                entity.setStartTime(startTime);

                byte[] bytes = activity.beforeSending.getDataRearOutputStartTime(entity.sendStartTime());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onReleaseTime(double releaseTime) { // 释放时间
                // Release time is truncated to an int, e.g. 12.9 becomes 12.
                entity.setReleaseTime((int) releaseTime);

                byte[] bytes = activity.beforeSending.getDataRearOutputReleaseTime(entity.sendReleaseTime());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onLeftChanel(boolean leftChanelMute) { // 左声道静音
                entity.setLeftChanelMute(leftChanelMute);

                byte[] bytes = activity.beforeSending.getDataRearOutputLeftChannelMute(entity.sendLeftChanelMute());
                // Mute changes go through sendProtocolToStateMachine rather than
                // sendAudioByThrottle.
                activity.sendProtocolToStateMachine(bytes);
            }

            @Override
            public void onRightChanel(boolean rightChanelMute) { // 右声道静音
                entity.setRightChanelMute(rightChanelMute);

                byte[] bytes = activity.beforeSending.getDataRearOutputRightChannelMute(entity.sendRightChanelMute());
                activity.sendProtocolToStateMachine(bytes);
            }

            @Override
            public void onDialogDismiss() { // 弹框消失
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });

        // The dialog calls this to have the activity send the direct-sound value for the current
        // mode.
        dialog.setReachesVolumeOfSoundUp(new RearOutputLeftControlDialog.ReachesVolumeOfSoundUp() {
            @Override
            public void onReachesVolumeOfSoundUp() {
                // 发送直达声
                activity.remedyDirectSound(activity.isDanceNoSing());
            }
        });
    }

    /**
     * 发送hpf数据
     * @param frequency 频率
     */
    private void sendHpfData(double frequency){
        // Writes the frequency into the active sub-entity's high-pass point, then encodes it with
        // genSetHpf and sends it.
        HpfOrLpfPointEntity dit;
        if (activity.isDanceNoSing()) { // 舞曲
            dit = entity.getRearDanceEntity().getHpfPointEntity();
        } else { // 歌曲
            dit = entity.getRearSingEntity().getHpfPointEntity();
        }
        dit.setFrequency(frequency);
        byte[] dataRearOutputHighPass = activity.beforeSending.getDataRearOutputHighPass(dit.genSetHpf());
        activity.sendAudioByThrottle(dataRearOutputHighPass);
    }

    /**
     * 计算最终曲线状态
     */
    private void drawMainLine(double[][] doubleGroup){
        // Sums every slot's row at each of the first MAX_AUDIO_VALUE columns, so rows must be at
        // least that long; e.g. rows 0, 30000, -10000, 0 at one column give 20000, drawn as 2 dB.
        double[] value = new double[MAX_AUDIO_VALUE];
        for (int ii = 0;ii < MAX_AUDIO_VALUE;ii++){
            value[ii] = 0;
            for (int p = 0; p < mCurveChart.getPointNum(); p++) {
                value[ii] += doubleGroup[p][ii];
            }
        }
        mCurveChart.setValue(value);
    }

    /**
     * 清除EQ点事件
     */
    public void clearEqPoints() {
        // Does nothing until the chart is bound; emptying the list makes setEntity rebuild default
        // points and redraw them without sending.
        if (mCurveChart == null) return;
        mCurveChart.clearPointsCircle();
        // Only the active mode's EQ list is cleared; its high-pass point and the other mode's data
        // are kept.
        if (activity.isDanceNoSing()) {
            entity.getRearDanceEntity().setEqUiList(null);
        } else {
            entity.getRearSingEntity().setEqUiList(null);
        }
        setEntity(entity);
    }

    /**
     * pass 遮罩层
     * @param pass isPass
     * @param isSend 是否发送
     */
    public void eqPassMaskVisible(boolean pass, boolean isSend) {
        // The mask covers the chart while pass is on.
        if (pass)
            vMask.setVisibility(View.VISIBLE);
        else
            vMask.setVisibility(View.GONE);

        // Tells the activity the pass state, then stores it in the active sub-entity.
        activity.isEqPass(pass);

        RearSingOrDanceEntity rearDanceEntity = activity.isDanceNoSing()?entity.getRearDanceEntity():entity.getRearSingEntity();
        rearDanceEntity.setPass(pass);

        if (!isSend)
            return;
        // The pass flag goes through sendProtocolToStateMachine rather than sendAudioByThrottle.
        byte[] dataRearOutputEqPass = activity.beforeSending.getDataRearOutputEqPass(rearDanceEntity.sendSetPass());
        activity.sendProtocolToStateMachine(dataRearOutputEqPass);
    }

    /**
     * 显示文本提示
     * 频率 xx, 增益 yy;
     * @param x 频率
     * @param y 增益
     * @param position 点位
     */
    @SuppressLint("SetTextI18n")
    private void showCoordinates(double x, double y, int position){
        // Gain rounds half up to one decimal, e.g. 2.35 gives 2.4, while the frequency prints
        // unrounded, giving "频率 1000.0Hz  增益 2.4dB".
        BigDecimal yy = BigDecimal.valueOf(y).setScale(1, BigDecimal.ROUND_HALF_UP);
        double gain = yy.doubleValue();

        String coordinateString = "频率 "
                .concat(String.valueOf(x))
                .concat("Hz")
                .concat("  增益 ")
                .concat(String.valueOf(gain))
                .concat("dB");

        // Text takes the colour of the point's slot, so position must be a valid COLOR_COLLECTION
        // index; the theme-aware getColor is used from API 23 (M).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(COLOR_COLLECTION[position], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(COLOR_COLLECTION[position]));
        }

        tvCoordinates.setText(coordinateString);
        tvCoordinates.setVisibility(View.VISIBLE);
    }
}
