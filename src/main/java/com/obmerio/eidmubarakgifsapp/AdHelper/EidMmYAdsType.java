/*
 * Integer view-type values separating ordinary rows (0) from native-ad rows (1).
 */
package com.obmerio.eidmubarakgifsapp.AdHelper;

public class EidMmYAdsType {
    public static final int ITEM_TYPE_NORMAL = 0;
    public static final int ITEM_TYPE_AD_NATIVE = 1;
}
