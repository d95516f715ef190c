package androidx.databinding;

/**
 * DataBindingUtil's static initializer does `new androidx.databinding.DataBinderMapperImpl()`: the
 * runtime AAR ships without this class (Gradle generates it), so the app provides it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalnonix.fasteight.DataBinderMapperImpl());
  }
}
