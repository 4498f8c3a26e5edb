/*
 * Drives an audio equalizer panel: a chart of draggable EQ points plus an optional high-pass
 * marker, with dialogs for input source, input gain and per-point edits, and every change is
 * pushed to the host MajorActivity as protocol bytes. onCreate seeds the shared MusicEntity held
 * in the activity's GlobalEntity. onActivityCreated then configures the chart, wires the touch
 * callbacks and sizes the per-point curve table, in that order. Every point edit goes through
 * eqMoveCoordinates or hpfEqMoveCoordinates. These ask the activity for a response curve, store it
 * as one row of doubleGroup, re-sum all rows into the main line with drawMainLine, and optionally
 * send a packet. musicEntity, doubleGroup, audioArray, mCustomEqList and isMoveEq are state shared
 * across these callbacks.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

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

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MusicEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.MusicLeftControlDialog;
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
 * 音乐页
 */
public class MusicFragment extends Fragment {
    /**
     * Timber tag for click logging; the next two are the fragment-manager tags for the point
     * dialog and the left control dialog.
     */
    private static final String TAG_LOG = "MusicFragment";
    private static final String TAG_POINT = "MusicPointFragment";
    private static final String TAG_LEFT = "MusicLeftFragment";
    @BindView(R2.id.mCurveChart)
    CurveChart mCurveChart;
    /**
     * Overlay shown while the EQ is bypassed; see eqPassMaskVisible.
     */
    @BindView(R2.id.v_mask)
    FrameLayout vMask;
    /**
     * Live frequency/gain readout shown during drags and hidden again in moveLeaveEvent.
     */
    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;
    private MajorActivity activity;
    /**
     * Working copy of all default-position points used while dragging; it merges eqUiListBigData
     * or eqUiList by position and is stored back as eqUiListBigData.
     */
    private List<EqPoints> mCustomEqList;
    /**
     * Frequency axis taken from EqDefaultConstant.getAudioValue, passed to eqCalCoeFf as the
     * points at which each curve is evaluated.
     */
    private double[] audioArray;
    private int audioListLength;
    /**
     * One row per chart point, each the response curve of that point scaled by the chart gain
     * multiple; drawMainLine sums the rows column by column.
     */
    private double[][] doubleGroup;
    private MusicEntity musicEntity;

    /**
     * Set by a drag in moveCoordinates and consumed by moveLeaveEvent, so the custom-preset
     * command goes out once per drag.
     */
    private boolean isMoveEq = false;
    private boolean isDoubleEq = false;

    /**
     * Redraws every point and curve from a loaded entity without sending protocol bytes. It needs
     * the view bound and initData already run, because it reads mCurveChart and eqMoveCoordinates
     * writes into doubleGroup. A null entity is ignored.
     */
    public void setMusicEntity(MusicEntity musicEntity) {
        if (musicEntity == null) {
            return;
        }
        // After this the list is never null, so the else branch below runs only for an empty list.
        if (musicEntity.getEqUiList() == null) {
            musicEntity.setEqUiList(new ArrayList<>());
        }
        //显示Eq点
        List<EqPoints> eqUiList = musicEntity.getEqUiList();
        // A non-empty list keeps the entity's own points and only resets the drag cache to fresh
        // default objects, separate from those points.
        if(musicEntity.getEqUiList() != null && musicEntity.getEqUiList().size() != 0){
            //重置自定义eq缓存为默认点位
            // 频率点
            double[] frequency = EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE;
            final int defPointNum = frequency.length;
            mCustomEqList = new ArrayList<>();
            for (int i = 0; i < defPointNum; i++) {
                EqPoints eqPoint = new EqPoints();
                //默认值
                eqPoint.setqValue(1.0);
                eqPoint.setLhValue(0.4);
                eqPoint.setGain(0.0);
                //EQ 默认
                eqPoint.setEqType(0);
                eqPoint.setFrequency(frequency[i]);
                eqPoint.setPosition(i);
                mCustomEqList.add(eqPoint);
            }
        } else {
            //没有eq点时使用默认点位
            double[] frequency = EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE;
            final int defPointNum = frequency.length;
            eqUiList = new ArrayList<>();
            mCustomEqList = new ArrayList<>();
            for (int i = 0; i < defPointNum; i++) {
                EqPoints eqPoint = new EqPoints();
                //默认值
                eqPoint.setqValue(1.0);
                eqPoint.setLhValue(0.4);
                eqPoint.setGain(0.0);
                //EQ 默认
                eqPoint.setEqType(0);
                eqPoint.setFrequency(frequency[i]);
                eqPoint.setPosition(i);
                eqUiList.add(eqPoint);
                // The same EqPoints objects go into both lists here, so a later edit through one
                // list is visible through the other.
                mCustomEqList.add(eqPoint);
            }
            musicEntity.setEqUiList(eqUiList);
        }
        //eq点坐标
        for (EqPoints points : eqUiList) {
            int position = points.getPosition();
            // When the chart keeps slot 0 for the high-pass marker, EQ points shift up one slot;
            // initView turns that slot off, so by default position maps straight to the row.
            if (mCurveChart.isHpfPoint()) position = position + 1;
            //q值范围
            double qValue;

            // Type 0 uses qValue and other types use LhValue. Values below 0.4 are reset to 1.0,
            // not raised to 0.4, and values above 128 are capped. For example 0.3 becomes 1.0 and
            // 200 becomes 128.
            int eqType = points.getEqType();
            if (eqType == 0) {
                qValue = points.getqValue();
                if (qValue < 0.4){
                    points.setqValue(1.0);
                }else if (qValue > 128){
                    points.setqValue(128);
                }
            } else {
                qValue = points.getLhValue();
                if (qValue < 0.4){
                    points.setLhValue(1.0);
                }else if (qValue > 128){
                    points.setLhValue(128);
                }
            }
            qValue = eqType == 0 ? points.getqValue() : points.getLhValue();
            //Hz范围
            double v = points.getFrequency();
            if (v < 15.0)
                v = 15.0;
            else if( v > 20000.0)
                v = 20000.0;
            double x = EqCoordinateTransferUtil.audioTransitionCoordinates(v);
            double y = points.getGain();
            mCurveChart.setmPointsCircle(position, x, y);
            //曲线
            eqMoveCoordinates(position, v, y, points.getEqType(), qValue,false);
        }
        //hpf点坐标
        if (mCurveChart.isHpfPoint()) {
            HpfOrLpfPointEntity hpfPointEntity = musicEntity.getHpfPointEntity();
            //曲线使用的频率，0表示关闭
            double hpf = 0;
            //点位显示的频率
            double pointFrequency = 19.7;
            // With no stored high-pass a new one is created, off (0 Hz) with a slope of 12.
            if(hpfPointEntity == null){
                hpfPointEntity = new HpfOrLpfPointEntity();
                hpfPointEntity.setFrequency(0);
                hpfPointEntity.setPosition(0);
                hpfPointEntity.setHpfSlope(12);
            } else {
                double frequency = hpfPointEntity.getFrequency();
                // Stored values below 19.7 turn the filter off and values above 303 are capped.
                // For example 10 → off, 150 → 150, 500 → 303; the result is written back to the
                // entity.
                if(frequency < 19.7){
                    hpf = 0;
                }else if(frequency > 303.0){
                    pointFrequency = 303.0;
                    hpf = pointFrequency;
                } else {
                    pointFrequency = frequency;
                    hpf = frequency;
                }
                hpfPointEntity.setFrequency(hpf);
            }
            musicEntity.setHpfPointEntity(hpfPointEntity);
            double x = EqCoordinateTransferUtil.audioTransitionCoordinates(pointFrequency);
            mCurveChart.setmPointsCircle(0, x, 0);
            hpfEqMoveCoordinates(hpf, hpfPointEntity.getHpfSlope(), false);
        }

        //设置eq模块是否旁路
        eqPassMaskVisible(musicEntity.isPass(), false);

        this.musicEntity = musicEntity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MajorActivity, or this cast throws. initMusic runs here, before any
        // view exists, so it touches only the entity.
        activity = (MajorActivity) getActivity();
        initMusic();
    }

    /**
     * 初始化音乐默认值
     */
    private void initMusic() {
        // Without a host there is nowhere to keep the entity, so nothing is seeded.
        if (activity == null) {
            return;
        }
        if (activity.getGlobalEntity() == null) {
            activity.setGlobalEntity(new GlobalEntity());
        }
        // The fragment shares the activity's MusicEntity rather than owning a copy, creating and
        // attaching one if missing.
        musicEntity = activity.getGlobalEntity().getMusicEntity();
        if (musicEntity == null) {
            musicEntity = new MusicEntity();
            activity.getGlobalEntity().setMusicEntity(musicEntity);
        }
        //初始化音源默认值
        musicEntity.setMusicInputPort(1);
        //初始化增益默认值
        musicEntity.setMusicInputDb(0);
        //初始化EQ旁路默认值
        musicEntity.setPass(false);
        //hpfPoint默认值
        if (musicEntity.getHpfPointEntity() == null) {
            // A default of 19.7 Hz is effectively off: hpfEqMoveCoordinates truncates it to 19,
            // which is at or below 19.7, so it picks filter type 0.
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setFrequency(19.7);
            hpfPointEntity.setHpfSlope(12);
            musicEntity.setHpfPointEntity(hpfPointEntity);
        }
        List<EqPoints> eqUiList = musicEntity.getEqUiList();
        // Default points are seeded only when the list is null or empty, so stored points survive
        // recreation.
        if (eqUiList == null  || eqUiList.size() == 0) {
            // 频率点
            double[] frequency = EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE;
            final int defPointNum = frequency.length;
            List<EqPoints> newList = new ArrayList<>();
            for (int i = 0; i < defPointNum; i++) {
                EqPoints eqPoint = new EqPoints();
                //默认值
                eqPoint.setqValue(1.0);
                eqPoint.setLhValue(0.4);
                eqPoint.setGain(0.0);
                //EQ 默认
                eqPoint.setEqType(0);
                eqPoint.setFrequency(frequency[i]);
                eqPoint.setPosition(i);
                newList.add(eqPoint);
            }
            musicEntity.setEqUiList(newList);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fourinone_fragment_eq_panel, container, false);
        // Binds the @BindView fields to the inflated layout; every method that touches the chart,
        // mask or readout depends on this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initData, because initData sizes doubleGroup from the point
        // count that initView sets.
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化
     */
    private void initData() {
        final List<Double> audioValue = EqDefaultConstant.getAudioValue();
        audioListLength = audioValue.size();
        // The main line starts flat at zero; audioArray keeps the real frequency values for the
        // curve calculator.
        double[] audio = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            audio[i] = 0;
            audioArray[i] = audioValue.get(i);
        }
        mCurveChart.setValue(audio);
        // For example with 5 points this is 5 rows, each audioListLength long, all zero until a
        // point is drawn.
        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        //绘制curve线
        mCurveChart.setMoreData(doubleGroup);
    }

    /***********************************************public**********************************************/
    /**
     * EQ 旁路设置
     */
    public void eqPassMaskVisible(boolean isPass,boolean isSend){
        // The mask covers the chart when bypassed and is removed otherwise. The activity and the
        // entity are both updated before the optional send.
        if (isPass) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }
        activity.isEqPass(isPass);
        musicEntity.setPass(isPass);
        if(!isSend) return;
        // The packet is built from the entity's current pass flag, so setPass must come first.
        byte[] bytes = activity.beforeSending.getDataMusicEqPass(musicEntity.genSetPass());
        activity.sendProtocolToStateMachine(bytes);
    }

    /**
     * 清除所有eq点
     */
    public void clearEqPoints(){
        // Does nothing before the view is bound.
        if(mCurveChart == null) return;
        mCurveChart.clearPointsCircle();
        // Nulling the list makes setMusicEntity rebuild the default points through its empty-list
        // path and redraw them without sending.
        musicEntity.setEqUiList(null);
        setMusicEntity(musicEntity);
        List<EqPoints> eqUiList = musicEntity.getEqUiList();
        if(eqUiList == null || eqUiList.size() == 0) return;
        // Because that redraw sends nothing, one EQ packet per rebuilt point is collected here and
        // sent through the activity's asynchronous path.
        List<byte[]> dataList = new ArrayList<>();
        for (EqPoints eqUi : eqUiList) {
            byte[] bytes = activity.beforeSending.getDataMusicEq(eqUi.toByteArrayByjiahui());
            dataList.add(bytes);
        }
        activity.sendAudioByAsynchronous(dataList);
    }

    /***********************************************private**********************************************/
    /**
     * ui显示
     */
    private void initView(){
        // Five curve rows. Gain values live on the chart as dB × 10000, so 6 dB is drawn at 60000.
        mCurveChart.setPointNum(5);
        mCurveChart.setGainMultiple(10000);
        setChart(mCurveChart);
        // Without the high-pass slot, EQ point i uses curve row i directly.
        mCurveChart.setHpfPoint(false);
    }

    /**
     * 初始化 CurveChart
     */
    private void setChart(DrawLineChart chart) {
        //静态设置
        //设置边框外部X、Y坐标显示的数值的左、上、右、下的范围
        chart.setBrokenLineLTRB(50, 20, 20, 20);

        //更新设置
        //设置曲线点的半径
        chart.setRadius(2.5f);
        //设置曲线点线的宽度
        chart.setCircleWidth(1);

        //设置Y轴的最大值和最小值 单位是倍数mGainMultiple
        chart.setMaxValue(12 * chart.getGainMultiple());
        chart.setMinValue(-24 * chart.getGainMultiple());
        //设置横线数量
        chart.setNumberLine(4 * 2 - 1);

        //设置边框和内部轨迹线的字样大小
        chart.setBorderTextSize(10);
        //设置边框线的宽度
        chart.setBorderWidth(2);
        //设置折线上点的字样大小
        chart.setBrokenLineTextSize(30);
        //设置折线点连接线的宽度
        chart.setBrokenLineWidth(2);

        //设置横向边框宽度
        chart.setBorderTransverseLineWidth(0.3f);
    }

    /**
     * 监听
     */
    private void initEvent() {
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void lpfMoveCoordinates(double coordinates) {
            }

            @Override
            public void hpfMoveCoordinates(double coordinates) {
                // Converts the touched x back to Hz and takes the entry of
                // EQ_FREQUENCY_CORRESPONDING_VALUE at the index searchInsert returns.
                int index = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(coordinates));
                double v = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[index];
                double audioTransitionCoordinates;
                // Below 20 Hz the stored frequency becomes 0 (filter off) and the shown value 20;
                // above 303 both are capped at 303. For example 15 → stored 0, 150 → 150, 400 →
                // 303.
                if (v < 20){
                    audioTransitionCoordinates = 0;
                    v = 20;
                }else {
                    audioTransitionCoordinates = v;
                }
                if(v > 303){
                    v = 303;
                    audioTransitionCoordinates = v;
                }
                musicEntity.getHpfPointEntity().setFrequency(audioTransitionCoordinates);
                int hpfSlope;
                if (musicEntity.getHpfPointEntity() != null) {
                    hpfSlope = musicEntity.getHpfPointEntity().getHpfSlope();
                } else {
                    hpfSlope = 12;
                }
                // The marker stays at the raw touch position, while the curve and readout use the
                // table value.
                mCurveChart.setmPointsCircle(0, coordinates, 0.0);
                hpfEqMoveCoordinates(audioTransitionCoordinates, hpfSlope);
                // The readout shows the stored frequency, so it reads 0 while the filter is off;
                // colour index 0 is used.
                showCoordinates(audioTransitionCoordinates, 0.0, 0);
            }

            @Override
            public void commonDoubleClick(int isDown, double x, double y) {
                // Clears the drag flag, so a following moveLeaveEvent sends the custom-preset
                // command only if another drag happens.
                isMoveEq = false;
                //显示Eq对话框
                commonPointsDialog(isDown, x, y);
            }

            @Override
            public void hpfDoubleClick(int isDown, double y) {

            }

            @Override
            public void lpfDoubleClick(int isDown, double y) {

            }

            /**
             * @param coordinates              x
             * @param rightDirectionCoordinate y
             * @param i                        移动点位
             */
            @Override
            public void moveCoordinates(double coordinates, double rightDirectionCoordinate, int i) {
                // Converts the touched x to Hz before the null check, although the result is used
                // only after it.
                double audioTransitionCoordinates = EqCoordinateTransferUtil.coordinatesTransitionAudio(coordinates);
                //如果没有初始化不操作
                if (musicEntity == null) {
                    return;
                }
                // Chart y is dB × gain multiple, so for example 60000 / 10000 gives 6 dB.
                double audioFrequencyPos = rightDirectionCoordinate / mCurveChart.getGainMultiple();
                // i indexes eqUiList directly; this matches the chart row only while the high-pass
                // slot is off.
                final EqPoints eqPoints = musicEntity.getEqUiList().get(i);

                eqPoints.setFrequency(audioTransitionCoordinates);
                eqPoints.setGain(audioFrequencyPos);

                // 频率点
                double[] frequency = EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE;
                final int defPointNum = frequency.length;
                // The cache is rebuilt with default points if empty, so the position lookups below
                // have a slot for every default position.
                if(mCustomEqList == null || mCustomEqList.size() == 0){
                    mCustomEqList = new ArrayList<>();
                    for (int i1 = 0; i1 < defPointNum; i1++) {
                        EqPoints eqPoint = new EqPoints();
                        //默认值
                        eqPoint.setqValue(1.0);
                        eqPoint.setLhValue(0.4);
                        eqPoint.setGain(0.0);
                        //EQ 默认
                        eqPoint.setEqType(0);
                        eqPoint.setFrequency(frequency[i1]);
                        eqPoint.setPosition(i1);
                        mCustomEqList.add(eqPoint);
                    }
                }
                //更新缓存数据
                if(musicEntity.getEqUiListBigData() != null && musicEntity.getEqUiListBigData().size() > 0){
                    List<EqPoints> eqUiListBigData = musicEntity.getEqUiListBigData();
                    for (EqPoints points : eqUiListBigData) {
                        mCustomEqList.get(points.getPosition()).setGain(points.getGain());
                        mCustomEqList.get(points.getPosition()).setFrequency(points.getFrequency());
                    }
                }else {
                    for (EqPoints points : musicEntity.getEqUiList()) {
                        mCustomEqList.get(points.getPosition()).setGain(points.getGain());
                        mCustomEqList.get(points.getPosition()).setFrequency(points.getFrequency());
                    }
                }
                // The dragged point's new values override whatever was merged above.
                mCustomEqList.get(i).setFrequency(audioTransitionCoordinates);
                mCustomEqList.get(i).setGain(audioFrequencyPos);
                musicEntity.setEqUiListBigData(mCustomEqList);

                //曲线
                eqMoveCoordinates(i, audioTransitionCoordinates, audioFrequencyPos, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
                //显示坐标
                showCoordinates(audioTransitionCoordinates, audioFrequencyPos, i);

                //标记已移动点位
                isMoveEq = true;
            }

            @Override
            public void moveLeaveEvent() {
                // The readout is hidden on every release, whether or not a point moved.
                tvCoordinates.setVisibility(View.INVISIBLE);
                if(activity != null && isMoveEq){
                    // Only after a real drag: the activity switches to custom slot 0 and gets the
                    // merged point list for it.
                    activity.selectCustom(0);
                    // The command is a two-byte prefix (0x09, 0x2B) followed by the four payload
                    // bytes, six bytes in all.
                    byte[] bytes = new byte[]{0x2A, (byte) 0x88, (byte) 0x00, (byte) 0x00};
                    byte[] command = new byte[bytes.length + 2];
                    command[0] = (byte) 0x09;
                    command[1] = (byte) 0x2B;
                    System.arraycopy(bytes, 0, command, 2, bytes.length);
                    activity.sendAudioToServiceWithConversionNewBytes(command);
                    activity.customEqUiList(0,musicEntity.getEqUiListBigData());
                    // Cleared so the next release without a drag sends nothing.
                    isMoveEq = false;
                }
            }
        });
    }

    //显示eq点设置对话框
    private void commonPointsDialog(int position, double x, double y) {
        if (activity == null) {
            return;
        }
        // position indexes eqUiList and is reused as the chart slot and curve row in every
        // listener below.
        final EqPoints points = musicEntity.getEqUiList().get(position);
        // The frequency is truncated to whole Hz and written back to the point before the dialog
        // sees it, e.g. 1234.7 becomes 1234; the gain is written back unchanged.
        int frequency = (int) points.getFrequency();
        final double gain = points.getGain();
        points.setFrequency(frequency);
        points.setGain(gain);
        // The dialog receives the live point object, and each listener below mutates it, then
        // redraws and sends through eqMoveCoordinates.
        PointsControlNewDialog pointsControlNewDialog = PointsControlNewDialog.newInstance(points);
        pointsControlNewDialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        pointsControlNewDialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double v) {
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(points.getFrequency()), v);
                points.setGain(v);
                // The Q passed follows the type: qValue for type 0, LhValue otherwise.
                eqMoveCoordinates(position, points.getFrequency(), v, points.getEqType(), points.getEqType() == 0 ? points.getqValue() : points.getLhValue());
            }

            @Override
            public void onAudioType(int value) {
                points.setEqType(value);
                eqMoveCoordinates(position, points.getFrequency(), points.getGain(), points.getEqType(), points.getEqType() == 0 ? points.getqValue() : points.getLhValue(), true);
            }

            @Override
            public void onFrequency(int value) {
                points.setFrequency(value);
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(value), points.getGain());
                eqMoveCoordinates(position, value, points.getGain(), points.getEqType(), points.getEqType() == 0 ? points.getqValue() : points.getLhValue());
            }

            @Override
            public void onqValue(double v) {
                points.setqValue(v);
                eqMoveCoordinates(position, points.getFrequency(), points.getGain(), points.getEqType(), v);
            }

            @Override
            public void onLhValue(double lhval) {
                points.setLhValue(lhval);
                eqMoveCoordinates(position, points.getFrequency(), points.getGain(), points.getEqType(), lhval);
            }

            @Override
            public void onDialogDismiss() {
                // Tells other subscribers under this tag that the point dialog closed.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 叠加各点位曲线得到主线
     *
     * @param doubleGroup              audioArray * EqCoefficient
     */
    private void drawMainLine(double[][] doubleGroup) {
        // Every row must hold at least MAX_AUDIO_VALUE entries. For example if at one frequency
        // the rows are 30000, −10000, 0, 0, 0, the main line there is 20000, that is 2 dB.
        double[] mainlineArray = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        //叠加各点位曲线
        for (int i = 0; i < EqDefaultConstant.MAX_AUDIO_VALUE; i++) {
            mainlineArray[i] = 0;
            for (int i2 = 0; i2 < mCurveChart.getPointNum(); i2++) {
                mainlineArray[i] += doubleGroup[i2][i];
            }
        }
        mCurveChart.setValue(mainlineArray);
    }
    @OnClick({R2.id.v_mask})
    protected void onClickView(View view) {
        int i = view.getId();
        // Taps on the bypass mask return before logging; other bound views are only logged.
        if(view.getId() == R.id.v_mask) return;
        Timber.tag(TAG_LOG).i("点击事件,%s", i);
    }

    /**
     * 显示左侧控制对话框
     */
    public void leftDialog() {
        if (activity == null) {
            return;
        }
        // Uses the stored high-pass entity or, if none, a new one with slope 12 that is also
        // attached to the entity, so the dialog and the listeners below share one object.
        final HpfOrLpfPointEntity hpfOrLpfPointEntity = musicEntity.getHpfPointEntity() != null ? musicEntity.getHpfPointEntity() : new HpfOrLpfPointEntity();
        int hpfSlope;
        if (musicEntity.getHpfPointEntity() != null) {
            hpfSlope = musicEntity.getHpfPointEntity().getHpfSlope();
        } else {
            hpfSlope = 12;
            hpfOrLpfPointEntity.setHpfSlope(12);
            musicEntity.setHpfPointEntity(hpfOrLpfPointEntity);
        }
        // The dialog opens with the current input port, input gain and high-pass settings.
        MusicLeftControlDialog musicLeftControlDialog = MusicLeftControlDialog.newInstance(musicEntity.getMusicInputPort(), musicEntity.getMusicInputDb(), hpfOrLpfPointEntity);
        musicLeftControlDialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
        musicLeftControlDialog.setListener(new MusicLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicInput(int index) {
                sendLeftMusicInput(index);
            }

            @Override
            public void onMusicInputGain(int index) {
                sendLeftMusicInputGain(index);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }

            //EQ HPF
            @Override
            public void onSeekBarProgress(double v) {
                double audioTransitionCoordinates;
                // Clamped to 19.7–303 Hz. At the bottom the stored value is 19.7 but the curve
                // frequency is 0 (off). For example 10 → stored 19.7 and curve off, 500 → 303.
                if (v < 19.7){
                    v = 19.7;
                    audioTransitionCoordinates = 0;
                }else if (v > 303){
                    v = 303;
                    audioTransitionCoordinates = v;
                } else {
                    audioTransitionCoordinates = v;
                }
                hpfOrLpfPointEntity.setFrequency(v);
                // The marker moves only when the chart has the high-pass slot, which initView
                // turns off.
                if (mCurveChart.isHpfPoint()) {
                    mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(v), 0.0);
                }
                hpfEqMoveCoordinates(audioTransitionCoordinates, hpfOrLpfPointEntity.getHpfSlope());
            }

            @Override
            public void onWaveRateOfSlope(int slope) {
                // The slope is stored first, and the stored frequency is re-clamped the same way
                // as in onSeekBarProgress, so the curve is redrawn with the new slope.
                hpfOrLpfPointEntity.setHpfSlope(slope);
                double v = hpfOrLpfPointEntity.getFrequency();
                double audioTransitionCoordinates;
                if (v < 19.7){
                    v = 19.7;
                    audioTransitionCoordinates = 0;
                }else if (v > 303){
                    v = 303;
                    audioTransitionCoordinates = v;
                } else {
                    audioTransitionCoordinates = v;
                }
                if (mCurveChart.isHpfPoint()) {
                    mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(v), 0.0);
                }
                hpfEqMoveCoordinates(audioTransitionCoordinates, slope);
            }
        });
    }


    /**
     * 点位更改发送eq
     * @param num            点位
     * @param frequency      中心频率
     * @param gains          增益
     */
    private void eqMoveCoordinates(int num, double frequency, double gains, int eqType, double qValue) {
        // Default path used by user edits: it always sends.
        eqMoveCoordinates(num, frequency, gains, eqType, qValue, true);
    }

    private void eqMoveCoordinates(int num, double frequency, double gains, int eqType, double qValue, boolean isSendProtocol) {
        // Values are converted to the calculator's integer units by truncation: Hz as is, Q ×
        // 1000, gain × 10. For example 1000.6 Hz, Q 1.41, −3.25 dB give 1000, 1410, −32.
        int frequencyI = (int) frequency;
        int qval = (int) (1000 * qValue);
        int gain = (int) (gains * 10);
        //eq类型映射为计算器类型
        byte type = (byte) eqType;
        // EQ type 1 maps to calculator type 3 and type 2 to type 4; any other value is passed
        // through unchanged.
        switch (eqType) {
            case 1:
                type = 3;
                break;
            case 2:
                type = 4;
                break;
        }
        final double[] doubles = new double[audioListLength];
        //eq计算器
        final double[] calEqArrayAudio = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequencyI, qval, (short) gain, 46875, type, audioArray);
        for (int i = 0; i < audioListLength; i++) {
            doubles[i] = calEqArrayAudio[i] * mCurveChart.getGainMultiple();
        }
        // Only row num is replaced; the chart is told which row changed, and the main line is then
        // re-summed from all rows.
        doubleGroup[num] = doubles;
        mCurveChart.setIndex(num);
        mCurveChart.setMoreData(doubleGroup);

        drawMainLine(doubleGroup);
        if(!isSendProtocol) return;
        // The packet is built from the entity's stored point num, so callers update the point
        // before calling.
        byte[] bytes = activity.beforeSending.getDataMusicEq(musicEntity.genSetEq(num));
        activity.sendAudioByThrottle(bytes);
    }

    /**
     * EQ 发送
     *
     * @param hpfFrequency 中心频率
     * @param slope        斜率
     */
    private void hpfEqMoveCoordinates(double hpfFrequency, int slope) {
        hpfEqMoveCoordinates(hpfFrequency, slope, true);
    }

    private void hpfEqMoveCoordinates(double hpfFrequency, int slope, boolean isSendProtocol) {
        byte type;
        // The int is compared with 19.7, so anything up to 19 Hz, including 0, gives type 0 (off).
        // Otherwise slope 24 gives type −2 and any other slope −1. The Q (400) and gain (0) are
        // fixed.
        int frequency = (int) hpfFrequency;
        int qval = 400;
        int gain = 0;
        if(frequency <= 19.7){
            type = 0;
        }else {
            if (slope == 24) {
                type = -2;
            } else {
                type = -1;
            }
        }
        final double[] doubles = new double[audioListLength];
        //eq计算器
        final double[] calEqArrayAudio = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequency, qval, (short) gain, 46875, type, audioArray);
        int num = 0;
        for (int i = 0; i < audioListLength; i++) {
            doubles[i] = calEqArrayAudio[i] * mCurveChart.getGainMultiple();
        }
        // The high-pass curve takes row 0 when the chart has a high-pass slot.
        if (mCurveChart.isHpfPoint()) {
            doubleGroup[num] = doubles;
        }
        // With the high-pass slot off, doubleGroup is left as it was and the redraw just repeats
        // the existing rows.
        mCurveChart.setIndex(num);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        if (!isSendProtocol) return;
        // Frequency and slope are stored before the packet is built, because genSetHpfAndSlope
        // reads them from the entity; a frequency of 0 is stored as is.
        musicEntity.getHpfPointEntity().setFrequency(hpfFrequency);
        musicEntity.getHpfPointEntity().setHpfSlope(slope);
        byte[] bytes = activity.beforeSending.getDataMusicHighPassAndFilterSlope(musicEntity.getHpfPointEntity().genSetHpfAndSlope());
        activity.sendAudioByThrottle(bytes);
    }

    /**
     * Music 输入 发送
     *
     * @param index 音源
     */
    private void sendLeftMusicInput(int index) {
        // The entity is updated first because the packet is generated from it; the send goes
        // through the activity's state machine.
        musicEntity.setMusicInputPort(index);
        byte[] bytes = activity.beforeSending.getDataMusicInput(musicEntity.genSetMusicInputPort());
        activity.sendProtocolToStateMachine(bytes);
    }

    /**
     * 增益 发送
     *
     * @param index 增益
     */
    private void sendLeftMusicInputGain(int index) {
        // As with the input port, the stored value feeds genSetMusicInputDb, so the order matters.
        musicEntity.setMusicInputDb(index);
        byte[] bytes = activity.beforeSending.getDataMusicGainInput(musicEntity.genSetMusicInputDb());
        activity.sendProtocolToStateMachine(bytes);
    }

    /**
     * 显示坐标
     *
     * @param frequency 中心频率
     * @param gains     增益
     */
    private void showCoordinates(double frequency, double gains, int i) {
        // Gain is rounded half-up to one decimal, e.g. 2.35 becomes 2.4; frequency is shown
        // unrounded.
        BigDecimal bigDecimal = BigDecimal.valueOf(gains);
        double gain = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String coordinates = "频率 " + frequency + "Hz" + "  " + "增益 " + gain + "dB";
        // i picks the point's colour from COLOR_COLLECTION, so it must be a valid index there. API
        // 23 and above use the theme-aware getColor overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[i], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[i]));
        }
        tvCoordinates.setText(coordinates);
        tvCoordinates.setVisibility(View.VISIBLE);
    }
}
