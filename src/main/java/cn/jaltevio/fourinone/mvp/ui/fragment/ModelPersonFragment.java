/*
 * Shows the user's saved personal models in a list and sends each row action (share, use, upload,
 * edit, delete) to the presenter, which answers through the ModelContract.View callbacks below.
 * Dagger fills the presenter, permissions, adapter and name list in setupFragmentComponent;
 * initView then reads the argument entity and binds views, and initData wires the adapter. The
 * list is reloaded on every onResume. Sharing runs in steps: addShareEffectXomSuccessful stores
 * the share text and shows the flShare panel, and the panel's buttons either send that text
 * through a Umeng ShareAction or open a phone dialog. From that dialog, a user lookup leads to an
 * upload flagged with IS_SHARE.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.utils.ToastUtil;
import cn.jaltevio.fourinone.di.component.DaggerModelComponent;
import cn.jaltevio.fourinone.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.ModelModel;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.presenter.ModelPresenter;
import cn.jaltevio.fourinone.mvp.ui.activity.ModelLocalNameInputActivity;
import cn.jaltevio.fourinone.mvp.ui.adapter.ModelPersonAdapter;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.ShareToPhoneDialog;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.ShareToPhoneSuccess;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ModelPersonFragment extends BaseFragment<ModelPresenter> implements ModelContract.View {
	/**
	 * Bundle key written by newInstance and read back in initView.
	 */
	private static final String ARG_GLOBAL_ENTITY = "mGlobalEntity";
	@Inject
	RxPermissions mRxPermissions;
	@BindView(R2.id.rv_model_cloud)
	RecyclerView rvModelCloud;
	@BindView(R2.id.fl_share)
	ViewGroup flShare;
	@Inject
	ModelPersonAdapter mModelPersonAdapter;
	@Inject
	List<String> mModelPersonList;
	private Unbinder unbinder;
	
	//全局参数实体
	private GlobalEntity mGlobalEntity;
	/**
	 * Set only by addShareEffectXomSuccessful; while it is null, every platform button just hides
	 * the share panel.
	 */
	private String mShareContent;
	/**
	 * Remembered from the last share row click so the phone lookup in onClickView can name the
	 * same model.
	 */
	private String mShareFileName;
	private ShareToPhoneDialog mShareToPhoneDialog;
	
	/**
	 * The entity is stored as a Serializable, so GlobalEntity must implement Serializable for
	 * putSerializable and the cast in initView to work.
	 */
	public static ModelPersonFragment newInstance(GlobalEntity globalEntity) {
		ModelPersonFragment fragment = new ModelPersonFragment();
		Bundle args = new Bundle();
		args.putSerializable(ARG_GLOBAL_ENTITY, globalEntity);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void setupFragmentComponent(AppComponent appComponent) {
		// Must run before initData and onResume, because they use the injected adapter, list and
		// presenter.
		DaggerModelComponent
			.builder()
			.view(this)
			.appComponent(appComponent)
			.build()
			.inject(this);
	}
	
	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fourinone_fragment_model_person, container, false);
		//读取全局参数实体
		if (getArguments() != null) {
			mGlobalEntity = (GlobalEntity) getArguments().getSerializable(ARG_GLOBAL_ENTITY);
		}
		//绑定到butterknife
		unbinder = ButterKnife.bind(this, view);
		return view;
	}
	
	@Override
	public void initData(Bundle savedInstanceState) {
		rvModelCloud.setAdapter(mModelPersonAdapter);
		// Each handler first rejects rapid repeat taps with a toast, then skips the call when no
		// presenter is attached.
		mModelPersonAdapter.setClickListener(new ModelPersonAdapter.ModelPersonListener() {
			@Override
			public void shareCurrentModel(String fileName) {
				if (CommonUtils.isFastDoubleClickSecond()) {
					ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再试");
					return;
				}
				if (mPresenter == null) return;
				mShareFileName = fileName;
				// Falls back to an empty user id when none is stored.
				String userId = SpUtils.getString("userId", "");
				// Differs from uploadCurrentModel only in the second argument (false here, true
				// there); both pass !IS_SHARE, unlike the upload in onSuccessByPhoneToUser.
				mPresenter.uploadSelectModel(fileName, false, userId, !ModelModel.IS_SHARE);
			}
			
			@Override
			public void useCurrentModel(String fileName) {
				if (CommonUtils.isFastDoubleClickSecond()) {
					ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再试");
					return;
				}
				if (mPresenter == null) return;
				mPresenter.useSelectModel(fileName);
			}
			
			@Override
			public void uploadCurrentModel(String fileName) {
				if (CommonUtils.isFastDoubleClickSecond()) {
					ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再试");
					return;
				}
				if (mPresenter == null) return;
				String userId = SpUtils.getString("userId", "");
				mPresenter.uploadSelectModel(fileName, true, userId, !ModelModel.IS_SHARE);
			}
			
			@Override
			public void editCurrentModel(String oldFileName) {
				if (CommonUtils.isFastDoubleClickSecond()) {
					ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再试");
					return;
				}
				//跳转输入本地模式名称页面
				startActivity(new Intent(getFragmentActivity(), ModelLocalNameInputActivity.class)
					                .putExtra("InputType", 1)
					                .putExtra("InputName", oldFileName)
					                .putStringArrayListExtra("PERSON_MODEL_LIST_TAG", (ArrayList<String>) mModelPersonList));
			}
			
			@Override
			public void deleteCurrentModel(String fileName) {
				if (CommonUtils.isFastDoubleClickSecond()) {
					ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再试");
					return;
				}
				if (mPresenter == null) return;
				mPresenter.deleteSelectModel(fileName);
			}
		});
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Reloads each time the fragment comes back to the front, so changes made in the launched
		// name screen show up in the list.
		if (mPresenter != null) mPresenter.locationModel();
	}
	
	@Override
	public void onDestroy() {
		DefaultAdapter.releaseAllHolder(rvModelCloud);//super.onDestroy()之后会unbind,所有view被置为null,所以必须在之前调用
		super.onDestroy();
		// ButterKnife may return Unbinder.EMPTY, which must not be unbound; the field is nulled so
		// unbind runs at most once.
		if (unbinder != null && unbinder != Unbinder.EMPTY) {
			unbinder.unbind();
			unbinder = null;
		}
		// Drops the injected objects and the list view so they are not held after destruction.
		this.mRxPermissions = null;
		this.mModelPersonAdapter = null;
		this.rvModelCloud = null;
		this.mModelPersonList = null;
	}
	
	/**
	 * 显示加载
	 */
	@Override
	public void showLoading() {
		// mContext comes from BaseFragment; the helper is fetched per call through getInstance.
		DialogProgressHelper.getInstance(mContext).showProgressDialog2(mContext);
	}
	
	/**
	 * 隐藏加载
	 */
	@Override
	public void hideLoading() {
		DialogProgressHelper.getInstance(mContext).dismissProgressDialog();
	}
	
	/**
	 * 权限申请
	 */
	@Override
	public RxPermissions getRxPermissions() {
		return mRxPermissions;
	}
	
	@Override
	public void doingResultBack(boolean status, boolean isLoadData) {
		// The toast reads the base word plus a success or failure suffix chosen by status.
		String contentOperation = "操作";
		contentOperation = contentOperation.concat(status ? "成功！" : "失败！");
		ToastUtil.showBy36Sp(getFragmentActivity(), contentOperation);
		//重新加载数据
		if (isLoadData && mPresenter != null) mPresenter.locationModel();
	}
	
	@Override
	public void doingSuccessAndClose() {
		// Guards against a callback after onDestroy, which sets rvModelCloud to null.
		if (rvModelCloud == null) return;
		ToastUtil.showBy36Sp(getFragmentActivity(),"操作成功！");
		// Waits 300 ms so the toast is shown before the host activity is finished.
		rvModelCloud.postDelayed(() -> getFragmentActivity().finish(), 300);
	}
	
	@Override
	public void endLoadMore() {
	
	}
	
	@Override
	public void recycleViewIsEmpty(boolean empty) {
	
	}
	
	@Override
	public void setData(Object object) {
	
	}
	
	@Override
	public void showMessage(String error) {
		// With no presenter attached, the message is dropped and nothing is shown.
		if (mPresenter == null) return;
		// Only an exact match with this fixed success message opens the ShareToPhoneSuccess
		// dialog; any other text is shown as a long toast.
		if (TextUtils.equals("参数分享成功,请提醒对方到 \"云模式\"—>\"我的\" 下面查看", error)) {//分享成功
			ShareToPhoneSuccess.newInstance().show(getChildFragmentManager(), "");
		} else {
			ToastUtil.showBy36SpLong(getFragmentActivity(), error);
		}
	}
	
	@Override
	public FragmentActivity getFragmentActivity() {
		return getActivity();
	}
	
	@Override
	public void addModelToCloudSuccess() {
		ToastUtil.showBy36Sp(getFragmentActivity(),"已成功上传模式到云端！");
	}
	
	@Override
	public void downloadModelToLocationSuccess() {
	
	}
	
	@Override
	public void queryPerModelList(List<String> modelNames, String modelName, long modelListPkid, String fileUrl) {
	
	}
	
	@Override
	public void startLoadMore() {
	
	}
	
	/**
	 * One handler serves all eight bound views and branches on the view id.
	 */
	@OnClick({R2.id.tv_save_model, R2.id.fl_share, R2.id.btn_cancel, R2.id.ll_friends, R2.id.ll_zone, R2.id.ll_wx, R2.id.ll_qq, R2.id.ll_cok_phone})
	public void onClickView(View view) {
		int id = view.getId();
		// InputType 0 opens the name screen to save the current global entity as a new model,
		// passing the existing names along.
		if (id == R.id.tv_save_model) {//保存当前模式
			if (mGlobalEntity == null) {
				ToastUtil.showBy36Sp(getFragmentActivity(), "本地模式获取失败");
				return;
			} else {
				startActivity(new Intent(getFragmentActivity(), ModelLocalNameInputActivity.class)
					              .putExtra("mGlobalEntity", mGlobalEntity).putExtra("InputType", 0)
					              .putStringArrayListExtra("PERSON_MODEL_LIST_TAG", (ArrayList<String>) mModelPersonList));
			}
			return;
			
		}
		// A tap on the panel itself returns at once, without hiding the panel or logging.
		if (id == R.id.fl_share) {
			return;
		} else if (id == R.id.btn_cancel) {
			flShare.setVisibility(View.GONE);
		} else {
			if (shareListener == null) return;
			Timber.e("分享内容:%s", mShareContent);
			// With no share text, the panel is closed without sharing.
			if (mShareContent == null) {
				flShare.setVisibility(View.GONE);
				return;
			}
			// The four platform branches differ only in SHARE_MEDIA; all send the same text and
			// report through shareListener.
			if (id == R.id.ll_friends) {
				new ShareAction(getFragmentActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(mShareContent).setCallback(shareListener).share();
			} else if (id == R.id.ll_zone) {
				new ShareAction(getFragmentActivity()).setPlatform(SHARE_MEDIA.QZONE).withText(mShareContent).setCallback(shareListener).share();
			} else if (id == R.id.ll_wx) {
				new ShareAction(getFragmentActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withText(mShareContent).setCallback(shareListener).share();
			} else if (id == R.id.ll_qq) {
				new ShareAction(getFragmentActivity()).setPlatform(SHARE_MEDIA.QQ).withText(mShareContent).setCallback(shareListener).share();
			} else if (id == R.id.ll_cok_phone) {
				// A new dialog is made on each tap; its query button looks up the entered phone
				// for the model remembered in mShareFileName.
				mShareToPhoneDialog = ShareToPhoneDialog.newInstance();
				mShareToPhoneDialog.show(getChildFragmentManager(), "");
				mShareToPhoneDialog.setShareToPhoneListener(new ShareToPhoneDialog.ShareToPhoneListener() {
					@Override
					public void clickQuery(String phone) {
						if (mPresenter == null) return;
						mPresenter.byPhoneToUserInfo(mShareFileName, phone);
					}
				});
			}
			// Runs after every platform choice, including the phone dialog, so the panel closes as
			// the dialog opens.
			flShare.setVisibility(View.GONE);
		}
		// Reached only by the cancel and platform branches, since the save and panel branches
		// return earlier.
		Timber.i("点击事件,%s", id);
	}
	
	/**
	 * Shows a toast for each share outcome; onError adds the throwable's message and onStart does
	 * nothing.
	 */
	private final UMShareListener shareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
		}
		
		@Override
		public void onResult(SHARE_MEDIA platform) {
			ToastUtil.showBy36Sp(getFragmentActivity(),"成功了");
		}
		
		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			ToastUtil.showBy36Sp(getFragmentActivity(),"失败" + t.getMessage());
		}
		
		@Override
		public void onCancel(SHARE_MEDIA platform) {
			ToastUtil.showBy36Sp(getFragmentActivity(),"取消了");
		}
	};
	
	@Override
	public void addShareEffectXomSuccessful(String shareContent) {
		this.mShareContent = shareContent;
		// The visibility change is posted to the UI thread, so this callback may be called from
		// any thread.
		getFragmentActivity().runOnUiThread(() -> flShare.setVisibility(View.VISIBLE));
	}
	
	@Override
	public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean userInfoBean, String modelName) {
		if (mPresenter != null)
			mPresenter.uploadSelectModel(modelName, true, userInfoBean.getUserId(), ModelModel.IS_SHARE);
		mShareToPhoneDialog.dismiss();
	}
}
