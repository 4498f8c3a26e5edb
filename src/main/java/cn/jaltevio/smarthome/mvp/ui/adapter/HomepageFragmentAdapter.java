/*
 * Feeds a ViewPager with room, device, scene and linkage pages, each created with its no-argument
 * constructor on first request and then cached. The varargs titles set the page count and titles.
 * setPrimaryItem keeps the current position and tells an optional listener to show the floor view
 * only on page 0, which here is the room page.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.jaltevio.smarthome.mvp.ui.fragments.DeviceFragment;
import cn.jaltevio.smarthome.mvp.ui.fragments.LinkageFragment;
import cn.jaltevio.smarthome.mvp.ui.fragments.RoomFragment;
import cn.jaltevio.smarthome.mvp.ui.fragments.SceneFragment;

/**
 * Page 1 maps to devices, 2 to scenes and 3 to linkage, and every other position to rooms. getItem
 * creates the stored field when it is still empty and returns it.
 */
public class HomepageFragmentAdapter extends FragmentPagerAdapter {

    private int mCurrentPosition = 0;
    private RoomFragment roomFragment;
    private DeviceFragment deviceFragment;
    private SceneFragment sceneFragment;
    private LinkageFragment linkageFragment;
    private String[] mTitles;
    private HomePageSelectFragmentLister fragmentLister;

    public void setFragmentLister(HomePageSelectFragmentLister fragmentLister) {
        this.fragmentLister = fragmentLister;
    }

    /**
     * Each title is one page; any position outside 1 to 3, including 4 and above, returns the same
     * room fragment instance as position 0.
     */
    public HomepageFragmentAdapter(FragmentManager fm, String... titles) {
        super(fm);
        this.mTitles = titles;
    }

    public int getCurrentPosition()
    {
        return mCurrentPosition;
    }

    @Override
    public Fragment getItem(int i) {
        if (i == 1) {
            if (deviceFragment == null) deviceFragment = new DeviceFragment();
            return deviceFragment;
        } else if (i == 2) {
            if (sceneFragment == null) sceneFragment = new SceneFragment();
            return sceneFragment;
        } else if (i == 3) {
            if (linkageFragment == null) linkageFragment = new LinkageFragment();
            return linkageFragment;
        }
        if (roomFragment == null) roomFragment = new RoomFragment();
        return roomFragment;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Set before the listener check, so getCurrentPosition works without a listener.
        this.mCurrentPosition = position;

        super.setPrimaryItem(container, position, object);
        if (fragmentLister == null) return;
        // Only the room page at position 0 shows the floor view.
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
