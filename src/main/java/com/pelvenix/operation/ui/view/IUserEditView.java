/*
 * All the edits share one started callback. Nickname failures come in two forms: a String message
 * (Failed) and a Throwable (Error).
 */
package com.pelvenix.operation.ui.view;

/**
 * Callbacks of the password, email and nickname changes.
 */
public interface IUserEditView extends IView {

    void editUserStarted();

    void editUserSuccess();

    void editUserFailed(Throwable e);

    void editUserEmailSuccess();

    void editUserEmailFailed(Throwable e);

    void updateNickNameSuccess();

    void updateNickNameFailed(String errorMsg);

    void updateNickNameError(Throwable e);
}
