/*
 * Holds one list entry: either a gif file name for a normal row, or an item type that marks
 * another kind of row, such as an ad slot.
 */
package com.obmerio.eidmubarakgifsapp.Model;

import com.obmerio.eidmubarakgifsapp.AdHelper.EidMmYAdsType;

public class EidMmYGifModel {
    String gifUrl = "";
    private int itemType = EidMmYAdsType.ITEM_TYPE_NORMAL;

    public EidMmYGifModel(int itemType) {
        this.itemType = itemType;
    }

    /**
     * An entry built from a name keeps the normal item type.
     */
    public EidMmYGifModel(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }
}
