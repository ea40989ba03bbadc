package com.pelvenix.operation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.ApiConstants;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_copy_right)
    TextView tv_copy_right;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.tv_check_version)
    TextView tv_check_version;


    /**
     * The field is static, so the two-second throttle holds across instances of this activity. It
     * starts at 0, so the first tap always goes through.
     */
    private static long time;


    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // For example, a version name of "1.2.3" is shown as "V1.2.3".
        tv_version.setText(String.format("V%s", Utils.getPackageVersionName()));

        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setImageResource(R.drawable.ic_exit);
        tvTitle.setText(getResources().getString(R.string.about));

        String year = getCurrentYear();
        // The fixed start year and the current year are joined by a hyphen and passed as the
        // string's format argument.
        String copyright = getString(R.string.about_copyright, "2004-" + year);
        tv_copy_right.setText(copyright);

        // Each title is wrapped in 《》. The span offsets below are computed from these exact
        // bracketed lengths, so changing the wrapping moves both link ranges.
        final String userAgreement = "《" + this.getResources().getString(R.string.user_agreement) + "》";
        String and = this.getResources().getString(R.string.and);
        final String privacyPolicy = "《" + this.getResources().getString(R.string.privacy_policy) + "》";
        SpannableString spannableStr = new SpannableString(userAgreement + and + privacyPolicy);

        // The first link covers [0, userAgreement.length()). For example, with a 6-char agreement
        // title, a 1-char "and" and a 6-char policy title, this span is 0–6 and the second span is
        // 7–13.
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // isFastClick makes rapid repeat taps return without opening a second page.
                if (Utils.isFastClick()) {
                    return;
                }
                // The URL is built from the API base URL, a fixed path, the current language and a
                // fixed project name.
                String url = ApiConstants.getBaseUrl() + "agreement/platformUseAgreement?lang=" + Utils.getLanguageEnv() + "&appProjectName=oem4SolarProfit";
                String title = AboutActivity.this.getString(R.string.user_agreement);
                WebViewActivity.launch(AboutActivity.this, url, title);
            }
        }, 0, userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (Utils.isFastClick()) {
                    return;
                }
                String url = ApiConstants.getBaseUrl() + "agreement/privacyPolicy?lang=" + Utils.getLanguageEnv() + "&appProjectName=oem4SolarProfit";
                // Unlike the first link, the title passed here is the bracketed privacyPolicy
                // string.
                WebViewActivity.launch(AboutActivity.this, url, privacyPolicy);
            }
        }, userAgreement.length() + and.length(), (userAgreement + and + privacyPolicy).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Despite its type, this span removes the underline. It draws the whole text in the link
        // color, so the "and" between the links matches them.
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        // A transparent highlight stops a colored box from appearing behind a link while it is
        // pressed.
        tv_agreement.setHighlightColor(Color.TRANSPARENT);
        spannableStr.setSpan(underlineSpan, 0, spannableStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_agreement.setText(spannableStr);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * A new SimpleDateFormat is built on each call because the class is not thread-safe. It
     * formats the current time as a four-digit year in the default locale.
     */
    public static String getCurrentYear() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(date);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        ivAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the check-version view routes to onClick(View). The back icon has its own listener
        // that finishes the activity.
        tv_check_version.setOnClickListener(this);
    }


    public static void launch(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_check_version:
                performGetVertion();
                break;
        }
    }

    /**
     * For example, with time at 0 the first tap calls getAppVersion and stores the current time. A
     * tap 1500 ms later fails the > 2000 test and is dropped. time only moves forward when a
     * request is actually sent.
     */
    private void performGetVertion() {
        long current = System.currentTimeMillis();
        if (current - time > 2000) {
            GlobalDataManager.getInstance().getAppVersion(this, 1);
            time = System.currentTimeMillis();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes only reach the superclass.
        if (requestCode == 10004) {
            // The download starts only when at least two results came back and the first one is
            // granted. Any other outcome shows the permission toast.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GlobalDataManager.getInstance().dowload();
            } else {
                Utils.toast(R.string.permission_white_read);
            }
        }
    }

}
