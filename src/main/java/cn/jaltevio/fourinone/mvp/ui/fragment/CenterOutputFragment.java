/*
 * Shows and edits the center-output equalizer on a curve chart, and turns each edit into protocol
 * bytes that the hosting MajorActivity sends. Chart index 0 is a high-pass filter point and
 * indices 1 and up are EQ points, which map to eqUiList entries at index minus one. Either the
 * sing or the dance sub-entity is edited, chosen by activity.isDanceNoSing() at the moment of each
 * edit. Every drag or dialog change writes the model first, then rebuilds that point's response
 * row in doubleGroup, redraws the summed main line and, when asked to, sends the change. initData
 * must have run before any redraw, because it allocates the shared arrays.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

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

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;
import cn.jaltevio.fourinone.mvp.model.entity.CenterOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.CenterSingOrDanceEntity;
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.CenterOutputLeftControlDialog;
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

/**
 * Lifecycle order matters here: onCreate fills model defaults, onCreateView binds the views, and
 * onActivityCreated configures the chart, registers touch callbacks and allocates the curve
 * buffers.
 */
public class CenterOutputFragment  extends Fragment {
    /**
     * Log tag, plus the fragment-manager tags for the three dialogs this fragment opens.
     */
    private static final String TAG_LOG = "CenterOutputFragment";
    private static final String TAG_POINT= "CenterOutputPointFragment";
    private static final String TAG_HPF_POINT= "CenterOutputHpfPointFragment";
    private static final String TAG_LEFT= "CenterOutputLeftFragment";
    @BindView(R2.id.curve_chart)
    CurveChart mCurveChart;
    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;
    @BindView(R2.id.v_mask)
    FrameLayout vMask;
    /**
     * Number of frequency samples per curve, taken from EqDefaultConstant.getAudioValue() in
     * initData; every curve row has this length.
     */
    private int audioListLength;
    /**
     * Frequencies of the curve samples, passed to eqCalCoeFf so that it evaluates each filter at
     * the same x positions the chart plots.
     */
    private double[] audioArray;
    private MajorActivity activity;
    /**
     * One response curve per chart point, already scaled by the gain multiple; row 0 belongs to
     * the HPF point and row n to EQ point n. drawMainLine sums the rows.
     */
    private double[][] doubleGroup;
    /**
     * Shared model owned by the activity's global entity. Edits write into it directly, so other
     * screens see them without any copying.
     */
    private CenterOutputEntity entity;
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast without a check, so this fragment only works inside MajorActivity; a null activity
        // is handled only by the guards inside the later methods.
        activity = (MajorActivity)getActivity();
        initEntity();
    }

    /**
     * Ensures that both the sing and the dance sub-entities exist and have an HPF point and a full
     * EQ point list, so later code can index them by position without null checks.
     */
    private void initEntity() {
        if(activity==null)
        {
            return;
        }
        // The start level is forced to -20 on every creation, replacing whatever value the shared
        // entity held.
        entity = activity.getGlobalEntity().getCenterOutputEntity();
        entity.setStartLevel(-20);
        CenterSingOrDanceEntity centerSingEntity = entity.getCenterSingEntity();

        if(centerSingEntity==null)
        {
            centerSingEntity = new CenterSingOrDanceEntity();
        }
        HpfOrLpfPointEntity hpfPointEntity0 = centerSingEntity.getHpfPointEntity();
        if(hpfPointEntity0==null)
        {
            // Default HPF: chart position 0, frequency 19.7, which is also the lower clamp that
            // setEntity and the HPF dialog use.
            hpfPointEntity0 = new HpfOrLpfPointEntity();
            hpfPointEntity0.setPosition(0);
            hpfPointEntity0.setFrequency(19.7);
            centerSingEntity.setHpfPointEntity(hpfPointEntity0);
        }
        // One EQ point per default frequency. Each gets Q 1.0, L/H value 0.4, gain 0, type 0 and a
        // zero-based position; the chart later shifts that position by one past the HPF point.
        double[] frequencies_output = EqPoints.CENTER_POINT_FREQUENCY_DEFAULT_VALUE;
        int len = frequencies_output.length;

        List<EqPoints> eqUiList = centerSingEntity.getEqUiList();
        // An empty list is treated like a missing one, so an existing but empty list is replaced
        // with defaults.
        if(eqUiList==null || eqUiList.size()==0)
        {
            eqUiList = new ArrayList<>();
            for (int i=0;i<len;i++)
            {
                EqPoints pointEntity = new EqPoints();
                pointEntity.setqValue(1.0);
                pointEntity.setLhValue(0.4);
                pointEntity.setGain(0.0);
                pointEntity.setEqType(0);
                pointEntity.setPosition(i);
                pointEntity.setFrequency(frequencies_output[i]);
                eqUiList.add(pointEntity);
            }
            centerSingEntity.setEqUiList(eqUiList);
        }


        entity.setCenterSingEntity(centerSingEntity);


        // Same defaults for the dance variant, so switching modes never meets a missing HPF point
        // or point list.
        CenterSingOrDanceEntity centerDanceEntity = entity.getCenterDanceEntity();
        if(centerDanceEntity==null)
        {
            centerDanceEntity = new CenterSingOrDanceEntity();
        }
        HpfOrLpfPointEntity hpfPointEntity = centerDanceEntity.getHpfPointEntity();
        if(hpfPointEntity==null)
        {
            hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setPosition(0);
            hpfPointEntity.setFrequency(19.7);

            centerDanceEntity.setHpfPointEntity(hpfPointEntity);
        }

        List<EqPoints> eqUiList2 = centerDanceEntity.getEqUiList();
        if(eqUiList2==null || eqUiList2.size()==0)
        {
            eqUiList2 = new ArrayList<>();
            for (int i=0;i<len;i++)
            {
                EqPoints pointEntity = new EqPoints();
                pointEntity.setqValue(1.0);
                pointEntity.setLhValue(0.4);
                pointEntity.setGain(0.0);
                pointEntity.setEqType(0);
                pointEntity.setPosition(i);
                pointEntity.setFrequency(frequencies_output[i]);
                eqUiList2.add(pointEntity);
            }
            centerDanceEntity.setEqUiList(eqUiList2);
        }

        entity.setCenterDanceEntity(centerDanceEntity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fourinone_fragment_eq_panel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R2.id.v_mask)
    public void onClickView(View view) {
        int id = view.getId();
        if (view.getId() == R.id.v_mask) {
            return;
        }
        Timber.tag(TAG_LOG).i("点击事件,%s",id);

    }

    private void initView() {
        mCurveChart.setPointNum(4);
        // Gains are stored on the chart multiplied by 10000, so a 1.5 dB point sits at y 15000;
        // every conversion in this class multiplies or divides by getGainMultiple().
        mCurveChart.setGainMultiple(10000);
        // Must follow setGainMultiple, since setChart derives the max and min values from the
        // current multiple.
        setChart(mCurveChart);
        // With the HPF point enabled, chart index 0 is the filter and EQ points start at index 1.
        mCurveChart.setHpfPoint(true);
    }

    /**
     * Starts with a flat main line of zeros and an all-zero curve row for each chart point, so the
     * first redraw sums correctly even before every point has been computed.
     */
    private void initData() {
        List<Double> audioList = EqDefaultConstant.getAudioValue();
        audioListLength = audioList.size();
        double[] values = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            values[i] = 0;
            audioArray[i] = audioList.get(i);
        }
        mCurveChart.setValue(values);
        // Rows hold audioListLength samples, matching the length of the arrays that eqCalCoeFf
        // returns.
        double[][] doubles = new double[mCurveChart.getPointNum()][audioListLength];
        doubleGroup = doubles;
        mCurveChart.setMoreData(doubles);
    }

    private void setChart(DrawLineChart curveChart) {
        curveChart.setBrokenLineLTRB(50, 20, 20, 30);
        curveChart.setRadius(2.5f);
        curveChart.setCircleWidth(1);
        // The axis runs from +12 to -24 in gain units; with the multiple of 10000 that is 120000
        // down to -240000.
        curveChart.setMaxValue(12f*curveChart.getGainMultiple());
        curveChart.setMinValue(-24f*curveChart.getGainMultiple());
        curveChart.setNumberLine(7);
        curveChart.setBorderTextSize(10);
        curveChart.setBorderWidth(2);
        curveChart.setBrokenLineTextSize(30);
        curveChart.setBrokenLineWidth(2);
        curveChart.setBorderTransverseLineWidth(0.3f);
    }

    private void initEvent() {
        // The chart reports touches as screen x coordinates and scaled y values; each handler
        // below converts them back into a frequency and a gain before it updates the model.
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            //点数打点之间的拖动
            @Override
            public void moveCoordinates(double x, double y, int position) {
                // The x coordinate becomes an audio frequency, which is then replaced by the table
                // entry at the index that searchInsert returns, so stored frequencies always come
                // from EQ_FREQUENCY_CORRESPONDING_VALUE.
                double frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(x))];
                // Undoes the chart scaling; with the multiple of 10000, a y of -35000 gives -3.5.
                double gain_ = y / mCurveChart.getGainMultiple();
                EqPoints uiPointEntity;
                if(activity.isDanceNoSing())
                {
                    // Chart position n maps to list index n-1, because position 0 belongs to the
                    // HPF point.
                    uiPointEntity = entity.getCenterDanceEntity().getEqUiList().get(position-1);
                }
                else
                {
                    uiPointEntity = entity.getCenterSingEntity().getEqUiList().get(position-1);
                }
                uiPointEntity.setFrequency(frequency);
                uiPointEntity.setGain(gain_);
                int eqType = uiPointEntity.getEqType();
                double qValue = uiPointEntity.getqValue();
                // Passing true makes eqMoveCoordinates send the new point as well as redraw it.
                eqMoveCoordinates(position,frequency,gain_,eqType,qValue,true);
                showCoordinates(frequency,gain_,position);
            }
            //滤波点之间的拖动
            @Override
            public void hpfMoveCoordinates(double x) {
                // Snapped like an EQ point, then floored at 20.0, so a drag to the far left still
                // stores at least 20.
                double frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(x))];
                //最小打点数值
                if(frequency<20)
                {
                    frequency = 20.0;
                }
                HpfOrLpfPointEntity uiPointEntity;
                if(activity.isDanceNoSing())
                {
                    uiPointEntity = entity.getCenterDanceEntity().getHpfPointEntity();
                }
                else
                {
                    uiPointEntity = entity.getCenterSingEntity().getHpfPointEntity();
                }
                uiPointEntity.setFrequency(frequency);
                // The HPF circle always stays on the zero-gain line; only its x follows the
                // finger.
                mCurveChart.setmPointsCircle(0, x, 0.0);
                int slope = uiPointEntity.getHpfSlope();
                // Keeps the slope already stored and changes only the frequency; the true flag
                // also triggers sendHpfData.
                hpfEqMoveCoordinates(frequency,slope,true);
                // Position 0 selects the HPF entry of the color table, and the gain shown is
                // always 0.
                showCoordinates(frequency,0,0);
            }


            @Override
            public void lpfMoveCoordinates(double x) {
            }

            //点数事件
            @Override
            public void commonDoubleClick(int position, double frequency, double level) {
               // The incoming frequency is still a chart coordinate here; commonPointsDialog
               // converts it.
               commonPointsDialog( position,  frequency,  level);
            }

            //滤波点
            @Override
            public void hpfDoubleClick(int position, double frequency) {
                // The frequency argument is converted as an x coordinate and snapped to the table
                // before the HPF dialog opens.
                double frequency_ = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(frequency))];
                hpfAndLpfPointDialog(position,frequency_);
            }
            @Override
            public void lpfDoubleClick(int position, double frequency) {
            }
            @Override
            public void moveLeaveEvent() {
                // Hides the frequency and gain readout once the finger leaves the chart.
                tvCoordinates.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Recomputes one EQ point's response curve, stores it in its doubleGroup row and redraws the
     * sum. When isMove is true it also sends the point's settings. Gain goes to tenths in a short
     * and Q to thousandths, so gain -3.5 with Q 1.0 becomes -35 and 1000. The fractional part of
     * the frequency is dropped.
     */
    private void eqMoveCoordinates(int positionPoint, double frequency, double gain, int eqType,  double qValue, boolean isMove) {
        int frequency_point = (int) frequency;
        short gain_point = (short) (gain * 10);
        int qValue_point = (int)(qValue*1000);
        // Types 1 and 2 are renumbered 3 and 4 for eqCalCoeFf; type 0 and any other value pass
        // through unchanged.
        if (eqType == 1) {
            eqType = 3;
        } else if (eqType == 2) {
            eqType = 4;
        }
        int type = eqType;
        double[] doubles = new double[audioListLength];
        // 46875 is a fixed argument to eqCalCoeFf, shared with the HPF curve; getActivity() must
        // be non-null here or requireNonNull throws.
        double[] ints = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequency_point, qValue_point, gain_point, 46875, (byte) type, audioArray);
        for (int i = 0; i < audioListLength; i++) {
            doubles[i] = ints[i] * mCurveChart.getGainMultiple();
        }
        // Replaces only this point's row, so the other points' curves stay as they were when
        // drawMainLine adds them.
        doubleGroup[positionPoint] = doubles;
        mCurveChart.setIndex(positionPoint);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        // setEntity calls this with false, so rebuilding the chart from a loaded model only
        // redraws and sends nothing.
        if(!isMove)
        {
            return;
        }

        byte[] data;
        if(activity.isDanceNoSing())
        {
            // sendSetEq takes the zero-based list index, hence positionPoint-1; sending goes
            // through the activity's throttled path.
            data = activity.beforeSending.getDataCenterOutputEq(entity.getCenterDanceEntity().sendSetEq(positionPoint-1));
        }
        else
        {
            data = activity.beforeSending.getDataCenterOutputEq(entity.getCenterSingEntity().sendSetEq(positionPoint-1));

        }
        activity.sendAudioByThrottle(data);
    }


    //绘制第一个滤波点
    private void hpfEqMoveCoordinates(double frequency,int hpfSlope, boolean isMove) {
        int frequency_point = (int) frequency;
        int drawSlope = 0;
        // After truncation 19.7 becomes 19, which passes this test, so the lowest HPF setting
        // draws a flat curve (slope 0); 20.0 becomes 20 and draws with the stored slope.
        if(frequency_point<=19.7)
        {
            drawSlope = 0;
        }
        else if(hpfSlope == 24)
        {
            //二阶
            drawSlope = -2;
        }
        else {
            //一阶
            drawSlope = -1;
        }

        // The HPF curve uses a fixed Q argument of 400 and zero gain; drawSlope values -1 and -2
        // are passed through the same type byte that EQ points use.
        double q = 400;
        short gain_point = (short) (0);
        double[] doubles = new double[audioListLength];
        double[] ints = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequency_point, (int) q, gain_point, 46875, (byte) drawSlope, audioArray);
        for (int i = 0; i < audioListLength; i++) {
            doubles[i] = ints[i] * mCurveChart.getGainMultiple();
        }
        doubleGroup[0] = doubles;

        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);

        drawMainLine(doubleGroup);
        if(!isMove)
        {
            return;
        }
        // Overwrites the active mode's HPF entity with this frequency and slope before sending.
        sendHpfData(frequency, hpfSlope);
    }

    /**
     * Opens the point dialog for one EQ point after writing the tapped position into the model.
     * Later dialog changes update the same EqPoints object, move its circle, and redraw and send
     * through eqMoveCoordinates.
     */
    private void commonPointsDialog(int position, double frequency, double level) {
        if(activity==null)
        {
            return;
        }
        EqPoints uiPointEntity;

        if(activity.isDanceNoSing())
        {
            uiPointEntity = entity.getCenterDanceEntity().getEqUiList().get(position-1);
        }
        else
        {
            uiPointEntity = entity.getCenterSingEntity().getEqUiList().get(position-1);
        }

        // The tap reports a chart x, so it is converted and snapped to a table frequency; level is
        // stored as gain without any scaling.
        frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(frequency))];
        uiPointEntity.setFrequency(frequency);
        uiPointEntity.setGain(level);
        PointsControlNewDialog pointsControlDialog = PointsControlNewDialog.newInstance(uiPointEntity);
        pointsControlDialog.show(activity.getSupportFragmentManager(), TAG_POINT);

        // Alias that the anonymous listener captures; it is the very object held in eqUiList, so
        // dialog edits change the model directly.
        EqPoints lastPoint = uiPointEntity;
        pointsControlDialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double gain) {
                // The circle is placed from the stored frequency, because the dialog only changes
                // gain here.
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(lastPoint.getFrequency()), gain);
                lastPoint.setGain(gain);
                // Type 0 is drawn with the Q value; every other type is drawn with the L/H value
                // instead.
                eqMoveCoordinates(position,lastPoint.getFrequency(),gain,lastPoint.getEqType(),lastPoint.getEqType() == 0 ? lastPoint.getqValue() : lastPoint.getLhValue(),true);
            }
            @Override
            public void onFrequency(int frequency) {

            }
            @Override
            public void onAudioType(int audioType) {
                // Changing the type also changes which value is used as Q in the redraw, as in
                // onSeekBarProgress.
                lastPoint.setEqType(audioType);
                eqMoveCoordinates(position,lastPoint.getFrequency(),lastPoint.getGain(),lastPoint.getEqType(),lastPoint.getEqType() == 0 ? lastPoint.getqValue() : lastPoint.getLhValue(),true);
            }
            @Override
            public void onLhValue(double lhValue) {
            }

            @Override
            public void onqValue(double qValue) {

            }

            @Override
            public void onDialogDismiss() {
                // Tells the activity-side subscriber that the point dialog has closed.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"),"cn.com.jaltevio.effector.major.audio.tag");
            }
        });

    }


    /**
     * Opens the HPF dialog for the active mode's filter point. Frequency and position are written
     * to the model before the dialog shows, so the dialog opens on the value that was tapped.
     */
    private void hpfAndLpfPointDialog(int position, double frequency ) {
        if(activity==null)
        {
            return;
        }
        HpfOrLpfPointEntity hpfOrLpfUiPointEntity;
        if(activity.isDanceNoSing())
        {
            hpfOrLpfUiPointEntity = entity.getCenterDanceEntity().getHpfPointEntity();
        }
        else
        {
            hpfOrLpfUiPointEntity = entity.getCenterSingEntity().getHpfPointEntity();
        }

        hpfOrLpfUiPointEntity.setFrequency(frequency);
        hpfOrLpfUiPointEntity.setPosition(position);

        // The dialog gets the "HPF" label and the mode argument 1.
        OtherPointsControlDialog pointsControlDialog = OtherPointsControlDialog.newInstance(
                "HPF"
                , hpfOrLpfUiPointEntity,1);
        pointsControlDialog.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);

        HpfOrLpfPointEntity hpfOrLpfUiPointEntity_ = hpfOrLpfUiPointEntity;
        //返回以后把修改后的值存起来

        pointsControlDialog.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double frequency) {
                //最小打点数值
                double showFrequency = frequency;
                // Only the displayed and stored copy is clamped to 19.7–303.0; for example 350 is
                // shown and stored as 303.0.
                if(frequency<=19.7)
                {
                    showFrequency = 19.7;
                }
                else if(frequency>303.0)
                {
                    showFrequency = 303.0;
                }
                hpfOrLpfUiPointEntity_.setFrequency(showFrequency);
                Timber.tag("hpfOrLpf").e(String.valueOf(showFrequency));
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(showFrequency), 0.0);
                int slope = hpfOrLpfUiPointEntity_.getHpfSlope();
                // The raw dialog frequency goes on to the curve and the send step, not the clamped
                // showFrequency.
                hpfEqMoveCoordinates(frequency,slope,true);
            }
            @Override
            public void onWaveRateOfSlope(int waveRateOfSlope) {
                // The slope is stored first; then the stored frequency is clamped to 19.7–303.0
                // and the curve is redrawn and sent with the new slope.
                hpfOrLpfUiPointEntity_.setHpfSlope(waveRateOfSlope);
                double frequency = hpfOrLpfUiPointEntity_.getFrequency();
                //最小打点数值
                if(frequency<19.7)
                {
                    frequency = 19.7;
                }
                else if(frequency>303.0)
                {
                    frequency = 303.0;
                }

                hpfEqMoveCoordinates(frequency,waveRateOfSlope,true);
            }

            @Override
            public void onqValue(int qValue) {
            }

            @Override
            public void onqType(int qType) {
            }


            @Override
            public void onDialogDismiss() {
                // Same close notice as the point dialog, so the activity can react to any point
                // dialog closing.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"),"cn.com.jaltevio.effector.major.audio.tag");
            }

        });
    }


    /**
     * Opens the left control dialog on the shared entity together with the current mode flags.
     * Each callback writes one setting into the model, then builds and sends its protocol bytes.
     */
    public void leftDialog() {
        if(activity==null)
        {
            return;
        }
    CenterOutputLeftControlDialog pointsControlDialog = CenterOutputLeftControlDialog.newInstance(this.entity,activity.isDanceNoSing(),activity.isAutomaticNoManualType());
    pointsControlDialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
    pointsControlDialog.setListener(new CenterOutputLeftControlDialog.OnFragmentInteractionListener() {
        @Override
        public void onMusicVolume(int musicVolume, boolean dark) {
            // Each of the four volume callbacks looks up sing or dance at call time, so a mode
            // switch while the dialog is open sends to the newly active sub-entity. The boolean is
            // stored as that volume's symbol flag.
            CenterSingOrDanceEntity centerOutputEntity_;
            if(activity.isDanceNoSing())
            {
                centerOutputEntity_ = entity.getCenterDanceEntity();
            }
            else
            {
                centerOutputEntity_ = entity.getCenterSingEntity();
            }
            centerOutputEntity_.setMusicVolume(musicVolume);
            centerOutputEntity_.setMusicVolumeSymbol(dark);
            byte[] data = activity.beforeSending.getDataCenterOutputVolume(centerOutputEntity_.sendMusicVolume());
            activity.sendAudioByThrottle(data);
        }

        @Override
        public void onReachesVolumeOfSound(int musicVolume, boolean dark) {

            CenterSingOrDanceEntity centerOutputEntity_;
            if(activity.isDanceNoSing())
            {
                centerOutputEntity_ = entity.getCenterDanceEntity();
            }
            else
            {
                centerOutputEntity_ = entity.getCenterSingEntity();
            }
            centerOutputEntity_.setReachesVolumeOfSound(musicVolume);
            centerOutputEntity_.setReachesVolumeOfSoundSymbol(dark);
            byte[] data = activity.beforeSending.getDataCenterOutputVolumeReached(centerOutputEntity_.sendReachesVolumeOfSound());
            activity.sendAudioByThrottle(data);
        }

        @Override
        public void onEchoEffectVolume(int musicVolume, boolean dark) {
            CenterSingOrDanceEntity centerOutputEntity_;
            if(activity.isDanceNoSing())
            {
                centerOutputEntity_ = entity.getCenterDanceEntity();
            }
            else
            {
                centerOutputEntity_ = entity.getCenterSingEntity();
            }
            centerOutputEntity_.setEchoEffectVolume(musicVolume);
            centerOutputEntity_.setEchoEffectVolumeSymbol(dark);
            byte[] data = activity.beforeSending.getDataCenterOutputVolumeOfEcho(centerOutputEntity_.sendEchoEffectVolume());
            activity.sendAudioByThrottle(data);
        }

        @Override
        public void onReverberationEffectVolume(int musicVolume, boolean dark) {
            CenterSingOrDanceEntity centerOutputEntity_;
            if(activity.isDanceNoSing())
            {
                centerOutputEntity_ = entity.getCenterDanceEntity();
            }
            else
            {
                centerOutputEntity_ = entity.getCenterSingEntity();
            }
            centerOutputEntity_.setReverberationEffectVolume(musicVolume);
            centerOutputEntity_.setReverberationEffectVolumeSymbol(dark);
            byte[] data = activity.beforeSending.getDataCenterOutputReverberationVolume(centerOutputEntity_.sendReverberationEffectVolume());
            activity.sendAudioByThrottle(data);
        }
        @Override
        public void onPressureLimitProportion(double pressureLimitProportion) {
            // Compression ratio, delay, start level and start and release times are kept on the
            // shared CenterOutputEntity, not per sing or dance mode.
            entity.setPressureLimitProportion(pressureLimitProportion);
            byte[] data = activity.beforeSending.getDataCenterOutputCompressionRatio(entity.sendPressureLimitProportion());
            activity.sendAudioByThrottle(data);
        }

        @Override
        public void onDelay(double delay) {
            entity.setDelay(delay);
            byte[] data = activity.beforeSending.getDataCenterOutputTimeDelay(entity.sendDelay());
            activity.sendAudioByThrottle(data);
        }

        @Override
        public void onStartLevel(int startLevel) {
            entity.setStartLevel(startLevel);
            byte[] data = activity.beforeSending.getDataCenterOutputStartLevel(entity.sendStartLevel());
            activity.sendAudioByThrottle(data);
        }

        @Override
        public void onStartTime(double startTime) {
            entity.setStartTime(startTime);
            byte[] data = activity.beforeSending.getDataCenterOutputStartTime(entity.sendStartTime());
            activity.sendAudioByThrottle(data);
        }

        @Override
        public void onReleaseTime(double releaseTime) {
            // The release time is truncated to an int before it is stored, so 12.9 becomes 12.
            entity.setReleaseTime((int) releaseTime);
            byte[] data = activity.beforeSending.getDataCenterOutputReleaseTime(entity.sendReleaseTime());
            activity.sendAudioByThrottle(data);
        }

        @Override
        public void onMute(boolean mute) {
            entity.setMute(mute);
            byte[] data = activity.beforeSending.getDataCenterOutputMute(entity.sendMute());
            // Mute is the only control in this dialog sent through sendProtocolToStateMachine
            // rather than the throttled send.
            activity.sendProtocolToStateMachine(data);
        }


        @Override
        public void onDialogDismiss() {
            // Posts the left-dialog close notice on the same EventBus tag that the point dialogs
            // use.
            EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"),"cn.com.jaltevio.effector.major.audio.tag");

        }

    });
}



    /**
     * Stores the frequency and slope on the active mode's HPF entity, then sends both in one
     * message built by genSetHpfAndSlope.
     */
    private void sendHpfData(double frequency,int waveRateOfSlope) {

        //发送去hpf
        HpfOrLpfPointEntity hpfOrLpfUiPointEntity;
        if(activity.isDanceNoSing())
        {
            hpfOrLpfUiPointEntity = entity.getCenterDanceEntity().getHpfPointEntity();
        }
        else
        {
            hpfOrLpfUiPointEntity = entity.getCenterSingEntity().getHpfPointEntity();
        }

        hpfOrLpfUiPointEntity.setFrequency(frequency);
        hpfOrLpfUiPointEntity.setHpfSlope(waveRateOfSlope);

        byte[] data = activity.beforeSending.getDataCenterOutputHighPassAndFilterSlop(hpfOrLpfUiPointEntity.genSetHpfAndSlope());
        activity.sendAudioByThrottle(data);


    }



    //清空点数
    public void clearEqPoints() {
        // The chart is bound only after onCreateView, so an early call does nothing.
        if(mCurveChart == null)
        {
            return;
        }
        // Nulling the list makes setEntity rebuild the active mode's default points and redraw
        // them, without sending anything.
        mCurveChart.clearPointsCircle();
        if(activity.isDanceNoSing())
        {
            entity.getCenterDanceEntity().setEqUiList(null);
        }
        else
        {
            entity.getCenterSingEntity().setEqUiList(null);
        }
        setEntity(entity);
    }


    /**
     * Shows or hides the v_mask overlay, forwards the pass state to the activity and stores it on
     * the active sub-entity. The bytes are sent only when current is true; setEntity passes false
     * so that loading a model stays silent.
     */
    public void eqPassMaskVisible(boolean isPass, boolean current) {
        if(isPass)
        {
            vMask.setVisibility(View.VISIBLE);
        }
        else
        {
            vMask.setVisibility(View.GONE);
        }
        activity.isEqPass(isPass);
        CenterSingOrDanceEntity centerOutputEntity_;
        if(activity.isDanceNoSing())
        {
            centerOutputEntity_ = entity.getCenterDanceEntity();
        }
        else
        {
            centerOutputEntity_ = entity.getCenterSingEntity();
        }
        centerOutputEntity_.setPass(isPass);
        if(!current)
        {
            return;
        }
        byte[] data = activity.beforeSending.getDataCenterOutputEqPass(centerOutputEntity_.sendSetPass());
        activity.sendProtocolToStateMachine(data);

    }

    /**
     * Builds the displayed main curve by adding, sample by sample, the rows of the first
     * getPointNum() points. Each row must have at least MAX_AUDIO_VALUE samples.
     */
    private void drawMainLine(double[][] doubleGroup) {
        double[] doubleMainLine = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        for (int i = 0; i < EqDefaultConstant.MAX_AUDIO_VALUE; i++) {
            doubleMainLine[i] = 0;
            for (int j = 0; j < mCurveChart.getPointNum(); j++) {
                doubleMainLine[i] = doubleMainLine[i] + doubleGroup[j][i];
            }
        }
        mCurveChart.setValue(doubleMainLine);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //坐标显示
    private void showCoordinates( double frequency,  double gain,int position) {
        // BigDecimal.valueOf rounds from the decimal text, so a gain of 2.25 shows as 2.3 and
        // -3.45 as -3.5; the frequency is printed without rounding.
        BigDecimal b = BigDecimal.valueOf(gain);
        double f1 = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String s ="频率 " + frequency + "Hz" + "  " +"增益 " + f1 + "dB";
        // From API 23 the theme-aware getColor overload is used, with a null theme; older versions
        // fall back to the single-argument form. The text color follows
        // COLOR_COLLECTION[position], matching the point's index.
        if (Build.VERSION.SDK_INT>=23) {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position],null));
        }
        else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position]));
        }
        tvCoordinates.setText(s);
        tvCoordinates.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the whole chart from the given model for the active mode, clamping stored values as
     * it goes. No changes are sent. The activity and the bound chart must both exist, and the
     * field is replaced only at the end.
     */
    public void setEntity(CenterOutputEntity entity) {
        CenterSingOrDanceEntity centerSingEntity;
        if(activity.isDanceNoSing())
        {
            centerSingEntity = entity.getCenterDanceEntity();
        }
        else
        {
            centerSingEntity = entity.getCenterSingEntity();
        }
        if(centerSingEntity==null)
        {
            centerSingEntity = new CenterSingOrDanceEntity();
        }

        if(mCurveChart.isHpfPoint())
        {
            HpfOrLpfPointEntity hpfPointEntity = centerSingEntity.getHpfPointEntity();
            double hpfSetFrequency = 19.7;
            double hpfShowFrequency = 19.7;
            if(hpfPointEntity!=null)
            {
                hpfShowFrequency = hpfPointEntity.getFrequency();
                hpfSetFrequency = hpfShowFrequency;
                // Below 19.7 the circle is shown at 19.7 but 0 is stored and drawn, which gives
                // the flat curve; above 303.0 both values become 303.0.
                if(hpfShowFrequency<19.7)
                {
                    hpfShowFrequency = 19.7;
                    hpfSetFrequency = 0;
                }
                else if(hpfShowFrequency>303.0)
                {
                    hpfSetFrequency = 303.0;
                    hpfShowFrequency = 303.0;
                }
                hpfPointEntity.setFrequency(hpfSetFrequency);

            }
            else
            {
                hpfPointEntity = new HpfOrLpfPointEntity();
                hpfPointEntity.setPosition(0);
                hpfPointEntity.setFrequency(19.7);
            }

            centerSingEntity.setHpfPointEntity(hpfPointEntity);

            // Writes the possibly new sub-entity back into the model that was passed in, not into
            // the field.
            if(activity.isDanceNoSing())
            {
                entity.setCenterDanceEntity(centerSingEntity);
            }
            else
            {
                entity.setCenterSingEntity(centerSingEntity);
            }

            mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(hpfShowFrequency), 0.0);
            int slope = hpfPointEntity.getHpfSlope();
            hpfEqMoveCoordinates(hpfSetFrequency,slope,false);
        }

        boolean pass = centerSingEntity.isPass();
        // false updates the mask and the model without sending the pass state.
        eqPassMaskVisible(pass,false);

        //更新Q值和增益

        List<EqPoints> eqUiList = centerSingEntity.getEqUiList();

        // A missing or empty list is refilled with the same defaults that initEntity creates.
        if(eqUiList==null || eqUiList.size()==0)
        {
            double[] frequencies_output = EqPoints.CENTER_POINT_FREQUENCY_DEFAULT_VALUE;
            int len = frequencies_output.length;


            eqUiList = new ArrayList<>();
            for (int i=0;i<len;i++)
            {
                EqPoints pointEntity = new EqPoints();
                pointEntity.setqValue(1.0);
                pointEntity.setLhValue(0.4);
                pointEntity.setGain(0.0);
                pointEntity.setEqType(0);
                pointEntity.setPosition(i);
                pointEntity.setFrequency(frequencies_output[i]);
                eqUiList.add(pointEntity);
            }

            centerSingEntity.setEqUiList(eqUiList);
        }



        for (EqPoints pointEntity: eqUiList)
        {
            int position = pointEntity.getPosition();

            if(mCurveChart.isHpfPoint())
            {
                // Shifts the zero-based list position past the HPF point at chart index 0.
                position = position+1;
            }
            int eqType = pointEntity.getEqType();

            double qValue ;
            double lhValue;
            if(pointEntity.getEqType()==0)
            {
                qValue = pointEntity.getqValue();

                // An out-of-range Q is repaired in the model: below 0.4 it resets to 1.0, not to
                // 0.4, and above 128 it becomes 128; for example 0.2 becomes 1.0 and 200 becomes
                // 128.
                if(qValue<0.4)
                {
                    pointEntity.setqValue(1.0);
                }
                else if(qValue>128)
                {
                    pointEntity.setqValue(128.0);
                }
                qValue = pointEntity.getqValue();
            }
            else
            {
                // The same repair applies to the L/H value, which is used as Q for every type
                // other than 0.
                lhValue = pointEntity.getLhValue();

                if(lhValue<0.4)
                {
                    pointEntity.setLhValue(1.0);
                }
                else if(lhValue>128)
                {
                    pointEntity.setLhValue(128.0);
                }
                qValue = pointEntity.getLhValue();
            }



            //加载多个点
            double frequency = pointEntity.getFrequency();

            // The frequency is clamped to the table range starting from index 1, not index 0, and
            // only for drawing; the stored value is not changed.
            if(frequency<EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1])
            {
                frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            }
            else if(frequency> EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length-1])
            {
                frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length-1];
            }

            mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), pointEntity.getGain());
            // Redraws without sending, so loading a model does not send every point again.
            eqMoveCoordinates(position,frequency,pointEntity.getGain(),eqType,qValue,false);
        }

       this.entity = entity;
    }

    //自动和手动模式切换
    public void setAutomaticNoManualType() {
        // Turns on the chart's sliding-point setting when the activity reports
        // isAutomaticNoManualType(), and turns it off otherwise.
        if(activity.isAutomaticNoManualType())
        {
            mCurveChart.setSlidingPoint(true);
        }
        else
        {
            mCurveChart.setSlidingPoint(false);
        }
    }
}
