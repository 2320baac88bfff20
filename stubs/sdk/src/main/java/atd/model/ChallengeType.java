// A stand-in for Adyen 3DS2's ChallengeType (not served here): lets the app's code run; it does no 3-D Secure authentication.
package atd.model;

public enum ChallengeType {
    TEXT,
    SINGLE_SELECT,
    MULTI_SELECT,
    OUT_OF_BAND,
    HTML
}
