/*
 * Lets Retrofit service methods declare http.Call or rs.b_2 as their return type. get accepts only
 * those raw types with a type argument, and uses that argument as the body type Retrofit converts
 * responses into. Each created Retrofit call is then wrapped in NamedCall, which forwards every
 * operation to it. wrap gives callbacks the same wrapping for a plain Retrofit call.
 */
package http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Callback;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Retrofit call adapter for service methods that return http.Call or rs.b_2: the plain Retrofit call, under those names.
 */
public final class CallAdapterFactory extends CallAdapter.Factory {

    public static CallAdapterFactory create() {
        return new CallAdapterFactory();
    }

    /** The call as an http.Call (itself when it already is one). */
    public static <T> Call<T> wrap(retrofit2.Call<T> call) {
        // A call that is already an http.Call is returned as is, so no wrapper ends up around
        // another wrapper.
        return call instanceof Call ? (Call<T>) call : new NamedCall<>(call);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        // Returning null tells Retrofit this factory does not handle the type, so it tries the
        // next factory; a raw Call with no type argument is refused as well.
        if ((raw != Call.class && raw != rs.b_2.class) || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // For a return type of Call<? extends Movie>, the upper bound Movie becomes the response
        // type.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Call<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(retrofit2.Call<Object> call) {
                return new NamedCall<>(call);
            }
        };
    }

    private static final class NamedCall<T> implements Call<T> {

        private final retrofit2.Call<T> call;

        NamedCall(retrofit2.Call<T> call) {
            this.call = call;
        }

        @Override
        public Response<T> execute() throws IOException {
            return call.execute();
        }

        @Override
        public void enqueue(Callback<T> callback) {
            call.enqueue(callback);
        }

        @Override
        public boolean isExecuted() {
            return call.isExecuted();
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // The clone is wrapped again so it stays an http.Call; a Retrofit call can run only
            // once, so a retry needs this fresh copy.
            return new NamedCall<>(call.clone());
        }

        @Override
        public Request request() {
            return call.request();
        }

        @Override
        public Timeout timeout() {
            return call.timeout();
        }
    }
}
