// A stand-in for Adyen 3DS2's R (not served here): lets the app's code run; it carries no resources.
package com.adyen.threeds2;

/**
 * The resource names the SDK's challenge views use. The stand-in ships no layouts, so these ids
 * (in a package range the app does not use) name nothing: a challenge view cannot be inflated,
 * and nothing in the app creates one.
 */
public final class R {

    private R() {
    }

    public static final class id {
        public static final int selectChallengeView = 0x7e010001;
        public static final int listView_selectInfoItems = 0x7e010002;
        public static final int button_next = 0x7e010003;
        public static final int checkBox_selected = 0x7e010004;
        public static final int textView_value = 0x7e010005;
        public static final int editText_text = 0x7e010006;
        public static final int button_continue = 0x7e010007;

        private id() {
        }
    }

    public static final class layout {
        public static final int a3ds2_view_challenge_select = 0x7e020001;
        public static final int a3ds2_view_challenge_text = 0x7e020002;
        public static final int a3ds2_item_select_checkbox = 0x7e020003;
        public static final int a3ds2_item_select_radiobutton = 0x7e020004;

        private layout() {
        }
    }
}
