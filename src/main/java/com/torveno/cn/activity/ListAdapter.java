/*
 * Turns DanciBean items into rows showing a word and its translation, with a detail area that
 * opens and closes. getView inflates each row view once, caches its children in a
 * ListItemViewHolder, then rebinds text and click handlers on every call. Clicks are only
 * forwarded to actionListener with the row index, event index 2 and a type string, so the listener
 * has to be set before rows can be clicked.
 */
package com.torveno.cn.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torveno.cn.bean.DanciBean;

import java.util.ArrayList;
import java.util.List;

//定义适配器
public class ListAdapter extends BaseAdapter {
    public Context context;
    /**
     * Filled by the owner; it starts empty, so getCount returns 0 until beans are added.
     */
    public List<DanciBean> items;

    public ListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<DanciBean>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ListItemViewHolder itemViewHolder = null;
        // Child views are looked up only for a newly inflated row; a recycled row brings its
        // holder back through its tag.
        if (view == null) {
            itemViewHolder = new ListItemViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            //创建item视图
            view = inflater.inflate(2131493024, null);
            //findViewById
            itemViewHolder.wordText = view.findViewById(2131297033);
            itemViewHolder.translationText = view.findViewById(2131297034);
            itemViewHolder.detailLayout = view.findViewById(2131297096);
            itemViewHolder.actionOneLayout = view.findViewById(2131296550);
            itemViewHolder.actionTwoLayout = view.findViewById(2131296551);
            itemViewHolder.toggleIcon = view.findViewById(2131296398);
            view.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ListItemViewHolder) view.getTag();
        }

        final DanciBean bean = items.get(position);
        itemViewHolder.wordText.setText(bean.getWord());
        itemViewHolder.translationText.setText(bean.getTranslation());
        // Handlers are replaced on each bind, so a recycled row reports the position and bean it
        // shows now, not the ones it showed before.
        itemViewHolder.toggleIcon.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Flips the flag, e.g. collapsed to expanded, then sends type "3"; the detail area
                // changes only when getView runs again for this row.
                boolean isSelect = bean.isExpanded();
                if(isSelect){
                    bean.setExpanded(false);
                }else{
                    bean.setExpanded(true);
                }
                actionListener.onItemAction(position, 2, "3");
            }
        });
        itemViewHolder.actionOneLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                actionListener.onItemAction(position, 2, "1");
            }
        });
        itemViewHolder.actionTwoLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                actionListener.onItemAction(position, 2, "2");
            }
        });

        // Both branches set visibility because a recycled row may still show the previous bean's
        // state.
        if(bean.isExpanded()){
            itemViewHolder.detailLayout.setVisibility(View.VISIBLE);
        }else{
            itemViewHolder.detailLayout.setVisibility(View.GONE);
        }

        return view;
    }

    public class ListItemViewHolder {
        public TextView wordText;
        public TextView translationText;
        public LinearLayout detailLayout;
        public LinearLayout actionOneLayout;
        public LinearLayout actionTwoLayout;
        public ImageView toggleIcon;
    }

    public interface ListItemActionListener {
        void onItemAction(int listIndex, int eventIndex, String type);
    }

    public ListItemActionListener actionListener ;
}
