/*
 * Turns alarm push notifications on or off and chooses which of three grades to receive. initViews
 * creates an AlarmPushSetPresenter and requests the stored setting, and setFirtData copies it into
 * the switch, the three button states and four string fields. The switch, the three grade buttons
 * and the confirm dialog then edit those fields, each through setAppPushGrade. The save button
 * sends the fields back through the presenter, and the IAlarmPushSetView callbacks toggle the
 * progress indicator, toast errors and close the screen after a successful save.
 */
package com.norverio.air.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.air.R;
import com.norverio.air.api.response.GetAlarmSettingResponse;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.ui.presenter.AlarmPushSetPresenter;
import com.norverio.air.ui.view.IAlarmPushSetView;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.GoodAlertDialog;

public class AlarmPushActivity extends BaseActivity implements IAlarmPushSetView {

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.shoutdown_swich)
    Switch swich;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.button3)
    Button button3;
    @BindView(R.id.bnt_save)
    Button bntSave;
    @BindView(R.id.ll_alarm_content)
    LinearLayout ll_alarm_content;

    /**
     * Selected state of button1, button2 and button3, kept in step with whether appUrgent,
     * appImpoart and appOrdinary hold "Y"; true is drawn green.
     */
    private boolean bnt1Color;
    private boolean bnt2Color;
    private boolean bnt3Color;

    private UIHelper uiHelper;
    private GoodAlertDialog goodAlertDialog;
    private AlarmPushSetPresenter alarmPushSetPresenter;
    /**
     * Each grade field holds "Y" when chosen and "" otherwise, as does appIsOpen for the switch;
     * these are the values sent on save.
     */
    private String appOrdinary = "";
    private String appImpoart = "";
    private String appUrgent = "";
    private String appIsOpen = "";

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_alarm_push;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.air_alarm_push);
        ivAction1.setImageResource(R.drawable.ic_back);
        uiHelper = UIHelper.attachToActivity(this);

        alarmPushSetPresenter = new AlarmPushSetPresenter(this);
        alarmPushSetPresenter.getAlarmSetting();

    }

    @Override
    public void setListeners() {
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch has already flipped when this runs, so unchecked means the user is
                // turning push off, which asks for confirmation first; turning it on applies at
                // once.
                boolean checked = swich.isChecked();
                if (!checked) {
                    showNoticeDialog();
                } else {
                    setSwichData();
                }
            }
        });
    }

    private void showNoticeDialog() {
        if (goodAlertDialog == null) {
            goodAlertDialog = new GoodAlertDialog(this);
        }
        // The dialog is made non-cancelable, and each of its two buttons dismisses it itself.
        goodAlertDialog.builder().setMsg(R.string.air_alarm_push_open_or_off).setAutoDissmiss(false).setCancelable(false);
        //设置确认按钮
        goodAlertDialog.setPositiveButton(R.string.air_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodAlertDialog.dismiss();
                bntSave.setVisibility(View.VISIBLE);
                // The switch is still unchecked here, so setSwichData hides the grades, clears all
                // four fields and greys the three buttons.
                setSwichData();
            }
        });
        goodAlertDialog.setNegativeButton(R.string.air_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodAlertDialog.dismiss();
                // The dialog opens only when the switch was just unchecked, so this sets it back
                // to checked, and setSwichData then keeps the grades held before the tap.
                swich.setChecked(!swich.isChecked());
                setSwichData();
            }
        });
        goodAlertDialog.show();
    }

    private void setSwichData() {
        boolean checked = swich.isChecked();
        // Any switch change counts as an edit, so save is enabled in both branches.
        setBntEnable(true);
        if (checked) {
            ll_alarm_content.setVisibility(View.VISIBLE);
            // Keeps the three current grades and marks push as open; for example, with only
            // appUrgent "Y" the fields become "Y", "", "" and "Y".
            setAppPushGrade(appUrgent, appImpoart, appOrdinary, "Y");
        } else {
            ll_alarm_content.setVisibility(View.GONE);
            // Clears every grade and the open flag, so a save now sends all four values empty.
            setAppPushGrade("", "", "", "");
            bnt1Color = false;
            bnt2Color = false;
            bnt3Color = false;
            setBnt1Color(bnt1Color);
            setBnt2Color(bnt2Color);
            setBnt3Color(bnt3Color);
        }
    }

    @OnClick({R.id.iv_action_1, R.id.button1, R.id.button2, R.id.button3, R.id.bnt_save})
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.iv_action_1) {
            finish();

        } else if (id == R.id.button1) {
            // Toggles the urgent grade: the flag, the button colour and appUrgent change together,
            // and the other two grades are passed through unchanged.
            bnt1Color = !bnt1Color;
            setBnt1Color(bnt1Color);
            setBntEnable(true);
            if (bnt1Color) {
                // Any grade tap also sets appIsOpen to "Y"; the save handler clears it again if
                // all three grades end up empty.
                setAppPushGrade("Y", appImpoart, appOrdinary, "Y");
            } else {
                setAppPushGrade("", appImpoart, appOrdinary, "Y");
            }
            bntSave.setVisibility(View.VISIBLE);

        } else if (id == R.id.button2) {
            bnt2Color = !bnt2Color;
            setBnt2Color(bnt2Color);
            setBntEnable(true);
            if (bnt2Color) {
                setAppPushGrade(appUrgent, "Y", appOrdinary, "Y");
            } else {
                setAppPushGrade(appUrgent, "", appOrdinary, "Y");
            }
            bntSave.setVisibility(View.VISIBLE);

        } else if (id == R.id.button3) {
            bnt3Color = !bnt3Color;
            setBnt3Color(bnt3Color);
            setBntEnable(true);
            if (bnt3Color) {
                setAppPushGrade(appUrgent, appImpoart, "Y", "Y");
            } else {
                setAppPushGrade(appUrgent, appImpoart, "", "Y");
            }
            bntSave.setVisibility(View.VISIBLE);

        } else if (id == R.id.bnt_save) {
            //appIsOpen 避免三个按钮都关闭掉了
            if(appUrgent.isEmpty()&&appImpoart.isEmpty()&&appOrdinary.isEmpty()){
                // Reached, for example, after deselecting the only selected button: all three
                // grades are "", so appIsOpen becomes "" and the save is sent as push off.
                appIsOpen ="";
            }
            // The presenter takes the grades in the order ordinary, impoart, urgent, open, which
            // differs from the order of setAppPushGrade's parameters.
            alarmPushSetPresenter.alarmSetting(appOrdinary, appImpoart, appUrgent, appIsOpen);

        }

    }

    private void setBnt1Color(boolean green) {

        if (green) {
            setBntGreen(button1);
        } else {
            setBntGray(button1);
        }
    }

    private void setBnt2Color(boolean green) {
        if (green) {
            setBntGreen(button2);
        } else {
            setBntGray(button2);
        }
    }

    private void setBnt3Color(boolean green) {
        if (green) {
            setBntGreen(button3);
        } else {
            setBntGray(button3);
        }
    }

    /**
     * @param appUrgent   紧急
     * @param appImpoart  重要
     * @param appOrdinary 普通
     * @param appIsOpen   是否开启
     */
    private void setAppPushGrade(String appUrgent, String appImpoart, String appOrdinary, String appIsOpen) {
        // Overwrites all four fields at once, so a caller that changes one grade passes the
        // current values of the other three.
        this.appUrgent = appUrgent;
        this.appImpoart = appImpoart;
        this.appOrdinary = appOrdinary;
        this.appIsOpen = appIsOpen;
    }

    private void setBntEnable(boolean enable) {
        // Disabled right after loading and after a successful save; every edit path passes true,
        // so save stays grey until the user changes something.
        bntSave.setEnabled(enable);
        if (enable) {
            bntSave.setTextColor(getResources().getColor(R.color.color_confirm_btn_text));
            bntSave.setBackground(getResources().getDrawable(R.drawable.air_bg_confirm_bnt_selector));
        } else {
            bntSave.setTextColor(getResources().getColor(R.color.color_text_gray));
            bntSave.setBackgroundColor(getResources().getColor(R.color.alertdialog_bg));

        }
    }

    private void setBntGray(Button bnt) {
        bnt.setBackgroundResource(R.drawable.air_shape_bg_bnt_gray);
        bnt.setTextColor(getResources().getColor(R.color.color_bnt_round_text));
    }

    private void setBntGreen(Button bnt) {
        bnt.setBackgroundResource(R.drawable.air_shape_bg_bnt_color_primary);
        bnt.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void getAlarmSettingStarted() {
        uiHelper.showDarkProgress();
    }

    @Override
    public void getAlarmSettingFailed(String msg) {
        uiHelper.hideDarkProgress();
        Utils.toast(msg);
    }

    @Override
    public void getAlarmSettingSuccess(GetAlarmSettingResponse.BeanBean data) {
        uiHelper.hideDarkProgress();
        // A null payload is treated as a failed load. The progress is hidden, the message shown and
        // the defaults stay.
        if (data == null) {
            getAlarmSettingFailed("data error");
        } else {
            setFirtData(data);
        }

    }

    private void setFirtData(GetAlarmSettingResponse.BeanBean data) {
        // Any non-empty appIsOpen, not only "Y", counts as open.
        if (data.getAppIsOpen() != null && !data.getAppIsOpen().isEmpty()) {
            swich.setChecked(true);
            // The save button is shown but disabled until an edit enables it.
            setBntEnable(false);
            ll_alarm_content.setVisibility(View.VISIBLE);
            bntSave.setVisibility(View.VISIBLE);
            // The three grades are read separately, and each setAppPushGrade call carries forward
            // the fields set by the calls before it; for example, appUrgent "Y", appImpoart "N"
            // and appOrdinary null end as "Y", "", "" and "Y".
            if ("Y".equals(data.getAppUrgent())) {
                bnt1Color = true;
                setBnt1Color(bnt1Color);
                setAppPushGrade("Y", appImpoart, appOrdinary, "Y");
            } else {
                bnt1Color = false;
                setBnt1Color(bnt1Color);
                setAppPushGrade("", appImpoart, appOrdinary, "Y");
            }
            if ("Y".equals(data.getAppImpoart())) {
                bnt2Color = true;
                setBnt2Color(bnt2Color);
                setAppPushGrade(appUrgent, "Y", appOrdinary, "Y");
            } else {
                bnt2Color = false;
                setBnt2Color(bnt2Color);
                setAppPushGrade(appUrgent, "", appOrdinary, "Y");
            }

            if ("Y".equals(data.getAppOrdinary())) {
                bnt3Color = true;
                setBnt3Color(bnt3Color);
                setAppPushGrade(appUrgent, appImpoart, "Y", "Y");
            } else {
                bnt3Color = false;
                setBnt3Color(bnt3Color);
                setAppPushGrade(appUrgent, appImpoart, "", "Y");
            }


        } else {
            // A closed setting hides the grade buttons and the save button and clears all four
            // fields.
            swich.setChecked(false);
            setBntEnable(false);
            ll_alarm_content.setVisibility(View.GONE);
            bntSave.setVisibility(View.GONE);
            setAppPushGrade("", "", "", "");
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
        Utils.toast(R.string.air_failed);
    }

    @Override
    public void alarmSettingSuccess(Boolean bean) {
        uiHelper.hideDarkProgress();
        // bean carries the outcome of the save; false is reported the same way as a failed
        // request.
        if (bean) {
            Utils.toast(R.string.air_success);
            setBntEnable(false);
            finish();
        } else {
            alarmSettingFailed();
        }

    }
}
