package ir.jalredor.cardholder.dariush.mvp.model.errorModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.jalredor.cardholder.dariush.util.retrofit.ApiClinet;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {
    /**
     * Parsing Retrofit get error body and return custom error model and convert to object.
     *
     * @param response it is return by Retrofit.
     */
    public static ErrorModel parsError(Response<?> response) {
        // Parses with the converter registered on the shared Retrofit client.
        Converter<ResponseBody, ErrorModel> converter =
                ApiClinet.getClient()
                        .responseBodyConverter(ErrorModel.class, new Annotation[0]);
        ErrorModel error;
        try {
            // A failed conversion, including a null error body, gives an empty ErrorModel rather
            // than an exception.
            error = converter.convert(response.errorBody());
        } catch (Exception e) {
            return new ErrorModel();
        }

        return error;
    }

    /**
     * Parsing Retrofit get error body and return custom error model and convert to object.
     *
     * @param response it is return by Retrofit.
     */
    public static ErrorModel parsErrorByGson(Response<?> response) {
        Gson gson = new GsonBuilder().create();
        ErrorModel mError = null;
        try {
            // string() consumes the body, so only one of these parsers can read a given response.
            // A read failure, malformed JSON or a missing error body is caught here.
            mError = gson.fromJson(response.errorBody().string(), ErrorModel.class);
        } catch (IOException | RuntimeException e) {
            // an unreadable, malformed or missing error body leaves the result null
        }
        return mError;
    }

}
