/*
 * Declares two Retrofit endpoint contracts whose methods each return an RxJava Observable for
 * person, account, job, token and password-reset calls. Retrofit generates the implementations,
 * and the outer class holds no state or logic of its own. The first interface sends WCToken and
 * WCTrustedToken headers next to Authorization on its account and person calls, while the second
 * sends only Authorization for the same paths. GET and POST calls emit parsed DTOs, whereas every
 * PUT returns the raw Response so the caller checks the HTTP status itself.
 */
package com.evdarex.account;

import com.evdarex.account.model.AccountDTO;
import com.evdarex.account.model.AccountsResponse;
import com.evdarex.account.model.DefaultAccountDataDTO;
import com.evdarex.account.model.DefaultAccountStoreDataResponseDTO;
import com.evdarex.account.model.ForgotPasswordRequest;
import com.evdarex.account.model.ForgotPasswordResponse;
import com.evdarex.account.model.JobsResponse;
import com.evdarex.account.model.LTPARequestBody;
import com.evdarex.account.model.PersonResponseDTO;
import com.evdarex.account.model.SelectedAccountDataDTO;
import com.evdarex.account.model.TokenResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public class UserServicesGenerator {

    /**
     * Parameter order is not uniform here: person, accounts, getDefaultAccountAndStoreData,
     * setDefaultAccount and setDefaultJobAndPRC take the tokens first, while the other
     * token-bearing methods take Authorization first, and because all are Strings a swapped
     * argument compiles without warning.
     */
    public interface GigyaServices {
        /**
         * Fixed Accept and Content-Type headers come from the annotation; Retrofit omits a dynamic
         * header whose value is null, so a missing token drops that header rather than sending it
         * empty.
         */
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("mobile-api/person/v1/@self")
        Observable<PersonResponseDTO> person(@Header("WCToken") String WCToken,
                                             @Header("WCTrustedToken") String WCTrustedToken,
                                             @Header("Authorization") String authorization);

        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("mobile-api/account/v1/@self")
        Observable<AccountsResponse> accounts(@Header("WCToken") String WCToken,
                                              @Header("WCTrustedToken") String WCTrustedToken,
                                              @Header("Authorization") String authorization);

        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("mobile-api/account/v1/@default")
        Observable<DefaultAccountStoreDataResponseDTO> getDefaultAccountAndStoreData(@Header("WCToken") String WCToken,
                                                                                     @Header("WCTrustedToken") String WCTrustedToken,
                                                                                     @Header("Authorization") String authorization);

        /**
         * The same DTO type is sent back by setSelectedAccountData, so a read-modify-write round
         * trip needs no conversion.
         */
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("mobile-api/account/v1/selected")
        Observable<SelectedAccountDataDTO> getSelectedAccountData(@Header("Authorization") String authorization,
                                                                  @Header("WCToken") String WCToken,
                                                                  @Header("WCTrustedToken") String WCTrustedToken);

        /**
         * Retrofit URL-encodes the path value, so an accNumber of 12/3 requests
         * mobile-api/account/v1/12%2F3 rather than a deeper path.
         */
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("mobile-api/account/v1/{accountNumber}")
        Observable<AccountDTO> accountDetails(@Header("Authorization") String authorization,
                                              @Header("WCToken") String WCToken,
                                              @Header("WCTrustedToken") String WCTrustedToken,
                                              @Path("accountNumber") String accNumber);

        /**
         * Adds /jobs to the accountDetails path, with the account number encoded the same way.
         */
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("mobile-api/account/v1/{accountNumber}/jobs")
        Observable<JobsResponse> jobsForAccount(@Header("Authorization") String authorization,
                                                @Header("WCToken") String WCToken,
                                                @Header("WCTrustedToken") String WCTrustedToken,
                                                @Path("accountNumber") String accountNumber);

        /**
         * The only call in this interface without the WC tokens; it declares no Accept header, and
         * the LTPARequestBody is serialized by the converter the Retrofit instance was built with.
         */
        @Headers({"Content-Type: application/json"})
        @POST("mobile-api/ltpaidentity")
        Observable<TokenResponse> fetchLTPA(@Header("Authorization") String authorization,
                                            @Body LTPARequestBody body);

        /**
         * Wrapping the body in Response makes the RxJava adapter emit non-2xx replies as values
         * instead of errors, so callers must inspect the status code; only transport failures
         * reach onError.
         */
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @PUT("mobile-api/account/v1/@self")
        Observable<Response<ResponseBody>> setDefaultAccount(@Header("WCToken") String WCToken,
                                                             @Header("WCTrustedToken") String WCTrustedToken,
                                                             @Header("Authorization") String authorization,
                                                             @Body DefaultAccountDataDTO defaultAccountData);

        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @PUT("mobile-api/account/v1/selected")
        Observable<Response<ResponseBody>> setSelectedAccountData(@Header("Authorization") String authorization,
                                                                  @Header("WCToken") String WCToken,
                                                                  @Header("WCTrustedToken") String WCTrustedToken,
                                                                  @Body SelectedAccountDataDTO selectedAccountData);

        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @PUT("mobile-api/account/v1/{accountNumber}")
        Observable<Response<ResponseBody>> setDefaultJobAndPRC(@Header("WCToken") String WCToken,
                                                               @Header("WCTrustedToken") String WCTrustedToken,
                                                               @Header("Authorization") String authorization,
                                                               @Path("accountNumber") String accNumber,
                                                               @Body DefaultAccountDataDTO defaultAccountData);
    }

    /**
     * Same endpoints authenticated by the Authorization header alone, plus forgotPassword; every
     * method with an account number takes it right after Authorization.
     */
    public interface AccountServices {
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("mobile-api/account/v1/{accountNumber}")
        Observable<AccountDTO> accountDetails(@Header("Authorization") String authorization,
                                              @Path("accountNumber") String accountNumber);

        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("mobile-api/account/v1/@self")
        Observable<AccountsResponse> accounts(@Header("Authorization") String authorization);

        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("mobile-api/account/v1/@default")
        Observable<DefaultAccountStoreDataResponseDTO> getDefaultAccountAndStoreData(@Header("Authorization") String authorization);

        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("mobile-api/account/v1/selected")
        Observable<SelectedAccountDataDTO> getSelectedAccountData(@Header("Authorization") String authorization);

        /**
         * The one call on a separate ecomm path; it requests version 1 of the JSON reply through
         * the Accept header and carries no Authorization header at all.
         */
        @Headers({"Accept: application/json;v=1", "Content-Type: application/json"})
        @POST("ecomm/account/services/user/forgot/password")
        Observable<ForgotPasswordResponse> forgotPassword(@Body ForgotPasswordRequest forgotModel);

        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @GET("mobile-api/account/v1/{accountNumber}/jobs")
        Observable<JobsResponse> jobsForAccount(@Header("Authorization") String authorization, @Path("accountNumber") String accountNumber);

        /**
         * As in the other interface, the Response wrapper leaves status checking to the caller.
         */
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @PUT("mobile-api/account/v1/@self")
        Observable<Response<ResponseBody>> setDefaultAccount(@Header("Authorization") String authorization,
                                                             @Body DefaultAccountDataDTO defaultAccountData);

        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @PUT("mobile-api/account/v1/selected")
        Observable<Response<ResponseBody>> setSelectedAccountData(@Header("Authorization") String authorization,
                                                                  @Body SelectedAccountDataDTO selectedAccountData);

        /**
         * The account number follows Authorization here, unlike the token-bearing
         * setDefaultJobAndPRC, where it follows all three headers.
         */
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @PUT("mobile-api/account/v1/{accountNumber}")
        Observable<Response<ResponseBody>> setDefaultJobAndPRC(@Header("Authorization") String authorization,
                                                               @Path("accountNumber") String accNumber,
                                                               @Body DefaultAccountDataDTO defaultAccountData);
    }

}
