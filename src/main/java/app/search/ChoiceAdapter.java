/*
 * Shows a list of id-name pairs as one text row each and reports taps by adapter position to an
 * optional listener set through the public field.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torveno.cn.R;

import model.IdNamePair;

import java.util.List;

public class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stores the caller's list reference as given, so it must be non-null, and later changes to it
     * need a notify call before they appear.
     */
    public List<IdNamePair> items;
    public OnItemClickListener listener;

    public ChoiceAdapter(List<IdNamePair> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_search_listening_item, parent, false);
        return new ChoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChoiceViewHolder viewHolder = (ChoiceViewHolder) holder;
        IdNamePair item = items.get(position);
        viewHolder.textView.setText(item.name);
        // The position is captured when the row is bound, but the listener is read at tap time, so
        // a listener assigned after binding still receives taps.
        viewHolder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ChoiceViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ChoiceViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(android.R.id.text1);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
