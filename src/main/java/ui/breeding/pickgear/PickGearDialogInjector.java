package ui.breeding.pickgear;

import ui.breeding.pickgear.PickGearDialog;

/**
 * The fragment component injects PickGearDialog through this (AppComponent.FragmentCImpl).
 */
public interface PickGearDialogInjector {
    void injectPickGear(PickGearDialog fragment);
}
