/*
 * Shows the user's saved model names in a list and turns the list adapter's share, use, upload,
 * edit and delete callbacks into presenter requests or into launches of
 * ModelLocalNameInputActivity. Sharing runs in steps. shareCurrentModel records the model name and
 * asks the presenter to upload it. When the presenter calls addShareEffectXomSuccessful, the
 * returned text is stored and the share panel appears. The panel either sends that text through a
 * UMeng ShareAction, or opens a phone-number dialog whose lookup ends in onSuccessByPhoneToUser,
 * which uploads the recorded model for the other user. onResume reloads the list each time the
 * fragment returns.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.utils.ToastUtil;
import cn.com.jaltevio.effector.di.component.DaggerModelComponent;
import cn.com.jaltevio.effector.mvp.contract.ModelContract;
import cn.com.jaltevio.effector.mvp.model.ModelModel;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.effector.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.effector.mvp.presenter.ModelPresenter;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelLocalNameInputActivity;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelPersonAdapter;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.ShareToPhoneDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.ShareToPhoneSuccess;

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

/**
 * Acts as the view side of ModelContract; the presenter drives it through the overridden callbacks
 * below, and several of them are left empty.
 */
public class ModelPersonFragment extends BaseFragment<ModelPresenter> implements ModelContract.View {

    /**
     * Bundle key used by newInstance and initView, and also the Intent extra key under which the
     * save button hands the GlobalEntity to ModelLocalNameInputActivity.
     */
    private static final String ARG_GLOBAL_ENTITY = "mGlobalEntity";
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    ModelPersonAdapter mModelPersonAdapter;
    /**
     * Injected list of model names, passed whole to the input activity by casting it to ArrayList,
     * so the injected instance has to be an ArrayList for those launches to work.
     */
    @Inject
    List<String> mModelPersonList;
    @BindView(R2.id.rv_model_cloud)
    RecyclerView rvModelCloud;
    @BindView(R2.id.fl_share)
    ViewGroup flShare;
    private Unbinder unbinder;
    /**
     * Text returned by the presenter for sharing; while it is null, every share button just closes
     * the panel.
     */
    private String mShareContent;
    private GlobalEntity mGlobalEntity;
    /**
     * Set by shareCurrentModel and read later by the phone-share dialog callback, so a phone share
     * uses whatever model was shared most recently.
     */
    private String mShareFileName;
    /**
     * Held so that onSuccessByPhoneToUser can dismiss the dialog once the lookup succeeds.
     */
    private ShareToPhoneDialog mShareToPhoneDialog;

    /**
     * The entity travels in the arguments Bundle rather than a field so that it is still there
     * when the system re-creates the fragment; initView reads it back.
     */
    public static ModelPersonFragment newInstance(GlobalEntity globalEntity) {
        ModelPersonFragment modelCloudFragment = new ModelPersonFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_GLOBAL_ENTITY, globalEntity);
        modelCloudFragment.setArguments(bundle);
        return modelCloudFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view, which fills mPresenter and
        // the three @Inject fields through ModelPersonFragment_MembersInjector.
        DaggerModelComponent
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.effect_fragment_model_person, container, false);
        // Without arguments mGlobalEntity stays null, and the save button then shows a failure
        // toast instead of opening the input screen.
        if (getArguments() != null) {
            mGlobalEntity = (GlobalEntity) getArguments().getSerializable(ARG_GLOBAL_ENTITY);
        }
        // Binding assigns rvModelCloud and flShare and registers the clicks; the Unbinder is kept
        // for onDestroy.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs after initView, so rvModelCloud is already bound when the injected adapter is
        // attached.
        rvModelCloud.setAdapter(mModelPersonAdapter);
        // 设置界面操作回调监听
        mModelPersonAdapter.setClickListener(new ModelPersonAdapter.ModelPersonListener() {

            @Override
            public void shareCurrentModel(String modelName) {
                // Unlike the other four callbacks, a rapid repeat here returns silently with no
                // toast.
                if (CommonUtils.isFastDoubleClickSecond()) {
                    return;
                }
                if (mPresenter != null) {
                    // Recorded before the request, because the later phone-share step reads it to
                    // know which model to send.
                    mShareFileName = modelName;
                    String userId = SpUtils.getString("userId", "");
                    // Same call as uploadCurrentModel but with false as the second argument; the
                    // last argument is the opposite of the flag used when uploading for another
                    // user in onSuccessByPhoneToUser.
                    mPresenter.uploadSelectModel(modelName, false, userId, !ModelModel.IS_SHARE);
                }
            }

            @Override
            public void useCurrentModel(String modelName) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再试");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.useSelectModel(modelName);
                }
            }

            @Override
            public void uploadCurrentModel(String modelName) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再试");
                    return;
                }
                if (mPresenter != null) {
                    String userId = SpUtils.getString("userId", "");
                    mPresenter.uploadSelectModel(modelName, true, userId, !ModelModel.IS_SHARE);
                }
            }

            @Override
            public void editCurrentModel(String modelName) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再试");
                    return;
                }
                // InputType 1 opens the input screen to rename modelName; the save button uses
                // InputType 0 with the GlobalEntity instead, and both pass the current name list.
                Intent intent = new Intent(getFragmentActivity(),
                        ModelLocalNameInputActivity.class)
                        .putExtra("InputType", 1)
                        .putExtra("InputName", modelName)
                        .putStringArrayListExtra("PERSON_MODEL_LIST_TAG",
                                (ArrayList<String>) mModelPersonList);
                startActivity(intent);
            }

            @Override
            public void deleteCurrentModel(String modelName) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再试");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.deleteSelectModel(modelName);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Reloads on every resume, including the return from ModelLocalNameInputActivity, so
            // renames and saves made there can appear in the list.
            mPresenter.locationModel();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the adapter's holders before the views are unbound, while rvModelCloud still
        // refers to the bound list.
        DefaultAdapter.releaseAllHolder(rvModelCloud);
        super.onDestroy();
        // Unbinding clears the bound view fields and removes the click listeners; the reference is
        // nulled so this cannot run twice.
        if (null != unbinder && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            this.unbinder = null;
        }
        this.mRxPermissions = null;
        this.mModelPersonAdapter = null;
        this.rvModelCloud = null;
        this.mModelPersonList = null;
    }

    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(mContext).showProgressDialog2(mContext);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(mContext).dismissProgressDialog();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return this.mRxPermissions;
    }

    @Override
    public void doingResultBack(boolean result, boolean refresh) {
        // Builds the toast text from one prefix plus a success or failure suffix; refresh also
        // asks the presenter to reload the list.
        ToastUtil.showBy36Sp(getFragmentActivity(), "操作".concat(result ? "成功！" : "失败！"));
        if (refresh && mPresenter != null) {
            mPresenter.locationModel();
        }
    }

    @Override
    public void doingSuccessAndClose() {
        // A null rvModelCloud means the views were already unbound, so nothing is shown and no
        // delayed task is posted.
        if (null == rvModelCloud) {
            return;
        }
        ToastUtil.showBy36Sp(getFragmentActivity(), "操作成功！");
        // The 300 ms delay lets the toast appear before the host activity finishes; the activity
        // is checked again because the fragment may have been detached in between.
        rvModelCloud.postDelayed(() -> {
            if (getFragmentActivity() != null) {
                getFragmentActivity().finish();
            }
        }, 300L);
    }

    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void recycleViewIsEmpty(boolean isEmpty) {
    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelId, String fileUrl) {
    }

    @Override
    public void addModelToCloudSuccess() {
        ToastUtil.showBy36Sp(getFragmentActivity(), "已成功上传模式到云端！");
    }

    @Override
    public void addShareEffectXomSuccessful(String shareContent) {
        this.mShareContent = shareContent;
        // The visibility change is posted to the main thread, where view updates have to happen.
        getFragmentActivity().runOnUiThread(() -> flShare.setVisibility(View.VISIBLE));
    }

    @Override
    public void downloadModelToLocationSuccess() {
    }

    /**
     * One listener shared by every ShareAction below; each outcome only shows a toast.
     */
    private final UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.showBy36Sp(getFragmentActivity(), "成功了");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.showBy36Sp(getFragmentActivity(), "失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showBy36Sp(getFragmentActivity(), "取消了");
        }
    };

    @SuppressLint("NonConstantResourceId")
    @OnClick({R2.id.tv_save_model, R2.id.fl_share, R2.id.btn_cancel, R2.id.ll_friends,
            R2.id.ll_zone, R2.id.ll_wx, R2.id.ll_qq, R2.id.ll_cok_phone})
    public void onClickView(View view) {
        int id = view.getId();
        // Save opens the input screen in mode 0 with the GlobalEntity and returns early, so the
        // share-panel handling below never runs for it.
        if (id == R.id.tv_save_model) {
            if (null == mGlobalEntity) {
                ToastUtil.showBy36Sp(getFragmentActivity(), "本地模式获取失败");
                return;
            }
            Intent intent = new Intent(getFragmentActivity(),
                    ModelLocalNameInputActivity.class)
                    .putExtra(ARG_GLOBAL_ENTITY, mGlobalEntity)
                    .putExtra("InputType", 0)
                    .putStringArrayListExtra("PERSON_MODEL_LIST_TAG",
                            (ArrayList<String>) mModelPersonList);
            startActivity(intent);
            return;
        }

        // The panel container has its own click binding so that taps on its background are
        // consumed here and do not close it.
        if (id == R.id.fl_share) {
            //吃掉touch事件
            return;
        }
        if (id == R.id.btn_cancel) {
            flShare.setVisibility(View.GONE);
        } else {
            if (null == shareListener) {
                return;
            }

            Timber.e("分享内容:%s", mShareContent);
            // With no share text yet, every platform button just hides the panel.
            if (null == mShareContent) {
                flShare.setVisibility(View.GONE);
                return;
            }

            if (id == R.id.ll_friends) {
                new ShareAction(getFragmentActivity())
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withText(mShareContent)
                        .setCallback(shareListener)
                        .share();
            } else if (id == R.id.ll_zone) {
                new ShareAction(getFragmentActivity())
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withText(mShareContent)
                        .setCallback(shareListener)
                        .share();
            } else if (id == R.id.ll_wx) {
                new ShareAction(getFragmentActivity())
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withText(mShareContent)
                        .setCallback(shareListener)
                        .share();
            } else if (id == R.id.ll_qq) {
                new ShareAction(getFragmentActivity())
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withText(mShareContent)
                        .setCallback(shareListener)
                        .share();
            } else if (id == R.id.ll_cok_phone) {
                // Opens the phone dialog; the entered number and mShareFileName go to the
                // presenter's user lookup, whose success arrives in onSuccessByPhoneToUser.
                mShareToPhoneDialog = ShareToPhoneDialog.newInstance();
                mShareToPhoneDialog.show(getChildFragmentManager(), "");
                mShareToPhoneDialog.setShareToPhoneListener(phone -> {
                    if (mPresenter != null) {
                        mPresenter.byPhoneToUserInfo(mShareFileName, phone);
                    }
                });
            }

            // Runs after every platform choice, the phone dialog included, so the panel closes as
            // soon as a target is picked.
            flShare.setVisibility(View.GONE);
        }
        // Reached only by the cancel and share buttons, because save and the panel background
        // return earlier.
        Timber.i("点击事件,%s", id);
    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean byPhoneToUserInfoBean, String fileName) {
        if (mPresenter != null) {
            // Uploads the model again, now with the looked-up user's id and the share flag, so the
            // model goes to that user rather than to the current account.
            mPresenter.uploadSelectModel(fileName, true, byPhoneToUserInfoBean.getUserId(), ModelModel.IS_SHARE);
        }
        // The dialog field was set when the phone button was pressed, so this callback relies on
        // that click having come first.
        mShareToPhoneDialog.dismiss();
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (mPresenter != null) {
            // One exact message from the presenter opens the ShareToPhoneSuccess dialog; every
            // other message becomes a long toast, and nothing is shown at all while mPresenter is
            // null.
            if (TextUtils.equals("\u53c2\u6570\u5206\u4eab\u6210\u529f,\u8bf7\u63d0\u9192\u5bf9\u65b9\u5230 \"\u4e91\u6a21\u5f0f\"\u2014>\"\u6211\u7684\" \u4e0b\u9762\u67e5\u770b",
                    message)) {
                ShareToPhoneSuccess.newInstance().show(getChildFragmentManager(), "");
            } else {
                ToastUtil.showBy36SpLong(getFragmentActivity(), message);
            }
        }
    }
}
