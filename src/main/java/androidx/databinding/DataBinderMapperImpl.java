package androidx.databinding;

/** What the data binding compiler generates for the app: the merged mapper of its modules. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elrerex.lewu.DataBinderMapperImpl());
    }
}
