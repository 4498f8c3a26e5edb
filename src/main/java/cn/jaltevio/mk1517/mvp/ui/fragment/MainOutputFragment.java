/*
 * Shows the main-output equalizer as a draggable curve chart and turns each edit into device
 * commands through the hosting MajorActivity. The global MainOutputEntity holds two profiles, sing
 * and dance, and every read or write picks one by activity.isDanceNoSing(). A drag or dialog
 * change updates the chosen EqPoints. eqMoveCoordinates then asks the activity for that band's
 * response, stores it as one row of doubleGroup, redraws the summed curve and sends the band.
 * Setup must run in lifecycle order: onCreate fills missing profiles, onCreateView binds views,
 * and onActivityCreated configures the chart and allocates audioArray and doubleGroup, which
 * setEntity and every redraw need.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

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

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.EventBusMessageEventInfo;
import cn.jaltevio.mk1517.app.utils.EqDefaultConstant;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.mk1517.mvp.model.entity.MainOutputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MainSingOrDanceEntity;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.MainOutputLeftControlDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;
import cn.jaltevio.fourinone.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

import static android.os.Build.VERSION.SDK_INT;
import static cn.jaltevio.mk1517.app.protocol.HexConversionUtils.searchInsert;
import static cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil.audioTransitionCoordinates;
import static cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil.coordinatesTransitionAudio;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.COLOR_COLLECTION;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.MAX_AUDIO_VALUE;

public class MainOutputFragment extends Fragment {

    /**
     * Fragment manager tags for the two dialogs this fragment shows: the settings dialog from
     * leftDialog and the per-point dialog.
     */
    private static final String TAG_LEFT = "MainOutputLeftFragment";
    private static final String TAG_POINT = "MainOutputPointFragment";
    @BindView(R2.id.curve_chart)
    CurveChart mCurveChart;
    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;
    @BindView(R2.id.v_mask)
    FrameLayout vMask;

    /**
     * Shared output settings taken from the activity's global entity. Both profiles and the values
     * kept on the entity itself (delays, dynamics, mutes) are read and written through it.
     */
    private MainOutputEntity entity;

    /**
     * Host activity, cast once in onCreate; every command goes out through its beforeSending
     * builder and its send methods.
     */
    private MajorActivity activity;

    /**
     * 以下为滑块操作判断及命令下发
     */
    private int audioListLength;
    /**
     * Frequency axis the responses are sampled at, copied from EqDefaultConstant.getAudioValue()
     * in initData. audioListLength is its length and the width of every curve row.
     */
    private double[] audioArray;
    /**
     * One response curve per chart point, indexed by point position. eqMoveCoordinates replaces
     * each row whole, and drawMainLine sums the rows into the main line.
     */
    private double[][] doubleGroup;

    /**
     * Point dragging is enabled only while the activity is in automatic mode.
     */
    public void setAutomaticNoManualType() {
        if (activity.isAutomaticNoManualType()) {
            mCurveChart.setSlidingPoint(true);
        } else {
            mCurveChart.setSlidingPoint(false);
        }
    }

    /**
     * Loads the chosen profile into the chart: it fills in a default band list when none exists,
     * clamps each band, places its circle and redraws its curve. Every eqMoveCoordinates call here
     * passes isSend false, so the chart is refreshed without sending band commands. It needs
     * initData to have run first, because eqMoveCoordinates writes into doubleGroup.
     */
    public void setEntity(MainOutputEntity entity) {

        MainSingOrDanceEntity sorDanceEntity ;

        if (activity.isDanceNoSing()){
            sorDanceEntity = entity.getMainDanceEntity();
        } else {
            sorDanceEntity = entity.getMainSingEntity();
        }

        // A missing profile is created and stored back into the entity so that later edits find
        // it.
        if (sorDanceEntity == null){
            sorDanceEntity = new MainSingOrDanceEntity();
            if (activity.isDanceNoSing()) {
                entity.setMainDanceEntity(sorDanceEntity);
            } else {
                entity.setMainSingEntity(sorDanceEntity);
            }
        }

        List<EqPoints> equalizers = sorDanceEntity.getEqUiList();
        // Default bands are one per MAIN_POINT_FREQUENCY_DEFAULT_VALUE entry: flat gain 0, type 0,
        // Q 1.0, LH 0.4, and position equal to the index.
        if (equalizers == null || equalizers.size() == 0){
            double[] ds = EqPoints.MAIN_POINT_FREQUENCY_DEFAULT_VALUE;
            int count = ds.length;
            equalizers = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1.0);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0.0);
                eqPoints.setEqType(0);
                eqPoints.setFrequency(ds[i]);
                eqPoints.setPosition(i);
                equalizers.add(eqPoints);
            }
            sorDanceEntity.setEqUiList(equalizers);
        }

        for (EqPoints equalizer : equalizers) {

            // position selects both the chart circle and the doubleGroup row, so it must be below
            // the chart's point count of 5, set in initView.
            int position = equalizer.getPosition();
            double qCh;

            // Type 0 uses the Q value and other types use the LH value; only the value in use is
            // clamped.
            if (equalizer.getEqType() == 0){
                qCh = equalizer.getqValue();
                // A Q or LH below 0.4 is reset to 1, not to 0.4. A value above 128 is capped at
                // 128. The curve below is drawn with the corrected value.
                if (qCh < 0.4) {
                    equalizer.setqValue(1);
                } else if (qCh > 128){
                    equalizer.setqValue(128);
                }
            } else {
                qCh = equalizer.getLhValue();
                if (qCh < 0.4){
                    equalizer.setLhValue(1);
                } else if (qCh > 128){
                    equalizer.setLhValue(128);
                }
            }
            qCh = equalizer.getEqType() == 0 ? equalizer.getqValue() : equalizer.getLhValue();

            double frequency = equalizer.getFrequency();
            // The lower bound is element 1 of the table, not element 0. The drawn point and curve
            // use the clamped frequency; the stored frequency is left as it was.
            if (frequency < EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (frequency > EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }

            // The circle's x comes from the frequency converted to a chart coordinate, and its y
            // is the stored gain.
            mCurveChart.setmPointsCircle(position,
                    audioTransitionCoordinates(frequency),
                    equalizer.getGain());
            eqMoveCoordinates(
                    position,
                    frequency,
                    equalizer.getGain(),
                    equalizer.getEqType(),
                    qCh, false);
            // Runs once per band with isSend false, so it only sets the mask, the activity's pass
            // flag and the profile's pass value.
            eqPassMaskVisible(sorDanceEntity.isPass(),false);
            this.entity = entity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is cast to MajorActivity, so attaching this fragment to any other activity
        // throws ClassCastException.
        activity = (MajorActivity) getActivity();
        // Runs before the view exists, so both profiles already have band lists when setEntity or
        // a drag reads them.
        initEntity();
    }
    private void initEntity(){
        // Without an activity there is no global entity to read, so nothing is filled in.
        if (activity == null) return;
        entity = activity.getGlobalEntity().getMainOutputEntity();
        // The start level is reset to -20 each time the fragment is created, whatever value was
        // saved before.
        entity.setStartLevel(-20);

        MainSingOrDanceEntity sSingEntity = entity.getMainSingEntity();
        // Existing profiles and non-empty lists are kept and only missing parts get defaults. Each
        // profile gets its own new list, so editing one never changes the other.
        if (sSingEntity == null){
            sSingEntity = new MainSingOrDanceEntity();
        }

        double[] ds = EqPoints.MAIN_POINT_FREQUENCY_DEFAULT_VALUE;
        int count = ds.length;
        List<EqPoints> equalizers = sSingEntity.getEqUiList();
        if (equalizers == null || equalizers.size() == 0){
            equalizers = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1.0);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0.0);
                eqPoints.setEqType(0);
                eqPoints.setPosition(i);
                eqPoints.setFrequency(ds[i]);
                equalizers.add(eqPoints);
            }
            sSingEntity.setEqUiList(equalizers);
        }
        entity.setMainSingEntity(sSingEntity);

        MainSingOrDanceEntity sDanceEntity = entity.getMainDanceEntity();
        if (sDanceEntity == null){
            sDanceEntity = new MainSingOrDanceEntity();
        }
        equalizers = sDanceEntity.getEqUiList() ;
        if (equalizers == null || equalizers.size() == 0){
            equalizers = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1.0);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0.0);
                eqPoints.setEqType(0);
                eqPoints.setPosition(i);
                eqPoints.setFrequency(ds[i]);
                equalizers.add(eqPoints);
            }
            sDanceEntity.setEqUiList(equalizers);
        }
        entity.setMainDanceEntity(sDanceEntity);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.mk1517_fragment_eq_panel, container, false);
        // Binds the @BindView fields and the @OnClick handler. mCurveChart, tvCoordinates and
        // vMask stay null until this runs, which clearEqPoints checks for.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initView sets the point count that initData uses to size doubleGroup, and
        // the touch callback from initEvent reads audioArray and doubleGroup once the user drags.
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
        int i = view.getId();
        if (view.getId() == R.id.v_mask) {
            return;
        }
        Timber.i("点击事件,%s", i);
    }

    private void initView() {
        // Five points, one per band. This count sizes doubleGroup and sets how many rows
        // drawMainLine adds up.
        mCurveChart.setPointNum(5);
        // Chart values are gain in dB times 10000, so 3.5 dB is drawn at 35000. moveCoordinates
        // divides by this factor and eqMoveCoordinates multiplies by it.
        mCurveChart.setGainMultiple(10000);
        setChart(mCurveChart);
    }

    /**
     * Allocates audioArray and doubleGroup and starts the chart with a flat zero line. Every row
     * of doubleGroup starts as zeros, so the summed curve stays flat until a band is drawn.
     */
    private void initData() {

        List<Double> audioValue = EqDefaultConstant.getAudioValue();
        audioListLength = audioValue.size();
        double[] doubles = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            doubles[i] = 0;
            audioArray[i] = audioValue.get(i);
        }

        mCurveChart.setValue(doubles);

        int pointCount = mCurveChart.getPointNum();
        doubleGroup = new double[pointCount][audioListLength];

        mCurveChart.setMoreData(doubleGroup);
    }

    /**
     * Fixes the chart range from the gain factor: 12 × 10000 = 120000 puts +12 dB at the top, and
     * -24 × 10000 = -240000 puts -24 dB at the bottom.
     */
    private void setChart(DrawLineChart curveChart) {
        //设置自定义曲线图的内边距
        curveChart.setBrokenLineLTRB(50, 20, 20, 30);
        //设置线点的半径
        curveChart.setRadius(2.5f);
        //设置点与点之间的宽度
        curveChart.setCircleWidth(1f);
        //设置最大显示的值
        curveChart.setMaxValue(curveChart.getGainMultiple() * 12);
        //设置最小值
        curveChart.setMinValue(curveChart.getGainMultiple() * (-24));
        //设置游标的线条数
        curveChart.setNumberLine(7f);
        //设置边框上的文字字度
        curveChart.setBorderTextSize(10f);
        //设置游标线的宽度
        curveChart.setBorderWidth(2f);
        //设置曲线图中文本字度
        curveChart.setBrokenLineTextSize(30f);
        //设置曲线图中线的宽度
        curveChart.setBrokenLineWidth(2f);
        //设置游标横向游标线的宽度
        curveChart.setBorderTransverseLineWidth(0.3f);

    }

    private void initEvent() {
        // Only commonDoubleClick, moveCoordinates and moveLeaveEvent act; the filter-point
        // callbacks and onClick are left empty.
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {

            //高通滤波点移动坐标
            @Override
            public void hpfMoveCoordinates(double VALUE) {

            }

            //低通滤波点移动坐标
            @Override
            public void lpfMoveCoordinates(double VALUE) {

            }

            @Override
            public void hpfDoubleClick(int position, double value) {

            }

            @Override
            public void lpfDoubleClick(int position, double value) {

            }

            @Override
            public void commonDoubleClick(int position, double value, double gain) {
                // Opens the point dialog with the double-clicked x coordinate and gain.
                commonPointsDialog(position,value,gain);
            }


            //滑块按下
            public void onClick(int position) {

            }

            //移动坐标
            public void moveCoordinates(double CHVALUE, double VALUE, int Id) {
                // The x coordinate is converted to Hz and replaced by the
                // EQ_FREQUENCY_CORRESPONDING_VALUE entry at the index searchInsert returns, so the
                // band is stored and sent at a table frequency.
                CHVALUE = EQ_FREQUENCY_CORRESPONDING_VALUE[searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE,
                        coordinatesTransitionAudio(CHVALUE))];
                // Converts the chart y back to dB, for example 35000 / 10000 = 3.5.
                VALUE = VALUE / mCurveChart.getGainMultiple();

                EqPoints eqUi;
                if (activity.isDanceNoSing()){
                    // Id is the dragged point's index and is used directly as the band index in
                    // the list.
                    eqUi = entity.getMainDanceEntity().getEqUiList().get(Id);
                } else {
                    eqUi = entity.getMainSingEntity().getEqUiList().get(Id);
                }
                eqUi.setFrequency(CHVALUE);
                eqUi.setGain(VALUE);
                // The five-argument overload sends, so each drag step sends a band command through
                // the throttled sender. The Q or LH passed in follows the band type.
                eqMoveCoordinates(Id, CHVALUE, VALUE, eqUi.getEqType(), eqUi.getEqType() == 0 ? eqUi.getqValue() : eqUi.getLhValue());
                showCoordinates(CHVALUE, VALUE, Id);

            }

            //滑块离开
            public void moveLeaveEvent() {
                // Hides the readout when the finger leaves the point.
                tvCoordinates.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Builds the main curve as the sum of all point rows at each of MAX_AUDIO_VALUE samples. For
     * example, two bands at +3 and -1 dB (30000 and -10000) at one sample give 20000 there, which
     * is +2 dB.
     */
    private void drawMainLine(double[][] values) {
        double[] xValues = new double[MAX_AUDIO_VALUE];
        for (int i = 0; i < MAX_AUDIO_VALUE; i++) {
            xValues[i] = 0;
            for (int j = 0; j < mCurveChart.getPointNum(); j++) {
                xValues[i] += values[j][i];
            }
        }
        mCurveChart.setValue(xValues);
    }

    /**
     * Redraws one band and sends it; drags and dialog edits use this path.
     */
    private void eqMoveCoordinates(int position, double FRE, double gain, int eqType, double q) {
        eqMoveCoordinates(position, FRE, gain, eqType, q, true);
    }

    /**
     * Converts the band to integers for the activity's coefficient call, stores the returned
     * response as that point's row scaled by the gain factor, then redraws. The casts truncate
     * toward zero: 1000.7 Hz gives 1000, Q 1.5 gives 1500, and a gain of 2.47 dB gives 24. When
     * isSend is true, sendSetEq encodes the band at position in the current profile and the
     * throttled sender sends it.
     */
    private void eqMoveCoordinates(int position, double FRE, double gain, int eqType, double q, boolean isSend) {
        int eqFRE = ((int) FRE);
        int eqQ = ((int) (q * 1000));
        short eqGain = ((short) ((gain) * 10));
        // EQ types 1 and 2 are sent as filter codes 3 and 4
        byte eqTp = eqType == 1 ? (byte) 3 : (eqType == 2 ? (byte) 4 : (byte) eqType);
        double[] dataY = new double[audioListLength];
        // requireNonNull throws if the fragment is detached. Only the first audioListLength
        // entries of the returned array are read, one per audioArray frequency.
        double[] aT = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(eqFRE, eqQ, eqGain, 46875, eqTp, audioArray);

        for (int i = 0; i < audioListLength; i++) {
            dataY[i] = aT[i] * mCurveChart.getGainMultiple();
        }

        // Only this point's row is replaced. The other rows keep their last curves, so the sum
        // stays up to date.
        doubleGroup[position] = dataY;
        mCurveChart.setIndex(position);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);

        if (!isSend){
            return;
        }

        // Only position is passed to sendSetEq, so the command is built from the profile's stored
        // state. Callers therefore store frequency, gain or type in the EqPoints before calling.
        MainSingOrDanceEntity sorDanceEntity ;
        if (activity.isDanceNoSing()){
            sorDanceEntity = entity.getMainDanceEntity();
        } else {
            sorDanceEntity = entity.getMainSingEntity();
        }

        byte[] dataMainOutputEq = activity.beforeSending.getDataMainOutputEq(sorDanceEntity.sendSetEq(position));
        activity.sendAudioByThrottle(dataMainOutputEq);
    }

    /**
     * Snaps the double-clicked frequency as a drag does and stores it, with the gain, in the band
     * before the dialog opens. It then wires the dialog's changes to redraws and sends.
     */
    private void commonPointsDialog(int id, double frequency, double gain){
        if (activity == null) return;

        EqPoints eqPoints;
        if (activity.isDanceNoSing()){
            eqPoints = entity.getMainDanceEntity().getEqUiList().get(id);
        } else {
            eqPoints = entity.getMainSingEntity().getEqUiList().get(id);
        }

        eqPoints.setFrequency(EQ_FREQUENCY_CORRESPONDING_VALUE[searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE,
                coordinatesTransitionAudio(frequency))]);
        eqPoints.setGain(gain);

        PointsControlNewDialog pointsControl = PointsControlNewDialog.newInstance(eqPoints);

        pointsControl.show(activity.getSupportFragmentManager(), TAG_POINT);
        pointsControl.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onFrequency(int position) {

            }

            @Override
            public void onLhValue(double lh) {

            }

            @Override
            public void onqValue(double q) {

            }

            @Override
            public void onSeekBarProgress(double db) {
                // Moves the circle to the new gain at the band's current frequency, before the
                // curve is redrawn and sent.
                mCurveChart.setmPointsCircle(id, audioTransitionCoordinates(eqPoints.getFrequency()), db);

                eqPoints.setGain(db);
                eqMoveCoordinates(id,eqPoints.getFrequency(),db,eqPoints.getEqType(),
                        eqPoints.getqValue());

            }

            @Override
            public void onAudioType(int type) {
                // The new type is stored first, and the redraw then uses Q for type 0 and LH
                // otherwise.
                eqPoints.setEqType(type);
                eqMoveCoordinates(id, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
            }

            @Override
            public void onDialogDismiss() {
                // Posts a close message under this EventBus tag, so subscribers learn that the
                // point dialog closed.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }

        });
    }

    /**
     * Opens the settings dialog for the shared entity and the current mode flags. Each callback
     * stores a value and sends one command built by beforeSending.
     */
    public void leftDialog() {
        if (activity == null) return;

        MainOutputLeftControlDialog mMainLeftControlDialog = MainOutputLeftControlDialog.newInstance(
                entity,
                activity.isDanceNoSing(),
                activity.isAutomaticNoManualType());
        mMainLeftControlDialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
        mMainLeftControlDialog.setListener(new MainOutputLeftControlDialog.OnFragmentInteractionListener() {

            @Override
            public void onMusicVolume(int volume, boolean symbol) {

                // Music, reach, echo and reverberation volumes, with their symbol flags, are kept
                // per profile, so each of these callbacks first picks sing or dance.
                MainSingOrDanceEntity sorDanceEntity ;

                if (activity.isDanceNoSing()){
                    sorDanceEntity = entity.getMainDanceEntity();
                } else {
                    sorDanceEntity = entity.getMainSingEntity();
                }
                sorDanceEntity.setMusicVolume(volume);
                sorDanceEntity.setMusicVolumeSymbol(symbol);
                activity.sendAudioByThrottle(activity.beforeSending.getDataMainOutputVolume(sorDanceEntity.sendMusicVolume()));

            }

            @Override
            public void onReachesVolumeOfSound(int volume,boolean symbol) {
                MainSingOrDanceEntity sorDanceEntity ;

                if (activity.isDanceNoSing()){
                    sorDanceEntity = entity.getMainDanceEntity();
                } else {
                    sorDanceEntity = entity.getMainSingEntity();
                }
                sorDanceEntity.setReachesVolumeOfSound(volume);
                sorDanceEntity.setReachesVolumeOfSoundSymbol(symbol);
                activity.sendAudioByThrottle(activity.beforeSending.getDataMainOutputUpToVolume(sorDanceEntity.sendReachesVolumeOfSound()));
            }

            @Override
            public void onEchoEffectVolume(int volume,boolean symbol) {
                MainSingOrDanceEntity sorDanceEntity ;

                if (activity.isDanceNoSing()){
                    sorDanceEntity = entity.getMainDanceEntity();
                } else {
                    sorDanceEntity = entity.getMainSingEntity();
                }
                sorDanceEntity.setEchoEffectVolume(volume);
                sorDanceEntity.setEchoEffectVolumeSymbol(symbol);
                activity.sendAudioByThrottle(activity.beforeSending.getDataMainOutputVolumeOfEcho(sorDanceEntity.sendEchoEffectVolume()));
            }

            @Override
            public void onReverberationEffectVolume(int volume,boolean symbol) {

                MainSingOrDanceEntity sorDanceEntity ;

                if (activity.isDanceNoSing()){
                    sorDanceEntity = entity.getMainDanceEntity();
                } else {
                    sorDanceEntity = entity.getMainSingEntity();
                }
                sorDanceEntity.setReverberationEffectVolume(volume);
                sorDanceEntity.setReverberationEffectVolumeSymbol(symbol);
                activity.sendAudioByThrottle(activity.beforeSending.getDataMainOutputReverberationVolume(sorDanceEntity.sendReverberationEffectVolume()));
            }

            // The compression ratio, channel delays, start level, start and release times, and
            // mutes are kept on the entity itself, not in a profile, so they do not change when
            // switching between sing and dance.
            @Override
            public void onPressureLimitProportion(double VALUE) {
                entity.setPressureLimitProportion(VALUE);
                activity.sendAudioByThrottle(activity.beforeSending.getDataMainOutputCompressionRatio(entity.sendPressureLimitProportion()));
            }

            @Override
            public void onRightChannelDelay(double VALUE) {
                entity.setRightChannelDelay(VALUE);
                activity.sendAudioByThrottle(activity.beforeSending.getDataMainOutputRightChannelDelay(entity.sendRightChannelDelay()));
            }

            @Override
            public void onLeftChannelDelay(double VALUE) {
                entity.setLeftChannelDelay(VALUE);
                activity.sendAudioByThrottle(activity.beforeSending.getDataMainOutputLeftChannelDelay(entity.sendLeftChannelDelay()));
            }
            @Override
            public void onStartLevel(int value) {
                entity.setStartLevel(value);
                activity.sendAudioByThrottle(activity.beforeSending.getDataMainOutputStartLevel(entity.sendStartLevel()));
            }

            @Override
            public void onStartTime(double VALUE) {
                entity.setStartTime(VALUE);
                activity.sendAudioByThrottle(activity.beforeSending.getDataMainOutputStartTime(entity.sendStartTime()));
            }


            @Override
            public void onReleaseTime(double VALUE) {
                // Release time is stored as an int, and the cast truncates, so 12.9 becomes 12.
                entity.setReleaseTime((int) VALUE);
                activity.sendAudioByThrottle(activity.beforeSending.getDataMainOutputReleaseTime(entity.sendReleaseTime()));
            }

            @Override
            public void onLeftChanel(boolean isClose) {
                entity.setLeftChanelMute(isClose);
                byte[] dataMainOutputLeftChannelMute = activity.beforeSending.getDataMainOutputLeftChannelMute(entity.sendLeftChanelMute());
                // Mute commands go through sendProtocolToStateMachine instead of the throttled
                // sender used by the other settings.
                activity.sendProtocolToStateMachine(dataMainOutputLeftChannelMute);
            }

            @Override
            public void onRightChanel(boolean isClose) {
                entity.setRightChanelMute(isClose);
                activity.sendProtocolToStateMachine(activity.beforeSending.getDataMainOutputRightChannelMute(entity.sendRightChanelMute()));
            }

            @Override
            public void onDialogDismiss() {
                // Same notice as the point dialog sends, with its own message for this dialog.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * Shows the mask when pass is true and hides it otherwise, then reports the state to the
     * activity and stores it in the current profile. A command is sent only when isSend is true.
     */
    public void eqPassMaskVisible(boolean pass,boolean isSend) {
        if (pass){
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }
        activity.isEqPass(pass);

        MainSingOrDanceEntity sorDanceEntity ;
        if (activity.isDanceNoSing()){
            sorDanceEntity = entity.getMainDanceEntity();
        } else {
            sorDanceEntity = entity.getMainSingEntity();
        }
        sorDanceEntity.setPass(pass);

        if (!isSend){
            return;
        }
        activity.sendProtocolToStateMachine(activity.beforeSending.getDataMainOutputEqPass(sorDanceEntity.sendSetPass()));
    }

    /**
     * Resets the current profile's bands to defaults and sends every band to the device.
     */
    public void clearEqPoints(){
        // Before onCreateView the chart is not bound, so nothing is reset or sent.
        if(mCurveChart == null) {
            return;
        }
        mCurveChart.clearPointsCircle();

        MainSingOrDanceEntity sorDanceEntity;
        if (activity.isDanceNoSing()){
            sorDanceEntity = entity.getMainDanceEntity();
        } else {
            sorDanceEntity = entity.getMainSingEntity();
        }
        // With the list cleared, setEntity rebuilds the default bands and redraws them without
        // sending.
        sorDanceEntity.setEqUiList(null);
        setEntity(entity);

        // setEntity stored the new list in this same profile object, so it can be read back here.
        List<EqPoints> equalizers = sorDanceEntity.getEqUiList();
        if (equalizers == null || equalizers.size() == 0){
            return;
        }

        // Each band is encoded from its toByteArray, and all of them go out together as one batch
        // through the asynchronous sender.
        List<byte[]> bytes = new ArrayList<>();
        for (EqPoints equalizer : equalizers) {
            bytes.add(activity.beforeSending.getDataMainOutputEq(equalizer.toByteArray()));
        }
        activity.sendAudioByAsynchronous(bytes);
    }

    /**
     * Shows the frequency and the gain, rounded to one decimal, in the point's colour. value is
     * the point index and must lie within COLOR_COLLECTION.
     */
    private void showCoordinates(double VALUE, double VALUE1, int value) {
        // BigDecimal.valueOf takes the double's shortest decimal form before rounding half-up to
        // one decimal. For example, 1.25 gives 1.3 and -1.25 gives -1.3.
        BigDecimal b = BigDecimal.valueOf(VALUE1);
        double v = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        StringBuilder append = new StringBuilder("频率 ").append(VALUE).append("Hz")
                .append("  增益 ").append(v).append("dB");
        // The two-argument getColor exists from API 23 on; older versions use the one-argument
        // form.
        if (SDK_INT >= android.os.Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(COLOR_COLLECTION[value], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(COLOR_COLLECTION[value]));
        }
        tvCoordinates.setText(append);
        tvCoordinates.setVisibility(View.VISIBLE);
    }


}
