/*
 * Parses a profile type name, ignoring case and surrounding spaces. A null or unmatched name,
 * including an empty one, returns UNKNOWN.
 */
package com.evdarex.pro.model.dictionary;

public enum UserProfileType {
	DIY_USER, PRO_USER_WITH_NO_ACCOUNTS, PRO_USER, UNKNOWN;

	public static UserProfileType fromName(String name) {
		if (name == null) {
			return UNKNOWN;
		}

		switch (name.toLowerCase().trim()) {
			case "diy_user":
				return DIY_USER;
			case "pro_user_with_no_accounts":
				return PRO_USER_WITH_NO_ACCOUNTS;
			case "pro_user":
				return PRO_USER;
		}

		return UNKNOWN;
	}

	public boolean isUserWithoutAccounts() {
		return this == PRO_USER_WITH_NO_ACCOUNTS;
	}
}
