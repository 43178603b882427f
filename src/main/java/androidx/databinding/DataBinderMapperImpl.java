package androidx.databinding;

/**
 * What the data binding compiler generates: the mapper DataBindingUtil loads by name, which hands
 * every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorvetix.targettracker.DataBinderMapperImpl());
  }
}
