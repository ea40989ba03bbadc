/*
 * Shows a full-screen search dialog that collects plant filters (name, serial number, capacity
 * range and location) and hands them to a SearchPlantCallback on commit. Location is a cascade.
 * Countries come from GlobalDataManager. For China, the province, city and area lists are fetched
 * from the server with RxJava on an IO thread and delivered on the main thread. Each level's
 * picked code is kept in a string field, where an empty string means no filter, and picking a
 * higher level clears the codes and labels below it. Provinces are fetched once when the view is
 * built, and cities and areas are fetched when their parent is picked.
 */
package com.pelvenix.operation.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.GetProvincesListResponse;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.model.CountryStore;
import com.pelvenix.operation.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlantSearchDFragment extends DialogFragment {
	/**
	 * Fields marked BindView stay null until ButterKnife.bind runs in onCreateView, so the click
	 * handler and setSnText depend on the view having been built.
	 */
	@BindView(R.id.et_plant_name)
	EditText et_plant_name;
	@BindView(R.id.et_sn_code)
	EditText et_sn_code;
	@BindView(R.id.et_capacity_min)
	EditText et_capacity_min;
	@BindView(R.id.et_capacity_max)
	EditText et_capacity_max;
	@BindView(R.id.tv_country)
	TextView tv_country;
	@BindView(R.id.tv_china_province)
	TextView tv_china_province;
	@BindView(R.id.tv_china_city)
	TextView tv_china_city;
	@BindView(R.id.tv_china_area)
	TextView tv_china_area;
	@BindView(R.id.et_foreign_city)
	EditText et_foreign_city;

	@BindView(R.id.row_china_province)
	TableRow row_china_province;
	@BindView(R.id.row_china_city)
	TableRow row_china_city;
	@BindView(R.id.row_china_area)
	TableRow row_china_area;
	/**
	 * Shown instead of the three China rows when a country other than CN is picked.
	 */
	@BindView(R.id.row_forgien_city)
	TableRow row_forgien_city;


	@BindView(R.id.tv_pop_select_rest)
	TextView tv_pop_select_rest;
	@BindView(R.id.tv_pop_select_commit)
	TextView tv_pop_select_commit;

	/**
	 * Shown at the start of each fetch and dismissed when that fetch delivers a result or fails.
	 */
	private DarkProgressDialog darkProgressDialog;
	private View view, powerSetView;
	private Activity mContext = null;



	/**
	 * Server data behind the China pickers. A picker whose list is empty refuses to open, and
	 * citysList and areasList are replaced whenever a province or city is picked.
	 */
	private List<GetProvincesListResponse.Provinces_area> provincesList = new ArrayList<>();
	private List<GetProvincesListResponse.Provinces_area> citysList = new ArrayList<>();
	private List<GetProvincesListResponse.Provinces_area> areasList = new ArrayList<>();

	/**
	 * Picked location codes passed to the callback, where an empty string stands for All at that
	 * level. They are cleared by reset, by onDismiss and, below the changed level, whenever a
	 * higher level is picked.
	 */
	private String countryCode = "";
	private String provinceCode = "";
	private String cnCityCode = "";
	private String areaCode="";
	/**
	 * One picker per China level, created with the view and refilled with fresh arrays each time
	 * it opens; the country picker is instead built anew on every tap.
	 */
	private ListDialog currencyProvinces;
	private ListDialog currencyCitys;
	private ListDialog currencyAreas;

	/**
	 * Called without a null check on commit, so it must be set before the user can tap commit.
	 */
	SearchPlantCallback searchPlantCallback;

	/**
	 * Called without a null check when the scan icon is tapped, so it must be set before the
	 * dialog is shown.
	 */
	GetQRcodeCallback getQRcodeCallback;


	public void setSearchPlantCallback(SearchPlantCallback searchPlantCallback) {
		this.searchPlantCallback = searchPlantCallback;
	}

	public void setGetQRcodeCallback(GetQRcodeCallback getQRcodeCallback) {
		this.getQRcodeCallback = getQRcodeCallback;
	}

	/**
	 * Receives the capacity bounds as the raw typed strings, not as parsed numbers, and location
	 * codes that are empty for no filter.
	 */
	public interface SearchPlantCallback {

		public void searchPlantCallback(String plantname, String snCode, String minCapacity, String maxCapacity, String country, String province, String currentCity,String area,
				String foreignCity);
	}


	public interface GetQRcodeCallback {
		public void QRcodeCallback();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is inflated and bound only once per showing; onDismiss nulls it, so the next
		// showing builds a fresh view, fresh pickers and a new province fetch.
		if (view == null) {
			view = inflater.inflate(R.layout.view_pop_select_right, null);
			// Alpha 0x70 over black gives a translucent dim behind the content panel.
			ColorDrawable drawable = new ColorDrawable(0x70000000);
			getDialog().getWindow().setBackgroundDrawable(drawable);

			mContext = getActivity();
			darkProgressDialog = new DarkProgressDialog(mContext);

			currencyProvinces = new ListDialog(mContext);
			currencyCitys = new ListDialog(mContext);
			currencyAreas=new ListDialog(mContext);

			// Starts the province fetch as soon as the view exists, so the list is usually ready
			// before the province picker is opened; it runs whichever country is later picked.
			getProvinces();

			ButterKnife.bind(this, view);
			// Dismiss when the touch is released above or left of the content panel
			view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					int top = view.findViewById(R.id.ll_pop_select_plant_child).getTop();
					int left = view.findViewById(R.id.ll_pop_select_plant_child).getLeft();
					int y = (int) event.getX();
					int x = (int) event.getY();
					int action = event.getAction();
					if (action == MotionEvent.ACTION_UP) {
						if (x < top || y < left) {
							dismiss();
						}
					}
					// Returning true consumes the gesture from ACTION_DOWN onward, which the
					// listener needs in order to receive the later ACTION_UP.
					return true;
				}
			});
		}
		return view;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Clearing view makes onCreateView rebuild everything next time; the codes are cleared as
		// well, while the three location lists keep their contents.
		view = null;
		countryCode = "";
		provinceCode = "";
		cnCityCode = "";
		areaCode = "";
	}


	/**
	 * The province branch and the early exits in the area branch return instead of break, which
	 * has the same effect because nothing follows the switch.
	 */
	@OnClick({R.id.tv_pop_select_rest, R.id.tv_pop_select_commit, R.id.tv_country, R.id.tv_china_city, R.id.tv_china_province, R.id.tv_china_area,R.id.img_code_scan})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_pop_select_rest:
				// Reset clears texts and codes only; row visibility and the fetched lists stay as
				// they were.
				et_plant_name.setText("");
				et_sn_code.setText("");
				et_capacity_min.setText("");
				et_capacity_max.setText("");
				et_foreign_city.setText("");
				tv_country.setText("");
				tv_china_province.setText("");
				tv_china_city.setText("");
				tv_china_area.setText("");
				countryCode = "";
				provinceCode = "";
				cnCityCode = "";
				areaCode = "";
				break;
			case R.id.tv_pop_select_commit:
				String strCapacityMin = et_capacity_min.getText().toString();
				String strCapacityMax = et_capacity_max.getText().toString();
				double capacityMin = 0;
				double capacityMax = 0;

				try {
					// An empty field counts as 0. Decimals are compared as numbers. An entry that
					// is not a number shows the range error and keeps the dialog open.
					capacityMin = (TextUtils.isEmpty(strCapacityMin)) ? 0 : Double.valueOf(strCapacityMin);
					capacityMax = (TextUtils.isEmpty(strCapacityMax)) ? 0 : Double.valueOf(strCapacityMax);

				} catch (Exception e) {
					Utils.toast(R.string.systemPower_error);
					break;
				}

				// Example: min 50 with max 20 gives 20 < 50 and the error toast. Min 50 with max
				// empty skips the check and searches, because the comparison runs only when both
				// bounds are filled.
				if (!TextUtils.isEmpty(strCapacityMin) && !TextUtils.isEmpty(strCapacityMax) && capacityMax < capacityMin) {
					Utils.toast(R.string.systemPower_error);
				} else {

					// Field texts are passed as typed, so the receiver gets empty strings for
					// blank fields.
					searchPlantCallback.searchPlantCallback(et_plant_name.getText().toString(), et_sn_code.getText().toString(), strCapacityMin, strCapacityMax, countryCode, provinceCode, cnCityCode,areaCode,
							et_foreign_city.getText().toString());
					dismiss();
				}
				break;
			case R.id.tv_country:
				ListDialog condialog = new ListDialog(mContext);
				condialog.show();
				List<CountryStore> countryStoreList = GlobalDataManager.getInstance().getCountryStoreList();
				// Slot 0 holds the All entry with code "", so a picked position indexes both
				// arrays directly; with three countries, position 2 maps to the second country's
				// code.
				String currencyarrayc[] = new String[countryStoreList.size() + 1];
				final String codearrayc[] = new String[countryStoreList.size() + 1];
				currencyarrayc[0] = mContext.getString(R.string.search_plant_tv_all);
				codearrayc[0] = "";
				for (int i = 0; i < countryStoreList.size(); i++) {
					currencyarrayc[i + 1] = countryStoreList.get(i).getCountryName();
					codearrayc[i + 1] = countryStoreList.get(i).getCode();
				}
				condialog.setData(currencyarrayc);
				condialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						tv_country.setText(condialog.getData()[position]);
						// Picking All clears only the country code; the lower codes, their labels
						// and the row visibility stay as they were.
						if (position == 0) {
							countryCode = "";
						} else {
							countryCode = codearrayc[position];
							provinceCode = "";
							cnCityCode = "";
							areaCode = "";
							tv_china_province.setText("");
							tv_china_city.setText("");
							tv_china_area.setText("");
							et_foreign_city.setText("");
							// The match ignores case, so both cn and CN switch to the China rows.
							if (countryCode.equalsIgnoreCase("CN")) {
								row_forgien_city.setVisibility(View.GONE);
								row_china_province.setVisibility(View.VISIBLE);
								row_china_city.setVisibility(View.VISIBLE);
								row_china_area.setVisibility(View.VISIBLE);

							} else {
								row_forgien_city.setVisibility(View.VISIBLE);
								row_china_province.setVisibility(View.GONE);
								row_china_city.setVisibility(View.GONE);
								row_china_area.setVisibility(View.GONE);
							}
						}
						condialog.dismiss();
					}
				});
				break;

			case R.id.tv_china_province:
				// The picker opens only when a country label is set and the province fetch has
				// returned at least one entry; otherwise the tap does nothing and shows no
				// message.
				if (!TextUtils.isEmpty(tv_country.getText().toString())) {
					if (provincesList != null && provincesList.size() >= 1) {
						currencyProvinces.show();
						String currencyarrayp[] = new String[provincesList.size() + 1];
						final String codearrayp[] = new String[provincesList.size() + 1];
						currencyarrayp[0] = mContext.getString(R.string.search_plant_tv_all);
						codearrayp[0] = "";
						int i = 0;
						while (i < provincesList.size()) {

							currencyarrayp[i + 1] = provincesList.get(i).getName();
							codearrayp[i + 1] = provincesList.get(i).getCode();

							i++;
						}
						currencyProvinces.setData(currencyarrayp);
						currencyProvinces.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								tv_china_province.setText(currencyProvinces.getData()[position]);
								provinceCode = codearrayp[position];
								// Picking All empties the city list, so the city picker then
								// refuses to open. A real province starts an async city fetch,
								// while the labels below are cleared at once.
								if (TextUtils.isEmpty(provinceCode)) {
									citysList.clear();
								} else {
									getCitysList(provinceCode, tv_china_city);
								}
								// This runs before the city fetch delivers, so its onNext finds an
								// empty city label and loads no areas on this path.
								tv_china_city.setText("");
								tv_china_area.setText("");
								cnCityCode = "";
								areaCode="";

								currencyProvinces.dismiss();
							}
						});
						return;
					} else {

						return;
					}
				} else {

					return;
				}
			case R.id.tv_china_city:

				if (TextUtils.isEmpty(tv_china_province.getText().toString())) {
					Utils.toastShort(R.string.select_province);
				} else {
					// An empty list means the cities have not arrived or the province is All. The
					// branch requests provinces again rather than cities, so the user must pick
					// the province again to load its cities.
					if (citysList == null || citysList.size() < 1) {
						Utils.toastShort(R.string.select_province);
						getProvinces();
						return;
					}
					currencyCitys.show();
					String[] currencyarrayct = new String[citysList.size() + 1];

					final String codecity[] = new String[citysList.size() + 1];
					currencyarrayct[0] = mContext.getString(R.string.search_plant_tv_all);
					codecity[0] = "";
					int j = 0;
					while (j < citysList.size()) {
						currencyarrayct[j + 1] = citysList.get(j).getName();
						codecity[j + 1] = citysList.get(j).getCode();

						j++;
					}
					currencyCitys.setData(currencyarrayct);
					currencyCitys.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

							tv_china_city.setText(currencyCitys.getData()[position]);
							cnCityCode = codecity[position];

							// Same rule as for provinces: All empties the area list, and a real
							// city starts the area fetch.
							if (TextUtils.isEmpty(cnCityCode)) {
								areasList.clear();
							} else {
								getAreasList(codecity[position]);
							}
							tv_china_area.setText("");
							areaCode = "";
							currencyCitys.dismiss();
						}
					});
				}
				break;
			case R.id.tv_china_area:

				// The area picker needs a province label, a city label and a non-empty area list,
				// and each missing piece ends the tap with a toast.
				if (TextUtils.isEmpty(tv_china_province.getText().toString())) {
					Utils.toastShort(R.string.select_province);
					return;
				}
				if (TextUtils.isEmpty(tv_china_city.getText().toString())) {
					Utils.toastShort(R.string.select_city);
					return;
				}
				if (areasList == null || areasList.size() < 1) {
					Utils.toastShort(R.string.select_city);
					return;
				}
				currencyAreas.show();
				String[] currencyarraya = new String[areasList.size() + 1];
				final String codeArea[] = new String[areasList.size() + 1];
				currencyarraya[0] = mContext.getString(R.string.search_plant_tv_all);
				codeArea[0] = "";
				int j = 0;
				while (j < areasList.size()) {
					currencyarraya[j + 1] = areasList.get(j).getName();
					codeArea[j + 1] = areasList.get(j).getCode();

					j++;
				}
				currencyAreas.setData(currencyarraya);
				currencyAreas.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

						tv_china_area.setText(currencyAreas.getData()[position]);
						areaCode = codeArea[position];

						currencyAreas.dismiss();
					}
				});
				break;
			case R.id.img_code_scan:
				getQRcodeCallback.QRcodeCallback();
				break;
		}
	}

	/**
	 * Works only while the view is bound, since et_sn_code is null before onCreateView.
	 */
	public void setSnText(String snText) {
		et_sn_code.setText(snText);
	}


	/**
	 * The blocking HTTP call runs on an IO thread and the result is handled on the main thread,
	 * where the lists and views can be touched.
	 */
	private void getProvinces() {
		if (darkProgressDialog != null) {
			darkProgressDialog.show();
		}
		Observable.fromCallable(new Callable<List<GetProvincesListResponse.Provinces_area>>() {
			@Override
			public List<GetProvincesListResponse.Provinces_area> call() throws Exception {
				// The country is fixed at CN whatever country is picked. A null body or any
				// exception thrown here ends in onError, which only hides the progress dialog.
				GetProvincesListResponse response = JsonHttpClient.getInstence().getJsonApiService().loadProvinces("CN").execute().body();
				return response.getProvincesList();
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<List<GetProvincesListResponse.Provinces_area>>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						if (darkProgressDialog != null)
							darkProgressDialog.dismiss();
					}

					@Override
					public void onNext(List<GetProvincesListResponse.Provinces_area> entity) {
						if (darkProgressDialog != null)
							darkProgressDialog.dismiss();
						// A null or empty result keeps the previous provinces instead of wiping
						// them.
						if (entity != null && !entity.isEmpty()) {
							provincesList.clear();
							provincesList.addAll(entity);
						}
					}
				});
	}

	/**
	 * Loads the cities of the given province through loadAreas, the same endpoint used for areas;
	 * tv_city is read only when the result arrives.
	 */
	private void getCitysList(final String code, final TextView tv_city) {
		if (darkProgressDialog != null) {
			darkProgressDialog.show();
		}
		Observable.fromCallable(new Callable<List<GetProvincesListResponse.Provinces_area>>() {
			@Override
			public List<GetProvincesListResponse.Provinces_area> call() throws Exception {
				GetProvincesListResponse response = JsonHttpClient.getInstence().getJsonApiService().loadAreas(code).execute().body();
				return response.getProvincesList();
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<List<GetProvincesListResponse.Provinces_area>>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						if (darkProgressDialog != null)
							darkProgressDialog.dismiss();
					}

					@Override
					public void onNext(List<GetProvincesListResponse.Provinces_area> entity) {
						if (darkProgressDialog != null)
							darkProgressDialog.dismiss();
						// Cleared before the check, so an empty result leaves no cities and the
						// city picker then refuses to open.
						citysList.clear();
						if (entity != null && !entity.isEmpty()) {
							citysList.addAll(entity);
							// When a city label is already set, its areas are fetched by matching
							// the label against city names; each matching entry starts its own
							// area fetch.
							String currentCitycode = tv_city.getText().toString();
							if (!TextUtils.isEmpty(currentCitycode)) {
								for (int i = 0; i < citysList.size(); i++) {
									if (currentCitycode.equals(citysList.get(i).getName()))
										getAreasList(citysList.get(i).getCode());

								}
							}
						}
					}
				});


	}
	/**
	 * Loads the areas of a city by its code. The area picker reads areasList only when opened, so
	 * a tap before the result arrives sees the previous or an empty list.
	 */
	private void getAreasList(final String code) {
		if (darkProgressDialog != null) {
			darkProgressDialog.show();
		}
		Observable.fromCallable(new Callable<List<GetProvincesListResponse.Provinces_area>>() {
			@Override
			public List<GetProvincesListResponse.Provinces_area> call() throws Exception {
				GetProvincesListResponse response = JsonHttpClient.getInstence().getJsonApiService().loadAreas(code).execute().body();
				return response.getProvincesList();
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<List<GetProvincesListResponse.Provinces_area>>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						if (darkProgressDialog != null)
							darkProgressDialog.dismiss();
					}

					@Override
					public void onNext(List<GetProvincesListResponse.Provinces_area> entity) {
						if (darkProgressDialog != null)
							darkProgressDialog.dismiss();
						// Cleared before the check, so an empty result leaves no areas and the
						// area picker answers with the select-city toast.
						areasList.clear();
						if (entity != null && !entity.isEmpty()) {
							areasList.addAll(entity);
						}
					}
				});
	}

}
