/*
 * Shows a list of users in a RecyclerView with pull-to-refresh, as the view side of the user
 * contract. The Dagger component injects the presenter, the layout manager and the adapter, and
 * initData then wires the widgets to them. A swipe asks the presenter to load users, and
 * showLoading and hideLoading turn the refresh spinner on and off.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.di.component.DaggerUserComponent;
import cn.com.jaltevio.effector.mvp.contract.UserContract;
import cn.com.jaltevio.effector.mvp.model.entity.OssAliStsEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.ShareXomConfigEntity;
import cn.com.jaltevio.effector.mvp.presenter.UserPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

/**
 * The user list that UserComponent injects: pull to refresh asks UserPresenter for the list.
 */
public class UserActivity extends BaseActivity<UserPresenter> implements UserContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view, which UserModule's providers read
        // getActivity() from. inject(this) then fills the presenter, layout manager and adapter.
        DaggerUserComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout to use. Both @BindView ids must exist in it, or the required bindings
        // fail.
        return R.layout.effect_activity_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs injection to have run first, since mLayoutManager and mAdapter are set only by
        // inject(this).
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        // Passes true to the presenter; what the flag selects is decided there.
        mPresenter.requestUsers(true);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        // UserModule builds the layout manager and the RxPermissions instance from what this
        // returns.
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Builds a new RxPermissions on every call, separate from the scoped instance UserModule
        // provides.
        return new RxPermissions(this);
    }

    @Override
    public void getRxPermissionsSuccess() {
    }

    @Override
    public void getRxPermissionsFailed(List<String> permissions) {
    }

    @Override
    public void sendAsynchronousData(byte[] bytes) {
    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName) {
    }

    @Override
    public void addShareEffectXomSuccessful(String url) {
    }

    @Override
    public void getShareEffectXomSuccessful(ShareXomConfigEntity byEntity) {
    }

    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public void getOssConfigSuccessful(OssAliStsEntity ossConfig) {
    }

    @Override
    public void sendThrottleData(byte[] bytes) {
    }
}
