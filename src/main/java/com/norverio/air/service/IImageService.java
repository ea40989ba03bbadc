package com.norverio.air.service;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

public interface IImageService {
    /**
     * 首页、应用中心、个人中心广告图片URL
     * @param type = 0,1,2,3 ,  get all images which sum of type column equal totalType
     */
    List<String> getSplashImageUrl(String type) throws Exception;
    /**
     * The return type is a raw List, so element types are not checked at compile time and casting
     * falls to the caller.
     */
    List getLoginImageUrl(String type) throws Exception;

    List<String> getDealerADImageUrl(String dealerId) throws Exception;
    /**
     * 修改个人头像
     * @throws IOException
     */
    Boolean updateHeadImg(String imgUrl) throws IOException;

    /**
     * deviceToken, equipment and mac are all Strings, so swapping them still compiles.
     */
    JsonObject bindingDeviceToken(String deviceToken,String equipment,String mac)throws Exception;

    boolean getNotReadNoticeCount() throws IOException;
}
