/*
 * Runs the account login screen. The user can type credentials, pick a saved account from a
 * dropdown, switch between the China and international server nodes, or move on to registration,
 * password recovery, SMS login or a fixed demo login. Login itself goes to LoginPresenter, which
 * reports back through the ILoginView callbacks. Those callbacks show or dismiss one shared
 * progress dialog, and on success they save the typed account and replace this screen with
 * MainActivity. Saved accounts are kept as a Gson JSON list in GlobalSharedPreference and edited
 * through the popup. At startup the screen also asks for fine location and stores any usable
 * reading in AppContextC static fields.
 */
package com.norverio.air.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.api.Impview.ImpLoginToken;
import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.imp.LoginTokenImp;
import com.norverio.air.base.ApiConstants;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.helper.OnItemClickedListener;
import com.norverio.air.manager.GlobalDataManager;
import com.norverio.air.model.LoginAccount;
import com.norverio.air.sp.GlobalSharedPreference;
import com.norverio.air.ui.banner.listener.OnBannerListener;
import com.norverio.air.ui.presenter.LoginPresenter;
import com.norverio.air.ui.view.ILoginView;
import com.norverio.air.utils.Utils;
import com.norverio.air.utils.ViewUtils;
import com.norverio.air.utils.autokeyboard.HideIMEUtil;
import com.norverio.air.utils.map.GoogleLocationTask;
import com.norverio.air.widget.BindPhoneDialogFragment;
import com.norverio.air.widget.DarkProgressDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ILoginView for the presenter's login results, OnBannerListener with an empty handler,
 * and ImpLoginToken for the token and phone-binding callbacks that getLoginTokenImp reports to.
 */
public class LoginActivity extends BaseActivity implements ILoginView, OnBannerListener, ImpLoginToken {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register_station)
    TextView btnRegisterStation;
    @BindView(R.id.tv_stations)
    TextView btnStations;
    @BindView(R.id.tv_forget_password)
    TextView tv_forget_password;
    @BindView(R.id.iv_accounts)
    ImageView iv_accounts;
    @BindView(R.id.iv_pass)
    ImageView iv_pass;
    @BindView(R.id.tv_go_back)
    TextView tv_go_back;
    @BindView(R.id.iv_node_select)
    ImageView ivNodeSelect;
    @BindView(R.id.layout_vp_login)
    LinearLayout layout_vp_login;
    @BindView(R.id.layout_login_parent)
    LinearLayout layout_login_parent;
    @BindView(R.id.layout_login_bottom)
    LinearLayout layout_login_bottom;
    @BindView(R.id.tv_login_vertion_code)
    TextView tv_login_vertion_code;//通过验证码进行登录

    /**
     * One dialog serves both the presenter and the token flow. Each start callback shows it, and
     * each result callback dismisses or hides it.
     */
    private DarkProgressDialog darkProgressDialog;
    private LoginPresenter loginPresenter;
    private GlobalSharedPreference mGlobalSharedPreference;
    /**
     * Stays at -1 if the platform has no status_bar_height dimension. Otherwise it holds that
     * height in pixels.
     */
    int statusBarHeight1 = -1;//获取到的安卓状态栏的高度
    /**
     * Set to LOGINBYNORMAL for a login from the input fields. Set to empty for the demo and SMS
     * routes.
     */
    String loginType = "";
    LoginTokenImp getLoginTokenImp;
    String LOGINBYNORMAL = "3";
    /**
     * Rebuilt each time showPopWindow runs. It is null until the dropdown is first opened, so
     * every use checks for null first.
     */
    private PopupWindow selectPopupWindow;
    /**
     * Dismissed in thirdBindphone only if it is non-null and its showsDialog flag is set.
     */
    BindPhoneDialogFragment bindPhoneDialogFragment;

    /**
     * Lets any context open this screen without building the intent itself.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_login_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The click handlers and loginSuccess use this presenter, so it must exist before the user
        // can tap login.
        loginPresenter = new LoginPresenter(this);
        // Looks up the platform dimension by name. A result of 0 means it was not found, and the
        // height stays at -1.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取对应尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        // Translucent system bars let the login layout draw behind the status and navigation bars
        // on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        HideIMEUtil.wrap(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the flag is true whenever this screen returns to the foreground.
        AppContextC.isLoginOut = true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // Enter or D-pad center on the username field jumps to the password field with the cursor
        // at the end. Only ACTION_DOWN is consumed, so the key-up event is not acted on a second
        // time.
        etUsername.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && (i == KeyEvent.KEYCODE_DPAD_CENTER || i == KeyEvent.KEYCODE_ENTER)) {
                    etPassword.requestFocus();
                    etPassword.performClick();
                    etPassword.setSelection(etPassword.getText().length());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press leaves through backToMain, so holding the key does
        // not repeat it. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            backToMain();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        darkProgressDialog = new DarkProgressDialog(this);

        mGlobalSharedPreference = new GlobalSharedPreference();
        // Pre-fills the remembered username and password. Because the flag is forced on right
        // below, every later visit pre-fills whatever the preference holds.
        if (mGlobalSharedPreference.isRememberPwd()) {
            etUsername.setText(mGlobalSharedPreference.getUsername());
            etPassword.setText(mGlobalSharedPreference.getPassword());
            etUsername.setSelection(etUsername.length());
        }

        mGlobalSharedPreference.setRememberPwd(true);//默认记住密码
        tv_forget_password.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_forget_password.getPaint().setAntiAlias(true);
        // The dropdown arrow stays hidden when no account JSON has been stored yet.
        if (TextUtils.isEmpty(new GlobalSharedPreference().getAccounts())) {
            iv_accounts.setVisibility(View.GONE);
        }
        getLocationPermission();
        // Shared fade animations used by showViewBack: fade in over 300 ms and fade out over 200
        // ms.
        appearAnimator = new AlphaAnimation(0f, 1f);
        appearAnimator.setDuration(300);
        disappearAnimator = new AlphaAnimation(1f, 0f);
        disappearAnimator.setDuration(200);

        // This activity is passed in as the ImpLoginToken callback, so token and phone-binding
        // results arrive at the methods below.
        getLoginTokenImp = new LoginTokenImp(this);

        // Any change to the username clears the password, so a password typed for one account is
        // not sent with another. Any code that fills both fields must set the username first.
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                etPassword.setText("");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
        // The screen always opens on the international node with the matching map icon, whatever
        // node was chosen last time.
        ApiConstants.isChina = false;
        JsonHttpClient.getInstence().cleanService();//切换服务器以后清除之前所有的访问请求
        ivNodeSelect.setImageResource(R.drawable.air_international_map);

    }

    /**
     * On Android 6.0 and later, a missing fine-location grant triggers a request and returns
     * early. The location is then read in onRequestPermissionsResult. On older versions the
     * permission is granted at install, so the location is read right away.
     */
    private void getLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteContactsPermission = mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            Log.d("", "==>>hasWriteContactsPermission:" + hasWriteContactsPermission);
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
                return;
            }
        }
        getLocationWithSystemApi(true);
    }

    /**
     * Stores a reading only when it is non-null and both coordinates are non-zero. For example, a
     * reading at latitude 0 is ignored and the earlier AppContextC values are kept. Any exception
     * is printed and swallowed, so a location failure never stops the login screen.
     */
    private void getLocationWithSystemApi(boolean hasPermission) {
        try {
            Location nowLocation = GoogleLocationTask.getLocationWithSystemApi(this);
            Log.d("", "==>>location:" + nowLocation);
            if (nowLocation != null &&
                    nowLocation.getLatitude() != 0 &&
                    nowLocation.getLongitude() != 0) {
                double currLatitude = nowLocation.getLatitude();
                double currLongitude = nowLocation.getLongitude();
                AppContextC.currLatitude = currLatitude;
                AppContextC.currLongitude = currLongitude;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * android 6.0 获取动态权限
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;

    /**
     * Code 123 is the location request: it reads the location if granted and shows a toast if not.
     * Code 10004 starts the GlobalDataManager download only when the first result is granted. All
     * other codes fall through to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocationWithSystemApi(true);
            } else {
                // Permission Denied
                Utils.toastShort(R.string.air_map_permission);
            }
        } else {
            if (requestCode == 10004) {
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GlobalDataManager.getInstance().dowload();
                } else {
                    Utils.toast(R.string.air_permission_white_read);
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void loginStarted() {
        darkProgressDialog.show();
    }

    @Override
    public void loginSuccess() {
        // Reads the credentials from the fields at callback time, not from the values passed to
        // login. Both must be non-empty before saveAccount is called.
        String activity = etUsername.getText().toString();
        String password = etPassword.getText().toString();

        if (!TextUtils.isEmpty(activity) && !TextUtils.isEmpty(password)) {
            if (null != loginPresenter) {
                loginPresenter.saveAccount(activity, password);
            }
        }

        darkProgressDialog.dismiss();
        Utils.toast(R.string.air_login_toast_login_success);
        // Records login type 2, then opens MainActivity. Calling finish means back does not return
        // to this screen.
        Utils.setLoginType(2);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void loginFailed(String message) {
        darkProgressDialog.hide();
        // The message "10001" means a wrong username or password. Any other message is shown as an
        // unknown error when the network is up, and as a login failure when it is not.
        if (message.equals("10001")) {//帐号密码错误
            Utils.toast(R.string.air_password_or_username_error);
        } else if (Utils.isNetworkConnected(AppContextC.getInstance())) {
            Utils.toast(R.string.air_login_toast_login_unknown);
        } else {
            Utils.toast(R.string.air_login_toast_login_failed);
        }
    }

    /**
     * Empty implementations that ILoginView requires. This screen does not check phone numbers.
     */
    @Override
    public void checkPhoneValid() {

    }

    @Override
    public void checkPhoneValidFail(String msg) {

    }

    @OnClick({R.id.btn_login, R.id.tv_login_vertion_code, R.id.tv_stations, R.id.tv_register_station, R.id.tv_forget_password,
            R.id.iv_accounts, R.id.iv_node_select, R.id.iv_pass, R.id.tv_go_back})
    public void onClick(View v) {
        int id = v.getId();
        // Handles every view in the annotation by id. Each id takes exactly one branch.
        if (id == R.id.tv_go_back) {
            backToMain();

        } else if (id == R.id.iv_node_select) {
            // Flips the node flag. Each switch also clears the pending requests and swaps the map
            // icon, so the icon always matches ApiConstants.isChina.
            if (ApiConstants.isChina) {
                ApiConstants.isChina = false;
                JsonHttpClient.getInstence().cleanService();//切换服务器以后清除之前所有的访问请求
                ivNodeSelect.setImageResource(R.drawable.air_international_map);
            } else {
                ApiConstants.isChina = true;
                JsonHttpClient.getInstence().cleanService();//切换服务器以后清除之前所有的访问请求
                ivNodeSelect.setImageResource(R.drawable.air_china_map);
            }
        } else if (id == R.id.btn_login) {
            String activity = etUsername.getText().toString();
            String password = etPassword.getText().toString();

            // Checks the username first, then the password. The first empty field shows its own
            // toast and stops the login.
            if (TextUtils.isEmpty(activity)) {
                Utils.toast(R.string.air_please_enter_username);
                return;
            }
            if (TextUtils.isEmpty(password)) {
                Utils.toast(R.string.air_please_enter_password);
                return;
            }
            // loginType must be set before login starts, so the presenter's callbacks find the
            // correct value.
            loginType = LOGINBYNORMAL;
            loginPresenter.login(activity, password);
        } else if (id == R.id.tv_stations) {
            loginType = "";
            // Logs in with fixed demo credentials and does not read the input fields.
            loginPresenter.login("demo", "1234");
        } else if (id == R.id.tv_register_station) {
            startActivity(new Intent(this, RegisterUserActivity.class));
        } else if (id == R.id.tv_forget_password) {
            startActivity(new Intent(this, RetrievePasswordActivity.class));
        } else if (id == R.id.iv_accounts) {
            // Tapping the arrow closes an open dropdown, otherwise opens it. The up arrow shows
            // while it is open. The dismiss listener resets the arrow when the popup is closed by
            // an outside touch.
            if (selectPopupWindow != null && selectPopupWindow.isShowing()) {
                selectPopupWindow.dismiss();
                iv_accounts.setImageResource(R.drawable.air_jump_down_white);
            } else {
                iv_accounts.setImageResource(R.drawable.air_jump_up_white);
                showPopWindow();
            }
        } else if (id == R.id.iv_pass) {
            // Only the visible-password variation counts as shown. The hidden branch sets text
            // class plus password variation, so the next tap fails the equality check and shows
            // the password again. The cursor is moved back to the end after each change.
            if (etPassword.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                iv_pass.setImageResource(R.drawable.air_login_password_display);
                etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                etPassword.setSelection(etPassword.getText().length());
            } else {
                iv_pass.setImageResource(R.drawable.air_login_password_hidden);
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                etPassword.setSelection(etPassword.getText().length());
            }
        } else if (id == R.id.tv_login_vertion_code) {//通过验证码登录
            // SMS login replaces this screen instead of stacking on top of it.
            loginType = "";
            Intent intent = new Intent(this, SMSLoginActivity.class);

            startActivity(intent);
            finish();
        }
    }

    private void showPopWindow() {
        // Parses the saved JSON into a list that the footer and adapter callbacks capture. Every
        // edit to it is written back as JSON, so the preference always mirrors the list.
        String json = new GlobalSharedPreference().getAccounts();
        Type type = new TypeToken<ArrayList<LoginAccount>>() {
        }.getType();
        final List<LoginAccount> loginAccounts = new Gson().fromJson(json, type);
        View content = getLayoutInflater().inflate(R.layout.air_view_pop_list, null);
        ListView listView = (ListView) content.findViewById(R.id.list);

        // The adapter keeps its own copy of the list. After each change to loginAccounts, setData
        // must be called or the rows will show stale data.
        final AccountAdapter adapter = new AccountAdapter(loginAccounts);
        listView.setAdapter(adapter);

        // The clear-all footer is added only when at least one account is saved.
        if (loginAccounts.size() > 0) {
            View clearVew = LayoutInflater.from(this).inflate(R.layout.air_item_view_clear_all, null);
            listView.addFooterView(clearVew);
            clearVew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    etUsername.setText("");
                    etPassword.setText("");
                    // Clears the list, saves it as an empty JSON array, hides the arrow and blanks
                    // the remembered credentials. A later visit then pre-fills nothing.
                    loginAccounts.clear();
                    adapter.setData(loginAccounts);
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
        // Deleting the account currently typed in the username field also blanks both fields. The
        // remembered credentials move to the first remaining account. For example, deleting "a"
        // from [a, b, c] leaves [b, c] and remembers b.
        adapter.setOnAccountDeletedListener(new OnItemClickedListener() {
            @Override
            public void onClicked(int position) {
                Utils.toast(R.string.air_account_deleted);
                if (loginAccounts.get(position).getAccount().equals(etUsername.getText().toString().trim())) {
                    etUsername.setText("");
                    etPassword.setText("");
                }
                loginAccounts.remove(position);
                adapter.setData(loginAccounts);
                new GlobalSharedPreference().setAccounts(new Gson().toJson(loginAccounts));
                if (loginAccounts.isEmpty()) {
                    iv_accounts.setVisibility(View.INVISIBLE);
                }
                if (null != loginAccounts && loginAccounts.size() > 0) {
                    mGlobalSharedPreference.setUsername(loginAccounts.get(0).getAccount());
                    mGlobalSharedPreference.setPassword(loginAccounts.get(0).getPassword());
                } else {
                    mGlobalSharedPreference.setUsername("");
                    mGlobalSharedPreference.setPassword("");
                }
            }
        });

        adapter.setOnAccountSelectedListener(new OnItemClickedListener() {
            @Override
            public void onClicked(int position) {
                // The username must be set before the password: its watcher clears the password on
                // every change, so the reverse order would leave the password empty.
                etUsername.setText(loginAccounts.get(position).getAccount());
                etPassword.setText(loginAccounts.get(position).getPassword());
                etUsername.setSelection(etUsername.length());
                if (selectPopupWindow != null && selectPopupWindow.isShowing()) {
                    selectPopupWindow.dismiss();
                }
            }
        });

        // Makes the popup 60 dp narrower than the screen, with wrap-content height. Being
        // focusable lets a back press or an outside touch close it.
        selectPopupWindow = new PopupWindow(content, ViewUtils.getDeviceScreenWidth() - ViewUtils.getPxFromDp(60), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        selectPopupWindow.setOutsideTouchable(true);
        Drawable bg = new ColorDrawable(ContextCompat.getColor(this, R.color.login_popuview_bg));
        selectPopupWindow.setBackgroundDrawable(bg);
        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_accounts.setImageResource(R.drawable.air_jump_down_white);
            }
        });

        // Drops the list directly below the username field with no offset.
        selectPopupWindow.showAsDropDown(etUsername, 0, 0);
    }

    private AlphaAnimation appearAnimator;
    private AlphaAnimation disappearAnimator;

    /**
     * Visibility changes only when the animation ends, so a fading-out view stays visible until
     * the fade is done. The two animations are shared, so each call replaces the listener set by
     * the previous call.
     */
    private void showViewBack(final View v, AlphaAnimation alphaAnimation, final int visibleSetting) {
        v.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(visibleSetting);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Row positions index the adapter's own copy of the list. That copy matches the outer list
     * after each setData call, so positions reported to the callbacks are valid in both.
     */
    class AccountAdapter extends BaseAdapter {
        private List<LoginAccount> loginAccounts = new ArrayList<>();
        private OnItemClickedListener onAccountSelectedListener;
        private OnItemClickedListener onAccountDeletedListener;

        /**
         * Copies the entries instead of keeping the caller's list, so the outer code can change
         * its list without changing the rows.
         */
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
            return this.loginAccounts.size();
        }

        @Override
        public Object getItem(int i) {
            return this.loginAccounts.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The item id is the row position.
            return i;
        }

        public void setOnAccountSelectedListener(OnItemClickedListener onAccountSelectedListener) {
            this.onAccountSelectedListener = onAccountSelectedListener;
        }

        public void setOnAccountDeletedListener(OnItemClickedListener onAccountDeletedListener) {
            this.onAccountDeletedListener = onAccountDeletedListener;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            // A recycled row is reused only if it has a tag. Otherwise a new row is inflated.
            if (convertView == null || convertView.getTag() == null) {
                convertView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.air_view_pop_list_item, viewGroup, false);
            }

            TextView tvAccount = ViewUtils.get(convertView, R.id.tv_account);
            ImageView ivDel = ViewUtils.get(convertView, R.id.iv_del);

            tvAccount.setText(this.loginAccounts.get(i).getAccount());

            // Click listeners are rebound on every call, capturing the current i, so a recycled
            // row reports its new position and not an old one.
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAccountDeletedListener.onClicked(i);
                }
            });

            tvAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAccountSelectedListener.onClicked(i);
                }
            });

            return convertView;
        }


    }

    /**
     * Empty implementation that OnBannerListener requires.
     */
    @Override
    public void OnBannerClick(int position) {
    }

    /**
     * The token flow shows the same progress dialog as a normal login.
     */
    @Override
    public void getLoginTokenStart() {
        darkProgressDialog.show();
    }

    @Override
    public void updatePhone() {
        // Phone update success and failure both dismiss the dialog. Only success shows a toast.
        darkProgressDialog.dismiss();
        Utils.toast(R.string.air_success);
    }

    @Override
    public void updatePhoneField(Throwable e) {
        darkProgressDialog.dismiss();
    }

    @Override
    public void thirdBindphone() {
        // Follows the login-success path without saving credentials. It also closes the
        // phone-binding dialog if it is showing before this screen finishes.
        darkProgressDialog.dismiss();
        Utils.setLoginType(2);
        startActivity(new Intent(this, MainActivity.class));
        if (bindPhoneDialogFragment != null && bindPhoneDialogFragment.getShowsDialog()) {
            bindPhoneDialogFragment.dismiss();
        }
        finish();
    }

    @Override
    public void thirdBindphoneField(Throwable e) {
        darkProgressDialog.dismiss();
    }

    /**
     * Loads the target activity class by name at runtime. If the class is missing, the error is
     * printed and the screen still finishes, so back always closes the login.
     */
    private void backToMain() {
        try {
            Class clazz = Class.forName("com.pelvenix.soloar_profit.MainActivity");
            Intent intent = new Intent(this, clazz);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        finish();
    }

}
