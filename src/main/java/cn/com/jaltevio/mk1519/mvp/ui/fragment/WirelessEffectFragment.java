/*
 * Shows a five-slot EQ chart for a wireless effect unit and turns edits on it into packets that
 * MajorActivity sends. onCreate loads or creates the WirelessEffectEntity held by the activity's
 * GlobalEntity. onCreateView binds the views. onActivityCreated then configures the chart,
 * installs the touch callbacks and allocates the curve table, in that order; setEntity and the
 * move methods need all three done. Slot 0 is the high-pass point, slot 3 the low-pass point, and
 * slots 1, 2 and 4 show entries 0, 1 and 2 of the EqPoints list chosen by the bottom tag. Drags
 * and dialog edits update the entity, recompute that slot's curve through eqCalCoeFf, sum the
 * slots into the main line and, unless the no-send flag is given, pass the encoded packet to the
 * activity.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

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

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.mk1519.mvp.model.entity.EqPoints;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.HpfOrLpfPointEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.WirelessEffectEntity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.OtherPointsControlDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.WirelessEffectorLeftControlDialog;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

import static cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils.searchInsert;
import static cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil.audioTransitionCoordinates;
import static cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil.coordinatesTransitionAudio;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.MAX_AUDIO_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE;

public class WirelessEffectFragment extends Fragment {
    /**
     * Timber tag for this fragment's log lines; the other three tags name the dialogs shown in the
     * support fragment manager.
     */
    private static final String TAG_LOG = "EffectorFragment";
    private static final String TAG_LEFT = "EffectorLeftFragment";
    private static final String TAG_POINT = "EffectorPointFragment";
    private static final String TAG_HPF_POINT = "EffectorHpfPointFragment";
    /**
     * Set in onCreate; it supplies eqCalCoeFf, the packet builders in beforeSending and the send
     * queues. initEffector and the dialog openers return early while it is null.
     */
    private MajorActivity activity;
    /**
     * After initEffector this is the instance held by GlobalEntity; setEntity may replace it with
     * another instance.
     */
    private WirelessEffectEntity entity;//接收数据
    /**
     * Chooses the EqPoints list the chart edits: 0, 1, or any other value for the third list. Set
     * from the global entity in initEffector and replaced on each setEntity.
     */
    private int mSelectBottomTag;//传进来的值
    /**
     * Frequency axis copied in initData and passed to all three eqCalCoeFf calls, so each curve is
     * computed over these same entries.
     */
    private double[] audioArray;
    private int audioListLength;
    /**
     * One curve row per chart slot, in chart units; rows are sized by getPointNum. Row 0 holds the
     * high-pass curve, row 3 the low-pass curve and the others the EQ points. drawMainLine sums
     * the rows into the visible line.
     */
    private double[][] doubleGroup;

    /**
     * 设置实体并刷新图表上的点
     */
    public void setEntity(final WirelessEffectEntity entity, final int bottomTag) {
        // Assigned before the lookup because byBottomTagToEqPointsList reads the field, not the
        // parameter.
        this.entity = entity;
        List<EqPoints> eqPointsList = byBottomTagToEqPointsList(bottomTag);
        // A missing or empty list is filled by the parse call for that tag with null input and
        // then fetched again. Any tag other than 0 or 1 goes to parseFromAC.
        if (eqPointsList == null || eqPointsList.size() <= 0) {
            if (bottomTag == 0) {
                entity.parseFromAA(null);
            } else if (bottomTag == 1) {
                entity.parseFromAB(null);
            } else {
                entity.parseFromAC(null);
            }
            eqPointsList = byBottomTagToEqPointsList(bottomTag);
        }
        // Stored only after the refill, so later drags and taps read the list just drawn.
        mSelectBottomTag = bottomTag;
        for (EqPoints points : eqPointsList) {
            // Maps a list position to a chart slot. With the high-pass point shown, 0 becomes 1, 1
            // becomes 2 and 2 becomes 3; the low-pass check then moves 3 to 4, which keeps slot 3
            // free for the low-pass circle.
            int index = points.getPosition();
            if (mCurveChart.isEchoHpfPoint()) {
                index += 1;
            }
            if (mCurveChart.isEchoLpfPoint() && index == 3) {
                index += 1;
            }
            double echoLH;
            // Type 0 keeps its width in the Q value and the other types keep it in the L/H value,
            // so only the field in use is clamped.
            if (points.getEqType() == 0) {
                echoLH = points.getqValue();
                // Q or L/H below 0.4 is reset to 1.0, not raised to 0.4. Values above 128 are
                // capped at 128, and echoLH is read again after this reset.
                if (echoLH < 0.4) {
                    points.setqValue(1.0);
                } else if (echoLH > 128.0) {
                    points.setqValue(128.0);
                }
            } else {
                echoLH = points.getLhValue();
                if (echoLH < 0.4) {
                    points.setLhValue(1.0);
                } else if (echoLH > 128.0) {
                    points.setLhValue(128.0);
                }
            }
            echoLH = points.getEqType() == 0 ? points.getqValue() : points.getLhValue();
            double hz = points.getFrequency();
            // The circle is clamped to the table from its second entry upward, so a custom point
            // stored as 0 still lands on the axis. The curve below uses the clamped frequency too.
            if (hz < EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {//兼容自定义点为0的情况
                hz = EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (hz > EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                hz = EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }
            // The circle takes the x coordinate of the clamped frequency and the stored gain,
            // unchanged.
            this.mCurveChart.setmPointsCircle(
                    index, audioTransitionCoordinates(hz), points.getGain());
            // With the flag false the slot is redrawn without sending a packet or updating the
            // readout, so loading an entity only draws.
            eqMoveCoordinates(index, hz, points.getGain(),
                    points.getEqType(), echoLH, false);
        }//list循环结束
        // A missing high-pass point gets a local default at table entry 0 and slot 0; it is stored
        // on the entity a few lines below.
        if (mCurveChart.isEchoHpfPoint()) {//高通
            HpfOrLpfPointEntity hpfPoint = entity.getHpfPointEntity();
            double defaultValue = REVERBERATION_HIGH_PASS_VALUE[0];
            if (hpfPoint == null) {
                hpfPoint = new HpfOrLpfPointEntity();
                hpfPoint.setFrequency(defaultValue);
                hpfPoint.setPosition(0);
            }
            double hz = hpfPoint.getFrequency();//0是直通,直通效果处理
            // At or below 19.7 the stored frequency becomes 19.7 while the curve is computed with
            // 0, the value the existing comments treat as pass-through. For example, a stored 0 or
            // 12 puts the circle at 19.7 and computes the slot's curve with 0.
            if (hz <= 19.7) {//兼容自定义点为0的情况//效果器的高通为19.7,相当于直通
                hpfPoint.setFrequency(19.7);//有可能是0,以及低于19.7的数字
                hz = 0;
            } else if (hz > REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1]) {
                hpfPoint.setFrequency(REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1]);
                hz = REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1];
            }
            entity.setHpfPointEntity(hpfPoint);
            // The circle uses the stored frequency, which differs from hz only in the pass-through
            // case.
            mCurveChart.setmPointsCircle(0,
                    audioTransitionCoordinates(hpfPoint.getFrequency()), 0);
            hpfEqMoveCoordinates(hz, false);
        }//高通结束
        if (mCurveChart.isEchoLpfPoint()) {//低通
            HpfOrLpfPointEntity lpfPoint = entity.getLpfPointEntity();
            double defaultValue = REVERBERATION_LOW_PASS_VALUE[0];
            // A new low-pass point starts at table entry 0 and slot 3 and skips the clamp. A
            // stored point is held between the table's first and last entries.
            if (lpfPoint == null) {
                lpfPoint = new HpfOrLpfPointEntity();
                lpfPoint.setFrequency(defaultValue);
                lpfPoint.setPosition(3);
            } else {
                double hz = lpfPoint.getFrequency();
                if (hz < REVERBERATION_LOW_PASS_VALUE[0]) {
                    hz = REVERBERATION_LOW_PASS_VALUE[0];
                } else if (hz > REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1]) {
                    hz = REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1];
                }
                lpfPoint.setFrequency(hz);
            }
            entity.setLpfPointEntity(lpfPoint);
            mCurveChart.setmPointsCircle(
                    3, audioTransitionCoordinates(lpfPoint.getFrequency()), 0);
            lpfEqMoveCoordinates(lpfPoint.getFrequency(), false);
        }//低通结束
        // Ends on the low-pass readout with gain 0 in colour 3. The entity needs a low-pass point
        // here, and the block above supplies one while the chart shows that point.
        showCoordinates(
                entity.getLpfPointEntity().getFrequency(), 0, 3);//给个默认值防止没有
        this.entity = entity;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is any other activity type.
        activity = (MajorActivity) getActivity();
        // Runs before the views exist, so it touches only the entity, not the chart.
        initEffector();
    }

    private void initEffector() {
        if (activity == null) {
            return;
        }
        GlobalEntity globalEntity = activity.getGlobalEntity();
        if (globalEntity == null) {
            return;
        }
        // Reuses the global instance so that holders of GlobalEntity see the same object. A new
        // one is created and stored there on first use.
        entity = globalEntity.getWirelessEffectEntity();
        if (entity == null) {
            entity = new WirelessEffectEntity();
            activity.getGlobalEntity().setWirelessEffectEntity(entity);
        }
        // These four settings are reset on every onCreate, even for an existing entity:
        // right-channel delay -50, reverb high-pass to table entry 1, reverb low-pass to entry 0,
        // and pass-through off.
        entity.setEchoRightChannelDelay(-50);
        entity.setReverberationHighPass(REVERBERATION_HIGH_PASS_VALUE[1]);
        entity.setReverberationLowPass(REVERBERATION_LOW_PASS_VALUE[0]);
        entity.setPass(false);//直通关闭
        // Filter points are created only when missing, so a stored point keeps its frequency
        // across recreation.
        if (entity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setFrequency(REVERBERATION_HIGH_PASS_VALUE[0]);//0点
            entity.setHpfPointEntity(hpfPointEntity);
        }
        if (entity.getLpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setFrequency(REVERBERATION_LOW_PASS_VALUE[0]);//第一个点
            entity.setLpfPointEntity(hpfPointEntity);
        }
        // These are the same null-input parse calls that setEntity uses to fill an empty list,
        // here run for all three tags.
        entity.parseFromAA(null);
        entity.parseFromAB(null);
        entity.parseFromAC(null);
        // Expects the global entity to carry a simple entity; the bottom tag stored there selects
        // which list the chart edits.
        mSelectBottomTag = globalEntity.getSimpleEntity().getBottomTagSelect();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        View rootView = inflater.inflate(
                R.layout.mk1519_fragment_eq_panel, container, false);
        // Binds the @BindView fields and the mask click handler. The chart fields stay null until
        // this runs, which clearEqPoints checks for.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters. initView sets the point count of 5 that initData uses to size
        // doubleGroup, and initData must finish before any callback or setEntity computes a curve.
        initView();
        initEvent();
        initData();
    }

    /**
     * Binding a click listener makes the mask clickable, so while it is visible it takes the taps
     * it receives; the handler just returns for it.
     */
    @OnClick({R2.id.v_mask})
    public void onClickView(View v) {
        int viewId = v.getId();
        if (v.getId() == R.id.v_mask) {
            return;
        }
        Timber.tag(TAG_LOG).i("点击事件,%s", viewId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

//***********************************************************************************
//陡峭波图表

    @BindView(R.id.curve_chart)
    CurveChart mCurveChart;
    @BindView(R.id.tv_coordinates)
    TextView tvCoordinates;
    @BindView(R.id.v_mask)
    FrameLayout vMask;

    /**
     * chart的配置
     */
    private void initView() {
        // Five slots: high-pass, three EQ points and low-pass.
        mCurveChart.setPointNum(5);
        // Chart values are dB times 10000, so 3.5 dB is drawn as 35000. Each computed curve is
        // multiplied by this before it is stored.
        mCurveChart.setGainMultiple(10000);
        // setChart reads getGainMultiple, so the multiple must be set first.
        setChart(mCurveChart);
        // Both flags shift the list-to-slot mapping in setEntity, moveCoordinates and
        // eqMoveCoordinates; commonPointsDialog and onClick assume both are on.
        mCurveChart.setEchoHpfPoint(true);
        mCurveChart.setEchoLpfPoint(true);
    }

    /**
     * 图表的数据配置
     */
    private void initData() {
        // Copies the frequency axis once; the chart shows a zero line until curves arrive.
        List<Double> audioValue = EqDefaultConstant.getAudioValue();
        audioListLength = audioValue.size();
        double[] doubleArray = new double[audioListLength];
        this.audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            doubleArray[i] = 0.0;
            this.audioArray[i] = audioValue.get(i);
        }
        this.mCurveChart.setValue(doubleArray);
        // Rows start as all-zero arrays, so untouched slots add nothing to the summed line.
        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        this.mCurveChart.setMoreData(doubleGroup);
    }

    /**
     * 设置图表对应的坐标
     */
    private void setChart(DrawLineChart chart) {
        chart.setBrokenLineLTRB(50.0F, 20.0F, 20.0F, 30.0F);
        chart.setRadius(2.5F);
        chart.setCircleWidth(1.0F);
        // With the multiple of 10000 the axis runs from 120000 down to -240000, that is from +12
        // to -24 dB.
        chart.setMaxValue(chart.getGainMultiple() * 12.0F);
        chart.setMinValue(chart.getGainMultiple() * -24.0F);
        chart.setNumberLine(7.0F);
        setBorderStyle(chart);
        setBrokenStyle(chart);
        chart.setBorderTransverseLineWidth(0.3F);
    }

    private void setBorderStyle(DrawLineChart chart) {
        chart.setBorderTextSize(10.0F);
        chart.setBorderWidth(2.0F);
    }

    private void setBrokenStyle(DrawLineChart chart) {
        chart.setBrokenLineTextSize(30.0F);
        chart.setBrokenLineWidth(2.0F);
    }

    /**
     * 画主线
     */
    private void drawMainLine(double[][] doubleGroup) {
        // Sums the first MAX_AUDIO_VALUE columns over all slots. If one column holds 0, 20000,
        // -5000, 0 and 10000, the line gets 25000, shown as 2.5 dB.
        double[] result = new double[MAX_AUDIO_VALUE];
        for (int j = 0; j < MAX_AUDIO_VALUE; j++) {
            result[j] = 0.0;
            for (int i = 0; i < mCurveChart.getPointNum(); i++) {
                result[j] += doubleGroup[i][j];
            }
        }
        mCurveChart.setValue(result);
    }

    /**
     * 图表的监听
     */
    private void initEvent() {
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {

            @Override
            public void moveCoordinates(double x, double y, int position) {
                // Turns the x coordinate into a frequency and replaces it with the EQ table entry
                // at the index searchInsert returns, so the stored point only takes table values.
                double coordinatesX = coordinatesTransitionAudio(x);
                int searchInsert = searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, coordinatesX);//此处寻找频率
                double hz = EQ_FREQUENCY_CORRESPONDING_VALUE[searchInsert];
                // The entity check comes after the lookup, which does not use the entity.
                if (entity == null) {
                    return;
                }
                // The cast truncates toward zero to whole dB: y 35000 gives 3.0 and y -25000 gives
                // -2.0.
                double gain = (int) (y / mCurveChart.getGainMultiple());
                // Reverses the setEntity mapping: slots 1, 2 and 4 become list entries 0, 1 and 2.
                int index = position;
                if (mCurveChart.isEchoHpfPoint()) {
                    index -= 1;
                }
                if (mCurveChart.isEchoLpfPoint() && position == 4) {
                    index -= 1;
                }
                EqPoints eqPoint = byBottomTagToEqPoints(index);
                eqPoint.setFrequency(hz);
                eqPoint.setGain(gain);
                // The five-argument form redraws the slot, sends the point and refreshes the
                // readout.
                eqMoveCoordinates(position, hz, gain, eqPoint.getEqType(), eqPoint.getEqType() == 0 ? eqPoint.getqValue() : eqPoint.getLhValue());
                showCoordinates(hz, gain, position);
            }

            @Override
            public void hpfMoveCoordinates(double x) {
                if (entity == null) {
                    return;
                }
                double coordinatesX = coordinatesTransitionAudio(x);
                int searchInsert = searchInsert(REVERBERATION_HIGH_PASS_VALUE, coordinatesX);//此处寻找频率
                double hz = REVERBERATION_HIGH_PASS_VALUE[searchInsert];
                double moveHz;
                if (hz > REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1]) {
                    hz = REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1];
                    moveHz = 0;
                } else {
                    moveHz = hz;
                }
                // Table entry 0 is replaced by entry 1 for both the stored and the drawn value, so
                // a drag never selects entry 0.
                if (hz < REVERBERATION_HIGH_PASS_VALUE[1]) {
                    hz = REVERBERATION_HIGH_PASS_VALUE[1];
                    moveHz = hz;
                }
                entity.getHpfPointEntity().setFrequency(hz);
                // The circle keeps the raw x so it follows the finger, while the entity, curve and
                // readout use the snapped value.
                mCurveChart.setmPointsCircle(0, x, 0);
                hpfEqMoveCoordinates(moveHz);
                showCoordinates(moveHz, 0, 0);
            }

            @Override
            public void lpfMoveCoordinates(double x) {
                if (entity == null) {
                    return;
                }
                double coordinatesX = coordinatesTransitionAudio(x);
                int searchInsert = searchInsert(REVERBERATION_LOW_PASS_VALUE, coordinatesX);//此处寻找频率
                double hz = REVERBERATION_LOW_PASS_VALUE[searchInsert];
                // Snapped to the low-pass table and held between its first and last entries. As
                // with the high-pass drag, the circle keeps the raw x.
                if (hz > REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1]) {
                    hz = REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1];
                }
                if (hz < REVERBERATION_LOW_PASS_VALUE[0]) {
                    hz = REVERBERATION_LOW_PASS_VALUE[0];
                }
                entity.getLpfPointEntity().setFrequency(hz);
                mCurveChart.setmPointsCircle(3, x, 0);
                lpfEqMoveCoordinates(hz);
                showCoordinates(hz, 0, 3);
            }

            @Override
            public void commonDoubleClick(int position, double x, double y) {
                // Passes the slot and the raw chart coordinates; commonPointsDialog does the
                // snapping.
                commonPointsDialog(position, x, y);
            }

            @Override
            public void hpfDoubleClick(int position, double x) {
                // Snaps to the high-pass table first; hpfPointDialog then writes this value onto
                // the entity's point before the dialog opens.
                double coordinatesX = coordinatesTransitionAudio(x);
                int searchInsert = searchInsert(REVERBERATION_HIGH_PASS_VALUE, coordinatesX);//此处寻找频率
                double hz = REVERBERATION_HIGH_PASS_VALUE[searchInsert];
                hpfPointDialog(position, hz);
            }

            @Override
            public void lpfDoubleClick(int position, double x) {
                double coordinatesX = coordinatesTransitionAudio(x);
                int searchInsert = searchInsert(REVERBERATION_LOW_PASS_VALUE, coordinatesX);//此处寻找频率
                double hz = REVERBERATION_LOW_PASS_VALUE[searchInsert];
                lpfPointDialog(position, hz);
            }

            @Override
            public void onClick(int position) {//单击事件,滑动条归位
                // A single tap only shows the stored values of the tapped slot; nothing is changed
                // or sent.
                if (position == 0) {
                    showCoordinates(
                            entity.getHpfPointEntity().getFrequency(), 0, 0);
                } else if (position == 3) {
                    showCoordinates(
                            entity.getLpfPointEntity().getFrequency(), 0, 3);
                } else if (position == 1) {
                    // Slots 1, 2 and 4 read list entries 0, 1 and 2 of the current tag.
                    List<EqPoints> eqUiListKtv = byBottomTagToEqPointsList(mSelectBottomTag);
                    EqPoints points = eqUiListKtv.get(0);
                    showCoordinates(
                            points.getFrequency(), points.getGain(), position);
                } else if (position == 2) {
                    List<EqPoints> eqUiListKtv = byBottomTagToEqPointsList(mSelectBottomTag);
                    EqPoints points = eqUiListKtv.get(1);
                    showCoordinates(
                            points.getFrequency(), points.getGain(), position);
                } else if (position == 4) {
                    List<EqPoints> eqUiListKtv = byBottomTagToEqPointsList(mSelectBottomTag);
                    EqPoints points = eqUiListKtv.get(2);
                    showCoordinates(
                            points.getFrequency(), points.getGain(), position);
                }
            }

            @Override
            public void moveLeaveEvent() {

            }
        });
    }

    /**
     * 双击普通点的弹出框
     */
    private void commonPointsDialog(final int position, double x, double y) {
        if (activity == null) {
            return;
        }
        // Converts the slot to a list index on the assumption that both filter points are shown: 1
        // becomes 0, 2 becomes 1 and 4 becomes 2.
        int index = position;
        if (index == 4) {
            index = position - 2;
        } else {
            index = position - 1;
        }
        final EqPoints point = byBottomTagToEqPoints(index);
        // Before the dialog opens, the point takes the snapped frequency of the tap and the y
        // value as passed, so the dialog starts from the tapped spot.
        int hzIndex = searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE,
                coordinatesTransitionAudio(x));
        double hz = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[hzIndex];//此处寻找频率
        point.setFrequency(hz);
        point.setGain(y);
        // The dialog gets this same point object. The listener below edits it and redraws slot
        // position.
        PointsControlNewDialog dialog = PointsControlNewDialog.newInstance(point);
        dialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        dialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double gain) {
                // Moves the circle, stores the gain and sends; the five-argument form also
                // refreshes the readout.
                mCurveChart.setmPointsCircle(position,
                        audioTransitionCoordinates(point.getFrequency()), gain);
                point.setGain(gain);
                eqMoveCoordinates(
                        position, point.getFrequency(), gain, point.getEqType(), point.getEqType() == 0 ? point.getqValue() : point.getLhValue());
            }

            @Override
            public void onAudioType(int type) {
                // A type change uses the six-argument form with sending on, so the readout is not
                // refreshed. The width passed is the Q or L/H value that matches the new type.
                point.setEqType(type);
                eqMoveCoordinates(
                        position, point.getFrequency(), point.getGain(),
                        point.getEqType(), point.getEqType() == 0 ? point.getqValue() : point.getLhValue(), true);
            }

            @Override
            public void onFrequency(int index) {
                // index is a position in the EQ frequency table, not a frequency.
                double hz = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[index];//此处寻找频率
                point.setFrequency(hz);
                mCurveChart.setmPointsCircle(position,
                        audioTransitionCoordinates(hz), point.getGain());
                eqMoveCoordinates(
                        position, hz, point.getGain(), point.getEqType(), point.getEqType() == 0 ? point.getqValue() : point.getLhValue());
            }

            @Override
            public void onqValue(double qValue) {
                point.setqValue(qValue);
                eqMoveCoordinates(
                        position, point.getFrequency(), point.getGain(), point.getEqType(), qValue);
            }

            @Override
            public void onLhValue(double lhValue) {
                point.setLhValue(lhValue);
                eqMoveCoordinates(
                        position, point.getFrequency(), point.getGain(), point.getEqType(), lhValue);
            }

            @Override
            public void onDialogDismiss() {
                // Tells subscribers of the shared audio tag that the point dialog has closed.
                EventBus.getDefault().post(
                        new EventBusMessageEventInfo("close_point_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 弹出框2(高通)
     */
    private void hpfPointDialog(int position, double hz) {
        if (activity == null) {
            return;
        }
        // Edits the entity's own high-pass point, so seeding it with hz changes the stored value
        // before any slider move.
        final HpfOrLpfPointEntity hpfPointEntity = entity.getHpfPointEntity();
        hpfPointEntity.setFrequency(hz);
        hpfPointEntity.setPosition(position);
        OtherPointsControlDialog dialog = OtherPointsControlDialog.newInstance(
                "ECHO_HPF", hpfPointEntity, 1);
        dialog.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);
        dialog.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onqType(int type) {

            }

            @Override
            public void onSeekBarProgress(double hz) {
                double circleHz;
                // Below table entry 1 the circle sits at entry 1 and the stored and sent frequency
                // becomes 0; setEntity later draws a stored 0 at 19.7. Above the last entry both
                // values are capped. For example, hz 5 draws at entry 1 and stores 0.
                if (hz < REVERBERATION_HIGH_PASS_VALUE[1]) {
                    circleHz = REVERBERATION_HIGH_PASS_VALUE[1];
                    hz = 0;
                } else if (hz > REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1]) {
                    circleHz = REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1];
                    hz = circleHz;
                } else {
                    circleHz = hz;
                }
                hpfPointEntity.setFrequency(hz);
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(circleHz), 0);
                // The one-argument form sends genSetEchoHpf built from the point just updated,
                // then shows hz in the readout.
                hpfEqMoveCoordinates(hz);
            }

            @Override
            public void onqValue(int value) {

            }

            @Override
            public void onWaveRateOfSlope(int rate) {

            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(
                        new EventBusMessageEventInfo("close_point_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 弹出框3(低通)
     */
    private void lpfPointDialog(int position, double hz) {
        if (activity == null) {
            return;
        }
        // Same flow as the high-pass dialog, applied to the low-pass point and slot 3, and it
        // reuses the high-pass dialog tag.
        final HpfOrLpfPointEntity hpfOrLpfPointEntity = entity.getLpfPointEntity();
        hpfOrLpfPointEntity.setFrequency(hz);
        hpfOrLpfPointEntity.setPosition(position);
        OtherPointsControlDialog dialog = OtherPointsControlDialog.newInstance(
                "ECHO_LPF", hpfOrLpfPointEntity, 1);
        dialog.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);
        dialog.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onqType(int type) {

            }

            @Override
            public void onSeekBarProgress(double hz) {
                double clampedHz;
                // Clamped to the first and last low-pass entries. There is no 0 case here, so the
                // stored, drawn and sent values match.
                if (hz <= REVERBERATION_LOW_PASS_VALUE[0]) {
                    clampedHz = REVERBERATION_LOW_PASS_VALUE[0];
                } else if (hz > REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1]) {
                    clampedHz = REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1];
                } else {
                    clampedHz = hz;
                }
                hpfOrLpfPointEntity.setFrequency(clampedHz);
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(clampedHz), 0);
                lpfEqMoveCoordinates(clampedHz);
            }

            @Override
            public void onqValue(int value) {

            }

            @Override
            public void onWaveRateOfSlope(int rate) {

            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(
                        new EventBusMessageEventInfo("close_point_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 所有普通的点
     */
    private void eqMoveCoordinates(int position, double hz, double gain,
                                   int eQType, double qValue) {
        // Sends first, then refreshes the readout with the same values.
        eqMoveCoordinates(position, hz, gain, eQType, qValue, true);
        showCoordinates(hz, gain, position);
    }

    /**
     * 是否发送数据
     */
    private void eqMoveCoordinates(int position, double hz, double gain,
                                   int eQType, double qValue, boolean flag) {
        // Fractional hertz are dropped: 1250.8 becomes 1250.
        int hzIntValue = (int) hz;
        // The width is scaled by 1000 and truncated: Q 0.707 gives 707.
        int fOneValue = (int) (qValue * 1000);
        // Gain is sent in tenths of a dB, truncated toward zero: 3.56 gives 35 and -6.5 gives -65.
        short gainShortValue = (short) (int) (gain * 10);
        byte eqTypeByte;
        // Type 1 is passed as 3 and type 2 as 4; any other value, including 0, goes through
        // unchanged as a byte.
        if (eQType == 1) {
            eqTypeByte = 3;
        } else if (eQType == 2) {
            eqTypeByte = 4;
        } else {
            eqTypeByte = (byte) eQType;
        }
        double[] audioArg = new double[audioListLength];
        // 计算当前点的曲线数据
        double[] audioTmp = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(
                hzIntValue, fOneValue, gainShortValue, 46875,
                eqTypeByte, audioArray);
        for (int i = 0; i < this.audioListLength; ++i) {
            audioArg[i] = audioTmp[i] * mCurveChart.getGainMultiple();
        }
        // Replaces this slot's row and marks it as the active index before the summed line is
        // rebuilt.
        doubleGroup[position] = audioArg;
        mCurveChart.setIndex(position);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        // With the flag false only the drawing changes; setEntity uses this to load points without
        // sending.
        if (!flag) {
            return;
        }
        // Maps the slot back to a list index (1 to 0, 2 to 1, 4 to 2) and sends the entity's
        // encoding of that point through the throttled queue.
        int index = position;
        if (mCurveChart.isEchoHpfPoint()) {
            index -= 1;
        }
        if (mCurveChart.isEchoLpfPoint() && position == 4) {
            index -= 1;
        }
        byte[] s = activity.beforeSending.getDataWirelessEffectorEq(entity.sendSetEq(byBottomTagToEqPoints(index)));
        Timber.d("wjhh 发送无线效果 EQ:" + HexConversionUtils.bytesToHex(s));
        activity.sendAudioByThrottle(s);
    }

    /**
     * 高通
     */
    private void hpfEqMoveCoordinates(double hz) {
        hpfEqMoveCoordinates(hz, true);
        showCoordinates(hz, 0, 0);
    }

    /**
     * 高通(没有Q值)
     */
    private void hpfEqMoveCoordinates(double hz, boolean flag) {
        // Filter curves use a fixed width argument of 400 and zero gain; only hz and the type byte
        // differ between high-pass and low-pass. The curve always goes into row 0.
        double[] audioTmp = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf((int) hz, 400, (short) 0,
                46875, (byte) 0xFF, audioArray);
        double[] audioArg = new double[audioListLength];
        for (int i = 0; i < this.audioListLength; ++i) {
            audioArg[i] = audioTmp[i] * mCurveChart.getGainMultiple();
        }
        doubleGroup[0] = audioArg;
        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        if (!flag) {
            return;
        }
        //发送高通
        byte[] s1 = activity.beforeSending.getDataWirelessEffectorHighPass(entity.getHpfPointEntity().genSetEchoHpf());
        Timber.d("wjhh 无线效果 高通:" + HexConversionUtils.bytesToHex(s1));
        activity.sendAudioByThrottle(s1);
    }

    /**
     * 低通
     */
    private void lpfEqMoveCoordinates(double hz) {
        lpfEqMoveCoordinates(hz, true);
        showCoordinates(hz, 0, 3);
    }

    /**
     * 低通(没有Q值)
     */
    private void lpfEqMoveCoordinates(double hz, boolean flag) {
        // Same computation as the high-pass curve, but with a different type byte and stored in
        // row 3.
        double[] audioTmp = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf((int) hz, 400, (short) 0,
                46875, (byte) 0xFC, audioArray);
        double[] audioArg = new double[audioListLength];
        for (int i = 0; i < this.audioListLength; ++i) {
            audioArg[i] = audioTmp[i] * mCurveChart.getGainMultiple();
        }
        doubleGroup[3] = audioArg;
        mCurveChart.setIndex(3);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        if (!flag) {
            return;
        }
        //发送低通
        byte[] s2 = activity.beforeSending.getDataWirelessEffectorLowPass(entity.getLpfPointEntity().genSetEchoLpf());
        Timber.d("wjhh 无线效果 低通:" + HexConversionUtils.bytesToHex(s2));
        activity.sendAudioByThrottle(s2);
    }

//***********************************************************************************

    //2.左侧控件
    public void leftDialog() {
        if (activity == null) {
            return;
        }
        // The dialog gets the entity itself; the listener below stores changes on it and sends
        // them.
        final WirelessEffectorLeftControlDialog dialog = WirelessEffectorLeftControlDialog.newInstance(entity);
        dialog.show(activity.getSupportFragmentManager(), TAG_LEFT);

        dialog.setListener(new WirelessEffectorLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onEchoEffectVolume(int progress, boolean isPlus) {
                // The two effect volumes are not stored here. They go out as EventBus messages
                // with the sign encoded as 1 for plus and 0 otherwise.
                EventBus.getDefault().post(
                        new EventBusMessageEventInfo(
                                "wireless_effect_echo", progress, isPlus ? 1 : 0),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }

            @Override
            public void onReverberationEffectVolume(int progress, boolean isPlus) {
                EventBus.getDefault().post(
                        new EventBusMessageEventInfo(
                                "wireless_effect_reverberation", progress, isPlus ? 1 : 0),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }

            @Override
            public void onEchoReachesVolumeOfSound(int progress, boolean isPlus) {
                // Each remaining handler stores the value on the entity first and then builds the
                // packet from the entity, so the packet carries the new value.
                entity.setEchoReachesVolumeOfSound(progress);
                entity.setEchoReachesVolumeOfSoundSymbol(isPlus);
                byte[] s = activity.beforeSending.getDataWirelessEffectorVolumeOfEchoReached(entity.sendEchoReachesVolumeOfSound());
                Timber.d("wjhh 无线效果 回声直达声音量&符号:" + HexConversionUtils.bytesToHex(s));
                activity.sendAudioByThrottle(s);
            }

            @Override
            public void onReverberationDirectVolumeOfSound(int progress, boolean isPlus) {
                entity.setReverberationDirectVolumeOfSound(progress);
                entity.setReverberationDirectVolumeOfSoundSymbol(isPlus);
                byte[] s = activity.beforeSending
                        .getDataWirelessEffectorReverberationUpToVolume(entity.sendReverberationReachesVolumeOfSound());
                Timber.d("wjhh 无线效果 混响直达声音量&符号:" + HexConversionUtils.bytesToHex(s));
                activity.sendAudioByThrottle(s);
            }

            @Override
            public void onEchoPreDelay(int progress) {
                entity.setEchoPreDelay(progress);
                byte[] s = activity.beforeSending.getDataWirelessEffectorEchoPreDelay(entity.sendEchoPreDelay());
                Timber.d("wjhh 无线效果 回声预延时:" + HexConversionUtils.bytesToHex(s));
                activity.sendAudioByThrottle(s);
            }

            @Override
            public void onReverberationHighPass(double progress) {
                entity.setReverberationHighPass(progress);
                byte[] s = activity.beforeSending.getDataWirelessEffectorReverberationHighPass(entity.sendReverberationHighPass());
                Timber.d("wjhh 无线效果 混响高通:" + HexConversionUtils.bytesToHex(s));
                activity.sendAudioByThrottle(s);
            }

            @Override
            public void onEchoDelayTime(int progress) {
                entity.setEchoDelayTime(progress);
                byte[] s = activity.beforeSending.getDataWirelessEffectorEchoDelayTime(entity.sendEchoDelayTime());
                Timber.d("wjhh 无线效果 回声延时时间:" + HexConversionUtils.bytesToHex(s));
                activity.sendAudioByThrottle(s);
            }

            @Override
            public void onReverberationLowPass(double progress) {
                entity.setReverberationLowPass(progress);
                byte[] s = activity.beforeSending.getDataWirelessEffectorReverberationLowPass(entity.sendReverberationLowPass());
                Timber.d("wjhh 无线效果 混响低通:" + HexConversionUtils.bytesToHex(s));
                activity.sendAudioByThrottle(s);
            }

            @Override
            public void onEchoRepetitionRate(int progress) {
                entity.setEchoRepetitionRate(progress);
                byte[] s = activity.beforeSending.getDataWirelessEffectorEchoRepetitionRate(entity.sendEchoRepetitionRate());
                Timber.d("wjhh 无线效果 回声重复比例:" + HexConversionUtils.bytesToHex(s));
                activity.sendAudioByThrottle(s);
            }

            @Override
            public void onReverberationPreDelay(int progress) {
                entity.setReverberationPreDelay(progress);
                byte[] s = activity.beforeSending.getDataWirelessEffectorReverberationPreDelay(entity.sendReverberationPreDelay());
                Timber.d("wjhh 无线效果 混响预延时:" + HexConversionUtils.bytesToHex(s));
                activity.sendAudioByThrottle(s);
            }

            @Override
            public void onReverberationTime(double progress) {
                entity.setReverberationTime(progress);
                byte[] s = activity.beforeSending.getDataWirelessEffectorReverberationTime(entity.sendReverberationTime());
                Timber.d("wjhh 无线效果 混响时间:" + HexConversionUtils.bytesToHex(s));
                activity.sendAudioByThrottle(s);
            }

            @Override
            public void onDialogDismiss() {
                // Tells subscribers of the shared audio tag that the left dialog has closed.
                EventBus.getDefault().post(
                        new EventBusMessageEventInfo("close_left_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 直通
     */
    public void eqPassMaskVisible(boolean flag, boolean sendProtocol) {
        // The mask is shown while pass-through is on; its bound click handler takes the taps it
        // receives.
        if (flag) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }
        // The activity and the entity are updated even when sendProtocol is false.
        activity.isEqPass(flag);
        entity.setPass(flag);
        if (!sendProtocol) {
            return;
        }
        // Unlike the other sends, this one goes through sendProtocolToStateMachine rather than the
        // throttled audio queue.
        byte[] bytes = activity.beforeSending.getDataEffectorEqPass(entity.sendSetPass());
        activity.sendProtocolToStateMachine(bytes);
    }

    /**
     * 清理EQ
     */
    public void clearEqPoints() {
        // Returns if the view is not bound yet, because the chart is needed for the redraw.
        if (mCurveChart == null) {
            return;
        }
        // Only tags 0 to 2 clear a list. Each null reset is followed by the null-input parse for
        // that tag.
        if (mSelectBottomTag == 0) {
            entity.setEqUiListKtv(null);
            entity.parseFromAA(null);
        } else if (mSelectBottomTag == 1) {
            entity.setEqUiListVideo(null);
            entity.parseFromAB(null);
        } else if (mSelectBottomTag == 2) {
            entity.setEqUiListMeeting(null);
            entity.parseFromAC(null);
        }
        // Old circles are removed before setEntity draws the rebuilt points, and setEntity itself
        // sends nothing.
        mCurveChart.clearPointsCircle();
        setEntity(entity, mSelectBottomTag);
        List<EqPoints> eqUiListBt = byBottomTagToEqPointsList(mSelectBottomTag);
        if (eqUiListBt == null || eqUiListBt.size() == 0) {
            return;
        }
        // The reset points are then sent as one batch through sendAudioByAsynchronous, one packet
        // per point built from toByteArray.
        List<byte[]> byteList = new ArrayList<>();
        for (EqPoints eqPoints : eqUiListBt) {
            byte[] bytes = activity.beforeSending.getDataWirelessEffectorEq(eqPoints.toByteArray());
            byteList.add(bytes);
        }
        activity.sendAudioByAsynchronous(byteList);
    }

    /**
     * 显示坐标点
     *
     * @param position 游标
     */
    private void showCoordinates(double x, double y, int position) {
        // BigDecimal.valueOf uses the decimal text of y, so 2.35 rounds half-up to 2.4 and -2.35
        // to -2.4. x is printed unrounded.
        BigDecimal b = BigDecimal.valueOf(y);
        double yPositive = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        StringBuilder tvBuilder = new StringBuilder();
        tvBuilder.append("频率 ").append(x).append("Hz").append("  增益 ").append(yPositive).append("dB");
        // From API 23 the theme-aware getColor is called with no theme; older versions use the
        // one-argument form. position must be a valid index into COLOR_COLLECTION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(
                    getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position], null));
        } else {
            tvCoordinates.setTextColor(
                    getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position]));
        }
        tvCoordinates.setText(tvBuilder.toString());
        tvCoordinates.setVisibility(View.VISIBLE);
    }

    /**
     * 根据底部Tag设计的方法
     */
    public EqPoints byBottomTagToEqPoints(int position) {
        // position is a list index (0 to 2 for the chart's three EQ slots), not a chart slot, and
        // the list comes from the current tag.
        if (mSelectBottomTag == 0) {
            return entity.getEqUiListKtv().get(position);
        } else if (mSelectBottomTag == 1) {
            return entity.getEqUiListVideo().get(position);
        } else {
            return entity.getEqUiListMeeting().get(position);
        }
    }

    /**
     * Any tag other than 0 or 1 returns the meeting list. setEntity treats a null or empty result
     * as needing a parse call.
     */
    public List<EqPoints> byBottomTagToEqPointsList(int bottomTag) {
        if (bottomTag == 0) {
            return entity.getEqUiListKtv();
        } else if (bottomTag == 1) {
            return entity.getEqUiListVideo();
        } else {
            return entity.getEqUiListMeeting();
        }
    }
}
