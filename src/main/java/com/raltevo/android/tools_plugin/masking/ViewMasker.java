package com.raltevo.android.tools_plugin.masking;

import android.graphics.Point;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.ModifierInfo;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsModifier;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.raltevo.android.tools_plugin.rules.SemanticsSupport;
import com.raltevo.android.tools_plugin.view.OwnerViewRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Turns a Compose layout tree into nested maps: geometry under name, w, h, x, y, depth and placed,
 * children under "z", and flags taken from semantics.
 */
public class ViewMasker {

    public static final String MASKER_NAME = "GlaMasker";
    public final static int VERTICAL_AXIS = 0;
    public final static int HORIZONTAL_AXIS = 1;
    public static final int NO_AXIS = -1;
    public static final String DEPTH_KEY = "depth";
    public static final String PLACED_KEY = "placed";
    public static final String NAME_KEY = "name";
    public static final Logger logger = LogFactory.getLogger(ViewMasker.class);

    // flags controlling how the tree is collected
    public boolean collapsedMode = true;
    public boolean textExtraction = true;

    public final SemanticsSupport rules = new SemanticsSupport();
    public static final String DIALOG_TYPE = "Dialog";

    /**
     * textOf reuses this builder, so one instance must not extract text on two threads at once.
     */
    public final StringBuilder textBuilder = new StringBuilder();

    /**
     * Anything that is not a Number, null included, becomes 0.
     */
    public Double toDouble(Object src) {
        return src instanceof Number ? ((Number) src).doubleValue() : 0;
    }

 /**
     * capture ViewPort Semantics tree if supported or full tree
     * @param layoutOffset - Layout offset info for the current layout
     * @param androidPluginViews - AndroidPluginView reference
     * @return HashMap of semantics collected
     */
    public HashMap<String, Object> captureSemanticsTree(Point layoutOffset,
                                                        OwnerViewRef androidPluginViews) {
        // Returns null, not an empty map, when there is no owner to read.
        if(androidPluginViews == null || androidPluginViews.getOwner() == null){
            logger.log('e', "Error androidExternalPluginView was NOT retrieved");
            return null;
        }

        Owner owner = androidPluginViews.getOwner();
        HashMap<String, Object> map = new HashMap<>();
        long startFetch = System.currentTimeMillis();
        LayoutNode node = owner.getRoot();
        // by default we attempt to use the collapsed tree

        if (collapsedMode && rules.getSupported()) {
            collectCollapsedNodeTree(layoutOffset, node, map);
        } else {
            collectNodeTree(layoutOffset, node, map);
        }
        long elapsedFetch = System.currentTimeMillis() - startFetch;
        logger.log('d', "Map fetchTime: %s ms",elapsedFetch);
        return map;
    }

    /**
     *
     * collectNodeTree is a method that returns Map of LayoutNode and it's submodifiers
     * This path is executed when the collapsed tree is not used
     * @param p Offset of current layout to render elements correctly
     * @param node current LayoutNode
     * @param content HashMap as output collection
     * @return single LayoutNode processed
     */
    public final Map<String, Object> collectNodeTree(Point p, LayoutNode node, HashMap<String, Object> content) {

        // An unplaced node yields null, so it and its whole subtree are left out; parents drop
        // null children.
        if (node.isPlaced()) {

            String measurePolicy = node.getMeasurePolicy().toString();
            Rect bounds = LayoutCoordinatesKt.boundsInWindow(node.getCoordinates());

            content.put(NAME_KEY, measurePolicy);
            content.put("w", bounds.getWidth());
            content.put("h", bounds.getHeight());
            // Position is shifted by the layout offset; width and height are not.
            content.put("x", bounds.getLeft() + p.x);
            content.put("y", bounds.getTop() + p.y);
            content.put(DEPTH_KEY, node.getDepth$ui_release());
            content.put(PLACED_KEY, node.isPlaced());

            List<ModifierInfo> collapsedListeners = node.getModifierInfo();

            // Modifiers are applied in order, so a later modifier overwrites keys an earlier one
            // wrote.
            for (ModifierInfo modifierInfo : collapsedListeners) {

            // STEP one - confirm type of modifier and execute extraction if Rule is present and enabled
                    if (rules.isTextModifier(modifierInfo.getModifier())) {
                        Iterator<Map.Entry<SemanticsPropertyKey<?>, Object>> semantics = null;
                        // attempt to extract text only if feature is NOT disabled
                        if (textExtraction) {
                            semantics = rules.getSemanticsEntries(node);
                        }
                        // With extraction off, or no entries returned, the node is still marked as
                        // text but carries a placeholder instead of its text.
                        if (semantics != null) {
                            collectSemantics(semantics, content);
                        } else {
                            content.put("isText", true);
                            content.put("text", "[Text Extraction Failed]");
                        }
                    }
                    // STEP two - process the semantics configuration of a SemanticsModifier
                    else if (modifierInfo.getModifier() instanceof SemanticsModifier) {
                        collectModifier((SemanticsModifier) modifierInfo.getModifier(), content);
                    }
            }
            // "z" is set only for nodes with children and may be an empty list when none of them
            // is placed.
            if (!node.getChildren$ui_release().isEmpty()) {
                List<Map<String, Object>> children = new ArrayList<>();
                for (LayoutNode child : node.getChildren$ui_release()) {
                    Map<String, Object> childNode = collectNodeTree(p, child, new HashMap<String, Object>());
                    if (childNode != null) {
                        children.add(childNode);
                    }
                }
                content.put("z", children);
            }
            return content;
        } else {
            return null; // only show visible nodes

        }
    }
    /**
     * collectModifier extracts required data from SemanticsModifier
     */
    public final void collectModifier(SemanticsModifier semantic, Map<String, Object> content) {
                collectSemantics(semantic.getSemanticsConfiguration().iterator(), content);
    }
        /**
     *
     * Extract all relevant data from Iterable data set
     *  2 phases execution:
     *  Digest of generic properties for all cases via getKey()
     *  IF preceding method getKey() return with negative match - extract also getValue() and process different cases of value type
     */
    public final void collectSemantics(Iterator<Map.Entry<SemanticsPropertyKey<?>, Object>> iterator,
                                  Map<String, Object> content) {

        // Each entry matches at most one branch, checked in this order; a key written twice keeps
        // the value from the later entry.
        while (iterator.hasNext()) {

            Map.Entry<SemanticsPropertyKey<?>, Object> entry = iterator.next();
            SemanticsPropertyKey<?> key = entry.getKey();

            if (isDialogProperty(key)) {
                content.put("a", DIALOG_TYPE);
            } else if (isMaskerProperty(key)) {
                // Masker entries set tag whatever it already holds, unlike the tag branch below
                // that keeps an existing MASK.
                content.put("a", key.getName());
                // A value whose text is "true", in any case, gives MASK; every other value gives
                // UNMASK.
                content.put("tag", Boolean.parseBoolean(entry.getValue().toString()) ? "MASK" : "UNMASK");
            } else if (isImageEntry(entry)) {
                content.put("image", true);
            } else if (isTextProperty(key)) {
                content.put("isText", true);
                content.put("text", textExtraction ? textOf(entry.getValue()) : "[Text Extraction Failed]");
            } else if (isEditableTextProperty(key)) {
                content.put("isET", true);
                content.put("text", textExtraction ? entry.getValue().toString() : "[Text Extraction Failed]");
            } else {
                int axis = scrollAxisOf(key);

                if (axis != NO_AXIS) {
                    content.put("isSV", true);
                    content.put("isVerticalSV", axis == VERTICAL_AXIS);
                    content.put("offset", scrollValueOf(entry.getValue()));
                } else if (isTaggedProperty(key)) {
                    // never overwrite an existing MASK
                    if (!"MASK".equalsIgnoreCase((String) content.get("tag"))) {
                        // tag is only ever stored as a String, so the cast holds; an UNMASK can
                        // still be replaced by MASK.
                        String val = firstString(entry.getValue());
                        if ("MASK".equalsIgnoreCase(val) || "UNMASK".equalsIgnoreCase(val)) {
                            // Stored with its original case, so "mask" stays lowercase.
                            content.put("tag", val);
                        }
                    }
                } else if (isButtonEntry(entry)) {
                    content.put("isGD", true);
                    content.put("enabled", true);
                }
            }
        }
    }
    /**
     * Check if semantic key represents MASK or UNMASK tag
     */
    public final boolean isTaggedProperty(SemanticsPropertyKey<?> key) {
        // Both the test tag and the content description can carry MASK or UNMASK.
        return key.equals(SemanticsProperties.INSTANCE.getTestTag()) || key.equals(SemanticsProperties.INSTANCE
                .getContentDescription());
    }
    public final Double scrollValueOf(Object value) {
        // 0 when the value is not a ScrollAxisRange or has no value function.
        if (value instanceof ScrollAxisRange) {
            ScrollAxisRange range = (ScrollAxisRange) value;
            if (null != range.getValue())
                return toDouble(range.getValue().invoke());
        }
        return 0d;
    }


        public final boolean isEditableTextProperty(SemanticsPropertyKey<?> key) {
            return key.equals(SemanticsProperties.INSTANCE.getEditableText());
        }
        /**
         * EntryChecks for semantic sets
         * Returns true if following structure is meet:
         * key = SemanticsProperties.Role/Key   AND   entry.getValue() == "image"
         */
        public final boolean isImageEntry(Map.Entry<SemanticsPropertyKey<?>, Object> entry) {

            // Role is compared by its text form, ignoring case.
            return entry.getKey().equals(SemanticsProperties.INSTANCE.getRole()) &&
               "image".equalsIgnoreCase(entry.getValue().toString());
        }

    public final boolean isButtonEntry(Map.Entry<SemanticsPropertyKey<?>, Object> entry) {
            SemanticsPropertyKey<?> key = entry.getKey();
            // && binds tighter than ||, so click and long-click keys match whatever their value,
            // while Role matches only "button".
            return key.equals(SemanticsActions.INSTANCE.getOnClick()) ||
                   key.equals(SemanticsActions.INSTANCE.getOnLongClick()) ||
                   key.equals(SemanticsProperties.INSTANCE.getRole()) &&
                   "button".equalsIgnoreCase(entry.getValue().toString());
    }

    public final boolean isDialogProperty(SemanticsPropertyKey<?> key) {
        return key.equals(SemanticsProperties.INSTANCE.getIsDialog());
    }

    public final int scrollAxisOf(SemanticsPropertyKey<?> key) {
        if (key.equals(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())) {
           return VERTICAL_AXIS;
        } else if (key.equals(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange())) {
           return HORIZONTAL_AXIS;
        } else {
           return NO_AXIS;
        }
    }

    public final boolean isTextProperty(SemanticsPropertyKey<?> key) {
        return key.equals(SemanticsProperties.INSTANCE.getText());
    }
    public final boolean isMaskerProperty(SemanticsPropertyKey<?> key) {
        // Matched by name, not by key identity, so any key named GlaMasker counts.
        return key.getName().equals(MASKER_NAME);
    }
    public final String textOf(Object value) {
        // Collection elements are joined with no separator: "Hi" and "there" give "Hithere".
        if (value instanceof  Collection) {
            Collection<AnnotatedString> strings = (Collection<AnnotatedString>) value;
            textBuilder.setLength(0);
            for (AnnotatedString as : strings) {
                 textBuilder.append(as.getText());
            }
            return textBuilder.toString();
        } else {
            return value.toString();
        }

    }
    public void setTextExtraction(boolean enabled) {
        this.textExtraction = enabled;
    }

    /**
     * Returns the first element of a list value, or the string form of any other value.
     */
    public final String firstString(Object entry) {
        if (entry instanceof List) {
           List<String> list = (List<String>) entry;
           // An empty list gives null, which matches neither MASK nor UNMASK.
           return list.isEmpty() ? null : list.get(0);
        } else {
           return entry.toString();
        }
    }
    /**
     *
     * collectCollapsedNodeTree is a method that returns Map of LayoutNode and it's submodifiers
     * This path is executed when collapsedMode is ENABLED and supported
     * @param offset Offset of current layout to render elements correctly
     * @param node current LayoutNode
     * @param content HashMap as output collection
     * @return single LayoutNode processed
     */
    public final Map<String, Object> collectCollapsedNodeTree(Point offset, LayoutNode node, HashMap<String, Object> content) {

        if (node.isPlaced()) {

            String measurePolicy = node.getMeasurePolicy().toString();
            Rect bounds = LayoutCoordinatesKt.boundsInWindow(node.getCoordinates());

            content.put(NAME_KEY, measurePolicy);
            content.put("w", bounds.getWidth());
            content.put("h", bounds.getHeight());
            content.put("x", bounds.getLeft() + offset.x);
            content.put("y", bounds.getTop() + offset.y);
            content.put(DEPTH_KEY, node.getDepth$ui_release());
            content.put(PLACED_KEY, node.isPlaced());

            // Reads the node's merged semantics instead of its modifiers; with textExtraction off,
            // text is replaced by a placeholder.
            SemanticsConfiguration collapsedSemanticsCache = node.getCollapsedSemantics$ui_release();

            // Without a configuration the node keeps only its geometry.
            if (collapsedSemanticsCache != null ) {
               Iterator<Map.Entry<SemanticsPropertyKey<?>, Object>> iterator =
                       collapsedSemanticsCache.iterator();
               collectSemantics(iterator, content);
            }
            if (node.getChildren$ui_release().isEmpty() == false) {
                List<Map<String, Object>> children = new ArrayList<>();
                for (LayoutNode child : node.getChildren$ui_release() ) {
                    Map<String, Object> childNode =
                            collectCollapsedNodeTree(offset, child, new HashMap<String, Object>());
                    if (childNode != null) {
                        children.add(childNode);
                    }
                }
                content.put("z", children);
            }
            return content;
        } else {
            return null; // only show visible nodes

        }
    }
    public void setCollapsedMode(boolean collapsed) {
        this.collapsedMode = collapsed;
    }

}
