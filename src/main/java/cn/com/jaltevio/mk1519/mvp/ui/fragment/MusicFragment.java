/*
 * Drives an equalizer panel for the music path: a CurveChart shows one response curve per point in
 * doubleGroup (row 0 for the high-pass point, later rows for the EQ points of the selected KTV,
 * video or meeting list) plus a main line that sums all rows. Chart touch callbacks and two
 * dialogs edit the shared MusicEntity, recompute a row through the host MajorActivity's
 * eqCalCoeFf, redraw, and send encoded bytes through the activity. Call order matters: onCreate
 * resolves the model, onCreateView binds views, and onActivityCreated sets the point count and
 * allocates audioArray and doubleGroup, which setMusicEntity and every move method need first.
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
import cn.com.jaltevio.mk1519.mvp.model.entity.MusicEntity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.MusicLeftControlDialog;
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
 * 功能说明：音乐音效处理
 */

public class MusicFragment extends Fragment {

    /**
     * Fragment-manager tags for the input/filter dialog and the point dialog, and the Timber tag
     * for logging.
     */
    private static final String TAG_LEFT = "MusicLeftFragment";
    private static final String TAG_POINT = "MusicPointFragment";
    private static final String TAG_LOG = "MusicFragment";

    /*折线图*/
    @BindView(R2.id.mCurveChart)
    CurveChart mCurveChart;

    //绑定TextView 显示坐标对应的频率值、dB
    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;

    /**
     * Overlay on the chart made visible in eqPassMaskVisible while pass-through is on; its click
     * binding absorbs taps so the chart cannot be edited.
     */
    @BindView(R2.id.v_mask)
    FrameLayout vMask;

    /**
     * Host activity cast in onCreate; dialogs, coefficient calculation and every send go through
     * it, and several methods return early while it is null.
     */
    private MajorActivity activity;
    private GlobalEntity mGlobalEntity;
    /**
     * Same instance the GlobalEntity holds, so setters here change the state the activity sees.
     */
    private MusicEntity musicEntity;

    /**
     * Selects the point list for byBottomTagToEqPoints; any value other than 0 or 1 falls through
     * to the meeting list there, while clearEqPoints acts only on 0, 1 and 2.
     */
    private int mSelectBottomTag;// 当前选择的 tag 0 KTV    1 视频    2 会议

    //定义为全局变量 既然固定数值就只需要运算一次
    private int audioListLength;
    /**
     * Copy of EqDefaultConstant.getAudioValue() made in initData and passed to each eqCalCoeFf
     * call; audioListLength is its size and bounds every curve loop, and each doubleGroup row has
     * that length.
     */
    private double[] audioArray;
    // 每个点位对应的均衡曲线数据
    private double[][] doubleGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*初始化驱动类*/
        activity = (MajorActivity) getActivity();
        // Runs before any view exists, so it only prepares the model and never touches
        // mCurveChart.
        initMusic();
    }

    /*更新多个PointsCircle*/
    public void setMusicEntity(MusicEntity musicEntity, int bottomTag) {
        this.musicEntity = musicEntity;

        // An empty or missing list is filled by parsing defaults (null input) for that tab, then
        // fetched again so the loop works on the new list.
        List<EqPoints> eqPoints = byBottomTagToEqPointsList(bottomTag);
        if (eqPoints == null || eqPoints.size() <= 0) {// 未初始化数值
            if (bottomTag == 0) {// KTV
                musicEntity.parseFromF6(null);
            } else if (bottomTag == 1) {// 视频
                musicEntity.parseFromF7(null);
            } else {// 会议
                musicEntity.parseFromF8(null);
            }
            eqPoints = byBottomTagToEqPointsList(bottomTag);
        }
        // Stored before drawing so later touch and dialog callbacks resolve points in this tab's
        // list.
        mSelectBottomTag = bottomTag;
        for (EqPoints points : eqPoints) {
            int index = points.getPosition();

            // Chart slot 0 belongs to the high-pass point, so EQ position 0 maps to chart index
            // and doubleGroup row 1; callbacks undo this with index - 1.
            if (mCurveChart.isHpfPoint()) index++;

            double q = (points.getEqType() == 0) ? points.getqValue() : points.getLhValue();
            // 边界值判断 数据来源
            if (points.getEqType() == 0) {// Q 非尺寸 范围为0.4~128
                // Values below 0.4 are reset to 1, not 0.4, and values above 128 are capped; for
                // example 0.2 becomes 1 and 200 becomes 128.
                if (q < 0.4)
                    points.setqValue(1);
                else if (q > 128)
                    points.setqValue(128);
            } else {// L H 范围0.4~128
                if (q < 0.4)
                    points.setLhValue(1);
                else if (q > 128)
                    points.setLhValue(128);
            }
            // 频点位置
            double frequencyIndex = points.getFrequency();
            // The frequency is clamped between table entry 1 and the last entry. The circle
            // position and the curve use the clamped value.
            if (frequencyIndex < EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                frequencyIndex = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (frequencyIndex > EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                frequencyIndex = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }
            // Converts the clamped frequency to the chart's x coordinate used for the circle.
            double coordinatesTransition = EqCoordinateTransferUtil.audioTransitionCoordinates(frequencyIndex);

            mCurveChart.setmPointsCircle(index, coordinatesTransition, points.getGain());
            // Passing false only recomputes and redraws the row; nothing is sent to the device
            // while a stored preset is loaded.
            eqMoveCoordinates(index, frequencyIndex, points.getGain(), points.getEqType(), (points.getEqType() == 0) ? points.getqValue() : points.getLhValue(), false);
        }

        if (mCurveChart.isHpfPoint()) {

            HpfOrLpfPointEntity hpfOrLpfPointEntity = musicEntity.getHpfPointEntity();
            // 低于19.7Hz 时高通关闭（频率记为0），点位仍显示在19.7Hz处
            double hpfFrequency = 0;
            double circleFrequency = 19.7;

            // With no entity, a new one starts at frequency 0 (filter off) with slope 12, while
            // the circle still sits at 19.7 Hz.
            if (hpfOrLpfPointEntity == null) {
                hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
                hpfOrLpfPointEntity.setFrequency(0);
                hpfOrLpfPointEntity.setPosition(0);
                hpfOrLpfPointEntity.setHpfSlope(12);
            } else {
                // Example: 15 Hz is stored as 0 with the circle at 19.7; 500 Hz is stored and
                // drawn at 303; 100 Hz stays 100 for both.
                double mMaxCoord = hpfOrLpfPointEntity.getFrequency();
                if (mMaxCoord < 19.7) {
                    mMaxCoord = 0;
                } else {
                    if (mMaxCoord > 303) {
                        mMaxCoord = 303;
                    }
                    circleFrequency = mMaxCoord;
                }
                hpfFrequency = mMaxCoord;
                hpfOrLpfPointEntity.setFrequency(mMaxCoord);
            }

            musicEntity.setHpfPointEntity(hpfOrLpfPointEntity);

            double coordinatesTransitionAudio = EqCoordinateTransferUtil.audioTransitionCoordinates(circleFrequency);
            mCurveChart.setmPointsCircle(0, coordinatesTransitionAudio, 0);

            // Recomputes row 0 from the stored frequency without sending; a frequency of 0 makes
            // the curve use the off type.
            hpfEqMoveCoordinates(hpfFrequency, hpfOrLpfPointEntity.getHpfSlope(), false);
        }

        // Restores the mask and the activity's pass flag from the model without sending a command.
        eqPassMaskVisible(musicEntity.isPass(), false);
        // Shows the high-pass frequency in the color of slot 0 once every row is drawn.
        showCoordinates(musicEntity.getHpfPointEntity().getFrequency(), 0, 0);
        this.musicEntity = musicEntity;
    }

    /*用于初始化分类*/
    private void initMusic() {
        // Without an activity the model fields stay null, and later calls that use musicEntity
        // depend on them being set.
        if (activity == null) return;

        mGlobalEntity = activity.getGlobalEntity();

        // Creates the GlobalEntity and stores it on the activity so the getGlobalEntity call below
        // returns non-null.
        if (mGlobalEntity == null) {
            mGlobalEntity = new GlobalEntity();
            activity.setGlobalEntity(mGlobalEntity);
        }

        musicEntity = mGlobalEntity.getMusicEntity();
        if (musicEntity == null) {
            musicEntity = new MusicEntity();
            activity.getGlobalEntity().setMusicEntity(musicEntity);
        }

        // 默认输入1 增益0
        musicEntity.setMusicInputPort(1);
        // These defaults are written on every creation, replacing any stored input port, input
        // gain and pass flag.
        musicEntity.setMusicInputDb(0);
        // 默认不直通
        musicEntity.setPass(false);

        // 高通滤波器默认频率19.7Hz 斜率12dB/o
        if (musicEntity.getHpfPointEntity() == null) {
            // Only a missing high-pass entity gets the 19.7 Hz, slope 12 default; an existing one
            // keeps its values.
            HpfOrLpfPointEntity entity = new HpfOrLpfPointEntity();
            entity.setFrequency(19.7);
            entity.setHpfSlope(12);
            musicEntity.setHpfPointEntity(entity);
        }

        // 初始化 KTV、视频、会议 三组均衡数据
        musicEntity.parseFromF6(null);
        // All three lists are parsed from null at creation so each tab has points before
        // setMusicEntity is called.
        musicEntity.parseFromF7(null);
        musicEntity.parseFromF8(null);

        // Expects the GlobalEntity to hold a simple entity; the saved tab selects which list
        // callbacks use.
        mSelectBottomTag = mGlobalEntity.getSimpleEntity().getBottomTagSelect();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields; mCurveChart, tvCoordinates and vMask stay
        // null until it runs.
        View view = inflater.inflate(R.layout.mk1519_fragment_eq_panel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initData, which sizes doubleGroup from the point count that
        // initView sets.
        initView();
        initEvent();
        initData();
    }

    /*画出主线*/
    private void drawMainLine(double[][] doublesEqui) {
        // Each bin of the main line is the sum of that bin over all point rows, e.g. curve[i] =
        // doubleGroup[0][i] + … + doubleGroup[7][i] with eight points; rows must have at least
        // MAX_AUDIO_VALUE entries.
        double[] curve = new double[EqDefaultConstant.MAX_AUDIO_VALUE];

        for (int i = 0; i < EqDefaultConstant.MAX_AUDIO_VALUE; i++) {
            curve[i] = 0;
            //获取总数组的数据
            for (int index = 0; index < mCurveChart.getPointNum(); index++) {
                curve[i] = curve[i] + doublesEqui[index][i];
            }
        }

        mCurveChart.setValue(curve);

    }

    @OnClick(R2.id.v_mask)
    protected void onClickView(View view) {
        // A tap on the mask returns at once, so the log line is reached only for other view ids.
        int i = view.getId();
        if (view.getId() == R.id.v_mask) {
            return;
        }
        Timber.tag(TAG_LOG).i("点击事件,%s", i);
    }
    /*初始化控件*/
    private void initView() {
        //设置折线图的点的数量
        mCurveChart.setPointNum(8);
        // Chart values are dB multiplied by 10000, so 3 dB is drawn at 30000; setChart uses the
        // same factor for the 12 dB top and -24 dB bottom of the grid.
        mCurveChart.setGainMultiple(10000);
        //设置表格属性
        setChart(mCurveChart);

        // Marks slot 0 as the high-pass point, which makes setMusicEntity shift EQ points by one.
        mCurveChart.setHpfPoint(true);

    }

    /*初始化数据*/
    private void initData() {
        //从组件类中获取音量的具体数据
        List<Double> audioValue = EqDefaultConstant.getAudioValue();
        // The list size fixes the length of every curve array built later.
        int size = audioValue.size();

        // 定义均衡器对应坐标点
        double[] a_Curve = new double[size];

        audioListLength = size;
        audioArray = new double[audioListLength];

        for (int i = 0; i < audioListLength; i++) {
            a_Curve[i] = 0;
            audioArray[i] = audioValue.get(i);
        }

        // Shows a flat zero main line until the points are computed.
        mCurveChart.setValue(a_Curve);

        // 点位数量
        int row = mCurveChart.getPointNum();
        //创建一个二维数组，每个点位一条曲线
        doubleGroup = new double[row][audioListLength];
        //再将二维数组放到画布绘画类
        mCurveChart.setMoreData(doubleGroup);
    }

    /*设置表格属性*/
    private void setChart(DrawLineChart mChart) {
        //设置布局的左右上下边界值
        mChart.setBrokenLineLTRB(50, 20, 20, 20);

        //设置点的半径
        mChart.setRadius(2.5f);

        //设置点的粗状
        mChart.setCircleWidth(1f);

        //设置表格纵向的最大值
        mChart.setMaxValue(12f * mChart.getGainMultiple());

        //设置表格纵向的最小值
        mChart.setMinValue(-24f * mChart.getGainMultiple());

        //设置表格横向和竖向的分割数量
        mChart.setNumberLine(7);

        //设置边界的文字大小
        mChart.setBorderTextSize(10);

        //设置边界的线粗
        mChart.setBorderWidth(2);

        //设置折线的文字大小
        mChart.setBrokenLineTextSize(30);

        //设置折线的线粗
        mChart.setBrokenLineWidth(2);

        //设置横向基准线的边粗
        mChart.setBorderTransverseLineWidth(0.3f);


    }

    /**
     * 根据当前底部标签（0 KTV,1 视频,2 会议）取对应的点位
     *
     * @param tab 点位下标
     * @return 对应的均衡点位
     */
    public EqPoints byBottomTagToEqPoints(int tab) {
        // Reads the tab from mSelectBottomTag rather than a parameter; tab is the list index,
        // which is the chart index minus 1.
        if (mSelectBottomTag == 0)
            return musicEntity.getEqUiListKtv().get(tab);
        else if (mSelectBottomTag == 1)
            return musicEntity.getEqUiListVideo().get(tab);
        else
            return musicEntity.getEqUiListMeeting().get(tab);
    }

    /**
     * 根据 底部标签 查询
     *
     * @param tab 0 KTV,1 视频,2 会议
     * @return 对应的均衡点位列表
     */
    public List<EqPoints> byBottomTagToEqPointsList(int tab) {
        // Unlike byBottomTagToEqPoints, the tab comes from the argument; values other than 0 or 1
        // return the meeting list.
        if (tab == 0)
            return musicEntity.getEqUiListKtv();
        else if (tab == 1)
            return musicEntity.getEqUiListVideo();
        else
            return musicEntity.getEqUiListMeeting();
    }

    /*初始化事件*/
    private void initEvent() {

        // All chart gestures arrive through this one callback; the low-pass and double-click
        // filter hooks are left empty.
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void lpfMoveCoordinates(double x) {
            }

            @Override
            public void hpfMoveCoordinates(double x) {
                // Snaps the touch x to a table frequency: x is converted to Hz, searchInsert finds
                // the table position, and that entry is used.
                int coordinatesTransitionAudio = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                int searchInsert = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, coordinatesTransitionAudio);
                double hpfFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[searchInsert];
                // 坐标限制 低于19.7Hz 时高通关闭
                double hpfValue;
                // Example: a snapped 15 Hz keeps the circle at 19.7 and stores 0 (off); 500 Hz is
                // stored as 303.
                if (hpfFrequency < 19.7) {
                    hpfFrequency = 19.7;
                    hpfValue = 0;
                } else {
                    hpfValue = hpfFrequency;
                }
                if (hpfFrequency > 303) {
                    hpfValue = 303;
                }
                // 重新刷新保存
                musicEntity.getHpfPointEntity().setFrequency(hpfValue);

                // The slope falls back to 12 and otherwise keeps the value stored in the entity.
                int hpfSlope = 12;
                if (musicEntity.getHpfPointEntity() != null) {
                    hpfSlope = musicEntity.getHpfPointEntity().getHpfSlope();
                }

                // The circle follows the raw touch x, while the curve uses the snapped and clamped
                // frequency.
                mCurveChart.setmPointsCircle(0, x, 0);

                // The two-argument overload sends the new filter and refreshes the label.
                hpfEqMoveCoordinates(hpfValue, hpfSlope);
                showCoordinates(hpfValue, 0, 0);

            }

            @Override
            public void commonDoubleClick(int index, double x, double y) {
                commonPointsDialog(index, x, y);
            }

            @Override
            public void hpfDoubleClick(int index, double y) {
            }

            @Override
            public void lpfDoubleClick(int index, double y) {
            }

            @Override
            public void onClick(int index) {
                // Slot 0 is the high-pass point and shows its frequency with a gain of 0.
                if (0 == index) {
                    showCoordinates(musicEntity.getHpfPointEntity().getFrequency(), 0, 0);
                    return;
                }
                // Other slots map to list index - 1 in the current tab's list.
                EqPoints points = byBottomTagToEqPoints(index - 1);
                showCoordinates(points.getFrequency(), points.getGain(), index);
            }

            /**
             * Description：触摸到一个点需要将对应的坐标显示出来
             * Param： [x, y, index]
             * return： void
             */
            @Override
            public void moveCoordinates(double x, double y, int index) {
                int coordinatesTransitionAudio = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                int searchInsert = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, coordinatesTransitionAudio);

                double mMaxCoord = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[searchInsert];
                // The lookup above runs before this check, so only the model updates below are
                // skipped when musicEntity is null.
                if (musicEntity == null) return;
                // Converts chart units back to dB and truncates toward zero, e.g. y = -35000 gives
                // -3.5, then -3.
                double mx = (int) (y / mCurveChart.getGainMultiple());
                EqPoints eqPoints = byBottomTagToEqPoints(index - 1);
                eqPoints.setFrequency(mMaxCoord);
                eqPoints.setGain(mx);
                // The five-argument overload sends with throttling and updates the label, so
                // dragging streams commands.
                eqMoveCoordinates(index, mMaxCoord, mx, eqPoints.getEqType(), (eqPoints.getEqType() == 0) ? eqPoints.getqValue() : eqPoints.getLhValue());
                showCoordinates(mMaxCoord, mx, index);
            }

            @Override
            public void moveLeaveEvent() {
            }
        });
    }

    /**
     * Snaps the frequency and rounds y to a whole number before the dialog is created, so the
     * dialog opens with these values.
     */
    private void commonPointsDialog(int index, double x, double y) {
        if (activity == null) return;

        EqPoints eqPoints = byBottomTagToEqPoints(index - 1);
        int coordinatesTransitionAudio = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
        int searchInsert = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, coordinatesTransitionAudio);
        eqPoints.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[searchInsert]);
        eqPoints.setGain(Math.round(y));
        // The dialog receives the same EqPoints instance that the listener below changes, so both
        // work on one object.
        PointsControlNewDialog dialog = PointsControlNewDialog.newInstance(eqPoints);
        dialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        dialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {

            @Override
            public void onSeekBarProgress(double gain) {
                // Moves the circle to the new gain first, then stores it and recomputes and sends
                // the row.
                mCurveChart.setmPointsCircle(index, EqCoordinateTransferUtil.audioTransitionCoordinates(eqPoints.getFrequency()), gain);
                eqPoints.setGain(gain);
                eqMoveCoordinates(index, eqPoints.getFrequency(), gain, eqPoints.getEqType(), (eqPoints.getEqType() == 0) ? eqPoints.getqValue() : eqPoints.getLhValue());

            }

            @Override
            public void onAudioType(int type) {
                eqPoints.setEqType(type);
                // Sends the new filter type but leaves the label unchanged.
                eqMoveCoordinates(index, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), (eqPoints.getEqType() == 0) ? eqPoints.getqValue() : eqPoints.getLhValue(), true);
            }

            @Override
            public void onFrequency(int position) {
                // The dialog reports a position in the frequency table, not a frequency in Hz.
                double mMaxOC = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[position];
                eqPoints.setFrequency(mMaxOC);
                mCurveChart.setmPointsCircle(index, EqCoordinateTransferUtil.audioTransitionCoordinates(mMaxOC), eqPoints.getGain());
                eqMoveCoordinates(index, mMaxOC, eqPoints.getGain(), eqPoints.getEqType(), (eqPoints.getEqType() == 0) ? eqPoints.getqValue() : eqPoints.getLhValue());
            }

            @Override
            public void onqValue(double qValue) {
                eqPoints.setqValue(qValue);
                // The new value is passed directly as the shape parameter whatever the current
                // type is.
                eqMoveCoordinates(index, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), qValue);
            }

            @Override
            public void onLhValue(double lhValue) {
                eqPoints.setLhValue(lhValue);
                eqMoveCoordinates(index, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), lhValue);
            }

            @Override
            public void onDialogDismiss() {
                // Notifies subscribers of the tag "cn.com.jaltevio.effector.major.audio.tag" that
                // the point dialog has closed.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }

        });
    }


    /**
     * 唤起输入/滤波器  dialog
     */
    public void leftDialog() {
        // With no activity no dialog can be shown.
        if (activity == null) return;
        // The entity is shared with the dialog and the listener closures, which write frequency
        // and slope into it.
        HpfOrLpfPointEntity entity = musicEntity.getHpfPointEntity();
        /*取全局的数据*/
        int hpfSlope = 12;
        if(musicEntity.getHpfPointEntity() != null){
            hpfSlope = musicEntity.getHpfPointEntity().getHpfSlope();
        }else{
            entity.setHpfSlope(12);
        }

        // One-element array so the anonymous listener can replace the slope.
        final int[] vSlope = {hpfSlope};

        // The dialog opens with the current input port, input gain and high-pass entity.
        MusicLeftControlDialog dialog = MusicLeftControlDialog.newInstance(musicEntity.getMusicInputPort(), musicEntity.getMusicInputDb(), entity);
        dialog.show(activity.getSupportFragmentManager(), TAG_LEFT);

        dialog.setListener(new MusicLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicInput(int p) {
                // Input changes go straight to the model and the device.
                sendLeftMusicInput(p);
            }

            @Override
            public void onMusicInputGain(int p) {
                sendLeftMusicInputGain(p);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }

            @Override
            public void onSeekBarProgress(double p) {
                // 目前仅支持滤波器
                vSlope[0] = musicEntity.getHpfPointEntity().getHpfSlope();

                // 低于19.7Hz 时高通关闭（频率记为0）
                double hpfValue;
                // Example: p = 10 draws at 19.7 and sends 0; p = 400 is clamped to 303 for both;
                // the send step then stores hpfValue in the entity.
                if (p < 19.7) {
                    hpfValue = 0;
                    p = 19.7;
                } else if (p > 303) {
                    p = 303;
                    hpfValue = p;
                } else {
                    hpfValue = p;
                }

                // 刷新历史记录
                entity.setFrequency(p);

                mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(p), 0);
                hpfEqMoveCoordinates(hpfValue, vSlope[0]);
            }

            @Override
            public void onWaveRateOfSlope(int p) {
                // 目前仅支持滤波器
                entity.setHpfSlope(p);
                // Reuses the stored frequency with the same clamp, so a stored 0 redraws at 19.7
                // and stays off.
                double mMaxCoord = entity.getFrequency();

                double hpfValue;
                if (mMaxCoord < 19.7) {
                    hpfValue = 0;
                    mMaxCoord = 19.7;
                } else if (mMaxCoord > 303) {
                    mMaxCoord = 303;
                    hpfValue = mMaxCoord;
                } else {
                    hpfValue = mMaxCoord;
                }

                mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(mMaxCoord), 0);
                // Sends the current frequency with the new slope p.
                hpfEqMoveCoordinates(hpfValue, p);
            }

        });
    }

    /**
     * 设置均衡直通状态，直通时显示遮罩
     *
     * @param pass       是否直通
     * @param isTransmit 是否需要向设备传递状态
     */
    public void eqPassMaskVisible(boolean pass, boolean isTransmit) {
        // The mask blocks chart edits while pass-through is on.
        if (pass)
            vMask.setVisibility(View.VISIBLE);
        else
            vMask.setVisibility(View.GONE);

        // The activity and the model are updated even when nothing is sent.
        activity.isEqPass(pass);
        musicEntity.setPass(pass);

        if (!isTransmit)
            return;

        // Only with isTransmit is the pass flag encoded and sent through the activity's state
        // machine.
        byte[] dataMusicEqPass = activity.beforeSending.getDataMusicEqPass(musicEntity.genSetPass());
        activity.sendProtocolToStateMachine(dataMusicEqPass);
    }

    /**
     * 重置点位
     */
    public void clearEqPoints() {

        // Does nothing before the view is bound.
        if (mCurveChart == null) return;
        // Clears the current tab's list and parses defaults again; a tab outside 0 to 2 leaves all
        // lists as they are.
        if (mSelectBottomTag == 0) {
            musicEntity.setEqUiListKtv(null);
            musicEntity.parseFromF6(null);
        } else if (mSelectBottomTag == 1) {
            musicEntity.setEqUiListVideo(null);
            musicEntity.parseFromF7(null);
        } else if (mSelectBottomTag == 2) {
            musicEntity.setEqUiListMeeting(null);
            musicEntity.parseFromF8(null);
        }

        /*UI逻辑为重置 清除点位UI*/
        mCurveChart.clearPointsCircle();
        // Redraws without sending, then the points are sent as one batch below.
        setMusicEntity(musicEntity, mSelectBottomTag);

        List<EqPoints> eqPoints = byBottomTagToEqPointsList(mSelectBottomTag);
        if (eqPoints == null || eqPoints.size() == 0) return;

        /*走异步发送全部点位*/
        List<byte[]> dataEqAll = new ArrayList<>();
        for (EqPoints points : eqPoints) {
            dataEqAll.add(activity.beforeSending.getDataMusicEq(points.toByteArray()));
        }
        // The whole list goes through the asynchronous sender, one encoded command per point.
        activity.sendAudioByAsynchronous(dataEqAll);
    }

    /**
     * 开始移动均衡
     */
    private void eqMoveCoordinates(int index, double x, double y, int type, double qOrl) {
        // Sends the change, then refreshes the label in the point's color.
        eqMoveCoordinates(index, x, y, type, qOrl, true);
        showCoordinates(x, y, index);
    }

    /**
     * Values are truncated to integers before the calculation: x = 1000.5, y = -3.25, q = 1.41
     * gives 1000 Hz, gain -32 and Q 1410.
     */
    private void eqMoveCoordinates(int index, final double x, final double y, final int type, final double qOrl, boolean isTransmit) {
        // 此处的x坐标系对应的是audio坐标系统当中的X坐标系
        final double A = (int) x;
        // 此处的y坐标系对应的要乖以10做放大了适配解析使用
        final double Gain = (int) (y * 10);
        // 此处的q 不需要模拟到滑块所以这里的值直接取前端的真实值
        // 第二个注意这里的二次乘法转换可能会存在问题端的浮点运算有可能会出现数值错误
        // 例如：11.1 => 11100.000000000002这种问题
        final double Qval = (int) (qOrl * 1000);
        // 此处必须说明一下：，这个必须是Fs 就不能用前端的小范围区间，因此门限要修改到实际使用时的值
        final int Fs = 46875;
        // 界面类型 1、2 对应算法类型 3、4
        byte kind = type == 1 ? (byte) 3 : type == 2 ? (byte) 4 : (byte) type;
        double[] equia = new double[audioListLength];
        // requireNonNull throws if the fragment is detached, so this only works while attached.
        double[] calCoeff = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf((int) A, (int) Qval, (short) Gain, Fs, kind, audioArray);
        // 将生成的滤波器组转换为屏幕点位
        for (int i = 0; i < audioListLength; i++) {
            // Multiplies the computed response by the gain multiple so it matches the chart scale.
            equia[i] = calCoeff[i] * mCurveChart.getGainMultiple();
        }

        // 把每一条均衡的线存入double数组中
        doubleGroup[index] = equia;
        // Marks the edited row, then the rows are handed back and summed again into the main line.
        mCurveChart.setIndex(index);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);

        if (!isTransmit)
            return;

        // Looks up the point as index - 1 in the current tab's list; the model must already hold
        // the new values, since genSetEq encodes from it.
        EqPoints eqPoints = byBottomTagToEqPoints(index - 1);
        byte[] dataMusicEq = activity.beforeSending.getDataMusicEq(musicEntity.genSetEq(eqPoints));
        // Throttled sending limits command traffic during drags.
        activity.sendAudioByThrottle(dataMusicEq);
    }

    /**
     * 高通均衡
     *
     * @param x     频率
     * @param slope 斜率
     */
    private void hpfEqMoveCoordinates(double x, int slope) {
        // Sends the filter, then shows its frequency with gain 0 in slot 0's color.
        hpfEqMoveCoordinates(x, slope, true);
        showCoordinates(x, 0, 0);
    }

    private void hpfEqMoveCoordinates(double x, int slope, boolean isTransmit) {
        // 此处的x坐标系对应的是audio坐标系统当中的X坐标系
        // 高通的增益固定为0
        final double Gain = 0;
        // 此处的q 不需要模拟到滑块所以这里的值直接取前端的真实值
        // 第二个注意这里的二次乘法转换可能会存在问题端的浮点运算有可能会出现数值错误
        // 例如：11.1 => 11100.000000000002这种问题
        final double Qval = 0.4;
        // 此处必须说明一下：，这个必须是Fs 就不能用前端的小范围区间，因此门限要修改到实际使用时的值
        final int Fs = 46875;
        // 算法类型：频率不高于19.7Hz 为关闭，斜率24 为 -2，其余为 -1
        int t;
        // x is truncated first: 19.7 gives 19, so it is off; 0 is off; 20 uses the slope, -2 for
        // 24 and -1 for any other slope.
        if ((int) x <= 19.7) {
            t = 0;
        } else if (slope == 24) {
            t = -2;
        } else {
            t = -1;
        }

        // The gain is fixed at 0 and Q at 0.4, passed as 400, so only frequency and slope change
        // the curve.
        double[] eqUl = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf((int) x, (int) (Qval * 1000), (short) Gain, Fs, (byte) t, audioArray);

        double[] equi = new double[audioListLength];
        // 将生成的滤波器组转换为屏幕点位 复合主线
        for (int i = 0; i < audioListLength; i++) {
            // 注意此处为固定下标0的点因此不需要累加主线
            equi[i] = eqUl[i] * mCurveChart.getGainMultiple();
        }
        // 把每一条均衡的线存入double数组中
        doubleGroup[0] = equi;
        // Row 0 is replaced on its own; the main line is summed again with the EQ rows.
        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);

        drawMainLine(doubleGroup);

        if (!isTransmit)
            return;

        // Stores the frequency that was sent, so an off filter is kept as 0, not as the 19.7 Hz
        // circle position.
        musicEntity.getHpfPointEntity().setFrequency(x);
        musicEntity.getHpfPointEntity().setHpfSlope(slope);
        // Frequency and slope are encoded from the entity and sent together in one throttled
        // command.
        byte[] dataMusicHighPass = activity.beforeSending.getDataMusicHighPassAndFilterSlope(musicEntity.getHpfPointEntity().genSetHpfAndSlope());
        activity.sendAudioByThrottle(dataMusicHighPass);
    }

    /**
     * 发送左侧弹窗的音乐输入端口
     */
    private void sendLeftMusicInput(int p) {
        // Stores the port before encoding, since genSetMusicInputPort reads it from the model.
        musicEntity.setMusicInputPort(p);
        byte[] dataMusicInput = activity.beforeSending.getDataMusicInput(musicEntity.genSetMusicInputPort());
        activity.sendProtocolToStateMachine(dataMusicInput);
    }

    /**
     * Same pattern for the input gain: store first, then encode and send.
     */
    private void sendLeftMusicInputGain(int p) {
        musicEntity.setMusicInputDb(p);
        byte[] dataMusicInput = activity.beforeSending.getDataMusicGainInput(musicEntity.genSetMusicInputDb());
        activity.sendProtocolToStateMachine(dataMusicInput);
    }


    /**
     * 显示坐标上的数值
     *
     * @param x     频率
     * @param y     增益
     * @param index 用于记录坐标点的位置，取相应颜色
     */
    private void showCoordinates(double x, double y, int index) {
        // Rounds gain to one decimal half-up, e.g. -3.25 is shown as -3.3; the frequency is
        // printed unrounded.
        BigDecimal b = BigDecimal.valueOf(y);
        double Gain = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String cor = "频率 " + x + "Hz" + "  增益 " + Gain + "dB";
        // From API 23 the two-argument getColor with a null theme is used, otherwise the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // index picks the color from COLOR_COLLECTION and must lie within that array; slot 0
            // is the high-pass point.
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[index], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[index]));
        }
        tvCoordinates.setText(cor);
        tvCoordinates.setVisibility(View.VISIBLE);
    }


}
