/*
 * Shows and edits the centre output equaliser: a curve chart with a high-pass point at chart index
 * 0 and parametric points after it, plus a dialog for volumes, compressor, delay and mute.
 * Settings live in a CenterOutputEntity with separate sing and dance sub-entities, and the
 * per-mode handlers pick one through activity.isDanceNoSing(). A point change updates the entity,
 * gets that point's response from the activity's eqCalCoeFf, stores it as one row of doubleGroup,
 * sums all rows into the main line and, when asked, sends a packet through the activity. onCreate
 * fills in defaults and onActivityCreated sets up the chart, callbacks and arrays; setEntity must
 * run after that, since it draws into those arrays.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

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

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.mk1519.mvp.model.entity.CenterOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.CenterSingOrDanceEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.EqPoints;
import cn.com.jaltevio.mk1519.mvp.model.entity.HpfOrLpfPointEntity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.CenterOutputLeftControlDialog;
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

public class CenterOutputFragment extends Fragment {
    /**
     * Tags for Timber logging and for the dialogs shown on the activity's fragment manager.
     */
    private static final String TAG_LOG = "CenterOutputFragment";
    private static final String TAG_POINT = "CenterOutputPointFragment";
    private static final String TAG_HPF_POINT = "CenterOutputHpfPointFragment";
    private static final String TAG_LEFT = "CenterOutputLeftFragment";

    /**
     * Lets chart points be dragged when the activity is in automatic type and locks them in manual
     * type; it needs mCurveChart bound, so call it only after onCreateView.
     */
    public void setAutomaticNoManualType() {
        if (activity.isAutomaticNoManualType()) {
            //自动
            mCurveChart.setSlidingPoint(true);
        } else {
            //手动
            mCurveChart.setSlidingPoint(false);
        }
    }

    /**
     * Loads a whole entity into the chart for the current sing or dance mode, fixing values out of
     * range and creating defaults where data is missing, then redraws every point without sending
     * anything. It reads isHpfPoint, audioArray and doubleGroup, so it only works after
     * onActivityCreated has run initView and initData.
     */
    public void setEntity(CenterOutputEntity centerOutputEntity) {
        CenterSingOrDanceEntity entity;

        if (activity.isDanceNoSing()) {
            //当前是舞曲模式,获得舞曲对象
            entity = centerOutputEntity.getCenterDanceEntity();
        } else {
            //当前是歌曲模式,获得歌曲对象
            entity = centerOutputEntity.getCenterSingEntity();
        }

        // A missing sub-entity is replaced by an empty one; it becomes part of the entity only
        // through the write-back in the high-pass branch.
        if (Objects.isNull(entity)) {
            //如果为空，创建一个空对象
            entity = new CenterSingOrDanceEntity();
        }

        if (mCurveChart.isHpfPoint()) {
            //图表含有高通滤波点
            double frequency = 19.7;
            double rawFrequency;
            HpfOrLpfPointEntity pointEntity = entity.getHpfPointEntity();
            if (Objects.nonNull(pointEntity)) {
                //服务器数据有高通滤波点不为空
                double currentFrequency = pointEntity.getFrequency();
                //高通滤波点取值范围应在19.7到303之间
                if (currentFrequency < 19.7) {
                    currentFrequency = 19.7;
                    frequency = 0.0;
                } else if (currentFrequency > 303.0) {
                    frequency = 303.0;
                    currentFrequency = 303.0;
                } else {
                    frequency = currentFrequency;
                }
                pointEntity.setFrequency(frequency);
                rawFrequency = frequency;
                frequency = currentFrequency;
            } else {
                //服务器数据有高通滤波点为空
                pointEntity = new HpfOrLpfPointEntity();
                pointEntity.setPosition(0);
                pointEntity.setFrequency(19.7);
                rawFrequency = 19.7;
            }
            // The high-pass point is written back so that later handlers, which read it from the
            // sub-entity without a null check, find it there.
            entity.setHpfPointEntity(pointEntity);
            //回写entity到globalEntity.
            if (activity.isDanceNoSing()) {
                centerOutputEntity.setCenterDanceEntity(entity);
            } else {
                centerOutputEntity.setCenterSingEntity(entity);
            }

            mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), 0);
            hpfEqMoveCoordinates(rawFrequency, pointEntity.getHpfSlope(), false);
        }
        // Shows or hides the mask from the stored pass flag without sending, so loading data never
        // sends a pass command.
        eqPassMaskVisible(entity.isPass(), false);


        List<EqPoints> list = entity.getEqUiList();

        // An empty or missing list gets the default frequencies, with q 1, the other width value
        // 0.4, gain 0 and type 0, and one position per default.
        if (Objects.isNull(list) || list.size() == 0) {
            //当前global数据为空，直接初始化一个对象
            double[] centerOutputPoints = EqPoints.CENTER_POINT_FREQUENCY_DEFAULT_VALUE;
            int length = centerOutputPoints.length;
            list = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints pointEntity = new EqPoints();
                pointEntity.setqValue(1);
                pointEntity.setLhValue(0.4);
                pointEntity.setGain(0);
                pointEntity.setEqType(0);
                pointEntity.setFrequency(centerOutputPoints[i]);
                pointEntity.setPosition(i);
                list.add(pointEntity);
            }
            entity.setEqUiList(list);
        }
        //设置UI的各个点数据
        for (EqPoints data : list) {
            int position;
            position = data.getPosition();
            double rawQValue;
            // Chart index 0 belongs to the high-pass point, so list position 0 is drawn at chart
            // index 1 and so on; handlers go back with position - 1.
            if (mCurveChart.isHpfPoint()) {
                position = position + 1;
            }
            // Type 0 uses qValue and other types use lhValue as width; only that one is checked.
            // Values below 0.4 are reset to 1, not 0.4, and values above 128 are capped at 128.
            if (data.getEqType() == 0) {
                rawQValue = data.getqValue();
                if (rawQValue < 0.4) {
                    data.setqValue(1);
                } else if (rawQValue > 128) {
                    data.setqValue(128);
                }
            } else {
                rawQValue = data.getLhValue();
                if (rawQValue < 0.4) {
                    data.setLhValue(1);
                } else if (rawQValue > 128) {
                    data.setLhValue(128);
                }
            }
            // The frequency is clamped to the table, from index 1 up to the last entry, for
            // drawing only; the stored frequency of the point is left unchanged.
            double rawFrequency = data.getFrequency();
            if (rawFrequency < EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                rawFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (rawFrequency > EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                rawFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }
            mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(rawFrequency), data.getGain());
            eqMoveCoordinates(position, rawFrequency, data.getGain(), data.getEqType(), data.getEqType() == 0 ? data.getqValue() : data.getLhValue(), false);
        }
        this.entity = centerOutputEntity;
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public CenterOutputFragment() {

    }

    /**
     * Chart that draws the points and curves and reports touches through
     * CircleOnTouchEventCallBack.
     */
    @BindView(R2.id.curveChart)
    CurveChart mCurveChart;
    /**
     * Frequency axis values from EqDefaultConstant.getAudioValue(); every eqCalCoeFf call computes
     * its response over these.
     */
    private double[] audioArray;
    /**
     * One response curve per chart point, in chart units (dB times the gain multiple): row 0 for
     * the high-pass point, the others for the EQ points by chart index. Each must be shorter than
     * getPointNum().
     */
    private double[][] doubleGroup;
    private int audioListLength;
    private MajorActivity activity;
    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;
    /**
     * Overlay shown while EQ pass is on; see eqPassMaskVisible.
     */
    @BindView(R2.id.v_mask)
    FrameLayout vMask;
    /**
     * Entity all handlers read and change; set in initEntity and replaced at the end of setEntity.
     */
    private CenterOutputEntity entity = null;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A cast that fails throws, so this fragment can only be attached to a MajorActivity.
        activity = (MajorActivity) getActivity();
        initEntity();
    }

    /**
     * Ensures both sing and dance sub-entities exist with a high-pass point at 19.7 Hz and a
     * default EQ list, so handlers can read them without null checks. It also resets the start
     * level to -20 each time the fragment is created.
     */
    private void initEntity() {
        if (Objects.isNull(activity)) {
            return;
        }
        entity = activity.getGlobalEntity().getCenterOutputEntity();
        entity.setStartLevel(-20);
        CenterSingOrDanceEntity centerSingEntity = entity.getCenterSingEntity();
        if (Objects.isNull(centerSingEntity)) {
            //歌曲是空的，新建一个
            centerSingEntity = new CenterSingOrDanceEntity();
        }
        if (Objects.isNull(centerSingEntity.getHpfPointEntity())) {
            //高通滤波点是空的，新建一个
            HpfOrLpfPointEntity hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
            hpfOrLpfPointEntity.setPosition(0);
            hpfOrLpfPointEntity.setFrequency(19.7);
            centerSingEntity.setHpfPointEntity(hpfOrLpfPointEntity);
        }
        double[] centerOutputPoints = EqPoints.CENTER_POINT_FREQUENCY_DEFAULT_VALUE;
        int length = centerOutputPoints.length;

        List<EqPoints> list = centerSingEntity.getEqUiList();
        if (Objects.isNull(list) || list.size() == 0) {
            //当前global数据为空，直接初始化一个对象
            list = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints pointEntity = new EqPoints();
                pointEntity.setqValue(1);
                pointEntity.setLhValue(0.4);
                pointEntity.setGain(0);
                pointEntity.setEqType(0);
                pointEntity.setPosition(i);
                pointEntity.setFrequency(centerOutputPoints[i]);
                list.add(pointEntity);
            }
            centerSingEntity.setEqUiList(list);
        }
        entity.setCenterSingEntity(centerSingEntity);
        CenterSingOrDanceEntity centerDanceEntity = entity.getCenterDanceEntity();
        if (Objects.isNull(centerDanceEntity)) {
            //舞曲数据为空，新建一个
            centerDanceEntity = new CenterSingOrDanceEntity();
        }
        if (Objects.isNull(centerDanceEntity.getHpfPointEntity())) {
            //如果高通滤波为空，新建一个
            HpfOrLpfPointEntity hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
            hpfOrLpfPointEntity.setPosition(0);
            hpfOrLpfPointEntity.setFrequency(19.7);
            centerDanceEntity.setHpfPointEntity(hpfOrLpfPointEntity);
        }

        List<EqPoints> listDance = centerDanceEntity.getEqUiList();
        if (Objects.isNull(listDance) || listDance.size() == 0) {
            //当前global数据为空，直接初始化一个对象
            list = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints pointEntity = new EqPoints();
                pointEntity.setqValue(1);
                pointEntity.setLhValue(0.4);
                pointEntity.setGain(0);
                pointEntity.setEqType(0);
                pointEntity.setPosition(i);
                pointEntity.setFrequency(centerOutputPoints[i]);
                list.add(pointEntity);
            }
            centerDanceEntity.setEqUiList(list);
        }
        entity.setCenterDanceEntity(centerDanceEntity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.mk1519_fragment_eq_panel, container, false);
        // Binds the annotated views and the v_mask click; the fields stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: initView sets the point count that initData uses to size doubleGroup, and
        // handlers set up by initEvent write into doubleGroup.
        initView();
        initEvent();
        initData();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A click on the mask returns without doing anything; the log line below is only reached for
     * other ids, and the annotation binds none.
     */
    @OnClick({R2.id.v_mask})
    public void onClickView(View view) {
        int id = view.getId();
        if (view.getId() == R.id.v_mask) {
            return;
        }
        Timber.tag(TAG_LOG).i("点击事件,%s", id);
    }

    private void initView() {
        // The point count sets the number of rows in doubleGroup and how many rows drawMainLine
        // sums, counting the high-pass row at index 0.
        mCurveChart.setPointNum(4);// 4个点
        // Gains are stored in the chart multiplied by 10000, so 3 dB is drawn as 30000; callbacks
        // divide by it to get dB back.
        mCurveChart.setGainMultiple(10000);//增益的倍数
        setChart(mCurveChart);
        // Set after setChart. It makes chart index 0 the high-pass point, which setEntity checks.
        mCurveChart.setHpfPoint(true);
    }

    /**
     * Builds the frequency axis and an all-zero main line, then allocates one zero curve per
     * point. setEntity and every move handler need these arrays to exist.
     */
    private void initData() {

        List<Double> audioValueList = EqDefaultConstant.getAudioValue();
        audioListLength = audioValueList.size();
        double[] initDoubleArray = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            initDoubleArray[i] = 0;
            audioArray[i] = audioValueList.get(i);
        }
        mCurveChart.setValue(initDoubleArray);// 求出总和在划线 主线

        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        mCurveChart.setMoreData(doubleGroup);// 设置每个小线
    }

    private void setChart(DrawLineChart chart) {

        chart.setBrokenLineLTRB(50, 20, 20, 30);

        chart.setRadius(2.5f);

        chart.setCircleWidth(1);

        // The vertical range is +12 dB to -24 dB, in chart units of 120000 to -240000.
        chart.setMaxValue(12 * chart.getGainMultiple());
        chart.setMinValue(-24 * chart.getGainMultiple());
        chart.setNumberLine(7);
        chart.setBorderTextSize(10f);
        chart.setBorderWidth(2f);
        chart.setBrokenLineTextSize(30);
        chart.setBrokenLineWidth(2f);
        chart.setBorderTransverseLineWidth(0.3f);
    }

    private void initEvent() {

        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void moveCoordinates(double translationX, double translationY, int position) {
                // The touch x becomes a frequency, which searchInsert snaps to an entry of the
                // frequency table, so stored frequencies are always table values. The y is divided
                // by the gain multiple: 30000 becomes 3.0 dB.
                double frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(translationX))];
                double gain = translationY / (double) mCurveChart.getGainMultiple();
                EqPoints points;
                // position - 1 turns the chart index into a list index, because the high-pass
                // point holds chart index 0.
                if (activity.isDanceNoSing()) {
                    //当前是舞曲模式，获取舞曲的点
                    points = entity.getCenterDanceEntity().getEqUiList().get(position - 1);
                } else {
                    //当前是歌曲模式,获取歌曲的点
                    points = entity.getCenterSingEntity().getEqUiList().get(position - 1);
                }
                points.setFrequency(frequency);
                points.setGain(gain);
                eqMoveCoordinates(position, frequency, gain, points.getEqType(), points.getEqType() == 0 ? points.getqValue() : points.getLhValue(), true);
                //显示坐标
                showCoordinates(frequency, gain, position);
            }

            @Override
            public void hpfMoveCoordinates(double translationX) {
                // Snapped the same way as EQ points, then raised to at least 19.7. There is no
                // upper clamp here, unlike the dialog path.
                double frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(translationX))];
                if (frequency < 19.7) {
                    //最小值为19.7
                    frequency = 19.7;
                }
                HpfOrLpfPointEntity pointEntity = null;
                if (activity.isDanceNoSing()) {
                    pointEntity = entity.getCenterDanceEntity().getHpfPointEntity();
                } else {
                    pointEntity = entity.getCenterSingEntity().getHpfPointEntity();
                }
                pointEntity.setFrequency(frequency);
                //开始划线!
                mCurveChart.setmPointsCircle(0, translationX, 0);
                hpfEqMoveCoordinates(frequency, pointEntity.getHpfSlope(), true);
                showCoordinates(frequency, 0.0, 0);
            }

            @Override
            public void onClick(int position) {

            }

            @Override
            public void commonDoubleClick(int position, double translationX, double translationY) {
                commonPointsDialog(position, translationX, translationY);
            }

            @Override
            public void hpfDoubleClick(int position, double translationX) {
                double frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(translationX))];
                hpfAndLpfPointDialog(position, frequency);
            }

            @Override
            public void lpfDoubleClick(int position, double translationX) {

            }

            @Override
            public void lpfMoveCoordinates(double translationX) {

            }

            // Hides the coordinate label when a drag ends.
            @Override
            public void moveLeaveEvent() {
                tvCoordinates.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * Computes one EQ point's response, stores it in doubleGroup[position], redraws the summed
     * line and, if isSend, sends that point for the current mode. Values are changed to integers
     * for the device call: 1000.7 Hz becomes 1000, q 1.414 becomes 1414, and -3.5 dB becomes -35.
     */
    private void eqMoveCoordinates(int position, double frequency, double db, int audioTypeOfRadioGroup, double qValue, boolean isSend) {

        int frequencyInt = (int) frequency;
        //qValue是double类型，需要乘以1000变成整型。
        int qValueInt = (int) (qValue * 1000);
        //db同理，乘以10变成short类型。
        short dbShort = (short) (db * 10);
        int typeInt = audioTypeOfRadioGroup;
        // The chart's types 1 and 2 are sent as codes 3 and 4; type 0 is passed on as is.
        if (typeInt == 1) {
            //类型1转换为3
            typeInt = 3;
        } else if (typeInt == 2) {
            //类型2转换为4
            typeInt = 4;
        }
        double[] result = new double[audioListLength];
        double[] curve = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequencyInt, qValueInt, dbShort, 46875, (byte) typeInt, audioArray);
        // The curve must have at least audioListLength entries; it is scaled into chart units the
        // same way as the gain.
        for (int i = 0; i < audioListLength; i++) {
            result[i] = curve[i] * mCurveChart.getGainMultiple();
        }
        doubleGroup[position] = result;
        mCurveChart.setIndex(position);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        // Drawing comes first so that loading data (isSend false) and live edits show the same
        // thing; only live edits send.
        if (!isSend) {
            return;
        }
        byte[] sendData;
        if (activity.isDanceNoSing()) {
            sendData = activity.beforeSending.getDataCenterOutputEq(entity.getCenterDanceEntity().sendSetEq(position - 1));
        } else {
            sendData = activity.beforeSending.getDataCenterOutputEq(entity.getCenterSingEntity().sendSetEq(position - 1));
        }
        activity.sendAudioByThrottle(sendData);
    }

    /**
     * 绘制高通滤波曲线，需要时发送高通滤波数据
     */
    private void hpfEqMoveCoordinates(double frequency, int hpfSlope, boolean isSend) {
        //回传的frequency是双精度数字，需要转化为Int类型
        int frequencyInt = (int) frequency;
        int typeInt;
        if (frequencyInt <= 19.7) {
            //频率不大于19.7时typeInt为0
            typeInt = 0;
        } else if (hpfSlope == 24) {
            //当斜率为24时，typeInt 为-2
            typeInt = -2;
        } else {
            //其余情况typeInt为-1
            typeInt = -1;
        }
        // The high-pass curve always uses fixed width 400 and gain 0 and goes into row 0 of
        // doubleGroup.
        double[] curve = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequencyInt, 400, (short) 0, 46875, (byte) typeInt, audioArray);
        double[] result = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            result[i] = curve[i] * mCurveChart.getGainMultiple();
        }
        doubleGroup[0] = result;
        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        if (!isSend) {
            return;
        }
        // sendHpfData also writes the frequency and slope given here into the current mode's
        // high-pass point.
        sendHpfData(frequency, hpfSlope);
    }

    /**
     * 通用UI弹窗
     *
     * @param position     点位
     * @param translationX 横轴偏移坐标位置
     * @param translationY 纵轴偏移坐标位置
     */
    private void commonPointsDialog(final int position, final double translationX, final double translationY) {
        // Before the dialog opens, the point is moved to the snapped frequency of the tap and its
        // gain is set to translationY as given.
        if (Objects.isNull(activity)) {
            return;
        }
        EqPoints points = null;
        if (activity.isDanceNoSing()) {
            //当前是舞曲模式，获取舞曲的点
            points = entity.getCenterDanceEntity().getEqUiList().get(position - 1);
        } else {
            //当前是歌曲模式,获取歌曲的点
            points = entity.getCenterSingEntity().getEqUiList().get(position - 1);
        }
        points.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(translationX))]);
        points.setGain(translationY);
        // Every dialog callback changes this same list element, so edits persist in the entity,
        // then redraws the point and sends it at once.
        final EqPoints lastPoint = points;
        PointsControlNewDialog pointsControlNewDialog = PointsControlNewDialog.newInstance(points);
        pointsControlNewDialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        pointsControlNewDialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double currentProgress) {
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(lastPoint.getFrequency()), currentProgress);
                lastPoint.setGain(currentProgress);
                eqMoveCoordinates(position, lastPoint.getFrequency(), currentProgress, lastPoint.getEqType(), lastPoint.getEqType() == 0 ? lastPoint.getqValue() : lastPoint.getLhValue(), true);
            }

            @Override
            public void onAudioType(int checkedId) {
                lastPoint.setEqType(checkedId);
                eqMoveCoordinates(position, lastPoint.getFrequency(), lastPoint.getGain(), lastPoint.getEqType(), lastPoint.getEqType() == 0 ? lastPoint.getqValue() : lastPoint.getLhValue(), true);
            }

            @Override
            public void onFrequency(int progress) {
                // The dialog gives an index into the frequency table, not a frequency; it must be
                // within the table's bounds.
                double frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[progress];
                lastPoint.setFrequency(frequency);
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), lastPoint.getGain());
                eqMoveCoordinates(position, frequency, lastPoint.getGain(), lastPoint.getEqType(), lastPoint.getEqType() == 0 ? lastPoint.getqValue() : lastPoint.getLhValue(), true);
            }

            @Override
            public void onqValue(double qValue) {
                lastPoint.setqValue(qValue);
                eqMoveCoordinates(position, lastPoint.getFrequency(), lastPoint.getGain(), lastPoint.getEqType(), qValue, true);
            }

            @Override
            public void onLhValue(double lhValue) {
                lastPoint.setLhValue(lhValue);
                eqMoveCoordinates(position, lastPoint.getFrequency(), lastPoint.getGain(), lastPoint.getEqType(), lhValue, true);
            }

            @Override
            public void onDialogDismiss() {
                // Tells listeners on this tag that the point dialog closed.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });

    }

    /**
     * 高通和低通滤波点UI弹窗
     *
     * @param position  点位
     * @param frequency 频率
     */
    private void hpfAndLpfPointDialog(int position, final double frequency) {
        if (Objects.isNull(activity)) {
            return;
        }
        HpfOrLpfPointEntity pointEntity = null;
        if (activity.isDanceNoSing()) {
            //当前是舞曲模式，获取舞曲的点
            pointEntity = entity.getCenterDanceEntity().getHpfPointEntity();
        } else {
            //当前是歌曲模式,获取歌曲的点
            pointEntity = entity.getCenterSingEntity().getHpfPointEntity();
        }
        // The snapped frequency and chart position are stored before the dialog is built, so the
        // dialog opens showing them.
        pointEntity.setFrequency(frequency);
        pointEntity.setPosition(position);
        final HpfOrLpfPointEntity hpfOrLpfPointEntity = pointEntity;
        OtherPointsControlDialog otherPointsControlDialog = OtherPointsControlDialog.newInstance("HPF", pointEntity, 1);
        otherPointsControlDialog.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);
        otherPointsControlDialog.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double progress) {
                double frequency = progress;
                // The stored and drawn frequency is clamped to the range 19.7 to 303, and the raw
                // progress goes to hpfEqMoveCoordinates.
                if (frequency <= 19.7) {
                    frequency = 19.7;
                } else if (frequency > 303.0) {
                    frequency = 303.0;
                }
                hpfOrLpfPointEntity.setFrequency(frequency);
                Timber.tag("hpfOrLpf").e(String.valueOf(frequency));
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), 0);
                hpfEqMoveCoordinates(progress, hpfOrLpfPointEntity.getHpfSlope(), true);
            }

            @Override
            public void onWaveRateOfSlope(int checkedId) {
                // The new slope is stored first, then the current frequency is clamped and redrawn
                // with that slope; slope 24 gives curve type -2.
                hpfOrLpfPointEntity.setHpfSlope(checkedId);
                double frequency = hpfOrLpfPointEntity.getFrequency();
                if (frequency < 19.7) {
                    frequency = 19.7;
                } else if (frequency > 303.0) {
                    frequency = 303.0;
                }
                hpfEqMoveCoordinates(frequency, checkedId, true);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }

            @Override
            public void onqValue(int intValue) {

            }

            @Override
            public void onqType(int checkedId) {

            }
        });
    }

    /**
     * Opens the settings dialog for the entity and the current mode flags; it does nothing before
     * onCreate has set activity.
     */
    public void leftDialog() {

        if (Objects.isNull(activity)) {
            return;
        }
        CenterOutputLeftControlDialog centerOutputLeftControlDialog = CenterOutputLeftControlDialog.newInstance(entity, activity.isDanceNoSing(), activity.isAutomaticNoManualType());
        centerOutputLeftControlDialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
        centerOutputLeftControlDialog.setListener(new CenterOutputLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicVolume(int musicVolume, boolean symbol) {
                // Music, reached, echo and reverb volumes are stored per mode; compressor ratio,
                // delay, start level and times, and mute are set on the shared entity.
                CenterSingOrDanceEntity centerSingOrDanceEntity;
                if (activity.isDanceNoSing()) {
                    //当前是舞曲模式，获取舞曲的点
                    centerSingOrDanceEntity = entity.getCenterDanceEntity();
                } else {
                    //当前是歌曲模式,获取歌曲的点
                    centerSingOrDanceEntity = entity.getCenterSingEntity();
                }
                centerSingOrDanceEntity.setMusicVolume(musicVolume);
                centerSingOrDanceEntity.setMusicVolumeSymbol(symbol);
                byte[] sendData = activity.beforeSending.getDataCenterOutputVolume(centerSingOrDanceEntity.sendMusicVolume());
                activity.sendAudioByThrottle(sendData);

            }

            @Override
            public void onReachesVolumeOfSound(int value, boolean symbol) {
                CenterSingOrDanceEntity centerSingOrDanceEntity;
                if (activity.isDanceNoSing()) {
                    //当前是舞曲模式，获取舞曲的点
                    centerSingOrDanceEntity = entity.getCenterDanceEntity();
                } else {
                    //当前是歌曲模式,获取歌曲的点
                    centerSingOrDanceEntity = entity.getCenterSingEntity();
                }
                centerSingOrDanceEntity.setReachesVolumeOfSound(value);
                centerSingOrDanceEntity.setReachesVolumeOfSoundSymbol(symbol);
                byte[] sendData = activity.beforeSending.getDataCenterOutputVolumeReached(centerSingOrDanceEntity.sendReachesVolumeOfSound());
                activity.sendAudioByThrottle(sendData);
            }

            @Override
            public void onEchoEffectVolume(int value, boolean symbol) {
                CenterSingOrDanceEntity centerSingOrDanceEntity;
                if (activity.isDanceNoSing()) {
                    //当前是舞曲模式，获取舞曲的点
                    centerSingOrDanceEntity = entity.getCenterDanceEntity();
                } else {
                    //当前是歌曲模式,获取歌曲的点
                    centerSingOrDanceEntity = entity.getCenterSingEntity();
                }
                centerSingOrDanceEntity.setEchoEffectVolume(value);
                centerSingOrDanceEntity.setEchoEffectVolumeSymbol(symbol);
                byte[] sendData = activity.beforeSending.getDataCenterOutputVolumeOfEcho(centerSingOrDanceEntity.sendEchoEffectVolume());
                activity.sendAudioByThrottle(sendData);
            }

            @Override
            public void onReverberationEffectVolume(int value, boolean symbol) {
                CenterSingOrDanceEntity centerSingOrDanceEntity;
                if (activity.isDanceNoSing()) {
                    //当前是舞曲模式，获取舞曲的点
                    centerSingOrDanceEntity = entity.getCenterDanceEntity();
                } else {
                    //当前是歌曲模式,获取歌曲的点
                    centerSingOrDanceEntity = entity.getCenterSingEntity();
                }
                centerSingOrDanceEntity.setReverberationEffectVolume(value);
                centerSingOrDanceEntity.setReverberationEffectVolumeSymbol(symbol);
                byte[] sendData = activity.beforeSending.getDataCenterOutputReverberationVolume(centerSingOrDanceEntity.sendReverberationEffectVolume());
                activity.sendAudioByThrottle(sendData);
            }

            @Override
            public void onPressureLimitProportion(double proportion) {
                entity.setPressureLimitProportion(proportion);
                byte[] sendData = activity.beforeSending.getDataCenterOutputCompressionRatio(entity.sendPressureLimitProportion());
                activity.sendAudioByThrottle(sendData);
            }

            @Override
            public void onDelay(double delay) {
                entity.setDelay(delay);
                byte[] sendData = activity.beforeSending.getDataCenterOutputTimeDelay(entity.sendDelay());
                activity.sendAudioByThrottle(sendData);
            }

            @Override
            public void onStartLevel(int startLevel) {
                entity.setStartLevel(startLevel);
                byte[] sendData = activity.beforeSending.getDataCenterOutputStartLevel(entity.sendStartLevel());
                activity.sendAudioByThrottle(sendData);
            }

            @Override
            public void onStartTime(double startTime) {
                entity.setStartTime(startTime);
                byte[] sendData = activity.beforeSending.getDataCenterOutputStartTime(entity.sendStartTime());
                activity.sendAudioByThrottle(sendData);
            }

            @Override
            public void onReleaseTime(double releaseTime) {
                // The release time is truncated to an int before it is stored, so 12.9 is stored
                // as 12.
                entity.setReleaseTime((int) releaseTime);
                byte[] sendData = activity.beforeSending.getDataCenterOutputReleaseTime(entity.sendReleaseTime());
                activity.sendAudioByThrottle(sendData);
            }

            @Override
            public void onMute(boolean symbol) {
                entity.setMute(symbol);
                byte[] sendData = activity.beforeSending.getDataCenterOutputMute(entity.sendMute());
                // Mute goes through sendProtocolToStateMachine, as EQ pass does, while the other
                // settings go through sendAudioByThrottle.
                activity.sendProtocolToStateMachine(sendData);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 去发送高通滤波数据
     */
    private void sendHpfData(double frequency, int hpfSlope) {
        // The current mode's high-pass point is updated before the packet is built, so
        // genSetHpfAndSlope encodes the new values.
        HpfOrLpfPointEntity hpfPointEntity;
        if (activity.isDanceNoSing()) {
            hpfPointEntity = entity.getCenterDanceEntity().getHpfPointEntity();
        } else {
            hpfPointEntity = entity.getCenterSingEntity().getHpfPointEntity();
        }
        hpfPointEntity.setFrequency(frequency);
        hpfPointEntity.setHpfSlope(hpfSlope);
        byte[] sendData = activity.beforeSending.getDataCenterOutputHighPassAndFilterSlop(hpfPointEntity.genSetHpfAndSlope());
        activity.sendAudioByThrottle(sendData);
    }

    /**
     * 清除全部点
     */
    public void clearEqPoints() {
        // A null chart means the views are not bound yet, so there is nothing to clear.
        if (Objects.isNull(mCurveChart)) {
            return;
        }
        mCurveChart.clearPointsCircle();
        // Only the current mode's list is dropped; setEntity then sees it empty, rebuilds the
        // defaults and redraws them without sending.
        if (activity.isDanceNoSing()) {
            //当前是舞曲模式，获取舞曲的点
            entity.getCenterDanceEntity().setEqUiList(null);
        } else {
            //当前是歌曲模式,获取歌曲的点
            entity.getCenterSingEntity().setEqUiList(null);
        }
        setEntity(entity);
    }

    /**
     * Eq透传，同时控制mask，用以遮住模拟EQ的显示
     */
    public void eqPassMaskVisible(boolean isPass, boolean isSend) {
        if (isPass) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }
        // Activity, mask and current sub-entity all get the same flag; a packet is sent only when
        // isSend is true.
        activity.isEqPass(isPass);
        CenterSingOrDanceEntity centerSingOrDanceEntity;
        if (activity.isDanceNoSing()) {
            centerSingOrDanceEntity = entity.getCenterDanceEntity();
        } else {
            centerSingOrDanceEntity = entity.getCenterSingEntity();
        }
        centerSingOrDanceEntity.setPass(isPass);
        if (!isSend) {
            return;
        }
        byte[] sendData = activity.beforeSending.getDataCenterOutputEqPass(centerSingOrDanceEntity.sendSetPass());
        activity.sendProtocolToStateMachine(sendData);
    }

    /**
     * 划主线
     *
     * @param drawData 绘制的对象
     */
    private void drawMainLine(double[][] drawData) {
        // Sums every point's curve into the main line at each of the MAX_AUDIO_VALUE columns, so
        // every row in drawData needs at least that many entries. Example: a high-pass value of
        // -30000 plus an EQ value of 20000 gives -10000, which is -1 dB.
        double[] totalDrawData = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        for (int i = 0; i < EqDefaultConstant.MAX_AUDIO_VALUE; i++) {
            totalDrawData[i] = 0.0;
            //循环累计各点位的增益
            for (int pointIndex = 0; pointIndex < mCurveChart.getPointNum(); pointIndex++) {
                totalDrawData[i] = totalDrawData[i] + drawData[pointIndex][i];
            }
        }
        mCurveChart.setValue(totalDrawData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 控制坐标的显示
     */
    private void showCoordinates(final double x, final double y, int position) {
        // The gain is rounded half up to one decimal: 2.345 shows as 2.3 and -3.25 as -3.3. The
        // frequency is shown as it is.
        BigDecimal bigDecimal = BigDecimal.valueOf(y);
        double yValue = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String text = "频率 " + x + "Hz" + "  " + "增益 " + yValue + "dB";

        // From API 23 the colour lookup also takes a theme, here null. The colour is the point's
        // entry in COLOR_COLLECTION, and index 0 is the high-pass point.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position]));
        }
        tvCoordinates.setText(text);
        tvCoordinates.setVisibility(View.VISIBLE);
    }

}
