package android.databinding;

/**
 * The mapper DataBindingUtil uses: each module's mapper (and what it depends on) merged.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyrovan.mmk.DataBinderMapperImpl());
    addMapper(new com.cyrovan.lib.DataBinderMapperImpl());
  }
}
