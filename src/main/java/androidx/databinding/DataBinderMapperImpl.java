package androidx.databinding;

/**
 * Loaded by androidx DataBindingUtil. It adds the app's androidx mapper,
 * com.pelmebex.android.DataBinderMapperImpl, so that the app's androidx layouts inflate through
 * their bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this mapper, DataBindingUtil has no binding for the app's own layouts and cannot
    // bind them.
    addMapper(new com.pelmebex.android.DataBinderMapperImpl());
  }
}
