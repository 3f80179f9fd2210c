package androidx.databinding;

/**
 * Loaded by androidx DataBindingUtil. The app's androidx mapper,
 * com.pelmebex.android.DataBinderMapperImpl, belongs to a version that is not built, so no mapper
 * is added and every androidx layout lookup returns null.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
  }
}
