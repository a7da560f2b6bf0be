/*
 * Identifies an API client by its Api, its options and an account name so that it can key maps and
 * sets. createKey is the only way to build one, because the constructor is private.
 */
package app.services.api;

public final class ApiKey<O extends com.google.android.gms.common.api.Api.ApiOptions> {
    private final com.google.android.gms.common.api.Api<O> api;
    private final com.google.android.gms.common.api.Api.ApiOptions apiOptions;
    private final String accountName;
    /**
     * Computed once in the constructor from the same three fields that equals compares, so equal
     * keys share a hash code and it is never recomputed.
     */
    private final int hash;

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        // The generic parameter is erased at run time, so keys of any option type compare by their
        // field values alone.
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) other;
        return com.google.android.gms.common.internal.Objects.equal(this.api, apiKey.api) && com.google.android.gms.common.internal.Objects.equal(this.apiOptions, apiKey.apiOptions) && com.google.android.gms.common.internal.Objects.equal(this.accountName, apiKey.accountName);
    }

    private ApiKey(com.google.android.gms.common.api.Api<O> api, O apiOptions, String accountName) {
        this.api = api;
        this.apiOptions = apiOptions;
        this.accountName = accountName;
        this.hash = com.google.android.gms.common.internal.Objects.hashCode(api, apiOptions, accountName);
    }

    public static <O extends com.google.android.gms.common.api.Api.ApiOptions> ApiKey<O> createKey(com.google.android.gms.common.api.Api<O> apiApi, O apiOptions, String accountName) {
        return new ApiKey(apiApi, apiOptions, accountName);
    }

    public final String getApiName() {
        return this.api.zad();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
