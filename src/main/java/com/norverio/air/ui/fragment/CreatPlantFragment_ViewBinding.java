/*
 * Binds the views of a CreatPlantFragment layout: the constructor looks up five views in the given
 * root by id and stores each in the matching target field, and unbind() later clears those fields
 * so the fragment stops holding the views.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.air.R;
import com.norverio.air.widget.ListViewForScrollView;

public class CreatPlantFragment_ViewBinding implements Unbinder {
  private CreatPlantFragment target;

  public CreatPlantFragment_ViewBinding(CreatPlantFragment target, View source) {
    this.target = target;

    target.snEt = Utils.findRequiredViewAsType(source, R.id.sn_et, "field 'snEt'", EditText.class);
    target.scanIv = Utils.findRequiredViewAsType(source, R.id.scan_iv, "field 'scanIv'", ImageView.class);
    target.addIv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'addIv'", ImageView.class);
    target.deviceLv = Utils.findRequiredViewAsType(source, R.id.device_lv, "field 'deviceLv'", ListViewForScrollView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", Button.class);
  }

  @Override
  public void unbind() {
    // The binding can be cleared only once: the target is read and nulled first, so a second
    // unbind() finds null and throws instead of clearing again.
    CreatPlantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.snEt = null;
    target.scanIv = null;
    target.addIv = null;
    target.deviceLv = null;
    target.nextBtn = null;
  }
}
