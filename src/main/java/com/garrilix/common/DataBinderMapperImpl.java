package com.garrilix.common;

/**
 * Data-binding mapper of the common module, which has no binding layouts of its own.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
