package de.garmerex.phototan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.ComposeViewBinding;
import app.ui.ConstraintLayoutBinding;
import app.ui.FrameLayoutBinding;

/**
 * What data binding's code generation writes for the app module: finds the binding class of an inflated
 * layout by the layout id and the root's {@code layout/<name>_0} tag. Lists the layouts whose bindings are built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_CONTENTLAYOUT = 1;

    private static final int LAYOUT_FRAMECONTAINER = 2;

    private static final int LAYOUT_SNACKBARLAYOUT = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_layout, LAYOUT_CONTENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_container, LAYOUT_FRAMECONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snack_bar_layout, LAYOUT_SNACKBARLAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_CONTENTLAYOUT:
                    if ("layout/content_layout_0".equals(tag)) {
                        return new ConstraintLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_layout is invalid. Received: " + tag);
                case LAYOUT_FRAMECONTAINER:
                    if ("layout/frame_container_0".equals(tag)) {
                        return new FrameLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frame_container is invalid. Received: " + tag);
                case LAYOUT_SNACKBARLAYOUT:
                    if ("layout/snack_bar_layout_0".equals(tag)) {
                        return new ComposeViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for snack_bar_layout is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/content_layout_0":
                return R.layout.content_layout;
            case "layout/frame_container_0":
                return R.layout.frame_container;
            case "layout/snack_bar_layout_0":
                return R.layout.snack_bar_layout;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
