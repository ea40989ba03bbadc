/*
 * Introductory picture pager that leads to the login screen from its start button. initViews picks
 * a fixed set of images by language and records an "isLogined" flag. initShowViews then builds one
 * inflated page per image and passes the pages, images and start button to ShowPicAdapter and
 * ShowPicVPagerListener on the ViewPager. The IImageUrlsView callbacks do nothing except write one
 * log line.
 */
package com.pelvenix.operation.ui.activity;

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

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.norverio.air.ui.adapter.ShowPicAdapter;
import com.norverio.air.ui.adapter.ShowPicVPagerListener;
import com.pelvenix.operation.ui.view.IImageUrlsView;
import com.pelvenix.operation.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity implements IImageUrlsView {

    @BindView(R.id.viewpager_splash)
    ViewPager view_pager;
    @BindView(R.id.btn_guide_start_experience)
    Button btnStartExperience;

    private LayoutInflater inflater;
    private View item;
    private List<View> viewList;
    /**
     * Drawable ids of the pages in display order, filled once in initViews.
     */
    private List<Integer> imgs2 = new ArrayList<>();
    private ShowPicAdapter showPicAdapter;
    private ShowPicVPagerListener showPicVPagerListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Translucent status and navigation bars are requested only on API 19 and above, so the
        // pictures draw behind the system bars.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Chinese locales get five pages and all others get three. The page count given to the
        // pager listener follows this list.
        if (Utils.isChineseEnv()) {
            imgs2.add(R.drawable.img_start01_zn);
            imgs2.add(R.drawable.img_start02_zn);
            imgs2.add(R.drawable.img_start03_zn);
            imgs2.add(R.drawable.img_start04_zn);
            imgs2.add(R.drawable.img_start05_zn);
        } else {
            imgs2.add(R.drawable.img_start01);
            imgs2.add(R.drawable.img_start02);
            imgs2.add(R.drawable.img_start03);
        }
        viewList = new ArrayList<>();
        inflater = LayoutInflater.from(this);
        // The start button starts hidden. The page listener receives it together with the page
        // count.
        btnStartExperience = (Button) findViewById(R.id.btn_guide_start_experience);
        btnStartExperience.setVisibility(View.GONE);
        // Writes isLogined = true to the "Global" preferences on every open. apply stores it
        // asynchronously.
        SharedPreferences sp = AppContextB.getInstance().getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isLogined", true);
        editor.apply();
        initShowViews(null);
    }

    /**
     * With a null or empty url list, the page count comes from imgs2, so the call from initViews
     * gives 5 or 3 pages. The page list is cleared and the old adapter and listener are dropped
     * first, so repeated calls do not pile up pages.
     */
    private void initShowViews(List<String> img) {
        viewList.clear();
        showPicAdapter = null;
        showPicVPagerListener = null;
        int len;
        if (img != null && img.size() > 0) {
            len = img.size();
        } else {
            len = imgs2.size();
        }
        for (int i = 0; i < len; i++) {
            item = inflater.inflate(R.layout.item, null);
            viewList.add(item);
        }
        // The adapter receives the url list (null on this path) together with the drawable ids and
        // one view per page.
        showPicAdapter = new ShowPicAdapter(SplashActivity.this, viewList, img, imgs2, 0);
        showPicVPagerListener = new ShowPicVPagerListener(view_pager, btnStartExperience, len);
        view_pager.setAdapter(showPicAdapter);
        view_pager.setOnPageChangeListener(showPicVPagerListener);
        // Keeps one page on each side of the current page alive.
        view_pager.setOffscreenPageLimit(1);
    }

    private void showPics(List<String> picUrlsList, List<Integer> chineseImgResList) {
        if (picUrlsList != null) {
            viewList.clear();
            for (int i = 0; i < picUrlsList.size(); i++) {
                item = inflater.inflate(R.layout.item, null);
                viewList.add(item);
            }
            showPicAdapter.setList(picUrlsList);
            showPicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();
    }

    @OnClick({R.id.btn_guide_start_experience})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_guide_start_experience:
                // Finishing after starting login keeps this screen out of the back stack.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }

    }

    @Override
    public void getUrlsListStart() {
        Log.d("", "==>>SplashAct getUrlsListStart");
    }

    @Override
    public void getNotReadAlarm(String response) {

    }

    @Override
    public void getNotReadAlarmField(Throwable e) {

    }

    @Override
    public void getNotReadNoticeCountField(Throwable e) {
    }

    @Override
    public void getNotReadNoticeCountSuccess(Boolean response) {
    }

    @Override
    public void getNotReadNoticeCountStart() {
    }

    @Override
    public void bindingDeviceToken(String response) {
    }

    @Override
    public void bindingDeviceTokenField(Throwable e) {
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

}
