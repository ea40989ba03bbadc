/*
 * Shows the agreement layout with a title bar and closes from either the OK button or the top-left
 * icon. It keeps no state and returns no result to the caller.
 */
package com.pelvenix.operation.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;

public class ShowAgreementActivity extends BaseActivity {
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The action icon is made visible and given the exit image, so it works as the way back.
        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setImageResource(R.drawable.ic_exit);
        tvTitle.setText(R.string.user_set_pwd);
    }

    @OnClick({R.id.btn_ok,R.id.iv_action_1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                this.finish();
                break;

            case R.id.iv_action_1:
                this.finish();
                break;
        }
    }
}
