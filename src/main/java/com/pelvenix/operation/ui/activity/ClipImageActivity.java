/*
 * Shows a single image in one of two modes chosen by the "ImgUrl" extra. With a non-empty path it
 * only displays that image with a back button. Without one, it shows PlantImageActivity.tempFile
 * with a save button and a save title. Save returns RESULT_OK to the caller, while back returns
 * without setting a result.
 */
package com.pelvenix.operation.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;

//
//  裁剪图片界面
//
public class ClipImageActivity extends BaseActivity {


    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    
    /**
     * This is the key of the intent extra holding the image path or URL.
     */
    String imgUrl = "ImgUrl";
    String Position = "Position";
    String Total = "Total";

    @Override
    public int getLayoutId() {
        return R.layout.activity_clip_image;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        String imgPath = getIntent().getStringExtra(imgUrl);
        // A missing or empty extra selects the save mode based on the temporary file.
        if (!TextUtils.isEmpty(imgPath)) {
            ivAction1.setVisibility(View.VISIBLE);
            ivAction1.setImageResource(R.drawable.ic_back);
            // Both caches are skipped, so each open decodes the image's current content even when
            // the same path was shown before.
            Glide.with(this)
                    .load(imgPath)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)// 不做磁盘缓存
                    .skipMemoryCache(true) // 禁止内存缓存
                    .error(R.drawable.ic_placeholder)
                    .into(ivPicture);
        } else {
            ivAction1.setVisibility(View.VISIBLE);
            ivAction1.setImageResource(R.drawable.ic_back);
            ivAction2.setVisibility(View.VISIBLE);
            ivAction2.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_save));
            tvTitle.setText(R.string.save_image);
            // This reads a static file field of PlantImageActivity and relies on it being set
            // before this screen opens.
            Glide.with(this).load(PlantImageActivity.tempFile)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)// 不做磁盘缓存
                    .skipMemoryCache(true) // 禁止内存缓存
                    .error(R.drawable.ic_placeholder)
                    .into(ivPicture);
        }
    }

    @OnClick({R.id.iv_action_1, R.id.iv_action_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                // Finishing without setResult makes the caller receive RESULT_CANCELED.
                ClipImageActivity.this.finish();
                break;
            case R.id.iv_action_2:
                // 确认保存，通知调用方
                setResult(RESULT_OK);
                ClipImageActivity.this.finish();
                break;
        }
    }
}
