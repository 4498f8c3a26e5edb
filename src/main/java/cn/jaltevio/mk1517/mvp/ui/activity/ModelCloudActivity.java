/*
 * Hosts a tabbed, paged screen of cloud models. initData builds a pager adapter from the
 * GlobalEntity passed in the intent, links the tabs to the pager, and resumes each page again when
 * it becomes selected. The title bar's sort button opens a sort dialog only while tab 1 is shown,
 * and it forwards the chosen sort code to whatever listener was registered through setChooseEvent.
 * AutoSize keeps screen density at a 1080 dp width baseline through onResume, getResources and the
 * CustomAdapt methods, and switches to a 1920 height baseline in landscape. Most contract
 * callbacks are left empty.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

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

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.di.component.DaggerModelComponent;
import cn.jaltevio.mk1517.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.presenter.ModelPresenter;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelCloudPagerAdapter;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.ModelCloudSortTypeDialog;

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
     * Tag under which the sort dialog is added to the fragment manager.
     */
    private static final String MODEL_CLOUD_SORT_TAG = "ModelCloudSortTypeDialog";

    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.tabs)
    TabLayout tabs;
    @Nullable
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Set only through setChooseEvent and may stay null, in which case a sort choice just closes
     * the dialog.
     */
    private ModelCouldSortChooseEvent chooseEvent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view, then injects the presenter and
        // permissions helper into this instance.
        DaggerModelComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.effect_color_222B38).init();
        return R.layout.mk1517_activity_model_cloud;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The GlobalEntity arrives as a Serializable extra keyed by the class's toString(); when
        // it is absent this is null, and the adapter receives null.
        GlobalEntity serializableExtra =
                (GlobalEntity) getIntent().getSerializableExtra(GlobalEntity.class.toString());
        ModelCloudPagerAdapter sectionsPagerAdapter =
                new ModelCloudPagerAdapter(this, getSupportFragmentManager(), serializableExtra);
        viewPager.setAdapter(sectionsPagerAdapter);
        tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Calls onResume on the adapter's item for the newly selected position, so swiping
                // to tab 1 resumes item 1.
                sectionsPagerAdapter.getItem(i).onResume();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies density each time the screen resumes, first globally and then against the 1080
        // dp width baseline.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 1080f, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view and helper references after the base teardown has run.
        this.viewPager = null;
        this.tabs = null;
        this.mRxPermissions = null;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Resources getResources() {
        // Adapts density only on the main thread; calls from any other thread get the resources
        // back unchanged.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1080f, true);
        }
        return super.getResources();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape the baseline becomes 1920 measured on height; any other orientation does
        // nothing here, and the next main-thread getResources call restores the 1080 width
        // baseline.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(this, 1920f, false);
        }
    }

    @Nullable
    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void doingSuccessAndClose() {
    }

    @Override
    public void doingResultBack(boolean isSuccess, boolean isClose) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void recycleViewIsEmpty(boolean isEmpty) {

    }

    @Override
    public void downloadModelToLocationSuccess() {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean backBean, String phone) {

    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelListPkid, String fileUrl) {

    }

    public void onClickTitleView(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_sort) {
            // The dialog opens only on tab index 1; from any other tab the first tap switches to
            // tab 1 and a second tap opens the dialog.
            if (tabs.getSelectedTabPosition() == 1) {
                ModelCloudSortTypeDialog typeDialog = ModelCloudSortTypeDialog.newInstance();
                typeDialog.show(getSupportFragmentManager(), MODEL_CLOUD_SORT_TAG);
                // The listener is attached after show. Each choice sends a fixed code (hot 0,
                // score 1, mine 2, name 3) and then dismisses the dialog.
                typeDialog.setClickListener(new ModelCloudSortTypeDialog.ModelCloudSortClickListener() {
                    @Override
                    public void sortByHot() {
                        if (chooseEvent != null) {
                            chooseEvent.showModelCloudBySortType(0);
                        }
                        typeDialog.dismiss();
                    }

                    @Override
                    public void sortByScore() {
                        if (chooseEvent != null) {
                            chooseEvent.showModelCloudBySortType(1);
                        }
                        typeDialog.dismiss();
                    }

                    @Override
                    public void chooseName() {
                        if (chooseEvent != null) {
                            chooseEvent.showModelCloudBySortType(3);
                        }
                        typeDialog.dismiss();
                    }

                    @Override
                    public void chooseMine() {
                        if (chooseEvent != null) {
                            chooseEvent.showModelCloudBySortType(2);
                        }
                        typeDialog.dismiss();
                    }
                });
            } else {
                tabs.selectTab(tabs.getTabAt(1));
            }
        }
    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void addShareEffectXomSuccessful(String effectId) {

    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    /**
     * Together with isBaseOnWidth, this tells AutoSize to size the screen as 1080 dp wide, the
     * same value used in onResume and getResources.
     */
    @Override
    public float getSizeInDp() {
        return 1080f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Registers the single receiver of sort choices; a later call replaces the earlier one, and
     * null turns forwarding off.
     */
    public void setChooseEvent(ModelCouldSortChooseEvent chooseEvent) {
        this.chooseEvent = chooseEvent;
    }

    /**
     * Receives the sort code chosen in the dialog: 0 hot, 1 score, 2 mine, 3 name.
     */
    public interface ModelCouldSortChooseEvent {
        void showModelCloudBySortType(int sortType);
    }
}
