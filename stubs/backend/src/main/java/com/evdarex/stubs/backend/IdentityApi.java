// Local stand-in for the app's servers, for development and tests: token exchange, person and account endpoints.
package com.evdarex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static com.evdarex.stubs.backend.State.str;
import static com.evdarex.stubs.backend.State.strOrNull;

/**
 * POST mobile-api/ltpaidentity, GET mobile-api/person/v1/@self, mobile-api/account/v1/... and the forgot-password call.
 * Shapes: TokenResponse / FetchTokenResponse, PersonResponseDTO + PersonAddressResponse, AccountsResponse / AccountDTO
 * (also UserAccountsModel), DefaultAccountStoreDataResponseDTO, SelectedAccountDataDTO, JobsResponse, ForgotPasswordResponse.
 */
final class IdentityApi {
    private IdentityApi() {
    }

    static void register(Http.Router router) {
        router.post("mobile-api/ltpaidentity", IdentityApi::tokens);
        router.get("mobile-api/person/v1/@self", IdentityApi::person);
        router.get("mobile-api/account/v1/@self", r -> Http.Reply.json(accounts(r.state, r.user())));
        router.put("mobile-api/account/v1/@self", IdentityApi::setDefaultAccount);
        router.get("mobile-api/account/v1/@default", IdentityApi::defaults);
        router.get("mobile-api/account/v1/selected", r -> Http.Reply.json(selected(r.state, r.user())));
        router.put("mobile-api/account/v1/selected", IdentityApi::setSelected);
        router.get("mobile-api/account/v1/{accountNumber}/jobs", IdentityApi::jobs);
        router.get("mobile-api/account/v1/{accountNumber}", IdentityApi::account);
        router.put("mobile-api/account/v1/{accountNumber}", IdentityApi::setDefaultJob);
        router.post("ecomm/account/services/user/forgot/password", IdentityApi::forgotPassword);
    }

    // ---- token exchange ----

    private static Http.Reply tokens(Http.Request request) {
        JsonObject body = request.json();
        String logonId = strOrNull(body, "logonId");
        JsonObject user = logonId == null || logonId.isBlank() ? null : request.state.userByEmail(logonId);
        if (logonId != null && !logonId.isBlank() && user == null) {
            throw Http.unauthorized("Unknown logonId " + logonId);
        }
        JsonObject byToken = request.state.userForToken(request.header("Authorization"));
        if (byToken == null) {
            byToken = request.state.userForToken(strOrNull(body, "LTPAToken"));
        }
        if (user == null) {
            user = byToken;
        } else if (byToken != null && byToken != user) {
            throw Http.unauthorized("The token does not belong to " + logonId);
        }
        if (user == null) {
            throw Http.unauthorized("Send logonId (the user's e-mail) and an LTPAToken / Bearer token naming the user");
        }
        String[] pair = request.state.issueTokens(user);
        JsonObject out = new JsonObject();
        out.addProperty("WCToken", pair[0]);
        out.addProperty("WCTrustedToken", pair[1]);
        out.addProperty("personalizationID", pair[0].split(":")[1]);
        out.addProperty("userId", str(user, "userId"));
        return Http.Reply.json(out);
    }

    // ---- person ----

    static JsonObject personJson(JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("userId", str(user, "userId"));
        out.addProperty("firstName", str(user, "firstName"));
        out.addProperty("lastName", str(user, "lastName"));
        out.addProperty("email1", str(user, "email"));
        out.addProperty("phone1", str(user, "phone"));
        out.addProperty("registrationApprovalStatus", str(user, "registrationApprovalStatus"));
        JsonArray attributes = new JsonArray();
        JsonObject attrs = user.getAsJsonObject("attributes");
        if (attrs != null) {
            for (Map.Entry<String, JsonElement> entry : attrs.entrySet()) {
                JsonObject attribute = new JsonObject();
                attribute.addProperty("pProfileAttrKey", entry.getKey());
                attribute.addProperty("pProfileAttrValue", entry.getValue().getAsString());
                attributes.add(attribute);
            }
        }
        out.add("attributes", attributes);
        // PersonAddressResponse (checkout's "self address") reads the same document.
        JsonObject address = user.getAsJsonObject("address");
        out.addProperty("companyName", str(user, "companyName"));
        out.addProperty("nickName", str(user, "firstName") + " " + str(user, "lastName"));
        out.add("addressLine", address == null ? new JsonArray() : address.get("addressLine").deepCopy());
        out.addProperty("city", str(address, "city"));
        out.addProperty("state", str(address, "state"));
        out.addProperty("zipCode", str(address, "zipCode"));
        out.addProperty("country", str(address, "country"));
        out.addProperty("addressId", "self-" + str(user, "userId"));
        return out;
    }

    private static Http.Reply person(Http.Request request) {
        return Http.Reply.json(personJson(request.user()));
    }

    // ---- accounts ----

    /** The account if the user holds it: 404 when no such account, 403 when it is someone else's. */
    static JsonObject ownedAccount(State state, JsonObject user, String number) {
        JsonObject account = state.account(number);
        if (account == null) {
            throw new Http.ApiError(404, "462", "_user_account_permission_failed", "No account " + number);
        }
        if (!State.strings(user, "accounts").contains(str(account, "accountNumber"))) {
            throw new Http.ApiError(403, "462", "_user_account_permission_failed",
                    "Account " + number + " is not linked to " + str(user, "email"));
        }
        return account;
    }

    static String defaultAccountNumber(JsonObject user) {
        String number = strOrNull(user, "defaultAccount");
        List<String> accounts = State.strings(user, "accounts");
        if (number == null || !accounts.contains(number)) {
            return accounts.isEmpty() ? "" : accounts.get(0);
        }
        return number;
    }

    static JsonObject job(JsonObject account, String jobNumber) {
        if (account == null || jobNumber == null) {
            return null;
        }
        for (JsonElement element : account.getAsJsonArray("jobs")) {
            JsonObject job = element.getAsJsonObject();
            if (normalizeJob(str(job, "jobNumber")).equals(normalizeJob(jobNumber))) {
                return job;
            }
        }
        return null;
    }

    /** "007" and "7" name the same job (the app strips leading zeros from the default job number). */
    static String normalizeJob(String jobNumber) {
        return jobNumber.trim().replaceFirst("^0+(?=.)", "");
    }

    /** The PRC of the job with that number; with no number, the job's default PRC (else its first). */
    static JsonObject prc(JsonObject job, String prcNumber) {
        if (job == null) {
            return null;
        }
        JsonArray prcs = job.getAsJsonArray("prcs");
        if (prcNumber != null && !prcNumber.isEmpty()) {
            for (JsonElement element : prcs) {
                if (prcNumber.equals(str(element.getAsJsonObject(), "prcNumber"))) {
                    return element.getAsJsonObject();
                }
            }
            return null;
        }
        return flagged(prcs);
    }

    /** The element marked isDefault, else the first, else null. */
    static JsonObject flagged(JsonArray list) {
        for (JsonElement element : list) {
            if (State.bool(element.getAsJsonObject(), "isDefault")) {
                return element.getAsJsonObject();
            }
        }
        return list.isEmpty() ? null : list.get(0).getAsJsonObject();
    }

    /** The user's default job of the account: set by PUT account/v1/{acct}, else the account's own default. */
    static JsonObject[] defaultJobAndPrc(State state, JsonObject user, JsonObject account) {
        JsonObject chosen = State.child(state.session(user), "accountDefaults");
        JsonObject mine = chosen.getAsJsonObject(str(account, "accountNumber"));
        JsonObject job = mine == null ? null : job(account, str(mine, "jobNumber"));
        JsonObject prc = mine == null ? null : prc(job, str(mine, "prcNumber"));
        if (job == null) {
            job = flagged(account.getAsJsonArray("jobs"));
            prc = prc(job, null);
        } else if (prc == null) {
            prc = prc(job, null);
        }
        return new JsonObject[]{job, prc};
    }

    static JsonObject accountJson(State state, JsonObject user, JsonObject account) {
        JsonObject out = new JsonObject();
        out.addProperty("accountId", account.get("accountId").getAsLong());
        for (String field : new String[]{"accountName", "accountNumber", "cacCode", "cacBusType", "storeNumber", "repName",
                "repPhoneNumber"}) {
            out.addProperty(field, str(account, field));
        }
        out.add("role", account.get("role").deepCopy());
        out.add("permissions", account.get("permissions").deepCopy());
        out.addProperty("isChargeAccount", State.bool(account, "isChargeAccount"));
        JsonObject[] jobAndPrc = defaultJobAndPrc(state, user, account);
        out.addProperty("defaultJobNumber", str(jobAndPrc[0], "jobNumber"));
        out.addProperty("defaultJobName", str(jobAndPrc[0], "jobName"));
        out.addProperty("defaultPrcNumber", str(jobAndPrc[1], "prcNumber"));
        out.addProperty("defaultPrcName", str(jobAndPrc[1], "prcName"));
        out.addProperty("isDefault", str(account, "accountNumber").equals(defaultAccountNumber(user)));
        for (String flag : new String[]{"softLockFlag", "hardLockFlag", "badLockFlag"}) {
            out.addProperty(flag, State.bool(account, flag));
        }
        return out;
    }

    static JsonObject accounts(State state, JsonObject user) {
        JsonArray list = new JsonArray();
        for (String number : State.strings(user, "accounts")) {
            JsonObject account = state.account(number);
            if (account != null) {
                list.add(accountJson(state, user, account));
            }
        }
        String defaultNumber = defaultAccountNumber(user);
        JsonObject out = new JsonObject();
        out.addProperty("defaultAccountNumber", defaultNumber);
        out.addProperty("defaultAccountName", str(state.account(defaultNumber), "accountName"));
        out.add("swAccounts", list);
        return out;
    }

    private static Http.Reply setDefaultAccount(Http.Request request) {
        JsonObject user = request.user();
        String number = strOrNull(request.json(), "defaultAccountNumber");
        if (number == null || number.isBlank()) {
            throw new Http.ApiError(400, "404", "_empty_value", "defaultAccountNumber is required");
        }
        JsonObject account = ownedAccount(request.state, user, number);
        user.addProperty("defaultAccount", str(account, "accountNumber"));
        return Http.Reply.json(accounts(request.state, user));
    }

    private static Http.Reply account(Http.Request request) {
        JsonObject user = request.user();
        return Http.Reply.json(accountJson(request.state, user, ownedAccount(request.state, user, request.param("accountNumber"))));
    }

    private static Http.Reply setDefaultJob(Http.Request request) {
        JsonObject user = request.user();
        JsonObject account = ownedAccount(request.state, user, request.param("accountNumber"));
        JsonObject body = request.json();
        String jobNumber = strOrNull(body, "defaultJobNumber");
        if (jobNumber == null || jobNumber.isBlank()) {
            throw new Http.ApiError(400, "404", "_empty_value", "defaultJobNumber is required");
        }
        JsonObject job = job(account, jobNumber);
        if (job == null) {
            throw Http.notFound("No job " + jobNumber + " on account " + str(account, "accountNumber"));
        }
        JsonObject prc = prc(job, strOrNull(body, "defaultPrcNumber"));
        if (prc == null) {
            throw Http.notFound("No PRC " + strOrNull(body, "defaultPrcNumber") + " on job " + jobNumber);
        }
        JsonObject mine = new JsonObject();
        mine.addProperty("jobNumber", str(job, "jobNumber"));
        mine.addProperty("prcNumber", str(prc, "prcNumber"));
        State.child(request.state.session(user), "accountDefaults").add(str(account, "accountNumber"), mine);
        return Http.Reply.json(accountJson(request.state, user, account));
    }

    private static Http.Reply jobs(Http.Request request) {
        JsonObject user = request.user();
        JsonObject account = ownedAccount(request.state, user, request.param("accountNumber"));
        JsonObject[] defaults = defaultJobAndPrc(request.state, user, account);
        JsonArray jobs = new JsonArray();
        for (JsonElement element : account.getAsJsonArray("jobs")) {
            JsonObject job = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("jobNumber", str(job, "jobNumber"));
            out.addProperty("jobName", str(job, "jobName"));
            boolean isDefaultJob = job == defaults[0];
            out.addProperty("isDefault", isDefaultJob);
            JsonArray prcs = new JsonArray();
            for (JsonElement p : job.getAsJsonArray("prcs")) {
                JsonObject prc = p.getAsJsonObject();
                JsonObject prcOut = new JsonObject();
                prcOut.addProperty("prcNumber", str(prc, "prcNumber"));
                prcOut.addProperty("prcName", str(prc, "prcName"));
                prcOut.addProperty("isDefault", isDefaultJob ? prc == defaults[1] : State.bool(prc, "isDefault"));
                prcs.add(prcOut);
            }
            out.add("prcs", prcs);
            jobs.add(out);
        }
        JsonObject out = new JsonObject();
        out.addProperty("accountNumber", str(account, "accountNumber"));
        out.add("jobs", jobs);
        return Http.Reply.json(out);
    }

    // ---- default and selected ----

    /** The user's pickup store: chosen in the cart, else the seed's, else the default account's store. */
    static JsonObject pickupStore(State state, JsonObject user) {
        String number = strOrNull(state.session(user), "pickupStore");
        if (number == null) {
            number = strOrNull(user, "pickupStore");
        }
        if (number == null) {
            number = str(state.account(defaultAccountNumber(user)), "storeNumber");
        }
        return state.store(number);
    }

    private static Http.Reply defaults(Http.Request request) {
        JsonObject user = request.user();
        State state = request.state;
        JsonObject account = state.account(defaultAccountNumber(user));
        JsonObject out = new JsonObject();
        out.addProperty("defaultAccountNumber", str(account, "accountNumber"));
        out.addProperty("defaultAccountName", str(account, "accountName"));
        JsonObject[] jobAndPrc = account == null ? new JsonObject[2] : defaultJobAndPrc(state, user, account);
        out.addProperty("defaultJobNumber", str(jobAndPrc[0], "jobNumber"));
        out.addProperty("defaultJobName", str(jobAndPrc[0], "jobName"));
        out.addProperty("defaultPrcNumber", str(jobAndPrc[1], "prcNumber"));
        out.addProperty("defaultPrcName", str(jobAndPrc[1], "prcName"));
        JsonObject store = pickupStore(state, user);
        if (store != null) {
            JsonObject storeJson = StoreApi.storeJson(store, 0);
            storeJson.addProperty("isDefaultPickupStore", true);
            out.add("defaultStoreDetails", storeJson);
        }
        return Http.Reply.json(out);
    }

    /** The selection stored by PUT selected, else the default account with its default job and PRC. */
    static JsonObject selected(State state, JsonObject user) {
        JsonObject stored = state.session(user).getAsJsonObject("selected");
        JsonObject account;
        JsonObject job;
        JsonObject prc;
        if (stored != null) {
            account = state.account(str(stored, "accountNumber"));
            job = job(account, str(stored, "jobNumber"));
            prc = prc(job, str(stored, "prcNumber"));
        } else {
            account = state.account(defaultAccountNumber(user));
            JsonObject[] jobAndPrc = account == null ? new JsonObject[2] : defaultJobAndPrc(state, user, account);
            job = jobAndPrc[0];
            prc = jobAndPrc[1];
        }
        JsonObject out = new JsonObject();
        out.addProperty("accountNumber", str(account, "accountNumber"));
        out.addProperty("accountName", str(account, "accountName"));
        out.addProperty("jobNumber", str(job, "jobNumber"));
        out.addProperty("jobName", str(job, "jobName"));
        out.addProperty("prcNumber", str(prc, "prcNumber"));
        out.addProperty("prcName", str(prc, "prcName"));
        return out;
    }

    private static Http.Reply setSelected(Http.Request request) {
        JsonObject user = request.user();
        JsonObject body = request.json();
        String number = strOrNull(body, "accountNumber");
        if (number == null || number.isBlank()) {
            throw new Http.ApiError(400, "404", "_empty_value", "accountNumber is required");
        }
        JsonObject account = ownedAccount(request.state, user, number);
        String jobNumber = strOrNull(body, "jobNumber");
        JsonObject job = jobNumber == null || jobNumber.isBlank()
                ? defaultJobAndPrc(request.state, user, account)[0] : job(account, jobNumber);
        if (job == null) {
            throw Http.notFound("No job " + jobNumber + " on account " + number);
        }
        JsonObject prc = prc(job, strOrNull(body, "prcNumber"));
        if (prc == null) {
            throw Http.notFound("No PRC " + strOrNull(body, "prcNumber") + " on job " + str(job, "jobNumber"));
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("accountNumber", str(account, "accountNumber"));
        stored.addProperty("jobNumber", str(job, "jobNumber"));
        stored.addProperty("prcNumber", str(prc, "prcNumber"));
        request.state.session(user).add("selected", stored);
        return Http.Reply.json(selected(request.state, user));
    }

    // ---- forgot password ----

    private static Http.Reply forgotPassword(Http.Request request) {
        String email = strOrNull(request.json(), "emailAddress");
        if (email == null || email.isBlank()) {
            throw new Http.ApiError(400, "404", "_empty_value", "emailAddress is required");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Http.ApiError(400, "407", "_format_email", "Not an e-mail address: " + email);
        }
        JsonObject user = request.state.userByEmail(email);
        JsonObject out = new JsonObject();
        if (user != null) {
            JsonArray sent = request.state.array("passwordResetsSent");
            sent.add(str(user, "email"));
            out.addProperty("status", "RESET_EMAIL_SENT");
            out.addProperty("success", true);
        } else {
            out.addProperty("status", "USER_NOT_FOUND");
            out.addProperty("success", false);
        }
        return Http.Reply.json(out);
    }
}
