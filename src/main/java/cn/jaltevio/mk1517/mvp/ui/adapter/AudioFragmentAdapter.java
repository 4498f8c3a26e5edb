/*
 * Serves a caller-supplied list of fragments to a ViewPager by index and remembers which page the
 * pager last made primary, so callers can ask which page is showing.
 */
package cn.jaltevio.mk1517.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class AudioFragmentAdapter extends FragmentPagerAdapter
{
    private List<Fragment> mList;
    /**
     * Last position passed to setPrimaryItem; stays 0 until the pager reports one.
     */
    private int currentPosition;

    public AudioFragmentAdapter(FragmentManager fm,List<Fragment> fragmentList)
    {
        super(fm);
        mList = fragmentList;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Recorded before delegating so getCurrentPosition follows every page change.
        this.currentPosition = position;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Fragment getItem(int pos){
        return mList.get(pos);
    }

    @Override
    public int getCount(){
        return mList.size();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
