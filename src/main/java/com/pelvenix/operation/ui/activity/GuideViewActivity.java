/*
 * Shows a first-run guide as four full-screen images, one at a time. Opening it immediately stores
 * isGuide=true in the "Global" preferences. Each tap on iv_know advances num: taps show pages 2 to
 * 4, and the next tap opens MainActivity and closes the guide. The back key needs two presses
 * within two seconds, and then the whole process exits.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.utils.Utils;

public class GuideViewActivity extends BaseActivity {
    /**
     * Current page, from 1 to 4. It starts at 1 for the first image.
     */
    private int num=1;//记录页面
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;

    @BindView(R.id.iv_guide_view_1)
    ImageView ivGuideView1;
    @BindView(R.id.iv_guide_view_2)
    ImageView ivGuideView2;
    @BindView(R.id.iv_guide_view_3)
    ImageView ivGuideView3;
    @BindView(R.id.iv_guide_view_4)
    ImageView ivGuideView4;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_view;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        SharedPreferences sp = AppContextB.getInstance().getSharedPreferences("Global", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isGuide", true);

        // commit writes synchronously, so the flag is saved even if the user leaves during the
        // guide.
        editor.commit();
    }

    @OnClick(R.id.iv_know)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_know:
                // Tracing the taps: num goes 2, 3, 4 and shows each of those pages. The fourth tap
                // makes num 5 and opens MainActivity.
                num++;
                if (num==5){
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    gotoGuideView(num);
                }
                break;
        }
    }

    /**
     * Only values 1 to 4 change the view; any other number leaves the screen as it is.
     */
    private void gotoGuideView(int num) {
        switch (num) {
            case 1:
                setView(1);
                break;
            case 2:
                setView(2);
                break;
            case 3:
                setView(3);
                break;
            case 4:
                setView(4);
                break;
        }
    }

    /**
     * Exactly one of the four images is visible after each call.
     */
    private void setView(int page) {
        ivGuideView1.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        ivGuideView2.setVisibility(page == 2 ? View.VISIBLE : View.GONE);
        ivGuideView3.setVisibility(page == 3 ? View.VISIBLE : View.GONE);
        ivGuideView4.setVisibility(page == 4 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ensures that holding the key down does not count as a second press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Presses at 0 ms and 1500 ms exit. A second press at 2500 ms instead shows the toast
        // again and restarts the two-second window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {// 如果两次按键时间间隔大于2秒，则不退出
            Utils.toastShort(R.string.exit_app);
            mExitTime = System.currentTimeMillis();// 更新mExitTime
        } else {
            finish();
            System.exit(0);// 否则退出程序
        }
    }
}
