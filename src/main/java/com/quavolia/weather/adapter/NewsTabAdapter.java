package com.quavolia.weather.adapter;

/**
 * Type of an unused field in NewsFragment; nothing creates one.
 */
public class NewsTabAdapter {
}
