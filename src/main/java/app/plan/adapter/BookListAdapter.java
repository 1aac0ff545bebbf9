/*
 * RecyclerView adapter that lists books with their title and word count and highlights one
 * selected row. Tapping a row stores its position as selectedIndex and notifies the optional
 * listener. It then redraws every row, so only the new selection shows the selected background.
 */
package app.plan.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torveno.cn.plan.R;
import com.torveno.cn.sqlite_library.bean.BookInfo;

import java.util.ArrayList;
import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this with the caller's list, which is read directly, so later edits
     * to that list appear after a notify call.
     */
    public List<BookInfo> books =new ArrayList<>();

    /**
     * Position of the highlighted row; the first book starts selected.
     */
    public int selectedIndex=0;

    public BookListAdapter(List<BookInfo> data) {
        this.books = data;
    }

    public static class BookViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView wordCountView;
        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            wordCountView = itemView.findViewById(R.id.wordCount);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookListAdapter.BookViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.book_re_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookViewHolder bookViewHolder = (BookViewHolder) holder;
        Drawable isSelectDrawable=bookViewHolder.titleView.getContext().getResources().getDrawable(R.drawable.book_bg_select);
        Drawable normalDrawable=bookViewHolder.titleView.getContext().getResources().getDrawable(R.drawable.book_bg);
        // Rows are recycled, so the background is set on every bind; otherwise a reused row could
        // keep the selected look of another book.
        bookViewHolder.itemView.setBackground(selectedIndex!=position?normalDrawable: isSelectDrawable);
        bookViewHolder.titleView.setText(books.get(position).getName());
        // The count goes into the word_count string resource's placeholder instead of being
        // concatenated into the text.
        String str=bookViewHolder.wordCountView.getContext().getResources().getString(R.string.word_count, books.get(position).getWordCount());
        bookViewHolder.wordCountView.setText(str);
        //点击后切换选中效果并返回回调
        bookViewHolder.itemView.setOnClickListener((view)->{
            selectedIndex=position;
            // Copying to a local keeps the null check and the call on the same reference.
            OnItemClickListener listener = this.listener;
            if (listener != null) {
                listener.onItemClick(view,position);
            }
            // A full refresh is needed because both the previously selected row and the new one
            // change background.
            notifyDataSetChanged();
        });
    }

    //item点击回调
    public interface OnItemClickListener {
        void onItemClick(View view,int position);
    }
    /**
     * Optional; when it is null the selection still changes and only the callback is skipped.
     */
    public OnItemClickListener listener;

    @Override
    public int getItemCount() {
        return books.size();
    }

}
