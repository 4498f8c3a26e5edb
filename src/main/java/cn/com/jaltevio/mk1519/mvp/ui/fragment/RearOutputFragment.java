/*
 * Shows and edits the rear-output equalizer on a curve chart. Marker 0 is a high-pass (HPF) point,
 * and markers 1 and up map to the EQ points of the selected mode list at index marker minus one.
 * Lifecycle order matters: onCreate loads the RearOutputEntity from the host activity,
 * onCreateView binds the views, and onActivityCreated configures the chart, registers touch
 * callbacks and allocates one curve row per marker. Each drag or dialog edit recomputes that
 * marker's row through the activity's eqCalCoeFf and redraws the summed main curve. When sending
 * is requested, it also encodes the change through activity.beforeSending and passes it to the
 * activity's send methods. A second dialog edits volumes, delays, compression and mutes, sending
 * each change the same way or through EventBus.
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
import cn.com.jaltevio.mk1519.mvp.model.entity.RearOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SimpleEntity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.OtherPointsControlDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.RearOutputLeftControlDialog;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 后置输出 页面
 */
public class RearOutputFragment extends Fragment {

    /**
     * Tags under which the three dialogs are shown in the activity's support fragment manager.
     */
    private static final String TAG_LEFT = "RearOutputLeftFragment";
    private static final String TAG_POINT = "RearOutputPointFragment";
    private static final String TAG_HPF_POINT = "RearOutputHpfPointFragment";
    /**
     * Chart holding the markers and curves; its gain multiple is set to 10000 in initView, so y
     * values are gain in dB times ten thousand.
     */
    @BindView(R2.id.xrCurve)
    CurveChart mCurveChart;

    /**
     * Label rewritten by showCoordinates with the frequency and gain of the active marker,
     * coloured by marker index.
     */
    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;

    /**
     * Mask view whose clicks are consumed by onClickView without any further action.
     */
    @BindView(R2.id.v_mask)
    FrameLayout vMask;
    /**
     * Number of frequency sample points, taken from EqDefaultConstant.getAudioValue() in initData;
     * every curve row built by the move methods has this length.
     */
    private int audioListLength;
    /**
     * Taken from the activity's GlobalEntity in initEntity and replaced by setEntity; holds the
     * three mode lists of EQ points, the HPF point and the left-dialog settings.
     */
    private RearOutputEntity entity;

    /**
     * 每个标记点各自的曲线数据
     */
    private double[][] doubleGroup;
    /**
     * 频率数组
     */
    private double[] audioArray;

    /**
     * 切换不同模式标识
     */
    private int mSelectBottomTag;

    /**
     * Loads one mode's EQ points and the HPF point onto the chart without sending anything.
     * bottomTagSelect 0 selects the Ktv list, 1 the Video list and any other value the Meeting
     * list. A null or empty list triggers the matching parse call with null and is then fetched
     * again. The chart must be bound and initData must have run, because every point rewrites its
     * row in doubleGroup.
     */
    public void setEntity(RearOutputEntity rearOutputEntity, int bottomTagSelect) {
        this.entity = rearOutputEntity;

        List<EqPoints> eqUiList = byBottomTagToEqPointsList(bottomTagSelect);
        if (eqUiList == null || eqUiList.size() <= 0) {
            if (bottomTagSelect == 0) {
                rearOutputEntity.parseFrom16(null);
            } else if (bottomTagSelect == 1) {
                rearOutputEntity.parseFrom17(null);
            } else {
                rearOutputEntity.parseFrom18(null);
            }
            eqUiList = byBottomTagToEqPointsList(bottomTagSelect);
        }
        // The field is updated only after the list is prepared; from here on
        // byBottomTagToEqPoints, used by every touch and dialog callback, reads this mode.
        mSelectBottomTag = bottomTagSelect;
        for (EqPoints eqPoints : eqUiList) {
            // Row 0 belongs to the HPF marker, so with the HPF point enabled a stored position 0
            // becomes marker 1, position 1 becomes marker 2, and so on.
            int position = eqPoints.getPosition();
            if (mCurveChart.isHpfPoint()) {
                position += 1;
            }

            double qValue;
            // Type 0 uses qValue and every other type uses LhValue. Values below 0.4 are reset to
            // 1.0, not to 0.4, and values above 128 are capped, written back onto the point
            // itself; for example 0.2 becomes 1.0 and 200 becomes 128.
            if (eqPoints.getEqType() == 0) {
                qValue = eqPoints.getqValue();
                if (qValue < 0.4) {
                    eqPoints.setqValue(1.0);
                } else if (qValue > 128) {
                    eqPoints.setqValue(128.0);
                }
            } else {
                qValue = eqPoints.getLhValue();
                if (qValue < 0.4) {
                    eqPoints.setLhValue(1.0);
                } else if (qValue > 128) {
                    eqPoints.setLhValue(128.0);
                }
            }
            // Re-read after the clamp so the curve below is computed from the corrected value.
            qValue = eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue();
            double frequency = eqPoints.getFrequency();

            //限频率
            if (frequency < EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                // The lower bound is table entry 1, not entry 0, and the upper bound is the last
                // entry. The clamped frequency is only used for drawing and the curve, while the
                // point keeps its stored frequency.
                frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (frequency > EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }

            // Marker x comes from the frequency through audioTransitionCoordinates; y is the
            // point's gain as stored.
            mCurveChart.setmPointsCircle(position,
                    EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), eqPoints.getGain());

            // send is false, so loading only redraws and produces no packets.
            eqMoveCoordinates(position, frequency, eqPoints.getGain(), eqPoints.getEqType(), qValue, false);
        }

        if (mCurveChart.isHpfPoint()) {
            HpfOrLpfPointEntity hpfPointEntity = rearOutputEntity.getHpfPointEntity();
            // Defaults used when the HPF point is missing or below 19.7: stored frequency 0 while
            // the marker is drawn at 19.7. For example, 10 stores 0 and draws at 19.7, 500 stores
            // and draws 303, and 120 stays 120.
            double frequency = 0.0;
            double coordinate = 19.7;
            // A missing HPF point is created with frequency 0 and position 0 and attached to the
            // entity below.
            if (hpfPointEntity == null) {
                hpfPointEntity = new HpfOrLpfPointEntity();
                hpfPointEntity.setFrequency(frequency);
                hpfPointEntity.setPosition(0);
            } else {
                double hpfFrequency = hpfPointEntity.getFrequency();
                //限频率，低于 19.7 时频率置 0
                if (!(hpfFrequency < 19.7)) {
                    if (hpfFrequency > 303) {
                        frequency = 303.0;
                    } else {
                        frequency = hpfFrequency;
                    }
                    coordinate = frequency;
                }
                hpfPointEntity.setFrequency(frequency);
            }
            rearOutputEntity.setHpfPointEntity(hpfPointEntity);
            // The HPF marker always sits at gain 0.
            mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(coordinate), 0);
            hpfEqMoveCoordinates(frequency, false);
        }
        // Runs last, so after loading the label shows the HPF frequency with gain 0 in marker 0's
        // colour.
        showCoordinates(rearOutputEntity.getHpfPointEntity().getFrequency(), 0.0, 0);
        this.entity = rearOutputEntity;
    }

    /**
     * Host activity captured in onCreate; the dialog methods return early while it is null.
     */
    private MajorActivity activity;

    public RearOutputFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a MajorActivity.
        activity = (MajorActivity) getActivity();
        // Runs on every onCreate, before any view exists.
        initEntity();
    }

    /**
     * Forces the start level to -20 and gives the entity an HPF point at 19.7 if it has none. It
     * then runs all three parse calls with null and reads the selected mode from the SimpleEntity.
     * If the activity is null, entity and mode stay unset.
     */
    private void initEntity() {
        if (activity == null) return;
        GlobalEntity globalEntity = activity.getGlobalEntity();
        entity = globalEntity.getRearOutputEntity();
        entity.setStartLevel(-20);
        if (entity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setFrequency(19.7);
            entity.setHpfPointEntity(hpfPointEntity);
        }
        entity.parseFrom16(null);
        entity.parseFrom17(null);
        entity.parseFrom18(null);
        mSelectBottomTag = globalEntity.getSimpleEntity().getBottomTagSelect();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk1519_fragment_eq_panel, container, false);
        // Binding must happen here, because onActivityCreated and setEntity use the bound chart
        // and label.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initView sets the point count and gain multiple before initData sizes
        // doubleGroup from getPointNum.
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The mask is the only bound id, and its clicks return early.
     */
    @OnClick({R2.id.v_mask})
    protected void onClickView(View v) {
        int id = v.getId();
        if (v.getId() == R.id.v_mask) {
            return;
        }
        Timber.i("点击事件,%s", id);
    }

    private void initView() {
        // Four markers, each owning one row of doubleGroup; row 0 is the HPF marker, leaving rows
        // 1 to 3 for EQ points.
        mCurveChart.setPointNum(4);
        // Must run before setChart, which derives the y range from this multiple.
        mCurveChart.setGainMultiple(10000);
        setChart(mCurveChart);
        // Enables marker 0 as the HPF point; setEntity reads this flag to shift EQ positions by
        // one.
        mCurveChart.setHpfPoint(true);
    }

    private void initData() {
        List<Double> audioValue = EqDefaultConstant.getAudioValue();
        audioListLength = audioValue.size();
        // The main line starts as all zeros until points are loaded.
        double[] lowerLevel = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            lowerLevel[i] = 0.0;
            // Copies the frequency list into audioArray, which every eqCalCoeFf call receives.
            audioArray[i] = audioValue.get(i);
        }
        mCurveChart.setValue(lowerLevel);
        // One zero row per marker; the move methods replace whole rows rather than editing them in
        // place.
        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        mCurveChart.setMoreData(doubleGroup);
    }

    /**
     * 配置 输出频响 设备图表
     */
    private void setChart(DrawLineChart lineChart) {
        lineChart.setBrokenLineLTRB(50, 20, 20, 30);
        lineChart.setRadius(2.5f);
        lineChart.setCircleWidth(1f);
        // Y range is +12 to -24 dB in chart units, so 120000 to -240000 with a multiple of 10000.
        lineChart.setMaxValue(12 * lineChart.getGainMultiple());
        lineChart.setMinValue(-24 * lineChart.getGainMultiple());
        lineChart.setNumberLine(7);
        lineChart.setBorderTextSize(10);
        lineChart.setBorderWidth(2);
        lineChart.setBrokenLineTextSize(30);
        lineChart.setBrokenLineWidth(2);
        lineChart.setBorderTransverseLineWidth(0.3f);
    }

    private void initEvent() {

        // Every chart gesture is routed through this callback, with marker indexes following the
        // same HPF-first numbering.
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override

            public void moveCoordinates(double x, double y, int markerIndex) {
                // Converts x to a frequency and snaps it to the table entry chosen by
                // searchInsert, so the stored frequency is always a value of
                // EQ_FREQUENCY_CORRESPONDING_VALUE.
                double freq = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                int i = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, freq);
                double coordinate = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[i];
                /*单位*/
                int gain = (int) (y / mCurveChart.getGainMultiple());

                // Gain is y divided by the multiple and cast to int, truncating toward zero: y
                // -35000 gives -3 and y 45000 gives 4. Marker n edits list entry n-1 because
                // marker 0 is the HPF point.
                EqPoints eqPoints = byBottomTagToEqPoints(markerIndex - 1);
                eqPoints.setFrequency(coordinate);
                eqPoints.setGain(gain);

                // The point is updated before this call because eqMoveCoordinates builds its
                // packet from the list entry.
                eqMoveCoordinates(markerIndex, coordinate, gain, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue(), true);
                showCoordinates(coordinate, gain, markerIndex);

            }

            @Override
            public void hpfMoveCoordinates(double x) {
                // HPF drag snaps to the table and clamps to 19.7..303 before storing.
                double freq = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                int i = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, freq);
                double coordinate = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[i];
                //限频率
                if (coordinate < 19.7) {
                    coordinate = 19.7;
                } else if (coordinate > 303) {
                    coordinate = 303.0;
                }

                // The stored frequency is the clamped value, while the marker is placed at the raw
                // touch x.
                entity.getHpfPointEntity().setFrequency(coordinate);
                mCurveChart.setmPointsCircle(0, x, 0);
                hpfEqMoveCoordinates(coordinate, true);
                showCoordinates(coordinate, 0, 0);

            }

            @Override
            public void lpfMoveCoordinates(double x) {

            }

            //双击弹框调节
            @Override
            public void commonDoubleClick(int markerIndex, double x, double y) {
                // A double click on an EQ marker opens the frequency and gain dialog for it.
                commonPointsDialog(markerIndex, x, y);
            }

            @Override
            public void hpfDoubleClick(int markerIndex, double x) {
                // The frequency is snapped to a table value before the HPF dialog sees it.
                double freq = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                int i = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, freq);
                hpfAndLpfPointDialog(markerIndex, EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[i]);
            }

            @Override
            public void lpfDoubleClick(int markerIndex, double x) {

            }

            @Override
            public void onClick(int markerIndex) {
                // A tap only refreshes the label; marker 0 reads the HPF frequency with gain 0,
                // and other markers read their list entry.
                if (markerIndex == 0) {
                    showCoordinates(entity.getHpfPointEntity().getFrequency(), 0, 0);
                } else {
                    EqPoints eqPoints = byBottomTagToEqPoints(markerIndex - 1);
                    showCoordinates(eqPoints.getFrequency(), eqPoints.getGain(), markerIndex);
                }
            }

            @Override
            public void moveLeaveEvent() {
            }

        });
    }

    /**
     * HPF 频率控制页面
     */
    private void hpfAndLpfPointDialog(int index, double frequency) {
        // Returns when the fragment has no MajorActivity host.
        if (activity == null) return;


        // The dialog receives the entity's own HPF point after its frequency and position are
        // overwritten with the tapped values.
        HpfOrLpfPointEntity pointEntity = entity.getHpfPointEntity();
        pointEntity.setFrequency(frequency);
        pointEntity.setPosition(index);
        OtherPointsControlDialog pointsControlDialog = OtherPointsControlDialog.newInstance("HPF", pointEntity, 1);
        pointsControlDialog.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);
        pointsControlDialog.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double process) {
                //限频率
                double limitedProcess;
                // 19.7 and anything below map to 19.7, anything above 303 maps to 303, and the
                // rest pass through; for example 350 becomes 303.
                if (process <= 19.7) {
                    limitedProcess = 19.7;
                } else if (process > 303) {
                    limitedProcess = 303.0;
                } else {
                    limitedProcess = process;
                }
                pointEntity.setFrequency(limitedProcess);
                Timber.tag("hpfOrLpf").e(String.valueOf(limitedProcess));
                mCurveChart.setmPointsCircle(index, EqCoordinateTransferUtil.audioTransitionCoordinates(limitedProcess), 0);
                hpfEqMoveCoordinates(process, true);
            }

            // Q, type and slope changes are ignored for the HPF point.
            @Override
            public void onqValue(int qValue) {

            }

            @Override
            public void onqType(int qType) {

            }

            @Override
            public void onWaveRateOfSlope(int i) {

            }

            // Dismissal is posted as close_point_dialog under the audio tag for EventBus
            // subscribers.
            @Override
            public void onDialogDismiss() {
                //分发对话框关闭事件
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 公共滑动 标记点状态变更
     */
    private void eqMoveCoordinates(int markerIndex, double coordinate, double gain, int audioType, double qType, boolean send) {
        // Shared recompute path for EQ markers. It converts the point's values into eqCalCoeFf's
        // integer units, replaces the marker's row, redraws, and optionally sends the list entry
        // at markerIndex-1.
        showCoordinates(coordinate, gain, markerIndex);
        // Frequency is truncated to an int, so 1234.5 Hz becomes 1234.
        int frequencyCoe = (int) coordinate;
        //放大 计算能识别 qvalue
        int qvalueCoe = (int) (qType * 1000);
        //乘10 计算能识别 增益
        short gainCoe = (short) (gain * 10);
        //转 java 能识别 eq
        byte eqType = audioType == 1 ? (byte) 3 : audioType == 2 ? (byte) 4 : (byte) audioType;
        //计算 滤波值 四个合一
        double[] doubleList = new double[audioListLength];
        // Inputs are scaled as above: Q 0.707 becomes 707, gain -3.5 becomes -35 as a short, type
        // 1 becomes 3, type 2 becomes 4, and other types pass unchanged. The result must have at
        // least audioListLength entries.
        double[] coeFf = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequencyCoe, qvalueCoe, gainCoe, 46875, eqType, audioArray);
        //去赋值
        for (int i = 0; i < audioListLength; i++) {
            // Scaling by the multiple puts the response in chart units, matching marker y values.
            doubleList[i] = coeFf[i] * mCurveChart.getGainMultiple();
        }
        //加入 新的值进行 替换
        doubleGroup[markerIndex] = doubleList;
        //更改下标
        mCurveChart.setIndex(markerIndex);
        //更新 多值图表
        mCurveChart.setMoreData(doubleGroup);
        // The main line is rebuilt as the sum of all rows, so this row shows combined with the
        // others.
        drawMainLine(doubleGroup);
        // Loading passes send false and stops here.
        if (!send) return;
        // The packet comes from the list entry, not from the arguments, so callers store the new
        // values on the point first.
        byte[] dataRearOutputEq = activity.beforeSending.getDataRearOutputEq(entity.sendSetEq(byBottomTagToEqPoints(markerIndex - 1)));
        Timber.d("dev 后置输出 EQ滑动:" + HexConversionUtils.bytesToHex(dataRearOutputEq));
        // Drag and seek-bar updates go through the throttled send.
        activity.sendAudioByThrottle(dataRearOutputEq);
    }

    private void hpfEqMoveCoordinates(double coordinate, boolean send) {
        showCoordinates(coordinate, 0, 0);
        // The HPF curve uses a fixed Q argument of 400, which is 0.4 under the ×1000 scale
        // eqMoveCoordinates applies, and gain 0.
        int frequencyCoe = (int) coordinate;
        int hpfLpf;
        // An int is compared with 19.7, so any frequency below 20 truncates to 19 or less and
        // selects 0, while 20 and up select -1. For example 19.7 gives 0, 20.0 gives -1, and the
        // stored 0 from setEntity gives 0.
        hpfLpf = frequencyCoe <= 19.7 ? 0 : -1;
        //计算 滤波值 四个合一
        double[] coeFf = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequencyCoe, 400, (short) 0, 46875, (byte) hpfLpf, audioArray);
        //去赋值
        double[] doubleList = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            doubleList[i] = coeFf[i] * mCurveChart.getGainMultiple();
        }
        //加入 新的值进行 替换
        doubleGroup[0] = doubleList;
        //更改下标
        mCurveChart.setIndex(0);
        //更新 多值图表
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        if (!send) return;
        // The stored HPF frequency is set to the passed value before genSetHpf encodes it.
        entity.getHpfPointEntity().setFrequency(coordinate);
        byte[] dataRearOutputHighPass = activity.beforeSending.getDataRearOutputHighPass(entity.getHpfPointEntity().genSetHpf());
        Timber.d("dev 后置输出 高通:" + HexConversionUtils.bytesToHex(dataRearOutputHighPass));
        activity.sendAudioByThrottle(dataRearOutputHighPass);
    }

    /**
     * 公共频率，增益控制页面
     */
    private void commonPointsDialog(int index, double coordinate, double gain) {
        // Returns when the fragment has no MajorActivity host.
        if (activity == null) return;
        EqPoints eqPoints = byBottomTagToEqPoints(index - 1);
        // The tapped x is snapped to a table frequency and stored on the point with the given gain
        // before the dialog opens.
        double frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(coordinate))];
        eqPoints.setFrequency(frequency);
        eqPoints.setGain(gain);
        // The dialog gets the list's own EqPoints, and each callback below edits it and resends.
        PointsControlNewDialog pointsControlDialog = PointsControlNewDialog.newInstance(eqPoints);
        pointsControlDialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        pointsControlDialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double process) {
                // The marker moves to the new gain first, then the point is updated and the curve
                // recomputed.
                mCurveChart.setmPointsCircle(index, EqCoordinateTransferUtil.audioTransitionCoordinates(eqPoints.getFrequency()), process);
                eqPoints.setGain(process);
                eqMoveCoordinates(index, eqPoints.getFrequency(), process, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue(), true);
            }

            @Override
            public void onAudioType(int audioType) {
                // After a type change, Q or LhValue is chosen according to the new type.
                eqPoints.setEqType(audioType);
                eqMoveCoordinates(index, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue(), true);
            }

            @Override
            public void onFrequency(int frequencyIndex) {
                // frequencyIndex indexes the frequency table directly.
                double aDouble = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[frequencyIndex];
                eqPoints.setFrequency(aDouble);
                mCurveChart.setmPointsCircle(index, EqCoordinateTransferUtil.audioTransitionCoordinates(aDouble), eqPoints.getGain());
                eqMoveCoordinates(index, aDouble, eqPoints.getGain(), eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue(), true);
            }

            @Override
            public void onqValue(double qValue) {
                // The new Q is stored before recomputing so the sent packet carries it.
                eqPoints.setqValue(qValue);
                eqMoveCoordinates(index, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), qValue, true);
            }

            @Override
            public void onLhValue(double qType) {
                eqPoints.setLhValue(qType);
                eqMoveCoordinates(index, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), qType, true);
            }

            @Override
            public void onDialogDismiss() {
                //分发对话框关闭事件
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * Returns when the fragment has no MajorActivity host.
     */
    public void leftDialog() {
        if (activity == null) return;
        SimpleEntity simpleEntity = activity.getSimpleEntity();
        // The dialog gets the entity and the current rear channel volumes from the SimpleEntity.
        RearOutputLeftControlDialog pointsControlDialog = RearOutputLeftControlDialog.newInstance(entity, simpleEntity.getRearLeftVolume(), simpleEntity.getRearRightVolume());
        pointsControlDialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
        pointsControlDialog.setListener(new RearOutputLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicVolume(int process, boolean isAdd) {
                // Each handler follows the same pattern: it stores the value on the entity,
                // encodes it through beforeSending, logs it as hex, and sends it through the
                // throttled path.
                entity.setMusicVolume(process);
                entity.setMusicVolumeSymbol(isAdd);
                byte[] dataRearOutputMusicVolume = activity.beforeSending.getDataRearOutputVolume(entity.sendMusicVolume());
                Timber.d("dev 后置输出 音乐音量:" + HexConversionUtils.bytesToHex(dataRearOutputMusicVolume));
                activity.sendAudioByThrottle(dataRearOutputMusicVolume);
            }

            @Override
            public void onMicrophoneVolume(int process, boolean isAdd) {
                entity.setMicrophoneVolume(process);
                entity.setMicrophoneVolumeSymbol(isAdd);
                byte[] dataRearOutputMicrophoneVolume = activity.beforeSending.getDataRearOutputVolumeReached(entity.sendMicrophoneVolume());
                Timber.d("dev 后置输出 麦克风音量:" + HexConversionUtils.bytesToHex(dataRearOutputMicrophoneVolume));
                activity.sendAudioByThrottle(dataRearOutputMicrophoneVolume);
            }

            @Override
            public void onLeftChannelVolume(int volume) {
                // Channel volumes live on the SimpleEntity and go out through EventBus as
                // message_send_simple_protocol, with command 226 for left and 227 for right.
                simpleEntity.setRearLeftVolume(volume);
                //通过 EventBus 发送后置左通道音量
                EventBusMessageEventInfo sendEvent = new EventBusMessageEventInfo("message_send_simple_protocol");
                sendEvent.setSendCmd(226);
                sendEvent.setSendData(simpleEntity.sendVolumeData(volume));
                EventBus.getDefault().post(sendEvent, "cn.com.jaltevio.effector.major.audio.tag");
            }

            @Override
            public void onRightChannelVolume(int volume) {
                simpleEntity.setRearRightVolume(volume);
                //通过 EventBus 发送后置右通道音量
                EventBusMessageEventInfo sendEvent = new EventBusMessageEventInfo("message_send_simple_protocol");
                sendEvent.setSendCmd(227);
                sendEvent.setSendData(simpleEntity.sendVolumeData(volume));
                EventBus.getDefault().post(sendEvent, "cn.com.jaltevio.effector.major.audio.tag");
            }

            @Override
            public void onPressureLimitProportion(double pressureLimitProportion) {
                entity.setPressureLimitProportion(pressureLimitProportion);
                byte[] dataRearOutputCompressionRatio = activity.beforeSending.getDataRearOutputCompressionRatio(entity.sendPressureLimitProportion());
                Timber.d("dev 后置输出 压限比例:" + HexConversionUtils.bytesToHex(dataRearOutputCompressionRatio));
                activity.sendAudioByThrottle(dataRearOutputCompressionRatio);
            }

            @Override
            public void onRightChannelDelay(double rightChannelDelay) {
                entity.setRightChannelDelay(rightChannelDelay);
                byte[] dataRearOutputRightChannelDelay = activity.beforeSending.getDataRearOutputRightChannelDelay(entity.sendRightChannelDelay());
                Timber.d("dev 后置输出 右通道延时:" + HexConversionUtils.bytesToHex(dataRearOutputRightChannelDelay));
                activity.sendAudioByThrottle(dataRearOutputRightChannelDelay);
            }

            @Override
            public void onLeftChannelDelay(double leftChannelDelay) {
                entity.setLeftChannelDelay(leftChannelDelay);
                byte[] dataRearOutputLeftChannelDelay = activity.beforeSending.getDataRearOutputLeftChannelDelay(entity.sendLeftChannelDelay());
                Timber.d("dev 后置输出 左通道延时:" + HexConversionUtils.bytesToHex(dataRearOutputLeftChannelDelay));
                activity.sendAudioByThrottle(dataRearOutputLeftChannelDelay);
            }

            @Override
            public void onStartLevel(int startLevel) {
                entity.setStartLevel(startLevel);
                byte[] dataRearOutputStartLevel = activity.beforeSending.getDataRearOutputStartLevel(entity.sendStartLevel());
                Timber.d("dev 后置输出 启动电平:" + HexConversionUtils.bytesToHex(dataRearOutputStartLevel));
                activity.sendAudioByThrottle(dataRearOutputStartLevel);
            }

            @Override
            public void onStartTime(double startTime) {
                entity.setStartTime(startTime);
                byte[] dataRearOutputStartTime = activity.beforeSending.getDataRearOutputStartTime(entity.sendStartTime());
                Timber.d("dev 后置输出 启动时间:" + HexConversionUtils.bytesToHex(dataRearOutputStartTime));
                activity.sendAudioByThrottle(dataRearOutputStartTime);
            }

            @Override
            public void onReleaseTime(double releaseTime) {
                // Release time is truncated to int, so 12.9 becomes 12.
                entity.setReleaseTime((int) releaseTime);
                byte[] dataRearOutputReleaseTime = activity.beforeSending.getDataRearOutputReleaseTime(entity.sendReleaseTime());
                Timber.d("dev 后置输出 释放时间:" + HexConversionUtils.bytesToHex(dataRearOutputReleaseTime));
                activity.sendAudioByThrottle(dataRearOutputReleaseTime);
            }

            @Override
            public void onLeftChanel(boolean isChecked) {
                // Mute changes go through sendProtocolToStateMachine rather than the throttled
                // send.
                entity.setLeftChanelMute(isChecked);
                byte[] dataRearOutputLeftChannelMute = activity.beforeSending.getDataRearOutputLeftChannelMute(entity.sendLeftChanelMute());
                Timber.d("dev 后置输出 左通道静音:" + HexConversionUtils.bytesToHex(dataRearOutputLeftChannelMute));
                activity.sendProtocolToStateMachine(dataRearOutputLeftChannelMute);
            }

            @Override
            public void onRightChanel(boolean isChecked) {
                entity.setRightChanelMute(isChecked);
                byte[] dataRearOutputRightChannelMute = activity.beforeSending.getDataRearOutputRightChannelMute(entity.sendRightChanelMute());
                Timber.d("dev 后置输出 右通道静音:" + HexConversionUtils.bytesToHex(dataRearOutputRightChannelMute));
                activity.sendProtocolToStateMachine(dataRearOutputRightChannelMute);
            }

            // Dismissal is posted as close_left_dialog under the audio tag.
            @Override
            public void onDialogDismiss() {
                //分发对话框关闭事件
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 画主曲线
     */
    private void drawMainLine(double[][] morePoints) {
        // Column i is the sum of column i over every row; MAX_AUDIO_VALUE columns are read, so
        // each row must be at least that long.
        double[] mainLine = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        for (int i = 0; i < EqDefaultConstant.MAX_AUDIO_VALUE; i++) {
            mainLine[i] = 0;
            for (int j = 0; j < mCurveChart.getPointNum(); j++) {
                mainLine[i] += morePoints[j][i];
            }
        }
        mCurveChart.setValue(mainLine);
    }


    /**
     * Resets the current mode to its parsed defaults, redraws, and pushes every point to the
     * device. It returns while the views are unbound. For modes 0 to 2 the list is nulled and
     * reparsed; any other mode skips the reset but still reloads.
     */
    public void clearEqPoints() {
        if (mCurveChart == null) return;

        if (mSelectBottomTag == 0) {
            entity.setEqUiListKtv(null);
            entity.parseFrom16(null);
        } else if (mSelectBottomTag == 1) {
            entity.setEqUiListVideo(null);
            entity.parseFrom17(null);
        } else if (mSelectBottomTag == 2) {
            entity.setEqUiListMeeting(null);
            entity.parseFrom18(null);
        }

        // Circles are cleared before setEntity draws them again.
        mCurveChart.clearPointsCircle();
        setEntity(entity, mSelectBottomTag);

        List<EqPoints> eqPointsList = byBottomTagToEqPointsList(mSelectBottomTag);
        if (eqPointsList == null || eqPointsList.size() == 0) {
            return;
        }

        // Each point becomes one packet, and the whole batch goes out in a single asynchronous
        // send instead of the throttled path.
        List<byte[]> gs = new ArrayList<>();
        for (EqPoints eqPoints : eqPointsList) {
            gs.add(activity.beforeSending.getDataRearOutputEq(eqPoints.toByteArray()));
        }
        activity.sendAudioByAsynchronous(gs);
    }

    /**
     * 展示 坐标 点数 增益数
     */
    private void showCoordinates(double coordinate, double gain, int markerIndex) {
        // The gain is rounded HALF_UP to one decimal, so -3.45 shows as -3.5 and 2.04 as 2.0; the
        // frequency is shown unrounded.
        BigDecimal b = BigDecimal.valueOf(gain);
        double f1 = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

        String text = "频率 " + coordinate + "Hz" + "  增益 " + f1 + "dB";

        // API 23 and above use getColor with a theme argument. COLOR_COLLECTION needs an entry for
        // every marker index shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[markerIndex], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[markerIndex]));
        }
        tvCoordinates.setText(text);
        tvCoordinates.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the mode from the field: 0 selects Ktv, 1 Video and any other value Meeting.
     * markerIndex here is the list index, which is the marker number minus one.
     */
    public EqPoints byBottomTagToEqPoints(int markerIndex) {
        if (mSelectBottomTag == 0) {
            return entity.getEqUiListKtv().get(markerIndex);
        } else if (mSelectBottomTag == 1) {
            return entity.getEqUiListVideo().get(markerIndex);
        } else {
            return entity.getEqUiListMeeting().get(markerIndex);
        }
    }

    /**
     * Same mapping but with the mode passed in, so setEntity can use it before mSelectBottomTag
     * changes; the list may be null, which setEntity and clearEqPoints check.
     */
    public List<EqPoints> byBottomTagToEqPointsList(int bottomTagSelect) {
        if (bottomTagSelect == 0) {
            return entity.getEqUiListKtv();
        } else if (bottomTagSelect == 1) {
            return entity.getEqUiListVideo();
        } else {
            return entity.getEqUiListMeeting();
        }
    }

}
