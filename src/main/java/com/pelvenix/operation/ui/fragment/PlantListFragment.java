/*
 * Shows the user's plants as a paged, filterable and sortable list backed by PlantSearchPresenter.
 * The current search is kept in fields: running state, plant type, sort code, name, SN, capacity
 * bounds and location codes. Every filter, sort, refresh or scroll change calls searchPlant with
 * all of those fields plus pageIndex and totalPage. The answer arrives in searchPlantsSuccess or
 * searchPlantsFailed, which either replace the list (page 1) or append to it. The fragment also
 * handles delete, favourite and edit results from the adapter's presenters, fills the SN field
 * from a QR scan, and reacts to two EventBus events that reload the list or swap a plant's
 * picture.
 */
package com.pelvenix.operation.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.Impview.ImpFavoritePlant;
import com.pelvenix.operation.api.bean.SharePlantListBean;
import com.pelvenix.operation.api.imp.GetFavoritaPlantImp;
import com.pelvenix.operation.api.response.GetPlantInfoResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.norverio.air.event.AddPlantEvent;
import com.norverio.air.event.UploadPlantImageEvent;
import com.norverio.air.helper.EndlessRecyclerOnScrollListener;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.model.PlantCityBean;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.activity.CaptureActivity;
import com.pelvenix.operation.ui.activity.MainActivity;
import com.pelvenix.operation.ui.adapter.PlantListAdapter;
import com.pelvenix.operation.ui.callback.PlantSelectCallBack;
import com.pelvenix.operation.ui.presenter.PlantControlPresenter;
import com.pelvenix.operation.ui.presenter.PlantOperationPresenter;
import com.pelvenix.operation.ui.presenter.PlantSearchPresenter;
import com.pelvenix.operation.ui.view.IPlantControlView;
import com.pelvenix.operation.ui.view.IPlantListView;
import com.pelvenix.operation.ui.view.IPlantOperationView;
import com.pelvenix.operation.ui.view.ISearchPlantView;
import com.pelvenix.operation.ui.viewmodel.PlantViewModel;
import com.pelvenix.operation.ui.viewmodel.Plant_javaViewModel;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.PlantSearchDFragment;
import com.pelvenix.operation.widget.PoupPlantSelect;
import com.pelvenix.operation.widget.Poup_running_select;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements five view and callback interfaces, so the fragment is the single receiver for search,
 * delete, favourite, plant-info and share results; several of those callbacks are left empty here.
 */
public class PlantListFragment extends BaseFragment implements IPlantListView, ISearchPlantView,
        IPlantOperationView, ImpFavoritePlant, IPlantControlView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_nodata_message)
    TextView tv_nodata_message;
    private PlantListAdapter plantListAdapter;

    @BindView(R.id.ll_plant_list_group)
    LinearLayout ll_plant_list_group;
    @BindView(R.id.ll_list_running_select)
    LinearLayout ll_list_running_select;//标题的状态选择
    @BindView(R.id.ll_list_running_unselect)
    LinearLayout ll_list_running_unselect;
    @BindView(R.id.img_list_select_status)
    ImageView img_list_select_status;
    @BindView(R.id.ll_list_pvtype_select)
    LinearLayout ll_list_pvtype_select;//标题的电站类型
    @BindView(R.id.ll_list_pvtype_unselect)
    LinearLayout ll_list_pvtype_unselect;
    @BindView(R.id.img_list_select_pvtype)
    ImageView img_list_select_pvtype;
    @BindView(R.id.ll_list_muliti_select)
    LinearLayout ll_list_muliti_select;//选择电站名称、电站地址等
    @BindView(R.id.ll_list_muliti_unselect)
    LinearLayout ll_list_muliti_unselect;
    @BindView(R.id.img_list_select_muliti)
    ImageView img_list_select_muliti;

    @BindView(R.id.ll_list_install_data)
    LinearLayout ll_list_install_data;
    @BindView(R.id.ll_list_capacity)
    LinearLayout ll_list_capacity;
    @BindView(R.id.ll_list_totial_power)
    LinearLayout ll_list_totial_power;

    @BindView(R.id.tv_bottom_line_running)
    TextView tv_bottom_line_running;

    @BindView(R.id.tv_bottom_line_pvtype)
    TextView tv_bottom_line_pvtype;
    @BindView(R.id.tv_bottom_line_muliti)
    TextView tv_bottom_line_muliti;
    @BindView(R.id.tv_running_status)
    TextView tv_running_status;
    @BindView(R.id.tv_plant_type)
    TextView tv_plant_type;

    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_capacity)
    TextView tv_capacity;
    @BindView(R.id.tv_total_energy)
    TextView tv_total_energy;

    @BindView(R.id.img_list_sort_install_date)
    ImageView img_list_sort_install_date;
    @BindView(R.id.img_list_sort_capacity)
    ImageView img_list_sort_capacity;
    @BindView(R.id.img_list_sort_total_energy)
    ImageView img_list_sort_total_energy;

    @BindView(R.id.view_basic_point)
    View view_basic_point;

    /**
     * Page being requested, starting at 1. Page 1 replaces the adapter data and any higher page is
     * appended; scrolling raises it and a failed network load lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Page count from the last successful response, sent back with every search; resetSearchView
     * sets it to 0.
     */
    private int totalPage;

    private PlantSearchPresenter plantSearchPresenter;//搜索电站presenter

    private PlantOperationPresenter plantOperationPresenter;//电站删除
    private PlantControlPresenter plantControlPresenter;
    GetFavoritaPlantImp favoritaPlantImp;
    private UIHelper uiHelper;//显示ProgressDialog

    Poup_running_select poupRunningSelect;
    Poup_running_select poupPlantTypeSelect;
    PoupPlantSelect poupPlantSelect;
    PlantSearchDFragment plantSearchDFragment;
    FragmentManager manager;

    /**
     * Set in setListener, so the sort clicks in onClick depend on setListener having run before
     * them.
     */
    PlantSortCallBack plantSortCallBack;

    /**
     * Load-more listener. It is removed once a result is empty or a non-network error occurs, and
     * re-added after data arrives or the paging is reset.
     */
    private EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // A pull-to-refresh is already reloading page 1, so a parallel load of the next page
            // is skipped.
            if (swipeRefreshLayout.isRefreshing()) return;
            // The page is raised before the request; searchPlantsFailed lowers it again on an
            // IOException so the next scroll asks for the same page.
            pageIndex++;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPlantsList();
                }
            }, 100);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plant_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, paired with the unregister in onDestroy, so
        // the @Subscribe methods run even while the view is not shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView(Bundle bundle) {

        // The presenters are built first because the adapter receives the operation presenter and
        // the favourite implementation in its constructor.
        plantOperationPresenter = new PlantOperationPresenter(this);
        plantSearchPresenter = new PlantSearchPresenter(this);

        favoritaPlantImp = new GetFavoritaPlantImp(this);
        plantListAdapter = new PlantListAdapter(recyclerView, plantOperationPresenter,favoritaPlantImp);

        recyclerView.setAdapter(plantListAdapter);
        recyclerView.addOnScrollListener(onScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        initNoDataView();
        // Must exist before getPlantsList below, because searchPlantsStarted calls
        // uiHelper.showProgress.
        uiHelper = UIHelper.attachToActivity(mContext);
        // Calls this fragment's resetPage, which removes and re-adds the scroll listener added
        // just above, so it stays registered once, and sets the page to 1.
        resetPage();

        // Default sort is install date with the down arrow (code "2"). isInsatllRise is false, so
        // the first tap on the install-date header switches to "1".
        orderByIndex_ = "2";
        isInsatllRise = false;
        tv_create_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_text));
        img_list_sort_install_date.setImageResource(R.drawable.power_sequence_down_press);
        getPlantsList();

    }

    private void initNoDataView() {
        tv_nodata_message.setText(R.string.chart_tv_no_data);
    }

    /**
     * true shows the list and hides the no-data text; false does the opposite.
     */
    private void toggleRecycleViewVisibility(boolean show) {
        tv_nodata_message.setVisibility(show ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears every filter and sort flag, then restores the default install-date sort,
                // so a pull-to-refresh always starts from an unfiltered page 1.
                resetSearchView();
                plantSearchPresenter.resetPage();
                orderByIndex_ = "2";
                isInsatllRise = false;
                tv_create_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_text));
                img_list_sort_install_date.setImageResource(R.drawable.power_sequence_down_press);
                // Set before the search so the Started callback sees a refresh in progress and
                // skips the progress dialog.
                swipeRefreshLayout.setRefreshing(true);
                getPlantsList();
            }
        });
        // Header sort taps reach here through plantSortCallBack. The query is restarted at page 1
        // with the new sort code and the current filters.
        setPlantSortCallBack(new PlantSortCallBack() {
            @Override
            public void sorttingCallback(String sort) {
                orderByIndex_ = sort;
                // Only the local page is reset here; unlike the filter callbacks,
                // plantSearchPresenter.resetPage is not called.
                pageIndex = 1;
                // Sorting sends the same capacity bounds as getPlantsList, so a capacity range
                // set in the search dialog stays part of this query.
                plantSearchPresenter.searchPlant(plantName_, Sn_, capacity_min_, capacity_max_, countryCode_, provinceCode_, cnCityCode_, areaCode_, foreignCity_, "",
                        plantType_, runningState, orderByIndex_, pageIndex, totalPage);
            }
        });


    }


    @OnClick({R.id.ll_list_running_select, R.id.ll_list_pvtype_select, R.id.ll_list_muliti_select, R.id.ll_list_install_data, R.id.ll_list_capacity, R.id.ll_list_totial_power})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens or closes the running-state popup. The plant-type popup is closed first, so
            // only one of the two drop-downs is open at a time.
            case R.id.ll_list_running_select: {
                if (poupPlantTypeSelect != null && poupPlantTypeSelect.isShowing())
                    poupPlantTypeSelect.dismiss();
                // The popup is created lazily and keeps its state until resetSearchView nulls it
                // on refresh.
                if (poupRunningSelect == null)
                    setSelectPlantCallback(poupRunningSelect = new Poup_running_select(mContext, 0));

                // The static MainActivity.isPopShowing flag is set while a popup is open and
                // cleared by the dismiss listener from setSelectPlantCallback.
                if (!poupRunningSelect.isShowing()) {
                    MainActivity.isPopShowing = true;
                    popShowAsDropDown(poupRunningSelect, tv_bottom_line_running, 0);
                    selectStatusChange(1);
                } else {
                    poupRunningSelect.dismiss();
                }
                poupRunningSelect.setView(0);
                break;
            }
            // Mirror of the running-state case for the plant-type popup (mode 1), which closes the
            // running-state popup first.
            case R.id.ll_list_pvtype_select: {
                if (poupRunningSelect != null && poupRunningSelect.isShowing())
                    poupRunningSelect.dismiss();
                if (poupPlantTypeSelect == null)
                    setSelectPlantCallback(poupPlantTypeSelect = new Poup_running_select(mContext, 1));

                if (!poupPlantTypeSelect.isShowing()) {
                    MainActivity.isPopShowing = true;
                    popShowAsDropDown(poupPlantTypeSelect, tv_bottom_line_running, 0);
                    selectStatusChange(2);
                } else {
                    poupPlantTypeSelect.dismiss();
                }
                poupPlantTypeSelect.setView(1);
                break;
            }
            // Opens the name/SN/capacity/location dialog and closes any open filter popup.
            case R.id.ll_list_muliti_select: {
                showDialogFragment();
                popDismiss();
                break;
            }
            // Each sort header highlights itself, resets the other two arrows and toggles its own
            // direction flag. The two flags of the other headers are not reset, so returning to a
            // column continues from its last direction.
            case R.id.ll_list_install_data: {
                tv_create_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_text));
                tv_capacity.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
                tv_total_energy.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
                img_list_sort_capacity.setImageResource(R.drawable.power_sequence);
                img_list_sort_total_energy.setImageResource(R.drawable.power_sequence);
                // Install date alternates between "1" (up arrow) and "2" (down arrow).
                if (!isInsatllRise) {
                    orderByIndex_ = "1";
                    isInsatllRise = true;
                    img_list_sort_install_date.setImageResource(R.drawable.power_sequence_up_press);
                } else {
                    orderByIndex_ = "2";
                    isInsatllRise = false;
                    img_list_sort_install_date.setImageResource(R.drawable.power_sequence_down_press);
                }
                plantSortCallBack.sorttingCallback(orderByIndex_);
                break;
            }
            case R.id.ll_list_capacity: {
                tv_create_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
                tv_capacity.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_text));
                tv_total_energy.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
                img_list_sort_total_energy.setImageResource(R.drawable.power_sequence);
                img_list_sort_install_date.setImageResource(R.drawable.power_sequence);
                // Capacity alternates between "3" (up arrow) and "4" (down arrow). For example,
                // the first tap gives "3" and the second gives "4".
                if (!isCapacityRise) {
                    orderByIndex_ = "3";
                    isCapacityRise = true;
                    img_list_sort_capacity.setImageResource(R.drawable.power_sequence_up_press);
                } else {
                    orderByIndex_ = "4";
                    isCapacityRise = false;
                    img_list_sort_capacity.setImageResource(R.drawable.power_sequence_down_press);
                }
                plantSortCallBack.sorttingCallback(orderByIndex_);
                break;
            }
            case R.id.ll_list_totial_power: {
                tv_create_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
                tv_capacity.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
                tv_total_energy.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_text));
                img_list_sort_capacity.setImageResource(R.drawable.power_sequence);
                img_list_sort_install_date.setImageResource(R.drawable.power_sequence);
                // Total energy alternates between "5" (up arrow) and "6" (down arrow).
                if (!isPowerRise) {
                    orderByIndex_ = "5";
                    isPowerRise = true;
                    img_list_sort_total_energy.setImageResource(R.drawable.power_sequence_up_press);
                } else {
                    orderByIndex_ = "6";
                    isPowerRise = false;
                    img_list_sort_total_energy.setImageResource(R.drawable.power_sequence_down_press);
                }
                plantSortCallBack.sorttingCallback(orderByIndex_);
                break;
            }
        }

    }

    private void setPlantSortCallBack(PlantSortCallBack plantSortCallBack) {
        this.plantSortCallBack = plantSortCallBack;
    }

    /**
     * 7.0 及以上不用 showAsDropDown，而是按锚点在窗口中的位置用 showAtLocation 显示
     */
    private void popShowAsDropDown(final PopupWindow mPopupWindow, View view, int margH) {
        // Below Android 7.0 the popup is anchored with showAsDropDown. From 7.0 on, the y position
        // is worked out by hand: the anchor's window y plus its height plus margH. For example, an
        // anchor at window y 300 that is 2 px tall, with margH 0, places the popup at x 0, y 302.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mPopupWindow.showAsDropDown(view, 0, margH);
        } else {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0,
                    view.getHeight() + location[1] + margH);
            mPopupWindow.update();
        }
    }

    /**
     * The dialog is created once, gets its QR and search callbacks, and is shown under the
     * "dialogFragment" tag that onActivityResult uses to find it again.
     */
    public void showDialogFragment() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (plantSearchDFragment == null)
            setDialogQRcodeCallback(plantSearchDFragment = new PlantSearchDFragment());
        plantSearchDFragment.show(ft, "dialogFragment");

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted. If the fragment was recreated, the shown dialog is looked
        // up by its tag.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The scanned SN is read from the "result" extra and written into the dialog's SN
            // field. No search is started until the dialog reports one.
            String SN = data.getStringExtra("result");
            // After recreation the field is null while the dialog may still be shown, so the
            // dialog is found by tag and its callbacks are attached again.
            if (plantSearchDFragment == null && getFragmentManager() != null) {
                plantSearchDFragment = (PlantSearchDFragment) getFragmentManager().findFragmentByTag("dialogFragment");
                if (plantSearchDFragment != null)
                    setDialogQRcodeCallback(plantSearchDFragment);
            }
            if (plantSearchDFragment != null)
                plantSearchDFragment.setSnText(SN);
        }
    }

    /**
     * Wires a PoupPlantSelect popup the same way as the search dialog. Dismissing it clears
     * isPopShowing, the QR callback starts CaptureActivity with request code 1, and a search
     * stores every filter field and queries again.
     */
    private void setPopQRcodeCallback(PoupPlantSelect select) {
        select.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MainActivity.isPopShowing = false;
            }
        });
        select.setGetQRcodeCallback(new PoupPlantSelect.GetQRcodeCallback() {
            @Override
            public void QRcodeCallback() {
                Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(openCameraIntent, 1);
            }
        });
        select.setSearchPlantCallback(new PoupPlantSelect.SearchPlantCallback() {
            @Override
            public void searchPlantCallback(String plantName, String sn, String startCapacity, String endCapacity, String country, String province, String city, String area, String foreignCity) {
                plantName_ = plantName;
                Sn_ = sn;
                capacity_min_ = startCapacity;
                capacity_max_ = endCapacity;
                countryCode_ = country;
                provinceCode_ = province;
                cnCityCode_ = city;
                areaCode_ = area;
                foreignCity_ = foreignCity;
                // Every search field is replaced by the values from the callback, and the query
                // restarts through the presenter's reset with the current type, state and sort.
                plantSearchPresenter.resetPage();
                plantSearchPresenter.searchPlant(plantName_, Sn_, capacity_min_, capacity_max_, countryCode_, provinceCode_,
                        cnCityCode_, areaCode_, foreignCity_, "", plantType_, runningState, orderByIndex_, pageIndex, totalPage);

            }
        });

    }

    /**
     * Same wiring as setPopQRcodeCallback, applied to the dialog fragment. The scanner result
     * comes back through onActivityResult.
     */
    private void setDialogQRcodeCallback(PlantSearchDFragment fragment) {
        fragment.setGetQRcodeCallback(new PlantSearchDFragment.GetQRcodeCallback() {
            @Override
            public void QRcodeCallback() {
                Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(openCameraIntent, 1);
            }
        });
        fragment.setSearchPlantCallback(new PlantSearchDFragment.SearchPlantCallback() {
            @Override
            public void searchPlantCallback(String plantName, String sn, String startCapacity, String endCapacity, String country, String province, String city, String area, String foreignCity) {
                plantName_ = plantName;
                Sn_ = sn;
                capacity_min_ = startCapacity;
                capacity_max_ = endCapacity;
                countryCode_ = country;
                provinceCode_ = province;
                cnCityCode_ = city;
                areaCode_ = area;
                foreignCity_ = foreignCity;
                plantSearchPresenter.resetPage();
                plantSearchPresenter.searchPlant(plantName_, Sn_, capacity_min_, capacity_max_, countryCode_, provinceCode_,
                        cnCityCode_, areaCode_, foreignCity_, "", plantType_, runningState, orderByIndex_, pageIndex, totalPage);

            }
        });
    }

    /**
     * Gives one filter popup its dismiss and selection handlers. Closing it restores both header
     * buttons through selectStatusChange(0) and clears isPopShowing.
     */
    private void setSelectPlantCallback(Poup_running_select popup) {

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                selectStatusChange(0);
                MainActivity.isPopShowing = false;

            }
        });

        popup.setSelectCallBack(new PlantSelectCallBack() {
            @Override
            public void selectRunningPlantCallback(int selectCount, String state) {
                // The state code chooses the header label. A code other than "", "1", "2" or "3"
                // leaves the label unchanged but is still sent in the query.
                runningState = state;
                switch (runningState){
                    case "":
                        tv_running_status.setText(R.string.search_plant_tv_all);
                        break;
                    case "1":
                        tv_running_status.setText(R.string.plant_running_online);

                        break;
                    case "2":
                        tv_running_status.setText(R.string.plant_running_alarm);

                        break;
                    case "3":
                        tv_running_status.setText(R.string.plant_running_offline);

                        break;

                }
                plantSearchPresenter.resetPage();
                // Filter changes send the stored capacity bounds, so a capacity range from the
                // search dialog is kept.
                plantSearchPresenter.searchPlant(plantName_, Sn_, capacity_min_, capacity_max_, countryCode_, provinceCode_,
                        cnCityCode_, areaCode_, foreignCity_, "", plantType_, runningState, orderByIndex_, pageIndex, totalPage);
            }

            @Override
            public void selectPlantTypeCallback(int select, String type) {
                // The type code chooses the label in the same way ("" all, then "0" to "3"), and
                // the query is restarted with every other filter kept.
                plantType_ = type;
                switch (plantType_){
                    case "":
                        tv_plant_type.setText(R.string.search_plant_tv_all);
                        break;
                    case "0":
                        tv_plant_type.setText(R.string.plant_type_grid);

                        break;
                    case "1":
                        tv_plant_type.setText(R.string.plant_type_store);

                        break;
                    case "2":
                        tv_plant_type.setText(R.string.plant_type_mixed);

                        break;
                    case "3":
                        tv_plant_type.setText(R.string.ac_coupling);
                        break;

                }
                plantSearchPresenter.resetPage();
                plantSearchPresenter.searchPlant(plantName_, Sn_, capacity_min_, capacity_max_, countryCode_, provinceCode_,
                        cnCityCode_, areaCode_, foreignCity_, "", plantType_, runningState, orderByIndex_, pageIndex, totalPage);

            }
        });
    }

    /**
     * @param particular 0 全部还原，1 展开状态筛选，2 展开电站类型筛选
     */
    private void selectStatusChange(int particular) {
        if (particular == 0) {
            ll_list_running_select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_alarm_help_title_round));
            ll_list_running_unselect.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_list_header_btn_unpress));
            img_list_select_status.setImageResource(R.drawable.power_filter_dropdown);
            tv_bottom_line_running.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tv_single_edge));

            ll_list_pvtype_select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_alarm_help_title_round));
            ll_list_pvtype_unselect.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_list_header_btn_unpress));
            img_list_select_pvtype.setImageResource(R.drawable.power_filter_dropdown);
            tv_bottom_line_pvtype.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tv_single_edge));

        } else if (particular == 1) {
            ll_list_running_select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_half_round));
            ll_list_running_unselect.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_alarm_help_title_round));
            img_list_select_status.setImageResource(R.drawable.power_filter_dropdown_click);
            tv_bottom_line_running.setBackground(null);

            ll_list_pvtype_select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_alarm_help_title_round));
            ll_list_pvtype_unselect.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_list_header_btn_unpress));
            img_list_select_pvtype.setImageResource(R.drawable.power_filter_dropdown);
            tv_bottom_line_pvtype.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tv_single_edge));

        } else if (particular == 2) {
            ll_list_running_select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_alarm_help_title_round));
            ll_list_running_unselect.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_list_header_btn_unpress));
            img_list_select_status.setImageResource(R.drawable.power_filter_dropdown);
            tv_bottom_line_running.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tv_single_edge));

            ll_list_pvtype_select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_half_round));
            ll_list_pvtype_unselect.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_alarm_help_title_round));
            img_list_select_pvtype.setImageResource(R.drawable.power_filter_dropdown_click);
            tv_bottom_line_pvtype.setBackground(null);

        }


    }


    /**
     * Closes whichever filter popups are open; a null popup is skipped.
     */
    private void popDismiss() {
        if (poupRunningSelect != null && poupRunningSelect.isShowing())
            poupRunningSelect.dismiss();
        if (poupPlantTypeSelect != null && poupPlantTypeSelect.isShowing())
            poupPlantTypeSelect.dismiss();
    }


    /**
     * Closes the popups on Back and returns true for every key code.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            popDismiss();
        }
        return true;
    }


    /**
     * Restores the header labels, sort colours and arrows, and clears every filter string, sort
     * flag and paging value.
     */
    private void resetSearchView() {
        tv_running_status.setText(R.string.plant_status_select);
        tv_plant_type.setText(R.string.register_plant_type);
        selectStatusChange(0);

        // The popups and the dialog are dropped, so the next tap builds new instances.
        poupRunningSelect = null;
        poupPlantTypeSelect = null;
        plantSearchDFragment = null;

        tv_create_time.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
        tv_capacity.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
        tv_total_energy.setTextColor(ContextCompat.getColor(mContext, R.color.color_bnt_round_text));
        img_list_sort_capacity.setImageResource(R.drawable.power_sequence);
        img_list_sort_install_date.setImageResource(R.drawable.power_sequence);
        img_list_sort_total_energy.setImageResource(R.drawable.power_sequence);

        runningState = "";
        plantType_ = "";
        orderByIndex_ = "";
        plantName_ = "";
        Sn_ = "";
        countryCode_ = "";
        provinceCode_ = "";
        cnCityCode_ = "";
        areaCode_ = "";
        foreignCity_ = "";
        capacity_min_ = "";
        capacity_max_ = "";

        isInsatllRise = false;
        isCapacityRise = false;
        isPowerRise = false;

        pageIndex = 1;
        totalPage = 0;

    }


    /**
     * The current search criteria. Each is sent to searchPlant on every query, and "" for each is
     * the unfiltered state set by resetSearchView.
     */
    String runningState = "";//状态
    String plantType_ = "";//电站类型
    String orderByIndex_ = "";//排序
    String plantName_ = "";//电站名称
    String Sn_ = "";//sn
    String countryCode_ = "";
    String provinceCode_ = "";
    String cnCityCode_ = "";//中国省之下的城市
    String areaCode_ = "";
    String foreignCity_ = "";
    String capacity_min_ = "";
    String capacity_max_ = "";

    /**
     * Direction flags for the three sort headers; true means the last tap chose the up arrow.
     */
    boolean isInsatllRise;
    boolean isCapacityRise;
    boolean isPowerRise;


    /**
     * Runs the search with the stored criteria and the current page, for the first load, scroll
     * loads and the add-plant event. The tenth argument is always "".
     */
    private void getPlantsList() {
        plantSearchPresenter.searchPlant(plantName_, Sn_, capacity_min_, capacity_max_, countryCode_, provinceCode_,
                cnCityCode_, areaCode_, foreignCity_, "", plantType_, runningState, orderByIndex_, pageIndex, totalPage);

    }


    @Override
    public void getPlants4bSuccess(Plant_javaViewModel plantsVM) {

    }

    @Override
    public void getPlants4bFaild(Throwable throwable) {

    }

    @Override
    public void getSharePlantsSuccess(SharePlantListBean plantsVM) {

    }

    @Override
    public void getFavoritePlant(Plant_javaViewModel plantsVM) {

    }

    @Override
    public void getFavoritePlantField(Throwable throwable) {

    }

    @Override
    public void getSinglePlantsSuccess(PlantViewModel plantsVM) {

    }

    @Override
    public void getPlantsStarted() {

    }

    @Override
    public void getPlantsFailed(Throwable throwable) {

    }

    /**
     * The progress dialog is skipped while the swipe indicator is already showing; the delete and
     * search Started callbacks follow the same rule.
     */
    @Override
    public void startSetFavoritePlant() {
        if (!swipeRefreshLayout.isRefreshing())
            uiHelper.showProgress();
    }

    /**
     * Flag "0" shows the cancel-favourite message and any other value shows the favourite message.
     * The flag is also passed to the toast.
     */
    @Override
    public void setFavoritePlant(String flag) {
        uiHelper.hideProgress();
        if (flag.equals("0")) {
            Utils.customToastWithIcon(mContext.getString(R.string.plant_cancel_collect_success), flag);
        } else {
            Utils.customToastWithIcon(mContext.getString(R.string.plant_collect_success), flag);

        }
    }

    @Override
    public void setFavoritePlantField(Throwable throwable, String flag) {
        uiHelper.hideProgress();

        // A null flag, or a flag other than "0" or "1", hides the progress dialog and shows no
        // message.
        if (flag != null) {
            if (flag.equals("0")) {
                Utils.toast(R.string.plant_cancel_collect_field);
            } else if (flag.equals("1")) {
                Utils.toast(R.string.plant_collect_field);
            }
        }

    }


    @Override
    public void getPlantCityList(List<PlantCityBean> cityBeanList) {

    }

    @Override
    public void getPlantCityListFaild(Throwable throwable) {

    }

    @Override
    public void sharePlantStarted() {

    }

    @Override
    public void sharePlantSuccess(String plantUid) {

    }


    @Override
    public void sharePlantFailed(Throwable throwable) {

    }


    @Override
    public void deletePlantStarted() {
        if (!swipeRefreshLayout.isRefreshing())
            uiHelper.showProgress();
    }

    /**
     * The deleted plant is removed from the adapter's data without reloading the page.
     */
    @Override
    public void deletePlantSuccess(Plant_java plant_java) {
        Utils.toast(R.string.plant_toast_plant_delete_success);
        uiHelper.hideProgress();
        plantListAdapter.removeItem(plant_java);
        plantListAdapter.notifyDataSetChanged();
    }

    @Override
    public void deletePlantFailed(Throwable throwable) {
        uiHelper.hideProgress();

    }

    /**
     * Editing first fetches the full plant info. getPlantInfoSuccess then passes that info to
     * PlantControlPresenter.update.
     */
    @Override
    public void updatePlant(Plant_java plant_java) {
        perfermEdit(plant_java.getPlantuid());
    }

    /**
     * The control presenter and uiHelper are created on first use, so an edit works even if
     * uiHelper was not yet set.
     */
    private void perfermEdit(String plantUid) {
        if (plantControlPresenter == null)
            plantControlPresenter = new PlantControlPresenter(this);
        if (uiHelper == null)
            uiHelper = UIHelper.attachToActivity(mContext);
        plantControlPresenter.getPlantInfo(plantUid);
    }

    @Override
    public void getPlantInfoStarted() {
        uiHelper.showProgress();

    }

    @Override
    public void getPlantInfoFailed(Throwable throwable) {
        uiHelper.hideProgress();

    }

    /**
     * Hides the progress dialog before passing the fetched data on. plantControlPresenter exists
     * here because perfermEdit created it before asking for the info.
     */
    @Override
    public void getPlantInfoSuccess(GetPlantInfoResponse.DataBean bean) {

        uiHelper.hideProgress();
        plantControlPresenter.update(bean);
    }


    @Override
    public void searchPlantsStarted() {
        if (!swipeRefreshLayout.isRefreshing())
            uiHelper.showProgress();
    }

    /**
     * Handles every search answer, whether it came from a filter, sort, refresh or scroll request.
     */
    @Override
    public void searchPlantsSuccess(Plant_javaViewModel plantsVM) {
        uiHelper.hideProgress();
        swipeRefreshLayout.setRefreshing(false);

        // An empty or null result stops load-more by removing the listener. On page 1 the no-data
        // text is shown; on a later page a "no more" toast is shown instead.
        if (plantsVM == null || plantsVM.getPlant_javaList().isEmpty()) {
            recyclerView.removeOnScrollListener(onScrollListener);
            if (pageIndex == 1) {
                toggleRecycleViewVisibility(false);
            } else
                Utils.toast(R.string.no_more);
        } else {
            toggleRecycleViewVisibility(true);
            // Page 1 replaces the adapter data; later pages are appended to it.
            if (pageIndex == 1) {
                plantListAdapter.setData(plantsVM.getPlant_javaList());
            } else {
                plantListAdapter.addAll(plantsVM.getPlant_javaList());
            }
            totalPage = plantsVM.getTotalPage();
            // The listener is removed and then added again so it is registered exactly once. This
            // also re-enables scrolling after an earlier empty page removed it.
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    /**
     * An IOException is treated as a retryable network failure and other errors as final. In every
     * case the progress dialog and the swipe indicator are cleared first.
     */
    @Override
    public void searchPlantsFailed(Throwable throwable) {

        uiHelper.hideProgress();
        swipeRefreshLayout.setRefreshing(false);

        // On a non-IO error, page 1 is cleared to an empty list with the no-data text, and
        // load-more is switched off on any page.
        if (!(throwable instanceof IOException)) {
            if (pageIndex == 1) {
                plantListAdapter.setData(new ArrayList<Plant_java>());
                toggleRecycleViewVisibility(false);
            }

            recyclerView.removeOnScrollListener(onScrollListener);

        } else if (pageIndex > 1) {
            // On a network error for a later page, the increment from onLoadMore is undone, so the
            // next scroll asks for the same page again; page 1 is left unchanged.
            pageIndex--;
        }
    }

    /**
     * Puts paging back to page 1 and re-registers the scroll listener once. initView calls this
     * before the first load.
     */
    @Override
    public void resetPage() {
        pageIndex = 1;
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);


    }

    /**
     * A plant was added elsewhere: page 1 is reloaded with the current filters and sort, which are
     * not cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(AddPlantEvent addPlantEvent) {
        pageIndex = 1;
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);
        getPlantsList();
    }

    /**
     * Updates one plant's picture without a reload. The new picture is stored in the matching data
     * item and, if that row's ImageView is held in the adapter's map, the image is drawn into it
     * straight away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlantImageUpdated(UploadPlantImageEvent event) {

        // Only the first item whose uid matches is updated.
        for (int i = 0; i < plantListAdapter.getData().size(); i++) {
            if (plantListAdapter.getData().get(i).getPlantuid().equals(event.getPlantUid())) {
                plantListAdapter.getData().get(i).setProjectpic(event.getImage());
                break;
            }
        }

        // The adapter map is read with its keys as plant uids (String) and its values as the
        // ImageView for that row.
        Set set = plantListAdapter.hashMap.entrySet();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (((String) entry.getKey()).equals(event.getPlantUid())) {
                // The Base64 image is decoded and loaded. An empty string loads an empty byte
                // array instead, and ic_placeholder serves as both the placeholder and the error
                // image.
                Glide.with(mContext)
                        .load(TextUtils.isEmpty(event.getBase64()) ? new byte[0] : Base64.decode(event.getBase64(), Base64.DEFAULT))
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder)
                        .into(((ImageView) entry.getValue()));
                // Stops after the first matching view.
                return;
            }
        }

    }

    /**
     * Single-method callback that carries the chosen sort code from the header taps in onClick to
     * the search set up in setListener.
     */
    interface PlantSortCallBack {
        void sorttingCallback(String orderByIndex);
    }

}
