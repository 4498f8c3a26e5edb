/*
 * Supplies a two-page pager: position 1 yields a ModelCloudFragment, and any other position a
 * ModelPersonFragment built with the GlobalEntity passed in. Tab titles come from string resources
 * indexed by position. Each fragment is cached and reused while it is still added to a
 * FragmentManager, and is created again otherwise.
 */
package cn.com.jaltevio.effector.mvp.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.effector.mvp.ui.fragment.ModelCloudFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.ModelPersonFragment;

/**
 * <pre>
 *     desc   :返回对应的Fragment
 * </pre>
 */
public class ModelCloudPagerAdapter extends FragmentPagerAdapter {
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
        if (position == 1) {
            // FragmentPagerAdapter calls getItem only when it finds no existing fragment for the
            // page. A cached fragment that is no longer added is therefore replaced with a fresh
            // instance instead of being returned.
            if (cloudFragment == null || !cloudFragment.isAdded()) {
                cloudFragment = ModelCloudFragment.newInstance();
            }
            return cloudFragment;
        }
        if (personFragment == null || !personFragment.isAdded()) {
            personFragment = ModelPersonFragment.newInstance(mGlobalEntity);
        }
        return personFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
// Generate title based on item position
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
