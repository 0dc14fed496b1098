/*
 * Gives each result row that already has a background a grouped row drawable chosen from its
 * neighbours, so consecutive rows with backgrounds read as one block. Rows whose resource is 0 are
 * left alone and break a group. The list is walked in order and changed in place, so the previous
 * row has already been rewritten when the next one is checked, and a rewritten row still counts as
 * nonzero.
 */
package com.pelmelin.core.resultpage.model;

import collections.CollectionUtils2;

import androidx.annotation.Keep;

import java.util.Iterator;
import java.util.List;

import social.julia.notbot.app.R;

public final class ResultPageItemsKt {
    @Keep
    public static final void setBackgrounds(List<? extends ResultPageItem> items) {
        int nextIndex = 0;
        Iterator<? extends ResultPageItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            ResultPageItem item = iterator.next();
            int index = nextIndex;
            nextIndex++;
            if (index < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            // Example: resources [a, b, 0, c] become top, bottom, untouched and single.
            if (item.getBackgroundResource() != 0) {
                if (index != 0 && items.get(index - 1).getBackgroundResource() != 0) {
                    if (index != CollectionUtils2.lastIndex(items) && items.get(index + 1).getBackgroundResource() != 0) {
                        item.setBackgroundResource(R.drawable.readid_row_background_middle);
                    } else if (items.get(index - 1).getBackgroundResource() == 0) {
                        item.setBackgroundResource(R.drawable.readid_row_background_single);
                    } else {
                        item.setBackgroundResource(R.drawable.readid_row_background_bottom);
                    }
                } else if (index != CollectionUtils2.lastIndex(items) && items.get(index + 1).getBackgroundResource() != 0) {
                    item.setBackgroundResource(R.drawable.readid_row_background_top);
                } else {
                    item.setBackgroundResource(R.drawable.readid_row_background_single);
                }
            }
        }
    }
}
