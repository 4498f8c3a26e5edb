/*
 * Pages a caller-supplied list of fragments in a FragmentPagerAdapter, one page per list entry in
 * list order. It also remembers the position the pager most recently made primary, so callers can
 * read the visible page through getCurrentPosition.
 */
package cn.com.jaltevio.mk1519.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class AudioFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mList;

    private int currentPosition;

    public AudioFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> mList) {
        super(fm);
        this.mList = mList;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Recorded before the super call on each primary change; it stays 0 until the pager first
        // sets a primary item.
        currentPosition = position;
        super.setPrimaryItem(container, position, object);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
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
