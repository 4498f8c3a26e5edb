/*
 * Shows and edits an audio effector's equalizer on a CurveChart and sends changes to the device
 * through the hosting MajorActivity. The chart holds five point slots: with both echo filter
 * points switched on, slot 0 is the high-pass point and slot 3 the low-pass point, while slots 1,
 * 2 and 4 map to positions 0, 1 and 2 of the entity's EQ list. Each slot owns one row of
 * doubleGroup, filled with a response curve that the activity computes over the audioArray
 * frequencies, and after each change the rows are summed into the chart's main line. Touch
 * callbacks and the per-point dialogs edit the shared EffectorEntity, redraw the slot's curve and
 * send a packet, while setEntity redraws from a stored entity without sending. The entity comes
 * from the activity in onCreate, but the curve arrays exist only after onActivityCreated, so
 * drawing methods need that step to have run first.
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
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.effector.mvp.model.entity.EffectorEntity;
import cn.com.jaltevio.effector.mvp.model.entity.EqPoints;
import cn.com.jaltevio.effector.mvp.model.entity.HpfOrLpfPointEntity;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.EffectorLeftControlDialog;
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

import static cn.com.jaltevio.effector.app.protocol.HexConversionUtils.searchInsert;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.MAX_AUDIO_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.getAudioValue;

/**
 * Must be hosted by a MajorActivity: onCreate casts the host to it, and each send goes through its
 * beforeSending builder and its send methods.
 */
public class EffectorFragment extends Fragment {

    private static final String TAG_LOG = "EffectorFragment";
    private static final String TAG_POINT = "EffectorPointFragment";
    private static final String TAG_LEFT = "EffectorLeftFragment";
    /**
     * Used as the fragment-manager tag for both the echo HPF dialog and the echo LPF dialog.
     */
    private static final String TAG_HPF_POINT = "EffectorHpfPointFragment";

    @BindView(R2.id.curve_chart)
    CurveChart mCurveChart;
    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;
    @BindView(R2.id.v_mask)
    FrameLayout vMask;


    /**
     * Number of sample frequencies from getAudioValue; set in initData and used as the length of
     * every curve row.
     */
    private int audioListLength;
    /**
     * Frequencies at which the activity evaluates each filter curve, copied from getAudioValue in
     * initData.
     */
    private double[] audioArray;
    /**
     * One response curve per chart slot, pointNum rows by audioListLength columns; the chart draws
     * each row and drawMainLine sums them. A changed slot gets a new row array rather than having
     * its old one edited.
     */
    private double[][] doubleGroup;

    private MajorActivity activity;
    /**
     * Effector state shared with the activity's global entity; dialogs and touch callbacks write
     * into it directly, and the send methods build their packets from it.
     */
    private EffectorEntity entity;

    /**
     * Loads an entity into the chart without sending anything to the device. It fills in default
     * EQ points when the list is empty, clamps stored values, places each circle and redraws its
     * curve, then restores the pass mask. It reads mCurveChart, audioArray and doubleGroup, so it
     * must be called after onActivityCreated has run initView and initData.
     */
    public void setEntity(EffectorEntity entity) {
        List<EqPoints> eqUiList = entity.getEqUiList();
        // An empty or null list is rebuilt with one peak point per default frequency, each with Q
        // 1, LH 0.4 and gain 0, the same defaults initEffector uses.
        if (entity.getEqUiList() == null || entity.getEqUiList().size() == 0) {

            double[] array = EqPoints.EFFECTOR_POINT_FREQUENCY_DEFAULT_VALUE;
            int length = array.length;
            eqUiList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0);
                // 默认类型是peak
                eqPoints.setEqType(0);
                eqPoints.setFrequency(array[i]);
                eqPoints.setPosition(i);
                eqUiList.add(eqPoints);
            }
            entity.setEqUiList(eqUiList);
        }
        // Each list position is turned into a chart slot by skipping the filter slots: with both
        // filters on, position 0 goes to slot 1 and position 1 to slot 2, while position 2 becomes
        // 3 and then, because slot 3 belongs to the LPF point, slot 4.
        for (EqPoints eqPoints : eqUiList) {
            int point = eqPoints.getPosition();
            if (mCurveChart.isEchoHpfPoint()) {
                point++;
            }
            if (mCurveChart.isEchoLpfPoint()){
                if (point == 3) {
                    point++;
                }
            }
            // Only the value the point's type uses is checked: type 0 checks Q, any other type
            // checks LH. Below 0.4 it is reset to 1.0, not raised to 0.4, and above 128 it is
            // capped, so 0.3 becomes 1.0 and 200 becomes 128. These corrections are written back
            // into the point.
            double q;
            if (eqPoints.getEqType() == 0) {
                q = eqPoints.getqValue();
                if (q < 0.4) {
                    // 过小的q值赋值成默认数值
                    eqPoints.setqValue(1.0);
                } else if (q > 128.0) {
                    eqPoints.setqValue(128.0);
                }
            } else {
                q = eqPoints.getLhValue();
                if (q < 0.4) {
                    eqPoints.setLhValue(1.0);
                } else if (q > 128.0) {
                    eqPoints.setLhValue(128.0);
                }
            }
            // Read again after the correction so the curve is computed from the corrected value.
            q = eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue();
            double frequency = eqPoints.getFrequency();
            // The lower bound is the table entry at index 1, not index 0. The clamped value
            // positions the circle and draws its curve.
            if (frequency < EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (frequency > EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }
            // needSend is false, so the curve is redrawn but no packet is sent while loading.
            mCurveChart.setmPointsCircle(point, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), eqPoints.getGain());
            eqMoveCoordinates(point, frequency, eqPoints.getGain(), eqPoints.getEqType(), q, false);

        }

        // A missing HPF entity gets the first high-pass table value at position 0. At or below
        // 19.7 the frequency is stored as 19.7 but the curve is drawn with a band of 0; above the
        // last table value both are capped to that value.
        if (mCurveChart.isEchoHpfPoint()) {
            HpfOrLpfPointEntity hpfPointEntity = entity.getHpfPointEntity();
            double frequency = REVERBERATION_HIGH_PASS_VALUE[0];
            if (hpfPointEntity == null) {
                hpfPointEntity = new HpfOrLpfPointEntity();
                hpfPointEntity.setFrequency(frequency);
                hpfPointEntity.setPosition(0);
            }
            frequency = hpfPointEntity.getFrequency();
            double roll;
            if (frequency <= 19.7) {
                frequency = 19.7;
                roll = 0;
            } else if (frequency > REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1]) {
                frequency = REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1];
                roll = frequency;
            } else {
                roll = frequency;
            }

            // The clamped frequency is written back and the entity is stored, so a HPF entity
            // created here becomes part of the shared state.
            hpfPointEntity.setFrequency(frequency);
            entity.setHpfPointEntity(hpfPointEntity);
            mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), 0);
            hpfEqMoveCoordinates(roll, false);
        }

        // Unlike the HPF branch, a missing LPF entity keeps the first low-pass table value with no
        // further check, while an existing one is clamped to the low-pass table range and written
        // back. Its circle goes in slot 3.
        if (mCurveChart.isEchoLpfPoint()) {
            HpfOrLpfPointEntity hpfPointEntity = entity.getLpfPointEntity();
            double frequency = REVERBERATION_LOW_PASS_VALUE[0];
            if (hpfPointEntity == null) {
                hpfPointEntity = new HpfOrLpfPointEntity();
                hpfPointEntity.setFrequency(frequency);
                hpfPointEntity.setPosition(0);
            } else {
                frequency = hpfPointEntity.getFrequency();
                if (frequency < REVERBERATION_LOW_PASS_VALUE[0]) {
                    frequency = REVERBERATION_LOW_PASS_VALUE[0];
                } else if (frequency > REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1]) {
                    frequency = REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1];
                }
                hpfPointEntity.setFrequency(frequency);
            }
            entity.setLpfPointEntity(hpfPointEntity);
            mCurveChart.setmPointsCircle(3, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), 0);
            lpfEqMoveCoordinates(frequency, false);
        }

        // Assigned before eqPassMaskVisible, which reads and writes the field rather than the
        // argument.
        this.entity = entity;
        // Shows or hides the mask from the stored pass flag and tells the activity, without
        // sending.
        eqPassMaskVisible(entity.isPass(), false);
    }

    public EffectorFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MajorActivity) getActivity();
        initEffector();
    }

    /**
     * Takes the effector entity from the activity's global entity, creating and registering one
     * when absent, so the fragment and the activity share the same object. With no activity or no
     * global entity it returns quietly and leaves entity null, which the touch callbacks check
     * for.
     */
    private void initEffector() {
        if (activity == null){
            return;
        }
        if (activity.getGlobalEntity() == null) {
            return;
        }
        entity = activity.getGlobalEntity().getEffectorEntity();
        if (entity == null) {
            entity = new EffectorEntity();
            activity.getGlobalEntity().setEffectorEntity(entity);
        }
        // These four values are overwritten each time this runs, even on an existing entity, so
        // stored values for right-channel delay, reverb high pass, reverb low pass and pass are
        // replaced whenever the fragment is created.
        entity.setEchoRightChannelDelay(-50);
        entity.setReverberationHighPass(REVERBERATION_HIGH_PASS_VALUE[1]);
        entity.setReverberationLowPass(REVERBERATION_LOW_PASS_VALUE[0]);
        entity.setPass(false);
        // Filter entities are created only when absent; an existing one keeps its frequency.
        if (entity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
            hpfOrLpfPointEntity.setFrequency(REVERBERATION_HIGH_PASS_VALUE[0]);
            entity.setHpfPointEntity(hpfOrLpfPointEntity);
        }
        // 默认值
        if (entity.getLpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
            hpfOrLpfPointEntity.setFrequency(REVERBERATION_LOW_PASS_VALUE[0]);
            entity.setLpfPointEntity(hpfOrLpfPointEntity);
        }
        // Same default EQ list as setEntity, so later code can index the list without a null
        // check.
        List<EqPoints> eqUiList = entity.getEqUiList();
        if (eqUiList == null || eqUiList.size() == 0) {
            double[] array = EqPoints.EFFECTOR_POINT_FREQUENCY_DEFAULT_VALUE;
            int length = array.length;
            eqUiList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0);
                // 默认类型是peak
                eqPoints.setEqType(0);
                eqPoints.setFrequency(array[i]);
                eqPoints.setPosition(i);
                eqUiList.add(eqPoints);
            }
            entity.setEqUiList(eqUiList);
        }

    }

    /**
     * ButterKnife binds mCurveChart, tvCoordinates and vMask here; those fields are null before
     * this runs, which is why clearEqPoints checks mCurveChart.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.effect_fragment_eq_panel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: initView sets the point count that initData reads to size
        // doubleGroup, and the callbacks registered by initEvent use doubleGroup and audioArray
        // once touches arrive.
        initView();
        initEvent();
        initData();
    }

    @OnClick({
            R2.id.v_mask
    })
    public void onClickView(View view) {
        // Binding a click handler makes the mask clickable, so it takes taps that land on it while
        // visible; for the mask the handler returns at once.
        int viewId = view.getId();
        if (view.getId() == R.id.v_mask) {
            return;
        }
        Timber.tag(TAG_LOG).i("点击事件,%s", viewId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Configures the chart before any data is set. setGainMultiple must come before setChart,
     * because setChart multiplies the y limits by getGainMultiple: with 10000 the limits become
     * 120000 and -240000, which is 12 and -24 in gain units. Of the five slots, 0 and 3 are the
     * filters and the other three are EQ points.
     */
    private void initView() {
        // 设置绘制点的个数
        mCurveChart.setPointNum(5);
        // 增益倍数
        mCurveChart.setGainMultiple(10000);
        // 绑定要绘制的CurveChart
        setChart(mCurveChart);
        // With both flags on, slot 0 is the HPF point and slot 3 the LPF point; every slot-to-list
        // translation in this class relies on these two flags.
        mCurveChart.setEchoHpfPoint(true);
        mCurveChart.setEchoLpfPoint(true);
    }

    /**
     * Copies the sample frequencies into audioArray and starts the main line as all zeros.
     * doubleGroup gets one zeroed row per slot; the same array is handed to the chart, and later
     * methods replace single rows and pass it again.
     */
    private void initData() {
        List<Double> audioValues = getAudioValue();
        audioListLength = audioValues.size();
        double[] values = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            values[i] = 0.0D;
            audioArray[i] = audioValues.get(i);
        }
        // 设置主音频线
        mCurveChart.setValue(values);
        // 每个点一条曲线，点设置数值时给对应的行赋值，再调用画线函数
        int pointNum = mCurveChart.getPointNum();
        doubleGroup = new double[pointNum][audioListLength];
        mCurveChart.setMoreData(doubleGroup);
    }

    /**
     * 设置参数函数
     */
    private void setChart(DrawLineChart lineChart) {
        // 1.设置surfaceView 的边距，来规范可操作区域（eg: 指定XY轴绘制的区域，触摸操作可以完全在这个区域内进行）
        //surfaceView 的边距 上左下右
        lineChart.setBrokenLineLTRB(50, 20, 20, 30);
        //点的半径
        lineChart.setRadius(2.5f);
        //点的轮廓宽度
        lineChart.setCircleWidth(1f);
        //设置y轴最大值（默认值）
        lineChart.setMaxValue(12f * lineChart.getGainMultiple());
        //设置y轴最小值(默认值)
        lineChart.setMinValue(-24f * lineChart.getGainMultiple());
        //设置y轴 X轴 坐标线 数目
        lineChart.setNumberLine(7);
        //设置边框文字大小
        lineChart.setBorderTextSize(10);
        //设置边框线宽度
        lineChart.setBorderWidth(2);
        //设置折线文字大小
        lineChart.setBrokenLineTextSize(30);
        //设置折线线宽度
        lineChart.setBrokenLineWidth(2);
        // Margins, radius and widths are passed as they are; only the y limits depend on chart
        // state, the gain multiple set earlier.
        lineChart.setBorderTransverseLineWidth(0.3f);

    }

    /**
     * 把每个点的曲线相加，作为 CurveChart 的主音频线绘制
     */
    private void drawMainLine(double[][] doubleGroup) {
        // Sums the slot curves column by column into the main line: where the five rows hold 2000,
        // -500, 0, 300 and 0, the main line gets 1800. It reads MAX_AUDIO_VALUE columns and
        // getPointNum rows, so each row must be at least MAX_AUDIO_VALUE long and doubleGroup must
        // have a row per point.
        double[] values = new double[MAX_AUDIO_VALUE];
        for (int i = 0; i < MAX_AUDIO_VALUE; i++) {
            values[i] = 0;
            for (int j = 0; j < mCurveChart.getPointNum(); j++) {
                values[i] += doubleGroup[j][i];
            }
        }
        mCurveChart.setValue(values);
    }

    private void initEvent() {
        // Drag callbacks snap the x position to a frequency table entry, update the entity, redraw
        // the slot and send; double taps open the matching dialog; leaving hides the coordinate
        // label.
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void onClick(int i) {
            }

            @Override
            public void moveCoordinates(double lastX, double lastY, int index) {
                // The x coordinate becomes a frequency, then searchInsert gives the table index
                // where it would be inserted and the frequency is replaced by that table entry, so
                // the point stores a table value rather than the raw drag position.
                double frequency = EqCoordinateTransferUtil.coordinatesTransitionAudio(lastX);
                // 根据频率，获取在集合中可以插入的下标
                int i = searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, frequency);
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[i];
                // With no entity the drag leaves the entity and the curves as they were.
                if (entity == null) {
                    return;
                }
                // Chart y is in gain units times the multiple: with a multiple of 10000, lastY
                // 35000 gives a gain of 3.5.
                double gain = lastY / (double) mCurveChart.getGainMultiple();
                // The reverse of the mapping in setEntity: slot 1 gives position 0, slot 2 gives
                // position 1, and slot 4 loses one for the HPF slot and one more for the LPF slot,
                // giving position 2.
                int pointPosition = index;
                if (mCurveChart.isEchoHpfPoint()) {
                    pointPosition -= 1;
                }
                if (mCurveChart.isEchoLpfPoint()) {
                    // 第四个点要排除HPF点和LPF点，集合中的位置关系便是-2
                    if (index == 4) {
                        pointPosition -= 1;
                    }
                }
                EqPoints eqPoints = entity.getEqUiList().get(pointPosition);
                eqPoints.setFrequency(frequency);
                eqPoints.setGain(gain);
                // The five-argument overload sends, so each drag step that reaches here produces a
                // packet for sendAudioByThrottle.
                eqMoveCoordinates(index, frequency, gain, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
                showCoordinates(frequency, gain, index);
            }

            @Override
            public void hpfMoveCoordinates(double lastX) {
                if (entity == null) {
                    return;
                }
                // Snaps to the high-pass table. Above the last entry the frequency is capped but
                // the curve band becomes 0; below the second entry the frequency becomes that
                // entry and the curve follows it. The circle is placed at the raw x, not at the
                // snapped frequency.
                double frequency = EqCoordinateTransferUtil.coordinatesTransitionAudio(lastX);
                frequency = REVERBERATION_HIGH_PASS_VALUE[searchInsert(REVERBERATION_HIGH_PASS_VALUE, frequency)];
                double remainLine = frequency;
                if (frequency > REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1]) {
                    frequency = REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1];
                    remainLine = 0;
                }
                if (frequency < REVERBERATION_HIGH_PASS_VALUE[1]) {
                    frequency = REVERBERATION_HIGH_PASS_VALUE[1];
                    remainLine = frequency;
                }
                // Written to the HPF entity before hpfEqMoveCoordinates runs, because its packet
                // is built from that entity.
                entity.getHpfPointEntity().setFrequency(frequency);
                mCurveChart.setmPointsCircle(0, lastX, 0);
                hpfEqMoveCoordinates(remainLine);
                // The label shows the curve band with gain 0, in slot 0's colour.
                showCoordinates(remainLine, 0, 0);
            }

            @Override
            public void lpfMoveCoordinates(double lastX) {
                if (entity == null) {
                    return;
                }
                // Same snapping for the low-pass table, clamped to its first and last entries; the
                // clamped value is both stored and drawn, the circle goes to slot 3 at the raw x,
                // and no coordinate label is shown.
                double frequency = EqCoordinateTransferUtil.coordinatesTransitionAudio(lastX);
                frequency = REVERBERATION_LOW_PASS_VALUE[searchInsert(REVERBERATION_LOW_PASS_VALUE, frequency)];
                if (frequency > REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1]) {
                    frequency = REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1];
                }
                if (frequency < REVERBERATION_LOW_PASS_VALUE[0]) {
                    frequency = REVERBERATION_LOW_PASS_VALUE[0];
                }
                entity.getLpfPointEntity().setFrequency(frequency);
                mCurveChart.setmPointsCircle(3, lastX, 0);
                lpfEqMoveCoordinates(frequency);
            }

            @Override
            public void commonDoubleClick(int position, double lastX, double entireY) {
                // The chart's y value is passed on and stored on the point unchanged by the dialog
                // helper.
                commonPointsDialog(position, lastX, entireY);
            }

            @Override
            public void hpfDoubleClick(int position, double lastX) {
                // Double taps on filter points snap the x position to that filter's table first,
                // so the dialog starts from a table value.
                double frequency = EqCoordinateTransferUtil.coordinatesTransitionAudio(lastX);
                frequency = REVERBERATION_HIGH_PASS_VALUE[searchInsert(REVERBERATION_HIGH_PASS_VALUE, frequency)];
                hpfPointDialog(position, frequency);
            }

            @Override
            public void lpfDoubleClick(int position, double lastX) {
                double frequency = EqCoordinateTransferUtil.coordinatesTransitionAudio(lastX);
                frequency = REVERBERATION_LOW_PASS_VALUE[searchInsert(REVERBERATION_LOW_PASS_VALUE, frequency)];
                lpfPointDialog(position, frequency);
            }

            @Override
            public void moveLeaveEvent() {
                // Hides the label that the drag callbacks showed.
                tvCoordinates.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 通过对话框调整普通点的q值、频率、增益，并更新点的ui以及相加后的音频线
     */
    private void commonPointsDialog(int position, double lastX, double entireY) {
        // Opens the point dialog for a chart slot. The list index is the slot minus 1, or minus 2
        // for slot 4, matching the mapping used for drags, which holds while both filter slots are
        // on. The tapped position is snapped and written into the point first, and each dialog
        // callback then edits the same EqPoints object, redraws the slot and sends.
        if (activity == null) {
            return;
        }
        int p = 1;
        if (position == 4) {
            p = 2;
        }
        EqPoints eqPoints = entity.getEqUiList().get(position - p);
        double freValue = EqCoordinateTransferUtil.coordinatesTransitionAudio(lastX);
        int point = searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, freValue);
        freValue = EQ_FREQUENCY_CORRESPONDING_VALUE[point];
        // These writes happen without a redraw or send; the next dialog callback draws and sends
        // them along with its own change.
        eqPoints.setFrequency(freValue);
        eqPoints.setGain(entireY);
        PointsControlNewDialog newInstance = PointsControlNewDialog.newInstance(eqPoints);
        newInstance.show(activity.getSupportFragmentManager(), TAG_POINT);
        newInstance.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double entireY) {
                // Moves the circle to the new gain at the current frequency, then stores the gain,
                // redraws and sends.
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(eqPoints.getFrequency()), entireY);
                eqPoints.setGain(entireY);
                eqMoveCoordinates(position, eqPoints.getFrequency(), entireY, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
            }

            // Changing the type redraws with the type's current Q or LH value and sends the point.
            @Override
            public void onAudioType(int typeIndex) {
                eqPoints.setEqType(typeIndex);
                eqMoveCoordinates(position, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue(), true);
            }

            @Override
            public void onFrequency(int index) {
                // The dialog reports a table index, not a frequency, so the index must lie within
                // EQ_FREQUENCY_CORRESPONDING_VALUE.
                double frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[index];
                eqPoints.setFrequency(frequency);
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), eqPoints.getGain());
                eqMoveCoordinates(position, frequency, eqPoints.getGain(), eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
            }

            @Override
            public void onqValue(double qValue) {
                // Stores the new Q and redraws with it; onLhValue below does the same for the LH
                // value.
                eqPoints.setqValue(qValue);
                eqMoveCoordinates(position, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), qValue);
            }

            @Override
            public void onLhValue(double qValue) {
                eqPoints.setLhValue(qValue);
                eqMoveCoordinates(position, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), qValue);
            }

            @Override
            public void onDialogDismiss() {
                // 通过事件通知对话框已关闭
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * @param position  点的位置
     * @param frequency 频率
     */
    private void hpfPointDialog(int position, double frequency) {
        // Stores the snapped frequency and the slot in the HPF entity, then opens the shared
        // filter dialog on it; the dialog's progress callback edits the same entity, redraws slot
        // 0 and sends.
        if (activity == null) {
            return;
        }
        HpfOrLpfPointEntity hpfPointEntity = entity.getHpfPointEntity();
        hpfPointEntity.setFrequency(frequency);
        hpfPointEntity.setPosition(position);
        OtherPointsControlDialog newInstance = OtherPointsControlDialog.newInstance("ECHO_HPF", hpfPointEntity, 1);
        newInstance.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);
        newInstance.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double lastX1) {
                double lastX2 = lastX1;
                // At or below the second table entry the circle sits at that entry but the stored
                // frequency and the curve band become 0; above the last entry both are capped. For
                // example, progress equal to the second entry puts the circle there and stores 0.
                if (lastX1 <= REVERBERATION_HIGH_PASS_VALUE[1]) {
                    lastX1 = REVERBERATION_HIGH_PASS_VALUE[1];
                    lastX2 = 0;
                } else if (lastX1 > REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1]) {
                    lastX1 = REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1];
                    lastX2 = lastX1;
                }
                // The entity gets lastX2 before hpfEqMoveCoordinates builds its packet from it.
                hpfPointEntity.setFrequency(lastX2);
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(lastX1), 0);
                hpfEqMoveCoordinates(lastX2);
            }

            @Override
            public void onWaveRateOfSlope(int rateOfSlope) {
                // 目前没有此参数
            }

            @Override
            public void onqType(int qType) {
                // 目前没有此参数
            }

            @Override
            public void onqValue(int qValue) {
                // 目前没有此参数
            }

            @Override
            public void onDialogDismiss() {
                // 通过事件通知对话框已关闭
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * @param position  点的位置
     * @param frequency 频率
     */
    private void lpfPointDialog(int position, double frequency) {
        // Same flow as the HPF dialog, but for the LPF entity with its own dialog key, while
        // reusing the HPF dialog tag.
        if (activity == null) {
            return;
        }
        HpfOrLpfPointEntity hpfPointEntity = entity.getLpfPointEntity();
        hpfPointEntity.setFrequency(frequency);
        hpfPointEntity.setPosition(position);
        OtherPointsControlDialog newInstance = OtherPointsControlDialog.newInstance("ECHO_LPF", hpfPointEntity, 1);
        newInstance.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);
        newInstance.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double lastX1) {
                double fileX = lastX1;
                // The stored frequency and the circle use the value clamped to the low-pass table,
                // while the curve is drawn from fileX, the value as received.
                if (lastX1 <= REVERBERATION_LOW_PASS_VALUE[0]) {
                    lastX1 = REVERBERATION_LOW_PASS_VALUE[0];
                } else if (lastX1 > REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1]) {
                    lastX1 = REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1];
                }
                hpfPointEntity.setFrequency(lastX1);
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(lastX1), 0);
                lpfEqMoveCoordinates(fileX);
            }

            @Override
            public void onWaveRateOfSlope(int rateOfSlope) {
                // 目前没有此参数
            }

            @Override
            public void onqType(int qType) {
                // 目前没有此参数
            }

            @Override
            public void onqValue(int qValue) {
                // 目前没有此参数
            }

            @Override
            public void onDialogDismiss() {
                // 通过事件通知对话框已关闭
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * Redraws a slot and sends it; the interactive callers use this overload, while setEntity
     * calls the six-argument one with needSend false.
     */
    private void eqMoveCoordinates(int index, double lastX, double entireY, int filterType, double qValue) {
        eqMoveCoordinates(index, lastX, entireY, filterType, qValue, true);
    }

    /**
     * eq 更新接口
     *
     * @param index      第几个点被移动了
     * @param lastX      频率
     * @param entireY    增益
     * @param filterType 滤波器类型 ==> peakFilter 或者 shelvingFilter
     * @param qValue     q值
     * @param needSend   是否发送给设备
     */
    private void eqMoveCoordinates(int index, double lastX, double entireY, int filterType, double qValue, boolean needSend) {
        // Converts the UI values into the integer arguments of the activity's coefficient routine:
        // frequency truncated to whole hertz, Q times 1000, gain times 10 cast to short. For
        // 1000.7 Hz, Q 1.5 and gain -3.25 that gives 1000, 1500 and -32, since the casts drop
        // fractions toward zero.
        int iqBand = (int) lastX;
        int iBandwidth = (int) (qValue * 1000);
        short iGain_1 = (short) (entireY * 10);
        int iSampleRate = 46875;
        byte ucEqtype = (byte) filterType;
        // 界面类型 1、2 对应计算类型 3、4
        if (filterType == 1) {
            ucEqtype = (byte) 3;
        } else if (filterType == 2) {
            ucEqtype = (byte) 4;
        }
        // ptsDst is a fresh array, so the slot's previous row is replaced rather than overwritten
        // in place.
        double[] ptsDst = new double[audioListLength];
        double[] eqCalCoeFf = ((MajorActivity) Objects.requireNonNull(getActivity()))
                .eqCalCoeFf(iqBand, iBandwidth, iGain_1, iSampleRate, ucEqtype, audioArray);
        // Values are scaled by the gain multiple so they share units with the chart's y range.
        for (int i = 0; i < audioListLength; i++) {
            ptsDst[i] = eqCalCoeFf[i] * (double) mCurveChart.getGainMultiple();
        }
        // Only this slot's row changes; setIndex marks it for the chart before the whole group is
        // handed over and the main line is rebuilt from all rows.
        doubleGroup[index] = ptsDst;

        mCurveChart.setIndex(index);
        // 设置多条数据
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        if (!needSend) {
            return;
        }

        // Maps the slot back to a list position the same way moveCoordinates does, because
        // sendSetEq is given the EQ list position.
        int pointPosition = index;
        if (mCurveChart.isEchoHpfPoint()) {
            pointPosition -= 1;
        }
        // 第四个点要排除HPF点和LPF点，集合中的位置关系便是-2
        if (mCurveChart.isEchoLpfPoint()) {
            if (index == 4) {
                pointPosition -= 1;
            }
        }
        // The packet is built from the entity, not from this method's arguments, so the point must
        // already hold the new values; each sending caller writes the point before calling.
        byte[] byteAuxiliaryEq = activity.beforeSending.getDataEffectorEq(entity.sendSetEq(pointPosition));
        activity.sendAudioByThrottle(byteAuxiliaryEq);

    }

    /**
     * 回声HPF曲线更新并发送
     */
    private void hpfEqMoveCoordinates(double remainLine) {
        // Redraws the HPF slot and sends; callers must write the frequency into the HPF entity
        // first, since the packet comes from it.
        hpfEqMoveCoordinates(remainLine, true);
    }

    private void hpfEqMoveCoordinates(double remainLine, boolean needSend) {

        // The HPF curve uses filter type -1 with a fixed bandwidth of 400 and gain 0, so only the
        // band varies; a band of 0 is passed to the activity as it is.
        int iqBand = (int) remainLine;
        int iBandwidth = 400;
        short iGain_1 = 0;
        int iSampleRate = 46875;
        byte ucEqtype = (byte) -1;
        double[] eqCalCoeFf = ((MajorActivity) Objects.requireNonNull(getActivity()))
                .eqCalCoeFf(iqBand, iBandwidth, iGain_1, iSampleRate, ucEqtype, audioArray);
        double[] ptsDst = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            ptsDst[i] = eqCalCoeFf[i] * (double) mCurveChart.getGainMultiple();
        }
        // Slot 0 is the HPF row.
        doubleGroup[0] = ptsDst;

        mCurveChart.setIndex(0);
        // 设置多条数据
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        if (!needSend) {
            return;
        }
        // Built from genSetEchoHpf on the stored entity rather than from remainLine, so after a
        // drag past the last table entry the sent frequency is the capped value while the drawn
        // band is 0.
        byte[] byteAuxiliaryEq = activity.beforeSending.getDataEffectorHighPass(entity.getHpfPointEntity().genSetEchoHpf());
        activity.sendAudioByThrottle(byteAuxiliaryEq);

    }

    /**
     * Redraws the LPF slot and sends the stored LPF entity.
     */
    private void lpfEqMoveCoordinates(double frequency) {
        lpfEqMoveCoordinates(frequency, true);
    }

    private void lpfEqMoveCoordinates(double remainLine, boolean needSend) {

        int iqBand = (int) remainLine;
        int iBandwidth = 400;
        short iGain_1 = 0;
        int iSampleRate = 46875;
        // Same fixed bandwidth and gain as the HPF curve but with filter type -4; the result
        // becomes slot 3's row.
        byte ucEqtype = (byte) -4;
        double[] eqCalCoeFf = ((MajorActivity) Objects.requireNonNull(getActivity()))
                .eqCalCoeFf(iqBand, iBandwidth, iGain_1, iSampleRate, ucEqtype, audioArray);
        double[] ptsDst = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            ptsDst[i] = eqCalCoeFf[i] * (double) mCurveChart.getGainMultiple();
        }
        doubleGroup[3] = ptsDst;

        mCurveChart.setIndex(3);
        // 设置多条数据
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        if (!needSend) {
            return;
        }
        // As with HPF, the packet is built from the entity's stored frequency, not from
        // remainLine.
        byte[] byteAuxiliaryEq = activity.beforeSending.getDataEffectorLowPass(entity.getLpfPointEntity().genSetEchoLpf());
        activity.sendAudioByThrottle(byteAuxiliaryEq);

    }

    /**
     * Opens the dialog for the remaining echo and reverb settings on the shared entity. Every
     * callback follows one pattern: store the value, plus its sign flag where one is given, on the
     * entity, build a packet from the entity's matching send method and hand it to
     * sendAudioByThrottle. The setter must run first because the packet is read from the entity.
     * Nothing is drawn on the chart.
     */
    public void leftDialog() {
        if (activity == null) {
            return;
        }
        EffectorLeftControlDialog newInstance = EffectorLeftControlDialog.newInstance(entity);
        newInstance.show(activity.getSupportFragmentManager(), TAG_LEFT);
        newInstance.setListener(new EffectorLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onEchoEffectVolume(int echoEffectVolume, boolean symbol) {
                // The sign arrives as a separate boolean and is stored as its own flag beside the
                // value.
                entity.setEchoEffectVolume(echoEffectVolume);
                entity.setEchoEffectVolumeSymbol(symbol);
                byte[] bytes = activity.beforeSending.getDataEffectorVolumeOfEcho(entity.sendEchoEffectVolume());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onReverberationEffectVolume(int reverberationEffectVolume, boolean symbol) {
                entity.setReverberationEffectVolume(reverberationEffectVolume);
                entity.setReverberationEffectVolumeSymbol(symbol);
                byte[] bytes = activity.beforeSending.getDataEffectorReverberationVolume(entity.sendReverberationEffectVolume());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onEchoReachesVolumeOfSound(int echoReachesVolumeOfSound, boolean symbol) {
                entity.setEchoReachesVolumeOfSound(echoReachesVolumeOfSound);
                entity.setEchoReachesVolumeOfSoundSymbol(symbol);
                byte[] bytes = activity.beforeSending.getDataEffectorVolumeOfEchoReached(entity.sendEchoReachesVolumeOfSound());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onReverberationDirectVolumeOfSound(int reverberationDirectVolumeOfSound, boolean symbol) {
                entity.setReverberationDirectVolumeOfSound(reverberationDirectVolumeOfSound);
                entity.setReverberationDirectVolumeOfSoundSymbol(symbol);
                byte[] bytes = activity.beforeSending.getDataEffectorReverberationUpToVolume(entity.sendReverberationReachesVolumeOfSound());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onEchoPreDelay(int echoPreDelay) {
                entity.setEchoPreDelay(echoPreDelay);
                byte[] bytes = activity.beforeSending.getDataEffectorEchoPreDelay(entity.sendEchoPreDelay());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onReverberationHighPass(double reverberationHighPass) {
                entity.setReverberationHighPass(reverberationHighPass);
                byte[] bytes = activity.beforeSending.getDataEffectorReverberationHighPass(entity.sendReverberationHighPass());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onEchoDelayTime(int echoDelayTime) {
                entity.setEchoDelayTime(echoDelayTime);
                byte[] bytes = activity.beforeSending.getDataEffectorEchoDelayTime(entity.sendEchoDelayTime());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onReverberationLowPass(double reverberationLowPass) {
                entity.setReverberationLowPass(reverberationLowPass);
                byte[] bytes = activity.beforeSending.getDataEffectorReverberationLowPass(entity.sendReverberationLowPass());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onEchoRepetitionRate(int echoRepetitionRate) {
                entity.setEchoRepetitionRate(echoRepetitionRate);
                byte[] bytes = activity.beforeSending.getDataEffectorEchoRepetitionRate(entity.sendEchoRepetitionRate());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onReverberationPreDelay(int reverberationPreDelay) {
                entity.setReverberationPreDelay(reverberationPreDelay);
                byte[] bytes = activity.beforeSending.getDataEffectorReverberationPreDelay(entity.sendReverberationPreDelay());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onEchoRightChannelPreDelay(int echoRightChannelPreDelay) {
                entity.setEchoRightChannelPreDelay(echoRightChannelPreDelay);
                byte[] bytes = activity.beforeSending.getDataEffectorEchoRightChannelPreDelay(entity.sendEchoRightChannelPreDelay());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onReverberationTime(double reverberationTime) {
                entity.setReverberationTime(reverberationTime);
                byte[] bytes = activity.beforeSending.getDataEffectorReverberationTime(entity.sendReverberationTime());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onEchoRightChannelDelay(int echoRightChannelDelay) {
                entity.setEchoRightChannelDelay(echoRightChannelDelay);
                byte[] bytes = activity.beforeSending.getDataEffectorEchoRightChannelDelay(entity.sendEchoRightChannelDelay());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onDialogDismiss() {
                // 通过事件通知对话框已关闭
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }


    /**
     * Shows the mask when pass is on and hides it with GONE when off, tells the activity and
     * stores the flag on the entity. When needSend is true the packet goes through
     * sendProtocolToStateMachine rather than sendAudioByThrottle. It needs the views bound and
     * both activity and entity set.
     */
    public void eqPassMaskVisible(boolean visible, boolean needSend) {
        if (visible) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }
        activity.isEqPass(visible);
        entity.setPass(visible);
        if (!needSend){
            return;
        }
        byte[] bytes = activity.beforeSending.getDataEffectorEqPass(entity.sendSetPass());
        activity.sendProtocolToStateMachine(bytes);

    }

    /**
     * Resets the EQ points to their defaults and sends them all. Clearing the circles and nulling
     * the list makes setEntity rebuild the default list and redraw without sending, which also
     * reprocesses the HPF and LPF points; then one packet per point is collected and passed to
     * sendAudioByAsynchronous as a single batch.
     */
    public void clearEqPoints(){
        // mCurveChart is null until onCreateView binds it, so before then the call does nothing.
        if (mCurveChart == null){
            return;
        }
        mCurveChart.clearPointsCircle();
        entity.setEqUiList(null);
        setEntity(entity);
        List<EqPoints> eqUiList = entity.getEqUiList();
        // The rebuilt list is empty only when the default frequency table is empty.
        if (eqUiList == null || eqUiList.size() == 0){
            return;
        }
        List<byte[]> groups = new ArrayList<>();
        for (EqPoints eqUiList1 : eqUiList) {
            // Each packet is built from the point's own toByteArray rather than from
            // entity.sendSetEq as in eqMoveCoordinates.
            byte[] dataEffectorEq = activity.beforeSending.getDataEffectorEq(eqUiList1.toByteArray());
            groups.add(dataEffectorEq);
        }
        activity.sendAudioByAsynchronous(groups);
    }

    // 坐标提示
    private void showCoordinates(double lastX, double entireY, int index) {
        // Rounds the gain half-up to one decimal for display, so 3.456 shows as 3.5 and -2.25 as
        // -2.3, since HALF_UP rounds ties away from zero; the frequency is printed as its full
        // double. The label colour is taken from COLOR_COLLECTION by chart slot, so the array
        // needs an entry for every slot that calls this.
        BigDecimal bigDecimal = BigDecimal.valueOf(entireY);
        BigDecimal bigDecimal1 = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        double v = bigDecimal1.doubleValue();
        String format = "频率 ".concat(String.valueOf(lastX)).concat("Hz").concat("  增益 ")
                .concat(String.valueOf(v)).concat("dB");
        // From API 23 the two-argument getColor is used with a null theme; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[index], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[index]));
        }
        tvCoordinates.setText(format);
        tvCoordinates.setVisibility(View.VISIBLE);
    }

}
