// Stand-in for the com.yuyh.library.imgsel library (not served here): a plain screen built in
// code. The list flow shows the MediaStore images in a grid; the camera flow takes a photo with
// the system camera. Images are cropped (centred, to the configured ratio and size) when asked,
// and the paths go back to the caller under "result".
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImgSelActivity extends Activity {

    static final String EXTRA_LIST_CONFIG = "listConfig";
    static final String EXTRA_CAMERA_CONFIG = "cameraConfig";
    private static final String EXTRA_RESULT = "result";
    private static final String STATE_SELECTED = "selected";
    private static final String STATE_CAPTURE = "capture";
    private static final int REQUEST_CAPTURE = 1;
    private static final int COLUMNS = 3;

    /** What the last list returned, for rememberSelected. */
    private static final ArrayList<String> lastSelected = new ArrayList<>();

    private ISListConfig listConfig;
    private ISCameraConfig cameraConfig;
    private final List<String> paths = new ArrayList<>();
    private ArrayList<String> selected = new ArrayList<>();
    private Uri captureUri;
    private int cellSize;
    private Button confirmButton;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listConfig = (ISListConfig) getIntent().getSerializableExtra(EXTRA_LIST_CONFIG);
        cameraConfig = (ISCameraConfig) getIntent().getSerializableExtra(EXTRA_CAMERA_CONFIG);
        if (savedInstanceState != null) {
            selected = savedInstanceState.getStringArrayList(STATE_SELECTED);
            captureUri = savedInstanceState.getParcelable(STATE_CAPTURE);
        } else if (listConfig != null && listConfig.rememberSelected) {
            selected.addAll(lastSelected);
        }
        if (listConfig == null) {
            if (savedInstanceState == null) {
                capture();
            }
            return;
        }
        getWindow().setStatusBarColor(listConfig.statusBarColor);
        cellSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        setContentView(buildContent());
        loadImages();
        update();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(STATE_SELECTED, selected);
        outState.putParcelable(STATE_CAPTURE, captureUri);
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(listConfig.titleBgColor);
        TextView title = new TextView(this);
        title.setText(listConfig.title);
        title.setTextColor(listConfig.titleColor);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setPadding(24, 0, 24, 0);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        confirmButton = new Button(this);
        if (listConfig.btnText != null) {
            confirmButton.setText(listConfig.btnText);
        } else {
            confirmButton.setText(android.R.string.ok);
        }
        confirmButton.setTextColor(listConfig.btnTextColor);
        confirmButton.setBackgroundColor(Color.TRANSPARENT);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishList(selected);
            }
        });
        bar.addView(confirmButton);
        root.addView(bar);
        TextView allImages = new TextView(this);
        allImages.setText(listConfig.allImagesText);
        allImages.setPadding(24, 12, 24, 12);
        root.addView(allImages);
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listConfig.needCamera && position == 0) {
                    capture();
                } else {
                    choose(paths.get(listConfig.needCamera ? position - 1 : position));
                }
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    /** Newest images first. */
    private void loadImages() {
        paths.clear();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }

    /** Without multiSelect the first tap is the answer; with it a tap toggles up to maxNum. */
    private void choose(String path) {
        if (!listConfig.multiSelect) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishList(one);
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < listConfig.maxNum) {
            selected.add(path);
        }
        update();
    }

    private void update() {
        confirmButton.setVisibility(listConfig.multiSelect ? View.VISIBLE : View.GONE);
        confirmButton.setEnabled(!selected.isEmpty());
        adapter.notifyDataSetChanged();
    }

    private void finishList(ArrayList<String> chosen) {
        lastSelected.clear();
        lastSelected.addAll(chosen);
        ArrayList<String> result = new ArrayList<>();
        for (String path : chosen) {
            result.add(listConfig.needCrop
                    ? crop(path, listConfig.aspectX, listConfig.aspectY, listConfig.outputX, listConfig.outputY)
                    : path);
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    /** The system camera writes the photo into a new MediaStore entry. */
    private void capture() {
        captureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE || captureUri == null) {
            return;
        }
        String path = null;
        if (resultCode == RESULT_OK) {
            Cursor cursor = getContentResolver().query(captureUri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
        } else {
            getContentResolver().delete(captureUri, null, null);
        }
        captureUri = null;
        if (listConfig != null) {
            if (path != null) {
                loadImages();
                choose(path);
            }
        } else if (path == null) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            Intent result = new Intent();
            result.putExtra(EXTRA_RESULT, cameraConfig.needCrop
                    ? crop(path, cameraConfig.aspectX, cameraConfig.aspectY, cameraConfig.outputX, cameraConfig.outputY)
                    : path);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    /**
     * Cuts the largest centred aspectX:aspectY part of the image, scales it to outputX x outputY
     * (the cut's own size when these are not positive) and writes it as a JPEG in the cache
     * directory. Returns the original path when the image cannot be decoded or written.
     */
    private String crop(String path, int aspectX, int aspectY, int outputX, int outputY) {
        // This stub crops in process, always around the centre, so the user never picks the area;
        // the library instead hands the image to the system crop activity.
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null || aspectX <= 0 || aspectY <= 0) {
            return path;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if ((long) width * aspectY > (long) height * aspectX) {
            width = height * aspectX / aspectY;
        } else {
            height = width * aspectY / aspectX;
        }
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        Bitmap scaled = outputX > 0 && outputY > 0
                ? Bitmap.createScaledBitmap(cut, outputX, outputY, true) : cut;
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(out);
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return paths.size() + (listConfig.needCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return listConfig.needCamera && position == 0 ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (listConfig.needCamera && position == 0) {
                ImageView cameraView = convertView != null ? (ImageView) convertView : new ImageView(ImgSelActivity.this);
                cameraView.setImageResource(android.R.drawable.ic_menu_camera);
                cameraView.setScaleType(ImageView.ScaleType.CENTER);
                cameraView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
                return cameraView;
            }
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(ImgSelActivity.this);
                cell.setPadding(6, 6, 6, 6);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
                ImageView imageView = new ImageView(ImgSelActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            String path = paths.get(listConfig.needCamera ? position - 1 : position);
            ISNav.getInstance().getImageLoader().displayImage(ImgSelActivity.this, path, (ImageView) cell.getChildAt(0));
            cell.setBackgroundColor(selected.contains(path) ? listConfig.titleBgColor : Color.TRANSPARENT);
            return cell;
        }
    }
}
