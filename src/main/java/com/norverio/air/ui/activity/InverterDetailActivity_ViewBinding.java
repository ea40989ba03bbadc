/*
 * Binds InverterDetailActivity's fragment field to the FrameLayout with id R.id.fragment,
 * searching the window's decor view by default, and clears the field in unbind. The lookup is
 * required and typed, so a missing or non-FrameLayout view throws at construction. A second unbind
 * call throws IllegalStateException.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class InverterDetailActivity_ViewBinding implements Unbinder {
  private InverterDetailActivity target;

  public InverterDetailActivity_ViewBinding(InverterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InverterDetailActivity_ViewBinding(InverterDetailActivity target, View source) {
    this.target = target;

    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InverterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment = null;
  }
}
