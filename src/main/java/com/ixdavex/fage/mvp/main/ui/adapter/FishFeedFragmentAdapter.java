/*
 * Supplies the pages of a feeding screen's tab pager. Position 0 is the free-time fragment and
 * every other position is the fixed-time fragment. The page count and tab titles come from the
 * titles array passed in. Each time the pager sets its primary page, the adapter records the
 * position and tells an optional listener whether the floor view should be shown, which is true
 * only on page 0.
 */
package com.ixdavex.fage.mvp.main.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixdavex.fage.mvp.main.ui.fragment.FishFixedTimeFragment;
import com.ixdavex.fage.mvp.main.ui.fragment.FishFreeTimeFragment;

public class FishFeedFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Holds the last position passed to setPrimaryItem and starts at 0 until the pager reports
     * one.
     */
    private int mCurrentPosition = 0;
    private HomePageSelectFragmentLister fragmentLister;
    public void setFragmentLister(HomePageSelectFragmentLister fragmentLister){
        this.fragmentLister = fragmentLister;
    }
    /**
     * Both fragments are created lazily and kept, so repeated getItem calls return the same
     * instances.
     */
    private FishFixedTimeFragment mFishFixedTimeFragment;

    private FishFreeTimeFragment mFishFreeTimeFragment;



    private String[] mTitles;

    public FishFeedFragmentAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }
    public int getCurrentPosition(){
        return mCurrentPosition;
    }
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (mFishFreeTimeFragment == null) {
                mFishFreeTimeFragment = FishFreeTimeFragment.newInstance();
            }
            return mFishFreeTimeFragment;
        }
        // Any position other than 0 shares this one instance, so titles beyond two would map to
        // the same fragment.
        if (mFishFixedTimeFragment == null) {
            mFishFixedTimeFragment = FishFixedTimeFragment.newInstance();
        }
        return mFishFixedTimeFragment;
    }

    @Override
    public int getCount() {
        // The titles array length decides how many pages the pager shows.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The position is stored before the listener check, so getCurrentPosition stays current
        // even when no listener is set.
        mCurrentPosition = position;
        super.setPrimaryItem(container, position, object);
        if (fragmentLister == null){
            return;
        }
        // The pager can call this again for the same page, so the listener may receive repeated
        // identical calls.
        switch (position){
            case 0:
                fragmentLister.showFloorView(true);
                break;
            default:
                fragmentLister.showFloorView(false);
                break;
        }
    }

    public interface HomePageSelectFragmentLister{

        void showFloorView(boolean is);
    }
}
