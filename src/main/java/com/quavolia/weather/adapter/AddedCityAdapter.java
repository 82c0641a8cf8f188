/*
 * RecyclerView adapter that inflates item_added_city rows and wraps each in a holder that finds
 * its city, weather and temperature labels and weather icon once. The context passed in supplies
 * the layout inflater, and the list is kept alongside it.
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

/**
 * 已添加城市RecyclerView适配器
 */
public class AddedCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<HashMap<String, Object>> mList;

    public AddedCityAdapter(Context context, List list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attach lets RecyclerView add the row itself, while parent still
        // supplies the layout params for the inflated root.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_added_city, parent, false);
        return new AdderCityHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 20;
    }

    class AdderCityHolder extends RecyclerView.ViewHolder {
        private TextView cityTextView;
        private TextView weatherTextView;
        private TextView temperatureTextView;
        private ImageView weatherImageView;

        private AdderCityHolder(View view) {
            super(view);

            // Views are looked up once when the holder is created and are reused each time the row
            // is recycled, so binding never searches the view tree.
            cityTextView = view.findViewById(R.id.tv_city);
            weatherTextView = view.findViewById(R.id.tv_weather);
            temperatureTextView = view.findViewById(R.id.tv_temperature);
            weatherImageView = view.findViewById(R.id.iv_weather);
        }
    }
}
