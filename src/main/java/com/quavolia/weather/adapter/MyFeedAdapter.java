/*
 * Shows each entry of a list of MltFeedAd objects as an ad row and appends one load-more footer.
 * getItemViewType sends positions past the data to the footer and non-null entries to ad rows,
 * onCreateViewHolder builds a LoadMoreView, a FrameLayout or an inflated item_normal row for each
 * type, and onBindViewHolder hands the ad's view to the holder or labels and colors a plain row.
 * setData swaps the list and refreshes all rows.
 */
package com.quavolia.weather.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selnevik.liby.adspace.feeds.MltFeedAd;
import com.quavolia.weather.R;
import com.quavolia.weather.view.LoadMoreView;

import java.util.List;

public class MyFeedAdapter extends RecyclerView.Adapter {

    private LayoutInflater mLayoutInflater;
    private List<MltFeedAd> mData;
    private static final int FOOTER_VIEW_COUNT = 1;// add footer view count
    private static final int ITEM_VIEW_TYPE_LOAD_MORE = -1;
    private static final int ITEM_VIEW_TYPE_FEED_AD = 1;
    private static final int ITEM_VIEW_TYPE_NORMAL = 0;

    public MyFeedAdapter(Context context) {
        this(context, null);
    }

    public MyFeedAdapter(Context context, List<MltFeedAd> data) {
        mLayoutInflater = LayoutInflater.from(context);
        mData = data;
    }

    public void setData(List<MltFeedAd> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_VIEW_TYPE_LOAD_MORE:
                LoadMoreView loadMoreView = new LoadMoreView(parent.getContext());
                return new LoadMoreViewHolder(loadMoreView);
            case ITEM_VIEW_TYPE_FEED_AD:
                FrameLayout frameLayout = new FrameLayout(parent.getContext());
                return new FeedAdViewHolder(frameLayout);
            case ITEM_VIEW_TYPE_NORMAL:
            default:
                View view = mLayoutInflater.inflate(R.layout.item_normal, parent, false);
                return new NormalViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalViewHolder) {
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            normalViewHolder.idle.setText("Recycler item " + position);
            normalViewHolder.itemView.setBackgroundColor(getColorRandom());
        } else if (holder instanceof FeedAdViewHolder) {
            // getItem returns null outside the list or for a null entry, in which case the holder
            // is left as it was.
            MltFeedAd feedAd = getItem(position);
            if (feedAd != null) {
                FeedAdViewHolder adViewHolder = (FeedAdViewHolder) holder;
                adViewHolder.setContentView(feedAd.getAdView());
            }
        } else if (holder instanceof LoadMoreViewHolder) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the count is never below one: the footer.
        int count = mData == null ? 0 : mData.size();
        count += this.FOOTER_VIEW_COUNT;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (mData != null) {
            // Positions at or past the data size are the footer, e.g. with 5 ads position 5 is the
            // load-more row.
            if (position >= mData.size()) {
                return ITEM_VIEW_TYPE_LOAD_MORE;
            }

            MltFeedAd onePicImageFeedAd = getItem(position);
            if (onePicImageFeedAd != null) {
                return ITEM_VIEW_TYPE_FEED_AD;
            } else {
                return ITEM_VIEW_TYPE_NORMAL;
            }
        }
        // With no list set the count is 1, and position 0 falls back to the default type 0, which
        // onCreateViewHolder treats as a normal row.
        return super.getItemViewType(position);
    }

    private MltFeedAd getItem(int positon) {
        if (mData == null) {
            return null;
        }
        // The bounds check keeps the footer position and any negative index from reaching
        // List.get.
        if (positon >= 0 && positon < mData.size()) {
            return mData.get(positon);
        } else {
            return null;
        }
    }

    private int getColorRandom() {
        // Each channel, alpha included, is 255 times a value in [0, 1) truncated to 0..254, so
        // both color and opacity change on every bind.
        return Color.argb(
                new Double(0xFF * Math.random()).intValue(),
                new Double(0xFF * Math.random()).intValue(),
                new Double(0xFF * Math.random()).intValue(),
                new Double(0xFF * Math.random()).intValue());
    }
}
