/*
 * Feeds a ViewPager from a list of fragments, with optional tab titles from TitleCatalogueBean
 * entries. addFragmentList swaps in a new list and raises the id base, and with getItemPosition
 * returning POSITION_NONE, the pager drops old pages and builds new ones.
 */
package com.cyrovan.mmk.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.cyrovan.mmk.bean.TitleCatalogueBean;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<?> mFragment;

    private List<TitleCatalogueBean> mTitleList;

    /**
     * Added to each position to form item ids; e.g. 3 fragments give ids 0 to 2, then the next
     * list starts at 3, so no cached fragment is reused under an old id.
     */
    private long mBaseId = 0;

    public MyFragmentPagerAdapter(FragmentManager fm, List<?> frgList) {
        super(fm);
        mFragment = frgList;
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<?> frgList, List<TitleCatalogueBean> titleList) {
        super(fm);
        mFragment = frgList;
        mTitleList = titleList;
    }


    @Override
    public Fragment getItem(int position) {
        return (Fragment) mFragment.get(position);
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    @Override
    public long getItemId(int position) {
        return mBaseId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Empty title when no titles were given or the position is past their end.
        if (mTitleList == null || position >= mTitleList.size())
            return "";
        else
            return mTitleList.get(position).getTitleName();
    }


///**********************【动态刷新Fragment】***************************///

    public void addFragmentList(List<?> frgList) {
        // The old list is cleared in place, so a list passed in earlier is emptied for its caller
        // too.
        mBaseId += mFragment.size();
        mFragment.clear();
        mFragment = null;
        mFragment = frgList;
        notifyDataSetChanged();
    }

}
