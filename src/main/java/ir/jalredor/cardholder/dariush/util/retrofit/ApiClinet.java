package ir.jalredor.cardholder.dariush.util.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Plain Retrofit client with the Gson converter, for RestClientSSL.URL. ErrorUtils uses it only to
 * convert error bodies, so it sends no request and needs no SSL setup.
 */
public class ApiClinet {

    private static Retrofit retrofit = null;

    /**
     * Builds the client on the first call and returns the same one afterwards.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(RestClientSSL.URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
