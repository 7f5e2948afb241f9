// Stand-in for BaseRecyclerViewAdapterHelper's data-binding mapper (not served): no binding layouts.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
