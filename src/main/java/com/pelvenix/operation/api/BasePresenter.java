package com.pelvenix.operation.api;

/**
 * @描述 解订阅Presenter接口
 */
public interface BasePresenter {

    /**
     * 解订阅
     */
    void unsubcrible();
}
