/*
 * Drives the music output's five-point EQ chart. It keeps one response curve per point in
 * doubleGroup, sums the rows into a main line, and sends edits to the device through the host
 * MajorActivity. Order matters: onCreate fills missing model defaults, then onActivityCreated sets
 * up the chart, the listeners and the zeroed curve buffers. Only after that can setMusicEntity,
 * clearEqPoints or the dialogs redraw. Point drags and most dialog callbacks lead into
 * eqMoveCoordinates or hpfEqMoveCoordinates, which compute a curve through eqCalCoeFf, replace one
 * row, redraw and may send. Edits are mirrored into the scene list chosen by the major entity's
 * bottom tag.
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
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MajorEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MusicEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.MusicLeftControlDialog;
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
 * 音频输出，eq操作
 */
public class MusicFragment2 extends Fragment {


    private final static String TAG_LOG = "MusicFragment2";

    /**
     * Host activity, cast in onCreate. Its global entity holds the model, and its beforeSending
     * and send methods carry the outgoing commands. Several methods check it for null first;
     * eqPassMaskVisible and the send helpers do not.
     */
    private MajorActivity activity;

    /**
     * Bound by ButterKnife in onCreateView and null before that, so anything that touches it needs
     * the view to exist.
     */
    @BindView(R2.id.curve_chart)
    SpectrumChart mCurveChart;

    /**
     * Holds the values from EqDefaultConstant.getAudioValue and is passed to every eqCalCoeFf
     * call.
     */
    private double[] audioArray;
    /**
     * Size of audioArray and the length of every curve row.
     */
    private int audioListLength;
    /**
     * One row per chart point, each holding that point's response scaled by the gain multiple. Row
     * 0 is the high-pass curve when the chart has a high-pass slot.
     */
    private double[][] doubleGroup;

    //点操作信息
    private static final String TAG_POINT = "MusicPointFragment";

    //输入参数弹窗
    private static final String TAG_LEFT = "MusicLeftFragment";

    @BindView(R2.id.tv_coordinates)
    TextView tvCoordinates;

    @BindView(R2.id.v_mask)
    FrameLayout vMask;

    /**
     * Model being edited. Set in onCreate from the global entity and replaced by setMusicEntity.
     */
    private MusicEntity musicEntity;

    public void setMusicEntity(MusicEntity musicEntity) {
        // Loads an entity into the chart without sending anything. It needs onActivityCreated to
        // have run, because it reads mCurveChart and doubleGroup. With no entity or no host it
        // changes nothing, so a list that clearEqPoints nulled stays null.
        if (musicEntity == null || activity == null) {return;}
        if (musicEntity.getEqUiList() == null) {
            musicEntity.setEqUiList(new ArrayList<>());
        }

        //按底部标签取对应的EQ列表
        MajorEntity majorEntity = activity.getGlobalEntity().getMajorEntity();
        // Tags 0, 1 and 2 each select a scene list from the major entity. Any other tag keeps the
        // entity's own list.
        int bottomTagSelect = majorEntity.getBottomTagSelect();
        if (bottomTagSelect == 0) {
            musicEntity.setEqUiList(majorEntity.getMusicEqKtvUiList());
        } else if (bottomTagSelect == 1) {
            musicEntity.setEqUiList(majorEntity.getMusicEqCinemaUiList());
        } else if (bottomTagSelect == 2) {
            musicEntity.setEqUiList(majorEntity.getMusicEqMeetingUiList());
        }

        List<EqPoints> eqUiList = musicEntity.getEqUiList();
        // A null or empty list is replaced with one point per default frequency: peak type, Q 1,
        // LH 0.4 and zero gain, the same defaults initMusic builds.
        if (eqUiList == null || eqUiList.size() == 0) {
            double[] musicPointFrequencyDefaultValue = EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE;
            int len = musicPointFrequencyDefaultValue.length;
            //Q对应默认值1
            eqUiList = new ArrayList<>();
            for (int i = 0; i < len; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1D);
                eqPoints.setLhValue(0.4D);
                eqPoints.setGain(0D);
                eqPoints.setEqType(0);
                eqPoints.setFrequency(musicPointFrequencyDefaultValue[i]);
                eqPoints.setPosition(i);
                eqUiList.add(eqPoints);
            }
            musicEntity.setEqUiList(eqUiList);
        }

        for (EqPoints eqPoints : eqUiList) {
            double fTemp;
            int position = eqPoints.getPosition();
            // With a high-pass slot in the chart, stored positions shift by one so that row 0
            // stays free for the high-pass curve.
            if (mCurveChart.isHpfPoint()) {
                position = position + 1;
            }
            // Type 0 uses the Q value and every other type uses the LH value. A value below 0.4 is
            // reset to 1, not to 0.4, and one above 128 is capped, so 0.3 becomes 1 and 200
            // becomes 128. fTemp ends as the stored, corrected value.
            if (eqPoints.getEqType() == 0) {
                //峰值q 范围
                fTemp = eqPoints.getqValue();
                if (fTemp < 0.4) {
                    eqPoints.setqValue(1D);
                } else if (fTemp > 128D) {
                    eqPoints.setqValue(128D);
                }
                fTemp = eqPoints.getqValue();

            } else {
                fTemp = eqPoints.getLhValue();
                if (fTemp < 0.4) {
                    eqPoints.setLhValue(1D);
                } else if (fTemp > 128D) {
                    eqPoints.setLhValue(128D);
                }
                fTemp = eqPoints.getLhValue();
            }

            // This clamp is local. A stored 15 Hz stays 15 in the entity but is drawn and computed
            // at 20.
            double frequency = eqPoints.getFrequency();
            // The frequency is held to 20–20000 Hz for the circle's position and its curve.
            if (frequency < 20) {
                frequency = 20D;
            } else if (frequency > 20000D) {
                frequency = 20000D;
            }
            mCurveChart.setmPointsCircle(position,
                    EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), eqPoints.getGain());

            // isSend false redraws each row without sending one command per point.
            eqMoveCoordinates(position, frequency, eqPoints.getGain(), eqPoints.getEqType(), fTemp, false);
        }

        // Runs before the field is reassigned, so eqPassMaskVisible writes the pass flag to the
        // entity the field held until now.
        eqPassMaskVisible(musicEntity.isPass(), false);
        this.musicEntity = musicEntity;
        // Slide mode is read again from the major entity each time an entity is loaded.
        mCurveChart.setSlidingPoint(activity.getGlobalEntity().getMajorEntity().isSlideEq());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before the view exists, so only model setup happens here. The host must be a
        // MajorActivity or the cast throws.
        super.onCreate(savedInstanceState);
        this.activity = (MajorActivity) getActivity();
        initMusic();
    }

    private void initMusic() {
        // Ensures the global and music entities exist. On every creation it resets the input port
        // to 1, the input gain to 0 and pass to false. It fills a missing high-pass entity with
        // 19.7 Hz and slope 12, and an empty EQ list with default points.
        if (this.activity == null) {
            return;
        }
        if (this.activity.getGlobalEntity() == null) {
            this.activity.setGlobalEntity(new GlobalEntity());
        }
        musicEntity = this.activity.getGlobalEntity().getMusicEntity();
        if (musicEntity == null) {
            musicEntity = new MusicEntity();
            this.activity.getGlobalEntity().setMusicEntity(musicEntity);
        }
        musicEntity.setMusicInputPort(1);
        musicEntity.setMusicInputDb(0);

        musicEntity.setPass(false);

        if (musicEntity.getHpfPointEntity() == null){
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setFrequency(19.7D);
            hpfPointEntity.setHpfSlope(12);
            musicEntity.setHpfPointEntity(hpfPointEntity);
        }

        List<EqPoints> eqUiList = musicEntity.getEqUiList();
        if (eqUiList == null || eqUiList.size() == 0) {
            double[] musicPointFrequencyDefaultValue = EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE;
            int len = musicPointFrequencyDefaultValue.length;
            //Q对应默认值1
            eqUiList = new ArrayList<>();
            for (int i = 0; i < len; i++) {
                EqPoints eqPoints = new EqPoints();
                eqPoints.setqValue(1D);
                eqPoints.setLhValue(0.4D);
                eqPoints.setGain(0D);
                eqPoints.setEqType(0);
                eqPoints.setFrequency(musicPointFrequencyDefaultValue[i]);
                eqPoints.setPosition(i);
                eqUiList.add(eqPoints);
            }
            musicEntity.setEqUiList(eqUiList);
        }

        //这几个应该在major拿的到
        MajorEntity majorEntity = this.activity.getGlobalEntity().getMajorEntity();
        // If any of the three scene lists is missing, all three are rebuilt by parseFromF6, F7 and
        // F8 given null. setMusicEntity and moveCoordinates read these lists by tag.
        if (majorEntity.getMusicEqKtvUiList() == null ||
                majorEntity.getMusicEqCinemaUiList() == null ||
                majorEntity.getMusicEqMeetingUiList() == null) {

            majorEntity.parseFromF6(null);
            majorEntity.parseFromF7(null);
            majorEntity.parseFromF8(null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fourinone_fragment_eq_panel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initView sets the point count that initData uses to size doubleGroup. The curve buffers
        // exist only after initData, so no point edit can redraw before this runs.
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
     * Sums all point rows, column by column, into the main curve: rows of 15000 and -5000 at one
     * column give 10000. It reads MAX_AUDIO_VALUE columns, so each row must be at least that long.
     */
    private void drawMainLine(double[][] doubleGroup) {
        //画主曲线
        double[] mainDoubleLine = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        for (int j = 0; j < EqDefaultConstant.MAX_AUDIO_VALUE; j++) {
            mainDoubleLine[j] = 0;
            for (int i = 0; i < mCurveChart.getPointNum(); i++) {
                mainDoubleLine[j] += doubleGroup[i][j];
            }
        }
        mCurveChart.setValue(mainDoubleLine);
    }

    @OnClick(R2.id.v_mask)
    protected void onClickView(View v) {
        // The mask is the only view routed here, and it returns at once, so a tap on the shown
        // mask does nothing further.
        int viewId = v.getId();
        if (v.getId() == R.id.v_mask) {
            //屏蔽遮罩层
            return;
        }
        Timber.tag(TAG_LOG).i("点击事件,%s", viewId);

    }

    private void initView() {
        // Five points with a gain multiple of 10000, so a gain of 1.5 is drawn as 15000. setChart
        // must follow setGainMultiple because it derives the axis limits from it.
        mCurveChart.setPointNum(5);
        mCurveChart.setGainMultiple(10000);
        setChart(mCurveChart);
        // No high-pass slot is set, so positions are not shifted and hpfEqMoveCoordinates leaves
        // row 0 unchanged.
        mCurveChart.setHpfPoint(false);
        mCurveChart.setSlidingPoint(activity.getGlobalEntity().getMajorEntity().isSlideEq());
    }

    private void initData() {
        // Starts with a flat zero main line and all-zero point rows, sized from the audio value
        // list.
        List<Double> audioValue = EqDefaultConstant.getAudioValue();
        this.audioListLength = audioValue.size();
        double[] mainDoubleLine = new double[audioListLength];
        audioArray = new double[audioListLength];

        for (int i = 0; i < audioListLength; i++) {
            mainDoubleLine[i] = 0;
            audioArray[i] = audioValue.get(i);
        }
        mCurveChart.setValue(mainDoubleLine);

        doubleGroup = new double[mCurveChart.getPointNum()][audioListLength];
        mCurveChart.setMoreData(doubleGroup);
    }


    private void setChart(DrawLineChart mCurveChart) {
        mCurveChart.setBrokenLineLTRB(50, 20, 20, 20);

        mCurveChart.setRadius(2.5f);
        mCurveChart.setCircleWidth(1.00f);

        // The axis runs from -24 to +12 gain units, which is -240000 to 120000 with the multiple
        // of 10000.
        mCurveChart.setMaxValue(mCurveChart.getGainMultiple() * 12f);
        mCurveChart.setMinValue(mCurveChart.getGainMultiple() * -24f);
        mCurveChart.setNumberLine(7f);

        mCurveChart.setBorderTextSize(10);
        mCurveChart.setBorderWidth(2.0f);
        mCurveChart.setBrokenLineTextSize(30);
        mCurveChart.setBrokenLineWidth(2.0f);
        mCurveChart.setBorderTransverseLineWidth(0.3f);

    }

    private void initEvent() {
        // Only the common-point callbacks act; the high-pass and low-pass callbacks are empty.
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void hpfDoubleClick(int index, double x) {

            }

            @Override
            public void hpfMoveCoordinates(double x) {

            }

            @Override
            public void lpfDoubleClick(int index, double x) {

            }

            @Override
            public void lpfMoveCoordinates(double x) {

            }

            @Override
            public void commonDoubleClick(int index, double x, double y) {
                commonPointsDialog(index, x, y);

            }

            @Override
            public void moveCoordinates(double x, double y, int index) {
                // Chart x becomes a frequency, and y is divided by the gain multiple, so y of
                // -30000 gives a gain of -3.0.
                double frequency = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                // Returns before any write if no entity is loaded. index is used as a list
                // position, so it must fall inside the EQ list.
                if (musicEntity == null) {return;}
                double gain2 = y / mCurveChart.getGainMultiple();
                EqPoints eqPoints = musicEntity.getEqUiList().get(index);
                eqPoints.setFrequency(frequency);
                eqPoints.setGain(gain2);

                //多段同步显示
                if (activity != null) {
                    GlobalEntity globalEntity = activity.getGlobalEntity();
                    MajorEntity majorEntity = globalEntity.getMajorEntity();
                    if (majorEntity.getBottomTagSelect() == 0) {
                        EqPoints eqPointsTemp = majorEntity.getMusicEqKtvUiList().get(index);
                        eqPointsTemp.setFrequency(frequency);
                        eqPointsTemp.setGain(gain2);
                        eqPointsTemp.setqValue(eqPoints.getqValue());
                    } else if (majorEntity.getBottomTagSelect() == 1) {
                        EqPoints eqPointsTemp = majorEntity.getMusicEqCinemaUiList().get(index);
                        eqPointsTemp.setFrequency(frequency);
                        eqPointsTemp.setGain(gain2);
                        eqPointsTemp.setqValue(eqPoints.getqValue());
                    } else {
                        EqPoints eqPointsTemp = majorEntity.getMusicEqMeetingUiList().get(index);
                        eqPointsTemp.setFrequency(frequency);
                        eqPointsTemp.setGain(gain2);
                        eqPointsTemp.setqValue(eqPoints.getqValue());
                    }
                    globalEntity.setMajorEntity(majorEntity);
                }


                // Recomputes and sends this point's row, using Q for type 0 and LH otherwise, then
                // shows the readout.
                eqMoveCoordinates(index, frequency, gain2, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
                showCoordinates(frequency, gain2, index);
            }

            @Override
            public void moveLeaveEvent() {

                tvCoordinates.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void commonPointsDialog(int index, double x, double y) {
        if (activity == null) {
            return;
        }
        // Opens the point editor for one EQ point. Its callbacks write straight into this same
        // EqPoints object and redraw it by index. The frequency is first truncated to whole hertz,
        // so 1000.7 becomes 1000.
        EqPoints eqPoints = musicEntity.getEqUiList().get(index);
        eqPoints.setFrequency((int) eqPoints.getFrequency());
        eqPoints.setGain(eqPoints.getGain());

        PointsControlNewDialog pointsDialog = PointsControlNewDialog.newInstance(eqPoints);
        pointsDialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        pointsDialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double progress) {
                // Moves the circle, stores the gain, then recomputes and sends the curve.
                mCurveChart.setmPointsCircle(index, EqCoordinateTransferUtil.audioTransitionCoordinates(eqPoints.getFrequency()), progress);
                eqPoints.setGain(progress);
                eqMoveCoordinates(index, eqPoints.getFrequency(), progress, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
            }

            @Override
            public void onAudioType(int value) {
                eqPoints.setEqType(value);
                // The curve uses Q or LH according to the new type, and the change is sent.
                eqMoveCoordinates(index, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue(), true);
            }

            @Override
            public void onFrequency(int value) {
                eqPoints.setFrequency(value);
                mCurveChart.setmPointsCircle(index, EqCoordinateTransferUtil.audioTransitionCoordinates(eqPoints.getFrequency()), eqPoints.getGain());

                eqMoveCoordinates(index, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
            }

            @Override
            public void onqValue(double value) {
                //q类型
                eqPoints.setqValue(value);
                // Q and LH edits redraw with the edited value passed directly, and the change is
                // sent.
                eqMoveCoordinates(index, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), value);
            }

            @Override
            public void onLhValue(double value) {
                //l和h
                eqPoints.setLhValue(value);
                eqMoveCoordinates(index, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), value);
            }

            @Override
            public void onDialogDismiss() {
                // Closing the dialog posts a close event on the shared tag for subscribers
                // elsewhere.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }
        });


    }


    //左侧dialog
    public void leftDialog() {
        if (activity == null) {
            return;
        }
        // Reuses the stored high-pass entity. A missing one is created with slope 12 and stored,
        // so the callbacks below edit the entity held by musicEntity.
        HpfOrLpfPointEntity hpfOrLpfPointEntity = musicEntity.getHpfPointEntity() != null ? musicEntity.getHpfPointEntity() : new HpfOrLpfPointEntity();
        // This slope is captured when the dialog opens. onSeekBarProgress reads the entity's
        // current slope, while onWaveRateOfSlope passes its new value directly.
        int vSlope = 12;
        if (musicEntity.getHpfPointEntity() != null) {
            vSlope = musicEntity.getHpfPointEntity().getHpfSlope();
        } else {
            hpfOrLpfPointEntity.setHpfSlope(12);
            musicEntity.setHpfPointEntity(hpfOrLpfPointEntity);
        }
        MusicLeftControlDialog musicLeftControlDialog = MusicLeftControlDialog.newInstance(musicEntity.getMusicInputPort(),
                musicEntity.getMusicInputDb(), hpfOrLpfPointEntity);
        musicLeftControlDialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
        final int finalSlope = vSlope;
        musicLeftControlDialog.setListener(new MusicLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicInput(int value) {
                sendLeftMusicInput(value);
            }

            @Override
            public void onMusicInputGain(int value) {
                sendLeftMusicInputGain(value);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
            }

            //硬件
            @Override
            public void onSeekBarProgress(double progress) {
                double progress1;
                // The circle is clamped to 19.7–303 Hz, but a value below 19.7 is passed on as 0.
                // So 10 draws at 19.7 and computes with 0, while 400 becomes 303 for both.
                if (progress < 19.7D) {
                    progress1 = 19.7D;
                    progress = 0;
                } else if (progress > 303D) {
                    progress1 = 303D;
                    progress = 303D;
                } else {
                    progress1 = progress;
                }
                hpfOrLpfPointEntity.setFrequency(progress1);
                if (mCurveChart.isHpfPoint()) {
                    mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(progress1), 0);
                }

                // hpfEqMoveCoordinates then stores the frequency passed here. After a value below
                // 19.7, the entity therefore holds 0 instead of the 19.7 set above.
                hpfEqMoveCoordinates(progress, hpfOrLpfPointEntity.getHpfSlope());
            }

            @Override
            public void onWaveRateOfSlope(int value) {

                // Stores the new slope first. The stored frequency then goes through the same
                // clamp as a slider move.
                hpfOrLpfPointEntity.setHpfSlope(value);

                double progress1;
                double progress = hpfOrLpfPointEntity.getFrequency();
                if (progress < 19.7D) {
                    progress1 = 19.7D;
                    progress = 0;
                } else if (progress > 303D) {
                    progress1 = 303D;
                    progress = 303D;
                } else {
                    progress1 = progress;
                }
                if (mCurveChart.isHpfPoint()) {
                    mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(progress1), 0);
                }
                hpfEqMoveCoordinates(progress, value);
            }

        });
    }


    public void eqPassMaskVisible(boolean pass, boolean isSendControl) {
        // Shows the mask while pass is on and hides it otherwise, then updates the host and the
        // entity. A command goes out only when isSendControl is true; setMusicEntity passes false.
        if (pass) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }
        activity.isEqPass(pass);
        musicEntity.setPass(pass);
        if (!isSendControl) {
            return;
        }
        //发送单条
        byte[] dataCompressorLimiterControl = activity.beforeSending.getDataMusicEqPass(musicEntity.genSetPass());
        activity.sendProtocolToStateMachine(dataCompressorLimiterControl);
    }


    public void clearEqPoints() {
        // Resets the EQ to the current scene list or the defaults, then sends every point. Nulling
        // the list first makes setMusicEntity rebuild it. If that returns early, the list stays
        // null and nothing is sent.
        if (mCurveChart == null) {
            return;
        }
        mCurveChart.clearPointsCircle();
        musicEntity.setEqUiList(null);
        setMusicEntity(this.musicEntity);
        List<EqPoints> eqUiList = musicEntity.getEqUiList();

        if (eqUiList == null || eqUiList.size() == 0) {return;}
        List<byte[]> bytes = new ArrayList<>();
        for (EqPoints eqPoints : eqUiList) {
            bytes.add(activity.beforeSending.getDataMusicEq(eqPoints.toByteArrayByjiahui()));
        }
        // All point commands go out together through the asynchronous sender, not the throttled
        // one used for single edits.
        activity.sendAudioByAsynchronous(bytes);
    }

    private void eqMoveCoordinates(int index, double frequency, double gain, int eqType, double fTemp) {
        // Redraws, then sends the change.
        eqMoveCoordinates(index, frequency, gain, eqType, fTemp, true);
    }


    private void eqMoveCoordinates(int index, double frequency, double gain, int eqType, double qValue, boolean isSend) {
        // Converts values to the integer form eqCalCoeFf takes. Frequency is truncated, quality is
        // multiplied by 1000, gain is multiplied by 10 into a short, and types 1 and 2 map to 3
        // and 4. For 1000.7 Hz, Q 1.0 and gain -3.25 this gives 1000, 1000 and -32.
        int vFrequency = (int) frequency;
        int vJiaHuiQuality = (int) (qValue * 1000D);
        short gain1 = (short) ((int) (gain * 10));
        eqType = eqType == 1 ? (byte) 3 : eqType == 2 ? (byte) 4 : (byte) eqType;
        double[] temp = new double[audioListLength];
        // The response is scaled by the gain multiple and replaces only this point's row. The main
        // line is then summed again from all rows.
        double[] doubles = ((MajorActivity) Objects.requireNonNull(getActivity()))
                .eqCalCoeFf(vFrequency, vJiaHuiQuality, gain1, 46875, (byte) eqType, audioArray);
        for (int i = 0; i < audioListLength; i++) {
            temp[i] = doubles[i] * mCurveChart.getGainMultiple();
        }
        doubleGroup[index] = temp;
        mCurveChart.setIndex(index);
        mCurveChart.setMoreData(doubleGroup);
        //画主曲线
        drawMainLine(doubleGroup);
        if (!isSend) {return;}
        //发送单条
        byte[] dataCompressorLimiterControl = activity.beforeSending.getDataMusicEq(musicEntity.genSetEq(index));
        activity.sendAudioByThrottle(dataCompressorLimiterControl);
    }

    //左侧拉动
    private void hpfEqMoveCoordinates(double frequency, int value) {
        hpfEqMoveCoordinates(frequency, value, true);
    }

    private void hpfEqMoveCoordinates(double frequency, int value, boolean isSend) {
        // Chooses the filter type from frequency and slope. Whole hertz at or below 19.7 gives 0;
        // otherwise slope 24 gives -2 and any other slope gives -1. Quality 400 and zero gain are
        // fixed.
        int vFrequency = (int) frequency;
        int type = -1;
        if (vFrequency <= 19.7D) {
            type = 0;
        } else {
            if (value == 24) {
                type = -2;
            }
        }
        double[] doubles = ((MajorActivity) Objects.requireNonNull(getActivity()))
                .eqCalCoeFf(vFrequency, 400, (short) 0, 46875, (byte) type, audioArray);
        int index = 0;
        double[] temp = new double[audioListLength];
        for (int i = 0; i < audioListLength; i++) {
            temp[index] = doubles[index] * mCurveChart.getGainMultiple();
            index++;
        }
        // The high-pass curve takes row 0 when the chart has a high-pass slot.
        if (mCurveChart.isHpfPoint()) {
            doubleGroup[0] = temp;
        }

        // Redraw and send happen even without the high-pass slot, when row 0 keeps the first EQ
        // point's curve.
        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);
        //画主曲线
        drawMainLine(doubleGroup);
        if (!isSend) {return;}
        // When sending, the frequency and slope passed in are written to the entity before the
        // command is built from it.
        musicEntity.getHpfPointEntity().setFrequency(frequency);
        musicEntity.getHpfPointEntity().setHpfSlope(value);
        byte[] dataCompressorProtocol = activity.beforeSending.getDataMusicHighPassAndFilterSlope(musicEntity.getHpfPointEntity().genSetHpfAndSlope());
        activity.sendAudioByThrottle(dataCompressorProtocol);
    }


    //**************************************************发送命令************************************************************************//
    //输入端
    private void sendLeftMusicInput(int musicInputPort) {
        // Stores the value on the entity, then sends it through the state machine rather than the
        // throttled audio path.
        musicEntity.setMusicInputPort(musicInputPort);
        byte[] dataCompressorLimiterControl = activity.beforeSending.getDataMusicInput(musicEntity.genSetMusicInputPort());
        activity.sendProtocolToStateMachine(dataCompressorLimiterControl);
    }

    //输入增益
    private void sendLeftMusicInputGain(int db) {
        musicEntity.setMusicInputDb(db);
        byte[] dataCompressorLimiterControl = activity.beforeSending.getDataMusicGainInput(musicEntity.genSetMusicInputDb());
        activity.sendProtocolToStateMachine(dataCompressorLimiterControl);
    }


    private void showCoordinates(double x, double y, int index) {
        // Gain is rounded half-up to one decimal, so -3.25 shows as -3.3, while frequency is shown
        // unrounded. The colour is taken from COLOR_COLLECTION by point index, so index must lie
        // inside that array.
        y = BigDecimal.valueOf(y).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String str = "频率 " + x + "Hz" + "  增益 " + y + "dB";
        // From API 23 the theme-aware getColor overload is used; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[index], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[index]));
        }
        tvCoordinates.setText(str);
        tvCoordinates.setVisibility(View.VISIBLE);
    }

}
