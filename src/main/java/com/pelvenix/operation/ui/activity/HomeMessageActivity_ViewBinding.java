/*
 * Fills HomeMessageActivity's five bound view fields from a root view and forwards clicks on
 * iv_action_1 to its onClick, which finishes the activity. unbind clears them all and the
 * listener, and works only once.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class HomeMessageActivity_ViewBinding implements Unbinder {
  private HomeMessageActivity target;

  private View ivAction1View;

  public HomeMessageActivity_ViewBinding(HomeMessageActivity target) {
    // The window decor view is used as the root when none is passed.
    this(target, target.getWindow().getDecorView());
  }

  public HomeMessageActivity_ViewBinding(final HomeMessageActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view raises an error naming the field from this text. The view is also
    // kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoNews = Utils.findRequiredViewAsType(source, R.id.ll_no_news, "field 'llNoNews'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeMessageActivity target = this.target;
    // Because target is nulled next, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.llNoNews = null;
    target.swipeRefreshLayout = null;

    // This releases the activity held by the anonymous listener.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
  }
}
