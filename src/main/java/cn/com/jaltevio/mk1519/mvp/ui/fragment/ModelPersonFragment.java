/*
 * Binds ModelPersonAdapter to a RecyclerView and routes each row action (share, use, upload, edit,
 * delete) to the injected ModelPresenter, which answers through the ModelContract.View callbacks
 * further down. Sharing takes several steps. A row share stores the file name and asks the
 * presenter to upload it. The presenter hands share text back through addShareEffectXomSuccessful,
 * which opens the share panel. The panel's buttons either send that text to a social platform or
 * open a phone-number dialog; a found user gets the stored file name uploaded again with their id.
 * onResume and some results call locationModel on the presenter.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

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
import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.utils.ToastUtil;
import cn.com.jaltevio.mk1519.di.component.DaggerModelComponent;
import cn.com.jaltevio.mk1519.mvp.contract.ModelContract;
import cn.com.jaltevio.mk1519.mvp.model.ModelModel;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.presenter.ModelPresenter;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelLocalNameInputActivity;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelPersonAdapter;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.ShareToPhoneDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.ShareToPhoneSuccess;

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
 * <p>Description: 云端模式自定义界面 </p>
 */
public class ModelPersonFragment extends BaseFragment<ModelPresenter> implements ModelContract.View {

    /**
     * Read back from the arguments in initView. It stays null when the fragment has no arguments,
     * and the save-model click then shows a toast and does nothing else.
     */
    private GlobalEntity mGlobalEntity;
    /**
     * Bundle key written by newInstance and read in initView. The save intent in onClickView uses
     * the same literal as its extra name.
     */
    private static final String ARG_GLOBAL_ENTITY = "mGlobalEntity";

    @Inject
    RxPermissions mRxPermissions;
    @Inject
    ModelPersonAdapter mModelPersonAdapter;

    @BindView(R2.id.rv_model_cloud)
    RecyclerView rvModelCloud;
    @BindView(R2.id.fl_share)
    ViewGroup flShare;
    /**
     * Injected list that goes, cast to ArrayList, into both the add intent and the edit intent
     * under PERSON_MODEL_LIST_TAG.
     */
    @Inject
    List<String> mModelPersonList;
    /**
     * A new dialog is created on each phone-share click. It is kept here so onSuccessByPhoneToUser
     * can dismiss it once the lookup succeeds.
     */
    private ShareToPhoneDialog mShareToPhoneDialog;
    /**
     * Set only by addShareEffectXomSuccessful. While it is still null, the platform buttons just
     * close the panel.
     */
    private String mShareContent;
    /**
     * Links the two share steps: shareCurrentModel sets it, and the phone dialog's query sends it
     * to byPhoneToUserInfo. If no row share has happened yet, that query sends null.
     */
    private String mShareFileName;
    private Unbinder unbinder;

    /**
     * The entity goes through the argument Bundle rather than a field, so the Fragment framework
     * keeps it when it rebuilds the fragment.
     */
    public static ModelPersonFragment newInstance(GlobalEntity globalEntity) {
        ModelPersonFragment fragment = new ModelPersonFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_GLOBAL_ENTITY, globalEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fills the presenter, RxPermissions, adapter and name list. initData uses the adapter
        // directly, so this injection has to happen first.
        DaggerModelComponent.builder().view(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk1519_fragment_model_person, container, false);
        if (getArguments() != null) {
            mGlobalEntity = (GlobalEntity) getArguments().getSerializable(ARG_GLOBAL_ENTITY);
        }
        // Binding fills rvModelCloud and flShare and attaches the click listeners. The Unbinder is
        // kept so onDestroy can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R2.id.tv_save_model, R2.id.fl_share, R2.id.btn_cancel, R2.id.ll_friends,
            R2.id.ll_zone, R2.id.ll_wx, R2.id.ll_qq, R2.id.ll_cok_phone
    })
    public void onClickView(View view) {
        //保存当前模式,跳转界面
        if (view.getId() == R.id.tv_save_model) {
            // Only the add flow needs the entity. The edit flow sends a name instead and skips
            // this check.
            if (mGlobalEntity == null) {
                ToastUtil.showBy36Sp(getFragmentActivity(), "本地模式获取失败");
                return;
            }
            //跳转增加的名字界面
            startActivity(new Intent(getFragmentActivity(),
                    ModelLocalNameInputActivity.class)
                    .putExtra("mGlobalEntity", mGlobalEntity)
                    //标识:当前跳转的是添加本地模式的动作
                    .putExtra("InputType", 0)
                    .putStringArrayListExtra("PERSON_MODEL_LIST_TAG",
                            (ArrayList<String>) mModelPersonList)

            );
            // Returning here skips the trailing log call. Only the cancel button and the panel
            // buttons that get past their guards reach it.
            return;
        }
        //按钮占位点击,防止穿透
        if (view.getId() == R.id.fl_share) {
            //doNothing
            return;
        }
        //关闭分享面板
        if (view.getId() == R.id.btn_cancel) {
            // Hiding the panel keeps mShareContent, so a later tap on a platform button still sees
            // the old text until a new share result replaces it.
            flShare.setVisibility(View.GONE);
        } else {
            if (shareListener == null) {
                return;
            }
            Timber.e("分享内容:%s", mShareContent);
            // The panel can be visible with no content yet; in that case the tap only closes it.
            if (mShareContent == null) {
                flShare.setVisibility(View.GONE);
                return;
            }
            // Each of the four platform buttons sends the same plain text through a Umeng
            // ShareAction. shareListener reports the outcome as a toast.
            if (view.getId() == R.id.ll_friends) {
                new ShareAction(getFragmentActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(mShareContent).setCallback(shareListener).share();
            } else if (view.getId() == R.id.ll_zone) {
                new ShareAction(getFragmentActivity()).setPlatform(SHARE_MEDIA.QZONE).withText(mShareContent).setCallback(shareListener).share();
            } else if (view.getId() == R.id.ll_wx) {
                new ShareAction(getFragmentActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withText(mShareContent).setCallback(shareListener).share();
            } else if (view.getId() == R.id.ll_qq) {
                new ShareAction(getFragmentActivity()).setPlatform(SHARE_MEDIA.QQ).withText(mShareContent).setCallback(shareListener).share();
            } else if (view.getId() == R.id.ll_cok_phone) {
                // The query listener is set after show(). The lookup uses mShareFileName, and its
                // result arrives in onSuccessByPhoneToUser.
                mShareToPhoneDialog = ShareToPhoneDialog.newInstance();
                mShareToPhoneDialog.show(getChildFragmentManager(), "");
                mShareToPhoneDialog.setShareToPhoneListener(new ShareToPhoneDialog.ShareToPhoneListener() {
                    @Override
                    public void clickQuery(String phoneNumber) {
                        if (mPresenter != null) {
                            mPresenter.byPhoneToUserInfo(mShareFileName, phoneNumber);
                        }
                    }
                });
            }
            // Runs for every platform choice, the phone one included. The share panel closes while
            // the phone dialog stays open.
            flShare.setVisibility(View.GONE);
        }
        Timber.i("点击事件,%s", view.getId());
    }

    /** 友盟分享监听器 */
    private final UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * 分享成功的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // None of the callbacks changes state: onStart does nothing and the other three only
            // show a toast.
            ToastUtil.showBy36Sp(getFragmentActivity(), "成功了");
        }

        /**
         * 分享失败的回调
         *
         * @param platform 平台类型
         * @param t        错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showBy36Sp(getFragmentActivity(), "失败" + t.getMessage());
        }

        /**
         * 分享取消的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showBy36Sp(getFragmentActivity(), "取消了");
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter reports row actions through this listener, each with the row's file name.
        rvModelCloud.setAdapter(mModelPersonAdapter);
        mModelPersonAdapter.setClickListener(new ModelPersonAdapter.ModelPersonListener() {
            @Override
            public void shareCurrentModel(String fileName) {
                // Unlike the other row actions, a fast repeat click is dropped here without a
                // toast. Compared with uploadCurrentModel, the call differs only in the false
                // second argument; both pass the stored userId ("" if none is saved) and
                // !IS_SHARE.
                if (!CommonUtils.isFastDoubleClickSecond()) {
                    if (mPresenter != null) {
                        // Stored before the request so the phone-share path can reuse this name
                        // later.
                        mShareFileName = fileName;
                        String userId = SpUtils.getString("userId", "");
                        mPresenter.uploadSelectModel(fileName, false, userId, !ModelModel.IS_SHARE);
                    }
                }

            }

            @Override
            public void useCurrentModel(String fileName) {
                // When CommonUtils reports a fast repeat click, the action is refused and a toast
                // tells the user to wait.
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再试");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.useSelectModel(fileName);
                }
            }

            @Override
            public void uploadCurrentModel(String fileName) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再试");
                    return;
                }
                if (mPresenter != null) {
                    String userId = SpUtils.getString("userId", "");
                    mPresenter.uploadSelectModel(fileName, true, userId, !ModelModel.IS_SHARE);
                }

            }

            // Opens the name-input screen in edit mode: InputType 1 with the current name instead
            // of the entity, plus the same name list the add flow sends.
            @Override
            public void editCurrentModel(String fileName) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再试");
                    return;
                }
                //跳转增加的名字界面
                startActivity(new Intent(getFragmentActivity(),
                        ModelLocalNameInputActivity.class)
                        .putExtra("InputType", 1)
                        .putExtra("InputName", fileName)
                        .putStringArrayListExtra("PERSON_MODEL_LIST_TAG",
                                (ArrayList<String>) mModelPersonList)
                );
            }

            @Override
            public void deleteCurrentModel(String fileName) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再试");
                    return;
                }
                if (mPresenter != null) {
                    // The outcome comes back through doingResultBack or showMessage, depending on
                    // the presenter.
                    mPresenter.deleteSelectModel(fileName);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Runs each time the fragment resumes, so coming back from the name-input screen calls
            // locationModel again.
            mPresenter.locationModel();
        }
    }

    @Override
    public void onDestroy() {
        DefaultAdapter.releaseAllHolder(rvModelCloud);       //super.onDestroy()之前调用该方法
        super.onDestroy();
        // unbind() on a binding that is already cleared throws, so the field is nulled after the
        // first call. EMPTY is skipped because it has nothing to release.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
        // Once rvModelCloud is null, doingSuccessAndClose returns early for any callback that
        // arrives after destruction.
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
    public void showMessage(String message) {
        // Messages that arrive with no presenter are dropped.
        if (mPresenter == null) {
            return;
        }
        // Only this exact phone-share success text opens the ShareToPhoneSuccess dialog. Any other
        // text, null included (TextUtils.equals handles null), becomes a long toast.
        if (TextUtils.equals("参数分享成功,请提醒对方到 \"云模式\"—>\"我的\" 下面查看", message)) {
            ShareToPhoneSuccess.newInstance().show(getChildFragmentManager(), "");
        } else {
            ToastUtil.showBy36SpLong(getFragmentActivity(), message);
        }
    }


    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * This view leaves setData and the other contract hooks it does not use empty.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public void addModelToCloudSuccess() {
        ToastUtil.showBy36Sp(getFragmentActivity(), "已成功上传模式到云端！");
    }

    @Override
    public void downloadModelToLocationSuccess() {
    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelId, String fileUrl) {
    }

    @Override
    public void recycleViewIsEmpty(boolean isEmpty) {
    }

    @Override
    public void doingResultBack(boolean isSuccess, boolean freshPerModelList) {
        // For example, (true, true) shows the success toast and then calls locationModel, while
        // (false, false) only shows the failure toast.
        ToastUtil.showBy36Sp(getFragmentActivity(), "操作" + (isSuccess ? "成功！" : "失败！"));
        if (freshPerModelList && mPresenter != null) {
            mPresenter.locationModel();
        }
    }

    @Override
    public void doingSuccessAndClose() {
        // A null list view means onDestroy has already run, so no toast is shown and nothing is
        // finished.
        if (rvModelCloud == null) {
            return;
        }
        ToastUtil.showBy36Sp(getFragmentActivity(), "操作成功！");
        // The host activity finishes 300 ms after the toast. The task is posted on the list view.
        rvModelCloud.postDelayed(() -> getFragmentActivity().finish(), 300);
    }


    /**
     * 给用户添加成功分享内容,则显示分享面板
     *
     * @param shareContent 分享内容
     */
    @Override
    public void addShareEffectXomSuccessful(String shareContent) {
        // The content is stored before the panel becomes visible, so a tap on a platform button
        // never sees stale text. runOnUiThread moves the visibility change to the main thread
        // whatever thread calls this.
        mShareContent = shareContent;
        getFragmentActivity().runOnUiThread(() -> flShare.setVisibility(View.VISIBLE));

    }

    /**
     * 查询到对方用户后,将模式分享给该用户并关闭输入对话框
     *
     * @param toUserInfoBean 发送给用户的信息
     * @param modelName      分享的模式名
     */
    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean toUserInfoBean, String modelName) {
        if (mPresenter != null) {
            // Unlike the user's own uploads, this call passes the recipient's id and IS_SHARE.
            mPresenter.uploadSelectModel(modelName, true, toUserInfoBean.getUserId(), ModelModel.IS_SHARE);
        }
        mShareToPhoneDialog.dismiss();
    }


}
