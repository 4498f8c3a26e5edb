/*
 * Edits a parametric EQ curve with one high-pass point for a center output, and keeps separate
 * sing and dance settings, picking between them by the activity's isDanceNoSing flag. onCreate
 * fills both settings with defaults. onActivityCreated then sets up the chart, its touch callbacks
 * and a zeroed curve buffer, and setEntity places each point on the chart. Each point owns one row
 * of doubleGroup: row 0 is the high-pass and row i+1 is EQ point i. Each row comes from the
 * activity's eqCalCoeFf, and the main line is the sum of all rows. Drags and dialog changes update
 * the entity, redraw, and send bytes built by activity.beforeSending.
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
import cn.jaltevio.mk1517.mvp.model.entity.CenterOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.CenterSingOrDanceEntity;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.mk1517.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.CenterOutputLeftControlDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.OtherPointsControlDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;
import cn.jaltevio.fourinone.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.COLOR_COLLECTION;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.MAX_AUDIO_VALUE;
import static cn.jaltevio.mk1517.mvp.model.entity.EqPoints.CENTER_POINT_FREQUENCY_DEFAULT_VALUE;

public class CenterOutputFragment extends Fragment {


    /**
     * Host activity, cast in onCreate. It supplies the sing/dance and automatic flags, the
     * coefficient calculation and the send methods, so nearly every method here needs onCreate to
     * have run first.
     */
    private MajorActivity activity;

    /**
     * Fragment manager tags for the dialogs this fragment opens: the EQ point dialog, the
     * left-side control dialog and the high-pass point dialog.
     */
    private static final String TAG_POINT = "CenterOutputPointFragment";
    private static final String TAG_LEFT = "CenterOutputLeftFragment";
    private static final String TAG_HPF_POINT = "CenterOutputHpfPointFragment";
    private static final String TAG_LOG = "CenterOutputFragment";

    /**
     * Number of samples on the frequency axis, taken from EqDefaultConstant.getAudioValue in
     * initData. Every curve row computed by the move methods has this length.
     */
    private int audioListLength;
    /**
     * Frequency list passed to eqCalCoeFf on every redraw so that the returned response lines up
     * with the chart's x samples.
     */
    private double[] audioArray;
    /**
     * One row of scaled response values per chart curve, indexed by the chart's point index. The
     * move methods replace a whole row and drawMainLine sums the rows.
     */
    private double[][] doubleGroup;

    /**
     * Settings being edited. Initially this is the center output entity of the activity's global
     * entity, and later it is whatever setEntity receives. The touch and dialog handlers read this
     * field.
     */
    private CenterOutputEntity entity;

    @BindView(R2.id.mCurveChart)
    CurveChart mCurveChart;
    @BindView(R2.id.v_mask)
    FrameLayout vMask;
    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;

    /**
     * 滑动和点选
     */
    public void setAutomaticNoManualType() {
        // Passes the activity's automatic flag straight through to the chart's sliding-point
        // switch.
        if (activity.isAutomaticNoManualType()) {
            mCurveChart.setSlidingPoint(true);
        } else {
            mCurveChart.setSlidingPoint(false);
        }
    }

    /**
     * 设置数据
     *
     * @param entity 实体
     */
    public void setEntity(CenterOutputEntity entity) {

        CenterSingOrDanceEntity item;
        // Only the item of the current mode is applied. The other mode's item is left as it is.
        if (activity.isDanceNoSing()) {
            item = entity.getCenterDanceEntity();
        } else {
            item = entity.getCenterSingEntity();
        }

        // A missing item is replaced by a fresh one so the steps below never dereference null.
        if (item == null) {
            item = new CenterSingOrDanceEntity();
        }

        // HPF frequency is kept within 19.7..303. In range, for example 100, the stored value and
        // the handle both use 100. Above range, for example 500, both become 303. Below range, for
        // example 10, the handle sits at 19.7 but the stored and drawn frequency becomes 0, which
        // hpfEqMoveCoordinates treats as filter off.
        if (mCurveChart.isHpfPoint()) {
            HpfOrLpfPointEntity hpfOrLpfPointEntity = item.getHpfPointEntity();
            // min is reused in this block: first as the lower bound, then as the value to store,
            // and finally as the handle position.
            double min = 19.7;
            // 保存到实体并用于计算曲线的频率
            double savedFrequency;
            if (hpfOrLpfPointEntity != null) {
                double position = hpfOrLpfPointEntity.getFrequency();
                double max = 303;
                if (position < min) {
                    position = min;
                    min = 0;
                } else if (position > max) {
                    min = max;
                    position = max;
                } else {
                    min = position;
                }
                hpfOrLpfPointEntity.setFrequency(min);
                savedFrequency = min;
                min = position;
            } else {
                // With no saved HPF point, one is created at position 0 and 19.7. Since 19.7
                // truncates to 19 in hpfEqMoveCoordinates, the filter is drawn as off.
                hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
                hpfOrLpfPointEntity.setPosition(0);// 第一个
                hpfOrLpfPointEntity.setFrequency(min);
                savedFrequency = 19.7;
            }
            // Written back into the parameter entity under the current mode so the new or clamped
            // HPF point is kept.
            item.setHpfPointEntity(hpfOrLpfPointEntity);
            if (activity.isDanceNoSing()) {
                entity.setCenterDanceEntity(item);
            } else {
                entity.setCenterSingEntity(item);
            }
            // The HPF handle is always chart point 0 with zero gain. Its x is the frequency
            // converted to chart coordinates.
            mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(min), 0);
            // false means redraw only; nothing is sent while loading.
            hpfEqMoveCoordinates(savedFrequency, hpfOrLpfPointEntity.getHpfSlope(), false);
        }

        // 判断是否直通
        eqPassMaskVisible(item.isPass(), false);

        List<EqPoints> eqUiList = item.getEqUiList();
        // A missing or empty list is rebuilt with one peaking point per default frequency, each
        // with Q 1.00, L/H value 0.4, gain 0 and positions 0, 1, 2 in table order.
        if (eqUiList == null || eqUiList.size() == 0) {
            double[] points = CENTER_POINT_FREQUENCY_DEFAULT_VALUE;
            int len = points.length;
            eqUiList = new ArrayList<>();
            EqPoints point;
            for (int i = 0; i < len; i++) {
                point = new EqPoints();
                point.setqValue(1.00d);
                point.setLhValue(0.4);
                point.setGain(0.00d);
                point.setEqType(0);// 峰值
                point.setFrequency(points[i]);
                point.setPosition(i);
                eqUiList.add(point);
            }
            item.setEqUiList(eqUiList);
        }

        // For each point, the loop clamps its Q and frequency, places its handle and recomputes
        // its curve row.
        for (EqPoints eqPoint : eqUiList) {
            int index = eqPoint.getPosition();
            // The HPF takes chart point 0, so EQ position 0 is drawn as curve 1. The handlers undo
            // this shift with position - 1.
            if (mCurveChart.isHpfPoint()) {
                index++;
            }

            double qValue;
            // Type 0 reads qValue and other types read lhValue. Out-of-range values are written
            // back to the point: below 0.4 becomes 1.0, not 0.4, and above 128 becomes 128.
            if (eqPoint.getEqType() == 0) {
                qValue = eqPoint.getqValue();
                if (qValue < 0.4) {
                    eqPoint.setqValue(1.0d);
                } else if (qValue > 128) {
                    eqPoint.setqValue(128.0d);
                }
            } else {
                qValue = eqPoint.getLhValue();
                if (qValue < 0.4) {
                    eqPoint.setLhValue(1.0d);
                } else if (qValue > 128) {
                    eqPoint.setLhValue(128.0d);
                }
            }
            // Read again after clamping so the curve uses the corrected value.
            qValue = eqPoint.getEqType() == 0 ? eqPoint.getqValue() : eqPoint.getLhValue();

            double frequency = eqPoint.getFrequency();
            // Frequency is clamped between table entry 1 and the last entry. The clamped value is
            // used only for the handle and curve here; the point keeps its stored frequency.
            if (frequency < EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                // 大于空间值的第一个
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (frequency > EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }

            mCurveChart.setmPointsCircle(index, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), eqPoint.getGain());
            // false means loading redraws without sending anything.
            eqMoveCoordinates(index, frequency, eqPoint.getGain(), eqPoint.getEqType(), qValue, false);
        }

        // Kept in the field, which is what the touch and dialog handlers use.
        this.entity = entity;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is not a MajorActivity.
        activity = (MajorActivity) getActivity();
        // Runs before any view exists, so both modes already hold defaults when setEntity is
        // called.
        initEntity();
    }

    /**
     * 初始化数据
     */
    private void initEntity() {
        if (activity == null) {
            return;
        }

        // Works on the center output entity of the activity's global entity. The start level is
        // reset to -20 every time the fragment is created.
        entity = activity.getGlobalEntity().getCenterOutputEntity();
        entity.setStartLevel(-20);

        // Sing mode is prepared first, then dance mode, with the same defaults.
        CenterSingOrDanceEntity item = entity.getCenterSingEntity();
        if (item == null) {
            item = new CenterSingOrDanceEntity();
        }

        // PEQ
        if (item.getHpfPointEntity() == null) {
            // A missing HPF point defaults to position 0 at 19.7, the value hpfEqMoveCoordinates
            // draws as off.
            HpfOrLpfPointEntity hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
            hpfOrLpfPointEntity.setPosition(0);
            hpfOrLpfPointEntity.setFrequency(19.7);
            item.setHpfPointEntity(hpfOrLpfPointEntity);
        }

        // Default frequency table for both modes; its length sets the number of EQ points created.
        double[] items = CENTER_POINT_FREQUENCY_DEFAULT_VALUE;
        int pointNum = items.length;

        List<EqPoints> eqUiList = item.getEqUiList();
        // Same defaults as setEntity uses: peaking type, Q 1.00, L/H value 0.4 and gain 0.
        if (eqUiList == null || eqUiList.size() == 0) {
            eqUiList = new ArrayList<>();
            EqPoints point;
            for (int i = 0; i < pointNum; i++) {
                point = new EqPoints();
                point.setqValue(1.00d);
                point.setLhValue(0.4);
                point.setGain(0.00d);
                point.setEqType(0);// 峰值
                point.setPosition(i);
                point.setFrequency(items[i]);
                eqUiList.add(point);
            }
            item.setEqUiList(eqUiList);
        }

        // The item is stored back so a freshly created one is attached to the entity.
        entity.setCenterSingEntity(item);

        // 舞池
        item = entity.getCenterDanceEntity();
        if (item == null) {
            item = new CenterSingOrDanceEntity();
        }

        // PEQ
        if (item.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
            hpfOrLpfPointEntity.setPosition(0);
            hpfOrLpfPointEntity.setFrequency(19.7);
            item.setHpfPointEntity(hpfOrLpfPointEntity);
        }

        eqUiList = item.getEqUiList();
        if (eqUiList == null || eqUiList.size() == 0) {
            eqUiList = new ArrayList<>();
            EqPoints point;
            for (int i = 0; i < pointNum; i++) {
                point = new EqPoints();
                point.setqValue(1.00d);
                point.setLhValue(0.4);
                point.setGain(0.00d);
                point.setEqType(0);// 峰值
                point.setPosition(i);
                point.setFrequency(items[i]);
                eqUiList.add(point);
            }
            item.setEqUiList(eqUiList);
        }

        // Dance item stored back, so both modes are non-null after initEntity.
        entity.setCenterDanceEntity(item);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.mk1517_fragment_eq_panel, container, false);
        // Binds mCurveChart, vMask and tvCoordinates. Every method that touches them needs
        // onCreateView to have run first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initView sets the point count to 4 and the gain multiple, and initData
        // reads the point count to size doubleGroup.
        initView();
        initEvent();
        initData();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R2.id.v_mask})
    public void onClickView(View view) {
        int id = view.getId();
        // Binding a click listener makes the mask clickable, so while it is visible it takes taps
        // meant for the chart beneath, and this method returns at once for it.
        if (view.getId() == R.id.v_mask) {
            return;
        }
        Timber.tag(TAG_LOG).i("点击事件,%s", id);
    }

    private void initView() {
        // Number of curves. It sets the row count of doubleGroup and the number of rows
        // drawMainLine sums.
        mCurveChart.setPointNum(4);
        // Chart values are gains times 10000, so 3.5 dB is stored as 35000. The move handler
        // divides by the same multiple to get dB back.
        mCurveChart.setGainMultiple(10000);// 放大倍数
        // 主要曲线图
        setChart(mCurveChart);
        // Enables the HPF handle. From then on setEntity and the handlers reserve chart point 0
        // for it.
        mCurveChart.setHpfPoint(true);// 启用hpf
    }

    private void initData() {
        // 生成一组原数据，用于绘制中间线

        List<Double> fValue = EqDefaultConstant.getAudioValue();
        audioListLength = fValue.size();
        double[] values = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            // The main line starts flat at zero until a point is drawn.
            values[i] = 0;
            audioArray[i] = fValue.get(i);
        }
        mCurveChart.setValue(values);

        int lenI = mCurveChart.getPointNum();
        // One zero row per curve. The move methods replace rows as points change.
        doubleGroup = new double[lenI][audioListLength];

        mCurveChart.setMoreData(doubleGroup);
    }

    private void setChart(DrawLineChart chart) {

        chart.setBrokenLineLTRB(50f, 20f, 20f, 30f);
        chart.setRadius(2.5f);
        chart.setCircleWidth(1f);

        // Must follow setGainMultiple. The range is -24..12 dB, which is -240000..120000 in chart
        // units.
        chart.setMaxValue(12 * chart.getGainMultiple());// 最大纵坐标
        chart.setMinValue(-24 * chart.getGainMultiple());// 最小纵坐标
        chart.setNumberLine(7);// 设置纵坐标数
        chart.setBorderTextSize(10);// 边框表标签尺寸
        chart.setBorderWidth(2);

        chart.setBrokenLineTextSize(30);// 边框注视尺寸

        chart.setBrokenLineWidth(2f);
        chart.setBorderTransverseLineWidth(0.3f);

    }

    private void initEvent() {
        // The positions passed to these callbacks are chart point indexes, where 0 is the HPF.
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void onClick(int position) {
            }

            @Override
            public void moveCoordinates(double x, double y, int position) {
                // Chart x is turned into a frequency and snapped to the table entry at the index
                // searchInsert returns.
                x = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                x = EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, x)];
                // Back to dB, for example 35000 becomes 3.5.
                y = y / mCurveChart.getGainMultiple();// 放大倍数

                EqPoints points;
                // position - 1 turns the chart index into a list index, since index 0 is the HPF,
                // which has its own callback.
                if (activity.isDanceNoSing()) {
                    points = entity.getCenterDanceEntity().getEqUiList().get(position - 1);
                } else {
                    points = entity.getCenterSingEntity().getEqUiList().get(position - 1);
                }
                points.setFrequency(x);
                points.setGain(y);
                // true means the new curve is also sent to the device.
                eqMoveCoordinates(position, x, y, points.getEqType(), points.getEqType() == 0 ? points.getqValue() : points.getLhValue(), true);

                // 移动时在左上角展示频率和增益
                showCoordinates(x, y, position);
            }

            @Override
            public void commonDoubleClick(int ayIndex, double x, double value) {
                commonPointsDialog(ayIndex, x, value);
            }

            @Override
            public void moveLeaveEvent() {
                // 离开
                tvCoordinates.setVisibility(View.INVISIBLE);
            }


            @Override
            public void hpfMoveCoordinates(double x) {
                double frequency = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, frequency)];
                // Dragging never goes below 20 Hz. Since 20 truncates to 20, which is above the
                // 19.7 cut-off in hpfEqMoveCoordinates, a drag always switches the filter on.
                if (frequency < 20) {
                    frequency = 20;
                }

                HpfOrLpfPointEntity hpfOrLpfPointEntity;
                if (activity.isDanceNoSing()) {
                    hpfOrLpfPointEntity = entity.getCenterDanceEntity().getHpfPointEntity();
                } else {
                    hpfOrLpfPointEntity = entity.getCenterSingEntity().getHpfPointEntity();
                }
                hpfOrLpfPointEntity.setFrequency(frequency);
                // The handle keeps the raw touch x with zero gain, while the entity stores the
                // snapped frequency.
                mCurveChart.setmPointsCircle(0, x, 0);
                hpfEqMoveCoordinates(frequency, hpfOrLpfPointEntity.getHpfSlope(), true);

                // 移动时在左上角展示频率和增益
                showCoordinates(frequency, 0, 0);

            }

            @Override
            public void lpfMoveCoordinates(double x) {
                // 这里没有LPF
            }

            @Override
            public void hpfDoubleClick(int ayIndex, double x) {
                // Snapped the same way as a drag before the dialog opens.
                x = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                x = EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, x)];
                hpfAndLpfPointDialog(ayIndex, x);
            }

            @Override
            public void lpfDoubleClick(int ayIndex, double x) {
                // 这里没有LPF
            }

        });


    }

    private void eqMoveCoordinates(int curveIndex, double x, double y, int type, double qValue, boolean send) {
        // Converts to the integers eqCalCoeFf takes: the frequency truncated, Q times 1000 and
        // gain times 10. For example, Q 1.0 and -3.5 dB become 1000 and -35.
        int f1v = (int) x;
        int qv = (int) (qValue * 1000);
        int gv = (int) (y * 10);
        byte ftv;
        // Type mapping: 1 becomes 3 and 2 becomes 4, and any other type passes unchanged, so 0
        // stays 0.
        if (type == 1) {
            ftv = (byte) 3;
        } else if (type == 2) {
            ftv = (byte) 4;
        } else {
            ftv = (byte) type;
        }

        double[] val = new double[audioListLength];
        // requireNonNull throws if the fragment is detached. The result has one value per
        // audioArray entry and is scaled into chart units below.
        double[] tempAudio = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(f1v, qv, (short) gv, 46875, ftv, audioArray);

        // 系数换算Y值
        for (int i = 0; i < audioListLength; i++) {
            val[i] = tempAudio[i] * mCurveChart.getGainMultiple();
        }
        // Only this curve's row is replaced. setIndex and setMoreData then hand the chart the
        // updated group.
        doubleGroup[curveIndex] = val;
        mCurveChart.setIndex(curveIndex);
        mCurveChart.setMoreData(doubleGroup);

        // The summed main line is recomputed after every change.
        drawMainLine(doubleGroup);

        if (!send) {
            return;
        }
        byte[] sendBytes;
        if (activity.isDanceNoSing()) {
            // curveIndex - 1 picks the list point whose settings are encoded and sent through the
            // throttled path.
            sendBytes = activity.beforeSending.getDataCenterOutputEq(entity.getCenterDanceEntity().sendSetEq(curveIndex - 1));
        } else {
            sendBytes = activity.beforeSending.getDataCenterOutputEq(entity.getCenterSingEntity().sendSetEq(curveIndex - 1));
        }
        activity.sendAudioByThrottle(sendBytes);

    }

    /**
     * 高通点
     *
     * @param x             点x
     * @param slope         斜率
     * @param hasSendPlayer 是否需要发送
     */
    private void hpfEqMoveCoordinates(double x, int slope, boolean hasSendPlayer) {
        // Fixed Q 400 and gain 0. The type is 0 (off) when the truncated frequency is 19 or less,
        // -2 for slope 24, and -1 otherwise. For example, 19.7 becomes 19 and is off, while 100
        // with another slope gives -1.
        int f1v = (int) x;
        int qv = 400;
        int gv = 0;
        byte ftv = (byte) -1;
        if (f1v <= 19.7) {
            // 关闭
            ftv = 0;
        } else {
            if (slope == 24) {
                ftv = (byte) -2;
            }
        }

        double[] tempAudio = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(f1v, qv, (short) gv, 46875, ftv, audioArray);

        double[] val = new double[audioListLength];
        // 系数换算Y值
        for (int i = 0; i < audioListLength; i++) {
            val[i] = tempAudio[i] * mCurveChart.getGainMultiple();
        }
        // Row 0 always holds the HPF curve.
        doubleGroup[0] = val;
        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);

        drawMainLine(doubleGroup);
        if (!hasSendPlayer) {
            return;
        }
        // sendHpfData also writes the frequency and slope onto the current mode's HPF entity.
        sendHpfData(x, slope);
    }

    /**
     * 普通输入输出参数配置对话框
     */
    private void commonPointsDialog(int n, double x, double value) {
        if (activity == null) {
            return;
        }

        // n is the chart index, so n - 1 selects the list point.
        EqPoints points;
        if (activity.isDanceNoSing()) {
            points = entity.getCenterDanceEntity().getEqUiList().get(n - 1);
        } else {
            points = entity.getCenterSingEntity().getEqUiList().get(n - 1);
        }

        // The tapped position becomes the point's frequency and gain before the dialog opens, so
        // the dialog starts from them.
        x = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
        // 配置频率
        x = EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, x)];
        points.setFrequency(x);

        // 配置增益
        points.setGain(value);

        int f = n;
        // The dialog gets this same points object, and the callbacks below redraw and send on each
        // change.
        PointsControlNewDialog dialog = PointsControlNewDialog.newInstance(points);
        dialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        PointsControlNewDialog.OnFragmentInteractionListener listener = new PointsControlNewDialog.OnFragmentInteractionListener() {

            /**
             * 增益
             */
            @Override
            public void onSeekBarProgress(double progress) {
                // Moves the handle to the new gain at the same frequency, stores the gain, then
                // redraws curve f and sends it.
                mCurveChart.setmPointsCircle(f, EqCoordinateTransferUtil.audioTransitionCoordinates(points.getFrequency()), progress);
                points.setGain(progress);
                eqMoveCoordinates(f, points.getFrequency(), progress, points.getEqType(), points.getEqType() == 0 ? points.getqValue() : points.getLhValue(), true);
            }

            /**
             *
             * @param qType 类型
             */
            @Override
            public void onAudioType(int qType) {
                // Changing the type also switches which of qValue and lhValue feeds the curve.
                points.setEqType(qType);
                eqMoveCoordinates(f, points.getFrequency(), points.getGain(), points.getEqType(), points.getEqType() == 0 ? points.getqValue() : points.getLhValue(), true);
            }

            @Override
            public void onFrequency(int frequency) {

            }

            @Override
            public void onqValue(double qValue) {

            }

            @Override
            public void onLhValue(double qValue) {

            }

            @Override
            public void onDialogDismiss() {
                // Posts a close event on the default EventBus under the given tag; the left dialog
                // posts a different message under the same tag.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        };
        dialog.setListener(listener);
    }


    /**
     * hpf点配置的对话框
     *
     * @param ayIndex 位置
     * @param x       频率
     */
    private void hpfAndLpfPointDialog(int ayIndex, double x) {
        if (activity == null) {
            return;
        }

        HpfOrLpfPointEntity hpfOrLpfPointEntity;
        if (activity.isDanceNoSing()) {
            hpfOrLpfPointEntity = entity.getCenterDanceEntity().getHpfPointEntity();
        } else {
            hpfOrLpfPointEntity = entity.getCenterSingEntity().getHpfPointEntity();
        }
        // The tapped frequency and index are stored before opening, so the dialog starts there.
        hpfOrLpfPointEntity.setFrequency(x);
        hpfOrLpfPointEntity.setPosition(ayIndex);

        OtherPointsControlDialog dialog = OtherPointsControlDialog.newInstance("HPF", hpfOrLpfPointEntity, 1);
        dialog.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);

        OtherPointsControlDialog.OnFragmentInteractionListener listener = new OtherPointsControlDialog.OnFragmentInteractionListener() {

            @Override
            public void onqType(int progress) {


            }

            @Override
            public void onqValue(int qValue) {

            }

            /**
             * 接口回调的频率
             * @param frequency 频率
             */
            @Override
            public void onSeekBarProgress(double frequency) {
                // 保存
                double limited = frequency;
                // Clamped to 19.7..303. Any value at or below 19.7 becomes 19.7, which draws the
                // filter as off; 500 becomes 303.
                if (frequency <= 19.7) {
                    limited = 19.7;
                } else if (frequency > 303) {
                    limited = 303;
                }
                hpfOrLpfPointEntity.setFrequency(limited);
                Timber.tag("hpfOrLpf").e(String.valueOf(limited));
                mCurveChart.setmPointsCircle(ayIndex, EqCoordinateTransferUtil.audioTransitionCoordinates(limited), 0);
                // The limited value is stored, drawn at the handle and sent.
                hpfEqMoveCoordinates(limited, hpfOrLpfPointEntity.getHpfSlope(), true);

            }

            /**
             * 斜率
             * @param rateOfSlope 斜率
             */
            @Override
            public void onWaveRateOfSlope(int rateOfSlope) {
                // The slope is saved first. The stored frequency is clamped for this redraw, for
                // example 10 is drawn as 19.7 (off), and sendHpfData then writes the clamped value
                // back.
                hpfOrLpfPointEntity.setHpfSlope(rateOfSlope);
                double frequency = hpfOrLpfPointEntity.getFrequency();
                if (frequency < 19.7) {
                    frequency = 19.7;
                } else if (frequency > 303) {
                    frequency = 303;
                }
                hpfEqMoveCoordinates(frequency, rateOfSlope, true);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        };

        dialog.setListener(listener);

    }

    /**
     * Opens the left-side dialog with the whole entity and the current flags. Each callback reads
     * isDanceNoSing when it fires, so volume changes go to whichever mode is active at that
     * moment.
     */
    public void leftDialog() {

        if (activity == null) {
            return;
        }
        CenterOutputLeftControlDialog dialog = CenterOutputLeftControlDialog.newInstance(entity, activity.isDanceNoSing(), activity.isAutomaticNoManualType());
        dialog.show(activity.getSupportFragmentManager(), TAG_LEFT);

        CenterOutputLeftControlDialog.OnFragmentInteractionListener listener = new CenterOutputLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicVolume(int level, boolean orientation) {
                // 音乐音量
                CenterSingOrDanceEntity item;
                if (activity.isDanceNoSing()) {
                    item = entity.getCenterDanceEntity();
                } else {
                    item = entity.getCenterSingEntity();
                }
                // The level and its orientation flag are both stored on the item before it encodes
                // the music volume bytes.
                item.setMusicVolume(level);
                item.setMusicVolumeSymbol(orientation);
                activity.sendAudioByThrottle(activity.beforeSending.getDataCenterOutputVolume(item.sendMusicVolume()));

            }

            @Override
            public void onReachesVolumeOfSound(int level, boolean orientation) {
                CenterSingOrDanceEntity item;
                if (activity.isDanceNoSing()) {
                    item = entity.getCenterDanceEntity();
                } else {
                    item = entity.getCenterSingEntity();
                }
                item.setReachesVolumeOfSound(level);
                item.setReachesVolumeOfSoundSymbol(orientation);

                // Same pattern as music volume, with a different encoder.
                activity.sendAudioByThrottle(activity.beforeSending.getDataCenterOutputVolumeReached(item.sendReachesVolumeOfSound()));
            }

            @Override
            public void onEchoEffectVolume(int level, boolean orientation) {
                // 延时效果量
                CenterSingOrDanceEntity item;
                if (activity.isDanceNoSing()) {
                    item = entity.getCenterDanceEntity();
                } else {
                    item = entity.getCenterSingEntity();
                }
                item.setEchoEffectVolume(level);
                item.setEchoEffectVolumeSymbol(orientation);

                activity.sendAudioByThrottle(activity.beforeSending.getDataCenterOutputVolumeOfEcho(item.sendEchoEffectVolume()));
            }

            @Override
            public void onReverberationEffectVolume(int level, boolean orientation) {
                // 混响效果量
                CenterSingOrDanceEntity item;
                if (activity.isDanceNoSing()) {
                    item = entity.getCenterDanceEntity();
                } else {
                    item = entity.getCenterSingEntity();
                }
                item.setReverberationEffectVolume(level);
                item.setReverberationEffectVolumeSymbol(orientation);

                activity.sendAudioByThrottle(activity.beforeSending.getDataCenterOutputReverberationVolume(item.sendReverberationEffectVolume()));

            }

            @Override
            public void onPressureLimitProportion(double proportion) {
                // Compression ratio, delay, start level, start time, release time and mute live on
                // the shared entity, not on a per-mode item.
                entity.setPressureLimitProportion(proportion);
                activity.sendAudioByThrottle(activity.beforeSending.getDataCenterOutputCompressionRatio(entity.sendPressureLimitProportion()));

            }

            @Override
            public void onDelay(double delay) {
                entity.setDelay(delay);
                activity.sendAudioByThrottle(activity.beforeSending.getDataCenterOutputTimeDelay(entity.sendDelay()));
            }

            @Override
            public void onStartLevel(int startLevel) {
                entity.setStartLevel(startLevel);
                activity.sendAudioByThrottle(activity.beforeSending.getDataCenterOutputStartLevel(entity.sendStartLevel()));
            }

            @Override
            public void onStartTime(double startTime) {
                entity.setStartTime(startTime);
                activity.sendAudioByThrottle(activity.beforeSending.getDataCenterOutputStartTime(entity.sendStartTime()));
            }

            @Override
            public void onReleaseTime(double releaseTime) {
                // The release time is truncated to an int, so 12.9 becomes 12.
                entity.setReleaseTime((int) releaseTime);
                activity.sendAudioByThrottle(activity.beforeSending.getDataCenterOutputReleaseTime(entity.sendReleaseTime()));
            }

            @Override
            public void onMute(boolean mute) {
                entity.setMute(mute);
                // Mute uses sendProtocolToStateMachine rather than the throttled send, like the
                // pass flag in eqPassMaskVisible.
                activity.sendProtocolToStateMachine(activity.beforeSending.getDataCenterOutputMute(entity.sendMute()));
            }

            /**
             * 关闭
             */
            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        };

        dialog.setListener(listener);
    }

    /**
     * 高通滤波器点配置保存
     *
     * @param frequency 频率
     * @param slope     斜率
     */
    private void sendHpfData(double frequency, int slope) {
        HpfOrLpfPointEntity item;
        if (activity.isDanceNoSing()) {
            item = entity.getCenterDanceEntity().getHpfPointEntity();
        } else {
            item = entity.getCenterSingEntity().getHpfPointEntity();
        }
        // Both values are written onto the current mode's HPF entity before encoding, so the
        // entity matches the bytes sent.
        item.setFrequency(frequency);
        item.setHpfSlope(slope);
        byte[] genSetHpfAndSlope = item.genSetHpfAndSlope();
        activity.sendAudioByThrottle(activity.beforeSending.getDataCenterOutputHighPassAndFilterSlop(genSetHpfAndSlope));

    }

    public void clearEqPoints() {
        // Returns quietly when the view is not bound yet.
        if (mCurveChart == null) return;
        mCurveChart.clearPointsCircle();
        if (activity.isDanceNoSing()) {
            // With the list cleared, setEntity rebuilds default points for the current mode and
            // redraws every curve, the HPF included.
            entity.getCenterDanceEntity().setEqUiList(null);
        } else {
            entity.getCenterSingEntity().setEqUiList(null);

        }
        setEntity(entity);
    }

    /**
     * 是否直通，显示遮罩
     *
     * @param pass 是否直通
     * @param send 是否发送
     */
    public void eqPassMaskVisible(boolean pass, boolean send) {
        // When pass is on, the mask covers the chart.
        if (pass) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }
        // The activity is told the pass state on every call, whether or not anything is sent.
        activity.isEqPass(pass);

        CenterSingOrDanceEntity item;
        if (activity.isDanceNoSing()) {
            item = entity.getCenterDanceEntity();
        } else {
            item = entity.getCenterSingEntity();
        }
        // The pass flag is stored on the current mode's item.
        item.setPass(pass);

        if (!send) {
            return;
        }

        // Sent through the state-machine path, not the throttled one.
        byte[] sendBytes = activity.beforeSending.getDataCenterOutputEqPass(item.sendSetPass());
        activity.sendProtocolToStateMachine(sendBytes);
    }

    /**
     * 绘制主线
     */
    private void drawMainLine(double[][] doubleGroup) {
        // Each main-line sample is the sum over all curves at that index. For example, an HPF row
        // value of -30000 plus an EQ row value of 20000 gives -10000, which is -1 dB.
        double[] fValue = new double[MAX_AUDIO_VALUE];
        for (int i = 0; i < MAX_AUDIO_VALUE; i++) {
            fValue[i] = 0;
            for (int j = 0; j < mCurveChart.getPointNum(); j++) {
                fValue[i] += doubleGroup[j][i];
            }
        }
        mCurveChart.setValue(fValue);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void showCoordinates(double x, double y, int curveIndex) {
        // The gain is rounded half-up to one decimal, so 3.45 becomes 3.5. The frequency is shown
        // unrounded.
        BigDecimal bigDecimal = BigDecimal.valueOf(y);
        y = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String coordinates = "频率 " + x + "Hz" + "  增益 " + y + "dB";

        // getColor with a theme argument exists from API 23 onward; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The text color follows the curve index in COLOR_COLLECTION, so the HPF uses entry 0.
            tvCoordinates.setTextColor(getResources().getColor(COLOR_COLLECTION[curveIndex], null));
        } else {
            //noinspection deprecation
            tvCoordinates.setTextColor(getResources().getColor(COLOR_COLLECTION[curveIndex]));
        }

        tvCoordinates.setText(coordinates);
        tvCoordinates.setVisibility(View.VISIBLE);
    }


}
