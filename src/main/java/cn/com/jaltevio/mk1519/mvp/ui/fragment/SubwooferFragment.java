/*
 * Drives a subwoofer EQ curve editor in which chart indices 0 and 1 are the high-pass and low-pass
 * handles and indices from 2 up are EQ points, moved by dragging or through dialogs. Each chart
 * change snaps the frequency through a table, stores it on the sing or dance child that the host
 * activity's mode selects, asks the activity for that filter's response, keeps it as one row of a
 * shared per-point matrix and redraws the column sum as the main curve. When sending is wanted, a
 * packet built from the stored entity, not from the method arguments, goes to the activity.
 * onCreate fills in missing state and onActivityCreated prepares the chart, listeners and arrays;
 * both must have run before any drag, dialog or setEntity call, since these read the chart and the
 * matrix.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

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

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.EqCoordinateTransferUtil;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;
import cn.com.jaltevio.mk1519.mvp.model.entity.EqPoints;
import cn.com.jaltevio.mk1519.mvp.model.entity.HpfOrLpfPointEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SubwooferOutputEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SubwooferSingOrDanceEntity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.OtherPointsControlDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.SubWooferLeftControlDialog;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 低音炮输出 EQ 面板
 */
public class SubwooferFragment extends Fragment {

    /**
     * The log tag is used only by the click handler; the other three are fragment-manager tags for
     * the dialogs, with TAG_HPF_POINT shared by the high-pass and low-pass dialogs.
     */
    private static final String TAG_LOG = "SubwooferFragment";
    private static final String TAG_LEFT = "SubwooferOutputLeftFragment";
    private static final String TAG_HPF_POINT = "SubwooferOutputHpfPointFragment";
    private static final String TAG_POINT = "SubwooferOutputPointFragment";

    /**
     * Overlay whose visibility follows the pass-through flag in eqPassMaskVisible.
     */
    @BindView(R.id.v_mask)
    FrameLayout vMask;
    @BindView(R.id.curve_chart)
    CurveChart mCurveChart;
    /**
     * Shows the frequency and gain of the handle being dragged, in that handle's colour, and is
     * hidden again in moveLeaveEvent.
     */
    @BindView(R.id.tv_coordinates)
    TextView tvCoordinates;

    /**
     * Host activity, set once in onCreate; it reports the sing or dance mode, computes filter
     * responses and sends packets, and most methods here dereference it without a null check.
     */
    private MajorActivity activity;
    /**
     * Subwoofer output state taken from the activity's global entity; handlers pick the sing or
     * dance child at call time, so a mode switch redirects later edits without rebuilding anything
     * here.
     */
    private SubwooferOutputEntity entity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        activity = (MajorActivity) getActivity();
        // Runs before any view exists so that the chart handlers and setEntity always find both
        // children with their filter points and EQ lists in place; it does nothing when the
        // activity is null.
        initEntity();
    }

    /**
     * Fills only what is missing on both children: each gets high-pass and low-pass points at 19.7
     * and, if its list is null or empty, one EQ point per entry of the default frequency table
     * with Q 1.0, L/H 0.4, gain 0 and type 0. Existing data is left untouched.
     */
    private void initEntity() {
        if (activity == null) {
            return;
        }
        // Later edits from every handler go through this reference, so they land on whatever
        // object the activity returned here.
        entity = activity.getGlobalEntity().getSubwooferOutputEntity();
        SubwooferSingOrDanceEntity singEntity = entity.getSubwooferSingEntity();
        if (singEntity == null) {
            singEntity = new SubwooferSingOrDanceEntity();
        }
        if (singEntity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setPosition(0);
            hpfPointEntity.setFrequency(19.7);
            singEntity.setHpfPointEntity(hpfPointEntity);
        }
        if (singEntity.getLpfPointEntity() == null) {
            HpfOrLpfPointEntity lpfPointEntity = new HpfOrLpfPointEntity();
            lpfPointEntity.setPosition(0);
            lpfPointEntity.setFrequency(19.7);
            singEntity.setLpfPointEntity(lpfPointEntity);
        }
        double[] defaultFrequency = EqPoints.SUBWOOFER_POINT_FREQUENCY_DEFAULT_VALUE;
        int defaultCount = defaultFrequency.length;
        List<EqPoints> eqPoints = singEntity.getEqUiList();
        // An empty list counts as missing, which is how a list cleared by clearEqPoints gets
        // defaults again; position i ties each point to chart index i + 2.
        if (null == eqPoints || eqPoints.size() == 0) {
            eqPoints = new ArrayList<>();
            for (int i = 0; i < defaultCount; i++) {
                EqPoints eq = new EqPoints();
                eq.setqValue(1.0);
                eq.setLhValue(0.4);
                eq.setGain(0.0);
                eq.setEqType(0);
                eq.setPosition(i);
                eq.setFrequency(defaultFrequency[i]);
                eqPoints.add(eq);
            }
            singEntity.setEqUiList(eqPoints);
        }
        // Written back even when the child was created above, so the output entity always holds a
        // sing child after this.
        entity.setSubwooferSingEntity(singEntity);
        // Same defaults as the sing child, so switching to dance mode finds complete data.
        SubwooferSingOrDanceEntity danceEntity = entity.getSubwooferDanceEntity();
        if (danceEntity == null) {
            danceEntity = new SubwooferSingOrDanceEntity();
        }
        if (danceEntity.getHpfPointEntity() == null) {
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setPosition(0);
            hpfPointEntity.setFrequency(19.7);
            danceEntity.setHpfPointEntity(hpfPointEntity);
        }
        if (danceEntity.getLpfPointEntity() == null) {
            HpfOrLpfPointEntity lpfPointEntity = new HpfOrLpfPointEntity();
            lpfPointEntity.setPosition(0);
            lpfPointEntity.setFrequency(19.7);
            danceEntity.setLpfPointEntity(lpfPointEntity);
        }
        List<EqPoints> danceEqPoints = danceEntity.getEqUiList();
        if (null == danceEqPoints || danceEqPoints.size() == 0) {
            danceEqPoints = new ArrayList<>();
            for (int i = 0; i < defaultCount; i++) {
                EqPoints eq = new EqPoints();
                eq.setqValue(1.0);
                eq.setLhValue(0.4);
                eq.setGain(0.0);
                eq.setEqType(0);
                eq.setPosition(i);
                eq.setFrequency(defaultFrequency[i]);
                danceEqPoints.add(eq);
            }
            danceEntity.setEqUiList(danceEqPoints);
        }
        entity.setSubwooferDanceEntity(danceEntity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.mk1519_fragment_eq_panel, container, false);
        // Binds the view fields and the mask click; until this runs the fields are null, which is
        // why clearEqPoints checks the chart first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must precede initData, because initData sizes the matrix from the point count
        // that initView sets; initEvent only registers callbacks, which need the arrays once a
        // touch arrives.
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The click binding makes the mask clickable, so taps landing on it are consumed; for the mask
     * id the handler returns without logging.
     */
    @OnClick({R.id.v_mask})
    public void onClickView(View view) {
        int id = view.getId();
        if (view.getId() == R.id.v_mask) {
            return;
        }
        Timber.tag(TAG_LOG).i("点击事件,%s", id);
    }

    private void initView() {
        // doubleGroup gets one row per chart point, so an EQ point at list position p needs p + 2
        // to stay below this count.
        mCurveChart.setPointNum(5);
        // Gains are plotted in chart units of dB times this factor: a drag ending at y 35000 is
        // stored as 3.5 dB, and every response row is multiplied by it before drawing.
        mCurveChart.setGainMultiple(10000);
        // Called after the factor is set because setChart derives the axis limits from
        // getGainMultiple.
        setChart(mCurveChart);
        // setEntity redraws the filter handles only when these flags are on.
        mCurveChart.setHpfPoint(true);
        mCurveChart.setLpfPoint(true);
    }

    /**
     * Initial main curve, all zeros, so the chart starts flat before any point is computed.
     */
    private double[] mainAudioValue;
    /**
     * Number of frequency samples from EqDefaultConstant.getAudioValue(); each response row has
     * this length.
     */
    private int arrayLength;
    /**
     * Sample frequencies handed to every coefficient calculation.
     */
    private double[] audioArray;
    /**
     * One response row per chart point: row 0 high-pass, row 1 low-pass, the rest EQ points;
     * drawMainLine sums its columns.
     */
    private double[][] doubleGroup;

    /**
     * Rows start as zeros and are later replaced by new arrays, which is why every update passes
     * the matrix to setMoreData again.
     */
    private void initData() {
        List<Double> audioValue = EqDefaultConstant.getAudioValue();
        arrayLength = audioValue.size();
        mainAudioValue = new double[arrayLength];
        audioArray = new double[arrayLength];
        for (int i = 0; i < arrayLength; i++) {
            mainAudioValue[i] = 0;
            audioArray[i] = audioValue.get(i);
        }
        mCurveChart.setValue(mainAudioValue);
        int pointNum = mCurveChart.getPointNum();
        doubleGroup = new double[pointNum][arrayLength];
        mCurveChart.setMoreData(doubleGroup);
    }

    /**
     * With the factor of 10000 the axis spans 12 * 10000 = 120000 at the top to -24 * 10000 =
     * -240000 at the bottom, that is +12 dB down to -24 dB.
     */
    private void setChart(DrawLineChart chart) {
        //左、上、右、下
        chart.setBrokenLineLTRB(50f, 20f, 20f, 30f);
        // 圆点大小
        chart.setRadius(2.5f);
        // 圆描边
        chart.setCircleWidth(1f);
        //纵坐标最大值
        chart.setMaxValue((float) (12 * chart.getGainMultiple()));
        //纵坐标最小值
        chart.setMinValue(-(float) (24 * chart.getGainMultiple()));
        //坐标刻度数量
        chart.setNumberLine(7f);
        //网格坐标字体大小
        chart.setBorderTextSize(10f);
        //网格边框的宽度
        chart.setBorderWidth(2f);
        //折线文字字体大小
        chart.setBrokenLineTextSize(30f);
        //折线宽度
        chart.setBrokenLineWidth(2f);
        // 坐标系宽度
        chart.setBorderTransverseLineWidth(0.3f);
    }

    /**
     * Each drag turns the x coordinate into a frequency, snaps it to the entry searchInsert picks
     * in a table, stores it and redraws; double taps open editing dialogs instead, and single taps
     * are ignored.
     */
    private void initEvent() {
        mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
            @Override
            public void moveCoordinates(double x, double y, int index) {
                // 计算点展示的频率
                int transitionAudio = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                // 音频频率在表中找到接近值，并且取得值
                int location = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, transitionAudio);
                // The table value, not the converted frequency, is stored, so dragged EQ
                // frequencies are always table entries.
                double audio = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[location];
                // 计算增益值
                double value = y / mCurveChart.getGainMultiple();
                // 设置实体
                EqPoints points;
                // Chart index minus 2 gives the list position because indices 0 and 1 belong to
                // the filter handles; an index with no list entry throws
                // IndexOutOfBoundsException.
                if (activity.isDanceNoSing()) {
                    points = entity.getSubwooferDanceEntity().getEqUiList().get(index - 2);
                } else {
                    points = entity.getSubwooferSingEntity().getEqUiList().get(index - 2);
                }
                points.setFrequency(audio);
                // The point is updated before eqMoveCoordinates runs because the packet sent there
                // is built from the stored point.
                points.setGain(value);
                // Type 0 passes the Q value as the filter width, every other type passes the L/H
                // value.
                eqMoveCoordinates(index, audio, value, points.getEqType(), points.getEqType() == 0 ? points.getqValue() : points.getLhValue(), true);
                // 显示坐标
                showCoordinates(audio, value, index);
            }

            // High-pass handle: its gain is fixed at 0, so only x is used.
            @Override
            public void hpfMoveCoordinates(double x) {
                // 计算点展示的频率
                int transitionAudio = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                // 音频频率在表中找到接近值，并且取得值
                int location = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, transitionAudio);
                double audio = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[location];
                // Whatever the lookup returns, the stored corner stays within 19.7 to 303.0.
                if (audio < 19.7) {
                    audio = 19.7;
                }
                if (audio > 303.0) {
                    audio = 303.0;
                }
                HpfOrLpfPointEntity entity;
                if (activity.isDanceNoSing()) {
                    entity = SubwooferFragment.this.entity.getSubwooferDanceEntity().getHpfPointEntity();
                } else {
                    entity = SubwooferFragment.this.entity.getSubwooferSingEntity().getHpfPointEntity();
                }
                entity.setFrequency(audio);
                // The handle is placed at the raw x, while the stored frequency is the snapped and
                // clamped value.
                mCurveChart.setmPointsCircle(0, x, 0d);
                // The entity's qValue is an index into the subwoofer Q table; the table value is
                // what gets passed on.
                hpfEqMoveCoordinates(audio, EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[entity.getqValue()]);
                // Index 0 selects the high-pass colour in showCoordinates.
                showCoordinates(audio, 0d, 0);
            }

            // Same steps as hpfMoveCoordinates, applied to chart index 1, row 1 and the low-pass
            // entity.
            @Override
            public void lpfMoveCoordinates(double x) {
                // 计算点展示的频率
                int transitionAudio = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                // 音频频率在表中找到接近值，并且取得值
                int location = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, transitionAudio);
                double audio = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[location];
                if (audio < 19.7) {
                    audio = 19.7;
                }
                if (audio > 303.0) {
                    audio = 303.0;
                }
                HpfOrLpfPointEntity entity;
                if (activity.isDanceNoSing()) {
                    entity = SubwooferFragment.this.entity.getSubwooferDanceEntity().getLpfPointEntity();
                } else {
                    entity = SubwooferFragment.this.entity.getSubwooferSingEntity().getLpfPointEntity();
                }
                entity.setFrequency(audio);
                mCurveChart.setmPointsCircle(1, x, 0d);
                lpfEqMoveCoordinates(audio, EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[entity.getqValue()]);
                showCoordinates(audio, 0d, 1);
            }

            @Override
            public void moveLeaveEvent() {
                // INVISIBLE keeps the label's layout space, so showing it again does not shift the
                // layout.
                tvCoordinates.setVisibility(View.INVISIBLE);
            }

            @Override
            public void commonDoubleClick(int pointIndex, double x, double y) {
                // The raw chart coordinates are passed on; commonPointsDialog does the frequency
                // conversion.
                commonPointsDialog(pointIndex, x, y);
            }

            // Snaps and clamps like a drag, then only opens the dialog, which writes the frequency
            // onto the high-pass entity.
            @Override
            public void hpfDoubleClick(int pointIndex, double x) {
                // 计算点展示的频率
                int transitionAudio = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                // 音频频率在表中找到接近值，并且取得值
                int location = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, transitionAudio);
                double audio = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[location];
                if (audio < 19.7) {
                    audio = 19.7;
                }
                if (audio > 303.0) {
                    audio = 303.0;
                }
                hpfPointDialog(pointIndex, audio);
            }

            // Snaps through the general EQ frequency table, with no 19.7 to 303.0 clamp here,
            // before opening the low-pass dialog.
            @Override
            public void lpfDoubleClick(int pointIndex, double x) {
                // 计算点展示的频率
                int transitionAudio = EqCoordinateTransferUtil.coordinatesTransitionAudio(x);
                // 音频频率在表中找到接近值，并且取得值
                int location = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, transitionAudio);
                double audio = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[location];
                lpfPointDialog(pointIndex, audio);
            }

            @Override
            public void onClick(int pointIndex) {

            }
        });
    }

    /**
     * Computes one EQ point's response and redraws. The frequency is truncated to an int (100.7
     * becomes 100), the width scaled to thousandths (1.0 becomes 1000), the gain to tenths in a
     * short (-3.5 becomes -35), and type 1 maps to 3, type 2 to 4, any other type passes
     * unchanged.
     */
    private void eqMoveCoordinates(int pointIndex, double audio, double value, int type, double eq, boolean needSend) {
        int eqFrequency = (int) audio;
        int eqQ = (int) (eq * 1000);
        // The cast truncates toward zero: 3.46 * 10 = 34.6 becomes 34.
        short eqValue = (short) (value * 10);
        byte eqType;
        if (type == 1) {
            eqType = 3;
        } else if (type == 2) {
            eqType = 4;
        } else {
            eqType = (byte) type;
        }
        double[] eqCoefficient = new double[arrayLength];
        // Throws NullPointerException when the fragment is detached, so a late callback fails here
        // before anything is drawn or sent.
        MajorActivity majorActivity = (MajorActivity) Objects.requireNonNull(getActivity());
        double[] fftFreResult = majorActivity.eqCalCoeFf(eqFrequency, eqQ, eqValue, 46875, eqType, audioArray);
        for (int i = 0; i < arrayLength; i++) {
            // Scales into chart units so the row matches the axis limits from setChart.
            eqCoefficient[i] = fftFreResult[i] * mCurveChart.getGainMultiple();
        }

        // Only this point's row is replaced; the other rows keep their last result, so the summed
        // curve still includes every point.
        doubleGroup[pointIndex] = eqCoefficient;
        mCurveChart.setIndex(pointIndex);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        // setEntity passes false, so redrawing from stored data sends nothing.
        if (!needSend) {
            return;
        }
        byte[] data;
        if (activity.isDanceNoSing()) {
            // pointIndex - 2 selects the list position, matching the shift used when the point was
            // looked up.
            data = activity.beforeSending.getDataSubwooferEq(entity.getSubwooferDanceEntity().sendSetEq(pointIndex - 2));
        } else {
            data = activity.beforeSending.getDataSubwooferEq(entity.getSubwooferSingEntity().sendSetEq(pointIndex - 2));
        }
        // Goes through the activity's throttled sender, as do the filter and most left-dialog
        // settings.
        activity.sendAudioByThrottle(data);
    }

    /**
     * 通用点对话框
     */
    private void commonPointsDialog(final int pointIndex, double audio, double gain) {
        // The local copy lets the null check and every later use read the same value.
        MajorActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        // The point comes from the list of the mode active when the dialog opens; the listener
        // keeps editing that same object.
        EqPoints sendEntity;
        if (activity.isDanceNoSing()) {
            sendEntity = entity.getSubwooferDanceEntity().getEqUiList().get(pointIndex - 2);
        } else {
            sendEntity = entity.getSubwooferSingEntity().getEqUiList().get(pointIndex - 2);
        }
        // 计算点展示的频率
        int transitionAudio = EqCoordinateTransferUtil.coordinatesTransitionAudio(audio);
        // 音频频率在表中找到接近值，并且取得值
        int location = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, transitionAudio);
        // Snapped the same way as a drag, so the dialog opens on a table frequency.
        double audioFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[location];
        sendEntity.setFrequency(audioFrequency);
        // The gain argument is stored as given before the dialog reads the point.
        sendEntity.setGain(gain);
        final EqPoints lastPoint = sendEntity;
        // The dialog receives the point already updated with the tapped frequency and gain.
        PointsControlNewDialog dialog = PointsControlNewDialog.newInstance(sendEntity);
        dialog.show(activity.getSupportFragmentManager(), TAG_POINT);
        dialog.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
            @Override
            public void onSeekBarProgress(double value) {
                // Moves the handle to the new gain at the current frequency, then stores the gain,
                // recomputes and sends.
                mCurveChart.setmPointsCircle(pointIndex, EqCoordinateTransferUtil.audioTransitionCoordinates(lastPoint.getFrequency()), value);
                lastPoint.setGain(value);
                eqMoveCoordinates(pointIndex, lastPoint.getFrequency(), value, lastPoint.getEqType(), lastPoint.getEqType() == 0 ? lastPoint.getqValue() : lastPoint.getLhValue(), true);
            }

            @Override
            public void onAudioType(int progress) {
                // Changing the type also changes which width eqMoveCoordinates uses: Q for type 0,
                // L/H for any other.
                lastPoint.setEqType(progress);
                eqMoveCoordinates(pointIndex, lastPoint.getFrequency(), lastPoint.getGain(), lastPoint.getEqType(), lastPoint.getEqType() == 0 ? lastPoint.getqValue() : lastPoint.getLhValue(), true);
            }

            @Override
            public void onFrequency(int progress) {
                // 按索引在频率表中取值
                double frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[progress];
                lastPoint.setFrequency(frequency);
                mCurveChart.setmPointsCircle(pointIndex, EqCoordinateTransferUtil.audioTransitionCoordinates(frequency), lastPoint.getGain());
                eqMoveCoordinates(pointIndex, frequency, lastPoint.getGain(), lastPoint.getEqType(), lastPoint.getEqType() == 0 ? lastPoint.getqValue() : lastPoint.getLhValue(), true);
            }

            @Override
            public void onqValue(double progress) {
                lastPoint.setqValue(progress);
                // The new value is passed as the width directly, whatever the current type is.
                eqMoveCoordinates(pointIndex, lastPoint.getFrequency(), lastPoint.getGain(), lastPoint.getEqType(), progress, true);
            }

            @Override
            public void onLhValue(double progress) {
                lastPoint.setLhValue(progress);
                eqMoveCoordinates(pointIndex, lastPoint.getFrequency(), lastPoint.getGain(), lastPoint.getEqType(), progress, true);
            }

            @Override
            public void onDialogDismiss() {
                // Posts on EventBus under this tag so that subscribers for it can react to the
                // closed point dialog.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }


    /**
     * Interactive callers always send; setEntity uses the three-argument form with false.
     */
    private void hpfEqMoveCoordinates(double hpf, double hpfQ) {
        hpfEqMoveCoordinates(hpf, hpfQ, true);
    }

    /**
     * Clamps the Q into the table's first to last entry, truncates the frequency (45.9 becomes
     * 45), uses gain 0, fills row 0 and redraws. The packet comes from the stored high-pass entity
     * via genSetSubwoofer, so callers store the new frequency on the entity before calling.
     */
    private void hpfEqMoveCoordinates(double hpf, double hpfQ, boolean needSend) {
        if (hpfQ <= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[0]) {
            hpfQ = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[0];
        }
        if (hpfQ >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1]) {
            hpfQ = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1];
        }
        int eqFrequency = (int) hpf;
        byte eqType = -1; // 滤波器类型（高通 -1）
        int eqQValue = (int) (hpfQ * 1000); // 放大 1000 倍
        short eqGainValue; // 低通高通无需增益值
        eqGainValue = 0;
        double[] eqCoefficient = new double[arrayLength];
        MajorActivity majorActivity = (MajorActivity) Objects.requireNonNull(getActivity());
        double[] fftFreResult = majorActivity.eqCalCoeFf(
                eqFrequency, eqQValue, eqGainValue, 46875, eqType, audioArray);
        for (int i = 0; i < arrayLength; i++) {
            eqCoefficient[i] = fftFreResult[i] * mCurveChart.getGainMultiple();
        }
        // Row 0 belongs to the high-pass handle, matching chart index 0.
        doubleGroup[0] = eqCoefficient;
        mCurveChart.setIndex(0);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        if (!needSend) {
            return;
        }

        SubwooferSingOrDanceEntity soundEntity;
        if (activity.isDanceNoSing()) {
            soundEntity = entity.getSubwooferDanceEntity();
        } else {
            soundEntity = entity.getSubwooferSingEntity();
        }
        // The activity wraps the entity's bytes into a high-pass packet for the current mode's
        // child.
        byte[] data = activity.beforeSending.getDataSubwooferHighPass(soundEntity.getHpfPointEntity().genSetSubwoofer());
        activity.sendAudioByThrottle(data);
    }

    private void lpfEqMoveCoordinates(double lpf, double lpfQ) {
        lpfEqMoveCoordinates(lpf, lpfQ, true);
    }

    /**
     * Same as the high-pass version but also clamps the frequency to 19.7 to 303.0 for drawing,
     * fills row 1 and sends a low-pass packet.
     */
    private void lpfEqMoveCoordinates(double lpf, double lpfQ, boolean needSend) {
        if (lpf < 19.7) {
            lpf = 19.7;
        }
        if (lpf > 303.0) {
            lpf = 303.0;
        }
        if (lpfQ < EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[0]) {
            lpfQ = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[0];
        }
        if (lpfQ >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1]) {
            lpfQ = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1];
        }
        int eqFrequency = (int) lpf;
        byte eqType = -4; // 滤波器类型（低通 -4）
        int eqQValue = (int) (lpfQ * 1000); // 放大 1000 倍
        short eqGainValue; // 低通高通无需增益值
        eqGainValue = 0;
        double[] eqCoefficient = new double[arrayLength];
        MajorActivity majorActivity = (MajorActivity) Objects.requireNonNull(getActivity());
        double[] fftFreResult = majorActivity.eqCalCoeFf(
                eqFrequency, eqQValue, eqGainValue, 46875, eqType, audioArray);
        for (int i = 0; i < arrayLength; i++) {
            eqCoefficient[i] = fftFreResult[i] * mCurveChart.getGainMultiple();
        }

        // Row 1 belongs to the low-pass handle, matching chart index 1.
        doubleGroup[1] = eqCoefficient;
        mCurveChart.setIndex(1);
        mCurveChart.setMoreData(doubleGroup);
        drawMainLine(doubleGroup);
        if (!needSend) {
            return;
        }
        SubwooferSingOrDanceEntity soundEntity;
        if (activity.isDanceNoSing()) {
            soundEntity = entity.getSubwooferDanceEntity();
        } else {
            soundEntity = entity.getSubwooferSingEntity();
        }
        // The bytes come from the stored low-pass entity, so the sent frequency is the stored one,
        // not the locally clamped value.
        byte[] data = activity.beforeSending.getDataSubwooferLowPass(soundEntity.getLpfPointEntity().genSetSubwoofer());
        activity.sendAudioByThrottle(data);
    }

    /**
     * 高通值的对话框
     */
    private void hpfPointDialog(final int pointIndex, double audio) {
        // The frequency and position are stored on the current mode's high-pass entity before the
        // dialog opens, so it starts on the tapped values.
        MajorActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        HpfOrLpfPointEntity hpfPointEntity;
        if (activity.isDanceNoSing()) {
            hpfPointEntity = entity.getSubwooferDanceEntity().getHpfPointEntity();
        } else {
            hpfPointEntity = entity.getSubwooferSingEntity().getHpfPointEntity();
        }
        hpfPointEntity.setFrequency(audio);
        hpfPointEntity.setPosition(pointIndex);
        OtherPointsControlDialog dialog = OtherPointsControlDialog.newInstance(
                "SUBWOOFER_HPF", hpfPointEntity, 2);
        dialog.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);
        dialog.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onqType(int position) {
                // The gain type is only stored; the redraw uses the current frequency and Q index,
                // and the type is not passed to the calculation.
                hpfPointEntity.setGainType(position);
                hpfEqMoveCoordinates(hpfPointEntity.getFrequency(), EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[hpfPointEntity.getqValue()]);
            }

            @Override
            public void onqValue(int position) {
                // The position is stored as the Q table index and also used directly for the
                // redraw.
                hpfPointEntity.setqValue(position);
                hpfEqMoveCoordinates(hpfPointEntity.getFrequency(), EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[position]);
            }

            @Override
            public void onWaveRateOfSlope(int position) {

            }

            // receiveValue only positions the handle, while mdValue is stored and drawn; above the
            // table's last entry both become that entry.
            @Override
            public void onSeekBarProgress(double mdValue) {
                // 计算展示的频率
                double receiveValue = mdValue;
                if (mdValue <= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[1]) {
                    receiveValue = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[1];
                    mdValue = 0f;
                }
                if (mdValue > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1]) {
                    mdValue = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1];
                    receiveValue = mdValue;
                }
                hpfPointEntity.setFrequency(mdValue);
                mCurveChart.setmPointsCircle(pointIndex, EqCoordinateTransferUtil.audioTransitionCoordinates(receiveValue), 0d);
                hpfEqMoveCoordinates(mdValue, EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[hpfPointEntity.getqValue()]);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 低通值的对话框
     */
    private void lpfPointDialog(final int pointIndex, double audio) {
        // Low-pass counterpart of hpfPointDialog, editing the current mode's low-pass entity and
        // redrawing row 1.
        MajorActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        final HpfOrLpfPointEntity lpfPointEntity;
        if (activity.isDanceNoSing()) {
            lpfPointEntity = entity.getSubwooferDanceEntity().getLpfPointEntity();
        } else {
            lpfPointEntity = entity.getSubwooferSingEntity().getLpfPointEntity();
        }
        lpfPointEntity.setFrequency(audio);
        lpfPointEntity.setPosition(pointIndex);
        OtherPointsControlDialog dialog = OtherPointsControlDialog.newInstance(
                "SUBWOOFER_LPF", lpfPointEntity,2);
        // Shown under the same tag as the high-pass dialog.
        dialog.show(this.activity.getSupportFragmentManager(), TAG_HPF_POINT);
        dialog.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onqType(int position) {
                lpfPointEntity.setGainType(position);
                lpfEqMoveCoordinates(lpfPointEntity.getFrequency(), EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[lpfPointEntity.getqValue()]);
            }

            @Override
            public void onqValue(int position) {
                lpfPointEntity.setqValue(position);
                lpfEqMoveCoordinates(lpfPointEntity.getFrequency(), EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[position]);
            }

            @Override
            public void onWaveRateOfSlope(int position) {

            }

            @Override
            public void onSeekBarProgress(double mdValue) {
                // mdValue itself is stored unchanged; only the handle position is kept within
                // table entries 1 to last, and lpfEqMoveCoordinates clamps the drawn frequency to
                // 19.7 to 303.0.
                double receiveValue = mdValue;
                if (mdValue <= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[1]) {
                    receiveValue = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[1];
                }
                if (mdValue > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1]) {
                    receiveValue = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1];
                }
                lpfPointEntity.setFrequency(mdValue);
                mCurveChart.setmPointsCircle(pointIndex, EqCoordinateTransferUtil.audioTransitionCoordinates(receiveValue), 0d);
                lpfEqMoveCoordinates(mdValue, EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[lpfPointEntity.getqValue()]);
            }

            @Override
            public void onDialogDismiss() {
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 左侧参数对话框
     */
    public void leftDialog() {
        // The dialog gets the whole output entity and both mode flags; its callbacks store each
        // value and send the matching packet, but nothing here redraws the chart.
        MajorActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        SubWooferLeftControlDialog dialog = SubWooferLeftControlDialog.newInstance(
                entity, activity.isDanceNoSing(), this.activity.isAutomaticNoManualType());
        dialog.show(this.activity.getSupportFragmentManager(), TAG_LEFT);
        dialog.setListener(new SubWooferLeftControlDialog.OnFragmentInteractionListener() {
            @Override
            public void onMusicVolume(int progress, boolean removeQuotes) {
                // Music volume and reached volume are stored with their sign flags on the current
                // mode's child.
                SubwooferSingOrDanceEntity entity;
                if (SubwooferFragment.this.activity.isDanceNoSing()) {
                    entity = SubwooferFragment.this.entity.getSubwooferDanceEntity();
                } else {
                    entity = SubwooferFragment.this.entity.getSubwooferSingEntity();
                }
                entity.setMusicVolume(progress);
                entity.setMusicVolumeSymbol(removeQuotes);
                byte[] data = SubwooferFragment.this.activity.beforeSending.getDataSubwooferVolume(entity.sendMusicVolume());
                SubwooferFragment.this.activity.sendAudioByThrottle(data);
            }

            @Override
            public void onReachesVolumeOfSound(int progress, boolean removeQuotes) {
                SubwooferSingOrDanceEntity entity;
                if (SubwooferFragment.this.activity.isDanceNoSing()) {
                    entity = SubwooferFragment.this.entity.getSubwooferDanceEntity();
                } else {
                    entity = SubwooferFragment.this.entity.getSubwooferSingEntity();
                }
                entity.setReachesVolumeOfSound(progress);
                entity.setReachesVolumeOfSoundSymbol(removeQuotes);
                byte[] data = SubwooferFragment.this.activity.beforeSending.getDataSubwooferVolumeReached(entity.sendReachesVolumeOfSound());
                SubwooferFragment.this.activity.sendAudioByThrottle(data);
            }

            @Override
            public void onPressureLimitProportion(double progress) {
                // Here entity is the fragment's output entity, not a mode child, because this
                // listener declares no local of that name; the same holds for delay, start level,
                // start time, release time and mute.
                entity.setPressureLimitProportion(progress);
                byte[] data = SubwooferFragment.this.activity.beforeSending.getDataSubwooferCompressionRatio(entity.sendPressureLimitProportion());
                SubwooferFragment.this.activity.sendAudioByThrottle(data);
            }

            @Override
            public void onDelay(double progress) {
                entity.setDelay(progress);
                byte[] data = SubwooferFragment.this.activity.beforeSending.getDataSubwooferTimeDelay(entity.sendDelay());
                SubwooferFragment.this.activity.sendAudioByThrottle(data);
            }

            @Override
            public void onStartLevel(int progress) {
                entity.setStartLevel(progress);
                byte[] data = SubwooferFragment.this.activity.beforeSending.getDataSubwooferStartLevel(entity.sendStartLevel());
                SubwooferFragment.this.activity.sendAudioByThrottle(data);
            }

            @Override
            public void onStartTime(double progress) {
                entity.setStartTime(progress);
                byte[] data = SubwooferFragment.this.activity.beforeSending.getDataSubwooferStartTime(entity.sendStartTime());
                SubwooferFragment.this.activity.sendAudioByThrottle(data);
            }

            @Override
            public void onReleaseTime(double progress) {
                // The cast truncates, so 12.9 is stored as 12.
                entity.setReleaseTime((int) progress);
                byte[] data = SubwooferFragment.this.activity.beforeSending.getDataSubwooferReleaseTime(entity.sendReleaseTime());
                SubwooferFragment.this.activity.sendAudioByThrottle(data);
            }

            @Override
            public void onMute(boolean progress) {
                entity.setMute(progress);
                byte[] data = SubwooferFragment.this.activity.beforeSending.getDataSubwooferMute(entity.sendMute());
                // Mute goes through the activity's state-machine sender instead of the throttled
                // one used by the other settings.
                SubwooferFragment.this.activity.sendProtocolToStateMachine(data);
            }

            @Override
            public void onDialogDismiss() {
                // Posts a different message from the point dialogs, under the same tag.
                EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"),
                        "cn.com.jaltevio.effector.major.audio.tag");
            }
        });
    }

    /**
     * 设置和设备实体相关的曲线图
     *
     * @param entity 和设备交互的实体
     */
    public void setEntity(SubwooferOutputEntity entity) {
        // Redraws everything from the given entity without sending: picks the mode's child,
        // creating an empty one if missing, restores and clamps the filter handles, reapplies the
        // mask, rebuilds default EQ points if the list is empty, then redraws each point. The
        // fragment's field is replaced only on the last line.
        SubwooferSingOrDanceEntity eqEntity;
        if (activity.isDanceNoSing()) {
            eqEntity = entity.getSubwooferDanceEntity();
        } else {
            eqEntity = entity.getSubwooferSingEntity();
        }
        if (eqEntity == null) {
            eqEntity = new SubwooferSingOrDanceEntity();
            if (activity.isDanceNoSing()) {
                entity.setSubwooferDanceEntity(eqEntity);
            } else {
                entity.setSubwooferSingEntity(eqEntity);
            }
        }
        // Only when initView enabled the handle; a missing high-pass entity is created at 19.7
        // with position 0.
        if (mCurveChart.isHpfPoint()) {
            // 重绘高通
            HpfOrLpfPointEntity hpfPointEntity = eqEntity.getHpfPointEntity();
            double hpf = 19.7;
            if (hpfPointEntity != null) {
                // Out-of-range values are clamped for drawing only; the stored high-pass frequency
                // is left as it was.
                hpf = hpfPointEntity.getFrequency();
                if (hpf < 19.7) {
                    hpf = 19.7;
                }
                if (hpf > 303.0) {
                    hpf = 303.0;
                }
            } else {
                hpfPointEntity = new HpfOrLpfPointEntity();
                hpfPointEntity.setPosition(0);
                hpfPointEntity.setFrequency(hpf);
            }
            eqEntity.setHpfPointEntity(hpfPointEntity);
            mCurveChart.setmPointsCircle(0, EqCoordinateTransferUtil.audioTransitionCoordinates(hpf), 0d);
            // 只绘制，不发送
            hpfEqMoveCoordinates(hpf, EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[hpfPointEntity.getqValue()], false);
        }
        if (mCurveChart.isLpfPoint()) {
            // 重绘低通
            HpfOrLpfPointEntity lpfPointEntity = eqEntity.getLpfPointEntity();
            double lpf;
            if (lpfPointEntity != null) {
                lpf = lpfPointEntity.getFrequency();
                if (lpf < 19.7) {
                    lpf = 19.7;
                }
                if (lpf > 303.0) {
                    lpf = 303.0;
                }
                // Unlike the high-pass branch, the clamped value is written back to the entity.
                lpfPointEntity.setFrequency(lpf);
            } else {
                lpf = 19.7;
                lpfPointEntity = new HpfOrLpfPointEntity();
                // A newly created low-pass entity gets position 1, its chart index.
                lpfPointEntity.setPosition(1);
                lpfPointEntity.setFrequency(lpf);
            }
            eqEntity.setLpfPointEntity(lpfPointEntity);
            mCurveChart.setmPointsCircle(1, EqCoordinateTransferUtil.audioTransitionCoordinates(lpf), 0d);
            // 只绘制，不发送
            lpfEqMoveCoordinates(lpf, EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE[lpfPointEntity.getqValue()], false);
        }
        // Restores the mask and the activity's pass state from the stored flag without sending.
        eqPassMaskVisible(eqEntity.isPass(), false);
        List<EqPoints> eqPoints = eqEntity.getEqUiList();
        // Same defaults as initEntity, so a list cleared by clearEqPoints comes back with default
        // points.
        if (null == eqPoints || eqPoints.size() == 0) {
            double[] defaultFrequency = EqPoints.SUBWOOFER_POINT_FREQUENCY_DEFAULT_VALUE;
            int defaultCount = defaultFrequency.length;
            eqPoints = new ArrayList<>();
            for (int i = 0; i < defaultCount; i++) {
                EqPoints eq = new EqPoints();
                eq.setqValue(1.0);
                eq.setLhValue(0.4);
                eq.setGain(0.0);
                eq.setEqType(0);
                eq.setPosition(i);
                eq.setFrequency(defaultFrequency[i]);
                eqPoints.add(eq);
            }
            eqEntity.setEqUiList(eqPoints);
        }
        for (EqPoints eqPoint : eqPoints) {
            // 0和1是高低通预留的，所以进行位移
            int pointIndex = eqPoint.getPosition() + 2;
            double eqQValue;
            if (eqPoint.getEqType() == 0) {
                eqQValue = eqPoint.getqValue();
                // A width below 0.4 is reset to 1.0, not to 0.4, and one above 128 is capped: 0.2
                // becomes 1.0, 200 becomes 128; either way the result is written back to the
                // point.
                if (eqQValue < 0.4) {
                    eqPoint.setqValue(eqQValue = 1.0);
                } else if (eqQValue > 128.0) {
                    eqPoint.setqValue(eqQValue = 128.0);
                }
            } else {
                eqQValue = eqPoint.getLhValue();
                if (eqQValue < 0.4) {
                    eqPoint.setLhValue(eqQValue = 1.0);
                } else if (eqQValue > 128.0) {
                    eqPoint.setLhValue(eqQValue = 128.0);
                }
            }
            double audio = eqPoint.getFrequency();
            // The drawn frequency is kept within table entries 1 to last; the stored frequency is
            // not changed.
            if (audio < EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
                audio = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[1];
            }
            if (audio > EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
                audio = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
            }
            mCurveChart.setmPointsCircle(pointIndex, EqCoordinateTransferUtil.audioTransitionCoordinates(audio), eqPoint.getGain());
            // false redraws the row only; nothing is sent.
            eqMoveCoordinates(pointIndex, audio, eqPoint.getGain(), eqPoint.getEqType(), eqQValue, false);
        }
        this.entity = entity;
    }

    /**
     * 清空 eq 点
     */
    public void clearEqPoints() {
        // Returns quietly before the view is bound.
        if (null == mCurveChart) {
            return;
        }
        // Removes the handles, then nulls the current mode's list so setEntity rebuilds defaults
        // and redraws them without sending.
        mCurveChart.clearPointsCircle();
        if (activity.isDanceNoSing()) {
            entity.getSubwooferDanceEntity().setEqUiList(null);
        } else {
            entity.getSubwooferSingEntity().setEqUiList(null);
        }
        setEntity(entity);
    }

    /**
     * EQ 直通遮罩的显示和隐藏
     *
     * @param isPass     是否被直通
     * @param needToSend 是否需要发送
     */
    public void eqPassMaskVisible(boolean isPass, boolean needToSend) {
        // Shows or hides the mask, reports the flag to the activity and stores it on the current
        // mode's child; the packet is sent only when needToSend is true, through the state-machine
        // sender.
        if (isPass) {
            vMask.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.GONE);
        }
        activity.isEqPass(isPass);
        SubwooferSingOrDanceEntity eqEntity;
        if (activity.isDanceNoSing()) {
            eqEntity = entity.getSubwooferDanceEntity();
        } else {
            eqEntity = entity.getSubwooferSingEntity();
        }
        eqEntity.setPass(isPass);
        if (!needToSend) {
            return;
        }
        byte[] data = activity.beforeSending.getDataSubwooferEqPass(eqEntity.sendSetPass());
        activity.sendProtocolToStateMachine(data);
    }


    /**
     * 功能描述：
     * 1.计算二维数组每一列的总和
     * 2.刷新频谱曲线
     *
     * @param array 频谱对应的二维数组
     */
    private void drawMainLine(double[][] array) {
        // Columns run to MAX_AUDIO_VALUE, so every row must hold at least that many entries.
        // Example in chart units: high-pass -30000, low-pass 0 and one EQ row 25000 in a column
        // sum to -5000.
        double[] eqTotalArray = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
        for (int j = 0; j < EqDefaultConstant.MAX_AUDIO_VALUE; j++) {
            eqTotalArray[j] = 0;
            // Sums only the first getPointNum rows, which matches the matrix height set in
            // initData.
            for (int i = 0; i < mCurveChart.getPointNum(); i++) {
                eqTotalArray[j] += array[i][j];
            }
        }
        mCurveChart.setValue(eqTotalArray);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 显示数值
     *
     * @param x     频率
     * @param y     增益
     * @param index 点的序号，用于取颜色
     */
    private void showCoordinates(double x, double y, int index) {
        // BigDecimal.valueOf uses the double's decimal string, so half-up rounding gives 2.25 to
        // 2.3 and -2.25 to -2.3; the frequency is printed unrounded.
        BigDecimal bigDecimal = BigDecimal.valueOf(y);
        double twoDoublePoint = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String valueText = "频率 " + x + "Hz" + "  增益 " + twoDoublePoint + "dB";
        // API 23 and up use the overload with a theme, given null here; older versions use the
        // single-argument one. The index must lie within COLOR_COLLECTION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[index], null));
        } else {
            tvCoordinates.setTextColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[index]));
        }
        tvCoordinates.setText(valueText);
        tvCoordinates.setVisibility(View.VISIBLE);
    }

    /**
     * Enables handle sliding on the chart exactly when the activity reports the automatic type,
     * and disables it otherwise.
     */
    public void setAutomaticNoManualType() {
        boolean automaticType = activity.isAutomaticNoManualType();
        if (automaticType) {
            mCurveChart.setSlidingPoint(true);
        } else {
            mCurveChart.setSlidingPoint(false);
        }
    }
}
