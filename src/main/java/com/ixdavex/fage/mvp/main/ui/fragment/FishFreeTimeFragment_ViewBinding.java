/*
 * Binds the RecyclerView with id rv_free into the fragment's rvFree field on construction and
 * clears that field on unbind.
 */
package com.ixdavex.fage.mvp.main.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdavex.fage.R;

public class FishFreeTimeFragment_ViewBinding implements Unbinder {
  private FishFreeTimeFragment target;

  public FishFreeTimeFragment_ViewBinding(FishFreeTimeFragment target, View source) {
    this.target = target;

    // Throws if the source has no view with that id or if that view is not a RecyclerView.
    target.rvFree = Utils.findRequiredViewAsType(source, R.id.rv_free, "field 'rvFree'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FishFreeTimeFragment target = this.target;
    // Because the target is set to null below, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFree = null;
  }
}
