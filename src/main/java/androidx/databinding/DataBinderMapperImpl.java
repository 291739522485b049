package androidx.databinding;

/**
 * What data binding's code generation writes for an app: the mapper that DataBindingUtil creates in its
 * static initialiser. It joins the app's own mapper (which brings in the library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new de.garmerex.phototan.DataBinderMapperImpl());
    }
}
