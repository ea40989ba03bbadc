/*
 * Shows the user's favourite plants in a paged list: initViews requests page 1, pull-to-refresh
 * goes back to page 1, and reaching the end of the list requests the next page. Each request goes
 * through GetFavoritaPlantImp, which answers through the getFavoritePlant or getFavoritePlantField
 * callbacks. Both callbacks read the shared pageIndex to decide whether results replace the list
 * or append to it, and step it back when a later page brings nothing or fails. A tap on a row
 * hands the plant to openDetail, which picks the detail screen by its type.
 */
package com.pelvenix.operation.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.air.ui.adapter.ListBaseAdapter;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.Impview.ImpFavoritePlant;
import com.pelvenix.operation.api.imp.GetFavoritaPlantImp;
import com.pelvenix.operation.base.BaseActivity;
import com.norverio.air.helper.EndlessRecyclerOnScrollListener;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.viewmodel.Plant_javaViewModel;
import com.pelvenix.operation.utils.Utils;

import java.util.ArrayList;

/**
 * The user's favourite plants, loaded page by page through GetFavoritaPlantImp. A tap opens the
 * plant's detail screen for its type.
 */
public class FavoritePlantsActivity extends BaseActivity implements ImpFavoritePlant {
    private static final int PAGE_SIZE = 10;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private TextView tvNoData;
    private FavoritePlantAdapter adapter;
    private GetFavoritaPlantImp favoritaPlantImp;
    /**
     * Page last requested, starting at 1. Page 1 replaces the adapter data and any higher page
     * appends to it.
     */
    private int pageIndex = 1;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, FavoritePlantsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorite_plants;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ImageView ivAction1 = (ImageView) findViewById(R.id.iv_action_1);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(R.string.my_collection);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FavoritePlantAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        // onScrollListener is a field initialized when the activity is constructed, so it already
        // exists when initViews adds it.
        recyclerView.addOnScrollListener(onScrollListener);
        favoritaPlantImp = new GetFavoritaPlantImp(this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before loading so the answer replaces the list instead of being appended.
                pageIndex = 1;
                loadPage();
            }
        });
        loadPage();
    }

    private final EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // Skipped while a refresh runs, since that request is for page 1 and advancing the
            // page here would make its answer append.
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            // Advanced before the request because the callback reads pageIndex to choose between
            // append and replace.
            pageIndex++;
            loadPage();
        }
    };

    private void loadPage() {
        favoritaPlantImp.getFavoritePlant(pageIndex, PAGE_SIZE);
    }

    @Override
    public void getFavoritePlant(Plant_javaViewModel favoritePlant) {
        // Stops the refresh spinner whichever kind of load answered. A null model, a null list and
        // an empty list all count as empty.
        swipeRefreshLayout.setRefreshing(false);
        boolean empty = favoritePlant == null || favoritePlant.getPlant_javaList() == null
                || favoritePlant.getPlant_javaList().isEmpty();
        if (pageIndex == 1) {
            // An empty first page clears the rows and shows the no-data text.
            adapter.setData(empty ? new ArrayList<Plant_java>() : favoritePlant.getPlant_javaList());
            tvNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        } else if (empty) {
            // Stays on the last page that had plants.
            pageIndex--;
            Utils.toast(R.string.no_more);
        } else {
            adapter.addAll(favoritePlant.getPlant_javaList());
        }
    }

    @Override
    public void getFavoritePlantField(Throwable throwable) {
        swipeRefreshLayout.setRefreshing(false);
        // A failed later page steps back so the next load-more asks for the same page again: a
        // failure on page 3 leaves pageIndex at 2, and the next scroll to the end requests 3. A
        // failed page 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        Utils.toast(R.string.failed);
    }

    /**
     * Only getFavoritePlant is called from this screen, so the set-favourite callbacks are left
     * empty.
     */
    @Override
    public void startSetFavoritePlant() {
    }

    @Override
    public void setFavoritePlant(String msg) {
    }

    @Override
    public void setFavoritePlantField(Throwable throwable, String msg) {
    }

    private static class FavoritePlantAdapter extends ListBaseAdapter<Plant_java> {

        FavoritePlantAdapter(RecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PlantHolder(mInflater.inflate(R.layout.view_favorite_plant_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Plant_java plant = getItem(position);
            PlantHolder plantHolder = (PlantHolder) holder;
            plantHolder.tvPlantName.setText(plant.getPlantname());
            plantHolder.tvPlantAddress.setText(plant.getAddress());
            // Set on every bind so a recycled row opens the plant now bound to it.
            plantHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDetail(mContext, plant);
                }
            });
        }
    }

    /** Type "1" and "2" open the storage screen, "3" the AC screen, any other the grid screen. */
    static void openDetail(Context context, Plant_java plant) {
        // A null type becomes empty and so falls through to the default grid screen.
        String type = plant.getType() == null ? "" : plant.getType();
        switch (type) {
            case "1":
            case "2":
                PlantStoreDetailActivity.launch(context, plant);
                break;
            case "3":
                PlantAcDetailActivity.launch(context, plant);
                break;
            default:
                PlantGridDetailActivity.launch(context, plant);
                break;
        }
    }

    private static class PlantHolder extends RecyclerView.ViewHolder {
        final TextView tvPlantName;
        final TextView tvPlantAddress;

        PlantHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            tvPlantName = (TextView) itemView.findViewById(R.id.tv_plant_name);
            tvPlantAddress = (TextView) itemView.findViewById(R.id.tv_plant_address);
        }
    }
}
