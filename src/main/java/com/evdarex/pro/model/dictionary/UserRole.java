package com.evdarex.pro.model.dictionary;

/**
 * Maps role titles to roles, and each role carries a flag for viewing invoices. ACCOUNT_OWNER and
 * UNKNOWN may view invoices, while AUTHORIZED_USER and PAYMENT may not.
 */
public enum UserRole {
	AUTHORIZED_USER(false),
	ACCOUNT_OWNER(true),
	PAYMENT(false),
	UNKNOWN(true);

	private final boolean canViewInvoices;

	UserRole(boolean canViewInvoices) {
		this.canViewInvoices = canViewInvoices;
	}

	/**
	 * Matching ignores case and surrounding spaces. A null, empty or unmatched title yields
	 * UNKNOWN, which keeps invoice access.
	 */
	public static UserRole fromName(String userRoleTitle) {
		if (userRoleTitle == null || userRoleTitle.isEmpty()) {
			return UserRole.UNKNOWN;
		}

		switch (userRoleTitle.toLowerCase().trim()) {
			case "swauthorizeduser":
				return UserRole.AUTHORIZED_USER;
			case "swaccountowner":
				return UserRole.ACCOUNT_OWNER;
			case "swpaymentmakeraccessgroup":
				return UserRole.PAYMENT;
		}

		return UserRole.UNKNOWN;
	}

	public boolean canViewInvoices() {
		return canViewInvoices;
	}
}
