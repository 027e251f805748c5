// Stand-in for MultiImageSelector (no registry serves it): it starts the picker's intent for result with
// the options it was given; the picker screen itself is not rebuilt. Its answer carries the picked paths
// as the "select_result" string list.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class MultiImageSelector {
    private boolean showCamera = true;
    private int count = 9;
    private boolean multi;
    private ArrayList<String> origin;

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector multi() {
        multi = true;
        return this;
    }

    public MultiImageSelector origin(ArrayList<String> origin) {
        this.origin = origin;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent().setClassName(activity, "me.nereo.multi_image_selector.MultiImageSelectorActivity")
                .putExtra("show_camera", showCamera)
                .putExtra("max_select_count", count)
                .putExtra("select_count_mode", multi ? 1 : 0)
                .putStringArrayListExtra("default_list", origin);
        // Unlike the library, this skips the storage permission check and its toast.
        activity.startActivityForResult(intent, requestCode);
    }
}
