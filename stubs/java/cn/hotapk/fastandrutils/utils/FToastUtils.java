/*
 * Stand-in for FastAndrUtils' FToastUtils (not served by a registry): shows a real Toast, at the
 * gravity set for the next one.
 */
package cn.hotapk.fastandrutils.utils;

import android.widget.Toast;

public class FToastUtils {
    private static final FToastUtils INSTANCE = new FToastUtils();
    private int gravity = -1;

    public static FToastUtils init() {
        return INSTANCE;
    }

    public FToastUtils setGrivity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public void show(String msg) {
        Toast toast = Toast.makeText(FUtils.getAppContext(), msg, Toast.LENGTH_SHORT);
        if (gravity != -1) {
            toast.setGravity(gravity, 0, 0);
            gravity = -1;
        }
        toast.show();
    }
}
