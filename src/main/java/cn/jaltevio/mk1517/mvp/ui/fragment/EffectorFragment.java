/*
 * Shows the effector's equalizer as a five-slot curve chart and turns drags, double taps and
 * dialog edits into changes on a shared EffectorEntity, which MajorActivity then encodes and
 * sends. Slot 0 holds the high-pass point and slot 3 the low-pass point, and the remaining slots
 * map onto the entity's EQ list. Each change recomputes one slot's response through the activity's
 * eqCalCoeFf, stores it as that slot's row in doubleGroup and redraws the summed main line.
 * onCreate prepares the entity, then onActivityCreated configures the chart, its callbacks and the
 * curve arrays. setEntity and the redraw helpers depend on that setup.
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
import cn.jaltevio.mk1517.app.utils.EqDefaultConstant;
import cn.jaltevio.mk1517.mvp.model.entity.EffectorEntity;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.mk1517.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.EffectorLeftControlDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.OtherPointsControlDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;
import cn.jaltevio.fourinone.mvp.ui.widgets.DrawLineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

import static cn.jaltevio.mk1517.app.protocol.HexConversionUtils.searchInsert;
import static cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil.audioTransitionCoordinates;
import static cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil.coordinatesTransitionAudio;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.COLOR_COLLECTION;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.MAX_AUDIO_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE;

/**
 * ================================================
 *
 * @desc 音效界面
 * ================================================
 */
public class EffectorFragment extends Fragment {

	/**
	 * Log tag passed to Timber in onClickView.
	 */
	private final static String TAG_LOG = "EffectorFragment";
	// 曲线图
	@BindView(R2.id.c_chart)
	CurveChart mCurveChart;
	// 提示框
	@BindView(R2.id.tv_coordinates)
	TextView tvCoordinates;
	// mask
	@BindView(R2.id.v_mask)
	FrameLayout vMask;

	/**
	 * Host activity, cast in onCreate; it is null when onCreate saw no activity, and most entry
	 * points then return early.
	 */
	private MajorActivity activity;
	/**
	 * Fragment-manager tags for the dialogs; the low-pass dialog is shown under TAG_HPF_POINT as
	 * well.
	 */
	private final static String TAG_POINT = "EffectorPointFragment";
	private final static String TAG_HPF_POINT = "EffectorHpfPointFragment";
	private final static String TAG_LEFT = "EffectorLeftFragment";
	/**
	 * Shared effector state from the activity's global entity; handlers edit it in place and
	 * encode outgoing packets from it, so it stays null if initEffector returned early.
	 */
	private EffectorEntity entity;
	/**
	 * Number of sampled frequencies, set in initData; it is the length of every curve row.
	 */
	private int audioListLength;
	/**
	 * Sampled frequency values handed to eqCalCoeFf so every response is computed at the same
	 * points.
	 */
	private double[] audioArray;
	/**
	 * One scaled response row per chart slot, sized pointNum by audioListLength in initData; rows
	 * 0 and 3 belong to the high-pass and low-pass points.
	 */
	private double[][] doubleGroup;


	/**
	 * Loads an entity into the chart: it fills defaults, clamps stored values, places each circle
	 * and redraws each slot with sending off, then adopts the entity. It reads mCurveChart,
	 * audioArray and doubleGroup, so it needs the setup done in onActivityCreated.
	 */
	public void setEntity(EffectorEntity entity) {
		List<EqPoints> eqUiList = entity.getEqUiList();
		// An empty or null list is rebuilt with one point per default frequency: Q 1.0, LH 0.4,
		// gain 0 and type 0.
		if (entity.getEqUiList() == null || entity.getEqUiList().size() == 0) {
			double[] effectorPointFrequencyDefaultValue = EqPoints.EFFECTOR_POINT_FREQUENCY_DEFAULT_VALUE;
			final int pointLength = effectorPointFrequencyDefaultValue.length;
			eqUiList = new ArrayList<>();
			for (int i = 0; i < pointLength; i++) {
				EqPoints eqPoints = new EqPoints();
				eqPoints.setqValue(1.0);
				eqPoints.setLhValue(0.4);
				eqPoints.setGain(0.0);
				eqPoints.setEqType(0);
				eqPoints.setFrequency(effectorPointFrequencyDefaultValue[i]);
				eqPoints.setPosition(i);
				eqUiList.add(eqPoints);
			}
			entity.setEqUiList(eqUiList);
		}

		// List position becomes chart slot: with both echo flags on, 0 goes to 1 and 1 goes to 2,
		// while 2 goes to 3 and then to 4 so that slot 3 stays free for the low-pass point.
		for (EqPoints eq : eqUiList) {
			int position = eq.getPosition();
			if (mCurveChart.isEchoHpfPoint()) {
				position = position + 1;
			}
			if (mCurveChart.isEchoLpfPoint()) {
				if (position == 3) {
					position = position + 1;
				}
			}
			double qLhValue;
			// Type 0 uses qValue and other types use lhValue. A value below 0.4 is reset to 1.0
			// rather than to 0.4, and one above 128 becomes 128; for example Q 0.2 becomes 1.0 and
			// Q 200 becomes 128.
			if (eq.getEqType() == 0) {
				qLhValue = eq.getqValue();
				if (qLhValue < 0.4) {
					eq.setqValue(1.0);
				} else if (qLhValue > 128.0) {
					eq.setqValue(128.0);
				}
			} else {
				qLhValue = eq.getLhValue();
				if (qLhValue < 0.4) {
					eq.setLhValue(1.0);
				} else if (qLhValue > 128.0) {
					eq.setLhValue(128.0);
				}
			}
			// Re-read after clamping, so the curve uses the corrected Q or LH value.
			qLhValue = eq.getEqType() == 0 ? eq.getqValue() : eq.getLhValue();
			// Index 0 of the table is never used as the lower bound. This clamped value places
			// the circle on the chart and draws its curve.
			double frequency = eq.getFrequency();
			if (frequency < EQ_FREQUENCY_CORRESPONDING_VALUE[1]) {
				frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[1];
			} else if (frequency > EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1]) {
				frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1];
			}
			// The stored EqPoints frequency is left as it was; only the drawn circle and the curve
			// use the clamped copy.
			mCurveChart.setmPointsCircle(position, audioTransitionCoordinates(frequency), eq.getGain());
			// Passing false draws without sending, since loading should not send packets to the
			// device.
			eqMoveCoordinates(position, frequency, eq.getGain(), eq.getEqType(), qLhValue, false);
		}

		// A missing high-pass entity is created at the first table value before the stored
		// frequency is checked.
		if (mCurveChart.isEchoHpfPoint()) {
			HpfOrLpfPointEntity hpfPointEntity = entity.getHpfPointEntity();
			double frequency = REVERBERATION_HIGH_PASS_VALUE[0];
			if (hpfPointEntity == null) {
				hpfPointEntity = new HpfOrLpfPointEntity();
				hpfPointEntity.setFrequency(frequency);
				hpfPointEntity.setPosition(0);
			}
			frequency = hpfPointEntity.getFrequency();
			// At or below 20 the entity stores 20, but the curve is computed with 0. Above the
			// last table value, both the stored and the drawn frequency become that last value.
			if (frequency <= 20.0) {
				frequency = 20.0;
				hpfPointEntity.setFrequency(frequency);
				frequency = 0;
			} else if (frequency > REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1]) {
				frequency = REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1];
				hpfPointEntity.setFrequency(frequency);
			}

			entity.setHpfPointEntity(hpfPointEntity);
			// The circle uses the stored frequency, 20 in the low case, while the curve below uses
			// the local value, which may be 0.
			mCurveChart.setmPointsCircle(0, audioTransitionCoordinates(hpfPointEntity.getFrequency()), 0.0);
			hpfEqMoveCoordinates(frequency, false);
		}
		// A new low-pass entity gets the first table value. An existing one is clamped into the
		// table's range, and the clamped value is written back.
		if (mCurveChart.isEchoLpfPoint()) {
			HpfOrLpfPointEntity lpfPointEntity = entity.getLpfPointEntity();
			double frequency = REVERBERATION_LOW_PASS_VALUE[0];
			if (lpfPointEntity == null) {
				lpfPointEntity = new HpfOrLpfPointEntity();
				lpfPointEntity.setFrequency(frequency);
				lpfPointEntity.setPosition(0);
			} else {
				frequency = lpfPointEntity.getFrequency();
				if (frequency < REVERBERATION_LOW_PASS_VALUE[0]) {
					frequency = REVERBERATION_LOW_PASS_VALUE[0];
				} else if (frequency > REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1]) {
					frequency = REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1];
				}
				lpfPointEntity.setFrequency(frequency);
			}
			entity.setLpfPointEntity(lpfPointEntity);
			mCurveChart.setmPointsCircle(3, audioTransitionCoordinates(frequency), 0.0);
			lpfEqMoveCoordinates(frequency, false);
		}
		// Restores the bypass mask from the entity without sending the bypass state.
		eqPassMaskVisible(entity.isPass(), false);
		// Adopted last; the earlier redraws pass false, so none of them reads this field.
		this.entity = entity;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Throws ClassCastException if the host is not a MajorActivity.
		activity = ((MajorActivity) getActivity());
		initEffector();
	}

	/**
	 * Prepares the effector entity before any view exists. Without an activity or global entity it
	 * returns early and leaves entity null, which the touch callbacks check for.
	 */
	private void initEffector() {
		if (activity == null) {
			return;
		}
		if (activity.getGlobalEntity() == null) {
			return;
		}
		entity = activity.getGlobalEntity().getEffectorEntity();
		if (entity == null) {
			entity = new EffectorEntity();
			activity.getGlobalEntity().setEffectorEntity(entity);
		}
		// These values are reset on every onCreate, overwriting whatever the global entity held
		// for them.
		entity.setEchoRightChannelDelay(-50);
		entity.setReverberationHighPass(REVERBERATION_HIGH_PASS_VALUE[1]);
		entity.setReverberationLowPass(REVERBERATION_LOW_PASS_VALUE[0]);
		entity.setPass(false);
		// Missing filter points start at each table's first value, and their position is not set
		// here.
		if (entity.getHpfPointEntity() == null) {
			HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
			hpfPointEntity.setFrequency(REVERBERATION_HIGH_PASS_VALUE[0]);
			entity.setHpfPointEntity(hpfPointEntity);
		}
		if (entity.getLpfPointEntity() == null) {
			HpfOrLpfPointEntity lpfPointEntity = new HpfOrLpfPointEntity();
			lpfPointEntity.setFrequency(REVERBERATION_LOW_PASS_VALUE[0]);
			entity.setLpfPointEntity(lpfPointEntity);
		}
		// Same default EQ list as in setEntity, so the callbacks can index it before setEntity
		// runs.
		List<EqPoints> eqUiList = entity.getEqUiList();
		if (eqUiList == null || eqUiList.size() == 0) {
			double[] effectorPointFrequencyDefaultValue = EqPoints.EFFECTOR_POINT_FREQUENCY_DEFAULT_VALUE;
			final int pointLength = effectorPointFrequencyDefaultValue.length;
			eqUiList = new ArrayList<>();
			for (int i = 0; i < pointLength; i++) {
				EqPoints eqPoints = new EqPoints();
				eqPoints.setqValue(1.0);
				eqPoints.setLhValue(0.4);
				eqPoints.setGain(0.0);
				eqPoints.setEqType(0);
				eqPoints.setFrequency(effectorPointFrequencyDefaultValue[i]);
				eqPoints.setPosition(i);
				eqUiList.add(eqPoints);
			}
			entity.setEqUiList(eqUiList);
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		final View inflate = inflater.inflate(R.layout.mk1517_fragment_eq_panel, container, false);
		// Binds the @BindView fields and the mask click; every chart access below depends on this.
		ButterKnife.bind(this, inflate);
		return inflate;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Order matters: initView sets the point count that initData uses to size doubleGroup, and
		// both must finish before any callback redraws.
		initView();
		initEvent();
		initData();
	}

	/**
	 * Registering a click listener makes the mask clickable, so while visible it takes taps over
	 * the area it covers.
	 */
	@OnClick(R2.id.v_mask)
	public void onClickView(View v) {
		final int id = v.getId();
		// A click on the mask id returns here, so only other ids reach the log line.
		if (v.getId() == R.id.v_mask) {
			return;
		}

		Timber.tag(TAG_LOG).i("点击事件,%s", id);
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * The point count and gain multiple are set before setChart, which reads the multiple; with
	 * 10000 the chart spans -240000 to 120000.
	 */
	private void initView() {
		// 点的数量
		mCurveChart.setPointNum(5);
		// 增益比例
		mCurveChart.setGainMultiple(10000);
		// 设置画图的格式
		setChart(mCurveChart);
		// 是否回显高通
		mCurveChart.setEchoHpfPoint(true);
		//是否回显低通
		mCurveChart.setEchoLpfPoint(true);
	}

	/**
	 * Builds a zero main line and an empty row per slot, and copies the sampled frequencies into
	 * audioArray for eqCalCoeFf.
	 */
	private void initData() {
		// 总音频值list
		List<Double> audioValueList = EqDefaultConstant.getAudioValue();
		// 获取频率的总个数
		audioListLength = audioValueList.size();
		// 波形总数组
		double[] mLineData = new double[audioListLength];
		// 单个音效的音频值数组
		audioArray = new double[audioListLength];
		for (int i = 0; i < audioListLength; i++) {
			mLineData[i] = 0.0;
			audioArray[i] = audioValueList.get(i);
		}
		mCurveChart.setValue(mLineData);
		// 二维数组
		int pointNum = mCurveChart.getPointNum();
		// Rows start filled with zeros, so drawMainLine adds nothing for slots that have never
		// been computed.
		doubleGroup = new double[pointNum][audioListLength];
		mCurveChart.setMoreData(doubleGroup);
	}

	/**
	 * 绘制折线图初始数据
	 */
	private void setChart(DrawLineChart mLineChart) {
		// The chart spans -24 to +12 times the gain multiple read at this moment. That multiple is
		// set in initView before this call.
		mLineChart.setBrokenLineLTRB(50, 20, 20, 30);
		mLineChart.setRadius(2.5f);
		mLineChart.setCircleWidth(1.0f);
		float gainMultiple = mLineChart.getGainMultiple();
		mLineChart.setMaxValue(12.0f * gainMultiple);
		mLineChart.setMinValue(-24.0f * gainMultiple);
		mLineChart.setNumberLine(7);
		mLineChart.setBorderTextSize(10);
		mLineChart.setBorderWidth(2.0f);
		mLineChart.setBrokenLineTextSize(30.0f);
		mLineChart.setBrokenLineWidth(2.0f);
		mLineChart.setBorderTransverseLineWidth(0.3f);
	}

	/**
	 * 绘制主线
	 */
	private void drawMainLine(double[][] doubleGroup) {
		// 总音频
		double[] mLineData = new double[EqDefaultConstant.MAX_AUDIO_VALUE];
		// 遍历每个频点
		for (int i = 0; i < MAX_AUDIO_VALUE; i++) {
			// Each sampled frequency's value is the sum of every slot's row there; for example
			// rows holding 30000, -10000 and 0 give 20000, which is 2 dB at a multiple of 10000.
			mLineData[i] = 0.0;
			// 累加每条线在该频点的值
			for (int j = 0; j < mCurveChart.getPointNum(); j++) {
				mLineData[i] += doubleGroup[j][i];
			}
		}
		mCurveChart.setValue(mLineData);
	}

	private void initEvent() {
		// Routes chart gestures: drags update the entity, redraw and send, double taps open the
		// matching dialog, and leaving the chart hides the tooltip.
		mCurveChart.setCircleOnTouchEventCallBack(new CurveChart.CircleOnTouchEventCallBack() {
			@Override
			public void moveCoordinates(double x, double y, int position) {
				// 获取原始音频
				double audio = coordinatesTransitionAudio(x);
				// 查询频率的索引
				int frequencyIndex = searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, audio);
				// 获取频点数组的频率
				double frequencyState = EQ_FREQUENCY_CORRESPONDING_VALUE[frequencyIndex];
				// The snapped frequency is computed first, but nothing is stored while no entity
				// exists.
				if (entity == null) {
					return;
				}
				// 获取增益
				double gainValue = y / mCurveChart.getGainMultiple();

				// Gain is the chart y divided by the multiple, so y 35000 gives 3.5. The slot maps
				// back to a list index, the reverse of setEntity: slot 1 to 0, 2 to 1, and 4 to 2.
				int pos = position;
				if (mCurveChart.isEchoHpfPoint()) {
					pos = position - 1;
				}
				if (mCurveChart.isEchoLpfPoint()) {
					if (position == 4) {
						pos = pos - 1;
					}
				}
				EqPoints eqPoints = entity.getEqUiList().get(pos);
				eqPoints.setFrequency(frequencyState);
				eqPoints.setGain(gainValue);
				// The five-argument overload sends, so each drag step queues a throttled packet
				// for this point.
				eqMoveCoordinates(position, frequencyState, gainValue, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());

				// The tooltip shows the snapped frequency, not the raw x, in the slot's color.
				showCoordinates(frequencyState, gainValue, position);
			}

			@Override
			public void hpfMoveCoordinates(double x) {
				if (entity == null) {
					return;
				}
				// 获取原始音频
				double audio = coordinatesTransitionAudio(x);
				// 查询频率的索引
				int huiFrequencyIndex = searchInsert(REVERBERATION_HIGH_PASS_VALUE, audio);
				// 获取频点数组的频率
				double frequencyState = REVERBERATION_HIGH_PASS_VALUE[huiFrequencyIndex];
				double frequency;
				if (frequencyState > REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1]) {
					frequencyState = REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1];
					frequency = 0;
				} else {
					frequency = frequencyState;
				}

				// A snapped value below the second table entry is lifted to it, so a drag that
				// lands on the first entry stores and draws the second.
				if (frequencyState < REVERBERATION_HIGH_PASS_VALUE[1]) {
					frequencyState = REVERBERATION_HIGH_PASS_VALUE[1];
					frequency = frequencyState;
				}
				entity.getHpfPointEntity().setFrequency(frequencyState);
				// The circle follows the finger's raw x, while the entity and the curve use the
				// snapped frequency.
				mCurveChart.setmPointsCircle(0, x, 0.0);
				hpfEqMoveCoordinates(frequency);

				showCoordinates(frequency, 0.0, 0);
			}

			@Override
			public void lpfMoveCoordinates(double x) {
				if (entity == null) {
					return;
				}
				// 获取原始音频
				double audio = coordinatesTransitionAudio(x);
				// 查询频率的索引
				int huiFrequencyIndex = searchInsert(REVERBERATION_LOW_PASS_VALUE, audio);
				// 获取频点数组的频率
				double frequency = REVERBERATION_LOW_PASS_VALUE[huiFrequencyIndex];
				if (frequency > REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1]) {
					frequency = REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1];
				}
				if (frequency < REVERBERATION_LOW_PASS_VALUE[0]){
					frequency = REVERBERATION_LOW_PASS_VALUE[0];
				}
				entity.getLpfPointEntity().setFrequency(frequency);
				// As with the high-pass drag, the circle uses the raw x. No tooltip is shown for
				// this point.
				mCurveChart.setmPointsCircle(3, x, 0.0);
				lpfEqMoveCoordinates(frequency);
			}

			@Override
			public void commonDoubleClick(int position, double x, double y) {
				// Opens the EQ point dialog for the tapped slot and passes the tap's x and y
				// along.
				commonPointsDialog(position, x, y);
			}

			@Override
			public void hpfDoubleClick(int position, double x) {
				// 获取原始音频
				double audio = coordinatesTransitionAudio(x);
				// 查询频率的索引
				int huiFrequencyIndex = searchInsert(REVERBERATION_HIGH_PASS_VALUE, audio);
				// 获取频点数组的频率
				double frequency = REVERBERATION_HIGH_PASS_VALUE[huiFrequencyIndex];

				// The tap position is snapped to the nearest high-pass table frequency before the
				// dialog opens.
				hpfPointDialog(position, frequency);
			}

			@Override
			public void lpfDoubleClick(int position, double x) {
				// 获取原始音频
				double audio = coordinatesTransitionAudio(x);
				// 查询频率的索引
				int huiFrequencyIndex = searchInsert(REVERBERATION_LOW_PASS_VALUE, audio);
				// 获取频点数组的频率
				double frequency = REVERBERATION_LOW_PASS_VALUE[huiFrequencyIndex];

				lpfPointDialog(position, frequency);
			}

			@Override
			public void onClick(int index) {

			}

			@Override
			public void moveLeaveEvent() {
				tvCoordinates.setVisibility(View.INVISIBLE);
			}
		});
	}

	/**
	 * Seeds the tapped EQ point from the tap and opens its dialog. The dialog's gain and type
	 * changes redraw that point's curve and send it.
	 */
	private void commonPointsDialog(int position, double x, double gain) {
		if (activity == null) {
			return;
		}
		int pos = position;
		// The slot-to-list mapping assumes both echo points are on: slot 4 gives 2, and slots 1
		// and 2 give 0 and 1.
		if (position == 4) {
			pos = position - 2;
		} else {
			pos = position - 1;
		}
		EqPoints eqPoints = entity.getEqUiList().get(pos);
		// 获取原始音频
		double audio = coordinatesTransitionAudio(x);
		// 查询频率的索引
		int huiFrequencyIndex = searchInsert(EQ_FREQUENCY_CORRESPONDING_VALUE, audio);
		// 获取频点数组的频率
		double frequency = EQ_FREQUENCY_CORRESPONDING_VALUE[huiFrequencyIndex];
		// The point is updated before newInstance, so the dialog opens with the snapped frequency.
		eqPoints.setFrequency(frequency);
		eqPoints.setGain(gain);
		final PointsControlNewDialog instance = PointsControlNewDialog.newInstance(eqPoints);
		instance.show(activity.getSupportFragmentManager(), TAG_POINT);
		instance.setListener(new PointsControlNewDialog.OnFragmentInteractionListener() {
			@Override
			public void onFrequency(int beforeSending) {

			}

			@Override
			public void onSeekBarProgress(double progress) {
				// The circle keeps the point's frequency and moves only vertically to the new
				// gain.
				mCurveChart.setmPointsCircle(position, audioTransitionCoordinates(eqPoints.getFrequency()), progress);
				eqPoints.setGain(progress);
				eqMoveCoordinates(position, eqPoints.getFrequency(), progress, eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue());
			}

			@Override
			public void onAudioType(int eqType) {
				eqPoints.setEqType(eqType);
				// After a type change the curve uses the Q or LH value that matches the new type
				// and is sent with it.
				eqMoveCoordinates(position, eqPoints.getFrequency(), eqPoints.getGain(), eqPoints.getEqType(), eqPoints.getEqType() == 0 ? eqPoints.getqValue() : eqPoints.getLhValue(), true);
			}

			@Override
			public void onqValue(double value) {

			}

			@Override
			public void onLhValue(double value) {

			}

			@Override
			public void onDialogDismiss() {
				// Tells subscribers of this tag that the point dialog has closed.
				EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
			}
		});
	}

	private void hpfPointDialog(int position, double frequency) {
		if (activity == null) {
			return;
		}
		HpfOrLpfPointEntity hpfPointEntity = entity.getHpfPointEntity();
		// The entity takes the snapped frequency and slot before the dialog reads it.
		hpfPointEntity.setFrequency(frequency);
		hpfPointEntity.setPosition(position);
		final OtherPointsControlDialog instance = OtherPointsControlDialog.newInstance("ECHO_HPF", hpfPointEntity, 1);
		instance.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);
		instance.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
			@Override
			public void onWaveRateOfSlope(int beforeSending) {

			}

			@Override
			public void onSeekBarProgress(double progress) {
				double hpfVal;
				// Progress at or below the second table entry is stored and drawn on the curve as
				// 0, while the circle sits at that entry. Progress above the last entry is clamped
				// to it.
				if (progress <= REVERBERATION_HIGH_PASS_VALUE[1]) {
					progress = 0;
					hpfVal = REVERBERATION_HIGH_PASS_VALUE[1];
				} else if (progress > REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1]) {
					progress = REVERBERATION_HIGH_PASS_VALUE[REVERBERATION_HIGH_PASS_VALUE.length - 1];
					hpfVal = progress;
				} else {
					hpfVal = progress;
				}

				hpfPointEntity.setFrequency(progress);
				mCurveChart.setmPointsCircle(position, audioTransitionCoordinates(hpfVal), 0.0);
				hpfEqMoveCoordinates(progress);
			}

			@Override
			public void onqValue(int value) {

			}

			@Override
			public void onqType(int value) {

			}

			@Override
			public void onDialogDismiss() {
				EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
			}
		});
	}

	private void lpfPointDialog(int position, double frequency) {
		if (activity == null) {
			return;
		}
		HpfOrLpfPointEntity hpfOrLpfPointEntity = entity.getLpfPointEntity();
		hpfOrLpfPointEntity.setFrequency(frequency);
		hpfOrLpfPointEntity.setPosition(position);
		final OtherPointsControlDialog instance = OtherPointsControlDialog.newInstance("ECHO_LPF", hpfOrLpfPointEntity, 1);
		instance.show(activity.getSupportFragmentManager(), TAG_HPF_POINT);
		instance.setListener(new OtherPointsControlDialog.OnFragmentInteractionListener() {
			@Override
			public void onWaveRateOfSlope(int beforeSending) {

			}

			@Override
			public void onSeekBarProgress(double progress) {
				double lpfVal;
				// Only lpfVal is clamped into the table's range. The entity and the circle use it,
				// while the curve is computed from the raw progress.
				if (progress <= REVERBERATION_LOW_PASS_VALUE[0]) {
					lpfVal = REVERBERATION_LOW_PASS_VALUE[0];
				} else if (progress > REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1]) {
					lpfVal = REVERBERATION_LOW_PASS_VALUE[REVERBERATION_LOW_PASS_VALUE.length - 1];
				} else {
					lpfVal = progress;
				}
				hpfOrLpfPointEntity.setFrequency(lpfVal);
				mCurveChart.setmPointsCircle(position, audioTransitionCoordinates(lpfVal), 0.0);
				lpfEqMoveCoordinates(progress);
			}

			@Override
			public void onqValue(int value) {

			}

			@Override
			public void onqType(int value) {

			}

			@Override
			public void onDialogDismiss() {
				EventBus.getDefault().post(new EventBusMessageEventInfo("close_point_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
			}
		});
	}


	/**
	 * 移动点位的坐标
	 *
	 * @param position
	 * @param audio
	 * @param gain
	 */
	private void eqMoveCoordinates(int position, double audio, double gain, int type, double qLhValue) {
		// Sending overload: it redraws and then queues a throttled packet.
		eqMoveCoordinates(position, audio, gain, type, qLhValue, true);
	}

	/**
	 * 移动点位的坐标
	 *
	 * @param position
	 * @param audio
	 * @param gain
	 */
	private void eqMoveCoordinates(int position, double audio, double gain, int type, double qLhValue, boolean beforeSending) {
		// 频率
		int frequency = (int) audio;
		// Q is scaled by 1000 and truncated; 1.0 becomes 1000, and 0.4 becomes 400, the value the
		// filter redraws use.
		int qValue = (int) (qLhValue * 1000);
		// 增益
		short gainValue = (short) (gain * 10);
		// Type 1 becomes 0x03 and type 2 becomes 0x04; any other type is cast to a byte unchanged.
		// Gain above was scaled by 10 and truncated toward zero, so -2.46 becomes -24.
		byte filterType;
		switch (type) {
			case 1:
				filterType = (byte) 0x03;
				break;
			case 2:
				filterType = (byte) 0x04;
				break;
			default:
				filterType = (byte) type;
				break;
		}
		int mAudioValue = 46875;
		double[] mLineData = new double[audioListLength];
		// requireNonNull throws when the fragment is detached, so this must run while the fragment
		// is attached.
		double[] eqData = ((MajorActivity) Objects.requireNonNull(getActivity()))
				.eqCalCoeFf(frequency, qValue, gainValue, mAudioValue, filterType, audioArray);
		// Responses are scaled by the chart's gain multiple to match the chart's y range.
		for (int j = 0; j < audioListLength; j++) {
			mLineData[j] = eqData[j] * mCurveChart.getGainMultiple();
		}

		// Replacing only this slot's row leaves the other points' curves untouched in the summed
		// main line.
		doubleGroup[position] = mLineData;
		mCurveChart.setIndex(position);
		mCurveChart.setMoreData(doubleGroup);
		drawMainLine(doubleGroup);
		if (!beforeSending) {
			return;
		}
		// The chart slot is mapped back to a list index the same way as in moveCoordinates, and
		// that point is encoded by sendSetEq.
		int pos = position;
		if (mCurveChart.isEchoHpfPoint()) {
			pos = position - 1;
		}
		if (mCurveChart.isEchoLpfPoint()) {
			if (position == 4) {
				pos = pos - 1;
			}
		}
		activity.sendAudioByThrottle(activity.beforeSending.getDataEffectorEq(entity.sendSetEq(pos)));
	}

	/**
	 * 回显高通点坐标
	 *
	 * @param frequency
	 */
	private void hpfEqMoveCoordinates(double frequency) {
		// Sending overload for the high-pass point.
		hpfEqMoveCoordinates(frequency, true);
	}

	/**
	 * 回显高通点坐标
	 *
	 * @param frequency
	 */
	private void hpfEqMoveCoordinates(double frequency, boolean beforeSending) {
		int qValue = 400;
		short gain = 0;
		int mAudioValue = 46875;
		double[] mLineData = new double[audioListLength];
		// Fixed Q 400, gain 0 and filter byte 0xFF; the result always goes into row 0.
		double[] eqData = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf((int) frequency, qValue, gain, mAudioValue, (byte) 0xFF, audioArray);
		for (int j = 0; j < audioListLength; j++) {
			mLineData[j] = eqData[j] * mCurveChart.getGainMultiple();
		}
		doubleGroup[0] = mLineData;
		mCurveChart.setIndex(0);
		mCurveChart.setMoreData(doubleGroup);
		drawMainLine(doubleGroup);
		if (!beforeSending) {
			return;
		}
		// The packet is built from the entity's stored frequency, not from the frequency argument.
		activity.sendAudioByThrottle(activity.beforeSending.getDataEffectorHighPass(entity.getHpfPointEntity().genSetEchoHpf()));
	}

	/**
	 * 回显低通点坐标
	 *
	 * @param frequency
	 */
	private void lpfEqMoveCoordinates(double frequency) {
		// Sending overload for the low-pass point.
		lpfEqMoveCoordinates(frequency, true);
	}

	/**
	 * 回显低通点坐标
	 *
	 * @param frequency
	 */
	private void lpfEqMoveCoordinates(double frequency, boolean beforeSending) {
		int qValue = 400;
		short gain = 0;
		int mAudioValue = 46875;
		double[] mLineData = new double[audioListLength];
		// Same fixed Q and gain as the high-pass point, but with filter byte 0xFC; the result goes
		// into row 3.
		double[] eqData = ((MajorActivity) Objects.requireNonNull(getActivity())).eqCalCoeFf((int) frequency, qValue, gain, mAudioValue, (byte) 0xFC, audioArray);
		for (int j = 0; j < audioListLength; j++) {
			mLineData[j] = eqData[j] * mCurveChart.getGainMultiple();
		}
		doubleGroup[3] = mLineData;
		mCurveChart.setIndex(3);
		mCurveChart.setMoreData(doubleGroup);
		drawMainLine(doubleGroup);
		if (!beforeSending) {
			return;
		}
		// The packet comes from the entity's stored low-pass frequency.
		activity.sendAudioByThrottle(activity.beforeSending.getDataEffectorLowPass(entity.getLpfPointEntity().genSetEchoLpf()));
	}

	/**
	 * Opens the reverb and echo settings dialog on the shared entity. Each callback stores one
	 * value and then sends its encoded form through the throttle.
	 */
	public void leftDialog() {
		if (activity == null) {
			return;
		}
		final EffectorLeftControlDialog leftControlDialog = EffectorLeftControlDialog.newInstance(entity);
		leftControlDialog.show(activity.getSupportFragmentManager(), TAG_LEFT);
		leftControlDialog.setListener(new EffectorLeftControlDialog.OnFragmentInteractionListener() {
			@Override
			public void onReverberationPreDelay(int beforeSending) {
				// Storing happens before encoding because each send method reads the value just
				// set.
				entity.setReverberationPreDelay(beforeSending);
				activity.sendAudioByThrottle(activity.beforeSending.getDataEffectorReverberationPreDelay(entity.sendReverberationPreDelay()));
			}

			@Override
			public void onReverberationHighPass(double progress) {
				entity.setReverberationHighPass(progress);
				activity.sendAudioByThrottle(activity.beforeSending.getDataEffectorReverberationHighPass(entity.sendReverberationHighPass()));
			}

			@Override
			public void onReverberationLowPass(double progress) {
				entity.setReverberationLowPass(progress);
				activity.sendAudioByThrottle(activity.beforeSending.getDataEffectorReverberationLowPass(entity.sendReverberationLowPass()));
			}

			@Override
			public void onReverberationTime(double progress) {
				entity.setReverberationTime(progress);
				activity.sendAudioByThrottle(activity.beforeSending.getDataEffectorReverberationTime(entity.sendReverberationTime()));
			}

			@Override
			public void onEchoDelayTime(int progress) {
				entity.setEchoDelayTime(progress);
				activity.sendAudioByThrottle(activity.beforeSending.getDataEffectorEchoDelayTime(entity.sendEchoDelayTime()));
			}

			@Override
			public void onEchoRepetitionRate(int progress) {
				entity.setEchoRepetitionRate(progress);
				activity.sendAudioByThrottle(activity.beforeSending.getDataEffectorEchoRepetitionRate(entity.sendEchoRepetitionRate()));
			}

			@Override
			public void onEchoPreDelay(int progress) {
				entity.setEchoPreDelay(progress);
				activity.sendAudioByThrottle(activity.beforeSending.getDataEffectorEchoPreDelay(entity.sendEchoPreDelay()));
			}

			@Override
			public void onEchoRightChannelDelay(int progress) {
				entity.setEchoRightChannelDelay(progress);
				activity.sendAudioByThrottle(activity.beforeSending.getDataEffectorEchoRightChannelDelay(entity.sendEchoRightChannelDelay()));
			}

			@Override
			public void onEchoRightChannelPreDelay(int progress) {
				entity.setEchoRightChannelPreDelay(progress);
				activity.sendAudioByThrottle(activity.beforeSending.getDataEffectorEchoRightChannelPreDelay(entity.sendEchoRightChannelPreDelay()));
			}

			@Override
			public void onEchoEffectVolume(int progress, boolean isPositive) {
				// The volume callbacks also store the sign flag before encoding the value.
				entity.setEchoEffectVolume(progress);
				entity.setEchoEffectVolumeSymbol(isPositive);
				activity.sendAudioByThrottle(activity.beforeSending.getDataEffectorVolumeOfEcho(entity.sendEchoEffectVolume()));
			}

			@Override
			public void onReverberationEffectVolume(int progress, boolean isPositive) {
				entity.setReverberationEffectVolume(progress);
				entity.setReverberationEffectVolumeSymbol(isPositive);
				activity.sendAudioByThrottle(activity.beforeSending.getDataEffectorReverberationVolume(entity.sendReverberationEffectVolume()));
			}

			@Override
			public void onEchoReachesVolumeOfSound(int progress, boolean isPositive) {
				entity.setEchoReachesVolumeOfSound(progress);
				entity.setEchoReachesVolumeOfSoundSymbol(isPositive);
				activity.sendAudioByThrottle(activity.beforeSending.getDataEffectorVolumeOfEchoReached(entity.sendEchoReachesVolumeOfSound()));
			}

			@Override
			public void onReverberationDirectVolumeOfSound(int progress, boolean isPositive) {
				entity.setReverberationDirectVolumeOfSound(progress);
				entity.setReverberationDirectVolumeOfSoundSymbol(isPositive);
				activity.sendAudioByThrottle(activity.beforeSending.getDataEffectorReverberationUpToVolume(entity.sendReverberationReachesVolumeOfSound()));
			}

			@Override
			public void onDialogDismiss() {
				// Announces the dialog's closing on the same tag, with its own message.
				EventBus.getDefault().post(new EventBusMessageEventInfo("close_left_dialog"), "cn.com.jaltevio.effector.major.audio.tag");
			}
		});
	}

	/**
	 * Shows the mask when bypass is on, tells the activity and stores the state. It sends only
	 * when asked, and then through sendProtocolToStateMachine rather than the throttle.
	 */
	public void eqPassMaskVisible(boolean pass, boolean isBeforeSending) {
		if (pass) {
			vMask.setVisibility(View.VISIBLE);
		} else {
			vMask.setVisibility(View.GONE);
		}

		activity.isEqPass(pass);
		entity.setPass(pass);
		if (!isBeforeSending) {
			return;
		}
		activity.sendProtocolToStateMachine(activity.beforeSending.getDataEffectorEqPass(entity.sendSetPass()));
	}

	/**
	 * Resets every EQ point to its defaults: it clears the circles, nulls the list so setEntity
	 * rebuilds and redraws it without sending, then sends all points at once.
	 */
	public void clearEqPoints() {
		if (mCurveChart == null) {
			return;
		}
		mCurveChart.clearPointsCircle();
		entity.setEqUiList(null);
		setEntity(entity);
		final List<EqPoints> eqUiList = entity.getEqUiList();
		if (eqUiList == null || eqUiList.size() == 0) {
			return;
		}
		// One packet per point, encoded from each point's own bytes, is collected into a single
		// batch for the asynchronous sender.
		List<byte[]> list = new ArrayList<>();
		for (EqPoints eqPoints : eqUiList) {
			list.add(activity.beforeSending.getDataEffectorEq(eqPoints.toByteArray()));
		}

		activity.sendAudioByAsynchronous(list);
	}

	/**
	 * 显示坐标提示
	 *
	 * @param frequencyState
	 * @param gainValue
	 */
	private void showCoordinates(double frequencyState, double gainValue, int position) {
		// Gain is rounded half up to one decimal, so 3.45 shows 3.5 and -2.46 shows -2.5. The
		// frequency prints as a double, for example "1000.0Hz".
		final BigDecimal bigDecimal = BigDecimal.valueOf(gainValue);
		final BigDecimal setScale = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
		gainValue = setScale.doubleValue();
		String tips = "频率 ";
		tips = tips.concat(String.valueOf(frequencyState)).concat("Hz");
		tips = tips.concat("  增益 ").concat(String.valueOf(gainValue)).concat("dB");
		// The two-argument getColor needs API 23; older devices use the one-argument form. The
		// color is indexed by chart slot.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			tvCoordinates.setTextColor(getResources().getColor(COLOR_COLLECTION[position], null));
		} else {
			tvCoordinates.setTextColor(getResources().getColor(COLOR_COLLECTION[position]));
		}
		tvCoordinates.setText(tips);
		tvCoordinates.setVisibility(View.VISIBLE);
	}
}
