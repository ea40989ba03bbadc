/*
 * Binds the controls of AlarmPushActivity's alarm-push screen into its fields. It connects five of
 * them (back icon, three grade buttons, save button) to the single onClick method, which tells
 * them apart by view id. The switch and the content container are only bound, because the activity
 * attaches the switch listener itself. unbind nulls every field, detaches all five listeners and
 * may run only once.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class AlarmPushActivity_ViewBinding implements Unbinder {
  private AlarmPushActivity target;

  /**
   * One field per click-bound view, kept so unbind can detach each listener; the constructor sets
   * all five.
   */
  private View ivAction1ClickView;

  private View button1ClickView;

  private View button2ClickView;

  private View button3ClickView;

  private View bntSaveClickView;

  public AlarmPushActivity_ViewBinding(AlarmPushActivity target) {
    // Searches from the decor view, so every id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmPushActivity_ViewBinding(final AlarmPushActivity target, View source) {
    this.target = target;

    View view;
    // The single local view is reused for each click target, so each listener is attached right
    // after its own lookup and cast.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound without a click listener; switch clicks are handled by the listener set in
    // AlarmPushActivity.setListeners.
    target.swich = Utils.findRequiredViewAsType(source, R.id.shoutdown_swich, "field 'swich'", Switch.class);
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onClick'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    button1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    button2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'button3' and method 'onClick'");
    target.button3 = Utils.castView(view, R.id.button3, "field 'button3'", Button.class);
    button3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bnt_save, "field 'bntSave' and method 'onClick'");
    target.bntSave = Utils.castView(view, R.id.bnt_save, "field 'bntSave'", Button.class);
    bntSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_alarm_content = Utils.findRequiredViewAsType(source, R.id.ll_alarm_content, "field 'll_alarm_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlarmPushActivity target = this.target;
    // Fails on a second call, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.tvTitle = null;
    target.swich = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.bntSave = null;
    target.ll_alarm_content = null;

    // The constructor sets every click view, so all five are non-null here on the first unbind.
    ivAction1ClickView.setOnClickListener(null);
    ivAction1ClickView = null;
    button1ClickView.setOnClickListener(null);
    button1ClickView = null;
    button2ClickView.setOnClickListener(null);
    button2ClickView = null;
    button3ClickView.setOnClickListener(null);
    button3ClickView = null;
    bntSaveClickView.setOnClickListener(null);
    bntSaveClickView = null;
  }
}
