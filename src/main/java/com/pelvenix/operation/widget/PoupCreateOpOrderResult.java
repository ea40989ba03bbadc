/*
 * Displays the outcome of creating an order. setResult switches the popup between a success layout
 * (icon, order-number table, creation time) and a failure layout (error area, retry label). Call
 * setOrderNum before setResult(0), because the success branch copies the stored orderNum into its
 * text view. The check button's action also depends on result: on success it posts a
 * GetOpOrderEvent on the default EventBus and closes; otherwise it only closes. The done button
 * finishes the host activity.
 */
package com.pelvenix.operation.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvenix.operation.R;
import com.norverio.air.event.GetOpOrderEvent;
import com.norverio.connection.common.bean.CustomCallBack;
import com.pelvenix.operation.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class PoupCreateOpOrderResult extends BasePopupWindow implements View.OnClickListener {
    private View view;
    public void setCustomCallBack(CustomCallBack customCallBack) {
        this.customCallBack = customCallBack;
    }

    CustomCallBack customCallBack;
    Activity activity;

    @BindView(R.id.img_create_result)
    ImageView img_create_result;
    @BindView(R.id.tv_check_order)
    TextView tv_check_order;

    @BindView(R.id.tv_create_done)
    TextView tv_create_done;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;

    @BindView(R.id.tab_create_success)
    TableLayout tabll_create_success;
    @BindView(R.id.ll_creater_field)
    LinearLayout ll_create_field;
    @BindView(R.id.tv_field)
    TextView tv_field;
    @BindView(R.id.tv_cancel_tips)
    TextView tv_cancel_tips;
    @BindView(R.id.tv_order_create_time)
    TextView tv_order_create_time;

    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    @BindView(R.id.ll_poup_create_order)
    LinearLayout ll_poup_create_order;

    /**
     * @param resId 具体错误信息 .
     */
    public void setFieldMsg(int resId){
        // mContext is inherited from BasePopupWindow, and resId must be a string resource.
        tv_field.setText(mContext.getString(resId));
    }

    public void setTitle(int resId){
        tv_title.setText(mContext.getString(resId));
    }

    public void setCreateTv(int resId){
        tv_create_time.setText(mContext.getString(resId));
    }
    @Override
    int setContentView() {
        return R.layout.view_pop_create_order;
    }

    //生成的页面信息
    String orderNum;
    public PoupCreateOpOrderResult(Activity activity){
        super(activity);
        this.activity = activity;
        // Hooks up both buttons after super() has bound them. This class handles both clicks
        // itself.
        setListener();
    }

    private void setListener(){
        tv_check_order.setOnClickListener(this);
        tv_create_done.setOnClickListener(this);
    }

    /**
     * Stores the number for setResult and shows it right away, making its view visible even before
     * a result is set.
     */
    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
        tv_order_num.setText(orderNum);
        tv_order_num.setVisibility(View.VISIBLE);
    }

    //底部取消Tips开关
    public void setCancelTipsVisi(boolean isVisi){
        tv_cancel_tips.setVisibility(isVisi ? View.VISIBLE : View.GONE);
    }
    /**
     * 0 means the order was created, and any other value is treated as failure. It stays 0 until
     * setResult is called.
     */
    int result;
    public int getResult(){
        return result;
    }
    //设置结果显示成功还是失败
    public void setResult(int result){
        this.result = result;
        if(result == 0){
            tv_title.setText(R.string.opera_create_success);
            img_create_result.setImageResource(R.drawable.paysuccess_icon);
            ll_create_field.setVisibility(View.GONE);
            tabll_create_success.setVisibility(View.VISIBLE);
            tv_check_order.setText(R.string.op_check_order);
            tv_order_num.setText(orderNum);
            // Records the time at which setResult runs, as returned by Utils.getCurrentTime().
            tv_order_create_time.setText(Utils.getCurrentTime());
        }else{
            tv_title.setText(R.string.op_create_field_tips1);
            img_create_result.setImageResource(R.drawable.payfailures_icon);
            ll_create_field.setVisibility(View.VISIBLE);
            tabll_create_success.setVisibility(View.GONE);
            // On failure the same button is relabelled to commit again. onClick reads result to
            // decide what the button does.
            tv_check_order.setText(R.string.op_commit_again);
        }
    }

  @Override
    public void onClick(View v) {
        int id = v.getId();
		// With result 0, the check button posts the refresh event and dismisses. With any other
		// value it only dismisses. The done button finishes the activity that was passed to the
		// constructor.
		if (id == R.id.tv_check_order) {
		  if(result == 0){
              //查看订单
              GetOpOrderEvent getRefreshDataEvent = new GetOpOrderEvent();
              EventBus.getDefault().post(getRefreshDataEvent);
              dismiss();
          }else{
              //重新编辑委托单信息
              dismiss();
          }
		} else if (id == R.id.tv_create_done) {
            //点击完成
            activity.finish();
		}
	}
}
