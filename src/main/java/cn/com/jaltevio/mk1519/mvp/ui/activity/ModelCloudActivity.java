/*
 * Hosts a tabbed pager of cloud model lists, with a sort dialog whose choice is handed to a single
 * registered listener. setupActivityComponent injects the presenter and mRxPermissions, and the
 * view fields are bound by ModelCloudActivity_ViewBinding. initData then builds the pager adapter
 * from the GlobalEntity intent extra and links the tabs to it. The sort button only opens the
 * dialog while tab 1 is selected; each dialog choice becomes an int code passed to chooseEvent.
 * Screen density is recomputed through AutoSize in onResume, getResources and
 * onConfigurationChanged. Most ModelContract.View callbacks have empty bodies here.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.di.component.DaggerModelComponent;
import cn.com.jaltevio.mk1519.mvp.contract.ModelContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.presenter.ModelPresenter;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelCloudPagerAdapter;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.ModelCloudSortTypeDialog;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

public class ModelCloudActivity extends BaseActivity<ModelPresenter> implements ModelContract.View, CustomAdapt {
    /**
     * Fragment-manager tag under which the sort dialog is shown.
     */
    private static final String MODEL_CLOUD_SORT_TAG = "ModelCloudSortTypeDialog";
    /**
     * Filled by ModelCloudActivity_MembersInjector during setupActivityComponent and handed out
     * through getRxPermissions.
     */
    @Inject
    RxPermissions mRxPermissions;

    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.tabs)
    TabLayout tabs;
    /**
     * The only receiver of sort choices. It stays null until setChooseEvent is called, and while
     * it is null each dialog choice only dismisses the dialog.
     */
    private ModelCouldSortChooseEvent chooseEvent;

    /**
     * The component is built with this activity as the contract view. inject(this) fills
     * mPresenter and mRxPermissions.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Applies the status bar colour before returning the layout resource id.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.effect_color_222B38)
                .init();
        return R.layout.mk1519_activity_model_cloud;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent argument = getIntent();
        // The extra is looked up under the key GlobalEntity.class.toString(), so callers must
        // store it under that same string. If it is absent, null is passed to the adapter
        // unchanged.
        GlobalEntity globalEntity = (GlobalEntity) argument.getSerializableExtra(GlobalEntity.class.toString());
        ModelCloudPagerAdapter sectionsPagerAdapter = new ModelCloudPagerAdapter(this, getSupportFragmentManager(), globalEntity);

        // Set up the ViewPager with the sections adapter.
        viewPager.setAdapter(sectionsPagerAdapter);
        tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
        // Only onPageSelected does any work. Scroll progress and scroll-state changes are ignored.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // On every page selection, onResume is called directly on the fragment that the
                // adapter's getItem returns for that position.
                sectionsPagerAdapter.getItem(position).onResume();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void doingSuccessAndClose() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Density is converted globally first, and then against a 1080 width base, each time the
        // activity resumes.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(),1080,true);
    }

    @Override
    protected void onDestroy() {
        // The references are cleared only after the base class has finished its own teardown.
        super.onDestroy();
        viewPager = null;
        tabs = null;
        mRxPermissions = null;
    }


    @Override
    public void doingResultBack(boolean isSuccess, boolean append) {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelId, String fileUrl) {

    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void downloadModelToLocationSuccess() {

    }

    @Override
    public void recycleViewIsEmpty(boolean isEmpty) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void addShareEffectXomSuccessful(String s) {

    }

    /**
     * On the main thread, every call re-applies AutoSize's 1080 width-based density to the
     * Resources before returning them. On other threads the Resources are returned without calling
     * AutoSizeCompat.
     */
    @Override
    public Resources getResources() {
        Resources resources = null;
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            resources = super.getResources();
            AutoSizeCompat.autoConvertDensity(resources, 1080, true);
        } else {
            resources = super.getResources();
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape is handled. There the density is reconverted with a 1920 design size,
        // with false selecting a height base. A change back to portrait does nothing here until
        // the next getResources or onResume.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            AutoSize.autoConvertDensity(this, 1920, false);
        }
    }

    /**
     * CustomAdapt values: a 1080 design size measured on width, the same pair used in onResume and
     * getResources.
     */
    @Override
    public float getSizeInDp() {
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }


    /**
     * The back view finishes the activity. The sort view works in two steps: on any other tab, the
     * first tap only switches to tab 1, and a tap while tab 1 is selected opens the dialog.
     */
    public void onClickTitleView(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_sort) {
            if (tabs.getSelectedTabPosition() == 1) {
                ModelCloudSortTypeDialog modelCloudSortTypeDialog = ModelCloudSortTypeDialog.newInstance();
                modelCloudSortTypeDialog.show(getSupportFragmentManager(), MODEL_CLOUD_SORT_TAG);

                // The listener is attached after show(). Each callback forwards a code and then
                // dismisses the dialog. Callback order does not match code order: chooseMine sends
                // 2, while chooseName, chooseTime and chooseAuthorName send 3, 4 and 5.
                modelCloudSortTypeDialog.setClickListener(new ModelCloudSortTypeDialog.ModelCloudSortClickListener() {

                    @Override
                    public void sortByHot() {
                        if (null != chooseEvent) {
                            chooseEvent.showModelCloudBySortType(0);
                        }
                        modelCloudSortTypeDialog.dismiss();
                    }

                    @Override
                    public void sortByScore() {
                        if (null != chooseEvent) {
                            chooseEvent.showModelCloudBySortType(1);
                        }
                        modelCloudSortTypeDialog.dismiss();
                    }

                    @Override
                    public void chooseName() {
                        if (null != chooseEvent) {
                            chooseEvent.showModelCloudBySortType(3);
                        }
                        modelCloudSortTypeDialog.dismiss();
                    }

                    @Override
                    public void chooseTime() {
                        if (null != chooseEvent) {
                            chooseEvent.showModelCloudBySortType(4);
                        }
                        modelCloudSortTypeDialog.dismiss();
                    }

                    @Override
                    public void chooseAuthorName() {
                        if (null != chooseEvent) {
                            chooseEvent.showModelCloudBySortType(5);
                        }
                        modelCloudSortTypeDialog.dismiss();
                    }

                    @Override
                    public void chooseMine() {
                        if (null != chooseEvent) {
                            chooseEvent.showModelCloudBySortType(2);
                        }
                        modelCloudSortTypeDialog.dismiss();
                    }
                });

            } else {
                tabs.selectTab(tabs.getTabAt(1));
            }
        }
    }

    /**
     * There is one listener slot, so a later call replaces the earlier listener, and passing null
     * stops forwarding.
     */
    public void setChooseEvent(ModelCouldSortChooseEvent chooseEvent) {
        this.chooseEvent = chooseEvent;
    }

    public interface ModelCouldSortChooseEvent {
        void showModelCloudBySortType(int sortType);//0按热度，1按评分，2我的，3按名称，4按时间，5按作者名字
    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean bean, String inBack) {

    }

}
