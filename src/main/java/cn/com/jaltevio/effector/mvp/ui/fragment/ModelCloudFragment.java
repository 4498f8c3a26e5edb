/*
 * Shows a paged list of cloud models in a RecyclerView and passes the user's actions on them to
 * the injected ModelPresenter, which answers through the ModelContract.View callbacks below.
 * Dagger fills the presenter, permissions, adapter and bean list in setupFragmentComponent, and
 * ButterKnife binds the views in initView. initData then wires the adapter's click listener, the
 * Paginate loader and the host activity's sort chooser, so it relies on both of those having run
 * first. Every full reload clears mModelCloudBeans and notifies the adapter before couldModel is
 * asked for fresh data.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment;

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
import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.utils.ToastUtil;
import cn.com.jaltevio.effector.di.component.DaggerModelComponent;
import cn.com.jaltevio.effector.mvp.contract.ModelContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.effector.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.effector.mvp.presenter.ModelPresenter;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelCloudActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelCommentsActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelLocalNameInputActivity2;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelCloudAdapter;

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
    RxPermissions mRxPermissions;
    @Inject
    List<ModelCloudBean> mModelCloudBeans;
    @Inject
    ModelCloudAdapter mModelCloudAdapter;

    /**
     * Returned to Paginate through isLoading(); startLoadMore sets it and endLoadMore clears it.
     */
    private boolean isLoadingMore;
    private Paginate mPaginate;
    /**
     * Start time of the current page request, which endLoadMore uses to decide whether to delay
     * hiding the loading footer.
     */
    private long loadMoreTime;
    /**
     * Kept from initView so onDestroy can release the view bindings.
     */
    private Unbinder unbinder;
    @BindView(R2.id.tv_empty)
    TextView tvEmpty;

    public static ModelCloudFragment newInstance() {
        return new ModelCloudFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects the presenter,
        // permissions, list and adapter; this must happen before initData, which uses the adapter
        // at once.
        DaggerModelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.effect_fragment_model_cloud,container,false);
        // bind has to follow inflate because it looks up rv_model_cloud and tv_empty inside the
        // returned view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }



    /**
     * Presenter callback with the names of local models. If any name equals modelName, the user
     * goes to a name-input screen that gets the list, id and load name; otherwise the download
     * starts at once. Example: list ["A","B"] with modelName "B" opens the input screen, while
     * modelName "C" calls downloadModel.
     */
    @Override
    public void queryPerModelList(List<String> list, String modelName, long modeId, String modeImg) {
        boolean isRepetition = false;
        for (String s : list) {
            if (TextUtils.equals(modelName, s)) {
                isRepetition = true;
            }
        }
        if (isRepetition) {
            // The cast needs the presenter to pass an ArrayList, because putStringArrayListExtra
            // only takes that type; any other List implementation throws ClassCastException here.
            startActivity(new Intent(getFragmentActivity(), ModelLocalNameInputActivity2.class)
                    .putStringArrayListExtra("PERSON_MODEL_LIST_TAG", (ArrayList<String>) list)
                    .putExtra("PERSON_MODEL_ID_TAG", modeId)
                    .putExtra("PERSON_MODEL_LOAD_NAME_TAG",modeImg));
        } else {
            if (mPresenter != null) {
                mPresenter.downloadModel(modeId, modelName,modeImg);
            }
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        rvModelCloud.setAdapter(mModelCloudAdapter);
        // Each adapter action goes through the presenter, and four of the five first check
        // isFastDoubleClickSecond and show a toast on a repeated tap.
        mModelCloudAdapter.setClickListener(new ModelCloudAdapter.ModelCloudListener() {
            @Override
            public void downloadModel(long id, String modelName,String loadName) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再进行操作");
                    return;
                }
                if (mPresenter != null) {
                    // A download first asks for the local model list; the answer arrives in
                    // queryPerModelList, which chooses between renaming and downloading.
                    mPresenter.queryModelPersonList(modelName, id,loadName);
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
            public void toViewModelComments(ModelCloudBean modelCloudBean) {
                // The key is the class's toString(), so the comments screen has to read the bean
                // back with that same key.
                startActivity(new Intent(getFragmentActivity(), ModelCommentsActivity.class)
                        .putExtra(ModelCloudBean.class.toString(), modelCloudBean));
            }

            @Override
            public void deleteModels(long id) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再进行操作");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.deleteCloudModel(id);
                }
            }

            @Override
            public void updateCloudModelPrivate(long mModeId,String userId,boolean isPublic) {
                if (CommonUtils.isFastDoubleClickSecond()) {
                    ToastUtil.showBy36Sp(getFragmentActivity(), "请勿快速点击,稍后再进行操作");
                }
                if (mPresenter != null) {
                    mPresenter.updateCloudModelPrivate(mModeId,userId,isPublic);
                }
            }
        });
        initPaginate();
        // The cast assumes ModelCloudActivity is the host; the null check covers a fragment that
        // is no longer attached.
        ModelCloudActivity modelCloudActivity = (ModelCloudActivity) getFragmentActivity();
        if (modelCloudActivity!=null){
            // A new sort order empties the list on screen, hands the order to the adapter and
            // reloads. The true flag is passed on every reload path, and false only from
            // onLoadMore.
            modelCloudActivity.setChooseEvent(sortType -> {
                if (mPresenter == null || mModelCloudAdapter == null) {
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
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Reloads the first page each time the fragment resumes, including on return from the
            // comments or name-input screens.
            mPresenter.couldModel(true);
        }
    }


    @Override
    public void onDestroy() {
        // Holders are released while rvModelCloud is still bound; the unbind below sets that field
        // to null.
        DefaultAdapter.releaseAllHolder(rvModelCloud);
        super.onDestroy();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
        // The callbacks that may still arrive later check mPaginate or rvModelCloud for null
        // before using them.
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
        // Marks a request in progress, records its start for endLoadMore and shows Paginate's
        // loading footer.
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
        // A request that returns in under 3000 ms keeps the footer up for another 2000 ms. For
        // example, a page back in 500 ms hides it 2000 ms later, while one taking 4000 ms hides it
        // at once. The delayed block checks the activity and mPaginate again because the fragment
        // may be destroyed in the meantime.
        if ((System.currentTimeMillis() - loadMoreTime) < 3000) {
            rvModelCloud.postDelayed(() -> {
                Activity activity = getFragmentActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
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
    public void doingResultBack(boolean result, boolean refresh) {
        // The result toast is shown whatever the value of refresh; only refresh == true empties
        // the list and reloads the first page.
        ToastUtil.showBy36Sp(getFragmentActivity(), "操作".concat(result ? "成功！" : "失败！"));
        if (refresh) {
            if (mModelCloudBeans != null && mModelCloudAdapter != null) {
                mModelCloudBeans.clear();
                mModelCloudAdapter.notifyDataSetChanged();
            }
        }
        if (refresh) {
            if (mPresenter != null) {
                mPresenter.couldModel(true);
            }
        }
    }

    @Override
    public void doingSuccessAndClose() {
        if (rvModelCloud == null) {
            return;
        }
        ToastUtil.showBy36Sp(getFragmentActivity(), "操作成功！");
        // The activity finishes 300 ms later so the toast appears first; the activity is looked up
        // again in case the fragment has detached.
        rvModelCloud.postDelayed(() -> {
            Activity activity = getFragmentActivity();
            if (activity != null) {
                activity.finish();
            }
        }, 300);
    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void recycleViewIsEmpty(boolean show) {
        // Exactly one of the empty-state text and the list is visible at any time.
        if (show) {
            tvEmpty.setVisibility(View.VISIBLE);
            rvModelCloud.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            rvModelCloud.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void downloadModelToLocationSuccess() {
        ToastUtil.showBy36Sp(getFragmentActivity(), "已成功下载云模式到本地！");
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Uses the application context for the toast, so the fragment must still be attached when
        // this is called.
        ToastUtil.showBy36Sp(getFragmentActivity().getApplicationContext(), message);
    }

    @Override
    public void addShareEffectXomSuccessful(String modeId) {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean bean, String type) {

    }

    private void initPaginate() {
        // Creates the helper only once. With a threshold of 0, onLoadMore fires when the last item
        // is reached, and the footer starts hidden.
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // With fewer than 20 items loaded, no further page is requested and the
                    // loading state ends. For example, 12 items ends it, while 20 or more asks
                    // couldModel(false) for the next page.
                    if (mModelCloudBeans.size() < 20) {
                        endLoadMore();
                    } else {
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
                    // Always false, so Paginate keeps calling onLoadMore at the end of the list;
                    // isLoading and the size check above decide whether a request is made.
                    return false;
                }
            };
            mPaginate = Paginate.with(rvModelCloud, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }


}
