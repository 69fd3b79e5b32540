// Stand-in for the Giphy SDK: content ratings, mildest first, with the value the API takes.
package com.giphy.sdk.core.models.enums;

public enum RatingType {
    y("y"), g("g"), pg("pg"), pg13("pg-13"), r("r");

    public final String apiValue;

    RatingType(String apiValue) {
        this.apiValue = apiValue;
    }
}
