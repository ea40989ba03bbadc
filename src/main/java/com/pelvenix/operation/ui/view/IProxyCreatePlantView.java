package com.pelvenix.operation.ui.view;

/**
 * The proxy plant creation host; its second step creates a grid or storage plant, its third step
 * an AC-coupled one.
 */
public interface IProxyCreatePlantView extends IView {

    interface ProxyCreatePlantFragmentTwoView extends AbstractView {

        void registerPlantSuccess();

        void registerPlantFailed(String msg);
    }

    interface ProxyCreatePlantFragmentThreeView extends AbstractView {

        void registerPlantSuccess();

        void registerPlantFailed(String msg);
    }
}
