package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates by this name: it joins the app's own mapper
 * (celmegtak_details) with the binding adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new hu.jalnenex.netbankdroid.DataBinderMapperImpl());
    }
}
