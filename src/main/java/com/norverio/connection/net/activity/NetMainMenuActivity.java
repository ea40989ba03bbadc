/*
 * Browses the cloud menu tree one level per activity instance. The instance started by launch
 * carries the session extras and applies them through NetMainActivity.applySession; deeper
 * instances, started by openMenu, carry only a parent id and leaf flag and rely on the session
 * AuthManager already holds. A non-leaf level chains two requests, non-leaf menus then leaf menus,
 * and lists them together; a leaf level lists its parameters with a field and save button each.
 * Requests go through NetMainActivity.call and one CompositeSubscription released in onDestroy.
 */
package com.norverio.connection.net.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norverio.connection.R;
import com.norverio.connection.common.base.AuthManager;
import com.norverio.connection.common.base.BaseActivity;
import com.norverio.connection.common.bean.NetListBean;
import com.norverio.connection.common.bean.User;
import com.norverio.connection.net.api.JsonApiService;
import com.norverio.connection.net.api.JsonHttpClient;
import com.norverio.connection.net.response.GetParaRemoteSettingCommonDataListResponse;
import com.norverio.connection.utils.CommonUtils;
import com.norverio.connection.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Cloud remote settings of one inverter through the menu calls: the menu tree comes from the
 * cloud (getNonLeafMenu and getLeafMenu below a parent, "" for the top); a leaf menu lists its
 * parameters (getParaRemoteSettingCommonDataList), each saved on its own
 * (saveCommonParaRemoteSetting). Menus marked isPwd "1" ask for their password first
 * (checkMenuPwd). Values can be saved only with remote permission 0 (full rights).
 */
public class NetMainMenuActivity extends BaseActivity {
    /**
     * Menu id whose children this instance shows, or whose parameters when LEAF is set.
     */
    private static final String EXTRA_PARENT_ID = "PARENT_ID";
    private static final String EXTRA_LEAF = "LEAF";
    /**
     * Used when the intent has no parent id, as for the instance started by launch.
     */
    private static final String ROOT_MENU = "";

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private LinearLayout content;

    public static void launch(Context context, String baseUrl, String appProjectName, String deviceSn, String deviceType,
                              String userTypeEN, String cloudUserType, String userUid, String token, int remotePermission) {
        // Reuses NetMainActivity.fill so the extras carry the keys applySession reads.
        context.startActivity(NetMainActivity.fill(new Intent(context, NetMainMenuActivity.class), baseUrl, appProjectName, deviceSn,
                deviceType, userTypeEN, cloudUserType, userUid, token, remotePermission));
    }

    /**
     * Opens a menu below the current one; the session stays as it is.
     */
    private void openMenu(NetListBean bean) {
        Intent intent = new Intent(this, NetMainMenuActivity.class);
        intent.putExtra(EXTRA_PARENT_ID, bean.getMenuId());
        // isLeaf 1 makes the new instance list parameters; any other value lists submenus.
        intent.putExtra(EXTRA_LEAF, bean.getIsLeaf() == 1);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Only the first instance has the base URL extra; deeper ones skip applySession, which
        // would otherwise set the user's serial, token and other fields to null from their missing
        // extras.
        if (getIntent().hasExtra(NetMainActivity.EXTRA_BASE_URL)) {
            NetMainActivity.applySession(getIntent());
        }
        ScrollView scrollView = new ScrollView(this);
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(content);
        setContentView(scrollView);
        String parentId = getIntent().getStringExtra(EXTRA_PARENT_ID);
        // LEAF defaults to false, so an intent without it shows menus.
        if (getIntent().getBooleanExtra(EXTRA_LEAF, false)) {
            loadParams(parentId);
        } else {
            loadMenus(parentId == null ? ROOT_MENU : parentId);
        }
    }

    private JsonApiService api() {
        return JsonHttpClient.getInstence().getJsonApiService();
    }

    private void loadMenus(String parentId) {
        User user = AuthManager.getInstance().getUser();
        showProgress();
        subscriptions.add(NetMainActivity.call(api().getNonLeafMenu(user.getUserUid(), user.getToken(), user.getDeviceSn(), parentId,
                CommonUtils.getNowDateShort()), response -> {
            // On failure the server message is shown and the leaf request is never sent.
            if (!response.isSuccess()) {
                hideProgress();
                ToastUtils.showShort(response.getError_msg());
                return;
            }
            // Non-leaf menus come first, with leaves appended by the second reply; a leaf failure
            // still shows the non-leaf list.
            final List<NetListBean> menus = new ArrayList<>();
            if (response.getData() != null) {
                menus.addAll(response.getData());
            }
            // Sent only from inside the first reply's handler, so the merged list keeps that
            // order; progress is hidden once both replies are in.
            subscriptions.add(NetMainActivity.call(api().getLeafMenu(user.getUserUid(), user.getToken(), user.getDeviceSn(), parentId,
                    CommonUtils.getNowDateShort(), ""), leaves -> {
                hideProgress();
                if (leaves.isSuccess() && leaves.getData() != null) {
                    menus.addAll(leaves.getData());
                }
                showMenus(menus);
            }));
        }));
    }

    private void showMenus(List<NetListBean> menus) {
        // Clears the previous rows so a reload replaces them.
        content.removeAllViews();
        if (menus == null) {
            return;
        }
        for (final NetListBean bean : menus) {
            TextView row = new TextView(this);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setText(bean.getName());
            row.setOnClickListener(v -> {
                // Menus with isPwd "1" open only after checkMenuPwd succeeds; any other value
                // opens directly.
                if ("1".equals(bean.getIsPwd())) {
                    askPassword(bean);
                } else {
                    openMenu(bean);
                }
            });
            content.addView(row);
        }
    }

    private void askPassword(final NetListBean bean) {
        final EditText editText = new EditText(this);
        // Masked text input; the password is sent untrimmed.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(this)
                .setTitle(bean.getName())
                .setView(editText)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    User user = AuthManager.getInstance().getUser();
                    // The check sends the menu id, not the device serial; on success the same
                    // openMenu runs as for a menu without password.
                    subscriptions.add(NetMainActivity.call(api().checkMenuPwd(user.getUserUid(), user.getToken(), bean.getMenuId(),
                            editText.getText().toString()), response -> {
                        if (response.isSuccess()) {
                            openMenu(bean);
                        } else {
                            ToastUtils.showShort(response.getError_msg());
                        }
                    }));
                })
                .show();
    }

    private void loadParams(String menuId) {
        User user = AuthManager.getInstance().getUser();
        showProgress();
        subscriptions.add(NetMainActivity.call(api().getParaRemoteSettingCommonDataList(user.getUserUid(), user.getToken(),
                user.getDeviceSn(), menuId, "0", ""), response -> {
            hideProgress();
            if (!response.isSuccess()) {
                ToastUtils.showShort(response.getError_msg());
                return;
            }
            // Null data leaves an empty page, since showParams returns right after clearing.
            showParams(response.getData());
        }));
    }

    private void showParams(List<GetParaRemoteSettingCommonDataListResponse.Param> params) {
        content.removeAllViews();
        if (params == null) {
            return;
        }
        // Read from the user each time the list is built; with any value but 0 the fields are
        // disabled and save buttons GONE.
        boolean canSet = AuthManager.getInstance().getUser().getRemotePermission() == 0;
        for (final GetParaRemoteSettingCommonDataListResponse.Param param : params) {
            TextView label = new TextView(this);
            // The unit is appended in parentheses when present: name "Voltage" with unit "V" gives
            // "Voltage (V)"; a null unit shows the name alone.
            label.setText(param.getUnit() == null ? param.getName() : param.getName() + " (" + param.getUnit() + ")");
            final EditText value = new EditText(this);
            value.setText(param.getValue());
            value.setEnabled(canSet);
            Button save = new Button(this);
            save.setText(R.string.local_save);
            save.setVisibility(canSet ? View.VISIBLE : View.GONE);
            // Each lambda holds its own param and EditText and reads the text at click time, so it
            // saves that row's current value.
            save.setOnClickListener(v -> save(param, value.getText().toString().trim()));
            content.addView(label);
            content.addView(value);
            content.addView(save);
        }
    }

    /**
     * Hides the progress on error, since call only toasts.
     */
    private <T> Observable<T> hidingProgress(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> hideProgress());
    }

    private void save(GetParaRemoteSettingCommonDataListResponse.Param param, String value) {
        // An empty value, after trimming, is refused before any request.
        if (value.isEmpty()) {
            ToastUtils.showShort(R.string.local_setting_param_isNull);
            return;
        }
        User user = AuthManager.getInstance().getUser();
        showProgress();
        // The parameter's commAddress, transferId and componentId from the list reply say what is
        // written; the reply is handled as in NetMainActivity.showResult.
        subscriptions.add(NetMainActivity.call(hidingProgress(api().saveCommonParaRemoteSetting(user.getUserUid(), user.getToken(), user.getDeviceSn(),
                param.getCommAddress(), value, param.getTransferId(), param.getComponentId())), response -> {
            hideProgress();
            if (response.isSuccess()) {
                ToastUtils.showShort(R.string.local_set_success);
            } else if (response.getError_msg() != null) {
                ToastUtils.showShort(response.getError_msg());
            } else {
                ToastUtils.showShort(R.string.local_set_failed);
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending menu, password and save requests when the screen closes.
        subscriptions.unsubscribe();
    }
}
