// Stand-in for the com.imnjh.imagepicker library (not served here): a plain picker screen built
// in code. It lists the MediaStore images in a grid, optionally takes a new photo through the
// system camera, and returns the chosen file paths.
package com.imnjh.imagepicker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's picker, which offers image preview and cropping, this screen only selects
 * from one grid of every MediaStore image, and a tap picks or toggles the image directly.
 */
public class PickerActivity extends Activity {

    /** ArrayList of the chosen file paths in the result intent. */
    public static final String EXTRA_RESULT = "result";
    public static final int MODE_MULTI = 1;

    static final String EXTRA_LIMIT = "limit";
    static final String EXTRA_COLUMNS = "columns";
    static final String EXTRA_CAMERA = "camera";
    static final String EXTRA_MODE = "mode";

    private static final int REQUEST_CAPTURE = 1;
    private static final String STATE_SELECTED = "selected";
    private static final String STATE_CAPTURE = "capture";

    private final List<String> paths = new ArrayList<>();
    private ArrayList<String> selected = new ArrayList<>();
    private int limit;
    private int columns;
    private boolean camera;
    private boolean multi;
    private Uri captureUri;
    private int cellSize;
    private TextView countView;
    private Button doneButton;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limit = getIntent().getIntExtra(EXTRA_LIMIT, 1);
        columns = Math.max(1, getIntent().getIntExtra(EXTRA_COLUMNS, 3));
        camera = getIntent().getBooleanExtra(EXTRA_CAMERA, false);
        multi = getIntent().getIntExtra(EXTRA_MODE, 0) == MODE_MULTI;
        if (savedInstanceState != null) {
            selected = savedInstanceState.getStringArrayList(STATE_SELECTED);
            captureUri = savedInstanceState.getParcelable(STATE_CAPTURE);
        }
        cellSize = getResources().getDisplayMetrics().widthPixels / columns;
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
        bar.setBackgroundColor(SImagePicker.config.toolbarColor);
        countView = new TextView(this);
        countView.setTextColor(Color.WHITE);
        countView.setPadding(24, 0, 24, 0);
        bar.addView(countView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        countView.setGravity(Gravity.CENTER_VERTICAL);
        doneButton = new Button(this);
        doneButton.setText(android.R.string.ok);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(selected);
            }
        });
        bar.addView(doneButton);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        GridView grid = new GridView(this);
        grid.setNumColumns(columns);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (camera && position == 0) {
                    capture();
                } else {
                    choose(paths.get(camera ? position - 1 : position));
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

    /** In single mode the first tap is the answer; in multi mode a tap toggles up to the limit. */
    private void choose(String path) {
        if (!multi) {
            finishWith(new ArrayList<>(Collections.singletonList(path)));
        } else if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < limit) {
            selected.add(path);
        }
        update();
    }

    private void update() {
        countView.setText(multi ? selected.size() + "/" + limit : "");
        doneButton.setVisibility(multi ? View.VISIBLE : View.GONE);
        doneButton.setEnabled(!selected.isEmpty());
        adapter.notifyDataSetChanged();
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
        if (resultCode != RESULT_OK) {
            getContentResolver().delete(captureUri, null, null);
            captureUri = null;
            return;
        }
        String path = null;
        Cursor cursor = getContentResolver().query(captureUri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        captureUri = null;
        if (path != null) {
            loadImages();
            choose(path);
        }
    }

    private void finishWith(ArrayList<String> result) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return paths.size() + (camera ? 1 : 0);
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
            return camera && position == 0 ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (camera && position == 0) {
                ImageView cameraView = convertView != null ? (ImageView) convertView : new ImageView(PickerActivity.this);
                cameraView.setImageResource(android.R.drawable.ic_menu_camera);
                cameraView.setScaleType(ImageView.ScaleType.CENTER);
                cameraView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
                return cameraView;
            }
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(PickerActivity.this);
                cell.setPadding(6, 6, 6, 6);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
                cell.addView(SImagePicker.config.imageLoader.createImageView(PickerActivity.this),
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            String path = paths.get(camera ? position - 1 : position);
            SImagePicker.config.imageLoader.bindImage((ImageView) cell.getChildAt(0),
                    Uri.fromFile(new File(path)), cellSize, cellSize);
            cell.setBackgroundColor(selected.contains(path) ? SImagePicker.config.toolbarColor : Color.TRANSPARENT);
            return cell;
        }
    }
}
