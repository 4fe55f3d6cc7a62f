// Stand-in for the maker's com.evsafen.common.util.Safes: only the null-safe string that wmq-common calls.
package com.evsafen.common.util;

import com.google.common.base.Strings;

public class Safes {

    public static String of(String value) {
        return Strings.nullToEmpty(value);
    }
}
