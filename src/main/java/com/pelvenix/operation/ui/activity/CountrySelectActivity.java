/*
 * Keeps two parallel lists, the matching CountryStore objects and their display labels, and
 * rebuilds both in filter from the country list held by GlobalDataManager. The ArrayAdapter shows
 * the label list, so a row position tapped in the ListView indexes the same country in shownList.
 * filter runs once with an empty key to show every country, then again after each edit of the
 * search box.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.model.CountryStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a country from the loaded country list, filtered by the typed name or phone code. The
 * result carries the extras countryName, phoneCode (without "+") and countryCode.
 */
public class CountrySelectActivity extends BaseActivity {
    /**
     * Entry i here is the country whose label is entry i of shownNames, and filter keeps them in
     * step by clearing and adding to both together.
     */
    private final List<CountryStore> shownList = new ArrayList<>();
    private final List<String> shownNames = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_country_select;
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
        tvTitle.setText(R.string.select_country);
        EditText etSearch = (EditText) findViewById(R.id.et_search_content);
        ListView lvCountry = (ListView) findViewById(R.id.lv_country);
        // The adapter is built over shownNames itself, so filter refills that list in place and
        // then only has to notify.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, shownNames);
        lvCountry.setAdapter(adapter);
        // Runs after the adapter exists because filter ends by notifying it. An empty key matches
        // every country, since any string contains the empty string.
        filter("");
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });
        lvCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes shownList because both lists were filled in the same order.
                CountryStore country = shownList.get(position);
                Intent intent = new Intent();
                intent.putExtra("countryName", country.getCountryName());
                intent.putExtra("phoneCode", country.getZoneCode());
                intent.putExtra("countryCode", country.getCode());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void filter(String key) {
        shownList.clear();
        shownNames.clear();
        // Names are compared in lower case so the search ignores case, while the zone code is
        // matched as it is, and a null name or zone counts as empty. Example: a country named
        // "Germany" with zone "49" matches the key "ger" or "49" and is labelled "Germany  +49".
        String lower = key.toLowerCase();
        for (CountryStore country : GlobalDataManager.getInstance().getCountryStoreList()) {
            String name = country.getCountryName() == null ? "" : country.getCountryName();
            String zone = country.getZoneCode() == null ? "" : country.getZoneCode();
            if (name.toLowerCase().contains(lower) || zone.contains(lower)) {
                shownList.add(country);
                shownNames.add(name + "  +" + zone);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
