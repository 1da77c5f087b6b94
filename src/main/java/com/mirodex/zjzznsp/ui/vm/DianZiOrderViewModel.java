package com.mirodex.zjzznsp.ui.vm;

import androidx.lifecycle.ViewModel;

/** The order screen's ViewModel; the screen keeps its state itself. */
public class DianZiOrderViewModel extends ViewModel {
}
