/*
 * An IntentService that downloads an APK from the URL in the DOWNLOAD_URL extra, shows progress in
 * notification 0, and opens the package installer on success. Data is written to a timestamped
 * .tmp file in the external cache folder and renamed to .apk. The file is kept only if its package
 * name and signer set match the installed app, and its name is then stored through MySp. On any
 * exception, the .tmp file is deleted and the notification shows a failure message. createIntent
 * builds the start intent.
 */
package com.norverio.air.helper;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.norverio.air.R;
import com.norverio.air.sp.MySp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class APKDownloadService extends IntentService {

	public static final String TAG = "APKDownloadService";
	public static final String DOWNLOAD_URL = "DOWNLOAD_URL";
	/**
	 * Both are set at the start of onHandleIntent, and updateProgress uses them, so updateProgress
	 * must not run before then.
	 */
	private NotificationManager mNotifyManager;
	private NotificationCompat.Builder mBuilder;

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
	private int count=0;
	private boolean handled = false;
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		count++;
	}

	public Context mContext;//上下文


	@Override
	protected void onHandleIntent(Intent intent) {
         // After the first intent, later intents delivered to this same service instance return
         // here at once, so each instance runs only one download.
         if(handled){
        	 return;
         }
         handled = true;
		mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		mBuilder = new NotificationCompat.Builder(this);

		mBuilder.setContentTitle(getString(getApplicationInfo().labelRes)).setSmallIcon(R.drawable.air_ic_download);

		// Posting 0% before connecting makes the notification appear at once, even while the
		// connection is still being made.
		updateProgress(0);

		String downloadUrl = intent.getStringExtra(DOWNLOAD_URL);
		InputStream is = null;
		FileOutputStream fos = null;
		File file = null;
		try {
			URL url = new URL(downloadUrl);
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setRequestMethod("GET");
			urlConnection.setDoOutput(false);
			urlConnection.setConnectTimeout(30 * 1000);
			urlConnection.setReadTimeout(30 * 1000);
			urlConnection.setRequestProperty("Connection", "Keep-Alive");
			urlConnection.setRequestProperty("Charset", "UTF-8");
			// Asking for an uncompressed body lets Content-Length, when it is sent, count the
			// bytes actually read, which keeps the percentage right.
			urlConnection.setRequestProperty("Accept-Encoding", "identity");

			urlConnection.connect();
			// getContentLength gives -1 when the length is unknown, and the progress then stays at
			// 0 throughout.
			long bytetotal = urlConnection.getContentLength();

			long bytesum = 0;
			int byteread = 0;

			is = urlConnection.getInputStream();
			// If getExternalCacheDir returns null, this throws and the catch below reports the
			// failure.
			File parentFile = getExternalCacheDir().getAbsoluteFile();
			// The .apk and .tmp names each take their own currentTimeMillis reading, so the
			// numbers in them may differ.
			File apkFile = new File(parentFile, getString(R.string.app_name)+System.currentTimeMillis() + ".apk");
			file = new File(parentFile, getString(R.string.app_name)+System.currentTimeMillis() + ".tmp");
			if (file.exists()) {
				file.delete();
			}
			fos = new FileOutputStream(file);

			byte[] buffer = new byte[6 * 1024];
			int oldProgress = 0;
			while ((byteread = is.read(buffer)) != -1) {
				bytesum += byteread;
				fos.write(buffer, 0, byteread);
				// The multiplication is done in long arithmetic before dividing; for example,
				// 1,000,000 of 2,000,000 bytes gives 100,000,000 / 2,000,000 = 50.
				int progress = bytetotal > 0 ? (int) (bytesum * 100L / bytetotal) : 0;
				// 如果进度与之前进度相等，则不更新，如果更新太频繁，否则会造成界面卡顿
				if (progress != oldProgress) {
					updateProgress(progress);
				}
				oldProgress = progress;
			}

			if (apkFile.exists()) {
				apkFile.delete();
			}
			// The rename's result is not read; if the rename fails, the archive check below finds
			// no package and the download is treated as failed.
			file.renameTo(apkFile);
			// On a mismatch, the APK is removed and the throw routes to the failure notification.
			if (!matchesInstalledPackage(apkFile)) {
				apkFile.delete();
				throw new IOException("Downloaded APK does not match the installed package");
			}
			// Only "/" plus the file name is stored, not the folder.
			MySp.putApkInfoString("/" + apkFile.getName());
			Intent intent_file = new Intent(Intent.ACTION_VIEW);
			// 设置文件读写权限
			String[] permission = {"chmod", "644", apkFile.toString()};
			ProcessBuilder builder = new ProcessBuilder(permission);
			Process process = builder.start();
			// Waiting ensures the mode is set before the installer is started.
			process.waitFor();
			process.destroy();

			intent_file.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
			// NEW_TASK is required to start an activity from a Service context.
			intent_file.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent_file.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent_file.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			startActivity(intent_file);
			PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
					intent_file, PendingIntent.FLAG_UPDATE_CURRENT);

			mBuilder.setContentText(getString(R.string.air_download_finish)).setProgress(0, 0, false);
			mBuilder.setContentIntent(contentIntent);
			Notification notification = mBuilder.build();
			// Assigning the flag replaces any others; tapping the notification dismisses it.
			notification.flags = Notification.FLAG_AUTO_CANCEL;
			// Id 0 replaces the progress notification with the finished one.
			mNotifyManager.notify(0, notification);

		} catch (Exception e) {
			e.printStackTrace();
			if (file != null) {
				file.delete();
			}

			mBuilder.setContentText(getString(R.string.air_update_failure)).setProgress(0, 0, false);
			Intent intent2 = new Intent();
			PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
					intent2, PendingIntent.FLAG_CANCEL_CURRENT);
			mBuilder.setContentIntent(contentIntent);
			Notification notification = mBuilder.build();
			mNotifyManager.notify(0, notification);
		} finally {
			// Both streams are closed on every path, and close errors are only printed.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}

	}
	/**
	 * 更新状态栏上进度百分比
	 *
	 * @param percent
	 */
	private void updateProgress(int percent) {
		// The bar runs from 0 to 100, and each call rebuilds and replaces notification 0.
		mBuilder.setContentText(getString(R.string.air_downloading_apk_withprogress, percent)).setProgress(100, percent, false);
		Intent intent = new Intent();
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				intent, PendingIntent.FLAG_CANCEL_CURRENT);
		mBuilder.setContentIntent(contentIntent);

		Notification notification = mBuilder.build();
		mNotifyManager.notify(0, notification);
	}

	/**
	 * Returns false if the archive cannot be parsed, has a different package name, or either side
	 * lacks signatures. Otherwise it returns true only for equal, non-empty signer sets, ignoring
	 * order: signed by A versus installed A gives true, and A and B versus A gives false. A
	 * missing own package throws, which the caller's catch handles.
	 */
	private boolean matchesInstalledPackage(File apkFile) throws PackageManager.NameNotFoundException {
		PackageManager pm = getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
		if (archive == null || !getPackageName().equals(archive.packageName) || archive.signatures == null) {
			return false;
		}
		PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
		if (installed.signatures == null) {
			return false;
		}
		Set<Signature> archiveSigners = new HashSet<>(Arrays.asList(archive.signatures));
		Set<Signature> installedSigners = new HashSet<>(Arrays.asList(installed.signatures));
		return !archiveSigners.isEmpty() && archiveSigners.equals(installedSigners);
	}

	/**
	 * Builds an explicit intent for this service carrying the URL; the caller must start it.
	 */
	public static Intent createIntent(Context context, String downloadUrl) {
		Intent intent = new Intent();
		intent.setClass(context, APKDownloadService.class);
		intent.putExtra(DOWNLOAD_URL, downloadUrl);
		return intent;
	}
}
