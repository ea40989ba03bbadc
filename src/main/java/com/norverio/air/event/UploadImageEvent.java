/*
 * Event carrying two strings, plantPic and plantUid. Each is set and read through its own accessor
 * pair, both start null, and nothing checks them.
 */
package com.norverio.air.event;

public class UploadImageEvent {
    private String plantPic;
    private String plantUid;

    public String getPlantPic() {
        return plantPic;
    }

    public void setPlantPic(String plantPic) {
        this.plantPic = plantPic;
    }

    public String getPlantUid() {
        return plantUid;
    }

    public void setPlantUid(String plantUid) {
        this.plantUid = plantUid;
    }
}
