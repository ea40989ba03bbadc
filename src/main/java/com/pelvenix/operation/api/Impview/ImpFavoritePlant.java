/*
 * Callbacks of marking a plant as favourite and of reading the favourite back as a
 * Plant_javaViewModel, each with its own failure callback.
 */
package com.pelvenix.operation.api.Impview;

import com.pelvenix.operation.ui.viewmodel.Plant_javaViewModel;

public interface ImpFavoritePlant {
    void startSetFavoritePlant();
    void setFavoritePlant(String msg);
    /**
     * Failure receives a message along with the Throwable.
     */
    void setFavoritePlantField(Throwable throwable,String msg);
    void getFavoritePlant(Plant_javaViewModel favoritePlant);
    void getFavoritePlantField(Throwable throwable);
}
