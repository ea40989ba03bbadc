/*
 * Connects the views of BleCharacteParamFragment's inflated layout to the fragment's fields and
 * sends clicks on four of them to the fragment's handlers, using ButterKnife's helpers. The
 * constructor finds each view by id in the source view and casts it to the field's type. For each
 * clickable view it also keeps a reference here, so that unbind can later remove the listener.
 * unbind must come after the constructor and may run only once: it clears target first, nulls
 * every fragment field, then detaches the four listeners, and a second call throws
 * IllegalStateException.
 */
package com.norverio.connection.ble.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.connection.R;

public class BleCharacteParamFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It stays set until unbind, and null here is what marks the bindings
   * as already cleared.
   */
  private BleCharacteParamFragment target;

  /**
   * Kept only so unbind can remove the click listener. The fragment's own ivAction1 field is
   * nulled separately.
   */
  private View viewIvAction1;

  private View viewTvAction2;

  private View viewTv32;

  private View viewTv312;

  /**
   * source is the root of the inflated layout, and every id below must be found under it. The
   * description strings are the text reported if a required view is missing or has the wrong type.
   */
  public BleCharacteParamFragment_ViewBinding(final BleCharacteParamFragment target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are looked up once with findRequiredView and
    // then cast, so the same View instance gets the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onBackClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    viewIvAction1 = view;
    // Clicks are debounced, so a rapid double tap on the back icon reaches onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    // The save action follows the same pattern: tv_action_2 fills tvAction2, and debounced clicks
    // go to onSaveClick.
    view = Utils.findRequiredView(source, R.id.tv_action_2, "field 'tvAction2' and method 'onSaveClick'");
    target.tvAction2 = Utils.castView(view, R.id.tv_action_2, "field 'tvAction2'", TextView.class);
    viewTvAction2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
    // tv_3_2 is both the tv32 field and the trigger for onPickFunctionMaskClick.
    view = Utils.findRequiredView(source, R.id.tv_3_2, "field 'tv32' and method 'onPickFunctionMaskClick'");
    target.tv32 = Utils.castView(view, R.id.tv_3_2, "field 'tv32'", TextView.class);
    viewTv32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickFunctionMaskClick(v);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in this class,
    // because unbind has no listener to remove from them.
    target.ivFunmask = Utils.findRequiredViewAsType(source, R.id.iv_funmask, "field 'ivFunmask'", ImageView.class);
    target.et33 = Utils.findRequiredViewAsType(source, R.id.et_3_3, "field 'et33'", EditText.class);
    target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv_3_3, "field 'tv33'", TextView.class);
    target.et34 = Utils.findRequiredViewAsType(source, R.id.et_3_4, "field 'et34'", EditText.class);
    target.tv34 = Utils.findRequiredViewAsType(source, R.id.tv_3_4, "field 'tv34'", TextView.class);
    target.et35 = Utils.findRequiredViewAsType(source, R.id.et_3_5, "field 'et35'", EditText.class);
    target.tv35 = Utils.findRequiredViewAsType(source, R.id.tv_3_5, "field 'tv35'", TextView.class);
    target.et36 = Utils.findRequiredViewAsType(source, R.id.et_3_6, "field 'et36'", EditText.class);
    target.tv36 = Utils.findRequiredViewAsType(source, R.id.tv_3_6, "field 'tv36'", TextView.class);
    target.et37 = Utils.findRequiredViewAsType(source, R.id.et_3_7, "field 'et37'", EditText.class);
    target.tv37 = Utils.findRequiredViewAsType(source, R.id.tv_3_7, "field 'tv37'", TextView.class);
    target.et38 = Utils.findRequiredViewAsType(source, R.id.et_3_8, "field 'et38'", EditText.class);
    target.tv38 = Utils.findRequiredViewAsType(source, R.id.tv_3_8, "field 'tv38'", TextView.class);
    target.et39 = Utils.findRequiredViewAsType(source, R.id.et_3_9, "field 'et39'", EditText.class);
    target.tv39 = Utils.findRequiredViewAsType(source, R.id.tv_3_9, "field 'tv39'", TextView.class);
    target.et310 = Utils.findRequiredViewAsType(source, R.id.et_3_10, "field 'et310'", EditText.class);
    target.tv310 = Utils.findRequiredViewAsType(source, R.id.tv_3_10, "field 'tv310'", TextView.class);
    target.et311 = Utils.findRequiredViewAsType(source, R.id.et_3_11, "field 'et311'", EditText.class);
    target.tv311 = Utils.findRequiredViewAsType(source, R.id.tv_3_11, "field 'tv311'", TextView.class);
    // tv_3_12 is both a fragment field and the trigger for onPickPvModeClick.
    view = Utils.findRequiredView(source, R.id.tv_3_12, "field 'tv312' and method 'onPickPvModeClick'");
    target.tv312 = Utils.castView(view, R.id.tv_3_12, "field 'tv312'", TextView.class);
    viewTv312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickPvModeClick(v);
      }
    });
    // Only the field is assigned here; the refresh listener is not set in this binding.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv38Name = Utils.findRequiredViewAsType(source, R.id.tv_3_8_name, "field 'tv38Name'", TextView.class);
    target.tv38Unit = Utils.findRequiredViewAsType(source, R.id.tv_3_8_unit, "field 'tv38Unit'", TextView.class);
  }

  @Override
  public void unbind() {
    BleCharacteParamFragment target = this.target;
    // Guards against double unbind: once target has been cleared, any further call fails instead
    // of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so the guard above trips on the next call, even if a
    // later step throws.
    this.target = null;

    target.ivAction1 = null;
    target.tvAction2 = null;
    target.tv32 = null;
    target.ivFunmask = null;
    target.et33 = null;
    target.tv33 = null;
    target.et34 = null;
    target.tv34 = null;
    target.et35 = null;
    target.tv35 = null;
    target.et36 = null;
    target.tv36 = null;
    target.et37 = null;
    target.tv37 = null;
    target.et38 = null;
    target.tv38 = null;
    target.et39 = null;
    target.tv39 = null;
    target.et310 = null;
    target.tv310 = null;
    target.et311 = null;
    target.tv311 = null;
    target.tv312 = null;
    target.swipeRefreshLayout = null;
    target.tvTitle = null;
    target.tv38Name = null;
    target.tv38Unit = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable after unbind.
    viewIvAction1.setOnClickListener(null);
    viewIvAction1 = null;
    viewTvAction2.setOnClickListener(null);
    viewTvAction2 = null;
    viewTv32.setOnClickListener(null);
    viewTv32 = null;
    viewTv312.setOnClickListener(null);
    viewTv312 = null;
  }
}
