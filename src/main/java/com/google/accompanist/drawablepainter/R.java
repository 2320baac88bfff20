package com.google.accompanist.drawablepainter;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int vector_tint_color = 2131100953;
        public static final int vector_tint_theme_color = 2131100954;

        private color() {
        }
    }

    public static final class id {
        public static final int accessibility_custom_action_0 = 2131361854;
        public static final int accessibility_custom_action_1 = 2131361855;
        public static final int accessibility_custom_action_10 = 2131361856;
        public static final int accessibility_custom_action_11 = 2131361857;
        public static final int accessibility_custom_action_12 = 2131361858;
        public static final int accessibility_custom_action_13 = 2131361859;
        public static final int accessibility_custom_action_14 = 2131361860;
        public static final int accessibility_custom_action_15 = 2131361861;
        public static final int accessibility_custom_action_16 = 2131361862;
        public static final int accessibility_custom_action_17 = 2131361863;
        public static final int accessibility_custom_action_18 = 2131361864;
        public static final int accessibility_custom_action_19 = 2131361865;
        public static final int accessibility_custom_action_2 = 2131361866;
        public static final int accessibility_custom_action_20 = 2131361867;
        public static final int accessibility_custom_action_21 = 2131361868;
        public static final int accessibility_custom_action_22 = 2131361869;
        public static final int accessibility_custom_action_23 = 2131361870;
        public static final int accessibility_custom_action_24 = 2131361871;
        public static final int accessibility_custom_action_25 = 2131361872;
        public static final int accessibility_custom_action_26 = 2131361873;
        public static final int accessibility_custom_action_27 = 2131361874;
        public static final int accessibility_custom_action_28 = 2131361875;
        public static final int accessibility_custom_action_29 = 2131361876;
        public static final int accessibility_custom_action_3 = 2131361877;
        public static final int accessibility_custom_action_30 = 2131361878;
        public static final int accessibility_custom_action_31 = 2131361879;
        public static final int accessibility_custom_action_4 = 2131361880;
        public static final int accessibility_custom_action_5 = 2131361881;
        public static final int accessibility_custom_action_6 = 2131361882;
        public static final int accessibility_custom_action_7 = 2131361883;
        public static final int accessibility_custom_action_8 = 2131361884;
        public static final int accessibility_custom_action_9 = 2131361885;
        public static final int androidx_compose_ui_view_composition_context = 2131361973;
        public static final int compose_view_saveable_id_tag = 2131362246;
        public static final int consume_window_insets_tag = 2131362252;
        public static final int hide_in_inspector_tag = 2131362600;
        public static final int inspection_slot_table_set = 2131362656;
        public static final int wrapped_composition_tag = 2131363683;

        private id() {
        }
    }

    public static final class string {
        public static final int close_drawer = 2131952478;
        public static final int close_sheet = 2131952479;
        public static final int default_error_message = 2131952669;
        public static final int default_popup_window_title = 2131952672;
        public static final int dropdown_menu = 2131952733;
        public static final int in_progress = 2131953093;
        public static final int indeterminate = 2131953098;
        public static final int navigation_menu = 2131953333;
        public static final int not_selected = 2131953404;
        public static final int off = 2131953418;
        public static final int on = 2131953427;
        public static final int range_end = 2131953676;
        public static final int range_start = 2131953677;
        public static final int selected = 2131953780;
        public static final int switch_role = 2131953909;
        public static final int tab = 2131953913;
        public static final int template_percent = 2131953924;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogWindowTheme = 2132017635;
        public static final int FloatingDialogTheme = 2132017657;
        public static final int FloatingDialogWindowTheme = 2132017658;

        private style() {
        }
    }
}
