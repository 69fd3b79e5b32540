/*
 * Inserts a shared placeholder into a list at ad slots: the first at firstAd*span, then one after
 * every nextAdPos*span items. Example with 2, 1, 2 and 7 items: the first goes at 2 (size 8), nAds
 * = round(6/2) = 3, and i = 1..3 give positions 5, 8 and 11. The 11 is skipped because it is not
 * below size 10, leaving ads at 2, 5 and 8. Lists of firstAd*span items or fewer stay unchanged.
 * The adding of i accounts for the placeholders already inserted. The trailing check uses
 * identity, so a list never ends on the placeholder.
 */
package com.obmerio.eidmubarakgifsapp.AdHelper;

import java.util.List;

public class EidMmYAdPlacer<E> {
    private int firstAd = 2, span = 1, nextAdPos = 2;

    public EidMmYAdPlacer(int firstAd, int span, int nextAdPos) {
        this.firstAd = firstAd;
        this.span = span;
        this.nextAdPos = nextAdPos;
    }

    public void placeAds(List<E> list, E emptyObject) {
        final int size = list.size();
        if (size > firstAd * span) {
            list.add(firstAd * span, emptyObject);
            int nAds = Math.round(((list.size() - firstAd * span) / (span * 1.f)) / (nextAdPos * 1.f));
            for (int i = 1; i <= nAds; i++) {
                int pos = i + nextAdPos * i * span + firstAd * span;
                if (pos < list.size())
                    list.add(pos, emptyObject);
            }

            if (list.get(list.size() - 1) == emptyObject) {
                list.remove(list.size() - 1);
            }
        }
    }
}
