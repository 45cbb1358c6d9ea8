/*
 * Stand-in for the QR reader module's data-binding mapper. The module is a library no registry
 * serves; the app's own mapper (com.quavaren.hubbardnts.DataBinderMapperImpl) lists this one as a
 * dependency. The stand-in reader has no data-bound layouts, so this mapper knows none: every
 * lookup answers "not mine" (null or 0) and the merged mapper moves on to the next one.
 */
package com.quavaren.qrreader;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
  public String convertBrIdToString(int localId) {
    return null;
  }
}
