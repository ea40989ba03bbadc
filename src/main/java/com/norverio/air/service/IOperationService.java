/*
 * Declares the operations-platform calls. These cover home counts and platform figures, notices,
 * offices filtered by position, logout, user and company operation records, key-box deposit, alarm
 * counts and settings, the cloud menu, activities, plant and inverter lists, company detail,
 * device warranties and maintenance plants. Several methods declare Exception on top of
 * IOException, so their callers must catch the broad type. Warranty results come back as the model
 * classes WarrantyListData and WarrantyDetail rather than wrapper responses.
 */
package com.norverio.air.service;

import com.norverio.air.api.response.GetAlarmSettingResponse;
import com.norverio.air.api.response.GetCloudMenuResponse;
import com.norverio.air.api.response.GetCompanyOpRecordResponse;
import com.norverio.air.api.response.GetDepositResponse;
import com.norverio.air.api.response.GetFloatingActivityResponse;
import com.norverio.air.api.response.GetForeignPlantListResponse;
import com.norverio.air.api.response.GetIndexAlarmNumResponse;
import com.norverio.air.api.response.GetIndexPlantNumResponse;
import com.norverio.air.api.response.GetInvertersResponse;
import com.norverio.air.api.response.GetMaintainPlantListResponse;
import com.norverio.air.api.response.GetNoticeInfoResponse;
import com.norverio.air.api.response.GetNoticeListResponse;
import com.norverio.air.api.response.GetOpOfficeListResponse;
import com.norverio.air.api.response.GetServiceCompanyDetailResponse;
import com.norverio.air.api.response.GetWindowsActivityResponse;
import com.norverio.air.api.response.GetlaunchUserDetailResponse;
import com.norverio.air.api.response.GetlaunchUserOpRecordResponse;
import com.norverio.air.api.response.WalletPayResponse;
import com.norverio.air.model.IndexPlantElec;
import com.norverio.air.model.WarrantyDetail;
import com.norverio.air.model.WarrantyListData;

import java.io.IOException;

/**
 * Paging is not uniform. getNoticeList takes a startNum, getPlantListMain counts pageNum from 0,
 * and the record calls take an Integer that may be null, so each caller must follow its own
 * method's convention.
 */
public interface IOperationService {

    /**
     * 获取首页正在审核的电站数量
     *
     * @throws IOException
     */
    GetIndexPlantNumResponse getIndexPlantNum() throws IOException, Exception;

    /**
     * 获取云平台-公告列表
     */
    GetNoticeListResponse getNoticeList(int startNum) throws IOException, Exception;

    /**
     * 加载值班单位营业厅列表
     *
     * @param type : 0:钥匙盒 1:工单 -1:无
     * @throws IOException
     */
    GetOpOfficeListResponse getOpOfficeList(int pageNum, int pageSize, int type, int flag, Double lon, Double lat) throws IOException;

    /**
     * 退出登录请求
     *
     * @throws IOException
     */
    boolean loginOut() throws IOException, Exception;

    /**
     * 获取用户操作记录
     *
     * @param userId   用户ID
     * @param pageNum 页码
     * @throws IOException
     */
    GetlaunchUserOpRecordResponse launchUserOpRecord(String userId, Integer pageNum) throws IOException;

    /**
     * 获取公司操作记录
     *
     * @param companyId 公司ID
     * @param pageNum  页码
     * @throws IOException
     */
    GetCompanyOpRecordResponse getCompanyOpRecord(String companyId, Integer pageNum) throws IOException;

    /**
     * 获取公告信息
     */
    GetNoticeInfoResponse getNoticeInfo(String id) throws IOException;


    /**
     * 获取平台信息
     */
    IndexPlantElec getIndexPlantElec() throws IOException, Exception;


    //钥匙盒押金
    GetDepositResponse getDeposit() throws IOException;

    //钥匙盒押金支付宝回调
    WalletPayResponse aliPay4Bond(String orderNo) throws IOException;

    /**
     * 获用户详情接口
     *
     * @throws IOException
     */
    GetlaunchUserDetailResponse aunchUserDetail(String launchUserId) throws IOException;

    /**
     * 获取云平台异常关注的电站数量
     */
    GetIndexAlarmNumResponse getIndexAlarmNum() throws IOException, Exception;

    /**
     * 询获取云平台告警设置
     */
    GetAlarmSettingResponse.BeanBean getAlarmSetting() throws IOException, Exception;

    /**
     * 获取云平台-菜单
     *
     * @throws IOException
     */
    GetCloudMenuResponse getCloudMenu(String userId) throws IOException;

    /**
     * 修改告警相关设置
     *
     * @param type 修改类型 1：设置告警类型 2：设置接收方式 3：设置邮箱
     * @param val  修改值 该节点为1时为 logo：5,email:4,sms:3 该节点为2时（0：站内 1：短信 2：邮箱）多个设置用逗号分割
     * @param userId  用户ID
     */
    boolean alarmSetting(String plantId, String type, String val, String userId) throws IOException;


    /**
     * getWindowsActivity and getFloatingActivity take no arguments, so their results cannot depend
     * on a user or plant passed in.
     */
    GetWindowsActivityResponse getWindowsActivity() throws IOException;

    GetFloatingActivityResponse getFloatingActivity() throws IOException;

    /**
     * 电站详情列表-不需授权接口
     *
     * @param pageNum  页码0是第一页  与pageSize搭配使用
     * @param pageSize 每页数量
     * @throws IOException
     */
    GetForeignPlantListResponse getPlantListMain(int pageNum, int pageSize) throws IOException;

    /**
     * Shares its name with IPlantChartService.getInverter3List, but differs in meaning. Here the
     * int is a page number and the result a response wrapper, while the chart version takes
     * invertersNum and returns List<Inverter>.
     */
    GetInvertersResponse getInverter3List(String plantId, int pageNum) throws IOException;


    /**
     * 获取服务商公司详情
     * @param companyId 公司ID
     */
    GetServiceCompanyDetailResponse getServiceCompanyDetail(String companyId) throws IOException;


    /**
     * Declares Exception as well as IOException, and takes pageNum as a primitive int, so a null
     * page cannot be passed.
     */
    WarrantyListData getWarrantyList(String userId, int pageNum) throws IOException, Exception;

    /**
     * Looks up by device serial number alone and returns WarrantyDetail, whose dates and year
     * counts are raw strings.
     */
    WarrantyDetail getDeviceWarranty(String deviceSN) throws IOException, Exception;

    // 1 保养
    GetMaintainPlantListResponse getMaintainPlantList(String userId, String value, int flag, int pagenum, int flag3 ) throws IOException;
}
