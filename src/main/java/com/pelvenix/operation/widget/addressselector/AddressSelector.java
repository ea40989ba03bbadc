/*
 * Keeps one entry list per level in lists and the chosen entry per level in selected, and both
 * always hold three slots whatever tabAmount is. showTab redraws every tab label and refills the
 * ListView from the open level's list. A tapped row goes to pick, which records the entry, clears
 * deeper choices and notifies the listener. It then either opens the next level (emptying its list
 * and asking OnDataQuest for data) or stays on the last level. The owner's answer comes back
 * through setCityList, which redraws the open level.
 */
package com.pelvenix.operation.widget.addressselector;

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

import androidx.core.content.ContextCompat;

import com.pelvenix.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Step-by-step address picker: a row of tabs (province, city, area) over the list of the current
 * tab. Picking an entry reports it, then opens the next tab and asks OnDataQuest for its entries
 * under the picked code; the owner hands them back with setCityList.
 */
public class AddressSelector extends LinearLayout {
    /**
     * Upper bound for tabAmount and fixed size of lists and selected; setCityList writes indices 0
     * to 2 directly.
     */
    private static final int MAX_TABS = 3;

    private final LinearLayout tabLayout;
    private final ListView listView;
    private final List<TextView> tabs = new ArrayList<>();
    private final List<List<CityInterface>> lists = new ArrayList<>();
    private final CityInterface[] selected = new CityInterface[MAX_TABS];
    private int tabAmount = MAX_TABS;
    /**
     * Level whose list the ListView shows; the row listener passes it to pick, so showTab sets it
     * before filling the adapter.
     */
    private int currentTab = 0;
    private OnItemClickListener onItemClickListener;
    private OnDataQuest onDataQuest;

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView = new ListView(context);
        // Zero height with weight 1 gives the list all the height left under the tab row.
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The lists must exist before setTabAmount runs, since its showTab reads lists.get(tab).
        for (int i = 0; i < MAX_TABS; i++) {
            lists.add(new ArrayList<CityInterface>());
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(currentTab, position);
            }
        });
        setTabAmount(MAX_TABS);
    }

    public void setTabAmount(int tabAmount) {
        // Clamped to 1..3, so 0 becomes 1 and 5 becomes 3.
        this.tabAmount = Math.max(1, Math.min(MAX_TABS, tabAmount));
        tabLayout.removeAllViews();
        tabs.clear();
        // 12 dp in pixels, truncated; at density 2 this is 24.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < this.tabAmount; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only tabs already reached can be opened again.
                    if (index == 0 || selected[index - 1] != null) {
                        showTab(index);
                    }
                }
            });
            tabs.add(tab);
            tabLayout.addView(tab);
        }
        // Keeps the open level if it still exists: with level 2 open, cutting to 2 tabs reopens
        // level 1.
        showTab(Math.min(currentTab, this.tabAmount - 1));
    }

    public void setCityList(List<? extends CityInterface> provinces, List<? extends CityInterface> citys,
                            List<? extends CityInterface> areas) {
        // A null list leaves that level empty; all three levels are replaced on each call.
        setList(0, provinces);
        setList(1, citys);
        setList(2, areas);
        showTab(currentTab);
    }

    /** Back to the province tab with nothing picked. */
    public void resetTabState() {
        for (int i = 0; i < MAX_TABS; i++) {
            // With every choice cleared, showTab shows only the first tab; the lists keep their
            // entries.
            selected[i] = null;
        }
        showTab(0);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDataQuest(OnDataQuest onDataQuest) {
        this.onDataQuest = onDataQuest;
    }

    private void setList(int tab, List<? extends CityInterface> list) {
        // Entries are copied into the selector's own list, so later changes to the caller's list
        // do not show.
        lists.get(tab).clear();
        if (list != null) {
            lists.get(tab).addAll(list);
        }
    }

    private void pick(int tab, int position) {
        // position matches the list index because showTab builds the rows from the same list in
        // the same order.
        CityInterface item = lists.get(tab).get(position);
        selected[tab] = item;
        // Re-picking a province drops the city and area chosen under the old one, e.g. tab 0
        // clears selected[1] and selected[2].
        for (int i = tab + 1; i < MAX_TABS; i++) {
            selected[i] = null;
        }
        if (onItemClickListener != null) {
            onItemClickListener.itemClick(this, selected[0], selected[1], selected[2], tab, position);
        }
        // With three tabs, picks on levels 0 and 1 advance and a pick on level 2 stays and only
        // refreshes the labels. The next list is emptied first so entries of the previous parent
        // are not shown while the answer is pending.
        if (tab + 1 < tabAmount) {
            lists.get(tab + 1).clear();
            showTab(tab + 1);
            if (onDataQuest != null) {
                // Passes the level being opened and the picked entry's code.
                onDataQuest.onCityDataQuest(tab + 1, item.getCityCode());
            }
        } else {
            showTab(tab);
        }
    }

    private void showTab(int tab) {
        currentTab = tab;
        for (int i = 0; i < tabs.size(); i++) {
            TextView tabView = tabs.get(i);
            tabView.setText(selected[i] != null ? selected[i].getCityName() : getContext().getString(R.string.please_select));
            // Tab i appears only once level i-1 has a choice; tab 0 always shows.
            tabView.setVisibility(i == 0 || selected[i - 1] != null ? VISIBLE : GONE);
            tabView.setTextColor(i == tab ? ContextCompat.getColor(getContext(), R.color.colorAccent) : Color.DKGRAY);
        }
        List<String> names = new ArrayList<>();
        for (CityInterface city : lists.get(tab)) {
            names.add(city.getCityName());
        }
        // A new adapter on each call, showing names only.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    /** Asked for the entries of tabPosition under the code picked on the tab before it. */
    public interface OnDataQuest {
        void onCityDataQuest(int tabPosition, String areaId);
    }
}
