package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data binding compiler generates it: it hands on to the
 * app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalberex.peng3.DataBinderMapperImpl());
    }
}
