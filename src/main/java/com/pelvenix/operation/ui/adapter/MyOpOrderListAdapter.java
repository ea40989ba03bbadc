/*
 * Shows the signed-in user's maintenance orders in a RecyclerView: each row inflates
 * view_myop_order_item, and its holder fills it from the OperationOrder at that position in the
 * base adapter's data list. The row icon depends on whether the user launched the order,
 * dispatched it from a Partner_Office account, or received it. The status label, member text and
 * stamp image follow the order's status and currentStatus codes. A row tap goes to the
 * GetRepairInfoCallback set through setGetRepairInfoCallback.
 */
package com.pelvenix.operation.ui.adapter;

import com.norverio.air.ui.adapter.ListBaseAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.imp.GetOpOrderImp;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.OperationOrder;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;

public class MyOpOrderListAdapter extends ListBaseAdapter<OperationOrder> {


    /**
     * These are the values of getStatus() matched by the switch in bind; case labels need constant
     * expressions, which final String fields set from literals are.
     */
    final String RECEIVE = "1";
    final String COMFIRM = "2";
    final String REPAIR = "3";
    final String ACCEPTANCE = "4";
    final String EAVALUTE = "6";
    GetOpOrderImp opOrderImp;

    public void setGetRepairInfoCallback(GetRepairInfoCallback getRepairInfoCallback) {
        this.getRepairInfoCallback = getRepairInfoCallback;
    }

    /**
     * Receives accepted row taps; onClick calls it without a null check, so it must be set before
     * a row can be tapped in a Chinese locale.
     */
    GetRepairInfoCallback getRepairInfoCallback;

    private int tabIndex;

    /**
     * Shared by all holders and rewritten on each accepted tap, so it only reflects the most
     * recently tapped order.
     */
    boolean isLauncher;

    public MyOpOrderListAdapter(RecyclerView recyclerView, int tabIndex, GetOpOrderImp opOrderImp) {
        super(recyclerView);
        this.tabIndex = tabIndex;
        this.opOrderImp = opOrderImp;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.view_myop_order_item, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
            orderViewHolder.bind(position, orderViewHolder);
        }
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        View ll_item;
        @BindView(R.id.img_plant)
        ImageView img_plant;

        @BindView(R.id.tv_plant_name)
        TextView tv_plant_name;
        @BindView(R.id.tv_order_status)
        TextView tv_order_status;
        @BindView(R.id.img_chapter)
        ImageView img_chapter;
        @BindView(R.id.tv_member_name)
        TextView tv_member_name;
        @BindView(R.id.tv_order_date)
        TextView tv_order_date;
        @BindView(R.id.tv_problem_type)
        TextView tv_problem_type;

        /**
         * Read from AuthManager once per holder; passkey is the user id compared with each order's
         * launch user id in bind and onClick.
         */
        String token;
        String passkey;

        public OrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            passkey = AuthManager.getInstance().getUser().getUserUid();
            token = AuthManager.getInstance().getUser().getToken();
        }

        public void bind(int position, final OrderViewHolder holder) {
            // With no list set nothing is drawn, and the row keeps whatever it showed before.
            if (data == null)
                return;

            final OperationOrder operationOrder = data.get(position);

            holder.tv_order_date.setText(operationOrder.getCreateDate());
            holder.tv_plant_name.setText(operationOrder.getPlantName());
            // The background and stamp are reset first because holders are recycled; the RECEIVE
            // branch may later tint the background for orders waiting to be sent.
            ll_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.touch_bg));
            img_chapter.setVisibility(View.GONE);
            // Only the first of several comma-separated question types is shown, e.g. operation
            // type "Cleaning" with types "Dust,Shade" gives "Cleaning-Dust"; a null type list
            // gives "Cleaning-".
            String questionType = operationOrder.getQuestionTypeNames();
            if (!TextUtils.isEmpty(questionType))
                if (questionType.contains(",")) {
                    questionType = questionType.split(",")[0];
                }
            holder.tv_problem_type.setText(operationOrder.getPerationTypeName() + "-" + (questionType == null ? "" : questionType));
            // A true value means the signed-in user placed the order; it picks the row icon, the
            // evaluation flag read for status 6 and the stamp image for closed orders.
            boolean laucherUser = operationOrder.getLaunchUserId().equals(passkey);
            String userType = AuthManager.getInstance().getUser().getUserType();
            boolean sentOrder = "1".equals(operationOrder.getIsSendOrder());
            boolean isPartnerOffice = "Partner_Office".equals(userType);

            // The placer check comes first, so a Partner_Office user who launched the order still
            // gets the placed icon.
            if (laucherUser) {           //我是下单人
                holder.img_plant.setImageResource(R.drawable.order_placed);
            } else if (sentOrder && isPartnerOffice) {  //partner公司并且是派单人
                holder.img_plant.setImageResource(R.drawable.order_admin);
            } else {                       //我是接单人
                holder.img_plant.setImageResource(R.drawable.order_received);
            }
            // Colours and stamp visibility are reset on every bind so a recycled row does not keep
            // the highlight or stamp of an earlier order.
            holder.tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            holder.tv_member_name.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            holder.img_chapter.setVisibility(View.GONE);
            switch (operationOrder.getStatus()) {
                case RECEIVE:
                    // A currentStatus of "12" shows the closed label; here the member column shows
                    // a dash.
                    if (operationOrder.getCurrentStatus().equals("12")) {
                        holder.tv_order_status.setText(R.string.alarm_title_close);
                        holder.tv_member_name.setText("—");
                    } else {
                        holder.tv_order_status.setText(R.string.opera_tab_order);
                        // Sent orders still at status 1 get the waiting-to-send text, a distinct
                        // member text colour and a tinted background.
                        if (sentOrder) {
                            holder.tv_member_name.setText(R.string.op_tobe_send);
                            holder.tv_member_name.setTextColor(ContextCompat.getColor(mContext, R.color.op_member_name));
                            ll_item.setBackground(ContextCompat.getDrawable(mContext, R.color.pickerview_bg_topbar));
                        } else
                            holder.tv_member_name.setText("—");
                    }

                    break;
                case COMFIRM:
                    if (operationOrder.getCurrentStatus().equals("12")) {
                        holder.tv_order_status.setText(R.string.alarm_title_close);
                    } else {
                        holder.tv_order_status.setText(R.string.opera_tab_comfirm);
                    }
                    holder.tv_member_name.setText("—");
                    break;
                case REPAIR:
                    if (operationOrder.getCurrentStatus().equals("12")) {
                        holder.tv_order_status.setText(R.string.alarm_title_close);
                        // In a Chinese locale the closed stamp is refund for the placer and
                        // settled for anyone else; other locales get the English settled stamp.
                        holder.img_chapter.setImageResource(Utils.isChineseEnv() ? (laucherUser ? R.drawable.refund : R.drawable.settled) : R.drawable.settled_en);
                        holder.img_chapter.bringToFront();
                        holder.img_chapter.setVisibility(View.VISIBLE);
                    } else if (operationOrder.getCurrentStatus().equals("7") || operationOrder.getCurrentStatus().equals("11")) {
                        holder.img_chapter.setImageResource(Utils.isChineseEnv() ? R.drawable.settlement : R.drawable.settlement_en);
                        holder.img_chapter.bringToFront();
                        holder.img_chapter.setVisibility(View.VISIBLE);
                        holder.tv_order_status.setText(R.string.opera_tab_operation);

                    } else
                        holder.tv_order_status.setText(R.string.opera_tab_operation);
                    holder.tv_member_name.setText(operationOrder.getReceiveName());
                    break;
                // Uses the same stamp rules as REPAIR, with the acceptance label instead of the
                // operation label.
                case ACCEPTANCE:
                    if (operationOrder.getCurrentStatus().equals("12")) {
                        holder.tv_order_status.setText(R.string.alarm_title_close);
                        if (Utils.isChineseEnv())
                            holder.img_chapter.setImageResource(laucherUser ? R.drawable.refund : R.drawable.settled);
                        else
                            holder.img_chapter.setImageResource(R.drawable.settled_en);
                        holder.img_chapter.bringToFront();
                        holder.img_chapter.setVisibility(View.VISIBLE);
                    } else if (operationOrder.getCurrentStatus().equals("7") || operationOrder.getCurrentStatus().equals("11")) {
                        holder.img_chapter.setImageResource(Utils.isChineseEnv() ? R.drawable.settlement : R.drawable.settlement_en);
                        holder.img_chapter.bringToFront();
                        holder.img_chapter.setVisibility(View.VISIBLE);
                        holder.tv_order_status.setText(R.string.opera_tab_acceptance);
                    } else
                        holder.tv_order_status.setText(R.string.opera_tab_acceptance);
                    holder.tv_member_name.setText(operationOrder.getReceiveName());
                    break;
                // The placer's evaluation flag is isEvaluate and the receiver's is
                // isEvaluateReceive; "0" shows the to-evaluate label, and any other value, null
                // included, shows completed.
                case EAVALUTE:
                    String iseEvalute = null;
                    iseEvalute = operationOrder.getIsEvaluate();
                    String isEvaluteReceive = operationOrder.getIsEvaluateReceive();
                    holder.tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.op_order_completed));
                    if (laucherUser) {         // 我是下单人
                        if ("0".equals(iseEvalute)) {//未评价
                            holder.tv_order_status.setText(R.string.opera_tab_evaluate);
                        } else
                            holder.tv_order_status.setText(R.string.my_order_completed);
                    } else {
                        if ("0".equals(isEvaluteReceive)) {//未评价
                            holder.tv_order_status.setText(R.string.opera_tab_evaluate);
                        } else
                            holder.tv_order_status.setText(R.string.my_order_completed);
                    }
                    holder.tv_member_name.setText(operationOrder.getReceiveName());
                    break;
            }


        }

        @OnClick(R.id.ll_item)
        public void onClick(View v) {
            // Taps that Utils.isFastClick reports as too quick are ignored, on top of the
            // debouncing listener that dispatches here.
            if (Utils.isFastClick()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.ll_item) {
                // Outside a Chinese locale the order is not opened and a toast is shown instead.
                if (!Utils.isChineseEnv()) {
                    ToastUtils.showShort(R.string.to_be_later_open);
                    return;
                }
                int adapterPosition = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION while the row is being removed or an
                // adapter update is pending, so the tap is dropped.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                OperationOrder opOrder = data.get(adapterPosition);
                if (null != opOrder) {
                    // The launcher flag is recomputed here rather than taken from bind, and the
                    // launch user id is passed as the receiveUserId argument.
                    isLauncher = opOrder.getLaunchUserId().equals(passkey);
                    getRepairInfoCallback.repairInfoCallback(opOrder, opOrder.getOrderNo(), opOrder.getLaunchUserId(), isLauncher);

                } else
                    Utils.toast(R.string.my_home_total_power_error);
            }

        }
    }

    /**
     * Called once per accepted tap with the order, its order number, its launch user id and
     * whether the signed-in user launched it.
     */
    public interface GetRepairInfoCallback {
        public void repairInfoCallback(OperationOrder operationOrder, String orderNo, String receiveUserId, boolean islaucher);
    }

}
