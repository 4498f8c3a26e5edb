/*
 * Backs a two-tab pager: position 1 is the cloud model list, and every other position is the
 * personal model list, which is built with the shared GlobalEntity. Tab titles come from
 * TAB_TITLES, whose length also fixes the page count.
 */
package cn.com.jaltevio.mk1519.mvp.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.ModelCloudFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.ModelPersonFragment;

public class ModelCloudPagerAdapter extends FragmentPagerAdapter {

    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.effect_tab_text_1,R.string.effect_tab_text_2};
    private final Context mContext;

    private final GlobalEntity mGlobalEntity;

    private ModelPersonFragment personFragment;
    private ModelCloudFragment cloudFragment;

    public ModelCloudPagerAdapter(Context context, FragmentManager fm, GlobalEntity globalEntity) {
        super(fm);
        mContext = context;
        mGlobalEntity = globalEntity;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            // A cached fragment is reused only while it is still added to a host; otherwise a new
            // instance replaces it, so getItem never hands back a detached fragment.
            if (cloudFragment == null || !cloudFragment.isAdded()){
                cloudFragment = ModelCloudFragment.newInstance();
            }

            return cloudFragment;
        }

        if (personFragment == null || !personFragment.isAdded()){
            personFragment = ModelPersonFragment.newInstance(mGlobalEntity);
        }

        return personFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position indexes TAB_TITLES directly, so only 0 and 1 are valid.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
