/*
 * Drives a microphone EQ screen: a spectrum chart whose slot 0 holds a high-pass curve and whose
 * later slots hold EQ points taken from one of three point lists in MicrophoneEntity, chosen by
 * the bottom tag. Drags, double-click dialogs and the settings dialog update the entity and
 * recompute that slot's response through the activity's eqCalCoeFf. They then sum every slot into
 * the main line and, unless loading, build a protocol frame through activity.beforeSending and
 * send it. Call order matters: onCreate fills the entity from the activity's GlobalEntity,
 * onCreateView binds the views, and onActivityCreated configures the chart, installs touch
 * callbacks and allocates the per-slot curve table that later redraws write into. A toggle button
 * also asks for recording permissions, then starts or stops live audio capture and feeds its
 * buffers to the chart.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.spectrum.AudioRecordDemo;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.mk1519.mvp.model.entity.EqPoints;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.HpfOrLpfPointEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.MicrophoneEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SimpleEntity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.MicrophoneLeftControlDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.DrawLineChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SpectrumChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class MicrophoneFragment extends Fragment {
    private static final String TAG_LOG = "MicrophoneFragment";
    /**
     * Fragment tag used when showing the EQ point dialog; it holds the same text as TAG_LOG.
     */
    private static final String TAG_POINT = "MicrophoneFragment";
    /**
     * Fragment tag for the microphone settings dialog opened by leftDialog.
     */
    private static final String TAG_LEFT = "MicrophoneLeftFragment";
    private MajorActivity activity;
    /**
     * Taken from the activity's GlobalEntity by initMicrophone, so edits here change that shared
     * object; setEntity may replace it.
     */
    private MicrophoneEntity entity;
    /**
     * Bound by ButterKnife in onCreateView and null before that, which is why setEntity and
     * clearEqPoints check it.
     */
    @BindView(R2.id.spectrumChart)
    SpectrumChart mCurveChart;

    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;

    /**
     * Created on the first start of capture and kept for reuse.
     */
    private AudioRecordDemo demo;
    @BindView(R2.id.tv_spectrum)
    TextView tvSpectrum;
    /**
     * Rebuilt on each askPermission call with only the permissions not yet granted.
     */
    private List<String> permissions = new ArrayList<>();
    /**
     * 每个点位的曲线数据，下标0为高通点
     */
    private double[][] doubleGroup;

    /**
     * Frequencies of the curve samples from EqDefaultConstant.getAudioValue, passed to eqCalCoeFf
     * so each returned gain lines up with one sample.
     */
    private double[] audioArray;
    /**
     * Sample count; every curve row in doubleGroup has this length.
     */
    private int audioListLength;
    /**
     * Selects the active point list: 0 reads getEqUiListKtv, 1 reads getEqUiListVideo, and any
     * other value reads getEqUiListMeeting.
     */
    private int mSelectBottomTag;
    /**
     * Source of the wired microphone volume shown and changed in leftDialog.
     */
    private SimpleEntity mSimpleEntity;

    /**
     * Loads the point list for a tag and redraws it without sending anything to the device. Each
     * EqPoints is placed at chart slot position + 1 when the chart has a high-pass slot, because
     * slot 0 belongs to the high-pass curve. It must run after onActivityCreated, since the redraw
     * writes into doubleGroup, which initData allocates.
     */
    public void setEntity(MicrophoneEntity entity, int selectBottomTag) {
        this.entity = entity;
        List<EqPoints> byBottomTagToEqPointsList = byBottomTagToEqPointsList(selectBottomTag);
        // A null or empty list is refilled by the parser for that tag with null input and then
        // fetched again; tags other than 0 and 1 go to parseFromFB, matching
        // byBottomTagToEqPointsList.
        if (byBottomTagToEqPointsList == null || byBottomTagToEqPointsList.size() <= 0) {
            if (selectBottomTag == 0) {
                entity.parseFromF9(null);
            } else if (selectBottomTag == 1) {
                entity.parseFromFA(null);
            } else {
                entity.parseFromFB(null);
            }
            byBottomTagToEqPointsList = byBottomTagToEqPointsList(selectBottomTag);
        }
        this.mSelectBottomTag = selectBottomTag;
        for (EqPoints points : byBottomTagToEqPointsList) {
            int position = points.getPosition();
            // Without a bound chart no point is drawn, and the high-pass block below is skipped as
            // well.
            if (mCurveChart == null) {
                break;
            }
            if (mCurveChart.isHpfPoint()) {
                position++;
            }
            // Type 0 reads its width from qValue and other types from lhValue. A stored value
            // below 0.4 is reset to 1 and one above 128 is capped to 128. The local qValue passed
            // on below is read again after this reset.
            double qValue = 0.0;
            if (points.getEqType() == 0) {
                qValue = points.getqValue();
                if (qValue < 0.4) {
                    points.setqValue(1);
                } else if (qValue > 128) {
                    points.setqValue(128);
                }
            } else {
                qValue = points.getLhValue();
                if (qValue < 0.4) {
                    points.setLhValue(1);
                } else if (qValue > 128) {
                    points.setLhValue(128);
                }
            }
            qValue = eqWidth(points);
            // The drawn circle and the curve below use this clamp to table index 1 through the
            // last entry.
            double thisFrequency = points.getFrequency();
            if (thisFrequency < EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                thisFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (thisFrequency > EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                thisFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }
            // The circle goes at the clamped frequency, while the EqPoints keeps its own stored
            // frequency.
            mCurveChart.setmPointsCircle(position
                    , EqCoordinateTransferUtil.audioTransitionCoordinates(thisFrequency),
                    points.getGain());
            // isSend false redraws the curve only: no frame is sent and the coordinate text is not
            // touched here.
            eqMoveCoordinates(position, thisFrequency, points.getGain(), points.getEqType(), qValue, false);
        }
        if (mCurveChart != null) {
            if (mCurveChart.isHpfPoint()) {
                HpfOrLpfPointEntity hpfPointEntity = entity.getHpfPointEntity();
                double hpfFrequency = 0.0;
                double circleFrequency = 19.7;
                // A missing high-pass entity is created with frequency 0 and position 0.
                if (hpfPointEntity == null) {
                    hpfPointEntity = new HpfOrLpfPointEntity();
                    hpfPointEntity.setFrequency(0.0);
                    hpfPointEntity.setPosition(0);
                } else {
                    double frequency = hpfPointEntity.getFrequency();
                    // The high-pass frequency is kept between 19.7 and 303: 500 becomes 303, 120
                    // stays 120, and 10 becomes 0, which hpfEqMoveCoordinates draws as type 0,
                    // while the circle still sits at 19.7.
                    if (frequency >= 19.7) {
                        if (frequency > 303.0) {
                            hpfFrequency = 303.0;
                        } else {
                            hpfFrequency = frequency;
                        }
                        circleFrequency = hpfFrequency;
                    }
                    hpfPointEntity.setFrequency(hpfFrequency);
                }
                entity.setHpfPointEntity(hpfPointEntity);

                mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(circleFrequency), 0.0);
                hpfEqMoveCoordinates(hpfFrequency, false);
            }
        }
        // Shows the high-pass frequency with gain 0 in slot 0's colour.
        showCoordinates(entity.getHpfPointEntity().getFrequency(), 0.0, 0);
        this.entity = entity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host must be a MajorActivity, as the cast requires, and initMicrophone reads it.
        super.onCreate(savedInstanceState);
        activity = (MajorActivity) getActivity();
        initMicrophone();
    }

    /**
     * Resets the dynamics settings to the first entry of each table and a start level of -34,
     * ensures a high-pass entity exists at 19.7 Hz, and fills all three point lists from the
     * parsers with null input. Returns early, leaving entity unset, when the activity or its
     * GlobalEntity is missing.
     */
    private void initMicrophone() {
        if (activity == null || activity.getGlobalEntity() == null) {
            return;
        }
        GlobalEntity globalEntity = activity.getGlobalEntity();
        entity = globalEntity.getMicrophoneEntity();
        entity.setFbeType(0);
        entity.setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[0]);
        entity.setStartLevel(-34);
        entity.setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[0]);
        entity.setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[0]);
        entity.setPass(false);
        if (entity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
            hpfOrLpfPointEntity.setFrequency(19.7);
            entity.setHpfPointEntity(hpfOrLpfPointEntity);
        }
        entity.parseFromF9(null);
        entity.parseFromFA(null);
        entity.parseFromFB(null);
        // The starting tag comes from the global SimpleEntity, while mSimpleEntity comes from the
        // activity's own getter.
        mSelectBottomTag = globalEntity.getSimpleEntity().getBottomTagSelect();
        mSimpleEntity = activity.getSimpleEntity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk1519_fragment_spectrum_eq_panel, container, false);
        // The chart and text views are null until this bind.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Capture stops while the views still exist, since stopAudioRecord touches the chart.
        stopAudioRecord();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView sets the slot count that initData uses to size doubleGroup, so it has to run
        // first.
        initView();
        initEvent();
        initData();
    }

    /**
     * 画主线
     */
    private void drawMainLine(double[][] moreData) {
        // Sums every slot's curve sample by sample into the main line; a slot that was never drawn
        // is all zeros and adds nothing. The loops need moreData to have getPointNum rows of at
        // least MAX_AUDIO_VALUE samples.
        double[] value = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        for (int i = 0; i < EqDefaultConstant.MAX_AUDIO_VALUE; i++) {
            value[i] = 0;
            for (int j = 0; j < mCurveChart.getPointNum(); j++) {
                value[i] += moreData[j][i];
            }
        }
        mCurveChart.setValue(value);
    }

    private void initView() {
        tvSpectrum.setSelected(false);
        // 16 slots: slot 0 for the high-pass curve and the rest for EQ points.
        mCurveChart.setPointNum(16);
        // Curve gains in dB are multiplied by this before charting, so the chart works in scaled
        // units.
        mCurveChart.setGainMultiple(10000);
        // setChart reads getGainMultiple, so the multiple must be set before it.
        setChart(mCurveChart);
        mCurveChart.setHpfPoint(true);
    }

    private void initData() {
        // Starts with a flat zero main line and an all-zero curve table holding one row per slot.
        List<Double> hzList = EqDefaultConstant.getAudioValue();
        audioListLength = hzList.size();
        double[] inHzList = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            inHzList[i] = 0;
            audioArray[i] = hzList.get(i);
        }
        mCurveChart.setValue(inHzList);
        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        mCurveChart.setMoreData(doubleGroup);
    }

    private void setChart(DrawLineChart curveChart) {
        curveChart.setBrokenLineLTRB(50, 20, 20, 30);
        curveChart.setRadius(2.5f);
        curveChart.setCircleWidth(1.f);
        // The range is +12 to -24 dB in scaled units: 12 × 10000 = 120000 at the top and -240000
        // at the bottom.
        curveChart.setMaxValue(curveChart.getGainMultiple() * 12f);
        curveChart.setMinValue(curveChart.getGainMultiple() * -24f);
        curveChart.setNumberLine(7);
        curveChart.setBorderTextSize(10.0f);
        curveChart.setBorderWidth(2.0f);
        curveChart.setBrokenLineTextSize(30.0f);
        curveChart.setBrokenLineWidth(2.0f);
        curveChart.setBorderTransverseLineWidth(0.3f);
    }

    private void initEvent() {
        // Chart positions arrive with 0 as the high-pass slot, so EQ points are looked up at
        // position - 1.
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {

            @Override
            public void moveCoordinates(double x, double y, int position) {
                // The x coordinate is turned into a frequency and snapped to an entry of the
                // frequency table through searchInsert.
                double frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, EqCoordinateTransferUtil.coordinatesTransitionAudio(x))];
                if (entity == null) {
                    return;
                }
                // Gain is y divided by the multiple and truncated toward zero: y = -35000 gives
                // -3.5, stored as -3.0.
                double gain = (int) (y / mCurveChart.getGainMultiple());
                EqPoints eqPoints = byBottomTagToEqPoints(position - 1);
                eqPoints.setFrequency(frequency);
                eqPoints.setGain(gain);
                eqMoveCoordinates(position, frequency, gain, eqPoints.getEqType(), eqWidth(eqPoints));
                showCoordinates(frequency, gain, position);
            }

            @Override
            public void moveLeaveEvent() {

            }

            @Override
            public void commonDoubleClick(int position, double x, double y) {
                commonPointsDialog(position, x, y);
            }

            @Override
            public void onClick(int bottomTag) {
                if (bottomTag == 0) {
                    // Slot 0 shows the high-pass frequency with gain 0; other slots show their
                    // point's stored values.
                    showCoordinates(entity.getHpfPointEntity().getFrequency(), 0, bottomTag);
                } else {
                    EqPoints eqPoints = byBottomTagToEqPoints(bottomTag - 1);
                    showCoordinates(eqPoints.getFrequency(), eqPoints.getGain(), bottomTag);
                }
            }

            @Override
            public void hpfMoveCoordinates(double coordinate) {
                double frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE
                        , EqCoordinateTransferUtil.coordinatesTransitionAudio(coordinate))];
                // Snapped frequencies below 19.7 send 0 and those above 303 send 303, so snapping
                // to 500 gives 303 and snapping to 15 gives 0. The circle stays at the raw touch
                // coordinate rather than at the clamped frequency.
                double hpfFrequency;
                if (frequency < 19.7) {
                    frequency = 19.7;
                    hpfFrequency = 0;
                } else {
                    hpfFrequency = frequency;
                }
                if (frequency > 303) {
                    hpfFrequency = 303;
                }
                entity.getHpfPointEntity().setFrequency(hpfFrequency);
                mCurveChart.setmPointsCircle(0, coordinate, 0.0);
                hpfEqMoveCoordinates(hpfFrequency);
                showCoordinates(hpfFrequency, 0.0, 0);
            }

            @Override
            public void lpfMoveCoordinates(double coordinate) {

            }

            @Override
            public void hpfDoubleClick(int position, double x) {

            }

            @Override
            public void lpfDoubleClick(int position, double x) {

            }
        });
    }

    /**
     * 中间点的弹窗
     *
     * @param position    谁点击
     * @param x           屏幕的X坐标
     * @param coordinateY 该点位的y轴坐标
     */
    private void commonPointsDialog(final int position, double x, double coordinateY) {
        if (activity == null) {
            return;
        }
        EqPoints eqPoints = byBottomTagToEqPoints(position - 1);
        // defaultPoints is the same object as the list entry, so every dialog change edits the
        // entity's point list directly, and later sends read it back through
        // byBottomTagToEqPoints.
        final EqPoints defaultPoints = eqPoints;

        double frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE
                , EqCoordinateTransferUtil.coordinatesTransitionAudio(x))];
        // Before the dialog opens, the point takes the snapped frequency under x and the y value
        // rounded to a whole number, so -3.6 becomes -4.
        defaultPoints.setFrequency(frequency);
        defaultPoints.setGain(Math.round(coordinateY));
        PointsControlNewDialog dialog = PointsControlNewDialog.newInstance(defaultPoints);
        dialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        // The listener is attached after show. Each callback updates defaultPoints before
        // redrawing, because eqMoveCoordinates sends the stored point and not its arguments.
        dialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double gain) {
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(defaultPoints.getFrequency()), gain);
                defaultPoints.setGain(gain);
                eqMoveCoordinates(position, defaultPoints.getFrequency(), gain, defaultPoints.getEqType(), eqWidth(defaultPoints));
            }

            @Override
            public void onAudioType(int type) {
                defaultPoints.setEqType(type);
                // The six-argument call sends the frame but leaves the coordinate text unchanged.
                eqMoveCoordinates(position, defaultPoints.getFrequency(), defaultPoints.getGain(), defaultPoints.getEqType(), eqWidth(defaultPoints), true);
            }

            @Override
            public void onFrequency(int frequencyIndex) {
                // The dialog reports an index into the frequency table, not a frequency.
                double frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[frequencyIndex];
                defaultPoints.setFrequency(frequency);
                mCurveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), defaultPoints.getGain());
                eqMoveCoordinates(position, frequency, defaultPoints.getGain(), defaultPoints.getEqType(), eqWidth(defaultPoints));
            }

            @Override
            public void onqValue(double qValue) {
                defaultPoints.setqValue(qValue);
                // The width drawn is the new qValue as given, and the frame is still built from
                // the stored point.
                eqMoveCoordinates(position, defaultPoints.getFrequency(), defaultPoints.getGain(), defaultPoints.getEqType(), qValue);
            }

            @Override
            public void onLhValue(double shelfFrequency) {
                defaultPoints.setLhValue(shelfFrequency);
                eqMoveCoordinates(position, defaultPoints.getFrequency(), defaultPoints.getGain(), defaultPoints.getEqType(), shelfFrequency);
            }

            @Override
            public void onDialogDismiss() {
                // Posts a close notice to EventBus under the audio tag string.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 麦克风设置弹窗
     */
    public void leftDialog() {
        // Opens the settings dialog seeded from the entity's current values and the wired
        // microphone volume. Each callback stores the new value in the entity first, then builds
        // its frame from the entity's matching send getter.
        if (activity == null) {
            return;
        }
        MicrophoneLeftControlDialog dialog = MicrophoneLeftControlDialog
                .newInstance(entity.getFbeType(), entity.getHpfPointEntity(),
                        entity.getStartLevel(), entity.getStartTime(),
                        entity.getReleaseTime(),
                        entity.getPressureLimitProportion(),
                        mSimpleEntity.getWiredMicrophoneVolume());
        dialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
        dialog.setListener(new MicrophoneLeftControlDialog.OnFragmentInteractionListener() {

            @Override
            public void onFbeType(int type) {
                entity.setFbeType(type);
                byte[] dataMicrophoneMicFbe = activity.beforeSending.getDataMicrophoneMicFbe(entity.sendFbeType());
                // The FBE type goes through the state machine, while the slider values below go
                // through sendAudioByThrottle.
                activity.sendProtocolToStateMachine(dataMicrophoneMicFbe);
            }

            @Override
            public void onHighPass(double frequency) {
                double moveFrequency = 0;
                // With 10 the entity first gets 19.7 while 0 is drawn and sent; 500 stores and
                // sends 303; 150 is used as is. Because hpfEqMoveCoordinates sends, it overwrites
                // the entity's frequency with moveFrequency, so the 10 case ends up stored as 0.
                if (frequency < 19.7) {
                    frequency = 19.7;
                    moveFrequency = 0;
                } else if (frequency > 303.0) {
                    frequency = 303.0;
                    moveFrequency = 303.0;
                } else {
                    moveFrequency = frequency;
                }

                entity.getHpfPointEntity().setFrequency(frequency);
                mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), 0.0);
                hpfEqMoveCoordinates(moveFrequency);
            }

            @Override
            public void onStartLevel(int startLevel) {
                entity.setStartLevel(startLevel);
                byte[] dataMicrophoneStartLevel = activity.beforeSending.getDataMicrophoneStartLevel(entity.sendStartLevel());
                activity.sendAudioByThrottle(dataMicrophoneStartLevel);
            }

            @Override
            public void onStartTime(double startTime) {
                entity.setStartTime(startTime);
                byte[] dataMicrophoneStartTime = activity.beforeSending.getDataMicrophoneStartTime(entity.sendStartTime());
                activity.sendAudioByThrottle(dataMicrophoneStartTime);
            }

            @Override
            public void onReleaseTime(double releaseTime) {
                // The release time is truncated to an int before storing.
                entity.setReleaseTime((int) releaseTime);
                byte[] dataMicrophoneReleaseTime = activity.beforeSending.getDataMicrophoneReleaseTime(entity.sendReleaseTime());
                activity.sendAudioByThrottle(dataMicrophoneReleaseTime);
            }

            @Override
            public void onPressureLimitProportion(double pressureLimitProportion) {
                entity.setPressureLimitProportion(pressureLimitProportion);
                byte[] dataMicrophoneCompressionRatio = activity.beforeSending.getDataMicrophoneCompressionRatio(entity.sendPressureLimitProportion());
                activity.sendAudioByThrottle(dataMicrophoneCompressionRatio);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }

            @Override
            public void onMicrophoneVolume(int progress) {
                // The volume is not sent from here: it is posted as a simple-protocol event with
                // command 236 and the entity's encoded volume.
                mSimpleEntity.setWiredMicrophoneVolume(progress);
                EventBusMessageEventInfo info = new EventBusMessageEventInfo("message_send_simple_protocol");
                info.setSendCmd(236);
                info.setSendData(mSimpleEntity.sendVolumeData(progress));
                EventBus.getDefault().post(info, "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * Resets the active tag's point list to the parser's defaults and redraws it through setEntity
     * without sending. It then sends every point as one batch through sendAudioByAsynchronous.
     * Nothing happens before the chart is bound.
     */
    public void clearEqPoints() {
        if (mCurveChart == null) {
            return;
        }
        // Tags other than 0, 1 and 2 skip the reset but still redraw and resend the current list.
        if (mSelectBottomTag == 0) {
            entity.setEqUiListKtv(null);
            entity.parseFromF9(null);
        } else if (mSelectBottomTag == 1) {
            entity.setEqUiListVideo(null);
            entity.parseFromFA(null);
        } else if (mSelectBottomTag == 2) {
            entity.setEqUiListMeeting(null);
            entity.parseFromFB(null);
        }
        // Old circles are removed before setEntity places the new ones.
        mCurveChart.clearPointsCircle();
        setEntity(entity, mSelectBottomTag);
        List<EqPoints> byBottomTagToEqPointsList = byBottomTagToEqPointsList(mSelectBottomTag);
        if (byBottomTagToEqPointsList == null || byBottomTagToEqPointsList.size() == 0) {
            return;
        }
        List<byte[]> sendList = new ArrayList<>();
        for (EqPoints byBottomTagToEqPoints : byBottomTagToEqPointsList) {
            sendList.add(activity.beforeSending.getDataMicrophoneEq(byBottomTagToEqPoints.toByteArray()));
        }
        activity.sendAudioByAsynchronous(sendList);

    }

    /**
     * Sending variant that also refreshes the coordinate text in that slot's colour.
     */
    private void eqMoveCoordinates(int position, double sendF, double sendGain, int sendT, double sendQ) {
        eqMoveCoordinates(position, sendF, sendGain, sendT, sendQ, true);
        showCoordinates(sendF, sendGain, position);
    }

    /**
     * Converts the point into the integer units eqCalCoeFf takes: frequency truncated, width ×
     * 1000 and gain × 10, so 1000.7 Hz, Q 1.41 and -3.5 dB give 1000, 1410 and -35. Type 1 maps to
     * 3, 2 maps to 4, and others pass through. The returned per-sample gains are scaled by the
     * multiple into row position of doubleGroup, and the main line is redrawn from all slots.
     */
    private void eqMoveCoordinates(int position, double sendF, double sendGain, int sendT, double sendQ, boolean isSend) {
        int frequency = (int) sendF;
        int qualityFactor = (int) (sendQ * 1000);
        short enhancement = (short) (sendGain * 10);
        int gainCompensation = 46875;
        byte type = 0;
        if (sendT == 1) {
            type = 3;
        } else if (sendT == 2) {
            type = 4;
        } else {
            type = (byte) sendT;
        }
        double[] curveXCoordinate = new double[audioListLength];
        // The host must be a MajorActivity; requireNonNull throws once the fragment is detached
        // and getActivity returns null.
        double[] gain = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequency, qualityFactor, enhancement, gainCompensation, type, audioArray);
        for (int i = 0; i < audioListLength; i++) {
            curveXCoordinate[i] = gain[i] * mCurveChart.getGainMultiple();
        }
        doubleGroup[position] = curveXCoordinate;
        mCurveChart.setIndex(position);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        if (!isSend) { // 不发送
            return;
        }
        // The frame is built from the stored EqPoints at position - 1, so callers update the point
        // before calling.
        byte[] b = activity.beforeSending.getDataMicrophoneEq(entity.sendSetEq(byBottomTagToEqPoints(position - 1)));
        activity.sendAudioByThrottle(b);
    }

    /**
     * Sending variant that also shows the frequency with gain 0 in slot 0's colour.
     */
    private void hpfEqMoveCoordinates(double hpfFrequency) {
        hpfEqMoveCoordinates(hpfFrequency, true);
        showCoordinates(hpfFrequency, 0, 0);
    }

    /**
     * Draws slot 0 with a fixed width of 400 (0.4 on the × 1000 scale of eqMoveCoordinates) and no
     * gain. The frequency is truncated first, so anything below 20 Hz, including the 0 used when
     * the filter is below range, gets type 0 and everything else gets type -1.
     */
    private void hpfEqMoveCoordinates(double hpfFrequency, boolean isSend) {
        int frequency = (int) hpfFrequency;
        int qualityFactor = 400;
        short enhancement = 0;
        int gainCompensation = 46875;
        byte type = -1;
        if (frequency <= 19.7) {
            type = 0;
        }
        double[] gain = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequency, qualityFactor, enhancement, gainCompensation, type, audioArray);
        double[] curveXCoordinate = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            curveXCoordinate[i] = gain[i] * mCurveChart.getGainMultiple();
        }
        doubleGroup[0] = curveXCoordinate;
        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        if (!isSend) { // 不发送
            return;
        }
        // When sending, the entity takes the drawn frequency before genSetHpf builds the frame.
        entity.getHpfPointEntity().setFrequency(hpfFrequency);
        byte[] b = activity.beforeSending.getDataMicrophoneHighPass(entity.getHpfPointEntity().genSetHpf());
        Timber.d("wjhh 发送有线麦克风高通:" + HexConversionUtils.bytesToHex(b));
        activity.sendAudioByThrottle(b);
    }

    private void showCoordinates(double frequency, double gain, int position) {
        // Gain is rounded half up to one decimal for display: -3.25 becomes -3.3 and 2.04 becomes
        // 2.0. The frequency is shown unrounded, and position picks the text colour from
        // COLOR_COLLECTION, so it must be a valid index there.
        BigDecimal bigDecimal = BigDecimal.valueOf(gain);
        gain = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String content = "频率 " + frequency + "Hz" + "  增益 " + gain + "dB";
        // API 23 and later use the overload that takes a theme; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[position]));
        }
        tvCoordinates.setText(content);
        tvCoordinates.setVisibility(View.VISIBLE);

    }

    @OnClick({R2.id.tv_spectrum})
    public void onClickViews(View v) {
        int id = v.getId();
        if (id == R.id.tv_spectrum) {
            // A second tap stops capture. Otherwise the button is marked selected before the
            // permission check, so the permission result can start capture if it is still
            // selected.
            if (tvSpectrum.isSelected()) {
                tvSpectrum.setSelected(false);
                stopAudioRecord();
                return;
            }
            tvSpectrum.setSelected(true);
            if (askPermission()) {
                return;
            }
            startAudioRecord();
        }
    }

    private boolean askPermission() {
        // Returns true only when a request was launched; below API 23 it always returns false and
        // capture starts at once.
        boolean b = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissions.clear();
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
            }
            if (!permissions.isEmpty()) {//有权限没有通过，需要申请
                String[] reqQXArray = permissions.toArray(new String[permissions.size()]);
                requestPermissions(reqQXArray, 1);//在Fragment中申请，结果在本Fragment的onRequestPermissionsResult中处理
                b = true;
            }
        }
        return b;
    }

    /**
     * 授权回调处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // result stays true only if every permission was granted. A refusal clears the spectrum
        // selection, and an empty result array counts as granted.
        if (requestCode == 1) {
            boolean result = true;
            for (int i = 0; i < permissions.length; i++) {
                if (result && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    result = true;
                } else {
                    result = false;
                }
            }
            if (!result) {
                Timber.e("授权结果（至少有一项没有授权）,result=%s", result);
                tvSpectrum.setSelected(false);
            } else {
                // Capture starts only if the button was not deselected while the request was
                // pending.
                if (tvSpectrum.isSelected()) {
                    startAudioRecord();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void startAudioRecord() {
        // One recorder is kept and reused across toggles.
        if (demo == null) {
            demo = new AudioRecordDemo();
        }
        mCurveChart.setChangeColor(true);
        // The read callback hands each buffer to the chart on the UI thread, and it is installed
        // before getNoiseLevel is called.
        demo.setAudioRecordReadEvent(buffer -> {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> mCurveChart.setBuffer(buffer));
        });
        demo.getNoiseLevel();
    }

    private void stopAudioRecord() {
        // The recorder is stopped by clearing its run flag rather than released, so the next start
        // reuses it.
        mCurveChart.setChangeColor(false);
        if (demo != null) {
            demo.setGetVoiceRun(false);
        }
    }

    /**
     * The index is into the active list, which is the chart slot minus one; tags other than 0 and
     * 1 read getEqUiListMeeting.
     */
    public EqPoints byBottomTagToEqPoints(int position) {
        return mSelectBottomTag == 0 ? entity.getEqUiListKtv().get(position) :
                mSelectBottomTag == 1 ? entity.getEqUiListVideo().get(position) : entity.getEqUiListMeeting().get(position);
    }


    /**
     * The argument is a bottom tag: 0 for getEqUiListKtv, 1 for getEqUiListVideo, anything else
     * for getEqUiListMeeting.
     */
    public List<EqPoints> byBottomTagToEqPointsList(int position) {
        return position == 0 ? entity.getEqUiListKtv() :
                position == 1 ? entity.getEqUiListVideo() : entity.getEqUiListMeeting();
    }

    /**
     * Type 0 points use qValue as their width; every other type uses lhValue.
     */
    private double eqWidth(EqPoints points) {
        return points.getEqType() == 0 ? points.getqValue() : points.getLhValue();
    }

}
