/*
 * Splits a string into equal chunks whose size follows from its length, and hands other lengths to
 * a fallback splitter.
 */
package com.pelmelin.nfc.utils;

import collections.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

public final class ReadIDSessionExtensionsKt {

    public static List<String> splitIntoChunks(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        int chunkSize = 0;
        // Integer division widens each match: lengths 90–92 give 30, 72–73 give 36, and 88–89 give
        // 44.
        if (str.length() / 3 == 30) {
            chunkSize = 30;
        } else if (str.length() / 2 == 36) {
            chunkSize = 36;
        } else if (str.length() / 2 == 44) {
            chunkSize = 44;
        }

        if (chunkSize == 0) {
            return CollectionUtils2.splitFallback(str);
        }

        // Leftover characters are dropped, so 91 characters yield three 30-character chunks.
        int chunksCount = str.length() / chunkSize;
        ArrayList chunks = new ArrayList();

        for(int i = 0; i < chunksCount; ++i) {
            int start = i * chunkSize;
            int end = (i + 1) * chunkSize;
            chunks.add(str.substring(start, end));
        }

        return chunks;
    }

}
