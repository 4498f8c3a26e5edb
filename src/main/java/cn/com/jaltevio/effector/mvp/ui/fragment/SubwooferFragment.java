/*
 * Shows and edits the subwoofer output curve on a CurveChart: a high-pass point, a low-pass point
 * and parametric EQ points, all backed by the activity's SubwooferOutputEntity, which keeps
 * separate sing and dance settings. The activity's isDanceNoSing flag picks which of the two
 * settings each read and write touches. A drag or dialog edit updates the model point, asks the
 * activity's eqCalCoeFf for a response over audioArray, stores it as one row of doubleGroup and
 * redraws the summed main line; when transmitting, it also builds a frame through
 * activity.beforeSending and sends it. Order matters: onCreate fills missing defaults,
 * onCreateView binds the views, and onActivityCreated sets up the chart, listeners and arrays that
 * every curve method needs.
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
import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.effector.mvp.model.entity.EqPoints;
import cn.com.jaltevio.effector.mvp.model.entity.HpfOrLpfPointEntity;
import cn.com.jaltevio.effector.mvp.model.entity.SubwooferOutputEntity;
import cn.com.jaltevio.effector.mvp.model.entity.SubwooferSingOrDanceEntity;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.OtherPointsControlDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.SubWooferLeftControlDialog;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * <p>类的描述：功放输出里曲线模块</p>
 */
public class SubwooferFragment extends Fragment {

    /**
     * Chart holding the main curve plus one curve row per point. Index 0 is the high-pass point, 1
     * is the low-pass point, and 2 onward are EQ points, whose list index is the chart index minus
     * 2.
     */
    @BindView(R2.id.mCurveChart)

    CurveChart mCurveChart;
    /**
     * Shows the frequency and gain of the point being dragged; moveLeaveEvent hides it again.
     */
    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;
    /**
     * Overlay shown while EQ bypass is on; eqPassMaskVisible toggles it.
     */
    @BindView(R2.id.v_mask)
    FrameLayout vMask;
    /**
     * Timber tag for click logging; the three tags below name the dialogs in the fragment manager.
     */
    private static final String TAG_LOG = "SubwooferFragment";
    private static final String TAG_POINT = "SubwooferOutputPointFragment";//点的弹窗
    private static final String TAG_HPF_POINT = "SubwooferOutputHpfPointFragment";//Hpf点的弹窗
    private static final String TAG_LEFT = "SubwooferOutputLeftFragment";//左栏的弹窗

    /**
     * Host activity, cast in onCreate. It supplies the mode flags, the curve calculation, the
     * frame builder and both senders. The dialog methods return early when it is null.
     */
    private MajorActivity activity;

    /**
     * Model holding each point's settings. Edits change its sub-entities in place rather than
     * working on copies.
     */
    private SubwooferOutputEntity entity;

    /**
     * Frequencies at which every curve is evaluated, filled by initData; audioListLength is its
     * size.
     */
    private double[] audioArray;//用于计算频段的数组
    private int audioListLength;
    /**
     * One row per chart point, with the row index equal to the chart index. Each row holds
     * audioListLength values already multiplied by the gain multiple, and drawMainLine sums the
     * rows column by column.
     */
    private double[][] doubleGroup;

    /**
     * 切换手动或自动模式的UI变更
     */
    public void setAutomaticNoManualType() {
        // Passes the activity's automatic/manual flag straight to the chart's sliding-point
        // setting.
        if (activity.isAutomaticNoManualType()) {
            mCurveChart.setSlidingPoint(true);
        } else {
            mCurveChart.setSlidingPoint(false);
        }
    }

    /**
     * 设置fragment所需要的实体类
     *
     * @param entity
     */
    public void setEntity(SubwooferOutputEntity entity) {
        // Redraws every curve from the current mode's sub-entity without transmitting. It needs
        // initData to have run, because the curve methods read audioArray and write into
        // doubleGroup.
        SubwooferSingOrDanceEntity subwooferSingOrDanceEntity;
        if (activity.isDanceNoSing()) {
            subwooferSingOrDanceEntity = entity.getSubwooferDanceEntity();
        } else {
            subwooferSingOrDanceEntity = entity.getSubwooferSingEntity();
        }
        // A missing sub-entity is replaced by a fresh one for drawing only; it is not stored on
        // the entity here.
        if (subwooferSingOrDanceEntity == null) {
            subwooferSingOrDanceEntity = new SubwooferSingOrDanceEntity();
        }

        HpfOrLpfPointEntity hpfPointEntity;
        double frequency;
        // HPF drawing runs only while the chart's high-pass point is enabled, which initView turns
        // on.
        if (mCurveChart.isHpfPoint()) {
            hpfPointEntity = subwooferSingOrDanceEntity.getHpfPointEntity();
            if (hpfPointEntity != null) {
                frequency = hpfPointEntity.getFrequency();
                // Clamps to 19.7–303.0 for drawing; for example, a stored 500.0 is drawn at 303.0.
                if (frequency < 19.7) {
                    frequency = 19.7;
                }

                if (frequency > 303.0) {
                    frequency = 303.0;
                }
            } else {
                // No HPF point yet, so one is created at chart index 0 with the lowest allowed
                // frequency.
                hpfPointEntity = new HpfOrLpfPointEntity();
                hpfPointEntity.setPosition(0);
                hpfPointEntity.setFrequency(19.7);
                frequency = 19.7;
            }

            subwooferSingOrDanceEntity.setHpfPointEntity(hpfPointEntity);

            // Places the HPF circle at chart index 0 with gain 0. getqValue() below is an index
            // into EQ_SUBWOOFER_Q_CORRESPONDING_VALUE, and the table value at that index is what
            // the curve uses.
            mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), 0);

            //设置所有的点,默认Q值
            double qValue = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[hpfPointEntity.getqValue()];
            //计算频段
            hpfEqMoveCoordinates(frequency, qValue, false);
        }

        HpfOrLpfPointEntity lpfPointEntity;
        // The LPF point follows the same steps, at chart index 1.
        if (mCurveChart.isLpfPoint()) {
            lpfPointEntity = subwooferSingOrDanceEntity.getLpfPointEntity();
            if (lpfPointEntity != null) {
                frequency = lpfPointEntity.getFrequency();
                //这里判断点的范围
                if (frequency < 19.7) {
                    frequency = 19.7;
                }

                if (frequency > 303.0) {
                    frequency = 303.0;
                }
                // Writes the clamped frequency back so the entity holds the in-range value.
                lpfPointEntity.setFrequency(frequency);

            } else {
                // Default LPF point at chart index 1 and the lowest allowed frequency.
                lpfPointEntity = new HpfOrLpfPointEntity();
                lpfPointEntity.setPosition(1);
                lpfPointEntity.setFrequency(19.7);
                frequency = 19.7;
            }

            subwooferSingOrDanceEntity.setLpfPointEntity(lpfPointEntity);

            // As with HPF, the stored Q is a table index, and its table value becomes the curve's
            // Q.
            mCurveChart.setmPointsCircle(1, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), 0);

            //设置所有的点,默认Q值
            double qValue = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[lpfPointEntity.getqValue()];
            //计算频段
            lpfEqMoveCoordinates(frequency, qValue, false);
        }

        //判断旁通状态
        eqPassMaskVisible(subwooferSingOrDanceEntity.isPass(), false);

        // A missing or empty EQ list is rebuilt from SUBWOOFER_POINT_FREQUENCY_DEFAULT_VALUE. Each
        // default frequency gets one flat point: Q 1.0, LH 0.4, gain 0, type 0 and a position
        // equal to its index.
        List<EqPoints> eqPointsList = subwooferSingOrDanceEntity.getEqUiList();
        if (eqPointsList == null || eqPointsList.size() == 0) {
            //默认的频率点
            double[] fixedPointFrequencyArray = EqPoints.SUBWOOFER_POINT_FREQUENCY_DEFAULT_VALUE;
            int fixedPointLength = fixedPointFrequencyArray.length;
            //每个频率点的模式和增益
            eqPointsList = new ArrayList<>();
            for (int i = 0; i < fixedPointLength; i++) {
                EqPoints eqPoints = new EqPoints();
                //Q值
                eqPoints.setqValue(1.0);
                //LH值
                eqPoints.setLhValue(0.4);
                //增益
                eqPoints.setGain(0.0);
                //模式
                eqPoints.setEqType(0);
                //频率点
                eqPoints.setFrequency(fixedPointFrequencyArray[i]);
                //对应的位置
                eqPoints.setPosition(i);
                eqPointsList.add(eqPoints);
            }
            // Storing the list lets later drags and dialogs, which look points up by chart index
            // minus 2, find these same objects.
            subwooferSingOrDanceEntity.setEqUiList(eqPointsList);
        }

        double qValue;
        double frequency1;
        for (EqPoints eqPoints : eqPointsList) {
            // EQ points sit after the HPF and LPF points, so list position 0 draws at chart index
            // 2. Chart indexes must stay below getPointNum(), since doubleGroup has that many
            // rows.
            int position = eqPoints.getPosition() + 2;
            //判断值的范围
            if (eqPoints.getEqType() == 0) {
                //参量
                //判断Q值
                qValue = eqPoints.getqValue();
                // Type 0 uses the Q value and other types the LH value. Either is capped at 128.0,
                // and anything below 0.4 resets to 1.0 rather than 0.4; for example, 0.2 becomes
                // 1.0.
                if (qValue < 0.4) {
                    eqPoints.setqValue(1.0);
                } else if (qValue > 128.0) {
                    eqPoints.setqValue(128.0);
                }
            } else {
                //高低通
                //判断LH值
                qValue = eqPoints.getLhValue();
                if (qValue < 0.4) {
                    eqPoints.setLhValue(1.0);
                } else if (qValue > 128.0) {
                    eqPoints.setLhValue(128.0);
                }
            }

            // Re-read after the clamp so the curve uses the corrected value.
            qValue = eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue();
            // The frequency is limited to the EQ frequency table's entry at index 1 and its last
            // entry, for drawing; the point keeps its stored value.
            frequency1 = eqPoints.getFrequency();
            //频率判断
            if (frequency1 < EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                frequency1 = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (frequency1 > EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                frequency1 = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }

            // Places the circle at the chart x for that frequency and the point's gain, then draws
            // its curve without sending.
            mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency1), eqPoints.getGain());
            //计算频段
            eqMoveCoordinates(position, frequency1, eqPoints.getGain(), eqPoints.getEqType(), qValue, false);
        }
        // The field is assigned last, so calls above that read this.entity, such as
        // eqPassMaskVisible, see the entity held before this call.
        this.entity = entity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MajorActivity, or the cast throws ClassCastException. initEntity then
        // fills defaults before any view exists.
        activity = (MajorActivity) getActivity();
        initEntity();
    }

    /**
     * 参量均衡器参数
     */
    private void initEntity() {
        // Without a host activity there is no global entity to read.
        if (activity == null) {
            return;
        }

        //获取功放输出的实体类
        this.entity = activity.getGlobalEntity().getSubwooferOutputEntity();
        // Fills every missing part of the sing settings with defaults: HPF and LPF points at 19.7
        // and flat EQ points. Code that later dereferences them then finds objects, and the dance
        // settings below get the same treatment.
        SubwooferSingOrDanceEntity subwooferSingEntity = this.entity.getSubwooferSingEntity();

        if (subwooferSingEntity == null) {
            subwooferSingEntity = new SubwooferSingOrDanceEntity();
        }

        //高通滤波器
        if (subwooferSingEntity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setPosition(0);
            hpfPointEntity.setFrequency(19.7);
            subwooferSingEntity.setHpfPointEntity(hpfPointEntity);
        }

        //低通滤波器
        if (subwooferSingEntity.getLpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setPosition(0);
            hpfPointEntity.setFrequency(19.7);
            subwooferSingEntity.setLpfPointEntity(hpfPointEntity);
        }


        // Both modes use this default frequency table and its length.
        double[] defaultPointArray = EqPoints.SUBWOOFER_POINT_FREQUENCY_DEFAULT_VALUE;
        int pointLength = defaultPointArray.length;

        List<EqPoints> eqPointsList = subwooferSingEntity.getEqUiList();
        //点
        if (eqPointsList == null || eqPointsList.size() == 0) {
            //每个频率点的模式和增益
            eqPointsList = new ArrayList<>();
            for (int i = 0; i < pointLength; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1.0);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0.0);
                eqPoints.setEqType(0);
                eqPoints.setPosition(i);
                eqPoints.setFrequency(defaultPointArray[i]);
                eqPointsList.add(eqPoints);
            }
            subwooferSingEntity.setEqUiList(eqPointsList);
        }
        // Stored back because the sub-entity may have been created just above.
        this.entity.setSubwooferSingEntity(subwooferSingEntity);
        //----------------------------------舞曲的参量均衡---------------------------
        SubwooferSingOrDanceEntity subwooferDanceEntity = this.entity.getSubwooferDanceEntity();
        if (subwooferDanceEntity == null) {
            subwooferDanceEntity = new SubwooferSingOrDanceEntity();
        }

        //高通滤波器
        if (subwooferDanceEntity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setPosition(0);
            hpfPointEntity.setFrequency(19.7);
            subwooferDanceEntity.setHpfPointEntity(hpfPointEntity);
        }

        //低通滤波器
        if (subwooferDanceEntity.getLpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setPosition(0);
            hpfPointEntity.setFrequency(19.7);
            subwooferDanceEntity.setLpfPointEntity(hpfPointEntity);
        }

        //点
        List<EqPoints> eqPointsList1 = subwooferDanceEntity.getEqUiList();
        if (eqPointsList1 == null || eqPointsList1.size() == 0) {
            //每个频率点的模式和增益
            eqPointsList1 = new ArrayList<>();
            for (int i = 0; i < pointLength; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1.0);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0.0);
                eqPoints.setEqType(0);
                eqPoints.setPosition(i);
                eqPoints.setFrequency(defaultPointArray[i]);
                eqPointsList1.add(eqPoints);
            }
            subwooferDanceEntity.setEqUiList(eqPointsList1);
        }
        // Stored back for the same reason as the sing settings.
        this.entity.setSubwooferDanceEntity(subwooferDanceEntity);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the EQ panel layout. ButterKnife then fills the bound chart, label and mask
        // views that all later methods use.
        View view = inflater.inflate(R.layout.effect_fragment_eq_panel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initData, because initView sets the point count that initData
        // uses to size doubleGroup.
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R2.id.v_mask})
    public void onClickView(View v) {
        int i = v.getId();
        // Clicks on the mask end here without logging, so the visible mask takes the click itself.
        // Any other bound id is logged with its numeric id.
        if (v.getId() == R.id.v_mask) {

            return;
        }
        Timber.tag(TAG_LOG).i("点击事件,%s", i);
    }

    /**
     * Five chart points: HPF, LPF and three EQ slots (indexes 2 to 4). Gains are stored multiplied
     * by 10000, so 1.5 dB is 15000 in chart units.
     */
    private void initView() {
        //点的数量
        mCurveChart.setPointNum(5);
        //基数
        mCurveChart.setGainMultiple(10000);
        // setChart reads getGainMultiple, so the multiple is set before it. That makes the range
        // 12 × 10000 = 120000 down to −24 × 10000 = −240000.
        setChart(mCurveChart);
        // Enables the HPF and LPF points that setEntity checks before drawing them.
        mCurveChart.setHpfPoint(true);
        mCurveChart.setLpfPoint(true);
    }

    /**
     * Copies the constant frequency list into audioArray and starts the main line flat at zero.
     * Every curve row later has the same length.
     */
    private void initData() {
        List<Double> audioList = EqDefaultConstant.getAudioValue();
        //数据的个数
        audioListLength = audioList.size();
        double[] localMainLine = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            localMainLine[i] = 0;
            audioArray[i] = audioList.get(i);
        }

        //设置主线
        mCurveChart.setValue(localMainLine);

        // One zero-filled row per chart point. Curve methods replace a row and then call
        // setMoreData again.
        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        //设置所有的点
        mCurveChart.setMoreData(doubleGroup);
    }


    /**
     * 设置边框等
     *
     * @param chart
     */
    private void setChart(DrawLineChart chart) {
        //坐标范围
        chart.setBrokenLineLTRB(50, 20, 20, 30);
        //圆的半径
        chart.setRadius(2.5f);
        //圆的线宽
        chart.setCircleWidth(1f);
        // Axis limits in chart units: +12 dB and −24 dB times the gain multiple.
        chart.setMaxValue(12 * chart.getGainMultiple());
        chart.setMinValue(-24 * chart.getGainMultiple());
        chart.setNumberLine(7);
        //设置边框文字的文字大小
        chart.setBorderTextSize(10);
        //设置边框的线宽
        chart.setBorderWidth(2);
        chart.setBrokenLineTextSize(30);
        //设置主曲线的线宽
        chart.setBrokenLineWidth(2);
        chart.setBorderTransverseLineWidth(0.3f);

    }

    private void initEvent() {

        // All chart gestures arrive through this callback. Each one converts the chart x
        // coordinate to a frequency and snaps it to a table entry before storing it.
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void onClick(int i) {
            }

            @Override
            public void moveCoordinates(double x, double y, int position) {
                // Converts x to Hz. searchInsert then gives an index into the EQ frequency table,
                // and the table value at that index becomes the point's frequency.
                double pointFrequency1 = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                //转换频率
                int position0 = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, pointFrequency1);
                double pointFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[position0];

                // y is in chart units, so y = −45000 gives −4.5 dB.
                double gain = y / mCurveChart.getGainMultiple();

                //舞曲
                EqPoints eqPoints;
                if (activity.isDanceNoSing()) {
                    // Chart index minus 2 gives the index in the current mode's EQ list.
                    eqPoints = entity.getSubwooferDanceEntity().getEqUiList().get(position - 2);
                } else {
                    eqPoints = entity.getSubwooferSingEntity().getEqUiList().get(position - 2);
                }

                eqPoints.setFrequency(pointFrequency);
                // Updates the model first so the frame built in eqMoveCoordinates carries the new
                // frequency and gain.
                eqPoints.setGain(gain);
                //计算频段
                eqMoveCoordinates(position, pointFrequency, gain, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue(), true);

                // Shows the snapped frequency and the dB gain in the point's colour.
                showCoordinates(pointFrequency, gain, position);
            }

            @Override
            public void hpfMoveCoordinates(double x) {
                // HPF drags snap to the HPF/LPF table and are then clamped to 19.7–303.0; for
                // example, a snapped 400 becomes 303.0.
                double pointFrequency1 = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                //转换频率
                int position = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, pointFrequency1);
                double pointFrequency = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[position];
                if (pointFrequency < 19.7) {
                    pointFrequency = 19.7;
                }

                if (pointFrequency > 303.0) {
                    pointFrequency = 303.0;
                }

                //判断舞曲还是演唱
                HpfOrLpfPointEntity hpfEntity;
                if (activity.isDanceNoSing()) {
                    hpfEntity = entity.getSubwooferDanceEntity().getHpfPointEntity();
                } else {
                    hpfEntity = entity.getSubwooferSingEntity().getHpfPointEntity();
                }

                hpfEntity.setFrequency(pointFrequency);

                // The circle is placed at the raw x, not at the snapped frequency, and at gain 0.
                mCurveChart.setmPointsCircle(0, x, 0);

                // The stored Q is an index into the subwoofer Q table.
                double qValue = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[hpfEntity.getqValue()];

                // The two-argument form transmits the HPF settings.
                hpfEqMoveCoordinates(pointFrequency, qValue);
                showCoordinates(pointFrequency, 0.0, 0);
            }

            @Override
            public void lpfMoveCoordinates(double x) {
                // Same steps as the HPF drag, for chart index 1 and the LPF entity.
                double pointFrequency1 = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                //转换频率
                int position = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, pointFrequency1);
                double pointFrequency = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[position];
                if (pointFrequency < 19.7) {
                    pointFrequency = 19.7;
                }

                if (pointFrequency > 303.0) {
                    pointFrequency = 303.0;
                }

                //判断舞曲还是演唱
                HpfOrLpfPointEntity lpfEntity;
                if (activity.isDanceNoSing()) {
                    lpfEntity = entity.getSubwooferDanceEntity().getLpfPointEntity();
                } else {
                    lpfEntity = entity.getSubwooferSingEntity().getLpfPointEntity();
                }

                lpfEntity.setFrequency(pointFrequency);

                mCurveChart.setmPointsCircle(1, x, 0);

                double qValue = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[lpfEntity.getqValue()];

                lpfEqMoveCoordinates(pointFrequency, qValue);
                showCoordinates(pointFrequency, 0.0, 1);
            }

            @Override
            public void commonDoubleClick(int position, double x, double y) {
                // Chart x and y are passed on unconverted; commonPointsDialog converts x itself.
                commonPointsDialog(position, x, y);
            }

            @Override
            public void hpfDoubleClick(int position, double x) {
                //转换频率
                int position1 = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(x));
                // Snaps to the EQ frequency table before the HPF dialog opens.
                double frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[position1];
                //显示高通滤波器的Dialog
                hpfPointDialog(position, frequency);
            }

            @Override
            public void lpfDoubleClick(int position, double x) {
                //转换频率
                int position1 = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(x));
                // Same snapping for the LPF dialog.
                double frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[position1];
                lpfPointDialog(position, frequency);
            }

            @Override
            public void moveLeaveEvent() {
                // Hides the coordinate label once the drag ends.
                tvCoordinates.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * 更新主线和滤波线
     *
     * @param position   线的位置
     * @param frequency  频率值
     * @param gain       增益值
     * @param qType      点的类型
     * @param qValue     Q 值
     * @param isTransmit 是否需要数据传输
     */
    private void eqMoveCoordinates(int position, double frequency, double gain, int qType, double qValue, boolean isTransmit) {
        // eqCalCoeFf takes integer arguments: frequency is truncated, Q is scaled by 1000 and gain
        // by 10. For example, 63.9 Hz, Q 1.5 and −3.25 dB give 63, 1500 and −32, since the short
        // cast truncates toward zero.
        int frequencyInt = (int) frequency;
        int qValueInt = (int) (qValue * 1000);
        short gainShort = (short) (gain * 10);
        // sampleRate is the same constant in all three curve calculations.
        int sampleRate = 46875;
        byte peakDipType;
        // Type 1 is sent as 3 and type 2 as 4; any other type, such as 0, is passed unchanged.
        if (qType == 1) {
            peakDipType = 3;
        } else if (qType == 2) {
            peakDipType = 4;
        } else {
            peakDipType = (byte) qType;
        }
        double[] resultArray = new double[audioListLength];
        // requireNonNull throws when the fragment is detached. The result must have at least
        // audioListLength entries, which are scaled below into chart units.
        double[] valueArray = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequencyInt, qValueInt, gainShort, sampleRate, peakDipType, audioArray);
        for (int i = 0; i < audioListLength; i++) {
            resultArray[i] = valueArray[i] * mCurveChart.getGainMultiple();
        }

        // Replaces only this point's row; the main line is then rebuilt as the sum over all rows.
        doubleGroup[position] = resultArray;
        mCurveChart.setIndex(position);

        mCurveChart.setMoreData(doubleGroup);

        drawMainLine(doubleGroup);

        //isTransmit设置是否需要数据传输
        if (!isTransmit) {
            // Redraw-only calls, such as those from setEntity, stop here; drags and dialog edits
            // go on to send.
            return;
        }

        //发送协议在这里写
        byte[] sendProtocol;
        if (activity.isDanceNoSing()) {
            // sendSetEq takes the list index, hence chart index minus 2. The frame comes from the
            // current mode's entity and goes out through the throttled sender.
            sendProtocol = activity.beforeSending.getDataSubwooferEq(entity.getSubwooferDanceEntity().sendSetEq(position - 2));
        } else {
            sendProtocol = activity.beforeSending.getDataSubwooferEq(entity.getSubwooferSingEntity().sendSetEq(position - 2));
        }
        activity.sendAudioByThrottle(sendProtocol);
    }

    /**
     * 显示点的设置弹窗
     *
     * @param selectIndex 点的下标
     * @param frequency   频率
     * @param gain        增益
     */
    private void commonPointsDialog(int selectIndex, double frequency, double gain) {
        // Opens the EQ point dialog for chart index selectIndex. The frequency argument is a chart
        // x coordinate, which is converted and snapped below.
        if (activity == null) {
            return;
        }

        //点的下标是从2开始
        int position = selectIndex;

        EqPoints eqPoints;
        if (activity.isDanceNoSing()) {
            // Same chart-index-minus-2 lookup as the drag path.
            eqPoints = entity.getSubwooferDanceEntity().getEqUiList().get(position - 2);
        } else {
            eqPoints = entity.getSubwooferSingEntity().getEqUiList().get(position - 2);
        }

        //转换频率
        int position1 = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(frequency));
        // The snapped frequency and the given gain are written into the point before the dialog is
        // built from it.
        frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[position1];
        eqPoints.setFrequency(frequency);
        eqPoints.setGain(gain);

        PointsControlNewDialog dialog = PointsControlNewDialog.newInstance(eqPoints);
        dialog.show(activity.getSupportFragmentManager(), TAG_POINT);

        //传递需要显示的点的实体类
        EqPoints finalEqPoints = eqPoints;
        // Each dialog change updates the same point object and redraws with transmit on.
        dialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double progress) {
                //位移
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(finalEqPoints.getFrequency()), progress);
                // progress is the new gain, applied both to the circle above and to the model
                // before the curve is recalculated.
                finalEqPoints.setGain(progress);

                //绘制线
                eqMoveCoordinates(position, finalEqPoints.getFrequency(), progress, finalEqPoints.getEqType(), finalEqPoints.getEqType() == 0 ? finalEqPoints.getqValue() : finalEqPoints.getLhValue(), true);
            }

            @Override
            public void onAudioType(int audioType) {
                // Changing the type also changes whether Q or LH is passed to the curve.
                finalEqPoints.setEqType(audioType);

                //绘制线
                eqMoveCoordinates(position, finalEqPoints.getFrequency(), finalEqPoints.getGain(), finalEqPoints.getEqType(), finalEqPoints.getEqType() == 0 ? finalEqPoints.getqValue() : finalEqPoints.getLhValue(), true);
            }

            @Override
            public void onFrequency(final int progress) {
                // progress is an index into the EQ frequency table, not a frequency.
                double pointFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[progress];
                finalEqPoints.setFrequency(pointFrequency);

                //位移
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(pointFrequency), finalEqPoints.getGain());

                //绘制线
                eqMoveCoordinates(position, pointFrequency, finalEqPoints.getGain(), finalEqPoints.getEqType(), finalEqPoints.getEqType() == 0 ? finalEqPoints.getqValue() : finalEqPoints.getLhValue(), true);
            }

            @Override
            public void onqValue(double qValue) {
                // The new Q is passed straight through, whatever the point's type.
                finalEqPoints.setqValue(qValue);

                //绘制线
                eqMoveCoordinates(position, finalEqPoints.getFrequency(), finalEqPoints.getGain(), finalEqPoints.getEqType(), qValue, true);
            }

            @Override
            public void onLhValue(double lhValue) {
                // The new LH value is passed straight through, whatever the point's type.
                finalEqPoints.setLhValue(lhValue);
                //绘制线
                eqMoveCoordinates(position, finalEqPoints.getFrequency(), finalEqPoints.getGain(), finalEqPoints.getEqType(), lhValue, true);
            }

            @Override
            public void onDialogDismiss() {
                // Posts close_point_dialog under the audio tag so subscribers learn the dialog
                // closed.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 高通滤波器
     *
     * @param frequency 频率
     * @param qValue    Q 值
     */
    private void hpfEqMoveCoordinates(double frequency, double qValue) {
        // The two-argument form serves user edits and passes transmit as true.
        hpfEqMoveCoordinates(frequency, qValue, true);
    }

    /**
     * 高通滤波器
     *
     * @param frequency  频率
     * @param qValue     Q 值
     * @param isTransmit 是否需要数据传输
     */
    private void hpfEqMoveCoordinates(double frequency, double qValue, boolean isTransmit) {
        double qTempValue;
        // Q is clamped to the first and last entries of the subwoofer Q table before it is scaled
        // by 1000.
        if (qValue < EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[0]) {
            qTempValue = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[0];
        } else {
            qTempValue = qValue;
        }

        if (qTempValue >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1]) {
            qTempValue = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1];
        }

        // Frequency is truncated to an int and gain fixed at 0; the HPF uses type −1 and row 0.
        int frequencyInt = (int) frequency;
        int qValueInt = (int) (qTempValue * 1000);
        short gainShort = (short) (0);
        int sampleRate = 46875;
        byte peakDipType = (byte) -1;
        int index = 0;

        double[] resultArray = new double[audioListLength];
        // Same calculation and scaling as eqMoveCoordinates.
        double[] valueArray = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequencyInt, qValueInt, gainShort, sampleRate, peakDipType, audioArray);
        for (int i = 0; i < audioListLength; i++) {
            resultArray[i] = valueArray[i] * mCurveChart.getGainMultiple();
        }

        // Row 0 holds the HPF curve.
        doubleGroup[index] = resultArray;
        mCurveChart.setIndex(index);

        mCurveChart.setMoreData(doubleGroup);

        drawMainLine(doubleGroup);

        if (!isTransmit) {
            return;
        }

        //发送协议在这里写
        HpfOrLpfPointEntity hpfPointEntity;
        // The frame is built from the current mode's HPF entity, so the model must be updated
        // before this call, as each caller does.
        if (activity.isDanceNoSing()) {
            hpfPointEntity = entity.getSubwooferDanceEntity().getHpfPointEntity();
        } else {
            hpfPointEntity = entity.getSubwooferSingEntity().getHpfPointEntity();
        }

        //设置高通
        byte[] sendProtocol = activity.beforeSending.getDataSubwooferHighPass(hpfPointEntity.genSetSubwoofer());
        activity.sendAudioByThrottle(sendProtocol);
    }

    /**
     * 低通滤波器
     *
     * @param frequency 频率
     * @param qValue    Q 值
     */
    private void lpfEqMoveCoordinates(double frequency, double qValue) {
        // Transmitting form, as for the HPF.
        lpfEqMoveCoordinates(frequency, qValue, true);
    }

    /**
     * 低通滤波器
     *
     * @param frequency  频率
     * @param qValue     Q 值
     * @param isTransmit 是否需要数据传输
     */
    private void lpfEqMoveCoordinates(double frequency, double qValue, boolean isTransmit) {
        double frequencyTemp;
        // The frequency is clamped to 19.7–303.0 before the calculation; for example, 10.0 is
        // computed as 19.7.
        if (frequency < 19.7) {
            frequencyTemp = 19.7;
        } else if (frequency > 303.0) {
            frequencyTemp = 303.0;
        } else {
            frequencyTemp = frequency;
        }

        double qTempValue;
        if (qValue < EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[0]) {
            qTempValue = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[0];
        } else {
            qTempValue = qValue;
        }

        if (qTempValue >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1]) {
            qTempValue = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1];
        }

        int frequencyInt = (int) frequencyTemp;
        int qValueInt = (int) (qTempValue * 1000);
        short gainShort = (short) (0);
        int sampleRate = 46875;
        // The LPF uses type −4 and row 1.
        byte peakDipType = (byte) -4;
        int index = 1;

        double[] resultArray = new double[audioListLength];
        double[] valueArray = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequencyInt, qValueInt, gainShort, sampleRate, peakDipType, audioArray);
        for (int i = 0; i < audioListLength; i++) {
            resultArray[i] = valueArray[i] * mCurveChart.getGainMultiple();
        }

        doubleGroup[index] = resultArray;
        mCurveChart.setIndex(index);

        mCurveChart.setMoreData(doubleGroup);

        drawMainLine(doubleGroup);

        if (!isTransmit) {
            return;
        }

        //发送协议在这里写
        HpfOrLpfPointEntity lpfPointEntity;
        // The frame is built from the current mode's LPF entity.
        if (activity.isDanceNoSing()) {
            lpfPointEntity = entity.getSubwooferDanceEntity().getLpfPointEntity();
        } else {
            lpfPointEntity = entity.getSubwooferSingEntity().getLpfPointEntity();
        }

        //设置低通
        byte[] sendProtocol = activity.beforeSending.getDataSubwooferLowPass(lpfPointEntity.genSetSubwoofer());
        activity.sendAudioByThrottle(sendProtocol);
    }

    /**
     * 显示Hpf点的设置弹窗
     *
     * @param position  点的下标
     * @param frequency 频率
     */
    private void hpfPointDialog(int position, double frequency) {
        if (activity == null) {
            return;
        }

        HpfOrLpfPointEntity hpfPointEntity;
        if (activity.isDanceNoSing()) {
            hpfPointEntity = entity.getSubwooferDanceEntity().getHpfPointEntity();
        } else {
            hpfPointEntity = entity.getSubwooferSingEntity().getHpfPointEntity();
        }
        // The snapped frequency and the chart index are stored on the HPF entity before the dialog
        // is created from it.
        hpfPointEntity.setFrequency(frequency);
        hpfPointEntity.setPosition(position);

        OtherPointsControlDialog dialog = OtherPointsControlDialog.newInstance("SUBWOOFER_HPF", hpfPointEntity,
                2);
        dialog.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);

        // Each callback edits hpfPointEntity in place and transmits through hpfEqMoveCoordinates.
        dialog.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double progress) {
                // px, the circle's frequency, is clamped to the HPF/LPF table. At or below the
                // entry at index 1, progress becomes 0 for the model and the curve; above the last
                // entry, both take that last entry.
                double px = progress;
                if (progress <= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[1]) {
                    px = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[1];
                    progress = 0;
                } else if (progress > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1]) {
                    px = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1];
                    progress = px;
                }
                hpfPointEntity.setFrequency(progress);
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(px), 0);

                hpfEqMoveCoordinates(progress, EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[hpfPointEntity.getqValue()]);
            }

            @Override
            public void onWaveRateOfSlope(int slope) {
            }

            @Override
            public void onqType(int qType) {
                // Stores the new type and resends with the current frequency and Q.
                hpfPointEntity.setGainType(qType);
                hpfEqMoveCoordinates(hpfPointEntity.getFrequency(), EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[hpfPointEntity.getqValue()]);
            }

            @Override
            public void onqValue(int qValue) {
                //发送协议
                //绘制线
                hpfPointEntity.setqValue(qValue);
                // qValue is a table index: the index is stored, and its table value drives the
                // curve.
                hpfEqMoveCoordinates(hpfPointEntity.getFrequency(), EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[qValue]);

            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });

    }

    /**
     * 显示Lpf点的设置弹窗
     *
     * @param position  点的下标
     * @param frequency 频率
     */
    private void lpfPointDialog(int position, double frequency) {
        if (activity == null) {
            return;
        }

        HpfOrLpfPointEntity lpfPointEntity;
        if (activity.isDanceNoSing()) {
            lpfPointEntity = entity.getSubwooferDanceEntity().getLpfPointEntity();
        } else {
            lpfPointEntity = entity.getSubwooferSingEntity().getLpfPointEntity();
        }
        // Same setup as the HPF dialog, on the LPF entity.
        lpfPointEntity.setFrequency(frequency);
        lpfPointEntity.setPosition(position);

        OtherPointsControlDialog dialog = OtherPointsControlDialog.newInstance("SUBWOOFER_LPF", lpfPointEntity,
                2);
        dialog.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);

        dialog.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double progress) {
                // Only px, the circle position, is clamped here. progress is stored as given, and
                // lpfEqMoveCoordinates clamps its own copy to 19.7–303.0 for the curve.
                double px = progress;
                if (progress <= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[1]) {
                    px = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[1];
                } else if (progress > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1]) {
                    px = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1];
                }
                lpfPointEntity.setFrequency(progress);
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(px), 0);

                lpfEqMoveCoordinates(progress, EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[lpfPointEntity.getqValue()]);

            }

            @Override
            public void onWaveRateOfSlope(int slope) {
            }

            @Override
            public void onqType(int qType) {
                // Stores the new type and resends with the current frequency and Q.
                lpfPointEntity.setGainType(qType);
                lpfEqMoveCoordinates(lpfPointEntity.getFrequency(), EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[lpfPointEntity.getqValue()]);
            }

            @Override
            public void onqValue(int qValue) {
                //发送协议
                //绘制线
                lpfPointEntity.setqValue(qValue);
                // As for the HPF, the stored value is the index and its table value drives the
                // curve.
                lpfEqMoveCoordinates(lpfPointEntity.getFrequency(), EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[qValue]);

            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });

    }

    /**
     * Opens the left-panel dialog for volumes, compression ratio, delay, start level and time,
     * release time and mute. The two volumes are stored on the current mode's sub-entity; the rest
     * are set on the outer entity rather than per mode.
     */
    public void leftDialog() {
        if (activity == null) {
            return;
        }

        SubWooferLeftControlDialog dialog = SubWooferLeftControlDialog.newInstance(entity, activity.isDanceNoSing(),
                activity.isAutomaticNoManualType());
        dialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
        dialog.setListener(new SubWooferLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicVolume(int speakerMusicVolume, boolean pol) {
                //判断舞曲还是演唱
                SubwooferSingOrDanceEntity musicVolumeEntity;
                if (activity.isDanceNoSing()) {
                    musicVolumeEntity = entity.getSubwooferDanceEntity();
                } else {
                    musicVolumeEntity = entity.getSubwooferSingEntity();
                }
                // The volume and its sign flag are stored before the frame is built from them.
                musicVolumeEntity.setMusicVolume(speakerMusicVolume);
                musicVolumeEntity.setMusicVolumeSymbol(pol);

                byte[] sendProtocol = activity.beforeSending.getDataSubwooferVolume(musicVolumeEntity.sendMusicVolume());
                activity.sendAudioByThrottle(sendProtocol);
            }

            @Override
            public void onReachesVolumeOfSound(int soundVolume, boolean pol) {
                //判断舞曲还是演唱
                SubwooferSingOrDanceEntity musicVolumeEntity;
                if (activity.isDanceNoSing()) {
                    musicVolumeEntity = entity.getSubwooferDanceEntity();
                } else {
                    musicVolumeEntity = entity.getSubwooferSingEntity();
                }
                // Same per-mode store and send for the volume-reached setting.
                musicVolumeEntity.setReachesVolumeOfSound(soundVolume);
                musicVolumeEntity.setReachesVolumeOfSoundSymbol(pol);

                byte[] sendProtocol = activity.beforeSending.getDataSubwooferVolumeReached(musicVolumeEntity.sendReachesVolumeOfSound());
                activity.sendAudioByThrottle(sendProtocol);
            }

            @Override
            public void onPressureLimitProportion(double pressureLimitProportion) {
                // Stored on the outer entity, then sent through the throttle.
                entity.setPressureLimitProportion(pressureLimitProportion);
                byte[] sendProtocol = activity.beforeSending.getDataSubwooferCompressionRatio(entity.sendPressureLimitProportion());
                activity.sendAudioByThrottle(sendProtocol);
            }

            @Override
            public void onDelay(double delay) {
                entity.setDelay(delay);
                byte[] sendProtocol = activity.beforeSending.getDataSubwooferTimeDelay(entity.sendDelay());
                activity.sendAudioByThrottle(sendProtocol);
            }


            @Override
            public void onStartLevel(int startLevel) {
                entity.setStartLevel(startLevel);
                byte[] sendProtocol = activity.beforeSending.getDataSubwooferStartLevel(entity.sendStartLevel());
                activity.sendAudioByThrottle(sendProtocol);
            }

            @Override
            public void onStartTime(double startTime) {
                entity.setStartTime(startTime);
                byte[] sendProtocol = activity.beforeSending.getDataSubwooferStartTime(entity.sendStartTime());
                activity.sendAudioByThrottle(sendProtocol);
            }

            // Release time is truncated to an int before storing; for example, 12.9 becomes 12.
            @Override
            public void onReleaseTime(double releaseTime) {
                //这里是整型
                entity.setReleaseTime((int) releaseTime);
                byte[] sendProtocol = activity.beforeSending.getDataSubwooferReleaseTime(entity.sendReleaseTime());
                activity.sendAudioByThrottle(sendProtocol);
            }

            @Override
            public void onMute(boolean isCheck) {
                entity.setMute(isCheck);
                byte[] sendProtocol = activity.beforeSending.getDataSubwooferMute(entity.sendMute());
                // Mute goes through sendProtocolToStateMachine instead of the throttled sender
                // used by the other settings.
                activity.sendProtocolToStateMachine(sendProtocol);
            }

            @Override
            public void onDialogDismiss() {
                // Posts close_left_dialog under the audio tag.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 清除所有的点
     */
    public void clearEqPoints() {
        // Returns while the views are not yet bound.
        if (mCurveChart == null) {
            return;
        }

        mCurveChart.clearPointsCircle();

        // Clearing the current mode's list makes setEntity rebuild the default points and redraw
        // every curve.
        if (activity.isDanceNoSing()) {
            entity.getSubwooferDanceEntity().setEqUiList(null);
        } else {
            entity.getSubwooferSingEntity().setEqUiList(null);
        }
        setEntity(entity);
    }

    /**
     * 旁通
     *
     * @param isPass
     * @param notStatus 是否需要数据传输
     */
    public void eqPassMaskVisible(boolean isPass, boolean notStatus) {
        // The visible mask covers the chart and, being clickable, takes its touches.
        if (isPass) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }

        //设置主页面的旁通状态
        activity.isEqPass(isPass);

        // Bypass is stored per mode. The activity's isEqPass is called whether or not a frame is
        // sent.
        SubwooferSingOrDanceEntity subwooferSingOrDanceEntity;
        if (activity.isDanceNoSing()) {
            subwooferSingOrDanceEntity = entity.getSubwooferDanceEntity();
        } else {
            subwooferSingOrDanceEntity = entity.getSubwooferSingEntity();
        }
        subwooferSingOrDanceEntity.setPass(isPass);

        //notStatus设置是否需要数据传输
        if (!notStatus) {
            // setEntity passes false, so reloading does not resend the bypass.
            return;
        }

        byte[] sendProtocol = activity.beforeSending.getDataSubwooferEqPass(subwooferSingOrDanceEntity.sendSetPass());
        // Bypass, like mute, goes through the state machine rather than the throttle.
        activity.sendProtocolToStateMachine(sendProtocol);
    }

    /**
     * 更新主线
     *
     * @param groupLine 所有点的线
     */
    private void drawMainLine(double[][] groupLine) {
        // Sums each column across the first getPointNum() rows, so every row needs at least
        // MAX_AUDIO_VALUE entries. For example, −30000 from the HPF and +20000 from one EQ point
        // give −10000 there, which is −1 dB.
        double[] points = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        for (int i = 0; i < EqDefaultConstant.MAX_AUDIO_VALUE; i++) {
            points[i] = 0;
            for (int j = 0; j < mCurveChart.getPointNum(); j++) {
                points[i] = points[i] + groupLine[j][i];
            }
        }
        //设置主线
        mCurveChart.setValue(points);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 显示拖动点的坐标
     *
     * @param frequency
     * @param gainValue
     * @param position
     */
    private void showCoordinates(double frequency, double gainValue, int position) {
        // BigDecimal.valueOf takes the double's shortest decimal form, and half-up rounding
        // applies to that: 2.46 shows as 2.5 and 2.35 as 2.4.
        BigDecimal gainDecimal = BigDecimal.valueOf(gainValue);
        gainDecimal = gainDecimal.setScale(1, RoundingMode.HALF_UP);
        gainValue = gainDecimal.doubleValue();
        // For example, 63.0 Hz and −4.5 dB show as 频率 63.0Hz  增益 -4.5dB.
        String coordinateStr = "频率 " + frequency + "Hz" + "  增益 " + gainValue + "dB";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // position indexes COLOR_COLLECTION, so each chart point keeps its own label colour.
            // The themed getColor overload is used from API level M onward.
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position]));
        }
        tvCoordinates.setText(coordinateStr);
        tvCoordinates.setVisibility(View.VISIBLE);
    }

}
