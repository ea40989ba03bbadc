/*
 * Runs a two-step network-card form in one container. onCreate builds the presenter and both step
 * fragments, links the presenter to each fragment's view and each fragment to the presenter, and
 * shows the CCID step. When the presenter calls nextSaveDeviceModule through IAddNetworkCardView,
 * the container switches to the SN/GPRS step. The back icon finishes the activity.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.ui.fragment.AddCardCcidFragment;
import com.pelvenix.operation.ui.fragment.AddCardSnGprsFragment;
import com.pelvenix.operation.ui.presenter.AddNetworkCardPresenter;
import com.pelvenix.operation.ui.view.IAddNetworkCardView;

import org.greenrobot.eventbus.EventBus;

public class AddNetworkCardActivity extends BaseActivity implements IAddNetworkCardView {

    @BindView(R.id.iv_action_1)
    ImageView mIvAction1;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Both step fragments are created once in onCreate and kept, so the presenter holds the same
     * instances that end up on screen.
     */
    private AddCardCcidFragment mCcidFrag;
    private AddCardSnGprsFragment mSnGprsFrag;
    private AddNetworkCardPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_network_card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created first so the two-way links below can be made before either
        // fragment is attached.
        presenter=new AddNetworkCardPresenter(this);
        mCcidFrag = new AddCardCcidFragment();
        mSnGprsFrag = new AddCardSnGprsFragment();
        presenter.setCcidView(mCcidFrag);
        presenter.setSnGprsView(mSnGprsFrag);
        mCcidFrag.setPresenter(presenter);
        mSnGprsFrag.setPresenter(presenter);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment is replaced under the tag "ccid" and no back stack entry is added. Back
        // therefore leaves the activity rather than returning from step two to step one.
        ft.replace(R.id.fl_add_notwork_card, mCcidFrag ,"ccid");
        ft.commit();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Sets the window background drawable.
        getWindow().setBackgroundDrawableResource(R.drawable.bg_color_b);
        mIvAction1.setImageResource(R.drawable.ic_back);
        mTvTitle.setText(R.string.add_network_card);
    }

    @OnClick({R.id.iv_action_1, R.id.iv_action_2})
    public void onClick(View v) {
        // iv_action_2 is bound to this method too, but only iv_action_1 has a case, so taps on the
        // second icon do nothing.
        switch (v.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, AddNetworkCardActivity.class);
        context.startActivity(intent);
    }


    /**
     * The CCID fragment is swapped out for the SN/GPRS fragment in the same container under the
     * tag "sngprs".
     */
    @Override
    public void nextSaveDeviceModule() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_add_notwork_card, mSnGprsFrag ,"sngprs");
        ft.commit();


    }
}
