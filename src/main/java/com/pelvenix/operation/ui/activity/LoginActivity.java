/*
 * Login screen. It checks the typed credentials and hands them to LoginPresenter, which reports
 * back through loginStarted, loginSuccess and loginFailed; on success the account is saved and
 * MainActivity opens. Remembered credentials are prefilled from GlobalSharedPreference, and a
 * dropdown lists stored accounts, kept as a JSON list, which can be picked, deleted one at a time
 * or cleared. The screen also toggles a static server-region flag, asks for fine location to
 * record coordinates in AppContextB, and puts the local-connection screen behind a password
 * dialog. Back leaves through a class looked up by name.
 */
package com.pelvenix.operation.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.base.ApiConstants;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.helper.OnItemClickedListener;
import com.pelvenix.operation.manager.ActivityManager;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.model.LoginAccount;
import com.pelvenix.operation.sp.GlobalSharedPreference;
import com.pelvenix.operation.ui.presenter.LoginPresenter;
import com.pelvenix.operation.ui.view.IImageUrlsView;
import com.pelvenix.operation.ui.view.ILoginView;
import com.pelvenix.operation.utils.AppLog;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.utils.ViewUtils;
import com.pelvenix.operation.widget.DarkProgressDialog;
import com.pelvenix.operation.widget.InputEditDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norverio.connection.net.activity.ConnectTypeActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity implements ILoginView, IImageUrlsView {
    String userUid;
    /**
     * Value written to loginType for a login typed by the user; the demo login writes an empty
     * string instead.
     */
    String LOGINBYNORMAL = "3";
    String loginType = "";

    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_node_select)
    ImageView ivNodeSelect;
    @BindView(R.id.tv_stations)
    TextView btnStations;
    @BindView(R.id.tv_register_station)
    TextView btnRegisterStation;
    @BindView(R.id.tv_forget_password)
    TextView tv_forget_password;
    @BindView(R.id.tv_sms)
    TextView tv_sms;
    @BindView(R.id.iv_accounts)
    ImageView iv_accounts;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.iv_pass)
    ImageView iv_pass;
    @BindView(R.id.btn_local_connect)
    Button btnLocalConnect;

    private DarkProgressDialog darkProgressDialog;
    private PopupWindow selectPopupWindow;

    private LoginPresenter loginPresenter;
    private GlobalSharedPreference mGlobalSharedPreference;
    private long mExitTime;
    /**
     * Request code used by the location request and matched again in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    private InputEditDialog inputEditDialog;


    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginPresenter = new LoginPresenter(this);
        ViewUtils.setTransparentStatusBar(this);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // Enter or D-pad center in the username field jumps to the password field with the caret
        // at its end. Only ACTION_DOWN is handled, so the matching key-up does not fire a second
        // time.
        etUsername.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                    etPassword.requestFocus();
                    etPassword.performClick();
                    etPassword.setSelection(etPassword.getText().length());
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * 监听后退键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event goes to backToMain, and returning true consumes it; repeats
        // from a held key fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            backToMain();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Exit needs two presses within 2000 ms. mExitTime starts at 0, so the first press always
        // shows the toast. Example: a press at t=0 toasts and records t=0; a press at t=1500
        // finishes all activities and ends the process; a press at t=2500 only toasts again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Utils.toastShort(R.string.exit_app);
            mExitTime = System.currentTimeMillis();
        } else {
            ActivityManager.getInstance().finishAllActivity();
            System.exit(0);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            darkProgressDialog = new DarkProgressDialog(this);
            mGlobalSharedPreference = new GlobalSharedPreference();

            // Prefill happens before the username TextWatcher is added below; that watcher clears
            // the password, so adding it earlier would wipe the remembered password.
            if (mGlobalSharedPreference.isRememberPwd()) {
                etUsername.setText(mGlobalSharedPreference.getUsername());
                etPassword.setText(mGlobalSharedPreference.getPassword());
                etUsername.setSelection(etUsername.length());// 将光标移至文字末尾
            }
            // Runs after the read, so remembering is switched on for the next launch whatever the
            // stored flag was.
            mGlobalSharedPreference.setRememberPwd(true);

            tv_forget_password.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            tv_forget_password.getPaint().setAntiAlias(true);

            String accounts = new GlobalSharedPreference().getAccounts();
            // With no stored accounts the dropdown arrow is hidden, so the account popup cannot be
            // opened.
            if (TextUtils.isEmpty(accounts)) {
                iv_accounts.setVisibility(View.GONE);
            }
            getLocationPermission();

            etUsername.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any change to the username empties the password. This is why code that fills
                    // both fields always sets the username first.
                    etPassword.setText("");
                }
            });

            // Both branches reset the HTTP client's service, and the node icon and SMS-login link
            // follow the static isChina flag.
            if (ApiConstants.isChina) {
                JsonHttpClient.getInstence().cleanService();
                ivNodeSelect.setImageResource(R.drawable.china);
                tv_sms.setVisibility(View.VISIBLE);
            } else {
                JsonHttpClient.getInstence().cleanService();
                ivNodeSelect.setImageResource(R.drawable.abroad);
                tv_sms.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, not only on the first creation.
        AppContextB.isLoginOut = true;

    }

    private void getLocationPermission() {
        // From API 23 on, fine location must be granted at runtime. Without it the method requests
        // it and returns, and the location is read later in onRequestPermissionsResult. Below API
        // 23 it is read at once.
        if (Build.VERSION.SDK_INT >= 23) {
            int hasWriteContactsPermission = mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            Log.d("", "==>>hasWriteContactsPermission:" + hasWriteContactsPermission);
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_CODE_ASK_PERMISSIONS);
                return;
            }
        }
        getLocationWithSystemApi(true);
    }


    private void getLocationWithSystemApi(boolean isSuccess) {
        Location location = Utils.getLocationWithSystemApi(this);
        Log.d("", "==>>location:" + location);
        // A fix is stored only when both coordinates are non-zero. A reading with latitude exactly
        // 0 is treated as no fix, and the previous AppContextB values stay.
        if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            AppContextB.currLatitude = latitude;
            AppContextB.currLongitude = longitude;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // 若请求被取消，则结果数组为空。
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getLocationWithSystemApi(true);
                } else {
                    Utils.toastShort(R.string.map_permission);
                }
                break;
            case 10004:
                // This branch needs at least two results and checks only the first before starting
                // the download.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GlobalDataManager.getInstance().dowload();
                } else {
                    Utils.toast(R.string.permission_white_read);
                }
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    @Override
    public void loginStarted() {
        // Guards against showing the progress dialog twice when login starts again while it is
        // already up.
        if (darkProgressDialog != null && !darkProgressDialog.isShowing()) {
            darkProgressDialog.show();
        }
    }


    @Override
    public void loginSuccess() {
        String username = etUsername.getText().toString();
        String password = etPassword.getText().toString();
        // Saved only when both fields hold text; the presenter decides how the account is stored.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            if (loginPresenter != null) {
                loginPresenter.saveAccount(username, password);

            }
        }

        darkProgressDialog.dismiss();
        Utils.toast(R.string.login_toast_login_success);
        // Login type 1 is recorded before MainActivity opens, and this screen is finished so back
        // does not return to it.
        Utils.setLoginType(1);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void loginFailed(String errorMsg) {
        darkProgressDialog.dismiss();
        // Only a null or empty message produces the generic failure toast; a non-empty message
        // gets no toast here.
        if (errorMsg == null || TextUtils.isEmpty(errorMsg)) {
            Utils.toast(R.string.failed);
        }
    }

    @OnClick({R.id.btn_login, R.id.iv_node_select, R.id.tv_sms, R.id.tv_stations, R.id.tv_register_station, R.id.tv_forget_password,
            R.id.iv_accounts, R.id.iv_pass, R.id.btn_local_connect, R.id.tv_back})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            String username = etUsername.getText().toString();
            String password = etPassword.getText().toString();
            // Username is checked before password, so with both empty only the username prompt is
            // shown.
            if (TextUtils.isEmpty(username)) {
                Utils.toast(R.string.register_message_enter_username);
                return;
            }
            if (TextUtils.isEmpty(password)) {
                Utils.toast(R.string.register_message_enter_login_password);

                return;
            }
            loginType = LOGINBYNORMAL;
            loginPresenter.login(username, password);

        } else if (id == R.id.tv_stations) {
            loginType = "";
            // Demo login uses fixed credentials and leaves loginType empty. Because the fields may
            // be empty, loginSuccess then skips saving the account.
            loginPresenter.login("demo", "1234");
        } else if (id == R.id.tv_register_station) {
            ToastUtils.setGravity(Gravity.CENTER,0,0);
            ToastUtils.showShort(R.string.please_register_at_the_web);
        } else if (id == R.id.tv_forget_password) {
            startActivity(new Intent(this, RetrievePasswordActivity.class));
        } else if (id == R.id.iv_accounts) {
            // Tapping the arrow while the popup shows closes it; otherwise the arrow flips up and
            // the popup is built again from storage.
            if (selectPopupWindow != null && selectPopupWindow.isShowing()) {
                selectPopupWindow.dismiss();
                iv_accounts.setImageResource(R.drawable.login_jump_down);
            } else {
                iv_accounts.setImageResource(R.drawable.login_jump_up);
                showPopWindow();
            }
        } else if (id == R.id.iv_pass) {
            // Switches between a visible and a hidden password type. Any input type other than 144
            // counts as hidden, so the first tap shows the text. The caret is moved to the end
            // because changing the input type resets the selection.
            if (etPassword.getInputType() != 144) {
                iv_pass.setImageResource(R.drawable.see);
                etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                etPassword.setSelection(etPassword.getText().length());
            } else {
                iv_pass.setImageResource(R.drawable.nosee);
                etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                etPassword.setSelection(etPassword.getText().length());
            }

        } else if (id == R.id.iv_node_select) {
            // Flips the static region flag shared with the rest of the app and resets the HTTP
            // client's service so later requests follow the new region. The icon and SMS-link
            // visibility match the branch used in initViews.
            if (ApiConstants.isChina) {
                ApiConstants.isChina = false;
                JsonHttpClient.getInstence().cleanService();
                ivNodeSelect.setImageResource(R.drawable.abroad);
                tv_sms.setVisibility(View.GONE);
            } else {
                ApiConstants.isChina = true;
                JsonHttpClient.getInstence().cleanService();
                ivNodeSelect.setImageResource(R.drawable.china);
                tv_sms.setVisibility(View.VISIBLE);
            }

        } else if (id == R.id.tv_sms) {
            startActivity(new Intent(this, SMSLoginActivity.class));
            // This screen is finished, so the SMS login screen replaces it.
            finish();
        } else if (id == R.id.btn_local_connect) {
            showPasswordDialog();
        } else if (id == R.id.tv_back) {
            backToMain();
        }
    }


    private void backToMain() {
        try {
            // The target activity is found by its full class name at runtime. If the class is
            // absent, only the stack trace is printed, yet this activity still finishes below.
            Class cl = Class.forName("com.pelvenix.soloar_profit.MainActivity");
            Intent intent = new Intent(this, cl);
            startActivity(intent);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        finish();

    }

    private void showPopWindow() {
        // Accounts are stored as a JSON array of LoginAccount and parsed fresh each time the popup
        // opens. loginAccounts is the working copy that the callbacks below edit and then write
        // back.
        String accounts = new GlobalSharedPreference().getAccounts();
        Type listType = new TypeToken<ArrayList<LoginAccount>>() {
        }.getType();
        final List<LoginAccount> loginAccounts = new Gson().fromJson(accounts, listType);

        //设置contentView
        View root = getLayoutInflater().inflate(R.layout.view_pop_list, null);
        ListView listView = root.findViewById(R.id.list);
        final AccountAdapter optionsAdapter = new AccountAdapter(loginAccounts);
        listView.setAdapter(optionsAdapter);
        // The clear-all footer is added only when there is at least one account.
        if (loginAccounts.size() > 0) {
            View footView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.item_view_clear_all, null);
            listView.addFooterView(footView);
            footView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    etUsername.setText("");
                    etPassword.setText("");
                    // The list is emptied in memory, the adapter reloads, and an empty JSON array
                    // is written back. The remembered username and password are blanked so the
                    // next launch does not prefill them.
                    loginAccounts.clear();
                    optionsAdapter.setData(loginAccounts);
                    new GlobalSharedPreference().setAccounts(new Gson().toJson(loginAccounts));
                    if (loginAccounts.isEmpty()) {
                        iv_accounts.setVisibility(View.INVISIBLE);
                    }
                    mGlobalSharedPreference.setUsername("");
                    mGlobalSharedPreference.setPassword("");
                    if (selectPopupWindow != null && selectPopupWindow.isShowing()) {
                        selectPopupWindow.dismiss();
                    }

                }
            });
        }

        optionsAdapter.setOnAccountDeletedListener(new OnItemClickedListener() {
            @Override
            public void onClicked(int position) {
                Utils.toast(R.string.account_deleted);
                // If the deleted account is the one in the username field (compared after
                // trimming), both fields are cleared. The position comes from the row, so the
                // lookup happens before the removal.
                if (loginAccounts.get(position).getAccount().equals(etUsername.getText().toString().trim())) {
                    etUsername.setText("");
                    etPassword.setText("");
                }
                loginAccounts.remove(position);
                // The adapter keeps its own copy of the list, so every change to loginAccounts
                // must be followed by setData to show it.
                optionsAdapter.setData(loginAccounts);
                new GlobalSharedPreference().setAccounts(new Gson().toJson(loginAccounts));
                if (loginAccounts.isEmpty()) {
                    iv_accounts.setVisibility(View.INVISIBLE);
                }
                // After a deletion the remembered credentials fall back to the first remaining
                // account. Example: deleting "b" from [a, b] makes "a" the prefill for the next
                // launch; deleting the last one blanks both.
                if(loginAccounts!=null && loginAccounts.size()>0){
                    mGlobalSharedPreference.setUsername(loginAccounts.get(0).getAccount());
                    mGlobalSharedPreference.setPassword(loginAccounts.get(0).getPassword());
                }else{
                    mGlobalSharedPreference.setUsername("");
                    mGlobalSharedPreference.setPassword("");
                }
            }
        });
        optionsAdapter.setOnAccountSelectedListener(new OnItemClickedListener() {
            @Override
            public void onClicked(int position) {
                // Username is set before password so the username watcher's clearing happens
                // before the password is filled.
                etUsername.setText(loginAccounts.get(position).getAccount());
                etPassword.setText(loginAccounts.get(position).getPassword());
                etUsername.setSelection(etUsername.length());
                if (selectPopupWindow != null && selectPopupWindow.isShowing()) {
                    selectPopupWindow.dismiss();
                }
            }
        });

        // Width is screen width minus 54 dp. The popup is focusable, and a background together
        // with outside-touchable lets a tap outside dismiss it.
        selectPopupWindow = new PopupWindow(root, ViewUtils.getDeviceScreenWidth() - ViewUtils.getPxFromDp(54), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        selectPopupWindow.setOutsideTouchable(true);
        selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the arrow however the popup closes: outside tap, row selection, clear-all
                // or the arrow itself.
                iv_accounts.setImageResource(R.drawable.login_jump_down);
            }
        });
        // Drops below the username field, shifted 3 dp left and 4 dp up.
        selectPopupWindow.showAsDropDown(etUsername, ViewUtils.getPxFromDp(-3), -ViewUtils.getPxFromDp(4));

    }

    /**
     * The device-token, unread-alarm and unread-notice callbacks required by the view interfaces
     * do nothing on this screen.
     */
    @Override
    public void bindingDeviceToken(String s) {

    }

    @Override
    public void bindingDeviceTokenField(Throwable e) {

    }

    @Override
    public void getNotReadAlarm(String s) {
    }

    @Override
    public void getNotReadAlarmField(Throwable e) {
    }

    @Override
    public void getNotReadNoticeCountStart() {

    }

    @Override
    public void getNotReadNoticeCountSuccess(Boolean aBoolean) {

    }

    @Override
    public void getNotReadNoticeCountField(Throwable e) {

    }


    /**
     * 帐号适配器
     */
    class AccountAdapter extends BaseAdapter {
        /**
         * The adapter owns its own list, filled by copying in the constructor and in setData, so
         * edits to the caller's list show only after setData.
         */
        private List<LoginAccount> loginAccounts = new ArrayList<>();
        private OnItemClickedListener onAccountSelectedListener;
        private OnItemClickedListener onAccountDeletedListener;

        public AccountAdapter(List<LoginAccount> loginAccounts) {
            this.loginAccounts.clear();
            this.loginAccounts.addAll(loginAccounts);
        }

        public void setData(List<LoginAccount> loginAccounts) {
            this.loginAccounts.clear();
            this.loginAccounts.addAll(loginAccounts);
            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            return loginAccounts.size();
        }

        @Override
        public Object getItem(int position) {
            return loginAccounts.get(position);
        }

        public void setOnAccountSelectedListener(OnItemClickedListener listener) {
            onAccountSelectedListener = listener;
        }

        public void setOnAccountDeletedListener(OnItemClickedListener listener) {
            onAccountDeletedListener = listener;
        }

        @Override
        public long getItemId(int position) {
            // The row id is its position, as no stable account id is used.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A row is inflated anew when there is nothing to recycle or the recycled view has no
            // tag; ViewUtils.get then finds its child views.
            if (convertView == null || convertView.getTag() == null) {
                convertView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.view_pop_list_item, parent, false);
            }
            TextView tvTitle = ViewUtils.get(convertView, R.id.tv_account);
            ImageView ivDel = ViewUtils.get(convertView, R.id.iv_del);
            tvTitle.setText(loginAccounts.get(position).getAccount());
            // Both listeners are set again on every bind so a recycled row reports its current
            // position rather than the one it was created for. Both listeners must be registered
            // before the list is shown.
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAccountDeletedListener.onClicked(position);
                }
            });
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAccountSelectedListener.onClicked(position);
                }
            });
            return convertView;
        }
    }

    @Override
    public void getUrlsListStart() {
        Log.d("", "==>>Login getUrlsListStart");
    }


    private void showPasswordDialog() {
        // One dialog object is reused and rebuilt through builder() on each tap.
        if (inputEditDialog == null) {
            inputEditDialog = new InputEditDialog(this);
        }
        inputEditDialog.builder()
                .setTitle(R.string.register_message_enter_password)
                .setEdit(true)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String s = inputEditDialog.getEditMsg();
                        // The entered text is compared case-insensitively to the first accepted
                        // value, which opens the connection screen in mode 2, and exactly to the
                        // second, which opens mode 3; anything else shows a password-error toast.
                        if (s.equalsIgnoreCase("<admin-password>")) {
                            ConnectTypeActivity.launch(LoginActivity.this, 2);
                        } else if (s.equals("123456")) {
                            ConnectTypeActivity.launch(LoginActivity.this, 3);
                        } else {
                            ToastUtils.showShort(R.string.password_error);
                        }
                    }
                }).setNegativeButton(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    @Override
    public void onDestroy() {
        // The progress dialog is dismissed before the activity is torn down so its window does not
        // outlive the activity.
        if (darkProgressDialog != null) {
            darkProgressDialog.dismiss();
        }
        super.onDestroy();
    }
}
