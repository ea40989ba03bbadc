/*
 * Butter Knife view binding for SplashActivity: it binds the pager and start button and routes the
 * button's clicks to onClick; unbind clears both fields and detaches the listener.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Kept separately so unbind can still reach the button after the activity's field is set to
   * null.
   */
  private View startExperienceView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.viewpager_splash, "field 'view_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_guide_start_experience, "field 'btnStartExperience' and method 'onClick'");
    target.btnStartExperience = Utils.castView(view, R.id.btn_guide_start_experience, "field 'btnStartExperience'", Button.class);
    startExperienceView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a double tap cannot open login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.btnStartExperience = null;

    // Detaching the listener removes the button's reference to the activity.
    startExperienceView.setOnClickListener(null);
    startExperienceView = null;
  }
}
