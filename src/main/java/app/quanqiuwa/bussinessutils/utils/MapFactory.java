/*
 * Returns a new, empty, mutable HashMap on every call.
 */
package app.quanqiuwa.bussinessutils.utils;

import java.util.HashMap;

public class MapFactory {

    public static HashMap<String, Object> ofObjectMap() {
        return new HashMap<>();
    }
}
