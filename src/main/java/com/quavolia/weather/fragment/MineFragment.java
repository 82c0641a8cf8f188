/*
 * Shows a vertical RecyclerView of four icon-and-label entries that getList builds and MyAdapter
 * renders. Tapping an entry opens MyProtocolActivity with a page address and a title chosen by the
 * tapped position. The inflated root view is kept in a field and reused when the fragment's view
 * is created again, while the layout manager, adapter and click listener are rebuilt on every
 * onCreateView call.
 */
package com.quavolia.weather.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolia.weather.R;
import com.quavolia.weather.adapter.MyAdapter;
import com.quavolia.weather.ui.MyProtocolActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private RecyclerView recyclerView;
    private View rootView;
    private MyAdapter adapter;

    public MineFragment() {
    }

    /**
     * Storing the values in the arguments bundle lets onCreate read them back, including after the
     * system recreates the fragment.
     */
    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView lives as long as the fragment instance, so the layout is inflated once and
        // later calls return the same view tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        }

        recyclerView = rootView.findViewById(R.id.myRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyAdapter(getActivity(),getList());
        recyclerView.setAdapter(adapter);
        adapter.setMyItemClickListener(new MyAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each case puts "url" and "name" extras: position 1 gives the about page, and
                // positions 2 to 4 give the user agreement, the privacy policy and the third-party
                // SDK list. Any other position, such as 0 for the first item, starts the activity
                // with no extras.
                Intent intent = new Intent(requireActivity(), MyProtocolActivity.class);
                switch (position){
                case 1:
                    intent.putExtra("url","http://docs.weatherapp.example/uniweatherabout.html");
                    intent.putExtra("name","关于我们");
                    break;
                case 2:
                    intent.putExtra("url","http://docs.weatherapp.example/uniweatheryonghu.html");
                    intent.putExtra("name","小智天气用户协议");
                    break;
                case 3:
                    intent.putExtra("url","http://docs.weatherapp.example/uniweatheryinsi.html");
                    intent.putExtra("name","小智天气隐私政策");
                    break;
                case 4:
                    intent.putExtra("url","http://docs.weatherapp.example/uniweathersdk.html");
                    intent.putExtra("name","小智天气第三方sdk列表");
                    break;
                }
                startActivity(intent);
            }
        });
        return rootView;
    }

    /**
     * Builds a raw List of HashMaps, one per entry in display order. Each map has an "icon" key
     * holding a mipmap resource id and a "name" key holding the label text, and the adapter
     * receives the list unchanged.
     */
    private List getList() {
        List list = new ArrayList();
        HashMap iconMap1 = new HashMap<>();
        iconMap1.put("icon",R.mipmap.mine_icon_about);
        iconMap1.put("name","关于我们");
        list.add(iconMap1);
        HashMap iconMap2 = new HashMap<>();
        iconMap2.put("icon",R.mipmap.mine_icon_user);
        iconMap2.put("name","用户协议");
        list.add(iconMap2);
        HashMap iconMap3 = new HashMap<>();
        iconMap3.put("icon",R.mipmap.mine_icon_conceal);
        iconMap3.put("name","隐私政策");
        list.add(iconMap3);
        HashMap iconMap4 = new HashMap<>();
        iconMap4.put("icon",R.mipmap.mine_icon_sdk);
        iconMap4.put("name","SDK列表");
        list.add(iconMap4);
        return list;
    }
}
