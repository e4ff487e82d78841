package com.netease.nim.uikit.common.ui.ptr;

import java.math.BigDecimal;

/**
 * Price helpers: prices are kept in fen (1/100 yuan).
 */
public class Utils {
    public static String longPriceString(long price) {
        return BigDecimal.valueOf(price, 2).toPlainString();
    }
}
