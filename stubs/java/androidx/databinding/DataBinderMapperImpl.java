// Stand-in for the unserved androidx data-binding runtime: the application-level mapper that the
// data-binding compiler normally generates. It holds the app module's mapper, which brings in the
// mappers of its dependencies through collectDependencies(). The app's mapper is named rather than
// referenced, so this file compiles whether or not that class is in the build yet.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("com.jalvilia.storyon.DataBinderMapperImpl");
    }
}
