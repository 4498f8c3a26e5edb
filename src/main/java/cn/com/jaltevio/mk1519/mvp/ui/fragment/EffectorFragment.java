/*
 * Draws a five-slot equalizer chart for an effects panel and turns each edit into device commands
 * through the hosting MajorActivity. Slot 0 holds a high-pass dot, slot 3 a low-pass dot, and
 * slots 1, 2 and 4 the three points of the EqPoints list that mSelectBottomTag selects from the
 * EffectorEntity. On each edit the code stores the value in the entity, asks the activity's
 * eqCalCoeFf for that slot's response, writes the response into the doubleGroup row for the slot
 * and redraws the summed curve. setEntity redraws without sending, while drags and dialog edits
 * also send a frame built by activity.beforeSending. setEntity and the move handlers need
 * onActivityCreated to have run first, because initView and initData prepare the chart and
 * allocate doubleGroup.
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
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.mk1519.mvp.model.entity.EffectorEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.EqPoints;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.HpfOrLpfPointEntity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.EffectorLeftControlDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.OtherPointsControlDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * initEffector takes the entity from the activity's GlobalEntity by reference, so edits made here
 * change that shared object until setEntity supplies another one.
 */
public class EffectorFragment extends Fragment {
    /**
     * Log tag for Timber in onClickView; the other three constants name the dialog fragments shown
     * through the activity's fragment manager.
     */
    private static final String TAG_LOG="EffectorFragment";
    private static final String TAG_POINT="EffectorPointFragment";
    private static final String TAG_LEFT="EffectorLeftFragment";
    private static final String TAG_HPF_POINT = "EffectorHpfPointFragment";

    @BindView(R.id.eq_panel_chart)
    CurveChart mCurveChart;

    @BindView(R.id.tv_eq_panel_coordinates)
    TextView tvCoordinates;
    @BindView(R.id.v_mask)
    FrameLayout vMask;

    /**
     * One response row per chart slot, each already multiplied by the chart's gain multiple;
     * drawMainLine adds the rows column by column to get the main curve.
     */
    private double[][] doubleGroup;
    /**
     * Count of the axis values in audioArray, which come from EqDefaultConstant.getAudioValue()
     * and are passed to eqCalCoeFf as the points where each response is evaluated; it is also the
     * width of every doubleGroup row.
     */
    private int audioListLength;
    private double[] audioArray;
    /**
     * Selects the active point list: 0 the Ktv list, 1 the Video list, any other value the Meeting
     * list, as byBottomTagToEqPoints reads it.
     */
    private int mSelectBottomTag;
    private EffectorEntity entity;
    /**
     * Cast from getActivity() in onCreate; if it is null there, the dialog openers return early.
     */
    private MajorActivity activity;

    /**
     * Loads the points of the list chosen by selectBottomTag onto the chart and recomputes all
     * five slot responses with sending turned off, so it can redraw after a mode switch or a
     * reset. The views must be bound and doubleGroup allocated before this call.
     */
    public void setEntity(EffectorEntity entity, int selectBottomTag) {
        this.entity = entity;
        List<EqPoints> list = byBottomTagToEqPointsList(selectBottomTag);
        // A missing or empty list is rebuilt by the matching parse call with null and then read
        // again; a tag other than 0 or 1 uses parseFromA9, which matches the Meeting-list
        // fallback.
        if (list == null || list.size() <= 0) {
            if (selectBottomTag == 0) {
                entity.parseFromA7(null);
            } else if (selectBottomTag == 1) {
                entity.parseFromA8(null);

            } else {
                entity.parseFromA9(null);
            }
            list = byBottomTagToEqPointsList(selectBottomTag);
        }
        mSelectBottomTag = selectBottomTag;
        for (EqPoints eqPoints : list) {
            // With both flags on, list positions 0, 1 and 2 map to slots 1, 2 and 4. The high-pass
            // dot shifts every point up by one, and a point that lands on 3 moves past the
            // low-pass dot. Example: position 2 becomes 3, then 4.
            int eqPositionAsync = eqPoints.getPosition();
            if (mCurveChart.isEchoHpfPoint()) {//开头有高通点
                eqPositionAsync++;
            }
            if (mCurveChart.isEchoLpfPoint() && eqPositionAsync == 3) {//位置3为低通点
                eqPositionAsync++;
            }

            double sonValue;
            // Type 0 uses the Q value and other types use getLhValue. Either value is clamped to
            // 0.4..128, but a value below 0.4 is reset to 1 rather than 0.4, so 0.3 becomes 1 and
            // 200 becomes 128. The re-read keeps sonValue equal to what is stored.
            if (eqPoints.getEqType() == 0) {
                sonValue = eqPoints.getqValue();
                if (sonValue < 0.4) {
                    eqPoints.setqValue(1);
                } else if (sonValue > 128) {
                    eqPoints.setqValue(128);
                }
                sonValue = eqPoints.getqValue();

            } else {
                sonValue = eqPoints.getLhValue();
                if (sonValue < 0.4) {
                    eqPoints.setLhValue(1);
                } else if (sonValue > 128) {
                    eqPoints.setLhValue(128);
                }
                sonValue = eqPoints.getLhValue();
            }

            //限制频率范围
            double frequency = eqPoints.getFrequency();
            // Clamps only the local copy used for drawing, between table index 1 (not 0) and the
            // last entry; the stored point keeps its original frequency.
            if (frequency < EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (frequency > EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }


            // The dot is placed at the clamped frequency with the raw gain; the response is then
            // computed with send false, so loading never emits commands.
            mCurveChart.setmPointsCircle(eqPositionAsync, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), eqPoints.getGain());

            eqMoveCoordinates(eqPositionAsync, frequency, eqPoints.getGain(), eqPoints.getEqType(), sonValue, false);
        }

        // A missing high-pass entity gets a fresh one at the table's first frequency in slot 0,
        // and the result is stored back so later handlers can read it.
        if (mCurveChart.isEchoHpfPoint()) {
            HpfOrLpfPointEntity hpfPointEntity = entity.getHpfPointEntity();

            double high = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[0];
            if (hpfPointEntity == null) {
                hpfPointEntity = new HpfOrLpfPointEntity();
                hpfPointEntity.setFrequency(high);
                hpfPointEntity.setPosition(0);
            }
            double frequency = hpfPointEntity.getFrequency();
            //限制频率范围
            double moveFrequency = 0;
            // At or below 19.7 the stored frequency becomes 19.7 but moveFrequency stays 0, so the
            // dot sits at 19.7 while the curve is computed for 0. Above the table's last entry,
            // both values take that entry.
            if (frequency <= 19.7) {
                frequency = 19.7;
            } else if (frequency > EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1]) {
                frequency = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1];
                moveFrequency = frequency;
            } else {
                moveFrequency = frequency;
            }
            hpfPointEntity.setFrequency(frequency);
            entity.setHpfPointEntity(hpfPointEntity);

            mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), 0);

            hpfEqMoveCoordinates(moveFrequency, false);
        }
        // Low-pass slot 3: a missing entity starts at the table's first entry, an existing one is
        // clamped to the table's range, and the same value is stored, placed as the dot and used
        // for the curve.
        if (mCurveChart.isEchoLpfPoint()) {
            HpfOrLpfPointEntity lpfPointEntity = entity.getLpfPointEntity();

            double moveFrequency = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[0];
            if (lpfPointEntity == null) {
                lpfPointEntity = new HpfOrLpfPointEntity();
                lpfPointEntity.setFrequency(moveFrequency);
                lpfPointEntity.setPosition(3);
            } else {
                double frequency = lpfPointEntity.getFrequency();
                //限制频率范围
                if (frequency < EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[0]) {
                    frequency = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[0];
                } else if (frequency > EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1]) {
                    frequency = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1];
                }
                lpfPointEntity.setFrequency(frequency);
                moveFrequency = frequency;
            }

            entity.setLpfPointEntity(lpfPointEntity);

            mCurveChart.setmPointsCircle(3, EqCoordinateTransferUtil.audioTransitionCoordinates(moveFrequency), 0);

            lpfEqMoveCoordinates(moveFrequency, false);
        }
        // Shows the low-pass frequency with zero gain in slot 3's color as the default readout;
        // this needs a non-null low-pass entity, which the block above supplies while the flag is
        // on.
        double frequency = entity.getLpfPointEntity().getFrequency();
        //显示低通点的频率
        showCoordinates(frequency, 0, 3);

        this.entity = entity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MajorActivity or this cast throws; initEffector then prepares the
        // entity before any view exists.
        activity = (MajorActivity) getActivity();

        initEffector();
    }

    /**
     * Fetches or creates the shared EffectorEntity and, on every creation, overwrites echo right
     * channel delay with -50, reverberation high pass with table index 1, low pass with index 0,
     * and pass with false. It then ensures both pass-filter entities exist and runs all three
     * parse calls with null. A null activity or GlobalEntity leaves entity untouched.
     */
    private void initEffector() {
        if(activity == null){
            return;
        }
        GlobalEntity globalEntity = activity.getGlobalEntity();
        if (globalEntity == null) {
            return;
        }

        entity = globalEntity.getEffectorEntity();

        if (entity == null) {
            entity = new EffectorEntity();
            // A new entity is stored back into GlobalEntity so other holders see the same object.
            activity.getGlobalEntity().setEffectorEntity(entity);
        }
        entity.setEchoRightChannelDelay(-50);

        entity.setReverberationHighPass(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[1]);
        entity.setReverberationLowPass(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[0]);
        entity.setPass(false);

        if(entity.getHpfPointEntity() == null){
            HpfOrLpfPointEntity pointEntity = new HpfOrLpfPointEntity();
            pointEntity.setFrequency(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[0]);
            entity.setHpfPointEntity(pointEntity);
        }

        if(entity.getLpfPointEntity() == null){
            HpfOrLpfPointEntity pointEntity = new HpfOrLpfPointEntity();
            pointEntity.setFrequency(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[0]);
            entity.setLpfPointEntity(pointEntity);
        }

       entity.parseFromA7(null);
       entity.parseFromA8(null);
       entity.parseFromA9(null);

        // The initial list selection comes from the simple entity's bottom tag; getSimpleEntity()
        // must be non-null here or this line throws.
        mSelectBottomTag = globalEntity.getSimpleEntity().getBottomTagSelect();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding fills mCurveChart, tvCoordinates and vMask; until then clearEqPoints sees a null
        // chart and returns.
        View view = inflater.inflate(R.layout.mk1519_fragment_eq_panel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come before initData, which sizes doubleGroup from the getPointNum() value
        // set there.
        initView();
        initEvent();
        initData();
    }

    @OnClick(R.id.v_mask)
    public void onClickView(View view) {
        int id = view.getId();
        // The mask is the only view bound to this handler, so every click returns here; the click
        // binding still makes the mask consume the tap itself.
        if (view.getId() == R.id.v_mask) {
            return;
        }
        Timber.tag(TAG_LOG).i("点击事件,%s", id);

    }


    private void initView() {
        // Five slots: high-pass, three EQ points, low-pass. The gain multiple must be set before
        // setChart, because setChart builds its limits from it.
        mCurveChart.setPointNum(5);
        mCurveChart.setGainMultiple(10000);
        setChart(mCurveChart);

        // Turning both flags on fixes the slot layout (0 high-pass, 3 low-pass) that every index
        // conversion in this class assumes.
        mCurveChart.setEchoHpfPoint(true);
        mCurveChart.setEchoLpfPoint(true);
    }

    private void initData() {
        //给图表填入初始数据
        List<Double> list = EqDefaultConstant.getAudioValue();
        // The main curve starts flat at zero, and each doubleGroup row stays zero until a response
        // is computed for its slot.
        audioListLength = list.size();
        double[] data = new double[audioListLength];

        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            data[i] = 0;
            audioArray[i] = list.get(i);
        }

        mCurveChart.setValue(data);
        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        mCurveChart.setMoreData(doubleGroup);
    }

    /**
     * 设置画折线图的间距
     */
    private void setChart(DrawLineChart chart) {
        // With multiple 10000, the limits are 120000 and -240000, that is +12 to -24 once divided
        // back by the multiple.
        chart.setBrokenLineLTRB(50, 20, 20, 30);
        chart.setRadius(2.5F);
        chart.setCircleWidth(1);
        chart.setMaxValue(12 * chart.getGainMultiple());
        chart.setMinValue(-24 * chart.getGainMultiple());
        chart.setNumberLine(7.0F);
        chart.setBorderTextSize(10F);
        chart.setBorderWidth(2);
        chart.setBrokenLineTextSize(30);
        chart.setBrokenLineWidth(2);
        chart.setBorderTransverseLineWidth(0.3F);
    }

    /**
     * 主线的绘制
     **/
    private void drawMainLine(double[][] doubles) {
        // Sums all pointNum rows for each of MAX_AUDIO_VALUE columns. Every row must hold at least
        // that many entries or the inner read throws, and any columns past that count are left out
        // of the main curve.
        double[] to = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        double tem;
        for (int i = 0; i < EqDefaultConstant.MAX_AUDIO_VALUE; i++) {
            tem = 0;
            to[i] = 0;
            for (int j = 0; j < mCurveChart.getPointNum(); j++) {
                tem += doubles[j][i];
            }
            to[i] = tem;
        }
        mCurveChart.setValue(to);
    }

    private void initEvent() {

        // Each chart callback maps the touched x coordinate back to a frequency, snaps it to a
        // table entry through searchInsert, updates the entity and redraws.
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            //普通EQ点位的移动事件
            @Override
            public void moveCoordinates(double coordinates, double y, int eqPositionAsync) {
                double frequencyValue = EqCoordinateTransferUtil.coordinatesTransitionAudio(coordinates);
                // The snapped frequency, not the raw one, is stored and drawn, so dragged points
                // land only on table entries.
                int selectPosition = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, frequencyValue);
                double frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[selectPosition];

                if (entity == null) {
                    return;
                }
                // Chart y is in gain units times the multiple. The int cast truncates toward zero,
                // so y = -35000 gives -3.5, which is stored as -3.
                double gain = (int) (y / mCurveChart.getGainMultiple());
                //换算为列表中的序号
                int posAsync = eqPositionAsync;
                if (mCurveChart.isEchoHpfPoint()) {
                    posAsync--;
                }
                if (mCurveChart.isEchoLpfPoint() && eqPositionAsync == 4) {
                    posAsync--;
                }

                EqPoints eqPoints = byBottomTagToEqPoints(posAsync);
                eqPoints.setFrequency(frequency);
                eqPoints.setGain(gain);
                // The five-argument overload recomputes the curve, sends the EQ frame for this
                // list entry and updates the readout.
                eqMoveCoordinates(eqPositionAsync, frequency, gain, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
                showCoordinates(frequency, gain, eqPositionAsync);
            }

            //高通点位的移动事件
            @Override
            public void hpfMoveCoordinates(double coordinates) {
                if (entity == null) {
                    return;
                }

                // A high-pass drag snaps to the high-pass table; values below table index 1 are
                // raised to that entry, and the dot, curve and stored value follow it.
                double frequencyValue = EqCoordinateTransferUtil.coordinatesTransitionAudio(coordinates);
                int selectPosition = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, frequencyValue);
                double frequency = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[selectPosition];

                double moveFrequency;
                if (frequency > EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1]) {
                    frequency = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1];
                    moveFrequency = 0;
                } else {
                    moveFrequency = frequency;
                }

                // The entity gets the clamped value before hpfEqMoveCoordinates, which builds its
                // frame from the entity rather than from its argument.
                if (frequency < EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[1]) {
                    frequency = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[1];
                    moveFrequency = frequency;
                }
                entity.getHpfPointEntity().setFrequency(frequency);
                // The dot follows the raw touch coordinate, while the stored value and the curve
                // use the snapped frequency.
                mCurveChart.setmPointsCircle(0, coordinates, 0);
                hpfEqMoveCoordinates(moveFrequency);
                showCoordinates(moveFrequency, 0, 0);
            }

            @Override
            public void lpfMoveCoordinates(double coordinates) {
                if (entity == null) {
                    return;
                }

                double frequencyValue = EqCoordinateTransferUtil.coordinatesTransitionAudio(coordinates);
                // Snaps to the low-pass table and keeps the value within its first and last
                // entries; it is stored before lpfEqMoveCoordinates so the sent frame carries it.
                int selectPosition = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, frequencyValue);
                double frequency = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[selectPosition];

                if (frequency > EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1]) {
                    frequency = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1];
                }
                if (frequency < EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[0]) {
                    frequency = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[0];
                }
                entity.getLpfPointEntity().setFrequency(frequency);
                mCurveChart.setmPointsCircle(3, coordinates, 0);
                lpfEqMoveCoordinates(frequency);

                showCoordinates(frequency, 0, 3);
            }

            @Override
            public void commonDoubleClick(int position, double coordinates, double y) {
                // Slot index, x coordinate and y pass straight to commonPointsDialog, which maps
                // the slot to a list index.
                commonPointsDialog(position, coordinates, y);
            }

            //高通点位的双击事件
            @Override
            public void hpfDoubleClick(int position, double coordinates) {
                // Snaps to the high-pass table before opening the dialog, so the dialog starts on
                // a table entry.
                double frequencyValue = EqCoordinateTransferUtil.coordinatesTransitionAudio(coordinates);
                int selectPosition = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, frequencyValue);
                double frequency = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[selectPosition];
                hpfPointDialog(position, frequency);
            }

            @Override
            public void lpfDoubleClick(int position, double coordinates) {
                double frequencyValue = EqCoordinateTransferUtil.coordinatesTransitionAudio(coordinates);
                int selectPosition = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, frequencyValue);
                double frequency = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[selectPosition];
                lpfPointDialog(position, frequency);
            }

            @Override
            public void onClick(int position) {
                // A tap on a dot shows its readout: slots 0 and 3 from the pass-filter entities
                // with zero gain, slots 1, 2 and 4 from entries 0, 1 and 2 of the active list;
                // other positions do nothing.
                if (position == 0) {
                    showCoordinates(entity.getHpfPointEntity().getFrequency(), 0, 0);
                } else if (position == 3) {
                    showCoordinates(entity.getLpfPointEntity().getFrequency(), 0, 3);
                } else if (position == 1) {
                    List<EqPoints> list = byBottomTagToEqPointsList(mSelectBottomTag);
                    EqPoints eqPoints = list.get(0);
                    showCoordinates(eqPoints.getFrequency(), eqPoints.getGain(), position);
                } else if (position == 2) {
                    List<EqPoints> list = byBottomTagToEqPointsList(mSelectBottomTag);
                    EqPoints eqPoints = list.get(1);
                    showCoordinates(eqPoints.getFrequency(), eqPoints.getGain(), position);
                } else if (position == 4) {
                    List<EqPoints> list = byBottomTagToEqPointsList(mSelectBottomTag);
                    EqPoints eqPoints = list.get(2);
                    showCoordinates(eqPoints.getFrequency(), eqPoints.getGain(), position);
                }
            }

            @Override
            public void moveLeaveEvent() {
            }

        });

    }

    /**
     * Stores the snapped frequency and y as the gain in the list entry for the slot, then opens
     * the point dialog on that same EqPoints; each callback redraws this slot and sends. Returns
     * at once when no activity was captured.
     */
    private void commonPointsDialog(int position, double coordinates, double y) {
        if(activity == null){
            return;
        }
        //换算为列表中的序号
        int posAsync = position;
        // Slot 4 becomes list index 2, and slots 1 and 2 become 0 and 1; this mapping fits the EQ
        // slots only, since slot 0 would give -1.
        if (position == 4) {//跳过高通点和低通点
            posAsync -= 2;
        } else {
            posAsync -= 1;
        }

        EqPoints eqPoints = byBottomTagToEqPoints(posAsync);

        int selectPosition = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(coordinates));

        eqPoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[selectPosition]);

        eqPoints.setGain(y);
        PointsControlNewDialog dialogFragment = PointsControlNewDialog.newInstance(eqPoints);
        dialogFragment.show(activity.getSupportFragmentManager(), TAG_POINT);
        // The listener is set right after show(); the show transaction commits asynchronously, so
        // the listener is in place before the dialog can report input.
        dialogFragment.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double progress) {
                // Seek bar progress is the new gain: the dot moves vertically, then the curve and
                // readout update and the frame is sent.
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(eqPoints.getFrequency()), progress);
                eqPoints.setGain(progress);
                eqMoveCoordinates(position, eqPoints.getFrequency(), progress, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
            }

            @Override
            public void onAudioType(int progress) {
                // A type change uses the six-argument overload with send true, so it sends without
                // updating the readout.
                eqPoints.setEqType(progress);
                eqMoveCoordinates(position, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue(), true);
            }

            @Override
            public void onFrequency(int pos) {
                // pos indexes the EQ frequency table directly and must lie within it.
                double frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[pos];
                eqPoints.setFrequency(frequency);
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), eqPoints.getGain());
                eqMoveCoordinates(position, frequency, eqPoints.getGain(), eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
            }

            @Override
            public void onqValue(double qValue) {
                // Q and getLhValue changes pass the new value straight through; no 0.4..128 clamp
                // is applied on this path.
                eqPoints.setqValue(qValue);
                eqMoveCoordinates(position, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), qValue);
            }

            @Override
            public void onLhValue(double lhValue) {
                eqPoints.setLhValue(lhValue);
                eqMoveCoordinates(position, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), lhValue);
            }

            @Override
            public void onDialogDismiss() {
                // Posts close_point_dialog on the audio tag. Nothing is sent on dismiss, because
                // each edit already sent its own frame.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * Writes the snapped frequency and slot into the shared high-pass entity, then opens the
     * pass-filter dialog on that entity in "ECHO_HPF" mode; only the seek bar and dismiss
     * callbacks act.
     */
    private void hpfPointDialog(int position, double frequency) {
        if(activity == null){
            return;
        }

        HpfOrLpfPointEntity hpfOrLpfPointEntity = entity.getHpfPointEntity();

        hpfOrLpfPointEntity.setFrequency(frequency);

        hpfOrLpfPointEntity.setPosition(position);

        OtherPointsControlDialog dialogFragment =
                OtherPointsControlDialog.newInstance("ECHO_HPF", hpfOrLpfPointEntity, 1);
        dialogFragment.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);
        dialogFragment.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double progress) {
                double moveFrequency = progress;
                // Below table index 1, the dot is drawn at index 1 but the stored value and the
                // curve use 0. Above the last entry, all three use that entry.
                if (progress < EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[1]) {
                    moveFrequency = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[1];
                    progress = 0d;
                } else if (progress > EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1]) {
                    progress = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1];
                    moveFrequency = progress;
                }

                hpfOrLpfPointEntity.setFrequency(progress);
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(moveFrequency), 0);
                // The one-argument overload sends the frame built from the entity just updated and
                // shows the readout.
                hpfEqMoveCoordinates(progress);
            }

            @Override
            public void onWaveRateOfSlope(int progress) {

            }

            @Override
            public void onqValue(int progress) {

            }

            @Override
            public void onqType(int progress) {

            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    private void lpfPointDialog(int position, double frequency) {
        if(activity == null){
            return;
        }

        // Same flow as hpfPointDialog, for the low-pass entity in "ECHO_LPF" mode, with the dialog
        // shown under TAG_HPF_POINT.
        HpfOrLpfPointEntity hpfOrLpfPointEntity = entity.getLpfPointEntity();

        hpfOrLpfPointEntity.setFrequency(frequency);

        hpfOrLpfPointEntity.setPosition(position);

        OtherPointsControlDialog dialogFragment =
                OtherPointsControlDialog.newInstance("ECHO_LPF", hpfOrLpfPointEntity, 1);
        dialogFragment.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);
        dialogFragment.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double progress) {
                double moveFrequency = progress;
                // Progress is clamped to the table's range for the stored value, the dot and the curve.
                if (progress <= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[0]) {
                    progress = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[0];
                } else if (progress > EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1]) {
                    progress = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1];
                }

                hpfOrLpfPointEntity.setFrequency(progress);
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(progress), 0);
                // Sends the low-pass frame built from the entity set above and updates the readout
                // in slot 3's color.
                lpfEqMoveCoordinates(progress);

            }

            @Override
            public void onWaveRateOfSlope(int progress) {

            }

            @Override
            public void onqValue(int progress) {

            }

            @Override
            public void onqType(int progress) {

            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 公共EQ点位移动事件  发生互动时 移动对应点位，并且更新折线图上的曲线位置，发送命令
     */
    private void eqMoveCoordinates(int position, double frequency, double gain, int eqType, double qValue) {

        // Always sends, then shows the readout in the slot's color.
        eqMoveCoordinates(position, frequency, gain, eqType, qValue, true);

        showCoordinates(frequency, gain, position);
    }

    /**
     * Converts the values to eqCalCoeFf's integer inputs and redraws this slot's row; with send
     * true it also builds and sends the EQ frame for the matching list entry.
     */
    private void eqMoveCoordinates(int position, double frequency, double gain, int eqType, double qValue, boolean send) {
        // Integer encodings: frequency is truncated (1000.7 gives 1000), Q is multiplied by 1000
        // (1.414 gives 1414), and gain is multiplied by 10 as a short (-3.5 gives -35); 46875 is
        // passed as the sample value.
        int pass = (int) frequency;
        int q = (int) (qValue * 1000);
        short g = (short) (gain * 10);
        int sample = 46875;
        byte eq = (byte) eqType;
        // Types 0, 1 and 2 become codes 0, 3 and 4; any other type passes through unchanged.
        if (eqType == 1) {
            eq = 3;
        } else if (eqType == 2) {
            eq = 4;
        }

        double[] ints = new double[audioListLength];
        // requireNonNull throws if the fragment is detached, so this path must only run while the
        // fragment is attached.
        double[] doubles = ((MajorActivity) Objects.requireNonNull(getActivity()))
                .eqCalCoeFf(pass, q, g, sample, eq, audioArray);

        // Scales each response value by the gain multiple to match chart units, so 1.5 becomes
        // 15000.
        for (int i = 0; i < audioListLength; i++) {
            ints[i] = doubles[i] * mCurveChart.getGainMultiple();
        }

        //在 doubleGroup 中 把对应数据修改  让图表重绘
        doubleGroup[position] = ints;
        mCurveChart.setIndex(position);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);


        if (!send) {
            return;
        }
        //然后发送命令
        int eqPosition = position;
        // Converts slot back to list index, as the drag handler does: slots 1, 2 and 4 become 0, 1
        // and 2.
        if (mCurveChart.isEchoHpfPoint()) {//开头有高通点
            eqPosition--;
        }
        if (mCurveChart.isEchoLpfPoint() && position == 4) {//位置3为低通点
            eqPosition--;
        }
        EqPoints eqPoints = byBottomTagToEqPoints(eqPosition);
        // The frame comes from the entity's sendSetEq for this list entry, which the callers
        // update before this call.
        byte[] dataEffectorEq = activity.beforeSending.getDataEffectorEq(entity.sendSetEq(eqPoints));
        Timber.d("wjhh 发送有线效果 EQ:" + HexConversionUtils.bytesToHex(dataEffectorEq));
        // Sent through the activity's throttled path, unlike the batch in clearEqPoints.
        activity.sendAudioByThrottle(dataEffectorEq);

    }

    /**
     * 高通点位移动事件  发生互动时 更新折线图上的曲线位置，并且发送命令
     */
    private void hpfEqMoveCoordinates(double frequency) {

        hpfEqMoveCoordinates(frequency, true);

        showCoordinates(frequency, 0, 0);
    }

    /**
     * Computes the high-pass response for row 0 with fixed Q 400, zero gain and code 255 cast to a
     * byte; only frequency varies. The frame is built from entity.getHpfPointEntity() rather than
     * from frequency, so callers must store the value first.
     */
    private void hpfEqMoveCoordinates(double frequency, boolean send) {
        double[] doubles = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf((int) frequency, 400, (short) 0, 46875, ((byte) 255), audioArray);

        double[] ints = new double[audioListLength];

        for (int i = 0; i < audioListLength; i++) {
            ints[i] = doubles[i] * mCurveChart.getGainMultiple();
        }
        //在 doubleGroup 中 把对应数据修改  让图表重绘
        doubleGroup[0] = ints;
        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        if (!send) {
            return;
        }
        byte[] dataEffectorHighPass = activity.beforeSending.getDataEffectorHighPass(entity.getHpfPointEntity().genSetEchoHpf());
        Timber.d("wjhh 有线效果 高通:" + HexConversionUtils.bytesToHex(dataEffectorHighPass));
        activity.sendAudioByThrottle(dataEffectorHighPass);
    }

    private void lpfEqMoveCoordinates(double frequency) {

        lpfEqMoveCoordinates(frequency, true);
        showCoordinates(frequency, 0, 3);
    }

    /**
     * Same as the high-pass path, with code 252 and row 3; the flag b acts as send.
     */
    private void lpfEqMoveCoordinates(double frequency, boolean b) {

        double[] doubles = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf((int) frequency, 400, (short) 0, 46875, (byte) 252, audioArray);
        double[] ints = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            ints[i] = doubles[i] * mCurveChart.getGainMultiple();
        }
        //在 doubleGroup 中 把对应数据修改  让图表重绘
        doubleGroup[3] = ints;
        mCurveChart.setIndex(3);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        if (!b) {
            return;
        }
        byte[] dataEffectorLowPass = activity.beforeSending.getDataEffectorLowPass(entity.getLpfPointEntity().genSetEchoLpf());
        Timber.d("wjhh 有线效果 低通:" + HexConversionUtils.bytesToHex(dataEffectorLowPass));
        activity.sendAudioByThrottle(dataEffectorLowPass);
    }

    /**
     * Opens the left control dialog on the shared entity. The two effect-volume callbacks only
     * post EventBus messages with the sign as 1 or 0. The others write the entity field first and
     * then send the frame built from it, so the frame carries the new value.
     */
    public void leftDialog() {
        if(activity == null){
            return;
        }

        EffectorLeftControlDialog dialogFragment = EffectorLeftControlDialog.newInstance(entity);
        dialogFragment.show(activity.getSupportFragmentManager(), TAG_LEFT);
        dialogFragment.setListener(new EffectorLeftControlDialog.OnFragmentInteractionListener() {

            @Override
            public void onEchoEffectVolume(int value, boolean symbol) {
                // Nothing is sent from here: value and sign go out as wired_effect_echo on the
                // audio tag.
                EventBus.getDefault().post(new EventBusMessageEventInfo("wired_effect_echo",value,symbol?1:0), "cn.com.jaltevio.effector.major.audio.tag");
            }

            @Override
            public void onReverberationEffectVolume(int value, boolean symbol) {
                EventBus.getDefault().post(new EventBusMessageEventInfo("wired_effect_reverberation",value,symbol?1:0), "cn.com.jaltevio.effector.major.audio.tag");

            }

            @Override
            public void onEchoReachesVolumeOfSound(int value, boolean symbol) {
                // Value and sign are both set before the frame is built from the entity.
                entity.setEchoReachesVolumeOfSound(value);
                entity.setEchoReachesVolumeOfSoundSymbol(symbol);
                byte[] dataEffectorVolumeOfEchoReached = activity.beforeSending.getDataEffectorVolumeOfEchoReached(entity.sendEchoReachesVolumeOfSound());
                Timber.d("wjhh 有线效果 回声直达声音量&符号:" + HexConversionUtils.bytesToHex(dataEffectorVolumeOfEchoReached));
                activity.sendAudioByThrottle(dataEffectorVolumeOfEchoReached);

            }

            @Override
            public void onReverberationDirectVolumeOfSound(int value, boolean symbol) {
                entity.setReverberationDirectVolumeOfSound(value);
                entity.setReverberationDirectVolumeOfSoundSymbol(symbol);
                byte[] dataEffectorReverberationUpToVolume = activity.beforeSending.getDataEffectorReverberationUpToVolume(entity.sendReverberationReachesVolumeOfSound());
                Timber.d("wjhh 有线效果 混响直达声音量&符号:" + HexConversionUtils.bytesToHex(dataEffectorReverberationUpToVolume));
                activity.sendAudioByThrottle(dataEffectorReverberationUpToVolume);

            }

            @Override
            public void onEchoPreDelay(int rightPreDelayValue) {
                entity.setEchoPreDelay(rightPreDelayValue);
                byte[] dataEffectorEchoPreDelay = activity.beforeSending.getDataEffectorEchoPreDelay(entity.sendEchoPreDelay());
                Timber.d("wjhh 有线效果 回声预延时:" + HexConversionUtils.bytesToHex(dataEffectorEchoPreDelay));
                activity.sendAudioByThrottle(dataEffectorEchoPreDelay);

            }

            @Override
            public void onReverberationHighPass(double value) {
                entity.setReverberationHighPass(value);
                byte[] dataEffectorReverberationHighPass = activity.beforeSending.getDataEffectorReverberationHighPass(entity.sendReverberationHighPass());
                Timber.d("wjhh 有线效果 混响高通:" + HexConversionUtils.bytesToHex(dataEffectorReverberationHighPass));
                activity.sendAudioByThrottle(dataEffectorReverberationHighPass);

            }

            @Override
            public void onEchoDelayTime(int value) {
                entity.setEchoDelayTime(value);
                byte[] dataEffectorEchoDelayTime = activity.beforeSending.getDataEffectorEchoDelayTime(entity.sendEchoDelayTime());
                Timber.d("wjhh 有线效果 回声延时时间:" + HexConversionUtils.bytesToHex(dataEffectorEchoDelayTime));
                activity.sendAudioByThrottle(dataEffectorEchoDelayTime);

            }

            @Override
            public void onReverberationLowPass(double value) {
                entity.setReverberationLowPass(value);
                byte[] dataEffectorReverberationLowPass = activity.beforeSending.getDataEffectorReverberationLowPass(entity.sendReverberationLowPass());
                Timber.d("wjhh 有线效果 混响低通:" + HexConversionUtils.bytesToHex(dataEffectorReverberationLowPass));
                activity.sendAudioByThrottle(dataEffectorReverberationLowPass);

            }

            @Override
            public void onEchoRepetitionRate(int value) {
                entity.setEchoRepetitionRate(value);
                byte[] dataEffectorEchoRepetitionRate = activity.beforeSending.getDataEffectorEchoRepetitionRate(entity.sendEchoRepetitionRate());
                Timber.d("wjhh 有线效果 回声重复比例:" + HexConversionUtils.bytesToHex(dataEffectorEchoRepetitionRate));
                activity.sendAudioByThrottle(dataEffectorEchoRepetitionRate);

            }

            @Override
            public void onReverberationPreDelay(int value) {
                entity.setReverberationPreDelay(value);
                byte[] dataEffectorReverberationPreDelay = activity.beforeSending.getDataEffectorReverberationPreDelay(entity.sendReverberationPreDelay());
                Timber.d("wjhh 有线效果 混响预延时:" + HexConversionUtils.bytesToHex(dataEffectorReverberationPreDelay));
                activity.sendAudioByThrottle(dataEffectorReverberationPreDelay);

            }

            @Override
            public void onReverberationTime(double time) {
                entity.setReverberationTime(time);
                byte[] dataEffectorReverberationTime = activity.beforeSending.getDataEffectorReverberationTime(entity.sendReverberationTime());
                Timber.d("wjhh 有线效果 混响时间:" + HexConversionUtils.bytesToHex(dataEffectorReverberationTime));
                activity.sendAudioByThrottle(dataEffectorReverberationTime);

            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }

        });

    }

    /**
     * 清空当前模式的点位效果，并重新发送默认点位
     */
    public void clearEqPoints() {
        // A null chart means the views are not bound yet, so nothing is cleared or sent.
        if(mCurveChart == null){
            return;
        }
        // Drops the active list and runs its parse call with null. A tag outside 0 to 2 clears
        // nothing here, though the lookups treat that tag as the Meeting list.
        if (mSelectBottomTag == 0) {
            entity.setEqUiListKtv(null);
            entity.parseFromA7(null);
        } else if (mSelectBottomTag == 1) {
            entity.setEqUiListVideo(null);
            entity.parseFromA8(null);
        } else if (mSelectBottomTag == 2) {
            entity.setEqUiListMeeting(null);
            entity.parseFromA9(null);
        }

        // Old dots are cleared before setEntity redraws the rebuilt list without sending.
        mCurveChart.clearPointsCircle();
        setEntity(entity, mSelectBottomTag);

        List<EqPoints> list = byBottomTagToEqPointsList(mSelectBottomTag);
        if (list == null || list.size() == 0) {
            return;
        }

        // Each point of the new list becomes one EQ frame, and the frames go out as a single batch
        // through the asynchronous path rather than the throttle.
        List<byte[]> lists = new ArrayList<>();
        for (EqPoints eqPoints : list) {

            byte[] dataEffectorEq = activity.beforeSending.getDataEffectorEq(eqPoints.toByteArray());
            lists.add(dataEffectorEq);
        }

        activity.sendAudioByAsynchronous(lists);
    }

    /**
     * color is the slot index and picks the matching COLOR_COLLECTION entry, so the readout
     * matches the slot's color; getResources needs the fragment attached.
     */
    private void showCoordinates(double frequency, double y, int color) {
        // Rounds half-up to one decimal: 2.25 gives 2.3, and -3.45 gives -3.5 (away from zero).
        y = BigDecimal.valueOf(y).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String pointsCoordinates = "频率 " + frequency + "Hz" + "  增益 " + y + "dB";
        // API 23 and up use the theme-aware getColor overload; older versions use the
        // single-argument one.
        int deep = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[color], null) : getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[color]);
        tvCoordinates.setTextColor(deep);
        tvCoordinates.setText(pointsCoordinates);
        tvCoordinates.setVisibility(View.VISIBLE);
    }

    /**
     * eqPosition is a list index 0..2, not a slot, and an out-of-range value makes List.get throw.
     * Reads the field mSelectBottomTag; any value other than 0 or 1 gives the Meeting list.
     */
    public EqPoints byBottomTagToEqPoints(int eqPosition) {
        EqPoints eqPoints;
        if (mSelectBottomTag == 0) {
            eqPoints = entity.getEqUiListKtv().get(eqPosition);
        } else if (mSelectBottomTag == 1) {
            eqPoints = entity.getEqUiListVideo().get(eqPosition);
        } else {
            eqPoints = entity.getEqUiListMeeting().get(eqPosition);
        }
        return eqPoints;
    }

    /**
     * Same selection by an explicit tag. It may return null when the entity holds no list, which
     * setEntity and clearEqPoints check.
     */
    public List<EqPoints> byBottomTagToEqPointsList(int tag) {
        List<EqPoints> eqPoints;
        if (tag == 0) {
            eqPoints = entity.getEqUiListKtv();
        } else if (tag == 1) {
            eqPoints = entity.getEqUiListVideo();
        } else {
            eqPoints = entity.getEqUiListMeeting();
        }
        return eqPoints;
    }
}
