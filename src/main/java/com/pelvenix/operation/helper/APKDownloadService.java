/*
 * IntentService that downloads an APK from the URL in the DOWNLOAD_URL extra and shows progress in
 * a single notification. The file is written to a .tmp file in the external cache, renamed to .apk
 * and its name stored through MySp. It is then made readable with chmod and handed to the
 * installer through an ACTION_VIEW intent, which also becomes the tap action of the final
 * notification. Any exception deletes the temp file and replaces the notification with a failure
 * message.
 */
package com.pelvenix.operation.helper;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.pelvenix.operation.R;
import com.pelvenix.operation.sp.MySp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class APKDownloadService extends IntentService {
    public static final String TAG = "APKDownloadService"; //$NON-NLS-1$
    public static final String DOWNLOAD_URL = "DOWNLOAD_URL"; //$NON-NLS-1$
    public Context mContext;

    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * Counts intents received since the service was created; only the first is handled until
     * onDestroy resets it to 0.
     */
    private int count = 0;

    /**
     * Constructor
     */
    public APKDownloadService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        count = 0;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Pre-increment: the first intent makes count 1 and proceeds, and any intent queued behind
        // it makes it 2 or more and is dropped.
        if (++count > 1) {
            return;
        }
        //起个通知
        mNotifyManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this);
        String streamName = getString(getApplicationInfo().labelRes);
        final int iconId = R.drawable.ic_download;
        mBuilder.setContentTitle(streamName).setSmallIcon(iconId);
        // This must come after mNotifyManager and mBuilder are set, because updateProgress uses
        // both.
        updateProgress(0);
        HttpURLConnection urlConn = null;
        InputStream is = null;
        FileOutputStream os = null;
        File tempApkFile = null;
        final URL url;
        try {
            String downloadUrl = intent.getStringExtra(DOWNLOAD_URL);
            url = new URL(downloadUrl);
            urlConn = (HttpURLConnection) url.openConnection();
            urlConn.setRequestMethod("GET"); //$NON-NLS-1$
            urlConn.setDoOutput(false);
            urlConn.setConnectTimeout(30 * 1000);
            urlConn.setReadTimeout(30 * 1000);
            urlConn.setRequestProperty("Connection", "Keep-Alive");
            urlConn.setRequestProperty("Charset", "UTF-8");
            // Asks for an uncompressed body so that the content length counts the same bytes the
            // loop reads.
            urlConn.setRequestProperty("Accept-Encoding", "identity");
            urlConn.connect();
            // getContentLength gives -1 when the length is unknown, and then the percent stays at
            // 0 for the whole download.
            long total = urlConn.getContentLength();
            long downloaded = 0;
            int percent, temp = 0;

            is = urlConn.getInputStream();
            //获取缓存目录
            File cacheDir = getExternalCacheDir().getAbsoluteFile();
            File outputImage = new File(cacheDir,getString(R.string.app_name)+ System.currentTimeMillis() +".apk");
            // The two currentTimeMillis calls may return different values, so the .tmp and .apk
            // stamps can differ; only the .apk name is stored.
            tempApkFile =  new File(cacheDir,getString(R.string.app_name)+ System.currentTimeMillis() +".tmp");
            if(tempApkFile.exists())
                tempApkFile.delete();
            os = new FileOutputStream(tempApkFile);

            byte[] buffer = new byte[6 * 1024];
            for (int len = is.read(buffer); len != -1; len = is.read(buffer)) {
                downloaded += len;
                os.write(buffer, 0, len);

                // Long arithmetic avoids overflowing 100 * downloaded. Example: with 12,288 of
                // 1,000,000 bytes read, 1,228,800 / 1,000,000 = 1, which differs from 0, so the
                // notification shows 1%. Chunks that do not change the whole percent are skipped.
                percent = total > 0 ? (int) (100 * downloaded / total) : temp;
                if (percent == temp) {
                    continue;
                }
                temp = percent;
                //update download notify
                updateProgress(temp);
            }
            // Any file with the target name is removed before the rename.
            if(outputImage.exists())
                outputImage.delete();
            tempApkFile.renameTo(outputImage);

            // Only "/" plus the file name is stored, not the cache directory.
            MySp.putApkInfoString("/"+ outputImage.getName());

            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            // Mode 644 lets other apps read the file, so the installer opened with the file Uri
            // can read it; waitFor blocks until chmod exits.
            String[] command ={"chmod", "644",outputImage.toString()};
            ProcessBuilder builder =new ProcessBuilder(command);
            Process process = builder.start();
            process.waitFor();
            process.destroy();
            intent1.setDataAndType(Uri.fromFile(outputImage), "application/vnd.android.package-archive");
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent1.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // The installer opens at once, and the same intent also becomes the notification's tap
            // action below.
            startActivity(intent1);

            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentText(getString(R.string.download_finish)).setProgress(0, 0, false);
            mBuilder.setContentIntent(contentIntent);
            Notification notification = mBuilder.build();
            // Assigning replaces the flags, so the notification is dismissed when tapped.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            mNotifyManager.notify(0, notification);

        } catch (Exception e) {
            e.printStackTrace();
            // Only the temp file is removed on failure; an .apk that was already renamed stays.
            if (tempApkFile != null) {
                tempApkFile.delete();
            }
            mBuilder.setContentText(getString(R.string.update_failure)).setProgress(0, 0, false);
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
            mBuilder.setContentIntent(contentIntent);

            Notification notification = mBuilder.build();
            mNotifyManager.notify(0, notification);
        } finally {
            // The streams are closed on both the success and failure paths.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Each call posts under id 0, so it replaces the one notification instead of adding another.
     */
    private void updateProgress(int percent) {
        mBuilder.setContentText(getString(R.string.downloading_apk_withprogress, percent)).setProgress(100, percent, false);

        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        mBuilder.setContentIntent(contentIntent);

        mNotifyManager.notify(0, mBuilder.build());
    }

    /**
     * Create intent
     *
     * @param context     Context
     * @param downloadUrl DOWNLOAD_URL
     * @return intent
     */
    public static Intent createIntent(Context context, String downloadUrl) {
        // The URL travels under DOWNLOAD_URL, which onHandleIntent reads; a null URL makes new URL
        // throw and leads to the failure notification.
        Intent intent = new Intent();
        intent.setClass(context, APKDownloadService.class);
        intent.putExtra(DOWNLOAD_URL, downloadUrl);
        return intent;
    }
}
