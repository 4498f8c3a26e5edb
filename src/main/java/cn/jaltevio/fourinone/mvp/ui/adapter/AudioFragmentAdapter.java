/*
 * Hands a caller-supplied list of fragments to a pager, one page per list entry, and records the
 * page the pager last made primary so callers can read the visible position directly.
 */
package cn.jaltevio.fourinone.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class AudioFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mList;
    private int currentPosition;

    public AudioFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mList = list;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Stored before delegating, because the pager calls this each time a page becomes primary;
        // until the first call the field keeps its default of 0.
        currentPosition = position;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // Indexes the caller's list directly, so the list must not shrink while the pager is
        // showing pages.
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
