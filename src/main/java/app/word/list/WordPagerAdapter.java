/*
 * Supplies a fixed list of fragments to a pager, taking each page title from the fragment's
 * "title" argument.
 */
package app.word.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class WordPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public WordPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A fragment with no arguments gets "-" as its title; with arguments but no title key, the
        // title is null.
        if (fragments.get(position).getArguments() == null)return "-";
        return fragments.get(position).getArguments().getString("title");
    }
}
