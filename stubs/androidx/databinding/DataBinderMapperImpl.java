// Stand-in for the glue the data-binding compiler writes for the app (compiler not served): the
// merged mapper of the app's modules.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralladex.walk.DataBinderMapperImpl());
        addMapper(new com.garrilix.walk.DataBinderMapperImpl());
        addMapper(new com.common.withdraw.DataBinderMapperImpl());
    }
}
