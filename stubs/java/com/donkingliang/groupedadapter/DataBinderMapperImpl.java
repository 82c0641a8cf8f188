/*
 * Stand-in for GroupedRecyclerViewAdapter's generated data binding mapper (the library is not
 * served), named by the committed mappers' collectDependencies. The library brings no binding layouts, so
 * this mapper binds none, as BaseRecyclerViewAdapterHelper's stand-in mapper does.
 */
package com.donkingliang.groupedadapter;

public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
