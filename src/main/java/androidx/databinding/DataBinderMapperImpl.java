package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name; the data binding compiler would generate it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Merges in the app module's mapper so its layouts resolve to their generated binding classes.
    addMapper(new com.dravavik.heliang.whceandroid.DataBinderMapperImpl());
  }
}
