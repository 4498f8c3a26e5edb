/*
 * Shows a full-screen dialog where the user sets three volume levels: music, microphone and
 * effect. Each level has a turntable page in a non-swiping ViewPager and an EditText that takes
 * input from a SafeKeyboard. Arguments carry a GlobalEntity and a starting page index. onCreate
 * reads the maximum levels, onViewCreated sizes the window, binds views and registers the fields
 * with the keyboard, and initView then fills in values, listeners and pages. Every change is
 * clamped to 0..max and goes through onMusicValue, onMicrophoneValue or onEffectValue, which
 * rewrite the field and, when asked, notify the listener.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.fourinone.app.utils.AppPageFunctionUtil;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.ui.widgets.EffectTurnTableCombinationLayout;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;
import cn.jaltevio.fourinone.mvp.ui.widgets.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * @Description: 音量全屏控制
 */
public class MajorControlDialog extends DialogFragment implements CustomAdapt {
	/**
	 * Host card for the keyboard layout, handed to the SafeKeyboard constructor; clicks on it do
	 * nothing unless they hide the keyboard.
	 */
	@BindView(R2.id.keyboard_place)
	CardView keyboardContainer;
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	private GlobalEntity mGlobalEntity;

	private OnFragmentInteractionListener mListener;
	private Unbinder unbinder;
	/**
	 * When true, the dialog's dismiss skips the keyboard check and closes at once, then resets to
	 * false; onDestroyView sets it so teardown is not held back by an open keyboard.
	 */
	private boolean ignoreCondition;
	/**
	 * These flags are set when a field gains focus, so a later focus loss commits the typed value
	 * only if focus was gained first.
	 */
	private boolean isMusicInput = false;
	private boolean isMicrophoneInput = false;
	private boolean isEffectInput = false;
	/**
	 * Current levels, shared by the turntable callbacks and the text commits; each writer clamps
	 * them to 0..its maximum.
	 */
	private int music;
	private int microphone;
	private int effect;
	/**
	 * Without arguments these stay 0, so every later clamp would force the level to 0.
	 */
	private int musicMaxVolume = 0;
	private int microPhoneMaxVolume = 0;
	private int effectMaxVolume = 0;
	/**
	 * Page and tab to show: 0 music, 1 microphone, 2 effect.
	 */
	private int index = 0; //切换选中对话框

	private SafeKeyboard safeKeyboard;

	/**
	 * Root layout behind the card; tapping it closes the dialog.
	 */
	@BindView(R2.id.major_dialog_layout)
	ConstraintLayout pointBlank;
	@BindView(R2.id.major_card_view_layout)
	CardView pointPanel;

	@BindView(R2.id.tr_music)
	ViewGroup trMusic;
	@BindView(R2.id.tr_microphone)
	ViewGroup trMicrophone;
	@BindView(R2.id.tr_effect)
	ViewGroup trEffect;
	@BindView(R2.id.et_music)
	EditText tvMusic;
	@BindView(R2.id.et_microphone)
	EditText tvMicrophone;
	@BindView(R2.id.et_effect)
	EditText tvEffect;
	@BindView(R2.id.noslip_vp)
	NoSlipViewPager mViewPager;

	/**
	 * Pages in the order music, microphone, effect, so a list position equals the flag used by
	 * setSelectTab.
	 */
	private List<View> mViewList;
	private PagerAdapter mPagerAdapter;

	public MajorControlDialog() {
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param param1 Parameter 1.
	 * @param param2 Parameter 2.
	 * @return A new instance of fragment MajorControlDialog.
	 */
	public static MajorControlDialog newInstance(GlobalEntity param1, int param2) {
		// The entity and page index go into the arguments bundle, so they survive fragment
		// recreation and onCreate can read them back.
		MajorControlDialog fragment = new MajorControlDialog();
		Bundle args = new Bundle();
		args.putSerializable(ARG_PARAM1, param1);
		args.putInt(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	public void setListener(OnFragmentInteractionListener mListener) {
		this.mListener = mListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mGlobalEntity = (GlobalEntity) getArguments().getSerializable(ARG_PARAM1);
			index = getArguments().getInt(ARG_PARAM2);

			// The maximum levels are read once here, and every later clamp in this class uses
			// them.
			musicMaxVolume = mGlobalEntity.getSystemEntity().getMusicMaxVolume();
			microPhoneMaxVolume = mGlobalEntity.getSystemEntity().getMicrophoneMaxVolume();
			effectMaxVolume = mGlobalEntity.getSystemEntity().getEffectMaxVolume();
		}
		// getTheme in onCreateDialog returns the theme set here, so the frameless full-screen
		// style reaches the Dialog.
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.effect_DialogFragment_PointsFullScreen);
		ignoreCondition = false;
	}

	/**
	 * 创建Dialog，关闭时若键盘仍需手动处理则先隐藏键盘
	 */
	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new Dialog(Objects.requireNonNull(getActivity()), getTheme()) {
			@Override
			public void dismiss() {
				// Example: with the keyboard open, a back press only hides the keyboard and the
				// dialog stays; a second press then closes it.
				if (ignoreCondition) {
					ignoreCondition = false;
					super.dismiss();
				} else if (safeKeyboard != null && safeKeyboard.stillNeedOptManually(false)) {
					safeKeyboard.hideKeyboard();
				} else {
					super.dismiss();
				}
			}
		};
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.mk1517_dialog_fragment_major_control_panel, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				// 使横向全屏
				Rect r = new Rect();
				// The visible display frame gives the height actually available to the window; a
				// height of 0 means nothing has been measured yet, so MATCH_PARENT is used
				// instead.
				window.getDecorView().getWindowVisibleDisplayFrame(r);
				int screenHeightInShowing = r.height();
				window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeightInShowing == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : screenHeightInShowing);
				WindowManager.LayoutParams attributes = window.getAttributes();
				// With no dim and a transparent background, the activity shows around the card
				// unchanged, and the root layout acts as the tap-to-close area.
				attributes.dimAmount = 0.0f;
				window.setAttributes(attributes);
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

				//使全屏时覆盖虚拟按键
				AppPageFunctionUtil.navigationBarStatusBar(window);
				dialog.setOnShowListener(null);
				dialog.setOnCancelListener(null);
				dialog.setOnDismissListener(null);

				// Binding must come before the SafeKeyboard is built, because its constructor
				// takes the bound keyboardContainer, pointBlank and pointPanel.
				unbinder = ButterKnife.bind(this, view);

				// Once created, the keyboard is kept and reused when the view is recreated.
				if (safeKeyboard == null) {
					safeKeyboard = new SafeKeyboard(dialog.getContext() ,keyboardContainer
							, R.layout.mk1517_layout_keyboard_containor
							, R.id.safe_keyboard_letter, pointBlank, pointPanel);
				}

				// 处理本对话框中的键盘
				safeKeyboard.putEditText(tvMusic);
				safeKeyboard.putEditText(tvMicrophone);
				safeKeyboard.putEditText(tvEffect);
			}
		}
		// initView relies on the bound views and on safeKeyboard, which setSelectTab queries.
		initView();
	}

	@Override
	public void onDestroyView() {
		try {
			if (unbinder != null) {
				unbinder.unbind();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// After the view is gone, any later dismiss closes at once instead of trying to hide the
		// keyboard.
		ignoreCondition = true;
		super.onDestroyView();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// The listener is told once that the dialog is gone, and the reference is then dropped so
		// no more volume callbacks reach it.
		if (mListener != null) {
			mListener.onDialogDismiss();
		}
		mListener = null;
	}

	/**
	 * 点击事件监听
	 */
	@OnClick({
			R2.id.major_dialog_layout, R2.id.major_card_view_layout,
			R2.id.tr_music, R2.id.tr_microphone, R2.id.tr_effect,
			R2.id.keyboard_place})
	public void onClickView(View view) {
		// 任意区域点击后，键盘消失
		int id = view.getId();
		// While the keyboard is up, any tap only hides it. For example, tapping the microphone tab
		// hides the keyboard without switching pages.
		if (safeKeyboard != null && safeKeyboard.isShow()) {
			safeKeyboard.hideKeyboard();
			return;
		}
		// The card and the keyboard area swallow taps, so only the outer root closes the dialog.
		if (id == R.id.keyboard_place || id == R.id.major_card_view_layout) {
			return;
		}
		if (id == R.id.major_dialog_layout) {
			dismiss();
		} else if (id == R.id.tr_music) {
			setSelectTab(view, 0);
		} else if (id == R.id.tr_microphone) {
			setSelectTab(view, 1);
		} else if (id == R.id.tr_effect) {
			setSelectTab(view, 2);
		}
	}

	private void initView() {
		//设置初始化数值
		initDefaultValue();
		//添加监听事件
		initEdit();
		//创建ViewPager
		setTurn();
		mPagerAdapter = new PagerAdapter() {
			@Override
			public int getCount() {
				// Always 3 once setTurn has run.
				return mViewList.size();
			}

			@SuppressLint("WrongConstant")
			@NonNull
			@Override
			public Object instantiateItem(@NonNull ViewGroup container, int position) {
				container.addView(mViewList.get(position));
				return mViewList.get(position);
			}

			@Override
			public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
				container.removeView(mViewList.get(position));
			}

			@Override
			public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
				// instantiateItem returns the page view itself, so a page is matched by identity.
				return view == object;
			}
		};
		mViewPager.setAdapter(mPagerAdapter);
		// Opens on the page given by the index argument.
		setSelectTab(tvMusic,index);
		//导航切换点击
		mViewPager.setOnClickEvent(() ->{
			// The ViewPager's id matches none of the branches in onClickView, so a tap on it only
			// hides a showing keyboard.
			onClickView(mViewPager);
		});
	}

	/**
	 * editext键盘
	 */
	private void initEdit() {

		tvMusic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Gaining focus selects the matching tab; losing focus commits the value. The text
				// is parsed by onGainValueFormatDouble, truncated to int and clamped: with max
				// 100, "150" becomes 100 and "-5" becomes 0. onMusicValue then rewrites the field
				// with the clamped number and notifies the listener.
				if (!isMusicInput && hasFocus) {
					setSelectTab(v, 0);
					isMusicInput = true;
				} else if (isMusicInput && !hasFocus) {
					int i = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvMusic.getText().toString());
					if (i > musicMaxVolume) {
						i = musicMaxVolume;
					} else if (i < 0) {
						i = 0;
					}
					music = i;
					onMusicValue(music, true);
					isMusicInput = false;
				} else {
					// Repeated focus events that do not change the state just clear the flag.
					isMusicInput = false;
				}
			}
		});
		tvMicrophone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!isMicrophoneInput && hasFocus) {
					setSelectTab(v, 1);
					isMicrophoneInput = true;
				} else if (isMicrophoneInput && !hasFocus) {
					int i = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvMicrophone.getText().toString());
					if (i > microPhoneMaxVolume) {
						i = microPhoneMaxVolume;
					} else if (i < 0) {
						i = 0;
					}
					microphone = i;
					onMicrophoneValue(microphone, true);
					isMicrophoneInput = false;
				} else {
					isMicrophoneInput = false;
				}
			}
		});
		tvEffect.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!isEffectInput && hasFocus) {
					setSelectTab(v, 2);
					isEffectInput = true;
				} else if (isEffectInput && !hasFocus) {
					int i = (int) EqCoordinateTransferUtil.onGainValueFormatDouble(tvEffect.getText().toString());
					// The lower bound is checked first here, unlike the other two fields, but the
					// result is the same 0..max range.
					if (i < 0) {
						i = 0;
					} else if (i > effectMaxVolume) {
						i = effectMaxVolume;
					}
					effect = i;
					onEffectValue(effect, true);
					isEffectInput = false;
				} else {
					isEffectInput = false;
				}
			}
		});
	}

	/**
	 * 设置初始化数值
	 */
	private void initDefaultValue() {
		// Initial levels come from the entity with notification off, so opening the dialog does
		// not send the current values back to the listener.
		music = mGlobalEntity.getMusicVolume();
		microphone = mGlobalEntity.getMicrophoneVolume();
		effect = mGlobalEntity.getEffectVolume();

		onMusicValue(music, false);
		onMicrophoneValue(microphone, false);
		onEffectValue(effect, false);
	}

	private void setTurn() {
		mViewList = new ArrayList<>();

		// Each page is a separate inflation of the same layout with no parent; the adapter
		// attaches it later.
		View musicView = getLayoutInflater().inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
		EffectTurnTableCombinationLayout musicCltturn = musicView.findViewById(R.id.cl_turn);
		musicCltturn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);

		musicCltturn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
			// Example: music 10, max 15, angle 2 gives 10+6=16, which is clamped to 15; an angle
			// of -4 gives 10-12, which is clamped to 0.
			@Override
			public void smallTurnTableRotationAngleCallBack(int angle) {
				// 小转盘按三倍步进
				if ((music + angle * 3) > musicMaxVolume) {
					music = musicMaxVolume;
				} else if ((music + angle * 3) < 0) {
					music = 0;
				} else {
					music = music + angle * 3;
				}
				onMusicValue(music, true);
			}

			@Override
			public void bigTurnTableRotationAngleCallBack(int angle) {
				// The big turntable moves the level one step per unit of angle. Example: music 10
				// with angle -3 gives 7.
				if ((music + angle) > musicMaxVolume) {
					music = musicMaxVolume;
				} else if ((music + angle) < 0) {
					music = 0;
				} else {
					music = music + angle;
				}
				onMusicValue(music, true);
			}
		});

		View microphoneView = getLayoutInflater().inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
		EffectTurnTableCombinationLayout microphoneCltturn = microphoneView.findViewById(R.id.cl_turn);
		microphoneCltturn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);

		microphoneCltturn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
			@Override
			public void smallTurnTableRotationAngleCallBack(int angle) {
				// 小转盘按三倍步进
				if ((microphone + angle * 3) > microPhoneMaxVolume) {
					microphone = microPhoneMaxVolume;
				} else if ((microphone + angle * 3) < 0) {
					microphone = 0;
				} else {
					microphone = microphone + angle * 3;
				}
				onMicrophoneValue(microphone, true);
			}

			@Override
			public void bigTurnTableRotationAngleCallBack(int angle) {
				if ((microphone + angle) > microPhoneMaxVolume) {
					microphone = microPhoneMaxVolume;
				} else if ((microphone + angle) < 0) {
					microphone = 0;
				} else {
					microphone = microphone + angle;
				}
				onMicrophoneValue(microphone, true);
			}
		});

		View effectView = getLayoutInflater().inflate(R.layout.mk1517_fragment_point_control_layout, null, false);
		EffectTurnTableCombinationLayout effectCltturn = effectView.findViewById(R.id.cl_turn);
		effectCltturn.setTurnBackgroundResource(R.drawable.effect_shine_circle, R.drawable.fourinone_big_circle, R.drawable.effect_little_circle);

		effectCltturn.setViewTouchListener(new EffectTurnTableCombinationLayout.ViewTouchListener() {
			@Override
			public void smallTurnTableRotationAngleCallBack(int angle) {
				// 小转盘按三倍步进
				if ((effect + angle * 3) > effectMaxVolume) {
					effect = effectMaxVolume;
				} else if ((effect + angle * 3) < 0) {
					effect = 0;
				} else {
					effect = effect + angle * 3;
				}
				onEffectValue(effect, true);
			}

			@Override
			public void bigTurnTableRotationAngleCallBack(int angle) {
				if ((effect + angle) > effectMaxVolume) {
					effect = effectMaxVolume;
				} else if ((effect + angle) < 0) {
					effect = 0;
				} else {
					effect = effect + angle;
				}
				onEffectValue(effect, true);
			}
		});

		// Adding order must match the flags 0, 1 and 2 in setSelectTab and the index argument.
		mViewList.add(musicView);
		mViewList.add(microphoneView);
		mViewList.add(effectView);
	}

	private void setSelectTab(View v, int flag) {
		// Only flags 0 to 2 move the page and highlight; noSelectTab first clears all three tabs,
		// so exactly one tab stays selected.
		if (flag == 0) {
			mViewPager.setCurrentItem(0);
			noSelectTab();
			trMusic.setSelected(true);
		} else if (flag == 1) {
			mViewPager.setCurrentItem(1);
			noSelectTab();
			trMicrophone.setSelected(true);
		} else if (flag == 2) {
			mViewPager.setCurrentItem(2);
			noSelectTab();
			trEffect.setSelected(true);
		}
		//文本框内容全选
		if(v instanceof EditText){
			((EditText)v).setSelectAllOnFocus(true);
			((EditText)v).selectAll();
		}

		// 键盘显示时让当前视图重新获取焦点
		if(safeKeyboard.isShow()){
			// While the keyboard is shown, v takes focus again so keyboard input goes to the field
			// the user just picked.
			v.setFocusable(true);
			v.setFocusableInTouchMode(true);
			v.requestFocus();
			v.requestFocusFromTouch();
		}
		// Tells the adapter to refresh its pages after the selection change.
		mPagerAdapter.notifyDataSetChanged();
	}

	private void noSelectTab() {
		trMusic.setSelected(false);
		trMicrophone.setSelected(false);
		trEffect.setSelected(false);
	}

	/************************************数值发出监听*********************************/

	/* 播放音量 */
	private void onMusicValue(int value, boolean isClose) {
		// Callers have already clamped, but clamping again keeps the field within 0..max for any
		// input; the listener is only called when isClose is true.
		if (value < 0) {
			value = 0;
		} else if (value > musicMaxVolume) {
			value = musicMaxVolume;
		}
		tvMusic.setText(value + "");

		if (mListener != null && isClose) {
			mListener.onMusicValue(value);
		}
	}

	/* 麦克风音量 */
	private void onMicrophoneValue(int value, boolean isClose) {
		// Same clamp as the music path; the result goes both to the field and to the listener.
		int i = 0;
		if (value > microPhoneMaxVolume) {
			i = microPhoneMaxVolume;
		} else if (value < 0) {
			i = 0;
		} else {
			i = value;
		}
		tvMicrophone.setText(String.valueOf(i));

		if (mListener != null && isClose) {
			mListener.onMicrophoneValue(i);
		}
	}

	/* 音效音量接口 */
	private void onEffectValue(int value, boolean isClose) {
		int i = 0;
		if (value > effectMaxVolume) {
			i = effectMaxVolume;
		} else if (value < 0) {
			i = 0;
		} else {
			i = value;
		}
		tvEffect.setText(String.valueOf(i));
		if (mListener != null && isClose) {
			mListener.onEffectValue(i);
		}
	}

	@Override
	public float getSizeInDp() {
		// Screen adaptation uses a 1080dp design size, measured on height because isBaseOnWidth
		// returns false.
		return 1080;
	}

	@Override
	public boolean isBaseOnWidth() {
		// 以高度为基准适配
		return false;
	}

	/**
	 * This interface must be implemented by callers of this
	 * fragment to receive the volume changes made in it.
	 */
	public interface OnFragmentInteractionListener {
		//** 播放音量接口 */
		void onMusicValue(int value);

		//* 麦克风输入音量 */
		void onMicrophoneValue(int value);

		//* 音效音量接口 */
		void onEffectValue(int value);

		// 控制台隐藏
		void onDialogDismiss();
	}


}
