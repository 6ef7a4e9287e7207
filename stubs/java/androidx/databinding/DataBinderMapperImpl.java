// Stand-in for the unserved androidx data-binding runtime: the application-level mapper that the
// data-binding compiler normally generates. It holds the app module's mapper, which brings in the
// mappers of its dependencies through collectDependencies().
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.jalvilia.storyon.DataBinderMapperImpl());
    }
}
