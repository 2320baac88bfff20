/*
 * Rebuilds a tree of Android views from a nested map, one map per node. buildFromMap hands a
 * non-empty map to buildViewTree, which picks a view type from the node's boolean keys. It then
 * sizes the view with getNodeRect, sets its properties through applyParamsToView and recurses into
 * the child list for container types. A single shared instance and its no-op view are created
 * lazily through getInstance.
 */
package com.raltevo.android.vhbuildertools;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltefen.mobile.ContextHelper;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.raltevo.android.vhbuildertools.views.NoopView;
import com.raltevo.android.vhbuildertools.views.PluginButtonView;
import com.raltevo.android.vhbuildertools.views.PluginEditText;
import com.raltevo.android.vhbuildertools.views.PluginImageView;
import com.raltevo.android.vhbuildertools.views.PluginScrollView;
import com.raltevo.android.vhbuildertools.views.PluginTextView;
import com.raltevo.android.vhbuildertools.views.PluginViewGroup;

import java.util.List;
import java.util.Map;

@SuppressWarnings({"unused"})
public class VHBuilder {

    public static final String NODE_TYPE = "a";

    public static final String NODE_TEXT = "text";

    public static final String NODE_IS_ET = "isET";

    public static final String NODE_ACC_LABEL = "accLabel";

    public static final String NODE_CHILDREN = "z";

    public static final String NODE_IS_MASKING = "isMasking";

    public static final String NODE_IS_TEXT = "isText";

    public static final String NODE_ENABLED = "enabled";

    public static final String NODE_IS_SV = "isSV";

    public static final String NODE_SCROLL_VIEW_VERTICAL = "isVerticalSV";

    public static final String NODE_WIDTH = "w";

    public static final String NODE_HEIGHT = "h";

    public static final String NODE_ID = "id";

    public static final String NODE_X_COORDINATE = "x";

    public static final String NODE_Y_COORDINATE = "y";

    public static final String NODE_OFFSET = "offset";

    public static final String NODE_IMAGE = "image";

    public static final String NODE_TAG = "tag";

    public static final String NODE_HINT = "hint";

    public static final String NODE_IS_GD = "isGD";

    public static final String NODE_BUTTON = "button";

    public static final String MASK = "MASK";

    public static final String UNMASK = "UNMASK";

    private static final Logger logger = LogFactory.getLogger(VHBuilder.class);

    private final View.OnClickListener noopClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // only makes enabled views clickable
        }
    };

    private static VHBuilder instance;

    private NoopView noopView;

    private VHBuilder() {
        noopView = new NoopView(ContextHelper.getApplicationObject());
    }

    // Lazily creates the singleton; synchronization keeps two threads from constructing separate
    // instances.
    public static synchronized VHBuilder getInstance() {
        if (null == instance)
            instance = new VHBuilder();
        return instance;
    }

    public View buildFromMap(Map<String, Object> map) {
        // Passing -1 for both scales means unscaled, since getNodeRect turns -1 into 1.
        return buildFromMap(map, -1, -1);
    }

    // Null or empty input returns the shared no-op view, the same object on every call, instead of
    // building anything.
    public View buildFromMap(Map<String, Object> map, float scaleX, float scaleY) {
        View result = getNoopView();
        if (map == null || map.isEmpty()) {
            logger.log('e', "map %s null or empty, returning NOOP View!", map);
        } else {
            result = buildViewTree(map, scaleX, scaleY);
        }
        return result;
    }

    public View getNoopView() {
        return noopView;
    }

    // Text and hint are set only when present; any non-null value is converted with toString.
    private View applyParamsToTextualView(TextView textView, Rect rect, Map<String, Object> node) {
        String nodeText = getNodeStringValue(NODE_TEXT, node);
        if (nodeText != null) {
            textView.setText(nodeText);
        }
        String nodeHint = getNodeStringValue(NODE_HINT, node);
        if (nodeHint != null) {
            textView.setHint(nodeHint);
        }
        return applyParamsToView(textView, rect, node);
    }

    // Frames are set directly on the view edges rather than through layout parameters. When the
    // masking key is present, it replaces any tag set just before, and a present key with a
    // non-true value gives UNMASK. A missing enabled value means disabled. Enabled views also get
    // the no-op click listener, so they report as clickable.
    private View applyParamsToView(View view, Rect rect, Map<String, Object> node) {
        view.setLeft(rect.left);
        view.setTop(rect.top);
        view.setRight(rect.right);
        view.setBottom(rect.bottom);

        String tag = getNodeStringValue(NODE_TAG, node);
        if (tag != null) {
            view.setTag(tag);
        }
        if (node.containsKey(NODE_IS_MASKING)) {
            view.setTag(getNodeBooleanValue(NODE_IS_MASKING, node) ? MASK : UNMASK);
        }
        String accLabel = getNodeStringValue(NODE_ACC_LABEL, node);
        if (accLabel != null) {
            view.setContentDescription(accLabel);
        }
        Boolean enabled = node.get(NODE_ENABLED) != null ? (Boolean) node.get(NODE_ENABLED) : false;
        view.setEnabled(enabled);
        if (enabled) {
            view.setClickable(true);
            view.setOnClickListener(noopClickListener);
        }
        return view;
    }

    // View type is chosen in a fixed priority: edit text, then text, then image. These three are
    // leaves whose child list is never read. Otherwise the node becomes the isGD button container,
    // a scroll view or a plain group, in that order. For example, a node with both isText and isSV
    // true becomes a PluginTextView and its children are dropped.
    private View buildViewTree(Map<String, Object> node,
                                      float scaleWidth,
                                      float scaleHeight) {
        Rect rect = getNodeRect(node, scaleWidth, scaleHeight);

        if (getNodeBooleanValue(NODE_IS_ET, node)) {
            PluginEditText pet = new PluginEditText(ContextHelper.getApplicationObject());
            return applyParamsToTextualView(pet, rect, node);
        } else if (getNodeBooleanValue(NODE_IS_TEXT, node)) {
            PluginTextView pvt = new PluginTextView(ContextHelper.getApplicationObject());
            return applyParamsToTextualView(pvt, rect, node);
        } else if (getNodeBooleanValue(NODE_IMAGE, node)) {
            PluginImageView piv = new PluginImageView(ContextHelper.getApplicationObject());
            return applyParamsToView(piv, rect, node);
        }

        ViewGroup layer;
        if (getNodeBooleanValue(NODE_IS_GD, node)) {
            layer = getPluginButton(rect, node);
        } else if (getNodeBooleanValue(NODE_IS_SV, node)) {
            layer = getPluginScrollView(rect, node);
        } else {
            layer = getPluginViewGroup(rect, node);
        }

        // Children come from the list under NODE_CHILDREN in order. Null or empty child maps are
        // skipped, and each child shares the parent's scale factors.
        if (node.get(NODE_CHILDREN) != null) {
            List<Map<String, Object>> rCnt = (List<Map<String, Object>>) node.get(NODE_CHILDREN);
            if (rCnt != null) {
                for (int i = 0; i < rCnt.size(); i++) {
                    Map<String, Object> childNode = rCnt.get(i);
                    if (childNode != null && !childNode.isEmpty()) {
                        View view = buildViewTree(childNode, scaleWidth, scaleHeight);
                        layer.addView(view);
                    }
                }
            }
        }
        return layer;
    }

    private ViewGroup getPluginViewGroup(Rect rect, Map<String, Object> node) {
        PluginViewGroup result = new PluginViewGroup(ContextHelper.getApplicationObject());
        applyParamsToView(result, rect, node);

        // The id also overwrites any content description that applyParamsToView set from the
        // accessibility label.
        String nodeId = getNodeStringValue(NODE_ID, node);
        if (nodeId != null) {
            result.setIdentifier(nodeId);
            result.setContentDescription(nodeId);
        }
        return result;
    }

    private ViewGroup getPluginScrollView(Rect rect, Map<String, Object> node) {
        PluginScrollView scrollView = new PluginScrollView(ContextHelper.getApplicationObject());
        applyParamsToView(scrollView, rect, node);
        // Offset is read only when stored as a Double, so an Integer offset becomes 0; it is
        // rounded to the nearest whole number, 12.5 giving 13.
        double vOffset = getNodeDoubleValue(NODE_OFFSET, node);
        boolean verticalOffset = getNodeBooleanValue(NODE_SCROLL_VIEW_VERTICAL, node);
        scrollView.setOffset(Long.valueOf(Math.round(vOffset)).intValue());
        scrollView.setVerticalOffset(verticalOffset);
        return scrollView;
    }

    private ViewGroup getPluginButton(Rect rect, Map<String, Object> node) {
        PluginButtonView result = new PluginButtonView(ContextHelper.getApplicationObject());
        applyParamsToView(result, rect, node);
        return result;
    }

    // Accepts Integer, Float or Double values; a missing key or any other type, such as Long or
    // String, gives 0.
    private float getCoordinateFromMap(String key, Map<String, Object> node) {
        Object value = node.get(key);
        float result = 0f;
        if (value instanceof Integer) {
            result = (Integer) value;
        } else if (value instanceof Float) {
            result = (Float) value;
        } else if (value instanceof Double) {
            result = ((Double) value).floatValue();
        }
        return result;
    }

    // A scale of exactly -1 on either axis is treated as 1; any other value, zero included,
    // multiplies that axis.
    private Rect getNodeRect(Map<String, Object> node,
                                     float scaleWidth,
                                     float scaleHeight) {
        if (scaleWidth == -1) {
            scaleWidth = 1;
        }
        if (scaleHeight == -1) {
            scaleHeight = 1;
        }

        return normalizedRect(getCoordinateFromMap(NODE_X_COORDINATE, node),
            getCoordinateFromMap(NODE_Y_COORDINATE, node),
            getCoordinateFromMap(NODE_WIDTH, node),
            getCoordinateFromMap(NODE_HEIGHT, node),
            scaleWidth,
            scaleHeight);
    }

    private double getNodeDoubleValue(String key, Map<String, Object> node) {
        double result = 0;
        if (node.get(key) instanceof Double) {
            result = ((Double) node.get(key));
        }
        return result;
    }

    private String getNodeStringValue(String key, Map<String, Object> node) {
        return node.get(key) != null ? node.get(key).toString() : null;
    }

    // True only for a Boolean true value; a missing key, null or the string "true" all give false.
    private boolean getNodeBooleanValue(String key, Map<String, Object> node) {
        return Boolean.TRUE.equals(node.get(key));
    }

    // Converts origin plus size into edges, so right is left + width and bottom is top + height,
    // each scaled before rounding.
    private static Rect normalizedRect(double left,
                                       double top,
                                       double width,
                                       double height,
                                       float scaleWidth,
                                       float scaleHeight) {
        int left0 = getRoundedCoordinateLeftOrTop(left, scaleWidth);
        int top0 = getRoundedCoordinateLeftOrTop(top, scaleHeight);
        int right = getRoundedCoordinateWidthHeight(left + width, scaleWidth);
        int bottom = getRoundedCoordinateWidthHeight(top + height, scaleHeight);

        return new Rect(left0, top0, right, bottom);
    }

    // Adds half a unit before rounding, pushing right and bottom edges outward; with scale 1, an
    // edge at 30.4 becomes round(30.9) = 31 rather than 30.
    public static int getRoundedCoordinateWidthHeight(double value, float scale) {
        return Math.round((float) (value * scale + 0.5));
    }

    // Subtracts half a unit before rounding, pulling left and top edges toward smaller values;
    // with scale 1, 10.6 becomes round(10.1) = 10 rather than 11.
    public static int getRoundedCoordinateLeftOrTop(double value, float scale) {
        return Math.round((float) (value * scale - 0.5));
    }
}
