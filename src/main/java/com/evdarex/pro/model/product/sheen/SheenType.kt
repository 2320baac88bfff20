/*
 * Lists the known sheen kinds. Each has a sort priority, a hyphenated key and a string resource,
 * and the resource's text is what the factory matches input against.
 */
package com.evdarex.pro.model.product.sheen

import androidx.annotation.StringRes
import com.evdarex.pro.R

/**
 * Priority is the value the comparison helpers use. Lower numbers sort first, and here each
 * priority equals the entry's declaration position.
 */
enum class SheenType(val priority: Int, val typeKey: String, @StringRes val resId: Int) {
    CLEAR_ULTRA_FLAT(0, "clear-ultra-flat", R.string.clear_ultra_flat),
    ULTRA_FLAT(1, "ultra-flat", R.string.ultra_flat),
    FLAT(2, "flat", R.string.flat),
    MATTE(3, "matte", R.string.matte),
    DULL_RUBBED(4, "dull-robbed", R.string.dull_rubbed),
    LOW_GLOSS(5, "low-gloss", R.string.low_gloss),
    LOW_GLOSS_EG_SHEL(6, "low-gloss-eg-shel", R.string.low_gloss_eg_shel),
    LOW_SHEEN(7, "low-sheen", R.string.low_sheen),
    LOW_SHEEN_EG_SHEL(8, "low-sheen-eg-shel", R.string.low_sheen_eg_shel),
    EG_SHEL(9, "eg-shel", R.string.eg_shel),
    EGG_SHEL(10, "eggshell", R.string.egg_shel),
    LOW_LUSTRE(11, "low-lustre", R.string.low_lustre),
    LOW_LUSTER(12, "low-luster", R.string.low_luster),
    VELVET(13, "velvet", R.string.velvet),
    SATIN(14, "satin", R.string.satin),
    PEARL(15, "pearl", R.string.pearl),
    HIGH_SHEEN_EG_SHEL(16, "high-sheen-eg-shel", R.string.high_sheen_eg_shel),
    MEDIUM_RUBBED(17, "medium-rubbed", R.string.medium_rubbed),
    MEDIUM_SHEEN(18, "medium-sheen", R.string.medium_sheen),
    MEDIUM_LUSTRE(19, "medium-lustre", R.string.medium_lustre),
    SEMI_GLOSS(20, "semi-gloss", R.string.semi_gloss),
    GLOSS(21, "gloss", R.string.gloss),
    HIGH_GLOSS(22, "high-gloss", R.string.high_gloss);

    companion object {
        /**
         * sortedBy is stable, and because priorities follow declaration order the result currently
         * matches values(). Changing a priority is what reorders it.
         */
        fun getSortedSheenTypes(): List<SheenType> =
            values().toList().sortedBy { it.priority }
    }
}
