/*
 * Lets Retrofit service methods return h_2 by reusing RxJava 3's adapter. The element type of h_2
 * becomes an Observable of that type, the RxJava adapter is fetched for it, and each adapted call
 * is wrapped in h_2.
 */
package ei;

import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Retrofit call adapter for service methods that return h_2: RxJava 3's Observable adapter, wrapped in h_2.
 */
public final class ObservableCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava3CallAdapterFactory rxFactory = RxJava3CallAdapterFactory.create();

    public static ObservableCallAdapterFactory create() {
        return new ObservableCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != h_2.class) {
            // Any other return type goes straight to the RxJava factory, which answers null for
            // types it does not handle, so Retrofit tries the next factory.
            return rxFactory.get(returnType, annotations, retrofit);
        }
        Type observableType = returnType instanceof ParameterizedType
                ? TypeToken.getParameterized(Observable.class, getParameterUpperBound(0, (ParameterizedType) returnType)).getType()
                : Observable.class;
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Observable<Object>> rxAdapter =
                (CallAdapter<Object, Observable<Object>>) rxFactory.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, h_2<Object>>() {
            @Override
            public Type responseType() {
                // The body type comes from the RxJava adapter, so Retrofit converts the response
                // to h_2's element type.
                return rxAdapter.responseType();
            }

            @Override
            public h_2<Object> adapt(Call<Object> call) {
                return new h_2<>(rxAdapter.adapt(call));
            }
        };
    }
}
