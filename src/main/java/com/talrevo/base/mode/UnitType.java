/*
 * getUnit returns 0 for YUAN, 1 for JIAO and 2 for FEN; YConfigs carries the chosen constant.
 */
package com.talrevo.base.mode;

/**
 * 统计ecpm的单位：1按角（×10），2按分（×100）
 */
public enum UnitType {
    YUAN(0), JIAO(1), FEN(2);

    private final int unit;

    UnitType(int unit) {
        this.unit = unit;
    }

    public int getUnit() {
        return unit;
    }
}
