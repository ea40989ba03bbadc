/*
 * Shows an intro pager made of two local drawables, plus a start button that opens LoginActivity
 * and closes the splash. initViews makes the window bars translucent on KitKat and later, stores
 * "isLogined" as true in the "Global" preferences, and builds the pager with initShowViews(null),
 * so the page count comes from imgs2. ShowPicVPagerListener receives the pager, the hidden start
 * button and the page count. Among the IImageUrlsView callbacks, only getUrlsListFailed calls back
 * into the pager code; the others only log or are empty.
 */
package com.norverio.air.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.ui.adapter.ShowPicAdapter;
import com.norverio.air.ui.adapter.ShowPicVPagerListener;
import com.norverio.air.ui.view.IImageUrlsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 闪屏 AC
 */
public class SplashActivity extends BaseActivity implements IImageUrlsView {

    @BindView(R.id.viewpager_splash)
    ViewPager view_pager;

    @BindView(R.id.btn_guide_start_experience)
    Button btnStartExperience;

    private LayoutInflater inflater;
    private List<View> viewList;
    private View item;
    private ShowPicAdapter showPicAdapter;
    private ShowPicVPagerListener showPicVPagerListener;

    /**
     * Drawable ids for the local pages; they set the page count when no URL list is given and are
     * always passed to the adapter.
     */
    private List<Integer> imgs2 = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The translucent status and navigation flags are requested only on API 19 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        imgs2.add(R.drawable.air_img_start01);
        imgs2.add(R.drawable.air_img_start02);
        viewList = new ArrayList<>();
        inflater = LayoutInflater.from(this);
        // Butter Knife has already bound this field; it is looked up again and hidden before the
        // pager listener receives it.
        btnStartExperience = (Button) findViewById(R.id.btn_guide_start_experience);
        btnStartExperience.setVisibility(View.GONE);
        // Every time the splash is set up, "isLogined" is written as true; commit writes
        // synchronously before returning.
        SharedPreferences preferences = AppContextC.getInstance().getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isLogined", true);
        editor.commit();

        initShowViews(null);

    }

    /**
     * Builds one inflated air_item view per page. The page count is the size of values when it is
     * non-empty and otherwise the size of imgs2; for example, a null argument gives 2 pages.
     */
    private void initShowViews(List<String> values) {
        viewList.clear();
        // A fresh adapter and listener are created below, so the previous ones are dropped first.
        showPicAdapter = null;
        showPicVPagerListener = null;

        int size = 0;
        if (values != null && values.size() > 0) {
            size = values.size();
        } else {
            size = imgs2.size();
        }
        for (int i = 0; i < size; i++) {
            item = inflater.inflate(R.layout.air_item, null);
            viewList.add(item);
        }
        showPicAdapter = new ShowPicAdapter(this, viewList, values, imgs2, 0);
        showPicVPagerListener = new ShowPicVPagerListener(view_pager, btnStartExperience, size);
        view_pager.setAdapter(showPicAdapter);
        view_pager.setOnPageChangeListener(showPicVPagerListener);
        // Keeps one page on each side of the current page alive.
        view_pager.setOffscreenPageLimit(1);
    }

    /**
     * Acts only when imageList is non-null: it rebuilds viewList with one view per URL, then hands
     * the URLs to the existing adapter and refreshes it.
     */
    private void showPics(List<String> imageList, List<Integer> locImgs) {
        if (imageList != null) {
            viewList.clear();
            for (int i = 0; i < imageList.size(); i++) {
                item = inflater.inflate(R.layout.air_item, null);
                viewList.add(item);
            }
            showPicAdapter.setList(imageList);
            showPicAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void setListeners() {
        super.setListeners();
    }

    @OnClick({R.id.btn_guide_start_experience})
    public void onClick(View v) {
        // Only the start button is routed here; opening login and finishing removes the splash
        // from the back stack.
        if (v.getId() == R.id.btn_guide_start_experience) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void getUrlsListStart() {
        Log.d("", "==>>SplashAct getUrlsListStart");
    }

    @Override
    public void getUrlsListFailed(Throwable error) {
        Log.d("", "==>>SplashAct getUrlsListFailed");
        showPics(null, imgs2);
    }

    @Override
    public void getSplashUrlsSuccess(List<String> urlList, boolean isOutApp) {
        Log.d("", "==>>SplashAct getSplashUrlsSuccess:" + urlList.get(0));
    }

    @Override
    public void getLoginUrlsSuccess(List<String> urlList) {
        Log.d("", "==>>SplashAct getLoginUrlsSuccess:" + urlList);
    }

    @Override
    public void getDealerADUrlsSuccess(List<String> urlList) {
        Log.d("", "==>>SplashAct getDealerADUrlsSuccess:" + urlList);
    }

    @Override
    public void getNotReadNoticeCountStart() {

    }

    @Override
    public void getNotReadNoticeCountField(Throwable error) {

    }

    @Override
    public void getNotReadNoticeCountSuccess(Boolean isPop) {

    }

    @Override
    public void bindingDeviceToken(String token) {

    }

    @Override
    public void bindingDeviceTokenField(Throwable error) {

    }

    /**
     * Starts the splash screen with no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, SplashActivity.class));
    }
}
