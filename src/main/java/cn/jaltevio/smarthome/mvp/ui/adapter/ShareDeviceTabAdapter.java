/*
 * Supplies the pages of the device-sharing tab view: position 0 builds a ShareDevicesFragment and
 * every other position a ReceivedDevicesFragment. Page count and titles both come from the titles
 * array, so its length decides how many pages exist; a null array gives no pages.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.jaltevio.smarthome.mvp.ui.fragments.ReceivedDevicesFragment;
import cn.jaltevio.smarthome.mvp.ui.fragments.ShareDevicesFragment;

public class ShareDeviceTabAdapter extends FragmentPagerAdapter {

    private final String[] mTitles;

    public ShareDeviceTabAdapter(FragmentManager fm, final String[] titles) {
        super(fm);
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0)
            return new ShareDevicesFragment();
        else
            return new ReceivedDevicesFragment();
    }

    @Override
    public int getCount() {
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
