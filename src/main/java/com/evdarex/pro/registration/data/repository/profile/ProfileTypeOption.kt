/*
 * Lists the registration profile choices, each pairing a display string resource, a lowercase code
 * and the ProfileType group it belongs to. Callers list the options of one group with getByType
 * and map a shown resource id back to its option with findByReadableText.
 */
package com.evdarex.pro.registration.data.repository.profile

import com.evdarex.pro.registration.R
import com.evdarex.pro.registration.data.repository.profiletype.ProfileType
import com.evdarex.pro.registration.data.repository.profiletype.ProfileType.ARCHITECT_DESIGNER_OR_STUDENT
import com.evdarex.pro.registration.data.repository.profiletype.ProfileType.PAINTING_PRO

enum class ProfileTypeOption(val resId: Int, private val codeValue: String, val type: ProfileType) {
    CONTRACTOR_RESIDENTIAL(R.string.contractor_residential, "pcresrep", PAINTING_PRO),
    CONTRACTOR_COMMERCIAL(R.string.contractor_commercial, "pccomm", PAINTING_PRO),
    HOME_BUILDER(R.string.homebuilder, "homebuild", PAINTING_PRO),
    RESIDENTIAL_PROPERTY_FACILITY_MANAGER_OR_OWNER(R.string.residential_manager_owner, "respromgr", PAINTING_PRO),
    COMMERCIAL_PROPERTY_FACILITY_MANAGER_OR_OWNER(R.string.commercial_manager_owner, "commfacmgr", PAINTING_PRO),
    HOSPITALITY_FACILITY_MANAGER(R.string.hospitality_manager, "hospfacmgr", PAINTING_PRO),
    HEALTHCARE_FACILITY_MANAGER(R.string.healthcare_manager, "hthfacmgr", PAINTING_PRO),
    CONCRETE_AND_MASONRY_CONTRACTOR(R.string.concrete_contractor, "concretemas", PAINTING_PRO),
    DESIGN_PROFESSIONAL_RESIDENTIAL(R.string.design_pro_residential, "designres", ARCHITECT_DESIGNER_OR_STUDENT),
    DESIGN_PROFESSIONAL_COMMERCIAL(R.string.design_pro_commercial, "designcomm", ARCHITECT_DESIGNER_OR_STUDENT),
    DESIGN_STUDENT(R.string.design_student, "designstdnt", ARCHITECT_DESIGNER_OR_STUDENT),
    RESIDENTIAL_ARCHITECT(R.string.residential_architect, "resiarch", ARCHITECT_DESIGNER_OR_STUDENT),
    COMMERCIAL_ARCHITECT_OR_SPECIFIER(R.string.commercial_architect, "cmarchspec", ARCHITECT_DESIGNER_OR_STUDENT);

    /**
     * Upper-cases codeValue on every read, so "pccomm" becomes "PCCOMM".
     */
    val code: String get() = codeValue.uppercase()

    companion object {
        // Keeps declaration order, so PAINTING_PRO yields the first eight entries and
        // ARCHITECT_DESIGNER_OR_STUDENT the last five.
        fun getByType(type: ProfileType): List<ProfileTypeOption> {
            return values().filter { it.type == type }
        }

        // A null resId, or one matching no entry, returns null; if two entries shared a resId, the
        // first declared would win.
        fun findByReadableText(resId: Int?): ProfileTypeOption? {
            return values().find { it.resId == resId }
        }
    }
}
