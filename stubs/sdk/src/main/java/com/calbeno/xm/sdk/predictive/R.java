// A stand-in for the survey SDK's R (not served here): lets the app's code run; it does no surveys (it carries no resources).
package com.calbeno.xm.sdk.predictive;

/**
 * The resource names the SDK's invite views use. The stand-in ships no layouts or colours, so
 * these ids (in a package range the app does not use) name nothing: an invite view cannot be
 * inflated, and the stand-in never shows one.
 */
public final class R {

    private R() {
    }

    public static final class color {
        public static final int EXP_white = 0x7e050001;

        private color() {
        }
    }

    public static final class id {
        public static final int EXP_button_email_caption = 0x7e030001;
        public static final int EXP_button_sms_caption = 0x7e030002;
        public static final int EXP_invite_area = 0x7e030003;
        public static final int EXP_spinner_country_codes = 0x7e030004;

        private id() {
        }
    }

    public static final class layout {
        public static final int exp_invite_body_contact = 0x7e040001;
        public static final int exp_invite_body_standard = 0x7e040002;
        public static final int exp_invite_buttons_contact = 0x7e040003;
        public static final int exp_invite_buttons_standard = 0x7e040004;
        public static final int exp_invite_buttons_submit = 0x7e040005;

        private layout() {
        }
    }
}
