package com.garrilix.walk;

/**
 * Data-binding mapper of the home module, which has no binding layouts of its own.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
