package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app module's mapper and the base adapters' mapper. The app
 * module's mapper is added by name (MergedDataBinderMapper loads it on the first lookup that the
 * others cannot answer).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.android.runningapp");
  }
}
