/*
 * Immutable holder of exactly one outcome of a Retrofit call: either a response or an error. It is
 * built only through two factories that reject null.
 */
package retrofit;

import retrofit2.Response;

public final class Result {


    private final Response response;
    private final Throwable error;

    /**
     * Private so that only the factories build it, which keeps exactly one of the two fields
     * non-null.
     */
    private Result(Response response, Throwable error) {
        this.response = response;
        this.error = error;
    }

    public static Result error(Throwable error) {
        if (error == null) {
            throw new NullPointerException("error == null");
        }
        return new Result(null, error);
    }

    public static Result response(Response response) {
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        return new Result(response, null);
    }

    @Override
    public String toString() {
        // A set error field marks an error result, so the text shows isError=true and the error,
        // and leaves the null response out.
        if (error != null) {
            return "Result{" + "isError=true" + ", error=\"" + error + '"' + '}';
        }
        return "Result{" +
                "isError=false" +
                ", response=" + response +
                '}';
    }


}
