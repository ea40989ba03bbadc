/*
 * Shows a plant's current picture and lets the user replace it with a camera shot or a gallery
 * pick, which is then cropped, compressed and uploaded. The overflow icon opens a bottom popup,
 * and each choice checks runtime permissions before it starts the camera or the picker for a
 * result. Both paths go through onActivityResult into the crop screen. A successful crop starts a
 * background upload, and on success the result is posted on the EventBus before the screen closes.
 * The static tempFile is the image handle shared by these steps: the camera writes into it, a
 * gallery pick replaces it, and the upload reads it.
 */
package com.norverio.air.ui.activity;

import android.Manifest;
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
import com.nanchen.compresshelper.CompressHelper;
import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.response.SendPicsResponse;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.event.UploadPlantImageEvent;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.L;
import com.norverio.air.utils.Utils;
import com.norverio.air.utils.ViewUtils;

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
     * Extra and saved-state key for the image path shown on open; PLANTUID keys the plant id that
     * is sent with the upload.
     */
    private static final String FATHPATH = "FATHPATH";
    private static final String PLANTUID = "PLANTUID";
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    /**
     * Image handled by the camera, crop and upload steps. It is static and public, so it outlives
     * the activity instance and is reachable from other classes, and it is also saved in instance
     * state under the key tempFile.
     */
    public static File tempFile;
    private final int REQUEST_CODE_ASK_PERMISSIONS = 1;
    private final int REQUEST_CODE_ASK_PERMISSIONS_PHOTO = 2;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    private String filePath;
    private String plantUid;
    private UIHelper uiHelper;
    /**
     * Handle to the running upload, kept so onDestroy can unsubscribe and stop the result from
     * reaching a finished activity.
     */
    private Subscription uploadSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_plant_image;
    }


    /**
     * Starts the screen for one plant; filePath may be empty, in which case the placeholder
     * drawable is shown.
     */
    public static void launch(Context context, String plantUid, String filePath) {
        Intent intent = new Intent(context, PlantImageActivity.class);
        intent.putExtra(FATHPATH, filePath);
        intent.putExtra(PLANTUID, plantUid);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        uiHelper = UIHelper.attachToActivity(this);
        // On first start the values come from the launch intent; after recreation they come from
        // the bundle written in onSaveInstanceState, which uses the same keys.
        if (savedInstanceState == null) {
            filePath = getIntent().getStringExtra(FATHPATH);
            plantUid = getIntent().getStringExtra(PLANTUID);
        } else {
            filePath = savedInstanceState.getString(FATHPATH);
            plantUid = savedInstanceState.getString(PLANTUID);
        }
        // Must run before any camera request, because gotoCamera builds its content URI from
        // tempFile.
        createCameraTempFile(savedInstanceState);

        // Glide loads either the placeholder resource or the path, and falls back to the
        // placeholder if loading the path fails.
        Glide.with(mContext).load(TextUtils.isEmpty(filePath) ? R.drawable.air_ic_placeholder : filePath)
                .error(R.drawable.air_ic_placeholder).into(ivPicture);

        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction2.setVisibility(View.VISIBLE);
        ivAction2.setImageResource(R.drawable.air_ic_more_horiz_black_24dp);
        tvTitle.setText(R.string.air_plant_image);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even though the field is static, so a recreated activity reuses the file the
        // camera was told to write into instead of creating a fresh timestamped one.
        outState.putSerializable("tempFile", tempFile);
        outState.putString(FATHPATH, filePath);
        outState.putString(PLANTUID, plantUid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no crop has completed yet, so nothing was ever subscribed.
        if (uploadSubscription != null) {
            uploadSubscription.unsubscribe();
        }
        uiHelper.destroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAPTURE://调用相机后返回
                // The camera wrote its photo straight into tempFile through EXTRA_OUTPUT, so the
                // crop step needs nothing from the returned intent.
                if (resultCode == RESULT_OK) {
                    //用相机返回的照片去调用剪切
                    gotoClipActivity();
                }
                break;
            case REQUEST_PICK:  //调用图库后返回
                if (resultCode == RESULT_OK) {
                    // Only the picked image's URI comes back; it is resolved to a file path
                    // because the later steps work on tempFile as a File.
                    Uri uri = data.getData();
                    String realPath = getRealFilePathFromUri(uri);
                    if (realPath == null) {
                        Utils.toast(R.string.air_failed);
                        break;
                    }
                    // Replaces the camera file with the picked file, so the upload reads the
                    // gallery image where it is stored.
                    tempFile = new File(realPath);
                    gotoClipActivity();

                }
                break;
            case REQUEST_CROP_PHOTO://剪切图片返回

                if (resultCode == RESULT_OK) {
                    // The progress overlay stays up until onNext or onError hides it.
                    uiHelper.showDarkProgress();
                    // Shows tempFile before the upload result is known; the crop screen was
                    // started without extras, and tempFile is what is displayed and uploaded here.
                    Glide.with(mContext).load(tempFile).error(R.drawable.air_ic_placeholder).into(ivPicture);
                    uploadSubscription = Observable.fromCallable(new Callable<String[]>() {
                        @Override
                        public String[] call() throws Exception {
                            String actionPicName = tempFile.getName();
                            // Cleared first so that a failed upload leaves no path behind; it is
                            // set again only on a successful response.
                            AppContextC.filePath = "";
                            Log.d("", "==>>SendPic:picNmae=" + actionPicName);
                            File filedic = new File(tempFile.getAbsolutePath());
                            // Scales the image to fit within 720 by 960, encodes it as JPEG at
                            // quality 80 and writes it under the name plantPhoto in the app's
                            // external pictures directory.
                            File file = new CompressHelper.Builder(mContext)
                                    .setMaxWidth(720f) // 最大宽度为720
                                    .setMaxHeight(960f) // 最大高度为960
                                    .setQuality(80)    // 压缩质量为80
                                    .setFileName("plantPhoto") // 压缩后的文件名
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                                    .setDestinationDirectoryPath(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                    .build()
                                    .compressToFile(filedic);
                            Bitmap bmpNow = BitmapFactory.decodeFile(file.getAbsolutePath());
                            String filedicAbsolutePath = tempFile.getAbsolutePath();
                            // The compressed bitmap becomes bytes and then Base64 with DEFAULT
                            // flags, which wraps the text with line breaks; the same string is
                            // both sent and returned for the event.
                            String base64String = Base64.encodeToString(Utils.Bitmap2Bytes(bmpNow), Base64.DEFAULT);
                            // A blocking Retrofit call, which works here because the callable runs
                            // on the io scheduler; the image goes out as a data URI with the jpeg
                            // prefix.
                            Response<SendPicsResponse> response = JsonHttpClient.getInstence().getJsonApiService().sendPics(AuthManager.getInstance().getUser().getUserUid(), plantUid, "data:image/jpeg;base64," + base64String).execute();
                            // Recycled once its bytes are encoded, which frees the bitmap memory
                            // before the response is checked.
                            bmpNow.recycle();
                            // Success needs both a successful HTTP status and a response code of 0
                            // in the body; anything else falls through to the null return.
                            if (response.isSuccessful() && (response.body().getResponeData() == 0)) {
                                // The stored path is that of tempFile, not of the compressed copy.
                                AppContextC.filePath = filedicAbsolutePath;
                                return new String[]{filedicAbsolutePath, base64String};
                            }
                            // A null result is delivered to onNext, which treats it as a failure;
                            // thrown exceptions go to onError instead.
                            return null;
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<String[]>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Any exception from compression, decoding or the request ends
                                    // here; it only shows a failure toast, and the screen stays
                                    // open.
                                    L.e(e);
                                    uiHelper.hideDarkProgress();
                                    Utils.toast(R.string.air_failed);
                                }

                                @Override
                                public void onNext(String[] o) {
                                    uiHelper.hideDarkProgress();
                                    // o[0] is the tempFile path, so an empty entry also counts as
                                    // a failure.
                                    if (o == null || TextUtils.isEmpty(o[0])) {
                                        Utils.toast(R.string.air_failed);
                                    } else {
                                        UploadPlantImageEvent event = new UploadPlantImageEvent();
                                        event.setImage(o[0]);
                                        event.setPlantUid(plantUid);
                                        event.setBase64(o[1]);
                                        // Subscribers receive the new image path, the plant id and
                                        // the Base64 data, and then this screen closes.
                                        EventBus.getDefault().post(event);
                                        Utils.toast(R.string.air_success);
                                        finish();
                                    }
                                }
                            });
                }
                break;
        }
    }


    /***
     * 根据uri来得到文件的全称
     */
    public String getRealFilePathFromUri(Uri selectedVideoUri) {
        // Returns null when the URI is null, when its scheme is neither file nor content, or when
        // the media query gives no row or no DATA column; onActivityResult then shows a failure
        // toast.
        if (selectedVideoUri == null) {
            return null;
        }
        String selectedVideoPath = null;
        Cursor cursor;
        String scheme = selectedVideoUri.getScheme();
        // A URI without a scheme is treated like a plain file path.
        if (scheme == null)
            selectedVideoPath = selectedVideoUri.getPath();
        else if ("file".equals(scheme)) {
            selectedVideoPath = selectedVideoUri.getPath();
        } else if ("content".equals(scheme)) {
            // Content URIs are resolved through the MediaStore DATA column of the first row; the
            // cursor is closed whether or not a row is found.
            cursor = getApplicationContext().getContentResolver().query(selectedVideoUri,
                    new String[]{MediaStore.Images.ImageColumns.DATA},
                    null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex > -1) {
                        selectedVideoPath = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        return selectedVideoPath;
    }


    /***
     * 去剪切
     */
    public void gotoClipActivity() {
        // Always reports back as REQUEST_CROP_PHOTO, and no extras are passed with the intent.
        startActivityForResult(new Intent(this, ClipImageActivity.class), REQUEST_CROP_PHOTO);
    }

    private void createCameraTempFile(Bundle savedInstanceState) {
        // After recreation the saved file is reused; otherwise a new name is built from the
        // current time in milliseconds, such as <millis>.jpg in the image folder of the external
        // cache directory.
        if (savedInstanceState != null && savedInstanceState
                .containsKey("tempFile")) {
            tempFile = (File) savedInstanceState
                    .getSerializable("tempFile");
        } else {
            tempFile = new File(checkDirPath(getExternalCacheDir()
                    .getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
        }
    }

    private String checkDirPath(String dirPath) {
        // Returns an empty string for an empty path; otherwise it creates the missing directory
        // chain and returns the path unchanged.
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
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_action_1) {
            finish();
        } else if (id == R.id.iv_action_2) {

            // Demo accounts can view the picture but are stopped before the source chooser opens.
            if (Utils.isDemo()) {
                Utils.toast(R.string.air_do_not_edit);
                return;
            }
            uploadImage();
        }
    }


    private void uploadImage() {
        final View parent = LayoutInflater.from(this).inflate(R.layout.air_layout_popupwindow, null);
        TextView cameraBtn = parent.findViewById(R.id.btn_camera);
        TextView photoBtn = parent.findViewById(R.id.btn_photo);
        TextView cancelBtn = parent.findViewById(R.id.btn_cancel);

        final PopupWindow popupWindow = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        View v = LayoutInflater.from(this).inflate(R.layout.air_activity_main, null);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        // The activity window is dimmed to half opacity while the popup is visible; the dismiss
        // listener restores full opacity after any button or an outside touch.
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
                // The permission check either opens the camera directly or first requests
                // permissions; the popup is dismissed in both cases.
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

    /**
     * 从相册选择图片
     */
    private void gotoPhoto() {
        // ACTION_PICK on the external images collection, wrapped in a chooser titled with the
        // choose-photo string; the result comes back as REQUEST_PICK.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent albumPickIntent = Intent.createChooser(photoPickerIntent,
                getString(R.string.air_choose_photo));
        startActivityForResult(albumPickIntent, REQUEST_PICK);
    }

    private void gotoCamera() {
        try {
            Uri imageUri;
            // FileProvider turns tempFile into a content URI the camera app can write to.
            // getUriForFile throws if the authority or the file's folder is not covered by a
            // provider declaration, and such failures are only logged, so no camera opens.
            imageUri = FileProvider.getUriForFile(AppContextC.getInstance(),
                    "com.pelvenix.soloar_profit" + ".provider",
                    tempFile);
            Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //启动相机程序
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            //开启临时权限
            intentFromCapture.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivityForResult(intentFromCapture, REQUEST_CAPTURE);
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }


    /**
     * @Title: getCameraPermission
     * @Description: 获取拍照权限
     */
    private void getCameraPermission() {
        // Runtime permissions exist from API 23 on; on older releases the install-time grants
        // apply and the camera opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            int hasCameraPermission = mContext.checkSelfPermission(Manifest.permission.CAMERA);
            int hasReadExternalStoragePermission = mContext.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            // Both CAMERA and READ_EXTERNAL_STORAGE must be held. If either is missing, both are
            // requested together, and the outcome arrives in onRequestPermissionsResult under
            // REQUEST_CODE_ASK_PERMISSIONS.
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED
                    || hasReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_PERMISSIONS);
            } else {
                gotoCamera();
            }
        } else {
            gotoCamera();
        }
    }

    /**
     * @Title: getPhotoPermission
     * @Description: 获取选择照片权限
     */
    private void getPhotoPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            int hasReadExternalStoragePermission = mContext.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int hasWriteExternalStoragePermission = mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The gallery path needs read and write storage access; if either is missing, both are
            // requested under REQUEST_CODE_ASK_PERMISSIONS_PHOTO.
            if (hasReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED
                    || hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_PERMISSIONS_PHOTO);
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
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // The decision reads the first grant result, which is CAMERA in the requested
                // order; a denial shows a hint dialog whose button closes the screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    gotoCamera();
                } else {
                    ViewUtils.buildSimpleDialog(PlantImageActivity.this, getString(R.string.air_hint), getString(R.string.air_hint_open_camera), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).show();
                }
                break;
            case REQUEST_CODE_ASK_PERMISSIONS_PHOTO:
                // Reads the first result, READ_EXTERNAL_STORAGE here; a denial likewise ends in a
                // dialog whose button finishes the activity.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    gotoPhoto();
                } else {
                    ViewUtils.buildSimpleDialog(PlantImageActivity.this, getString(R.string.air_hint), getString(R.string.air_permission_photo), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).show();
                }
                break;
            default:
                // Other request codes go to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


}
