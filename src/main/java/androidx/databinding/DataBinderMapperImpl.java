package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it joins the app's own mapper, which in turn lists
 * the base adapters' mapper among its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quadelio.mementomori.DataBinderMapperImpl());
  }
}
