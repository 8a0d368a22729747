/*
 * Maps null or blank strings to null and returns any other string unchanged.
 */
package ru.dj.android.data.model;

import unnamed.StringUtils;

public final class ApiModelsKt {
    static final String nonBlankOrNull(String str) {
        if (str == null || StringUtils.isBlank(str)) {
            return null;
        }
        return str;
    }
}
