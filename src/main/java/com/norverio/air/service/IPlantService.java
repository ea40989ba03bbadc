/*
 * Declares plant calls: filtered and paged plant lists, detail and info, banner pictures, delete,
 * share, multi-field search and alarm history. Lists come back in two forms. getSiglePlant2List
 * returns a List<Plant>, while getPlantList, getPlantList_java and searchPlant return a
 * Plant_javaViewModel.
 */
package com.norverio.air.service;

import com.norverio.air.api.response.GetPlantInfoResponse;
import com.norverio.air.api.response.PlantBannerData;
import com.norverio.air.api.response.PlantInfoResponse;
import com.norverio.air.model.Plant;
import com.norverio.air.model.PlantEvent;
import com.norverio.air.ui.viewmodel.Plant_javaViewModel;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface IPlantService {
    /**
     * 获取电站列表
     * @param type 返回MyPlant一级菜单TAB数据 0 所有 1主予发问 2主予人员 3分享 -1(默认全部展示)
     * @param status 状态：0：待投运 1：正常 2：告警 3：断网 -1（默认全部展示）
     * @throws IOException
     */
    List<Plant> getSiglePlant2List(String type, String status, String currentPage) throws IOException;

    /**
     * 获取电站详情
     * @throws IOException
     */
    PlantInfoResponse getPlant(String plantId) throws IOException;


    /**
     * Takes a start and end index range rather than the pageSize and pageNo pair searchPlant uses.
     */
    Plant_javaViewModel getPlantList(int startNum, int endNum) throws IOException;

    /**
     * Takes a raw Map, so the compiler checks neither key names nor value types.
     */
    Plant_javaViewModel getPlantList_java(Map jsonMap) throws IOException;

    PlantBannerData getPlantBannerPic(String plantId, String deviceFlag) throws IOException;


    /**
     * getPlant and getPlantInfo both take only a plantId but return different types,
     * PlantInfoResponse and GetPlantInfoResponse.
     */
    GetPlantInfoResponse getPlantInfo(String plantId) throws IOException;


    //删除电站
    Boolean deletePlant(String plantId) throws IOException;

    //分享电站
    Boolean sharePlant(Plant plant, String userId) throws IOException;

    /**
     * Thirteen String filters come before the two int paging values, so a swapped filter argument
     * still compiles.
     */
    Plant_javaViewModel searchPlant(String stationName, String stationState, String plantType, String region_1, String region_2, String region_3, String brand, String dealer, String supplier, String stationCapacity, String contact, String phone, String email, int pageSize, int pageNo) throws IOException;

    //获取电站告警历史
    List<PlantEvent> getPlantEvents(String plantId, int pageNum, String alarmDate) throws IOException;
}
