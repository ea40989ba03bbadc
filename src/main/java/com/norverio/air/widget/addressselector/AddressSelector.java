/*
 * Builds its own UI in code: a 44dp row of tab TextViews above a ListView fed by an ArrayAdapter
 * of names. The selected array holds the chosen entry per level, and currentTab holds the level
 * being shown; select, switchTab, updateTabs and showList keep these, the tabs and the list in
 * step. Choosing on a non-final level empties the lower lists and moves down a level. The caller
 * answers the resulting request by calling setCityList, which redraws whatever level is current.
 */
package com.norverio.air.widget.addressselector;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norverio.air.R;
import com.norverio.air.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Step-by-step picker of province, city and area. A row of tabs shows the levels chosen so far and
 * the list below shows the entries of the current level. Choosing an entry reports it through
 * OnItemClickListener and, when a lower level exists, moves to it and asks OnDataQuest for its
 * entries by the chosen entry's code. Tapping an earlier tab goes back to that level. The lists
 * come in through setCityList.
 */
public class AddressSelector extends LinearLayout {

    private final LinearLayout tabLayout;
    private final ListView listView;
    private final ArrayAdapter<String> adapter;
    private final List<TextView> tabs = new ArrayList<>();

    private int tabAmount = 3;
    private int currentTab = 0;
    /**
     * Chosen entry per level (index 0 province, 1 city, 2 area); entries below the last chosen
     * level are null.
     */
    private final CityInterface[] selected = new CityInterface[3];
    private ArrayList<CityInterface> provinces = new ArrayList<>();
    private ArrayList<CityInterface> cities = new ArrayList<>();
    private ArrayList<CityInterface> areas = new ArrayList<>();

    private OnItemClickListener onItemClickListener;
    private OnDataQuest onDataQuest;

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(44)));
        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(position);
            }
        });
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        buildTabs();
    }

    /**
     * Number of levels, from 1 to 3.
     */
    public void setTabAmount(int tabAmount) {
        // Clamped to 1..3, so 5 becomes 3 and 0 becomes 1, then the tabs are rebuilt.
        this.tabAmount = Math.max(1, Math.min(3, tabAmount));
        buildTabs();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDataQuest(OnDataQuest onDataQuest) {
        this.onDataQuest = onDataQuest;
    }

    /**
     * Replaces the three lists; a null list counts as empty. The current level is shown again.
     */
    public void setCityList(ArrayList<CityInterface> provinces, ArrayList<CityInterface> cities,
                            ArrayList<CityInterface> areas) {
        // The lists are stored by reference, and select later swaps cities and areas for new empty
        // lists. Because all three are replaced here, a caller answering a request for one level
        // passes the other lists again.
        this.provinces = provinces == null ? new ArrayList<CityInterface>() : provinces;
        this.cities = cities == null ? new ArrayList<CityInterface>() : cities;
        this.areas = areas == null ? new ArrayList<CityInterface>() : areas;
        showList();
    }

    private List<CityInterface> listOf(int tab) {
        return tab == 0 ? provinces : tab == 1 ? cities : areas;
    }

    private void buildTabs() {
        tabLayout.removeAllViews();
        tabs.clear();
        for (int i = 0; i < tabAmount; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(ViewUtils.dp2px(10), 0, ViewUtils.dp2px(10), 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the current tab and earlier ones react; later tabs are hidden by
                    // updateTabs anyway.
                    if (index <= currentTab) {
                        switchTab(index);
                    }
                }
            });
            tabLayout.addView(tab, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tabs.add(tab);
        }
        // When fewer tabs remain than the current level, display restarts at the first level.
        if (currentTab >= tabAmount) {
            currentTab = 0;
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            // A tab at or before the current level shows its chosen name, the current tab without
            // a choice shows the prompt, and later tabs are gone. Only the current tab gets the
            // accent colour.
            if (i <= currentTab && selected[i] != null) {
                tab.setText(selected[i].getCityName());
                tab.setVisibility(VISIBLE);
            } else if (i == currentTab) {
                tab.setText(R.string.air_please_select);
                tab.setVisibility(VISIBLE);
            } else {
                tab.setVisibility(GONE);
            }
            tab.setTextColor(i == currentTab ? getResources().getColor(R.color.colorAccent) : Color.DKGRAY);
        }
    }

    private void showList() {
        adapter.clear();
        for (CityInterface city : listOf(currentTab)) {
            // Null entries show as blank rows, so row positions stay equal to list indices for
            // select.
            adapter.add(city == null ? "" : city.getCityName());
        }
        adapter.notifyDataSetChanged();
    }

    private void switchTab(int tab) {
        currentTab = tab;
        // Clearing starts at the target level, so selected[tab - 1] survives and supplies the
        // parent code below. For example, tapping tab 1 after choosing a city clears the city and
        // area and re-requests cities by the province's code.
        for (int i = tab; i < selected.length; i++) {
            selected[i] = null;
        }
        updateTabs();
        showList();
        if (onDataQuest != null) {
            // Level 0 asks with an empty code. showList above draws what is held now (empty right
            // after select) until the caller answers through setCityList.
            onDataQuest.onCityDataQuest(tab, tab == 0 ? "" : selected[tab - 1].getCityCode());
        }
    }

    private void select(int position) {
        List<CityInterface> list = listOf(currentTab);
        if (position < 0 || position >= list.size()) {
            return;
        }
        int tab = currentTab;
        selected[tab] = list.get(position);
        for (int i = tab + 1; i < selected.length; i++) {
            selected[i] = null;
        }
        if (onItemClickListener != null) {
            // The listener runs before the level changes, with tab still the level just chosen.
            onItemClickListener.itemClick(this, selected[0], selected[1], selected[2], tab, position);
        }
        // With tabAmount 2, choosing a city at tab 1 gives 2 < 2 false, so the selector stays on
        // the city level and only refreshes the tabs.
        if (tab + 1 < tabAmount) {
            // A new province invalidates the cities, and any new choice here invalidates the
            // areas.
            if (tab == 0) {
                cities = new ArrayList<>();
            }
            areas = new ArrayList<>();
            switchTab(tab + 1);
        } else {
            updateTabs();
        }
    }

    /**
     * Asks for the entries of a level: type is the level, code the code of the chosen parent ("" for
     * the provinces).
     */
    public interface OnDataQuest {
        void onCityDataQuest(int type, String code);
    }
}
