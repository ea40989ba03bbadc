/*
 * Shows one help text passed in by the caller. launch puts the string into the intent under
 * HELPCONTENT, and initViews reads it back into tv_help_detail.
 */
package com.norverio.air.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norverio.air.R;
import com.norverio.air.base.BaseActivity;

public class HelpDetailActivity extends BaseActivity {

    @BindView(R.id.iv_action_1)
    ImageView iv_action_1;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Intent extra key shared by launch and initViews; both must use this same constant for the
     * text to arrive.
     */
    public static String HELPCONTENT = "HELPTITLE";


    @BindView(R.id.tv_help_detail)
    TextView tv_help_detail;

    @BindView(R.id.tv_help_no_content)
    TextView tv_help_no_content;


    @Override
    public int getLayoutId() {
        return R.layout.air_activity_help_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);


        iv_action_1.setImageResource(R.drawable.ic_back);
        tv_title.setText(R.string.air_help_center_title);

        Intent mIntent = getIntent();
        // Without an intent, the no-data text is shown and the detail view is hidden.
        if (mIntent != null) {
            tv_help_detail.setText(mIntent.getStringExtra(HELPCONTENT));
        } else {
            tv_help_no_content.setText(R.string.air_chart_tv_no_data);
            tv_help_detail.setVisibility(View.GONE);
        }
    }

    public static void launch(Context context, String content) {
        Intent intent = new Intent(context, HelpDetailActivity.class);
        intent.putExtra(HELPCONTENT, content);
        context.startActivity(intent);
    }
}
