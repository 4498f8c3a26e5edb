/*
 * Shows cloud model lists in a tabbed pager. initData builds a ModelCloudPagerAdapter from a
 * GlobalEntity passed in the launch intent and links the TabLayout to the pager. A title-bar
 * handler either closes the screen or, on the second tab, opens a sort dialog whose choice goes as
 * an integer code to the one registered ModelCouldSortChooseEvent. Density is tuned with
 * AndroidAutoSize against a 1080 dp wide design; it is applied on resume and on each main-thread
 * getResources call, and landscape uses a 1920 dp height instead.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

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

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.di.component.DaggerModelComponent;
import cn.com.jaltevio.effector.mvp.contract.ModelContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.effector.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.effector.mvp.presenter.ModelPresenter;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelCloudPagerAdapter;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.ModelCloudSortTypeDialog;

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
     * Tag under which the sort dialog is added to the support fragment manager each time it is
     * shown.
     */
    private static final String MODEL_CLOUD_SORT_TAG = "ModelCloudSortTypeDialog";

    @Inject
    RxPermissions mRxPermissions;

    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    @BindView(R2.id.tabs)
    TabLayout tabs;

    /**
     * Single receiver of sort choices. It is null until setChooseEvent is called, and while it is
     * null a choice is dropped but the dialog still closes.
     */
    private ModelCouldSortChooseEvent chooseEvent;

    /**
     * Builds a Dagger component from the app-wide component plus this activity as the view, then
     * injects mPresenter and mRxPermissions; both stay null until this has run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModelComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.effect_color_222B38)
                .init();
        return R.layout.effect_activity_model_cloud; //视图layout
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra is keyed by GlobalEntity.class.toString(), which is "class " followed by the
        // fully qualified name, so the sender must build its key the same way. If the extra is
        // absent, null is passed to the adapter.
        GlobalEntity entity = (GlobalEntity)getIntent().getSerializableExtra(GlobalEntity.class.toString());
        ModelCloudPagerAdapter sectionsPagerAdapter = new ModelCloudPagerAdapter(this, getSupportFragmentManager(), entity);
        viewPager.setAdapter(sectionsPagerAdapter);
        tabs = findViewById(R.id.tabs);
        // setupWithViewPager takes the tab count and titles from the pager's adapter and keeps tab
        // and page selection in step.
        tabs.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                sectionsPagerAdapter.getItem(position).onResume();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Applies the global AndroidAutoSize settings and then the 1080 dp width base to the same
     * Resources; the later call is the one left in effect.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AutoSizeCompat.autoConvertDensityOfGlobal((getResources()));//如果没有自定义需求用这个方法
        AutoSizeCompat.autoConvertDensity((getResources()),//如果有自定义需求就用这个方法
                1080, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.viewPager = null;
        this.tabs = null;
        this.mRxPermissions = null;
    }

    /**
     * Every call on the main thread re-applies the 1080 dp width conversion before returning, so
     * views on the UI thread see the adjusted density. Calls from other threads return the
     * resources without that step.
     */
    @Override
    public Resources getResources() {
        if(Looper.getMainLooper().getThread() == Thread.currentThread()){
            AutoSizeCompat.autoConvertDensity((super.getResources()),//如果有自定义需求就用这个方法
                    1080, true);
        }
        return super.getResources();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 2 is Configuration.ORIENTATION_LANDSCAPE; in that case the density is based on a 1920 dp
        // height, with false meaning height rather than width.
        if (newConfig.orientation == 2) {//是否为横向
            //这里为了简单适配，直接使用高度
            AutoSize.autoConvertDensity(this, 1920, false);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelId, String fileUrl) {

    }

    @Override
    public void addModelToCloudSuccess() {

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
    public void doingResultBack(boolean dismiss, boolean result) {

    }

    @Override
    public void downloadModelToLocationSuccess() {

    }

    @Override
    public void doingSuccessAndClose() {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean data, String modelId) {

    }

    @Override
    public void addShareEffectXomSuccessful(String result) {

    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    /**
     * This value and getSizeInDp must match the true and 1080 passed to AutoSizeCompat in this
     * class, or the library and the explicit calls scale to different designs.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1080;
    }

    /**
     * Handles the title bar's controls by id, and any other id is ignored. Sorting is offered only
     * on the tab at index 1: pressing sort on tab 0, for example, only switches to tab 1, and a
     * second press opens the dialog.
     */
    public void onClickTitleView(View v) {
        if(v.getId() == R.id.iv_back){
            finish();
        }else if(v.getId() == R.id.iv_sort){
            if(this.tabs.getSelectedTabPosition()==1){
                final ModelCloudSortTypeDialog typeDialog = ModelCloudSortTypeDialog.newInstance();
                typeDialog.show(getSupportFragmentManager(),MODEL_CLOUD_SORT_TAG);
                // Each choice forwards its code from the table on ModelCouldSortChooseEvent and
                // then dismisses the dialog whether or not a receiver is set. chooseMine sends 2
                // even though it is declared last.
                typeDialog.setClickListener(new ModelCloudSortTypeDialog.ModelCloudSortClickListener() {
                    @Override
                    public void sortByHot() {
                        if(chooseEvent!=null){
                            chooseEvent.showModelCloudBySortType(0);
                        }
                        typeDialog.dismiss();
                    }

                    @Override
                    public void sortByScore() {
                        if(chooseEvent!=null){
                            chooseEvent.showModelCloudBySortType(1);
                        }
                        typeDialog.dismiss();
                    }

                    @Override
                    public void chooseName() {
                        if(chooseEvent!=null){
                            chooseEvent.showModelCloudBySortType(3);
                        }
                        typeDialog.dismiss();
                    }

                    @Override
                    public void chooseTime() {
                        if(chooseEvent!=null){
                            chooseEvent.showModelCloudBySortType(4);
                        }
                        typeDialog.dismiss();
                    }

                    @Override
                    public void chooseAuthorName() {
                        if(chooseEvent!=null){
                            chooseEvent.showModelCloudBySortType(5);
                        }
                        typeDialog.dismiss();
                    }

                    @Override
                    public void chooseMine() {
                        if(chooseEvent!=null){
                            chooseEvent.showModelCloudBySortType(2);
                        }
                        typeDialog.dismiss();
                    }
                });
            }else{
                this.tabs.selectTab(this.tabs.getTabAt(1));
            }
        }
    }

    /**
     * Replaces any earlier receiver; passing null turns sort forwarding off.
     */
    public void setChooseEvent(ModelCouldSortChooseEvent chooseEvent) {
        this.chooseEvent = chooseEvent;
    }

    public static interface ModelCouldSortChooseEvent{
        //0 热门 1 评分 2 我的 3 名称 4 时间 5 作者名称
        void showModelCloudBySortType(int sortType);
    }
}
