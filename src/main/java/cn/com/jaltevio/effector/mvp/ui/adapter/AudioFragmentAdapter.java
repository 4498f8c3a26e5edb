/*
 * Serves a caller-supplied fragment list as ViewPager pages, one page per entry in list order, and
 * records which page the pager last made primary so callers can ask for it.
 */
package cn.com.jaltevio.effector.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 返回对应的Fragment
 */
public class AudioFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mList;

    /**
     * 记录当前页面
     */
    private int currentPosition;
    public AudioFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager calls this each time a page becomes the current one, so currentPosition
        // follows swipes; it reads 0 until the first call.
        currentPosition = position;
        super.setPrimaryItem(container, position, object);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
