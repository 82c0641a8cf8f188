/*
 * Shares one Paging configuration with a page size of 10 for every pager that uses it.
 */
package com.bradevik.commonlib.base

import androidx.paging.PagingConfig

/**
 * App全局数据保存
 */
private const val PAGING_PAGER_SIZE = 10

private val constPagerConfig =
    PagingConfig(pageSize = PAGING_PAGER_SIZE)


fun getConstPagerConfig(): PagingConfig {
    return constPagerConfig
}
