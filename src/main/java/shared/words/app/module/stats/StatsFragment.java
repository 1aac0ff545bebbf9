/*
 * Adds only a factory to WordListFragment, and newInstance returns an instance with no arguments.
 */
package shared.words.app.module.stats;

import com.torveno.cn.module.wordList.WordListFragment;

/**
 * The fourth tab (nav_words): the word lists of WordListFragment.
 */
public class StatsFragment extends WordListFragment {

    public static StatsFragment newInstance() {
        return new StatsFragment();
    }
}
