/*
 * Shows a plant's current image and lets the user replace it with a camera shot or a gallery pick.
 * The flow runs from the more icon, through a bottom popup and a runtime permission check, to the
 * camera or picker, then a crop screen, then an upload. Each step returns through onActivityResult
 * or onRequestPermissionsResult, keyed by its request code. The static tempFile carries the image
 * between steps: the camera writes it, a gallery pick repoints it, and the upload reads it. A
 * successful upload posts EventBus events and closes the screen.
 */
package com.pelvenix.operation.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.SendPicsResponse;
import com.pelvenix.operation.base.BaseActivity;
import com.norverio.air.event.AddPlantEvent;
import com.norverio.air.event.UploadPlantImageEvent;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.utils.AppLog;
import com.pelvenix.operation.utils.L;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.utils.ViewUtils;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlantImageActivity extends BaseActivity {

    /**
     * Static, so it is reachable without an instance. onSaveInstanceState and createCameraTempFile
     * carry it across recreation, so the camera's output target survives while the camera app is
     * in front.
     */
    public static File tempFile;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private UIHelper uiHelper;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    /**
     * Request codes 100 to 102 are matched in onActivityResult. The permission codes 1 and 2
     * further down are a separate set, handled by onRequestPermissionsResult.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    /**
     * Intent extra keys written by launch and read back in initViews.
     */
    private static final String FATHPATH = "FATHPATH";
    private static final String PLANTUID = "PLANTUID";
    private static final int REQUEST_CROP_PHOTO = 102;
    private String plantUid;
    private String filePath;
    /**
     * Holds the running upload so onDestroy can unsubscribe from it. Only the latest upload is
     * kept.
     */
    private Subscription uploadSubscription;
    private final int REQUEST_CODE_ASK_PERMISSIONS = 1;
    private final int REQUEST_CODE_ASK_PERMISSIONS_PHOTO = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_plant_image;
    }


    /**
     * Starts the screen for one plant. path is the image shown first; it may be empty, and then
     * the placeholder is shown.
     */
    public static void launch(Context context, String plantUid, String path) {
        Intent intent = new Intent(context, PlantImageActivity.class);
        intent.putExtra(FATHPATH, path);
        intent.putExtra(PLANTUID, plantUid);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        uiHelper = UIHelper.attachToActivity(this);

        // Extras are read on every start, since the intent survives recreation; onSaveInstanceState
        // stores nothing but tempFile.
        filePath = getIntent().getStringExtra(FATHPATH);
        plantUid = getIntent().getStringExtra(PLANTUID);


        // Must run before any capture so gotoCamera has a target file. A restored state keeps the
        // earlier file instead of minting a new name.
        createCameraTempFile(savedInstanceState);

        // Glide gets either the placeholder resource or the path string. A path that fails to load
        // falls back to the same placeholder.
        Glide.with(mContext)
                .load(TextUtils.isEmpty(filePath) ? R.drawable.ic_placeholder : filePath)
                .error(R.drawable.ic_placeholder)
                .into(ivPicture);

        // The header reuses generic action icons: the first is back, and the second opens the
        // image source popup (see onClick).
        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setImageResource(R.drawable.ic_back);

        ivAction2.setVisibility(View.VISIBLE);
        ivAction2.setImageResource(R.drawable.ic_more_horiz_black_24dp);
        tvTitle.setText(R.string.plant_image);

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key matches the one read in createCameraTempFile.
        outState.putSerializable("tempFile", tempFile);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the main-thread callbacks from toasting, posting events or finishing
        // after the screen is gone.
        if (uploadSubscription != null) {
            uploadSubscription.unsubscribe();
        }
        uiHelper.destroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The camera wrote straight into tempFile through the EXTRA_OUTPUT uri, so nothing is
            // read from the result intent here.
            case REQUEST_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    gotoClipActivity();
                }
                break;
            case REQUEST_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    // tempFile now points at the gallery file itself, not a cache copy. A content
                    // Uri with no DATA value gives a null path, and the pick is then dropped.
                    String pickedPath = getRealFilePathFromUri(uri);
                    if (pickedPath == null) {
                        Utils.toast(R.string.update_plant_image_failed);
                        break;
                    }
                    tempFile = new File(pickedPath);
                    gotoClipActivity();
                }
                break;
            // The crop result is taken from tempFile, not from data.
            case REQUEST_CROP_PHOTO://readjust
                if (resultCode == Activity.RESULT_OK) {
                    // The new image is shown before the upload finishes. If the upload then fails,
                    // the image stays on screen alongside a failure toast.
                    uiHelper.showDarkProgress();
                    Glide.with(mContext)
                            .load(tempFile)
                            .error(R.drawable.ic_placeholder)
                            .into(ivPicture);

                    // Compresses, encodes and uploads on Schedulers.io(), then reports on the main
                    // thread. The callable returns {path, base64 body} on success. It returns null
                    // when the HTTP call is unsuccessful or the response data is nonzero. RxJava 1
                    // passes that null to onNext, where it becomes the failure toast.
                    uploadSubscription = Observable.fromCallable(new Callable<String[]>() {
                        @Override
                        public String[] call() throws Exception {
                            String picNmae = tempFile.getName();
                            // This field is shared app-wide. It is cleared before the attempt and
                            // set to the path only after the server accepts the image, so any
                            // other reader sees an empty value during a failed upload and after
                            // it.
                            AppContextB.filePath = "";
                            Log.d("", "==>>SendPic:picNmae=" + picNmae);
                            File f = new File(tempFile.getAbsolutePath());
                            // The compressed copy is written to the app's external Pictures
                            // directory under the name plantPhoto, at most 720 by 960 at JPEG
                            // quality 80. It is then decoded back into a Bitmap for encoding.
                            Bitmap b = BitmapFactory.decodeFile(new CompressHelper.Builder(mContext)
                                    .setMaxWidth(720f)
                                    .setMaxHeight(960f)
                                    .setQuality(80)
                                    .setFileName("plantPhoto")
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .setDestinationDirectoryPath(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                    .build().compressToFile(f).getAbsolutePath());
                            // The path returned and stored is tempFile's, not the compressed
                            // file's.
                            String picPath = tempFile.getAbsolutePath();
                            // Base64.DEFAULT wraps its output with line breaks. The same string is
                            // both sent and returned as result[1].
                            String picFullPath = Base64.encodeToString(Utils.Bitmap2Bytes(b), Base64.DEFAULT);
                            // execute() is a blocking Retrofit call; that is workable here only
                            // because the callable runs off the main thread. The image goes out as
                            // a data URI with a JPEG base64 prefix.
                            Response<SendPicsResponse> sendPicsResponse = JsonHttpClient.getInstence().getJsonApiService().
                                    sendPics(AuthManager.getInstance().getUser().getUserUid(), plantUid, "data:image/jpeg;base64," + picFullPath).execute();
                            b.recycle();
                            if (sendPicsResponse.isSuccessful()) {
                                // A response data value of 0 is the only one treated as accepted.
                                if (sendPicsResponse.body().getResponeData() == 0) {
                                    AppContextB.filePath = picPath;
                                    String[] s = new String[2];
                                    s[0] = picPath;
                                    s[1] = picFullPath;
                                    return s;
                                } else {
                                    return null;
                                }
                            } else {
                                return null;
                            }
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<String[]>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Failures from compression, decoding or the network arrive
                                    // here; the progress is hidden and a failure toast is shown.
                                    L.e(e);
                                    uiHelper.hideDarkProgress();
                                    Utils.toast(R.string.update_plant_image_failed);
                                }

                                @Override
                                public void onNext(String[] result) {
                                    uiHelper.hideDarkProgress();
                                    // Covers both the null return and an empty path.
                                    if (result == null || TextUtils.isEmpty(result[0])) {
                                        Utils.toast(R.string.update_plant_image_failed);
                                        return;
                                    }
                                    // Listeners receive the path, the plant id and the bare base64
                                    // without the data URI prefix. AddPlantEvent follows, and
                                    // finish runs last, so the screen closes only on success.
                                    UploadPlantImageEvent uploadPlantImageEvent = new UploadPlantImageEvent();
                                    uploadPlantImageEvent.setImage(result[0]);
                                    uploadPlantImageEvent.setPlantUid(plantUid);
                                    uploadPlantImageEvent.setBase64(result[1]);
                                    EventBus.getDefault().post(uploadPlantImageEvent);
                                    Utils.toast(R.string.update_plant_image_success);
                                    EventBus.getDefault().post(new AddPlantEvent());
                                    finish();
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    public String getRealFilePathFromUri(Uri contentUri) {
        if (null == contentUri) return null;
        String uriStr = contentUri.getScheme();
        String filePath = null;
        if (uriStr == null) {
            filePath = contentUri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(uriStr)) {
            filePath = contentUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(uriStr)) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // The query may return a null cursor; a non-null one is closed whether or not a row
            // was found.
            Cursor cursor = getApplicationContext().getContentResolver().query(contentUri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (columnIndex > -1) {
                        filePath = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * The crop screen is started with no extras. On RESULT_OK, the REQUEST_CROP_PHOTO branch takes
     * its result from tempFile.
     */
    public void gotoClipActivity() {
        Intent intent = new Intent(this, ClipImageActivity.class);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * A fresh start names the file after the current time in milliseconds plus .jpg, inside the
     * external cache image folder, and creates the folder first.
     */
    private void createCameraTempFile(Bundle savedInstanceState) {
        if ((savedInstanceState != null) && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            tempFile = new File(checkDirPath(getExternalCacheDir().getPath() + "/image/"),
                    System.currentTimeMillis() + ".jpg");
        }

    }

    /**
     * Creates the folder if it is absent and returns the same path. An empty input returns an
     * empty string.
     */
    private String checkDirPath(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }

    @OnClick({R.id.iv_action_2, R.id.iv_action_1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.iv_action_2:
                // Demo accounts get a toast and no popup.
                if (Utils.isDemo()) {
                    Utils.toast(R.string.do_not_edit);
                    return;
                }
                uploadImage();
                break;
        }
    }

    /**
     * Shows the source chooser at the bottom and dims the window to half opacity; the dismiss
     * listener restores full opacity. Each source button starts its own permission check and then
     * dismisses the popup.
     */
    private void uploadImage() {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
        TextView cameraBtn = (TextView) v.findViewById(R.id.btn_camera);
        TextView photoBtn = (TextView) v.findViewById(R.id.btn_photo);
        TextView cancelBtn = (TextView) v.findViewById(R.id.btn_cancel);
        final PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击空白处时，隐藏掉pop窗口
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        View parent = LayoutInflater.from(this).inflate(R.layout.activity_main, null);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        cameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCameraPermission();
                popupWindow.dismiss();
            }
        });
        photoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPhotoPermission();
                popupWindow.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private void gotoPhoto() {
        // Runs ACTION_PICK over external images, wrapped in a chooser. The resulting Uri is
        // resolved in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.choose_photo)), REQUEST_PICK);
    }

    /**
     * The camera writes into tempFile through a FileProvider content Uri with read and write
     * grants. getUriForFile throws IllegalArgumentException when the file lies outside the
     * provider's configured paths. Any exception here is only logged, and no camera opens.
     */
    private void gotoCamera() {
        try {
            Uri uri = FileProvider.getUriForFile(AppContextB.getInstance(),
                    "com.pelvenix.soloar_profit.provider", tempFile);
            //启动拍摄
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            cameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(cameraIntent, REQUEST_CAPTURE);
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    /**
     * Below API 23, permissions are granted at install, so the camera opens directly. From API 23,
     * both CAMERA and READ_EXTERNAL_STORAGE must be granted; if either is missing, both are
     * requested with REQUEST_CODE_ASK_PERMISSIONS.
     */
    private void getCameraPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionCheck = mContext.checkSelfPermission(
                    Manifest.permission.CAMERA);
            int readExternalStorag = mContext.checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED ||
                    readExternalStorag != PackageManager.PERMISSION_GRANTED) {
                //权限还没有授予，需要在这里写申请权限的代码
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_PERMISSIONS);
            } else {
                gotoCamera();
            }
        } else {
            gotoCamera();
        }
    }

    /**
     * Same pattern for the gallery: it checks read and write external storage and requests both
     * under REQUEST_CODE_ASK_PERMISSIONS_PHOTO.
     */
    private void getPhotoPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            int writeExternal = mContext.checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            int readExternalStorag = mContext.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writeExternal != PackageManager.PERMISSION_GRANTED ||
                    readExternalStorag != PackageManager.PERMISSION_GRANTED) {
                //权限还没有授予，需要在这里写申请权限的代码
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_PERMISSIONS_PHOTO);
            } else {
                gotoPhoto();
            }
        } else {
            gotoPhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, so nothing runs.
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS://相机权限
                // Only the first entry decides; 0 equals PackageManager.PERMISSION_GRANTED. A
                // denial shows a dialog whose button closes the screen.
                if (grantResults[0] == 0) {
                    gotoCamera();
                } else {
                    ViewUtils.buildSimpleDialog(this, getString(R.string.hint),
                            getString(R.string.hint_open_camera),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    PlantImageActivity.this.finish();
                                }
                            }).show();
                }
                break;
            case REQUEST_CODE_ASK_PERMISSIONS_PHOTO:
                if (grantResults[0] == 0) {
                    gotoPhoto();
                } else {
                    ViewUtils.buildSimpleDialog(this, getString(R.string.hint),
                            getString(R.string.permission_photo),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    PlantImageActivity.this.finish();
                                }
                            }).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

}
