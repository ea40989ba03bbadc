/*
 * A dialog fragment that shows the view_order_cancel layout with its title bar, second action icon
 * and remarks text hidden. onCreateView inflates and binds the layout once and builds a
 * PoupListReason. The view is cached in a field and reused until onDismiss clears it, so the next
 * showing inflates and binds again. Callers hand a reason list to setPoupList, which needs the
 * listReason built in onCreateView. The back icon dismisses the dialog and the commit button shows
 * a toast.
 */
package com.pelvenix.operation.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * OrderCancelDFragment界面,取消订单
 */
public class OrderCancelDFragment extends DialogFragment {

    private Activity mContext = null;
    private View view;
    private DarkProgressDialog darkProgressDialog;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_repairman_name)
    TextView tv_repairman_name;
    @BindView(R.id.tv_cancel_remarks)
    TextView tv_cancel_remarks;
    @BindView(R.id.iv_action_1)
    ImageView iv_action_1;
    @BindView(R.id.iv_action_2)
    ImageView iv_action_2;
    @BindView(R.id.rll_title)
    RelativeLayout rll_title;
    PoupListReason listReason;
    List arrayList = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog window exists, so the window takes the
        // Holo DialogWhenLarge theme without an action bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and binding run only when no view is cached, so a second onCreateView before
        // dismissal returns the same bound view.
        if (view == null) {
            view = inflater.inflate(R.layout.view_order_cancel, null);
            mContext = getActivity();
            darkProgressDialog = new DarkProgressDialog(mContext);
            // Binding must come before the setup below, because every bound field is null until
            // ButterKnife.bind fills it.
            ButterKnife.bind(this, view);
            listReason = new PoupListReason(mContext);
            iv_action_1.setImageResource(R.drawable.ic_back);
            tv_title.setText(R.string.opera_cancel);
            iv_action_2.setVisibility(View.INVISIBLE);
            rll_title.setVisibility(View.GONE);
            tv_cancel_remarks.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the cached view makes the next onCreateView inflate and bind a fresh layout.
        view = null;
    }


    /**
     * listReason is created only in onCreateView, so call this after the view has been created.
     */
    public void setPoupList(List arrayList) {
        this.arrayList = arrayList;
        listReason.setListData(arrayList);
    }

    @OnClick({R.id.tv_repairman_name, R.id.iv_action_1, R.id.tv_opera_commit})
    public void onClick(View view) {
        // The clicked view's id chooses the action: iv_action_1 dismisses and tv_opera_commit
        // shows a toast.
        int id = view.getId();
        if (id == R.id.iv_action_1) {
            dismiss();
        } else if (id == R.id.tv_opera_commit) {
            Utils.toast("提交");
        }
    }

}
