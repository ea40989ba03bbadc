/*
 * Connects AlarmDetailActivity to its inflated layout. The two-argument constructor looks up each
 * view by resource id and stores it in the matching activity field. It attaches a click listener
 * to eleven of those views, and each listener forwards the click to the activity's single
 * onClick(View) method. Those eleven views are also kept in this object's own fields so that
 * unbind can detach their listeners later. The binding is one-shot: it is built once against a
 * view tree, unbind may be called only once, and afterwards every bound activity field is null.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;
import com.norverio.air.ui.view.ExpandableTextView;

/**
 * Implements ButterKnife's Unbinder so the owner can release every view reference through one
 * unbind() call.
 */
public class AlarmDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private AlarmDetailActivity target;

  /**
   * Views that received a click listener, kept only so unbind can clear their listeners. rlSnView
   * and rlPlantView have no matching activity field, so these are the only references this binding
   * holds to those two rows.
   */
  private View ivAction1View;
  private View tvAlarmEventHisView;
  private View tvAlarmTakeHisView;
  private View tvCloseAlarmView;
  private View tvTakingAlarmView;
  private View tvContactUsView;
  private View llAlarmSelectResultView;
  private View tvAlarmCancelView;
  private View tvAlarmCommitView;
  private View rlSnView;
  private View rlPlantView;

  /**
   * Binds against the window's decor view. The activity's content layout must therefore be set
   * before this is constructed, or the required lookups below fail.
   */
  public AlarmDetailActivity_ViewBinding(AlarmDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when the id is absent from source, and its
   * description string names the field or method in the message. The cast helpers throw when the
   * view is not of the declared class. A layout change that drops or retypes one of these ids
   * therefore fails here at bind time, not later on first use.
   */
  public AlarmDetailActivity_ViewBinding(final AlarmDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it holds the found view long enough to
    // cast it, keep it for unbind and attach the listener.
    View view;
    // iv_action_1 is both a field and a click source, so it is found once and then cast, rather
    // than looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap delivers one onClick.
    // The activity receives the clicked view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivAction3 = Utils.findRequiredViewAsType(source, R.id.iv_action_3, "field 'ivAction3'", ImageView.class);
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.viewTitleBar = Utils.findRequiredViewAsType(source, R.id.view_title_bar, "field 'viewTitleBar'", RelativeLayout.class);
    // Bound as plain View with no cast, so these ids accept any widget type in the layout.
    target.alarmStatusLeft = Utils.findRequiredView(source, R.id.alarm_status_left, "field 'alarmStatusLeft'");
    target.alarmStatusRight = Utils.findRequiredView(source, R.id.alarm_status_right, "field 'alarmStatusRight'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.viewAlarmWait = Utils.findRequiredView(source, R.id.view_alarm_wait, "field 'viewAlarmWait'");
    target.viewAlarmTake = Utils.findRequiredView(source, R.id.view_alarm_take, "field 'viewAlarmTake'");
    target.viewAlarmClose = Utils.findRequiredView(source, R.id.view_alarm_close, "field 'viewAlarmClose'");
    target.tvAlarmStatusWait = Utils.findRequiredViewAsType(source, R.id.tv_alarm_status_wait, "field 'tvAlarmStatusWait'", TextView.class);
    target.tvAlarmStatusTake = Utils.findRequiredViewAsType(source, R.id.tv_alarm_status_take, "field 'tvAlarmStatusTake'", TextView.class);
    target.tvAlarmStatusClose = Utils.findRequiredViewAsType(source, R.id.tv_alarm_status_close, "field 'tvAlarmStatusClose'", TextView.class);
    target.tvAlarmName = Utils.findRequiredViewAsType(source, R.id.tv_alarm_name, "field 'tvAlarmName'", TextView.class);
    target.tvAlarmSn = Utils.findRequiredViewAsType(source, R.id.tv_alarm_sn, "field 'tvAlarmSn'", TextView.class);
    target.tvPlantName = Utils.findRequiredViewAsType(source, R.id.tv_plant_name, "field 'tvPlantName'", TextView.class);
    // Cast to the app's ExpandableTextView. The layout must use that class for these two ids, or
    // binding throws.
    target.tvAlarmContent = Utils.findRequiredViewAsType(source, R.id.tv_alarm_content, "field 'tvAlarmContent'", ExpandableTextView.class);
    target.tvAlarmMeasures = Utils.findRequiredViewAsType(source, R.id.tv_alarm_measures, "field 'tvAlarmMeasures'", ExpandableTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_alarm_event_his, "field 'tvAlarmEventHis' and method 'onClick'");
    target.tvAlarmEventHis = Utils.castView(view, R.id.tv_alarm_event_his, "field 'tvAlarmEventHis'", TextView.class);
    tvAlarmEventHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alarm_take_his, "field 'tvAlarmTakeHis' and method 'onClick'");
    target.tvAlarmTakeHis = Utils.castView(view, R.id.tv_alarm_take_his, "field 'tvAlarmTakeHis'", TextView.class);
    tvAlarmTakeHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_alarm, "field 'tvCloseAlarm' and method 'onClick'");
    target.tvCloseAlarm = Utils.castView(view, R.id.tv_close_alarm, "field 'tvCloseAlarm'", TextView.class);
    tvCloseAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taking_alarm, "field 'tvTakingAlarm' and method 'onClick'");
    target.tvTakingAlarm = Utils.castView(view, R.id.tv_taking_alarm, "field 'tvTakingAlarm'", TextView.class);
    tvTakingAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "field 'tvContactUs' and method 'onClick'");
    target.tvContactUs = Utils.castView(view, R.id.tv_contact_us, "field 'tvContactUs'", TextView.class);
    tvContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAlarmDescription = Utils.findRequiredViewAsType(source, R.id.tv_alarm_description, "field 'tvAlarmDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_alarm_select_result, "field 'llAlarmSelectResult' and method 'onClick'");
    target.llAlarmSelectResult = Utils.castView(view, R.id.ll_alarm_select_result, "field 'llAlarmSelectResult'", LinearLayout.class);
    llAlarmSelectResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etAlarmOtherInfo = Utils.findRequiredViewAsType(source, R.id.et_alarm_other_info, "field 'etAlarmOtherInfo'", EditText.class);
    target.tbAlarmTakeRid = Utils.findRequiredViewAsType(source, R.id.tb_alarm_take_rid, "field 'tbAlarmTakeRid'", TableLayout.class);
    target.swlAlarmdetail = Utils.findRequiredViewAsType(source, R.id.swl_alarmdetail, "field 'swlAlarmdetail'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_alarm_cancel, "field 'tvAlarmCancel' and method 'onClick'");
    target.tvAlarmCancel = Utils.castView(view, R.id.tv_alarm_cancel, "field 'tvAlarmCancel'", TextView.class);
    tvAlarmCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alarm_commit, "field 'tvAlarmCommit' and method 'onClick'");
    target.tvAlarmCommit = Utils.castView(view, R.id.tv_alarm_commit, "field 'tvAlarmCommit'", TextView.class);
    tvAlarmCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBtnAlarmCommit = Utils.findRequiredViewAsType(source, R.id.ll_btn_alarm_commit, "field 'llBtnAlarmCommit'", LinearLayout.class);
    target.flView = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'flView'", FrameLayout.class);
    target.llNoDetails = Utils.findRequiredViewAsType(source, R.id.ll_no_details, "field 'llNoDetails'", LinearLayout.class);
    target.llAlarmDetialGroup = Utils.findRequiredViewAsType(source, R.id.ll_alarm_detial_group, "field 'llAlarmDetialGroup'", LinearLayout.class);
    target.tvAlarmLevel = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level, "field 'tvAlarmLevel'", TextView.class);
    target.tvAlarmCode = Utils.findRequiredViewAsType(source, R.id.tv_alarm_code, "field 'tvAlarmCode'", TextView.class);
    target.ivAlarm = Utils.findRequiredViewAsType(source, R.id.iv_alarm, "field 'ivAlarm'", ImageView.class);
    target.tvAlarmStatus = Utils.findRequiredViewAsType(source, R.id.tv_alarm_status, "field 'tvAlarmStatus'", TextView.class);
    target.tvAlarmData = Utils.findRequiredViewAsType(source, R.id.tv_alarm_data, "field 'tvAlarmData'", TextView.class);
    // Bound only for its click. The activity gets no field for this row; the view is held only in
    // rlSnView so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.rl_sn, "method 'onClick'");
    rlSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_plant, "method 'onClick'");
    rlPlantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field. A null target means unbind already ran,
    // and the exception turns a second call into an immediate, named error instead of a
    // NullPointerException further down.
    AlarmDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops pointing at the activity; the fields below are still
    // reached through the local copy.
    this.target = null;

    // Nulls every bound field so the activity no longer holds views of the discarded layout.
    // Activity code that reads these fields after unbind will see null.
    target.ivAction1 = null;
    target.ivAction3 = null;
    target.ivAction2 = null;
    target.tvTitleExit = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.viewTitleBar = null;
    target.alarmStatusLeft = null;
    target.alarmStatusRight = null;
    target.view2 = null;
    target.view3 = null;
    target.viewAlarmWait = null;
    target.viewAlarmTake = null;
    target.viewAlarmClose = null;
    target.tvAlarmStatusWait = null;
    target.tvAlarmStatusTake = null;
    target.tvAlarmStatusClose = null;
    target.tvAlarmName = null;
    target.tvAlarmSn = null;
    target.tvPlantName = null;
    target.tvAlarmContent = null;
    target.tvAlarmMeasures = null;
    target.tvAlarmEventHis = null;
    target.tvAlarmTakeHis = null;
    target.tvCloseAlarm = null;
    target.tvTakingAlarm = null;
    target.tvContactUs = null;
    target.tvAlarmDescription = null;
    target.llAlarmSelectResult = null;
    target.etAlarmOtherInfo = null;
    target.tbAlarmTakeRid = null;
    target.swlAlarmdetail = null;
    target.tvAlarmCancel = null;
    target.tvAlarmCommit = null;
    target.llBtnAlarmCommit = null;
    target.flView = null;
    target.llNoDetails = null;
    target.llAlarmDetialGroup = null;
    target.tvAlarmLevel = null;
    target.tvAlarmCode = null;
    target.ivAlarm = null;
    target.tvAlarmStatus = null;
    target.tvAlarmData = null;

    // Each anonymous listener captures the activity as target. Clearing the listeners stops any
    // view kept alive elsewhere from keeping the activity reachable.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    tvAlarmEventHisView.setOnClickListener(null);
    tvAlarmEventHisView = null;
    tvAlarmTakeHisView.setOnClickListener(null);
    tvAlarmTakeHisView = null;
    tvCloseAlarmView.setOnClickListener(null);
    tvCloseAlarmView = null;
    tvTakingAlarmView.setOnClickListener(null);
    tvTakingAlarmView = null;
    tvContactUsView.setOnClickListener(null);
    tvContactUsView = null;
    llAlarmSelectResultView.setOnClickListener(null);
    llAlarmSelectResultView = null;
    tvAlarmCancelView.setOnClickListener(null);
    tvAlarmCancelView = null;
    tvAlarmCommitView.setOnClickListener(null);
    tvAlarmCommitView = null;
    rlSnView.setOnClickListener(null);
    rlSnView = null;
    rlPlantView.setOnClickListener(null);
    rlPlantView = null;
  }
}
