package app.zalletix.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one shared, mutable map and returns it by reference, so every caller of getDefault reads
 * and changes the same entries.
 */
public class BuriedCommon {
    private static final BuriedCommon DEFAULT = new BuriedCommon();
    private final Map<String, Object> objMap = new HashMap<>();

    public static BuriedCommon getDefault() {
        return DEFAULT;
    }

    public Map<String, Object> objMap() {
        return objMap;
    }
}
