/*
 * Hosts a tabbed ViewPager of model-cloud pages, built from a GlobalEntity passed in the launching
 * Intent, with a TabLayout bound to the pager. The presenter and RxPermissions are injected
 * through the model component in setupActivityComponent, and most ModelContract.View callbacks do
 * nothing here. Screen density is forced to a 1080 dp width design through AutoSize in onResume
 * and getResources, switching to a 1920 width when the device turns landscape. The sort icon opens
 * a dialog whose choice is forwarded as an int code to the listener most recently set through
 * setChooseEvent.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.di.component.DaggerModelComponent;
import cn.jaltevio.fourinone.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.presenter.ModelPresenter;
import cn.jaltevio.fourinone.mvp.ui.adapter.ModelCloudPagerAdapter;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.ModelCloudSortTypeDialog;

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

/**
 * 模型云
 *
 */
public class ModelCloudActivity extends BaseActivity<ModelPresenter> implements ModelContract.View, CustomAdapt {

    /**
     * Tag the sort dialog is shown under in the support FragmentManager.
     */
    private static final String MODEL_CLOUD_SORT_TAG = "ModelCloudSortTypeDialog";
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.tabs)
    TabLayout tabs;

    /**
     * Stays null until setChooseEvent is called; while it is null, picking a sort option only
     * closes the dialog.
     */
    private ModelCouldSortChooseEvent chooseEvent;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter and mRxPermissions into this activity, with this activity supplied as
        // the contract View.
        DaggerModelComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.effect_color_222B38).init();
        return R.layout.fourinone_activity_model_cloud;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra key is the class's toString, so the sender must put the entity under exactly
        // that key; if the extra is missing, the adapter receives null.
        GlobalEntity globalEntity = (GlobalEntity) getIntent().getSerializableExtra(GlobalEntity.class.toString());
        final ModelCloudPagerAdapter sectionsPagerAdapter = new ModelCloudPagerAdapter(this, getSupportFragmentManager(), globalEntity);
        viewPager.setAdapter(sectionsPagerAdapter);

        // Looks up the same tabs view by id again, replacing the reference bound through
        // R2.id.tabs.
        tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
        /**
         * 监听viewPager的切换
         */
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Calls onResume directly on the fragment the adapter returns for the newly
                // selected position, on top of its normal lifecycle calls.
                sectionsPagerAdapter.getItem(position).onResume();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the global density first, then applies the 1080 dp width basis to this activity's
        // resources.
        AutoSizeCompat.autoConvertDensityOfGlobal(this.getResources());
        AutoSizeCompat.autoConvertDensity(this.getResources(), (float) 1080, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view and injected references once the base class has finished its own
        // teardown.
        viewPager = null;
        tabs = null;
        mRxPermissions = null;
    }

    @Override
    public Resources getResources() {
        // Converts density only on the main thread; calls from other threads get the resources as
        // they are.
        if (Looper.getMainLooper().getThread() == Thread.currentThread())
            AutoSizeCompat.autoConvertDensity(super.getResources(), (float) 1080, true);

        return super.getResources();
    }

    /**
     * 屏幕方向变化时重新适配屏幕密度
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the landscape case is handled here; a return to portrait relies on onResume and
        // getResources reapplying the 1080 width.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//当屏幕为横屏方向时
            AutoSize.autoConvertDensity(this, 1920, false);//横屏
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        // Width is the adapted dimension, paired with the 1080 value below; that 1080 is also
        // hard-coded in onResume and getResources, so all of them must change together.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1080;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * 列表是否为空
     *
     * @param boolen
     */
    @Override
    public void recycleViewIsEmpty(boolean boolen) {

    }

    /**
     * 开始加载更多
     */
    @Override
    public void startLoadMore() {

    }

    /**
     * 结束加载
     */
    @Override
    public void endLoadMore() {

    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void downloadModelToLocationSuccess() {

    }

    /**
     * 通过手机号查询结果返回
     *
     * @param byPhoneToUserInfoBean
     */
    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean byPhoneToUserInfoBean, String tag) {

    }

    /**
     * 处理返回的数据
     *
     * @param success
     */
    @Override
    public void doingResultBack(boolean success, boolean hideLoad) {

    }

    /**
     * 操作成功，并且关闭此界面
     */
    @Override
    public void doingSuccessAndClose() {

    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelListPkid, String fileUrl) {

    }

    @Override
    public void addShareEffectXomSuccessful(String effectKeyword) {

    }

    @Override
    public FragmentActivity getFragmentActivity() {
        // Hands this activity to presenter code that needs a FragmentActivity.
        return this;
    }

    /**
     * Receives the sort code chosen in the dialog: 0 for hot, 1 for score, 2 for mine, 3 for name.
     */
    public interface ModelCouldSortChooseEvent{
        void showModelCloudBySortType(int sort);
    }

    /**
     * Handles title-bar clicks; ids other than back and sort are ignored.
     */
    public void onClickTitleView(View view){
        int id = view.getId();
        if (id == R.id.iv_back){
            this.finish();
        } else if (id == R.id.iv_sort){
            // The dialog opens only while the tab at index 1 is selected. From any other tab the
            // first tap just switches to that tab, and a second tap opens the dialog.
            if (tabs.getSelectedTabPosition() == 1){
                final ModelCloudSortTypeDialog typeDialog = ModelCloudSortTypeDialog.newInstance();
                typeDialog.show(this.getSupportFragmentManager(), MODEL_CLOUD_SORT_TAG);
                // Each option sends a fixed code and then dismisses the dialog. Note that
                // chooseMine sends 2 and chooseName sends 3, which is not the order they are
                // declared in.
                typeDialog.setClickListener(new ModelCloudSortTypeDialog.ModelCloudSortClickListener() {
                    @Override
                    public void sortByHot() {
                        if (chooseEvent != null)
                        chooseEvent.showModelCloudBySortType(0);
                        typeDialog.dismiss();
                    }

                    @Override
                    public void sortByScore() {
                        if (chooseEvent != null)
                        chooseEvent.showModelCloudBySortType(1);
                        typeDialog.dismiss();
                    }

                    @Override
                    public void chooseName() {
                        if (chooseEvent != null)
                        chooseEvent.showModelCloudBySortType(3);
                        typeDialog.dismiss();
                    }

                    @Override
                    public void chooseMine() {
                        if (chooseEvent != null)
                        chooseEvent.showModelCloudBySortType(2);
                        typeDialog.dismiss();
                    }
                });
            } else {
                tabs.selectTab(tabs.getTabAt(1));
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops sort choices from being forwarded.
     */
    public void setChooseEvent(ModelCouldSortChooseEvent chooseEvent) {
        this.chooseEvent = chooseEvent;
    }
}
