/*
 * Shows the cloud model list in a RecyclerView and acts as the view for ModelPresenter. Dagger
 * supplies the presenter, adapter, bean list and permissions through setupFragmentComponent.
 * initView binds the views, and initData, which needs those views, attaches the adapter callbacks,
 * the Paginate load-more helper and the host's sort handler. The adapter callbacks pass user
 * actions to the presenter, which answers through the ModelContract.View methods below.
 * couldModel(true) starts a fresh load; couldModel(false) asks for the next batch.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.app.utils.ToastUtil;
import cn.jaltevio.fourinone.di.component.DaggerModelComponent;
import cn.jaltevio.fourinone.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.fourinone.mvp.presenter.ModelPresenter;
import cn.jaltevio.fourinone.mvp.ui.activity.ModelCloudActivity;
import cn.jaltevio.fourinone.mvp.ui.activity.ModelCommentsActivity;
import cn.jaltevio.fourinone.mvp.ui.activity.ModelLocalNameInputActivity2;
import cn.jaltevio.fourinone.mvp.ui.adapter.ModelCloudAdapter;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ModelCloudFragment extends BaseFragment<ModelPresenter> implements ModelContract.View {


    @BindView(R2.id.rv_model_cloud)
    RecyclerView rvModelCloud;
    @Inject
    @Nullable
    RxPermissions mRxPermissions;
    @Inject
    ModelCloudAdapter mModelCloudAdapter;
    @Inject
    List<ModelCloudBean> mModelCloudBeans;
    /**
     * True while a load-more is running; Paginate reads it through isLoading, so onLoadMore does
     * not fire again during that time.
     */
    private boolean isLoadingMore;
    private Paginate mPaginate;
    @BindView(R2.id.tv_empty)
    TextView tvEmpty;
    private Unbinder unbinder;
    /**
     * Time in milliseconds when the current load-more started; endLoadMore uses it to keep the
     * loading row shown for a minimum time.
     */
    private long loadMoreTime;

    public static ModelCloudFragment newInstance() {
        return new ModelCloudFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerModelComponent //如找不到该类,请编译一下项目
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fourinone_fragment_model_cloud, container, false);
        // Binding here makes rvModelCloud and tvEmpty ready for initData and the callbacks;
        // onDestroy releases unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rvModelCloud.setAdapter(mModelCloudAdapter);
        mModelCloudAdapter.setClickListener(new ModelCloudAdapter.ModelCloudListener() {
            @Override
            public void downloadModel(long modelId, String modelName, String loadName) {
                // Each action that reaches the presenter first turns away clicks that come too
                // fast, showing a toast instead, and then calls the presenter only if it is set.
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再进行操作");
                    return;
                }
                if (mPresenter != null) {
                    // A download first asks the presenter for the local model names; the answer
                    // arrives in queryPerModelList, which decides whether the user must choose a
                    // new name.
                    mPresenter.queryModelPersonList(modelName,modelId,loadName);
                }
            }

            @Override
            public void useCurrentModel(String modelName) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再进行操作");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.useCouldModel(modelName);
                }
            }

            @Override
            public void toViewModelComments(ModelCloudBean bean) {
                // The bean is stored under the string from ModelCloudBean's class toString, so the
                // comments screen must read it with the same key. This action has no fast-click
                // check.
                startActivity(new Intent(getFragmentActivity(), ModelCommentsActivity.class)
                .putExtra(ModelCloudBean.class.toString(),bean));
            }

            @Override
            public void deleteModels(long modelId) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再进行操作");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.deleteCloudModel(modelId);
                }
            }

            @Override
            public void updateCloudModelPrivate(long modelId, String userId, boolean isPublic) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再进行操作");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.updateCloudModelPrivate(modelId,userId,isPublic);
                }
            }
        });
        initPaginate();

        // The host must be a ModelCloudActivity, or this cast throws ClassCastException.
        ModelCloudActivity mModelCloudActivity = (ModelCloudActivity) getFragmentActivity();
        if (mModelCloudActivity != null) {
            // On a new sort, the list is emptied and redrawn before the sorted fresh load is
            // requested, so old rows are not shown while the request runs.
            mModelCloudActivity.setChooseEvent(sort -> {
                if (mPresenter == null || mModelCloudAdapter == null )return;
                if (mModelCloudBeans != null) {
                    mModelCloudBeans.clear();
                    mModelCloudAdapter.notifyDataSetChanged();
                }
                mModelCloudAdapter.setSortType(sort);
                mPresenter.couldModel(sort,true);
            });
        }
    }

    @Override
    public void onResume() {
        // Every resume requests a fresh load, so the list is rebuilt each time the fragment comes
        // back to the foreground.
        super.onResume();
        if(mPresenter != null) {
            mPresenter.couldModel(true);
        }
    }

    @Override
    public void onDestroy() {
        DefaultAdapter.releaseAllHolder(rvModelCloud);//super.onDestroy()之前调用该方法
        super.onDestroy();
        if(unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
        // Injected objects and views are dropped after unbinding; callbacks that arrive later find
        // nulls, so several of them check before use.
        this.mRxPermissions = null;
        this.mModelCloudAdapter = null;
        this.mModelCloudBeans = null;
        rvModelCloud = null;
        mPaginate = null;
    }

    @Override
    public void setData(@Nullable Object data) {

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
        // The load is marked as running before the loading row is shown, which keeps Paginate from
        // starting a second request.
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
        // A load that ends within 3000 ms keeps the loading row 2000 ms longer. If it starts at 0
        // and ends at 1200, the row hides near 3200. A load that takes 3000 ms or more hides the
        // row at once.
        if (System.currentTimeMillis() - loadMoreTime < 3000) {
            rvModelCloud.postDelayed(() -> {
                // The fragment may have been detached during the delay, so a null activity skips
                // the update.
                Activity mActivity = (Activity) getFragmentActivity();
                if (mActivity == null){
                    return;
                }
                mActivity.runOnUiThread(() -> {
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
    public void doingResultBack(boolean result,boolean isFinish) {
        // Every result is shown as a toast; the list is cleared and reloaded only when isFinish is
        // true.
        ToastUtil.showBy36Sp(getFragmentActivity(),"操作"+(result ? "成功！" : "失败！"));
        if (isFinish) {
            if (mModelCloudBeans != null && mModelCloudAdapter != null) {
                mModelCloudBeans.clear();
                mModelCloudAdapter.notifyDataSetChanged();
            }
        }

        if (!isFinish) return;
        if (mPresenter != null) {
            mPresenter.couldModel(true);
        }
    }

    @Override
    public void doingSuccessAndClose() {
        if (rvModelCloud == null) return;
        ToastUtil.showBy36Sp(getFragmentActivity(),"操作成功！");
        // The host activity finishes 300 ms after the toast, and only if the fragment is still
        // attached.
        rvModelCloud.postDelayed(() -> {
            FragmentActivity activity = getFragmentActivity();
            if (activity != null) {
                activity.finish();
            }
        }, 300);
    }

    @Override
    public void recycleViewIsEmpty(boolean isEmpty) {
        if (isEmpty) {
            tvEmpty.setVisibility(View.VISIBLE);
            rvModelCloud.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            rvModelCloud.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addShareEffectXomSuccessful(@NonNull String shareInterface) {

    }

    /**
     * 下载云模式到本地成功
     * */
    @Override
    public void downloadModelToLocationSuccess() {
        ToastUtil.showBy36Sp(getFragmentActivity(), "已成功下载云模式到本地！");
    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean info, String phone) {

    }

    @Override
    public void queryPerModelList(List<String> modelList, String modelCloudName, long modelId,String modelLoadName) {
        // Checks every local name. A cloud name equal to any of them is a clash; TextUtils.equals
        // also handles nulls.
        boolean isSame = false;
        for (String modelName: modelList) {
            if (TextUtils.equals(modelCloudName, modelName)) {//同名的本地模式
                isSame = true;
            }
        }
        // With no clash, the model downloads under its cloud name. With a clash, the name-input
        // screen opens with the local names, the model id and the load name.
        if (!isSame) {
            if (mPresenter != null) {
                mPresenter.downloadModel(modelId,modelCloudName,modelLoadName);
            }
        } else {
            startActivity(new Intent(getFragmentActivity(), ModelLocalNameInputActivity2.class)
                    .putStringArrayListExtra("PERSON_MODEL_LIST_TAG", (ArrayList<String>) modelList)
                    .putExtra("PERSON_MODEL_ID_TAG", modelId)
                    .putExtra("PERSON_MODEL_LOAD_NAME_TAG", modelLoadName));
        }
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        // Returns null while the fragment is not attached, and the delayed tasks above check for
        // that.
        return getActivity();
    }


    /**
     * 加载更多
     * */
    private void initPaginate() {
        if (mPaginate == null) {
            // A threshold of 0 fires onLoadMore only when the last item comes into view.
            int threshold = 0;
            Paginate.Callbacks onLoadMoreCallBack = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // With fewer than 20 beans loaded, paging ends without a request. For example,
                    // 12 beans end at once, while 20 or more ask the presenter for the next batch.
                    if (mModelCloudBeans.size() < 20){
                        endLoadMore();
                    }else {
                        if (mPresenter != null) {
                            mPresenter.couldModel(false);
                        }
                    }
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // Always false, so the end of the list is shown only through
                    // setHasMoreDataToLoad and the size check in onLoadMore.
                    return false;
                }
            };

            mPaginate = Paginate.with(rvModelCloud, onLoadMoreCallBack)
                    .setLoadingTriggerThreshold(threshold)
                    .build();
            // The loading row starts hidden until startLoadMore turns it on.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The toast uses the application context; getFragmentActivity must not be null when this
        // is called.
        ToastUtil.showBy36Sp(getFragmentActivity().getApplicationContext(), message);
    }
}
