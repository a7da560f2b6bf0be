package androidx.databinding;

/** The application's binder mapper, which DataBindingUtil instantiates by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new assa.ams.slidingdoors.DataBinderMapperImpl());
    }
}
