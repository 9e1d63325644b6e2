package androidx.databinding;

/** The mapper that DataBindingUtil loads by name; it hands the app's layouts to com.selsania.AppDataBinderMapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selsania.AppDataBinderMapper());
    }
}
