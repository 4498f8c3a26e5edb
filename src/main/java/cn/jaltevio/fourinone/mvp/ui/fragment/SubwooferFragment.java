/*
 * Shows the subwoofer output's EQ panel as a CurveChart: chart slot 0 is the high-pass point, slot
 * 1 the low-pass point, and later slots are EQ points. Each slot's response curve is computed by
 * the host MajorActivity, and all slots are summed into one main line. Settings live in the
 * activity's shared SubwooferOutputEntity, which is split into a sing and a dance sub-entity
 * chosen by activity.isDanceNoSing() at each use. onCreate fills in missing sub-entities, and
 * onActivityCreated sets up the chart and allocates the per-slot curve arrays; only after that can
 * setEntity redraw everything without sending. Drags and dialogs then edit the active entity and
 * send each change as protocol bytes, mostly through sendAudioByThrottle.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.annotation.SuppressLint;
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

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.fourinone.mvp.model.entity.SubwooferOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.SubwooferSingOrDanceEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.OtherPointsControlDialog;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.SubWooferLeftControlDialog;
import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;
import cn.jaltevio.fourinone.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.MAX_AUDIO_VALUE;

@SuppressLint("NonConstantResourceId")
public class SubwooferFragment extends Fragment {
    /**
     * TAG_LOG labels the Timber log in onClickView. The other three are the FragmentManager tags
     * the dialogs are shown under, and TAG_HPF_POINT is used by both the HPF and the LPF dialog.
     */
    private static final String TAG_LOG = "SubwooferFragment";
    private static final String TAG_POINT = "SubwooferOutputPointFragment";
    private static final String TAG_HPF_POINT = "SubwooferOutputHpfPointFragment";
    private static final String TAG_LEFT = "SubwooferOutputLeftFragment";


    /**
     * Chart with five slots (set in initView): slot 0 is HPF, slot 1 is LPF, and slots from 2
     * upwards are EQ points. The slots line up with the rows of doubleGroup.
     */
    @BindView(R2.id.mCurveChart)
    CurveChart mCurveChart;
   /**
    * Label filled in by showCoordinates while a point is dragged, and hidden again by
    * moveLeaveEvent.
    */
   @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;
    /**
     * Overlay that eqPassMaskVisible shows while the active sub-entity's pass flag is set.
     */
    @BindView(R2.id.v_mask)
    FrameLayout vMask;

    /**
     * Host activity, cast in onCreate. It supplies the mode flags, the global entity, the curve
     * calculation eqCalCoeFf, and the byte builders and senders. Methods that use it without a
     * null check need onCreate to have run.
     */
    private MajorActivity activity;

    /**
     * 传输波形幅值数组
     */
    private double[][] doubleGroup;

    /**
     * Frequency list from EqDefaultConstant.getAudioValue(), filled by initData and passed to
     * every eqCalCoeFf call. The result of each call is read for the same count of entries.
     */
    private double[] audioArray;

    /**
     * Length of audioArray and of every doubleGroup row.
     */
    private int audioListLength;

    /**
     * Same object as the activity's global SubwooferOutputEntity, so every edit here is the
     * activity's state. It is set in initEntity and replaced by setEntity.
     */
    private SubwooferOutputEntity entity;

    /**
     * Copies the activity's automatic/manual flag onto the chart: sliding points are on in
     * automatic mode and off otherwise. Needs the views bound.
     */
    public void setAutomaticNoManualType() {
        if (activity.isAutomaticNoManualType()) {
            mCurveChart.setSlidingPoint(true);
        } else {
            mCurveChart.setSlidingPoint(false);
        }
    }

    /**
     * Redraws every curve and circle from the given entity without sending anything, creating
     * defaults where the active sub-entity lacks them. It calls hpfEqMoveCoordinates and
     * eqMoveCoordinates, which write into doubleGroup, so it only works after initData has run in
     * onActivityCreated. clearEqPoints uses it to rebuild a default EQ list.
     */
    public void setEntity(SubwooferOutputEntity entity) {
        SubwooferSingOrDanceEntity subwooferDanceEntity;
        if (activity.isDanceNoSing()) {
            subwooferDanceEntity = entity.getSubwooferDanceEntity();
        } else {
            subwooferDanceEntity = entity.getSubwooferSingEntity();
        }

        // A missing sub-entity for the active mode is created empty and attached, so the default
        // branches below fill it and later lookups through this.entity find it.
        if (Objects.isNull(subwooferDanceEntity)){
            subwooferDanceEntity = new SubwooferSingOrDanceEntity();
            if (activity.isDanceNoSing()) {
                entity.setSubwooferDanceEntity(subwooferDanceEntity);
            } else {
                entity.setSubwooferSingEntity(subwooferDanceEntity);
            }
        }

        // This flag is enabled by initView. A stored HPF frequency is limited to 20..303 for
        // drawing only (12 draws at 20, 500 at 303), and the entity keeps its own value. A missing
        // HPF entity gets position 0 and frequency 19.7.
        if (mCurveChart.isHpfPoint()) {
            HpfOrLpfPointEntity hpfPointEntity = subwooferDanceEntity.getHpfPointEntity();

            double hpfValue;

            if (Objects.nonNull(hpfPointEntity)) {
                hpfValue = hpfPointEntity.getFrequency();

                if (hpfValue < 20) {
                    hpfValue = 20;
                }

                if (hpfValue > 303) {
                    hpfValue = 303;
                }

            } else {
                hpfPointEntity = new HpfOrLpfPointEntity();
                hpfPointEntity.setPosition(0);
                hpfPointEntity.setFrequency(19.7);
                hpfValue = 19.7;
            }

            subwooferDanceEntity.setHpfPointEntity(hpfPointEntity);

            mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(hpfValue), 0);

            // getqValue() is an index into EQ_SUBWOOFER_Q_CORRESPONDING_VALUE, not a Q itself:
            // index 0 passes the table's first entry. isSend false keeps restoration silent.
            hpfEqMoveCoordinates(hpfValue, EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[hpfPointEntity.getqValue()],false);

        }

        // Works like the HPF branch, but the LPF range is 19.7..303 and the limited value is
        // written back to the entity. A missing LPF entity gets position 1.
        if (mCurveChart.isLpfPoint()) {
            HpfOrLpfPointEntity lpfPointEntity = subwooferDanceEntity.getLpfPointEntity();

            double lpfValue;

            if (Objects.nonNull(lpfPointEntity)) {
                lpfValue = lpfPointEntity.getFrequency();
                if (lpfValue < 19.7) {
                    lpfValue = 19.7;
                }

                if (lpfValue > 303) {
                    lpfValue = 303;
                }

                lpfPointEntity.setFrequency(lpfValue);
            } else {
                lpfPointEntity = new HpfOrLpfPointEntity();
                lpfPointEntity.setPosition(1);
                lpfPointEntity.setFrequency(19.7);
                lpfValue = 19.7;
            }

            subwooferDanceEntity.setLpfPointEntity(lpfPointEntity);

            // Chart slot 1 holds the LPF circle; its y is 0 because the filter curve is computed
            // with zero gain.
            mCurveChart.setmPointsCircle(1, EqCoordinateTransferUtil.audioTransitionCoordinates(lpfValue), 0);

            lpfEqMoveCoordinates(lpfValue, EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[lpfPointEntity.getqValue()],false);
        }

        // Stored before eqPassMaskVisible, which sets the pass flag on this.entity. The calls in
        // this method all run with isSend false, so restoring sends nothing.
        this.entity = entity;
        // Updates the mask and the activity's pass flag from the stored value; isSend false means
        // no pass message is sent.
        eqPassMaskVisible(subwooferDanceEntity.isPass(),false);

        List<EqPoints> eqUiList = subwooferDanceEntity.getEqUiList();

        // A null or empty list, such as clearEqPoints leaves, is rebuilt with one point per
        // default frequency: type 0, q 1, lh 0.4, gain 0, and position equal to its index.
        if (Objects.isNull(eqUiList) || eqUiList.size() == 0) {
            double[] subwooferPointFrequencyDefaultValue = EqPoints.SUBWOOFER_POINT_FREQUENCY_DEFAULT_VALUE;

            int eqLength = subwooferPointFrequencyDefaultValue.length;

            eqUiList = new ArrayList<>();

            for (int i = 0; i < eqLength; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0);
                eqPoints.setEqType(0);
                eqPoints.setFrequency(subwooferPointFrequencyDefaultValue[i]);
                eqPoints.setPosition(i);
                eqUiList.add(eqPoints);
            }

            subwooferDanceEntity.setEqUiList(eqUiList);
        }


        for (EqPoints eqPoints : eqUiList) {

            double eqFrequency;

            // EQ points use chart slots from 2 upwards because slots 0 and 1 belong to HPF and
            // LPF. List position 0 is slot 2, and position 1 is slot 3.
            int position = eqPoints.getPosition() + 2;

            double qValue;

            // Type 0 uses qValue and other types use lhValue. Out-of-range values are replaced in
            // the entity (below 0.4 becomes 1, above 128 becomes 128), and the curve drawn below
            // uses the replaced value.
            if (eqPoints.getEqType() == 0) {
                qValue = eqPoints.getqValue();
                if (qValue < 0.4){
                    eqPoints.setqValue(1);
                }else if (qValue>128){
                    eqPoints.setqValue(128);
                }
            } else {
                qValue = eqPoints.getLhValue();
                if (qValue < 0.4){
                    eqPoints.setLhValue(1);
                }else if (qValue>128){
                    eqPoints.setLhValue(128);
                }
            }
            qValue = eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue();

            eqFrequency = eqPoints.getFrequency();

            // The clamped frequency positions the circle, and the curve is computed from it too.
            if (eqFrequency < EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                eqFrequency = EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (eqFrequency > EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                eqFrequency = EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }

            // The circle is placed at the chart x of the limited frequency and at the stored gain.
            mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(eqFrequency),
                    eqPoints.getGain());

            eqMoveCoordinates(position, eqFrequency, eqPoints.getGain(),
                    eqPoints.getEqType(), qValue,false);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() must be a MajorActivity, or this cast throws ClassCastException. It runs
        // before initEntity, which needs it.
        activity = (MajorActivity) getActivity();
        initEntity();
    }

    /**
     * Makes sure both the sing and the dance sub-entity exist with an HPF entity, an LPF entity
     * and a non-empty EQ list, so later code can dereference them without null checks. With no
     * activity it returns early and entity stays null.
     */
    private void initEntity() {
        if (activity == null){
            return;
        }
        // The global entity's reference is kept, so everything this fragment writes lands in the
        // activity's state.
        entity = activity.getGlobalEntity().getSubwooferOutputEntity();

        SubwooferSingOrDanceEntity subwooferSingEntity = entity.getSubwooferSingEntity();
        if (Objects.isNull(subwooferSingEntity)) {
            subwooferSingEntity = new SubwooferSingOrDanceEntity();
        }
        // Both default filter entities created here get position 0 and frequency 19.7; existing
        // ones are left alone.
        if (Objects.isNull(subwooferSingEntity.getHpfPointEntity())) {
            HpfOrLpfPointEntity entity = new HpfOrLpfPointEntity();
            entity.setPosition(0);
            entity.setFrequency(19.7);
            subwooferSingEntity.setHpfPointEntity(entity);
        }
        if (Objects.isNull(subwooferSingEntity.getLpfPointEntity())) {
            HpfOrLpfPointEntity entity = new HpfOrLpfPointEntity();
            entity.setPosition(0);
            entity.setFrequency(19.7);
            subwooferSingEntity.setLpfPointEntity(entity);
        }
        double[] subwooferPointFrequencyDefaultValue = EqPoints.SUBWOOFER_POINT_FREQUENCY_DEFAULT_VALUE;

        int eqUiListLength = subwooferPointFrequencyDefaultValue.length;

        List<EqPoints> eqUiList = subwooferSingEntity.getEqUiList();

        // Builds the same default EQ list as setEntity, from
        // SUBWOOFER_POINT_FREQUENCY_DEFAULT_VALUE.
        if (Objects.isNull(eqUiList) || eqUiList.size() == 0) {
            eqUiList = new ArrayList<>();

            for (int i = 0; i < eqUiListLength; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0);
                eqPoints.setEqType(0);
                eqPoints.setPosition(i);
                eqPoints.setFrequency(subwooferPointFrequencyDefaultValue[i]);
                eqUiList.add(eqPoints);
            }

            subwooferSingEntity.setEqUiList(eqUiList);
        }
        // Written back so that a newly created sub-entity becomes part of the global entity.
        entity.setSubwooferSingEntity(subwooferSingEntity);

        // The dance sub-entity is prepared the same way as the sing one, reusing eqUiListLength.
        SubwooferSingOrDanceEntity subwooferDanceEntity = entity.getSubwooferDanceEntity();
        if (Objects.isNull(subwooferDanceEntity)) {
            subwooferDanceEntity = new SubwooferSingOrDanceEntity();
        }
        if (Objects.isNull(subwooferDanceEntity.getHpfPointEntity())) {
            HpfOrLpfPointEntity entity = new HpfOrLpfPointEntity();
            entity.setPosition(0);
            entity.setFrequency(19.7);
            subwooferDanceEntity.setHpfPointEntity(entity);
        }
        if (Objects.isNull(subwooferDanceEntity.getLpfPointEntity())) {
            HpfOrLpfPointEntity entity = new HpfOrLpfPointEntity();
            entity.setPosition(0);
            entity.setFrequency(19.7);
            subwooferDanceEntity.setLpfPointEntity(entity);
        }

        eqUiList = subwooferDanceEntity.getEqUiList();

        if (Objects.isNull(eqUiList) || eqUiList.size() == 0) {
            eqUiList = new ArrayList<>();

            for (int i = 0; i < eqUiListLength; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0);
                eqPoints.setEqType(0);
                eqPoints.setPosition(i);
                eqPoints.setFrequency(subwooferPointFrequencyDefaultValue[i]);
                eqUiList.add(eqPoints);
            }

            subwooferDanceEntity.setEqUiList(eqUiList);
        }

        entity.setSubwooferDanceEntity(subwooferDanceEntity);
    }

    @SuppressLint("Recycle")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fourinone_fragment_eq_panel, container, false);
        // Binds the @BindView fields and the v_mask click handler to this view; they stay null
        // until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initView sets the slot count that initData uses to size doubleGroup.
        // initEvent only registers callbacks, which later read doubleGroup and audioArray.
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R2.id.v_mask})
    public void onClickView(View view) {
        int id = view.getId();
        if (view.getId() == R.id.v_mask) {
            return;
        }

        Timber.tag(TAG_LOG).i("点击事件,%s", id);
    }

    /**
     * Configures the chart: five slots, the gain multiple set before setChart, and both filter
     * points enabled so setEntity restores them.
     */
    private void initView() {

        mCurveChart.setPointNum(5);

        // Gains are held on the chart multiplied by 10000, so 3 dB is 30000. setChart reads this
        // multiple, so it must be set first.
        mCurveChart.setGainMultiple(10000);
        setChart(mCurveChart);

        // setEntity checks isHpfPoint and isLpfPoint, so turning these off skips restoring the
        // filters.
        mCurveChart.setHpfPoint(true);

        mCurveChart.setLpfPoint(true);

    }

    /**
     * Loads the frequency list into audioArray, gives the chart a flat main line of zeros, and
     * allocates one curve row per chart slot. Every drawing method indexes doubleGroup, so they
     * all depend on this having run.
     */
    private void initData() {

        List<Double> audioValue = EqDefaultConstant.getAudioValue();

        audioListLength = audioValue.size();

        double[] lineValue = new double[audioListLength];

        audioArray = new double[audioListLength];

        for (int i = 0; i < audioListLength; i++) {
            lineValue[i] = 0;
            audioArray[i] = audioValue.get(i);
        }

        mCurveChart.setValue(lineValue);

        // doubleGroup is pointNum rows by audioListLength, and all zeros until a move method
        // replaces a row.
        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];

        mCurveChart.setMoreData(doubleGroup);

    }

    /**
     * Sets fixed drawing sizes and the value range. With the multiple 10000 the range runs from
     * 120000 down to -240000, that is +12 to -24 dB.
     */
    private void setChart(DrawLineChart drawLineChart) {

        /**
         * 折线
         */
        drawLineChart.setBrokenLineLTRB(50, 20, 20, 30);

        /**
         * 点半径
         */
        drawLineChart.setRadius(2.5f);

        /**
         * 点 线宽
         */
        drawLineChart.setCircleWidth(1f);

        /**
         * 最大值
         */
        drawLineChart.setMaxValue(12 * drawLineChart.getGainMultiple());

        /**
         * 最小值
         */
        drawLineChart.setMinValue(-24 * drawLineChart.getGainMultiple());

        /**
         * 横线多少条
         */
        drawLineChart.setNumberLine(7);

        /**
         * 左边分贝 字号
         */
        drawLineChart.setBorderTextSize(10);

        /**
         * 外边框线宽
         */
        drawLineChart.setBorderWidth(2);

        /**
         * 频率 字号
         */
        drawLineChart.setBrokenLineTextSize(30);

        /**
         * 主线 线宽
         */
        drawLineChart.setBrokenLineWidth(2);

        /**
         * 横线 线宽
         */
        drawLineChart.setBorderTransverseLineWidth(0.3f);

    }

    /**
     * Wires chart gestures to the entity. Drags snap the frequency to a table, update the active
     * sub-entity, redraw and send; double clicks open the matching dialog; leaving hides the
     * coordinate label.
     */
    private void initEvent() {

        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void moveCoordinates(double x, double y, int index) {

                int arrayIndex;

                // The touch x is converted to a frequency and replaced by the entry of
                // EQ_FREQUENCY_CORRESPONDING_VALUE at the index searchInsert returns, so a dragged
                // frequency is always a table entry.
                arrayIndex = HexConversionUtils.searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE,
                        EqCoordinateTransferUtil.coordinatesTransitionAudio(x));

                double eqFrequency = EQ_FREQUENCY_CORRESPONDING_VALUE[arrayIndex];

                // y is in chart units; dividing by the multiple gives dB, so 30000 gives 3.0.
                double gain = y / mCurveChart.getGainMultiple();

                EqPoints eqPoints;

                // The chart index minus 2 is the point's place in the active EQ list.
                if (activity.isDanceNoSing()) {
                    eqPoints = entity.getSubwooferDanceEntity().getEqUiList().get(index - 2);
                } else {
                    eqPoints = entity.getSubwooferSingEntity().getEqUiList().get(index - 2);
                }

                eqPoints.setFrequency(eqFrequency);

                eqPoints.setGain(gain);

                // Redraws with the point's own type and with q or lh as that type requires, then
                // sends.
                eqMoveCoordinates(index, eqFrequency, gain, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue(),true);

                showCoordinates(eqFrequency, gain, index);

            }

            @Override
            public void hpfMoveCoordinates(double x) {

                int arrayIndex;

                // Filter points snap against EQ_HPF_LPF_CORRESPONDING_VALUE and are then limited
                // to 20..303 before being stored.
                arrayIndex = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE,
                        EqCoordinateTransferUtil.coordinatesTransitionAudio(x));

                double frequency = EQ_HPF_LPF_CORRESPONDING_VALUE[arrayIndex];

                if (frequency < 20) {
                    frequency = 20;
                }

                if (frequency > 303) {
                    frequency = 303;
                }

                HpfOrLpfPointEntity hpfPointEntity;

                if (activity.isDanceNoSing()) {
                    hpfPointEntity = entity.getSubwooferDanceEntity().getHpfPointEntity();
                } else {
                    hpfPointEntity = entity.getSubwooferSingEntity().getHpfPointEntity();
                }

                hpfPointEntity.setFrequency(frequency);

                // The circle follows the raw touch x, while the stored and sent frequency is the
                // snapped, limited value.
                mCurveChart.setmPointsCircle(0, x, 0);

                // The two-argument overload sends. Q comes from the table through the stored
                // index.
                hpfEqMoveCoordinates(frequency,EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[hpfPointEntity.getqValue()]);

                showCoordinates(frequency, 0, 0);

            }

            @Override
            public void lpfMoveCoordinates(double x) {

                int arrayIndex;

                // Same snapping and limiting as the HPF drag, written to the LPF entity and chart
                // slot 1.
                arrayIndex = HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE,
                        EqCoordinateTransferUtil.coordinatesTransitionAudio(x));

                double frequency = EQ_HPF_LPF_CORRESPONDING_VALUE[arrayIndex];

                if (frequency < 20) {
                    frequency = 20;
                }

                if (frequency > 303) {
                    frequency = 303;
                }

                HpfOrLpfPointEntity lpfPointEntity;

                if (activity.isDanceNoSing()) {
                    lpfPointEntity = entity.getSubwooferDanceEntity().getLpfPointEntity();
                } else {
                    lpfPointEntity = entity.getSubwooferSingEntity().getLpfPointEntity();
                }

                lpfPointEntity.setFrequency(frequency);

                mCurveChart.setmPointsCircle(1, x, 0);

                lpfEqMoveCoordinates(frequency,EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[lpfPointEntity.getqValue()]);

                showCoordinates(frequency, 0, 1);

            }

            @Override
            public void commonDoubleClick(int position, double x, double y) {
                commonPointsDialog(position, x, y);
            }

            @Override
            public void hpfDoubleClick(int position, double x) {

                int arrayIndex;

                // Double clicks on the filters snap x against the general EQ frequency table
                // before the dialog opens.
                arrayIndex = HexConversionUtils.searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE,
                        EqCoordinateTransferUtil.coordinatesTransitionAudio(x));

                double frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[arrayIndex];

                hpfPointDialog(position, frequency);
            }

            @Override
            public void lpfDoubleClick(int position, double x) {

                int arrayIndex;

                arrayIndex = HexConversionUtils.searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE,
                        EqCoordinateTransferUtil.coordinatesTransitionAudio(x));

                double frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[arrayIndex];

                lpfPointDialog(position, frequency);
            }

            @Override
            public void moveLeaveEvent() {
                // Hides the label that showCoordinates made visible.
                tvCoordinates.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * 普通点移动
     *
     * @param position 通道
     * @param eqFrequency 频点
     * @param gain 增益
     * @param eqType 类型
     * @param qValue q值
     */
    private void eqMoveCoordinates(int position, double eqFrequency,
                                   double gain, int eqType, double qValue,boolean isSend) {

        // Converts values to the integer forms eqCalCoeFf takes: frequency truncated (63.9 to 63),
        // Q times 1000 (1.5 to 1500), gain in tenths of a dB (-3.5 to -35).
        int frequency = (int) eqFrequency;

        int q = (int) (qValue*1000);

        short overallGain = (short) (gain * 10);

        byte ptype;

        // UI types map to calculation types: 1 becomes 3, 2 becomes 4, and any other value,
        // including 0, passes unchanged.
        switch (eqType) {
            case 1:
                ptype = 3;
                break;
            case 2:
                ptype = 4;
                break;
            default:
                ptype = (byte) eqType;
                break;
        }

        double[] passbandGrade = new double[audioListLength];

        // requireNonNull throws if the fragment is detached. The result is read for
        // audioListLength entries, so eqCalCoeFf must return at least that many.
        double[] speaker3_bq = ((MajorActivity)Objects.requireNonNull(getActivity())).eqCalCoeFf(
                frequency, q, overallGain,
                46875, ptype, audioArray);


        // Values are scaled by the chart's gain multiple so the curve shares units with the point
        // y coordinates.
        for (int i = 0; i < audioListLength; i++) {
            passbandGrade[i] = speaker3_bq[i] * mCurveChart.getGainMultiple();
        }

        // A fresh array replaces only this slot's row, so the other slots' curves stay as they
        // were. setIndex marks the slot being drawn, and drawMainLine re-sums all rows.
        doubleGroup[position] = passbandGrade;

        mCurveChart.setIndex(position);

        mCurveChart.setMoreData(doubleGroup);

        drawMainLine(doubleGroup);

        // Restoration passes false and stops after drawing; user edits pass true.
        if (!isSend){
            return;
        }

        byte[] bytes;
        // sendSetEq takes the list position, so the chart slot is shifted back by 2. The bytes go
        // through sendAudioByThrottle, the same path the filter drags use.
        if (activity.isDanceNoSing()) {
            bytes = activity.beforeSending.getDataSubwooferEq(entity.getSubwooferDanceEntity().sendSetEq(position - 2));
        } else {
            bytes = activity.beforeSending.getDataSubwooferEq(entity.getSubwooferSingEntity().sendSetEq(position - 2));
        }
        activity.sendAudioByThrottle(bytes);

    }

    /**
     * Opens the point dialog for a chart EQ slot. Before it opens, the snapped frequency and the
     * raw y are written into the active point. The listener redraws and sends on gain or type
     * changes and posts close_point_dialog on dismiss; its frequency, q and lh callbacks do
     * nothing.
     */
    private void commonPointsDialog(final int position, double x, double y) {

        if (activity == null) {
            return;
        }

        final EqPoints eqPoints;

        if (activity.isDanceNoSing()) {
            eqPoints = entity.getSubwooferDanceEntity().getEqUiList().get(position-2);
        } else {
            eqPoints = entity.getSubwooferSingEntity().getEqUiList().get(position-2);
        }

        double eqFrequency = EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(
                EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(x))];

        eqPoints.setFrequency(eqFrequency);

        eqPoints.setGain(y);

        PointsControlNewDialog pointsControlNewDialog = PointsControlNewDialog.newInstance(eqPoints);
        pointsControlNewDialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        pointsControlNewDialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {

            @Override
            public void onDialogDismiss() {

                // Dismissal is posted on the EventBus under this tag, with the message
                // close_point_dialog.
                EventBus.getDefault().post(new EventBusMessageEventInfo(
                        "close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");

            }

            @Override
            public void onSeekBarProgress(double progress) {

                /*
                  改变对应点的增益值，且重新绘制线
                 */
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(eqPoints.getFrequency())
                        , progress);

                eqPoints.setGain(progress);
                eqMoveCoordinates(position, eqPoints.getFrequency(), progress,
                        eqPoints.getEqType(), eqPoints.getqValue(),true);

            }

            @Override
            public void onFrequency(int progress) {

            }

            @Override
            public void onqValue(double progress) {

            }

            @Override
            public void onLhValue(double progress) {

            }

            @Override
            public void onAudioType(int audioType) {

                // A type change keeps frequency and gain and recomputes the curve using the new
                // type's mapping in eqMoveCoordinates.
                eqPoints.setEqType(audioType);

                eqMoveCoordinates(position, eqPoints.getFrequency(), eqPoints.getGain(),
                        eqPoints.getEqType(), eqPoints.getqValue(),true);

            }

        });

    }

    /**
     * Sending form used by user edits; setEntity calls the three-argument form with false.
     */
    private void hpfEqMoveCoordinates(double eqFrequency, double qValue) {
        hpfEqMoveCoordinates(eqFrequency,qValue,true);
    }

    /**
     * Draws the HPF response into row 0 and, if isSend is true, sends the active HPF entity.
     * qValue is limited to the first and last entries of EQ_SUBWOOFER_Q_CORRESPONDING_VALUE, gain
     * is 0, and the filter type byte is fixed at -1. The sent bytes come from the stored entity,
     * not from these arguments, so callers store the frequency first.
     */
    private void hpfEqMoveCoordinates(double eqFrequency, double qValue,boolean isSend) {

        if (qValue <= EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[0]) {
            qValue = EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[0];
        }

        if (qValue >= EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1]) {
            qValue = EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1];
        }

        // Frequency is truncated to a whole number and Q is scaled by 1000, as in
        // eqMoveCoordinates.
        int frequency = (int) eqFrequency;

        int q = (int) (qValue * 1000);

        short overallGain = 0;

        double[] speaker3_bq = ((MajorActivity)Objects.requireNonNull(getActivity())).eqCalCoeFf(
                frequency, q, overallGain,
                46875, (byte) -1, audioArray);

        double[] passbandGrade = new double[audioListLength];

        for (int i = 0; i < audioListLength; i++) {
            passbandGrade[i] = speaker3_bq[i] * mCurveChart.getGainMultiple();
        }

        doubleGroup[0] = passbandGrade;

        mCurveChart.setIndex(0);

        mCurveChart.setMoreData(doubleGroup);

        drawMainLine(doubleGroup);

        if (!isSend){
            return;
        }

        // The bytes come from genSetSubwoofer on the active mode's HPF entity.
        SubwooferSingOrDanceEntity subwooferSingOrDanceEntity;
        if (activity.isDanceNoSing()) {
            subwooferSingOrDanceEntity = entity.getSubwooferDanceEntity();
        } else {
            subwooferSingOrDanceEntity = entity.getSubwooferSingEntity();
        }

        byte[] bytes = activity.beforeSending.getDataSubwooferHighPass(subwooferSingOrDanceEntity.getHpfPointEntity().genSetSubwoofer());
        activity.sendAudioByThrottle(bytes);

    }

    /**
     * Sending form for the LPF, matching the HPF one.
     */
    private void lpfEqMoveCoordinates(double eqFrequency, double qValue) {
        lpfEqMoveCoordinates(eqFrequency,qValue,true);
    }

    /**
     * Works like the HPF form, but for row 1 with type byte -4. It also limits the frequency to
     * 19.7..303 before computing, so 400 is drawn at 303.
     */
    private void lpfEqMoveCoordinates(double eqFrequency, double qValue,boolean isSend) {

        if (eqFrequency < 19.7) {
            eqFrequency = 19.7;
        }

        if (eqFrequency > 303) {
            eqFrequency = 303;
        }

        if (qValue < EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[0]) {
            qValue = EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[0];
        }

        if (qValue >= EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1]) {
            qValue = EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1];
        }

        int frequency = (int) eqFrequency;

        int q = (int) (qValue * 1000);

        short overallGain = 0;

        double[] speaker3_bq = ((MajorActivity)Objects.requireNonNull(getActivity())).eqCalCoeFf(
                frequency, q, overallGain,
                46875, (byte) -4, audioArray);

        double[] passbandGrade = new double[audioListLength];

        for (int i = 0; i < audioListLength; i++) {
            passbandGrade[i] = speaker3_bq[i] * mCurveChart.getGainMultiple();
        }

        doubleGroup[1] = passbandGrade;

        mCurveChart.setIndex(1);

        mCurveChart.setMoreData(doubleGroup);

        drawMainLine(doubleGroup);

        if (!isSend){
            return;
        }

        SubwooferSingOrDanceEntity subwooferSingOrDanceEntity;
        if (activity.isDanceNoSing()) {
            subwooferSingOrDanceEntity = entity.getSubwooferDanceEntity();
        } else {
            subwooferSingOrDanceEntity = entity.getSubwooferSingEntity();
        }

        // As for the HPF, the sent bytes come from the stored LPF entity.
        byte[] bytes = activity.beforeSending.getDataSubwooferLowPass(subwooferSingOrDanceEntity.getLpfPointEntity().genSetSubwoofer());
        activity.sendAudioByThrottle(bytes);

    }

    /**
     * Opens the filter dialog for the HPF. The snapped frequency and the chart position are
     * written into the active HPF entity first, so the dialog opens on them. Seek and type changes
     * then store, redraw and send.
     */
    private void hpfPointDialog(final int position, double frequency) {

        if (activity == null) {
            return;
        }

        HpfOrLpfPointEntity hpfPointEntity;

        if (activity.isDanceNoSing()) {
            hpfPointEntity = entity.getSubwooferDanceEntity().getHpfPointEntity();
        } else {
            hpfPointEntity = entity.getSubwooferSingEntity().getHpfPointEntity();
        }

        hpfPointEntity.setFrequency(frequency);

        hpfPointEntity.setPosition(position);

        OtherPointsControlDialog otherPointsControlDialog = OtherPointsControlDialog.newInstance(
                "SUBWOOFER_HPF", hpfPointEntity, 2);

        otherPointsControlDialog.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);
        otherPointsControlDialog.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {

            @Override
            public void onDialogDismiss() {

                EventBus.getDefault().post(new EventBusMessageEventInfo(
                        "close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");

            }

            @Override
            public void onSeekBarProgress(double progress) {

                double eqStageFrequency2 = progress;

                // The circle is drawn at eqStageFrequency2, limited to entry 1 and the last entry
                // of EQ_HPF_LPF_CORRESPONDING_VALUE, while progress is what is stored and sent. At
                // or below entry 1, progress becomes 0; above the top, both become the last entry.
                if (eqStageFrequency2 <=EQ_HPF_LPF_CORRESPONDING_VALUE[1]) {
                    progress = 0;
                    eqStageFrequency2 = EQ_HPF_LPF_CORRESPONDING_VALUE[1];
                }
                if (eqStageFrequency2 > EQ_HPF_LPF_CORRESPONDING_VALUE[EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1]) {
                    eqStageFrequency2 = progress = EQ_HPF_LPF_CORRESPONDING_VALUE[EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1];
                }

                hpfPointEntity.setFrequency(progress);

                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(eqStageFrequency2), 0);

                hpfEqMoveCoordinates(progress,EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[hpfPointEntity.getqValue()]);

            }

            @Override
            public void onqValue(int progress) {

            }

            @Override
            public void onqType(int progress) {

                // The gain type is stored, then the stored frequency is redrawn and sent with the
                // indexed Q.
                hpfPointEntity.setGainType(progress);

                hpfEqMoveCoordinates(hpfPointEntity.getFrequency(),EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[hpfPointEntity.getqValue()]);

            }

            @Override
            public void onWaveRateOfSlope(int index) {

            }

        });

    }

    /**
     * Same flow as hpfPointDialog, applied to the active LPF entity and its slot.
     */
    private void lpfPointDialog(final int position, double frequency) {

        if (activity == null) {
            return;
        }

        HpfOrLpfPointEntity lpfPointEntity;

        if (activity.isDanceNoSing()) {
            lpfPointEntity = entity.getSubwooferDanceEntity().getLpfPointEntity();
        } else {
            lpfPointEntity = entity.getSubwooferSingEntity().getLpfPointEntity();
        }

        lpfPointEntity.setFrequency(frequency);

        lpfPointEntity.setPosition(position);

        OtherPointsControlDialog otherPointsControlDialog = OtherPointsControlDialog.newInstance(
                "SUBWOOFER_LPF", lpfPointEntity, 2);

        otherPointsControlDialog.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);
        otherPointsControlDialog.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {

            @Override
            public void onDialogDismiss() {

                EventBus.getDefault().post(new EventBusMessageEventInfo(
                        "close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");

            }

            @Override
            public void onSeekBarProgress(double progress) {

                double eqStageFrequency2 = progress;

                // The circle uses the limited eqStageFrequency2, while progress is stored as
                // given. lpfEqMoveCoordinates applies its own 19.7..303 limit when drawing.
                if (eqStageFrequency2 <= EQ_HPF_LPF_CORRESPONDING_VALUE[1]) {
                    eqStageFrequency2 = EQ_HPF_LPF_CORRESPONDING_VALUE[1];
                }

                if (eqStageFrequency2 > EQ_HPF_LPF_CORRESPONDING_VALUE[EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1]) {
                    eqStageFrequency2 = EQ_HPF_LPF_CORRESPONDING_VALUE[EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1];
                }

                lpfPointEntity.setFrequency(progress);

                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(eqStageFrequency2), 0);

                lpfEqMoveCoordinates(progress,EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[lpfPointEntity.getqValue()]);

            }

            @Override
            public void onqValue(int progress) {

            }

            @Override
            public void onqType(int progress) {

                // The gain type is stored, then the stored LPF frequency is redrawn and sent with
                // the indexed Q.
                lpfPointEntity.setGainType(progress);

                lpfEqMoveCoordinates(lpfPointEntity.getFrequency(),EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[lpfPointEntity.getqValue()]);

            }

            @Override
            public void onWaveRateOfSlope(int index) {

            }

        });

    }

    /**
     * Opens the left control dialog on the whole output entity with the current mode flags. Volume
     * and reached volume go to the active sing or dance sub-entity. Compression ratio, delay,
     * start level, start time, release time and mute go to the shared output entity. Each change
     * is stored first, and its bytes are then built from the entity and sent.
     */
    public void leftDialog() {

        if (activity == null) {
            return;
        }

        SubWooferLeftControlDialog leftControlDialog = SubWooferLeftControlDialog.newInstance(entity,
                activity.isDanceNoSing(),activity.isAutomaticNoManualType());
        leftControlDialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
        leftControlDialog.setListener(new SubWooferLeftControlDialog.OnFragmentInteractionListener() {

            @Override
            public void onDialogDismiss() {

                // Posts close_left_dialog on the same tag the point dialogs use.
                EventBus.getDefault().post(new EventBusMessageEventInfo(
                        "close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");

            }

            @Override
            public void onMusicVolume(int progress, boolean status) {

                SubwooferSingOrDanceEntity subwooferSingOrDanceEntity;

                if (activity.isDanceNoSing()) {
                    subwooferSingOrDanceEntity = entity.getSubwooferDanceEntity();
                } else {
                    subwooferSingOrDanceEntity = entity.getSubwooferSingEntity();
                }

                subwooferSingOrDanceEntity.setMusicVolume(progress);

                // status is stored through setMusicVolumeSymbol next to the value; the bytes built
                // next are read from the entity.
                subwooferSingOrDanceEntity.setMusicVolumeSymbol(status);

                byte[] bytes = activity.beforeSending.getDataSubwooferVolume(subwooferSingOrDanceEntity.sendMusicVolume());

                activity.sendAudioByThrottle(bytes);

            }

            @Override
            public void onReachesVolumeOfSound(int progress, boolean status) {

                SubwooferSingOrDanceEntity subwooferSingOrDanceEntity;

                if (activity.isDanceNoSing()) {
                    subwooferSingOrDanceEntity = entity.getSubwooferDanceEntity();
                } else {
                    subwooferSingOrDanceEntity = entity.getSubwooferSingEntity();
                }

                subwooferSingOrDanceEntity.setReachesVolumeOfSound(progress);

                subwooferSingOrDanceEntity.setReachesVolumeOfSoundSymbol(status);

                byte[] bytes = activity.beforeSending.getDataSubwooferVolumeReached(subwooferSingOrDanceEntity.sendReachesVolumeOfSound());

                activity.sendAudioByThrottle(bytes);

            }

            @Override
            public void onPressureLimitProportion(double progress) {

                // The pressure limit ratio is shared by sing and dance, so it is written to the
                // output entity itself.
                entity.setPressureLimitProportion(progress);

                byte[] bytes = activity.beforeSending.getDataSubwooferCompressionRatio(entity.sendPressureLimitProportion());

                activity.sendAudioByThrottle(bytes);

            }

            @Override
            public void onDelay(double progress) {

                entity.setDelay(progress);

                byte[] bytes = activity.beforeSending.getDataSubwooferTimeDelay(entity.sendDelay());

                activity.sendAudioByThrottle(bytes);

            }

            @Override
            public void onStartLevel(int progress) {

                entity.setStartLevel(progress);

                byte[] bytes = activity.beforeSending.getDataSubwooferStartLevel(entity.sendStartLevel());

                activity.sendAudioByThrottle(bytes);

            }

            @Override
            public void onStartTime(double progress) {

                entity.setStartTime(progress);

                byte[] bytes = activity.beforeSending.getDataSubwooferStartTime(entity.sendStartTime());

                activity.sendAudioByThrottle(bytes);

            }

            @Override
            public void onReleaseTime(double progress) {

                // Release time is truncated to an int, so 12.9 is stored as 12.
                entity.setReleaseTime((int) progress);

                byte[] bytes = activity.beforeSending.getDataSubwooferReleaseTime(entity.sendReleaseTime());

                activity.sendAudioByThrottle(bytes);

            }

            @Override
            public void onMute(boolean progress) {

                entity.setMute(progress);

                byte[] bytes = activity.beforeSending.getDataSubwooferMute(entity.sendMute());

                // Mute goes through sendProtocolToStateMachine rather than the throttled path, as
                // the pass switch does.
                activity.sendProtocolToStateMachine(bytes);

            }

        });

    }

    /**
     * Resets the active mode's EQ points to defaults; with no chart view it does nothing. Setting
     * the list to null makes setEntity take its default branch, which rebuilds and redraws the
     * points without sending.
     */
    public void clearEqPoints() {

        if (mCurveChart == null) {
            return;
        }

        mCurveChart.clearPointsCircle();

        if (activity.isDanceNoSing()) {
            entity.getSubwooferDanceEntity().setEqUiList(null);
        } else {
            entity.getSubwooferSingEntity().setEqUiList(null);
        }

        setEntity(entity);

    }

    /**
     * Shows or hides the mask, passes the flag to the activity, stores it on the active sub-entity
     * and, when isSend is true, sends it. It needs entity set and the views bound; setEntity
     * assigns entity just before calling it.
     */
    public void eqPassMaskVisible(boolean isShow,boolean isSend) {

        if (isShow) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }

        activity.isEqPass(isShow);

        SubwooferSingOrDanceEntity subwooferDanceEntity;

        if (activity.isDanceNoSing()) {
            subwooferDanceEntity = entity.getSubwooferDanceEntity();
        } else {
            subwooferDanceEntity = entity.getSubwooferSingEntity();
        }

        // The pass flag belongs to the active sub-entity, so sing and dance each keep their own.
        subwooferDanceEntity.setPass(isShow);

        if (!isSend){
            return;
        }

        byte[] bytes = activity.beforeSending.getDataSubwooferEqPass(subwooferDanceEntity.sendSetPass());

        activity.sendProtocolToStateMachine(bytes);

    }

    /**
     * Builds the main line as the per-frequency sum of all chart rows. For example, -30000 from
     * the HPF row plus 20000 from an EQ row gives -10000, drawn as -1 dB. It reads MAX_AUDIO_VALUE
     * entries from each of the pointNum rows, so every row must be at least that long.
     */
    private void drawMainLine(double[][] positiveOrNegative) {

        double[] lineValue = new double[MAX_AUDIO_VALUE];

        for (int i = 0; i < MAX_AUDIO_VALUE; i++) {
            lineValue[i] = 0;
            for (int row = 0; row < mCurveChart.getPointNum(); row++) {
                lineValue[i] += positiveOrNegative[row][i];
            }
        }

        mCurveChart.setValue(lineValue);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows frequency and gain in the label, with gain rounded to one decimal half up, so -3.25
     * shows as -3.3. The text colour is COLOR_COLLECTION[position], so that array needs an entry
     * for every slot passed here: 0 and 1 from the filters, and the chart index from EQ drags.
     */
    private void showCoordinates(double x, double y, int position) {

        BigDecimal b = BigDecimal.valueOf(y);

        y = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

        tvCoordinates.setText("频率 ".concat(String.valueOf(x)).concat("Hz")
                .concat("  增益 ").concat(String.valueOf(y)).concat("dB"));

        // API 23 and later use the getColor overload that takes a theme, passed here as null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position]));
        }

        tvCoordinates.setVisibility(View.VISIBLE);

    }

}
