/*
 * Shows a paged list of proxy end users and a form for creating new ones, swapping between the two
 * with setUICreateType. ProxyUserPresenter does the fetching and calls back through the
 * IProxyUserView methods. Those callbacks fill mProxyUserList, which the adapter, the swipe menu
 * listener and the row click handlers all read. Paging state lives in currPageNO, which is
 * advanced only after a non-empty page arrives and is reset to 1 by refresh, cleared search and a
 * successful create. A non-empty search replaces the list and blocks load-more, so search results
 * are never mixed with paged results.
 */
package com.pelvenix.operation.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.bean.ProxyUserBean;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.model.CountryStore;
import com.pelvenix.operation.ui.presenter.ProxyUserPresenter;
import com.pelvenix.operation.ui.view.IProxyUserView;
import com.norverio.air.utils.CommonAlertDialog;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Requests go through mPresenter, which initPresenter creates, and results come back through the
 * overridden view callbacks below, which update the list and paging fields of this activity.
 */
public class ProxyUserActivity extends BaseSimpleActivity<ProxyUserPresenter> implements IProxyUserView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.et_name)
    EditText etName;

    /**
     * Hidden on every email edit; shown by addProxyUserFail when the result code is 1008.
     */
    @BindView(R.id.tr_error_mail)    TableRow trErrorMail;
    @BindView(R.id.tv_area_code_content)
    TextView tvAreaCodeContent;

    /**
     * Visible only when Utils.isChineseEnv returns true, together with the phone row.
     */
    @BindView(R.id.table_notice)     TableRow tableNotice;
    @BindView(R.id.btn_save)         Button btnSave;
    /**
     * Toggles the list header between the search field and the title with the add icon.
     */
    @BindView(R.id.cb_action_3)      CheckBox cbAction3;
    @BindView(R.id.rl_layout)        RelativeLayout rlLayout;
    @BindView(R.id.et_search_content)     EditText etSearchContent;
    @BindView(R.id.tv_user_list_title)    TextView tv_user_list_title;
    @BindView(R.id.swipe_refresh_recycler)SwipeRecyclerView swipeRefreshRecycler;
    @BindView(R.id.swipe_refresh_layout)  SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Visible only in create mode, mirrored by listActionBar; setUICreateType keeps the two
     * exclusive.
     */
    @BindView(R.id.create_action_bar)      RelativeLayout createActionBar;
    @BindView(R.id.list_action_bar)        RelativeLayout listActionBar;
    @BindView(R.id.iv_action_2)            ImageView ivAction2;
    @BindView(R.id.tr_error_phone)         TableRow trErrorPhone;
    @BindView(R.id.et_phone_num)           EditText etPhoneNum;
    @BindView(R.id.et_email)               EditText etEmail;
    @BindView(R.id.table_phone)            TableRow tablePhone;
    @BindView(R.id.tv_error_mail)          TextView tvErrorMail;
    @BindView(R.id.tv_error_phone)         TextView tvErrorPhone;

    /**
     * Built in initSwipeRecyclerView; every list and search callback ends with
     * notifyDataSetChanged on it.
     */
    private RecyclerView.Adapter mAdapter;
    private UIHelper mUiHelper;
    /**
     * Backing list shared by the adapter, the swipe menu listener and the phone dialog; it holds
     * either the accumulated pages or the latest search results.
     */
    private List<ProxyUserBean> mProxyUserList = new ArrayList<>();
    /**
     * Page size; a returned page of exactly 6 items is taken as a sign that more may follow, so 6
     * items gives hasMore true and 4 gives false.
     */
    private final int everyPageNum = 6;
    /**
     * Number of the next page to request; it starts at 1 so the first success clears the list
     * before appending.
     */
    private int currPageNO = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_proxy_user;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        tvTitle.setText(R.string.proxy_user_account);
        ivAction1.setImageResource(R.drawable.ic_back);
        // The phone row and the notice row are shown together only in the Chinese environment;
        // otherwise they are removed from the layout.
        if(Utils.isChineseEnv()){
            tablePhone.setVisibility(View.VISIBLE);
            tableNotice.setVisibility(View.VISIBLE);
        }else{
            tablePhone.setVisibility(View.GONE);
            tableNotice.setVisibility(View.GONE);
        }
        mUiHelper = UIHelper.attachToActivity( this );
        // Upper-cased so it can be compared with the CountryStore codes case-insensitively below.
        String currentCounty = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso().toUpperCase();
        // Falls back to +86 when there is no SIM country or no country list; if no entry matches,
        // the label keeps whatever text the layout gave it.
        if(TextUtils.isEmpty(currentCounty) || GlobalDataManager.getInstance().getCountryStoreList().isEmpty()){
            tvAreaCodeContent.setText("+86");
        }else{
            for (CountryStore item : GlobalDataManager.getInstance().getCountryStoreList()) {
                if(item.getCode().equalsIgnoreCase(currentCounty)){
                    tvAreaCodeContent.setText("+"+item.getZoneCode());
                    break;
                }
            }
        }
        // First page request; with currPageNO at 1 the success callback replaces rather than
        // appends.
        mPresenter.getProxyUserList(currPageNO, everyPageNum);
        // The activity opens in list mode, with the create form hidden.
        setUICreateType(false);
        initSwipeRecyclerView();
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // Checked shows the search box and hides the title and add icon; INVISIBLE keeps their
        // space so the bar does not reflow.
        cbAction3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                etSearchContent.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE );
                tv_user_list_title.setVisibility( isChecked ? View.INVISIBLE : View.VISIBLE );
                ivAction2.setVisibility( isChecked ? View.INVISIBLE : View.VISIBLE );
            }
        });
        // Rejects an inserted chunk as a whole if any character falls outside letters, digits, the
        // CJK range or underscore: returning "" drops it and null keeps the source, so pasting
        // "ab-c" drops all four characters.
        InputFilter inputFilter = new InputFilter() {
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                //只允许字母、数字、汉字、及下划线
                if (!matcher.find()) {
                    return null;
                } else {
                    return "";
                }
            }
        };

        // Each edit that leaves text starts a search; emptying the field resets to page 1 and
        // reloads the normal list.
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(s.toString())){
                    mPresenter.getSearchProxyUser(s.toString());
                }else{
                    currPageNO = 1;
                    mPresenter.getProxyUserList(currPageNO, everyPageNum);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the phone clears the server-reported phone error, which addProxyUserFail
                // set for code 1007.
                trErrorPhone.setVisibility(View.GONE);
                String mail = etEmail.getText().toString();
                String phone = etPhoneNum.getText().toString();
                // Save is enabled if either contact looks usable: an email of 6 to 40 characters
                // that passes Utils.checkEmail, or a phone of 6 to 20 characters. With an empty
                // email, "12345" leaves it disabled and "123456" enables it.
                btnSave.setEnabled( false
                        || ( !TextUtils.isEmpty(mail) && mail.length() > 5 && mail.length() < 41 && Utils.checkEmail(mail) )
                        || ( !TextUtils.isEmpty(phone) && phone.length() > 5 && phone.length() < 21 )
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                trErrorMail.setVisibility(View.GONE);
                String mail = etEmail.getText().toString();
                String phone = etPhoneNum.getText().toString();
                // Same rule as the phone watcher, so the button reflects both fields whichever one
                // was edited last.
                btnSave.setEnabled(
                        ( !TextUtils.isEmpty(mail) && mail.length() > 5 && mail.length() < 41 && Utils.checkEmail(mail) )
                        || ( !TextUtils.isEmpty(phone) && phone.length() > 5 && phone.length() < 21 )
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void showGetStarted() {
        // Progress is shown when a request starts and hidden by showGetFinish, which also stops
        // the pull-to-refresh spinner.
        mUiHelper.showDarkProgress();
    }

    @Override
    public void showGetFinish() {
        swipeRefreshLayout.setRefreshing(false);
        mUiHelper.hideDarkProgress();
    }

    @Override
    public void showGetError(Throwable throwable) {
        swipeRefreshLayout.setRefreshing(false);
        // The error text is shown in the load-more footer so the user can retry from there.
        swipeRefreshRecycler.loadMoreError( 1, getString( R.string.error_error ) );
    }

    @Override
    public void initPresenter() {
        mPresenter = new ProxyUserPresenter(this);
    }

    @Override
    public void getProxyUserListFail(String error) {
        // Besides the toast, the error goes into the load-more footer and the refresh spinner is
        // stopped.
        ToastUtils.showShort(error);
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshRecycler.loadMoreError( 111, error );
    }

    @Override
    public void getProxyUserListSuccess(List<ProxyUserBean> proxyUserList) {
        swipeRefreshLayout.setRefreshing(false);
        // A null or empty page leaves the list and currPageNO unchanged; the footer gets dataEmpty
        // true and hasMore false, since a size of 0 can never equal 6.
        if (proxyUserList == null || proxyUserList.size() <= 0){
            swipeRefreshRecycler.loadMoreFinish( proxyUserList == null || proxyUserList.isEmpty(),
                    proxyUserList != null && proxyUserList.size() == everyPageNum );
        }else{
            // Page 1 replaces the list and later pages append. For example, 6 items on page 1 give
            // 6 rows, currPageNO 2 and hasMore true; 3 more then give 9 rows, currPageNO 3 and
            // hasMore false.
            if (currPageNO == 1){
                mProxyUserList.clear();
            }
            mProxyUserList.addAll(proxyUserList);
            currPageNO++;
            swipeRefreshRecycler.loadMoreFinish( proxyUserList.isEmpty(), proxyUserList.size() == everyPageNum );
        }
        // Runs on both branches so the footer and the rows stay in step.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSearchProxyUserFail(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void getSearchProxyUserSuccess(List<ProxyUserBean> list) {
        // Search results replace the list wholesale; a null result keeps the old rows but still
        // refreshes. currPageNO is left alone because load-more is blocked while the search field
        // has text.
        if (list != null){
            mProxyUserList.clear();
            mProxyUserList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void addProxyUserFail(int resultCode, String error) {
        // Code 1007 puts the message under the phone field and 1008 under the email field; any
        // other code only toasts. The rows are hidden again on the next edit of that field.
        if (resultCode == 1007){
            tvErrorPhone.setText(error);
            trErrorPhone.setVisibility(View.VISIBLE);
        }else if (resultCode == 1008){
            tvErrorMail.setText(error);
            trErrorMail.setVisibility(View.VISIBLE);
        }else{
            ToastUtils.showShort(error);
        }
    }

    @Override
    public void addProxyUserSuccess(String userName, String zoneCode, String phoneNumber, String emailAddress) {
        // After a create, the form is cleared and the list is reloaded from page 1 before the
        // confirmation dialog asks whether to notify the new user.
        currPageNO = 1;
        etPhoneNum.setText("");
        etName.setText("");
        etEmail.setText("");
        mPresenter.getProxyUserList(currPageNO, everyPageNum);

        final String showText = getString(R.string.proxy_user_account_success_dialog_content)+
                (TextUtils.isEmpty(phoneNumber)?("") : getString(R.string.mobile) + phoneNumber)+
                ((TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(emailAddress))?("") : "/" )+
                (TextUtils.isEmpty(emailAddress)?("") : getString(R.string.email) + emailAddress);
        CommonAlertDialog.newInstance().showDialog( mContext, showText,
                getString(R.string.confirm),
                getString(R.string.deny),
                new CommonAlertDialog.OkClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        // Confirming sends the notice with the same values the user was created
                        // with; both buttons return the screen to list mode.
                        mPresenter.getProxySendNotice2EndUser(userName, zoneCode, phoneNumber, emailAddress);
                        setUICreateType(false);
                    }
                }, new CommonAlertDialog.NoClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        setUICreateType(false);
                    }
                } );
    }

    @Override
    public void getProxySendNotice2EndUserFail(int resultCode, String error) {
        // resultCode and error are not shown; a fixed string is toasted.
        ToastUtils.showShort(R.string.proxy_user_send_notice_fail);
    }

    @Override
    public void getProxySendNotice2EndUserSuccess() {
        ToastUtils.showShort(R.string.proxy_user_send_notice_success);
    }

    @Override
    public void getProxyResetPwdFail(int resultCode, String error) {
        // As with the notice callbacks, the failure details are dropped in favour of a fixed
        // message.
        ToastUtils.showShort(R.string.proxy_user_toast_reset_pwd_fail);
    }

    @Override
    public void getProxyResetPwdSuccess() {
        ToastUtils.showShort(R.string.proxy_user_toast_reset_pwd_success);
    }

    @OnClick({R.id.iv_list_action_1, R.id.iv_action_1, R.id.iv_action_2, R.id.iv_list_action_2, R.id.iv_action_3, R.id.btn_save, R.id.tv_area_code_content })
    public void onClick(View view) {
        // iv_list_action_1 closes the screen, iv_action_1 clears the form and returns to the list,
        // iv_list_action_2 opens the form, and btn_save submits.
        int id = view.getId();
        if (id == R.id.iv_list_action_1) {
            finish();
        } else if (id == R.id.iv_action_1) {
            etName.setText("");
            etEmail.setText("");
            etPhoneNum.setText("");
            setUICreateType(false);
        } else if (id == R.id.iv_list_action_2) {
            setUICreateType(true);
        } else if (id == R.id.btn_save) {
            saveProxyUser();
        } else if (id == R.id.tv_area_code_content) {
            // The area-code picker only opens once a country list is available, matching the
            // fallback used in initViews.
            if(GlobalDataManager.getInstance().getCountryStoreList().isEmpty()){
                return;
            }
            // Request code 12 is matched in onActivityResult to pick up the chosen code.
            startActivityForResult(new Intent(this, CountrySelectActivity.class), 12);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the "phoneCode" extra and shows it with a leading "+", which saveProxyUser strips
        // again before sending.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String selectPhoneCode = bundle.getString("phoneCode");
            tvAreaCodeContent.setText("+"+selectPhoneCode);
        }
    }

    /**
     * Validates only the name (2 to 60 characters) and that an area code is present; the phone and
     * email rely on the watcher rule that enabled btn_save.
     */
    private void saveProxyUser() {
        String userName = etName.getText().toString();
        String email = etEmail.getText().toString();
        String phoneNum = etPhoneNum.getText().toString();
        String zoneCode = tvAreaCodeContent.getText().toString();
        if (TextUtils.isEmpty(userName) || userName.length() < 2 || userName.length() > 60){
            ToastUtils.showLong(R.string.end_user_name_toast);
            return;
        }
        if(TextUtils.isEmpty(zoneCode)){
            Utils.toast(R.string.op_regist_input_phonecode);
            return;
        }
        // The plus is escaped because replaceAll takes a regex; "+86" is sent as "86".
        zoneCode  = zoneCode.replaceAll("\\+","");
        mPresenter.addProxyUser(userName, zoneCode, phoneNum, email);
    }

    /**
     * Handles taps on the right-side swipe menu; menuPosition follows the order in which
     * mSwipeMenuCreator adds items, so 0 opens ProxyPlantActivity for that user and 1 asks for
     * confirmation before a password reset.
     */
    OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // Copied into a final so the dialog callback can use it; the list is read when the
            // user confirms, so it takes whatever entry is at that index then.
            final int itemPosition = position;
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();// -1：右侧菜单
            int menuPosition = menuBridge.getPosition();
            if (direction == -1){
                if (menuPosition == 0){
                    ProxyPlantActivity.launch(mContext, mProxyUserList.get(position));
                }else if (menuPosition == 1){
                    CommonAlertDialog.newInstance().showDialog( ProxyUserActivity.this, getString(R.string.sure_reset_password),
                            getString(R.string.confirm),
                            getString(R.string.cancel),
                            new CommonAlertDialog.OkClickListener() {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    mPresenter.proxyResetPwd(mProxyUserList.get(itemPosition).getEndUserId());
                                }
                            }, new CommonAlertDialog.NoClickListener() {
                                @Override
                                public void onClick(Dialog dialog, View view) {

                                }
                            } );
                }
            }
        }
    };

    /**
     * Gives every row the same two right-side items, each as wide as swipe_menu_item_width and as
     * tall as the row; adding plant first and reset second fixes their menuPosition values at 0
     * and 1.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int itemH = getResources().getDimensionPixelSize( R.dimen.swipe_menu_item_width);
            // 右侧 添加按钮
            SwipeMenuItem addItem = new SwipeMenuItem(mContext) // 设置宽高
                    .setBackgroundColor( getResources().getColor( R.color.color_text_gray ) )
                    .setText(R.string.proxy_create_plant)
                    .setWidth( itemH )
                    .setTextColor(getResources().getColor(R.color.white) )
                    .setHeight( ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(addItem);// 在Item右侧添加一个菜单。
            SwipeMenuItem resetItem = new SwipeMenuItem(mContext) // 设置宽高
                    .setBackgroundColor( getResources().getColor( R.color.colorPrimary ) )
                    .setText(R.string.reset_password)
                    .setWidth( itemH )
                    .setTextColor(getResources().getColor(R.color.white) )
                    .setHeight( ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(resetItem);// 在Item右侧添加一个菜单。
        }
    };

    /**
     * Wires the layout manager, adapter, swipe menu, load-more and pull-to-refresh together; the
     * adapter is set last, after the listeners.
     */
    private void initSwipeRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager( this );
        mAdapter = new SwipeAdapter();
        swipeRefreshRecycler.setLayoutManager(layoutManager);
        swipeRefreshRecycler.setItemAnimator(new DefaultItemAnimator());
        swipeRefreshRecycler.setSwipeMenuCreator(mSwipeMenuCreator);
        swipeRefreshRecycler.setOnItemMenuClickListener(mMenuItemClickListener);


        swipeRefreshRecycler.setLoadMoreListener( new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Search results are not paged, so no list page is appended to them.
                if (!TextUtils.isEmpty(etSearchContent.getText())) {
                    // Closes the footer with no more data, so scrolling to the end of search
                    // results asks for nothing.
                    swipeRefreshRecycler.loadMoreFinish(false, false);
                    return;
                }
                // Requests currPageNO, which the last successful page has already advanced, so
                // page 2 follows page 1.
                mPresenter.getProxyUserList(currPageNO, everyPageNum);
            }
        });
        // Installs the default footer view that loadMoreFinish and loadMoreError update.
        swipeRefreshRecycler.useDefaultLoadMore();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the success callback clear the list instead of
                // appending to it.
                currPageNO = 1;
                mPresenter.getProxyUserList(currPageNO, everyPageNum);
            }
        });
        swipeRefreshRecycler.setAdapter(mAdapter);
    }

    /**
     * Reads mProxyUserList directly, so the row count always equals the current list size.
     */
    private class SwipeAdapter extends RecyclerView.Adapter<Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from( ProxyUserActivity.this ).inflate(R.layout.view_item_proxy_user_recycler,
                    parent, false);
            return new Holder(  view );
        }

        @Override
        public void onBindViewHolder(Holder holder, final int position) {
            try{
                holder.tvName.setText( mProxyUserList.get(position).getEndUserName() );
                holder.tvTime.setText( mProxyUserList.get(position).getEndUserCreationDate() );
                final String phoneNum = mProxyUserList.get(position).getEndUserPhoneNumber();
                holder.tvPhone.setText(  phoneNum );
                // A row with no phone hides the phone view and left-aligns the email so it takes
                // the phone's place; otherwise the email sits on the right.
                holder.tvPhone.setVisibility(TextUtils.isEmpty(phoneNum)? View.GONE:View.VISIBLE);
                final String emailAddress = mProxyUserList.get(position).getEndUserEmailAddress();
                holder.tvEmail.setText(  emailAddress );
                holder.tvEmail.setGravity(TextUtils.isEmpty(phoneNum)? Gravity.LEFT:Gravity.RIGHT);
                holder.tvEmail.setVisibility(TextUtils.isEmpty(emailAddress)? View.GONE:View.VISIBLE);
                // Tapping the phone asks for confirmation, then opens the dialer with a tel: URI;
                // ACTION_DIAL pre-fills the number and does not place the call.
                holder.tvPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonAlertDialog.newInstance().showDialog( ProxyUserActivity.this, getString(R.string.whether_call)+mProxyUserList.get(position)
                                        .getEndUserPhoneNumber(),
                                getString(R.string.confirm),
                                getString(R.string.cancel),
                                new CommonAlertDialog.OkClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        Uri uri = Uri.parse("tel:"+ mProxyUserList.get(position)
                                                .getEndUserPhoneNumber());
                                        Intent rvIntent = new Intent(Intent.ACTION_DIAL,uri);
                                        startActivity(rvIntent);
                                    }
                                }, new CommonAlertDialog.NoClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {

                                    }
                                } );
                    }
                });
                // Loads the avatar from the user's image value and shows the default photo if
                // loading fails.
                Glide.with( mContext )
                        .load( mProxyUserList.get(position).getEndUserImage() )
                        .error( R.drawable.proxy_user_photo_my )
                        .into( holder.headImag );
            }catch ( Exception e ){

            }
        }

        @Override
        public int getItemCount() {
            return mProxyUserList.size();
        }
    }

    /**
     * Looks up the row's views once per inflated row so binding does not search the view tree
     * again.
     */
    private class Holder extends RecyclerView.ViewHolder{
        ImageView headImag;
        TextView tvName, tvEmail, tvPhone;
        TextView tvTime;
        public Holder(View itemView) {
            super(itemView);
            headImag = (ImageView) itemView.findViewById(R.id.iv_proxy_user_photo);
            tvName = (TextView) itemView.findViewById(R.id.tv_user_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time_content);
            tvEmail = (TextView) itemView.findViewById(R.id.tv_email_content);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
        }
    }

    /**
     * true selects create mode, showing the create bar and form and hiding the list bar and
     * recycler; false reverses each view, so exactly one mode is visible.
     */
    private void setUICreateType(boolean b){
        createActionBar.setVisibility(b? View.VISIBLE : View.GONE);
        listActionBar.setVisibility(b? View.GONE : View.VISIBLE);
        rlLayout.setVisibility(b? View.VISIBLE : View.GONE);
        swipeRefreshRecycler.setVisibility(b? View.GONE : View.VISIBLE);
    }

    /**
     * Starts the screen without extras; everything it needs is loaded in initViews.
     */
    public static void launch(Context context){
        context.startActivity(new Intent(context, ProxyUserActivity.class));
    }

}
