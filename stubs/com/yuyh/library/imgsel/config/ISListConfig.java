// Stand-in for the com.yuyh.library.imgsel library (not served here): settings of the image list
// screen started by ISNav.toListActivity.
package com.yuyh.library.imgsel.config;

import android.graphics.Color;

import java.io.Serializable;

public final class ISListConfig implements Serializable {

    public final boolean multiSelect;
    public final String btnText;
    public final int btnTextColor;
    public final int statusBarColor;
    public final String title;
    public final int titleColor;
    public final int titleBgColor;
    public final String allImagesText;
    public final boolean rememberSelected;
    public final boolean needCrop;
    public final int aspectX;
    public final int aspectY;
    public final int outputX;
    public final int outputY;
    public final boolean needCamera;
    public final int maxNum;

    private ISListConfig(Builder builder) {
        multiSelect = builder.multiSelect;
        btnText = builder.btnText;
        btnTextColor = builder.btnTextColor;
        statusBarColor = builder.statusBarColor;
        title = builder.title;
        titleColor = builder.titleColor;
        titleBgColor = builder.titleBgColor;
        allImagesText = builder.allImagesText;
        rememberSelected = builder.rememberSelected;
        needCrop = builder.needCrop;
        aspectX = builder.aspectX;
        aspectY = builder.aspectY;
        outputX = builder.outputX;
        outputY = builder.outputY;
        needCamera = builder.needCamera;
        maxNum = builder.maxNum;
    }

    /**
     * Several defaults differ from the library's builder: here multiSelect, rememberSelected and
     * needCamera start false and maxNum starts at 1, where the library starts those three true and
     * maxNum at 9.
     */
    public static class Builder {
        private boolean multiSelect;
        private String btnText;
        private int btnTextColor = Color.WHITE;
        private int statusBarColor = Color.BLACK;
        private String title;
        private int titleColor = Color.WHITE;
        private int titleBgColor = Color.BLACK;
        private String allImagesText;
        private boolean rememberSelected;
        private boolean needCrop;
        private int aspectX = 1;
        private int aspectY = 1;
        private int outputX;
        private int outputY;
        private boolean needCamera;
        private int maxNum = 1;

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder btnText(String btnText) {
            this.btnText = btnText;
            return this;
        }

        public Builder btnTextColor(int color) {
            this.btnTextColor = color;
            return this;
        }

        public Builder statusBarColor(int color) {
            this.statusBarColor = color;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            this.titleBgColor = color;
            return this;
        }

        public Builder allImagesText(String text) {
            this.allImagesText = text;
            return this;
        }

        /** Starts the next list with the paths this list returned. */
        public Builder rememberSelected(boolean rememberSelected) {
            this.rememberSelected = rememberSelected;
            return this;
        }

        /** Crop each returned image as cropSize says. */
        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        /** Aspect ratio aspectX:aspectY of the centred crop, scaled to outputX x outputY pixels. */
        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        /** The first tile takes a new photo with the system camera. */
        public Builder needCamera(boolean needCamera) {
            this.needCamera = needCamera;
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}
