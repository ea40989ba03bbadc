/*
 * Help center screen: a horizontal strip of help topics above a vertical, paged list of the chosen
 * topic's articles. On start it asks GetHelpInfoImp for the topics, and the topic reply selects
 * the first topic and requests its page 1. Each article reply then either replaces the list (page
 * 1) or appends to it. titleId, pageNo and isAdressID are shared by topic clicks, pull-to-refresh,
 * load-more and the reply callbacks.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.Impview.ImpGetHelpInfo;
import com.pelvenix.operation.api.imp.GetHelpInfoImp;
import com.pelvenix.operation.api.response.HelpContentListResponse;
import com.pelvenix.operation.api.response.HelpTitleResponse;
import com.pelvenix.operation.base.BaseActivity;
import com.norverio.air.helper.EndlessRecyclerOnScrollListener;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.ui.adapter.HelpCenterListAdapter;
import com.norverio.air.ui.adapter.ListBaseAdapter;
import com.pelvenix.operation.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GetHelpInfoImp is built with this screen, so each request's start, result or failure comes back
 * through the ImpGetHelpInfo callbacks below.
 */
public class HelpCenterActivity extends BaseActivity implements ImpGetHelpInfo {

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_title_exit)
    TextView tv_title_exit;

    @BindView(R.id.iv_action_2)
    ImageView ivAction2;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerview_title)
    RecyclerView recyclerview_title;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private UIHelper uiHelper;
    HelpCenterListAdapter helpCenterListAdapter;
    HelpTitlItemAdapter helpTitlItemAdapter;
    /**
     * Selected flag per topic position. getHelpTitle puts keys 0 to count minus one, and after
     * initItem or a click exactly one flag is true.
     */
    private Map<Integer, Boolean> checkMap = new HashMap<>();
    GetHelpInfoImp getHelpInfoImp;
    /**
     * The topic id that getHelpContentList compares against; this topic's articles are listed
     * without the common-problem header row.
     */
    private String adressID = "e87d7e18c9094814b8479813deaccf91";
    /**
     * True while the chosen topic is adressID; it is handed to the article adapter on each
     * non-empty reply.
     */
    boolean isAdressID;

    /**
     * Last requested page of the chosen topic, counted from 1 and sent as text. Load-more raises
     * it before asking, and a failed later page lowers it again.
     */
    private int pageNo = 1;
    /**
     * Id of the shown topic. It stays empty until the topics load, and while it is empty both
     * pull-to-refresh and load-more do nothing.
     */
    private String titleId = "";

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_help_center;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        tvTitle.setText(R.string.air_help_center_title);
        tv_no_data.setText(R.string.chart_tv_no_data);

        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction1.setVisibility(View.VISIBLE);

        uiHelper = UIHelper.attachToActivity(this);

        getHelpInfoImp = new GetHelpInfoImp(this);
        helpCenterListAdapter = new HelpCenterListAdapter(recyclerView);
        recyclerView.setAdapter(helpCenterListAdapter);
        // The load-more listener is removed when a page comes back empty, and added again on
        // refresh or on a non-empty page.
        recyclerView.addOnScrollListener(onScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        recyclerView.setNestedScrollingEnabled(false);

        helpTitlItemAdapter = new HelpTitlItemAdapter(recyclerView);
        recyclerview_title.setAdapter(helpTitlItemAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerview_title.setLayoutManager(layoutManager);
        recyclerview_title.setNestedScrollingEnabled(false);

        // Start on page 1; the topic reply then requests the first topic's articles.
        pageNo = 1;
        getHelpInfoImp.getHelpTitle();

    }

    @OnClick(R.id.iv_action_1)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Removing before adding keeps exactly one registration of the load-more listener,
                // even if an empty page had detached it.
                recyclerView.removeOnScrollListener(onScrollListener);
                recyclerView.addOnScrollListener(onScrollListener);
                // Before the topics load there is nothing to refresh, so only the spinner is
                // stopped.
                if (!TextUtils.isEmpty(titleId)) {
                    pageNo = 1;
                    getHelpInfoImp.getarticleList(titleId, pageNo + "");
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });


        // setOnScrollListener keeps this listener apart from the added ones, so it runs alongside
        // load-more and only toggles pull-to-refresh.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Yields 0 for an empty list and -1 once the first visible row is past adapter
                // position 0; otherwise it yields that row's top offset. For example, row 0 at top
                // 0 gives 0, and row 0 scrolled up 30 px gives -30.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0
                                : (recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) > 0 ? -1 : recyclerView.getChildAt(0).getTop());
                // Refresh is enabled only with the list at its very top, so a downward drag
                // mid-list scrolls instead.
                if (topRowVerticalPosition >= 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


    }


    private EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // No next page is requested while a refresh is reloading page 1.
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                return;
            }
            if (!TextUtils.isEmpty(titleId)) {
                // Raised before the request; for example, if page 3 fails, getarticleListField
                // puts pageNo back to 2.
                pageNo++;
                getHelpInfoImp.getarticleList(titleId, pageNo + "");
            }
        }
    };

    public static void launch(Context context) {
        Intent intent = new Intent(context, HelpCenterActivity.class);
        context.startActivity(intent);
    }


    /**
     * Requests page 1 of a topic and records whether it is adressID; getarticleList reads that
     * flag when the reply comes. Then the strip is redrawn.
     */
    private void getHelpContentList(int pos, String titleID) {
        pageNo = 1;
        getHelpInfoImp.getarticleList(titleID, pageNo + "");
        if (titleID.equals(adressID)) {
            isAdressID = true;
        } else {
            isAdressID = false;
        }
        helpTitlItemAdapter.notifyDataSetChanged();
    }


    public void setNoData(boolean noData) {
        tv_no_data.setVisibility(noData ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(noData ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getHelpinfoStart() {
        uiHelper.showProgress();
    }

    @Override
    public void getHelpTitle(List<HelpTitleResponse.HelpHeader> data) {
        uiHelper.hideProgress();
        swipeRefreshLayout.setRefreshing(false);
        if (!data.isEmpty()) {
            // Every topic starts unselected; initItem then selects position 0, the topic whose
            // articles are requested here.
            for (int i = 0; i < data.size(); i++) {
                checkMap.put(i, false);
            }
            helpTitlItemAdapter.setData(data);
            // Once titleId is set, refresh and load-more start working.
            titleId = data.get(0).getId();
            getHelpContentList(1, titleId);
            setNoData(false);
            helpTitlItemAdapter.initItem();
        } else {
            setNoData(true);
        }
    }

    @Override
    public void getarticleList(List<HelpContentListResponse.HelpContent> helpContentList) {
        uiHelper.hideProgress();
        swipeRefreshLayout.setRefreshing(false);
        if (!helpContentList.isEmpty()) {

            List<HelpContentListResponse.HelpContent> list = new ArrayList<>();
            // Every topic except adressID gets a header row titled with the common-problem text.
            // The header is built on each reply but used only on page 1.
            if (!isAdressID) {
                HelpContentListResponse.HelpContent header = new HelpContentListResponse.HelpContent();
                header.setTitle(getString(R.string.air_help_common_problem));
                list.add(header);
            }
            setNoData(false);
            helpCenterListAdapter.setAdress(isAdressID);
            // Page 1 replaces the rows, header first; later pages append only the new articles, so
            // the header appears once.
            if (pageNo == 1) {
                list.addAll(helpContentList);
                helpCenterListAdapter.setData(list);
            } else {
                helpCenterListAdapter.addAll(helpContentList);
            }
            // Adding the listener back restarts load-more if an earlier empty page had detached
            // it.
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);

        } else {
            // An empty first page means the topic has no articles; an empty later page only
            // reports that there are no more.
            if (pageNo == 1) {
                setNoData(true);
            } else {
                Utils.toast(R.string.no_more);
            }
            // Load-more stays off until a refresh or a non-empty page adds the listener back.
            recyclerView.removeOnScrollListener(onScrollListener);
        }
    }

    @Override
    public void getHelpTitleField(Throwable e) {
        uiHelper.hideProgress();
        swipeRefreshLayout.setRefreshing(false);
        // Without topics nothing can be listed, so the no-data text is shown.
        setNoData(true);
    }

    @Override
    public void getarticleListField(Throwable e) {
        uiHelper.hideProgress();
        swipeRefreshLayout.setRefreshing(false);
        // A failed later page steps pageNo back so the next load-more asks for that same page
        // again; a failed first page shows no data instead.
        if (pageNo > 1) {
            pageNo--;
        } else {
            setNoData(true);
        }
    }


    /**
     * Adapter for the topic strip; its data is the topic list, and the selection is read from
     * checkMap.
     */
    class HelpTitlItemAdapter extends ListBaseAdapter<HelpTitleResponse.HelpHeader> {

        public HelpTitlItemAdapter(RecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.air_view_help_header_item, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).bind(position);
            }
        }


        class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView tv_help_title_hard;
            LinearLayout ll_help_title_hard;

            public ItemViewHolder(View itemView) {
                super(itemView);
                tv_help_title_hard = (TextView) itemView.findViewById(R.id.tv_help_title_hard);
                ll_help_title_hard = (LinearLayout) itemView.findViewById(R.id.ll_help_title_hard);

                // New rows start with the unselected look, white text on an outlined background;
                // bind then applies the selection.
                tv_help_title_hard.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                ll_help_title_hard.setBackground(ContextCompat.getDrawable(mContext, R.drawable.air_bg_alarm_help_title_round_line));

                ll_help_title_hard.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_help_title_hard:
                        // Clicking a topic reloads its page 1 and moves checkMap's single true
                        // flag to this position.
                        int pos = getAdapterPosition();
                        titleId = data.get(pos).getId();
                        getHelpContentList(pos, titleId);
                        for (int i = 0; i < checkMap.size(); i++) {
                            checkMap.put(i, false);
                        }
                        checkMap.put(pos, true);
                        helpTitlItemAdapter.notifyDataSetChanged();
                        break;
                }
            }

            void bind(int pos) {
                HelpTitleResponse.HelpHeader model = data.get(getAdapterPosition());
                tv_help_title_hard.setText(model.getName());
                for (int i = 0; i < checkMap.size(); i++) {

                    // The selected topic gets black text on the filled background, and every other
                    // topic gets white text on the outlined one. For example, after initItem only
                    // position 0 is black.
                    if (checkMap.get(pos)) {
                        tv_help_title_hard.setTextColor(ContextCompat.getColor(mContext, R.color.color_black));
                        ll_help_title_hard.setBackground(ContextCompat.getDrawable(mContext, R.drawable.air_bg_alarm_help_title_round));
                    } else {
                        tv_help_title_hard.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        ll_help_title_hard.setBackground(ContextCompat.getDrawable(mContext, R.drawable.air_bg_alarm_help_title_round_line));
                    }
                }
            }

        }

        /**
         * Selects the first topic after getHelpTitle has set every flag false, then redraws the
         * strip.
         */
        public void initItem() {
            checkMap.put(0, true);
            notifyDataSetChanged();
        }

    }


}
