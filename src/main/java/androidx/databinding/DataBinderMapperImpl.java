/*
 * Answers every lookup with null or 0: no binding for a view or views, no layout id for a tag, no
 * name for a BR id. Any real binding therefore has to come from the mappers returned by
 * collectDependencies, here one com.talvivik mapper.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The app's root binding mapper: binds nothing itself and hands on to the app's mapper. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.talvivik.DataBinderMapperImpl());
    return result;
  }
}
