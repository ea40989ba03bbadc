/*
 * Gathers one plant's data into a single Gson-mapped object from three sources: a PlantBean
 * summary, a device real-time energy response and a store-plant energy detail response.
 * setPlantBean and setDeviceRealTimePower copy their source field by field, and each catches any
 * exception and writes it to the log instead of passing it on. Four period methods copy the same
 * eight detail values into the Day, Month, Year or Total group, and the method the caller picks
 * decides the group. The groups are independent of one another, so callers may fill them in any
 * order, and each call overwrites only its own fields. Plain getters and setters read and write
 * the fields, with no validation or synchronization.
 */
package com.norverio.air.model;

import com.google.gson.annotations.SerializedName;
import com.norverio.air.api.response.GetDeviceEnergyViewInfoResponse;
import com.norverio.air.api.response.GetStorePlantEnergyDetailResponse;
import com.norverio.air.utils.AppLog;

import java.util.List;

public class PlantAcOrStoreInfoBean {
    /**
     * Filled by Gson or copied from PlantBean.getType() in setPlantBean. No code in this class
     * branches on its value.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("plantuid")
    private String plantuid;
    @SerializedName("plantname")
    private String plantname;
    @SerializedName("address")
    private String address;
    @SerializedName("projectpic")
    private String projectpic;
    @SerializedName("createDateStr")
    private String createDateStr;
    /**
     * The plant summary values from nowPower through totalDifferencesIncome are stored exactly as
     * the server or PlantBean supplies them. This class never rounds or converts them.
     */
    @SerializedName("nowPower")
    private double nowPower;
    @SerializedName("totalElectricity")
    private double totalElectricity;
    @SerializedName("todayElectricity")
    private double todayElectricity;
    @SerializedName("totalReduceCo2")
    private double totalReduceCo2;
    @SerializedName("totalPlantTreeNum")
    private double totalPlantTreeNum;
    @SerializedName("totalGridIncome")
    private double totalGridIncome;
    @SerializedName("todayGridIncome")
    private double todayGridIncome;
    @SerializedName("totalSystemIncome")
    private double totalSystemIncome;
    @SerializedName("todaySystemIncome")
    private double todaySystemIncome;
    @SerializedName("totalSellIncome")
    private double totalSellIncome;
    @SerializedName("totalDifferencesIncome")
    private double totalDifferencesIncome;
    @SerializedName("runningState")
    private int runningState;
    /**
     * The income fields are bare numbers, and this field holds the currency name that goes with
     * them. Both are copied together in setPlantBean.
     */
    @SerializedName("currencyName")
    private String currencyName;
    @SerializedName("systempower")
    private double systempower;
    /**
     * setPlantBean and the other copy methods never touch snList or sn, so only Gson or the
     * setters below can fill them.
     */
    @SerializedName("snList")
    private List<String> snList;
    @SerializedName("sn")
    private String sn;

    //device real time information
    @SerializedName("batCurr")
    private double batCurr;
    /**
     * Stored as received, with no range check, so a value outside the expected percentage range
     * passes through unchanged.
     */
    @SerializedName("batEnergyPercent")
    private double batEnergyPercent;
    /**
     * The four direction fields are ints, but their getters return double, so a stored 1 reads
     * back as 1.0. setDeviceRealTimePower casts its source values to int before storing them here.
     */
    @SerializedName("batteryDirection")
    private int batteryDirection;
    @SerializedName("batteryPower")
    private double batteryPower;

    //grid
    @SerializedName("gridDirection")
    private int gridDirection;
    @SerializedName("gridPower")
    private double gridPower;

    @SerializedName("inputOutputDirection")
    private int inputOutputDirection;
    @SerializedName("loadDirection")
    private int loadDirection;

    //pv
    @SerializedName("pvDirection")
    private int pvDirection;
    @SerializedName("pvPower")
    private double pvPower;

    @SerializedName("solarPower")
    private double solarPower;

    @SerializedName("totalLoadPower")
    private double totalLoadPower;


    /**
     * Both timestamps are longs copied from the device response without conversion, so their unit
     * is whatever that response uses.
     */
    @SerializedName("dataTime")
    private long	dataTime;
    @SerializedName("updateDate")
    private long updateDate;

    //ac station page analysis interface fields information
    @SerializedName("plantTreeNumDay")
    private double plantTreeNumDay;
    /**
     * The Day, Month, Year and Total groups each hold the same eight measures. Each group is
     * filled as a whole by its own period method from one
     * GetStorePlantEnergyDetailResponse.DataBean. A group that is never filled reads as 0.0.
     */
    @SerializedName("buyElecDay")
    private double buyElecDay;
    @SerializedName("pvElecDay")
    private double pvElecDay;
    @SerializedName("reduceCo2Day")
    private double reduceCo2Day;
    @SerializedName("selfConsumedEnergyDay")
    private double selfConsumedEnergyDay;
    /**
     * The rate fields keep the server's number as is, with no scaling to or from a percentage.
     */
    @SerializedName("selfConsumedRateDay")
    private double selfConsumedRateDay;
    @SerializedName("sellElecDay")
    private double sellElecDay;
    @SerializedName("useElecDay")
    private double useElecDay;
    @SerializedName("plantTreeNumMonth")
    private double plantTreeNumMonth;
    @SerializedName("buyElecMonth")
    private double buyElecMonth;
    @SerializedName("pvElecMonth")
    private double pvElecMonth;
    @SerializedName("reduceCo2Month")
    private double reduceCo2Month;
    @SerializedName("selfConsumedEnergyMonth")
    private double selfConsumedEnergyMonth;
    @SerializedName("selfConsumedRateMonth")
    private double selfConsumedRateMonth;
    @SerializedName("sellElecMonth")
    private double sellElecMonth;
    @SerializedName("useElecMonth")
    private double useElecMonth;
    @SerializedName("plantTreeNumYear")
    private double plantTreeNumYear;
    @SerializedName("buyElecYear")
    private double buyElecYear;
    @SerializedName("pvElecYear")
    private double pvElecYear;
    @SerializedName("reduceCo2Year")
    private double reduceCo2Year;
    @SerializedName("selfConsumedEnergyYear")
    private double selfConsumedEnergyYear;
    @SerializedName("selfConsumedRateYear")
    private double selfConsumedRateYear;
    @SerializedName("sellElecYear")
    private double sellElecYear;
    @SerializedName("useElecYear")
    private double useElecYear;
    @SerializedName("plantTreeNumTotal")
    private double plantTreeNumTotal;
    @SerializedName("buyElecTotal")
    private double buyElecTotal;
    @SerializedName("pvElecTotal")
    private double pvElecTotal;
    @SerializedName("reduceCo2Total")
    private double reduceCo2Total;
    @SerializedName("selfConsumedEnergyTotal")
    private double selfConsumedEnergyTotal;
    @SerializedName("selfConsumedRateTotal")
    private double selfConsumedRateTotal;
    @SerializedName("sellElecTotal")
    private double sellElecTotal;
    @SerializedName("useElecTotal")
    private double useElecTotal;

    /**
     * Copies the plant summary values from a PlantBean. It leaves sn, snList, the real-time fields
     * and the four period groups as they were.
     */
    public void setPlantBean(PlantBean bean){
        // The whole copy sits in one try block. If bean is null, the first getter throws, the
        // exception is logged and nothing here changes. If a getter throws partway, the fields
        // already set keep their new values and the rest keep their old ones. The caller gets no
        // sign of either case.
        try {
            setAddress(bean.getAddress());
            setCreateDateStr(bean.getCreateDateStr());
            setCurrencyName(bean.getCurrencyName());
            setNowPower(bean.getNowPower());
            setPlantname(bean.getPlantname());
            setPlantuid(bean.getPlantuid());
            setProjectpic(bean.getProjectpic());
            setRunningState(bean.getRunningState());

            // Each setter receives the PlantBean getter's value unchanged. The PlantBean getter
            // types must stay assignable to these double, int and String parameters, or this block
            // no longer compiles.
            setSystempower(bean.getSystempower());
            setTodayElectricity(bean.getTodayElectricity());
            setTodayGridIncome(bean.getTodayGridIncome());
            setTodaySystemIncome(bean.getTodaySystemIncome());
            setTotalDifferencesIncome(bean.getTotalDifferencesIncome());
            setTotalElectricity(bean.getTotalElectricity());
            setTotalGridIncome(bean.getTotalGridIncome());
            setTotalPlantTreeNum(bean.getTotalPlantTreeNum());
            setTotalReduceCo2(bean.getTotalReduceCo2());
            setTotalSellIncome(bean.getTotalSellIncome());
            setTotalSystemIncome(bean.getTotalSystemIncome());
            // type is copied last, so a failure anywhere above leaves the previous type in place.
            setType(bean.getType());
        }catch (Exception e){
            // Only the exception's toString() text is logged here, not its stack trace. Execution
            // then returns normally to the caller.
            AppLog.e(e.toString());
        }
    }

    /**
     * Copies one device response's live power and direction readings. Like setPlantBean, it
     * catches and logs any exception, so a null bean leaves every real-time field unchanged.
     */
    public void setDeviceRealTimePower(GetDeviceEnergyViewInfoResponse.DataBean bean){
        try {
            // batCurr takes the value of the response's getBatCapcity(), so getBatCurr() returns
            // that value.
            setBatCurr(bean.getBatCapcity());
            setBatEnergyPercent(bean.getBatEnergyPercent());
            // The int cast truncates a fractional source value toward zero, so 1.9 becomes 1 and
            // -1.9 becomes -1. A long source keeps only its low 32 bits. The same holds for the
            // other four direction casts.
            setBatteryDirection((int)bean.getBatteryDirection());
            setBatteryPower(bean.getBatteryPower());
            setGridDirection((int)bean.getGridDirection());
            setGridPower(bean.getGridPower());
            setInputOutputDirection((int)bean.getInputOutputDirection());
            setLoadDirection((int)bean.getLoadDirection());
            setPvDirection((int)bean.getPvDirection());
            setPvPower(bean.getPvPower());
            setSolarPower(bean.getSolarPower());
            setTotalLoadPower(bean.getTotalLoadPower());
            // The timestamps are set last, so they change only if every earlier getter in this
            // block succeeded.
            setDataTime(bean.getDataTime());
            setUpdateDate(bean.getUpdateDate());
        }catch (Exception e){
            AppLog.e(e.toString());
        }
    }

    public long getDataTime() {
        return dataTime;
    }

    public void setDataTime(long dataTime) {
        this.dataTime = dataTime;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public double getBatCurr() {
        return batCurr;
    }

    public void setBatCurr(double batCurr) {
        this.batCurr = batCurr;
    }

    public double getBatEnergyPercent() {
        return batEnergyPercent;
    }

    public void setBatEnergyPercent(double batEnergyPercent) {
        this.batEnergyPercent = batEnergyPercent;
    }

    /**
     * Widens the stored int to double, so a stored 2 returns 2.0. That still equals 2 in a numeric
     * comparison, but any caller that needs an int must cast it back.
     */
    public double getBatteryDirection() {
        return batteryDirection;
    }

    public void setBatteryDirection(int batteryDirection) {
        this.batteryDirection = batteryDirection;
    }

    public double getBatteryPower() {
        return batteryPower;
    }

    public void setBatteryPower(double batteryPower) {
        this.batteryPower = batteryPower;
    }

    /**
     * Same int-to-double widening as getBatteryDirection. The inputOutput, load and pv direction
     * getters below behave the same way.
     */
    public double getGridDirection() {
        return gridDirection;
    }

    public void setGridDirection(int gridDirection) {
        this.gridDirection = gridDirection;
    }

    public double getGridPower() {
        return gridPower;
    }

    public void setGridPower(double gridPower) {
        this.gridPower = gridPower;
    }

    public double getInputOutputDirection() {
        return inputOutputDirection;
    }

    public void setInputOutputDirection(int inputOutputDirection) {
        this.inputOutputDirection = inputOutputDirection;
    }

    public double getLoadDirection() {
        return loadDirection;
    }

    public void setLoadDirection(int loadDirection) {
        this.loadDirection = loadDirection;
    }

    public double getPvDirection() {
        return pvDirection;
    }

    public void setPvDirection(int pvDirection) {
        this.pvDirection = pvDirection;
    }

    public double getPvPower() {
        return pvPower;
    }

    public void setPvPower(double pvPower) {
        this.pvPower = pvPower;
    }

    public double getSolarPower() {
        return solarPower;
    }

    public void setSolarPower(double solarPower) {
        this.solarPower = solarPower;
    }

    public double getTotalLoadPower() {
        return totalLoadPower;
    }

    public void setTotalLoadPower(double totalLoadPower) {
        this.totalLoadPower = totalLoadPower;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public double getNowPower() {
        return nowPower;
    }

    public void setNowPower(double nowPower) {
        this.nowPower = nowPower;
    }

    public String getPlantname() {
        return plantname;
    }

    public void setPlantname(String plantname) {
        this.plantname = plantname;
    }

    public String getPlantuid() {
        return plantuid;
    }

    public void setPlantuid(String plantuid) {
        this.plantuid = plantuid;
    }

    public String getProjectpic() {
        return projectpic;
    }

    public void setProjectpic(String projectpic) {
        this.projectpic = projectpic;
    }

    public int getRunningState() {
        return runningState;
    }

    public void setRunningState(int runningState) {
        this.runningState = runningState;
    }

    public double getSystempower() {
        return systempower;
    }

    public void setSystempower(double systempower) {
        this.systempower = systempower;
    }

    public double getTodayElectricity() {
        return todayElectricity;
    }

    public void setTodayElectricity(double todayElectricity) {
        this.todayElectricity = todayElectricity;
    }

    public double getTodayGridIncome() {
        return todayGridIncome;
    }

    public void setTodayGridIncome(double todayGridIncome) {
        this.todayGridIncome = todayGridIncome;
    }

    public double getTodaySystemIncome() {
        return todaySystemIncome;
    }

    public void setTodaySystemIncome(double todaySystemIncome) {
        this.todaySystemIncome = todaySystemIncome;
    }

    public double getTotalDifferencesIncome() {
        return totalDifferencesIncome;
    }

    public void setTotalDifferencesIncome(double totalDifferencesIncome) {
        this.totalDifferencesIncome = totalDifferencesIncome;
    }

    public double getTotalElectricity() {
        return totalElectricity;
    }

    public void setTotalElectricity(double totalElectricity) {
        this.totalElectricity = totalElectricity;
    }

    public double getTotalGridIncome() {
        return totalGridIncome;
    }

    public void setTotalGridIncome(double totalGridIncome) {
        this.totalGridIncome = totalGridIncome;
    }

    public double getTotalPlantTreeNum() {
        return totalPlantTreeNum;
    }

    public void setTotalPlantTreeNum(double totalPlantTreeNum) {
        this.totalPlantTreeNum = totalPlantTreeNum;
    }

    public double getTotalReduceCo2() {
        return totalReduceCo2;
    }

    public void setTotalReduceCo2(double totalReduceCo2) {
        this.totalReduceCo2 = totalReduceCo2;
    }

    public double getTotalSellIncome() {
        return totalSellIncome;
    }

    public void setTotalSellIncome(double totalSellIncome) {
        this.totalSellIncome = totalSellIncome;
    }

    public double getTotalSystemIncome() {
        return totalSystemIncome;
    }

    public void setTotalSystemIncome(double totalSystemIncome) {
        this.totalSystemIncome = totalSystemIncome;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getSnList.
     */
    public void setSnList(List<String> snList) {
        this.snList = snList;
    }

    /**
     * Returns the stored reference, or null when neither Gson nor setSnList has supplied a list.
     */
    public List<String> getSnList() {
        return snList;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    //AC station analysis interface information
    public void setStorePlantEnergyDetailDay(GetStorePlantEnergyDetailResponse.DataBean bean){
        // Writes one detail response's eight measures into the Day group. This method and the
        // three period methods below have no try block, so a null bean throws a
        // NullPointerException to the caller here, before any field changes.
        setBuyElecDay(bean.getBuyElec());
        setPlantTreeNumDay(bean.getPlantTreeNum());
        setPvElecDay(bean.getPvElec());
        setReduceCo2Day(bean.getReduceCo2());
        setSelfConsumedEnergyDay(bean.getSelfConsumedEnergy());
        setSelfConsumedRateDay(bean.getSelfConsumedRate());
        setSellElecDay(bean.getSellElec());
        setUseElecDay(bean.getUseElec());
    }

    /**
     * Same mapping as the Day method, but into the Month group. The DataBean carries no period of
     * its own, so the month figures land here only if the caller passes the monthly result to this
     * method. The other groups are left untouched.
     */
    public void StorePlantEnergyDetailMonth(GetStorePlantEnergyDetailResponse.DataBean bean){
        setBuyElecMonth(bean.getBuyElec());
        setPlantTreeNumMonth(bean.getPlantTreeNum());
        setPvElecMonth(bean.getPvElec());
        setReduceCo2Month(bean.getReduceCo2());
        setSelfConsumedEnergyMonth(bean.getSelfConsumedEnergy());
        setSelfConsumedRateMonth(bean.getSelfConsumedRate());
        setSellElecMonth(bean.getSellElec());
        setUseElecMonth(bean.getUseElec());
    }

    /**
     * Same eight-field mapping, into the Year group. Calling it again with a newer response simply
     * overwrites all eight year values.
     */
    public void StorePlantEnergyDetailYear(GetStorePlantEnergyDetailResponse.DataBean bean){
        setBuyElecYear(bean.getBuyElec());
        setPlantTreeNumYear(bean.getPlantTreeNum());
        setPvElecYear(bean.getPvElec());
        setReduceCo2Year(bean.getReduceCo2());
        setSelfConsumedEnergyYear(bean.getSelfConsumedEnergy());
        setSelfConsumedRateYear(bean.getSelfConsumedRate());
        setSellElecYear(bean.getSellElec());
        setUseElecYear(bean.getUseElec());
    }
    /**
     * Same mapping, into the Total group. It shares no state with the lifetime totals that
     * setPlantBean fills, such as totalReduceCo2 and totalPlantTreeNum. Those fields and this
     * group can hold different numbers.
     */
    public void StorePlantEnergyDetailTotal(GetStorePlantEnergyDetailResponse.DataBean bean){
        setBuyElecTotal(bean.getBuyElec());
        setPlantTreeNumTotal(bean.getPlantTreeNum());
        setPvElecTotal(bean.getPvElec());
        setReduceCo2Total(bean.getReduceCo2());
        setSelfConsumedEnergyTotal(bean.getSelfConsumedEnergy());
        setSelfConsumedRateTotal(bean.getSelfConsumedRate());
        setSellElecTotal(bean.getSellElec());
        setUseElecTotal(bean.getUseElec());
    }

    /**
     * The period getters return the stored doubles directly. A group whose method was never called
     * reads 0.0 for all eight measures, which looks the same as a real zero.
     */
    public double getBuyElecDay() {
        return buyElecDay;
    }

    public void setBuyElecDay(double buyElecDay) {
        this.buyElecDay = buyElecDay;
    }

    public double getPlantTreeNumDay() {
        return plantTreeNumDay;
    }

    public void setPlantTreeNumDay(double plantTreeNumDay) {
        this.plantTreeNumDay = plantTreeNumDay;
    }

    public double getPvElecDay() {
        return pvElecDay;
    }

    public void setPvElecDay(double pvElecDay) {
        this.pvElecDay = pvElecDay;
    }

    public double getReduceCo2Day() {
        return reduceCo2Day;
    }

    public void setReduceCo2Day(double reduceCo2Day) {
        this.reduceCo2Day = reduceCo2Day;
    }

    public double getSelfConsumedEnergyDay() {
        return selfConsumedEnergyDay;
    }

    public void setSelfConsumedEnergyDay(double selfConsumedEnergyDay) {
        this.selfConsumedEnergyDay = selfConsumedEnergyDay;
    }

    /**
     * Returns the rate exactly as stored, so any percentage formatting is left to the caller.
     */
    public double getSelfConsumedRateDay() {
        return selfConsumedRateDay;
    }

    public void setSelfConsumedRateDay(double selfConsumedRateDay) {
        this.selfConsumedRateDay = selfConsumedRateDay;
    }

    public double getSellElecDay() {
        return sellElecDay;
    }

    public void setSellElecDay(double sellElecDay) {
        this.sellElecDay = sellElecDay;
    }

    public double getUseElecDay() {
        return useElecDay;
    }

    public void setUseElecDay(double useElecDay) {
        this.useElecDay = useElecDay;
    }

    public double getBuyElecMonth() {
        return buyElecMonth;
    }

    public void setBuyElecMonth(double buyElecMonth) {
        this.buyElecMonth = buyElecMonth;
    }

    public double getPlantTreeNumMonth() {
        return plantTreeNumMonth;
    }

    public void setPlantTreeNumMonth(double plantTreeNumMonth) {
        this.plantTreeNumMonth = plantTreeNumMonth;
    }

    public double getPvElecMonth() {
        return pvElecMonth;
    }

    public void setPvElecMonth(double pvElecMonth) {
        this.pvElecMonth = pvElecMonth;
    }

    public double getReduceCo2Month() {
        return reduceCo2Month;
    }

    public void setReduceCo2Month(double reduceCo2Month) {
        this.reduceCo2Month = reduceCo2Month;
    }

    public double getSelfConsumedEnergyMonth() {
        return selfConsumedEnergyMonth;
    }

    public void setSelfConsumedEnergyMonth(double selfConsumedEnergyMonth) {
        this.selfConsumedEnergyMonth = selfConsumedEnergyMonth;
    }

    public double getSelfConsumedRateMonth() {
        return selfConsumedRateMonth;
    }

    public void setSelfConsumedRateMonth(double selfConsumedRateMonth) {
        this.selfConsumedRateMonth = selfConsumedRateMonth;
    }

    public double getSellElecMonth() {
        return sellElecMonth;
    }

    public void setSellElecMonth(double sellElecMonth) {
        this.sellElecMonth = sellElecMonth;
    }

    public double getUseElecMonth() {
        return useElecMonth;
    }

    public void setUseElecMonth(double useElecMonth) {
        this.useElecMonth = useElecMonth;
    }

    public double getBuyElecYear() {
        return buyElecYear;
    }

    public void setBuyElecYear(double buyElecYear) {
        this.buyElecYear = buyElecYear;
    }

    public double getPlantTreeNumYear() {
        return plantTreeNumYear;
    }

    public void setPlantTreeNumYear(double plantTreeNumYear) {
        this.plantTreeNumYear = plantTreeNumYear;
    }

    public double getPvElecYear() {
        return pvElecYear;
    }

    public void setPvElecYear(double pvElecYear) {
        this.pvElecYear = pvElecYear;
    }

    public double getReduceCo2Year() {
        return reduceCo2Year;
    }

    public void setReduceCo2Year(double reduceCo2Year) {
        this.reduceCo2Year = reduceCo2Year;
    }

    public double getSelfConsumedEnergyYear() {
        return selfConsumedEnergyYear;
    }

    public void setSelfConsumedEnergyYear(double selfConsumedEnergyYear) {
        this.selfConsumedEnergyYear = selfConsumedEnergyYear;
    }

    public double getSelfConsumedRateYear() {
        return selfConsumedRateYear;
    }

    public void setSelfConsumedRateYear(double selfConsumedRateYear) {
        this.selfConsumedRateYear = selfConsumedRateYear;
    }

    public double getSellElecYear() {
        return sellElecYear;
    }

    public void setSellElecYear(double sellElecYear) {
        this.sellElecYear = sellElecYear;
    }

    public double getUseElecYear() {
        return useElecYear;
    }

    public void setUseElecYear(double useElecYear) {
        this.useElecYear = useElecYear;
    }

    /**
     * The Total group's getters follow the same pattern as the other periods. Their values come
     * only from StorePlantEnergyDetailTotal or from Gson.
     */
    public double getBuyElecTotal() {
        return buyElecTotal;
    }

    public void setBuyElecTotal(double buyElecTotal) {
        this.buyElecTotal = buyElecTotal;
    }

    public double getPlantTreeNumTotal() {
        return plantTreeNumTotal;
    }

    public void setPlantTreeNumTotal(double plantTreeNumTotal) {
        this.plantTreeNumTotal = plantTreeNumTotal;
    }

    public double getPvElecTotal() {
        return pvElecTotal;
    }

    public void setPvElecTotal(double pvElecTotal) {
        this.pvElecTotal = pvElecTotal;
    }

    public double getReduceCo2Total() {
        return reduceCo2Total;
    }

    public void setReduceCo2Total(double reduceCo2Total) {
        this.reduceCo2Total = reduceCo2Total;
    }

    public double getSelfConsumedEnergyTotal() {
        return selfConsumedEnergyTotal;
    }

    public void setSelfConsumedEnergyTotal(double selfConsumedEnergyTotal) {
        this.selfConsumedEnergyTotal = selfConsumedEnergyTotal;
    }

    public double getSelfConsumedRateTotal() {
        return selfConsumedRateTotal;
    }

    public void setSelfConsumedRateTotal(double selfConsumedRateTotal) {
        this.selfConsumedRateTotal = selfConsumedRateTotal;
    }

    public double getSellElecTotal() {
        return sellElecTotal;
    }

    public void setSellElecTotal(double sellElecTotal) {
        this.sellElecTotal = sellElecTotal;
    }

    public double getUseElecTotal() {
        return useElecTotal;
    }

    /**
     * Like every setter in this class, it overwrites without checks, so negative or NaN values
     * pass straight through to later readers.
     */
    public void setUseElecTotal(double useElecTotal) {
        this.useElecTotal = useElecTotal;
    }
}
