/*
 * Process-wide singleton with two jobs. init starts three requests that fill the time zone,
 * country and currency lists, each reply replacing its list's contents on the main thread; callers
 * hold live references to these lists, so they only see data once the answers arrive.
 * getAppVersion asks for the newest Android version, compares it with the installed one, and
 * offers a newer one in a dialog. When the user accepts, that dialog stores its download address
 * for dowload to hand to APKDownloadService.
 */
package com.pelvenix.operation.manager;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.helper.APKDownloadService;
import com.pelvenix.operation.model.CountryStore;
import com.pelvenix.operation.model.Currency;
import com.norverio.air.model.Zone;
import com.pelvenix.operation.utils.AppLog;
import com.pelvenix.operation.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists that the plant forms pick from (time zones, countries, currencies), loaded from the server
 * by init, and the app update check and download.
 */
public class GlobalDataManager {

    /**
     * Created lazily by the synchronized getInstance and shared afterwards.
     */
    private static GlobalDataManager instance;

    /**
     * Final lists that are cleared and refilled in place, never swapped, so references that
     * callers got earlier stay valid and see the new contents.
     */
    private final List<Zone> zoneList = new ArrayList<>();
    private final List<CountryStore> countryStoreList = new ArrayList<>();
    private final List<Currency> currencyList = new ArrayList<>();

    /**
     * The download address of the newer version that getAppVersion found.
     */
    private String apkUrl;

    public static synchronized GlobalDataManager getInstance() {
        if (instance == null) {
            instance = new GlobalDataManager();
        }
        return instance;
    }

    /**
     * Loads the three lists again; each replaces its old content when its answer arrives.
     */
    public void init() {
        // All three requests use the same language setting, so the lists come back in one
        // language.
        String lang = Utils.getLanguageEnv();
        // The anonymous TypeToken subclasses keep the element types that Gson needs to decode each
        // list.
        load(JsonHttpClient.getInstence().getJsonApiService().getTimeZoneList(lang), zoneList, new TypeToken<List<Zone>>() {
        }.getType());
        load(JsonHttpClient.getInstence().getJsonApiService().getCountryList(lang), countryStoreList, new TypeToken<List<CountryStore>>() {
        }.getType());
        load(JsonHttpClient.getInstence().getJsonApiService().getCurrencyList(lang), currencyList, new TypeToken<List<Currency>>() {
        }.getType());
    }

    /**
     * Runs the request on the io scheduler and handles the answer on the main thread, so the
     * target list is only changed there. On an error, or on a reply that fails the check, the old
     * contents stay.
     */
    private <T> void load(rx.Observable<JsonObject> request, final List<T> target, final java.lang.reflect.Type type) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // A reply counts only when error_code is "0" and a data key is present;
                        // anything else is ignored silently.
                        if (jsonObject == null || !isSuccess(jsonObject) || !jsonObject.has("data")) {
                            return;
                        }
                        List<T> list = new Gson().fromJson(jsonObject.get("data"), type);
                        // A null result, for example data holding JSON null, leaves the list
                        // untouched rather than emptying it.
                        if (list != null) {
                            target.clear();
                            target.addAll(list);
                        }
                    }
                });
    }

    /**
     * Accepts error_code given as the string "0" or the number 0, since getAsString returns "0"
     * for both; a missing or null code counts as failure.
     */
    private static boolean isSuccess(JsonObject jsonObject) {
        JsonElement code = jsonObject.get("error_code");
        return code != null && !code.isJsonNull() && "0".equals(code.getAsString());
    }

    /**
     * Returns "" for a missing key or JSON null, so callers can test the result with
     * TextUtils.isEmpty.
     */
    private static String getString(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    public List<Zone> getZoneList() {
        return zoneList;
    }

    public List<CountryStore> getCountryStoreList() {
        return countryStoreList;
    }

    public List<Currency> getCurrencyList() {
        return currencyList;
    }

    /**
     * Asks the server for the newest version. A newer one is offered in a dialog; type 1 (a check
     * the user asked for) also tells when this version is the newest.
     */
    public void getAppVersion(final Context context, final int type) {
        // Asks for the newest version on the io scheduler and handles the answer on the main
        // thread.
        JsonHttpClient.getInstence().getJsonApiService().getAppVersion("Android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Only type 1 gives feedback on failure; any other type fails silently.
                        if (type == 1) {
                            Utils.toast(R.string.network_error);
                        }
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // data must be a JSON object because version, url and description are read
                        // from it.
                        if (jsonObject == null || !isSuccess(jsonObject) || !jsonObject.has("data") || !jsonObject.get("data").isJsonObject()) {
                            if (type == 1) {
                                Utils.toast(R.string.data_error);
                            }
                            return;
                        }
                        JsonObject data = jsonObject.getAsJsonObject("data");
                        String version = getString(data, "version");
                        String url = getString(data, "url");
                        // Needs an address and a strictly newer version: server "V1.3" against
                        // installed "1.2.9" gives 3 > 2, so the dialog opens; an equal version
                        // gives 0 and, for type 1, the latest-version toast.
                        if (!TextUtils.isEmpty(url) && compareVersion(version, Utils.getPackageVersionName()) > 0) {
                            // Kept here because the dialog's button and a later permission result
                            // both reach dowload without arguments.
                            apkUrl = url;
                            showUpdateDialog(context, version, getString(data, "description"));
                        } else if (type == 1) {
                            Utils.toast(R.string.latest_version);
                        }
                    }
                });
    }

    private void showUpdateDialog(final Context context, String version, String description) {
        // Skips the dialog when its Activity is already finishing; a non-Activity context goes
        // straight to the builder.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("V" + version)
                .setMessage(description)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without storage permission the screen asks for it (request 10004) and
                        // calls dowload from its result.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context instanceof Activity
                                && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ((Activity) context).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, 10004);
                        } else {
                            dowload();
                        }
                    }
                })
                .show();
    }

    /**
     * Positive when v1 is newer than v2, comparing the dot-separated numbers in turn.
     */
    static int compareVersion(String v1, String v2) {
        // An empty v1 is never newer, even when v2 is empty too, so a reply without a version
        // offers no update.
        if (TextUtils.isEmpty(v1)) {
            return -1;
        }
        if (TextUtils.isEmpty(v2)) {
            return 1;
        }
        // Cuts any prefix before the first digit and everything from the first character that is
        // neither a digit nor a dot: "V1.2.10-beta" becomes "1.2.10", split into 1, 2 and 10.
        String[] a = v1.replaceFirst("^[^0-9]*", "").replaceAll("[^0-9.].*", "").split("\\.");
        String[] b = v2.replaceFirst("^[^0-9]*", "").replaceAll("[^0-9.].*", "").split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Missing or empty parts count as 0, so "1.2" equals "1.2.0", and "1.2.10" beats
            // "1.2.9" because parts compare as numbers, not text.
            int x = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * Starts downloading the version that getAppVersion offered.
     */
    public void dowload() {
        // Does nothing before getAppVersion has stored an address, or when the application
        // instance is not available.
        if (TextUtils.isEmpty(apkUrl) || AppContextB.getInstance() == null) {
            return;
        }
        Intent intent = new Intent(AppContextB.getInstance(), APKDownloadService.class);
        intent.putExtra(APKDownloadService.DOWNLOAD_URL, apkUrl);
        // The download runs in APKDownloadService, started from the application context rather
        // than the screen that showed the dialog.
        AppContextB.getInstance().startService(intent);
    }
}
