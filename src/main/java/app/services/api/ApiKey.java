package app.services.api;

public final class ApiKey<O extends q3.a_2.d_2> {
    private final q3.a_2<O> api;
    private final q3.a_2.d_2 apiOptions;
    private final String accountName;
    private final int hash;

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) other;
        return t3.h_2.a(this.api, apiKey.api) && t3.h_2.a(this.apiOptions, apiKey.apiOptions) && t3.h_2.a(this.accountName, apiKey.accountName);
    }

    private ApiKey(q3.a_2<O> api, O apiOptions, String accountName) {
        this.api = api;
        this.apiOptions = apiOptions;
        this.accountName = accountName;
        this.hash = t3.h_2.b(api, apiOptions, accountName);
    }

    public static <O extends q3.a_2.d_2> ApiKey<O> createKey(q3.a_2<O> apiApi, O apiOptions, String accountName) {
        return new ApiKey(apiApi, apiOptions, accountName);
    }

    public final String getApiName() {
        return this.api.c();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
