package com.norritia.whywhenapp.helpers;

import java.util.List;

public class ListHelper {

    /**
     * One line per entry, for example the lines of an asset back into its text.
     */
    public static String listToString(List<String> list) {
        return StringHelper.join(list.toArray(new String[0]), "\n");
    }
}
