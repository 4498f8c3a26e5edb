/*
 * Supplies two tabs of model pages: position 1 is a ModelCloudFragment and every other position a
 * ModelPersonFragment, both built from the same GlobalEntity. Each fragment is cached and rebuilt
 * only when missing or no longer added.
 */
package cn.jaltevio.mk1517.mvp.ui.adapter;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.ui.fragment.ModelCloudFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.ModelPersonFragment;

public class ModelCloudPagerAdapter extends FragmentPagerAdapter {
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

        switch (position) {
            case 1:
                // A cached fragment that is not added to a FragmentManager is replaced with a new
                // one rather than reused.
                if (cloudFragment == null || !cloudFragment.isAdded())
                    cloudFragment = ModelCloudFragment.newInstance(mGlobalEntity);
                return cloudFragment;
            default:
                if (personFragment == null || !personFragment.isAdded())
                    personFragment = ModelPersonFragment.newInstance(mGlobalEntity);
                return personFragment;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
