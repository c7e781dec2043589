package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name (the data-binding compiler would generate it per
 * app): the app module's mapper, whose dependencies bring in the other modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create this mapper.
   */
  DataBinderMapperImpl() {
    // The app module's mapper is the only one added directly; the other modules' mappers are
    // collected through its dependencies.
    addMapper(new com.alratec.zjhj.DataBinderMapperImpl());
  }
}
