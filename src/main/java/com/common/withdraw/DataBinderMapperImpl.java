package com.common.withdraw;

/**
 * Data-binding mapper of the withdraw module, which has no binding layouts of its own.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
