/*
 * Lists OpMember entries in a RecyclerView, one item_op_member_list row per entry in the base
 * adapter's data list. Each holder binds the name, address and operation count, plus a distance
 * shown in metres or kilometres. It also sets a rating bar from the composite score and loads a
 * head image with Glide. Tapping a row passes that member to the OpMemberItemSelect set through
 * setOpMemberItemSelect.
 */
package com.pelvenix.operation.ui.adapter;

import com.norverio.air.ui.adapter.ListBaseAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.bean.OpMember;
import com.pelvenix.operation.widget.ratingbar.MaterialRatingBar;

import java.math.BigDecimal;

public class OpMemberAdapter extends ListBaseAdapter<OpMember> {

    /**
     * The context passed in by the caller, used for the Glide loads in bind.
     */
    private Context mContext;

    /**
     * Receives the tapped member; onClick calls it without a null check, so it must be set before
     * rows are tapped.
     */
    OpMemberItemSelect opMemberItemSelect;

    public OpMemberAdapter(Context context, RecyclerView recyclerView) {
        super(recyclerView);
        mContext = context;
    }

    public void setOpMemberItemSelect(OpMemberItemSelect opMemberItemSelect) {
        this.opMemberItemSelect = opMemberItemSelect;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_op_member_list, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is unconditional, so every holder passed here must come from onCreateViewHolder
        // above.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.bind(position);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_menber_icon)
        ImageView img_menber_icon;
        @BindView(R.id.tv_member_name)
        TextView tv_member_name;
        @BindView(R.id.tv_member_adress)
        TextView tv_member_adress;
        @BindView(R.id.tv_member_distance)
        TextView tv_member_distance;
        @BindView(R.id.tv_distance_unit)
        TextView tv_distance_unit;
        @BindView(R.id.tv_start_num)
        TextView tv_start_num;
        @BindView(R.id.mratingbar_member)
        MaterialRatingBar mratingbar_member;


        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


        void bind(int position) {


            OpMember member = data.get(position);
            // A null entry skips all binding for the row.
            if (null != member) {
                tv_member_name.setText(member.getName());
                tv_member_adress.setText(member.getAddress());
                tv_start_num.setText(member.getOperationNum());
                String distance = member.getDistance();
                // The distance text and unit are cleared before parsing, so an empty or
                // unparseable distance leaves both blank instead of showing an older value.
                tv_member_distance.setText("");
                tv_distance_unit.setVisibility(View.GONE);
                try {
                    if (!TextUtils.isEmpty(distance)) {
                        // Keeps only the part before the first "." so "1534.7" gives 1534. A value
                        // with no "." throws, the exception is caught, and the distance text and
                        // unit stay cleared.
                        float number = Float.valueOf(distance.substring(0, distance.indexOf(".")));
                        float num = 0;
                        // Values over 1000 are divided and truncated, e.g. 1999 shows 1.0 km. Smaller
                        // values are already whole numbers, so 850 shows 850.0 m.
                        if (number > 1000) {
                            num = (int) (number / 1000);
                            tv_distance_unit.setText("km");
                        } else {
                            BigDecimal b = new BigDecimal(number);
                            num = b.setScale(2, BigDecimal.ROUND_DOWN).floatValue();
                            tv_distance_unit.setText("m");
                        }
                        tv_member_distance.setText(num + "");
                        tv_distance_unit.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }

                try {
                    // The score is halved onto the rating bar, e.g. 8 becomes 4 stars. A score
                    // that cannot be parsed leaves the rating at zero.
                    mratingbar_member.setRating(0);
                    float number = Float.valueOf(member.getSynthesizeScore());
                    mratingbar_member.setRating(number / 2);
                } catch (Exception e) {

                }


                // The default profile picture shows while the image loads and when the load fails.
                Glide.with(mContext).load(member.getHeadImg())
                        .error(R.drawable.photo_my)
                        .placeholder(R.drawable.photo_my)
                        .into(img_menber_icon);
            }
        }

        @OnClick(R.id.ll_item_member)
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.ll_item_member) {
                // NO_POSITION during a pending removal or layout update drops the tap, so data.get
                // is never called with -1.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    opMemberItemSelect.getMemberCallback(data.get(position));
                }
            }
        }
    }

    public interface OpMemberItemSelect {
        void getMemberCallback(OpMember operationOrder);
    }
}
