// Stand-in for JetpackMvvm's data-binding mapper (not served): the library has no binding layouts.
package me.hgj.jetpackmvvm;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
