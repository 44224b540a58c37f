package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by name. It hands every layout lookup to the
 * app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velvania.nildesk.DataBinderMapperImpl());
  }
}
