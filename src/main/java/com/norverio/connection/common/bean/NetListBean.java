/*
 * Gson data holder for one menu entry from a network list: icon image, leaf flag, menu id, name
 * and password flag, each read from the JSON key of the same name.
 */
package com.norverio.connection.common.bean;

import com.google.gson.annotations.SerializedName;

public class NetListBean {

    @SerializedName("iconImg")
    private String iconImg;
    /**
     * isLeaf is parsed as an int while isPwd is kept as a String, so the two flags are read and
     * compared differently.
     */
    @SerializedName("isLeaf")
    private int isLeaf;
    @SerializedName("menuId")
    private String menuId;
    @SerializedName("name")
    private String name;
    @SerializedName("isPwd")
    private String isPwd;


    public String getIconImg() {
        return iconImg;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public int getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(int isLeaf) {
        this.isLeaf = isLeaf;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsPwd() {
        return isPwd;
    }

    public void setIsPwd(String isPwd) {
        this.isPwd = isPwd;
    }

}
