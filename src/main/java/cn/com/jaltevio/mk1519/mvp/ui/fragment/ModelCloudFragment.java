/*
 * Shows a paged list of cloud models in a RecyclerView and passes the user's actions from the
 * adapter to the injected ModelPresenter. Those actions are download, use, delete, change
 * visibility and open comments. The presenter's results come back through the ModelContract.View
 * methods below. Dagger injection runs in setupFragmentComponent and views bind in initView.
 * initData then attaches, in order, the adapter, its listener, the Paginate loader and the host
 * activity's sort callback. The injected mModelCloudBeans list is cleared before each fresh
 * first-page query, and its size decides whether scrolling asks for another page.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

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
import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.utils.ToastUtil;
import cn.com.jaltevio.mk1519.di.component.DaggerModelComponent;
import cn.com.jaltevio.mk1519.mvp.contract.ModelContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.presenter.ModelPresenter;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelCloudActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelCommentsActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelLocalNameInputActivity2;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelCloudAdapter;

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
    /**
     * Row data list. It is cleared together with an adapter refresh before reloads, and onLoadMore
     * compares its size against 20.
     */
    @Inject
    List<ModelCloudBean> mModelCloudBeans;
    @BindView(R2.id.rv_model_cloud)
    RecyclerView rvModelCloud;
    @Inject
    ModelCloudAdapter mModelCloudAdapter;
    @BindView(R2.id.tv_empty)
    TextView tvEmpty;

    private Unbinder unbinder;
    private Paginate mPaginate;
    /**
     * True between startLoadMore and endLoadMore, and reported to Paginate through isLoading so
     * that Paginate does not start overlapping page requests.
     */
    private boolean isLoadingMore;
    /**
     * Start time of the current page request, which endLoadMore uses to keep the loading row
     * visible for a minimum time.
     */
    private long loadMoreTime;

    public static ModelCloudFragment newInstance() {
        return new ModelCloudFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view and fills every @Inject field,
        // including mPresenter through the base fragment's injector.
        DaggerModelComponent.builder().view(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk1519_fragment_model_cloud, container, false);
        // Kept so that onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rvModelCloud.setAdapter(mModelCloudAdapter);
        mModelCloudAdapter.setClickListener(new ModelCloudAdapter.ModelCloudListener() {
            @Override
            public void downloadModel(long modelId, String modelName, String oldModelName) {
                // The fast-click check only shows a toast and does not return, so the presenter
                // call below still runs. The same holds in the handlers further down.
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再进行操作");
                }
                if (mPresenter != null) {
                    // Passes the new name, the id and the old name on. queryPerModelList below
                    // receives the same three values along with a name list and decides between
                    // renaming and downloading.
                    mPresenter.queryModelPersonList(modelName, modelId, oldModelName);
                }
            }

            @Override
            public void useCurrentModel(String modelName) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再进行操作");
                }
                if (mPresenter != null) {
                    mPresenter.useCouldModel(modelName);
                }
            }

            @Override
            public void toViewModelComments(ModelCloudBean bean) {
                // The bean travels under a key made from the class's toString() text, so the
                // receiving activity must read it with that same key.
                startActivity(new Intent(getFragmentActivity(), ModelCommentsActivity.class).putExtra(ModelCloudBean.class.toString(), bean));
            }

            @Override
            public void deleteModels(long cloudModelId) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再进行操作");
                }
                if (mPresenter != null) {
                    mPresenter.deleteCloudModel(cloudModelId);
                }
            }

            @Override
            public void updateCloudModelPrivate(long cloudModelId, String userId, boolean isPublic) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再进行操作");
                }
                if (mPresenter != null) {
                    mPresenter.updateCloudModelPrivate(cloudModelId, userId, isPublic);
                }
            }
        });
        initPaginate();
        // The cast assumes the host is a ModelCloudActivity and throws ClassCastException under
        // any other host.
        ModelCloudActivity modelCloudActivity = (ModelCloudActivity) getFragmentActivity();
        if (modelCloudActivity != null) {
            // When a sort order is picked, the current rows are cleared and the adapter is told,
            // then the first page is requested again with the new sort type.
            modelCloudActivity.setChooseEvent(sortType -> {
                if (mPresenter == null) {
                    return;
                }
                if (mModelCloudAdapter == null) {
                    return;
                }
                if (mModelCloudBeans != null) {
                    mModelCloudBeans.clear();
                    mModelCloudAdapter.notifyDataSetChanged();
                }
                mModelCloudAdapter.setSortType(sortType);
                mPresenter.couldModel(sortType, true);
            });
        }
    }

    @Override
    public void queryPerModelList(List<String> modelList, String newModelName, long modelId, String oldModelName) {
        boolean isContainSameModelName = false;
        // TextUtils.equals treats two nulls as equal, so a null newModelName matches only a null
        // entry in the list.
        for (String modelBean : modelList) {
            if (TextUtils.equals(newModelName, modelBean)) {
                isContainSameModelName = true;
            }
        }
        if (isContainSameModelName) {
            // A name clash opens the name input screen with the full name list, the model id and
            // the old name, so the user picks a new name there instead of downloading here.
            Intent intent = new Intent(getFragmentActivity(), ModelLocalNameInputActivity2.class);

            // The cast needs modelList to be an ArrayList at run time. Any other List type throws
            // ClassCastException.
            startActivity(intent.putStringArrayListExtra("PERSON_MODEL_LIST_TAG", (ArrayList<String>) modelList)
                    .putExtra("PERSON_MODEL_ID_TAG", modelId)
                    .putExtra("PERSON_MODEL_LOAD_NAME_TAG", oldModelName));
        } else {
            if (mPresenter != null) {
                mPresenter.downloadModel(modelId, newModelName, oldModelName);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Reloads the list each time the fragment resumes, including its first show and any
            // return from the comments or name screens. onLoadMore passes false here instead.
            mPresenter.couldModel(true);
        }
    }

    @Override
    public void onDestroy() {
        // Holders are released while rvModelCloud is still set, before the fields are nulled
        // below.
        DefaultAdapter.releaseAllHolder(rvModelCloud);
        super.onDestroy();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
        // After this, delayed tasks find these fields null. The posted task in endLoadMore checks
        // mPaginate for that reason.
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
    public void showLoading() {
        DialogProgressHelper.getInstance(mContext).showProgressDialog2(mContext);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(mContext).dismissProgressDialog();
    }

    @Override
    public void startLoadMore() {
        // Makes isLoading report true so that Paginate holds back further onLoadMore calls, and
        // shows the loading row.
        isLoadingMore = true;
        loadMoreTime = System.currentTimeMillis();
        mPaginate.setHasMoreDataToLoad(true);
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
        if (mPaginate == null) {
            return;
        }
        // If a page came back in under 3000 ms, the loading row is hidden only after another 2000
        // ms. For example, a reply at 500 ms hides the row at about 2500 ms, while a reply at 3500
        // ms hides it at once.
        long limitTime = 3000;
        if ((System.currentTimeMillis() - loadMoreTime) < limitTime) {
            rvModelCloud.postDelayed(() -> {
                Activity fragmentActivity = getFragmentActivity();
                if (fragmentActivity == null) {
                    return;
                }
                // postDelayed already runs on the main thread. The activity check covers the
                // fragment being detached during the delay.
                fragmentActivity.runOnUiThread(() -> {
                    if (mPaginate != null) {
                        mPaginate.setHasMoreDataToLoad(false);
                    }
                });
            }, 2000);
        } else {
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void doingResultBack(boolean isSuccess, boolean isNeedRefreshList) {
        ToastUtil.showBy36Sp(getFragmentActivity(), "操作" + (isSuccess ? "成功！" : "失败！"));
        // Clearing first means stale rows are not shown while the first page is requested again
        // below.
        if (isNeedRefreshList) {
            if (mModelCloudBeans != null && mModelCloudAdapter != null) {
                mModelCloudBeans.clear();
                mModelCloudAdapter.notifyDataSetChanged();
            }
        }
        if (isNeedRefreshList && mPresenter != null) {
            mPresenter.couldModel(true);
        }
    }

    @Override
    public void doingSuccessAndClose() {
        if (rvModelCloud == null) {
            return;
        }
        ToastUtil.showBy36Sp(getFragmentActivity(), "操作成功！");
        // The host activity finishes 300 ms after the toast, provided the fragment is still
        // attached by then.
        rvModelCloud.postDelayed(() -> {
            Activity fragmentActivity = getFragmentActivity();
            if (fragmentActivity != null) {
                fragmentActivity.finish();
            }
        }, 300);
    }

    @Override
    public void recycleViewIsEmpty(boolean isEmpty) {
        // Exactly one of the empty text and the list is visible at any time.
        if (isEmpty) {
            tvEmpty.setVisibility(View.VISIBLE);
            rvModelCloud.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            rvModelCloud.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void downloadModelToLocationSuccess() {
        ToastUtil.showBy36Sp(getFragmentActivity(), "已成功下载云模式到本地！");
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void showMessage(String message) {
        // Uses the application context for the toast.
        ToastUtil.showBy36Sp(getFragmentActivity().getApplicationContext(),message);
    }

    @Override
    public void addShareEffectXomSuccessful(String text) {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean infoBean, String shareCode) {

    }

    /**
     * Builds the Paginate loader only once. initData calls it after the adapter is set on the
     * list.
     */
    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // A list under 20 rows counts as complete, so the loading row is just hidden.
                    // For example, 12 rows stop here, while 20 rows request the next page.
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
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // Always false, so the end of the data is shown only by hiding the loading row
                    // with setHasMoreDataToLoad(false).
                    return false;
                }
            };

            // A threshold of 0 calls onLoadMore only when the last item scrolls into view. The
            // loading row starts out hidden.
            mPaginate = Paginate.with(rvModelCloud, callbacks).setLoadingTriggerThreshold(0).build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

}
