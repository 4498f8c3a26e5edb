/*
 * Shows a three-page swipeable introduction and then sends the user to the login screen. initData
 * styles the system bars and writes a stored flag. It then fills the ViewPager with
 * GuideShowFragment pages for indexes 0 to 2, registers this activity as the page listener and
 * marks the first indicator dot. Each page change moves the single selected state to the matching
 * dot in llPoints, and the next view opens the login route and closes this screen.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.com.jaltevio.kiopen.R;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class GuidePageActivity extends BaseActivity implements ViewPager.OnPageChangeListener, CustomAdapt {

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.ll_points)
    ViewGroup llPoints;

    private List<Fragment> mFragments;
    private ImageView[] mPoints;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain vp_guide and ll_points, which the binding class looks
        // up.
        return R.layout.activity_guide_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .barColor(R.color.picture_color_transparent)
                .init();
        // The navigation bar color is applied only on devices that report having one.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }

        // The flag is written as soon as the guide opens, before the user reaches the last page.
        SpUtils.saveBoolean("isNoFirstLoading", true);

        mFragments = new ArrayList<>();
        mFragments.add(GuideShowFragment.newInstance(0));
        mFragments.add(GuideShowFragment.newInstance(1));
        mFragments.add(GuideShowFragment.newInstance(2));
        vpGuide.setAdapter(new AdapterViewPager(getSupportFragmentManager(), mFragments));
        // The pager does not report the initial page through onPageSelected, so initPoints marks
        // dot 0 itself.
        vpGuide.addOnPageChangeListener(this);
        initPoints();

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setCurrentPoints(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Requires llPoints to have at least one ImageView child per page, in page order; a missing
     * child or a different view type fails here. With three pages, children 0 to 2 are read and
     * only dot 0 ends up selected.
     */
    private void initPoints() {
        if (mFragments == null || mFragments.size() == 0) {
            return;
        }
        mPoints = new ImageView[mFragments.size()];
        for (int i = 0; i < mFragments.size(); i++) {
            mPoints[i] = (ImageView) llPoints.getChildAt(i);
            mPoints[i].setSelected(false);
        }
        mPoints[0].setSelected(true);
    }

    private void setCurrentPoints(int position) {
        // Positions out of range leave the dots unchanged instead of throwing.
        if (mPoints == null || mPoints.length == 0 || position < 0 || position >= mPoints.length) {
            return;
        }

        // Exactly one dot stays selected: for position 2, dots 0 and 1 are cleared and dot 2 is
        // set.
        for (int i = 0; i < mPoints.length; i++) {
            if (i == position) {
                mPoints[i].setSelected(true);
            } else {
                mPoints[i].setSelected(false);
            }
        }
    }

    /**
     * Reacts only to the tv_next view; clicks from any other id do nothing.
     */
    public void onClickViewsAction(View view) {
        int id = view.getId();
        if (id == R.id.tv_next) {
            Utils.navigation(this, "/app/LoginActivity");
            finish();
            // Called after finish so the fade applies to leaving this screen for the login screen.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * With isBaseOnWidth false, AutoSize scales this screen so that its height counts as 667 dp.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
