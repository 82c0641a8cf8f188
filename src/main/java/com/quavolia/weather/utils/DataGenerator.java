/*
 * Builds the array of tab fragments; each one is created through its newInstance factory with the
 * same two string arguments.
 */
package com.quavolia.weather.utils;

import androidx.fragment.app.Fragment;

import com.quavolia.weather.fragment.MineFragment;
import com.quavolia.weather.fragment.NewsFragment;
import com.quavolia.weather.fragment.WeatherHomeFragment;

public class DataGenerator {

    public static Fragment[] getFragments(String param1, String param2) {
        Fragment[] fragments = new Fragment[4];
        fragments[0]= WeatherHomeFragment.newInstance(param1,param2);
        fragments[1]= NewsFragment.newInstance(param1,param2);
        fragments[3]= MineFragment.newInstance(param1,param2);

        return fragments;
    }

}
