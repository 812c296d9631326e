/*
 * Adds the SDK module's layout-to-binding mapper to this merged lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.synorio.maca_android_sdk.DataBinderMapperImpl());
  }
}
