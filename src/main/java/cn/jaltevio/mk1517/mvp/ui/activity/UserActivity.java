/*
 * An MVPArms activity typed to MajorPresenter whose three framework hooks do nothing: it sets up
 * no component, loads no data and names no layout, and its two view fields are not assigned here.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The MVPArms template's user list screen, as UserComponent and UserActivity_ViewBinding name it.
 * Nothing starts it.
 */
public class UserActivity extends BaseActivity<MajorPresenter> {
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Zero is no layout resource id, so MVPArms' BaseActivity sets no content view.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }
}
