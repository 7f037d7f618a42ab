package androidx.databinding;

/**
 * Stands in for the mapper the data-binding compiler generates in the app; DataBindingUtil creates
 * it. addMapper also adds the app mapper's collectDependencies (the library adapters mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evlezo.fragmentlearn.DataBinderMapperImpl());
  }
}
