package com.bradevik.commonlib.base

/**
 * 防重复点击
 * 最小点击间隔
 */
private const val INTERVAL = 1_000L // 1 秒
