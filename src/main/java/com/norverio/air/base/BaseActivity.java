/*
 * Base for the app's activities. onCreate registers the activity with ActivityManager, keeps
 * itself and the shared main-thread Handler, sets the layout from getLayoutId when it is positive,
 * binds ButterKnife, and then runs the initViews and setListeners hooks in that order. onResume
 * reports the activity as current, and onDestroy unregisters it after hiding any progress dialog.
 */
package com.norverio.air.base;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.norverio.air.AppContextC;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.manager.ActivityManager;

/*
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    public AppCompatActivity mContext;//上下文
    public Handler mHandler;//主线程Handler

    /**
     * 加载进度条
     */
    private UIHelper uiHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);//将当前Activity推入栈中

        mContext = this;//上下文
        mHandler = AppContextC.getMy().getHandler();//主线程Handler

        // A layout id of zero or less skips setContentView; the binding and both hooks below still
        // run.
        if (getLayoutId() > 0)
            setContentView(getLayoutId());//初始化根布局
        // Binding comes after setContentView so ButterKnife can find the annotated views in the
        // inflated layout.
        ButterKnife.bind(this);//初始化黄油刀
        initViews(savedInstanceState);//初始化界面控件
        setListeners();//设置监听
    }

    // 需要所有初始化的控件实现方法
    public void initViews(Bundle savedInstanceState) {
    }

    // 需要实现监听的方法
    public void setListeners() {
    }

    // 重新显示到最前端中
    @Override
    public void onResume() {
        super.onResume();
        ActivityManager.getInstance().setCurrentActivity(this);
    }

    // 进入后台
    @Override
    public void onPause() {
        super.onPause();
    }

    // 移出栈
    @Override
    public void onDestroy() {
        hideProgress();
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
    }

    // 界面资源文件
    public abstract int getLayoutId();

    //显示加载框
    public void showProgress() {
        // The UIHelper is created on first use and reused by later calls; until then hideProgress
        // does nothing.
        if (uiHelper == null) {
            uiHelper = UIHelper.attachToActivity(mContext);
        }
        uiHelper.showDarkProgress(false, true);
    }

    //隐藏加载框
    public void hideProgress() {
        if (uiHelper != null) {
            uiHelper.hideDarkProgress();
        }
    }
}
