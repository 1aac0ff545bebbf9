/*
 * RecyclerView adapter showing words with their translations, where each row's behaviour depends
 * on the ListType mode fixed at construction. Each bind collapses the expand panel and wires the
 * toggle and details clicks. The mode then configures the action button: mark easy, restore an
 * easy word, remove from the collection, or hide it. Confirmed actions update storage through
 * WordDatabase or LitePal, remove the word from the shared list and refresh all rows. The details
 * screen receives the whole list and the tapped position.
 */
package app.word.list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torveno.cn.R;
import com.torveno.cn.common.widget.DialogUtil;
import com.torveno.cn.sqlite_library.bean.WordTable;
import com.torveno.cn.ui.WordDetailsActivity;

import util.WordDatabase;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class WordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and changed in place when rows are removed; it must be an ArrayList
     * because the details clicks cast it to one.
     */
    public List<WordTable> words;

    /**
     * Decides which action button and click handling every row gets.
     */
    public ListType mode;

    public WordListAdapter(List<WordTable> words, ListType mode) {
        this.words = words;
        this.mode = mode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WordViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(2131493095, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WordViewHolder wordHolder = (WordViewHolder) holder;
        wordHolder.translationText.setText(words.get(position).getTranslation());
        String word = words.get(position).getWord();
        if (mode == ListType.SEARCH) {
            // Search results are numbered from one, so position 0 shows "1. " followed by the
            // word.
            word = (position + 1) + ". " + word;
        }
        wordHolder.wordText.setText(word);
        // Collapsing on each bind stops a recycled row from keeping another word's expanded state.
        wordHolder.expandedPanel.setVisibility(View.GONE);
        wordHolder.hideButton.setOnClickListener((v) -> {
            wordHolder.expandedPanel.setVisibility(wordHolder.expandedPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        // The whole row toggles the panel just like the hide icon, unless the SEARCH case replaces
        // this listener below.
        wordHolder.itemView.setOnClickListener((v) -> {
            wordHolder.expandedPanel.setVisibility(wordHolder.expandedPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        wordHolder.detailsButton.setOnClickListener((v) -> {
            // Passes the full list and this position so the details screen can start at the tapped
            // word.
            WordDetailsActivity.start(wordHolder.itemView.getContext(), (ArrayList<WordTable>) this.words, position);
        });
        switch (mode) {
            case DEFAULT:
                wordHolder.actionIcon.setImageResource(2131623941);
                wordHolder.actionText.setText("加入简单词");
                wordHolder.actionButton.setOnClickListener((v) -> {
                    DialogUtil util = new DialogUtil(v.getContext());
                    // Nothing is changed until DialogUtil invokes the listener assigned below.
                    util.showTipsDialog("列入简单词后，软件会默认您已完成掌握该词，故将永远不再出现（可在单词表-简单词中恢复）\n是否确认操作？", 1);
                    util.listener = which -> {
                        // The word is marked easy in storage and then dropped from this list,
                        // since easy words leave the default view.
                        WordDatabase.markEasy(words.get(position).getId());
                        words.remove(position);
                        notifyDataSetChanged();
                    };
                });
                break;
            case NOT_LEARN:
                // Not-learned rows keep only the expand and details controls.
                wordHolder.actionButton.setVisibility(View.GONE);
                break;
            case EASY_WORD:
                wordHolder.actionIcon.setImageResource(2131230882);
                wordHolder.actionText.setText("撤销简单词");
                wordHolder.actionButton.setOnClickListener((v) -> {
                    DialogUtil util = new DialogUtil(v.getContext());
                    util.showTipsDialog("将恢复简单词到单词表中并设置为未学\n" +
                            "是否确认操作？", 1);
                    util.listener = which -> {
                        long id = words.get(position).getId();
                        WordTable table = LitePal.find(WordTable.class, id);
                        // Resetting isEasy and isStudy to their defaults and saving by id returns
                        // the word to the unlearned state.
                        table.setToDefault("isEasy");
                        table.setToDefault("isStudy");
                        table.update(id);
                        // The restored word no longer belongs in the easy-word list, so its row is
                        // removed.
                        words.remove(position);
                        notifyDataSetChanged();
                    };
                });
                break;
            case SEARCH:
                wordHolder.actionButton.setVisibility(View.GONE);
                wordHolder.hideButton.setVisibility(View.GONE);
                // Search rows replace the toggle click so a tap opens details directly, with the
                // hide and action controls hidden.
                wordHolder.itemView.setOnClickListener((v) -> {
                    WordDetailsActivity.start(wordHolder.itemView.getContext(), (ArrayList<WordTable>) this.words, position);
                });
                break;
            case COLLECT:
                wordHolder.actionIcon.setImageResource(2131230841);
                wordHolder.actionText.setText("取消收藏");
                wordHolder.actionButton.setOnClickListener((v) -> {
                    DialogUtil util = new DialogUtil(v.getContext());
                    util.showTipsDialog("将取消收藏是否确认操作？", 1);
                    util.listener = which -> {
                        // The collection entry is deleted by word id before the row is dropped.
                        WordDatabase.deleteCollect(words.get(position).getId());
                        words.remove(position);
                        notifyDataSetChanged();
                    };
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return this.words.size();
    }
    //item的显示模式（不同模式的item样式不同）
    public enum ListType {
        DEFAULT,//普通模式
        NOT_LEARN,//未学
        EASY_WORD,//简单词
        SEARCH,//查词
        COLLECT//收藏
    }

    //ViewHolder_初始化所有item可能使用的控件，具体使用看onBindViewHolder的处理
    public static class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView wordText;
        public TextView translationText;
        public TextView detailText;
        public TextView actionText;
        public ImageView actionIcon;
        public ImageView hideButton;
        public ImageView leftIcon;
        public View detailsButton;
        public View actionButton;
        public View expandedPanel;

        public WordViewHolder(@NonNull View view) {
            super(view);
            wordText = view.findViewById(2131297085);
            translationText = view.findViewById(2131296885);
            detailText = view.findViewById(2131296567);
            actionText = view.findViewById(2131296737);
            leftIcon = view.findViewById(2131296566);
            actionIcon = view.findViewById(R.id.right_icon);
            hideButton = view.findViewById(2131296778);
            // The right container serves as the action button and the left one as the details
            // button.
            actionButton = view.findViewById(R.id.right);
            detailsButton = view.findViewById(R.id.left);
            expandedPanel = view.findViewById(2131296597);
        }
    }
}
