package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by name: it joins the app's mapper, which in turn
 * depends on the library's base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new dratenia.app.com.DataBinderMapperImpl());
  }
}
