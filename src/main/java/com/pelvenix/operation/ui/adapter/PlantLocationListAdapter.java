/*
 * Lists plants under a map, each row showing its name, current power, today's and total energy,
 * and its address. Tapping a row centres the map on the plant through IPlantMapView and passes the
 * plant and its coordinates to the SendObjectCallBack. In a Chinese environment, a plant with a
 * zero latitude or longitude is first geocoded from its city with RxJava; the result is written
 * back into the plant and the map moves. Only one geocoding request is kept alive at a time,
 * through a subscription shared by all rows.
 */
package com.pelvenix.operation.ui.adapter;

import com.norverio.air.ui.adapter.ListBaseAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.helper.GeocodingHelper;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.callback.SendObjectCallBack;
import com.pelvenix.operation.ui.view.IPlantMapView;
import com.pelvenix.operation.utils.Utils;
import com.google.android.gms.maps.model.LatLng;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlantLocationListAdapter extends ListBaseAdapter<Plant_java> {
    private IPlantMapView plantMapView;
    /**
     * The lookup still in progress, if any; it is cancelled before a new one starts, so only the
     * latest tap can move the map.
     */
    private Subscription reverseLocationSubscription;
    /**
     * Receives the tapped plant and its coordinates; it is used without a null check, so it must
     * be set before a row is tapped.
     */
    SendObjectCallBack sendObjectCallBack;

    public void setGetObjectCallBack(SendObjectCallBack sendPropertyCallback) {
        this.sendObjectCallBack = sendPropertyCallback;
    }
    public PlantLocationListAdapter(RecyclerView recyclerView, IPlantMapView plantMapView) {
        super(recyclerView);
        this.plantMapView = plantMapView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.view_map_location_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Plant_java plant = getItem(position);
        // A zero or negative value shows the plain label followed by "N/A" instead of the
        // formatted figure; the two energy lines below follow the same rule.
        String runningPower = plant.getNowPower() > 0 ? AppContextB.getInstance().getString(R.string.plant_tv_power_now, String.valueOf(plant.getNowPower())) :
                        AppContextB.getInstance().getString(R.string.power_now) + "N/A";
        String etodayTv = plant.getTodayElectricity() > 0.0 ? AppContextB.getInstance().
                getString(R.string.plant_tv_today_energy, String.valueOf(plant.getTodayElectricity())) : AppContextB.getInstance().getString(R.string.today_energy) + "N/A";
        String etotalTv = plant.getTotalElectricity() > 0.0 ? AppContextB.getInstance().getString(R.string.plant_tv_total_energy, String.valueOf(plant.getTotalElectricity())) : AppContextB.getInstance().getString(R.string.total_energy) + "N/A";
        viewHolder.tv_name.setText(plant.getPlantname());
        viewHolder.tv_running_power.setText(runningPower);
        viewHolder.tv_etoday.setText(etodayTv);
        viewHolder.tv_etotal.setText(etotalTv);
        viewHolder.tv_address.setText(mContext.getString(R.string.plant_tv_address, plant.getAddress()));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout    ll_item;
        TextView tv_name;
        TextView tv_running_power;
        TextView tv_etoday;
        TextView tv_etotal;
        TextView tv_address;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_running_power = (TextView) itemView.findViewById(R.id.tv_running_power);
            tv_etoday = (TextView) itemView.findViewById(R.id.tv_today);
            tv_etotal = (TextView) itemView.findViewById(R.id.tv_total);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            ll_item.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.ll_item) {
                Plant_java plant = getItem(getAdapterPosition());
                if (Utils.isChineseEnv()) {
                    // Missing coordinates are looked up from the plant's city
                    if(Double.valueOf(plant.getLatitude()) == 0 ||
                            Double.valueOf(plant.getLongitude()) == 0){
                        getLocationFromNetwork(plant);
                    }else{
                        plantMapView.moveToPosition(Double.valueOf(plant.getLatitude()), Double.valueOf(plant.getLongitude()));
                        sendObjectCallBack.sendPropertyCallback(plant,Double.valueOf(plant.getLatitude()), Double.valueOf(plant.getLongitude()));
                    }
                } else {
                    // The tap is refused only when both coordinates are zero and Utils.outOfChina
                    // also holds; otherwise the map moves, even to 0, 0.
                    if(Double.valueOf(plant.getLatitude()) == 0 &&
                            Double.valueOf(plant.getLongitude()) == 0 &&
                             Utils.outOfChina(Double.valueOf(plant.getLatitude()),
                                     Double.valueOf(plant.getLongitude()))){
                        Utils.toast(R.string.unknow_address);
                        return;
                    }
                    plantMapView.moveToPosition(Double.valueOf(plant.getLatitude()), Double.valueOf(plant.getLongitude()));
                    sendObjectCallBack.sendPropertyCallback(plant, Double.valueOf(plant.getLatitude()), Double.valueOf(plant.getLongitude()));
                }
            }
        }
        private void getLocationFromNetwork(final Plant_java plant) {
            if (reverseLocationSubscription != null && !reverseLocationSubscription.isUnsubscribed()) {
                reverseLocationSubscription.unsubscribe();
            }
            // The lookup runs on the io scheduler and its result is delivered on the main thread,
            // so the map can be moved in onNext.
            reverseLocationSubscription = GeocodingHelper.getGooglePositionFromCity(plant.getCity())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<LatLng>() {
                        @Override
                        public void onCompleted() {
                            Log.d("", "==>>google :onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed lookup is only logged, so the map stays where it was and
                            // the user sees no message.
                            Log.d("", "==>>google :onError :" + e);
                        }

                        @Override
                        public void onNext(LatLng value) {
                            // Storing the result as text in the plant lets later taps use the
                            // coordinates without another lookup; this path moves the map but does
                            // not call sendObjectCallBack.
                            plant.setLatitude("" + value.latitude);
                            plant.setLongitude("" + value.longitude);
                            plantMapView.moveToPosition(value.latitude, value.longitude);
                        }
                    });
        }
    }
}
