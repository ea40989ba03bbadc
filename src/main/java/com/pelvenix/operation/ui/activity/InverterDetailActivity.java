/*
 * Displays one inverter by hosting a detail fragment chosen from the inverter's type. launch
 * passes the inverter as a serializable extra. initViews binds the views and reads that extra, and
 * initData then swaps the matching fragment into the container and hands it the inverter. The
 * inverter is written back into the saved-state bundle so it survives recreation.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.model.Inverter;
import com.pelvenix.operation.ui.fragment.AcInverterDetailFragment;
import com.pelvenix.operation.ui.fragment.GridInverterDetailFragment;
import com.pelvenix.operation.ui.fragment.StoreInverterDetailFragment;

public class InverterDetailActivity extends BaseActivity {


    private static final String INVERTER ="INVERTER" ;
    private Inverter mInverter;

    private GridInverterDetailFragment gridInverterDetailFragment;
    private AcInverterDetailFragment acInverterDetailFragment;
    private StoreInverterDetailFragment storeInverterDetailFragment;

 /**
  * The inverter travels as a Serializable extra under INVERTER, the same key that initViews and
  * onSaveInstanceState use.
  */
 public static void launch(Context context,Inverter mInverter) {
     Intent intent =new Intent(context,InverterDetailActivity.class);
     intent.putExtra(INVERTER,mInverter);
     context.startActivity(intent);
 }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inverter_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // Takes the inverter from the launching intent while none is held yet.
        if(mInverter ==null) {
            mInverter = (Inverter) this.getIntent().getSerializableExtra(INVERTER);
        }else{
            mInverter = (Inverter) savedInstanceState.getSerializable(INVERTER);
        }


        initData();

    }

    private void initData() {
        // Type "0" selects the grid fragment, "1" the storage fragment and "2" the AC fragment.
        // Any other type leaves the container empty, and a null type makes the string switch throw
        // NullPointerException.
        switch (mInverter.getType()) {

            //逆变器
            case "0":
                gridInverterDetailFragment = new GridInverterDetailFragment();
                // commit() schedules the replace rather than running it, so showData reaches the
                // fragment before it is attached or has views.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, gridInverterDetailFragment).commit();
                gridInverterDetailFragment.showData(mInverter);
                break;

            //储能机
            case "1":
                storeInverterDetailFragment = new StoreInverterDetailFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, storeInverterDetailFragment).commit();
                storeInverterDetailFragment.showData(mInverter);
                break;

            case "2":
                acInverterDetailFragment = new AcInverterDetailFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, acInverterDetailFragment).commit();
                acInverterDetailFragment.showData(mInverter);
                break;
        }
    }


    /**
     * Saves under the same key that launch uses for the intent extra.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(INVERTER,mInverter);
    }
}
