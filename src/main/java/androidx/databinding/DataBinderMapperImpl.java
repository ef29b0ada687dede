package androidx.databinding;

/**
 * Generated-style entry point of the app's data binding: DataBindingUtil loads this class and asks the mappers
 * added here, and the ones they depend on, for the binding of a layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new eu.pelravex.mobilebanking.invest.DataBinderMapperImpl());
  }
}
