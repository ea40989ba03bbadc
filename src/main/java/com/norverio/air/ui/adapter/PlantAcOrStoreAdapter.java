/*
 * Displays one plant in a RecyclerView with a fixed five rows: row 0 is a summary card with plant
 * details, live power figures, battery level, animated dashed flow lines and a serial-number
 * picker, and rows 1 to 4 show statistics from the Day, Month, Year and Total getters of the same
 * bean. Data comes in through refreshData, which stores the bean and redraws every row. isShare
 * and the listener are only read when a row is bound or clicked. The summary card copies the
 * bean's SN list into the adapter-owned snList and stores the dialog's chosen index in
 * nowPosition, so both outlive a single bind.
 */
package com.norverio.air.ui.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norverio.air.R;
import com.norverio.air.model.PlantAcOrStoreInfoBean;
import com.norverio.air.utils.Utils;
import com.norverio.air.utils.ViewUtils;
import com.norverio.air.widget.DashView;
import com.norverio.air.widget.ListSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class PlantAcOrStoreAdapter extends ListBaseAdapter {

    /**
     * Position 0 maps to Type1, which inflates the summary card layout. Every other position maps
     * to Type2, which inflates the statistics layout.
     */
    private final int Type1 = 0;
    private final int Type2 = 1;
    /**
     * Stays null until refreshData is called. While it is null, both holders leave their views as
     * inflated.
     */
    private PlantAcOrStoreInfoBean plantBean;
    /**
     * Read only inside PlantMainHolder.bind. Setting it through isShare(boolean) does not rebind,
     * so it takes effect on the next bind, for example after refreshData.
     */
    private boolean isShare;
    private OnEditOnclikListener onEditOnclikListener;
    /**
     * Index of the last serial number picked in the sheet dialog. It is passed back as the
     * selected position when the dialog reopens, and a new SN list does not reset it.
     */
    private int nowPosition = 0;
    /**
     * Filled by the summary card's bind and read by its click handler. It is cleared on every bind
     * that has a non-null bean.
     */
    private List<String> snList = new ArrayList<>();

    public PlantAcOrStoreAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns Type1 or Type2, so the final null return is not reached
        // with these types.
        if (viewType == Type1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.air_view_plant_ac_or_store_main, parent, false);
            return new PlantMainHolder(view);
        } else if (viewType == Type2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.air_view_plant_ac_or_store, parent, false);
            return new PlantAcOrStoreHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on the position. Each bind receives the
        // position and picks its own data from it.
        if (holder instanceof PlantAcOrStoreHolder) {
            PlantAcOrStoreHolder plantAcOrStoreHolder = (PlantAcOrStoreHolder) holder;
            plantAcOrStoreHolder.bind(position);
        } else if (holder instanceof PlantMainHolder) {
            PlantMainHolder plantMainHolder = (PlantMainHolder) holder;
            plantMainHolder.bind(position);
        }
    }

    /**
     * Passing null is accepted: every row redraws, but both holders skip filling in values.
     */
    public void refreshData(PlantAcOrStoreInfoBean bean) {
        plantBean = bean;
        notifyDataSetChanged();
    }

    public void isShare(boolean isShare) {
        this.isShare = isShare;
    }

    public void setEditOnclikListener(OnEditOnclikListener listener) {
        this.onEditOnclikListener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one summary row plus four statistics rows. It does not depend on
        // the bean, so all five rows appear even before any data arrives.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return Type1;
        } else {
            return Type2;
        }
    }

    /**
     * Binds the summary card and routes its clicks. Its views are looked up once in the
     * constructor and rewritten on every bind, so each visual state is set explicitly in both
     * branches.
     */
    private class PlantMainHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivPlant, ivEdit, ivDelete;
        private TextView tvCapacity, tvAdress, tvCommission;

        private ImageView ivSolarPanels, ivSun;
        private TextView tvSolarPanelsPower, tvSunToInverPower;

        private ImageView ivBattery, ivCharging;
        private TextView tvBatteryNum, tBatteryPower, tvBatteryToInverPower, tvDischarging;

        private TextView tvHousePower, tvGridPower;

        private TextView tvSnCode;
        private ImageView ivDropdownRed, ivHouse;
        private RelativeLayout rlSnList;

        private ListSheetDialog listSheetDialog;
        private RotateAnimation rotateAnimation;

        private DashView dash1, dash2, dash3, dash4, dash5, dash6, dash7;

        public PlantMainHolder(View itemView) {
            super(itemView);
            ivPlant = itemView.findViewById(R.id.iv_plant);
            tvCapacity = itemView.findViewById(R.id.tv_capacity);
            tvCommission = itemView.findViewById(R.id.tv_commission);
            tvAdress = itemView.findViewById(R.id.tv_adress);
            ivEdit = itemView.findViewById(R.id.iv_edit);
            ivDelete = itemView.findViewById(R.id.iv_delete);

            ivSolarPanels = itemView.findViewById(R.id.iv_solar_panels);
            ivSun = itemView.findViewById(R.id.iv_sun);
            tvSunToInverPower = itemView.findViewById(R.id.tv_sun_to_inver_power);

            ivBattery = itemView.findViewById(R.id.iv_battery);
            ivCharging = itemView.findViewById(R.id.iv_charging);
            tvBatteryNum = itemView.findViewById(R.id.tv_battery_num);
            tvBatteryToInverPower = itemView.findViewById(R.id.tv_battery_to_inver_power);
            tvDischarging = itemView.findViewById(R.id.tv_discharging);

            tvSnCode = itemView.findViewById(R.id.tv_sn_code);
            ivDropdownRed = itemView.findViewById(R.id.iv_dropdown_red);
            rlSnList = itemView.findViewById(R.id.rl_sn_list);

            tvSolarPanelsPower = itemView.findViewById(R.id.tv_solar_panels_power);

            tBatteryPower = itemView.findViewById(R.id.tv_battery_power);

            tvHousePower = itemView.findViewById(R.id.tv_house_power);
            tvGridPower = itemView.findViewById(R.id.tv_grid_power);

            ivHouse = itemView.findViewById(R.id.iv_house);

            dash1 = itemView.findViewById(R.id.dash1);
            dash2 = itemView.findViewById(R.id.dash2);
            dash3 = itemView.findViewById(R.id.dash3);
            dash4 = itemView.findViewById(R.id.dash4);
            dash5 = itemView.findViewById(R.id.dash5);
            dash6 = itemView.findViewById(R.id.dash6);
            dash7 = itemView.findViewById(R.id.dash7);

            // The holder is the single click listener for all four views. onClick tells them apart
            // by view id.
            rlSnList.setOnClickListener(this);
            ivPlant.setOnClickListener(this);
            ivEdit.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
        }

        public void bind(int position) {
            if (position == 0) {
                //分享
                ivEdit.setVisibility(isShare ? View.INVISIBLE : View.VISIBLE);
                ivDelete.setVisibility(isShare ? View.INVISIBLE : View.VISIBLE);
                // A disabled view does not deliver clicks, so in share mode the plant image never
                // calls plantImage. The edit and delete icons are only hidden and keep their
                // listeners.
                ivPlant.setEnabled(!isShare);
                // The share flags above are applied even when there is no bean. Everything below
                // needs the bean.
                if (plantBean != null) {
                    tvAdress.setText(String.format(mContext.getString(R.string.air_plant_address), plantBean.getAddress()));
                    tvCommission.setText(String.format(mContext.getString(R.string.air_plant_creation_time), plantBean.getCreateDateStr()));
                    tvCapacity.setText(String.format(mContext.getString(R.string.air_plant_capacity), String.valueOf(plantBean.getSystempower())));

                    // An empty picture URL falls back to the bundled banner.
                    Glide.with(mContext)
                            .load(TextUtils.isEmpty(plantBean.getProjectpic()) ? R.drawable.air_banner : plantBean.getProjectpic())
                            .placeholder(R.drawable.air_ic_placeholder)
                            .error(R.drawable.air_ic_placeholder)
                            .into(ivPlant);

                    // The solar panel figure goes through Utils.setRounded, while the power
                    // readings below go through Utils.formatDouble.
                    tvSolarPanelsPower.setText(String.format(mContext.getString(R.string.air_plant_detail_tv_capacity_value), Utils.setRounded(plantBean.getSolarPower())));
                    tvSunToInverPower.setText(String.format(mContext.getString(R.string.air_detail_w), Utils.formatDouble(plantBean.getPvPower())));

                    tBatteryPower.setText(String.format(mContext.getString(R.string.air_plant_detail_ah), Utils.formatDouble(plantBean.getBatCurr())));
                    tvBatteryToInverPower.setText(String.format(mContext.getString(R.string.air_detail_w), Utils.formatDouble(plantBean.getBatteryPower())));

                    // The bean holds the charge as a fraction that is scaled to a percentage. For
                    // example, 0.42 becomes 42.0, and "%s%%" appends a literal percent sign.
                    double tempBatEnergyPercent = plantBean.getBatEnergyPercent() * 100;
                    tvBatteryNum.setText(String.format("%s%%", Utils.formatDouble(tempBatEnergyPercent)));

                    tvHousePower.setText(String.format(mContext.getString(R.string.air_detail_w), Utils.formatDouble(plantBean.getTotalLoadPower())));
                    tvGridPower.setText(String.format(mContext.getString(R.string.air_detail_w), Utils.formatDouble(plantBean.getGridPower())));

                    // A negative battery power shows the charging icon. Zero or a positive value
                    // hides it with GONE.
                    if (plantBean.getBatteryPower() < 0) {
                        ivCharging.setVisibility(View.VISIBLE);
                    } else {
                        ivCharging.setVisibility(View.GONE);
                    }

                    // Picks the battery icon by band. Exactly 0 gives the empty icon, up to 25 the
                    // quarter icon, up to 50 and up to 75 the next two, and above 75 the full
                    // icon. A reading of 60 shows the 75 icon. A negative value passes the "<= 25"
                    // test and shows the quarter icon. NaN fails every comparison, so the previous
                    // icon stays.
                    if (tempBatEnergyPercent == 0) {
                        ivBattery.setImageResource(R.drawable.air_battery_0);
                    } else if (tempBatEnergyPercent <= 25) {
                        ivBattery.setImageResource(R.drawable.air_battery_25);
                    } else if (tempBatEnergyPercent <= 50) {
                        ivBattery.setImageResource(R.drawable.air_battery_50);
                    } else if (tempBatEnergyPercent <= 75) {
                        ivBattery.setImageResource(R.drawable.air_battery_75);
                    } else if (tempBatEnergyPercent > 75) {
                        ivBattery.setImageResource(R.drawable.air_battery_100);
                    }

                    // Cleared before copying so a rebind cannot leave stale serial numbers. With a
                    // null or empty list, snList stays empty, the label reads "N/A" and tapping
                    // the picker does nothing. The label text comes from getSn, not from the list.
                    snList.clear();
                    if (plantBean.getSnList() != null && !plantBean.getSnList().isEmpty()) {
                        snList.addAll(plantBean.getSnList());
                        tvSnCode.setText(plantBean.getSn());
                    } else {
                        tvSnCode.setText("N/A");
                    }

                    // Each bind with positive PV power starts a fresh rotation and replaces the
                    // stored reference. Only the most recently stored animation is cancelled when
                    // the power drops to zero or below.
                    if (plantBean.getPvPower() > 0f) {
                        ivSun.setVisibility(View.VISIBLE);
                        rotateAnimation = ViewUtils.setRotateAnimation(ivSun, 2000);
                    } else {
                        ivSun.setVisibility(View.INVISIBLE);
                        if (rotateAnimation != null && rotateAnimation.hasStarted()) {
                            rotateAnimation.cancel();
                        }
                    }

                    // The direction codes work the same way for every flow line below. A matched
                    // code turns the line red and animates it. Any other value restores the
                    // plant_running_status colour and stops the animation.
                    if (plantBean.getPvDirection() == 1) {
                        dash1.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
                        dash1.setToRightOrDownAnim();
                    } else {
                        dash1.setLineColor(mContext.getResources().getColor(R.color.plant_running_status));
                        dash1.stopAnim();
                    }

                    // Code 1 sets the discharge text and animates dash2 and dash3 in opposite
                    // directions. Code -1 sets the charge text and reverses both. Any other value
                    // blanks the text and stops both lines.
                    if (plantBean.getBatteryDirection() == 1) {
                        tvDischarging.setText(R.string.air_discharge);
                        dash2.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
                        dash3.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
                        dash2.setToRightOrDownAnim();
                        dash3.setToLeftOrUpAnim();
                    } else if (plantBean.getBatteryDirection() == -1) {
                        tvDischarging.setText(R.string.air_charge);
                        dash2.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
                        dash3.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
                        dash2.setToLeftOrUpAnim();
                        dash3.setToRightOrDownAnim();
                    } else {
                        tvDischarging.setText("");
                        dash2.setLineColor(mContext.getResources().getColor(R.color.plant_running_status));
                        dash3.setLineColor(mContext.getResources().getColor(R.color.plant_running_status));
                        dash2.stopAnim();
                        dash3.stopAnim();
                    }

                    // Only one line here, but with three cases: 1 and -1 animate dash4 in opposite
                    // directions.
                    if (plantBean.getInputOutputDirection() == 1) {
                        dash4.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
                        dash4.setToRightOrDownAnim();
                    } else if (plantBean.getInputOutputDirection() == -1) {
                        dash4.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
                        dash4.setToLeftOrUpAnim();
                    } else {
                        dash4.setLineColor(mContext.getResources().getColor(R.color.plant_running_status));
                        dash4.stopAnim();
                    }

                    // dash5 and dash7 always get the same colour and animate in the same
                    // direction.
                    if (plantBean.getGridDirection() == 1) {
                        dash5.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
                        dash7.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
                        dash5.setToRightOrDownAnim();
                        dash7.setToRightOrDownAnim();
                    } else if (plantBean.getGridDirection() == -1) {
                        dash5.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
                        dash7.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
                        dash5.setToLeftOrUpAnim();
                        dash7.setToLeftOrUpAnim();
                    } else {
                        dash5.setLineColor(mContext.getResources().getColor(R.color.plant_running_status));
                        dash7.setLineColor(mContext.getResources().getColor(R.color.plant_running_status));
                        dash5.stopAnim();
                        dash7.stopAnim();
                    }


                    // Code 1 also swaps the house image. Every other value restores the default
                    // house drawable.
                    if (plantBean.getLoadDirection() == 1) {
                        ivHouse.setImageResource(R.drawable.air_house_2);
                        dash6.setLineColor(mContext.getResources().getColor(R.color.device_info_red));
                        dash6.setToRightOrDownAnim();
                    } else {
                        ivHouse.setImageResource(R.drawable.air_house);
                        dash6.setLineColor(mContext.getResources().getColor(R.color.plant_running_status));
                        dash6.stopAnim();
                    }

                }
            }
        }

        @Override
        public void onClick(View view) {
            // Without a listener, every click is ignored, including opening the serial-number
            // picker.
            if (onEditOnclikListener == null) {
                return;
            }
            int id = view.getId();
            if (id == R.id.iv_plant) {
                //点击了电站图片
                onEditOnclikListener.plantImage();

            } else if (id == R.id.iv_edit) {
                onEditOnclikListener.edit();
            } else if (id == R.id.iv_delete) {
                onEditOnclikListener.delete();
            } else if (id == R.id.rl_sn_list) {
                // snList is initialised when the adapter is created, so in practice only the empty
                // check matters here.
                if (snList == null || snList.isEmpty()) {
                    return;
                }
                // The dialog is built once and reused. setData runs on every open so it shows the
                // list from the latest bind.
                if (listSheetDialog == null) {
                    listSheetDialog = new ListSheetDialog(mContext).builder();
                }
                listSheetDialog
                        .setData(snList)
                        .setSelectedPosition(nowPosition)
                        .setCanceledOnTouchOutside(true)
                        .setCancelable(true)
                        .setSelectedItemListner(new ListSheetDialog.OnSelectItemListner() {
                            @Override
                            public void selectPlant(int pos, String sn) {
                                // The index is stored before the callback, so the next open
                                // highlights this entry. pos indexes snList as it was when the
                                // dialog was opened.
                                nowPosition = pos;
                                onEditOnclikListener.chooseSn(sn);
                            }
                        })
                        .show();


            }
        }
    }


    /**
     * Shows one statistics row. Its position decides which period's getters feed the shared
     * progress bar and six number fields.
     */
    private class PlantAcOrStoreHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView tvProgress, tvSelfConsumption, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6;

        PlantAcOrStoreHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
            tvProgress = view.findViewById(R.id.tv_progress);
            tvSelfConsumption = view.findViewById(R.id.tv_self_consumption);
            tvNum1 = view.findViewById(R.id.tv_num1);
            tvNum2 = view.findViewById(R.id.tv_num2);
            tvNum3 = view.findViewById(R.id.tv_num3);
            tvNum4 = view.findViewById(R.id.tv_num4);
            tvNum5 = view.findViewById(R.id.tv_num5);
            tvNum6 = view.findViewById(R.id.tv_num6);
        }

        public void bind(int position) {
            // With no bean, the row keeps the values from its layout, or whatever a recycled view
            // last showed.
            if (plantBean == null) {
                return;
            }
            // Position 1 reads the Day getters, 2 Month, 3 Year and 4 Total. Position 0 never
            // reaches this holder, and any other position writes nothing.
            switch (position) {
                case 1:
                    setDetailData(plantBean.getSelfConsumedRateDay(),
                            plantBean.getSelfConsumedEnergyDay(),
                            plantBean.getPvElecDay(),
                            plantBean.getUseElecDay(),
                            plantBean.getSellElecDay(),
                            plantBean.getBuyElecDay(),
                            plantBean.getPlantTreeNumDay(),
                            plantBean.getReduceCo2Day());
                    break;
                case 2:
                    setDetailData(plantBean.getSelfConsumedRateMonth(),
                            plantBean.getSelfConsumedEnergyMonth(),
                            plantBean.getPvElecMonth(),
                            plantBean.getUseElecMonth(),
                            plantBean.getSellElecMonth(),
                            plantBean.getBuyElecMonth(),
                            plantBean.getPlantTreeNumMonth(),
                            plantBean.getReduceCo2Month());
                    break;
                case 3:
                    setDetailData(plantBean.getSelfConsumedRateYear(),
                            plantBean.getSelfConsumedEnergyYear(),
                            plantBean.getPvElecYear(),
                            plantBean.getUseElecYear(),
                            plantBean.getSellElecYear(),
                            plantBean.getBuyElecYear(),
                            plantBean.getPlantTreeNumYear(),
                            plantBean.getReduceCo2Year());
                    break;
                case 4:
                    setDetailData(plantBean.getSelfConsumedRateTotal(),
                            plantBean.getSelfConsumedEnergyTotal(),
                            plantBean.getPvElecTotal(),
                            plantBean.getUseElecTotal(),
                            plantBean.getSellElecTotal(),
                            plantBean.getBuyElecTotal(),
                            plantBean.getPlantTreeNumTotal(),
                            plantBean.getReduceCo2Total());
                    break;
            }
        }

        /**
         * rato is a fraction scaled by 100. The progress bar truncates it to an int while the
         * label rounds it: 0.375 gives progress 37 and a label from setRounded(37.5). The animated
         * setProgress overload exists only from Android N, so older versions set the value
         * directly.
         */
        private void setDetailData(double rato, double useRate, double num1, double num2, double num3, double num4, double num5, double num6) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar.setProgress((int) (rato * 100), true);
            } else {
                progressBar.setProgress((int) (rato * 100));
            }

            tvProgress.setText(String.format("%s%%", Utils.setRounded(rato * 100)));
            // useRate receives the SelfConsumedEnergy getter value, not a rate. It is shown
            // through setRounded without scaling.
            tvSelfConsumption.setText(Utils.setRounded(useRate));

            // num1 to num6 arrive in the order PvElec, UseElec, SellElec, BuyElec, PlantTreeNum
            // and ReduceCo2, each rounded the same way.
            tvNum1.setText(Utils.setRounded(num1));
            tvNum2.setText(Utils.setRounded(num2));
            tvNum3.setText(Utils.setRounded(num3));
            tvNum4.setText(Utils.setRounded(num4));
            tvNum5.setText(Utils.setRounded(num5));
            tvNum6.setText(Utils.setRounded(num6));

        }

    }

    /**
     * Callbacks raised only from the summary card. The first three come from the edit, delete and
     * plant image views. chooseSn comes from the serial-number dialog.
     */
    public interface OnEditOnclikListener {

        void edit();

        void delete();

        void plantImage();

        /**
         * Receives the serial-number string picked in the sheet dialog. The adapter has already
         * stored its index in nowPosition.
         */
        void chooseSn(String sn);
    }
}
