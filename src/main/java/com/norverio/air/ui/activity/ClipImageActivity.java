/*
 * Full-screen image viewer with two modes chosen by the "ImgUrl" extra. With a non-empty URL it
 * shows that picture with only a back icon. Without one it shows PlantImageActivity.tempFile with
 * a save icon and title, and tapping save returns RESULT_OK to the caller.
 */
package com.norverio.air.ui.activity;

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
import com.norverio.air.R;
import com.norverio.air.base.BaseActivity;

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
     * Name of the intent extra holding the image URL; a null or empty value selects the
     * temporary-file mode.
     */
    String imgUrl = "ImgUrl";
    String Position = "Position";
    String Total = "Total";

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_clip_image;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        String imgUrlIn = getIntent().getStringExtra(imgUrl);
        if (!TextUtils.isEmpty(imgUrlIn)) {
            ivAction1.setVisibility(View.VISIBLE);
            ivAction1.setImageResource(R.drawable.ic_back);
            // Disk and memory caching are both off, so a reloaded address or file always shows its
            // current content; a failed load shows the placeholder.
            Glide.with(this)
                    .load(imgUrlIn)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.drawable.air_ic_placeholder)
                    .into(ivPicture);
        } else {
            ivAction1.setVisibility(View.VISIBLE);
            ivAction1.setImageResource(R.drawable.ic_back);
            ivAction2.setVisibility(View.VISIBLE);
            ivAction2.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.air_ic_save));
            tvTitle.setText(R.string.air_save_image);

            Glide.with(this)
                    .load(PlantImageActivity.tempFile)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.drawable.air_ic_placeholder)
                    .into(ivPicture);
        }
    }

    @OnClick({R.id.iv_action_1, R.id.iv_action_2})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_action_1) {
            finish();

        } else if (id == R.id.iv_action_2) {
            // No data is attached; the result only signals that the user chose to save the temp
            // file shown.
            setResult(RESULT_OK);
            finish();

        }
    }
}
