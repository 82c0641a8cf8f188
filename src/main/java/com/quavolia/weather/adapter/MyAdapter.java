/*
 * Builds a list whose first row is a header with a user name and a random five-digit ID, followed
 * by one icon-and-name row per map in the supplied list. getItemViewType picks the row kind by
 * position, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it,
 * shifting the index by one past the header. Item clicks go to the listener set through
 * setMyItemClickListener, which must be set before an item row is clicked.
 */
package com.quavolia.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavolia.weather.R;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<HashMap<String, Object>> mList;
    /**
     * Only VIEW_TYPE_TOP is checked when creating holders; any other type gets a list row.
     */
    private static final int VIEW_TYPE_TOP = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    private MyItemClickListener myItemClickListener;

    public MyAdapter(Context context, List list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setMyItemClickListener(MyItemClickListener listener) {
        this.myItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_TOP) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_top_my, parent, false);
            return new MyTopHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_line_my, parent, false);
            return new MyHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (position == 0) {
            MyTopHolder myTopHolder = (MyTopHolder) holder;

            // 生成随机数用作id
            Random random = new Random();
            // nextInt(90000) yields 0 to 89999, so the ID is 10000 to 99999, e.g. 42 gives 10042;
            // a new one is drawn each time the header is bound.
            int id = 10000 + random.nextInt(90000);
            myTopHolder.nameTv.setText("用户");
            myTopHolder.idTv.setText("ID:" + id);
        } else {
            MyHolder myHolder = (MyHolder) holder;
            // 获取列表项
            final HashMap<String, Object> map = mList.get(position - 1);
            // Each map needs a String under name and an int resource under icon; adapter position
            // 3 reads list index 2.
            myHolder.tv.setText((String) map.get("name"));

            int icon = (int) map.get("icon");
            myHolder.iv.setImageResource(icon);

            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the adapter position, which counts the header, not the list index.
                    myItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, which shows even when the list is empty.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_TOP;
        }
        return VIEW_TYPE_ITEM;
    }

    class MyTopHolder extends RecyclerView.ViewHolder {
        private TextView nameTv;
        private ImageView iv;
        private TextView idTv;

        private MyTopHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.my_NameTextView);
            iv = view.findViewById(R.id.my_PortraitImageView);
            idTv = view.findViewById(R.id.my_IdTextView);
        }
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv;
        private ImageView iv;

        private MyHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.my_rightTextView);
            iv = view.findViewById(R.id.my_leftImageView);
        }
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }
}
