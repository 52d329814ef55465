package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates in its static initializer (it refers to this class
 * by name, in this package). It merges the app's mapper, which in turn names the base-adapters
 * mapper of databinding-adapters as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.queue.customer.DataBinderMapperImpl());
  }
}
