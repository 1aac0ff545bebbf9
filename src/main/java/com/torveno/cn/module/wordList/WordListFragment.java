/*
 * Hosts five word-list pages behind tabs: setListeners creates each page fragment with a title
 * argument, hands the pages to a WordPagerAdapter on the ViewPager and links the TabLayout to that
 * pager. The views come from WordListFragment_ViewBinding, so setListeners relies on the binding
 * having filled tabLayout and viewPager before it runs.
 */
package com.torveno.cn.module.wordList;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torveno.cn.R;
import com.torveno.cn.module.wordList.fragment.BeViewedFragment;
import com.torveno.cn.module.wordList.fragment.CompletedFragment;
import com.torveno.cn.module.wordList.fragment.DeliveredFragment;
import com.torveno.cn.module.wordList.fragment.HighRiskViewedFragment;
import com.torveno.cn.module.wordList.fragment.RiskViewedFragment;

import app.base.BaseFragment;
import app.word.list.WordPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单词表: one tab per word list (已学, 危险, 高危, 简单词, 收藏).
 */
public class WordListFragment extends BaseFragment {
    /**
     * The three view fields are assigned by WordListFragment_ViewBinding and set back to null by
     * its unbind.
     */
    public ImageView imageView;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_word_list;
    }

    @Override
    public void setListeners() {
        List<Fragment> pages = new ArrayList<>();
        pages.add(page(new BeViewedFragment(), "已学单词"));
        pages.add(page(new RiskViewedFragment(), "危险单词"));
        pages.add(page(new HighRiskViewedFragment(), "高危单词"));
        pages.add(page(new CompletedFragment(), "简单词"));
        pages.add(page(new DeliveredFragment(), "收藏单词"));
        // The pages are nested fragments, so the child fragment manager manages them; the list
        // order is the tab order.
        viewPager.setAdapter(new WordPagerAdapter(getChildFragmentManager(), pages));
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Nothing to load here; each page loads its own list.
     */
    @Override
    public void loadData() {
    }

    /** The page with its tab title, which WordPagerAdapter reads from the "title" argument. */
    private Fragment page(Fragment fragment, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }
}
