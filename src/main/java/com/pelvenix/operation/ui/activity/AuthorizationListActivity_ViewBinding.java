/*
 * Connects AuthorizationListActivity's @BindView fields and @OnClick method to views in a given
 * root view. The constructor looks up each view by id, casts it to the field's type and assigns
 * it. The three clickable views get debouncing listeners that forward to onViewClicked. unbind
 * reverses all of this exactly once.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AuthorizationListActivity_ViewBinding implements Unbinder {
  private AuthorizationListActivity target;

  /**
   * These keep the clickable views so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View ivListAction1View;

  private View ivListActionAddView;

  private View addUserView;

  /**
   * The one-argument form searches the whole window, so it must run after the content view has
   * been set.
   */
  public AuthorizationListActivity_ViewBinding(AuthorizationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizationListActivity_ViewBinding(final AuthorizationListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the field and method if the id is missing from the
    // layout. The same holds for the type cast just after.
    view = Utils.findRequiredView(source, R.id.iv_list_action_1, "field 'ivListAction1' and method 'onViewClicked'");
    target.ivListAction1 = Utils.castView(view, R.id.iv_list_action_1, "field 'ivListAction1'", ImageView.class);
    ivListAction1View = view;
    // The debouncing listener suppresses rapid repeat taps, so one quick double tap does not start
    // two AddVisitorActivity screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_list_action_add, "field 'ivListActionAdd' and method 'onViewClicked'");
    target.ivListActionAdd = Utils.castView(view, R.id.iv_list_action_add, "field 'ivListActionAdd'", ImageView.class);
    ivListActionAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.tvUserListTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_list_title, "field 'tvUserListTitle'", TextView.class);
    target.layoutListActionBar = Utils.findRequiredViewAsType(source, R.id.layout_list_action_bar, "field 'layoutListActionBar'", RelativeLayout.class);
    target.swipeRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.swipeRefreshRecycler, "field 'swipeRefreshRecycler'", SwipeRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_user, "field 'addUser' and method 'onViewClicked'");
    target.addUser = Utils.castView(view, R.id.add_user, "field 'addUser'", Button.class);
    addUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAddVisitor = Utils.findRequiredViewAsType(source, R.id.layout_add_visitor, "field 'layoutAddVisitor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuthorizationListActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivListAction1 = null;
    target.ivListActionAdd = null;
    target.tvUserListTitle = null;
    target.layoutListActionBar = null;
    target.swipeRefreshRecycler = null;
    target.swipeRefreshLayout = null;
    target.addUser = null;
    target.layoutAddVisitor = null;

    // Detaching the listeners drops their references to the activity, which the anonymous classes
    // hold.
    ivListAction1View.setOnClickListener(null);
    ivListAction1View = null;
    ivListActionAddView.setOnClickListener(null);
    ivListActionAddView = null;
    addUserView.setOnClickListener(null);
    addUserView = null;
  }
}
