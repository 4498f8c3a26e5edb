/*
 * Shows and edits the rear-output equalizer of the host activity: a curve chart whose index 0 is a
 * high-pass handle and whose further indexes are ordinary EQ points, plus a dialog for the start,
 * release, level, ratio, delay, mute and volume settings. The EQ data lives in a RearOutputEntity
 * holding a dance and a sing variant, and the editing code picks one through
 * activity.isDanceNoSing(). A drag or dialog change snaps the frequency to an entry of
 * EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE and writes it into the entity. It then
 * recomputes that point's response row in doubleGroup with the activity's eqCalCoeFf, redraws the
 * summed curve and sends a frame built by activity.beforeSending. setEntity and clearEqPoints need
 * onActivityCreated to have run, because they use the chart, audioArray and doubleGroup.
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
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.fourinone.mvp.model.entity.RearOutputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.RearSingOrDanceEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.OtherPointsControlDialog;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.RearOutputLeftControlDialog;
import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;
import cn.jaltevio.fourinone.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class RearOutputFragment extends Fragment {
    /**
     * Chart whose index 0 is the high-pass handle (setHpfPoint(true) in initView) and whose
     * indexes 1 and up map to eqUiList entries at index - 1; touches reach this fragment through
     * the callback installed in initEvent.
     */
    @BindView(R2.id.curve_chart)
    CurveChart mCurveChart;
    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;
    /**
     * Overlay shown while the EQ is passed through (see eqPassMaskVisible); the click binding in
     * onClickView makes it clickable, so taps on it are consumed there.
     */
    @BindView(R2.id.v_mask)
    FrameLayout vMask;
    /**
     * Host activity, cast in onCreate; it supplies the global entity, the dance/sing and automatic
     * flags, the coefficient calculation and both senders. Most methods use it without a null
     * check.
     */
    private MajorActivity activity;
    //config发送数据校验的数据实体类
    private RearOutputEntity entity;
    //各个点对应的曲线数据
    private double[][] doubleGroup;
    //后排输出音频数组
    private double[] audioArray;
    /**
     * Number of frequencies from EqDefaultConstant.getAudioValue(); it fixes the length of
     * audioArray and of every doubleGroup row, and stays 0 until initData runs.
     */
    private int audioListLength;
    /**
     * dialog——Fragment  标记，是否已存在
     */
    private static final String TAG_POINT = "RearOutputPointFragment";
    /*高通滤波点*/
    private static final String TAG_HPF_POINT = "RearOutputHpfPointFragment";
    //后排输出左操作对话框
    private static final String TAG_LEFT = "RearOutputLeftFragment";


    /**
     * Loads a configuration into the chart without sending anything: it clamps the HPF frequency
     * and each point's width parameter, fills default points when the list is empty, places every
     * circle and recomputes every response row. Only the variant chosen by isDanceNoSing() is
     * drawn.
     */
    public void setEntity(RearOutputEntity rearOutputEntity) {
        //后排均衡器实体集合
        RearSingOrDanceEntity eq;
        if (activity.isDanceNoSing()) {
            //后排输出EQ舞曲
            eq = rearOutputEntity.getRearDanceEntity();
        } else {
            //后排输出EQ人声
            eq = rearOutputEntity.getRearSingEntity();
        }
        //判断如果为空，防止空指针
        if (eq == null) {
            eq = new RearSingOrDanceEntity();
        }

        // HPF handling runs only when the chart has a high-pass handle, which initView enables;
        // the repaired HPF point and the variant are written back into rearOutputEntity in this
        // branch.
        if (mCurveChart.isHpfPoint()) {
            //高通滤波点 保存从配置文件里面读出来的信息
            HpfOrLpfPointEntity hpfOrLpfPointEntity = eq.getHpfPointEntity();
            //图表中显示的高通滤波频率
            double showFrequency = 19.7;
            double f;
            if (hpfOrLpfPointEntity != null) {
                //高通滤波器  frequency  起始19.7Hz  结束 303Hz
                double hpfFrequency = hpfOrLpfPointEntity.getFrequency();
                double savedFrequency = hpfFrequency;
                // Out-of-range values split into a drawn value and a stored value: 10 Hz is drawn
                // at 19.7 but stored and passed on as 0.0, while 400 Hz is drawn and stored as
                // 303.0; an in-range value such as 120.0 passes through unchanged.
                if (hpfFrequency < 19.7) {
                    //更新值
                    hpfFrequency = 19.7;
                    savedFrequency = 0.0;
                } else if (hpfFrequency > 303.0) {
                    hpfFrequency = 303.0;
                    savedFrequency = 303.0;
                }
                hpfOrLpfPointEntity.setFrequency(savedFrequency);
                showFrequency = hpfFrequency;
                f = savedFrequency;
            } else {
                // Without a saved HPF point a default at position 0 and 19.7 Hz is created, and
                // the circle stays at the initial showFrequency of 19.7.
                hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
                hpfOrLpfPointEntity.setPosition(0);
                hpfOrLpfPointEntity.setFrequency(19.7);
                f = 19.7;
            }
            //将数据全存入总的实体类里面
            if (activity.isDanceNoSing()) {
                //后排输出EQ舞曲
                eq.setHpfPointEntity(hpfOrLpfPointEntity);
                rearOutputEntity.setRearDanceEntity(eq);
            } else {
                //后排输出EQ人声
                eq.setHpfPointEntity(hpfOrLpfPointEntity);
                rearOutputEntity.setRearSingEntity(eq);
            }
            //显示高通滤波器在图表的位置Y轴必为0
            mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(showFrequency), 0);
            //在图标数据初始化完成后，传递高通滤波频率更新各个点的位置时，不能传递Y轴值，必为0
            hpfEqMoveCoordinates(f, false);
        }
        //更新eq开关状态
        eqPassMaskVisible(eq.isPass(), false);
        //从配置文件解析普通点
        List<EqPoints> eqPointsList = eq.getEqUiList();
        //判空
        if (eqPointsList == null || eqPointsList.size() == 0) {
            //默认频率
            double[] frequencys = EqPoints.REAR_POINT_FREQUENCY_DEFAULT_VALUE;
            // Default points take their frequencies from
            // EqPoints.REAR_POINT_FREQUENCY_DEFAULT_VALUE with Q 1, LH 0.4, gain 0 and type 0, the
            // same defaults initEntity builds.
            int length = frequencys.length;
            eqPointsList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints mEqPoints = new EqPoints();
                mEqPoints.setqValue(1);
                mEqPoints.setLhValue(0.4);
                mEqPoints.setGain(0);
                mEqPoints.setEqType(0);
                mEqPoints.setFrequency(frequencys[i]);
                mEqPoints.setPosition(i);
                eqPointsList.add(mEqPoints);
            }
            eq.setEqUiList(eqPointsList);
        }
        //遍历存储数据，显示在图表中
        for (EqPoints eqPoints : eqPointsList) {
            // Stored positions count from 0 among the ordinary points; with the HPF handle at
            // chart index 0 they shift by one, so position 0 becomes chart point 1 and doubleGroup
            // row 1. Position plus one must stay below getPointNum(), which initView sets to 4.
            int position = eqPoints.getPosition();
            if (mCurveChart.isHpfPoint()) {
                position++;
            }
            //判断均衡器2个参数是否超出范围，超出范围则给定默认值
            double widthParameter;
            // Only the parameter matching the EQ type is checked: type 0 uses the Q value, any
            // other type the LH value. A value below 0.4 is reset to 1.0, not to the lower bound,
            // and one above 128 is capped at 128; a Q of 0.2 becomes 1.0.
            if (eqPoints.getEqType() == 0) {
                //Q值
                widthParameter = eqPoints.getqValue();
                if (widthParameter < 0.4) {
                    //更新值
                    eqPoints.setqValue(1.0);
                } else if (widthParameter > 128.0) {
                    eqPoints.setqValue(128.0);
                }
            } else {
                //LH值
                widthParameter = eqPoints.getLhValue();
                if (widthParameter < 0.4) {
                    //更新值
                    eqPoints.setLhValue(1.0);
                } else if (widthParameter > 128.0) {
                    eqPoints.setLhValue(128.0);
                }
            }
            //均衡器频率
            double frequency = eqPoints.getFrequency();
            //最小值判断
            if (frequency < EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                //更新值
                frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (frequency > EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length -
                    1]) {
                //最大值判断
                frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }
            //显示均额器在图表的位置
            mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), eqPoints.getGain());
            //各个点对应的位置是否更新图标,图表更新
            eqMoveCoordinates(position, frequency, eqPoints.getGain(), eqPoints.getEqType(),
                    eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue(), false);
        }
        // Assigned after every point is drawn. The frequency clamp in the loop, whose lower bound
        // is index 1 of EQ_FREQUENCY_CORRESPONDING_VALUE, changes only the local value used for
        // drawing, not the frequency stored in each EqPoints.
        this.entity = rearOutputEntity;
    }

    /**
     * Passes the activity's automatic-versus-manual flag to the chart's sliding-point setting; the
     * flag is read anew on each call.
     */
    public void setAutomaticNoManualType() {
        if (activity.isAutomaticNoManualType()) {
            mCurveChart.setSlidingPoint(true);
        } else {
            mCurveChart.setSlidingPoint(false);
        }
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public RearOutputFragment() {
    }

    /**
     * Runs before the view exists: it caches the host activity and fills defaults into the
     * rear-output entity, so leftDialog and the chart callbacks later find non-null variants, HPF
     * points and point lists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MajorActivity) getActivity();
        initEntity();
    }

    //初始化实体类
    private void initEntity() {
        // Without an activity there is no global entity to read, so entity stays null.
        if (activity == null) {
            return;
        }
        // The defaults below are set on the object getRearOutputEntity returns, and the variants
        // are stored back into it.
        entity = activity.getGlobalEntity().getRearOutputEntity();
        // Every creation resets the start level to -20, whatever value was loaded.
        entity.setStartLevel(-20);
        RearSingOrDanceEntity rearOutputEqOfRearSingEntity;
        //后排EQ人声
        rearOutputEqOfRearSingEntity = entity.getRearSingEntity();
        // Each variant gets the same repair: an empty entity if missing, an HPF point at position
        // 0 and 19.7 Hz if missing, and the default point list if the list is null or empty;
        // existing values are left as they are.
        if (rearOutputEqOfRearSingEntity == null) {
            rearOutputEqOfRearSingEntity = new RearSingOrDanceEntity();
        }
        //高通或低通
        if (rearOutputEqOfRearSingEntity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
            hpfOrLpfPointEntity.setPosition(0);
            hpfOrLpfPointEntity.setFrequency(19.7);
            rearOutputEqOfRearSingEntity.setHpfPointEntity(hpfOrLpfPointEntity);
        }
        //后排EQ频率默认值
        double[] frequencys = EqPoints.REAR_POINT_FREQUENCY_DEFAULT_VALUE;
        //默认频率个数
        int length = frequencys.length;
        //存储普通点的集合
        List<EqPoints> eqPointsList = rearOutputEqOfRearSingEntity.getEqUiList();
        if (eqPointsList == null || eqPointsList.size() == 0) {
            eqPointsList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints mEqPoints = new EqPoints();
                mEqPoints.setqValue(1);
                mEqPoints.setLhValue(0.4);
                mEqPoints.setGain(0);
                mEqPoints.setEqType(0);
                mEqPoints.setPosition(i);
                mEqPoints.setFrequency(frequencys[i]);
                eqPointsList.add(mEqPoints);
            }
            rearOutputEqOfRearSingEntity.setEqUiList(eqPointsList);
        }
        //存入总实体类
        entity.setRearSingEntity(rearOutputEqOfRearSingEntity);

        //后排EQ舞曲
        RearSingOrDanceEntity rearOutputEqOfRearDanceEntity;
        //后排EQ舞曲
        rearOutputEqOfRearDanceEntity = entity.getRearDanceEntity();
        //判空
        if (rearOutputEqOfRearDanceEntity == null) {
            rearOutputEqOfRearDanceEntity = new RearSingOrDanceEntity();
        }
        //高通或低通
        if (rearOutputEqOfRearDanceEntity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
            hpfOrLpfPointEntity.setPosition(0);
            hpfOrLpfPointEntity.setFrequency(19.7);
            rearOutputEqOfRearDanceEntity.setHpfPointEntity(hpfOrLpfPointEntity);
        }
        //存储普通点的集合
        eqPointsList = rearOutputEqOfRearDanceEntity.getEqUiList();
        if (eqPointsList == null || eqPointsList.size() == 0) {
            eqPointsList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints mEqPoints = new EqPoints();
                mEqPoints.setqValue(1);
                mEqPoints.setLhValue(0.4);
                mEqPoints.setGain(0);
                mEqPoints.setEqType(0);
                mEqPoints.setPosition(i);
                mEqPoints.setFrequency(frequencys[i]);
                eqPointsList.add(mEqPoints);
            }
            rearOutputEqOfRearDanceEntity.setEqUiList(eqPointsList);
        }
        //存入总实体类
        entity.setRearDanceEntity(rearOutputEqOfRearDanceEntity);
    }

    /**
     * Inflates the EQ panel layout and binds the chart, coordinate label and mask; the chart is
     * configured later, in onActivityCreated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fourinone_fragment_eq_panel, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Order matters: initView sets the point count that initData uses to size doubleGroup, and the
     * callbacks from initEvent and any later setEntity need the arrays initData builds.
     */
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

    /**
     * Taps on the mask return at once, so the mask does nothing but absorb them.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R2.id.v_mask})
    protected void onClickView(View view) {
        int id = view.getId();
        if (view.getId() == R.id.v_mask) {
            return;
        }
        Timber.i("点击事件,%s", id);

    }

    private void initView() {
        // Four chart points: index 0 for the high-pass filter and 1 to 3 for ordinary EQ points;
        // this count also fixes the number of doubleGroup rows.
        mCurveChart.setPointNum(4);
        // Chart values are gains in dB multiplied by 10000: 1.5 dB is drawn as 15000, and drag y
        // values are divided by the same factor to get dB.
        mCurveChart.setGainMultiple(10000);
        setChart(mCurveChart);
        // Marks index 0 as the high-pass handle; setEntity and the callbacks rely on it to offset
        // ordinary points by one.
        mCurveChart.setHpfPoint(true);
    }

    /**
     * Builds the frequency axis and an all-zero response for every point, so the chart starts as a
     * flat 0 dB line; eqCalCoeFf later evaluates each filter at these frequencies.
     */
    private void initData() {
        List<Double> list = EqDefaultConstant.getAudioValue();
        this.audioListLength = list.size();
        /*频率相对应的dB值，默认0.0*/
        double[] doubleData = new double[audioListLength];
        /*音频数组*/
        audioArray = new double[audioListLength];
        for (int i = 0; i < this.audioListLength; i++) {
            doubleData[i] = 0;
            audioArray[i] = list.get(i);
        }

        mCurveChart.setValue(doubleData);
        /*根据点位个数声明数组*/
        int pointNum = mCurveChart.getPointNum();
        // One row per chart point, each as long as the frequency list; eqMoveCoordinates and
        // hpfEqMoveCoordinates replace single rows and drawMainLine sums them.
        doubleGroup = new double[pointNum][audioListLength];
        mCurveChart.setMoreData(doubleGroup);
    }

    /**
     * @param lineChart 图表
     */
    private void setChart(DrawLineChart lineChart) {
        //图表marginLeft,marginTop,marginRight,marginBottom(虚线框的上下左右到画布上下左右的距离)
        lineChart.setBrokenLineLTRB(50, 20, 20, 30);
        lineChart.setRadius(2.5f);
        lineChart.setCircleWidth(1.0f);
        // The axis spans -24 to +12 dB, i.e. -240000 to 120000 in chart units; setGainMultiple
        // must run before setChart, as it does in initView.
        lineChart.setMaxValue(lineChart.getGainMultiple() * 12.0f);
        lineChart.setMinValue(lineChart.getGainMultiple() * -24.0f);
        lineChart.setNumberLine(7);
        lineChart.setBorderTextSize(10);
        lineChart.setBorderWidth(2);//虚线框宽度
        lineChart.setBrokenLineTextSize(30);
        lineChart.setBrokenLineWidth(2);//主线宽度
        lineChart.setBorderTransverseLineWidth(0.3f);//虚线框中的横线宽度
    }

    //高低通滤波器或普通eq事件
    private void initEvent() {
        // Drag handlers convert x to a frequency and snap it to the table entry at the index
        // searchInsert returns, so the frequencies they store and send are entries of
        // EQ_FREQUENCY_CORRESPONDING_VALUE.
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {

            /**
             * 移动监听
             * @param x
             * @param y
             * @param index
             */
            @Override
            public void moveCoordinates(double x, double y, int index) {
                //将横坐标转换为频率
                double frequency = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                //将得到的频率值在事先声明的数组中的某一个位置，并且得到相对应的频率值
                int position = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, frequency);
                //根据结果在事先声明的数组中找到相对应的频率
                frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[position];
                //纵坐标转换为增益
                double gain = y / mCurveChart.getGainMultiple();
                //从实体类中拿出eq集合
                EqPoints points;
                // Chart index 0 is the high-pass handle, so ordinary chart index 1 reads list
                // entry 0.
                if (activity.isDanceNoSing()) {
                    //后排输出EQ舞曲
                    points = entity.getRearDanceEntity().getEqUiList().get(index - 1);
                } else {
                    //后排输出EQ人声
                    points = entity.getRearSingEntity().getEqUiList().get(index - 1);
                }
                //更新数据
                points.setFrequency(frequency);
                points.setGain(gain);
                //从新计算图表绘制曲线
                eqMoveCoordinates(index, frequency, gain, points.getEqType(), points.getEqType() == 0 ? points.getqValue() : points.getLhValue(), true);
                //显示图表内位置
                showCoordinates(frequency, gain, index);
            }

            /**
             * MOVE 滤波器移动监听
             * @param x
             */
            @Override
            public void hpfMoveCoordinates(double x) {
                //将横坐标转换为频率
                double frequency = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                //将得到的频率值在事先声明的数组中的某一个位置，并且得到相对应的频率值
                int position = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, frequency);
                //根据结果在事先声明的数组中找到相对应的频率
                frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[position];
                // Snapped values below 20 Hz are raised to 20.0; hpfEqMoveCoordinates truncates to
                // int and compares with 19.7, so a dragged handle gets filter type -1 (20 is above
                // 19.7).
                if (frequency < 20.0) {
                    frequency = 20.0;
                }

                if (activity.isDanceNoSing()) {
                    //后排输出EQ舞曲
                    entity.getRearDanceEntity().getHpfPointEntity().setFrequency(frequency);
                } else {
                    //后排输出EQ人声
                    entity.getRearSingEntity().getHpfPointEntity().setFrequency(frequency);
                }
                // The circle follows the raw touch x, not the snapped frequency, while the entity,
                // the curve and the label use the snapped value.
                mCurveChart.setmPointsCircle(0, x, 0);
                hpfEqMoveCoordinates(frequency, true);
                showCoordinates(frequency, 0, 0);
            }

            /**
             * 双击事件 普通点
             * @param position eq 索引
             * @param x        横坐标
             * @param y        纵坐标
             */
            @Override
            public void commonDoubleClick(int position, double x, double y) {
                //均衡器设置弹窗
                commonPointsDialog(position, x, y);
            }

            // Low-pass callbacks are left empty; initView enables only the high-pass handle.
            @Override
            public void lpfDoubleClick(int position, double x) {
            }

            /**
             * 双击事件高通、低通
             * @param position eq 索引
             * @param x        横坐标
             */
            @Override
            public void hpfDoubleClick(int position, double x) {
                //频率值
                double frequency = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                //将得到的频率值在事先声明的数组中的某一个位置，找到并赋值对应值
                int position_hpf = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, frequency);
                //根据结果在事先声明的数组中找到相对应的频率
                frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[position_hpf];
                //高低通滤波器设置弹窗
                hpfAndLpfPointDialog(position, frequency);
            }

            //监听移动结束
            @Override
            public void moveLeaveEvent() {
                //移动结束隐藏坐标提示
                tvCoordinates.setVisibility(View.INVISIBLE);
            }

            @Override
            public void lpfMoveCoordinates(double x) {
            }
        });
    }

    /**
     * 图表增益值改变
     * position  指标
     * frequency  频率
     * gain 增益
     * eqType  eq类型
     * voParam 优化参数
     * sendData  是否发送数据
     */
    private void eqMoveCoordinates(int position, double frequency, double gain, int eqType, double voParam, boolean sendData) {
        // The coefficient routine takes integers: frequency is truncated (120.7 becomes 120), the
        // width parameter is scaled by 1000 (Q 1.0 becomes 1000) and the gain is scaled to tenths
        // of a dB in a short (-3.5 becomes -35).
        int f = (int) frequency;
        int optimizationParameter = (int) (voParam * 1000);
        short gainValue = (short) (gain * 10);
        //eq类型
        if (eqType == 1) {
            // EQ types 1 and 2 are remapped to codes 3 and 4; type 0 and any other value pass
            // through unchanged.
            eqType = 3;
        } else if (eqType == 2) {
            eqType = 4;
        }
        //eq采样率   默认46875
        int samplingRate = 46875;
        //计算得到单个点的增益值
        double[] singleGroup = new double[audioListLength];
        // eqCalCoeFf evaluates the filter at each frequency in audioArray; the first
        // audioListLength results are scaled by the gain multiple into chart units.
        double[] coefficients = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(f, optimizationParameter,
                gainValue, samplingRate, (byte) eqType, audioArray);
        for (int i = 0; i < this.audioListLength; i++) {
            //图例数据存储
            singleGroup[i] = coefficients[i] * mCurveChart.getGainMultiple();
        }
        //存储单个点的增益值
        doubleGroup[position] = singleGroup;
        // setIndex marks the edited point before the rows go to the chart; drawMainLine then
        // redraws the summed curve.
        mCurveChart.setIndex(position);
        mCurveChart.setMoreData(doubleGroup);
        //绘制图表上的线
        drawMainLine(doubleGroup);
        // setEntity passes false, so drawing a loaded configuration sends no frames; drags and
        // dialog changes pass true.
        if (!sendData) {
            return;
        }
        byte[] bytes;
        if (activity.isDanceNoSing()) {
            //后排输出EQ舞曲
            RearSingOrDanceEntity eq = entity.getRearDanceEntity();
            // sendSetEq takes the list index, hence position - 1; the frame goes out throttled
            // through the activity.
            bytes = activity.beforeSending.getDataRearOutputEq(eq.sendSetEq(position - 1));
        } else {
            //后排输出EQ人声
            RearSingOrDanceEntity eq = entity.getRearSingEntity();
            bytes = activity.beforeSending.getDataRearOutputEq(eq.sendSetEq(position - 1));
        }
        activity.sendAudioByThrottle(bytes);
    }

    /**
     * 高通滤波器频率移动
     *
     * @param frequency
     */
    private void hpfEqMoveCoordinates(double frequency, boolean sendData) {
        // 算法滤波类型
        int filterType = -1;
        //算法液滤波器频率
        int f = (int) frequency;
        //频率小于20使用类型0
        if (f <= 19.7) {
            // Truncation decides the filter type: 19.7 truncates to 19 and gives type 0, as do 0.0
            // and any value below 20, while 20 and above keep type -1.
            filterType = 0;
        }
        //算法优化参数
        int optimizationParameter = 400;
        //短整型增益
        short gain = 0;
        //采样率 46875
        int samplingRate = 46875;
        // The high-pass curve uses a fixed parameter of 400, zero gain and the same 46875 sampling
        // rate as the EQ points.
        double[] singleGroup = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(f, optimizationParameter,
                gain, samplingRate, (byte) filterType, audioArray);
        //计算得到单个点的增益值
        double[] singleGroup1 = new double[audioListLength];
        for (int i = 0; i < this.audioListLength; i++) {
            singleGroup1[i] = singleGroup[i] * mCurveChart.getGainMultiple();
        }
        // Row 0 is reserved for the high-pass response.
        doubleGroup[0] = singleGroup1;
        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);
        //drawMainLine线
        drawMainLine(doubleGroup);

        // When sending, sendHpfData also rewrites the variant's HPF frequency before building the
        // frame.
        if (!sendData) {
            return;
        }
        //发送数据
        sendHpfData(frequency);
    }

    /**
     * Opens the point editor for chart index index after snapping the tapped x to a table
     * frequency and writing it and the tapped y into list entry index - 1. The listener edits that
     * same EqPoints object, so dialog changes are already in the entity when each frame is built.
     */
    private void commonPointsDialog(int index, double frequency, double gain) {
        if (activity == null) {
            return;
        }
        EqPoints mEqPoints;
        if (activity.isDanceNoSing()) {
            //后排EQ舞曲，从实例中取出所有普通点
            mEqPoints = entity.getRearDanceEntity().getEqUiList().get(index - 1);
        } else {
            //后排EQ人声，从实例中取出所有普通点
            mEqPoints = entity.getRearSingEntity().getEqUiList().get(index - 1);
        }
        //将横坐标转换为频率
        frequency = EqCoordinateTransferUtil.coordinatesTransitionAudio(frequency);
        //将得到的频率值在事先声明的数组中的某一个位置，并且得到相对应的频率值
        int position2 = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, frequency);
        //根据结果在事先声明的数组中找到相对应的频率
        frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[position2];
        mEqPoints.setFrequency(frequency);
        mEqPoints.setGain(gain);
        PointsControlNewDialog orderProcessingFrequencyDialog = PointsControlNewDialog.newInstance(mEqPoints);
        orderProcessingFrequencyDialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        EqPoints finalMEqPoints = mEqPoints;
        orderProcessingFrequencyDialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onDialogDismiss() {
                //解除drawLineChart mainLine 显示
                EventBusMessageEventInfo eventBusMessageEventInfo = new EventBusMessageEventInfo("close_point_dialog");
                // Dismissal is only reported through EventBus under this tag; nothing in this
                // fragment changes.
                EventBus.getDefault().post(eventBusMessageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");

            }

            @Override
            public void onFrequency(int frequency) {

            }

            // Progress is the new gain: the circle moves to it at the unchanged frequency, the
            // point stores it, and the curve is recomputed and sent.
            @Override
            public void onSeekBarProgress(double progress) {
                //图表数据更新
                mCurveChart.setmPointsCircle(index, EqCoordinateTransferUtil.audioTransitionCoordinates(finalMEqPoints.getFrequency()), progress);
                finalMEqPoints.setGain(progress);
                eqMoveCoordinates(index, finalMEqPoints.getFrequency(), progress, finalMEqPoints.getEqType(), finalMEqPoints.getEqType() == 0 ? finalMEqPoints.getqValue() : finalMEqPoints.getLhValue(), true);
            }

            @Override
            public void onqValue(double qValue) {

            }

            @Override
            public void onLhValue(double lhValue) {

            }

            @Override
            public void onAudioType(int type) {
                // Changing the type also switches which width parameter eqMoveCoordinates
                // receives: Q for type 0, LH otherwise.
                finalMEqPoints.setEqType(type);
                eqMoveCoordinates(index, finalMEqPoints.getFrequency(), finalMEqPoints.getGain(), finalMEqPoints.getEqType(), finalMEqPoints.getEqType() == 0 ? finalMEqPoints.getqValue() : finalMEqPoints.getLhValue(), true);
            }
        });
    }

    //高低通滤波器弹窗
    private void hpfAndLpfPointDialog(int position, double frequency) {
        //判空
        if (activity == null) {
            return;
        }
        HpfOrLpfPointEntity hpfOrLpfPointEntity;
        if (activity.isDanceNoSing()) {
            //后排EQ舞曲，从实例中取出高通滤波点
            hpfOrLpfPointEntity = entity.getRearDanceEntity().getHpfPointEntity();
        } else {
            //后排EQ人声，从实例中取出高通滤波点
            hpfOrLpfPointEntity = entity.getRearSingEntity().getHpfPointEntity();
        }
        // The tapped frequency and position are written into the stored HPF point before the
        // dialog is created, so the dialog receives the updated entity.
        hpfOrLpfPointEntity.setFrequency(frequency);
        hpfOrLpfPointEntity.setPosition(position);
        //传递参数
        OtherPointsControlDialog otherPointsControlDialog = OtherPointsControlDialog.newInstance("HPF", hpfOrLpfPointEntity, 1);
        otherPointsControlDialog.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);
        HpfOrLpfPointEntity finalHpfOrLpfPointEntity = hpfOrLpfPointEntity;
        otherPointsControlDialog.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onDialogDismiss() {
                //解除drawLineChart mainLine 显示
                EventBusMessageEventInfo eventBusMessageEventInfo = new EventBusMessageEventInfo("close_point_dialog");
                EventBus.getDefault().post(eventBusMessageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
            }

            @Override
            public void onWaveRateOfSlope(int value) {

            }

            @Override
            public void onqType(int type) {

            }

            @Override
            public void onSeekBarProgress(double progress) {
                //限制在19.7Hz ~ 303Hz
                double limitedFrequency = progress;
                // The stored value and the circle are kept within 19.7 to 303 Hz: a progress of 10
                // stores and draws 19.7, and 500 stores and draws 303.
                if (progress <= 19.7) {
                    limitedFrequency = 19.7;
                } else if (progress > 303.0) {
                    limitedFrequency = 303.0;
                }
                finalHpfOrLpfPointEntity.setFrequency(limitedFrequency);
                Timber.tag("hpfOrLpf").e(String.valueOf(limitedFrequency));
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(limitedFrequency), 0);
                hpfEqMoveCoordinates(progress, true);
            }


            @Override
            public void onqValue(int value) {

            }
        });
    }

    //后排输出左侧控制弹窗
    public void leftDialog() {
        // Opens the settings dialog for the whole rear-output entity. Each callback writes one
        // setting into the entity, or for volumes into the variant chosen at callback time, then
        // sends the matching frame; the two mute switches go through sendProtocolToStateMachine,
        // every other setting through sendAudioByThrottle.
        if (activity == null) {
            return;
        }
        RearOutputLeftControlDialog rearOutputLeftControlDialog = RearOutputLeftControlDialog.newInstance(entity,
                activity.isDanceNoSing(), activity.isAutomaticNoManualType());
        rearOutputLeftControlDialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
        rearOutputLeftControlDialog.setListener(new RearOutputLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onDialogDismiss() {
                //解除drawLineChart mainLine 显示
                EventBusMessageEventInfo eventBusMessageEventInfo = new EventBusMessageEventInfo("close_left_dialog");
                EventBus.getDefault().post(eventBusMessageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
            }

            @Override
            public void onReleaseTime(double releaseTime) {
                // Release time arrives as a double and is truncated before storing: 120.9 becomes
                // 120.
                entity.setReleaseTime((int) releaseTime);
                byte[] bytes = activity.beforeSending.getDataRearOutputReleaseTime(entity.sendReleaseTime());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onStartTime(double startTime) {
                entity.setStartTime(startTime);
                //压限起字时间
                byte[] bytes = activity.beforeSending.getDataRearOutputStartTime(entity.sendStartTime());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onStartLevel(int startLevel) {
                entity.setStartLevel(startLevel);
                //压限起字电平
                byte[] bytes = activity.beforeSending.getDataRearOutputStartLevel(entity.sendStartLevel());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onPressureLimitProportion(double pressureLimitProportion) {
                entity.setPressureLimitProportion(pressureLimitProportion);
                //压缩比
                byte[] bytes = activity.beforeSending.getDataRearOutputCompressionRatio(entity.sendPressureLimitProportion());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onRightChanel(boolean isOpen) {
                entity.setRightChanelMute(isOpen);
                //右通道
                byte[] bytes = activity.beforeSending.getDataRearOutputRightChannelMute(entity.sendRightChanelMute());
                activity.sendProtocolToStateMachine(bytes);
            }

            @Override
            public void onLeftChanel(boolean isOpen) {
                entity.setLeftChanelMute(isOpen);
                //左通道静音模块
                byte[] bytes = activity.beforeSending.getDataRearOutputLeftChannelMute(entity.sendLeftChanelMute());
                activity.sendProtocolToStateMachine(bytes);
            }


            @Override
            public void onMusicVolume(int musicVolumeProgress, boolean symbol) {
                RearSingOrDanceEntity dance;
                if (activity.isDanceNoSing()) {
                    //后排EQ舞曲
                    dance = entity.getRearDanceEntity();
                } else {
                    //后排EQ人声
                    dance = entity.getRearSingEntity();
                }
                // Magnitude and sign are stored separately, and both are set before
                // sendMusicVolume builds the frame; the other volume callbacks follow the same
                // pattern.
                dance.setMusicVolume(musicVolumeProgress);
                //设置原声音量正负
                dance.setMusicVolumeSymbol(symbol);
                byte[] bytes = activity.beforeSending.getDataRearOutputVolume(dance.sendMusicVolume());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onReachesVolumeOfSound(int reaches_volume_of_sound, boolean symbol) {
                RearSingOrDanceEntity dance;
                if (activity.isDanceNoSing()) {
                    //后排EQ舞曲
                    dance = entity.getRearDanceEntity();
                } else {
                    //后排EQ人声
                    dance = entity.getRearSingEntity();
                }
                dance.setReachesVolumeOfSound(reaches_volume_of_sound);
                dance.setReachesVolumeOfSoundSymbol(symbol);
                byte[] bytes = activity.beforeSending.getDataRearOutputVolumeReached(dance.sendReachesVolumeOfSound());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onEchoEffectVolume(int echo_effect_volume, boolean symbol) {
                RearSingOrDanceEntity dance;
                if (activity.isDanceNoSing()) {
                    //后排EQ舞曲
                    dance = entity.getRearDanceEntity();
                } else {
                    //后排EQ人声
                    dance = entity.getRearSingEntity();
                }
                dance.setEchoEffectVolume(echo_effect_volume);
                dance.setEchoEffectVolumeSymbol(symbol);
                byte[] bytes = activity.beforeSending.getDataRearOutputVolumeOfEcho(dance.sendEchoEffectVolume());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onReverberationEffectVolume(int reverberation_effect_volume, boolean symbol) {
                RearSingOrDanceEntity dance;
                if (activity.isDanceNoSing()) {
                    //后排EQ舞曲
                    dance = entity.getRearDanceEntity();
                } else {
                    //后排EQ人声
                    dance = entity.getRearSingEntity();
                }
                dance.setReverberationEffectVolume(reverberation_effect_volume);
                dance.setReverberationEffectVolumeSymbol(symbol);
                byte[] bytes = activity.beforeSending.getDataRearOutputReverberationVolume(dance.sendReverberationEffectVolume());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onLeftChannelDelay(double transitionDelay) {
                entity.setLeftChannelDelay(transitionDelay);
                //左通道延时
                byte[] bytes = activity.beforeSending.getDataRearOutputLeftChannelDelay(entity.sendLeftChannelDelay());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onRightChannelDelay(double rightDelay) {
                entity.setRightChannelDelay(rightDelay);
                //右通道延时
                byte[] bytes = activity.beforeSending.getDataRearOutputRightChannelDelay(entity.sendRightChannelDelay());
                activity.sendAudioByThrottle(bytes);
            }

        });

    }

    /**
     * 图表内数据赋值
     *
     * @param singleGroup
     */
    private void drawMainLine(double[][] singleGroup) {
        // The main curve is the sum of all point rows at each frequency: an HPF row of -30000 plus
        // an EQ row of 15000 gives -15000, i.e. -1.5 dB. It reads MAX_AUDIO_VALUE columns, so that
        // constant must not exceed the row length audioListLength.
        double[] mainValue = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        for (int j = 0; j < EqDefaultConstant.MAX_AUDIO_VALUE; j++) {
            mainValue[j] = 0;
            for (int i = 0; i < mCurveChart.getPointNum(); i++) {
                mainValue[j] += singleGroup[i][j];
            }
        }
        mCurveChart.setValue(mainValue);
    }

    /**
     * Resets the ordinary points of the current variant: the list is set to null so setEntity
     * rebuilds it from the defaults and redraws, while the HPF point is kept and clamped again.
     * Returns quietly before the view is bound.
     */
    public void clearEqPoints() {
        if (mCurveChart == null) {
            return;
        }
        //位置点
        mCurveChart.clearPointsCircle();
        if (activity.isDanceNoSing()) {
            //后排输出EQ舞曲
            RearSingOrDanceEntity rearOutputEqOfRearDanceEntity = entity.getRearDanceEntity();
            rearOutputEqOfRearDanceEntity.setEqUiList(null);
        } else {
            //后排输出EQ人声
            RearSingOrDanceEntity rearOutputEqOfRearSingEntity = entity.getRearSingEntity();
            rearOutputEqOfRearSingEntity.setEqUiList(null);
        }
        setEntity(entity);
    }

    /**
     * Shows the mask while passing and hides it otherwise, tells the activity, and records the
     * flag in the current variant; the frame is sent only when isSend is true, which setEntity
     * does not pass.
     */
    public void eqPassMaskVisible(boolean isPass, boolean isSend) {
        vMask.setVisibility(isPass ? View.VISIBLE : View.GONE);
        activity.isEqPass(isPass);
        RearSingOrDanceEntity rearSingOrDanceEntity;
        if (activity.isDanceNoSing()) {
            //后排输出EQ舞曲
            rearSingOrDanceEntity = entity.getRearDanceEntity();
        } else {
            //后排输出EQ人声
            rearSingOrDanceEntity = entity.getRearSingEntity();
        }
        rearSingOrDanceEntity.setPass(isPass);
        if (!isSend) {
            return;
        }
        //eq是否控制
        byte[] bytes = activity.beforeSending.getDataRearOutputEqPass(rearSingOrDanceEntity.sendSetPass());
        activity.sendProtocolToStateMachine(bytes);
    }

    /**
     * The local name hides the field, so the field is reached as this.entity; the frequency is
     * stored in the current variant's HPF point, then genSetHpf builds the payload from it.
     */
    private void sendHpfData(double frequency) {
        HpfOrLpfPointEntity entity;
        if (activity.isDanceNoSing()) {
            //后排输出EQ舞曲
            entity = this.entity.getRearDanceEntity().getHpfPointEntity();
        } else {
            //后排输出EQ人声
            entity = this.entity.getRearSingEntity().getHpfPointEntity();
        }
        entity.setFrequency(frequency);
        byte[] bytes = activity.beforeSending.getDataRearOutputHighPass(entity.genSetHpf());
        activity.sendAudioByThrottle(bytes);
    }

    //输出坐标在图表内位置
    private void showCoordinates(double frequency, double gain, int index) {
        // Gain is rounded half-up to one decimal for the label: -3.456 becomes -3.5 and 2.25
        // becomes 2.3; frequency is shown unrounded.
        BigDecimal gainData = BigDecimal.valueOf(gain);
        double gainDoubleValue = gainData.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String text = "频率 "
                .concat(String.valueOf(frequency))
                .concat("Hz")
                .concat("  增益 ")
                .concat(String.valueOf(gainDoubleValue))
                .concat("dB");
        // The two-argument getColor exists from API 23 on; older devices use the one-argument
        // form. The color is chosen by chart index, so COLOR_COLLECTION needs an entry for each
        // index, with 0 for the high-pass handle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[index], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[index]));
        }
        tvCoordinates.setText(text);
        tvCoordinates.setVisibility(View.VISIBLE);
    }
}
