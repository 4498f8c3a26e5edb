/*
 * Supplies three home tabs to a ViewPager: position 0 is the scene page, 1 the device page, and
 * any higher position the linkage page. Each page is built once from the HouseAllBean given to the
 * constructor and then reused. The titles array sets the page count and the titles, and
 * setPrimaryItem records the visible page and tells an optional listener to show the floor view
 * only on page 0.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.ui.fragments.DeviceFragment;
import cn.jaltevio.smarthome.mvp.ui.fragments.LinkageFragment;
import cn.jaltevio.smarthome.mvp.ui.fragments.RoomFragment;
import cn.jaltevio.smarthome.mvp.ui.fragments.SceneFragment;

import timber.log.Timber;

public class HomeMainFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Updated in setPrimaryItem; it stays 0 until the pager first reports a primary page.
     */
    private int mCurrentPosition = 0;
    private RoomFragment roomFragment;
    private DeviceFragment deviceFragment;
    private SceneFragment sceneFragment;
    private LinkageFragment linkageFragment;
    private String[] mTitles;
    private HomePageSelectFragmentLister fragmentLister;

    private HouseAllBean mHouseAllBean;

    /**
     * Optional; without it setPrimaryItem only records the position.
     */
    public void setFragmentLister(HomePageSelectFragmentLister fragmentLister) {
        this.fragmentLister = fragmentLister;
    }

    public HomeMainFragmentAdapter(FragmentManager fm, HouseAllBean houseAllBean , String[] titles) {
        super(fm);
        this.mTitles = titles;
        this.mHouseAllBean = houseAllBean;
        Timber.d("mHouseAllBean----"+mHouseAllBean);
    }

    public int getCurrentPosition()
    {
        return mCurrentPosition;
    }

    @Override
    public Fragment getItem(int position) {

        // Fragments are cached in fields, so repeated calls return the same instance, built from
        // the mHouseAllBean reference passed to the constructor.
        if (position == 0) {
            if (this.sceneFragment == null) {
                this.sceneFragment = SceneFragment.newInstance(mHouseAllBean);
            }
            return this.sceneFragment;
        } else if (position == 1) {
            if (this.deviceFragment == null) {
                this.deviceFragment = DeviceFragment.newInstance(mHouseAllBean);
            }
            return this.deviceFragment;
        } else {
            if (this.linkageFragment == null) {
                this.linkageFragment = LinkageFragment.newInstance(mHouseAllBean);
            }
            return this.linkageFragment;
        }
    }

    @Override
    public int getCount() {
        // The titles length fixes the page count; with two titles the linkage branch of getItem is
        // never requested.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Recorded before the listener check, so getCurrentPosition stays correct even when no
        // listener is set.
        this.mCurrentPosition = position;

        super.setPrimaryItem(container, position, object);
        if (fragmentLister == null) return;
        // The scene page at position 0 shows the floor view, and every other page hides it.
        if (position == 0) {
            fragmentLister.showFloorView(true);
        } else {
            fragmentLister.showFloorView(false);
        }
    }
    public interface HomePageSelectFragmentLister {
        void showFloorView(boolean isShow);
    }

}
