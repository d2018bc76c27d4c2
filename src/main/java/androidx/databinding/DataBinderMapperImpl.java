package androidx.databinding;

/**
 * DataBindingUtil loads this class by name. It merges the mappers of every module; the app has one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ir.jalredor.cardholder.dariush.DataBinderMapperImpl());
  }
}
