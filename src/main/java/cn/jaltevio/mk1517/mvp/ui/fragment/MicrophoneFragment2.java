/*
 * Edits a microphone equalizer on a draggable curve chart, opens dialogs for one point's
 * parameters and for the left-side microphone controls, and can show a live spectrum from the
 * phone's microphone. Points come from the MicrophoneEntity held by MajorActivity's global entity,
 * with the list for the scene chosen by the bottom tab. Every edit, whether a drag, a dialog
 * change or a reset, goes through eqMoveCoordinates. That method asks the activity for one
 * response curve per point, stores it in doubleGroup, redraws the sum as the main line and, unless
 * told not to, sends the point to the device. The fragment must be created, bound and initialised
 * (initView, initEvent, initData) before setEntity or any editing can draw.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.EventBusMessageEventInfo;
import cn.jaltevio.fourinone.app.spectrum.AudioRecordDemo;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.mk1517.app.utils.EqDefaultConstant;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MajorEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.MicrophoneLeftControlDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;
import cn.jaltevio.fourinone.mvp.ui.widgets.DrawLineChart;
import cn.jaltevio.mk1517.mvp.ui.widgets.SpectrumChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * @description $麦克风音频调整ui
 */
public class MicrophoneFragment2  extends Fragment {
    /**
     * Fragment-manager tag for the left microphone dialog shown by leftDialog.
     */
    private static final String TAG_LEFT = "MicrophoneLeftFragment";
    /**
     * Fragment-manager tag for the single-point dialog shown by commonPointsDialog.
     */
    private static final String TAG_POINT = "MicrophoneFragment";
    private static final String TAG_LOG = "MicrophoneFragment2";

    //eq 拖动
    @BindView(R2.id.mCurveChart)
    SpectrumChart mCurveChart;

    //eq坐标
    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;

    //频谱
    @BindView(R2.id.tv_spectrum)
    TextView tvSpectrum;

    //eq透传模式
    @BindView(R2.id.v_mask)
    FrameLayout vMask;

    /**
     * Host activity, cached in onCreate; most methods return early or skip work while it is null.
     */
    private MajorActivity activity;

    /**
     * Microphone state being edited; initMicrophone and setEntity replace it.
     */
    private MicrophoneEntity entity;
    /**
     * Recorder for the spectrum view, created on first start and reused afterwards.
     */
    private AudioRecordDemo demo;
    /**
     * Number of frequency samples per curve, set in initData from EqDefaultConstant.getAudioValue.
     */
    private int audioListLength;
    /**
     * One curve per EQ point: row = point index, column = frequency sample, values already
     * multiplied by the chart's gain multiple; drawMainLine sums the rows.
     */
    private double[][] doubleGroup;
    /**
     * Scratch list refilled by each askPermission call with the permissions still missing.
     */
    private List<String> permissions = new ArrayList<>();
    /**
     * Frequency sample values passed to eqCalCoeFf for every curve calculation.
     */
    private double[] audioArray;

    /**
     * 初始化eqentity值,显示麦克风界面
     */
    public void setEntity(MicrophoneEntity entity) {
        // Both the entity and the activity are required; the activity supplies the scene lists and
        // the point calculation.
        if (entity == null || activity == null) return;
        if (entity.getEqUiList() == null) {
            entity.setEqUiList(new ArrayList<>());
        }
        MajorEntity majorEntity = activity.getGlobalEntity().getMajorEntity();
        // Bottom tab 0, 1 and 2 pick the KTV, cinema or meeting list; any other tab value leaves
        // the list that is already set.
        if (majorEntity.getBottomTagSelect() == 0) {
            entity.setEqUiList(majorEntity.getMirEqKtvUiList());
        } else if (majorEntity.getBottomTagSelect() == 1) {
            entity.setEqUiList(majorEntity.getMirEqCinemaUiList());
        } else if (majorEntity.getBottomTagSelect() == 2) {
            entity.setEqUiList(majorEntity.getMirEqMeetingUiList());
        }
        List<EqPoints> eqUiList = entity.getEqUiList();
        // If the scene has no points yet, a default point is built for each default microphone
        // frequency: peak type, gain 0, Q 1.0, shelf Q 0.4, position equal to its index.
        if (eqUiList == null || eqUiList.size() == 0) {
            double[] micFrequency = EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE;
            int mLength = micFrequency.length;
            eqUiList = new ArrayList<>();
            for (int i = 0; i < mLength; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1.0);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0);
                eqPoints.setEqType(0);
                eqPoints.setFrequency(micFrequency[i]);
                eqPoints.setPosition(i);
                eqUiList.add(eqPoints);
            }
            entity.setEqUiList(eqUiList);
        }
        for (EqPoints eqPoint : eqUiList) {
            int position = eqPoint.getPosition();
            // Before view binding the chart is null, so no point can be drawn and the loop stops.
            if (mCurveChart == null) break;
            // When the chart keeps slot 0 for a high-pass point, EQ points move up one slot;
            // initView turns this off, so positions normally equal indexes.
            if (mCurveChart.isHpfPoint()){
                position = position+1;
            }
            double numberQ;
            // Q is kept within 0.4..128, but a too-small value is reset to 1.0 rather than raised
            // to 0.4; for example 0.2 becomes 1.0 and 200 becomes 128.
            if (eqPoint.getEqType() == 0) {//峰谷点q值
                numberQ = eqPoint.getqValue();
                if (numberQ < 0.4) {
                    eqPoint.setqValue(1.0);
                } else if (numberQ > 128.0) {
                    eqPoint.setqValue(128.0);
                }
            } else {//搁架Q值
                numberQ = eqPoint.getLhValue();
                if (numberQ < 0.4) {
                    eqPoint.setLhValue(1.0);
                } else if (numberQ > 128.0) {
                    eqPoint.setLhValue(128.0);
                }
            }
            // The Q used for drawing is read again after clamping, from qValue for peak points and
            // from lhValue for every other type.
            numberQ = eqPoint.getEqType() == 0 ? eqPoint.getqValue() : eqPoint.getLhValue();
            double circleFrequency = eqPoint.getFrequency();
            // The drawn circle and curve are held to 20–20000 Hz, so they stay on the chart's
            // frequency axis.
            if (circleFrequency < 20.0) {
                circleFrequency = 20.0;
            } else if (circleFrequency > 20000.0) {
                circleFrequency = 20000.0;
            }
            // Clamping changes only the drawn frequency; the stored point frequency is left as it
            // is.
            mCurveChart.setmPointsCircle(position,
                    EqCoordinateTransferUtil.audioTransitionCoordinates(circleFrequency), eqPoint.getGain());
            // isChange is false, so redrawing a loaded point sends nothing to the device.
            eqMoveCoordinates(position, circleFrequency, eqPoint.getGain(),eqPoint.getEqType(),numberQ,false);
        }
        //eq旁路是否需要设置
        eqPassMaskVisible(entity.isPass(),false);
        this.entity = entity;
        // Before the view is bound there is no chart or label to update.
        if (mCurveChart == null) return;
        // With sliding disabled the coordinate label stays visible and starts on the last point,
        // which also requires a non-empty list.
        boolean slideEq = activity.getGlobalEntity().getMajorEntity().isSlideEq();
        mCurveChart.setSlidingPoint(slideEq);
        if (!slideEq) {
            tvCoordinates.setVisibility(View.VISIBLE);
            int lastIndex = eqUiList.size() - 1;
            EqPoints eqPoints = eqUiList.get(lastIndex);
            showCoordinates(eqPoints.getFrequency(), eqPoints.getGain(), lastIndex);
        } else {
            tvCoordinates.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MajorActivity; the cast fails for any other activity.
        activity = (MajorActivity) getActivity();
        initMicrophone();
    }

    /**
     * 初始化麦克风参数,eq
     */
    private void initMicrophone() {
        // Sets microphone defaults each time the fragment is created; without a global entity
        // nothing is set up.
        if (activity == null || activity.getGlobalEntity() == null) return;
        entity = activity.getGlobalEntity().getMicrophoneEntity();
        // Compressor timing and ratio values reset to the first entry of each default table, start
        // level to -34 and bypass to off, discarding earlier values.
        entity.setFbeType(0);//左界麦克风
        entity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[0]);
        entity.setStartLevel(-34);
        entity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[0]);
        entity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[0]);
        entity.setPass(false);//旁路
        // A missing high-pass point is created at 19.7, the lowest value onHighPass accepts.
        if (entity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setFrequency(19.7);
            entity.setHpfPointEntity(hpfPointEntity);
        }
        List<EqPoints> eqUiList = entity.getEqUiList();
        if (eqUiList == null || eqUiList.size() == 0) {
            double[] micFrequency = EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE;
            int mLength = micFrequency.length;
            eqUiList = new ArrayList<>();
            for (int i = 0; i < mLength; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1.0);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0);
                eqPoints.setEqType(0);
                eqPoints.setFrequency(micFrequency[i]);
                eqPoints.setPosition(i);
                eqUiList.add(eqPoints);
            }
            entity.setEqUiList(eqUiList);
        }
        MajorEntity majorEntity = activity.getGlobalEntity().getMajorEntity();
        // If any of the three scene lists is missing, all three are parsed again with null input,
        // so setEntity has a list for every tab.
        if (majorEntity.getMirEqKtvUiList() == null || majorEntity.getMirEqCinemaUiList() == null || majorEntity.getMirEqMeetingUiList() == null) {
            majorEntity.parseFromF9(null);
            majorEntity.parseFromFA(null);
            majorEntity.parseFromFB(null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife fills the annotated views here; before this they are null, which several
        // methods check.
        View inflate = inflater.inflate(R.layout.mk1517_fragment_spectrum_eq_panel, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: initView sets the point count that initData uses to size doubleGroup,
        // and setChart inside initView reads the gain multiple set just before it.
        initView();
        initEvent();
        initData();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Recording restarts on return only if the spectrum toggle is on and no permission request
        // was needed.
        if (tvSpectrum != null && tvSpectrum.isSelected() && !askPermission()) {
            startAudioRecord();
        }
    }

    @Override
    public void onStop() {
        // Recording stops when the fragment is no longer visible; the toggle keeps its state so
        // onStart can resume it.
        if (tvSpectrum != null && tvSpectrum.isSelected()) {
            stopAudioRecord();
        }
        super.onStop();
    }


    /**
     * Taps on the bypass mask reach this handler and are dropped, so the points under the mask
     * cannot be touched.
     */
    @OnClick({R2.id.v_mask})
    public void onClickView(View view) {
        int id = view.getId();
        if (view.getId() == R.id.v_mask) {
            return;
        }
        Timber.tag(TAG_LOG).i("点击事件,%s", id);
    }


    /**
     * 叠加各点位曲线,得到主线
     *
     * @param audioValueDoubles 各点位曲线
     */
    private void drawMainLine(double[][] audioValueDoubles) {
        // Sums column i of every point row for the first MAX_AUDIO_VALUE samples; each row of
        // audioValueDoubles must hold at least that many values and there must be getPointNum
        // rows.
        double[] doubles = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        for (int i = 0; i < EqDefaultConstant.MAX_AUDIO_VALUE; i++) {
            doubles[i] = 0.0;
            for (int j = 0; j < mCurveChart.getPointNum(); j++) {
                doubles[i] = doubles[i] + audioValueDoubles[j][i];
            }
        }
        mCurveChart.setValue(doubles);
    }

    private void initView() {
        tvSpectrum.setSelected(false);
        // Point count, gain multiple and the high-pass flag have to be set before initData and
        // setEntity read them.
        mCurveChart.setPointNum(EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length);
        // Gains are stored on the chart multiplied by 10000; for example -3.5 dB is drawn as
        // -35000, and moveCoordinates divides by the same number.
        mCurveChart.setGainMultiple(10000);
        setChart(mCurveChart);
        mCurveChart.setHpfPoint(false);
        mCurveChart.setSlidingPoint(activity.getGlobalEntity().getMajorEntity().isSlideEq());
    }

    /**
     * @description $数据初始化
     */
    private void initData() {
        // Each frequency sample from the default table is copied into audioArray, and the main
        // line starts flat at zero.
        List<Double> audioValueList = EqDefaultConstant.getAudioValue();
        audioListLength = audioValueList.size();
        double[] doubles = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            doubles[i] = 0.0;
            audioArray[i] = (double) audioValueList.get(i);
        }
        mCurveChart.setValue(doubles);
        //各点位曲线数据
        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        mCurveChart.setMoreData(doubleGroup);
    }


    /**
     * @param drawLineChart 图表
     * @description $设置eq ui配置信息
     */
    private void setChart(DrawLineChart drawLineChart) {
        drawLineChart.setBrokenLineLTRB(50, 20, 20, 30);
        drawLineChart.setRadius(2.5f);
        drawLineChart.setCircleWidth(1f);
        // The vertical range is +12 to -24 dB scaled by the gain multiple, so with 10000 it is
        // 120000 to -240000.
        drawLineChart.setMaxValue(drawLineChart.getGainMultiple() * 12);
        drawLineChart.setMinValue(drawLineChart.getGainMultiple() * -24);
        drawLineChart.setNumberLine(7);
        drawLineChart.setBorderTextSize(10);
        drawLineChart.setBorderWidth(2);
        drawLineChart.setBrokenLineTextSize(30);
        drawLineChart.setBrokenLineWidth(2);
        drawLineChart.setBorderTransverseLineWidth(0.3f);

    }

    /**
     * 移动Eq事件
     */
    private void initEvent() {
        // The chart reports drags, taps and double-taps on points here; the high- and low-pass
        // callbacks do nothing in this fragment.
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {

            @Override
            public void moveLeaveEvent() {
            }

            /**
             * 滑动 eq移动后回调
             * @param circleAbscissaCoordinate 圆圈坐标
             * @param circleOrdinateCoordinate 增益坐标
             * @param index eq点位置
             */
            @Override
            public void moveCoordinates(double circleAbscissaCoordinate, double circleOrdinateCoordinate, int index) {
                Timber.d("moveCoordinates");
                // The chart's x coordinate becomes Hz and y is divided by the gain multiple to
                // give dB.
                double frequency = EqCoordinateTransferUtil.coordinatesTransitionAudio(circleAbscissaCoordinate);
                if(entity == null){
                    return;
                }
                double displayGain = circleOrdinateCoordinate / mCurveChart.getGainMultiple();
                // The edited point is updated in the entity's list and in the scene list for the
                // current tab; any tab other than 0 or 1 goes to the meeting list.
                EqPoints eqPoints = entity.getEqUiList().get(index);
                eqPoints.setFrequency(frequency);
                eqPoints.setGain(displayGain);
                if (activity != null) {
                    GlobalEntity globalEntity = activity.getGlobalEntity();
                    MajorEntity majorEntity = globalEntity.getMajorEntity();
                    if (majorEntity.getBottomTagSelect() == 0) {
                        EqPoints eqPoints1 = majorEntity.getMirEqKtvUiList().get(index);
                        eqPoints1.setFrequency(frequency);
                        eqPoints1.setGain(displayGain);
                        eqPoints1.setqValue(eqPoints.getqValue());
                    } else if (majorEntity.getBottomTagSelect() == 1) {
                        EqPoints eqPoints1 = majorEntity.getMirEqCinemaUiList().get(index);
                        eqPoints1.setFrequency(frequency);
                        eqPoints1.setGain(displayGain);
                        eqPoints1.setqValue(eqPoints.getqValue());
                    } else {
                        EqPoints eqPoints1 = majorEntity.getMirEqMeetingUiList().get(index);
                        eqPoints1.setFrequency(frequency);
                        eqPoints1.setGain(displayGain);
                        eqPoints1.setqValue(eqPoints.getqValue());
                    }
                    globalEntity.setMajorEntity(majorEntity);
                }
                // The five-argument overload sends the point, so every drag step reaches the
                // device.
                eqMoveCoordinates(index, frequency, displayGain,eqPoints.getEqType(),eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
                showCoordinates(frequency, displayGain, index);
            }

            @Override
            public void lpfMoveCoordinates(double xCoordinate) {

            }

            @Override
            public void lpfDoubleClick(int position, double frequency) {

            }

            @Override
            public void hpfMoveCoordinates(double xCoordinate) {

            }

            @Override
            public void hpfDoubleClick(int position, double frequency) {

            }

            /**
             * 双击eq圆点,弹出点位dialog事件
             * @param position 位置
             * @param frequency 频率
             * @param gain 增益
             */
            @Override
            public void commonDoubleClick(int position, double frequency, double gain) {
                commonPointsDialog(position, frequency, gain);
            }


            /**
             * 点击eq点位
             * @param position 位置
             */
            @Override
            public void onClick(int position) {
                // A single tap only moves the coordinate label to the tapped point.
                EqPoints eqPoints = entity.getEqUiList().get(position);
                showCoordinates(eqPoints.getFrequency(), eqPoints.getGain(), position);
            }
        });

    }


    /**
     * 点位操作弹窗
     */
    private void commonPointsDialog(int position, double frequency, double gain) {
        MajorActivity activity = this.activity;
        if (activity == null) return;
        // The point's frequency is cut to a whole number before the dialog opens; for example
        // 1000.7 Hz becomes 1000.
        EqPoints eqPoints = entity.getEqUiList().get(position);
        eqPoints.setFrequency((int)(eqPoints.getFrequency()));
        eqPoints.setGain(eqPoints.getGain());
        PointsControlNewDialog pointsControlDialog = PointsControlNewDialog.newInstance(eqPoints);
        pointsControlDialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        // Each callback writes one value into the shared point, redraws its curve and sends it
        // through the five- or six-argument overload with sending on.
        pointsControlDialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double gain) {
                // The gain slider moves the circle vertically at the current frequency and redraws
                // the curve.
                mCurveChart.setmPointsCircle(position,
                        EqCoordinateTransferUtil.audioTransitionCoordinates(eqPoints.getFrequency()), gain);
                eqPoints.setGain(gain);
                eqMoveCoordinates(position, eqPoints.getFrequency(), gain,eqPoints.getEqType(),eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
            }

            @Override
            public void onAudioType(int audioType) {
                // A type change recalculates with the new type and sends at once.
                eqPoints.setEqType(audioType);
                eqMoveCoordinates(position, eqPoints.getFrequency(), eqPoints.getGain(),eqPoints.getEqType(),
                        eqPoints.getqValue(),true);
            }

            @Override
            public void onFrequency(int frequency) {
                // Frequencies from the dialog are whole numbers, so the circle is redrawn exactly
                // at the entered value.
                eqPoints.setFrequency(frequency);
                mCurveChart.setmPointsCircle(position,
                        EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), eqPoints.getGain());
                eqMoveCoordinates(position, frequency, eqPoints.getGain(),eqPoints.getEqType(),eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
            }

            @Override
            public void onqValue(double qValue) {
                eqPoints.setqValue(qValue);
                eqMoveCoordinates(position, eqPoints.getFrequency(), eqPoints.getGain(),eqPoints.getEqType(),qValue);
            }

            /**
             * 处理q值
             * @param lhValue 输入值
             */
            @Override
            public void onLhValue(double lhValue) {
                eqPoints.setLhValue(lhValue);
                eqMoveCoordinates(position, eqPoints.getFrequency(), eqPoints.getGain(),eqPoints.getEqType(),lhValue);
            }

            @Override
            public void onDialogDismiss() {
                //关闭dialog,消息通知
                EventBus.getDefault().post(
                        new EventBusMessageEventInfo("close_point_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");

            }
        });
    }

    /**
     * 左界麦克风弹窗
     */
    public void leftDialog() {
        MajorActivity activity = this.activity;
        if (activity == null) return;
        // The dialog starts from the entity's current FBE type, high-pass point and compressor
        // values.
        MicrophoneLeftControlDialog micLeftControlDialog = MicrophoneLeftControlDialog.newInstance(
                entity.getFbeType(), entity.getHpfPointEntity(), entity.getStartLevel(),
                entity.getStartTime(), entity.getReleaseTime(),
                entity.getPressureLimitProportion());
        micLeftControlDialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
        micLeftControlDialog.setListener(new MicrophoneLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onFbeType(int fbeType) {//设置左界麦克风
                entity.setFbeType(fbeType);
                // FBE changes go through the activity's state-machine sender, while the compressor
                // values below use the throttled sender.
                activity.sendProtocolToStateMachine(activity.beforeSending.getDataMicrophoneMicFbe(entity.sendFbeType()));
            }

            /**
             * 发送 频率坐标转hpf参数去写入
             * @param xCoordinate 频率坐标
             */
            @Override
            public void onHighPass(double xCoordinate) {
                // The input is held to 19.7..303 for storage. The value passed on for the curve is
                // the input itself when in range, 303 when above, and 0 when below, so for example
                // 10 gives a curve value of 0 and 500 gives 303.
                double circleAbscissaCoordinate = 303.0;
                if (xCoordinate < 19.7) {
                    circleAbscissaCoordinate = 0.0;
                    xCoordinate = 19.7;
                } else if (xCoordinate > 303.0) {
                    xCoordinate = 303.0;
                } else {
                    circleAbscissaCoordinate = xCoordinate;
                }
                entity.getHpfPointEntity().setFrequency(xCoordinate);
                // The high-pass circle is moved only when the chart has a high-pass slot.
                if (mCurveChart.isHpfPoint()) {
                    mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(xCoordinate), 0.0);
                }
                hpfEqMoveCoordinates(circleAbscissaCoordinate);
            }

            @Override
            public void onStartLevel(int startLevel) { //本地设置,设置本地数值
                entity.setStartLevel(startLevel);
                //发送压缩器启动阈值
                activity.sendAudioByThrottle(activity.beforeSending.getDataMicrophoneStartLevel(entity.sendStartLevel()));
            }

            @Override
            public void onStartTime(double startTime) {
                entity.setStartTime(startTime);
                //发送 启动时间
                activity.sendAudioByThrottle(activity.beforeSending.getDataMicrophoneStartTime(entity.sendStartTime()));
            }

            @Override
            public void onReleaseTime(double releaseTime) {
                // Release time is stored as a whole number; for example 12.8 becomes 12.
                entity.setReleaseTime((int) releaseTime);
                //发送释放时间
                activity.sendAudioByThrottle(activity.beforeSending.getDataMicrophoneReleaseTime(entity.sendReleaseTime()));
            }

            @Override
            public void onPressureLimitProportion(double pressureLimitProportion) {
                entity.setPressureLimitProportion(pressureLimitProportion);
                //发送限制压缩比
                activity.sendAudioByThrottle(activity.beforeSending.getDataMicrophoneCompressionRatio(entity.sendPressureLimitProportion()));
            }

            @Override
            public void onDialogDismiss() {
                //关闭dialog,消息通知
                EventBus.getDefault().post(
                        new EventBusMessageEventInfo("close_left_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * eq旁路时true(遮罩,圆点不可点击)
     *
     * @param visible 状态切换
     */
    public void eqPassMaskVisible(boolean visible, boolean isChange) {
        // Shows the mask when bypass is on so points cannot be dragged, tells the activity,
        // records the flag and sends it to the device only when isChange is true.
        if (vMask == null) return;
        if (visible) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }
        activity.isEqPass(visible);
        entity.setPass(visible);
        if(isChange == false){
            return;
        }
        activity.sendProtocolToStateMachine(activity.beforeSending.getDataMicrophoneEqPass(entity.sendSetPass()));
    }

    /**
     * 清除eq点位
     */
    public void clearEqPoints() {
        // Resets all points: circles are cleared, the list is emptied, and setEntity reloads it
        // from the current scene list or builds defaults.
        if (mCurveChart == null) return;
        mCurveChart.clearPointsCircle();
        entity.setEqUiList(null);
        setEntity(entity);
        List<EqPoints> eqUiList = entity.getEqUiList();
        if (eqUiList == null || eqUiList.size() == 0) return;
        // Every point is converted to a command and all commands go out in one asynchronous batch
        // rather than one throttled send per point.
        List<byte[]> listCommand = new ArrayList<>();
        for (EqPoints eqPoints : eqUiList) {
            byte[] eqCommand = activity.beforeSending.getDataMicrophoneEq(eqPoints.toByteArrayByjiahui());
            listCommand.add(eqCommand);

        }
        activity.sendAudioByAsynchronous(listCommand);
    }

    /**
     * Eq滑动点完成调整参数
     *
     * @param index              位置 参数 for 循环
     * @param frequency          遮罩坐标转 eq频率参数
     * @param displayGain        遮罩坐标 转 eq db MicrophoneEntity
     * @param eqType          eqtype
     * @param qValue          eq q值
     */
    private void eqMoveCoordinates(int index, double frequency, double displayGain, int eqType, double qValue) {
        // Same as the six-argument form with sending on.
        eqMoveCoordinates(index, frequency, displayGain,eqType,qValue,true);
    }

    /**
     * Eq滑动点完成调整参数
     *
     * @param index              位置 参数 for 循环
     * @param frequency          遮罩坐标转 eq频率参数
     * @param displayGain        遮罩坐标 转 eq db MicrophoneEntity
     * @param eqType          eqtype
     * @param qValue          eq q值
     * @param isChange        是否发送 eq参数
     */
    private void eqMoveCoordinates(int index, double frequency, double displayGain,int eqType,double qValue,boolean isChange) {
        //hz 方法 int
        int circleX = (int) frequency;
        //q值
        int qNum = (int) (qValue * 1000);
        //db 方法 short
        short circleY = (short) (displayGain * 10);

        // Filter type codes: type 1 is sent as 0x03, type 2 as 0x04, and any other type as its own
        // value, so 0 becomes 0x00.
        byte type = 0x00;
        if (eqType == 1) {
            type = 0x03;
        } else if (eqType == 2) {
            type = 0x04;
        } else {
            type = (byte) eqType;
        }
        // The activity returns one response value per frequency sample; each is scaled by the gain
        // multiple before it is stored, so it lines up with the chart's vertical range.
        double[] rt = new double[audioListLength];
        double[] ret = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(circleX, qNum, circleY, 46875,type, audioArray);
        for (int i = 0; i < audioListLength; i++) {
            rt[i] = ret[i] * mCurveChart.getGainMultiple();
        }
        // Only this point's row changes; the chart highlights it and the main line is rebuilt from
        // all rows.
        doubleGroup[index] = rt;
        mCurveChart.setIndex(index);
        //绘制新增益线
        mCurveChart.setMoreData(doubleGroup);
        //绘制新的主线
        drawMainLine(doubleGroup);
        // Callers that are only redrawing stored points pass false and nothing is sent.
        if(isChange == false){
            return;
        }
        //发送 eq参数
        activity.sendAudioByThrottle(activity.beforeSending.getDataMicrophoneEq(entity.sendSetEq(index)));


    }

    /**
     * 计算高通滤波曲线
     *
     * @param xCoordinate 频率坐标
     */
    private void hpfEqMoveCoordinates(double xCoordinate) {
        // Same as the two-argument form with sending on.
        hpfEqMoveCoordinates(xCoordinate,true);
    }
    /**
     * 计算高通滤波曲线
     *
     * @param xCoordinate 频率坐标
     * @param isChange    是否发送 高通参数
     */
    private void hpfEqMoveCoordinates(double xCoordinate,boolean isChange) {
        //hz 方法 int
        int circleX = (int) xCoordinate;
        // Status 0x00 is used when the truncated frequency is 19 or less and 0xff otherwise; for
        // example 19.7 becomes 19 and gives 0x00, while 20 gives 0xff.
        byte status;
        if (circleX <= 19.7) {
            status = 0x00;
        } else {
            status = (byte) 0xff;
        }

        // The Q argument is fixed at 400, which is 0.4 on the ×1000 scale used by
        // eqMoveCoordinates. The gain is 0, and the result goes into row 0 of doubleGroup only
        // when the chart has a high-pass slot; otherwise row 0 is EQ point 0's.
        double[] ret = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(circleX, 400, (short) 0, 46875, status, audioArray);
        double[] rt = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            rt[i] = ret[i] * mCurveChart.getGainMultiple();
        }
        if (mCurveChart.isHpfPoint()) {
            doubleGroup[0] = rt;
        }
        // The chart highlights slot 0 and redraws whether or not the row was replaced.
        mCurveChart.setIndex(0);
        //绘制新增益线
        mCurveChart.setMoreData(doubleGroup);
        //绘制新的主线
        drawMainLine(doubleGroup);
        if(isChange == false){
            return;
        }

        // With sending on, the HPF entity takes the value received here before the high-pass
        // command is built from it.
        entity.getHpfPointEntity().setFrequency(xCoordinate);
        //发送 高通参数
        activity.sendAudioByThrottle(activity.beforeSending.getDataMicrophoneHighPass(entity.getHpfPointEntity().genSetHpf()));


    }

    /**
     * 显示eq坐标
     *
     * @param abscissaCoordinate 频率
     * @param ordinateCoordinate 增益
     */
    private void showCoordinates(double abscissaCoordinate, double ordinateCoordinate, int index) {
        // Gain is rounded half up to one decimal from the double's decimal form; for example -3.45
        // shows as -3.5 dB. Frequency is shown unrounded.
        BigDecimal bg = BigDecimal.valueOf(ordinateCoordinate);
        double gainValue = bg.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String coordinates = "频率 " + abscissaCoordinate + "Hz" + "  增益 " + gainValue + "dB";
        // The label takes the point's color from COLOR_COLLECTION by index, so the index must be
        // inside that table; API 23 and later use the theme-aware getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[index], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[index]));
        }
        tvCoordinates.setText(coordinates);
        tvCoordinates.setVisibility(View.VISIBLE);
    }

    /**
     * @param view 声谱
     */
    @OnClick({R2.id.tv_spectrum})
    public void onClickViews(View view) {
        int id = view.getId();
        if (id == R.id.tv_spectrum) {
            // Toggles the spectrum; when turned on, recording starts at once only if no permission
            // request was needed, otherwise onRequestPermissionsResult starts it.
            if (tvSpectrum.isSelected()) {
                tvSpectrum.setSelected(false);
                stopAudioRecord();
            } else {
                tvSpectrum.setSelected(true);
                if (!askPermission()) {
                    startAudioRecord();
                }
            }
        }
    }


    /**
     * 申请权限
     */
    private boolean askPermission() {
        // Returns true when a request was made and the caller must wait for the result. Below API
        // 23 it always returns false because permissions are granted at install.
        permissions.clear();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //如果没有授予该权限，就去提示用户请求
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            //如果没有授予该权限，就去提示用户请求
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
            }
            if (!permissions.isEmpty()) {
                String[] strPermissions = permissions.toArray(new String[permissions.size()]);
                // Request code 1 is the code onRequestPermissionsResult checks for.
                requestPermissions(strPermissions, 1);
                return true;
            }
        }
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // An empty result array leaves result true, so recording starts if the toggle is still
            // on.
            boolean result = true;
            for (int i = 0; i < permissions.length; i++) {
                result = result && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
            // If any permission is denied the spectrum button is cleared. Recording starts only
            // when every permission has been granted.
            if (!result) {
                Timber.e("授权结果（至少有一项没有授权）,result=%s", result);
                tvSpectrum.setSelected(false);
            } else {
                if (tvSpectrum.isSelected()) {
                    startAudioRecord();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    private void startAudioRecord() {
        if (demo == null) {
            // The recorder object is kept after stopping, so a restart reuses it and only sets a
            // new listener.
            demo = new AudioRecordDemo();
        }
        mCurveChart.setChangeColor(true);
        // Buffers may arrive off the main thread, so each one is posted to the UI thread before
        // the chart draws it; buffers that arrive after the activity is gone are dropped.
        demo.setAudioRecordReadEvent(buffer -> {
            if (activity == null){
                return;
            }
            activity.runOnUiThread(() -> {
                mCurveChart.setBuffer(buffer);
            });
        });
        demo.getNoiseLevel();
    }

    private void stopAudioRecord() {
        // The chart goes back to its normal colors, and the recorder's run flag is cleared through
        // setGetVoiceRun(false).
        mCurveChart.setChangeColor(false);
        if (demo != null) {
            demo.setGetVoiceRun(false);
        }
    }
}
