/*
 * Builds list rows from DanciBean items, each showing a word, its translation and a detail area
 * that can be opened or closed. A row here has one action area, so clicks send only type "1" or
 * "3". getView inflates a row once, keeps its children in a ChakanViewHolder stored as the view's
 * tag, and rebinds data and handlers every time; actionListener must be set before a row is
 * clicked.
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

public class List_chakanAdapter extends BaseAdapter{


        public Context context;
        /**
         * Owned and filled by the caller; an empty list gives getCount 0 and no rows.
         */
        public List<DanciBean> items;

        public List_chakanAdapter(Context context) {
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ChakanViewHolder itemViewHolder = null;
            if (convertView == null) {
                itemViewHolder = new ChakanViewHolder();
                LayoutInflater inflater = LayoutInflater.from(context);
                //创建item视图
                convertView = inflater.inflate(2131493020, null);
                //findViewById
                itemViewHolder.wordText = convertView.findViewById(2131297033);
                itemViewHolder.translationText = convertView.findViewById(2131297034);
                itemViewHolder.detailLayout = convertView.findViewById(2131297096);
                itemViewHolder.actionOneLayout = convertView.findViewById(2131296550);
                itemViewHolder.toggleIcon = convertView.findViewById(2131296398);
                convertView.setTag(itemViewHolder);
            } else {
                // Every view this adapter hands out was tagged with a ChakanViewHolder when
                // inflated, which is what makes this cast hold.
                itemViewHolder = (ChakanViewHolder) convertView.getTag();
            }

            final DanciBean bean = items.get(position);
            itemViewHolder.wordText.setText(bean.getWord());
            itemViewHolder.translationText.setText(bean.getTranslation());
            // New handlers on every bind keep a reused row tied to its current position and bean.
            itemViewHolder.toggleIcon.setOnClickListener( new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Toggles the bean's expanded flag before notifying, so the listener already
                    // sees the new state when type "3" arrives.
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

            // Set in both cases so a reused row never keeps the previous bean's visibility.
            if(bean.isExpanded()){
                itemViewHolder.detailLayout.setVisibility(View.VISIBLE);
            }else{
                itemViewHolder.detailLayout.setVisibility(View.GONE);
            }

            return convertView;
        }

        public class ChakanViewHolder {
            public TextView wordText;
            public TextView translationText;
            public LinearLayout detailLayout;
            public LinearLayout actionOneLayout;
            public ImageView toggleIcon;
        }

        /**
         * eventIndex is always 2 from this adapter.
         */
        public interface ChakanItemActionListener {
            void onItemAction(int listIndex, int eventIndex, String type);
        }

    public ChakanItemActionListener actionListener ;

}
