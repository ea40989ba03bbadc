package com.pelvenix.operation.ui.view;

/**
 * Callbacks of the head image upload.
 */
public interface IUploadImageView extends IView {

    void updateHeadImgStart();

    void updateHeadImgFailed();

    void updateHeadImgSuccess();
}
