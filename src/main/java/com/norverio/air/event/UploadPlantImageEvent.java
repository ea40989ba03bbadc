/*
 * Event carrying three strings for a plant image upload: image, plantUid and base64. Each has a
 * getter and setter, starts null, and is passed through without checks or conversion.
 */
package com.norverio.air.event;

/**
 * 电站图片上传 事件
 */
public class UploadPlantImageEvent {
    private String image;
    private String plantUid;
    private String base64;

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getPlantUid() {
        return plantUid;
    }

    public void setPlantUid(String plantUid) {
        this.plantUid = plantUid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
