/*
 * Shows the user's personal modes in a list and turns each row action into a presenter call:
 * share, use, upload, rename or delete, plus a save button that opens ModelLocalNameInputActivity.
 * Sharing runs in stages. A share tap uploads the named mode and records its name. The presenter's
 * addShareEffectXomSuccessful callback then stores the returned URL and reveals the share panel. A
 * platform row either posts that URL through a ShareAction or opens a phone-number dialog, whose
 * successful lookup triggers a second upload addressed to the user it found. Injected fields,
 * bound views and mGlobalEntity are set during injection and initView, and onDestroy releases
 * them.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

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
import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.utils.ToastUtil;
import cn.jaltevio.mk1517.di.component.DaggerModelComponent;
import cn.jaltevio.mk1517.mvp.contract.ModelContract;
import cn.jaltevio.mk1517.mvp.model.ModelModel;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MajorEntity;
import cn.jaltevio.mk1517.mvp.presenter.ModelPresenter;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelLocalNameInputActivity;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelPersonAdapter;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.ShareToPhoneDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.ShareToPhoneSuccess;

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
 * ================================================
 * 个人模式云端 Fragment
 * <p>
 * ================================================
 */
public class ModelPersonFragment extends BaseFragment<ModelPresenter> implements ModelContract.View {

    /**
     * Key under which newInstance stores the GlobalEntity and initView reads it back; the save
     * button also reuses it as the intent extra key for the same entity.
     */
    private static final String ARG_GLOBAL_ENTITY = "mGlobalEntity";

    private Unbinder unbinder;

    /**
     * Stays null when the fragment has no arguments; the use and save actions then stop with a
     * toast instead of reading it.
     */
    private GlobalEntity mGlobalEntity;

    @Inject
    RxPermissions mRxPermissions;
    @Inject
    ModelPersonAdapter mModelPersonAdapter;
    /**
     * Passed to the name-input screen through putStringArrayListExtra, which needs an ArrayList,
     * so the provided list must be one or the cast throws ClassCastException.
     */
    @Inject
    List<String> mModelPersonList;
    @BindView(R2.id.rv_model_cloud)
    RecyclerView rvModelCloud;
    @BindView(R2.id.fl_share)
    ViewGroup flShare;
    /**
     * URL delivered by addShareEffectXomSuccessful; until it arrives, a tap on a platform row only
     * closes the share panel.
     */
    private String mShareContent;
    /**
     * Set by shareCurrentModel and read again when the phone dialog queries a user, so the later
     * upload to that user names the same mode.
     */
    private String mShareFileName;
    /**
     * Kept so onSuccessByPhoneToUser can dismiss the dialog once the recipient has been found.
     */
    private ShareToPhoneDialog mShareToPhoneDialog;


    /**
     * Shared by every ShareAction built in onClickView; each outcome other than start becomes a
     * toast, and the error toast appends the throwable's message.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showBy36Sp(getFragmentActivity(), "成功了");
        }


        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showBy36Sp(getFragmentActivity(), "失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showBy36Sp(getFragmentActivity(), "取消了");
        }
    };

    /**
     * The entity is stored as a Serializable argument rather than a field, so it is still present
     * when the system recreates the fragment from its arguments.
     */
    public static ModelPersonFragment newInstance(GlobalEntity mGlobalEntity) {
        ModelPersonFragment fragment = new ModelPersonFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_GLOBAL_ENTITY, mGlobalEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Supplies this fragment as the contract view and fills the @Inject fields, including
        // mPresenter; initData reads the injected adapter, so injection must happen before it.
        DaggerModelComponent
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the caller attaches the returned view to the container.
        View mView = inflater.inflate(R.layout.mk1517_fragment_model_person, container, false);
        if (getArguments() != null) {
            mGlobalEntity = (GlobalEntity) getArguments().getSerializable(ARG_GLOBAL_ENTITY);
        }
        // The returned unbinder is released in onDestroy, which is also where rvModelCloud and
        // flShare stop being usable.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rvModelCloud.setAdapter(mModelPersonAdapter);
        // Every row action first runs the fast-click check and drops the tap with a toast when it
        // fires, so a double tap cannot send two requests.
        mModelPersonAdapter.setClickListener(new ModelPersonAdapter.ModelPersonListener() {
            /**
             * 分享个人模式
             *
             * @param modelName 模式名称
             */
            @Override
            public void shareCurrentModel(String modelName) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再试");
                    return;
                }
                if (mPresenter != null) {
                    // The share path passes false and remembers the name, while uploadCurrentModel
                    // passes true; both pass the negation of ModelModel.IS_SHARE and the stored
                    // userId, or "" when none is saved.
                    mShareFileName = modelName;
                    String userId = SpUtils.getString("userId", "");

                    mPresenter.uploadSelectModel(modelName, false, userId, !ModelModel.IS_SHARE);
                }
            }

            /**
             * 使用个人模式
             *
             * @param modelName 模式名称
             */
            @Override
            public void useCurrentModel(String modelName) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再试");
                    return;
                }
                if (mGlobalEntity == null) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "本地模式获取失败");
                    return;
                }
                if (mPresenter != null) {
                    // The mode is applied together with the three default selections held in the
                    // MajorEntity of the fragment's GlobalEntity.
                    MajorEntity majorEntity = mGlobalEntity.getMajorEntity();
                    mPresenter.useSelectModel(modelName, majorEntity.getKtvSelectDefault(), majorEntity.getVideoSelectDefault(),
                            majorEntity.getMetSelectDefault());
                }
            }

            /**
             * 上传个人模式
             *
             * @param modelName 模式名称
             */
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

            /**
             * 编辑个人模式
             *
             * @param modelName 模式名称
             */
            @Override
            public void editCurrentModel(String modelName) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再试");
                    return;
                }
                // InputType 1 opens the input screen to rename the given mode; the save button
                // uses 0 and sends the GlobalEntity instead of a name.
                startActivity(new Intent(getFragmentActivity(), ModelLocalNameInputActivity.class)
                        .putExtra("InputType", 1)
                        .putExtra("InputName", modelName)
                        .putStringArrayListExtra("PERSON_MODEL_LIST_TAG", (ArrayList<String>) mModelPersonList)
                );
            }

            /**
             * 删除个人模式
             *
             * @param modelName 模式名称
             */
            @Override
            public void deleteCurrentModel(String modelName) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再试");
                    return;
                }
                if (mPresenter != null) {
                    // The fixed default-mode name is refused locally with a failure hint, so no
                    // delete request is ever sent for it.
                    if (TextUtils.equals("默认智慧影K模式", modelName)) {
                        ToastUtil.showBy36Sp(getFragmentActivity(), getString(R.string.mk1517_del_model_hint_failure));
                        return;
                    }
                    mPresenter.deleteSelectModel(modelName);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Runs on every resume, including the return from ModelLocalNameInputActivity, so the
            // presenter requests the data again after a save or rename.
            mPresenter.locationModel();
        }
    }

    @OnClick({R2.id.tv_save_model, R2.id.fl_share, R2.id.btn_cancel,
            R2.id.ll_friends, R2.id.ll_zone, R2.id.ll_wx, R2.id.ll_qq, R2.id.ll_cok_phone,})
    public void onClickView(View view) {
        if (view.getId() == R.id.tv_save_model) {//保存模式
            if (mGlobalEntity == null) {
                ToastUtil.showBy36Sp(getFragmentActivity(), "本地模式获取失败");
                return;
            }
            startActivity(new Intent(getFragmentActivity(), ModelLocalNameInputActivity.class)
                    .putExtra(ARG_GLOBAL_ENTITY, mGlobalEntity)
                    .putExtra("InputType", 0)
                    .putStringArrayListExtra("PERSON_MODEL_LIST_TAG", (ArrayList<String>) mModelPersonList)
            );
            return;
        }
        // Taps on the panel background are ignored here, so only the cancel button or a platform
        // row closes it.
        if (view.getId() == R.id.fl_share) {
            return;
        }
        if (view.getId() == R.id.btn_cancel) {
            flShare.setVisibility(View.GONE);
        } else {
            if (shareListener == null) {
                return;
            }
            Timber.e("分享内容:" + "%s", mShareContent);
            // With no URL yet, a platform tap just hides the panel.
            if (mShareContent == null) {
                flShare.setVisibility(View.GONE);
                return;
            }
            if (view.getId() == R.id.ll_friends) {
                // Each platform row builds a fresh ShareAction that sends the URL as plain text to
                // the SHARE_MEDIA constant for that row.
                new ShareAction(getFragmentActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(mShareContent).setCallback(shareListener).share();
            }

            if (view.getId() == R.id.ll_zone) {
                new ShareAction(getFragmentActivity()).setPlatform(SHARE_MEDIA.QZONE).withText(mShareContent).setCallback(shareListener).share();
            }

            if (view.getId() == R.id.ll_wx) {
                new ShareAction(getFragmentActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withText(mShareContent).setCallback(shareListener).share();
            }

            if (view.getId() == R.id.ll_qq) {
                new ShareAction(getFragmentActivity()).setPlatform(SHARE_MEDIA.QQ).withText(mShareContent).setCallback(shareListener).share();
            }
            if (view.getId() == R.id.ll_cok_phone) {
                // The dialog's query callback looks the phone number up together with
                // mShareFileName; the result arrives in onSuccessByPhoneToUser.
                mShareToPhoneDialog = ShareToPhoneDialog.newInstance();
                mShareToPhoneDialog.show(getChildFragmentManager(), "");
                mShareToPhoneDialog.setShareToPhoneListener(new ShareToPhoneDialog.ShareToPhoneListener() {
                    @Override
                    public void clickQuery(String phone) {
                        if (mPresenter != null) {
                            mPresenter.byPhoneToUserInfo(mShareFileName, phone);
                        }
                    }
                });
            }
            // Reached after every platform row, including the phone row, so the panel closes while
            // the phone dialog stays on screen.
            flShare.setVisibility(View.GONE);
        }


        Timber.i("点击事件," + "%d", view.getId());
    }

    @Override
    public void onDestroy() {
        // Holders are released while rvModelCloud is still set, before the bindings and the field
        // are cleared below.
        DefaultAdapter.releaseAllHolder(rvModelCloud);
        super.onDestroy();
        // The Unbinder.EMPTY check keeps a placeholder unbinder from being called, and nulling the
        // field stops unbind from running twice, which would throw.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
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
    public void queryPerModelList(List<String> modelNames, String modelName, long modelListPkid, String fileUrl) {
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }


    @Override
    public void doingResultBack(boolean isSuccess, boolean needRefresh) {
        // needRefresh repeats the same locationModel request that onResume makes, so the data is
        // fetched again after the change.
        ToastUtil.showBy36Sp(getFragmentActivity(), "操作" + (isSuccess ? "成功！" : "失败！"));
        if (needRefresh && mPresenter != null) {
            mPresenter.locationModel();
        }
    }

    @Override
    public void downloadModelToLocationSuccess() {
    }

    @Override
    public void doingSuccessAndClose() {
        // rvModelCloud is null after onDestroy, so a late callback returns without touching the
        // finished screen.
        if (rvModelCloud == null) {
            return;
        }
        ToastUtil.showBy36Sp(getFragmentActivity(), "操作成功！");
        // The 300 ms delay lets the success toast appear before the host activity finishes.
        rvModelCloud.postDelayed(() -> getFragmentActivity().finish(), 300);
    }

    @Override
    public void addModelToCloudSuccess() {
        ToastUtil.showBy36Sp(getFragmentActivity(), "已成功上传模式到云端！");
    }

    @Override
    public void addShareEffectXomSuccessful(String url) {
        this.mShareContent = url;
        // The panel is shown through runOnUiThread, so this callback may arrive on a background
        // thread.
        getFragmentActivity().runOnUiThread(() -> flShare.setVisibility(View.VISIBLE));
    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean byPhoneToUserInfoBean, String name) {
        if (mPresenter != null) {
            // Second upload of the shared mode, addressed to the recipient's userId and flagged
            // with ModelModel.IS_SHARE, unlike the user's own uploads.
            mPresenter.uploadSelectModel(name, true, byPhoneToUserInfoBean.getUserId(), ModelModel.IS_SHARE);
        }
        mShareToPhoneDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (mPresenter != null) {
            // Only this exact success message opens the ShareToPhoneSuccess dialog; any other text
            // becomes a long toast, and nothing is shown at all while mPresenter is null.
            if (TextUtils.equals("参数分享成功,请提醒对方到 \"云模式\"—>\"我的\" 下面查看", message)) {
                ShareToPhoneSuccess.newInstance().show(getChildFragmentManager(), "");
            } else {
                ToastUtil.showBy36SpLong(getFragmentActivity(), message);
            }
        }
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void recycleViewIsEmpty(boolean isEmpty) {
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
}
