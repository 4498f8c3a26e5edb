/*
 * Shows and edits the effector's EQ curve on a five-slot chart. Slot 0 is the echo high-pass
 * point, slot 3 the echo low-pass point, and slots 1, 2 and 4 are the EQ points from the entity's
 * list. Each slot has its own response row in doubleGroup, and those rows are summed into the main
 * line. Drags, double-click dialogs and the parameter dialog write into the EffectorEntity shared
 * with the host MajorActivity, recompute rows through the activity's eqCalCoeFf, and send encoded
 * frames through activity.beforeSending. onCreate prepares the entity; onCreateView binds views;
 * onActivityCreated configures the chart, registers callbacks and allocates the arrays that
 * setEntity and clearEqPoints rely on. Restore paths only redraw; interactive paths also send.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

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

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.mvp.model.entity.EffectorEntity;
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.EffectorLeftControlDialog;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.OtherPointsControlDialog;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;
import cn.jaltevio.fourinone.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

import static cn.jaltevio.fourinone.app.protocol.HexConversionUtils.searchInsert;
import static cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil.audioTransitionCoordinates;
import static cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil.coordinatesTransitionAudio;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.COLOR_COLLECTION;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.MAX_AUDIO_VALUE;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.getAudioValue;

/**
 * 扩音效果
 */
public class EffectorFragment extends Fragment {

    /**
     * Timber tag for onClickView; the next three are fragment-manager tags for the dialogs, and
     * TAG_HPF_POINT is used by both the high-pass and the low-pass dialog.
     */
    private static final String TAG_LOG = "EffectorFragment";
    private static final String TAG_POINT = "EffectorPointFragment";
    private static final String TAG_HPF_POINT = "EffectorHpfPointFragment";
    private static final String TAG_LEFT = "EffectorLeftFragment";
    @BindView(R2.id.curveChart)
    CurveChart mCurveChart;
    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;
    @BindView(R2.id.v_mask)
    FrameLayout vMask;
    /**
     * One curve row per chart slot, sized [pointNum][audioListLength] in initData. Each
     * *MoveCoordinates method replaces its slot's row with a new array, and the main line is the
     * column sum of all rows.
     */
    private double[][] doubleGroup;
    /**
     * Host activity cast in onCreate; it supplies the global entity, eqCalCoeFf and the send
     * paths, so every method that sends or toggles bypass assumes it is non-null.
     */
    private MajorActivity activity;
    private EffectorEntity entity;
    /**
     * Count of sample frequencies from getAudioValue; every curve row and audioArray have this
     * length.
     */
    private int audioListLength;
    /**
     * The sample frequencies, handed to eqCalCoeFf for every curve calculation.
     */
    private double[] audioArray;


    /**
     * Loads an entity into the chart without sending anything. It fills default EQ points if the
     * list is null or empty, clamps stored values, places each circle and recomputes each row with
     * the send flag false. It reads the chart's echo flags and writes into doubleGroup, so
     * initView and initData must have run first.
     */
    public void setEntity(EffectorEntity entity) {
        List<EqPoints> eqUiList = entity.getEqUiList();
        //添加默认点
        if (entity.getEqUiList() == null || entity.getEqUiList().size() == 0) {
            double[] doubles = EqPoints.EFFECTOR_POINT_FREQUENCY_DEFAULT_VALUE;
            int length = doubles.length;
            eqUiList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints points = new EqPoints();
                points.setqValue(1.0);
                points.setLhValue(0.4);
                points.setGain(0.0);
                points.setEqType(0);
                points.setFrequency(doubles[i]);
                points.setPosition(i);
                eqUiList.add(points);
            }
            entity.setEqUiList(eqUiList);
        }
        // Maps list position to chart slot. With both echo points on, the high-pass shift turns 0,
        // 1, 2 into 1, 2, 3, and the low-pass shift moves 3 on to 4, leaving slot 3 for the
        // low-pass point. Example: position 2 becomes 3, then 4.
        for (EqPoints points : eqUiList) {
            int pos = points.getPosition();
            if (mCurveChart.isEchoHpfPoint()) {
                pos += 1;
            }

            if (mCurveChart.isEchoLpfPoint() && pos == 3) {
                pos += 1;
            }
            // Type 0 points use the Q value and other types the LH value. A value below 0.4 is
            // reset to 1, not to 0.4, and one above 128 is capped at 128.
            double qValue, lhValue;
            if (points.getEqType() == 0) {
                qValue = points.getqValue();
                //限制Q值范围
                if (qValue < 0.4) {
                    points.setqValue(1);
                } else if (qValue > 128.0) {
                    points.setqValue(128.0);
                }
            } else {
                lhValue = points.getLhValue();
                qValue = lhValue;
                //限制H值范围
                if (lhValue < 0.4) {
                    points.setLhValue(1);
                } else if (lhValue > 128.0) {
                    points.setLhValue(128.0);
                }
            }
            // Re-read after the clamps, since qValue may still hold the unclamped number here.
            qValue = points.getEqType() == 0 ? points.getqValue() : points.getLhValue();
            double frequency = points.getFrequency();
            // The lower bound is the table's second entry. This clamp moves the drawn circle, and
            // the curve below is computed from the clamped frequency too.
            if (frequency < EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (frequency > EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }
            // The clamped frequency is local only; the point in the list keeps its stored
            // frequency while the circle and curve use the clamped one.
            mCurveChart.setmPointsCircle(pos, audioTransitionCoordinates(frequency), points.getGain());
            eqMoveCoordinates(pos, frequency, points.getGain(), points.getEqType(), qValue, false);
        }

        //回声高通点
        if (mCurveChart.isEchoHpfPoint()) {
            // A missing high-pass point is built at the table's first entry and is stored on the
            // entity further down.
            HpfOrLpfPointEntity hpfPointEntity = entity.getHpfPointEntity();
            double frequency = REVERBERATION_HIGH_PASS_VALUE[0];
            if (hpfPointEntity == null) {
                hpfPointEntity = new HpfOrLpfPointEntity();
                hpfPointEntity.setFrequency(frequency);
                hpfPointEntity.setPosition(0);
            }
            double hpfFrequency = hpfPointEntity.getFrequency();

            // Two values diverge here: hpfFrequency is stored and drawn, while frequency feeds the
            // curve. At or below 20, the stored value becomes 20 and the curve is computed with 0.
            // Above the table's last entry, both become that entry. Example: stored 15 gives a
            // circle at 20 and a curve for 0.
            if (hpfFrequency <= 20) {
                hpfFrequency = 20.0;
                frequency = 0.0;
            } else if (hpfFrequency > REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1]) {
                hpfFrequency = REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1];
                frequency = hpfFrequency;
            } else {
                frequency = hpfFrequency;
            }
            hpfPointEntity.setFrequency(hpfFrequency);
            entity.setHpfPointEntity(hpfPointEntity);
            mCurveChart.setmPointsCircle(0, audioTransitionCoordinates(hpfFrequency), 0);
            hpfEqMoveCoordinates(frequency, false);
        }

        //回声低通点
        if (mCurveChart.isEchoLpfPoint()) {
            // A missing low-pass point gets the table's first entry. An existing one is clamped
            // into the table's first-to-last range and written back. It is drawn in chart slot 3.
            HpfOrLpfPointEntity hpfOrLpfPointEntity = entity.getLpfPointEntity();
            double frequency = REVERBERATION_LOW_PASS_VALUE[0];
            if (hpfOrLpfPointEntity == null) {
                hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
                hpfOrLpfPointEntity.setFrequency(frequency);
                hpfOrLpfPointEntity.setPosition(0);
            } else {
                frequency = hpfOrLpfPointEntity.getFrequency();
                if (frequency < REVERBERATION_LOW_PASS_VALUE[0]) {
                    frequency = REVERBERATION_LOW_PASS_VALUE[0];
                } else if (frequency > REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1]) {
                    frequency = REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1];
                }
                hpfOrLpfPointEntity.setFrequency(frequency);
            }
            entity.setLpfPointEntity(hpfOrLpfPointEntity);
            mCurveChart.setmPointsCircle(3, audioTransitionCoordinates(frequency), 0);
            lpfEqMoveCoordinates(frequency, false);
        }

        // Applies the stored bypass state to the mask without sending it.
        eqPassMaskVisible(entity.isPass(), false);
        this.entity = entity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MajorActivity) getActivity();
        initEffector();
    }

    /**
     * Ensures the global EffectorEntity exists and carries high-pass, low-pass and EQ point data,
     * and does nothing if the activity or its global entity is null. Default EQ points use Q 1.0,
     * LH 0.4, gain 0 and type 0.
     */
    private void initEffector() {

        if (activity == null) return;

        if (activity.getGlobalEntity() == null)
            return;
        entity = activity.getGlobalEntity().getEffectorEntity();
        if (entity == null) {
            entity = new EffectorEntity();
            // A newly built entity is registered on the global entity, so later reads from the
            // activity see it.
            activity.getGlobalEntity().setEffectorEntity(entity);
        }
        // These four values are overwritten on every creation, even on an entity that already
        // existed. Earlier right-channel delay, reverberation pass values and bypass state are
        // replaced here.
        entity.setEchoRightChannelDelay(-50);
        entity.setReverberationHighPass(REVERBERATION_HIGH_PASS_VALUE[1]);
        entity.setReverberationLowPass(REVERBERATION_LOW_PASS_VALUE[0]);
        entity.setPass(false);

        if (entity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity point = new HpfOrLpfPointEntity();
            point.setFrequency(REVERBERATION_HIGH_PASS_VALUE[0]);
            entity.setHpfPointEntity(point);
        }

        if (entity.getLpfPointEntity() == null) {
            HpfOrLpfPointEntity point = new HpfOrLpfPointEntity();
            point.setFrequency(REVERBERATION_LOW_PASS_VALUE[0]);
            entity.setLpfPointEntity(point);
        }

        List<EqPoints> list = entity.getEqUiList();
        if (list == null || list.size() == 0) {
            double[] doubles = EqPoints.EFFECTOR_POINT_FREQUENCY_DEFAULT_VALUE;
            int length = doubles.length;
            list = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints points = new EqPoints();
                points.setqValue(1.0);
                points.setLhValue(0.4);
                points.setGain(0.0);
                points.setEqType(0);
                points.setFrequency(doubles[i]);
                points.setPosition(i);
                list.add(points);
            }
            entity.setEqUiList(list);
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fourinone_fragment_eq_panel, container, false);
        // Until this bind runs, the @BindView fields are null; clearEqPoints returns early in that
        // case.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Order matters: initView sets the point count of 5 that initData uses to size
        // doubleGroup, and the echo flags that setEntity and the callbacks read for slot mapping.
        super.onActivityCreated(savedInstanceState);
        initView();
        initEvent();
        initData();
    }

    /**
     * 设置点击监听
     */
    @OnClick({R2.id.v_mask,})
    public void onClickView(View v) {
        // Giving the mask a click listener makes it consume taps; for the mask this handler simply
        // returns without logging.
        int id = v.getId();
        if (v.getId() == R.id.v_mask) {
            return;
        }
        Timber.tag(TAG_LOG).i("点击事件,%s", id);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Set before setChart, which reads it for the axis limits: 12 × 10000 = 120000 and -24 ×
        // 10000 = -240000. A chart y of 35000 therefore means 3.5 dB.
        mCurveChart.setGainMultiple(10000);
        setChart(mCurveChart);
        // Five slots: high-pass, three EQ points and low-pass, matching the slot mapping in
        // setEntity, the callbacks and commonPointsDialog.
        mCurveChart.setPointNum(5);
        mCurveChart.setEchoHpfPoint(true);
        mCurveChart.setEchoLpfPoint(true);
    }

    private void initData() {
        // Builds a flat zero main line and an all-zero doubleGroup, so the chart has data before
        // any point is computed.
        List<Double> audioValue = getAudioValue();
        audioListLength = audioValue.size();
        double[] doubleArray = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            doubleArray[i] = 0;
            audioArray[i] = audioValue.get(i);
        }
        mCurveChart.setValue(doubleArray);
        //设置曲线(二维数组[线数(点个数)][x轴数据集合])
        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        mCurveChart.setMoreData(doubleGroup);

    }

    /**
     * Configures offsets, radius, fonts and line widths. The value range is scaled by the gain
     * multiple so it is in the same units as the curve rows.
     */
    private void setChart(DrawLineChart lineChart) {
        //设置顶部曲线偏移量
        lineChart.setBrokenLineLTRB(50, 20, 20, 30);
        //设置拖动圆点半径
        lineChart.setRadius(2.5f);
        lineChart.setCircleWidth(1);
        //设置曲线的最大值和最小值，乘以增益倍数放大数值
        lineChart.setMaxValue(12 * lineChart.getGainMultiple());
        lineChart.setMinValue(-24 * lineChart.getGainMultiple());

        //设置横纵坐标间隔
        lineChart.setNumberLine(7);

        //坐标字体大小
        lineChart.setBorderTextSize(10);
        //边框粗细（就是横纵坐标轴的粗细）
        lineChart.setBorderWidth(2);

        //设置顶部曲线字体大小
        lineChart.setBrokenLineTextSize(30);
        //设置曲线线的粗细
        lineChart.setBrokenLineWidth(2);
        lineChart.setBorderTransverseLineWidth(0.3f);
    }

    //绘制主线
    private void drawMainLine(double[][] doubleGroup) {
        // At each column the main line is the sum of all pointNum rows. It reads MAX_AUDIO_VALUE
        // columns of every row, so each row needs at least that many entries. Example: rows
        // holding 0.5, -1.0, 0, 2.0 and 0 at one column give 1.5 there.
        double[] mainLineData = new double[MAX_AUDIO_VALUE];
        double length;
        for (int i = 0; i < MAX_AUDIO_VALUE; i++) {
            length = 0;
            mainLineData[i] = 0;
            for (int j = 0; j < mCurveChart.getPointNum(); j++) {
                length += doubleGroup[j][i];
            }
            mainLineData[i] = length;
        }
        mCurveChart.setValue(mainLineData);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // Chart callbacks. Drag handlers snap x to a table frequency, update the entity, recompute
        // the slot's row and send. Double-clicks open the matching dialog, and leaving hides the
        // coordinate text.
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void moveCoordinates(double x, double y, int index) {
                // x is converted to Hz, then the index searchInsert returns into the EQ frequency
                // table selects the stored frequency, so dragging only yields table values.
                double audioFrequency = coordinatesTransitionAudio(x);
                //x轴频率的值
                int position = searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, audioFrequency);
                double frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[position];
                // The entity check comes after the conversion; nothing is written before it.
                if (entity == null) return;
                // Chart y is in scaled units; dividing by the gain multiple gives dB, for example
                // 35000 / 10000 = 3.5.
                double gain = y / mCurveChart.getGainMultiple();
                // Inverse of the mapping in setEntity: slot 1 maps to 0, slot 2 to 1, and slot 4
                // to 3 and then 2.
                int pos = index;
                if (mCurveChart.isEchoHpfPoint()) {
                    pos -= 1;
                }
                if (mCurveChart.isEchoLpfPoint() && index == 4) {
                    pos -= 1;
                }

                EqPoints points = entity.getEqUiList().get(pos);
                points.setFrequency(frequency);
                points.setGain(gain);
                // The five-argument overload sends, unlike the restore path in setEntity.
                eqMoveCoordinates(index, frequency, gain, points.getEqType(), points.getEqType() == 0 ? points.getqValue() : points.getLhValue());
                showCoordinates(frequency, gain, index);
            }

            @Override
            public void hpfMoveCoordinates(double x) {
                //x轴频率的值
                if (entity == null) return;
                // Snaps to the high-pass table and raises anything below its second entry to that
                // entry. The entity stores the snapped value, but the circle is placed at the raw
                // x.
                double audioFrequency = coordinatesTransitionAudio(x);
                int position = searchInsert(REVERBERATION_HIGH_PASS_VALUE, audioFrequency);
                double frequency = REVERBERATION_HIGH_PASS_VALUE[position];
                double value;
                if (frequency > REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1]) {
                    frequency = REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1];
                    value = 0.0;
                } else {
                    value = frequency;
                }

                if (frequency < REVERBERATION_HIGH_PASS_VALUE[1]) {
                    frequency = REVERBERATION_HIGH_PASS_VALUE[1];
                    value = frequency;
                }
                // Stored before hpfEqMoveCoordinates runs, because its send encodes the entity's
                // point rather than its argument.
                entity.getHpfPointEntity().setFrequency(frequency);
                mCurveChart.setmPointsCircle(0, x, 0);
                hpfEqMoveCoordinates(value);
                // Shown with gain 0 in slot 0's colour.
                showCoordinates(value, 0, 0);
            }

            @Override
            public void lpfMoveCoordinates(double x) {
                //x轴频率的值
                if (entity == null) return;
                // Same snapping and clamping against the low-pass table, with its first entry as
                // the floor. Unlike the high-pass handler, this one does not update the coordinate
                // text.
                double audioFrequency = coordinatesTransitionAudio(x);
                int position = searchInsert(REVERBERATION_LOW_PASS_VALUE, audioFrequency);
                double frequency = REVERBERATION_LOW_PASS_VALUE[position];
                if (frequency > REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1]) {
                    frequency = REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1];
                }
                if (frequency < REVERBERATION_LOW_PASS_VALUE[0]) {
                    frequency = REVERBERATION_LOW_PASS_VALUE[0];
                }
                entity.getLpfPointEntity().setFrequency(frequency);
                mCurveChart.setmPointsCircle(3, x, 0);
                lpfEqMoveCoordinates(frequency);
            }


            @Override
            public void commonDoubleClick(int i, double x, double y) {
                commonPointsDialog(i, x, y);
            }

            @Override
            public void hpfDoubleClick(int i, double x) {
                // Double-clicks snap x to the filter's own table before opening the dialog, which
                // then writes that frequency into the point.
                double frequency = coordinatesTransitionAudio(x);
                int searchInsert = searchInsert(REVERBERATION_HIGH_PASS_VALUE, frequency);
                hpfPointDialog(i, REVERBERATION_HIGH_PASS_VALUE[searchInsert]);
            }

            @Override
            public void lpfDoubleClick(int i, double x) {
                double frequency = coordinatesTransitionAudio(x);
                int searchInsert = searchInsert(REVERBERATION_LOW_PASS_VALUE, frequency);
                lpfPointDialog(i, REVERBERATION_LOW_PASS_VALUE[searchInsert]);
            }

            @Override
            public void moveLeaveEvent() {
                tvCoordinates.setVisibility(View.INVISIBLE);
            }


        });
    }

    /**
     * 普通点的弹窗
     *
     * @param position 点的位置
     * @param x        x坐标
     * @param gain     增益
     */
    private void commonPointsDialog(int position, double x, double gain) {
        // The slot-to-list mapping here is fixed (4 maps to 2, others minus 1), which matches
        // setEntity only while both echo points are enabled, as initView sets them. The point's
        // frequency and gain are overwritten from the click before the dialog receives it.
        MajorActivity activity = this.activity;
        if (activity == null) return;
        int pos = position;
        if (pos == 4) {
            pos -= 2;
        } else {
            pos -= 1;
        }
        EqPoints points = entity.getEqUiList().get(pos);
        int searchInsert = searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, coordinatesTransitionAudio(x));
        points.setFrequency(EQ_FREQUENCY_CORRESPONDING_VALUE[searchInsert]);
        points.setGain(gain);
        PointsControlNewDialog newInstance = PointsControlNewDialog.newInstance(points);
        newInstance.show(activity.getSupportFragmentManager(), TAG_POINT);
        // The listener works on the same EqPoints object held in the entity's list, so its changes
        // persist in the entity.
        newInstance.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double progress) {
                // Gain slider: moves the circle, stores the gain, then recomputes and sends the
                // point.
                mCurveChart.setmPointsCircle(position, audioTransitionCoordinates(points.getFrequency()), progress);
                points.setGain(progress);
                eqMoveCoordinates(position, points.getFrequency(), progress, points.getEqType(), points.getEqType() == 0 ? points.getqValue() : points.getLhValue());
            }

            @Override
            public void onqValue(double value) {

            }

            @Override
            public void onLhValue(double value) {

            }

            @Override
            public void onAudioType(int type) {
                // Changing the type switches whether Q or LH drives the curve, so the recompute
                // reads the value matching the new type.
                points.setEqType(type);
                eqMoveCoordinates(position, points.getFrequency(), points.getGain(), points.getEqType(), points.getEqType() == 0 ? points.getqValue() : points.getLhValue(), true);
            }

            @Override
            public void onFrequency(int frequency) {
            }

            @Override
            public void onDialogDismiss() {
                // Posts the close message on this EventBus tag; the high-pass and low-pass dialogs
                // post the same message.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 回声高通弹窗
     */
    private void hpfPointDialog(int i, double x) {
        // x is already a snapped high-pass frequency; it and the chart slot are written into the
        // entity's point before the dialog is built from it. The point itself comes from
        // initEffector or setEntity.
        MajorActivity local = this.activity;
        if (local == null) return;
        HpfOrLpfPointEntity hpfPointEntity = entity.getHpfPointEntity();
        hpfPointEntity.setFrequency(x);
        hpfPointEntity.setPosition(i);
        OtherPointsControlDialog hpfPointsControlDialog = OtherPointsControlDialog.newInstance("ECHO_HPF", hpfPointEntity, 1);
        hpfPointsControlDialog.show(local.getSupportFragmentManager(), TAG_HPF_POINT);
        hpfPointsControlDialog.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double progress) {
                // At or below the table's second entry, the stored and computed value becomes 0
                // while the circle is drawn at that entry. Above the last entry, both become the
                // last entry. Otherwise progress is used as given, without snapping to the table.
                double xValue = progress;

                if (progress <= REVERBERATION_HIGH_PASS_VALUE[1]) {
                    progress = 0;
                    xValue = REVERBERATION_HIGH_PASS_VALUE[1];
                } else if (progress > REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1]) {
                    xValue = REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1];
                    progress = xValue;
                }

                hpfPointEntity.setFrequency(progress);
                mCurveChart.setmPointsCircle(i, audioTransitionCoordinates(xValue), 0);
                hpfEqMoveCoordinates(progress);
            }

            @Override
            public void onqType(int type) {
            }

            @Override
            public void onqValue(int qValue) {
            }

            @Override
            public void onWaveRateOfSlope(int waveRateOfSlope) {
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 回声低通弹窗
     */
    private void lpfPointDialog(int i, double x) {
        MajorActivity activity = this.activity;
        if (activity == null) return;

        // Same flow for the low-pass point, shown under the same fragment tag as the high-pass
        // dialog.
        HpfOrLpfPointEntity hpfOrLpfPointEntity = entity.getLpfPointEntity();
        hpfOrLpfPointEntity.setFrequency(x);
        hpfOrLpfPointEntity.setPosition(i);

        OtherPointsControlDialog newInstance = OtherPointsControlDialog.newInstance("ECHO_LPF", hpfOrLpfPointEntity, 1);
        newInstance.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);
        newInstance.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double progress) {
                // Progress is clamped into the low-pass table's first-to-last range, and that
                // single value is stored, drawn and computed.
                double value = progress;
                if (progress <= REVERBERATION_LOW_PASS_VALUE[0]) {
                    value = REVERBERATION_LOW_PASS_VALUE[0];
                } else if (progress > REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1]) {
                    value = REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1];
                }
                hpfOrLpfPointEntity.setFrequency(value);
                mCurveChart.setmPointsCircle(i, audioTransitionCoordinates(value), 0);
                lpfEqMoveCoordinates(value);
            }

            @Override
            public void onqType(int type) {
            }

            @Override
            public void onqValue(int qValue) {
            }

            @Override
            public void onWaveRateOfSlope(int waveRateOfSlope) {
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 集合位置,频率,增益,eq类型,Q值
     */
    private void eqMoveCoordinates(int i, double x, double y, int type, double gain) {
        // Interactive overload that passes true, so every call through it sends.
        eqMoveCoordinates(i, x, y, type, gain, true);
    }

    /**
     * 集合位置,频率,增益,eq类型,Q值,是否发送
     * 这里会刷新点的计算
     */
    private void eqMoveCoordinates(int frequency, double x, double y, int type, double gain, boolean b) {
        // The first parameter is used as the chart slot, x as the frequency, y as the gain in dB
        // and the fifth as the Q or LH value. The frequency is truncated to an int, Q becomes
        // thousandths and gain becomes tenths: x 1000.7, y -3.5 and 1.0 give 1000, -35 and 1000.
        int i = (int) x;
        int i1 = (int) (gain * 1000);

        short i2 = (short) (y * 10);
        byte i4 = (byte) type;
        // Types 1 and 2 are passed on as 3 and 4; any other type is cast unchanged.
        if (type == 1) {
            i4 = 3;
        } else if (type == 2) {
            i4 = 4;
        }

        double[] m65535 = new double[audioListLength];
        // requireNonNull throws when the fragment has no activity, before anything is drawn or
        // sent.
        double[] m46875 = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(i, i1, i2, 46875, i4, audioArray);
        double gainMultiple = mCurveChart.getGainMultiple();

        // Scales to the chart's gain multiple.
        for (int j = 0; j < audioListLength; j++) {
            double dp = m46875[j] * gainMultiple;
            m65535[j] = dp;
        }
        //每个调音点所产生的数据集
        doubleGroup[frequency] = m65535;
        // Marks this slot as the chart's current index, then redraws the per-point curves and
        // their sum.
        mCurveChart.setIndex(frequency);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);

        // Restore paths pass false and stop after drawing.
        if (!b) return;
        // Maps the slot back to a list position, as moveCoordinates does, for entity.sendSetEq.
        int pos = frequency;
        if (mCurveChart.isEchoHpfPoint()) {
            pos -= 1;
        }
        if (mCurveChart.isEchoLpfPoint() && frequency == 4) {
            pos -= 1;
        }

        byte[] dataEffectorEq = activity.beforeSending.getDataEffectorEq(entity.sendSetEq(pos));
        // Sent through the throttled path, like the other drag and slider updates.
        activity.sendAudioByThrottle(dataEffectorEq);
    }

    private void hpfEqMoveCoordinates(double x) {
        hpfEqMoveCoordinates(x, true);
    }

    /**
     * 高通滤波计算
     */
    private void hpfEqMoveCoordinates(double x, boolean b) {

        // High-pass row in slot 0, computed with fixed second and third inputs of 400 and 0 and
        // type 0xff; only x varies.
        double[] m65535 = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf((int) x, 400, (short) 00, 46875, (byte) 0xff, audioArray);
        double[] doubles = new double[audioListLength];
        double gainMultiple = mCurveChart.getGainMultiple();

        for (int j = 0; j < audioListLength; j++) {
            doubles[j] = m65535[j] * gainMultiple;
        }

        //每个调音点所产生的数据集
        doubleGroup[0] = doubles;
        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);


        // The send encodes the entity's stored high-pass point, not x, so callers store the point
        // first.
        if (!b) return;
        byte[] dataEffectorHighPass = activity.beforeSending.getDataEffectorHighPass(this.entity.getHpfPointEntity().genSetEchoHpf());
        activity.sendAudioByThrottle(dataEffectorHighPass);
    }

    private void lpfEqMoveCoordinates(double x) {
        lpfEqMoveCoordinates(x, true);
    }

    /**
     * 低通滤波计算
     */
    private void lpfEqMoveCoordinates(double x, boolean b) {

        // Low-pass counterpart: same fixed inputs with type 0xfc, row in slot 3, and a send built
        // from the entity's stored low-pass point.
        double[] m65535 = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf((int) x, 400, (short) 00, 46875, (byte) 0xfc, audioArray);
        double[] doubles = new double[audioListLength];
        double gainMultiple = mCurveChart.getGainMultiple();

        for (int j = 0; j < audioListLength; j++) {
            doubles[j] = m65535[j] * gainMultiple;
        }

        //每个调音点所产生的数据集
        doubleGroup[3] = doubles;
        mCurveChart.setIndex(3);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);

        if (!b) return;
        byte[] dataEffectorLowPass = activity.beforeSending.getDataEffectorLowPass(this.entity.getLpfPointEntity().genSetEchoLpf());
        activity.sendAudioByThrottle(dataEffectorLowPass);
    }


    /**
     * 扩音效果的参数区
     */
    public void leftDialog() {
        // Opens the parameter dialog on the shared entity. Each callback stores the new value (and
        // the boolean passed with it, where given) on the entity, encodes that field with the
        // entity's send method, wraps it with beforeSending and sends it throttled. The
        // reverberation high-pass and low-pass values here are entity fields separate from the
        // echo filter points on the chart.
        MajorActivity activity = this.activity;
        if (activity == null) return;

        EffectorLeftControlDialog effectorLeftControlDialog = EffectorLeftControlDialog.newInstance(entity);
        effectorLeftControlDialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
        effectorLeftControlDialog.setListener(new EffectorLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onEchoEffectVolume(int echoEffectVolume, boolean echoEffectVolumeSymbol) {
                entity.setEchoEffectVolume(echoEffectVolume);
                entity.setEchoEffectVolumeSymbol(echoEffectVolumeSymbol);
                byte[] dataEffectorVolumeOfEcho = activity.beforeSending.getDataEffectorVolumeOfEcho(entity.sendEchoEffectVolume());
                activity.sendAudioByThrottle(dataEffectorVolumeOfEcho);
            }

            @Override
            public void onReverberationEffectVolume(int reverberationEffectVolume, boolean reverberationEffectVolumeSymbol) {
                entity.setReverberationEffectVolume(reverberationEffectVolume);
                entity.setReverberationEffectVolumeSymbol(reverberationEffectVolumeSymbol);
                byte[] dataEffectorReverberationVolume = activity.beforeSending.getDataEffectorReverberationVolume(entity.sendReverberationEffectVolume());
                activity.sendAudioByThrottle(dataEffectorReverberationVolume);
            }

            @Override
            public void onEchoReachesVolumeOfSound(int echoReachesVolumeOfSound, boolean echoReachesVolumeOfSoundSymbol) {
                entity.setEchoReachesVolumeOfSound(echoReachesVolumeOfSound);
                entity.setEchoReachesVolumeOfSoundSymbol(echoReachesVolumeOfSoundSymbol);
                byte[] dataEffectorVolumeOfEchoReached = activity.beforeSending.getDataEffectorVolumeOfEchoReached(entity.sendEchoReachesVolumeOfSound());
                activity.sendAudioByThrottle(dataEffectorVolumeOfEchoReached);
            }

            @Override
            public void onReverberationDirectVolumeOfSound(int reverberationDirectVolumeOfSound, boolean reverberationDirectVolumeOfSoundSymbol) {
                entity.setReverberationDirectVolumeOfSound(reverberationDirectVolumeOfSound);
                entity.setReverberationDirectVolumeOfSoundSymbol(reverberationDirectVolumeOfSoundSymbol);
                byte[] dataEffectorReverberationUpToVolume = activity.beforeSending.getDataEffectorReverberationUpToVolume(entity.sendReverberationReachesVolumeOfSound());
                activity.sendAudioByThrottle(dataEffectorReverberationUpToVolume);
            }

            @Override
            public void onEchoPreDelay(int echoPreDelay) {
                entity.setEchoPreDelay(echoPreDelay);
                byte[] dataEffectorEchoPreDelay = activity.beforeSending.getDataEffectorEchoPreDelay(entity.sendEchoPreDelay());
                activity.sendAudioByThrottle(dataEffectorEchoPreDelay);
            }

            @Override
            public void onReverberationHighPass(double reverberationHighPass) {
                entity.setReverberationHighPass(reverberationHighPass);
                byte[] dataEffectorReverberationHighPass = activity.beforeSending.getDataEffectorReverberationHighPass(entity.sendReverberationHighPass());
                activity.sendAudioByThrottle(dataEffectorReverberationHighPass);
            }

            @Override
            public void onEchoDelayTime(int echoDelayTime) {
                entity.setEchoDelayTime(echoDelayTime);
                byte[] dataEffectorEchoDelayTime = activity.beforeSending.getDataEffectorEchoDelayTime(entity.sendEchoDelayTime());
                activity.sendAudioByThrottle(dataEffectorEchoDelayTime);
            }

            @Override
            public void onReverberationLowPass(double reverberationLowPass) {
                entity.setReverberationLowPass(reverberationLowPass);
                byte[] dataEffectorReverberationLowPass = activity.beforeSending.getDataEffectorReverberationLowPass(entity.sendReverberationLowPass());
                activity.sendAudioByThrottle(dataEffectorReverberationLowPass);
            }

            @Override
            public void onEchoRepetitionRate(int echoRepetitionRate) {
                entity.setEchoRepetitionRate(echoRepetitionRate);
                byte[] dataEffectorEchoRepetitionRate = activity.beforeSending.getDataEffectorEchoRepetitionRate(entity.sendEchoRepetitionRate());
                activity.sendAudioByThrottle(dataEffectorEchoRepetitionRate);
            }

            @Override
            public void onReverberationPreDelay(int reverberationPreDelay) {
                entity.setReverberationPreDelay(reverberationPreDelay);
                byte[] dataEffectorReverberationPreDelay = activity.beforeSending.getDataEffectorReverberationPreDelay(entity.sendReverberationPreDelay());
                activity.sendAudioByThrottle(dataEffectorReverberationPreDelay);
            }

            @Override
            public void onEchoRightChannelPreDelay(int echoRightChannelPreDelay) {
                entity.setEchoRightChannelPreDelay(echoRightChannelPreDelay);
                byte[] dataEffectorEchoRightChannelPreDelay = activity.beforeSending.getDataEffectorEchoRightChannelPreDelay(entity.sendEchoRightChannelPreDelay());
                activity.sendAudioByThrottle(dataEffectorEchoRightChannelPreDelay);
            }

            @Override
            public void onReverberationTime(double reverberationTime) {
                entity.setReverberationTime(reverberationTime);
                byte[] dataEffectorReverberationTime = activity.beforeSending.getDataEffectorReverberationTime(entity.sendReverberationTime());
                activity.sendAudioByThrottle(dataEffectorReverberationTime);
            }

            @Override
            public void onEchoRightChannelDelay(int echoRightChannelDelay) {
                entity.setEchoRightChannelDelay(echoRightChannelDelay);
                byte[] dataEffectorEchoRightChannelDelay = activity.beforeSending.getDataEffectorEchoRightChannelDelay(entity.sendEchoRightChannelDelay());
                activity.sendAudioByThrottle(dataEffectorEchoRightChannelDelay);
            }

            @Override
            public void onDialogDismiss() {
                // Posts a close message on the same tag as the point dialogs, but with different
                // text.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });

    }

    /**
     * EQ调音旁通蒙版
     */
    public void eqPassMaskVisible(boolean passed, boolean sending) {
        // The mask is shown while bypass is on and removed from layout when it is off. The state
        // also goes to the activity and to this.entity, so both must be set.
        if (passed) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }
        activity.isEqPass(passed);
        this.entity.setPass(passed);
        if (!sending) return;
        // Bypass is sent through sendProtocolToStateMachine, not the throttled path used by point
        // edits.
        byte[] dataEffectorEqPass = activity.beforeSending.getDataEffectorEqPass(this.entity.sendSetPass());
        activity.sendProtocolToStateMachine(dataEffectorEqPass);

    }

    /**
     * 清除调音点
     */
    public void clearEqPoints() {
        // Does nothing before the views are bound.
        if (mCurveChart == null) return;
        mCurveChart.clearPointsCircle();
        // Nulling the list makes setEntity rebuild the default points and redraw every slot
        // without sending; the high-pass and low-pass points are kept as stored.
        entity.setEqUiList(null);
        setEntity(entity);
        List<EqPoints> eqPoints = entity.getEqUiList();
        if (eqPoints == null || eqPoints.size() == 0) return;
        // Every default point is then encoded and sent as one asynchronous batch.
        List<byte[]> byteArrayList = new ArrayList<>();
        for (EqPoints points : eqPoints) {
            byteArrayList.add(activity.beforeSending.getDataEffectorEq(points.toByteArray()));
        }
        activity.sendAudioByAsynchronous(byteArrayList);
    }

    /**
     * The gain is shown to one decimal, half up, through BigDecimal.valueOf, which takes the
     * double's shortest decimal form. So 2.35 shows as 2.4 and 3.15 as 3.2. The
     * frequency is shown unrounded. The text colour is looked up by chart index, so
     * COLOR_COLLECTION needs entries for indices 0 to 4.
     */
    private void showCoordinates(double mX, double mY, int i) {
        double ym = BigDecimal.valueOf(mY).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        StringBuilder builder = new StringBuilder();
        builder.append("频率 ").append(mX).append("Hz").append("  增益 ").append(ym).append("dB");

        // getColor(int, Theme) exists from API 23; older devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(COLOR_COLLECTION[i], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(COLOR_COLLECTION[i]));
        }
        tvCoordinates.setText(builder.toString());
        tvCoordinates.setVisibility(View.VISIBLE);
    }
}
