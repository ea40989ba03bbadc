package com.norverio.air.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norverio.air.R;
import com.norverio.air.base.ApiConstants;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.manager.GlobalDataManager;
import com.norverio.air.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_check_version)
    TextView tv_check_version;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.tv_copy_right)
    TextView tv_copy_right;

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_about;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The version name gets a "V" prefix, so "1.2.3" shows as "V1.2.3".
        tv_version.setText(String.format("V%s", Utils.getPackageVersionName()));

        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setImageResource(R.drawable.air_ic_exit);

        tvTitle.setText(getResources().getString(R.string.air_about));
        String currentYear = getCurrentYear();
        String calender = "2004-" + currentYear;
        String formatStr = getString(R.string.air_about_copyright);
        String copRight = String.format(formatStr, calender);
        tv_copy_right.setText(copRight);
        String strAgreement = "《" + getResources().getString(R.string.air_user_agreement) + "》";
        String strAnd = " " + getResources().getString(R.string.air_and) + " ";
        String strPrivacyPolicy = "《" + getResources().getString(R.string.air_privacy_policy) + "》";
        // The text reads agreement, spaced "and", then privacy policy, with each title in 《》
        // brackets; the span offsets below count from this combined string.
        SpannableString spannableString = new SpannableString(strAgreement + strAnd + strPrivacyPolicy);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The URL adds the current language and a fixed project name as query parameters;
                // the bracketed title becomes the web page title.
                String url = ApiConstants.getBaseUrl() + "agreement/platformUseAgreement?lang=" +
                            Utils.getLanguageEnv()+"&appProjectName="+ "oem4SolarProfit";
                WebViewActivity.launch(AboutActivity.this, url, strAgreement);
            }
        }, 0, strAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                String url = ApiConstants.getBaseUrl() + "agreement/privacyPolicy?lang=" + Utils.getLanguageEnv()+"&appProjectName="+ "oem4SolarProfit";
                WebViewActivity.launch(AboutActivity.this, url, strPrivacyPolicy);
            }
        }, (strAgreement + strAnd).length(), (strAgreement + strAnd + strPrivacyPolicy).length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //关键 下划线去除
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                // The whole string is drawn in the link color, the connector included, and the
                // underline that the parent class turns on is switched off again.
                paint.setColor(paint.linkColor);
                paint.setUnderlineText(false);
            }
        };
        // A transparent highlight stops the link text from flashing a background colour when
        // tapped.
        tv_agreement.setHighlightColor(Color.TRANSPARENT);
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_agreement.setText(spannableString);
        // Without LinkMovementMethod, taps are not passed to the ClickableSpans and the links do
        // nothing.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static String getCurrentYear() {
        Date date = new Date();//获得系统时间.
        // The format uses the default locale and time zone, and a new formatter is made on each
        // call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        return simpleDateFormat.format(date);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        ivAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_check_version.setOnClickListener(this);
    }

    public static void launch(@NonNull Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_check_version) {
            performGetVertion();
        }
    }

    /**
     * The field is static, so the throttle holds across new instances of this screen. It starts at
     * 0, so the first tap always goes through.
     */
    private static long time;

    private void performGetVertion() {
        // The timestamp is updated only when a request is sent. A tap 1500 ms after the last
        // request is ignored; one at 2001 ms is sent.
        if ((System.currentTimeMillis() - time) > 2000) {
            GlobalDataManager.getInstance().getAppVersion(AboutActivity.this, 1);
            time = System.currentTimeMillis();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10004) {
            // The download starts only when more than one result came back and the first
            // permission was granted; any other outcome shows the permission toast.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GlobalDataManager.getInstance().dowload();
            } else {
                Utils.toast(R.string.air_permission_white_read);
            }
        }
    }

}
