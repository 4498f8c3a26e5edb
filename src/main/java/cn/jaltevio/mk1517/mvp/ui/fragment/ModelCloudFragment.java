/*
 * Shows a paged list of cloud models and turns row actions into presenter calls: download, use,
 * delete, change visibility and view comments. The fragment then reacts to the presenter's
 * callbacks. Injection supplies the presenter, adapter and bean list before initView binds the
 * views. initData then attaches the adapter, the row listener, pagination and the host activity's
 * sort event. The first page is requested on every resume, on a sort change and after operations
 * that ask for a refresh, while scrolling to the end requests more. startLoadMore and endLoadMore
 * drive the flag that Paginate polls so only one page request runs at a time.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.utils.ToastUtil;
import cn.jaltevio.mk1517.di.component.DaggerModelComponent;
import cn.jaltevio.mk1517.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MajorEntity;
import cn.jaltevio.mk1517.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.mk1517.mvp.presenter.ModelPresenter;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelCloudActivity;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelCommentsActivity;
import cn.jaltevio.mk1517.mvp.ui.activity.ModelLocalNameInputActivity2;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelCloudAdapter;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ModelCloudFragment extends BaseFragment<ModelPresenter> implements ModelContract.View {


    @Inject
    RxPermissions mRxPermissions;
    @Inject
    ModelCloudAdapter mModelCloudAdapter;
    /**
     * The fragment clears this injected list before each full reload and reads its size to decide
     * whether to ask for another page.
     */
    @Inject
    List<ModelCloudBean> mModelCloudBeans;
    @BindView(R2.id.rv_model_cloud)
    RecyclerView rvModelCloud;
    @BindView(R2.id.tv_empty)
    TextView tvEmpty;
    private static final String ARG_PARAM1 = "param1";
    private GlobalEntity mGlobalEntity;
    private Unbinder unbinder;

    /**
     * Paginate reads this through isLoading, and it stays true from startLoadMore until
     * endLoadMore.
     */
    private boolean isLoadingMore;
    /**
     * Records when the last page request started, so endLoadMore can keep the loading row visible
     * a little longer after a fast reply.
     */
    private long loadMoreTime;

    public ModelCloudFragment() {
    }

    /**
     * The entity is stored as a serializable argument so it survives fragment recreation. initView
     * reads it back, and useCurrentModel later depends on it.
     */
    public static ModelCloudFragment newInstance(GlobalEntity globalEntity) {
        ModelCloudFragment fragment = new ModelCloudFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, globalEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerModelComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk1517_fragment_model_cloud, container, false);
        // A fragment created without arguments leaves mGlobalEntity null.
        if (getArguments() != null) {
            mGlobalEntity = (GlobalEntity) getArguments().getSerializable(ARG_PARAM1);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelListPkid, String fileUrl) {
        boolean nameExists = false;
        for (String name : modelNames) {
            if (TextUtils.equals(modelName, name)) {
                nameExists = true;
            }
        }
        // A local model with the same name exists, so ask the user for a new name first
        if (nameExists) {
            startActivity(new Intent(getFragmentActivity(), ModelLocalNameInputActivity2.class)
                    .putStringArrayListExtra("PERSON_MODEL_LIST_TAG", (ArrayList<String>) modelNames)
                    .putExtra("PERSON_MODEL_ID_TAG", modelListPkid)
                    .putExtra("PERSON_MODEL_LOAD_NAME_TAG", fileUrl));
        } else if (mPresenter != null) {
            mPresenter.downloadModel(modelListPkid, modelName, fileUrl);
        }
    }

    @Override
    public void setData(Object data) {

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        rvModelCloud.setAdapter(mModelCloudAdapter);
        // Every row action except viewing comments first runs the fast double-click check. If the
        // check trips, the action shows a toast and does nothing more.
        mModelCloudAdapter.setClickListener(new ModelCloudAdapter.ModelCloudListener() {
            @Override
            public void downloadModel(long modelListPkid, String modelName, String fileUrl) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再进行操作");
                    return;
                }
                if (mPresenter != null) {
                    // A download does not call downloadModel here. It asks queryModelPersonList
                    // first, passing the same three values that queryPerModelList later takes.
                    mPresenter.queryModelPersonList(modelName, modelListPkid, fileUrl);
                }
            }

            @Override
            public void useCurrentModel(String modelName) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再进行操作");
                    return;
                }
                if (null != mPresenter) {
                    MajorEntity mMajorEntity = mGlobalEntity.getMajorEntity();
                    // Uses the three default selections held by the global entity's major entity,
                    // which comes from the fragment arguments.
                    mPresenter.useCouldModel(modelName, mMajorEntity.getKtvSelectDefault(), mMajorEntity.getVideoSelectDefault(), mMajorEntity.getMetSelectDefault());
                }
            }

            @Override
            public void toViewModelComments(ModelCloudBean modelCloudBean) {
                // The extra key is the class's toString, which is "class " plus the fully
                // qualified name. The comments screen must read the extra with that same key.
                startActivity(new Intent(getFragmentActivity(), ModelCommentsActivity.class).putExtra(ModelCloudBean.class.toString(), modelCloudBean));
            }

            @Override
            public void deleteModels(long modelListPkid) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再进行操作");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.deleteCloudModel(modelListPkid);
                }
            }

            @Override
            public void updateCloudModelPrivate(long modelListPkid, String userId, boolean isPublic) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再进行操作");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.updateCloudModelPrivate(modelListPkid, userId, isPublic);
                }
            }
        });
        initPaginate();
        // The host activity must be a ModelCloudActivity, or this cast throws.
        ModelCloudActivity mModelCloudActivity = (ModelCloudActivity) getFragmentActivity();
        if (mModelCloudActivity != null) {
            // On a new sort, the old rows are cleared and shown as gone before the adapter gets
            // the sort type. The first page is then requested again in that order.
            mModelCloudActivity.setChooseEvent(sortBy -> {
                if (mPresenter == null || mModelCloudAdapter == null) {
                    return;
                }
                if (mModelCloudBeans != null) {
                    mModelCloudBeans.clear();
                    mModelCloudAdapter.notifyDataSetChanged();
                }
                mModelCloudAdapter.setSortType(sortBy);
                mPresenter.couldModel(sortBy, true);
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first after initData, so returning from the rename
        // or comments screens reloads the list.
        if (mPresenter != null) {
            mPresenter.couldModel(true);
        }
    }


    @Override
    public void onDestroy() {
        // Holders are released while rvModelCloud is still set, because it is nulled a few lines
        // below.
        DefaultAdapter.releaseAllHolder(rvModelCloud);
        super.onDestroy();
        // ButterKnife returns Unbinder.EMPTY when nothing was bound, and that value is not
        // unbound.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
        this.mRxPermissions = null;
        this.mModelCloudAdapter = null;
        this.mModelCloudBeans = null;
        this.rvModelCloud = null;
        this.mPaginate = null;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void addModelToCloudSuccess() {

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
    public void startLoadMore() {
        // Setting the flag makes Paginate's isLoading return true, which blocks further onLoadMore
        // calls until endLoadMore.
        isLoadingMore = true;
        loadMoreTime = System.currentTimeMillis();
        mPaginate.setHasMoreDataToLoad(true);
    }

    @Override
    public void endLoadMore() {
        // The flag is cleared at once in both branches, and only hiding the loading row is
        // delayed.
        isLoadingMore = false;
        if (mPaginate == null) {
            return;
        }
        // If a page comes back 800 ms after startLoadMore, the row hides 2000 ms later. If it
        // comes back after 3500 ms, the row hides immediately.
        if (System.currentTimeMillis() - loadMoreTime < 3000L) {
            rvModelCloud.postDelayed(() -> {
                Activity mActivity = getFragmentActivity();
                // If the fragment has detached by the time the delay ends, the hide is skipped.
                if (mActivity == null) {
                    return;
                }

                mActivity.runOnUiThread(() -> {
                    if (mPaginate != null) {
                        mPaginate.setHasMoreDataToLoad(false);
                    }
                });
            }, 2000L);
        } else {
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void downloadModelToLocationSuccess() {
        ToastUtil.showBy36Sp(getFragmentActivity(), "已成功下载云模式到本地！");
    }

    @Override
    public void doingResultBack(boolean success, boolean needRefresh) {
        ToastUtil.showBy36Sp(getFragmentActivity(), "操作" + (success ? "成功！" : "失败！"));
        // success only changes the toast text. needRefresh alone decides whether the list is
        // cleared and the first page requested again.
        if (needRefresh && mModelCloudBeans != null && mModelCloudAdapter != null) {
            mModelCloudBeans.clear();
            mModelCloudAdapter.notifyDataSetChanged();
        }
        if (needRefresh && mPresenter != null) {
            mPresenter.couldModel(true);
        }
    }

    @Override
    public void doingSuccessAndClose() {
        // rvModelCloud is null after onDestroy, and the delayed finish is posted on it.
        if (rvModelCloud == null) {
            return;
        }
        ToastUtil.showBy36Sp(getFragmentActivity(), "操作成功！");
        // The 300 ms delay lets the toast show before the host activity is finished.
        rvModelCloud.postDelayed(() -> {
            if (getFragmentActivity() != null) {
                getFragmentActivity().finish();
            }
        }, 300L);
    }

    @Override
    public void recycleViewIsEmpty(boolean isEmpty) {
        // Exactly one of the empty label and the list is visible after each call.
        if (isEmpty) {
            tvEmpty.setVisibility(View.VISIBLE);
            rvModelCloud.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            rvModelCloud.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean data, String account) {

    }

    @Override
    public void addShareEffectXomSuccessful(String bean) {

    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showBy36Sp(getFragmentActivity().getApplicationContext(), message);
    }

    private Paginate mPaginate;

    /**
     * Pagination is built only once. A trigger threshold of 0 calls onLoadMore only when the last
     * row becomes visible.
     */
    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // With fewer than 20 beans held, no page is requested and the loading row is
                    // hidden instead. For example, 15 beans leads to endLoadMore, and 20 or more
                    // leads to couldModel(false).
                    if (mModelCloudBeans.size() < 20) {
                        endLoadMore();
                        return;
                    }
                    if (mPresenter != null) {
                        mPresenter.couldModel(false);
                    }
                }

                @Override
                public boolean isLoading() {
                    // Indicates whether the data is currently loading or not
                    // in order to not call multiple times the onLoadMore() when
                    // we are currently loading data
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // Always false, so onLoadMore() is called every time scrolling
                    // reaches the threshold; loading state is handled in isLoading()
                    return false;
                }
            };

            mPaginate = Paginate.with(rvModelCloud, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // The loading row starts hidden and appears only after startLoadMore.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }
}
