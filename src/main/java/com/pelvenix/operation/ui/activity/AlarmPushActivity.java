/*
 * Lets the user turn app alarm push on or off and choose which of three levels (urgent, important,
 * ordinary) are pushed, then saves the choice through AlarmPushSetPresenter. On start the
 * presenter fetches the current setting, and setFirtData turns it into the switch state, three
 * toggle buttons and four string flags, where "Y" means selected and "" means not. Button taps
 * flip a boolean per button, recolor the button and rewrite the matching flag. Save sends the four
 * flags and closes the screen once the presenter reports success.
 */
package com.pelvenix.operation.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetAlarmSettingResponse;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.ui.presenter.AlarmPushSetPresenter;
import com.pelvenix.operation.ui.view.IAlarmPushSetView;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.GoodAlertDialog;

public class AlarmPushActivity extends BaseActivity implements IAlarmPushSetView {
  @BindView(R.id.iv_action_1)
  ImageView ivAction1;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  private GoodAlertDialog goodAlertDialog;
  @BindView(R.id.switch_alarm_push)
  Switch swich;
  @BindView(R.id.ll_alarm_push_content)
  LinearLayout ll_alarm_content;
  @BindView(R.id.button1)
  Button button1;
  @BindView(R.id.button2)
  Button button2;
  @BindView(R.id.button3)
  Button button3;
  @BindView(R.id.bnt_save)
  Button bntSave;

  private AlarmPushSetPresenter alarmPushSetPresenter;


  /**
   * Flags sent on save, each "Y" or "". They are written through setAppPushGrade, except that save
   * may clear appIsOpen directly.
   */
  private String appOrdinary = "";//普通报警
  private String appImpoart = "";//重要报警
  private String appUrgent = "";//紧急报警
  private String appIsOpen = "";//是否开启

  /**
   * Selected state of button1 (urgent), button2 (important) and button3 (ordinary); each one
   * drives its button's colour and flag.
   */
  private boolean bnt1Color;
  private boolean bnt2Color;
  private boolean bnt3Color;


  private UIHelper uiHelper;


  @Override
  public int getLayoutId() {
    return R.layout.activity_alarm_push;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    tvTitle.setText(R.string.alarm_push);
    ivAction1.setImageResource(R.drawable.ic_back);
    uiHelper = UIHelper.attachToActivity(this);
    alarmPushSetPresenter = new AlarmPushSetPresenter(this);
    alarmPushSetPresenter.getAlarmSetting();
  }

  @Override
  public void setListeners() {
    // The switch has already toggled when this click runs: turning it off asks for confirmation
    // first, while turning it on applies at once. setChecked calls made in code do not trigger
    // this click listener.
    swich.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if(!swich.isChecked()){
          showNoticeDialog();
        }else{
          setSwichData();
        }
      }
    });
  }

  /**
   * The dialog is created once and reused; its message and both buttons are set again on each
   * call.
   */
  private void showNoticeDialog(){
    if(goodAlertDialog == null){
      goodAlertDialog = new GoodAlertDialog(this);
    }
    goodAlertDialog.builder()
            .setMsg(R.string.alarm_push_open_or_off)
            .setAutoDissmiss(false)
            .setCancelable(false);
    // Confirm keeps the switch off: setSwichData hides the level buttons, clears all four flags
    // and greys the buttons.
    goodAlertDialog.setPositiveButton(R.string.confirm, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        goodAlertDialog.dismiss();
        bntSave.setVisibility(View.VISIBLE);
        setSwichData();
      }
    });
    goodAlertDialog.setNegativeButton(R.string.cancel, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        goodAlertDialog.dismiss();
        // Cancel flips the switch back on. setSwichData then keeps the level flags, which were not
        // cleared while the dialog was open, and sets appIsOpen to "Y".
        swich.setChecked(!swich.isChecked());
        setSwichData();
      }
    });
    goodAlertDialog.show();
  }

  /**
   * On keeps the existing level flags and sets appIsOpen to "Y"; off clears all four flags and
   * greys every level button. In both cases save is enabled.
   */
  private void setSwichData(){
    boolean isChecked = swich.isChecked();

    setBntEnable(true);

    if(isChecked){
      ll_alarm_content.setVisibility(View.VISIBLE);
      setAppPushGrade(appUrgent,appImpoart,appOrdinary,"Y");
    }else{
      ll_alarm_content.setVisibility(View.GONE);
      setAppPushGrade("","","","");
      bnt1Color = false;
      bnt2Color = false;
      bnt3Color = false;
      setBnt1Color(false);
      setBnt2Color(false);
      setBnt3Color(false);
    }
  }

  @OnClick({R.id.iv_action_1, R.id.button1, R.id.button2, R.id.button3, R.id.bnt_save})
  public void onClick(View view) {
    switch (view.getId()){
      case R.id.iv_action_1:
        this.finish();
        break;
      case R.id.button1:
        // Example: urgent unselected, then one tap sets bnt1Color true, paints button1 green and
        // sets appUrgent to "Y"; a second tap sets it back to "". appIsOpen is set to "Y" either
        // way.
        bnt1Color = !bnt1Color;
        setBnt1Color(bnt1Color);
        setBntEnable(true);
        if(bnt1Color) {
          setAppPushGrade("Y", appImpoart, appOrdinary, "Y");
        }else{
          setAppPushGrade("", appImpoart, appOrdinary,"Y");
        }
        bntSave.setVisibility(View.VISIBLE);
        break;
      case R.id.button2:
        bnt2Color = !bnt2Color;
        setBnt2Color(bnt2Color);
        setBntEnable(true);
        if(bnt2Color) {
          setAppPushGrade(appUrgent, "Y", appOrdinary,"Y");
        }else{
          setAppPushGrade(appUrgent, "", appOrdinary,"Y");
        }
        bntSave.setVisibility(View.VISIBLE);
        break;
      case R.id.button3:
        bnt3Color = !bnt3Color;
        setBnt3Color(bnt3Color);
        setBntEnable(true);
        if(bnt3Color){
          setAppPushGrade(appUrgent, appImpoart, "Y","Y");
        }else{
          setAppPushGrade(appUrgent, appImpoart, "","Y");
        }
        bntSave.setVisibility(View.VISIBLE);
        break;
      case R.id.bnt_save:
        // With no level selected the setting is saved as off: appIsOpen is cleared, so all four
        // flags are sent empty.
        if(appUrgent.isEmpty() && appImpoart.isEmpty() && appOrdinary.isEmpty()){
          appIsOpen = "";
        }
        // The presenter takes the flags in ordinary, important, urgent, open order, the reverse of
        // the first three parameters of setAppPushGrade.
        alarmPushSetPresenter.alarmSetting(appOrdinary,appImpoart,appUrgent,appIsOpen);
        break;
    }
  }

  private void setBnt1Color(boolean isClick){
    if(isClick) {
      setBntGreen(button1);
    }else{
      setBntGray(button1);
    }
  }

  private void setBnt2Color(boolean isClick){
    if(isClick) {
      setBntGreen(button2);
    }else{
      setBntGray(button2);
    }
  }

  private void setBnt3Color(boolean isClick){
    if(isClick) {
      setBntGreen(button3);
    }else{
      setBntGray(button3);
    }
  }

  /**
   * Overwrites all four flags at once, so callers pass the current field value for any flag they
   * want to keep.
   */
  private void setAppPushGrade(String appUrgent, String appImpoart, String appOrdinary,String appIsOpen) {
    this.appUrgent = appUrgent;
    this.appImpoart = appImpoart;
    this.appOrdinary = appOrdinary;
    this.appIsOpen = appIsOpen;
  }

  /**
   * true gives save its enabled confirm style; false disables it and greys it, which happens after
   * loading and after a successful save.
   */
  private void setBntEnable(boolean isClick){
    bntSave.setEnabled(isClick);
    if(isClick){
      bntSave.setTextColor(getResources().getColor(R.color.color_confirm_btn_text));
      bntSave.setBackground(getResources().getDrawable(R.drawable.bg_confirm_bnt_selector));
    }else{
      bntSave.setTextColor(getResources().getColor(R.color.color_text_gray));
      bntSave.setBackgroundColor(getResources().getColor(R.color.alertdialog_bg));
    }
  }


  private void setBntGray(Button button){
    button.setBackgroundResource(R.drawable.shape_bg_bnt_gray);
    button.setTextColor(getResources().getColor(R.color.color_bnt_round_text));
  }
  private void setBntGreen(Button button){
    button.setBackgroundResource(R.drawable.shape_bg_bnt_color_primary);
    button.setTextColor(getResources().getColor(R.color.white));
  }

  @Override
  public void getAlarmSettingStarted() {
    uiHelper.showDarkProgress();
  }

  @Override
  public void getAlarmSettingFailed(String err) {
    uiHelper.hideDarkProgress();
    Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void getAlarmSettingSuccess(GetAlarmSettingResponse.BeanBean bean) {
    uiHelper.hideDarkProgress();
    // A null payload is reported through the same toast path as a request error.
    if(bean == null){
      getAlarmSettingFailed("data error");
      return;
    }

    setFirtData(bean);
  }

  /**
   * Any non-empty appIsOpen counts as on, and a level is selected only on an exact "Y". Example:
   * open "Y", urgent "Y", others null gives a green button1, grey buttons 2 and 3, and flags "Y",
   * "", "", "Y". Save is shown but stays disabled until the user changes something.
   */
  private void setFirtData(GetAlarmSettingResponse.BeanBean bean){
    if(bean.getAppIsOpen() != null && !bean.getAppIsOpen().isEmpty()){
      swich.setChecked(true);

      setBntEnable(false);
      ll_alarm_content.setVisibility(View.VISIBLE);
      bntSave.setVisibility(View.VISIBLE);


      if("Y".equals(bean.getAppUrgent())) {
        bnt1Color = true;
        setBnt1Color(true);
        setAppPushGrade("Y", appImpoart, appOrdinary, "Y");
      }else{
        bnt1Color = false;
        setBnt1Color(false);
        setAppPushGrade("", appImpoart, appOrdinary, "Y");
      }

      if("Y".equals(bean.getAppImpoart())) {
        bnt2Color = true;
        setBnt2Color(true);
        setAppPushGrade(appUrgent, "Y", appOrdinary, "Y");
      }else{
        bnt2Color = false;
        setBnt2Color(false);
        setAppPushGrade(appUrgent, "", appOrdinary, "Y");
      }

      if("Y".equals(bean.getAppOrdinary())) {
        bnt3Color = true;
        setBnt3Color(true);
        setAppPushGrade(appUrgent, appImpoart, "Y", "Y");
      }else{
        bnt3Color = false;
        setBnt3Color(false);
        setAppPushGrade(appUrgent, appImpoart, "", "Y");
      }

    }else{
      // Off: the level buttons and save are hidden and all flags cleared.
      swich.setChecked(false);

      setBntEnable(false);
      ll_alarm_content.setVisibility(View.GONE);
      bntSave.setVisibility(View.GONE);

      setAppPushGrade("","","","");
      bnt1Color = false;
      bnt2Color = false;
      bnt3Color = false;
    }
  }

  @Override
  public void alarmSettingStarted() {
    uiHelper.showDarkProgress();
  }

  @Override
  public void alarmSettingFailed() {
    uiHelper.hideDarkProgress();
    Utils.toast(R.string.alarm_set_failed);
  }

  @Override
  public void alarmSettingSuccess(Boolean bean) {
    uiHelper.hideDarkProgress();
    // A false result is treated like a failed request; only true shows success and closes the
    // screen.
    if(bean){
      Utils.toast(R.string.alarm_set_success);
      setBntEnable(false);
      AlarmPushActivity.this.finish();
    }else{
      alarmSettingFailed();
    }
  }
}
