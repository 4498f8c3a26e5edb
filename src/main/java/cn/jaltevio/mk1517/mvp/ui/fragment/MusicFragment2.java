/*
 * Shows and edits a five-point music EQ on a chart, keeps the settings in the activity's shared
 * MusicEntity and MajorEntity, and sends each change to the device through MajorActivity. onCreate
 * fills in default settings, and onCreateView binds the views. onActivityCreated then sets up the
 * chart, the touch callback and the curve buffers, in that order. Each point's response is
 * computed by eqCalCoeFf over audioArray, scaled, and stored as one row of doubleGroup;
 * drawMainLine adds the rows into the overall curve. setMusicEntity and every eqMoveCoordinates
 * call read doubleGroup and audioArray, so they need initData to have run first.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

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

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.EventBusMessageEventInfo;
import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.mk1517.app.utils.EqDefaultConstant;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MajorEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MusicEntity;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.MusicLeftControlDialog;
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

public class MusicFragment2 extends Fragment {

    /**
     * Timber log tag, plus the fragment-manager tags for the input/HPF dialog and the point
     * dialog.
     */
    private static final String TAG_LOG           = "MusicFragment2";
    private static final String TAG_LEFT          = "MusicLeftFragment";
    private static final String TAG_POINT         = "MusicPointFragment";
    /**
     * Settings being edited: taken from the global entity in initMusic and replaced by
     * setMusicEntity; the touch and dialog callbacks change it in place.
     */
    private MusicEntity         musicEntity;
    @BindView(R2.id.curve_chart)
    SpectrumChart curveChart;

    @BindView(R2.id.v_mask)
    FrameLayout vMask;
    @BindView(R2.id.tv_coordinates)
    TextView    tvCoordinates;
    /**
     * Host activity, cast in onCreate; the null checks below guard against a fragment that has no
     * host.
     */
    private MajorActivity activity;
    /**
     * Length of the frequency grid, set in initData; it stays 0 until then, so any curve computed
     * earlier is an empty array.
     */
    private int           audioListLength;
    //原始音频数据
    private double[]    audioArray;
    /**
     * One row per chart point (getPointNum rows, 5 after initView), each audioListLength long;
     * eqMoveCoordinates and hpfEqMoveCoordinates replace whole rows.
     */
    private double[][]         doubleGroup;


    /**
     * Loads a settings object into the chart without sending anything to the device. Bottom tag 0,
     * 1 or 2 replaces the entity's own list with the KTV, cinema or meeting list; any other tag
     * keeps the entity's list. An empty or null result is replaced by the default points. Each
     * point is then clamped, drawn and given a curve. Returns at once when the entity or activity
     * is null.
     */
    public void setMusicEntity(MusicEntity musicEntity) {
        if (musicEntity == null || activity == null) {
            return;
        }
        if (musicEntity.getEqUiList() == null) {
            musicEntity.setEqUiList(new ArrayList<>());
        }

        MajorEntity majorEntity = activity.getGlobalEntity().getMajorEntity();
        if (majorEntity.getBottomTagSelect() == 0) {
            musicEntity.setEqUiList(majorEntity.getMusicEqKtvUiList());
        } else if (majorEntity.getBottomTagSelect() == 1) {
            musicEntity.setEqUiList(majorEntity.getMusicEqCinemaUiList());
        } else if (majorEntity.getBottomTagSelect() == 2) {
            musicEntity.setEqUiList(majorEntity.getMusicEqMeetingUiList());
        }

        List<EqPoints> eqUiList = musicEntity.getEqUiList();

        // Default points: Q 1.0, L/H 0.4, gain 0, type 0, position i, and frequency from the
        // default table. L/H 0.4 is not below the 0.4 floor, so the clamp below leaves it as is.
        if (eqUiList == null || eqUiList.size() == 0) {
            double[] musicPointFrequency = EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE;
            int length = musicPointFrequency.length;
            eqUiList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1.0);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0);
                eqPoints.setEqType(0);
                eqPoints.setFrequency(musicPointFrequency[i]);
                eqPoints.setPosition(i);
                eqUiList.add(eqPoints);
            }
            musicEntity.setEqUiList(eqUiList);
        }
        for (EqPoints eqPoints : eqUiList) {
            int position = eqPoints.getPosition();
            // With a high-pass slot, chart slot 0 holds the HPF point, so EQ position 0 moves to
            // slot 1. initView turns the slot off, so positions normally map straight to rows.
            if (curveChart.isHpfPoint()) {
                position = position + 1;
            }
            double lhValue;
            if (eqPoints.getEqType() == 0) {
                lhValue = eqPoints.getqValue();
                // A Q or L/H value below 0.4 is reset to 1.0, and one above 128 is capped at 128.
                // The local value passed on below is the corrected one.
                if (lhValue < 0.4) {
                    eqPoints.setqValue(1.0);
                } else if (lhValue > 128) {
                    eqPoints.setqValue(128);
                }

            } else {
                lhValue = eqPoints.getLhValue();
                if (lhValue < 0.4) {
                    eqPoints.setLhValue(1.0);
                } else if (lhValue > 128) {
                    eqPoints.setLhValue(128);
                }
            }
            // Read again after the clamp, so a stored Q of 0.2 reaches the curve as 1.0.
            lhValue = eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue();

            // The clamp is local to this loop: a point stored at 15 Hz is drawn and computed at 20
            // Hz, but its stored frequency stays 15.
            double eqPointsFrequency = eqPoints.getFrequency();
            if (eqPointsFrequency < 20.0) {
                eqPointsFrequency = 20.0;
            } else if (eqPointsFrequency > 20000.0) {
                eqPointsFrequency = 20000.0;
            }
            curveChart.setmPointsCircle(
                    position,
                    EqCoordinateTransferUtil.audioTransitionCoordinates(eqPointsFrequency),
                    eqPoints.getGain());
            // isRefresh false computes and draws the curve only; loading a list never sends a
            // protocol frame.
            eqMoveCoordinates(
                    position,
                    eqPointsFrequency,
                    eqPoints.getGain(),
                    eqPoints.getEqType(),
                    lhValue,
                    false);
        }
        // Applies the entity's pass flag to the mask and the activity without sending it.
        eqPassMaskVisible(musicEntity.isPass(), false);
        // Stored only after the loop; this is safe because the non-sending eqMoveCoordinates path
        // never reads this.musicEntity.
        this.musicEntity = musicEntity;
        boolean slideEq = activity.getGlobalEntity().getMajorEntity().isSlideEq();
        curveChart.setSlidingPoint(slideEq);
        // With sliding off, the coordinate label is shown for the last point in the list, in that
        // point's colour.
        if (!slideEq) {
            tvCoordinates.setVisibility(View.VISIBLE);
            int index = eqUiList.size() - 1;
            EqPoints eqPoints = eqUiList.get(index);
            showCoordinates(eqPoints.getFrequency(), eqPoints.getGain(), index);
        } else {
            tvCoordinates.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initMusic, which returns early when activity is null; a host that is
        // not a MajorActivity throws ClassCastException here.
        activity = (MajorActivity) getActivity();
        initMusic();
    }

    /**
     * Makes sure the global entity, the music entity, a default HPF (19.7 Hz, slope 12) and the EQ
     * point list exist. Input port 1, input 0 dB and pass off are forced each time the fragment is
     * created, whatever was stored before.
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
        if (musicEntity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setFrequency(19.7);
            hpfPointEntity.setHpfSlope(12);
            musicEntity.setHpfPointEntity(hpfPointEntity);
        }
        List<EqPoints> eqUiList = musicEntity.getEqUiList();
        if (eqUiList == null || eqUiList.size() == 0) {
            double[] musicPointFrequency = EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE;
            int length = musicPointFrequency.length;
            eqUiList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1.0);
                eqPoints.setLhValue(0.4);
                eqPoints.setGain(0);
                eqPoints.setEqType(0);
                eqPoints.setFrequency(musicPointFrequency[i]);
                eqPoints.setPosition(i);
                eqUiList.add(eqPoints);
            }
            musicEntity.setEqUiList(eqUiList);
        }

        MajorEntity majorEntity = activity.getGlobalEntity().getMajorEntity();
        // If any one of the three scene lists is missing, all three parse calls run with null.
        if (majorEntity.getMusicEqKtvUiList() == null
                || majorEntity.getMusicEqCinemaUiList() == null
                || majorEntity.getMusicEqMeetingUiList() == null) {
            majorEntity.parseFromF6(null);
            majorEntity.parseFromF7(null);
            majorEntity.parseFromF8(null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the panel and binds the @BindView fields; the chart and label are null until
        // this returns.
        View view = inflater.inflate(R.layout.mk1517_fragment_eq_panel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initData, because initData sizes doubleGroup from
        // getPointNum(), which initView sets to 5.
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    // Sums the curves of all points into the main line
    private void drawMainLine(double[][] data) {
        // The sum is in chart units (gain × getGainMultiple()); the loop reads getPointNum() rows
        // of data at every index below MAX_AUDIO_VALUE.
        double[] mainLine = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        for (int i = 0; i < EqDefaultConstant.MAX_AUDIO_VALUE; i++) {
            mainLine[i] = 0;
            for (int j = 0; j < curveChart.getPointNum(); j++) {
                mainLine[i] += data[j][i];
            }
        }
        curveChart.setValue(mainLine);
    }


    /**
     * Bound only to the mask. A click on it returns at once, and the click listener makes the
     * visible mask take taps meant for the chart beneath it.
     */
    @OnClick(R2.id.v_mask)
    protected void onClickView(View view) {
        int vid = view.getId();
        if (view.getId() == R.id.v_mask) {
            return;
        }
        Timber.tag(TAG_LOG).i("点击事件,%s", vid);
    }


    /**
     * Five points with a gain multiple of 10000, so a gain of 3.5 is plotted as 35000. There is no
     * HPF slot, so point index equals doubleGroup row.
     */
    private void initView() {
        curveChart.setPointNum(5);
        curveChart.setGainMultiple(10000);
        setChart(curveChart);
        curveChart.setHpfPoint(false);
        curveChart.setSlidingPoint(activity.getGlobalEntity().getMajorEntity().isSlideEq());
    }

    /**
     * Copies the grid into audioArray, starts the main line at zero and allocates an all-zero
     * doubleGroup, so the chart has data before any point is computed.
     */
    private void initData() {
        List<Double> audioValue = EqDefaultConstant.getAudioValue();
        audioListLength = audioValue.size();
        double[] zeroAudio = new double[audioListLength];
        audioArray = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            zeroAudio[i] = 0.0;
            audioArray[i] = audioValue.get(i);
        }
        curveChart.setValue(zeroAudio);

        doubleGroup = new double[curveChart.getPointNum()][audioListLength];

        curveChart.setMoreData(doubleGroup);
    }


    /**
     * The value range is +12 to −24 gain units times the multiple; with 10000 that is 120000 to
     * −240000 chart units, with 7 grid lines.
     */
    private void setChart(DrawLineChart lineChart) {
        lineChart.setBrokenLineLTRB(50, 20, 20, 20);
        lineChart.setRadius(2.5f);
        lineChart.setCircleWidth(1);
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
     * Registers the chart's touch callback: a double-click opens the point dialog, a drag moves a
     * point and sends it, and a single tap shows its coordinates. The HPF, LPF and leave hooks do
     * nothing here.
     */
    private void initEvent() {
        curveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void commonDoubleClick(int index, double x, double y) {
                commonPointsDialog(index, x, y);
            }


            @Override
            public void moveCoordinates(double x, double y, int index) {
                // x is a chart coordinate turned into Hz; y is turned into gain below.
                double xAudio = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                if (musicEntity == null) {
                    return;
                }
                // Undoes the chart scaling: y 35000 with multiple 10000 gives gain 3.5.
                double yGain = y / curveChart.getGainMultiple();
                EqPoints eqPoints = musicEntity.getEqUiList().get(index);
                eqPoints.setFrequency(xAudio);
                eqPoints.setGain(yGain);
                if (activity != null) {
                    GlobalEntity globalEntity = activity.getGlobalEntity();
                    MajorEntity majorEntity = globalEntity.getMajorEntity();
                    // The moved point is copied into the current scene's list at the same index,
                    // so the stored scene follows the drag. Any tag other than 0 or 1 writes to
                    // the meeting list.
                    if (majorEntity.getBottomTagSelect() == 0) {
                        EqPoints eqPointsK = majorEntity.getMusicEqKtvUiList().get(index);
                        eqPointsK.setFrequency(xAudio);
                        eqPointsK.setGain(yGain);
                        eqPointsK.setqValue(eqPoints.getqValue());
                    } else if (majorEntity.getBottomTagSelect() == 1) {
                        EqPoints eqPointsC = majorEntity.getMusicEqCinemaUiList().get(index);
                        eqPointsC.setFrequency(xAudio);
                        eqPointsC.setGain(yGain);
                        eqPointsC.setqValue(eqPoints.getqValue());
                    } else {
                        EqPoints eqPointsM = majorEntity.getMusicEqMeetingUiList().get(index);
                        eqPointsM.setFrequency(xAudio);
                        eqPointsM.setGain(yGain);
                        eqPointsM.setqValue(eqPoints.getqValue());
                    }
                    globalEntity.setMajorEntity(majorEntity);
                }
                // The five-argument overload sends, so every drag step sends a throttled EQ frame.
                eqMoveCoordinates(index, xAudio, yGain, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
                showCoordinates(xAudio, yGain, index);
            }

            @Override
            public void lpfDoubleClick(int index, double x) {

            }

            @Override
            public void hpfDoubleClick(int index, double x) {

            }

            @Override
            public void hpfMoveCoordinates(double x) {

            }

            @Override
            public void lpfMoveCoordinates(double x) {

            }


            @Override
            public void onClick(int index) {
                // Shows the stored frequency and gain of the tapped point, in that point's colour.
                EqPoints eqPoints = musicEntity.getEqUiList().get(index);
                showCoordinates(eqPoints.getFrequency(), eqPoints.getGain(), index);
            }

            @Override
            public void moveLeaveEvent() {

            }

        });

    }


    /**
     * Opens the editor for one point. The dialog gets the same EqPoints object stored in the
     * entity, and each listener callback changes it, redraws its curve and sends it.
     */
    private void commonPointsDialog(int position, double x, double y) {
        if (activity == null) {
            return;
        }
        EqPoints eqPointsOptions = musicEntity.getEqUiList().get(position);
        // Drops the fraction of the frequency before the dialog opens, so 1234.7 Hz becomes 1234.
        eqPointsOptions.setFrequency((int) eqPointsOptions.getFrequency());
        eqPointsOptions.setGain(eqPointsOptions.getGain());
        final PointsControlNewDialog pointsControlNewDialog = PointsControlNewDialog.newInstance(eqPointsOptions);

        pointsControlNewDialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        pointsControlNewDialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double progress) {
                // Progress is the new gain; the circle moves vertically at the point's current
                // frequency.
                curveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(eqPointsOptions.getFrequency()), progress);
                eqPointsOptions.setGain(progress);
                eqMoveCoordinates(
                        position,
                        eqPointsOptions.getFrequency(),
                        progress,
                        eqPointsOptions.getEqType(),
                        eqPointsOptions.getqValue());

            }


            @Override
            public void onAudioType(int audioType) {
                eqPointsOptions.setEqType(audioType);
                // A type change keeps the current Q and sends at once.
                eqMoveCoordinates(
                        position,
                        eqPointsOptions.getFrequency(),
                        eqPointsOptions.getGain(),
                        eqPointsOptions.getEqType(),
                        eqPointsOptions.getqValue(),
                        true);
            }


            @Override
            public void onFrequency(int frequency) {
                eqPointsOptions.setFrequency(frequency);
                curveChart.setmPointsCircle(position, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), eqPointsOptions.getGain());
                eqMoveCoordinates(
                        position,
                        frequency,
                        eqPointsOptions.getGain(),
                        eqPointsOptions.getEqType(),
                        eqPointsOptions.getqValue());
            }


            @Override
            public void onqValue(double qValue) {
                eqPointsOptions.setqValue(qValue);
                // The Q value is passed as the curve argument whatever the current type; onLhValue
                // below does the same with L/H.
                eqMoveCoordinates(position, eqPointsOptions.getFrequency(), eqPointsOptions.getGain(), eqPointsOptions.getEqType(), qValue);
            }

            @Override
            public void onLhValue(double lhValue) {
                eqPointsOptions.setLhValue(lhValue);
                eqMoveCoordinates(position, eqPointsOptions.getFrequency(), eqPointsOptions.getGain(), eqPointsOptions.getEqType(), lhValue);
            }

            @Override
            public void onDialogDismiss() {
                // Posts a close notice on the effector audio tag when the dialog is dismissed.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * Opens the music input and high-pass dialog. If the entity has no HPF entry, one with slope
     * 12 is created and stored first, so the dialog and the callbacks below share the stored
     * object.
     */
    public void leftDialog() {
        if (activity == null) {
            return;
        }
        int vSlope;
        HpfOrLpfPointEntity hpfPointEntity = musicEntity.getHpfPointEntity() != null ? musicEntity.getHpfPointEntity() : new HpfOrLpfPointEntity();

        if (musicEntity.getHpfPointEntity() != null) {
            vSlope = musicEntity.getHpfPointEntity().getHpfSlope();
        } else {
            vSlope = 12;//默认12
            hpfPointEntity.setHpfSlope(vSlope);
            musicEntity.setHpfPointEntity(hpfPointEntity);
        }


        MusicLeftControlDialog musicLeftControlDialog = MusicLeftControlDialog.newInstance(
                musicEntity.getMusicInputPort(), musicEntity.getMusicInputDb(), hpfPointEntity);
        musicLeftControlDialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
        musicLeftControlDialog.setListener(new MusicLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicInput(int port) {
                sendLeftMusicInput(port);
            }


            @Override
            public void onMusicInputGain(int db) {
                sendLeftMusicInputGain(db);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }


            // Below 19.7 the point is drawn at 19.7 but the curve gets 0, which picks the off
            // type; above 303 both values become 303. Example: 10 Hz stores 19.7 here, then
            // hpfEqMoveCoordinates stores 0.
            @Override
            public void onSeekBarProgress(double frequency) {
                double frequencyVal;
                if (frequency < 19.7) {
                    frequencyVal = 0;
                    frequency = 19.7;
                } else if (frequency > 303) {
                    frequencyVal = 303;
                    frequency = 303;
                } else {
                    frequencyVal = frequency;
                }
                hpfPointEntity.setFrequency(frequency);
                if (curveChart.isHpfPoint()) {
                    curveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), 0.0);
                }
                hpfEqMoveCoordinates(frequencyVal, hpfPointEntity.getHpfSlope());
            }

            @Override
            public void onWaveRateOfSlope(int slope) {
                // Applies the new slope to the stored frequency, using the same clamp as a seek
                // bar change.
                hpfPointEntity.setHpfSlope(slope);
                double frequency = hpfPointEntity.getFrequency();
                double frequencyVal;
                if (frequency < 19.7) {
                    frequencyVal = 0;
                    frequency = 19.7;
                } else if (frequency > 303) {
                    frequencyVal = 303;
                    frequency = 303;
                } else {
                    frequencyVal = frequency;
                }
                if (curveChart.isHpfPoint()) {
                    curveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), 0.0);
                }
                hpfEqMoveCoordinates(frequencyVal, slope);


            }

        });

    }


    /**
     * Shows the mask when pass is on and hides it when off, then tells the activity and the
     * entity. A frame is sent only when isRefresh is true.
     */
    public void eqPassMaskVisible(boolean isPass, boolean isRefresh) {
        //渲染UI
        if (isPass) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }
        activity.isEqPass(isPass);
        musicEntity.setPass(isPass);
        if (!isRefresh) {
            return;
        }
        activity.sendProtocolToStateMachine(activity.beforeSending.getDataMusicEqPass(musicEntity.genSetPass()));

    }


    /**
     * Resets the points. Because the list is nulled first, setMusicEntity falls back to the
     * current scene list, or to the defaults if that list is empty. Every resulting point is then
     * sent as one asynchronous batch.
     */
    public void clearEqPoints() {
        if (curveChart == null) {
            return;
        }
        curveChart.clearPointsCircle();
        musicEntity.setEqUiList(null);
        setMusicEntity(musicEntity);
        List<EqPoints> eqPointsList = musicEntity.getEqUiList();
        if (eqPointsList == null || eqPointsList.size() == 0) {
            return;
        }
        List<byte[]> bytes = new ArrayList<>();
        for (EqPoints eqPointsOptions : eqPointsList) {

            byte[] dataMusicEq = activity.beforeSending.getDataMusicEq(eqPointsOptions.toByteArrayByjiahui());
            bytes.add(dataMusicEq);
        }
        activity.sendAudioByAsynchronous(bytes);


    }


    private void eqMoveCoordinates(final int displaySerialNumber, double frequency, double gain, int audioType, double qValue) {
        // Same as the six-argument call with isRefresh true.
        eqMoveCoordinates(displaySerialNumber, frequency, gain, audioType, qValue, true);

    }

    /**
     * Turns one point into a curve row and, if isRefresh is true, into a device frame. The
     * frequency is truncated to whole Hz, Q is scaled by 1000 and gain by 10, each cut toward
     * zero. For example, 1000.6 Hz, Q 1.414 and gain −3.25 become 1000, 1414 and −32. Type 1 is
     * sent as 0x03, type 2 as 0x04, and any other type as its own value.
     */
    private void eqMoveCoordinates(final int displaySerialNumber, double frequency, double gain, int audioType, double qValue, boolean isRefresh) {

        int vFrequency = (int) frequency;
        int vQ = (int) (qValue * 1000);
        int vGain = (int) (gain * 10);

        byte vAudioType;
        if (audioType == 1) {
            vAudioType = 0x03;
        } else if (audioType == 2) {
            vAudioType = 0x04;
        } else {
            vAudioType = (byte) audioType;
        }

        double[] doubles = new double[audioListLength];
        // requireNonNull throws if the fragment is no longer attached to its activity.
        double[] vVal = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(vFrequency, vQ, (short) vGain, 46875, vAudioType, audioArray);
        for (int i = 0; i < audioListLength; i++) {
            doubles[i] = vVal[i] * curveChart.getGainMultiple();
        }
        // The row at displaySerialNumber is replaced, so the index must be below getPointNum().
        doubleGroup[displaySerialNumber] = doubles;

        curveChart.setIndex(displaySerialNumber);
        curveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);

        if (!isRefresh) {
            return;
        }
        // The frame is built from the stored entity point at this index, not from this method's
        // arguments, so callers update the EqPoints object before calling.
        byte[] dataMusicEq = activity.beforeSending.getDataMusicEq(musicEntity.genSetEq(displaySerialNumber));
        Timber.e("wjhh 音乐eq调节:" + HexConversionUtils.bytesToHex(dataMusicEq));
        activity.sendAudioByThrottle(dataMusicEq);
    }


    private void hpfEqMoveCoordinates(double frequency, int vSlope) {
        // Same as the three-argument call with isRefresh true.
        hpfEqMoveCoordinates(frequency, vSlope, true);
    }

    /**
     * The high-pass curve is computed with Q 400 and gain 0. A truncated frequency of 19 or less
     * selects type 0x00; otherwise slope 24 selects 0xFE and any other slope 0xFF. For example,
     * 19.7 truncates to 19 and selects 0x00, while 20 Hz with slope 12 selects 0xFF.
     */
    private void hpfEqMoveCoordinates(double frequency, int vSlope, boolean isRefresh) {

        byte vAudioType;
        int vFrequency = (int) frequency;
        if (vFrequency <= 19.7) {
            vAudioType = 0x00;
        } else if (vSlope == 24) {
            vAudioType = (byte) 0xFE;
        } else {
            vAudioType = (byte) 0xFF;
        }
        double[] vVal = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf(vFrequency, 400, (short) 0, 46875, vAudioType, audioArray);
        double[] doubles = new double[audioListLength];

        for (int i = 0; i < audioListLength; i++) {
            doubles[i] = vVal[i] * curveChart.getGainMultiple();
        }
        // The HPF curve takes row 0 of doubleGroup only when the chart has a high-pass slot;
        // otherwise row 0 is EQ point 0's.
        if (curveChart.isHpfPoint()) {
            doubleGroup[0] = doubles;
        }

        // Row 0 is redrawn and the main line summed again even when the HPF curve was not stored.
        curveChart.setIndex(0);
        curveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);

        if (!isRefresh) {
            return;
        }
        // Stores the frequency exactly as passed, which is 0 for requests below 19.7, before the
        // throttled high-pass and slope frame is sent.
        musicEntity.getHpfPointEntity().setFrequency(frequency);
        musicEntity.getHpfPointEntity().setHpfSlope(vSlope);


        activity.sendAudioByThrottle(activity.beforeSending.getDataMusicHighPassAndFilterSlope(musicEntity.getHpfPointEntity().genSetHpfAndSlope()));
    }


    private void sendLeftMusicInput(int port) {
        // Stores the new port, then sends the port frame through the activity's state machine; the
        // gain setter below works the same way.
        musicEntity.setMusicInputPort(port);
        activity.sendProtocolToStateMachine(activity.beforeSending.getDataMusicInput(musicEntity.genSetMusicInputPort()));
    }

    private void sendLeftMusicInputGain(int db) {
        musicEntity.setMusicInputDb(db);
        activity.sendProtocolToStateMachine(activity.beforeSending.getDataMusicGainInput(musicEntity.genSetMusicInputDb()));
    }


    /**
     * Shows a point's values in the label. Gain is rounded to one decimal, half up (−3.25 shows as
     * −3.3), and frequency prints as a raw double such as 1000.0. The colour comes from
     * COLOR_COLLECTION at the point's index, using the theme-aware getColor overload on API 23 and
     * later.
     */
    private void showCoordinates(double x, double y, int index) {
        y = BigDecimal.valueOf(y).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String stringBuilder = "频率 " + x + "Hz" +
                "  " + "增益 " + y +
                "dB";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[index], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[index]));
        }
        tvCoordinates.setText(stringBuilder);
        tvCoordinates.setVisibility(View.VISIBLE);
    }
}
