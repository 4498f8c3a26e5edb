/*
 * Android fragment that shows the music-channel equalizer as a curve chart and keeps the
 * activity's shared MusicEntity in step with the user's edits. Row 0 of the chart's per-point data
 * holds the high-pass filter response and rows 1 onward hold the EQ points, whose list index is
 * one less than their chart position. Each drag or dialog change runs the activity's eqCalCoeFf
 * for that point, scales the response into chart units, sums all rows into the main line and,
 * unless told not to, encodes the point with activity.beforeSending and sends it. initMusic runs
 * from onCreate; initView, initEvent and initData must run before setMusicEntity or any edit,
 * because those need the bound views, audioArray and doubleGroup.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment;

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
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.EventBusMessageEventInfo;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.effector.mvp.model.entity.EqPoints;
import cn.com.jaltevio.effector.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.effector.mvp.model.entity.HpfOrLpfPointEntity;
import cn.com.jaltevio.effector.mvp.model.entity.MusicEntity;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.MusicLeftControlDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

import static cn.com.jaltevio.effector.app.protocol.HexConversionUtils.searchInsert;
import static cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil.audioTransitionCoordinates;
import static cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil.coordinatesTransitionAudio;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.COLOR_COLLECTION;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.MAX_AUDIO_VALUE;
import static cn.com.jaltevio.effector.mvp.model.entity.EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE;

public class MusicFragment extends Fragment {

    @BindView(R2.id.view_curve_chart)
    CurveChart mCurveChart;

    @BindView(R2.id.v_mask)
    FrameLayout vMask;
    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;

    /**
     * Host activity, cast once in onCreate; the curve maths, sending and the shared GlobalEntity
     * all go through it.
     */
    private MajorActivity activity;
    private int audioListLength;
    /**
     * Copy of EqDefaultConstant.getAudioValue(), passed as the sample axis to every eqCalCoeFf
     * call.
     */
    private double[] audioArray;
    /**
     * Set by initMusic to the activity's GlobalEntity's MusicEntity object, and replaced by
     * setMusicEntity with whichever entity it is given.
     */
    private MusicEntity musicEntity;
    /**
     * One response curve per chart point, in chart units: row 0 is the high-pass filter, row k is
     * the EQ point drawn at position k.
     */
    private double[][] doubleGroup;
    private static final String TAG_POINT = "MusicPointFragment";
    private static final String TAG_LEFT = "MusicLeftFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MajorActivity) getActivity();
        // Runs before any view exists, so only the model is prepared here; nothing is drawn.
        initMusic();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.effect_fragment_eq_panel, container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first so the gain multiple is set before setChart derives the axis
        // limits from it.
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Binding a click to the mask makes it take taps while visible; the handler ignores them.
     */
    @OnClick({R2.id.v_mask})
    protected void onClickView(View v) {
        int i = v.getId();
        if (v.getId() == R.id.v_mask) {
            return;
        }

        Timber.tag(TAG_LOG).i("点击事件,%s", i);

    }

    private static final String TAG_LOG = "MusicFragment";

    private void initView() {
        // Eight slots: slot 0 for the high-pass handle, the rest for EQ points.
        mCurveChart.setPointNum(8);
        // Gains in dB are multiplied by 10000 to get chart units, e.g. -3.5 dB becomes -35000.
        mCurveChart.setGainMultiple(10000);
        setChart(mCurveChart);

        // With the high-pass handle on, EQ positions shift up by one; moveCoordinates and
        // commonPointsDialog rely on this when they subtract one.
        mCurveChart.setHpfPoint(true);
    }

    private void initData() {
        // The chart starts as a flat zero line, and doubleGroup is sized here; setMusicEntity and
        // every edit write into it, so they need this to have run.
        List<Double> audioValue = EqDefaultConstant.getAudioValue();
        audioListLength = audioValue.size();

        double[] myDrawValue = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            myDrawValue[i] = 0;
            audioArray[i] = audioValue.get(i);
        }
        mCurveChart.setValue(myDrawValue);
        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        mCurveChart.setMoreData(doubleGroup);
    }

    private void setChart(DrawLineChart lineChart) {
        lineChart.setBrokenLineLTRB(50, 20, 20, 20);
        lineChart.setRadius(2.5f);
        lineChart.setCircleWidth(1);
        // Limits are in chart units, 12 dB and -24 dB times the gain multiple, so the multiple
        // must be set before this call.
        lineChart.setMaxValue(12 * lineChart.getGainMultiple());
        lineChart.setMinValue(-24 * lineChart.getGainMultiple());
        lineChart.setNumberLine(7);
        lineChart.setBorderTextSize(10);
        lineChart.setBorderWidth(2);
        lineChart.setBrokenLineTextSize(30);
        lineChart.setBrokenLineWidth(2);
        lineChart.setBorderTransverseLineWidth(0.3f);
    }

    /**
     * Builds the combined curve by adding, for each of the first MAX_AUDIO_VALUE samples, every
     * point's row; e.g. -2 dB from the high pass plus +3 dB from one EQ point gives +1 dB (10000
     * chart units).
     */
    private void drawMainLine(double[][] arr) {
        double[] valueDoubleArr = new double[MAX_AUDIO_VALUE];
        for (int i = 0; i < MAX_AUDIO_VALUE; i++) {
            valueDoubleArr[i] = 0;
            for (int j = 0; j < mCurveChart.getPointNum(); j++) {
                valueDoubleArr[i] += arr[j][i];
            }
        }
        mCurveChart.setValue(valueDoubleArr);
    }

    /**
     * Redraws the whole chart from an entity without sending anything: it fills in default points
     * when the list is empty, clamps each point and redraws it, then places the high-pass handle
     * and the pass mask.
     */
    public void setMusicEntity(MusicEntity musicEntity) {
        List<EqPoints> eqUiList = musicEntity.getEqUiList();
        if (musicEntity.getEqUiList() == null || musicEntity.getEqUiList().size() == 0) {
            double[] pointNum = MUSIC_POINT_FREQUENCY_DEFAULT_VALUE;
            int length = pointNum.length;
            eqUiList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0);
                eqPoints.setEqType(0);
                eqPoints.setFrequency(pointNum[i]);
                eqPoints.setPosition(i);
                eqUiList.add(eqPoints);
            }
            musicEntity.setEqUiList(eqUiList);
        }

        // A point's position is its list index; it is drawn one slot higher because slot 0 belongs
        // to the high-pass handle.
        for (EqPoints eqPoints : eqUiList) {
            int position = eqPoints.getPosition();
            if (mCurveChart.isHpfPoint()) {
                position++;
            }
            double value;
            if (eqPoints.getEqType() == 0) {
                value = eqPoints.getqValue();
                // Width values below 0.4 reset to 1 and values above 128 cap at 128, e.g. 0.2
                // becomes 1 and 200 becomes 128; pointValue below reads the clamped value back
                // from the point.
                if (value < 0.4) {
                    eqPoints.setqValue(1f);
                } else if (value > 128) {
                    eqPoints.setqValue(128f);
                }
            } else {
                value = eqPoints.getLhValue();
                if (value < 0.4) {
                    eqPoints.setLhValue(1f);
                } else if (value > 128) {
                    eqPoints.setLhValue(128f);
                }
            }
            // The clamped frequency is used only for drawing and the curve; the point's stored
            // frequency is left as it was.
            double frequency = eqPoints.getFrequency();
            if (frequency < EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            } else if (frequency > EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }
            mCurveChart.setmPointsCircle(position, audioTransitionCoordinates(frequency), eqPoints.getGain());
            // isSend is false, so loading an entity only redraws and never sends.
            eqMoveCoordinates(position, frequency, eqPoints.getGain(), eqPoints.getEqType(), pointValue(eqPoints), false);
        }

        if (mCurveChart.isHpfPoint()) {
            HpfOrLpfPointEntity hpfOrLpfPointEntity = musicEntity.getHpfPointEntity();
            // Below 19.7 Hz the high pass is stored as 0 (off) while its circle stays at 19.7 Hz
            double hpfFrequency = 0;
            double circleFrequency = 19.7;
            if (hpfOrLpfPointEntity == null) {
                hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
                hpfOrLpfPointEntity.setFrequency(0);
                hpfOrLpfPointEntity.setPosition(0);
                hpfOrLpfPointEntity.setHpfSlope(12);
            } else {
                double frequency = hpfOrLpfPointEntity.getFrequency();
                // Frequencies from 19.7 to 303 Hz are kept, higher ones cap at 303, e.g. 500 Hz is
                // drawn and stored as 303.
                if (!(frequency < 19.7)) {
                    if (frequency > 303) {
                        circleFrequency = 303;
                    } else {
                        circleFrequency = frequency;
                    }
                    hpfFrequency = circleFrequency;
                }
                hpfOrLpfPointEntity.setFrequency(hpfFrequency);
            }
            musicEntity.setHpfPointEntity(hpfOrLpfPointEntity);
            mCurveChart.setmPointsCircle(0, audioTransitionCoordinates(circleFrequency), 0);
            // Passes the stored value, so a filter stored as 0 is computed with filter type 0.
            hpfEqMoveCoordinates(hpfFrequency, hpfOrLpfPointEntity.getHpfSlope(), false);
        }

        eqPassMaskVisible(musicEntity.isPass(), false);
        this.musicEntity = musicEntity;
    }

    /**
     * Makes sure the activity holds a GlobalEntity and a MusicEntity, then resets input port to 1,
     * input gain to 0 and pass to false on every creation of the fragment.
     */
    private void initMusic() {
        if (activity == null) {
            return;
        }
        if (activity.getGlobalEntity() == null) {
            activity.setGlobalEntity(new GlobalEntity());
        }
        musicEntity = activity.getGlobalEntity().getMusicEntity();
        if (musicEntity == null) {
            musicEntity = new MusicEntity();
            activity.getGlobalEntity().setMusicEntity(musicEntity);
        }

        musicEntity.setMusicInputPort(1);
        musicEntity.setMusicInputDb(0);
        musicEntity.setPass(false);

        // A new high-pass entity starts at 19.7 Hz with slope 12.
        if (musicEntity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity entity = new HpfOrLpfPointEntity();
            entity.setFrequency(19.7);
            entity.setHpfSlope(12);
            musicEntity.setHpfPointEntity(entity);
        }

        List<EqPoints> eqUiList = musicEntity.getEqUiList();
        if (eqUiList == null || eqUiList.size() == 0) {
            double[] pointNum = MUSIC_POINT_FREQUENCY_DEFAULT_VALUE;
            int length = pointNum.length;
            eqUiList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0);
                eqPoints.setEqType(0);
                eqPoints.setFrequency(pointNum[i]);
                eqPoints.setPosition(i);
                eqUiList.add(eqPoints);
            }
            musicEntity.setEqUiList(eqUiList);
        }
    }

    private void initEvent() {
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void onClick(int i) {
            }


            @Override
            public void hpfMoveCoordinates(double coordinateX) {
                // The x coordinate is turned into a frequency and snapped to a table entry via
                // searchInsert, so the handle only takes tabled frequencies.
                int index = searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, coordinatesTransitionAudio(coordinateX));
                double freq = EQ_FREQUENCY_CORRESPONDING_VALUE[index];
                double freq2 = freq;
                // Below 19.7 Hz the handle stays drawn at 19.7 while 0 is stored and used for the
                // curve; above 303 both cap at 303.
                if (freq < 19.7) {
                    freq = 19.7;
                    freq2 = 0;
                }
                if (freq > 303) {
                    freq = 303;
                    freq2 = 303;
                }
                musicEntity.getHpfPointEntity().setFrequency(freq2);
                int slope = 12;
                if (musicEntity.getHpfPointEntity() != null) {
                    slope = musicEntity.getHpfPointEntity().getHpfSlope();
                }
                mCurveChart.setmPointsCircle(0, audioTransitionCoordinates(freq), 0);
                hpfEqMoveCoordinates(freq2, slope);
                // Position 0 selects the first colour and the gain shown is always 0 for the
                // high-pass handle.
                showCoordinates(freq2, 0, 0);
            }

            @Override
            public void moveCoordinates(double coordinateX, double coordinateY, int position) {
                int index = searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, coordinatesTransitionAudio(coordinateX));
                double freq = EQ_FREQUENCY_CORRESPONDING_VALUE[index];

                if (musicEntity == null) {
                    return;
                }
                // Converts chart units back to dB, e.g. y = -35000 with multiple 10000 gives -3.5
                // dB.
                double gain = coordinateY / mCurveChart.getGainMultiple();

                // position - 1 maps the chart slot to the list index, since slot 0 is the
                // high-pass handle.
                EqPoints eqPoints = musicEntity.getEqUiList().get(position - 1);
                eqPoints.setFrequency(freq);
                eqPoints.setGain(gain);
                eqMoveCoordinates(position, freq, gain, eqPoints.getEqType(), pointValue(eqPoints));
                showCoordinates(freq, gain, position);
            }

            @Override
            public void commonDoubleClick(int position, double coordinateX, double coordinateY) {
                commonPointsDialog(position, coordinateX, coordinateY);
            }

            @Override
            public void lpfDoubleClick(int position, double coordinateX) {

            }

            @Override
            public void hpfDoubleClick(int position, double coordinateX) {

            }

            @Override
            public void lpfMoveCoordinates(double coordinateX) {

            }

            @Override
            public void moveLeaveEvent() {
                // Hides the frequency/gain readout once the finger leaves the chart.
                tvCoordinates.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Snaps the tapped point to the double-click coordinates, opens the point dialog on it, and
     * re-runs eqMoveCoordinates on each dialog change so the curve and device follow.
     */
    private void commonPointsDialog(int position, double coordinateX, double coordinateY) {
        if (activity == null) {
            return;
        }

        // position - 1 maps the chart slot back to the list index, as in moveCoordinates.
        EqPoints eqPoints = musicEntity.getEqUiList().get(position - 1);
        int index = searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, coordinatesTransitionAudio(coordinateX));
        eqPoints.setFrequency(EQ_FREQUENCY_CORRESPONDING_VALUE[index]);
        // The chart reports a double-click's gain already in dB.
        eqPoints.setGain(coordinateY);
        PointsControlNewDialog controlNewDialog = PointsControlNewDialog.newInstance(eqPoints);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        controlNewDialog.show(supportFragmentManager, TAG_POINT);
        controlNewDialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double gain) {
                mCurveChart.setmPointsCircle(position, audioTransitionCoordinates(eqPoints.getFrequency()), gain);
                eqPoints.setGain(gain);
                // Uses the five-argument overload, so every gain change is sent.
                eqMoveCoordinates(position, eqPoints.getFrequency(), gain, eqPoints.getEqType(), pointValue(eqPoints));
            }

            @Override
            public void onAudioType(int eqType) {
                eqPoints.setEqType(eqType);
                eqMoveCoordinates(position, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), pointValue(eqPoints), true);
            }

            @Override
            public void onFrequency(int position_frequency) {
                // The dialog reports a table index, not a frequency, so it is looked up in
                // EQ_FREQUENCY_CORRESPONDING_VALUE.
                double freq = EQ_FREQUENCY_CORRESPONDING_VALUE[position_frequency];
                eqPoints.setFrequency(freq);
                mCurveChart.setmPointsCircle(position, audioTransitionCoordinates(freq), eqPoints.getGain());
                eqMoveCoordinates(position, freq, eqPoints.getGain(), eqPoints.getEqType(), pointValue(eqPoints));
            }

            @Override
            public void onqValue(double qValue) {
                eqPoints.setqValue(qValue);
                // The new value goes straight to the curve; pointValue is not used because the
                // dialog already chose which width this is.
                eqMoveCoordinates(position, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), qValue);
            }

            @Override
            public void onLhValue(double lhValue) {
                eqPoints.setLhValue(lhValue);
                eqMoveCoordinates(position, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), lhValue);
            }

            @Override
            public void onDialogDismiss() {
                // Posts a close notice on the shared audio tag so subscribers know the point
                // dialog is gone.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * Opens the input and high-pass dialog on the live high-pass entity, so its changes write
     * straight into musicEntity.
     */
    public void leftDialog() {
        // 左侧
        if (activity == null) {
            return;
        }
        // initMusic normally leaves a high-pass entity in place, so this is the object the dialog
        // edits.
        HpfOrLpfPointEntity hpfOrLpfPointEntity = musicEntity.getHpfPointEntity();
        if (musicEntity.getHpfPointEntity() == null) {
            hpfOrLpfPointEntity.setHpfSlope(12);
        }
        MusicLeftControlDialog leftControlDialog = MusicLeftControlDialog.newInstance(musicEntity.getMusicInputPort(), musicEntity.getMusicInputDb(), hpfOrLpfPointEntity);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        leftControlDialog.show(supportFragmentManager, TAG_LEFT);
        leftControlDialog.setListener(new MusicLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicInput(int position) {
                sendLeftMusicInput(position);
            }

            @Override
            public void onMusicInputGain(int db) {
                sendLeftMusicInputGain(db);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }

            // Circle position and curve frequency are kept apart: e.g. 10 Hz draws the handle at
            // 19.7, while the local named gain is 0 and hpfEqMoveCoordinates stores that 0 in the
            // entity, overwriting the 19.7 written just before it.
            @Override
            public void onSeekBarProgress(double frequency) {
                double gain = 0;
                if (frequency < 19.7) {
                    frequency = 19.7;
                    gain = 0;
                } else if (frequency > 303) {
                    frequency = 303;
                    gain = 303;
                } else {
                    gain = frequency;
                }
                hpfOrLpfPointEntity.setFrequency(frequency);
                mCurveChart.setmPointsCircle(0, audioTransitionCoordinates(frequency), 0);
                hpfEqMoveCoordinates(gain, hpfOrLpfPointEntity.getHpfSlope());
            }

            @Override
            public void onWaveRateOfSlope(int waveRateOfSlope) {
                hpfOrLpfPointEntity.setHpfSlope(waveRateOfSlope);
                double frequency = hpfOrLpfPointEntity.getFrequency();
                double gain = 0;
                if (frequency < 19.7) {
                    frequency = 19.7;
                    gain = 0;
                } else if (frequency > 303) {
                    frequency = 303;
                    gain = 303;
                } else {
                    gain = frequency;
                }
                mCurveChart.setmPointsCircle(0, audioTransitionCoordinates(frequency), 0);
                hpfEqMoveCoordinates(gain, waveRateOfSlope);
            }
        });
    }


    /**
     * 开关音频
     */
    public void eqPassMaskVisible(boolean b, boolean isSend) {
        // A visible mask covers the chart to show the EQ is bypassed and absorbs taps.
        if (b) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }

        // Needs activity and musicEntity to be set; both are dereferenced without a check.
        activity.isEqPass(b);

        musicEntity.setPass(b);
        if (!isSend) {
            return;
        }
        // Only sent when isSend is true; setMusicEntity passes false so loading never echoes back
        // to the device.
        byte[] dataMusicEqPass = activity.beforeSending.getDataMusicEqPass(musicEntity.genSetPass());
        activity.sendProtocolToStateMachine(dataMusicEqPass);

    }

    /**
     * 清除所有EQ点
     */
    public void clearEqPoints() {
        // Until the view is bound there is nothing to clear, so nothing happens before
        // onCreateView.
        if (mCurveChart == null) {
            return;
        }
        mCurveChart.clearPointsCircle();
        // Nulling the list makes setMusicEntity rebuild the default points; it also redraws the
        // high-pass handle and the pass mask without sending.
        musicEntity.setEqUiList(null);
        setMusicEntity(musicEntity);

        List<EqPoints> eqUiList = musicEntity.getEqUiList();
        if (eqUiList == null || eqUiList.size() == 0) {
            return;
        }
        // Each rebuilt point is encoded and sent as one batch through sendAudioByAsynchronous,
        // rather than throttled one by one.
        List<byte[]> list = new ArrayList<>();
        for (EqPoints item : eqUiList) {
            list.add(activity.beforeSending.getDataMusicEq(item.toByteArray()));
        }
        activity.sendAudioByAsynchronous(list);
    }


    private void eqMoveCoordinates(int position, double frequency, double gain, int eqType, double value) {
        eqMoveCoordinates(position, frequency, gain, eqType, value, true);
    }

    /**
     * Type 0 uses the Q value; every other type uses the width stored in the lh field.
     */
    private double pointValue(EqPoints eqPoints) {
        return eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue();
    }

    /**
     * Recomputes one EQ point's curve into its doubleGroup row and redraws; with isSend, sends the
     * point at list index position - 1.
     */
    private void eqMoveCoordinates(int position, double frequency, double gain, int eqType, double value, boolean isSend) {
        // Values are packed as integers: frequency truncated, width times 1000 and gain times 10,
        // e.g. 1000.6 Hz, Q 1.0 and -3.5 dB give 1000, 1000 and -35.
        int frequencyInt = (int) (frequency);
        int shock_factor = (int) (value * 1000);
        short gainInt = (short) (gain * 10);
        int filtertype;

        // Types 1 and 2 map to filter codes 3 and 4; any other type passes through unchanged.
        if (eqType == 1) {
            filtertype = 3;
        } else if (eqType == 2) {
            filtertype = 4;
        } else {
            filtertype = eqType;
        }

        int samplerate = 46875;
        double[] doubleArr = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequencyInt, shock_factor, gainInt, samplerate, (byte) filtertype, audioArray);
        double[] doubleTemp = new double[audioListLength];
        for (int j = 0; j < audioListLength; j++) {
            // The response is scaled into chart units by the gain multiple, matching the axis
            // limits set in setChart.
            doubleTemp[j] = doubleArr[j] * mCurveChart.getGainMultiple();
        }
        this.doubleGroup[position] = doubleTemp;
        mCurveChart.setIndex(position);
        mCurveChart.setMoreData(this.doubleGroup);
        drawMainLine(this.doubleGroup);
        if (!isSend) {
            return;
        }
        byte[] dataMusicEq = activity.beforeSending.getDataMusicEq(musicEntity.genSetEq(position - 1));
        activity.sendAudioByThrottle(dataMusicEq);
    }

    /**
     * The second argument carries the filter slope, as it does in the three-argument overload.
     */
    private void hpfEqMoveCoordinates(double frequency, int position) {
        hpfEqMoveCoordinates(frequency, position, true);
    }

    private void hpfEqMoveCoordinates(double frequency, int position, boolean isSend) {
        int frequencyInt = (int) (frequency);
        int filterType = 0;
        // A truncated frequency of 19 or less, including a stored 0, gives filter type 0;
        // otherwise slope 24 gives -2 and any other slope -1, e.g. 100 Hz at slope 24 uses type
        // -2.
        if (frequencyInt <= 19.7) {
            filterType = 0;
        } else if (position == 24) {
            filterType = -2;
        } else {
            filterType = -1;
        }
        // The high pass always uses a fixed width code of 400 and zero gain.
        double[] doubleArr = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(frequencyInt, 400, (short) 0, 46875, (byte) filterType, audioArray);
        double[] doubleTemp = new double[audioListLength];
        for (int j = 0; j < audioListLength; j++) {
            doubleTemp[j] = doubleArr[j] * mCurveChart.getGainMultiple();
        }
        this.doubleGroup[0] = doubleTemp;
        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(this.doubleGroup);
        drawMainLine(this.doubleGroup);
        if (!isSend) {
            return;
        }
        // The frequency and slope are written back before encoding, so the entity holds exactly
        // what was sent.
        musicEntity.getHpfPointEntity().setFrequency(frequency);
        musicEntity.getHpfPointEntity().setHpfSlope(position);
        byte[] dataMusicHighPassAndFilterSlope = activity.beforeSending.getDataMusicHighPassAndFilterSlope(musicEntity.getHpfPointEntity().genSetHpfAndSlope());
        activity.sendAudioByThrottle(dataMusicHighPassAndFilterSlope);

    }

    /**
     * 选择
     */
    private void sendLeftMusicInput(int position) {
        // The port is stored before encoding because genSetMusicInputPort reads it from the
        // entity.
        musicEntity.setMusicInputPort(position);
        byte[] dataMusicInput = activity.beforeSending.getDataMusicInput(musicEntity.genSetMusicInputPort());
        activity.sendProtocolToStateMachine(dataMusicInput);
    }

    private void sendLeftMusicInputGain(int db) {
        // Same order as the input port: store the dB value, then encode from the entity and send.
        musicEntity.setMusicInputDb(db);
        byte[] dataMusicGainInput = activity.beforeSending.getDataMusicGainInput(musicEntity.genSetMusicInputDb());
        activity.sendProtocolToStateMachine(dataMusicGainInput);
    }

    private void showCoordinates(double eqFrequency, double gainMultiple, int position) {
        // Gain is rounded half-up to one decimal, e.g. -3.45 shows as -3.5 dB.
        gainMultiple = BigDecimal.valueOf(gainMultiple).setScale(1, RoundingMode.HALF_UP)
                .doubleValue();
        String sb = "频率 " +
                +eqFrequency +
                "Hz" +
                "  增益 " +
                gainMultiple +
                "dB";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Text colour follows the point's slot in COLOR_COLLECTION; from API 23 the
            // theme-aware getColor overload is used.
            tvCoordinates.setTextColor(getResources().getColor(COLOR_COLLECTION[position], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(COLOR_COLLECTION[position]));
        }
        tvCoordinates.setText(sb);
        tvCoordinates.setVisibility(View.VISIBLE);
    }

}
