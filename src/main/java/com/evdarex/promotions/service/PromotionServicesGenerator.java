/*
 * Translates an EvdarexServiceType value into the matching AemServiceType, mapping QA to QA and
 * production to PROD.
 */
package com.evdarex.promotions.service;

import com.evdarex.dictionary.AemServiceType;
import com.evdarex.dictionary.EvdarexServiceType;

public class PromotionServicesGenerator {
    public static AemServiceType evdarexServiceTypeToAemServiceType(EvdarexServiceType evdarexServiceType) {
        AemServiceType aemServiceType;
        switch (evdarexServiceType) {
            case QA_SERVICES:
                aemServiceType = AemServiceType.QA;
                break;
            case PROD_SERVICES:
                aemServiceType = AemServiceType.PROD;
                break;
            // Any other constant falls to OTHER. A null argument throws a NullPointerException at
            // the switch, before any case is reached.
            default:
                aemServiceType = AemServiceType.OTHER;
        }
        return aemServiceType;
    }
}
