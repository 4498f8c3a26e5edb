/*
 * Provides the two pages of a tabbed pager, a personal model page and a cloud model page, with
 * titles taken from string resources. Each page's fragment is cached in a field and reused only
 * while it is still added to its FragmentManager; otherwise a new instance is created. The shared
 * GlobalEntity is passed only to the personal page.
 */
package cn.jaltevio.fourinone.mvp.ui.adapter;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.ui.fragment.ModelCloudFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.ModelPersonFragment;

public class ModelCloudPagerAdapter extends FragmentPagerAdapter {

    /**
     * Ordered to match page positions, so this array's length must stay equal to the count
     * returned by getCount.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.effect_tab_text_1, R.string.effect_tab_text_2};
    private final Context mContext;
    private final GlobalEntity mGlobalEntity;
    private ModelPersonFragment personFragment;
    private ModelCloudFragment cloudFragment;


    public ModelCloudPagerAdapter(Context context, FragmentManager fm, GlobalEntity globalEntity) {
        super(fm);
        mContext = context;
        mGlobalEntity = globalEntity;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        if (position == 1) {
            // A cached fragment that has been detached from its manager is replaced rather than
            // returned again.
            if (cloudFragment == null || !cloudFragment.isAdded()) {
                cloudFragment = ModelCloudFragment.newInstance();
            }
            return cloudFragment;
        } else {
            if (personFragment == null || !personFragment.isAdded()) {
                personFragment = ModelPersonFragment.newInstance(mGlobalEntity);
            }
            return personFragment;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0–1 throws an ArrayIndexOutOfBoundsException.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
