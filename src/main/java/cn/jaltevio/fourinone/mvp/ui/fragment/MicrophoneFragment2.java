/*
 * Shows the microphone EQ as a curve chart with draggable points, a bypass mask and an optional
 * live spectrum from the device microphone. Settings come from the host MajorActivity's global
 * entity: initMicrophone and setEntity fill in defaults, and each point's response comes from the
 * activity's eqCalCoeFf. Responses are kept as one row per point in doubleGroup and summed into
 * the main line by drawMainLine. Edits from drags and dialogs update the entity, are encoded
 * through activity.beforeSending, and are sent by throttle, the state machine or an async batch.
 * onActivityCreated must run initView, initEvent and initData in that order before setEntity or
 * any point edit can draw, because those use doubleGroup and audioArray.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.app.spectrum.AudioRecordDemo;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MajorEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.MicrophoneLeftControlDialog;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;
import cn.jaltevio.fourinone.mvp.ui.widgets.DrawLineChart;
import cn.jaltevio.fourinone.mvp.ui.widgets.SpectrumChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Tied to MajorActivity: the host activity is cast to it and supplies the global entity,
 * coefficient calculation and sending.
 */
public class MicrophoneFragment2 extends Fragment {
    /**
     * Fragment-manager tags for the point dialog and the left-panel dialog, plus the Timber tag
     * used by onClickView.
     */
    private static final String TAG_POINT = "MicrophoneFragment";
    private static final String TAG_LEFT = "MicrophoneLeftFragment";
    private static final String TAG_LOG = "MicrophoneFragment2";

    /**
     * Bound by ButterKnife in onCreateView and null before then, which is why setEntity and
     * clearEqPoints check it.
     */
    @BindView(R2.id.curveChart)
    SpectrumChart mCurveChart; // 曲线绘图
    /**
     * Made visible when EQ bypass is on; clicks on it are taken by onClickView and ignored.
     */
    @BindView(R2.id.v_mask)
    FrameLayout vMask; // 旁路遮罩
    /**
     * Shows the frequency and gain of the point being dragged, in that point's colour; hidden
     * again by moveLeaveEvent.
     */
    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates; // 选中坐标
    /**
     * Its selected state is the on/off flag for spectrum recording, read in onStart, onStop, the
     * click handler and the permission result.
     */
    @BindView(R2.id.tv_spectrum)
    TextView tvSpectrum; // 开启频谱仪

    /**
     * Number of frequency samples from EqDefaultConstant.getAudioValue(); every curve row in
     * doubleGroup has this length.
     */
    private int audioListLength; // audio总长
    /**
     * The sample frequencies, passed to eqCalCoeFf for every point and high-pass curve.
     */
    private double[] audioArray; // audio Double数组
    /**
     * One row per chart point, each holding that point's response multiplied by the chart gain
     * multiple; rows are replaced whole, never edited in place.
     */
    private double[][] doubleGroup; // 处理后的Double数组
    /**
     * Microphone settings being edited; taken from the global entity in initMicrophone and
     * replaced by setEntity.
     */
    private MicrophoneEntity entity;
    private MajorActivity activity;

    /**
     * oncCreate
     *
     * @param savedInstanceState 实例
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is not a MajorActivity.
        activity = (MajorActivity) getActivity();
        initMicrophone();
    }

    /**
     * 配置麦克到本地 按数据中心的数据初始化麦克配置
     */
    private void initMicrophone() {
        // Without a host or global entity nothing is set up and entity stays null.
        if (activity == null || activity.getGlobalEntity() == null) {
            return;
        }

        entity = activity.getGlobalEntity().getMicrophoneEntity();
        //  初始化左侧默认配置
        entity.setFbeType(0);
        entity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[0]);
        entity.setStartLevel(-34);
        entity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[0]);
        entity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[0]);
        entity.setPass(false);

        // The high-pass point is created only when missing, at 19.7 Hz, the same lower bound
        // onHighPass clamps to.
        if (entity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setFrequency(19.7);
            entity.setHpfPointEntity(hpfPointEntity);
        }

        // 设置默认点 初始化麦克EQ
        List<EqPoints> points = entity.getEqUiList();
        // Defaults are one point per default frequency with Q 1.0, LH 0.4, gain 0 and type 0.
        // Position equals list index, which moveCoordinates relies on when it indexes lists by
        // position.
        if (points == null || points.size() == 0) {
            // 按默认频率设置 默认值
            double[] originPoints = EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE;
            int length = originPoints.length;
            points = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints point = new EqPoints();
                point.setqValue(1.0);
                point.setLhValue(0.4);
                point.setGain(0.0);
                point.setEqType(0);
                point.setFrequency(originPoints[i]);
                point.setPosition(i);
                points.add(point);
            }
            entity.setEqUiList(points);
        }

        MajorEntity mainEntity = activity.getGlobalEntity().getMajorEntity();
        // 本地数据为空时， 设置默认EQ
        if (mainEntity.getMirEqKtvUiList() == null || mainEntity.getMirEqCinemaUiList() == null || mainEntity.getMirEqMeetingUiList() == null) {
            mainEntity.parseFromF9(null);
            mainEntity.parseFromFA(null);
            mainEntity.parseFromFB(null);
        }
    }

    /**
     * 设置麦克到本地 并按本地配置渲染
     *
     * @param entity 麦克
     */
    public void setEntity(MicrophoneEntity entity) {
        // Does nothing when called with null or before onCreate has stored the host.
        if (entity == null || activity == null) {
            return;
        }
        
        if (entity.getEqUiList() == null) {
            entity.setEqUiList(new ArrayList<>());
        }
        
        // 获取当前场景的EQ列表 设置到麦克中
        MajorEntity mainEntity = activity.getGlobalEntity().getMajorEntity();
        // Bottom tag 0, 1 and 2 pick the Ktv, Cinema and Meeting list; any other value keeps the
        // entity's own list, which is an empty list if it was null.
        if (mainEntity.getBottomTagSelect() == 0) {
            entity.setEqUiList(mainEntity.getMirEqKtvUiList());
        } else if (mainEntity.getBottomTagSelect() == 1) {
            entity.setEqUiList(mainEntity.getMirEqCinemaUiList());
        } else if (mainEntity.getBottomTagSelect() == 2) {
            entity.setEqUiList(mainEntity.getMirEqMeetingUiList());
        }

        List<EqPoints> points = entity.getEqUiList();
        // 设置默认点 eq
        if (points == null || points.size() == 0) {
            // 按默认频率设置 默认值
            double[] originPoints = EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE;
            int length = originPoints.length;
            points = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints point = new EqPoints();
                point.setqValue(1.0);
                point.setLhValue(0.4);
                point.setGain(0.0);
                point.setEqType(0);
                point.setFrequency(originPoints[i]);
                point.setPosition(i);
                points.add(point);
            }
            entity.setEqUiList(points);
        }


        for (EqPoints eqPoint : points) {
            double qOrLh;
            int position = eqPoint.getPosition();
            // If the view is not created yet, drawing stops here, but the pass flag and entity
            // below are still updated.
            if (mCurveChart == null) {
                break;
            }

            // When the chart has a high-pass point, row 0 is that curve, so EQ rows shift up by
            // one; initView turns this off, so normally there is no shift.
            if (mCurveChart.isHpfPoint()) {
                position += 1;
            }

            // Type 0 uses the Q value and other types use LH. A value below 0.4 is reset to 1 and
            // one above 128 is capped at 128.
            if (eqPoint.getEqType() == 0) {
                qOrLh = eqPoint.getqValue();
                if (qOrLh < 0.4) {
                    eqPoint.setqValue(1);
                } else if (qOrLh > 128) {
                    eqPoint.setqValue(128);
                }
            } else {
                qOrLh = eqPoint.getLhValue();
                if (qOrLh < 0.4) {
                    eqPoint.setLhValue(1);
                } else if (qOrLh > 128) {
                    eqPoint.setLhValue(128);
                }
            }
            // Read again after the correction so the curve uses the corrected value; for example a
            // Q of 0.2 is stored as 1 and drawn with 1.
            qOrLh = eqPoint.getEqType() == 0 ? eqPoint.getqValue() : eqPoint.getLhValue();

            // Clamping is for drawing only; the stored frequency is unchanged, so a point at 15 Hz
            // is drawn at 20 Hz but keeps 15.
            double frequency = eqPoint.getFrequency();
            if (frequency < 20) {
                frequency = 20;
            } else if (frequency > 20000) {
                frequency = 20000;
            }
            mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), eqPoint.getGain());
            // isSend false: this pass only renders the stored state and sends nothing to the
            // device.
            eqMoveCoordinates(position, frequency, eqPoint.getGain(), eqPoint.getEqType(), qOrLh, false);
        }

        // isSend false updates the mask and the activity's bypass flag without sending a frame.
        eqPassMaskVisible(entity.isPass(), false);
        this.entity = entity;
        if (mCurveChart != null) {
            // Sliding-point mode follows MajorEntity's isSlideEq each time an entity is set.
            mCurveChart.setSlidingPoint(activity.getGlobalEntity().getMajorEntity().isSlideEq());
        }
    }

    /**
     * onCreateView
     *
     * @param inflater           inflater
     * @param container          ViewGroup
     * @param savedInstanceState istance
     * @return view
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fourinone_fragment_spectrum_eq_panel, container, false);
        // Binds the annotated fields and the click handlers to this view.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * onActivityCreated
     *
     * @param savedInstanceState 实例
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come before initData, since initData sizes doubleGroup from the point
        // count that initView sets on the chart.
        initView();
        initEvent();
        initData();
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts recording if the button was left selected and permissions are already granted;
        // otherwise askPermission issues a request, and onRequestPermissionsResult starts
        // recording.
        if (tvSpectrum != null && tvSpectrum.isSelected() && !askPermission()) {
            startAudioRecord();
        }
    }

    @Override
    public void onStop() {
        // Stops recording but keeps the button selected, so onStart can resume it.
        if (tvSpectrum != null && tvSpectrum.isSelected()) {
            stopAudioRecord();
        }
        super.onStop();
    }

    @OnClick({R2.id.v_mask})
    public void onClickView(View view) {
        int id = view.getId();
        // Clicks on the bypass mask are taken here and ignored.
        if (view.getId() == R.id.v_mask) {
            return;
        }
        Timber.tag(TAG_LOG).i("点击事件,%s", id);
    }

    /**
     * 曲线优化 主线迭加 开始of结束of数组
     *
     * @param doubleGroup 参数
     */
    private void drawMainLine(double[][] doubleGroup) {
        // Sums all point rows at each sample index; for example rows holding 30000 and -10000 at
        // index i give 20000, which is 2 dB at the 10000 gain multiple. Rows must be at least
        // MAX_AUDIO_VALUE long.
        double[] mainLine = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        for (int i = 0; i < EqDefaultConstant.MAX_AUDIO_VALUE; i++) {
            mainLine[i] = 0;
            for (int j = 0; j < mCurveChart.getPointNum(); j++) {
                mainLine[i] = mainLine[i] + doubleGroup[j][i];
            }
        }
        mCurveChart.setValue(mainLine);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Spectrum starts off on each view creation, whatever the button state was.
        tvSpectrum.setSelected(false);
        mCurveChart.setPointNum(EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length);
        // Chart values are dB times 10000; setChart relies on this for its scale limits.
        mCurveChart.setGainMultiple(10000);
        setChart(mCurveChart);
        // With no high-pass point, row 0 of doubleGroup belongs to the first EQ point.
        mCurveChart.setHpfPoint(false);
        mCurveChart.setSlidingPoint(activity.getGlobalEntity().getMajorEntity().isSlideEq());
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Copies the sample frequencies into audioArray and starts with a flat zero main line and
        // all-zero rows.
        List<Double> list = EqDefaultConstant.getAudioValue();
        audioListLength = list.size();
        double[] doubles = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            doubles[i] = 0D;
            audioArray[i] = list.get(i);
        }
        mCurveChart.setValue(doubles);
        // The same array object is given to the chart, and eqMoveCoordinates keeps passing it back
        // after replacing a row.
        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        mCurveChart.setMoreData(doubleGroup);
    }

    /**
     * fft 设置画表
     *
     * @param chart 柱形图
     */
    private void setChart(DrawLineChart chart) {
        //曲线距离控件实际边距
        chart.setBrokenLineLTRB(50, 20, 20, 30);
        chart.setRadius(2.5F);
        chart.setCircleWidth(1F);
        // At the 10000 multiple, the scale runs from 120000 (12 dB) down to -240000 (-24 dB).
        chart.setMaxValue(12 * chart.getGainMultiple());
        chart.setMinValue(-24 * chart.getGainMultiple());
        chart.setNumberLine(7);
        chart.setBorderTextSize(10F); // 设置边框字体大小
        chart.setBorderWidth(2F); // 设置边框线的宽度
        chart.setBrokenLineTextSize(30F);
        chart.setBrokenLineWidth(2.0F);
        chart.setBorderTransverseLineWidth(0.3F);
    }

    /**
     * 初始化事件 eq 高通 低通
     */
    private void initEvent() {
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {

            // 坐标拖动回调事件
            @Override
            public void moveCoordinates(double frequency, double gainProportion, int position) {

                Timber.d("moveCoordinates");
                // 按坐标返回对应的频率
                double frequencyCoordinates = EqCoordinateTransferUtil.coordinatesTransitionAudio(frequency);

                // 此处不可颠倒顺序 设置点
                if (null == entity) {
                    return;
                }

                // 计算增益值
                gainProportion = gainProportion / mCurveChart.getGainMultiple();
                // Position is used directly as a list index, which matches only while the chart
                // has no high-pass point.
                EqPoints point = entity.getEqUiList().get(position);
                point.setFrequency(frequencyCoordinates);
                point.setGain(gainProportion);

                // 把修改后的值设置到 EQ列表,为下次显示初始化做准备
                if (activity != null) {
                    // Mirrors the drag into the active scene list so setEntity shows it next time;
                    // only frequency, gain and Q are copied, not LH or type.
                    GlobalEntity globalEntity = activity.getGlobalEntity();
                    MajorEntity majorEntity = globalEntity.getMajorEntity();
                    if (majorEntity.getBottomTagSelect() == 0) {
                        EqPoints eqPoints = majorEntity.getMirEqKtvUiList().get(position);
                        eqPoints.setFrequency(frequencyCoordinates);
                        eqPoints.setGain(gainProportion);
                        eqPoints.setqValue(point.getqValue());
                    } else if (majorEntity.getBottomTagSelect() == 1) {
                        EqPoints eqPoints = majorEntity.getMirEqCinemaUiList().get(position);
                        eqPoints.setFrequency(frequencyCoordinates);
                        eqPoints.setGain(gainProportion);
                        eqPoints.setqValue(point.getqValue());
                    } else {
                        EqPoints eqPoints = majorEntity.getMirEqMeetingUiList().get(position);
                        eqPoints.setFrequency(frequencyCoordinates);
                        eqPoints.setGain(gainProportion);
                        eqPoints.setqValue(point.getqValue());
                    }
                    globalEntity.setMajorEntity(majorEntity);
                }

                // The five-argument overload sends, so each drag step produces a throttled EQ
                // frame.
                eqMoveCoordinates(position, frequencyCoordinates, gainProportion, point.getEqType(), point.getEqType() == 0 ? point.getqValue() : point.getLhValue());
                showCoordinates(frequencyCoordinates, gainProportion, position);
            }

            // 双击 eq事件
            @Override
            public void commonDoubleClick(int position, double frequency, double gainProportion) {
                // Opens the point dialog for the double-clicked point.
                commonPointsDialog(position, frequency, gainProportion);
            }

            // 高通双击
            @Override
            public void hpfDoubleClick(int position, double frequency) {
            }

            // 高通移动事件
            @Override
            public void hpfMoveCoordinates(double frequency) {
            }

            // 低通双击
            @Override
            public void lpfDoubleClick(int position, double frequency) {
            }

            // 低通移动事件
            @Override
            public void lpfMoveCoordinates(double frequency) {
            }

            // 移出eq事件
            @Override
            public void moveLeaveEvent() {
                tvCoordinates.setVisibility(View.INVISIBLE);
            }

        });
    }

    /**
     * 频率单点弹窗
     *
     * @param position   位置 索引
     * @param frequency  频率
     * @param gain       增益
     */
    private void commonPointsDialog(int position, double frequency, double gain) {
        if (activity == null) {
            return;
        }

        // Changes made through this dialog are written to the entity's point only; moveCoordinates
        // is the path that also updates the scene list.
        EqPoints point = entity.getEqUiList().get(position);
        // Truncates the stored frequency to whole Hz before the dialog opens; for example 1234.7
        // becomes 1234.
        point.setFrequency((int) point.getFrequency());
        point.setGain(point.getGain());
        PointsControlNewDialog audioDialog = PointsControlNewDialog.newInstance(point);
        // 获取 FragmentManager 设置显示当前 Fragment
        FragmentManager manager = activity.getSupportFragmentManager();
        audioDialog.show(manager, TAG_POINT);
        // 设置回调事件
        audioDialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {

            // Q值 or LH
            @Override
            public void onqValue(double qValue) {
                point.setqValue(qValue);
                eqMoveCoordinates(position, point.getFrequency(), point.getGain(), point.getEqType(), qValue);
            }

            @Override
            public void onLhValue(double lhValue) {
                point.setLhValue(lhValue);
                eqMoveCoordinates(position, point.getFrequency(), point.getGain(), point.getEqType(), lhValue);
            }

            // 频率
            @Override
            public void onFrequency(int frequency) {
                point.setFrequency(frequency);
                // A frequency change moves the circle first, then recomputes the curve and sends.
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), point.getGain());
                eqMoveCoordinates(position, frequency, point.getGain(), point.getEqType(), point.getEqType() == 0 ? point.getqValue() : point.getLhValue());
            }

            // 拖动进度条 - 设置dB
            @Override
            public void onSeekBarProgress(double progress) {
                // Progress is already in dB and goes straight to both the circle and the point.
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(point.getFrequency()), progress);
                point.setGain(progress);
                eqMoveCoordinates(position, point.getFrequency(), progress, point.getEqType(), point.getEqType() == 0 ? point.getqValue() : point.getLhValue());
            }

            @Override
            public void onAudioType(int audioType) {
                point.setEqType(audioType);
                // With isSend true this is the same as the five-argument overload.
                eqMoveCoordinates(position, point.getFrequency(), point.getGain(), point.getEqType(), point.getEqType() == 0 ? point.getqValue() : point.getLhValue(), true);
            }

            @Override
            public void onDialogDismiss() {
                // Tells other listeners on this EventBus tag that the point dialog closed.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }

        });
    }

    /**
     * 左边弹窗
     */
    public void leftDialog() {
        if (activity == null) {
            return;
        }

        // The dialog starts from the entity's current left-panel values.
        MicrophoneLeftControlDialog leftAudioDialog = MicrophoneLeftControlDialog.newInstance(
                entity.getFbeType(),
                entity.getHpfPointEntity(),
                entity.getStartLevel(),
                entity.getStartTime(),
                entity.getReleaseTime(),
                entity.getPressureLimitProportion());

        // 获取 FragmentManager 设置显示当前 Fragment
        FragmentManager manager = activity.getSupportFragmentManager();
        leftAudioDialog.show(manager, TAG_LEFT);
        leftAudioDialog.setListener(new MicrophoneLeftControlDialog.OnFragmentInteractionListener() {

            // 设置静音模式
            @Override
            public void onFbeType(int fbeType) {
                entity.setFbeType(fbeType);
                // FBE changes go through sendProtocolToStateMachine, while the other left-panel
                // values use the throttled send.
                byte[] dataMicrophoneMicFbe = activity.beforeSending.getDataMicrophoneMicFbe(entity.sendFbeType());
                activity.sendProtocolToStateMachine(dataMicrophoneMicFbe);
            }

            // 高通 低通
            @Override
            public void onHighPass(double frequency) {
                // 滑动高通数据外矫正，低于下限时发送 0
                double sendFrequency;
                // The range is 19.7 to 303 Hz. Below it the point is clamped to 19.7 but 0 is
                // sent, so 10 Hz is stored as 19.7 and sent as 0; 500 Hz becomes 303 for both.
                if (frequency < 19.7) {
                    frequency = 19.7;
                    sendFrequency = 0;
                } else if (frequency > 303.0) {
                    frequency = 303.0;
                    sendFrequency = frequency;
                } else {
                    sendFrequency = frequency;
                }

                // hpfEqMoveCoordinates then stores sendFrequency over this, so after a below-range
                // move the stored value ends up as 0.
                entity.getHpfPointEntity().setFrequency(frequency);
                if (mCurveChart.isHpfPoint()) {
                    // The circle moves only when the chart has a high-pass point, which initView
                    // disables.
                    mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), 0);
                }
                hpfEqMoveCoordinates(sendFrequency);

            }

            // 开始时间
            @Override
            public void onStartTime(double startTime) {
                // Each of these settings is stored on the entity, then encoded from the entity's
                // send value and sent throttled.
                entity.setStartTime(startTime);
                byte[] dataMicrophoneStartTime = activity.beforeSending.getDataMicrophoneStartTime(entity.sendStartTime());
                activity.sendAudioByThrottle(dataMicrophoneStartTime);
            }

            // 开始电平
            @Override
            public void onStartLevel(int startLevel) {
                entity.setStartLevel(startLevel);
                byte[] dataMicrophoneStartLevel = activity.beforeSending.getDataMicrophoneStartLevel(entity.sendStartLevel());
                activity.sendAudioByThrottle(dataMicrophoneStartLevel);
            }

            // 释放时间
            @Override
            public void onReleaseTime(double releaseTime) {
                // Truncated to int before storing; for example 12.9 becomes 12.
                entity.setReleaseTime((int) releaseTime);
                byte[] dataMicrophoneReleaseTime = activity.beforeSending.getDataMicrophoneReleaseTime(entity.sendReleaseTime());
                activity.sendAudioByThrottle(dataMicrophoneReleaseTime);
            }

            // 压缩比
            @Override
            public void onPressureLimitProportion(double pressureLimitProportion) {
                entity.setPressureLimitProportion(pressureLimitProportion);
                byte[] bytes = activity.beforeSending.getDataMicrophoneCompressionRatio(entity.sendPressureLimitProportion());
                activity.sendAudioByThrottle(bytes);
            }

            @Override
            public void onDialogDismiss() {
                // Tells other listeners on this EventBus tag that the left dialog closed.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 遮罩变化事件
     *
     * @param isPass 是否旁路
     */
    public void eqPassMaskVisible(boolean isPass, boolean isSend) {

        // Returns before touching the activity or entity if the view is not bound yet.
        if (vMask == null) {
            return;
        }

        if (isPass) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }

        // Local state is always updated; a frame is built and sent only when isSend is true.
        activity.isEqPass(isPass);
        entity.setPass(isPass);

        if (!isSend) {
            return;
        }

        byte[] dataMicrophoneEqPass = activity.beforeSending.getDataMicrophoneEqPass(entity.sendSetPass());
        activity.sendProtocolToStateMachine(dataMicrophoneEqPass);
    }

    /**
     * 重置EQ点并发送
     */
    public void clearEqPoints() {
        if (mCurveChart == null) {
            return;
        }
        // Clearing the list makes setEntity reload the active scene list; defaults are rebuilt
        // only when that list is empty or the bottom tag is outside 0 to 2.
        mCurveChart.clearPointsCircle();
        entity.setEqUiList(null);
        setEntity(entity);
        List<EqPoints> points = entity.getEqUiList();
        if (points == null || points.size() == 0) {
            return;
        }
        List<byte[]> result = new ArrayList<>();
        // Every point is encoded and all frames are sent together as one asynchronous batch.
        for (EqPoints point : points) {
            byte[] dataMicrophoneEq = activity.beforeSending.getDataMicrophoneEq(point.toByteArrayByjiahui());
            result.add(dataMicrophoneEq);
        }
        activity.sendAudioByAsynchronous(result);
    }

    /**
     * eq 移动事件
     *
     * @param position  位置
     * @param frequency 频率
     * @param gain      增益
     * @param eqType    类型
     * @param qOrLh     Q值
     */
    private void eqMoveCoordinates(int position, double frequency, double gain, int eqType, double qOrLh) {
        // Always sends; used by drags and dialog edits.
        eqMoveCoordinates(position, frequency, gain, eqType, qOrLh, true);
    }

    /**
     * eq 移动事件
     *
     * @param position  位置
     * @param frequency 频率
     * @param gain      增益
     * @param eqType    类型
     * @param qOrLh     Q值
     */
    private void eqMoveCoordinates(int position, double frequency, double gain, int eqType, double qOrLh, boolean isSend) {
        // Converts to the integer form eqCalCoeFf takes: 1000.6 Hz, Q 1.41 and gain -3.25 become
        // 1000, 1410 and -32, since each cast truncates toward zero.
        int frequencyInt = (int) frequency;
        int qInt = (int) (qOrLh * 1000);
        short gainShort = (short) ((int) (gain * 10));
        byte audioTypeByte = (byte) eqType;
        // 类型 1、2 转换为算法对应的类型值
        if (eqType == 1) {
            audioTypeByte = 3;
        } else if (eqType == 2) {
            audioTypeByte = 4;
        }

        double[] d = new double[audioListLength];

        // requireNonNull throws if the fragment is no longer attached to an activity.
        double[] audio = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequencyInt, qInt, gainShort, 46875, audioTypeByte, audioArray);
        // Every sample of d is filled from the scaled response.
        for (int i = 0; i < audioListLength; i++) {
            // Scaled to chart units; for example 0.5 dB becomes 5000.
            d[i] = audio[i] * mCurveChart.getGainMultiple();
        }

        // Replaces this point's row, then hands the whole group back to the chart and re-sums the
        // main line.
        doubleGroup[position] = d;
        mCurveChart.setIndex(position);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);

        if (!isSend) {
            return;
        }

        // The frame is built from the entity's point at this position, not from the arguments, so
        // callers must update the point before calling.
        byte[] dataMicrophoneEq = activity.beforeSending.getDataMicrophoneEq(entity.sendSetEq(position));
        activity.sendAudioByThrottle(dataMicrophoneEq);
    }

    /**
     * 高通EQ移动 默认isSend=true
     *
     * @param frequency 频率
     */
    private void hpfEqMoveCoordinates(double frequency) {
        // Always sends; used by the left dialog's high-pass change.
        hpfEqMoveCoordinates(frequency, true);
    }


    /**
     * 高通EQ移动
     *
     * @param frequency 频率
     */
    private void hpfEqMoveCoordinates(double frequency, boolean isSend) {
        int frequencyInt = (int) frequency;
        int audioTypeByte = -1;
        // Type 0 is used for truncated frequencies of 19 or less, which covers the 0 sent for
        // below-range moves and 19.7 itself; from 20 up the type is -1. Q is a fixed 400 (0.4
        // after the times-1000 encoding) and gain is 0.
        if (frequencyInt <= 19.7) {
            audioTypeByte = 0;
        }

        double[] audio = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequencyInt, 400, (short) 0, 46875, (byte) audioTypeByte, audioArray);
        double[] d = new double[audioListLength];

        for (int i = 0; i < audioListLength; i++) {
            d[i] = audio[i] * mCurveChart.getGainMultiple();
        }
        // Row 0 holds the high-pass curve only when isHpfPoint() is true. Otherwise it is EQ
        // point 0's row, as initView sets it, and the high-pass curve is not drawn.
        if (mCurveChart.isHpfPoint()) {
            doubleGroup[0] = d;
            mCurveChart.setIndex(0);
            mCurveChart.setMoreData(doubleGroup);
            drawMainLine(doubleGroup);
        }

        if (!isSend) {
            return;
        }

        // Stores the frequency passed in, which is the send value chosen by onHighPass.
        entity.getHpfPointEntity().setFrequency(frequency);
        byte[] dataMicrophoneHp = activity.beforeSending.getDataMicrophoneHighPass(entity.getHpfPointEntity().genSetHpf());
        activity.sendAudioByThrottle(dataMicrophoneHp);
    }

    /**
     * 显示坐标
     *
     * @param frequency Hz数
     * @param gain      增益系数
     * @param position  位置
     */
    private void showCoordinates(double frequency, double gain, int position) {
        // 数据修整到小数点后1位
        gain = BigDecimal.valueOf(gain).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        // S5. 字体前缀
        String coordinatesPrefix = "频率 ";
        // S5. 字体单位
        String coordinatesUnits = "dB";
        // S5. 字符拼接
        StringBuilder text = new StringBuilder()
                .append(coordinatesPrefix)
                .append(frequency)
                .append("Hz")
                .append("  增益 ")
                .append(gain)
                .append(coordinatesUnits);

        // S5. 字体颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Colour is picked by point index, so COLOR_COLLECTION needs an entry for each point
            // position.
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position]));
        }
        // S5. 设置内容
        tvCoordinates.setText(text.toString());
        // S5. 显示坐标
        tvCoordinates.setVisibility(View.VISIBLE);

    }

    @OnClick({R2.id.tv_spectrum})
    public void onClickViews(View view) {
        int id = view.getId();
        if (id == R.id.tv_spectrum) {
            // Deselecting stops recording. Selecting starts it at once only if no permission
            // request was needed; otherwise onRequestPermissionsResult starts it.
            if (tvSpectrum.isSelected()) {
                tvSpectrum.setSelected(false);
                stopAudioRecord();
            } else {
                tvSpectrum.setSelected(true);

                boolean isAskOpenPermission = askPermission();
                if (isAskOpenPermission) {
                    return;
                }
                startAudioRecord();
            }
        }
    }

    /**
     * Refilled on each askPermission call with only the permissions not yet granted.
     */
    private List<String> permissions = new ArrayList<>();

    /**
     * 申请麦克风权限
     *
     * @return 是否发起了权限申请
     */
    private boolean askPermission() {
        // Below Android M there is no runtime check and this returns false. Request code 1 is the
        // one onRequestPermissionsResult handles.
        int versionCode = Build.VERSION.SDK_INT;
        permissions.clear();
        //判断当前Android的版本号
        if (versionCode >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
            }
            if (!permissions.isEmpty()) {//未授予的权限为empty时，不需要申请
                String[] permissionsArr = permissions.toArray(new String[permissions.size()]);
                //请求权限方法
                requestPermissions(permissionsArr, 1);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // Recording starts only if every requested permission was granted and the button is
            // still selected. Any denial clears the selection.
            boolean result = true;
            for (int i = 0; i < permissions.length; i++) {
                result = result && (grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            if (!result) {
                Timber.e("授权结果（至少有一项没有授权）,result=%s", result);
                tvSpectrum.setSelected(false);
            } else if (tvSpectrum.isSelected()) {
                startAudioRecord();
            }
        }
        // Results for other request codes pass straight to the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private AudioRecordDemo demo;

    private void startAudioRecord() {
        // Created once and reused across starts and stops.
        if (demo == null) {
            demo = new AudioRecordDemo();
        }
        mCurveChart.setChangeColor(true);
        // The chart is a view, so each buffer is handed to it on the UI thread; buffers arriving
        // after the host is gone are dropped.
        demo.setAudioRecordReadEvent(buffer -> {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                mCurveChart.setBuffer(buffer);
            });
        });
        // Called last, after the read callback is set.
        demo.getNoiseLevel();
    }

    private void stopAudioRecord(){
        // Restores the chart colour and keeps demo for the next start.
        mCurveChart.setChangeColor(false);
        if (demo != null) {
            demo.setGetVoiceRun(false);
        }
    }

}
