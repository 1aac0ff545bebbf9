/*
 * Shows at most one header row summarizing a searched word's root, prefix and suffix sections, and
 * hides any section that is absent. getItemCount decides from the three sections whether the row
 * exists, while onBindViewHolder fills it only when the word table is also present. Tapping a
 * visible section opens the word list screen filtered by that section's value, with the listener
 * object used as the Context. The caller sets searchTop and listener directly and must notify the
 * adapter after changing them.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torveno.cn.R;
import com.torveno.cn.activity.WordListActivity;
import com.torveno.cn.bean.SearchTopBean;
import com.torveno.cn.sqlite_library.bean.WordTable;

public class SearchTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //搜索结果
    public SearchTopBean searchTop;
    //监听器
    public SearchListener listener;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_search_top_item, parent, false);
        return new SearchTopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SearchTopViewHolder searchTopViewHolder = (SearchTopViewHolder) holder;
        // When searchTop or its word table is null, the row keeps its inflated contents unchanged.
        if (searchTop != null && searchTop.getWordTable() != null) {
            WordTable wordTable = searchTop.getWordTable();
            // Formats the word into the word_top_title string resource.
            String title = searchTopViewHolder.titleText.getResources().getString(R.string.word_top_title, wordTable.getWord());
            searchTopViewHolder.titleText.setText(title);

            //词根
            searchTopViewHolder.rootText.setText(searchTop.getRoot() == null ? "无" : searchTop.getRoot().getRoot());
            searchTopViewHolder.rootCon.setText(searchTop.getRoot() == null ? "无" : searchTop.getRoot().getCon());
            // Each section follows the same pattern: its texts fall back to "无" when the section
            // is null, and its layout is then hidden and disabled, so a null section shows nothing
            // and cannot be tapped.
            searchTopViewHolder.rootLayout.setVisibility(searchTop.getRoot() == null ? View.GONE : View.VISIBLE);
            searchTopViewHolder.rootLayout.setEnabled(searchTop.getRoot() == null ? false : true);

            //前缀
            searchTopViewHolder.prefixType.setText(searchTop.getPrefix() == null ? "无" : searchTop.getPrefix().getType());
            searchTopViewHolder.prefixCon.setText(searchTop.getPrefix() == null ? "无" : searchTop.getPrefix().getCon());
            searchTopViewHolder.prefixLayout.setVisibility(searchTop.getPrefix() == null ? View.GONE : View.VISIBLE);
            searchTopViewHolder.prefixLayout.setEnabled(searchTop.getPrefix() == null ? false : true);

            //后缀
            searchTopViewHolder.suffixText.setText(searchTop.getSuffix() == null ? "无" : searchTop.getSuffix().getSuffix());
            searchTopViewHolder.suffixCon.setText(searchTop.getSuffix() == null ? "无" : searchTop.getSuffix().getCon());
            searchTopViewHolder.suffixLayout.setVisibility(searchTop.getSuffix() == null ? View.GONE : View.VISIBLE);
            searchTopViewHolder.suffixLayout.setEnabled(searchTop.getSuffix() == null ? false : true);

            // Handlers are attached only when a listener is set and the section exists. The
            // listener is the search screen, passed as the Context of WordListActivity.start.
            if (listener != null) {
                //词根监听器
                if (searchTop.getRoot() != null) {
                    searchTopViewHolder.rootLayout.setOnClickListener(v -> {
                        String root = searchTop.getRoot().getRoot();
                        // Root and suffix taps both pass 6 with their own title, while the prefix
                        // tap passes 7. Each value is read from searchTop at tap time, not when
                        // the row is bound.
                        WordListActivity.start((Context) listener, 6, "词根", root);
                    });
                }

                //发音监听器
                if (searchTop.getPrefix() != null) {
                    // The prefix section is titled 发音 here, and its type value is passed as the
                    // filter.
                    searchTopViewHolder.prefixLayout.setOnClickListener(v -> {
                        String prefixType = searchTop.getPrefix().getType();
                        WordListActivity.start((Context) listener, 7, "发音", prefixType);
                    });
                }

                //后缀监听器
                if (searchTop.getSuffix() != null) {
                    searchTopViewHolder.suffixLayout.setOnClickListener(v -> {
                        String suffixType = searchTop.getSuffix().getSuffix();
                        WordListActivity.start((Context) listener, 6, "后缀", suffixType);
                    });
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // Example: a result with only a suffix gives 1 row. A result whose root, prefix and suffix
        // are all null, or no result at all, gives 0 rows, even when its word table is set.
        if (searchTop == null || (searchTop.getRoot() == null && searchTop.getPrefix() == null && searchTop.getSuffix() == null)) {
            return 0;
        }
        return 1;
    }

    public static class SearchTopViewHolder extends RecyclerView.ViewHolder {

        /**
         * titleText shows the formatted word, and the remaining fields come as a text, content and
         * container triple for each section.
         */
        public TextView titleText;
        //词根
        public TextView rootText;
        public TextView rootCon;
        public LinearLayout rootLayout;

        //发音
        public TextView prefixType;
        public TextView prefixCon;
        public LinearLayout prefixLayout;

        //后缀
        public TextView suffixText;
        public TextView suffixCon;
        public LinearLayout suffixLayout;

        public SearchTopViewHolder(View itemView) {
            super(itemView);
            // Looks up every section's views once per holder, so binding only sets values.
            titleText = itemView.findViewById(R.id.search_top_title);
            prefixType = itemView.findViewById(R.id.search_top_prefix_type);
            rootText = itemView.findViewById(R.id.search_top_root_text);
            suffixText = itemView.findViewById(R.id.search_top_suffix_text);

            prefixCon = itemView.findViewById(R.id.search_top_prefix_con);
            rootCon = itemView.findViewById(R.id.search_top_root_con);
            suffixCon = itemView.findViewById(R.id.search_top_suffix_con);

            prefixLayout = itemView.findViewById(R.id.search_top_prefix);
            rootLayout = itemView.findViewById(R.id.search_top_root);
            suffixLayout = itemView.findViewById(R.id.search_top_suffix);
        }
    }

    /**
     * Declares no methods. Tapping a section casts it to Context (the search screen), so any other
     * implementation throws ClassCastException at that point.
     */
    public interface SearchListener {
    }
}
