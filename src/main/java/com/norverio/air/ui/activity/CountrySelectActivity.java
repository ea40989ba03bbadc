/*
 * Fills a plain list with the names of the countries GlobalDataManager holds and returns the
 * tapped one to the screen that started this one. The back icon finishes without setting a result,
 * so the caller then receives RESULT_CANCELED and no extras.
 */
package com.norverio.air.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norverio.air.R;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.manager.GlobalDataManager;
import com.norverio.air.model.CountryStore;

import java.util.List;

/**
 * Lists the stored countries. Choosing one returns RESULT_OK with the extras countryName,
 * countryCode and phoneCode (the dialling code without "+").
 */
public class CountrySelectActivity extends BaseActivity {

    private List<CountryStore> countryList;

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_country_select;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ImageView ivAction1 = (ImageView) findViewById(R.id.iv_action_1);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        ListView lvCountry = (ListView) findViewById(R.id.lv_country);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText(R.string.air_select_country);

        // Kept in a field because the click handler maps the tapped position back to this same
        // list.
        countryList = GlobalDataManager.getInstance().getCountryStoreList();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        // Names are added in list order, so adapter position n is countryList entry n. For
        // example, tapping the third row returns countryList.get(2).
        for (CountryStore country : countryList) {
            adapter.add(country.getCountryName());
        }
        lvCountry.setAdapter(adapter);
        lvCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CountryStore country = countryList.get(position);
                Intent data = new Intent();
                data.putExtra("countryName", country.getCountryName());
                data.putExtra("countryCode", country.getCode());
                data.putExtra("phoneCode", country.getPhoneCode());
                // The result is set before finish so that the caller's onActivityResult receives
                // RESULT_OK together with these extras.
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
